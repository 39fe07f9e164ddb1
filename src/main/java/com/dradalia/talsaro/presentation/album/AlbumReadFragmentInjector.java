/*
 * Cast target for the component to inject an AlbumReadFragment.
 */
package com.dradalia.talsaro.presentation.album;

public abstract interface AlbumReadFragmentInjector {
  void injectAlbumReadFragment(AlbumReadFragment owner);
}
