/*
 * Passes a header row's adapter position and the teacher view model to its binding, so layout
 * expressions can read the view model for that position. Construction stores -1, and onBind only
 * refreshes the position.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListTeacherHeaderBinding
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel

class CallListTeacherPositionHolder(itemView: View, val viewModel: CallListTeacherViewModel) : RecyclerView.ViewHolder(itemView) {
    val binding = CallListTeacherHeaderBinding.bind(itemView)

    init {
        binding.position = bindingAdapterPosition
        binding.viewModel = viewModel
    }

    fun onBind() {
        if (bindingAdapterPosition == -1) return

        binding.position = bindingAdapterPosition
    }

    companion object
}
