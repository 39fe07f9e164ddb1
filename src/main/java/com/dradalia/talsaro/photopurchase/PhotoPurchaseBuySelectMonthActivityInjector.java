/*
 * Single-method contract for injecting members into a PhotoPurchaseBuySelectMonthActivity.
 */
package com.dradalia.talsaro.photopurchase;

public interface PhotoPurchaseBuySelectMonthActivityInjector {
  void injectPhotoPurchaseBuySelectMonthActivity(PhotoPurchaseBuySelectMonthActivity activity);
}
