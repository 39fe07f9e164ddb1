/*
 * Supplies AlbumReadViewModel's fully qualified class name as a constant string.
 */
package com.dradalia.talsaro.presentation.album;

public abstract class AlbumReadViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.album.AlbumReadViewModel";
  }
}
