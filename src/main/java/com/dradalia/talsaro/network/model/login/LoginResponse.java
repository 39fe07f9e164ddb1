/*
 * Login reply carried as public Gson fields: the auth token, the center, the user, and lists of
 * children, employments and contracts. It has no logic of its own. Any field the reply omits stays
 * null, including the three lists, so readers must check before iterating.
 */
package com.dradalia.talsaro.network.model.login;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.user.UserModel;

import java.util.ArrayList;

public class LoginResponse extends CommonClass{

    @Expose
    public String token;

    @Expose
    public CenterModel center;

    @Expose
    public UserModel user;

    @Expose
    public ArrayList<ChildModel> children;

    @Expose
    public ArrayList<EmployMentModel> employments;

    @Expose
    public ArrayList<ContractModel> contracts;
}
