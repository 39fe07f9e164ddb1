/*
 * Binds one AttendanceMenu entry into a list row: its label text plus a tinted start-side icon.
 * Row taps go to the listener supplied by the adapter, as the holder's adapter position read at
 * click time rather than at bind time.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceStatusIndexBinding
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.util.getDrawableWithTint
import com.dradalia.talsaro.util.getString

class AttendanceMenuViewHolder(itemView: View, onClickListener: (position: Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
    private val binding: AttendanceStatusIndexBinding = AttendanceStatusIndexBinding.bind(itemView)

    init {
        itemView.setOnClickListener { notifyItemClick(onClickListener, it) }
    }

    private fun notifyItemClick(onClickListener: (position: Int) -> Unit, v: View) {
        // This can be RecyclerView.NO_POSITION (-1) while the item is being removed, and the
        // listener receives that value unchecked.
        onClickListener.invoke(bindingAdapterPosition)
    }

    fun onBind(status: AttendanceMenu) = with (binding) {
        statusTextView.text = status.stringResId.getString()
        // The list row uses index 0 of both drawableResIds and colorResIds, so each array needs at
        // least one entry or this throws.
        statusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            statusTextView.resources.getDrawableWithTint(status.drawableResIds[0], status.colorResIds[0]),
            null,
            null,
            null
        )
    }
}
