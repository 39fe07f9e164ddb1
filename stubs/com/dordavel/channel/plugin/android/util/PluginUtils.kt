// Stand-in for the support-chat plugin's helpers (the plugin is not served): opening pages, links and calls, and
// copying to the clipboard.
package com.dordavel.channel.plugin.android.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.enumerate.Transition

/** An intent to open, built step by step. */
class IntentUtils private constructor(private val context: Context, private val intent: Intent) {
    private var transition = Transition.NONE

    fun putExtra(key: String, value: String?): IntentUtils = apply { intent.putExtra(key, value) }

    fun setTransition(transition: Transition): IntentUtils = apply { this.transition = transition }

    fun startActivity() {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        applyTransition()
    }

    fun startActivityForResult(requestCode: Int) {
        (context as Activity).startActivityForResult(intent, requestCode)
        applyTransition()
    }

    private fun applyTransition() {
        if (transition == Transition.NONE) (context as? Activity)?.overridePendingTransition(0, 0)
    }

    companion object {
        @JvmStatic
        fun setNextActivity(context: Context, type: Class<*>) = IntentUtils(context, Intent(context, type))

        @JvmStatic
        fun setUrl(context: Context, url: String?) = IntentUtils(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

object Executor {
    @JvmStatic
    fun canCall(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    @JvmStatic
    fun openCall(context: Context, phoneNumber: String) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))

    @JvmStatic
    fun openExternalBrowser(context: Context, url: String) = IntentUtils.setUrl(context, url).startActivity()

    /** A link button's address: the app's listener first, else the browser. */
    @JvmStatic
    fun handleLinkButtonAction(context: Context, url: String) = executeLinkAction(context, url, LinkType.URL)

    @JvmStatic
    fun executeLinkAction(context: Context, url: String, type: LinkType) {
        if (ChannelIO.listener?.onUrlClicked(url) != true) openExternalBrowser(context, url)
    }
}

object ClipboardUtils {
    @JvmStatic
    fun copyToClipBoard(text: String?): Boolean {
        val context = ChannelIO.application ?: return false
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        return true
    }
}
