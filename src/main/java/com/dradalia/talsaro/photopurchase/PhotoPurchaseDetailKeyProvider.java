/*
 * Dagger factory for the detail view-model key string, sharing one instance through a lazy holder
 * class.
 */
package com.dradalia.talsaro.photopurchase;

public final class PhotoPurchaseDetailKeyProvider implements dagger.internal.Factory {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoPurchaseDetailKeyProvider create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the key source returns null, so get() never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoPurchaseDetailViewModelKey.provide());
  }

  private abstract static class InstanceHolder {
    private static final PhotoPurchaseDetailKeyProvider INSTANCE = new PhotoPurchaseDetailKeyProvider();

    static PhotoPurchaseDetailKeyProvider instance() {
      return INSTANCE;
    }
  }
}
