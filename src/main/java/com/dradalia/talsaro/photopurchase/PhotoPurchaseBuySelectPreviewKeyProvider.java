/*
 * Dagger factory for the select-preview view-model key string; create() always returns the same
 * shared instance.
 */
package com.dradalia.talsaro.photopurchase;

public final class PhotoPurchaseBuySelectPreviewKeyProvider implements dagger.internal.Factory {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoPurchaseBuySelectPreviewKeyProvider create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the key source yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoPurchaseBuySelectPreviewViewModelKey.provide());
  }

  private abstract static class InstanceHolder {
    /**
     * The instance is built when this holder class is first initialized.
     */
    private static final PhotoPurchaseBuySelectPreviewKeyProvider INSTANCE = new PhotoPurchaseBuySelectPreviewKeyProvider();

    static PhotoPurchaseBuySelectPreviewKeyProvider instance() {
      return INSTANCE;
    }
  }
}
