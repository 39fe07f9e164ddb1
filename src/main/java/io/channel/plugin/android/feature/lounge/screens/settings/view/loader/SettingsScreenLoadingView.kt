/*
 * Shows the settings screen while it loads. It inflates its layout into itself, and once attached
 * to a window it sets the embedded navigation bar's title key and adds an exit button to it.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view.loader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener
import com.dordavel.channel.plugin.android.databinding.ChViewSettingsScreenLoadingBinding
import io.channel.plugin.android.base.view.BaseView

internal class SettingsScreenLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<ChViewSettingsScreenLoadingBinding>(context, attrs, defStyle) {
    /**
     * The inflated layout is attached directly to this view because attachToRoot is true, so no
     * separate addView call is needed.
     */
    override fun initBinding(): ChViewSettingsScreenLoadingBinding =
        ChViewSettingsScreenLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.chGnbSettingsScreenLoading.apply {
            setTitleKey("ch.tab_title.setting")
            addButton(GlobalNavigation.Button.EXIT)
        }
    }

    /**
     * Passes the listener straight to the navigation bar and does not touch the title or exit
     * button set in onAttachedToWindow.
     */
    fun setOnGlobalNavigationButtonClickListener(listener: OnGlobalNavigationButtonClickListener) {
        binding.chGnbSettingsScreenLoading.setButtonClickListener(listener)
    }
}
