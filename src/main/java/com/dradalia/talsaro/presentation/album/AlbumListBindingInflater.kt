/*
 * Singleton function object that inflates the album list activity's view binding from a
 * LayoutInflater.
 */
package com.dradalia.talsaro.presentation.album

import android.view.LayoutInflater
import app.databinding.ActivityAlbumListBinding

object AlbumListBindingInflater : (LayoutInflater) -> ActivityAlbumListBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityAlbumListBinding.inflate(inflater) as ActivityAlbumListBinding
}
