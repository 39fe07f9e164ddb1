package com.dradalia.talsaro.photopurchase;

/**
 * Stateless, so one lazily created shared instance serves every caller.
 */
public final class PhotoPurchaseMainKeyProvider implements yh.b_2 {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoPurchaseMainKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * The literal key is run through a non-null check before it is returned.
   */
  public static String provide() {
    return yh.c_2.checkNotNullFromProvides(PhotoPurchaseMainViewModelKey.provide());
  }

  private abstract static class InstanceHolder {
    private static final PhotoPurchaseMainKeyProvider INSTANCE = new PhotoPurchaseMainKeyProvider();

    static PhotoPurchaseMainKeyProvider instance() {
      return INSTANCE;
    }
  }
}
