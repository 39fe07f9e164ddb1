/*
 * Inflates a menu grid, fills it with up to 16 icons from MenuService through MainMenuAdapter, and
 * forwards ad impressions and clicks, analytics events and item clicks to callbacks set by the
 * host. The services are looked up through the AppComponent entry point on first access.
 * requestIcon collects a flow of (list kind, items) pairs on the Default dispatcher, applies each
 * pair to the adapter on Main, and on completion reports success through onMenusLoaded and records
 * the measured height in viewHeight.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.adapter.MainMenuAdapter
import com.dradalia.talsaro.analytics.AnalyticsCallback
import com.dradalia.talsaro.data.MenuItem
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.ad.v2.IconModel
import app.databinding.MainMenusBinding
import logging.AppLog
import ad.AdEventListener
import app.di.AppComponent
import app.network.api.AdInfoStore
import app.network.api.AdReportService
import app.network.api.MenuService
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion

class MainMenusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = MainMenusView::class.simpleName

        const val MAIN_MENU_ICON_LIST_MAX_SIZE = 16
    }

    private val mainIconUseCase: MenuService by lazy {
        EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).mainIconUseCase
    }

    private val adReportUseCase: AdReportService by lazy {
        EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).adReportUseCase
    }

    private val apiErrorHandler: KApiErrorHandler by lazy {
        EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).kApiErrorHandler
    }

    private val adLeadFormUseCase: AdInfoStore by lazy {
        EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).adLeadFormUseCase
    }

    var analyticsApiLogger: AnalyticsCallback? = null

    /**
     * Set only by requestIcon's completion after a 100 ms delay; it stays 0 until then, or if the
     * view is detached at that moment.
     */
    var viewHeight = 0 // 메인메뉴뷰 높이

    /**
     * Receives (action, category, label, value, customDims) forwarded from the adapter; the
     * default does nothing, so callers need not set it.
     */
    var gaEventListener: (String, String?, String?, Long, String?) -> Unit = { _, _, _, _, _ -> }

    /** 아이템 클릭 이벤트 리스너 */
    var onMenuItemClick: ((MenuItem) -> Unit)? = null

    /**
     * 에듀인포 메뉴 클릭 시 제휴업체가 여러 개일 때 호출 (메뉴 키, 제휴업체 목록)
     */
    var onEduInfoItemClick: ((Int, ArrayList<MenuItem>) -> Unit)? = null

    /**
     * 메뉴 로딩 완료 후 호출, boolean — 요청 성공 여부
     * */
    var onMenusLoaded: (Boolean) -> Unit = {}

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child at construction.
     */
    private val binding = MainMenusBinding.inflate(LayoutInflater.from(context), this, true)

    private val adEventListener = object : AdEventListener {
        override fun onAdView(adModel: BaseAdModel) {
            val adId = adModel.id
            AppLog.v(TAG, "onAdView id:$adId")
            // Nothing is reported when the context has no lifecycle owner; errors from the report
            // call go to apiErrorHandler.handler.
            context.lifecycleOwner()?.lifecycleScope?.launch(apiErrorHandler.handler) {
                // Models with an id of zero or below are logged but never reported.
                if (adId > 0) {
                    adReportUseCase.apiReportAdImp(adModel)
                }
            }
        }

        override fun onAdClick(adModel: BaseAdModel) {
            val adId = adModel.id
            AppLog.v(TAG, "onAdClick id:$adId")
            // Non-positive ids skip both the click report and the web-bridge save; the save runs
            // synchronously even when no lifecycle owner exists to launch the report.
            if (adId > 0) {
                context.lifecycleOwner()?.lifecycleScope?.launch(apiErrorHandler.handler) {
                    adReportUseCase.apiReportAdClick(adModel)
                }
                adLeadFormUseCase.saveAdInfoForWebBridge(adModel)
            }
        }

        override fun onAdLoadError(adModel: BaseAdModel) {
            AppLog.v(TAG, "onAdLoadError id:${adModel.id}")
        }

        override fun onAdViewEx(adModel: BaseAdModel, tag: String) {}
        override fun onAdClickEx(adModel: BaseAdModel, tag: String) {}
    }

    /**
     * Reads analyticsApiLogger at call time, so a logger assigned after construction still
     * receives request events.
     */
    private val iconRequestListener = IconRequestListener()
    inner class IconRequestListener : AnalyticsCallback {
        override fun onRequest() {
            analyticsApiLogger?.onRequest()
        }
    }

    /**
     * Lazy, but forced during init when it is attached to the RecyclerView.
     */
    private val adapter: MainMenuAdapter by lazy {
        MainMenuAdapter(
            adEventListener, { action, category, label, value, customDims ->
                gaEventListener.invoke(action, category, label, value, customDims)
            },
            { item -> // Item click handle
                // 7: 에듀인포 메뉴 키
                if (item.key == 7) {
                    // For key 7, more than one partner routes the click to onEduInfoItemClick;
                    // with zero or one partner it falls through to onMenuItemClick.
                    val eduInfoPartnerList = mainIconUseCase.getEduInfoPartnerList()
                    if (eduInfoPartnerList.size > 1) {
                        onEduInfoItemClick?.invoke(item.key, eduInfoPartnerList)
                        return@MainMenuAdapter
                    }
                }
                onMenuItemClick?.invoke(item)
            })
    }

    init {
        binding.menuRecyclerView.adapter = adapter
        // Disables item animations, so list replacements are applied without animating items.
        binding.menuRecyclerView.itemAnimator = null
    }

    fun requestIcon() {
        // Binds Glide to this context before any list reaches the adapter.
        adapter.setGlide(Glide.with(context))

        // Does nothing if the context has no lifecycle owner; flow work runs off the main thread
        // and each UI step switches to Main.
        context.lifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default + apiErrorHandler.handler) {
            val loadFlow = mainIconUseCase.getMenus(MAIN_MENU_ICON_LIST_MAX_SIZE, { iconRequestListener.onRequest() })
            loadFlow.onCompletion {
                withContext(Dispatchers.Main) {
                    // The completion cause is null only on normal completion, so an exception or
                    // cancellation reports false.
                    onMenusLoaded.invoke(it == null)
                    binding.root.requestLayout()
                    // Waits 100 ms so the requested layout pass has run before measuring the
                    // RecyclerView.
                    this@MainMenusView.delayOnLifecycle(100L) {
                        if (this@MainMenusView.isAttachedToWindow) {
                            viewHeight = binding.menuRecyclerView.measuredHeight
                            AppLog.d(TAG, "[icon] onCompletion, menusViewHeight:$viewHeight")
                        }
                    }
                }
            }.collect { pair ->
                withContext(Dispatchers.Main) {
                    // First value 0 replaces the default list, 1 the extra list; any other value
                    // is ignored.
                    when (pair.first) {
                        0 -> adapter.updateDefaultMenuList(pair.second)
                        1 -> adapter.updateExtraMenuList(pair.second)
                    }
                }
            }
        }
    }

    fun setDummyViewHeight(height: Int) {
        // Zero or negative heights are ignored, leaving the placeholder's current height.
        if (height > 0) {
            AppLog.v(TAG, "[icon] setDummyViewHeight:$height")
            binding.layoutDummy.layoutParams.height = height
            binding.layoutDummy.requestLayout()
        }
    }
}
