package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAdminClassBinding
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel.ClassInfo

/**
 * Rows of the centre's class list (class management): each class's name with its children and
 * teachers, and its edit and delete buttons. Before the main screen (a new centre setting up its
 * classes) the counts are hidden; the edit button shows only where the centre lets classes be renamed.
 */
class ClassListAdapter(
    private val isBeforeMain: Boolean,
    private val classNameEditable: Boolean,
    private val onEditClick: (ClassInfo) -> Unit,
    private val onDeleteClick: (ClassInfo) -> Unit,
) : ListAdapter<ClassInfo, ClassListAdapter.ClassInfoViewHolder>(diffCallback) {

    fun addItem(item: ClassInfo) {
        submitList(currentList + item)
    }

    fun removeItem(item: ClassInfo) {
        submitList(currentList - item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassInfoViewHolder {
        return ClassInfoViewHolder(ItemAdminClassBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ClassInfoViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class ClassInfoViewHolder(private val binding: ItemAdminClassBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ClassInfo) {
            binding.tvClassName.text = item.className
            binding.groupCount.visibility = if (isBeforeMain) View.GONE else View.VISIBLE
            binding.tvStudentCount.text = (item.tag.approved_children ?: 0).toString()
            binding.tvTeacherCount.text = (item.tag.approved_teachers ?: 0).toString()
            binding.groupEdit.visibility = if (classNameEditable) View.VISIBLE else View.GONE
            binding.vEdit.setOnClickListener { onEditClick(item) }
            binding.vDelete.setOnClickListener { onDeleteClick(item) }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ClassInfo>() {
            override fun areItemsTheSame(oldItem: ClassInfo, newItem: ClassInfo): Boolean = oldItem.tag.id == newItem.tag.id

            override fun areContentsTheSame(oldItem: ClassInfo, newItem: ClassInfo): Boolean = oldItem == newItem
        }
    }
}
