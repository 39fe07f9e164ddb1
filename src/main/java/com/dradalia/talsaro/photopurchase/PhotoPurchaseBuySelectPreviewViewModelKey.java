/*
 * Returns the select-preview view model's fully qualified class name as its key.
 */
package com.dradalia.talsaro.photopurchase;

public abstract class PhotoPurchaseBuySelectPreviewViewModelKey {
  public static String provide() {
    return "com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel";
  }
}
