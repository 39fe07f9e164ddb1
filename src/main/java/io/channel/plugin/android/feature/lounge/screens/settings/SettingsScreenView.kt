/*
 * Builds the lounge settings tab. When attached, it wires the navigation bar, loading box, header,
 * language option, toggles and version text, and starts the presenter. The translation and sound
 * toggles write straight to SettingsStore and saved preferences. The subscription toggles go
 * through UserAction, and turning one on asks for confirmation first. onStateChanged renders each
 * LoadState coming from the presenter into the loading box, the subscription switches, the error
 * close button and the lounge tab bar.
 */
package io.channel.plugin.android.feature.lounge.screens.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorActivity
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.databinding.ChViewSettingsScreenBinding
import com.dordavel.channel.plugin.android.global.PrefSupervisor
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.IntentUtils
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView

import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.view.loader.SettingsScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.selector.SettingsScreenSelector
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class SettingsScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate
) : TabScreenView<ChViewSettingsScreenBinding>(context), SettingsScreenContract.View {

    /**
     * Idle-state data. languageName may be null, and both booleans are unsubscribe flags, so a
     * checked switch means the user opted out.
     */
    data class State(
        val languageName: String?,
        val unsubscribeTexting: Boolean,
        val unsubscribeEmail: Boolean
    )

    /**
     * Built on first use, which is the init call in onAttachedToWindow or the error-retry click.
     */
    override val presenter: SettingsScreenContract.Presenter by lazy {
        SettingsScreenPresenter(this)
    }

    override fun initBinding(): ChViewSettingsScreenBinding {
        return ChViewSettingsScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The No button reverts the toggle with false as the second argument, and Yes sends the field
     * as true. Back press and outside touches are disabled so that one of the two buttons must be
     * chosen; otherwise the toggle could stay on with no update sent.
     */
    private fun showUnsubscribeAlertDialog(view: ChToggleView, field: String, description: String) {
        ChannelDialog(context)
            .setTitle(ResUtils.getString("ch.settings.subscribe.modal"))
            .setDescription(description)
            .addButton(
                name = ResUtils.getString("ch.common.no"),
                bgColorSpec = ColorSpec.Semantic(R.color.ch_bg_black_lighter),
                textColorSpec = ColorSpec.Semantic(R.color.ch_txt_black_darkest)
            ) {
                view.setChecked(false, false)
            }
            .addButton(
                name = ResUtils.getString("ch.common.yes"),
                bgColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_navy_normal),
                textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_normal)
            ) {
                UserAction.updateField(field, true)
            }
            .allowBackpress(false)
            .setCanceledOnTouchOut(false)
            .show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.chGnbSettings.apply {
            setTitleKey("ch.tab_title.setting")
            addButton(GlobalNavigation.Button.EXIT)
            setButtonClickListener(loungeActivityDelegate)
        }

        // With no current channel, setup stops here. The loading box is not configured, the
        // presenter is never started, and no toggles, header or version text are wired.
        val channel = ChannelStore.get().channelState.get() ?: return

        binding.chLoadingBoxSettings.apply {
            // The retry reuses the channel id captured at attach time.
            onErrorRefreshClickListener = {
                presenter.init(channel.id)
            }

            // A new loading view is made on each attach and gets the same navigation listener, so
            // the exit button also works while loading.
            SettingsScreenLoadingView(context).apply {
                setOnGlobalNavigationButtonClickListener(loungeActivityDelegate)
                setProgressView(this)
            }
        }

        // This runs after the loading box is configured, so the first LoadingState finds its
        // progress view in place.
        presenter.init(channel.id)

        SettingsScreenSelector.bindSettingsHeaderState { data ->
            binding.chViewSettingsHeader.setState(data)
        }.bind(this, BindAction.BIND_SETTINGS_PROFILE)

        binding.chOptionSettingsLanguage.setOnClickListener {
            IntentUtils.setNextActivity(context, LanguageSelectorActivity::class.java).startActivity()
        }

        binding.chSwitchSettingsTranslation.apply {
            // Each switch starts from the store value, and every change updates both the in-memory
            // store and the saved preference.
            setChecked(SettingsStore.get().showTranslation.get())
            setOnCheckedChangeListener { _, isChecked ->
                SettingsStore.get().showTranslation.set(isChecked)
                PrefSupervisor.setTranslateOption(context, isChecked)
            }
        }

        binding.chSwitchSettingsSoundVibrate.apply {
            setChecked(SettingsStore.get().raiseSoundVibrate.get())
            setOnCheckedChangeListener { _, isChecked ->
                SettingsStore.get().raiseSoundVibrate.set(isChecked)
                PrefSupervisor.setPopupAlarm(context, isChecked)
            }
        }

        // Only user-made toggles count; turning one on asks for confirmation before unsubscribing
        binding.chSwitchSettingsTextingSubscribe.apply {
            setOnCheckedValueChangedListener { checkedView, isChecked, isFromInteraction ->
                if (isFromInteraction) {
                    if (isChecked) {
                        showUnsubscribeAlertDialog(
                            checkedView,
                            "unsubscribeTexting",
                            ResUtils.getString("ch.settings.subscribe.mobile.description")
                        )
                    } else {
                        // Turning the toggle off sends false at once, without any dialog.
                        UserAction.updateField("unsubscribeTexting", false)
                    }
                }
            }
        }

        // Same flow as the texting toggle, using the unsubscribeEmail field and the email
        // description.
        binding.chSwitchSettingsEmailSubscribe.apply {
            setOnCheckedValueChangedListener { checkedView, isChecked, isFromInteraction ->
                if (isFromInteraction) {
                    if (isChecked) {
                        showUnsubscribeAlertDialog(
                            checkedView,
                            "unsubscribeEmail",
                            ResUtils.getString("ch.settings.subscribe.email.description")
                        )
                    } else {
                        UserAction.updateField("unsubscribeEmail", false)
                    }
                }
            }
        }

        // Produces the text "v11.1.1".
        binding.chTextSettingsVersion.text = String.format("v%s", "11.1.1")
    }

    override fun onStateChanged(loadState: LoadState<State>) {
        // The block receives State data. The switches are set with false as the second argument,
        // the same way the dialog's No button reverts a toggle.
        binding.chLoadingBoxSettings.setState(loadState) { data ->
            binding.chTextSettingsLanguage.text = data.languageName
            binding.chSwitchSettingsTextingSubscribe.setChecked(data.unsubscribeTexting, false)
            binding.chSwitchSettingsEmailSubscribe.setChecked(data.unsubscribeEmail, false)
        }

        binding.chButtonSettingsErrorClose.apply {
            // The close button appears only in ErrorState; LoadingState or IdleState hides it.
            visibility = if (loadState is ErrorState) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The delegate receives every state, so tab bar visibility follows the same loading, error
        // and idle transitions.
        loungeActivityDelegate.setNavigationTabVisibility(loadState)
    }
}
