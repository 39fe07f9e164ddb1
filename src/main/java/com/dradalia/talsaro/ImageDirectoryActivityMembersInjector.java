/*
 * Sets the imageLoader field of an ImageDirectoryActivity, taking a fresh get() from the stored
 * provider on every injectMembers call.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDirectoryActivityMembersInjector implements MembersInjector<ImageDirectoryActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ImageDirectoryActivityMembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageDirectoryActivity> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImageDirectoryActivityMembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageDirectoryActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Usable alone with a ready ImageLoader; assigns it directly with no null check, so the field
   * must be visible from this package.
   */
  public static void injectImageLoader(ImageDirectoryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
