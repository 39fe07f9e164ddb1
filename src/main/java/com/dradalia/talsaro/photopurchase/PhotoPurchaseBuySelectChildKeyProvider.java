/*
 * Dagger factory for the select-child view-model key string, sharing one instance.
 */
package com.dradalia.talsaro.photopurchase;

public final class PhotoPurchaseBuySelectChildKeyProvider implements dagger.internal.Factory {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoPurchaseBuySelectChildKeyProvider create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // The null check turns a null key into an immediate exception.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoPurchaseBuySelectChildViewModelKey.provide());
  }

  /**
   * Holder idiom: the JVM builds the instance when instance() is first called, through class
   * initialization.
   */
  private abstract static class InstanceHolder {
    private static final PhotoPurchaseBuySelectChildKeyProvider INSTANCE = new PhotoPurchaseBuySelectChildKeyProvider();

    static PhotoPurchaseBuySelectChildKeyProvider instance() {
      return INSTANCE;
    }
  }
}
