/*
 * Defines the callback that HiltAppPushProblemFragment.injectOnce uses to hand the fragment to its
 * component for member injection.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public interface AppPushProblemFragmentInjector {
  void injectAppPushProblemFragment(AppPushProblemFragment appPushProblemFragment);
}
