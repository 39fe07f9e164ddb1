package com.dradalia.talsaro.rollbook.manual

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceStatusIndexBinding
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.util.getDrawableWithTint
import com.dradalia.talsaro.util.getString

/**
 * 출결 상태 항목을 표시하는 [RecyclerView.ViewHolder]
 *
 * @param itemView 해당 클래스의 UI를 표시하는 [View]
 * @param onClickListener [RecyclerView.ViewHolder]가 클릭되었을 때 콜백
 */
class AttendanceStatusViewHolder(
    itemView: View,
    onClickListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * [ViewBinding] 객체
     *
     * 해당 [AttendanceStatusViewHolder]가 표시하는 [View]와 연결됩니다.
     */
    private val binding: AttendanceStatusIndexBinding = AttendanceStatusIndexBinding.bind(itemView)

    init {
        // bindingAdapterPosition is read at click time, not bind time, so the index matches the
        // current adapter data; it is RecyclerView.NO_POSITION (-1) while the item is being
        // removed or not yet laid out, and the callback receives that value unchecked.
        itemView.setOnClickListener { onClickListener(bindingAdapterPosition) }
    }

    /**
     * [AttendanceMenu] 정보를 UI로 표시합니다.
     *
     * @param status 표시할 [AttendanceMenu]
     */
    fun onBind(status: AttendanceMenu) {
        binding.statusTextView.text = getString(status.stringResId)
        binding.statusTextView.run {
            // Only the first drawable and first tint are used, so drawableResIds and colorResIds
            // must each hold at least one entry or indexing throws; the icon goes on the start
            // side, which follows layout direction.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableWithTint(status.drawableResIds[0], status.colorResIds[0]),
                null,
                null,
                null
            )
        }
    }

}
