/*
 * Empty abstract class; it declares no members of its own.
 */
package com.dradalia.talsaro.presentation.album;

public abstract class AlbumModule {
}
