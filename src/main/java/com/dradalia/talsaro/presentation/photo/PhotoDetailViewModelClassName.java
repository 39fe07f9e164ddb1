/*
 * Supplies the photo-detail view model's fully qualified class name.
 */
package com.dradalia.talsaro.presentation.photo;

public abstract class PhotoDetailViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel";
  }
}
