/*
 * Binds one draft or scheduled album entry into a list row and keeps the row's pressed, checked
 * and failed looks in step with touches. onBindViewHolder stores the item in mItem, fills either a
 * comment layout or an album layout with a horizontal thumbnail strip, then sets the date line
 * through bindDate. Touches on the row go straight to onItemTouch. Touches on the thumbnail strip
 * are intercepted by touchListener and replayed on the row, so pressing a thumbnail acts on the
 * row. scrollListener feeds scrollState, which decides whether a finger lift on the strip reaches
 * the row.
 */
package com.dradalia.talsaro.presentation.album

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAlbumDraftBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.archive.ArchiveListAdapter
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.BaseArchiveListItemHolder
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.widget.ThumbnailAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class AlbumDraftViewHolder(
    listActivity: ArchiveListActivity,
    adapter: ArchiveListAdapter,
    fragment: ArchiveListFragment,
    binding: ItemAlbumDraftBinding,
) : BaseArchiveListItemHolder(listActivity, adapter, fragment, binding) {

    /**
     * Casts the base class's mBinding on each access.
     */
    private val binding: ItemAlbumDraftBinding
        get() = mBinding as ItemAlbumDraftBinding

    /**
     * Set only by onBindViewHolder after the shimmer and album-type checks pass, and read by
     * onItemTouch. A touch before the first full bind would find it uninitialized.
     */
    private lateinit var mItem: ArchiveModel
    /**
     * Holds the last state reported by scrollListener. It starts idle, so a lift before any scroll
     * reaches the row.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    /**
     * Gives the row its press feedback. Down and move paint gray_1 on normal items; every other
     * action, including up and cancel, restores the failed, checked or unchecked look. It returns
     * false, so the view still handles the event. isChecked() must not return null for normal
     * items.
     */
    fun onItemTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if(mItem.isNormalStatus()) itemView.setBackgroundResource(ColorResources.gray_1)
            }
            MotionEvent.ACTION_CANCEL -> {
                if (!mItem.isNormalStatus()) {
                    showFailed()
                } else {
                    if (mItem.isChecked()!!) {
                        showChecked()
                    } else {
                        showUnchecked()
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if(mItem.isNormalStatus()) itemView.setBackgroundResource(ColorResources.gray_1)
            }
            else -> {
                if (!mItem.isNormalStatus()) {
                    showFailed()
                } else {
                    if (mItem.isChecked()!!) {
                        showChecked()
                    } else {
                        showUnchecked()
                    }
                }
            }
        }
        return false
    }

    private val touchListener = object : RecyclerView.OnItemTouchListener {
        // Runs for every event the thumbnail strip sees, before its items do. Each event is
        // replayed on itemView, so the row's own press and click handling follow the finger.
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): kotlin.Boolean {
            onItemTouch(event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    itemView.onTouchEvent(event)
                }
                MotionEvent.ACTION_MOVE -> {
                    itemView.onTouchEvent(event)
                }
                // The lift is forwarded only when the strip was not being dragged, so a horizontal
                // swipe through the thumbnails does not end as a click on the row. Returning true
                // claims the lift for this listener instead of the thumbnail items.
                MotionEvent.ACTION_UP -> {
                    if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                        itemView.onTouchEvent(event)
                    }
                    return true
                }
                else -> {
                    itemView.onTouchEvent(event)
                }
            }
            // Other actions are not claimed, so the strip can still scroll.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {

        }

        override fun onRequestDisallowInterceptTouchEvent(kotlin: Boolean) {}
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            scrollState = newState
        }
    }


    override fun getCheckImageView(): ImageView {
        return binding.layoutBoard.ivCheck
    }

    override fun getLayoutBackgroundRes(): View {
        return binding.layoutBoard.layoutBackground
    }

    override fun getShimmerLayout(): ShimmerFrameLayout {
        // Looked up by id on every call rather than through the binding.
        return binding.root.findViewById(ViewIdConstants.layoutShimmer)
    }

    @SuppressLint("SetTextI18n")
    fun onBindViewHolder(item: ArchiveModel) {
        itemView.apply {

            // When doShimmerAction reports true, nothing below runs and mItem keeps its previous
            // value.
            if (doShimmerAction(item)) {
                return
            }

            // Entries whose archiveObject is not an AlbumModel leave the row as it was.
            val albumModel = item.archiveObject as? AlbumModel ?: return

            mItem = item

            if (!item.isNormalStatus()) {
                showFailed()
            } else {
                if (item.isChecked()!!) {
                    showChecked()
                } else {
                    showUnchecked()
                }
            }

            // Direct touches on the row get the same feedback. The false result leaves the click
            // to the view.
            setOnTouchListener { _, event ->
                onItemTouch(event)
            }

            binding.run {

                var name: String?
                var children: java.util.ArrayList<Long>?

                layoutBoard.layoutTitleTag.isVisible = item.isComment

                // Comment entries show a board title and the album text, with no check box or
                // thumbnails. A null or empty board title falls back to no_name.
                if (item.isComment) {
                    imgChk.isVisible = false
                    layoutBoard.tvTagComment.isVisible = true
                    layoutBoard.tvTitleChildName.text = item.commentExInfo?.boardTitle?.let { title ->
                        if (title.isNotEmpty()) {
                            title
                        } else {
                            mListActivity.getString(StringResourceIds.no_name)
                        }
                    } ?: mListActivity.getString(StringResourceIds.no_name)

                    layoutBoard.tvContents.isVisible = true
                    layoutBoard.tvContents.text = albumModel.content
                    layoutBoard.recyclerview.isVisible = false
                } else {
                    // Album entries show the check box only in edit mode, and an empty title
                    // becomes no_name.
                    imgChk.isVisible = mListActivity.isEditMode
                    layoutBoard.tvTagComment.isVisible = false
                    layoutBoard.tvTitleChildName.text = albumModel.title?.let { title ->
                        if (title.isNotEmpty()) {
                            title
                        } else {
                            mListActivity.getString(StringResourceIds.no_name)
                        }
                    }

                    layoutBoard.tvTagComment.isVisible = false

                    layoutBoard.tvContents.run {
                        // With three children, the text is the name plus 2 others through
                        // selected_persons_format3. One child or a null list uses the name alone
                        // through format4.
                        if (albumModel.child_name == null) {
                            isVisible = false
                        } else {
                            isVisible = true
                            name = albumModel.child_name
                            children = albumModel.children
                            text = when {
                                children?.size ?: 0 > 1 -> {
                                    mListActivity.getString(StringResourceIds.selected_persons_format3, name, (children!!.size - 1))
                                        ?: mListActivity.getString(StringResourceIds.selected_persons_format4, name)
                                }
                                else -> {
                                    mListActivity.getString(StringResourceIds.selected_persons_format4, name)
                                }
                            }
                        }
                    }

                    layoutBoard.recyclerview.run {
                        isVisible = true
                        // Edit mode drops the 16dp start padding, while the end padding always
                        // stays 16dp.
                        val paddingStart = if (mListActivity.isEditMode) {
                            0
                        } else {
                            SizeUtil.convertDpToPx(mListActivity, 16.0)
                        }
                        val paddingEnd = SizeUtil.convertDpToPx(mListActivity, 16.0)
                        setPadding(paddingStart, 0, paddingEnd, 0)
                        // A new layout manager and adapter are built on every bind, so the strip
                        // is rebuilt from this item's images and video.
                        layoutManager = WrapLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = ThumbnailAdapter(mListActivity, this, true).apply {
                            init(
                                albumModel.attached_images,
                                albumModel.attached_video,
                                5
                            )
                        }

                        //remove touchListener to avoid duplicate registering
                        removeOnItemTouchListener(touchListener)
                        // Both listeners are fields of this holder, so the removal matches the
                        // same instance that an earlier bind added.
                        addOnItemTouchListener(touchListener)

                        //remove scrollListener to avoid duplicate registering
                        removeOnScrollListener(scrollListener)
                        addOnScrollListener(scrollListener)
                    }
                }

                // Failed entries swap the date for the send-failure label.
                layoutBoard.tvSendFail.isVisible = !item.isNormalStatus()
                layoutBoard.tvDate.isVisible = item.isNormalStatus()
                bindDate(this@apply, item)
            }
        }
    }

    /**
     * Draft fragments show the modified time with the save icon. Any other fragment type shows the
     * scheduled time with the schedule icon.
     */
    private fun bindDate(
        view: View,
        model: ArchiveModel
    ) {
        binding.layoutBoard.tvDate.apply {
            text = getGMTDate(
                if (mFragment.fragmentType == "draft") {
                    model.modified
                } else {
                    model.scheduled
                }
            )
            val drawableId = if (mFragment.fragmentType == "draft") {
                DrawableResources.vic_draft_list_save
            } else {
                DrawableResources.vic_schedule_color_highlight
            }
            val drawable = ContextCompat.getDrawable(context, drawableId)
            drawable?.run {
                val iconSize = SizeUtil.convertDpToPx(context, 18.0)
                // setCompoundDrawables draws nothing without bounds, so the icon is sized here to
                // an 18dp square.
                setBounds(0, 0, iconSize, iconSize)
            }
            // A missing drawable passes null, which clears the left icon.
            setCompoundDrawables(drawable, null, null, null)
        }
    }
}
