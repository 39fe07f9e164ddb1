/*
 * Shows class entries in a RecyclerView list adapter, treating items as the same when their tag
 * ids match and as unchanged when their tag names match. Each new view holder receives the edit
 * and delete permissions and the click callbacks. The add and remove helpers copy the current
 * list, change the copy and submit it, so the list differ computes the updates and the displayed
 * list is never changed in place.
 */
package talvaria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemAdminClassBinding
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel
import viewholder.AdminClassListViewHolder

class ClassListAdapter(
    private val canEdit: Boolean,
    private val canDelete: Boolean,
    private val onEditClick: (TalvaRiaViewModel.ClassInfo) -> Unit,
    private val onDeleteClick: (TalvaRiaViewModel.ClassInfo) -> Unit
) : ListAdapter<TalvaRiaViewModel.ClassInfo, AdminClassListViewHolder>(diffUtil) {

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<TalvaRiaViewModel.ClassInfo>() {
            override fun areItemsTheSame(
                oldItem: TalvaRiaViewModel.ClassInfo,
                newItem: TalvaRiaViewModel.ClassInfo
            ): Boolean = oldItem.tag.id == newItem.tag.id

            // Only the tag name is compared, so a change in any other field of an item with the
            // same id and name does not rebind its row.
            override fun areContentsTheSame(
                oldItem: TalvaRiaViewModel.ClassInfo,
                newItem: TalvaRiaViewModel.ClassInfo
            ) = oldItem.tag.name == newItem.tag.name
        }
    }

    override fun onBindViewHolder(holder: AdminClassListViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdminClassListViewHolder = ItemAdminClassBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).let {
        AdminClassListViewHolder(it, canEdit, canDelete, onEditClick, onDeleteClick)
    }

    fun addItem(item: TalvaRiaViewModel.ClassInfo) {
        currentList.toMutableList().apply {
            add(item)
            submitList(this)
        }
    }

    fun removeItem(position: Int) {
        currentList.toMutableList().apply {
            // Throws IndexOutOfBoundsException if position is outside the current list.
            removeAt(position)
            submitList(this)
        }
    }

    fun removeItem(item: TalvaRiaViewModel.ClassInfo) {
        currentList.toMutableList().apply {
            remove(item)
            submitList(this)
        }
    }
}
