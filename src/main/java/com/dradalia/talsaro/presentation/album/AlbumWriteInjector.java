/*
 * Cast target for the component to inject an AlbumWriteActivity.
 */
package com.dradalia.talsaro.presentation.album;

public abstract interface AlbumWriteInjector {
  void injectAlbumWriteActivity(AlbumWriteActivity owner);
}
