package com.dradalia.talsaro.myinfo;

import android.content.Context;

import com.dradalia.talsaro.manager.FragmentNavigator;

/**
 * The step navigator of the my-info pages that the older verification step
 * (join/JoinVerificationFragment) returns to: the my-info page or the password reset. The last
 * navigator made is the one getInstance() gives.
 */
public class MyInfoNavigator extends FragmentNavigator {
    private static MyInfoNavigator instance;

    public MyInfoNavigator(Context context) {
        super(context);
        instance = this;
    }

    public static MyInfoNavigator getInstance() {
        return instance;
    }

    public void startMyInfoFragment() {
        pushFragment(new MyInfoFragment());
    }

    public void startPasswordReset() {
        pushFragment(new MyInfoResetPasswordFragment());
    }

    @Override
    protected void onStackChanged() {
    }
}
