/*
 * Single-method contract for injecting members into a PhotoPurchaseHistoryActivity.
 */
package com.dradalia.talsaro.photopurchase;

public interface PhotoPurchaseHistoryActivityInjector {
  void injectPhotoPurchaseHistoryActivity(PhotoPurchaseHistoryActivity activity);
}
