/*
 * Feeds a participation RecyclerView with poll-button rows, member rows and an empty placeholder.
 * getMakeListItem tags raw items with the type codes that onCreateViewHolder and onBindViewHolder
 * switch on. The public fields are read only while binding. Member diffing uses childId for
 * identity and parentName for contents.
 */
package app.participation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.network.model.NotificationMember
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.notice.participation.adapter.holder.PeopleViewHolder
import com.dradalia.talsaro.presentation.notice.participation.adapter.holder.PollItemViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class ParticipationAdapter(
    completedPeopleClass: Class<NotificationMember>,
    activity: FragmentActivity,
    listener: View.OnClickListener?,
    onLongClickListener: View.OnLongClickListener?,
    recyclerView: RecyclerView,
    private val selectable: Boolean,
    private val onItemClick: (Int, PollItem) -> Unit
) : BaseRecyclerAdapter<NotificationMember>(completedPeopleClass, activity, listener, onLongClickListener, recyclerView) {

    /**
     * Holder for the placeholder row; it keeps only the inflated view and is never bound.
     */
    class EmptyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    private val glideHelper = GlideHelper.with(activity)

    /**
     * A null input yields an empty list. For example, [poll, member, 6] becomes SECTION_BUTTON,
     * INVITEE_CHILD, VIEW_EMPTY, and the empty row carries no object.
     */
    override fun getMakeListItem(itemList: List<*>?): ArrayList<TypedItem> {
        val list = arrayListOf<TypedItem>()
        itemList?.forEach {
            if (it is PollItem) {
                list.add(TypedItem(SECTION_BUTTON, it))
            } else if (it == VIEW_EMPTY) {
                list.add(TypedItem(VIEW_EMPTY))
            } else {
                list.add(TypedItem(INVITEE_CHILD, it))
            }
        }
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            SECTION_BUTTON -> {
                val v = LayoutInflater.from(parent.context).inflate(LayoutIds.item_section_button, parent, false)
                // The poll holder receives the adapter's list reference as it stands when the
                // holder is created.
                viewHolder = PollItemViewHolder(v, onItemClick, list)
            }
            VIEW_EMPTY -> {
                val v = LayoutInflater.from(parent.context).inflate(LayoutIds.item_empty, parent, false)
                viewHolder = EmptyViewHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_child_participate, parent, false)
                // Every type other than SECTION_BUTTON and VIEW_EMPTY gets a member holder with no
                // click callback.
                viewHolder = PeopleViewHolder(v, false, selectable, glideHelper, null)
            }
        }
        return viewHolder
    }

    /**
     * True only when both parent names are non-null and not blank after trimming, and are equal
     * untrimmed. For example, "A" vs "A" gives true, while null vs null or "A " vs "A" gives
     * false.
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val list = list
        when (getItemViewType(position)) {
            INVITEE_CHILD -> {
                holder as PeopleViewHolder
                // A member row must carry a non-null NotificationMember, or the !! throws.
                val item = list[position].`object` as NotificationMember?
                holder.onBindViewHolder(item!!, isExpired, hasSendNotificationToAll, listSentChild)
            }

            SECTION_BUTTON -> {
                holder as PollItemViewHolder
                val item = list[position]
                // VIEW_EMPTY rows fall through this switch with nothing to bind.
                holder.onBindViewHolder(item, listType, isSatisfactionType)
            }
        }
    }

    /**
     * Changing these fields affects only rows bound afterwards.
     */
    var listType: Int = 0
    var isSatisfactionType: Boolean = false
    var listSentChild: List<Long> = mutableListOf()

    var hasSendNotificationToAll: Boolean = false
    var isExpired = false

    companion object {
        /**
         * The codes must match between getMakeListItem and both switches. VIEW_EMPTY is also the
         * marker value that callers place in the raw list.
         */
        const val SECTION_BUTTON = 3

        const val INVITEE_CHILD = 0
        const val VIEW_EMPTY = 6
    }
}
