package com.dradalia.talsaro.network.model.user;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import com.google.gson.annotations.Expose;

import java.util.Date;

/**
 * A user account as the server sends and takes it: login id, profile, contact and consents. type
 * is one of the USER_TYPE_ values.
 */
public class UserModel extends CommonClass {
    public static final String USER_TYPE_TEACHER = "teacher";
    public static final String USER_TYPE_PARENT = "parent";
    public static final String USER_TYPE_INSTRUCTOR = "instructor";

    @Expose
    public Long id;
    @Expose
    public String username;
    @Expose
    public String password;
    @Expose
    public String name;
    @Expose
    public String email;
    @Expose
    public String phone;
    @Expose
    public String country_code;
    @Expose
    public String type;
    @Expose
    public ImageInfo picture;
    @Expose
    public Date date_joined;
    @Expose
    public Date dateStoreAllowed;
    @Expose
    public Boolean usePrivacy;
    /** The verification code that confirms the phone or e-mail of a new account. */
    @Expose
    public String code;
    @Expose
    private Boolean subscription;
    @Expose
    private Boolean third_party_consent;

    /** Clears the fields that an edit sends, so only what is set again goes to the server. */
    public void requestInit() {
        name = null;
        email = null;
        phone = null;
        subscription = null;
    }

    public Long getId() {
        return id;
    }

    public Boolean getSubscription() {
        return subscription;
    }

    public void setSubscription(Boolean subscription) {
        this.subscription = subscription;
    }

    public boolean getThird_party_consent() {
        return third_party_consent != null && third_party_consent;
    }

    public void setThird_party_consent(boolean thirdPartyConsent) {
        this.third_party_consent = thirdPartyConsent;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
