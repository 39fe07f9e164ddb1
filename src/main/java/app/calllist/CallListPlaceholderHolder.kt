/*
 * Wraps a row view with a ViewCallListChildHeaderBinding; onBind does nothing, so the row always
 * shows its layout exactly as inflated.
 */
package app.calllist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewCallListChildHeaderBinding

class CallListPlaceholderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ViewCallListChildHeaderBinding.bind(itemView)

    fun onBind() {
    }

    companion object
}
