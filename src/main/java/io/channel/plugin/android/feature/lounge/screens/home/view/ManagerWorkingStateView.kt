/*
 * Renders the team's operation status in one of two rows. The in-operation row shows
 * response-delay text plus either an icon or up to three manager avatars. The out-of-operation row
 * shows an icon plus a status text. State.create reduces raw operation flags to one State variant,
 * and setState maps that variant onto the bound views, showing one row and hiding the other. The
 * view keeps no state of its own between calls, so each update is a fresh create-then-setState.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChViewManagerWorkingStateBinding
import com.dordavel.channel.plugin.android.store.SettingsStore

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.util.TimeUtils

class ManagerWorkingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewManagerWorkingStateBinding>(context, attrs, defStyleAttr) {

    sealed interface State {
        companion object {
            /**
             * Operation status picks the branch first. For example, inOperation true, two
             * managers, showManagers true and a delay other than Delayed gives ManagersType, while
             * the same input with a Delayed delay gives IconType. With inOperation false, a
             * non-null nextOperatingAt yields NextOperationTime whatever awayOption is. Otherwise
             * ACTIVE maps to AwayActive, and both DISABLED and HIDDEN map to OutOfOffice.
             */
            fun create(
                showManagers: Boolean,
                inOperation: Boolean,
                expectedResponseDelay: ExpectedResponseDelay,
                awayOption: AwayOption,
                nextOperatingAt: Long?,
                managers: List<Manager>,
            ): State {
                return if (inOperation) {
                    if (managers.isNotEmpty() && showManagers && expectedResponseDelay !== ExpectedResponseDelay.Delayed) {
                        InOperation.ManagersType(expectedResponseDelay, managers)
                    } else {
                        InOperation.IconType(expectedResponseDelay)
                    }
                } else {
                    if (nextOperatingAt != null) {
                        OutOfOperation.NextOperationTime(nextOperatingAt)
                    } else {
                        // This when is used as a value, so it must be exhaustive over AwayOption
                        // and a new option needs its own branch here.
                        when (awayOption) {
                            AwayOption.ACTIVE -> OutOfOperation.AwayActive
                            AwayOption.DISABLED -> OutOfOperation.OutOfOffice
                            AwayOption.HIDDEN -> OutOfOperation.OutOfOffice
                        }
                    }
                }
            }
        }

        /**
         * Both variants carry the delay, so setState can set the shared delay text before it
         * checks which variant it has.
         */
        sealed class InOperation(
            val expectedResponseDelay: ExpectedResponseDelay,
        ) : State {
            class IconType(
                expectedResponseDelay: ExpectedResponseDelay
            ) : InOperation(expectedResponseDelay)

            class ManagersType(
                expectedResponseDelay: ExpectedResponseDelay,
                val managerProfiles: List<ProfileEntity>
            ) : InOperation(expectedResponseDelay)
        }

        /**
         * Each out-of-operation variant fixes its icon here, and setState reads iconResId without
         * checking the variant.
         */
        sealed class OutOfOperation(
            val iconResId: Int,
        ) : State {
            data class NextOperationTime(
                val nextOperatingAt: Long
            ) : OutOfOperation(iconResId = R.drawable.ch_icon_clock)

            object OutOfOffice : OutOfOperation(iconResId = R.drawable.ch_icon_chat_error)

            /**
             * Uses the same icon as OutOfOffice; only the text that setState shows differs.
             */
            object AwayActive : OutOfOperation(iconResId = R.drawable.ch_icon_chat_error)
        }
    }

    /**
     * Every call sets visibility for both rows and for each avatar slot. The same views are reused
     * across updates, and a value left from an earlier state would otherwise stay on screen.
     */
    fun setState(state: State) {
        when (state) {
            is State.InOperation -> {
                binding.chLayoutInOperation.visibility = View.VISIBLE
                binding.chLayoutOutOfOperation.visibility = View.GONE

                binding.chTextExpectedResponseDelay.setTextKey(state.expectedResponseDelay.shortKey)

                when (state) {
                    is State.InOperation.IconType -> {
                        binding.chIconInOperationState.visibility = View.VISIBLE
                        binding.chIconInOperationState.setTint(
                            ColorSpec.Semantic(
                                state.expectedResponseDelay.iconColorId
                            )
                        )
                        binding.chIconInOperationState.setImageResource(state.expectedResponseDelay.iconId)

                        binding.chLayoutManagerAvatars.visibility = View.GONE
                    }

                    is State.InOperation.ManagersType -> {
                        binding.chIconInOperationState.visibility = View.GONE
                        binding.chIconInOperationState.setTint(
                            ColorSpec.Semantic(
                                state.expectedResponseDelay.iconColorId
                            )
                        )
                        binding.chIconInOperationState.setImageResource(state.expectedResponseDelay.iconId)

                        binding.chLayoutManagerAvatars.visibility = View.VISIBLE

                        // Three fixed avatar slots are filled by index. getOrNull hides a slot
                        // that has no profile, and profiles past the third are not shown. For
                        // example, two profiles show the first and second slots and hide the
                        // third.
                        state.managerProfiles.getOrNull(0)?.let { firstManagerProfile ->
                            binding.chBackgroundManagerWorkingStateFirst.visibility = View.VISIBLE
                            binding.chAvatarManagerWorkingStateFirst.set(firstManagerProfile)
                        } ?: run { binding.chBackgroundManagerWorkingStateFirst.visibility = View.GONE }

                        state.managerProfiles.getOrNull(1)?.let { secondManagerProfile ->
                            binding.chBackgroundManagerWorkingStateSecond.visibility = View.VISIBLE
                            binding.chAvatarManagerWorkingStateSecond.set(secondManagerProfile)
                        } ?: run { binding.chBackgroundManagerWorkingStateSecond.visibility = View.GONE }

                        state.managerProfiles.getOrNull(2)?.let { thirdManagerProfile ->
                            binding.chBackgroundManagerWorkingStateThird.visibility = View.VISIBLE
                            binding.chAvatarManagerWorkingStateThird.set(thirdManagerProfile)
                        } ?: run { binding.chBackgroundManagerWorkingStateThird.visibility = View.GONE }
                    }
                }
            }

            is State.OutOfOperation -> {
                binding.chLayoutInOperation.visibility = View.GONE
                binding.chLayoutOutOfOperation.visibility = View.VISIBLE

                binding.chIconOutOfOperationState.setImageResource(state.iconResId)
                // The when covers all three OutOfOperation subtypes, so it yields a text for every
                // state.
                binding.chTextOutOfOperationState.text = when (state) {
                    is State.OutOfOperation.NextOperationTime -> {
                        // The time text follows the stored language setting and the device's 12-
                        // or 24-hour preference.
                        val formatted = TimeUtils.formatOperationTime(
                            context,
                            SettingsStore.get().language.get(),
                            DateFormat.is24HourFormat(context),
                            state.nextOperatingAt
                        )

                        formatted
                    }

                    // The two away texts come from translation keys resolved against this view's
                    // context.
                    State.OutOfOperation.AwayActive ->
                        "ch.response_status.away_active".translate(context)

                    State.OutOfOperation.OutOfOffice ->
                        "ch.response_status.out_of_office".translate(context)
                }
            }
        }
    }

    override fun initBinding(): ChViewManagerWorkingStateBinding {
        return ChViewManagerWorkingStateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
}
