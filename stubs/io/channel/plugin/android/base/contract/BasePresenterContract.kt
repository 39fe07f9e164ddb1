// Stand-in for the support-chat plugin's presenter contract (the plugin is not served).
package io.channel.plugin.android.base.contract

interface BasePresenterContract {
    fun release()
}
