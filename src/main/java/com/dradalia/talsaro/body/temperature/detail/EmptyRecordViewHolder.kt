/*
 * Holds the placeholder row shown when there are no records and stretches it to nearly the full
 * screen height.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SizeUtil
import app.databinding.EmptyRecordBinding

class EmptyRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = EmptyRecordBinding.bind(itemView)

    init {
        // The height is the screen height minus 194dp in pixels. For example, a 2000px screen
        // where 194dp is 582px gives 1418px. The cast requires a RecyclerView parent.
        binding.emptyRecordConstraintLayout.layoutParams =
            (binding.emptyRecordConstraintLayout.layoutParams as RecyclerView.LayoutParams).apply {
                height =
                    DeviceUtil.mScreenHeight - SizeUtil.convertDpToPx(
                        itemView.context,
                        194.0
                    )
            }
    }

    companion object
}
