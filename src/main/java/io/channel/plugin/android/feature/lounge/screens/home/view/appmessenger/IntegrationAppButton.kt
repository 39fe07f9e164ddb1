/*
 * A single tappable contact button that shows an icon and a title; tapping it runs the contact's
 * own action with the assigned listener.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChPluginViewIntegrationAppButtonBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.rest.AppMessenger
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.ifTrue

internal class IntegrationAppButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChPluginViewIntegrationAppButtonBinding>(context, attrs, defStyleAttr) {
    /**
     * For an AppMessenger, setting an item uses the messenger image view; any other contact uses
     * the other image view. The chosen view is made visible, and the contact draws its icon into
     * it. A null item only sets the title text to null.
     */
    var item: Contact? = null
        set(item) {
            field = item
            item?.let {
                (it is AppMessenger).ifTrue(
                    binding.chImageIntegrationMessengerApp,
                    binding.chImageIntegrationAnotherApp
                ).let {  imageView ->
                    imageView.visibility = View.VISIBLE
                    it.setIcon(imageView)
                }
            }
            binding.chTextIntegrationAppName.text = item?.title
        }

    var listener: OnIntegrationClickListener? = null

    init {
        binding.root.setOnClickListener {
            // Nothing happens when no item is set; the listener may be null and is passed as is.
            item?.doAction(listener)
        }
    }

    override fun onDetachedFromWindow() {
        // Clears any Glide load on the messenger image view before the view detaches.
        GlideManager.with(context).clear(binding.chImageIntegrationMessengerApp)
        super.onDetachedFromWindow()
    }

    override fun initBinding(): ChPluginViewIntegrationAppButtonBinding {
        return ChPluginViewIntegrationAppButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
