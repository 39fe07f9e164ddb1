/*
 * Shows a join-registration list with a header row that carries the center name and class rows
 * that bind each item's data with edit and delete callbacks. Each view type number is a ViewType
 * ordinal, which onCreateViewHolder and onBindViewHolder map back through ViewType.values(). Every
 * change works on a copy of currentList passed to submitList, so the diff callback decides which
 * rows are added, removed or rebound.
 */
package app.join.classlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.classlist.CenterViewHolder
import app.classlist.ClassViewHolder
import app.databinding.ItemJoinRegisterHeaderBinding
import app.databinding.JoinRegisterItemBinding
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel.JoinClassItem
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel.JoinClassItem.ViewType

class ClassListAdapter(
    private val centerName: String,
    private val onEditClick: (ClassModel) -> Unit,
    private val onDeleteClick: (Int) -> Unit
) : ListAdapter<JoinClassItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Appends at the end; the shown list changes only once submitList has applied the new copy.
     */
    fun addItem(item: JoinClassItem) {
        val list = currentList.toMutableList()
        list.add(item)
        submitList(list)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The ordinal is turned back into a ViewType in onCreateViewHolder, so both sides follow the
     * same ViewType constant order.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ViewType.values()[getItemViewType(position)]) {
            // The cast holds because onCreateViewHolder builds a CenterViewHolder for this same
            // view type.
            ViewType.TYPE_HEADER -> (holder as CenterViewHolder).onBind(centerName)
            ViewType.TYPE_CLASS -> {
                val item = getItem(position)
                (holder as ClassViewHolder).onBind(item.data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.TYPE_HEADER -> {
                CenterViewHolder(
                    ItemJoinRegisterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            ViewType.TYPE_CLASS -> {
                ClassViewHolder(
                    JoinRegisterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onEditClick,
                    onDeleteClick
                )
            }
        }
    }

    /**
     * removeAt throws if position is outside currentList.
     */
    fun removeItem(position: Int) {
        val mutableList = currentList.toMutableList()
        mutableList.removeAt(position)
        submitList(mutableList)
    }

    /**
     * Removes only the first element equal to item; if none matches, the same contents are
     * submitted again.
     */
    fun removeItem(item: JoinClassItem) {
        val mutableList = currentList.toMutableList()
        mutableList.remove(item)
        submitList(mutableList)
    }

    companion object {
        val diffUtil: DiffUtil.ItemCallback<JoinClassItem>
            get() = diffCallback
        /**
         * Items count as the same only when they are equal, and their contents count as unchanged
         * when their data names match, so two items with null data are treated as unchanged.
         */
        private val diffCallback: DiffUtil.ItemCallback<JoinClassItem> =
            object : DiffUtil.ItemCallback<JoinClassItem>() {
                override fun areItemsTheSame(
                    oldItem: JoinClassItem,
                    newItem: JoinClassItem
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: JoinClassItem,
                    newItem: JoinClassItem
                ): Boolean {
                    return oldItem.data?.name == newItem.data?.name
                }
            }
    }
}
