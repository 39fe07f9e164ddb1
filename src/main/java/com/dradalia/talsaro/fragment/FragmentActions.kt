/*
 * Contract for the screen-level actions a fragment host performs: navigation, user messages,
 * progress control and analytics events. It holds no state.
 */
package com.dradalia.talsaro.fragment

import android.content.Intent

interface FragmentActions {

    /**
     * Every argument defaults to null, so a caller may give a target class, a ready intent, or
     * both, and an optional request code.
     */
    fun startActivity(target: Class<*>? = null, intent: Intent? = null, requestCode: Int? = null)

    fun showToast(message: String, duration : Int? = null)

    fun showToast(resId: Int, duration : Int? = null)

    fun showDialog(message: String)

    fun closeProgress()

    fun assertDoClick(id: Int): Boolean?

    fun reportGaEvent(category: String, action: String, label: String?, value: Long = -1)

    fun reportTiaraEvent(page: String, partId1: String, partId2: String, actionType: String?)
}
