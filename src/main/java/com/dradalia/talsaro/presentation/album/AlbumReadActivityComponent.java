/*
 * Cast target for the component to inject an AlbumReadActivity.
 */
package com.dradalia.talsaro.presentation.album;

public abstract interface AlbumReadActivityComponent {
  void injectAlbumReadActivity(AlbumReadActivity owner);
}
