package com.dradalia.talsaro.presentation.readviewpager;

/**
 * Injects into a ReadPageCommentFragment, not into a class named after this component.
 */
public interface PagerLoadingPrevPostFragmentComponent {
  void injectPagerLoadingPrevPostFragment(ReadPageCommentFragment pagerLoadingPrevPostFragment);
}
