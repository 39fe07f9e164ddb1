/*
 * Shows the lounge's bottom tab bar over a blurred copy of the activity's content, with one custom
 * tab per screen type. setTabItems builds the item views and records them by screen type, and the
 * later color and badge calls reach items only through that record, so they must come after it.
 * Selection flows both ways: setPage selects a tab by index, and the registered listener reports
 * the index of each newly selected tab.
 */
package io.channel.plugin.android.feature.lounge.navigation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.dordavel.channel.plugin.android.databinding.ChViewLoungeNavigationTabBinding
import io.channel.libs.blurview.RenderScriptBlur
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.model.color.ColorSpec

internal class LoungeNavigationTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewLoungeNavigationTabBinding>(context, attrs, defStyleAttr) {
    /**
     * Lookup from screen type to its item view, filled by setTabItems and read by the color and
     * badge updates. If a screen type appears twice in the list, only its last view stays
     * reachable here.
     */
    private val tabItemViews: MutableMap<LoungeScreenType, LoungeNavigationTabItemView> = mutableMapOf()

    init {
        // Blurs whatever is drawn under the activity's content root at radius 8 and keeps
        // refreshing as that content changes. The cast requires an Activity context; any other
        // context throws ClassCastException during construction.
        binding.chViewNavigationBackground
            .setupWith(((context as Activity).findViewById<ViewGroup>(android.R.id.content)))
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(8f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
    }

    override fun initBinding(): ChViewLoungeNavigationTabBinding =
        ChViewLoungeNavigationTabBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTabItems(screenTypes: List<LoungeScreenType>) {
        // Empties the lookup so that it holds only the views created by this call.
        tabItemViews.clear()

        val tabItems = screenTypes.map { screenType ->
            LoungeNavigationTabItemView(context, screenType).also { tabItem ->
                tabItemViews[screenType] = tabItem
            }
        }
        // Tabs are added in list order, so tab position i corresponds to screenTypes[i].
        tabItems
            .map { item -> createTabItem(item) }
            .forEach { item -> binding.chNavigationTab.addTab(item) }
    }

    fun setOnTabPositionSelectedListener(onPositionSelect: (position: Int) -> Unit) {
        // Each call adds another listener rather than replacing the previous one. Reselecting the
        // current tab reports nothing.
        binding.chNavigationTab.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    onPositionSelect(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        )
    }

    fun setPage(position: Int) {
        // An out-of-range position gives null and does nothing. Selecting a different tab notifies
        // the listeners added above.
        binding.chNavigationTab.getTabAt(position)?.select()
    }

    fun setSelectedTabIconColor(selectedIconColor: ColorSpec) {
        // Only items already created by setTabItems are recolored, so call this after it; items
        // added later keep their default tint.
        tabItemViews.forEach { (_, item) ->
            item.setSelectedIconColor(selectedIconColor)
        }
    }

    fun showBadge(alertCount: Int, unreadCount: Int, screenType: LoungeScreenType) {
        // Screen types without an item view are ignored.
        tabItemViews[screenType]?.showBadge(alertCount, unreadCount)
    }

    private fun createTabItem(view: View): TabLayout.Tab {
        return binding.chNavigationTab.newTab().setCustomView(view)
    }
}
