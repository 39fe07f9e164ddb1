/*
 * Returns the photo-detail view-model class name, null-checked, from get() and the static
 * provide(). create() always returns one lazily built instance kept in a holder class.
 */
package com.dradalia.talsaro.presentation.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoDetailViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoDetailViewModelKeyProvider create() {
    return PhotoDetailViewModelKeyHolder.getInstance();
  }

  public static String provide() {
    // Fails with NullPointerException if the class-name supplier returns null.
    return Preconditions.checkNotNullFromProvides(PhotoDetailViewModelClassName.provide());
  }

  private static abstract class PhotoDetailViewModelKeyHolder {
    /**
     * Built when the holder class is first initialized, on the first getInstance call.
     */
    private static final PhotoDetailViewModelKeyProvider INSTANCE = new PhotoDetailViewModelKeyProvider();

    static PhotoDetailViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
