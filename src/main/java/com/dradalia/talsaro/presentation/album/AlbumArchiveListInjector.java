package com.dradalia.talsaro.presentation.album;

/**
 * Implemented by the generated component to inject a AlbumArchiveListActivity.
 */
public interface AlbumArchiveListInjector {
  void injectAlbumArchiveListActivity(AlbumArchiveListActivity albumArchiveListActivity);
}
