/*
 * Injector method the photo-detail base casts its component to.
 */
package com.dradalia.talsaro.presentation.photo;

public interface PhotoDetailActivityComponent {
  void injectPhotoDetailActivity(PhotoDetailActivity photoDetailActivity);
}
