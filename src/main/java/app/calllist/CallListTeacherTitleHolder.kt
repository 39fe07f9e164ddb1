/*
 * On each bind, sets tvTitle to the text that the teacher view model returns for this row's
 * bindingAdapterPosition, passed through exactly as the adapter reports it.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListTeacherTitleBinding
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel

class CallListTeacherTitleHolder(itemView: View, val viewModel: CallListTeacherViewModel) : RecyclerView.ViewHolder(itemView) {
    val binding = CallListTeacherTitleBinding.bind(itemView)

    fun onBind() {
        binding.tvTitle.text = viewModel.getTeacherTitleContents(bindingAdapterPosition)
    }

    companion object
}
