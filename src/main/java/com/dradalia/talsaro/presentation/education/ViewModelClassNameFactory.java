/*
 * Dagger factory for the topic-read view model's class-name string. get() and provide() both
 * return EducationTopicReadViewModelClassName.provide() after a null check. create() always hands
 * back one shared instance held in InstanceHolder.
 */
package com.dradalia.talsaro.presentation.education;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ViewModelClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelClassNameFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EducationTopicReadViewModelClassName.provide());
  }

  // Holds the single shared factory instance.
  private abstract static class InstanceHolder {
    private static final ViewModelClassNameFactory INSTANCE = new ViewModelClassNameFactory();

    static ViewModelClassNameFactory instance() {
      return INSTANCE;
    }
  }
}
