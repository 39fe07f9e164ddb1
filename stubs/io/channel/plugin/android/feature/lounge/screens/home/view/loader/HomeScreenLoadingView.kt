// Stand-in for the support-chat plugin's home loading placeholder (the plugin is not served): a progress circle.
package io.channel.plugin.android.feature.lounge.screens.home.view.loader

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

internal class HomeScreenLoadingView(context: Context) : FrameLayout(context) {
    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
