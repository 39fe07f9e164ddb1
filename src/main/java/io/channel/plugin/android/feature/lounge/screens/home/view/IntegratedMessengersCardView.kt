/*
 * Shows up to three messenger contact buttons in a card, with a "more" button that opens a bottom
 * sheet listing every contact. One setContacts overload wraps three lambdas into an
 * OnIntegrationClickListener and forwards to the other. The other rebuilds the button row and
 * wires the more button. The same listener serves both the inline buttons and the sheet.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChViewIntegratedMessengerCardBinding
import com.dordavel.channel.plugin.android.model.entity.Contact
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.AppMessengerBottomSheetDialog

class IntegratedMessengersCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView<ChViewIntegratedMessengerCardBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChViewIntegratedMessengerCardBinding {
        return ChViewIntegratedMessengerCardBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Each listener method forwards its argument unchanged to the matching lambda.
     */
    fun setContacts(
        contacts: List<Contact>,
        onLinkClickListener: (String?) -> Unit,
        onCallClickListener: (String) -> Unit,
        onMessengerClickListener: (String) -> Unit,
    ) {
        setContacts(
            contacts,
            object: OnIntegrationClickListener {
                override fun onLinkClick(url: String?) {
                    onLinkClickListener(url)
                }

                override fun onCallClick(number: String) {
                    onCallClickListener(number)
                }

                override fun onMessengerClick(name: String) {
                    onMessengerClickListener(name)
                }
            })
    }

    fun setContacts(contacts: List<Contact>, contactClickListener: OnIntegrationClickListener) {
        // Clears earlier buttons so repeated calls replace the row instead of adding to it.
        binding.chLayoutIntegratedMessengersContainer.removeAllViews()

        // Three or fewer contacts are all shown. With more, only two are shown, leaving room for
        // the more button. For example, 3 contacts give 3 buttons, and 4 contacts give 2 buttons
        // plus more.
        val executeCount = if (contacts.size > 3) 2 else contacts.size

        contacts.take(executeCount).map { contact ->
            LoungeAppButtonView(context, contact, contactClickListener)
        }.forEach { button ->
            binding.chLayoutIntegratedMessengersContainer.addView(button)
        }

        binding.chButtonIntegratedMessengersMore.visibility = if (contacts.size > 3) View.VISIBLE else View.GONE
        // The click handler is set even when the button is hidden. The sheet gets the full list,
        // including contacts already shown inline.
        binding.chButtonIntegratedMessengersMore.setOnClickListener {
            AppMessengerBottomSheetDialog(context, contactClickListener, contacts).show()
        }
    }
}
