/*
 * Backs a three-page pager with a new ReadPageFragment first, a new ReadPageCommentFragment last,
 * and the supplied fragment in the middle.
 */
package com.dradalia.talsaro.presentation.readviewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReadViewPagerAdapter(activity: FragmentActivity, val fragment : Fragment) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // With three items, only position 1 reaches else, which returns the same supplied instance
        // on every call.
        return when (position) {
            0 -> ReadPageFragment.newInstance()
            2 -> ReadPageCommentFragment.newInstance()
            else -> fragment
        }
    }
}
