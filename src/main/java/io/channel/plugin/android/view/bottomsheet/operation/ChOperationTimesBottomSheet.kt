/*
 * Shows a bottom sheet dialog that lists operation times. The constructor inflates the layout and
 * adds it as content, wires the close button to dismiss, fills the list through an adapter and
 * sets the time zone label.
 */
package io.channel.plugin.android.view.bottomsheet.operation

import android.content.Context
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChDialogBottomSheetOperationTimesBinding
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog

internal class ChOperationTimesBottomSheet(
    context: Context,
    timeZone: String,
    operationTimes: List<OperationTime>,
) : BaseBottomSheetDialog(context) {
    private val binding = ChDialogBottomSheetOperationTimesBinding
        .inflate(LayoutInflater.from(context))
    
    init {
        addContentView(binding.root)
        
        binding.chButtonOperationTimesBottomSheetClose
            .setOnClickListener {
                dismiss()
            }
        
        binding.chRecyclerBottomSheetOperationTimes.adapter = OperationTimesAdapter().apply {
            submitList(operationTimes)
        }
    
        // The time zone string is shown as given after a fixed English prefix and is not
        // translated.
        binding.chTextBottomSheetOperationTimesTimezone.text = "Timezone: $timeZone"
    }
}
