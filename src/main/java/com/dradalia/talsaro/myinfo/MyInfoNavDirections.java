/*
 * Builds NavDirections that carry only an action id and no arguments, for moves out of the
 * verification code screen.
 */
package com.dradalia.talsaro.myinfo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.R;

abstract public class MyInfoNavDirections {
    /**
     * ActionOnlyNavDirections carries an empty argument bundle, so the target screen receives no
     * arguments.
     */
    public static NavDirections actionVerificationCodeFragmentToMyInfoFragment() {
        return new ActionOnlyNavDirections(R.id.action_verificationCodeFragment_to_myInfoFragment);
    }

    public static NavDirections actionVerificationCodeFragmentToMyInfoResetPasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_verificationCodeFragment_to_myInfoResetPasswordFragment);
    }
}
