package com.dradalia.talsaro.myinfo;

/**
 * The component contract that you use to inject dependencies to MyInfoChangeFragment
 */
public interface MyInfoChangeFragmentInjector {
  /**
   * The fragment's fields are filled in here, before it is used.
   */
  void injectMyInfoChangeFragment(MyInfoChangeFragment myInfoChangeFragment);
}
