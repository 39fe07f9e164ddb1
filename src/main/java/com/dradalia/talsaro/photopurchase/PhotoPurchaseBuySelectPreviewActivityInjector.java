package com.dradalia.talsaro.photopurchase;

/**
 * Implemented by the generated component to inject a PhotoPurchaseBuySelectPreviewActivity.
 */
public interface PhotoPurchaseBuySelectPreviewActivityInjector {
  void injectPhotoPurchaseBuySelectPreviewActivity(PhotoPurchaseBuySelectPreviewActivity photoPurchaseBuySelectPreviewActivity);
}
