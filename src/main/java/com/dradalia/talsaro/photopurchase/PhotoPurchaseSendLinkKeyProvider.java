/*
 * Dagger factory for the send-link view-model key string; create() returns one shared instance.
 */
package com.dradalia.talsaro.photopurchase;

public final class PhotoPurchaseSendLinkKeyProvider implements dagger.internal.Factory {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoPurchaseSendLinkKeyProvider create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the key source returns null, so get() never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoPurchaseSendLinkViewModelKey.provide());
  }

  private abstract static class InstanceHolder {
    /**
     * Created on first use of the holder class.
     */
    private static final PhotoPurchaseSendLinkKeyProvider INSTANCE = new PhotoPurchaseSendLinkKeyProvider();

    static PhotoPurchaseSendLinkKeyProvider instance() {
      return INSTANCE;
    }
  }
}
