package com.dradalia.talsaro.myinfo;

import androidx.annotation.NonNull;

/**
 * The unique key identifier of ViewModel for [MyInfoResetPasswordViewModel] registration into the ViewModelProviders.
 */
public abstract class MyInfoResetPasswordViewModelKey {
  @NonNull
  public static String provide() {
    // Must match the view model's fully qualified class name so registration and lookup agree.
    return "com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel";
  }
}
