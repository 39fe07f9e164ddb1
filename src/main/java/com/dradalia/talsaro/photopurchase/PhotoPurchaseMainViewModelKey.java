/*
 * Returns the main view model's fully qualified class name as its key.
 */
package com.dradalia.talsaro.photopurchase;

public abstract class PhotoPurchaseMainViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel";
  }
}
