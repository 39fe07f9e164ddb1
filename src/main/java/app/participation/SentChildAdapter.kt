/*
 * Shows member rows whose holders report clicks through onItemClick. It tracks sent child ids in
 * two lists: sentIds, kept by the add and remove helpers, and listSentChild, which is handed to
 * each row at bind time. Only view type 0 is built and bound here; other types are created by the
 * base class and left unbound.
 */
package app.participation

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.network.model.NotificationMember
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.notice.participation.adapter.holder.PeopleViewHolder

class SentChildAdapter(
    completedPeopleClass: Class<NotificationMember>,
    activity: FragmentActivity,
    listener: View.OnClickListener?,
    onLongClickListener: View.OnLongClickListener?,
    recyclerView: RecyclerView,
    private val selectable: Boolean,
    private val onItemClick: (NotificationMember, Int) -> Unit
) : BaseRecyclerAdapter<NotificationMember>(completedPeopleClass, activity, listener, onLongClickListener, recyclerView) {

    /**
     * Nothing stops duplicates here, so the same id can appear more than once.
     */
    private val sentIds = arrayListOf<Long>()
    private val glideHelper = GlideHelper.with(activity)

    /**
     * A null list adds nothing.
     */
    fun addSentIds(sentIds: List<Long>?) {
        sentIds?.forEach { addSentId(it) }
    }

    fun addSentId(sentId: Long) {
        sentIds.add(sentId)
    }

    fun removeAll(sentIds: List<Long>?) {
        sentIds?.forEach { remove(it) }
    }

    /**
     * This takes Any? and removes only the first element equal to the argument. A boxed Int never
     * equals a stored Long, so it removes nothing.
     */
    fun remove(sentId: Any?) {
        sentIds.remove(sentId)
    }

    /**
     * The count is the size of the base class's list, so placeholder or extra rows appear only if
     * they are stored in that list.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Equal only when both parent names are non-blank and identical untrimmed; null or blank on
     * either side always means changed.
     */
    override fun areContentsTheSame(oldItem: NotificationMember, newItem: NotificationMember): Boolean {
        val oldItemParentName = oldItem.parentName
        return if (oldItemParentName != null && oldItemParentName.trim { it <= ' ' }.isNotEmpty()) {
            val newItemParentName = newItem.parentName
            if (newItemParentName != null && newItemParentName.trim { it <= ' ' }.isNotEmpty()) {
                oldItem.parentName == newItem.parentName
            } else false
        } else false
    }

    override fun areItemsTheSame(oldItem: NotificationMember, newItem: NotificationMember): Boolean {
        return oldItem.childId == newItem.childId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null

        when (viewType) {
            0 -> {
                val v = activity.layoutInflater.inflate(LayoutIds.item_child_participate, parent, false)
                // Unlike the other branch, this holder gets the click callback and a true flag.
                viewHolder = PeopleViewHolder(v, true, selectable, glideHelper, onItemClick)
            }
            else -> viewHolder = super.onCreateViewHolder(parent, viewType)
        }

        return viewHolder!!
    }

    var listSentChild = mutableListOf<Long>()

    /**
     * This copies into the existing list instead of replacing it, so the reference given to bound
     * holders keeps seeing updates.
     */
    fun setSentChildren(listSentChild: List<Long>) {
        this.listSentChild.clear()
        this.listSentChild.addAll(listSentChild)
    }

    var hasSendNotificationToAll = false
    var isExpired = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                holder as PeopleViewHolder
                // This is a non-null cast, so a type-0 item whose object is null throws here.
                val item = list[position].`object` as NotificationMember
                holder.onBindViewHolder(item, isExpired, hasSendNotificationToAll, listSentChild)
            }
        }
    }
}
