/*
 * Shows one main-screen skin: a background colour, a main image loaded from a URL or a drawable
 * resource, and an optional logo, each loaded through GlideCallbackFlow. onBindView wires the
 * click handler and colour, loads the image, and loads the logo only after the image succeeds. It
 * then reports the result through onLoaded or onFailed, sending a "view" event to gaEventListener
 * on success. The loaded* fields remember the last successful sources so that rebinding the same
 * skin skips the request, and onBindView suspends while these flows are collected.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dradalia.talsaro.ads.mainskin.MainSkinModel
import com.dradalia.talsaro.ads.mainskin.MainSkinType
import com.dradalia.talsaro.presentation.glide.GlideCallbackFlow
import com.dradalia.talsaro.util.SchemeUtil

import app.date.UrlUtil

import app.databinding.MainSkinImageItemBinding

import com.dradalia.talsaro.util.ImageRequestOptions

import logging.AppLog

class MainSkinImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private val tag = MainSkinImageView::class.java.simpleName

    private val binding: MainSkinImageItemBinding

    /**
     * Both hooks default to no-ops and are called from inside flow collection, so they run in the
     * coroutine that called onBindView.
     */
    var onLoaded: suspend (MainSkinModel) -> Unit = {}
    var onFailed: suspend (MainSkinModel) -> Unit = {}

    /**
     * A hit on the resource clears the URL and logo entries, and a hit on the URL clears the
     * resource entry, so a later switch between source kinds reloads instead of matching a stale
     * entry.
     */
    private var loadedImageUrl: String? = null
    private var loadedLogoUrl: String? = null
    private var loadedImageResource: Int? = null

    var onClickBirthday: (() -> Unit)? = null
    var gaEventListener: ((String, String, String?, String?, String?) -> Unit)? = null

    init {
        binding = MainSkinImageItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Checks run in order: URL match, then resource match, then nothing to load. For example, with
     * url null and a resource equal to loadedImageResource, the second branch reports success
     * without any Glide request.
     */
    private suspend fun loadSkinImage(url: String?, resource: Int?, callback: suspend (Boolean) -> Unit) {
        if (url != null && loadedImageUrl == url) {
            AppLog.v(tag, "[skin] same image url : $url")
            loadedImageResource = null
            callback(true)
            return
        }
        if (resource != null && loadedImageResource == resource) {
            AppLog.v(tag, "[skin] same image resource")
            loadedImageUrl = null
            loadedLogoUrl = null
            callback(true)
            return
        }
        // An empty URL with a null resource fails here without a request, but an empty URL with a
        // resource still goes on to load the resource.
        if (url.isNullOrEmpty() && resource == null) {
            AppLog.v(tag, "[skin] Both URL and resource are null")
            callback(false)
            return
        }

        val requestOption = ImageRequestOptions.requestOption

        GlideCallbackFlow
            .getGlideCallbackFlow(context, binding.skinImageView, url, resource, requestOption)
            .collect {
                // Only the exact string "onResourceReady" counts as success, and every other
                // emitted value is a failure; the callback runs once for each emission.
                val loadingResult = it == "onResourceReady"
                AppLog.d(tag, "[skin] image loaded:${loadingResult}, url:${url}, res:${resource.toString()}")
                // Cache entries are set only on success and cleared on failure, so a failed URL is
                // retried on the next bind.
                if (loadingResult == true) {
                    loadedImageUrl = url
                    loadedImageResource = resource
                } else {
                    loadedImageUrl = null
                    loadedImageResource = null
                }
                callback(loadingResult)
            }
    }

    // The callback receives null when there is no logo URL
    private suspend fun loadSkinLogo(url: String?, callback: suspend (Boolean?) -> Unit) {
        // With a null URL, the elvis branch calls back with null, and onBindView treats that as
        // success with the logo hidden.
        url?.let {
            if (loadedLogoUrl == it) {
                AppLog.v(tag, "[skin] same logo :$it")
                callback(true)
                return
            }
            val requestOption = ImageRequestOptions.requestOption
            GlideCallbackFlow
                    .getGlideCallbackFlow(context, binding.skinLogoView, it, requestOption)
                    .collect { result ->
                        val loadingResult = result == "onResourceReady"
                        AppLog.d(tag, "[skin] logo loaded:${loadingResult}, $url")
                        if (loadingResult == true) {
                            loadedLogoUrl = it
                        } else {
                            loadedLogoUrl = null
                        }
                        callback(loadingResult)
                    }
        } ?: callback(null)
    }

    private fun openLink(link: String?) {
        link?.let { url ->
            if (url.trim { it <= ' ' }.isNotEmpty().not()) return

            context.startActivity(SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse(url), null))
        }
    }

    private fun sendClickEvent(skinModel: MainSkinModel) {
        gaEventListener?.let {
            // A missing displayType is sent as the literal string "null", and the last argument is
            // the "rnd" query parameter of adImp.
            it(
                "click",
                skinModel.displayType ?: "null",
                skinModel.adKind,
                skinModel.getSkinId(),
                UrlUtil.getUrlQueryParameter(skinModel.adImp, "rnd")
            )
        }
    }

    private suspend fun notifySkinFailed(skinModel: MainSkinModel) {
        AppLog.d(tag, "[skin] onSkinFailed ${skinModel.skinType}")
        onFailed(skinModel)
    }

    private suspend fun notifySkinLoaded(skinModel: MainSkinModel) {
        AppLog.d(tag, "[skin] onSkinLoaded ${skinModel.skinType}")
        gaEventListener?.let {
            it(
                "view",
                skinModel.displayType ?: "null",
                skinModel.adKind,
                skinModel.getSkinId(),
                UrlUtil.getUrlQueryParameter(skinModel.adImp, "rnd")
            )
        }
        onLoaded(skinModel)
    }

    suspend fun onBindView(skinModel: MainSkinModel) {
        // The listener is replaced on each bind, so a click always uses the most recently bound
        // model. Birthday skins call onClickBirthday instead of opening linkUrl.
        binding.layoutBanner.setOnClickListener {
            sendClickEvent(skinModel)
            if (skinModel.skinType != MainSkinType.BIRTHDAY) {
                openLink(skinModel.linkUrl)
            } else {
                onClickBirthday?.invoke()
            }
        }

        AppLog.v(tag, "[skin] onBindView:${skinModel.skinType}")
        binding.layoutBanner.setBackgroundColor(skinModel.backgroundColor)

        loadSkinImage(skinModel.imageUrl, skinModel.imageResource) { success ->
            if (success) {
                // Hiding the logo first stops the previous skin's logo from showing while the new
                // one loads or after it fails.
                binding.skinLogoView.visibility = View.GONE
                loadSkinLogo(skinModel.skinLogo) {
                    binding.skinLogoView.visibility = if (it == true) View.VISIBLE else View.GONE
                    // A null result (no logo) or true reports success and a false result reports
                    // failure; the logo is visible only for true.
                    if (it != false) notifySkinLoaded(skinModel) else notifySkinFailed(skinModel)
                }
            } else {
                notifySkinFailed(skinModel)
            }
        }
    }
}
