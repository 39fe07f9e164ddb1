/*
 * Binds one teacher row. For the row's adapter position, the view model gives a thumbnail URL,
 * which Glide loads into imgKidPhoto with the adult thumbnail options. The view model also gives a
 * name for tvName. The binding holds the view model and the position for layout expressions.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListTeacherItemBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel
import com.dradalia.talsaro.util.ImageRequestOptions

class CallListTeacherHolder(itemView: View, val viewModel: CallListTeacherViewModel, private val glide: RequestManager) : RecyclerView.ViewHolder(itemView) {
    val binding = CallListTeacherItemBinding.bind(itemView)

    init {
        // No adapter position exists yet at construction, so -1 is stored here and replaced by
        // onBind.
        binding.position = bindingAdapterPosition
        binding.viewModel = viewModel
    }

    fun onBind() {
        // Stops when there is no adapter position (-1), because every view model getter below is
        // indexed by it.
        if (bindingAdapterPosition == -1) return

        binding.position = bindingAdapterPosition

        glide.load(viewModel.getTeacherThumbnail(bindingAdapterPosition)).apply(ImageRequestOptions.getDIOThumbAdult()).into(binding.imgKidPhoto)
        binding.tvName.text = viewModel.getTeacherName(bindingAdapterPosition)
    }

    companion object
}
