/*
 * Fills a recent-call row from the history item the view model returns for the current adapter
 * position. The row content depends on InfoManager.amIParent(). When it is true, the row shows
 * teacher name, center name and teacher photo. Otherwise it shows child name, birth date and child
 * photo. Text colour and call icon come from the item in both cases. A tap is sent back to the
 * view model using the position read at tap time.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMainRecentCallBinding
import app.date.DateHelper
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.toResStyle

class RecentHistoryItemHolder(itemView: View, val viewModel: RecentHistoryViewModel, private val glide: RequestManager) : RecyclerView.ViewHolder(itemView) {
    val binding: ItemMainRecentCallBinding =
        ItemMainRecentCallBinding.bind(itemView)

    fun onBind() {
        if (bindingAdapterPosition == -1) return

        val item = viewModel.getRecentData(bindingAdapterPosition)

        // For a null item no view is touched, so a reused row keeps whatever it last displayed,
        // including its click listener.
        if (item != null) {
            toResStyle(item.textColor, binding.tvName)
            binding.ivCallIcon.setImageResource(item.iconImage)

            if (InfoManager.amIParent()) {
                // The leading "" makes this String concatenation, in which a null field appears as
                // the text "null".
                binding.tvName.text = "" + item.filteredTeacherUserName + " " + item.teacherDisplayName
                binding.tvCenterName.text = item.centerName
                // Any null link in teacherUser, picture or thumbnailUrl falls back to an empty
                // string for Glide.
                glide.load(item.teacherUser?.picture?.thumbnailUrl ?: "").apply(ImageRequestOptions.getDIOThumbAdult()).into(binding.imgKidPhoto)
            }
            else {
                binding.tvName.text = "" + item.parentChildName + " " + item.parentDisplayName
                // date_birth may be null and is passed to DateHelper.format as it is, together
                // with the yyyy-MM-dd pattern and the dateformat_yyyyMd4 resource string.
                binding.tvCenterName.text = DateHelper.format(item.child?.date_birth, "yyyy-MM-dd", MyApp.get().getString(StringResourceIds.dateformat_yyyyMd4))
                glide.load(item.child?.picture?.thumbnailUrl ?: "").apply(ImageRequestOptions.getDIOThumbChild()).into(binding.imgKidPhoto)

            }

            binding.tvDate.text = DateFormatUtil.getDateStringTodayYesterday(item.startTime, MyApp.get().getString(StringResourceIds.dateformat_yyyyMd4))

            // The lambda reads bindingAdapterPosition when tapped, not when bound, so it follows
            // any moves made after this bind.
            binding.rootView.setOnClickListener{ onItemClick(it) }
        }

        // Applies pending data-binding changes now rather than on the next frame, so the row is
        // measured with its new content.
        binding.executePendingBindings()
    }

    private fun onItemClick(view: View) {
        viewModel.onClickRecent(bindingAdapterPosition)
    }
}
