/*
 * Declares the one method that a component uses to inject the fields of a GallerySelectActivity.
 */
package com.dradalia.talsaro;

public interface GallerySelectActivityInjector {
  void injectGallerySelectActivity(GallerySelectActivity gallerySelectActivity);
}
