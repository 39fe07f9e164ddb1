/*
 * Injector method the fragment base casts its generated component to.
 */
package com.dradalia.talsaro.presentation.readviewpager;

public interface PagerLoadingAfterPostFragmentComponent {
  void injectPagerLoadingAfterPostFragment(ReadPageFragment pagerLoadingAfterPostFragment);
}
