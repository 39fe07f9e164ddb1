/*
 * Provides the view-model name string through one shared factory instance. get and the static
 * provide both return FolderSelectViewModelName's value after passing it through a non-null check.
 */
package com.dradalia.talsaro.folder.select;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FolderSelectViewModelNameFactory implements Factory<String> {

  @Override
  public String get() {
    return provide();
  }

  public static FolderSelectViewModelNameFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FolderSelectViewModelName.provide());
  }

  // The JVM initializes this holder class on the first create call, so INSTANCE is built exactly
  // once, even when calls arrive concurrently.
  private abstract static class InstanceHolder {
    private static final FolderSelectViewModelNameFactory INSTANCE = new FolderSelectViewModelNameFactory();

    static FolderSelectViewModelNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
