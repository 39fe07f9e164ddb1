/*
 * Runs the photo-purchase main screen. It binds the view model, runs an image slideshow, and turns
 * view model events and incoming scheme paths into navigation to the history, FAQ, guide,
 * child-selection and NCut screens. The view model emits events that uiEventCollect reacts to, and
 * each NextImage event drives one crossfade in fadeOutImage. onCreate initializes the view model
 * and starts a timer sized to the slide count, and onDestroy stops that timer and releases
 * billing. onActivityResult closes the screen when NCut does not return RESULT_OK, and it reloads
 * purchase info when a purchase-success result code comes back.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.WebviewActivity
import com.dradalia.talsaro.WebviewPopupActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.presentation.onboarding.PhotoPurchaseNCutActivity
import com.dradalia.talsaro.util.SchemeUtil
import app.databinding.ActivityPhotoPurchaseMainBinding
import javax.inject.Inject
import logging.AppLog
import repository.DomainConfig

class PhotoPurchaseMainActivity :
    PhotoPurchaseMainActivityBase<PhotoPurchaseMainViewModel, ActivityPhotoPurchaseMainBinding>() {

    override val viewModel: PhotoPurchaseMainViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ActivityPhotoPurchaseMainBinding
        get() = ActivityPhotoPurchaseMainBinding::inflate

    @Inject
    lateinit var domainRepository: DomainConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(ColorRes.talsaro_notification_white)

        // Gives the data-bound layout the view model before initialization starts emitting state.
        binding.viewModel = viewModel
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            StringRes.purchase_main,
            ColorRes.tool_bar_font_common,
            ColorRes.tool_bar_background1,
            DrawableRes.vic_back_toolbar
        )

        viewModel.initialize()

        // The count passed is 4. fadeOutImage uses each emitted index directly on slideImageIds,
        // so indices must stay within 0..3.
        viewModel.startImageTimer(slideImageIds.size)
    }

    override fun onDestroy() {
        // Stops the timer so that no NextImage event reaches the views after teardown, and
        // releases billing before the base class is destroyed.
        viewModel.stopImageTimer()
        viewModel.releaseBillingModule()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * The result of super is ignored. Only the sub-scheme element at index 1 picks the action, so
     * a path split into ["x", "faq"] opens the FAQ. Fewer than two elements, a null array or an
     * unknown key returns false, and every matched key returns true.
     */
    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        val subSchemeArray = SchemeUtil.getSubSchemeArray(intent)
        if (subSchemeArray != null && subSchemeArray.size > 1) {
            when (subSchemeArray[1]) {
                "select" -> {
                    openBuySelectChild()
                }

                "history" -> {
                    openHistory()
                }

                "faq" -> {
                    openFaq()
                }

                "guide" -> {
                    openGuide()
                }

                "price" -> {
                    // Unlike the other keys, price builds its popup inline, with a fixed title
                    // string and a fixed URL.
                    val intent = Intent(this, WebviewPopupActivity::class.java)
                    intent.putExtra(
                        "title",
                        getString(StringRes.purchase_buy_select_month_help_price)
                    )
                    intent.putExtra(
                        "url",
                        "https://short-link.example/tsrN"
                    )
                    startActivity(intent)
                }

                else -> return false
            }
            return true
        }

        return false
    }

    companion object {
        /**
         * The REQUEST_ codes go to startActivityForResult. RESPONSE_PURCHASE_SUCCESS is compared
         * with resultCode, not with requestCode.
         */
        const val REQUEST_ACTIVITY_NCUT = 0
        const val REQUEST_PURCHASE = 1
        const val RESPONSE_PURCHASE_SUCCESS = 2
        const val REQUEST_ACTIVITY_SELECTMONTH = 3
        const val REQUEST_ACTIVITY_SELECTPREVIEW = 4
        const val REQUEST_ACTIVITY_BUYDETAIL = 5

        /**
         * The array order sets the meaning of each slide index emitted by the view model.
         */
        private val slideImageIds = intArrayOf(
            DrawableRes.file_export_slide_1,
            DrawableRes.file_export_slide_2,
            DrawableRes.file_export_slide_3,
            DrawableRes.file_export_slide_4
        )
    }

    /**
     * Crossfade: on start, the background view shows the new image while the foreground fades from
     * alpha 1 to 0 over 1200 ms. On end, the foreground takes the same image. Because fillAfter is
     * not set, the foreground returns to full opacity, now showing the new slide.
     */
    private fun fadeOutImage(imageIndex: Int) {
        val fadeOutAnimation = AlphaAnimation(1f, 0f)
        fadeOutAnimation.apply {
            duration = 1200
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    binding.imgPhoto.setImageResource(slideImageIds[imageIndex])
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                    AppLog.v("ANI", "fadeOutAnimation, onAnimationStart")
                    binding.imgPhotoBg.setImageResource(slideImageIds[imageIndex])
                    // The message label's height is copied from the background image, and it is
                    // reassigned only when the heights differ.
                    if (binding.lblMessage.height != binding.imgPhotoBg.height) {
                        val params = binding.lblMessage.layoutParams
                        params.height = binding.imgPhotoBg.height
                        binding.lblMessage.layoutParams = params
                    }
                }
            })
        }
        binding.imgPhoto.startAnimation(fadeOutAnimation)
    }


    private fun openHistory() {
        startActivity(Intent(this, PhotoPurchaseHistoryActivity::class.java))
    }

    private fun openBuySelectChild() {
        // The analytics event is sent before the launch. The outcome comes back through
        // onActivityResult under REQUEST_PURCHASE.
        AnalyticsTrackers.trackEvent("downloadMoments", "start", "main")
        startActivityForResult(
            Intent(this, PhotoPurchaseBuySelectChildActivity::class.java),
            REQUEST_PURCHASE
        )
    }

    private fun openFaq() {
        val intent = Intent(this, WebviewActivity::class.java)
        intent.putExtra("title", getString(StringRes.purchase_faq))
        intent.putExtra(
            "url",
            "${domainRepository.eventWeb}/download_moments/faq/"
        )
        startActivity(intent)
    }

    private fun openGuide() {
        val intent = Intent(this, WebviewPopupActivity::class.java)
        intent.putExtra(
            "title",
            getString(StringRes.purchase_main_menu_guide)
        )
        intent.putExtra(
            "url",
            "https://short-link.example/tdSv"
        )
        startActivity(intent)
    }

    private fun openNCut(requireResult: Boolean) {
        // When requireResult is true, the NCut result decides whether this screen stays open, as
        // handled in onActivityResult.
        if (requireResult) {
            startActivityForResult(
                Intent(this, PhotoPurchaseNCutActivity::class.java),
                REQUEST_ACTIVITY_NCUT
            )
        } else {
            startActivity(Intent(this, PhotoPurchaseNCutActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_ACTIVITY_NCUT) {
            // Any result other than RESULT_OK from NCut, such as back or cancel, closes this
            // screen. Success records that NCut was shown.
            if (resultCode != RESULT_OK) {
                finish()
                return
            } else {
                viewModel.setShownNCut()
            }
        }

        // This check runs for any request code, so a success result from any launched screen
        // reloads purchase info.
        if (resultCode == RESPONSE_PURCHASE_SUCCESS) {
            viewModel.apiGetPurchaseInfo()
        }
        // Request code 9001 reopens the child selection to start a purchase
        if (requestCode == 9001) {
            AnalyticsTrackers.trackEvent("downloadMoments", "start", "main")
            startActivityForResult(
                Intent(this, PhotoPurchaseBuySelectChildActivity::class.java), REQUEST_PURCHASE
            )
        }
        // The base class handles the result only after the local checks have run.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override suspend fun uiEventCollect() {
        // Each event maps to exactly one action. NotParent closes the screen, and ShowNCut passes
        // along whether a result is required.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is PhotoPurchaseMainViewModel.NotParent -> {
                    finish()
                }

                is PhotoPurchaseMainViewModel.NextImage -> {
                    fadeOutImage(event.imageIndex)
                }

                is PhotoPurchaseMainViewModel.Start -> {
                    openBuySelectChild()
                }

                is PhotoPurchaseMainViewModel.PurchaseHistory -> {
                    openHistory()
                }

                is PhotoPurchaseMainViewModel.Faq -> {
                    openFaq()
                }

                is PhotoPurchaseMainViewModel.Guide -> {
                    openGuide()
                }

                is PhotoPurchaseMainViewModel.ShowNCut -> {
                    openNCut(event.requireResult)
                }

                is PhotoPurchaseMainViewModel.ProcessScheme -> {
                    // Hands off to the base class's scheme processing.
                    processScheme()
                }
            }
        }
    }
}
