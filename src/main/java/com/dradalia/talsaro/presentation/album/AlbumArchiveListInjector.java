package com.dradalia.talsaro.presentation.album;

/**
 * Component entry point that injects an AlbumArchiveListActivity.
 */
public interface AlbumArchiveListInjector {
  void injectAlbumArchiveListActivity(AlbumArchiveListActivity activity);
}
