/*
 * Renders the settings-screen header for either a user or a channel from one State value. setState
 * first applies what both share, the avatar from the profile and the name in bold darkest black,
 * then branches on the sealed State subtype to set the visibility of the description, the contact
 * block, the bullet and the edit button. A User shows phone and email, or a translated prompt when
 * it has neither, plus an edit button that opens the follow-up contact settings screen; a Channel
 * shows a homepage link that opens the URL when tapped.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSettingsHeaderBinding
import com.dordavel.channel.plugin.android.util.IntentUtils
import com.dordavel.channel.plugin.android.util.ParseUtils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.setBold
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.follow_up_contact_settings.FollowUpContactSettingsActivity
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.text.TextSpec

internal class SettingsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChPluginViewSettingsHeaderBinding>(
    context, attrs, defStyleAttr
) {

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun initBinding(): ChPluginViewSettingsHeaderBinding {
        return ChPluginViewSettingsHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setState(state: State) {
        with(binding) {
            chAvatarSettingsHeader.set(state.profile)

            // These shared defaults are set before the branch; the User branch may override the
            // text, visibility and bold flag below, while the Channel branch keeps them as they
            // are.
            chTextSettingsHeaderName.text = state.name
            chTextSettingsHeaderName.setTextColor(ColorSpec.Semantic(R.color.ch_txt_black_darkest))
            chTextSettingsHeaderName.setBold(true)

            when (state) {
                is State.User -> {
                    // When shown, the name is bold only if non-empty, so a null or empty name ends
                    // up in regular weight despite the bold default above.
                    if (state.showName) {
                        chTextSettingsHeaderName.visibility = View.VISIBLE
                        chTextSettingsHeaderName.setTextSpec(TextSpec.Plain(state.name))
                        chTextSettingsHeaderName.setBold(state.name.isNullOrEmpty().not())
                    } else {
                        chTextSettingsHeaderName.visibility = View.GONE
                    }

                    // The translated prompt and the contact block below are mutually exclusive:
                    // exactly one of them is visible, decided by hasContact.
                    if (state.hasContact.not()) {
                        chTextSettingsHeaderDescription.visibility = View.VISIBLE
                        chTextSettingsHeaderDescription.text = "ch.contact".translate(context)
                    } else {
                        chTextSettingsHeaderDescription.visibility = View.GONE
                    }

                    if (state.hasContact) {
                        chLayoutSettingsHeaderUserDescription.visibility = View.VISIBLE
                        if (state.mobileNumber == null) {
                            chTextSettingsHeaderMobileNumber.visibility = View.GONE
                        } else {
                            chTextSettingsHeaderMobileNumber.visibility = View.VISIBLE
                            chTextSettingsHeaderMobileNumber.text = ParseUtils.formatPhoneNumber(context, state.mobileNumber)
                        }

                        if (state.email == null) {
                            chTextSettingsHeaderEmail.visibility = View.GONE
                        } else {
                            chTextSettingsHeaderEmail.visibility = View.VISIBLE
                            chTextSettingsHeaderEmail.text = state.email
                        }

                        // The bullet separates phone and email, so it appears only when both
                        // exist; for example, a number with a null email hides it.
                        if (state.mobileNumber == null || state.email == null) {
                            chImageSettingsHeaderBullet.visibility = View.GONE
                        } else {
                            chImageSettingsHeaderBullet.visibility = View.VISIBLE
                        }
                    } else {
                        chLayoutSettingsHeaderUserDescription.visibility = View.GONE
                    }

                    // The edit button is offered only while allQualified is false; tapping it
                    // starts the follow-up contact settings activity.
                    if (!state.allQualified) {
                        chButtonSettingsHeaderEdit.visibility = View.VISIBLE
                        chButtonSettingsHeaderEdit.setOnClickListener {
                            IntentUtils.setNextActivity(context, FollowUpContactSettingsActivity::class.java).startActivity()
                        }
                    } else {
                        chButtonSettingsHeaderEdit.visibility = View.GONE
                    }
                }
                is State.Channel -> {
                    chTextSettingsHeaderName.visibility = View.VISIBLE
                    chLayoutSettingsHeaderUserDescription.visibility = View.GONE
                    chButtonSettingsHeaderEdit.visibility = View.GONE

                    // A null or empty homepage hides the description; otherwise it shows the URL
                    // text, and tapping it opens that URL through IntentUtils.
                    if (state.homepageUrl.isNullOrEmpty()) {
                        chTextSettingsHeaderDescription.visibility = View.GONE
                    } else {
                        chTextSettingsHeaderDescription.visibility = View.VISIBLE
                        chTextSettingsHeaderDescription.text = state.homepageUrl
                        chTextSettingsHeaderDescription.setOnClickListener {
                            IntentUtils.setUrl(context, state.homepageUrl).startActivity()
                        }
                    }
                }
            }
        }
    }

    /**
     * Carries everything setState needs; name and profile are common, and each subtype adds the
     * fields that only its branch reads.
     */
    sealed class State(
        val name: String?,
        val profile: ProfileEntity
    ) {
        class Channel(
            name: String?,
            profile: ProfileEntity,
            val homepageUrl: String?
        ): State(name, profile)

        class User(
            name: String?,
            profile: ProfileEntity,
            val mobileNumber: String?,
            val email: String?,
            val allQualified: Boolean,
            val showName: Boolean,
        ): State(name, profile) {
            /**
             * Computed once at construction from non-null checks only, so an empty string still
             * counts as contact; for example, mobileNumber "" with a null email gives true.
             */
            val hasContact: Boolean = mobileNumber != null || email != null
        }
    }
}
