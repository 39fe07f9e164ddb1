package viewholder

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLoginIdHistoryBinding
import listener.onDeleteItemClickListener
import listener.onItemClickListener

/**
 * A row of the login history: the saved id; a tap picks it, the delete button removes it.
 */
class ItemViewHolder(
    private val binding: ItemLoginIdHistoryBinding,
    private val onItemClick: onItemClickListener,
    private val onDeleteClick: onDeleteItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: Bundle) {
        binding.lblUserName.text = item.getString("id")
        binding.groupItem.setOnClickListener { onItemClick(bindingAdapterPosition, item, false) }
        binding.imgDelete.setOnClickListener { onDeleteClick(bindingAdapterPosition, item) }
    }
}
