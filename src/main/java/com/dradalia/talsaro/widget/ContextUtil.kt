package com.dradalia.talsaro.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity behind a context (a dialog's context wraps its activity in a theme wrapper).
 */
object ContextUtil {
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
