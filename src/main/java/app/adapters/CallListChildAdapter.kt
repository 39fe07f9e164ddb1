/*
 * Builds the rows of the child call list from the view model, which owns the items. The adapter
 * keeps no list of its own: it asks the view model for the count and for each position's view
 * type, creates the holder for that type, and lets the holder bind itself. Holders receive the
 * view model, and child rows also receive the shared Glide loader, so their data and clicks go
 * through the view model.
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calllist.CallListChildClassHolder
import app.calllist.CallListChildHolder
import app.calllist.CallListFooterHolder
import app.calllist.CallListPlaceholderHolder
import app.calllist.PositionBindingHolder
import com.bumptech.glide.Glide
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel.CallListChildItem.ViewType

/**
 * The child call list: the view model holds the rows; each view type has its holder.
 */
class CallListChildAdapter(activity: Activity, private val viewModel: CallListChildViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One Glide request manager, tied to the activity, is made once and shared by every child row,
     * so image loads follow the activity's lifecycle.
     */
    private val glide = Glide.with(activity)

    override fun getItemCount(): Int = viewModel.getItemCount()

    /**
     * The view type is the enum's ordinal; onCreateViewHolder turns it back into the enum with
     * values(), so both methods must use the same ViewType enum.
     */
    override fun getItemViewType(position: Int): Int = viewModel.getItemViewType(position).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.values()[viewType]) {
            ViewType.TYPE_HEADER -> CallListPlaceholderHolder(inflater.inflate(LayoutIds.view_call_list_child_header, parent, false))
            ViewType.TYPE_FILTER -> CallListChildClassHolder(inflater.inflate(LayoutIds.view_call_list_child_filter, parent, false), viewModel)
            ViewType.TYPE_CHILD -> CallListChildHolder(inflater.inflate(LayoutIds.view_call_list_child, parent, false), viewModel, glide)
            ViewType.TYPE_EMPTY -> PositionBindingHolder(inflater.inflate(LayoutIds.view_call_list_child_empty, parent, false))
            // The loading footer reuses the recent-history header layout.
            ViewType.TYPE_LOADING -> CallListFooterHolder(inflater.inflate(LayoutIds.view_recent_history_header, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders bind from what they received at creation, so the position is not passed on. A
        // holder that matches none of these types is left unbound.
        when (holder) {
            is CallListPlaceholderHolder -> holder.onBind()
            is CallListChildClassHolder -> holder.onBind()
            is CallListChildHolder -> holder.onBind()
            is PositionBindingHolder -> holder.onBind()
            is CallListFooterHolder -> holder.onBind()
        }
    }
}
