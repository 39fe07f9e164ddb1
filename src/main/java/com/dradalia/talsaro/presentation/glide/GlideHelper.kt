/*
 * Pairs a Glide RequestManager with a LifecycleOwner so that image work runs on that owner's
 * lifecycleScope. Each `with` overload tries to obtain both from its source. Any exception is
 * reported through AppLog.report, and whatever was not obtained stays null. The Activity overloads
 * skip finishing or destroyed activities, and the Fragment overload skips fragments without a live
 * activity or that are detached. safeGlide then does nothing when either field is null, so callers
 * never have to check the result.
 */
package com.dradalia.talsaro.presentation.glide

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.extension.lifecycleOwner
import kotlinx.coroutines.launch
import logging.AppLog

class GlideHelper private constructor(private val requestManager: RequestManager?, private val lifecycleOwner: LifecycleOwner?) {
    companion object {
        fun with(view: View): GlideHelper {
            var requestManager: RequestManager? = null
            var lifecycleOwner: LifecycleOwner? = null
            try {
                requestManager = Glide.with(view)
                // Returns null when no lifecycle owner is set on the view tree, for example on a
                // view that is not attached; safeGlide then runs nothing.
                lifecycleOwner = ViewTreeLifecycleOwner.get(view)
            } catch (e: Exception) {
                AppLog.report(CrashlyticsKey.GLIDE, "[View] ${e.message}", e.message.toString())
            }
            return GlideHelper(requestManager, lifecycleOwner)
        }

        fun with(context: Context?): GlideHelper {
            var requestManager: RequestManager? = null
            var lifecycleOwner: LifecycleOwner? = null
            if (context != null) {
                try {
                    requestManager = Glide.with(context)
                    lifecycleOwner = context.lifecycleOwner()
                } catch (e: Exception) {
                    AppLog.report(CrashlyticsKey.GLIDE, "[Context] ${e.message}", e.message.toString())
                }
            }
            return GlideHelper(requestManager, lifecycleOwner)
        }

        fun with(activity: FragmentActivity?): GlideHelper {
            var requestManager: RequestManager? = null
            var lifecycleOwner: LifecycleOwner? = null
            // Glide.with throws for a destroyed activity; this check skips the call and leaves
            // both fields null.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                try {
                    requestManager = Glide.with(activity)
                    lifecycleOwner = activity.lifecycleOwner()
                } catch (e: Exception) {
                    AppLog.report(CrashlyticsKey.GLIDE, "[FragmentActivity] ${e.message}", e.message.toString())
                }
            }
            return GlideHelper(requestManager, lifecycleOwner)
        }

        fun with(activity: Activity?): GlideHelper {
            var requestManager: RequestManager? = null
            var lifecycleOwner: LifecycleOwner? = null
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                try {
                    requestManager = Glide.with(activity)
                    lifecycleOwner = activity.lifecycleOwner()
                } catch (e: Exception) {
                    AppLog.report(CrashlyticsKey.GLIDE, "[Activity] ${e.message}", e.message.toString())
                }
            }
            return GlideHelper(requestManager, lifecycleOwner)
        }

        fun with(fragment: Fragment?): GlideHelper {
            var requestManager: RequestManager? = null
            var lifecycleOwner: LifecycleOwner? = null
            // viewLifecycleOwner throws when the fragment has no view. The exception is caught
            // after requestManager is already set, so the result has a manager but no owner, and
            // safeGlide does nothing.
            if (fragment?.activity != null && fragment.activity?.isDestroyed == false && fragment.isDetached == false) {
                try {
                    requestManager = Glide.with(fragment)
                    lifecycleOwner = fragment.viewLifecycleOwner
                } catch (e: Exception) {
                    AppLog.report(CrashlyticsKey.GLIDE, "[Fragment] ${e.message}", e.message.toString())
                }
            }
            return GlideHelper(requestManager, lifecycleOwner)
        }
    }

    /**
     * The block runs on the owner's lifecycleScope, which is cancelled when the owner is
     * destroyed, so work that has not started by then is dropped.
     */
    fun safeGlide(block: (RequestManager) -> Unit) {
        lifecycleOwner?.lifecycleScope?.launch {
            requestManager?.let {
                block.invoke(it)
            }
        }
    }
}
