/*
 * Serves the view-model name string from one shared factory instance. get and the static provide
 * both return FolderSettingViewModelName's value after a non-null check.
 */
package com.dradalia.talsaro.folder.setting;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FolderSettingViewModelNameFactory implements Factory<String> {

  @Override
  public String get() {
    return provide();
  }

  public static FolderSettingViewModelNameFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FolderSettingViewModelName.provide());
  }

  // The holder class is initialized by the JVM on the first create call, which builds INSTANCE
  // once even under concurrent calls.
  private abstract static class InstanceHolder {
    private static final FolderSettingViewModelNameFactory INSTANCE = new FolderSettingViewModelNameFactory();

    static FolderSettingViewModelNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
