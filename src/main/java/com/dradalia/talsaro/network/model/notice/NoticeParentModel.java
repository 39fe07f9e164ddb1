/*
 * Gson-mapped record pairing one user with a list of enrollments, each filled from its exposed
 * JSON field.
 */
package com.dradalia.talsaro.network.model.notice;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.user.UserModel;

import java.util.ArrayList;

public class NoticeParentModel extends CommonClass {
    @Expose
    public UserModel user;
    @Expose
    public ArrayList<EnrollmentModel> enrollments;


}
