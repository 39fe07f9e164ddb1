/*
 * Bottom sheet that shows contacts in a LoungeIntegrationView, with a button that cancels the
 * dialog.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChDialogBottomSheetAppMessengerBinding
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog

internal class AppMessengerBottomSheetDialog(
    context: Context,
    listener: OnIntegrationClickListener?,
    list: List<Contact>?
) : BaseBottomSheetDialog(context) {
    private var binding = ChDialogBottomSheetAppMessengerBinding.inflate(LayoutInflater.from(context))

    init {
        addContentView(binding.root)
        // The listener is assigned before appMessengers because the list setter copies the current
        // listener into each button it creates. A null list becomes an empty one.
        with(binding.chViewDialogAppMessengerIntegration) {
            itemClickListener = listener
            appMessengers = list ?: emptyList()
        }
        binding.chButtonDialogAppMessenger.setOnClickListener { cancel() }
    }
}
