package com.dradalia.talsaro.myinfo;

/**
 * The component contract that you use to inject dependencies to MyInfoFragment
 */
public interface MyInfoFragmentInjector {
  /**
   * The fragment's fields are filled in here, before it is used.
   */
  void injectMyInfoFragment(MyInfoFragment myInfoFragment);
}
