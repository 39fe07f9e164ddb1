package com.dradalia.talsaro.fragment

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.databinding.RenewedMainContentsBinding
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.WebviewActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.fenvatro.FenvaTroHelper
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.main.MainInfoView
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.safeStartActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import logging.AppLog

class RenewedMainContentsFragment {
    private suspend fun apiGetMemoryOnSuccess(success: ApiResponse2.Success<*>) {
        val memories = success.body as ArrayList<Memory>?
        memories?.let {
            binding.mainProfileView.setMemoryList(it)
            // The memories view is filled only while visible; the profile view always gets the
            // list.
            if (binding.mainMemoriesView.isVisible == true) {
                binding.mainMemoriesView.setMemories(it)
            }
            AppLog.v(TAG, "[banner] apiGetMemory success")
        }
    }

    private suspend fun apiGetMemoryOnFailure(failure: ApiResponse2.Failure) {
        // Failures that are not marked as handled are rethrown as KApiException; handled ones are
        // dropped silently.
        if (!failure.isErrorHandle) throw KApiException(failure)
    }

    private inner class ActivityStartErrorHandler : (Exception) -> Unit {
        override fun invoke(exception: Exception) {
            // Only ActivityNotFoundException shows a toast; every other exception is ignored, as
            // is this one when mainActivity is null.
            if (exception is ActivityNotFoundException) {
                mainActivity?.let {
                    ToastPopup.show(it, StringRes.no_app_to_be_processed, 2)
                }
            }
        }
    }

    internal class ShoppingBoxLayoutChangeListener(
        private val binding: RenewedMainContentsBinding,
        private val shoppingBoxAllowed: Boolean,
        private val fragment: RenewedMainContentsFragment
    ) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The inducing view is shown only when the shopping box is allowed, should show, and
            // is not already visible; any other case hides it with GONE.
            if (shoppingBoxAllowed && fragment.shouldShowShoppingBoxScrollView() && !fragment.isShoppingBoxVisible()) {
                binding.lottieShoppingBoxInducingScrollingView.visibility = View.VISIBLE
            } else {
                binding.lottieShoppingBoxInducingScrollingView.visibility = View.GONE
            }

            // 최초 1회만 실행
            binding.mainCarouselBannerContainer.removeOnLayoutChangeListener(this)
        }
    }

    internal class MainInfoActionHandler(
        private val infoView: MainInfoView,
        private val fragment: RenewedMainContentsFragment
    ) : (Int, String?, String?) -> Unit {
        override fun invoke(action: Int, payload1: String?, payload2: String?) {
            // Action codes not listed here do nothing.
            when (action) {
                8 -> {
                    // 사용설명서
                    WebviewActivity.showGuide(infoView.context, InfoManager.amIParent())
                }
                3 -> {
                    // 상세정보
                    fragment.mainViewModel.openMyInformation()
                }
                4 -> {
                    // 세팅
                    fragment.mainViewModel.openAppSetting()
                }
                2 -> {
                    // 고객센터
                    FenvaTroHelper.showMessenger(
                        fragment.requireActivity(),
                        fragment.getDefaultScreenName()
                    )
                }
                9 -> {
                    // FAQ
                    WebviewActivity.showMenuFAQ(infoView.context)
                }
                1 -> {
                    // 인포메이션
                    val landing = payload2
                    landing?.let {
                        val uri = Uri.parse(landing)
                        val appLanding =
                            SchemeUtil.getIntentByTalsaroScheme(
                                infoView.context,
                                uri,
                                null,
                                false
                            )
                        appLanding?.let {
                            infoView.context.safeStartActivity(appLanding)
                            // Returns from invoke, not just the let block, so the web view
                            // fallback below does not also open.
                            return
                        }
                    }

                    // Falls back to a web view of payload1 when there is no landing or it gives no
                    // intent; with both null, nothing opens.
                    payload1?.let { url ->
                        var title: String? = null
                        // Only the two known links get a fixed title; any other URL opens with a
                        // null title.
                        if (url == fragment.informationLink) {
                            title = infoView.context.getString(StringRes.information_landing_title)
                        } else if (url == fragment.homeFaqLink2) {
                            title = infoView.context.getString(StringRes.uv_faq)
                        }
                        val intent = WebviewActivity.makeIntent(infoView.context, url, title = title)
                        // A null intent from makeIntent means nothing is started for this URL.
                        if (intent != null) {
                            infoView.context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    private object MainMenuAdTracker : (String, String?, String?, Long, String?) -> Unit {
        override fun invoke(
            action: String,
            adDisplay: String?,
            adKind: String?,
            adId: Long,
            referrer: String?
        ) {
            AnalyticsTrackers.trackEvent(
                "mainicon",
                action,
                "$adDisplay|user_type:${InfoManager.whoAmI()}|ad_kind:${adKind ?: "null"}",
                true
            )

            val bundle = Bundle().apply {
                // String templates turn a null adKind or adDisplay into "null" in the bundle as
                // well.
                putString("ad_kind", "$adKind")
                putString("ad_display", "$adDisplay")
                putString("ad_id", adId.toString())
            }
            AnalyticsTrackers.logEvent(
                "홈_메인아이콘",
                bundle,
                action,
                "모션배너 타입 추가"
            )
            // Impression and click reports are sent only for the exact actions "view" and "click";
            // other actions are just tracked and logged.
            if (action == "view") {
                AnalyticsTrackers.reportEventAdImp(
                    "홈",
                    ParamAdEvent(
                        "홈_메인아이콘",
                        adKind,
                        adDisplay,
                        adId.toString(),
                        referrer
                    )
                )
            } else if (action == "click") {
                AnalyticsTrackers.reportEventAdClick(
                    "홈",
                    ParamAdEvent(
                        "홈_메인아이콘",
                        adKind,
                        adDisplay,
                        adId.toString(),
                        referrer
                    )
                )
            }
        }
    }

    internal class MainBannerObservableProperty(
        initialValue: Boolean,
        private val fragment: RenewedMainContentsFragment
    ) : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // Once the fragment is finishing, the new value is still stored, but the banner
            // container's lifecycle is left untouched.
            if (!fragment.isFinishing) {
                fragment.binding.also {
                    // Lifecycle attachment changes only on a real value change, so setting the
                    // same value twice never removes and re-adds the container's lifecycle.
                    if (oldValue != newValue) {
                        // The container is always detached first, so a true value leaves exactly
                        // one attachment and a false value leaves none.
                        it.mainBannerContainer.removeLifeCycleInContainer(fragment.lifecycle)
                        if (newValue) {
                            it.mainBannerContainer.addLifeCycleInContainer(fragment.lifecycle)
                        }
                    }
                }
            }
        }
    }

    internal class MainCarouselObservableProperty(
        initialValue: Boolean,
        private val fragment: RenewedMainContentsFragment
    ) : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (!fragment.isFinishing) {
                fragment.binding.also {
                    if (oldValue != newValue) {
                        // Same detach-then-reattach order as the main banner, applied to the
                        // carousel container.
                        it.mainCarouselBannerContainer.removeLifeCycleInContainer(fragment.lifecycle)
                        if (newValue) {
                            it.mainCarouselBannerContainer.addLifeCycleInContainer(fragment.lifecycle)
                        }
                    }
                }
            }
        }
    }

    private inner class ViewModelEventCollector : FlowCollector<BaseViewModel.ViewEvent> {
        override suspend fun emit(value: BaseViewModel.ViewEvent) {
            handlePointEvent(value)
        }
    }
}
