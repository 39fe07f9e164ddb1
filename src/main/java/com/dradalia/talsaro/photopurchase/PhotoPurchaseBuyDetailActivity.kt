/*
 * Shows the purchase detail screen for the selected photos, driven by a view model that emits UI
 * events. onCreate binds the view model to the layout, styles the toolbar and calls initialize;
 * onResume forwards to the view model, and onDestroy releases the view model's billing module.
 * uiEventCollect routes each event to closing, navigation, scrolling, a billing launch, an error
 * dialog or a rebuild of the per-month summary. Result code 2 from the send-link screen, or from
 * the error dialog for response code 7, is passed back to the caller and closes this screen.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.WebviewPopupActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.PhotoPurchaseBuyDetailBinding
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.network.model.records.PostsInfo
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.SchemeUtil
import app.date.DateHelper
import logging.AppLog
import kotlinx.coroutines.launch

class PhotoPurchaseBuyDetailActivity : PhotoPurchaseBuyDetailActivityBase() {
    override val viewModel: PhotoPurchaseBuyDetailViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> PhotoPurchaseBuyDetailBinding
        get() =
        PhotoPurchaseBuyDetailBinding::inflate

    /**
     * Acts only when request code 1, used by openSendLinkActivity, returns result code 2; any
     * other pair leaves this screen open.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        AppLog.debug(TAG, "onActivityResult($requestCode,$resultCode,$data")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == 2) {
                setResult(resultCode)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar, toCapWords(
                R.string.purchase_buy_detail
            ), R.color.tool_bar_font_common, R.color.tool_bar_background1,
            R.drawable.btn_title_back_xml
        )

        viewModel.initialize()
    }

    override fun onDestroy() {
        // Runs before the superclass teardown on every destroy of this activity.
        viewModel.releaseBillingModule()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun showPriceHelp() {
        val priceHelpIntent = Intent(applicationContext, WebviewPopupActivity::class.java)
        priceHelpIntent.putExtra(
            "title",
            getString(R.string.purchase_buy_select_month_help_price)
        )
        priceHelpIntent.putExtra("url", "https://link.example/tsrN")
        startActivity(priceHelpIntent)
    }

    private fun scrollToBottom() {
        binding.scollview.smoothScrollTo(
            0,
            binding.scollview.maxScrollAmount
        )
    }

    /**
     * Launched in lifecycleScope, so the call runs on the main thread and its coroutine is
     * cancelled if the activity is destroyed first.
     */
    private fun launchBillingFlow(billingModule: BillingModule, productDetails: ProductDetails, payload: String) {
        lifecycleScope.launch {
            billingModule.launchBillingFlow(this@PhotoPurchaseBuyDetailActivity, productDetails, payload)
        }
    }

    /**
     * Request code 1 ties this launch to the check in onActivityResult.
     */
    private fun openSendLinkActivity(orderId: Long) {
        val i = Intent(this, PhotoPurchaseSendLinkActivity::class.java)
        i.putExtra("order_id", orderId)
        startActivityForResult(i, 1)
    }

    /**
     * Builds a dialog that back presses and outside touches cannot dismiss, so the user must tap
     * OK or the inquiry label.
     */
    fun showInAppErrorDialog(responseCode: Int) {
        val andApp = TouchTrackingDialog(this)
        andApp.requestWindowFeature(Window.FEATURE_NO_TITLE)
        andApp.setContentView(R.layout.popup_inapp_error_dialog)
        val purchaseInquiryTextView = andApp.findViewById<TextView>(R.id.lblAskKaKao)
        val errorCodeTextView = andApp.findViewById<TextView>(R.id.lblErrorCode)
        errorCodeTextView.text = getString(R.string.billing_error_code, responseCode)
        val okTextView = andApp.findViewById<TextView>(R.id.lblConfirm)
        andApp.setCancelable(false)
        andApp.setCanceledOnTouchOutside(false)

        // Copies the same formatted error-code text shown in the dialog to the clipboard, then
        // opens the inquiry scheme with ACTION_VIEW; nothing happens once the activity is
        // finishing.
        purchaseInquiryTextView.setOnClickListener { view ->
            if (!isFinishing) {
                MyApp.copyToClipboard(
                    this@PhotoPurchaseBuyDetailActivity,
                    getString(R.string.billing_error_code, responseCode)
                )
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(SchemeUtil.getKakaoTalkInquiryScheme()))
                startActivity(intent)
            }
        }

        okTextView.setOnClickListener {
            andApp.dismiss()
            // Dismisses first, then for response code 7 only also returns result 2 and finishes;
            // the analytics event is tracked for every response code.
            if (responseCode == 7) {
                setResult(2)
                finish()
            }
            AnalyticsTrackers.trackEvent("popup", "ok", "iapError")
        }
        andApp.setOnCancelListener { dialog ->
            andApp.dismiss()
        }
        andApp.show()

    }

    /**
     * Each branch handles one event type from viewModel.uiEvent.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is PhotoPurchaseBuyDetailViewModel.ModifyRequested -> finish()
                is PhotoPurchaseBuyDetailViewModel.QuestionRequested -> showPriceHelp()
                is PhotoPurchaseBuyDetailViewModel.AllowRequired -> scrollToBottom()
                is PhotoPurchaseBuyDetailViewModel.GoSendLink -> openSendLinkActivity(
                    event.orderId
                )

                is PhotoPurchaseBuyDetailViewModel.LaunchBillingFlow -> launchBillingFlow(
                    event.billingModule,
                    event.productDetails,
                    event.payload
                )

                is PhotoPurchaseBuyDetailViewModel.ShowInAppErrorDialog -> showInAppErrorDialog(
                    event.errorCode
                )

                is PhotoPurchaseBuyDetailViewModel.UpdateUI -> {
                    bindPurchaseInfo(event.checkedItemList, event.thumbnailUrl)
                }
            }
        }
    }

    /**
     * Returns early when finishing, so no image load or view rebuild starts for a closing
     * activity. Example: two entries, one with 3 album and 1 report images and no videos, the
     * other with 2 album images and 1 album plus 1 report video, give rows 4/0 and 2/2, totals 6
     * images and 2 videos, and a month count of 2.
     */
    private fun bindPurchaseInfo(postsList: List<PostsInfo>?, thumbnailUrl: String?) {
        if (isFinishing) {
            return
        }

        // 선택된 사진 정보 셋팅
        Glide.with(this)
            .load(thumbnailUrl)
            .apply(ImageRequestOptions.getDIOThumbChild())
            .into(binding.imgKidPhoto)

        // Cleared first because UpdateUI can arrive more than once; without this, month rows would
        // pile up.
        binding.layoutInfoMonth.removeAllViews()
        var totalImageCount = 0
        var totalVideoCount = 0
        postsList?.forEach { posts ->
            val strYM: String = posts.year_month.toString()
            // Album and report counts are summed per month, and the sums feed both the row and the
            // running totals.
            val imageCount = posts.album_image_count + posts.report_image_count
            val videoCount = posts.album_video_count + posts.report_video_count
            totalImageCount += imageCount
            totalVideoCount += videoCount
            addMonthInfoView(binding.layoutInfoMonth, strYM, imageCount, videoCount)
        }
        // Counts every list entry, including months that got no row because both of their counts
        // were zero; a null list gives 0.
        val monthCount = postsList?.size ?: 0
        binding.lblInfoMonth.text = getString(R.string.purchase_detail_info_month, monthCount)
        binding.lblInfoCountTotal.text = getString(
            R.string.purchase_detail_info_count_total,
            totalImageCount,
            totalVideoCount
        )
    }

    /**
     * Adds one row per month to layout, or nothing when the layout is null.
     */
    private fun addMonthInfoView(
        layout: ViewGroup?,
        strYM: String?,
        iCountImage: Int,
        iCountVideo: Int
    ) {
        if (layout == null) {
            return
        }

        if (strYM == null) {
            return
        }

        // Trims every character up to and including space, so an empty or whitespace-only
        // year_month adds no row.
        if (strYM.trim { it <= ' ' }.isEmpty()) {
            return
        }

        // A month with no images and no videos adds no row, although its counts still enter the
        // totals as zeros.
        if (iCountImage == 0 && iCountVideo == 0) {
            return
        }

        val itemInfo = View.inflate(this, R.layout.item_photopurchasedetail_info_month, null)
        // The inflated root must be a ViewGroup; otherwise this cast throws.
        val monthForm = itemInfo as ViewGroup
        val lblDate = monthForm.findViewById<TextView>(R.id.lblDate)
        val lblCount = monthForm.findViewById<TextView>(R.id.lblCount)

        // year_month is read as yyyyMM, e.g. 202403, and reformatted with the date_long_yM string
        // pattern.
        lblDate.text = DateHelper.format(strYM, "yyyyMM", getString(R.string.date_long_yM))
        lblCount.text = getString(R.string.purchase_detail_info_count_monthly, iCountImage, iCountVideo)

        layout.addView(monthForm)
    }
}
