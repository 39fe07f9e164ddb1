/*
 * Shows the class selection row. The binding gets the view model once at construction so that
 * layout expressions can use it. Each onBind copies the selected class name into tvClassName.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListChildFilterBinding
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel

class CallListChildClassHolder(itemView: View, val viewModel: CallListChildViewModel) : RecyclerView.ViewHolder(itemView) {
    val binding: CallListChildFilterBinding = CallListChildFilterBinding.bind(itemView).also {
        it.viewModel = viewModel
    }

    fun onBind() {
        binding.tvClassName.text = viewModel.getClassSelectName()
    }

    companion object
}
