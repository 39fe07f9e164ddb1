/*
 * Drives the child fragments in the alarm-center container through FragmentNavigator. It remembers
 * the last fragment it started, so notifyDataChanged and onVisible reach only that fragment. Each
 * start method builds a new fragment instance and then pushes it.
 */
package com.dradalia.talsaro.ui.main.alarmcenter

import android.content.Context
import android.os.Bundle
import com.dradalia.talsaro.FragmentCallback
import com.dradalia.talsaro.manager.FragmentNavigator

class AlarmCenterTabManager : FragmentNavigator {
    private var currentFragment: FragmentCallback? = null

    constructor(context: Context, resId: Int) : super(context, resId)

    /**
     * Stack changes need no handling here.
     */
    override fun onStackChanged() {}

    fun notifyDataChanged() {
        currentFragment?.notifyDataChanged()
    }

    fun onVisible(onVisible: Boolean) {
        currentFragment?.onVisible(onVisible)
    }

    fun startNewsFragment() {
        val newFragment = NewsFragment()
        currentFragment = newFragment
        pushFragment(newFragment)
    }

    fun startAlarmCenterFragment() {
        val newFragment = AlarmCenterNewFragment()
        currentFragment = newFragment
        if (isAttchedFragment(newFragment)) {
            deleteAttchedFragment(newFragment)
        }
        // The alarm fragment always gets "menu" set to "notification" before it is pushed.
        newFragment.arguments = Bundle().also {
            it.putString("menu", "notification")
        }
        pushFragment(newFragment)
    }
}
