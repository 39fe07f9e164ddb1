/*
 * Binds the empty-history row. It records the adapter position in the binding and sets
 * tvRecentEmpty to one of two string resources, chosen by InfoManager.amIParent().
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentHistoryEmptyBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager

class CallListEmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = RecentHistoryEmptyBinding.bind(itemView).also {
        // This runs while the holder is being built, before any bind, so the position written is
        // -1 until onBind overwrites it.
        it.position = bindingAdapterPosition
    }

    fun onBind() {
        if (bindingAdapterPosition == -1) return
        binding.position = bindingAdapterPosition


        binding.tvRecentEmpty.text = if (InfoManager.amIParent())
            itemView.context.getString(StringResourceIds.data_call_recent_history_empty_teacher)
        else
            itemView.context.getString(StringResourceIds.data_call_recent_history_empty_parent)
    }

    companion object
}
