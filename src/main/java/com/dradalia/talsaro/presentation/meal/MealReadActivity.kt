/*
 * Shows one meal entry in a RecyclerView with sticky headers, under an ad banner that slides and
 * fades in and out. Events from MealReadViewModel, collected in uiEventCollect, bind the item,
 * open the write or photo screens, or finish with a result code. Write-screen results call
 * viewModel.reload, and its ReloadRequest sets pendingBannerRefresh so the next UpdateData rebinds
 * the ad container. The touch listener, the ad callbacks and the data events all drive showBanner
 * and hideBanner, which share adLoaded, mealEmpty and bannerHeight.
 */
package com.dradalia.talsaro.presentation.meal

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.DebugPreferences
import app.databinding.MealReadBindingBase
import app.databinding.AdBannerBinding
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.meal.MealWriteActivity
import com.dradalia.talsaro.meal.mealListAdapter.MealListAdapter
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.DialogMealWriteExistDialog
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import stickyheader.StickyHeaderDecoration
import javax.inject.Inject
import ad.listeners.AdListener
import ad.listeners.GaEventListener
import ad.listeners.GaEventReporter
import kotlin.math.roundToInt

@AndroidEntryPoint
class MealReadActivity : HiltMealReadActivity() {

	/**
	 * Its click callbacks are wired in onCreate, and bindItem feeds it a one-element list.
	 */
	@Inject
	lateinit var mealListAdapter: MealListAdapter
	private val mealBinding get() = binding as MealReadBindingBase
	lateinit var stickyHeaderDecoration: StickyHeaderDecoration
	/**
	 * Y of the gesture start, compared on ACTION_UP against a 10-pixel threshold to choose show or
	 * hide.
	 */
	var touchStartY = 0f
	/**
	 * Set when the last UpdateData carried no meal, so the next meal brings the hidden banner
	 * back.
	 */
	private var mealEmpty = false
	private var pendingBannerRefresh = false
	/**
	 * Starting height in pixels, replaced by the measured container height once an ad loads; at
	 * density 3.0 it is 330.
	 */
	private var bannerHeight = (110 * DeviceUtil.density).roundToInt()
	/**
	 * Last action seen by the touch listener, so a MOVE with no recorded DOWN can still set the
	 * start point.
	 */
	private var touchAction = MotionEvent.ACTION_CANCEL
	/**
	 * Starts true only when appType is 1 and the country code is "kr"; onAdLoaded and onAdFailed
	 * change it later.
	 */
	private var adLoaded =
		AppService.instance.appType == 1 && InfoManager.isEqualCountryCode("kr")
	private var bannerVisible =
		AppService.instance.appType == 1 && InfoManager.isEqualCountryCode("kr")
	/**
	 * The exact negation of the condition above, so it forces a banner update on the first resume
	 * only when that case does not hold.
	 */
	private var updateBannerOnResume = AppService.instance.appType != 1 ||
		!InfoManager.isEqualCountryCode("kr")

	override val viewModel: MealReadViewModel by viewModels()
	private val layoutManager: WrapLinearLayoutManager by lazy {
		WrapLinearLayoutManager(this)
	}

	private val route: String? by lazy {
		intent.getStringExtra("route")
	}

	companion object {
		/**
		 * Each extra is added only when its argument is non-null, so absent values leave the
		 * intent without that key.
		 */
		@JvmStatic
		fun newIntent(
			packageContext: Context,
			centerId: Long?,
			wrId: Long?,
			childId: Long?,
			alarmCenter: Boolean?,
			push: Boolean?,
		): Intent = Intent(packageContext, MealReadActivity::class.java).apply {
			if (centerId != null) {
				putExtra("center_id", centerId)
			}
			if (wrId != null) {
				putExtra("wr_id", wrId)
			}
			if (childId != null) {
				putExtra("child_id", childId)
			}
			if (alarmCenter != null) {
				putExtra("alarmcenter", alarmCenter)
			}
			if (push != null) {
				putExtra("push", push)
			}
		}
	}

	override val trackScreenName: String
		get() = "식단표_상세보기"

	override val bindingInflater: (LayoutInflater) -> MealReadBindingBase
		get() = MealReadBindingBase::inflate

	/**
	 * The screen-view event is logged before the isFinishing check, so it is sent even when the
	 * base class has already chosen to finish.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AnalyticsTrackers.logEvent(
			"식단표_목록", Bundle(), "view", "식단표 고도화", route
		)
		if (isFinishing) return

		GA_MENU_NAME = "mealList"

		val toolbarBase = mealBinding.includedToolbar.toolbar
		updateUIToolbar(toolbarBase, StringRes.meal)

		with(mealBinding) {
			viewModel = this@MealReadActivity.viewModel

			stickyHeaderDecoration = StickyHeaderDecoration(0, createStickyHeaderCallback())

			if (AppService.instance.appType == 1 && InfoManager.isEqualCountryCode("kr")) {
				adLoaded = true
			}

			recyclerview.apply {
				mealListAdapter.apply {
					isShowEdit = false
					// The adapter's list is copied into a new ArrayList because
					// PhotoDetailActivity.newIntent takes an ArrayList.
					onImageClick = { imageList, position -> openPhotoDetailAt(ArrayList(imageList), position) }
					onEditClick = { openMealWrite(it, 3) }
				}
				this@apply.adapter = mealListAdapter

				layoutManager = this@MealReadActivity.layoutManager
				addItemDecoration(stickyHeaderDecoration)
				// The listener always returns false, so the RecyclerView still gets every event
				// and scrolls normally.
				setOnTouchListener(touchListener)
			}

			// The banner view is inflated and added only in the same appType and country case that
			// enables adLoaded.
			if (AppService.instance.appType == 1 && InfoManager.isEqualCountryCode("kr")) {
				bannerContainer.run {
					val adBannerBinding = AdBannerBinding.inflate(layoutInflater)
					adBannerBinding.adfitBizBoardView.setBackgroundResource(ColorRes.white)
					addView(adBannerBinding.root)
				}
			}

			// initBanner runs after the banner view is added, so its listeners attach to a
			// populated container.
			initBanner()
		}
		// Data loading starts only after the adapter, decoration and banner are set up, so the
		// first UpdateData finds them ready.
		viewModel.init()
	}

	override fun onResume() {
		mealBinding.bannerContainer.apply {
			// Set before super.onResume so the value is in place when resume work runs; clearing
			// updateBannerOnResume means later resumes force an update only while the banner is
			// visible.
			updateOnResume = mealBinding.bannerContainer.visibility == View.VISIBLE || updateBannerOnResume
			updateBannerOnResume = false
		}
		super.onResume()
	}

	override suspend fun uiEventCollect() {
		viewModel.uiEvent.collect {
			when (it) {
				is MealReadViewModel.UpdateUI -> {}
				is MealReadViewModel.UpdateData -> {
					// A null meal hides the banner and skips binding, so the list keeps its
					// previous contents.
					if (it.item.mealModel == null) {
						mealEmpty = true
						hideBanner()
						return@collect
					}

					// The banner comes back after an empty result or a reload; the container is
					// rebound here only if its own resume update is off.
					if (mealEmpty || pendingBannerRefresh) {
						showBanner()
						if (!mealBinding.bannerContainer.updateOnResume) {
							mealBinding.bannerContainer.onBindAdContainer()
						}
					}
					mealEmpty = false

					bindItem(it.item)
					// After a reload the container is rebound a second time once the new item is
					// bound, and the flag is cleared so only one UpdateData does this.
					if (pendingBannerRefresh) {
						pendingBannerRefresh = false
						mealBinding.bannerContainer.onBindAdContainer()
					}
				}

				is MealReadViewModel.GoMealWriteActivity -> {
					handleWritedArticle(it.writedArticle)
				}

				is MealReadViewModel.GoPhotoDetailActivity -> openPhotoDetail(it.imageList)
				is MealReadViewModel.FinishResultCode -> {
					if (it.resultCode != null) {
						this.setResult(it.resultCode)
					}
					finish()
				}
				is MealReadViewModel.AccessDenied -> {
					ErrorDialog.showDialogError403(this) {
						// The current intent is returned with result code 309 once the 403 dialog
						// is dismissed.
						this.setResult(309, intent)
						finish()
					}
				}

				is MealReadViewModel.ReloadRequest -> {
					// Only a flag is set here; the banner is refreshed when the reloaded data
					// arrives in UpdateData.
					pendingBannerRefresh = true
				}

				else -> {}
			}
		}
	}

	/**
	 * Registers for the meal write activity result.
	 */
	private val mealWriteLauncher =
		CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
			// Codes 301 to 304 all reload; any other result code, including cancel, leaves the
			// screen as it is.
			when (it.resultCode) {
				301, 304 -> viewModel.reload()
				302 -> viewModel.reload()
				303 -> viewModel.reload()
			}
		}

	/**
	 * An existing meal for the day leads to the choice dialog; otherwise a new meal is written
	 * with mode 0.
	 */
	private fun handleWritedArticle(writedArticle: MealModel?) {
		if (writedArticle != null) {
			showExistingMealDialog(writedArticle)
		} else {
			openMealWrite(writeMode = 0)
		}
	}

	/**
	 * Opens the meal write activity.
	 *
	 * @param item The meal model to be edited or null if creating a new meal.
	 * @param writeMode The write mode for the meal write activity.
	 */
	private fun openMealWrite(item: MealModel? = null, writeMode: Int) {
		// The event name depends on whether an item is passed (edit) or not (new).
		AnalyticsTrackers.logEvent(
			if (item == null) {
				"식단표_목록_작성하기"
			} else {
				"식단표_목록_수정"
			},
			Bundle(),
			"click",
			"식단표 고도화",
			null,
		)
		// The item is sent as JSON, and writeMode is always added: 0 new, 1 edit from dialog, 2
		// other date, 3 edit from list.
		val intent = Intent(this, MealWriteActivity::class.java).also {
			if (item != null) {
				it.putExtra("item", item.toJson())
			}
			it.putExtra("writeMode", writeMode)
		}
		mealWriteLauncher.launch(intent)
	}

	/**
	 * Creates a sticky header callback for the recycler view.
	 *
	 * @return A sticky header callback.
	 */
	private fun createStickyHeaderCallback(): StickyHeaderDecoration.SectionCallback {
		// Every position counts as a header, so each item's header can stick while it scrolls.
		return object : StickyHeaderDecoration.SectionCallback {
			override fun getHeaderLayoutView(parent: RecyclerView, position: Int): View {
				return mealListAdapter.getHeaderView(parent, position)
			}

			override fun isHeader(position: Int): Boolean {
				return true
			}
		}
	}

	/**
	 * Shows a dialog for existing meal.
	 *
	 * @param writedArticle The existing meal model.
	 */
	private fun showExistingMealDialog(writedArticle: MealModel) {
		// If makeSpannableString returns null, a plain SpannableString of the same text is used.
		val highlightStrings = arrayOf(getString(StringRes.meal_popup_write_another_date))
		DialogMealWriteExistDialog(
			mealBinding.root.context,
			DrawableRes.vic_meal_calendar,
			getString(StringRes.meal_popup_message),
			listOf(
				SpannableString(getString(StringRes.meal_popup_modify_today)),
				StringUtil.makeSpannableString(mealBinding.root.context, getString(StringRes.meal_popup_write_another_date), ColorRes.color_highlight, -1, *highlightStrings) ?: SpannableString(getString(StringRes.meal_popup_write_another_date)),
				SpannableString(getString(StringRes.cancel))
			),
			{ index ->
				when (index) {
					// Index 0 edits the existing meal, index 1 writes for another date, and index
					// 2 (cancel) does nothing.
					0 -> openMealWrite(writedArticle, 1)
					1 -> openMealWrite(null, 2)
				}
			}
		).show()
	}

	/**
	 * Opens the photo detail activity.
	 *
	 * @param imageList The list of image information.
	 */
	private fun openPhotoDetail(imageList: ArrayList<ImageInfo>) {
		// Opens at the first image, unlike openPhotoDetailAt, which opens at the clicked position.
		val intent = PhotoDetailActivity.newIntent(
			this, imageList, 0, null, GA_MENU_NAME, "식단표_사진상세보기"
		).apply {
			putExtra("route", "식단표")
		}
		startActivity(intent)
	}

	/**
	 * Opens the photo detail activity at the specified position.
	 *
	 * @param imageList The list of image information.
	 * @param clickedPosition The clicked image position.
	 */
	private fun openPhotoDetailAt(imageList: ArrayList<ImageInfo>, clickedPosition: Int) {
		val intent = PhotoDetailActivity.newIntent(
			this, imageList, clickedPosition, null, GA_MENU_NAME, "식단표_사진상세보기"
		).apply {
			putExtra("route", "식단표")
		}
		startActivity(intent)
	}

	private fun initBanner() {
		mealBinding.bannerContainer.apply {
			// The container is bound to this activity's lifecycle when lifecycleOwner returns one;
			// otherwise null is passed.
			addLifeCycleInContainer(this@MealReadActivity.lifecycleOwner()?.lifecycle)

			// Debug ad views appear only when the app is in debug mode and the "AdOnDebugView"
			// preference is on.
			debugMode = MyApp.mDebugMode && DebugPreferences.instance.getBoolean(
				"AdOnDebugView", false
			)

			kAdListener = object : AdListener {
				override fun onAdLoaded(adModel: BaseAdModel) {
					adLoaded = true
					// The measured height replaces the density estimate, so the hide animation
					// moves the banner exactly its own height up.
					bannerHeight = this@apply.measuredHeight
					showBanner()
				}

				// A failed ad clears adLoaded, so showBanner does nothing until a later load
				// succeeds.
				override fun onAdFailed(adItemPosition: Int, adModel: BaseAdModel) {
					adLoaded = false
					hideBanner()
				}

				override fun onAdClicked(adModel: BaseAdModel) {
				}
			}

			// A missing "action" becomes the string "null"; route is attached only to "view"
			// events.
			gaEventListener =
				GaEventListener { bundle ->
					val action = bundle.getString("action").toString()
					AnalyticsTrackers.logEvent(
						"식단표_목록_배너",
						bundle,
						action,
						"식단표 고도화",
						if (action == "view") route else null,
					)
				}
			deprecatedGaEventListener = object : GaEventReporter {
				override fun reportGaEvent(action: String, label: String?, value: String?) {}
			}
		}
	}

	private val touchListener = object : View.OnTouchListener {
		override fun onTouch(view: View?, event: MotionEvent?): Boolean {
			// When the list fits on screen and cannot scroll either way, gestures never move the
			// banner.
			if (event == null || !mealBinding.recyclerview.canScrollVertically(1) && !mealBinding.recyclerview.canScrollVertically(-1)) {
				return false
			}

			when (event.action) {
				MotionEvent.ACTION_DOWN -> {
					touchStartY = event.y
					touchAction = event.action
				}
				// Repeated MOVEs keep the first start point; a MOVE after UP or CANCEL starts a
				// new gesture there.
				MotionEvent.ACTION_MOVE -> when (touchAction) {
					MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
					}
					else -> {
						touchStartY = event.y
						touchAction = event.action
					}
				}
				MotionEvent.ACTION_UP -> {
					// Example: DOWN at y=500, UP at 515 gives +15, so the banner shows; UP at 495
					// gives -5, so nothing changes.
					if (layoutManager.findFirstVisibleItemPosition() >= 0) {
						if (event.y - touchStartY > 10) { // The finger moved down
							showBanner()
						} else if (event.y - touchStartY < -10) { // The finger moved up

							// Returns early, so touchAction keeps its last value for this gesture.
							if (isStickyHeaderShifted()) {
								// While the header in contact is still below the top, the banner is not hidden
								return false
							}

							hideBanner()
						}
					}
					touchAction = event.action
				}
				else -> touchAction = event.action
			}
			return false
		}
	}

	private fun isStickyHeaderShifted(): Boolean {
		// Asks the decoration for the child in contact at bannerHeight; a positive top means the
		// header has not reached the top yet.
		val listner = stickyHeaderDecoration.getChildInContact(mealBinding.recyclerview, bannerHeight, 0)
		return listner != null && listner.top > 0
	}

	/**
	 * Runs for 100 ms, half the slide time, so the fade ends before the slide does.
	 */
	private fun animateAlpha(mView: View, start: Float, end: Float): AnimatorSet {
		val animator = ValueAnimator.ofFloat(start, end).apply {
			duration = 100
			addUpdateListener {
				mView.apply {
					alpha = it.animatedValue as Float
				}.requestLayout()
			}
		}

		val animatorSet = AnimatorSet().apply {
			interpolator = AccelerateDecelerateInterpolator()
			play(animator)
		}

		animatorSet.start()
		return animatorSet
	}

	private fun animateBannerY(
		mView: View,
		start: Float,
		end: Float,
		visible: Boolean,
	): AnimatorSet {
		val animator = ValueAnimator.ofFloat(start, end).apply {
			duration = 200
			addUpdateListener {
				updateBannerPosition(mView, it)
			}
		}

		val animatorSet = AnimatorSet().apply {
			interpolator = AccelerateDecelerateInterpolator()
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator) {}

				// Visibility changes only at the end of the slide, so a hiding banner stays drawn
				// while it moves out.
				override fun onAnimationEnd(animation: Animator) {
					if (!isFinishing) mealBinding.bannerContainer.visibility =
						if (visible) View.VISIBLE else View.GONE
				}

				override fun onAnimationCancel(animation: Animator) {}

				override fun onAnimationRepeat(animation: Animator) {}
			})
			play(animator)
		}

		animatorSet.start()
		return animatorSet
	}

	private fun updateBannerPosition(mView: View, it: ValueAnimator) {
		val currentValue = it.animatedValue as Float
		mView.apply {
			y = currentValue
			// Height follows y so only the part below the top is laid out: with bannerHeight 330,
			// y=-165 gives height 165 and y=-330 gives 0.
			layoutParams.height = currentValue.toInt() + bannerHeight
		}.requestLayout()
	}

	private fun showBanner() {
		// Unlike hideBanner, showing needs a loaded ad; visibility is set before the animation so
		// the slide can be seen.
		if (!adLoaded || isFinishing) return
		bannerVisible = true
		mealBinding.bannerContainer.apply {
			visibility = View.VISIBLE
			animateBannerY(this, this.y, 0f, true)
			animateAlpha(this, this.alpha, 1f)
		}
	}

	private fun hideBanner() {
		if (isFinishing) return
		bannerVisible = false

		mealBinding.bannerContainer.let {

			// The banner slides from its current y, so a hide that starts during a show continues
			// from where that show reached.
			animateBannerY(
				it,
				it.y,
				-bannerHeight.toFloat(),
				false
			)

			animateAlpha(
				it,
				it.alpha,
				0f
			)
		}
	}


	private fun bindItem(item: MealMenuState) {
		// notifyDataSetChanged forces a full redraw even when submitList sees the same single
		// item.
		mealListAdapter.submitList(mutableListOf(item.mealModel))
		mealListAdapter.notifyDataSetChanged()
		// Scrolling back to position 0 keeps the new meal's sticky header at the top.
		if (item.mealModel != null) {
			(mealBinding.recyclerview.layoutManager as LinearLayoutManager).scrollToPosition(0)
		}
	}

}
