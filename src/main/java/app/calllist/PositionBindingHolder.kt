/*
 * Binds a layout whose only input is the adapter position. Construction stores -1 because the
 * holder is not bound yet. Each onBind with a valid position replaces that value.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallListChildEmptyBinding

class PositionBindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: CallListChildEmptyBinding = CallListChildEmptyBinding.bind(itemView).also {
        it.position = bindingAdapterPosition
    }

    fun onBind() {
        if (bindingAdapterPosition == -1) return

        binding.position = bindingAdapterPosition
    }

    companion object
}
