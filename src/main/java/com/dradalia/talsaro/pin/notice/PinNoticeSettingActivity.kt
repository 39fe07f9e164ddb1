/*
 * A screen for choosing when a pinned notice ends. onCreate inflates the data-bound layout, hands
 * it the view model and styles the toolbar. It then copies the notice id, pin state, class pin
 * count and expiry from the intent into the view model and subscribes to the view model's UI
 * events before calling load(). Each event type is routed to an activity extension that shows a
 * picker, a toast or an error dialog, confirms, or finishes with a result. The confirm menu item
 * drives viewModel.clickConfirm, and the result code tells the caller whether to refresh.
 */
package com.dradalia.talsaro.pin.notice

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import app.databinding.PinNoticeSettingBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants

class PinNoticeSettingActivity : PinNoticeSettingActivityBase() {

    /**
     * Assigned in onCreate before any use; touching it earlier throws because the property is
     * lateinit.
     */
    private lateinit var binding: PinNoticeSettingBinding

    private val viewModel: PinNoticeSettingViewModel by viewModels()

    override fun selectOptionsItem(item: MenuItem): Boolean {
            // While a progress indicator shows, the confirm tap is not consumed here and falls
            // through to the base class, so a second tap can't start another confirm.
            if (item.itemId == ViewIdConstants.menu_confirm && !isProgressShowing()) {
                viewModel.clickConfirm()
                return true
            }
        return super.selectOptionsItem(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

     override fun onBackPressed() {
        // Back always reports RESULT_OK, so the caller is told to refresh even when nothing was
        // changed.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    // Always locked to portrait, whatever is requested
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (ex: IllegalStateException) {
            // ignored: the orientation stays as it is
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PinNoticeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTiaraPageInfo("settingtNotice", "notice")

        // The lifecycle owner is required for LiveData bound in the layout to update the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        updateUIToolbar(binding.includedToolbar.toolbar,
            StringResourceIds.pin_notice_setting,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.vic_close_toolbar
        )

        viewModel.apply {
            // Missing extras fall back to -1 for the id and expiry, false for the pin state and 0
            // for the count; the view model has to treat these as "not given".
            wrId = intent.getLongExtra("wr_id", -1L)
            isPinNotice = intent.getBooleanExtra("isPinNotice", false)
            classPinNoticeCount = intent.getIntExtra("class_pin_notice_count", 0)
            expiredTime = intent.getLongExtra("pin_notice_expired_date", -1L)

            // The observer is tied to this activity's lifecycle, so events arrive only while it is
            // at least started and stop after it is destroyed.
            liveDataUIEvent.observe(this@PinNoticeSettingActivity) {
                when (it) {
                    is NoticeEvent.DatePicker2 -> showPinNoticeEndDateDialog(it)
                    is NoticeEvent.TimePicker2 -> showPinNoticeEndTimeDialog(it)
                    is NoticeEvent.Finish -> finish(it)
                    is NoticeEvent.Dismiss -> showPinNoticeEndDateValidateToast()
                    is NoticeEvent.ConfirmError -> handlingForEachErrorCode(it)
                    is NoticeEvent.Confirm -> confirm(it)
                }
            }

            // load runs last so it sees the values copied from the intent above.
            load()
        }
    }
}
