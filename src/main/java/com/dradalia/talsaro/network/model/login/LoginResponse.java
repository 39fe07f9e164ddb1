package com.dradalia.talsaro.network.model.login;

import annotation.JsonField;

import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.contracts.ContractModel;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.user.UserModel;

import java.util.ArrayList;

/**
 * Response body of the login call: the session token plus the center, user, children, employments
 * and contracts tied to the account.
 */
public class LoginResponse extends CommonClass{

    @JsonField
    public String token;

    @JsonField
    public CenterModel center;

    @JsonField
    public UserModel user;

    @JsonField
    public ArrayList<ChildModel> children;

    @JsonField
    public ArrayList<EmployMentModel> employments;

    @JsonField
    public ArrayList<ContractModel> contracts;
}
