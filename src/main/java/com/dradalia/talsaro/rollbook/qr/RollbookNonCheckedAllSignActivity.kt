/*
 * Shows a list of attendance records and lets the user draw one signature, which it returns to the
 * caller inside a JSON-serialized Attendance. onCreate sets up the toolbar, click listener and
 * adapter, then calls viewModel.init(). The view model's events, collected in uiEventCollect, fill
 * the list, the count label and the sign area. Tapping the sign area opens SignatureDialog, and a
 * drawn signature is moved to a timestamped file that is stored in the view model. The confirm
 * menu item reads that image back and finishes with RESULT_OK, or shows a toast when none is
 * stored.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import adapter.BaseBindingAdapter
import app.databinding.ActivityRollbookNonCheckedAllSignBinding
import app.databinding.RollbookNonCheckSignBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import java.io.File

class RollbookNonCheckedAllSignActivity : HiltRollbookNonCheckedAllSignActivity(), View.OnClickListener {
    override val viewModel by viewModels<RollbookNonCheckedAllSignViewModel>()
    private val childAdapter by lazy { ChildAdapter() }
    private val glideHelper by lazy { GlideHelper.with(this) }

    override val bindingInflater: (LayoutInflater) -> ActivityRollbookNonCheckedAllSignBinding
        get() = ActivityRollbookNonCheckedAllSignBinding::inflate

    override fun onClick(v: View) {
        // Ignores taps while the screen is closing or a progress indicator is up, so the dialog
        // cannot open over a finishing activity or a pending operation.
        if (isFinishing || isProgressShowing()) {
            return
        }
        if (v == binding.layoutSign) {
            showSignDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, toCapWords(StringResourceIds.rollbook_unidentified_all_sign), ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_close_xml)
        binding.layoutSign.setOnClickListener(this)

        binding.listview.adapter = childAdapter

        // Runs after the adapter and click listener are attached, so the list and sign views exist
        // by the time the events it leads to are handled.
        viewModel.init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(MenuIds.menu_rollbook_nonchecked_all_sign, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the confirm item is handled here and reports the event as consumed. Every other item
     * goes to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIdConstants.menu_confirm -> {
                confirmSign()
                return true
            }
        }
        return super.selectOptionsItem(item)
    }

    private fun confirmSign() {
        submitSignResult()
    }

    private fun submitSignResult() {
        val signImageInfo = viewModel.getSignImageInfo()
        // A null image info means no signature was saved yet. The activity stays open so the user
        // can sign.
        if (signImageInfo == null) {
            showToast(StringResourceIds.signature_please)
            return
        }

        val intent = Intent()
        // The result Attendance is freshly built and carries only the signature set below. The
        // caller reads it from the "jsonAttendance" extra.
        val attendance: Attendance = Attendance()
        attendance.setSignatureAndSignedBy(signImageInfo)
        intent.putExtra("jsonAttendance", attendance.toJson())

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showSignDialog() {
        val signDialog = SignatureDialog(this)
        signDialog.useRollBookSignDescription()
        // If a signature already exists on storage, its local path is passed to the dialog so it
        // opens showing the current signature.
        if (viewModel.isExistsSignedImageOnStorage()) {
            signDialog.setSignedImage(viewModel.getSignImageInfo()?.file?.absolutePath)
        }
        signDialog.setOnConfirm { _, resultCode ->
            when (resultCode) {
                // signature was drawn and saved to the temporary file
                0 -> {
                    // The dialog leaves its drawing at this fixed path. It is moved to a name like
                    // sign_<millis>.png so a later drawing does not overwrite the stored one.
                    val tempSignedFile = File(StoragePaths.PATH_TALSARO_SIGN + "sign.png")
                    var signedFile: File? = null
                    if (tempSignedFile.exists()) {
                        val fileName =
                            String.format("%ssign_%s.png", StoragePaths.PATH_TALSARO_SIGN, System.currentTimeMillis().toString())
                        val finalSignedFile = FileUtil.getUniqueFile(File(fileName))
                        // If no unique file is produced, or the rename fails, signedFile stays
                        // null and the check below shows the save-failure toast.
                        if (finalSignedFile == null || tempSignedFile.renameTo(finalSignedFile)) {
                            signedFile = finalSignedFile
                        }
                    }
                    if (signedFile != null && signedFile.exists()) {
                        val signImageInfo = ImageInfo()
                        signImageInfo.file = signedFile
                        viewModel.setSignImageInfo(signImageInfo)
                        // Refreshes the sign area from the view model's stored info, not the local
                        // variable, using the current user's nickname as the signer label.
                        updateSignUI(viewModel.isExistsSignedImageOnStorage(), viewModel.getSignImageInfo(), InfoManager.getUserNickname5())
                    } else {
                        showToast(StringResourceIds.failed_to_save_signature)
                    }
                }
                // saving the signature failed
                306 -> {
                    showToast(StringResourceIds.failed_to_save_signature)
                }
            }
        }
        signDialog.show()
    }

    /**
     * Each event type maps to exactly one UI update. Collection runs for as long as this suspend
     * call is kept active.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is RollbookNonCheckedAllSignViewModel.SetData -> updateRecords(event.records)
                is RollbookNonCheckedAllSignViewModel.SetCountLabel -> setCountText(event.text)
                is RollbookNonCheckedAllSignViewModel.UpdateUISign -> updateSignUI(event.isExistsSigned, event.signImage, event.nickName)
            }
        }
    }

    private fun setCountText(text: String) {
        binding.lblCount.text = text
    }

    /**
     * The whole list is replaced and redrawn with no per-item diffing.
     */
    private fun updateRecords(records: ArrayList<AttendanceRecord>) {
        childAdapter.setItems(records)
        childAdapter.notifyDataSetChanged()
    }

    /**
     * layoutSign is always made visible. When a signature exists, a remote URL is preferred, then
     * a local file, otherwise the image and name are cleared.
     */
    private fun updateSignUI(isExistsSigned: Boolean, signImage: ImageInfo?, nickName: String) {
        binding.layoutSign.visibility = View.VISIBLE
        if (isExistsSigned) {
            binding.layoutSigned.visibility = View.VISIBLE
            binding.lblSignHint.visibility = View.GONE

            // A null image returns after the visibility switch, so imgPhoto and lblRequestName
            // keep whatever they showed before.
            if (signImage == null) return
            var signImageUrl: String? = null
            if (signImage.access_key != null) {
                signImageUrl = signImage.originalImageUrl
            }
            // The trim drops spaces and control characters, so a URL of "  " counts as absent and
            // falls through to the local-file branch.
            if (signImageUrl != null && signImageUrl.trim { it <= ' ' }.length > 0) {
                val finalImageUrl = signImageUrl
                glideHelper.safeGlide {
                    it.load(finalImageUrl).into(binding.imgPhoto)
                }
            } else if (signImage.file != null && signImage.file!!.exists()) {
                glideHelper.safeGlide {
                    it.load(signImage.file).into(binding.imgPhoto)
                }
                binding.lblRequestName.text = nickName //서명 이름 표시
            } else {
                binding.imgPhoto.setImageResource(0)
                binding.lblRequestName.text = ""
            }
        } else {
            binding.layoutSigned.visibility = View.GONE
            binding.lblSignHint.visibility = View.VISIBLE
        }
    }

    /**
     * Binds one row per record: the child's name and, when present, a thumbnail loaded with the
     * child thumbnail request options.
     */
    inner class ChildAdapter : BaseBindingAdapter<RollbookNonCheckSignBinding, AttendanceRecord>() {
        private val glideHelper = GlideHelper.with(this@RollbookNonCheckedAllSignActivity)
        override fun setupViewBinding(): RollbookNonCheckSignBinding {
            return RollbookNonCheckSignBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: RollbookNonCheckSignBinding, item: AttendanceRecord?, position: Int) {
            // Records without a child are skipped, and the row's views are left untouched.
            if (item == null || item.child == null) return
            binding.lblName.text = item.child.name
            if (item.child.picture != null) {
                glideHelper.safeGlide {
                    it.load(item.child.picture.thumbnailUrl).apply(ImageRequestOptions.getDIOThumbChild()).into(binding.imgKidPhoto)
                }
            }
        }
    }

    companion object
}
