/*
 * Supplies the participation pager's pages. Position decides between the non-participation and
 * participation list fragments, and the user's parent status decides the page count.
 */
package app.participation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.notice.participation.NonParticipationListFragment
import com.dradalia.talsaro.presentation.notice.participation.ParticipationListFragment
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel

class ParticipationPagerAdapter(val viewModel: ParticipationViewModel, fm: FragmentManager, val l: Lifecycle) : FragmentStateAdapter(fm, l) {

    override fun createFragment(position: Int): Fragment {
        // The non-participation list is created only at that enum constant's ordinal; every other
        // position gets the participation list.
        return if (position == ParticipationViewModel.PagerItem.ViewType.NON_PARTICIPATION.ordinal) {
            NonParticipationListFragment()
        } else ParticipationListFragment()
    }

    override fun getItemCount(): Int {
        // A parent gets just position 0.
        return if (!InfoManager.amIParent()) {
            ParticipationViewModel.PagerItem.ViewType.values().size
        } else 1
    }

}
