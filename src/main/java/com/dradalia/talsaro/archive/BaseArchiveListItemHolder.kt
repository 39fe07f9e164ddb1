/*
 * Common base for the type-0 archive row holders: it puts a click handler on the row root and
 * keeps three views that each subclass supplies through abstract getters. In edit mode a click
 * toggles the entry's check and mirrors it into the fragment's selectedQueue, the action bar and
 * the edit layout. Outside edit mode a click opens the entry or shows an error dialog. The
 * remaining helpers set the row's look and format its date.
 */
package com.dradalia.talsaro.archive

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.util.DateFormatUtil
import java.util.Calendar
import java.util.Date

abstract class BaseArchiveListItemHolder(
    val mListActivity: ArchiveListActivity,
    val mAdapter: ArchiveListAdapter,
    val mFragment: ArchiveListFragment,
    val mBinding: ViewBinding
) : RecyclerView.ViewHolder(mBinding.root) {
    val imgChk: ImageView
    val layoutBackground: View
    val layoutShimmer: ShimmerFrameLayout

    abstract fun getCheckImageView(): ImageView

    abstract fun getLayoutBackgroundRes(): View

    abstract fun getShimmerLayout(): ShimmerFrameLayout

    /**
     * A bindingAdapterPosition of -1 (RecyclerView.NO_POSITION) means the holder is no longer tied
     * to an adapter entry, so the click is ignored.
     */
    private fun handleItemClick(view: View) {
        val position = this.bindingAdapterPosition
        if(position != -1) {
            val item = mAdapter.getItem(position) as ArchiveModel?
            item ?: return

            // In edit mode only entries with normal status react. Outside edit mode, a non-normal
            // entry that is not a comment gets the error dialog, and every other entry, including
            // a non-normal comment, is opened with readItem.
            if(!mListActivity.isEditMode || item.isNormalStatus()) {
                if(mListActivity.isEditMode) {
                    item.setChecked(!item.isChecked()!!)

                    if(item.isChecked()!!) {
                        this.showChecked()
                        this.mFragment.selectedQueue.add(item.id)
                        this.mFragment.setOneSelectedArchive(item)
                    } else {
                        this.showUnchecked()
                        this.mFragment.selectedQueue.remove(item.id)
                    }

                    mListActivity.setActionBarUI(this.mFragment.selectedQueue.size)
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE: checking a first entry
                    // makes the queue size 1 and shows the edit layout, and unchecking the last
                    // one brings it back to 0 and hides it.
                    this.mFragment.updateLayoutEditVisible(if(this.mFragment.selectedQueue.size > 0) 0 else 8)
                } else if(!item.isNormalStatus() && !item.isComment) {
                    this.mFragment.showErrorNoticeDialog(item, true)
                } else {
                    this.mFragment.readItem(position)
                }
            }
        }
    }

    /**
     * Returns true only when the entry asks for shimmer and the animation was started; otherwise
     * the shimmer is stopped and hidden.
     */
    fun doShimmerAction(item: ArchiveModel): Boolean {
        var requestedStart = false
        if (item.isShimmer()) {
            this.layoutShimmer?.visibility = 0
            this.layoutShimmer?.startShimmer()
            requestedStart = true
        } else {
            this.layoutShimmer?.stopShimmer()
            this.layoutShimmer?.visibility = 8
        }

        return requestedStart
    }

    /**
     * A null date falls back to the current time; the format follows fragmentType, "draft" or
     * "scheduled", and any other type yields null.
     */
    fun getGMTDate(date: Date?): String? {
        var strDate: String? = null
        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()
        mFragment.fragmentType.let {
            strDate = when (it) {
                "draft" -> DateFormatUtil.getDateStringOnSavedArticle(calendar)
                "scheduled" -> DateFormatUtil.getDateStringOnScheduledArticle(calendar)
                else -> null
            }
        }
        return strDate
    }

    fun showChecked() {
        this.imgChk.setImageResource(DrawableRes.vic_check_pt_line)
        this.layoutBackground.setBackgroundColor(
            ContextCompat.getColor(
                this.mListActivity,
                ColorRes.select_draft_bg
            )
        )
    }

    /**
     * The background color is picked from isEditMode at call time.
     */
    fun showFailed() {
        this.imgChk.setImageResource(DrawableRes.vic_check_inactive)
        this.layoutBackground
            .setBackgroundColor(
                ContextCompat.getColor(
                    this.mListActivity,
                    if (this.mListActivity.isEditMode) ColorRes.failed_draft_edit_mode_bg else ColorRes.failed_draft_bg
                )
            )
    }

    fun showUnchecked() {
        this.imgChk.setImageResource(DrawableRes.vic_check_pt_line_off)
        // -1 is the ARGB value 0xFFFFFFFF, opaque white.
        this.layoutBackground.setBackgroundColor(-1)
    }

    /**
     * The getters run from this base constructor, before any subclass property initializer, so
     * their implementations can rely only on constructor arguments such as mBinding.
     */
    init {
        mBinding.root.setOnClickListener { v ->
            handleItemClick(v)
        }
        // Views are supplied by the subclass during construction
        this.imgChk = getCheckImageView()
        this.layoutBackground = getLayoutBackgroundRes()
        this.layoutShimmer = getShimmerLayout()
    }
}
