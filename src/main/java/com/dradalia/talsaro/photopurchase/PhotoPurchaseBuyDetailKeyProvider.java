/*
 * Dagger factory that supplies the buy-detail view-model key string, with create() returning one
 * shared stateless instance.
 */
package com.dradalia.talsaro.photopurchase;

public final class PhotoPurchaseBuyDetailKeyProvider implements dagger.internal.Factory {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoPurchaseBuyDetailKeyProvider create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the key source returns null, so callers of get() or provide() never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoPurchaseBuyDetailViewModelKey.provide());
  }

  private abstract static class InstanceHolder {
    private static final PhotoPurchaseBuyDetailKeyProvider INSTANCE = new PhotoPurchaseBuyDetailKeyProvider();

    static PhotoPurchaseBuyDetailKeyProvider instance() {
      return INSTANCE;
    }
  }
}
