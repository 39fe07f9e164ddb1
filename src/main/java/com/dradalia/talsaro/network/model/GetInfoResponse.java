/*
 * Groups the user with lists of centers and classes from one info response; any key missing from
 * the JSON leaves its field null.
 */
package com.dradalia.talsaro.network.model;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.user.UserModel;

import java.util.ArrayList;

public class GetInfoResponse extends CommonClass {
    @Expose
    public UserModel user;

    @Expose
    public ArrayList<CenterModel> center;

    @Expose
    public ArrayList<ClassModel> cls;
}
