/*
 * Provides one shared accessibility delegate that reports any clickable view as a Button to
 * accessibility services and otherwise keeps the default node information.
 */
package com.kakao.adfit.k

import android.view.View
import android.view.View.AccessibilityDelegate
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

object ButtonAccessibilityDelegate {
    val delegate: AccessibilityDelegate = object : AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Non-clickable views keep their own class name.
            if (info.isClickable) {
                info.className = Button::class.java.name
            }
        }
    }
}
