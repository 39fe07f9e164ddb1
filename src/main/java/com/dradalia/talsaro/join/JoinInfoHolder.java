package com.dradalia.talsaro.join;

import android.content.Context;
import android.os.Bundle;

import com.dradalia.talsaro.manager.FragmentNavigator;

/**
 * The older sign-up's step navigator: the name, phone and e-mail step, then the verification of
 * the phone (Korea) or e-mail, then the id and password step. The last holder made is the one
 * that the steps reach through getInstance().
 */
public class JoinInfoHolder extends FragmentNavigator {
    private static JoinInfoHolder instance;

    public JoinInfoHolder(Context context) {
        super(context);
        instance = this;
    }

    public static JoinInfoHolder getInstance() {
        return instance;
    }

    public void start() {
        pushFragment(JoinDefaultInfoFragment.newInstance());
    }

    /** Opens the verification step for the entered phone or e-mail. */
    public void submitJoinInfo(String countryCode, String phone, String email) {
        JoinVerificationFragment fragment = JoinVerificationFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("country_code", countryCode);
        args.putString("phone", phone);
        args.putString("email", email);
        args.putBoolean("join", true);
        fragment.setArguments(args);
        pushFragment(fragment);
    }

    /** After the verification: the id and password step. */
    public void startNextStep() {
        pushFragment(JoinIdPwdFragment.newInstance());
    }

    @Override
    protected void onStackChanged() {
    }
}
