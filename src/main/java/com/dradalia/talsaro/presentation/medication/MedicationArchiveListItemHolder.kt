/*
 * Binds one archived medication entry into a list row. onBindViewHolder first gives the base
 * holder's shimmer handling a chance to take over, then needs a MedicationModel payload. It sets
 * the check or failed look from the item's status, loads the child thumbnail, shows the medication
 * date, and then fills the name and date lines through bindChildName and bindDateView. The
 * fragment's type string decides which timestamp and icon the date line shows.
 */
package com.dradalia.talsaro.presentation.medication

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.archive.ArchiveListAdapter
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.BaseArchiveListItemHolder
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.SizeUtil
import app.databinding.ItemMedicationDraftBinding
import app.date.DateHelper

class MedicationArchiveListItemHolder(
    listActivity: ArchiveListActivity,
    adapter: ArchiveListAdapter,
    fragment: ArchiveListFragment,
    binding: ItemMedicationDraftBinding,
    private val glide: GlideHelper
) : BaseArchiveListItemHolder(listActivity, adapter, fragment, binding) {

    /**
     * This cast holds because the constructor passes an ItemMedicationDraftBinding up to the base
     * class as mBinding.
     */
    private val itemBinding: ItemMedicationDraftBinding
        get() = mBinding as ItemMedicationDraftBinding

    override fun getShimmerLayout(): ShimmerFrameLayout =
        itemBinding.root.findViewById<ShimmerFrameLayout>(R.id.layoutShimmer)

    override fun getCheckImageView(): ImageView =
        itemBinding.ivCheck

    override fun getLayoutBackgroundRes(): ConstraintLayout =
        itemBinding.layoutBackground

    fun onBindViewHolder(item: ArchiveModel) {
        val rootView = itemView
        // When doShimmerAction returns true, nothing else in the row is bound.
        if (doShimmerAction(item)) {
            return
        }

        // A null archiveObject or a payload of any other type stops binding here, so the row keeps
        // whatever views it already had.
        val model = item.archiveObject as? MedicationModel ?: return

        val isNormal = item.isNormalStatus()
        if (isNormal) {
            // The !! throws if isChecked() returns null for an item with normal status.
            val isChecked = item.isChecked()!!
            if (isChecked) {
                showChecked()
            } else {
                // Unchecked rows get the outline icon and the selector background set explicitly,
                // so a recycled view drops a checked look it had before.
                imgChk.setImageResource(R.drawable.vic_check_pt_line_off)
                layoutBackground.setBackgroundResource(R.drawable.selector_list_item)
            }
        } else {
            showFailed()
        }


        itemBinding.run {
            glide.safeGlide {
                it.load(item.child_picture?.getThumbnailUrl())
                    .apply(ImageRequestOptions.getDIOThumbChild())
                    .into(ivProfile)
            }
            // Failed rows swap the date line for the failure label, while the check icon depends
            // only on edit mode and not on status.
            tvSendFail.visibility = if(isNormal) View.GONE else View.VISIBLE
            tvDate.visibility =     if(isNormal) View.VISIBLE else View.GONE
            imgChk.visibility =     if(mListActivity.isEditMode) View.VISIBLE else View.GONE

            // date_medicated is passed to DateHelper.format with the pattern "yyyy-M-d" and the
            // date_long_Md string resource.
            tvMedicationDate.text = DateHelper.format(
                model.date_medicated,
                "yyyy-M-d", mListActivity.getString(R.string.date_long_Md)
            )
        }

        bindChildName(rootView, item)
        bindDateView(rootView, item)
    }

    private fun bindChildName(view: View?, item: ArchiveModel) {
        val tvTitleChildName = itemBinding.tvTitleChildName

        var childName: String? = null

        // Treats every character up to ' ' as blank when trimming
        childName = if (item.child_name?.trim { it <= ' ' }?.length ?: 0 > 0) {
            item.childName
        } else {
            CenterTermManager.getInstance()
                .getTextChildToMember(mListActivity.resources.getString(R.string.wrong_child_name))
        }

        // If the chosen source yields null, the label shows empty text.
        childName = childName ?: ""
        tvTitleChildName.text = childName

        itemBinding.tvTitleClassName.text = item.class_name
    }

    private fun bindDateView(view: View?, item: ArchiveModel) {
        val tvDate = itemBinding.tvDate


        var resId: Int
        // Only "draft" shows the modified time with the save icon; every other type, including
        // "scheduled", shows the scheduled time with the schedule icon.
        if (mFragment.fragmentType == "draft") {
            resId = R.drawable.vic_draft_list_save
            tvDate.text = getGMTDate(item.modified)
        } else {
            resId = R.drawable.vic_schedule_color_highlight
            tvDate.text = getGMTDate(item.scheduled)
        }

        val drawable = ContextCompat.getDrawable(tvDate.context, resId)

        // setCompoundDrawables draws only within bounds that were already set, so the icon is
        // given an 18dp square here.
        if (drawable != null) {
            val px = SizeUtil.convertDpToPx(tvDate.context, 18.0)
            drawable.setBounds(0, 0, px, px)
        }

        tvDate.setCompoundDrawables(drawable, null, null, null)
    }
}
