/*
 * Routes taps and long presses on album rows back to the album list screen, skipping shimmer
 * placeholder items. Both handlers find the album through the layout stored in the RecyclerView's
 * tag, not through the position argument.
 */
package com.dradalia.talsaro.presentation.album

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.widget.recyclerview.ItemClickListener

class AlbumItemClickListener(
    private val activity: AlbumListActivity,
    private val holder: AlbumListActivity.AlbumListHolder
) : ItemClickListener.ItemClickCallback {
    override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
        // The RecyclerView's tag holds the row layout, whose tag holds the album
        val item = parent?.tag as? ConstraintLayout
        val album = item?.tag as? AlbumModel
        // A shimmer placeholder, or a missing or mistyped tag, gives no action; otherwise the
        // album opens with the flag set to false.
        album?.takeIf { !it.isShimmer() }?.let { activity.openAlbumRead(it, false) }
    }

    override fun onItemLongClick(
        parent: RecyclerView?,
        view: View?,
        position: Int,
        event: MotionEvent
    ) {
        val item = parent?.tag as? ConstraintLayout
        val album = item?.tag as? AlbumModel
        // The album only gates the call; the holder receives the parent, position and touch event.
        album?.takeIf { !it.isShimmer() }
            ?.let { holder.onItemLongClicked(parent, position, event) }
    }
}
