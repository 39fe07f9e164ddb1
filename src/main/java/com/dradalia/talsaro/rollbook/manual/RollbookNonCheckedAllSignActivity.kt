/*
 * Lists the attendance records passed as JSON in the "data" extra, lets the user draw one
 * signature for all of them, and returns that signature to the caller. The record list goes to
 * ChildAdapter once, in onCreate. The signature is held only as an ImageInfo in the tag of
 * layoutSign, which getSignatureInfo, setSignatureInfo and refreshSignView all read or write.
 * Tapping layoutSign opens SignatureDialog, and the file it saves is renamed and stored in that
 * tag. The confirm menu item then packs the signature into an Attendance and finishes with
 * RESULT_OK, or only shows a toast if nothing was signed.
 */
package com.dradalia.talsaro.rollbook.manual

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import adapter.BaseBindingAdapter
import app.databinding.ActivityRollbookNonCheckedAllSignBinding
import app.databinding.RollbookNonCheckSignBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * Acts as its own click listener; onClick picks the action by comparing the clicked view with
 * layoutSign.
 */
class RollbookNonCheckedAllSignActivity : TemplateAppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityRollbookNonCheckedAllSignBinding
    /**
     * Created on first use, which is when onCreate sets the list view's adapter; getChildAdapter
     * always returns this same instance.
     */
    private val _childAdapter by lazy { ChildAdapter() }
    /**
     * Lazily built helper for this activity, used only for the signature preview in
     * refreshSignView.
     */
    private val _glide by lazy { GlideHelper.with(this) }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRollbookNonCheckedAllSignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            toCapWords(StringResourceIds.rollbook_unidentified_all_sign),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_close_xml
        )

        binding.layoutSign.setOnClickListener(this)

        binding.listview.adapter = getChildAdapter()

        // The extra is parsed with AttendanceRecordListType so that Gson knows the element type,
        // and the cast assumes fromArrayJson returns an ArrayList.
        val data: ArrayList<AttendanceRecord> =
            CommonClass.fromArrayJson(AttendanceRecordListType().type, intent.getStringExtra("data")) as ArrayList<AttendanceRecord>
        showRecords(data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(MenuIds.menu_rollbook_nonchecked_all_sign, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only the confirm item is handled here; every other item falls through to the parent's
     * handling.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIdConstants.menu_confirm -> {
                onConfirmSubmit()
                return true
            }
        }

        return super.selectOptionsItem(item)
    }

    override fun onClick(v: View) {
        // Taps are ignored while the activity is closing or a progress indicator is shown, so no
        // dialog opens over a finishing screen.
        if (isFinishing || isProgressShowing()) {
            return
        }

        when (v) {
            binding.layoutSign -> showSignDialog()
        }
    }

    private fun submitSignature() {
        // With no signature in the tag the activity stays open and only shows a toast; otherwise
        // the caller receives the Attendance as JSON under "jsonAttendance".
        val signature = getSignatureInfo()
        if (signature == null) {
            showToast(StringResourceIds.signature_please)
            return
        }

        val intent = Intent()
        val attendance = Attendance()
        attendance.setSignatureAndSignedBy(signature)
        intent.putExtra("jsonAttendance", attendance.toJson())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun getChildAdapter(): ChildAdapter {
        return _childAdapter
    }

    private fun getGlideHelper(): GlideHelper {
        return _glide
    }

    private fun getSignatureInfo(): ImageInfo? {
        return binding.layoutSign.tag as ImageInfo?
    }

    /**
     * Fills the adapter, shows its item count in lblCount through a format string, then syncs the
     * signature area.
     */
    private fun showRecords(list: List<AttendanceRecord?>?) {
        getChildAdapter().setItems(list)
        getChildAdapter().notifyDataSetChanged()

        binding.lblCount.text = getString(StringResourceIds.rollbook_parent_sign_empty, getChildAdapter().count)
        refreshSignView()
    }

    private fun hasSignatureFile(): Boolean {
        // False when there is no info, no file, or the file is no longer on storage.
        return getSignatureInfo()?.file?.exists() ?: false
    }

    private fun onConfirmSubmit() {
        submitSignature()
    }

    private fun showSignDialog() {
        val signatureDialog = SignatureDialog(this)
        signatureDialog.useRollBookSignDescription()
        // When a signature already exists, its file is passed to the dialog so that it opens
        // showing the current image.
        if (hasSignatureFile()) {
            signatureDialog.setSignedImage(getSignatureInfo()?.file?.absolutePath)
        }

        // Response code 0 means the dialog wrote its image to the fixed "sign.png" in
        // StoragePaths.PATH_TALSARO_SIGN; 306 means saving failed. Other codes are ignored.
        signatureDialog.setOnConfirm { content, response_code ->
            when (response_code) {
                0 -> {
                    // 현재 서명 파일 이름 StoragePaths.PATH_TALSARO_SIGN + "sign.png"
                    var signedFile: File? = File(StoragePaths.PATH_TALSARO_SIGN + "sign.png")
                    // An existing sign.png is moved to a timestamped name so the next save from
                    // the dialog cannot overwrite it; for example, millis 123 gives
                    // PATH_TALSARO_SIGN + "sign_123.png", which then goes through
                    // FileUtil.getUniqueFile.
                    if (signedFile!!.exists()) {
                        val path = String.format(
                            "%ssign_%s.png",
                            StoragePaths.PATH_TALSARO_SIGN,
                            System.currentTimeMillis().toString()
                        )

                        signedFile = FileUtil.getUniqueFile(File(path))
                        // A null from getUniqueFile leaves signedFile null, which leads to the
                        // failure toast below.
                        if (signedFile != null) {
                            if (!File(StoragePaths.PATH_TALSARO_SIGN + "sign.png").renameTo(signedFile)) {
                                // 화일 이름 바꾸기에 실패하면, null 이 된다.
                                signedFile = null
                            }
                        }
                    }
                    // If sign.png never existed, signedFile still points at that missing file, so
                    // this check fails and the toast is shown.
                    if (signedFile != null && signedFile.exists()) {
                        val signInfo = ImageInfo()
                        signInfo.file = signedFile
                        setSignatureInfo(signInfo)
                        // signedFile 이 null 이면 이미지 뷰를 업데이트시키지 않는다.
                        refreshSignView()
                    } else {
                        showToast(StringResourceIds.failed_to_save_signature)
                    }
                }
                306 -> {
                    showToast(StringResourceIds.failed_to_save_signature)
                }
            }
        }

        signatureDialog.show()
    }

    private fun setSignatureInfo(signInfo: ImageInfo?) {
        // Checked before the tag is replaced, so it refers to the previous signature.
        val hasFile = hasSignatureFile()
        // 이전에 설정된 이미지가 있을 수 있으므로, 삭제한다
        if (hasFile) {
            val info = getSignatureInfo()
            val path = signInfo?.file?.absolutePath ?: ""
            // The old file is kept only when the new info points at the same absolute path, so
            // passing null also deletes it.
            if (info?.file?.absolutePath != path && info != null) {
                info.file?.delete()
            }
        }
        // The tag is the only place the signature is stored; every other method reads it back from
        // here.
        binding.layoutSign.tag = signInfo
        refreshSignView()
    }

    private fun refreshSignView() {
        binding.layoutSign.visibility = View.VISIBLE
        if (hasSignatureFile()) {
            binding.layoutSigned.visibility = View.VISIBLE
            binding.lblSignHint.visibility = View.GONE

            val info = getSignatureInfo() ?: return
            // A server URL is tried only when access_key is set, and it takes precedence over a
            // local file; a URL that is blank after trimming falls through to the file branch.
            val originalUrl = if (info.access_key != null) info.getOriginalImageUrl() else null
            if (originalUrl != null && originalUrl.trim { it <= ' ' }.isNotEmpty()) {
                getGlideHelper().safeGlide {
                    it.load(originalUrl).into(binding.imgPhoto);
                }
            } else if (info.file != null && info.file!!.exists()) {
                getGlideHelper().safeGlide {
                    it.load(info.file).into(binding.imgPhoto)
                };
                // The nickname is set only for a local file; the URL branch leaves lblRequestName
                // as it was.
                binding.lblRequestName.text = InfoManager.getUserNickname5()
            } else {
                // Resource id 0 clears the preview image.
                binding.imgPhoto.setImageResource(0)
                binding.lblRequestName.text = ""
            }
        } else {
            binding.layoutSigned.visibility = View.GONE
            binding.lblSignHint.visibility = View.VISIBLE
        }
    }

    /**
     * Subclassing TypeToken keeps the generic element type available at runtime, which a plain
     * class literal would lose to erasure.
     */
    class AttendanceRecordListType : TypeToken<ArrayList<AttendanceRecord>>()

    inner class ChildAdapter : BaseBindingAdapter<RollbookNonCheckSignBinding, AttendanceRecord?>() {
        /**
         * A helper separate from the activity's _glide, used only for the children's thumbnails.
         */
        private val glideHelper: GlideHelper = GlideHelper.with(this@RollbookNonCheckedAllSignActivity)

        override fun setupViewBinding(): RollbookNonCheckSignBinding {
            return RollbookNonCheckSignBinding.inflate(layoutInflater)
        }

        /**
         * A null record leaves the row as it is; a child without a picture gets its name set but
         * no thumbnail load.
         */
        override fun bindData(binding: RollbookNonCheckSignBinding, data: AttendanceRecord?, position: Int) {
            if (data == null) {
                return
            }

            val child = data.child
            if (child != null) {
                binding.lblName.text = child.name
                if (child.picture != null) {
                    glideHelper.safeGlide {
                        it.load(child.picture.thumbnailUrl)
                            .apply(ImageRequestOptions.getDIOThumbChild())
                            .into(binding.imgKidPhoto)
                    }
                }
            }
        }
    }
}
