/*
 * Describes one app variant's fixed settings (keys, paths, scheme, billing, ad and help values,
 * and trial ids by region) as constructor values. The concrete instance comes from AppBuildConfig
 * and is created lazily as a singleton. A variant can also replace behaviours by key: the two
 * override maps hold the handlers, and each tryOverrideFeature function runs the handler
 * registered for a key. It falls back to the caller's default when the key has no handler or the
 * handler throws. Subclasses must supply the side menu, the supported center types and the default
 * center attributes.
 */
package com.dradalia.talsaro.app

import android.net.Uri
import attributes.CenterAttributes
import com.dradalia.talsaro.app.override.DefaultProvider
import com.dradalia.talsaro.app.override.FeatureHandler
import com.dradalia.talsaro.AppBuildConfig
import com.dradalia.talsaro.app.override.Overridable

abstract class AppService(
        val appType :Int,
        val loggerName :String,


        val oAuthKey :String,
        val applicationKey :String,
        // Root Directory
        val directoryRoot :String,
        val fileNameBase :String,
        // Scheme uri
        val scheme :String,
        val userAgent :String,
        // billing
        val billingProductIdPrefix :String,
        val cdnProductPath :String,
        // api postfix
        val apiPostfix :String,
        /** 도움말 웹 주소 */
        val kakaoHelpLink :String,
        /** 도움말 웹 주소 (scheme) */
        val kakaoHelpSchemaLink :String,
        val talsaroHostReg :String,


        val adV2SiteName :String,
        val adV2SlotTagPostfix: String,
        val adV2EventBoardEndpoint :String,

        val trialIdsKr :List<String>,
        val trialIdsJp :List<String>,
        val trialIdsOther :List<String>
) {
    companion object {
        const val TYPE_KIDS_NOTE = 1
        const val TYPE_CLASS_NOTE = 2
        const val TYPE_FAMILY_NOTE = 3

        /**
         * Read from AppBuildConfig once on first access and kept after that; Java sees this getter
         * as instanceValue, and getInstance keeps the usual getter name.
         */
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: AppService by lazy {
            AppBuildConfig.APP_SERVICE
        }

        /** [instance] under the getter name that Java and older Kotlin callers use. */
        @JvmStatic
        fun getInstance(): AppService = instance
    }

    fun appSchemaUri(domainPath :String) :Uri {
        return Uri.parse("${scheme}://${domainPath}")
    }

    // override feature
    open val overrideFeatures :HashMap<Overridable.Key, Overridable.Feature> = HashMap()
    open val overrideFeatures2 :HashMap<Overridable.Key, FeatureHandler> = HashMap()
    /**
     * try override feature
     */
    inline fun <T> tryOverrideFeature(arg :T, key :Overridable.Key, default: Runnable) {
        // A missing key and a handler that throws both run default, and the thrown error is not
        // passed on; default never receives arg.
        when (val feature = overrideFeatures[key]) {
            null -> {
                default.run()
            }
            else -> {
                try {
                    feature.action.invoke(arg)
                } catch (e :Throwable) {
                    default.run()
                }
            }
        }
    }
    /**
     * try override feature
     */
    inline fun <T, R> tryOverrideFeature2(arg :T, key :Overridable.Key, default: DefaultProvider): R {
        // The default is used when no handler is registered, when the handler throws, and when it
        // returns null, so a null from the handler never reaches the caller.
        when (val feature = overrideFeatures2[key]) {
            null -> {
                return default.provide()
            }
            else -> {
                val result = try {
                    feature.action.invoke(arg)
                } catch (e :Throwable) {
                    default.provide()
                }
                @Suppress("UNCHECKED_CAST")
                return (result ?: default.provide<R>()) as R
            }
        }
    }
    abstract val sideMenuItems :SideMenuItemList
    abstract val centerSupportType :List<String>
    abstract val defaultAttributesCenterType :CenterAttributes
}
