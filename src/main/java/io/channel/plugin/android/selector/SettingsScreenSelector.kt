/*
 * Turns store values into view states for the settings screen and pushes each new state to a
 * caller-supplied callback. Each method builds its binding over one or more stores, computes a
 * state inside the bind block and returns that binding to the caller. When a required value is
 * null the block returns early, so no state is emitted.
 */
package io.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.model.rest.Language
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder3
import com.dordavel.rx.functions.Action1
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView

internal object SettingsScreenSelector {

    fun bindSettingsHeaderState(
        action1: Action1<SettingsHeaderView.State>
    ): Binder {
        // The language value is unused inside the block; only the channel and user values shape
        // the header.
        val state = Binder3(
            ChannelStore.get().channelState,
            UserStore.get().user,
            SettingsStore.get().language,
        ).bind { channel, user, _ ->
            if (channel == null || user == null) return@bind

            // Follow-up active gives a user header, otherwise a channel header. Phone and email
            // are kept only when the channel enables that follow-up kind; with followUpTexting
            // false, mobileNumber is null even if the profile stores a number.
            val state = if (channel.isFollowUpActive) {
                val name = user.getProfileValue("name")?.toString()
                val phone = user.getProfileValue("mobileNumber")
                    .takeIf { channel.followUpTexting }
                    ?.toString()
                val email = user.getProfileValue("email")
                    .takeIf { channel.followUpEmail }
                    ?.toString()
                // Needs both contacts qualified, whichever follow-up kinds the channel enables.
                val hasAllInformation = user.isMobileNumberQualified && user.isEmailQualified
                val followUpAskName = channel.followUpAskName

                SettingsHeaderView.State.User(
                    name = name,
                    profile = user,
                    mobileNumber = phone,
                    email = email,
                    allQualified = hasAllInformation,
                    showName = followUpAskName
                )
            } else {
                SettingsHeaderView.State.Channel(
                    name = channel.name,
                    profile = channel,
                    homepageUrl = channel.homepageUrl,
                )
            }
            action1.call(state)
        }

        return state
    }

    fun bindUserSettings(
        languages: List<Language>,
        action: Action1<SettingsScreenView.State>
    ): Binder {
        val user = UserStore.get().user

        // The lambda parameter shadows the outer user store value and is the current user.
        val state = Binder1(user).bind { user ->
            if (user == null) return@bind

            // Matches by language code; if no entry in languages matches, languageName is null.
            val selectedLanguage = languages.firstOrNull { language -> language.code == user.language }

            val state = SettingsScreenView.State(
                languageName = selectedLanguage?.localizedName,
                unsubscribeTexting = user.unsubscribeTexting,
                unsubscribeEmail = user.unsubscribeEmail,
            )

            action.call(state)
        }

        return state
    }

}
