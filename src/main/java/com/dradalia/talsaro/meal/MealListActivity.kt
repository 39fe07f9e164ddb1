/*
 * Shows a paged meal list in a RecyclerView with sticky date headers, a top ad banner that slides
 * in and out, and entry points to the write, edit and photo screens. The view model pushes
 * MealViewAction events that uiEventCollect applies: list updates, clearing, scrolling, starting a
 * write and marking a refresh. Paging goes through scrollListener, which sets loading and calls
 * loadMore; the next UpdateData or ClearList clears it. Banner state is shared by ad callbacks,
 * touch gestures and list events through bannerEnabled, bannerPending and emptyListShown. Results
 * from MealWriteActivity come back by result code and reload, patch or trim the list.
 */
package com.dradalia.talsaro.meal

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.ads.adkind.AdKind
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.DebugPreferences
import app.databinding.MealListBinding
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.meal.MealListViewModel.MealViewAction
import com.dradalia.talsaro.meal.mealListAdapter.MealListAdapter
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.DialogMealWriteExistDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.ItemDividerDecoration
import stickyheader.StickyHeaderDecoration
import ad.listeners.AdListener
import ad.listeners.GaEventListener
import ad.listeners.GaEventReporter
import logging.AppLog
import kotlin.math.roundToInt

class MealListActivity : HiltMealListActivity<MealListBinding>() {

    companion object {
        /**
         * Every write or edit launch uses this request code, and onActivityResult branches only on
         * the result code, never on the request code.
         */
        const val REQUEST_CREATE_ARTICLE = 1
        const val REQUEST_MODIFY_ARTICLE = 0
    }

    /**
     * Stops the pagination listener from asking for another page while one is in flight; set in
     * loadNextPage and cleared when UpdateData or ClearList arrives.
     */
    private var loading = false

    /**
     * Must be assigned before onCreate configures it, otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mealListAdapter: MealListAdapter

    /**
     * Y coordinate where the current gesture began; on ACTION_UP the difference from it decides
     * whether the banner is shown or hidden.
     */
    var touchStartY = 0.0f

    override val viewModel: MealListViewModel by viewModels()

    private val mealListBinding get() = binding as MealListBinding

    override val bindingInflater: (LayoutInflater) -> MealListBinding =
        MealListBinding::inflate
    override val trackScreenName: String
        get() = "식단표_목록"

    lateinit var stickyHeaderDecoration: StickyHeaderDecoration

    private var bannerPending = false
    private var emptyListShown = false

    private val scrollListener: PaginationScrollListener by lazy {
        object : PaginationScrollListener(mLinearLayoutManager) {
            /**
             * A fixed count returned no matter how much data has loaded.
             */
            override fun getTotalPageCount(): Int = 500

            override fun loadNextPage() {
                loading = true
                this@MealListActivity.viewModel.loadMore()
            }

            override fun isLoading(): Boolean {
                return loading
            }

            /**
             * Reports the last page only while currentPage is 0; currentPage starts at 1.
             */
            override fun isLastPage(): Boolean {
                return currentPage == 0
            }
        }
    }

    /**
     * Lazy so scrollListener, which is also lazy, can receive it when onCreate first touches
     * either.
     */
    private val mLinearLayoutManager: WrapLinearLayoutManager by lazy {
        WrapLinearLayoutManager(this@MealListActivity)
    }

    private var currentPage = 1

    private val route by lazy {
        intent.getStringExtra("route")
    }

    /**
     * Starting estimate of 110 dp in pixels, for example 330 px at density 3. onAdLoaded replaces
     * it with the container's measured height, and it sets both the hide offset and the banner's
     * height while animating.
     */
    private var bannerHeight = (110 * DeviceUtil.density).roundToInt()

    //실제 액션 상태
    private var lastTouchAction = MotionEvent.ACTION_CANCEL

    /**
     * Starts true only for appType 1 in the "kr" country; ad failure clears it and ad load sets
     * it. showBanner does nothing while it is false.
     */
    private var bannerEnabled =
        AppService.instance.appType == 1 && InfoManager.isEqualCountryCode(
            "kr"
        )
    /**
     * Set true by showBanner and false by hideBanner.
     */
    private var bannerVisible =
        AppService.instance.appType == 1 && InfoManager.isEqualCountryCode(
            "kr"
        )
    /**
     * False where the banner configuration applies, true elsewhere; onResume uses it once to
     * decide whether the banner container refreshes on resume, then clears it.
     */
    private var isFirstResume =
        if (AppService.instance.appType == 1 && InfoManager.isEqualCountryCode(
                "kr"
            )
        ) {
            false
        } else {
            true
        }

    /**
     * Only watches gestures to move the banner. It always returns false, so the RecyclerView still
     * receives every event and scrolls normally.
     */
    private val touchListener =
        View.OnTouchListener { _: View, motionEvent: MotionEvent? ->
            if (motionEvent == null) return@OnTouchListener false

            // When the content fits and the list can scroll neither way, swipes leave the banner
            // where it is.
            if (!mealListBinding.recyclerview.canScrollVertically(1) && !mealListBinding.recyclerview.canScrollVertically(
                    -1
                )
            ) {
                return@OnTouchListener false
            }

            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartY = motionEvent.y
                    lastTouchAction = motionEvent.action
                }

                MotionEvent.ACTION_MOVE -> {
                    // A move that follows neither a down nor a move, for example after UP or
                    // CANCEL, becomes the new start point, so the later UP measures from where the
                    // drag really began.
                    if (lastTouchAction != MotionEvent.ACTION_DOWN && lastTouchAction != MotionEvent.ACTION_MOVE) {
                        touchStartY = motionEvent.y
                        lastTouchAction = motionEvent.action
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // findFirstVisibleItemPosition gives -1 when no item is laid out, so an empty
                    // list ignores the gesture.
                    if (mLinearLayoutManager.findFirstVisibleItemPosition() < 0) {
                        lastTouchAction = motionEvent.action
                        return@OnTouchListener false
                    }
                    // Needs more than 10 px of travel. A finger moving down from y=400 to y=420
                    // (+20) shows the banner; moving from 400 to 380 (-20) hides it unless the
                    // sticky header overlaps.
                    if (motionEvent.y - touchStartY > 10) {
                        showBanner()
                    } else if (motionEvent.y - touchStartY < -10) {
                        if (isHeaderOverlapping()) return@OnTouchListener false
                        hideBanner()
                    }
                    lastTouchAction = motionEvent.action
                }

                else -> {
                    lastTouchAction = motionEvent.action
                }
            }

            return@OnTouchListener false
        }

    private fun setupBannerContainer() {
        mealListBinding.bannerContainer.apply {
            addLifeCycleInContainer(this@MealListActivity.lifecycleOwner()?.lifecycle)
            // Debug view only when the app is in debug mode and the "AdOnDebugView" preference is
            // on, defaulting to false.
            debugMode = MyApp.mDebugMode && DebugPreferences.instance.getBoolean("AdOnDebugView", false)
            if (AppService.instance.appType == 1 && InfoManager.isEqualCountryCode("kr")) {
                skeleton = AdKind.KAKAO_BIZBOARD
            }
            kAdListener = object : AdListener {
                // A failed ad turns the banner off, so later swipes and list updates cannot show
                // it again until an ad loads.
                override fun onAdFailed(code: Int, adModel: BaseAdModel) {
                    bannerEnabled = false
                    hideBanner()
                }
                override fun onAdLoaded(adModel: BaseAdModel) {
                    bannerEnabled = true
                    // Takes the real height of the loaded ad so the slide-out offset matches the
                    // container.
                    bannerHeight = mealListBinding.bannerContainer.measuredHeight
                    showBanner()
                }
                override fun onAdClicked(adModel: BaseAdModel) {}
            }

            gaEventListener = object : GaEventListener {
                override fun reportGaEvent(bundle: Bundle) {
                    // A missing "action" becomes the string "null", which matches no branch below
                    // and is only logged.
                    val action = bundle.getString("action").toString()
                    AnalyticsTrackers.logEvent(
                        eventName = "식단표_목록_배너",
                        bundle = bundle,
                        action = action,
                        projectName = "식단표 고도화",
                        route = if (action == "view") route else null,
                    )
                    when (action) {
                        "view" -> {
                            AnalyticsTrackers.reportEventAdImp(
                                screenName = trackScreenName,
                                paramAdEvent = ParamAdEvent(
                                    "식단표_목록_상단배너",
                                    bundle.getString("ad_kind"),
                                    bundle.getString("ad_display"),
                                    bundle.getString("ad_id"),
                                    bundle.getString("ad_rnd"),
                                )
                            )
                        }

                        "ad_request" -> {
                            AnalyticsTrackers.reportEventAdRequest(
                                screenName = trackScreenName,
                                paramAdEvent = ParamAdEvent("식단표_목록_상단배너")
                            )
                        }

                        "click" -> {
                            AnalyticsTrackers.reportEventAdClick(
                                screenName = trackScreenName,
                                paramAdEvent = ParamAdEvent(
                                    "식단표_목록_상단배너",
                                    bundle.getString("ad_kind"),
                                    bundle.getString("ad_display"),
                                    bundle.getString("ad_id"),
                                    bundle.getString("ad_rnd"),
                                )
                            )
                        }
                        else -> {}
                    }
                }
            }
            // A no-op listener for the older reporting interface.
            deprecatedGaEventListener = object : GaEventReporter {
                override fun reportGaEvent(action: String, param1: String?, param2: String?) {}
            }
        }
    }

    /**
     * Slides the container up by its full height and fades it out. Visibility becomes GONE only
     * when the slide animation ends.
     */
    private fun hideBanner() {
        if (isFinishing) return
        bannerVisible = false
        with(mealListBinding.bannerContainer) {
            animateBannerY(this,y,-bannerHeight.toFloat(), false)
            animateAlpha(this,alpha,0.0f)
        }
    }

    private fun showBanner() {
        if (!bannerEnabled) return
        if (isFinishing) return
        bannerVisible = true
        with(mealListBinding.bannerContainer) {
            // Made visible before the animation starts so the slide-in can be seen; a view that is
            // GONE would not be drawn.
            visibility = View.VISIBLE
            animateBannerY(this, y,0.0f, true)
            animateAlpha(this,alpha,1.0f)
        }
    }

    /**
     * Returns true when the child that the sticky header decoration reports in contact at the
     * banner's height has its top below the list's top edge. The touch listener then keeps the
     * banner showing instead of hiding it.
     */
    private fun isHeaderOverlapping(): Boolean {
        val recyclerView = mealListBinding.recyclerview

        //현재 bannerHeight에서 최상단에 아이템이 있으면
        val posInContact: View? = stickyHeaderDecoration.getChildInContact(
            recyclerView, bannerHeight, 0
        )

        if (posInContact != null) {
            if (posInContact.top > 0) return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged before the isFinishing check, so the view event is recorded even when the screen
        // closes at once.
        AnalyticsTrackers.logEvent(
            eventName = "식단표_목록",
            action = "view",
            projectName = "식단표 고도화",
            route = route,
        )

        if (isFinishing) {
            // 여기서 종료만 시켜주면 이 이하로 코드가 진행되지 않는다.
            return
        }

        GA_MENU_NAME = "mealList"

        mealListBinding.viewModel = viewModel

        val toolbar = mealListBinding.includedToolbar.toolbar
        this.updateUIToolbar(toolbar, StringRes.meal)

        CenterTermManager.getInstance().changeTextChildToMember(mealListBinding.tvGuideNoArticle)

        // Must exist before the touch listener or dispatchTouchEvent run, because both read it.
        stickyHeaderDecoration = StickyHeaderDecoration(0, createHeaderProvider())

        //app type 이 1 이고, 국가 코드가 kr이면
        if (AppService.instance.appType == 1 && InfoManager.isEqualCountryCode(
                "kr"
            )
        ) {
            bannerEnabled = true
        }

        val recyclerView: RecyclerView = mealListBinding.recyclerview
        // Only nursery or teacher users get edit controls; this flag also turns on the header tap
        // handling in dispatchTouchEvent.
        mealListAdapter.isShowEdit = InfoManager.amINursery() || InfoManager.amITeacher()
        mealListAdapter.onEditClick = ::openEditScreen
        mealListAdapter.onImageClick = ::openPhotoDetail
        recyclerView.adapter = mealListAdapter
        // The adapter is configured before it is attached, so the first bind already has the edit
        // flag and click callbacks.
        recyclerView.layoutManager = mLinearLayoutManager
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addItemDecoration(stickyHeaderDecoration)
        recyclerView.addItemDecoration(ItemDividerDecoration(dp2px(1).toFloat(), 0.0f, getColor(ColorRes.n20)))
        recyclerView.setOnTouchListener(touchListener)

        setupBannerContainer()

        // Runs last so the first data arrives into a fully wired list and banner.
        viewModel.init()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Catches taps on the drawn sticky header, which is painted by a decoration and not a real
        // view, so it cannot receive clicks itself.
        if (mealListAdapter.isShowEdit && ev != null) {
            if (ev.action == MotionEvent.ACTION_UP) {
                val rect = stickyHeaderDecoration.clickRect
                // Moves the decoration's rect from list coordinates to window coordinates by
                // adding the tagged view's top, the status bar height and the toolbar height.
                val yOffset = getClickRectTop() + DeviceUtil.getStatusBarHeight(mealListBinding.root.context) + mealListBinding.includedToolbar.root.measuredHeight

                val left = rect.left
                val right = rect.right
                // Clamps a header scrolled partly above the list to the list's top edge. With
                // rect.top=-10, rect.bottom=40 and yOffset=300, the hit area is 300 to 340.
                val top = if((rect.top + yOffset) > yOffset) rect.top + yOffset else yOffset
                val bottom = rect.bottom + yOffset

                if (left < ev.x && ev.x < right && top < ev.y && ev.y < bottom) {
                    // The edited item belongs to the first attached child, which is the section
                    // the sticky header currently shows.
                    val pos = mealListBinding.recyclerview.getChildAdapterPosition(mealListBinding.recyclerview.getChildAt(0))
                    openEditScreen(mealListAdapter.getItemPosition(pos))
                    // Consumes the UP so the list underneath does not also handle it as a tap.
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun getClickRectTop(): Int {
        // Returns 0 when no view tagged "clickRect" exists, so only the status bar and toolbar
        // offsets apply.
        return mealListBinding.root.findViewWithTag<View>("clickRect")?.top ?: 0
    }

    private fun createHeaderProvider() = object : StickyHeaderDecoration.SectionCallback {
        // Every position counts as a header; the adapter's header view decides what gets drawn.
        override fun isHeader(pos: Int): Boolean {
            return true
        }

        override fun getHeaderLayoutView(list: RecyclerView, pos: Int): View {
            return mealListAdapter.getHeaderView(list, pos)
        }
    }

    /**
     * An existing article for the day leads to the choice dialog; otherwise a new write starts in
     * mode 0 with no item.
     */
    private fun handleMealWrite(writedArticle: MealModel?) {
        writedArticle?.let { existItem ->
            showExistDialog(existItem)
        } ?: run {
            startWriteActivity(null, 0)
        }
    }

    private fun openEditScreen(item: MealModel?) {
        startWriteActivity(item, 3)
    }

    private fun openPhotoDetail(imageList: List<ImageInfo>, selectedIndex: Int) {
        val intent = PhotoDetailActivity.newIntent(
            this, ArrayList(imageList), selectedIndex, null, this.GA_MENU_NAME, "식단표_사진상세보기"
        )
        intent.putExtra("route", "식단표")
        startActivity(intent)
    }

    private fun showExistDialog(item: MealModel) {
        val text = getString(StringRes.meal_popup_write_another_date)
        val highlightsWord = text
        // The highlight word is the whole text, so the entire second option is colored; if
        // building the span returns null, plain text is used.
        val content = StringUtil.makeSpannableString(mealListBinding.root.context, text, ColorRes.color_highlight, -1, *arrayOf(highlightsWord)) ?: SpannableString(text)

        val option =
            listOf(
                SpannableString(getString(StringRes.meal_popup_modify_today)),
                content,
                SpannableString(getString(StringRes.cancel))
            )
        DialogMealWriteExistDialog(
            mealListBinding.root.context,
            DrawableRes.vic_meal_calendar,
            getString(StringRes.meal_popup_message),
            option
        ) { clickedIndex ->
            when (clickedIndex) {
                // Option 0 edits the existing article (mode 1), option 1 writes for another date
                // with no item (mode 2), and cancel does nothing.
                0 -> {
                    startWriteActivity(item, 1)
                }

                1 -> {
                    startWriteActivity(null, 2)
                }

                else -> {}
            }
        }.show()
    }

    private fun startWriteActivity(item: MealModel?, writeMode: Int) {
        // Modes 0 and 2 are logged as writing; modes 1 and 3 as editing.
        val actionCode = if(writeMode == 0 || writeMode == 2) "식단표_목록_작성하기" else "식단표_목록_수정"
        AnalyticsTrackers.logEvent(
            eventName = actionCode,
            action = "click",
            projectName = "식단표 고도화",
        )
        val intent = Intent(this, MealWriteActivity::class.java)
        item?.let {
            // The article travels as JSON under "item"; a new write sends no item.
            intent.putExtra("item", it.toJson())
        }
        intent.putExtra("writeMode", writeMode)
        startActivityForResult(intent, REQUEST_CREATE_ARTICLE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 301 and 304 reload the whole list, 302 passes the modified JSON to the view model, and
        // 303 removes by "wr_id". The id is -1 when the extra is missing and null when no data
        // Intent came back.
        when (resultCode) {
            301 -> {
                viewModel.reloadList()
            }
            304 -> {
                viewModel.reloadList()
            }
            302 -> {
                viewModel.dataModified(data?.getStringExtra("modify"))
            }
            303 -> {
                val wr_id = data?.getLongExtra("wr_id", -1)
                viewModel.dataRemoved(wr_id)
            }
        }
    }

    /**
     * A 100 ms fade from the current alpha. It runs apart from the 200 ms slide, so the fade
     * finishes first.
     */
    private fun animateAlpha(target: View, start: Float, end: Float): AnimatorSet {
        val animator = ValueAnimator.ofFloat(start, end).apply {
            duration = 100
        }
        animator.addUpdateListener {
            updateAlpha(target, it)
        }

        val result = AnimatorSet()
        result.interpolator = AccelerateDecelerateInterpolator()
        result.play(animator)
        result.start()

        return result
    }

    private fun updateAlpha(target: View, anim: ValueAnimator) {
        target.alpha = anim.animatedValue as Float
        target.requestLayout()
    }

    /**
     * A 200 ms slide between two y positions. The end listener sets the final visibility, GONE for
     * a hide, so a hidden banner takes no space.
     */
    private fun animateBannerY(target: View, start: Float, end: Float, show: Boolean): AnimatorSet {
        val animator = ValueAnimator.ofFloat(start, end).apply {
            duration = 200
        }
        animator.addUpdateListener {
            updateBannerPosition(target, it)
        }

        val result = AnimatorSet()
        result.interpolator = AccelerateDecelerateInterpolator()
        result.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // Skips touching the binding once the activity is finishing.
                if (this@MealListActivity.isFinishing) return
                mealListBinding.bannerContainer.visibility = if (show) View.VISIBLE else View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
        result.play(animator)
        result.start()

        return result
    }

    private fun updateBannerPosition(target: View, anim: ValueAnimator) {
        target.y = anim.animatedValue as Float
        target.requestLayout()

        val params = target.layoutParams
        // Shrinks the container as it slides. With bannerHeight 330 and y -110 the height is 220,
        // and at y -330 it reaches 0.
        params.height = bannerHeight + (anim.animatedValue as Float).toInt()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is MealViewAction.UpdateData -> {
                    // Any list update ends the pending page load, so paging can ask for the next
                    // page again.
                    loading = false
                    // An empty result hides the banner and stops before submitList, leaving the
                    // adapter's current contents in place.
                    if (event.items.isEmpty()) {
                        emptyListShown = true
                        hideBanner()
                        return@collect
                    }
                    // After an empty list or a swipe refresh, the banner comes back and the ad is
                    // bound again, unless the container already refreshes on resume.
                    if (emptyListShown || bannerPending) {
                        showBanner()
                        if (!mealListBinding.bannerContainer.updateOnResume) {
                            mealListBinding.bannerContainer.onBindAdContainer()
                        }
                    }
                    emptyListShown = false
                    mealListAdapter.submitList(event.items)
                    // A full redraw after submitList, so headers and dividers from the decorations
                    // are redrawn as well.
                    mealListAdapter.notifyDataSetChanged()
                    // A refresh binds the ad here and clears the flag, so the next plain update
                    // does not bind again.
                    if (bannerPending) {
                        bannerPending = false
                        mealListBinding.bannerContainer.onBindAdContainer()
                    }
                }
                is MealViewAction.ClearList -> {
                    loading = false
                    // Submitting null empties the adapter.
                    mealListAdapter.submitList(null)
                }
                is MealViewAction.StartMealWrite -> handleMealWrite(event.writedArticle)

                is MealViewAction.ScrollToPosition -> {
                    // Needs the layout manager set in onCreate to be a LinearLayoutManager; any
                    // other type makes this cast throw ClassCastException.
                    val layoutManager = mealListBinding.recyclerview.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPosition(event.position)
                }

                is MealViewAction.SwipeRefreshing -> bannerPending = true
            }
        }
    }

    override fun onResume() {
        AppLog.d(this.TAG,"onResume, mealListBinding.bannerContainer.isVisible:${mealListBinding.bannerContainer.isVisible}, isFirstResume:$isFirstResume")
        // The container refreshes on resume only when it is showing or this is the first resume.
        // It is set before super.onResume so the value is in place when resume callbacks run.
        mealListBinding.bannerContainer.updateOnResume = mealListBinding.bannerContainer.isVisible || isFirstResume
        isFirstResume = false
        super.onResume()
    }
}
