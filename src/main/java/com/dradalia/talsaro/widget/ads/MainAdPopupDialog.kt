/*
 * Shows a bottom-sheet popup ad built from the popup service's landing popup model, either as a
 * text card with an icon or as a single background image. The constructor inflates the binding,
 * scales views from a 360-wide design grid, picks the layout and wires the buttons, and the show
 * listener then expands the sheet. For images, loadImage launches a coroutine that collects a
 * one-shot flow fed by a Glide listener, and the result switches the progress and error views and
 * reports an impression or a failure. Clicks report first, then open the browser and dismiss, and
 * dismissing cancels any unfinished image load.
 */
package com.dradalia.talsaro.widget.ads

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.ad.v2.CreativePopup
import com.dradalia.talsaro.network.model.ad.v2.PopupModel
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil
import com.dradalia.talsaro.util.WebviewDataCleaner
import app.date.ColorUtil
import app.date.UrlUtil
import app.databinding.DialogMainPopupBinding
import logging.AppLog
import app.ad.AdUseCases
import app.network.api.AdInfoStore
import app.network.api.AdReportService
import app.network.api.PopupService
import dagger.hilt.EntryPoints
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class MainAdPopupDialog(
    context: Context,
) : TouchTrackingBottomSheetDialog(context, StyleIds.BottomSheet_Dialog) {
    /**
     * Property initializers and the init block run in textual order, so the binding exists before
     * init calls setContentView and setupViewSizes.
     */
    private val binding: DialogMainPopupBinding = DialogMainPopupBinding.inflate(LayoutInflater.from(context))
    private val TAG = MainAdPopupDialog::class.java.simpleName

    /**
     * Read once at construction, and every scaled size below is derived from it.
     */
    private val deviceWidth = DeviceUtil.mDeviceWidth
    /**
     * Resolved lazily through the application-level Hilt entry point; the first access is in init,
     * where landingPopupModel is read.
     */
    private val adPopupUseCase: PopupService by lazy {
        EntryPoints.get(
            MyApp.get().applicationContext,
            AdUseCases::class.java,
        ).adPopupUseCase
    }
    private val adReportUseCase: AdReportService by lazy {
        EntryPoints.get(
            MyApp.get().applicationContext,
            AdUseCases::class.java,
        ).adReportUseCase
    }

    private val adLeadFormUseCase: AdInfoStore by lazy {
        EntryPoints.get(
            MyApp.get().applicationContext,
            AdUseCases::class.java,
        ).adLeadFormUseCase
    }

    /**
     * Assigned once in init and never null: a missing model or creative falls back to a
     * default-constructed instance.
     */
    private val popupModel: PopupModel
    private val creative: CreativePopup

    /**
     * The most recent image-load coroutine, replaced on each loadImage call; it stays null when
     * the context has no lifecycle owner.
     */
    private var loadJob: Job? = null

    /**
     * A constant screen name passed as the screen parameter of every analytics event here.
     */
    private val screenName: String
        get() {
            return "홈"
        }

    init {
        setContentView(binding.root)
        setupViewSizes()

        // These two must be assigned before the layout and button setup below, because every setup
        // method reads creative.
        popupModel = adPopupUseCase.landingPopupModel ?: PopupModel()
        creative = popupModel.creative ?: CreativePopup()
        // The image layout starts a network load, while the text layout draws locally and hides
        // the progress view at once.
        if (popupModel.isTextOnly()) {
            setupTextLayout()
        } else {
            setupImageOnlyLayout()
        }

        setupButton()
        setupNeverShowButton()

        // Outside taps do not close the popup.
        setCanceledOnTouchOutside(false)

        // Runs after show, when the sheet's internal design_bottom_sheet view exists.
        setOnShowListener { expandBottomSheet(it) }
        binding.ivRefresh.setOnClickListener { onRefreshClick(it) }
        setOnDismissListener { onDismissed(it) }
    }

    /**
     * Sends the click to the report service, stores the ad for the web bridge, and logs analytics
     * with the "rnd" query value taken from the impression URL.
     */
    private fun reportAdClick(model: BaseAdModel) {
        adReportUseCase.apiReportAdClick(model)
        adLeadFormUseCase.saveAdInfoForWebBridge(model)
        val id = UrlUtil.getUrlQueryParameter(model.getAdImp(), "rnd")
        AnalyticsTrackers.reportEventAdClick(
            screenName,
            ParamAdEvent("홈_메인팝업", model.getAdKind(), model.getDisplayType(), model.getId().toString(), id),
        )
    }

    /**
     * Only the report service call uses the model; neverShowDays is passed in but not read here.
     */
    private fun reportAdNoShow(
        model: BaseAdModel,
        neverShowDays: Int,
    ) {
        adReportUseCase.apiReportAdNoShow(model)
    }

    /**
     * Analytics only, with no server report, unlike reportAdImp, which does both.
     */
    fun reportAdFail(model: BaseAdModel) {
        val id = UrlUtil.getUrlQueryParameter(model.getAdImp(), "rnd")
        AnalyticsTrackers.reportEventAdFail(
            screenName,
            ParamAdEvent("홈_메인팝업", model.getAdKind(), model.getDisplayType(), model.getId().toString(), id),
        )
    }

    fun reportAdImp(model: BaseAdModel) {
        adReportUseCase.apiReportAdImp(model)
        val id = UrlUtil.getUrlQueryParameter(model.getAdImp(), "rnd")
        AnalyticsTrackers.reportEventAdImp(
            screenName,
            ParamAdEvent("홈_메인팝업", model.getAdKind(), model.getDisplayType(), model.getId().toString(), id),
        )
    }

    /**
     * Arguments are width, height and top margin in 360-wide units; on a 1080 px screen the title
     * becomes 312*1080/360 = 936 px wide with a 264 px top margin.
     */
    private fun setupViewSizes() {
        setViewSize(binding.imageBackground, 360, 360, 0)
        setViewSize(binding.imageIcon, 48, 48, 32)
        setViewSize(binding.textTitle, 312, 72, 88)
        setViewSize(binding.textContents, 312, 88, 168)
        setViewSize(binding.btnShow, 192, 48, 280)
    }

    /**
     * The never-show button is labelled and wired only when the creative allows it, while the
     * close button is always wired.
     */
    private fun setupNeverShowButton() {
        val visible = creative.isVisibleNeverShowDays()
        if (visible) {
            binding.btnNeverShowDays.text = context.getString(StringRes.never_show_days, creative.neverShowDays)
            binding.btnNeverShowDays.setOnClickListener { onNeverShowClick(it) }
        }

        binding.btnNeverShowDays.visibility = if (visible) View.VISIBLE else View.GONE

        binding.btnClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onNeverShowClick(view: View) {
        // Reads days from popupModel.creative directly, so a missing creative yields 0 rather than
        // the default creative's value.
        reportAdNoShow(popupModel, popupModel.creative?.neverShowDays ?: 0)
        AnalyticsTrackers.reportEvent(screenName, "홈_메인팝업_N일간보지않기")

        dismiss()
    }

    private fun onCloseClick(view: View) {
        AnalyticsTrackers.reportEvent(screenName, "홈_메인팝업_닫기")

        dismiss()
    }

    /**
     * Visibility depends on isVisibleButton alone; colors and text apply only when buttonText is
     * present, and a click handler exists only for a non-empty link.
     */
    private fun setupButton() {
        binding.btnShow.visibility = if (creative.isVisibleButton()) View.VISIBLE else View.GONE
        creative.buttonText?.let { buttonText ->
            binding.btnShow.text = buttonText

            // The fallback color depends on the layout: n20 over the text card and white over an
            // image.
            val defaultButtonColor =
                if (popupModel.isTextOnly()) {
                    ContextCompat.getColor(
                        context,
                        ColorRes.n20,
                    )
                } else {
                    Color.WHITE
                }
            val buttonColor = ColorUtil.parseColor(creative.buttonColor, defaultButtonColor)
            ViewBackgroundUtil.drawBackgroundWithColorInt(binding.btnShow, buttonColor, 0, buttonColor, 100.0f)

            val defaultTextColor =
                ContextCompat.getColor(
                    context,
                    ColorRes.text_normal,
                )
            val textColor = ColorUtil.parseColor(creative.buttonTextColor, defaultTextColor)
            binding.btnShow.setTextColor(textColor)
        }

        creative.link?.takeIf { it.isNotEmpty() }?.let { url ->
            binding.btnShow.setOnClickListener { onButtonClick(url, it) }
        }
    }

    /**
     * Reports before opening the browser, and the dismiss then triggers onDismissed.
     */
    private fun onButtonClick(
        url: String,
        view: View,
    ) {
        reportAdClick(popupModel)
        WebviewDataCleaner.startBrowser(context, url)
        dismiss()
    }

    /**
     * Only the background image remains; it becomes clickable only when the link is non-empty.
     */
    private fun setupImageOnlyLayout() {
        binding.imageIcon.visibility = View.GONE
        binding.textTitle.visibility = View.GONE
        binding.textContents.visibility = View.GONE
        loadImage()
        creative.link?.takeIf { it.isNotEmpty() }?.let { url ->
            binding.imageBackground.setOnClickListener { onImageClick(url, it) }
        }
    }

    private fun onImageClick(
        url: String,
        view: View,
    ) {
        reportAdClick(popupModel)
        WebviewDataCleaner.startBrowser(context, url)
        dismiss()
    }

    /**
     * Assumes the view already has layout params. Integer scaling truncates, so 48 units on a 1000
     * px screen gives 48000/360 = 133 px. The top margin applies only to FrameLayout params, and
     * reassigning the params requests a new layout.
     */
    private fun setViewSize(
        view: View,
        width: Int,
        height: Int,
        marginTop: Int,
    ) {
        val params = view.layoutParams
        params.width = scaleToDevice(width)
        params.height = scaleToDevice(height)
        (params as? FrameLayout.LayoutParams)?.let {
            it.topMargin = scaleToDevice(marginTop)
        }
        view.layoutParams = params
    }

    // 360 기준 크기를 기기 너비에 맞게 변환
    private fun scaleToDevice(value: Int) = value * deviceWidth / 360

    private fun setupTextLayout() {
        binding.imageIcon.visibility = View.VISIBLE

        binding.textTitle.visibility = View.VISIBLE
        // Arguments are min, max, step and unit; unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the
        // title sizes from 12 to 24 dp in steps of 2.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.textTitle, 12, 24, 2, 1)

        binding.textContents.visibility = View.VISIBLE
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.textContents, 12, 16, 2, 1)

        binding.imageBackground.setBackgroundResource(DrawableRes.shape_top_radius_16_white)

        // Any category other than the two listed, including null, gets the default icon.
        binding.imageIcon.setImageResource(
            when (creative.category) {
                "text_urgent" -> DrawableRes.vic_main_popup_icon_argent
                "text_new" -> DrawableRes.vic_main_popup_icon_new_blue
                else -> DrawableRes.vic_main_popup_icon_kn
            },
        )

        // space(halfwidth)를 특문(nbsp)으로 치환
        creative.title?.let { s -> binding.textTitle.text = s.replace(" ", "\u00A0") }
        // A null title or text leaves the layout's own text in place.
        creative.text?.let { s -> binding.textContents.text = s.replace(" ", "\u00A0") }

        // The text layout loads nothing, so no progress indicator is needed.
        binding.layoutProgress.visibility = View.GONE
    }

    private fun expandBottomSheet(di: DialogInterface) {
        // The cast and the !! throw if the dialog is not a BottomSheetDialog or the sheet view is
        // missing.
        val d = di as BottomSheetDialog
        val bottomSheetInternal: FrameLayout = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheetInternal).apply {
            // skipCollapsed makes a hide go straight from expanded to hidden, without stopping at
            // the collapsed state.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = true
        }
    }

    /**
     * loadImage cancels any active load first, so a refresh restarts from scratch.
     */
    private fun onRefreshClick(view: View) {
        AnalyticsTrackers.reportEvent(screenName, "홈_메인팝업_새로고침")
        loadImage()
        binding.layoutProgress.visibility = View.VISIBLE
        binding.layoutError.visibility = View.GONE
    }

    private fun onDismissed(di: DialogInterface) {
        // Cancelling stops the collector, so the views and reports are not touched after
        // dismissal.
        if (loadJob?.isCompleted == false) {
            loadJob?.cancel()
        }
    }

    private fun loadImage() {
        // Keeps at most one collector running, so a stale load cannot report or change views.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }

        loadJob =
            context.lifecycleOwner()?.lifecycleScope?.launch {
                // The flow emits exactly one message and then closes, so this body runs once per
                // load.
                loadImageFlow().collect { message ->
                    if (message == "onLoadFailed") {
                        binding.layoutError.visibility = View.VISIBLE
                        if (DeviceUtil.isNetworkAvailable()) {
                            AppLog.d(TAG, "Network is Ok, unknown error")
                        } else {
                            AppLog.d(TAG, "Network is NG, network error")
                        }
                        reportAdFail(popupModel)
                    } else {
                        reportAdImp(popupModel)
                    }

                    // Both outcomes hide the progress view.
                    binding.layoutProgress.visibility = View.GONE
                }
            }
    }

    private fun loadImageFlow() =
        callbackFlow<String> {
            val listener =
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        AppLog.d(TAG, "[popup][main] onLoadFailed:${creative.getLandingPopupBackgroundImage()}, ${e?.message}")
                        trySend("onLoadFailed")
                        close()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        AppLog.d(TAG, "[popup][main] onResourceReady:${creative.getLandingPopupBackgroundImage()}")
                        trySend("onResourceReady")
                        close()
                        return false
                    }
                }

            // Converts 16 dp to whole pixels; a density of 2.75 gives 44 px, applied only to the
            // top corners after the center crop.
            val radius = (16 * DeviceUtil.density).roundToInt().toFloat()
            val requestOptions =
                RequestOptions()
                    .transform(CenterCrop(), GranularRoundedCorners(radius, radius, 0f, 0f))

            Glide.with(binding.imageBackground.context)
                .load(creative.getLandingPopupBackgroundImage())
                .timeout(30000)
                .apply(requestOptions)
                .listener(listener)
                .into(binding.imageBackground)

            // Keeps the producer suspended until a callback closes the channel or the collector is
            // cancelled.
            awaitClose()
        }

    override fun onBackPressed() {
        // The superclass handling runs first, then the back press is logged and reported.
        super.onBackPressed()
        AppLog.d(TAG, "[popup][main] onBackPressed")
        AnalyticsTrackers.reportEvent(screenName, "홈_메인팝업_안드로이드백키")
    }
}
