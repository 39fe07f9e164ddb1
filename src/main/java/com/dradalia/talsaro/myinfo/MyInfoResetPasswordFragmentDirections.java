/*
 * Builds the one navigation request that leaves the reset-password screen: an action with no
 * arguments that targets the info destination by its id in ViewIdConstants.
 */
package com.dradalia.talsaro.myinfo;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

public abstract class MyInfoResetPasswordFragmentDirections {
  @NonNull
  public static NavDirections actionMyInfoResetPasswordFragmentToMyInfoFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(ViewIdConstants.action_myInfoResetPasswordFragment_to_myInfoFragment);
  }
}
