/*
 * Supplies one screen view per entry in screenTypes. The view itself serves as the page key that
 * ViewPager passes back to destroyItem and isViewFromObject.
 */
package io.channel.plugin.android.feature.lounge.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.chats.ChatsScreenView
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView

class LoungeScreenPagerAdapter(
    private val screenTypes: List<LoungeScreenType>,
    private val loungeActivityDelegate: LoungeActivityDelegate
) : PagerAdapter() {
    override fun getCount(): Int = screenTypes.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Position indexes into screenTypes, so pages line up with the navigation tabs only when
        // both were given the same ordered list.
        val screenType = screenTypes[position]
        // The when has no else branch, so each new LoungeScreenType needs a case here. Every
        // screen receives the same activity delegate.
        val screenView: TabScreenView<*> = when (screenType) {
            LoungeScreenType.Home -> HomeScreenView(container.context, loungeActivityDelegate)
            LoungeScreenType.Chats -> ChatsScreenView(container.context, loungeActivityDelegate)
            LoungeScreenType.Settings -> SettingsScreenView(container.context, loungeActivityDelegate)
        }
        // The view is attached to the pager before it is returned as its own key.
        return screenView.also(container::addView)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Keys that are not Views are skipped.
        val view = obj as? View ?: return
        container.removeView(view)
    }

    /**
     * This check matches because instantiateItem returns the view itself as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = (view == obj)
}
