package app.classlist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.JoinRegisterItemBinding
import com.dradalia.talsaro.network.model.classes.ClassModel

class ClassViewHolder(
    private val binding: JoinRegisterItemBinding,
    private val onEditClick: (ClassModel) -> Unit,
    private val onDeleteClick: (Int) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * A null model shows an empty name, and both buttons do nothing.
     */
    fun onBind(model: ClassModel?) {
        binding.tvClassName.text = model?.name ?: ""
        binding.vDelete.setOnClickListener {
            model?.let {
                // Delete reports the adapter position rather than the model; a tap on a row that
                // is already being removed is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onDeleteClick.invoke(position)
            }
        }
        binding.vEdit.setOnClickListener {
            model?.let {
                onEditClick.invoke(it)
            }
        }
    }
}
