/*
 * Binds one child row. For the row's adapter position, the view model supplies the thumbnail, name
 * and birthday. Glide loads the thumbnail into imgKidPhoto with the child thumbnail options. The
 * binding also keeps the view model and the current position for layout expressions.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewCallListChildBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel
import com.dradalia.talsaro.util.ImageRequestOptions

class CallListChildHolder(itemView: View, val viewModel: CallListChildViewModel, private val glide: RequestManager) : RecyclerView.ViewHolder(itemView) {
    val binding = ViewCallListChildBinding.bind(itemView)

    init {
        // The holder is not bound yet during construction, so this stores -1; onBind replaces it
        // with the real position.
        binding.position = bindingAdapterPosition
        binding.viewModel = viewModel
    }

    fun onBind() {
        // -1 is RecyclerView.NO_POSITION, meaning the holder has no current adapter position;
        // every getter below is indexed by position, so binding stops here.
        if (bindingAdapterPosition == -1) return

        binding.position = bindingAdapterPosition

        glide.load(viewModel.getChildThumbnail(bindingAdapterPosition)).apply(ImageRequestOptions.getDIOThumbChild()).into(binding.imgKidPhoto)
        binding.tvName.text = viewModel.getChildName(bindingAdapterPosition)
        binding.tvBirthDay.text = viewModel.getChildBirthDay(bindingAdapterPosition)
    }

    companion object
}
