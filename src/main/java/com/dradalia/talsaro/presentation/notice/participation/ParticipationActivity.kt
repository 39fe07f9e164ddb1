/*
 * Hosts a two-tab pager of participation lists for a notice, started through newIntent with its
 * extras. onCreate binds the view model, sets up the toolbar, attaches the pager adapter and tab
 * mediator, then calls viewModel.init(). The view model reports back through uiEvent, which
 * uiEventCollect turns into page switches and tab label updates carrying counts. Tab labels are
 * first set by index in setTabText and later overwritten at the index given by the
 * PagerItem.ViewType ordinal, so the tab order and that enum's order must agree.
 */
package com.dradalia.talsaro.presentation.notice.participation

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ParticipationBinding
import dagger.hilt.android.AndroidEntryPoint
import app.participation.ParticipationPagerAdapter

@AndroidEntryPoint
class ParticipationActivity : ParticipationGeneratedActivity() {
    companion object {
        const val TYPE_LIST_SECTION = 3
        const val TYPE_LIST_EMPTY = 6

        const val COMPLETED_LIST_ALL = 0
        const val COMPLETED_LIST_CONTENT = 1

        /**
         * Builds the launch intent: nullable arguments become extras only when non-null, so the
         * receiver must treat a missing key as absent, while wr_id and isCompleted are always
         * written; isCompleted travels under the key isExpired and type under listType.
         */
        fun newIntent(
            packageContext: Context,
            isCenterNotice: Boolean?,
            wr_id: Long,
            contentId: Long?,
            type: Int?,
            isCompleted: Boolean,
            tabPosition: Int?,
            selectPosition: Int?
        ): Intent {
            return Intent(packageContext, ParticipationActivity::class.java).apply {
                isCenterNotice?.let { putExtra("isCenterNotice", isCenterNotice) }
                putExtra("wr_id", wr_id)
                contentId?.let { putExtra("contentId", contentId) }
                type?.let { putExtra("listType", type) }
                putExtra("isExpired", isCompleted)
                tabPosition?.let { putExtra("tabPosition", it) }
                selectPosition?.let { putExtra("selectPosition", it) }
            }
        }

        /**
         * Gives each tab its first label: position 1 uses the non-participation string and every
         * other position the participation string, each formatted with the tab index itself, so
         * tab 0 shows the participation text with 0 until a count event replaces it.
         */
        private fun setTabText(activity: ParticipationActivity, tab: TabLayout.Tab, position: Int) {
            when (position) {
                1 -> {
                    tab.text = String.format(activity.getString(StringResourceIds.participation_tab_nonparticipation), position)
                }
                else  -> {
                    tab.text = String.format(activity.getString(StringResourceIds.participation_tab_participation), position)
                }
            }
        }
    }

    override val viewModel: ParticipationViewModel by viewModels()

    /**
     * Created lazily on its first access in onCreate, and its pages share the activity's fragment
     * manager and lifecycle.
     */
    private val adapter: ParticipationPagerAdapter by lazy {
        ParticipationPagerAdapter(viewModel, supportFragmentManager, lifecycle)
    }
    override val bindingInflater: (LayoutInflater) -> ParticipationBinding
        get() = ParticipationBinding::inflate

    /**
     * Whatever orientation is asked for, portrait is requested instead; an IllegalStateException
     * from the framework is caught and dropped so the call does not end the activity.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    override suspend fun uiEventCollect() {
        this.viewModel.uiEvent.collect { event ->
            when (event) {
                is ParticipationViewModel.SetTabPage -> {
                    // The mediator links pager and tabs, so changing the page here also moves the
                    // selected tab.
                    binding.viewPager.currentItem = event.currentTab
                }

                is ParticipationViewModel.UpdateParticipateTabCount -> {
                    // The tab is looked up by enum ordinal; if no tab exists at that index,
                    // getTabAt returns null and the update is skipped, and the count is passed to
                    // the label format as a string.
                    binding.tabLayout.getTabAt(ParticipationViewModel.PagerItem.ViewType.PARTICIPATION.ordinal)
                        ?.setText(
                            getString(
                                StringResourceIds.participation_tab_participation,
                                event.count.toString()
                            )
                        )
                }

                is ParticipationViewModel.UpdateNonParticipateTabCount -> {
                    binding.tabLayout.getTabAt(ParticipationViewModel.PagerItem.ViewType.NON_PARTICIPATION.ordinal)?.setText(
                        getString(
                            StringResourceIds.participation_tab_nonparticipation,
                            event.count.toString()
                        )
                    )
                }

                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.let {
            it.viewModel = viewModel
            it.layoutRoot.setBackgroundColor(Color.WHITE)
            val toolbar = it.includedToolbar.toolbar
            updateUIToolbar(
                toolbar,
                StringResourceIds.participation_title,
                ColorResources.tool_bar_font_common,
                ColorResources.tool_bar_background1,
                DrawableResources.vic_arrow_back_white
            )
            // The adapter must be set before the mediator attaches below, because attach reads the
            // pager's adapter; offscreenPageLimit 1 keeps one neighbouring page alive on each
            // side.
            it.viewPager.apply {
                adapter = this@ParticipationActivity.adapter
                offscreenPageLimit = 1
            }
            TabLayoutMediator(it.tabLayout, it.viewPager) { tab, position ->
                setTabText(this@ParticipationActivity, tab, position)
            }.attach()
            // init runs last, after the tabs exist, so any count events it leads to can find their
            // tabs.
            viewModel.init()
        }

    }

}
