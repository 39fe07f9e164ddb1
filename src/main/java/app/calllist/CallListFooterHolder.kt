/*
 * Wraps a row view with a RecentHistoryHeaderBinding; onBind is empty, so every bind shows the
 * inflated layout unchanged.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentHistoryHeaderBinding

class CallListFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = RecentHistoryHeaderBinding.bind(itemView)

    fun onBind() {
    }

    companion object
}
