package com.dradalia.talsaro.myinfo;

/**
 * The component contract that you use to inject dependencies to MyInfoResetPasswordFragment
 */
public interface MyInfoResetPasswordFragmentInjector {
  /**
   * The fragment's fields are filled in here, before it is used.
   */
  void injectMyInfoResetPasswordFragment(MyInfoResetPasswordFragment myInfoResetPasswordFragment);
}
