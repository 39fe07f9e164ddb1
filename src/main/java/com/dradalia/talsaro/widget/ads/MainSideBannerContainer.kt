/*
 * Shows one side banner ad inside a FrameLayout. onBindView hides and empties the container, then
 * launches a coroutine on the context's lifecycle scope that asks the banner slot provider for the
 * side slot. On success, showBanner picks a view holder by ad kind, adds its root view and binds
 * the model. Failures, a null model and unsupported kinds leave the container gone. Holder events
 * pass through an internal listener that logs them and forwards them to the listener from the
 * latest onBindView, and a request counter lets only that latest bind touch the views.
 */
package com.dradalia.talsaro.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.analytics.AnalyticsCallback
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.widget.recyclerview.BannerAdFitBizBoardViewHolder
import com.dradalia.talsaro.widget.recyclerview.BannerAdViewHolder
import com.dradalia.talsaro.widget.recyclerview.BannerKnImageBizformViewHolder
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import ad.AdEventListener
import com.dradalia.talsaro.ads.AdCodeProvider
import dagger.hilt.EntryPoints
import app.di.AppComponent
import app.network.api.BannerSlotProvider
import logging.AppLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainSideBannerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up from the application-level Hilt entry point on first access instead of being
     * injected, and kept for the container's lifetime.
     */
    private val adBannerUseCase: BannerSlotProvider by lazy {
        EntryPoints.get<AppComponent>(
            MyApp.get().applicationContext,
            AppComponent::class.java
        ).adBannerUseCase
    }

    /**
     * Holders receive this wrapper rather than the caller's listener, so a load error also hides
     * and empties the container before being forwarded. Because externalAdListener is read at
     * event time, a later onBindView redirects events even from a holder that is already shown.
     */
    private var internalAdListener: AdEventListener = object : AdEventListener {
        override fun onAdClick(adModel: BaseAdModel) {
            AppLog.v(TAG, "onAdClick id:" + adModel.id)
            externalAdListener?.onAdClick(adModel)
        }

        override fun onAdView(adModel: BaseAdModel) {
            AppLog.v(TAG, "onAdView id:" + adModel.id)
            externalAdListener?.onAdView(adModel)
        }

        override fun onAdLoadError(adModel: BaseAdModel) {
            AppLog.v(TAG, "onAdLoadError id:" + adModel.id)
            visibility = View.GONE
            removeAllViews()
            externalAdListener?.onAdLoadError(adModel)
        }
    }

    private var externalAdListener: AdEventListener? = null
    private var currentHolder: BaseCoroutineViewHolder? = null
    private var onClickBannerListener: ((String) -> Unit)? = null
    private var bannerJob: Job? = null
    /**
     * Incremented by each onBindView; callbacks compare it with the value they captured. For
     * example, bind twice: the first request captures 1 and the second 2, so a late success from
     * the first sees 1 != 2 and is ignored.
     */
    private var bannerRequest = 0

    companion object {
        private val TAG = MainSideBannerContainer::class.simpleName
    }

    fun onBindView(
        glide: RequestManager,
        adEventListener: AdEventListener,
        analyticsApiLogger: AnalyticsCallback,
        onClickBanner: (String) -> Unit
    ) {
        AppLog.v(TAG, "onBindView()")
        externalAdListener = adEventListener
        onClickBannerListener = onClickBanner
        // The old banner is cleared and its job cancelled before the new request, so nothing from
        // the previous bind stays visible while loading.
        setVisibility(View.GONE)
        removeAllViews()
        bannerJob?.cancel()
        val request = ++bannerRequest
        // If the context yields no lifecycle owner, nothing is launched, bannerJob becomes null
        // and the container stays hidden.
        bannerJob = context.lifecycleOwner()?.lifecycle?.coroutineScope?.launch {
            adBannerUseCase.getBanner(
                SlotBanner.BANNER_SIDE,
                { key, model ->
                    AppLog.v(TAG, "[banner] adV2 [" + key + "] onSuccess")
                    // A model of any other type is cast to null, which showBanner treats as no
                    // banner.
                    if (request == bannerRequest) showBanner(glide, key, model as? BannerModel)
                },
                { key, message ->
                    AppLog.v(
                        TAG,
                        "[banner] adV2 [" + key + "] onFailure : " + message
                    )
                    if (request == bannerRequest) {
                        visibility = View.GONE
                        removeAllViews()
                    }
                },
                { analyticsApiLogger.onRequest() }
            )
        }
    }

    /**
     * The old views are removed and the container is made visible before the kind is checked, so
     * every path that shows nothing must set GONE again.
     */
    internal fun showBanner(glide: RequestManager, bannerKey: String, bannerModel: BannerModel?) {
        removeAllViews()
        visibility = View.VISIBLE
        bannerModel?.let {
            AppLog.v(TAG, "[banner] adV2 [$bannerKey] ad_kind:${it.adKind}")
            when (it.adKind) {
                "creative" -> {
                    currentHolder =
                        BannerAdViewHolder(
                            LayoutInflater.from(context).inflate(LayoutIds.item_side_banner_image, this, false),
                            glide,
                            internalAdListener
                        ) { onClickBannerListener?.invoke(it.orEmpty()) }
                            .also {
                                addView(it.rootView)
                                it.onBindViewHolder(bannerModel)
                            }
                }
                "creative_bizform" -> {
                    currentHolder = BannerKnImageBizformViewHolder(
                        LayoutInflater.from(context).inflate(LayoutIds.item_banner_kn_image_bizform, this, false),
                        glide,
                        internalAdListener
                    ) { onClickBannerListener?.invoke(it.orEmpty()) }.also {
                        addView(it.rootView)
                        it.onBindViewHolder(bannerModel)
                    }
                }
                "kakao_bizboard" -> {
                    // Unlike the image holders, this one takes an ad code looked up by banner key
                    // instead of a click callback, and it must be marked shown before binding.
                    currentHolder = BannerAdFitBizBoardViewHolder(
                        LayoutInflater.from(context).inflate(LayoutIds.item_banner_adfit_bizboard, this, false),
                        internalAdListener,
                        AdCodeProvider.getCode(bannerKey)
                    ).also {
                        addView(it.rootView)
                        it.setShown(true)
                        it.onBindViewHolder(bannerModel)
                    }
                }
                else -> {
                    AppLog.v(TAG, "[banner] adV2 notSupportType : ${it.adKind}")
                    visibility = View.GONE
                    // Returns without assigning currentHolder, so it keeps the previous holder.
                    return
                }
            }
        } ?: run {
            visibility = View.GONE
        }
    }


}
