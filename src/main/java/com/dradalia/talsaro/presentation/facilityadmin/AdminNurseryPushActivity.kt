/*
 * Shows a facility admin three push-notification toggles (report, notice and album) and keeps them
 * in step with the user's push settings in UserRepository. onCreate starts every toggle disabled
 * and hides report and album when the center's options don't turn them on. It then loads the saved
 * settings, and only a successful load sets and enables the toggles. Each later click sends a
 * request that holds just the changed setting, and a failed request flips the toggle back. On
 * back, an analytics event records the final state of each toggle that is enabled and visible.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.user.SettingPushModel
import app.databinding.NurseryPushBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.UserRepository

class AdminNurseryPushActivity : AdminNurseryPushActivityBase(), View.OnClickListener {

    /**
     * Set once in onCreate from InfoManager.amINursery(). When it is false, every toggle click is
     * undone locally and only an alert toast is shown.
     */
    private var isNursery = false
    @Inject
    lateinit var userRepository: UserRepository

    override val bindingInflater: (LayoutInflater) -> NurseryPushBinding
        get() = NurseryPushBinding::inflate

    /**
     * The repository call runs in apiCoroutineScope. Each result then switches to Dispatchers.Main
     * before calling closeProgress or touching the binding. A failure that isErrorHandle() does
     * not handle is rethrown there as KApiException.
     */
    private fun loadUserPushSettings() {
        queryPopup(1006)

        apiCoroutineScope.launch {
            val apiResponse = userRepository.getUserPushSettings()
            if(apiResponse is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    closeProgress()
                    (apiResponse.body as? SettingPushModel)?.let {
                        bindPushSettings(it)
                    }
                }
            }
            if(apiResponse is ApiResult.Failure){
                withContext(Dispatchers.Main) {
                    closeProgress()
                    if (apiResponse.isErrorHandle().not())
                        throw KApiException(apiResponse)
                }
            }
        }
    }

    /**
     * A null model returns early, so the toggles stay disabled. A null field counts as off. This
     * is the only place that enables the toggles, so onBackPressed logs nothing for a toggle until
     * a load has succeeded.
     */
    private fun bindPushSettings(model: SettingPushModel?) {
        model ?: return

        binding.togglePushReport.setChecked(model.push_report ?: false)
        binding.togglePushNotice.setChecked(model.push_notice ?: false)
        binding.togglePushAlbum.setChecked(model.push_album ?: false)

        binding.togglePushReport.isEnabled = true
        binding.togglePushNotice.isEnabled = true
        binding.togglePushAlbum.isEnabled = true
    }

    /**
     * Each label is the toggle's name plus its state. For example, a visible, loaded and checked
     * report toggle logs "reportAlarmON". A toggle that is GONE, or still disabled because loading
     * failed, is skipped.
     */
    public override fun onBackPressed() {
        if (binding.togglePushReport.isEnabled && binding.togglePushReport.visibility == View.VISIBLE) {
            reportGaEvent("adminAlarmSetting", "done", "reportAlarm" + (if (binding.togglePushReport.isChecked()) "ON" else "OFF"), 0)
        }
        if (binding.togglePushNotice.isEnabled && binding.togglePushNotice.visibility == View.VISIBLE) {
            reportGaEvent("adminAlarmSetting", "done", "noticeAlarm" + (if (binding.togglePushNotice.isChecked()) "ON" else "OFF"), 0)
        }
        if (binding.togglePushAlbum.isEnabled && binding.togglePushAlbum.visibility == View.VISIBLE) {
            reportGaEvent("adminAlarmSetting", "done", "albumAlarm" + (if (binding.togglePushAlbum.isChecked()) "ON" else "OFF"), 0)
        }

        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Clicks that arrive while the activity is finishing are ignored, so no request starts
        // during teardown.
        if (isFinishing) {
            return
        }

        if (v.id == ViewIdConstants.togglePushReport) {
            // The toggle has already flipped by the time onClick runs. Setting it to the opposite
            // of its current state restores the value from before the click.
            if (!isNursery) {
                showAlertToast(StringResourceIds.only_admin_can_set)
                binding.togglePushReport.setChecked(!binding.togglePushReport.isChecked())
                return
            }

            // Only push_report is assigned in a fresh model. The request carries just the toggled
            // setting.
            val model = SettingPushModel()
            model.push_report = binding.togglePushReport.isChecked()

            apiCoroutineScope.launch {
                when(val apiResponse = userRepository.updateUserPushSettings(model)) {
                    is ApiResult.Success -> {
                        // 업데이트 성공 처리
                        withContext(Dispatchers.Main){
                            closeProgress()
                        }
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            closeProgress()
                            // The model holds the value just requested, so its negation is the
                            // value before the click. For example, switching report on sends true,
                            // and a failure sets the toggle back to unchecked. push_report was
                            // assigned just above, so it is non-null here.
                            binding.togglePushReport.setChecked(!model.push_report!!)
                            if (apiResponse.isErrorHandle().not())
                                throw KApiException(apiResponse)
                        }
                    }
                }
            }

        } else if (v.id == ViewIdConstants.togglePushNotice) {
            // Same local undo as the report toggle, for users who are not nursery admins.
            if (!isNursery) {
                showAlertToast(StringResourceIds.only_admin_can_set)
                binding.togglePushNotice.setChecked(!binding.togglePushNotice.isChecked())
                return
            }

            val model = SettingPushModel()
            model.push_notice = binding.togglePushNotice.isChecked()

            apiCoroutineScope.launch {
                when(val apiResponse = userRepository.updateUserPushSettings(model)) {
                    is ApiResult.Success -> {
                        // 업데이트 성공 처리
                        withContext(Dispatchers.Main) {
                            closeProgress()
                        }
                    }
                    is ApiResult.Failure -> {
                        // 여기서 예외 → 값 복구
                        withContext(Dispatchers.Main) {
                            closeProgress()
                            // Reverts to the opposite of the value sent, in the same way as the
                            // report branch.
                            binding.togglePushNotice.setChecked(!model.push_notice!!)
                            if (apiResponse.isErrorHandle().not())
                                throw KApiException(apiResponse)
                        }
                    }
                }
            }

        } else if (v.id == ViewIdConstants.togglePushAlbum) {
            // Same local undo, for the album toggle.
            if (!isNursery) {
                showAlertToast(StringResourceIds.only_admin_can_set)
                binding.togglePushAlbum.setChecked(!binding.togglePushAlbum.isChecked())
                return
            }

            val model = SettingPushModel()
            model.push_album = binding.togglePushAlbum.isChecked()

            apiCoroutineScope.launch {
                when(val apiResponse = userRepository.updateUserPushSettings(model)){
                    is ApiResult.Success -> {
                        // 업데이트 성공 처리
                        withContext(Dispatchers.Main) {
                            closeProgress()
                        }
                    }
                    is ApiResult.Failure -> {
                        // 여기서 예외 → 값 복구
                        withContext(Dispatchers.Main) {
                            closeProgress()
                            // Reverts the album toggle to its value from before the click.
                            binding.togglePushAlbum.setChecked(!model.push_album!!)
                            if (apiResponse.isErrorHandle().not())
                                throw KApiException(apiResponse)
                        }
                    }
                }
            }
        }

    }

    public override fun onCreate(b: Bundle?) {
        super.onCreate(b)

        // Read before any click listener is attached, so onClick always sees the final value.
        isNursery = InfoManager.amINursery()

        binding.includedToolbar.toolbar.run {
            updateUIToolbar(
                this,
                toCapWords(StringResourceIds.admin_setting_alarm),
                ColorResources.tool_bar_font_common,
                ColorResources.tool_bar_background1,
                DrawableResources.btn_title_back_xml)
        }
        // Toggles stay disabled until bindPushSettings runs after a successful load. This keeps a
        // user from changing a value before the saved one is known.
        binding.togglePushReport.isEnabled = false
        binding.togglePushReport.setOnClickListener(this)
        binding.togglePushNotice.isEnabled = false
        binding.togglePushNotice.setOnClickListener(this)
        // The off text comes from one of two string resources, chosen by
        // getStringConsideringAcademy.
        binding.togglePushNotice.setTextOff(CenterTermManager.getInstance().getStringConsideringAcademy(
            StringResourceIds.toggle_notice_push_text_off,
            StringResourceIds.toggle_notice_push_text_off_academy))

        binding.togglePushAlbum.isEnabled = false
        binding.togglePushAlbum.setOnClickListener(this)

        // This alert only informs the user. The toggles stay shown, and their clicks are undone in
        // onClick.
        if (!isNursery) {
            showAlertToast(StringResourceIds.only_admin_can_set)
        }

        // If option is null, both the report and album toggles are hidden. The notice toggle is
        // never hidden here.
        val option = InfoManager.getMyCenter().option
        if (option?.report != true) {
            binding.togglePushReport.visibility = View.GONE
        }
        if (option?.album != true) {
            binding.togglePushAlbum.visibility = View.GONE
        }

        // The load starts last, after listeners, texts and visibility are set up, so the bound
        // values land on toggles that are already configured.
        loadUserPushSettings()
    }

    companion object {

        /**
         * Builds an explicit intent for this activity with no extras. The screen reads everything
         * it needs from InfoManager and the repository.
         */
        public fun newIntent(packageContext: Context): Intent {
            return Intent(packageContext, AdminNurseryPushActivity::class.java)
        }
    }

}
