/*
 * Supplies the fully qualified SearchNoticeViewModel class name as a String, through one shared
 * factory instance.
 */
package com.dradalia.talsaro.presentation.notice.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ViewModel's class name as its lookup key.
 */
public final class SearchNoticeViewModelKeyFactory implements Factory<String> {
  public static SearchNoticeViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the name is null; here the name is a constant.
    return Preconditions.checkNotNullFromProvides(SearchNoticeViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The instance is built when create() first reads this holder, and class initialisation runs
   * that only once.
   */
  private static abstract class InstanceHolder {
    private static final SearchNoticeViewModelKeyFactory INSTANCE = new SearchNoticeViewModelKeyFactory();
  }
}
