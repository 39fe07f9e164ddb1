package com.dradalia.talsaro.network.model.notice;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.user.UserModel;

import java.util.ArrayList;

/**
 * A parent user together with their enrollments.
 */
public class NoticeParentModel extends CommonClass {
    @JsonField
    public UserModel user;
    @JsonField
    public ArrayList<EnrollmentModel> enrollments;


}
