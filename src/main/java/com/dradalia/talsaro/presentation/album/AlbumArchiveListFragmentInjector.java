/*
 * Cast target for the component to inject an AlbumArchiveListFragment.
 */
package com.dradalia.talsaro.presentation.album;

public abstract interface AlbumArchiveListFragmentInjector {
  void injectAlbumArchiveListFragment(AlbumArchiveListFragment owner);
}
