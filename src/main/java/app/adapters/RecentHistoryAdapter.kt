package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calllist.RecentHistoryListenerHolder
import com.bumptech.glide.Glide
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory

/**
 * The last calls on the data-call tab, in the list that swap hands in. A tap on a row goes to
 * listener with the row's view; refreshing stays with the screen (onRefresh is its reload).
 */
class RecentHistoryAdapter(
    private val itemClass: Class<RecentHistory>,
    activity: Activity,
    private val listener: View.OnClickListener?,
    private val longClickListener: View.OnLongClickListener?,
    private val recyclerView: RecyclerView,
    val onRefresh: () -> Unit,
) : RecyclerView.Adapter<RecentHistoryListenerHolder>() {
    private val glide = Glide.with(activity)
    private val models = mutableListOf<RecentHistory>()

    fun swap(list: List<*>) {
        models.clear()
        list.filterIsInstance(itemClass).forEach { models.add(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = models.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentHistoryListenerHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_main_recent_call, recyclerView, false)
        view.setOnLongClickListener(longClickListener)
        return RecentHistoryListenerHolder(view, glide) { _, _ -> listener?.onClick(view) }
    }

    override fun onBindViewHolder(holder: RecentHistoryListenerHolder, position: Int) {
        holder.onBindViewHolder(models[position])
    }
}
