package com.dradalia.talsaro.myinfo;

import androidx.annotation.NonNull;

/**
 * The unique key identifier of ViewModel for [MyInfoChangeViewModel] registration into the ViewModelProviders.
 */
public abstract class MyInfoChangeViewModelKey {
  @NonNull
  public static String provide() {
    // Must match the view model's fully qualified class name so registration and lookup agree.
    return "com.dradalia.talsaro.myinfo.MyInfoChangeViewModel";
  }
}
