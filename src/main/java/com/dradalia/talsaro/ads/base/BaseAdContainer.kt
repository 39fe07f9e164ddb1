/*
 * Hosts one ad slot inside a FrameLayout and drives its loading from a lifecycle the container
 * observes. Loading starts on ON_CREATE or ON_RESUME, depending on updateOnResume.
 * initWaitAttached waits until the view is attached and showable, then calls onBindAdContainer. A
 * throttled dispatch asks AdSlotServiceFactory's service for a model, and handleSuccess picks the
 * first configured AdKind that matches it. createAdView then builds, configures and binds the
 * matching BaseAdView, and ad view events are forwarded to kAdListener. Request coroutines are
 * kept in apiJobs so ON_PAUSE can cancel them.
 */
package com.dradalia.talsaro.ads.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.adkind.AdKind
import com.dradalia.talsaro.ads.api.AdSlotServiceFactory
import com.dradalia.talsaro.ads.extension.isVisibleToWindow
import com.dradalia.talsaro.ads.extension.isVisibleToWindowSuspend
import com.dradalia.talsaro.ads.slot.AdSlot
import com.dradalia.talsaro.ads.slot.AdSlotSet
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.ads.slot.SlotIcon
import com.dradalia.talsaro.ads.slot.SlotPopup
import com.dradalia.talsaro.ads.slot.SlotShoppingBox
import com.dradalia.talsaro.ads.slot.SlotSplash
import com.dradalia.talsaro.ads.views.view.BannerAdFitBizBoardView
import com.dradalia.talsaro.ads.views.view.BannerAdFitNativeView
import com.dradalia.talsaro.ads.views.view.BannerBigView
import com.dradalia.talsaro.ads.views.view.BannerImageView
import com.dradalia.talsaro.ads.views.view.BannerKnImageBizformView
import com.dradalia.talsaro.ads.views.view.BannerListDaImageView
import com.dradalia.talsaro.ads.views.view.BannerMotionImageView
import com.dradalia.talsaro.ads.views.view.BannerSkinImageView
import com.dradalia.talsaro.ads.views.view.BannerVideoView
import com.dradalia.talsaro.ads.views.view.PopupFullContentsView
import com.dradalia.talsaro.ads.views.view.PopupMiddleContentsView
import com.dradalia.talsaro.ads.views.view.ShoppingBoxCarouselView
import com.dradalia.talsaro.ads.views.view.SplashFullImageView
import com.dradalia.talsaro.ads.views.view.SplashLogoImageView
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.util.getVisiblePercentF
import com.dradalia.talsaro.util.throttleFirst
import logging.AppLog
import app.di.AppComponent
import ad.listeners.AdListener
import ad.listeners.AdEventExtendedListener
import ad.listeners.AdViewEventListener
import ad.listeners.AdViewEventListenerEx
import ad.listeners.GaEventListener
import ad.listeners.GaEventReporter
import ad.listeners.ReappearanceCallback
import com.dradalia.talsaro.ads.AdCodeProvider
import com.dradalia.talsaro.ads.slot.SlotDefinition
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

/**
 * Observes two lifecycles at once. The container follows the lifecycle passed to
 * addLifeCycleInContainer, while each created adView follows the view tree's lifecycle owner.
 */
open class BaseAdContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), AdViewEventListener, AdViewEventListenerEx, LifecycleEventObserver {

    protected val TAG: String = javaClass.simpleName
    /**
     * Lazy, so the Hilt entry point is only looked up on the first coroutine launch, not while the
     * view is being constructed. Its handler is added to the context of every coroutine started
     * here.
     */
    private val errorHandler: KApiErrorHandler by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).kApiErrorHandler
    }

    var gaEventListener: GaEventListener? = null

    @Deprecated("다운그레이드형 호환성 유지용으로 이후엔 gaEventListener 만 쓰도록 예정입니다.")
    var deprecatedGaEventListener: GaEventReporter? = null

    // Container에서 등록되는 Listener 변수.
    var kAdListener: AdListener? = null
    var debugMode: Boolean = false

    // 관리 Activity Context (KAKAO_BIZBOARD 광고 생성 시 사용)
    var activityContext: Context? = null
    /**
     * The ad view currently shown. createAdView overwrites it even with null, so a failed creation
     * drops the reference to the previous view.
     */
    var adView: BaseAdView? = null
    /**
     * Filled by launchApiCoroutine and initWaitAttached. cancelApiJobs cancels only the jobs that
     * are still active.
     */
    private val apiJobs: MutableList<Job> = mutableListOf()

    var adSlot: SlotDefinition? = null
        set(value) {
            field = value
        }

    /**
     * A null value is ignored. Only popup and banner slots receive the name, so adSlot must
     * already be set, which init does by assigning adSlot first.
     */
    var adSlotSet: String? = null
        set(value) {
            value ?: return
            field = value
            if (adSlot is SlotPopup) (adSlot as SlotPopup).slotSetName = value
            else if (adSlot is SlotBanner) (adSlot as SlotBanner).slotSetName = value
        }


    val adKinds: MutableList<AdKind> = arrayListOf()


    var isWaitUntilShown: Boolean = true // 광고가 표출 직전까지 대기.


    /**
     * A threshold equal to this value makes initWaitAttached proceed without checking visibility.
     */
    private val minImpPercentThreshold = -1
    /**
     * Clamped to the range -1 to 100; for example, 150 becomes 100 and -5 becomes -1.
     */
    var impPercentThreshold: Int = 0
        set(value) {
            field = max(min(value, 100), minImpPercentThreshold)
        }

    /**
     * A negative wait time is stored as 0.
     */
    var impWaitTimeThreshold: Long = 0
        set(value) {
            field = max(value, 0L)
        }

    var updateOnResume: Boolean = true
    var updateReappearance: Boolean = false
    /**
     * When greater than 0, a resume refreshes the ad only if at least this much of the container
     * is visible.
     */
    var updatePercent: Int = 0
    var preload: Boolean = false

    var topPadding = 0
    var bottomPadding = 0
    var startPadding = 0
    var endPadding = 0
    /**
     * When no ad view exists yet, setting a skeleton schedules a placeholder view to be added on a
     * later frame.
     */
    var skeleton: AdKind? = null
        set(value) {
            field = value
            if (adView == null) {
                scheduleSetupView()
            }
        }


    /**
     * Copies XML attributes into the properties, going through their setters so the clamping rules
     * apply.
     */
    init {
        val attrAry =
            context.obtainStyledAttributes(attrs, R.styleable.BaseAdContainer)
        val adKind: Int =
            attrAry.getInt(StyleableIds.BaseAdContainer_adkind, 0)
        val adSlot: Int =
            attrAry.getInt(StyleableIds.BaseAdContainer_adslot, -1)
        val adSlotSet: Int =
            attrAry.getInt(StyleableIds.BaseAdContainer_adslot_set, -1)
        val waitUntilShown: Boolean = attrAry.getBoolean(
            StyleableIds.BaseAdContainer_is_wait_until_shown,
            true
        )
        val impPercent: Int =
            attrAry.getInt(StyleableIds.BaseAdContainer_imp_percent, 0)
        val impWaitTime: Int =
            attrAry.getInt(StyleableIds.BaseAdContainer_imp_wait_time, 0)
        val updateOnResume: Boolean =
            attrAry.getBoolean(StyleableIds.BaseAdContainer_update_onresume, true)
        val updateReappearance: Boolean =
            attrAry.getBoolean(StyleableIds.BaseAdContainer_update_reappearance, false)
        val updatePercent: Int =
            attrAry.getInt(StyleableIds.BaseAdContainer_update_percent, 0)
        val preload: Boolean =
            attrAry.getBoolean(StyleableIds.BaseAdContainer_preload, false)

        val paddingH = attrAry.getDimensionPixelSize(StyleableIds.BaseAdContainer_horizontal_padding, 0)
        val paddingV = attrAry.getDimensionPixelSize(StyleableIds.BaseAdContainer_vertical_padding, 0)
        val topPadding = attrAry.getDimensionPixelSize(StyleableIds.BaseAdContainer_top_padding, 0)
        val bottomPadding = attrAry.getDimensionPixelSize(StyleableIds.BaseAdContainer_bottom_padding, 0)
        val startPadding = attrAry.getDimensionPixelSize(StyleableIds.BaseAdContainer_start_padding, 0)
        val endPadding = attrAry.getDimensionPixelSize(StyleableIds.BaseAdContainer_end_padding, 0)

        val skeletonIndex = attrAry.getInt(StyleableIds.BaseAdContainer_skeleton, 0)
        attrAry.recycle()

        // The adkind attribute is a bit mask matched against each kind's order. Kinds are added in
        // enum order, which is also the order handleSuccess tries them. For orders 1 and 4, a mask
        // of 5 selects both. For skeleton, the last matching kind wins.
        AdKind.values().forEach { it ->
            if (adKind and it.order != 0) this@BaseAdContainer.adKinds.add(it)

            if(skeletonIndex and it.order != 0) skeleton = it
        }
        // The adslot attribute is an ordinal into AdSlot. The default of -1 leaves adSlot null, so
        // no request is ever made.
        if (adSlot >= 0) AdSlot.values().forEach { if (adSlot == it.ordinal) this@BaseAdContainer.adSlot = it.slot }
        if(adSlotSet >= 0) AdSlotSet.values().forEach { if (adSlotSet == it.ordinal) this@BaseAdContainer.adSlotSet = it.slotSetName }
        this@BaseAdContainer.isWaitUntilShown = waitUntilShown
        this@BaseAdContainer.impPercentThreshold = impPercent

        this@BaseAdContainer.impWaitTimeThreshold = impWaitTime.toLong()
        this@BaseAdContainer.updateOnResume = updateOnResume
        this@BaseAdContainer.updateReappearance = updateReappearance
        this@BaseAdContainer.updatePercent = updatePercent
        this@BaseAdContainer.preload = preload

        // A nonzero horizontal or vertical padding overrides the per-side values. For example,
        // vertical 8px with top 4px gives top 8px.
        this.topPadding = paddingV.alter(topPadding)
        this.bottomPadding = paddingV.alter(bottomPadding)
        this.startPadding = paddingH.alter(startPadding)
        this.endPadding = paddingH.alter(endPadding)
    }

    protected open fun cancelApiJobs() {
        apiJobs.filter { it.isActive }.forEach { it.cancel() }
    }

    /**
     * Null while the view has no lifecycle owner in its tree. In that case launchApiCoroutine
     * starts nothing and returns null.
     */
    protected val lifeCycleScope: LifecycleCoroutineScope?
        get() = ViewTreeLifecycleOwner.get(this)?.lifecycleScope

    protected val reportAdRequestBundle : Bundle get() =
        Bundle().also { it.putString("action", "ad_request") }

    @Suppress("LocalVariableName")
    protected open fun handleSuccess(slotTag: String, model: BaseAdModel?) {
        val _tag = TAG
        var ad: BaseAdModel? = null
        if (model?.isEmpty() == false) {
            ad = model
        }
        if (ad == null) {
            AppLog.v(_tag, "[BaseAdContainer] [$slotTag] onSuccess, but model is NULL ")
            handleFailure(slotTag, "AdModel is null")
        } else {
            AppLog.d(
                _tag,
                "[BaseAdContainer] " + "slot: " + slotTag + " AdKind : " + ad.adKind + " , AdKinds " + adKinds
            )
            for (adAdKind in adKinds) {
                if (adAdKind.isMatch(ad)) {
                    createAdView(slotTag, ad, adAdKind)
                    return
                }
            }
        }
    }

    /**
     * Hides the container and reports ERROR_API with an empty model. The onAdFailed call clears
     * the children a second time.
     */
    protected open fun handleFailure(slotTag: String, message: String?) {
        val _tag = TAG
        AppLog.v(_tag, "[BaseAdContainer] [$slotTag] onFailure Message : $message")
        visibility = GONE
        removeAllViews()
        onAdFailed(AdError.ERROR_API.code, BaseAdModel())
    }

    protected open fun onAdViewAdded() {}

    /**
     * The previous adView stops observing the view tree lifecycle before it is replaced.
     */
    protected fun createAdView(slotTag: String, model: BaseAdModel, adKind: AdKind) {
        val _tag = TAG
        AppLog.d(_tag, "getAdView $slotTag, $adKind")
        removeAdViewObserver()
        var adView: BaseAdView? = null
        when (adKind) {
            AdKind.CREATIVE -> {
                adView = BannerListDaImageView(context)
            }
            AdKind.CREATIVE_IMAGE -> {
                adView = BannerImageView(context)
            }
            AdKind.CREATIVE_MOTION -> {
                adView = BannerMotionImageView(context)
            }
            AdKind.CREATIVE_BANNER_SKIN -> {
                adView = BannerSkinImageView(context)
            }
            AdKind.CREATIVE_VIDEO -> {
                adView = BannerVideoView(context)
            }
            AdKind.CREATIVE_FULL_POPUP_A_TYPE_IMAGE,
            AdKind.CREATIVE_FULL_POPUP_A_TYPE_VIDEO-> {
                adView = PopupMiddleContentsView(context)
            }
            AdKind.CREATIVE_FULL_POPUP_B_TYPE_IMAGE,
            AdKind.CREATIVE_FULL_POPUP_B_TYPE_VIDEO-> {
                adView = PopupFullContentsView(context)
            }
            AdKind.CREATIVE_SHOPPINGBOX -> {
                adView = ShoppingBoxCarouselView(context)
            }
            AdKind.CREATIVE_FULL_SCREEN -> {
                adView = SplashFullImageView(context)
            }
            AdKind.CREATIVE_ONLY, AdKind.CREATIVE_IMG_WITH_LOGO -> {
                adView = SplashLogoImageView(context)
            }
            AdKind.CREATIVE_BIGBANNER -> {
                adView = BannerBigView(context)
            }
            AdKind.CREATIVE_BIZFORM -> {
                adView = BannerKnImageBizformView(context)
            }
            AdKind.KAKAO_BIZBOARD -> {
                // An explicitly set activityContext takes precedence. Without any Activity, adView
                // stays null and the method ends in the unsupported-kind failure below.
                val bizAc = (activityContext as? Activity) ?: context as? Activity
                if (bizAc != null) {
                    adView = BannerAdFitBizBoardView(bizAc).also { it.adfitAdUnitCode = AdCodeProvider.getCode(slotTag) }
                } else {
                    logError("AdKind.KAKAO_BIZBOARD need ActivityContext!")
                }
            }
            AdKind.KAKAONATIVE_LISTDA -> {
                adView =
                    BannerAdFitNativeView(context).also { it.adfitAdUnitCode = AdCodeProvider.getCode(slotTag) }

            }
            else -> {}
        }
        // Kinds not handled above leave adView null and fall through to ERROR_NOT_SUPPORT_AD_KIND.
        this.adView = adView
        if (adView != null) {
            // Removed again by removeAdViewObserver on pause, on destroy, or on the next
            // createAdView.
            ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(adView)
            adView.debugMode = debugMode
            this.gaEventListener?.let {
                adView.gaEventListener = it
            }
            this.deprecatedGaEventListener?.let {
                adView.deprecatedGaEventListener = it
            }
            adView.adViewListener = this@BaseAdContainer
            adView.waitUntilShown = this@BaseAdContainer.isWaitUntilShown
            adView.impPercentThreshold = this@BaseAdContainer.impPercentThreshold
            adView.impWaitTimeThreshold = this@BaseAdContainer.impWaitTimeThreshold
            adView.updateReappearance = this@BaseAdContainer.updateReappearance
            // Older children stay attached after the new view is added. releaseViewsExcept only
            // calls releaseAdView on them, and they are removed later when removeOldViews is
            // called.
            addView(this.adView)
            onAdViewAdded()
            setBannerPadding(this)
            releaseViewsExcept(adView)
            adView.onBindAdView(model)
            // Returns only if this.adView is still set after binding. Otherwise the container is
            // hidden and the kind is reported as unsupported.
            if (this.adView != null) return
        }
        this.visibility = GONE
        AppLog.v(_tag, "[BaseAdContainer] notSupportType : $adKind")
        onAdFailed(AdError.ERROR_NOT_SUPPORT_AD_KIND.code, model)
    }

    /**
     * Runs on IO in the view tree's lifecycle scope, so the job ends with that lifecycle. It is
     * also tracked so that ON_PAUSE can cancel it.
     */
    protected fun launchApiCoroutine(function: suspend () -> Unit): Job? {
        return lifeCycleScope?.launch(errorHandler.handler + IO) { function() }?.also { apiJobs.add(it) }
    }

    /**
     * Polls every 10 ms in a scope that is not tied to any lifecycle, so only cancelApiJobs stops
     * it. The counter is never reset, so qualifying polls need not be consecutive. The
     * post-increment check first passes on the sixth qualifying poll, which takes at least about
     * 60 ms. The function then runs once on Main and the loop ends.
     */
    protected fun initWaitAttached(function: suspend () -> Unit) {
        CoroutineScope(errorHandler.handler + IO).launch {
            // 노출 조건을 여러 번 만족한 뒤에 실행
            var safeCount = 0
            while (true) {
                if (isAttachedToWindow) {
                    if (isVisibleToWindowSuspend(this@BaseAdContainer) || preload || impPercentThreshold == minImpPercentThreshold) {
                        if (safeCount++ > 4) {
                            // visibility 판단하고 화면에 띄울 때는 MAIN 상으로 저글링
                            withContext(Main) {
                                function()
                            }
                            break
                        }
                    }
                }
                delay(10)
            }
        }.let { apiJobs.add(it) }
    }

    /**
     * Removing and re-adding the container to the lifecycle makes it receive the lifecycle events
     * up to the current state again. A re-registration therefore triggers loading even when the
     * lifecycle is already resumed.
     */
    fun addLifeCycleInContainer(lifecycle: Lifecycle?) {
        removeAdViewObserver()
        lifecycle?.removeObserver(this@BaseAdContainer)
        lifecycle?.addObserver(this@BaseAdContainer)
    }

    /** Undoes addLifeCycleInContainer: the container stops following the lifecycle. */
    fun removeLifeCycleInContainer(lifecycle: Lifecycle?) {
        lifecycle?.removeObserver(this@BaseAdContainer)
    }

    fun asSlotPopup(): SlotPopup? = adSlot as? SlotPopup
    fun asSlotShoppingBox(): SlotShoppingBox? = adSlot as? SlotShoppingBox
    fun asSlotBanner(): SlotBanner? = adSlot as? SlotBanner
    fun asSlotSplash(): SlotSplash? = adSlot as? SlotSplash
    fun asSlotIcon(): SlotIcon? = adSlot as? SlotIcon

    /**
     * Subclasses return false to suppress requests; the base class always allows them.
     */
    protected open fun shouldDispatchUpdate(): Boolean {
        return true
    }

    /**
     * The single entry point for refreshing. It is reached from lifecycle events, from
     * reappearance on scroll, or from outside callers.
     */
    open fun onBindAdContainer() {
        AppLog.d(TAG, "onBindAdContainer !!!! ${asSlotBanner()} by ${AppLog.getCallerInfo()}")
        throttledUpdate.invoke()
    }

    /**
     * Repeated onBindAdContainer calls go through throttleFirst, which is given a 300 ms window
     * and an IO scope.
     */
    private val throttledUpdate = throttleFirst(300L, CoroutineScope(IO)) {
        dispatchUpdateAdContainer()
    }

    /**
     * With no adSlot, nothing happens. A slot whose factory returns no service only logs an error.
     * The third callback reports an ad_request GA event.
     */
    private fun dispatchUpdateAdContainer() {
        if (shouldDispatchUpdate()) {
            launchApiCoroutine {
                val _adSlot = adSlot ?: return@launchApiCoroutine
                AdSlotServiceFactory(_adSlot).createAdSlotService()?.run {
                    requestAdModel(
                        { addSlot, adModel -> handleSuccess(addSlot, adModel) },
                        { addSlot, message -> handleFailure(addSlot, message) },
                        { gaEventListener?.reportGaEvent(reportAdRequestBundle) }
                    )
                } ?: logError("requestAdModel is not implement in AdContainer")
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                AppLog.d(
                    TAG,
                    "[AdLifeCycle][Container ON_CREATE] $this $adSlot, $adKinds"
                )
                // With updateOnResume off, the ad loads once per creation instead of on every
                // resume.
                if (!updateOnResume) {
                    initWaitAttached { onBindAdContainer() }
                }
            }
            Lifecycle.Event.ON_START -> {
                asSlotBanner()?.let {
                    when (it) {
                        // Each start of the main banner slot shows a fresh skeleton and detaches
                        // the current ad view until the next load replaces it.
                        SlotBanner.BANNER_MAIN -> { // 스켈리톤 뷰 추가 & 현재 AdView 제거
                            setupSkeletonView()
                            removeCurrentAdView()
                        }
                        else -> {}
                    }
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                AppLog.d(
                    TAG,
                    "[AdLifeCycle][Container ON_RESUME] $this $adSlot, $adKinds"
                )
                if (updateOnResume) {
                    visibility = VISIBLE
                    initWaitAttached {
                    // UpdatePercent > 0 이면 화면노출 비율이 충분할 때만 갱신
                        (this.takeIf { updatePercent > 0 })?.apply {
                            if (isVisibleToWindow(this@BaseAdContainer) && getVisiblePercentF() >= updatePercent) {
                                this.onBindAdContainer()
                            }
                        } ?: this.onBindAdContainer()
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                AppLog.d(TAG, "[AdLifeCycle][Container ON_PAUSE] $this $adSlot, $adKinds")
                removeAdViewObserver()
                // Also stops a pending initWaitAttached loop, so a load waiting for visibility
                // does not run after the pause.
                cancelApiJobs()
            }
            Lifecycle.Event.ON_DESTROY -> {
                AppLog.d(TAG, "[AdLifeCycle][Container ON_DESTROY] $this $adSlot, $adKinds")
                removeAdViewObserver()
                adView?.onLifecycleDestroy()
            }
            else -> {
            }
        }
    }

    protected fun removeAdViewObserver() {
        if (adView != null) {
            ViewTreeLifecycleOwner.get(this@BaseAdContainer)?.lifecycle?.removeObserver(
                adView!!
            )
        }
    }

    /**
     * Children are collected first, because removing views while iterating by index would shift
     * the indices and skip children.
     */
    private fun forEachChildExcept(view: BaseAdView, function: (View) -> Unit) {
        val channels = mutableListOf<View>()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child != view) channels.add(child)
        }
        channels.forEach { function(it) }
        channels.clear()
    }

    /**
     * Removes every child except the current ad view, such as the skeleton or earlier ads.
     */
    override fun removeOldViews() {
        adView?.let { removeViewsExcept(it) }
    }

    private fun removeViewsExcept(view: BaseAdView) {
        forEachChildExcept(view) {
            removeView(it)
        }
    }

    private fun releaseViewsExcept(view: BaseAdView) {
        forEachChildExcept(view) {
            (it as? BaseAdView)?.releaseAdView()
        }
    }

    private fun removeCurrentAdView() {
        adView?.let { view ->
            if (indexOfChild(view) != -1)
                removeView(view)
        }
    }

    /**
     * view내 커스텀 스켈레톤이미지로 감싸주기 위함.
     */
    private val skeletonView: BaseAdView?
        get() = when (skeleton) {
            // Each access creates a new view instance. Kinds not listed here produce no skeleton.
            // KAKAO_BIZBOARD uses the plain context here, not an Activity.
            AdKind.CREATIVE, AdKind.CREATIVE_IMAGE, AdKind.CREATIVE_MOTION, AdKind.KAKAONATIVE_LISTDA-> BannerImageView(context)
            AdKind.CREATIVE_BANNER_SKIN -> BannerSkinImageView(context)
            AdKind.CREATIVE_VIDEO -> {
                BannerVideoView(context)
            }
            AdKind.KAKAO_BIZBOARD -> BannerAdFitBizBoardView(context)
            AdKind.CREATIVE_BIGBANNER -> BannerBigView(context)
            AdKind.CREATIVE_BIZFORM -> BannerKnImageBizformView(context)
            else -> {
                null
            }
        }

    private fun scheduleSetupView() {
        // If the view is not attached yet, Android queues the posted action until it is.
        post{ runSetupView(this@BaseAdContainer) }
    }

    private fun runSetupView(container: BaseAdContainer) {
        container.setupSkeletonView()
    }

    private fun setupSkeletonView() {
        skeletonView?.run {
            setBannerPadding(this@BaseAdContainer)
            this@BaseAdContainer.addView(this)
        }
    }

    // Custom 패딩 적용하는 부분
    private fun setBannerPadding(view: FrameLayout) {
        // When every value is 0 or less, the padding the container already has is left unchanged.
        // The padding is applied to the container, not to the ad view.
        if (startPadding > 0 || topPadding > 0 || endPadding > 0|| bottomPadding > 0) {
            view.setPadding(startPadding, topPadding, endPadding, bottomPadding)
        }
    }

    private fun logError(message: String) {
        AppLog.e(TAG, message)
    }

    override fun onScrolled(isVisible: Boolean, visiblePercent: Float) {
        // This only has an effect when a subclass implements ReappearanceCallback and
        // updateReappearance is set.
        if (updateReappearance && this is ReappearanceCallback && this.isReappearance(
                isVisible
            )) {
            AppLog.d(TAG, "AdView scrolled isReappearance")
            onBindAdContainer()
        }
    }

    override fun onAdLoaded(adModel: BaseAdModel) {
        kAdListener?.onAdLoaded(adModel)
    }

    /**
     * Clears all children, including any skeleton.
     */
    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        kAdListener?.onAdFailed(errorCode, adModel)
        removeAllViews()
    }

    /**
     * Impressions are not forwarded to kAdListener; instead the slot's session impression count is
     * deducted.
     */
    override fun onAdImpression(adModel: BaseAdModel) {
        deductConfigSessionImpCount()
    }

    override fun onAdClicked(adModel: BaseAdModel) {
        kAdListener?.onAdClicked(adModel)
    }

    /**
     커스텀 노출 조건 설정
     0~100 사이의 값으로 설정해야하며,
     percent 값이 보이는 부분의 비율을 -1 혹은 < -1 : 표시여부와 관계없이 무조건 노출
     **/
    fun setImpCondition(timeCondition: Long, percentCondition: Int) {
        // The time is clamped to 0 through 10000 ms before the setter runs, while the percent is
        // clamped only by its own setter to -1 through 100.
        this.impWaitTimeThreshold = max(min(timeCondition, 10000), 0L)
        this.impPercentThreshold = percentCondition
    }

    /**
     * 컨피그 settings 값 차감
     * 광고 노출(impression) 시점에 slot 서비스로 차감 요청
     */
    private fun deductConfigSessionImpCount() {
        // Launched in a new scope that is not tracked in apiJobs, so pausing does not cancel the
        // deduction.
        CoroutineScope(IO + errorHandler.handler).launch {
            val _adSlot = adSlot ?: return@launch
            AdSlotServiceFactory(_adSlot).createAdSlotService()?.deductImpression()
                ?: logError("deductConfigSessionImpCount is not implement in AdContainer")
        }
    }

    /**
     * Forwarded only when kAdListener also implements AdEventExtendedListener; otherwise the event
     * is dropped.
     */
    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
        (kAdListener as? AdEventExtendedListener)?.onAdClickedEx(adModel, tag)
    }

    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
        (kAdListener as? AdEventExtendedListener)?.onAdLoadedEx(adModel, tag)
    }

    /**
     * A value of 0 means unset and falls back to original. For example, 0.alter(4) returns 4,
     * while 8.alter(4) returns 8.
     */
    private fun Int.alter(original: Int): Int {
        return if (this != 0) this else original
    }
}
