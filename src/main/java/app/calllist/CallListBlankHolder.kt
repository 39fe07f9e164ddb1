/*
 * Wraps a row view with its ViewCallListTeacherEmptyBinding, made once per holder; onBind sets no
 * content, so the row shows its layout as inflated.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewCallListTeacherEmptyBinding

class CallListBlankHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ViewCallListTeacherEmptyBinding.bind(itemView)

    fun onBind() {
        bindingAdapterPosition
    }

    companion object
}
