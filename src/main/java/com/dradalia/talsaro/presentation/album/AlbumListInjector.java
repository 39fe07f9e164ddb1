/*
 * Cast target for the component to inject an AlbumListActivity.
 */
package com.dradalia.talsaro.presentation.album;

public abstract interface AlbumListInjector {
  void injectAlbumListActivity(AlbumListActivity owner);
}
