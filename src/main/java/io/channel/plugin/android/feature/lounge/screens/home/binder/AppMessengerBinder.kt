/*
 * Builds the list of app-messenger entries shown on the lounge home screen and hands it to a
 * callback. Binder3 combines channel state, the app-messenger list and the language setting, and
 * runs one lambda with their current values. That lambda emits titled messengers plus an optional
 * phone contact, or an empty list. setHasMainChat sets a flag the lambda reads, and unbind
 * releases the store binding.
 */
package io.channel.plugin.android.feature.lounge.screens.home.binder

import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.model.PhoneContact
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.store.AppMessengerStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.binder.Binder3
import io.channel.plugin.android.extension.plusIfNotNull

/**
 * canCall decides whether the channel phone number is added, and action receives every computed
 * list, including empty ones.
 */
class AppMessengerBinder(
    private val canCall: Boolean,
    private val action: (List<Any>) -> Unit
): Binder() {
    /**
     * Read only inside the bind lambda, so changing it alone does not change the output.
     */
    private var hasMainChat = false
    private val binder: StoreBinder = Binder3(
        dataSource1 = ChannelStore.get().channelState,
        dataSource2 = AppMessengerStore.get().appMessengers,
        dataSource3 = SettingsStore.get().language,
    ).bind { channel, appMessengers, language ->

        if (!hasMainChat
            && channel != null
            && channel.hideAppMessenger != true
            && (channel.inOperation == true || "active" == channel.awayOption)
        ) {
            // A null messenger list is treated as empty, so the result can still be just the phone
            // contact.
            val messengers = (appMessengers ?: emptyList()).map { messenger ->
                messenger.setTitle(language)
            }

            // Null when the channel has no number or calling is disabled.
            val phoneContact = channel.phoneNumber
                ?.takeIf { canCall }
                ?.let { number ->
                    PhoneContact(number = number)
                }

            val items = messengers.plusIfNotNull(phoneContact)
            action(items)
        } else {
            action(emptyList())
        }
    }

    /**
     * Stores the flag first and then calls revoke on the binder, so the new value is there when
     * the lambda reads it.
     */
    fun setHasMainChat(hasMainChat: Boolean) {
        this.hasMainChat = hasMainChat
        binder.revoke()
    }

    override fun unbind() {
        binder.unbind()
    }
}
