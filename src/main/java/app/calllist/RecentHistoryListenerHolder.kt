/*
 * Fills a recent-call row from a RecentHistory item handed in by the caller, instead of looking
 * the item up by position. InfoManager.amIParent() decides the content. When true, the row shows
 * teacher name, center name and adult thumbnail. Otherwise it shows child name, birth date and
 * child thumbnail. Taps go to the optional RecentHistoryClickListener with the position read at
 * tap time and the item captured at bind time.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RecentHistoryClickListener
import app.databinding.ItemMainRecentCallBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.toResStyle
import app.date.DateHelper

class RecentHistoryListenerHolder(itemView: View, private val glide: RequestManager, val onEventListener: RecentHistoryClickListener?) : RecyclerView.ViewHolder(itemView) {
    val binding: ItemMainRecentCallBinding =
        ItemMainRecentCallBinding.bind(itemView)

    private fun onItemClick(item: RecentHistory, view: View) {
        // With a null listener the tap is ignored. The position is read now while the item is the
        // one bound, so after a move the listener receives the current index with that bound item.
        onEventListener?.onClick(bindingAdapterPosition, item)
    }

    fun onBindViewHolder(item: RecentHistory) {
        toResStyle(item.textColor, binding.tvName)
        binding.ivCallIcon.setImageResource(item.iconImage)

        if (InfoManager.amIParent()) {
            // String concatenation turns a null name field into the text "null" in tvName.
            binding.tvName.text = "" + item.filteredTeacherUserName + " " + item.teacherDisplayName
            binding.tvCenterName.text = item.centerName
            glide.load(item.teacherUser?.picture?.thumbnailUrl ?: "").apply(ImageRequestOptions.getDIOThumbAdult()).into(binding.imgKidPhoto)
        }
        else {
            binding.tvName.text = "" + item.parentChildName + " " + item.parentDisplayName
            // A null child or birth date skips formatting and leaves tvCenterName as an empty
            // string.
            binding.tvCenterName.text = item.child?.date_birth?.let {
                DateHelper.format(it, "yyyy-MM-dd", getString(StringResourceIds.dateformat_yyyyMd4))
            } ?: ""
            glide.load(item.child?.picture?.thumbnailUrl ?: "").apply(ImageRequestOptions.getDIOThumbChild()).into(binding.imgKidPhoto)

        }

        // Passes startTime and the dateformat_yyyyMd4 resource string, fetched through the util
        // getString helper, to DateFormatUtil.
        binding.tvDate.text = DateFormatUtil.getDateStringTodayYesterday(item.startTime, getString(StringResourceIds.dateformat_yyyyMd4))

        // Each bind replaces the listener, so a recycled row always reports the item it was last
        // bound with.
        binding.rootView.setOnClickListener{ onItemClick(item, it) }

        // Forces the data-binding updates through before the row is laid out.
        binding.executePendingBindings()
    }
}
