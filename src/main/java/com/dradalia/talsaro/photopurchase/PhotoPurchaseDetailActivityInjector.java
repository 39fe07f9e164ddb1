/*
 * Single-method contract for injecting members into a PhotoPurchaseDetailActivity.
 */
package com.dradalia.talsaro.photopurchase;

public interface PhotoPurchaseDetailActivityInjector {
  void injectPhotoPurchaseDetailActivity(PhotoPurchaseDetailActivity activity);
}
