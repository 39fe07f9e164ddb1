package com.dradalia.talsaro.presentation.report

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.afterschool.MaterialModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.BaseAttachedFileManager
import callback.ActionCallback
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityReportWriteBinding
import javax.inject.Inject
import repository.CenterApi
import repository.ClassApi
import repository.ReportApi
import repository.WeatherRepository

@AndroidEntryPoint
class ReportWriteActivity : HiltReportWriteActivity(), View.OnClickListener, SendingTypeWritingController.UploadInterface,
        CompoundButton.OnCheckedChangeListener, BaseAttachedFileManager.AttachedProcess {
    private lateinit var binding: ActivityReportWriteBinding

    @Inject
    lateinit var centerRepository: CenterApi

    @Inject
    lateinit var weatherRepository: WeatherRepository

    @Inject
    lateinit var reportRepository: ReportApi

    @Inject
    lateinit var classRepository: ClassApi

    private var requestReport: ReportModel? = null
    private var previewAdapter: EditablePreviewRecyclerAdapter? = null

    private var isEdited: Boolean = false
    private var archiveModel: ArchiveModel? = null
    private var enrollList: ArrayList<Long> = ArrayList()
    private var attachmentAdapter: FileListAdapter? = null
    private var educationProgram: EducationProgramList? = null
    private val detailManager: ReportDetailManager = ReportDetailManager()

    private var isLastReportLoaded: Boolean = false // 최신 알림장을 불러왔으면 True, 아니면 False
    private var attachedMaterial: Long? = null // 붙인 자료의 아이디


    companion object {
    }

    // Restores the state saved before the activity was recreated
    private fun restoreSavedState(bundle: Bundle) {
        isLastReportLoaded = bundle.getBoolean("mIsLoadedLastReport", false)
        requestReport = CommonClass.fromJSon(ReportModel::class.java, bundle.getString("mRequestReport"))
        // The TypeToken keeps the element type as Long; without it, Gson would read a generic list
        // and the cast would not give real Long values.
        enrollList = CommonClass.fromArrayJson(object : TypeToken<ArrayList<Long>>() {}.type,
                bundle.getString("mEnrollList")) as ArrayList<Long>
        archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, bundle.getString("mArchiveModel"))
        // A Long cannot hold "absent" in the bundle, so the key check keeps attachedMaterial null
        // rather than turning a missing value into 0.
        if (bundle.containsKey("mAttached_material")) {
            attachedMaterial = bundle.getLong("mAttached_material")
        }
        // Assumes a report was saved under "mRequestReport"; if it is missing or unparsable,
        // requestReport is null and this line throws before the detail options are set.
        detailManager.setReportItemsOptions(ReportItemsOptionsFactory.create(requestReport!!.mode))
    }

    override val trackScreenName: String
        get() = if (isNewPost) "알림장_작성" else "알림장_수정"

    override val images: ArrayList<ImageInfo>
        get() = previewAdapter!!.images

    override val video: VideoInfo?
        get() = previewAdapter?.video

    override val files: ArrayList<FileInfo>
        get() = getReportModel().getAttached_files()

    override val attachedFileCount: Int?
        get() = attachmentAdapter?.attachedFiles?.size

    val isNewPost: Boolean
        get() = requestReport?.isNewPost ?: true

    /**
     * Only preview images are reported as attached bases; video and files are exposed through
     * their own properties.
     */
    override fun getAttachedFileBaseList(): List<FileBase> {
        val list = ArrayList<FileBase>()
        list.addAll(previewAdapter!!.images)
        return list
    }

    /**
     * Use codes 1301 and 1304 send the live report model directly; every other code wraps the
     * report in a new ArchiveModel typed "report".
     */
    override fun getModel(useTo: Int): BoardModel? {
        val model: BoardModel?
        if (useTo == 1301 || useTo == 1304)
            model = requestReport!!
        else {
            model = ArchiveModel()
            if (isDraft()) {
                // The id, modified time and is_normal flag are copied from the existing draft only
                // when is_normal is not false; if archiveModel is null this branch dereferences it
                // and throws.
                if (archiveModel == null || archiveModel!!.is_normal != false) {
                    model.setId(archiveModel!!.getId())
                    model.setModified(archiveModel!!.getModified())
                    model.is_normal = archiveModel!!.is_normal
                }
            }
            model.setReportObject(requestReport)
            model.type = "report"
            // Only use codes 2501 and 2502 carry a scheduled time, and only when the sending-type
            // layout has one; otherwise the archive is left unscheduled.
            if (useTo == 2501 || useTo == 2502) {
                val now = binding.layoutSendingTypeRoot.scheduledTime
                if (now != null) {
                    model.setScheduled(now.time)
                } // end if
            } // end if
        } // end if
        return model
    }

    /**
     * The key gets the role's assignNo appended so each assignment keeps separate unsent data;
     * with no role, all share the bare key.
     */
    override fun getUnsentKey(): String {
        var key = "report_unsent_data"
        val myRole = InfoManager.myRole
        if (myRole != null) {
            key += myRole.assignNo
        }
        return key
    }

    /**
     * An empty string means there is nothing to keep as unsent: editing an existing report, or
     * continuing a draft whose id is not -1, both return it.
     */
    override fun getUnsentData(): String {
        var shouldUnsent = ""
        if (!isNewPost) return shouldUnsent
        else if (archiveModel != null && archiveModel!!.id != -1L) return shouldUnsent
        val model = ReportModel().apply {
            this@ReportWriteActivity.updateGatheringData(this)
            // Attachments are stripped before the model is serialized, so the unsent JSON holds
            // only text and gathered fields, tagged with the current user name.
            clearAttachments(this)
            savedUserId = InfoManager.getMyUserName()
        }
        shouldUnsent = model.toJson()
        return shouldUnsent
    }

    fun getReportModel(): ReportModel {
        val model = requestReport ?: ReportModel()
        return model
    }

    override fun clearFocusEdit() {
        if (!isFinishing) {
            hideSoftInput()
            binding.edtContent.clearFocus()
        }
    }

    override fun getBoardTitle(): String? {
        val title: String
        if (InfoManager.amIParent()) {
            title = getString(R.string.report_headline,
                    binding.includedLayoutKidsName.lblParentKidName.text)
        } else {
            title = getString(R.string.report_headline,
                "" + binding.includedLayoutKidsName.lblSelectKid.text
                        + binding.includedLayoutKidsName.lblEctCount.text)
        }
        return title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 500 carries several result codes: 501 is a single image, 502 several, 503 and
        // 504 a video, and 505 an error message to show.
        when (requestCode) {
            500 -> when (resultCode) {
                501 -> {
                    val jsonStr = data!!.getStringExtra("image")
                    val info: ImageInfo? = CommonClass.fromJSon(ImageInfo::class.java, jsonStr)
                    closeProgress()

                    if (info != null) {
                        previewAdapter?.apply {
                            val extra = calculateToUploadPhotoSize(info)
                            // The add runs inside the callback, so the image is added only after
                            // the Wi-Fi size prompt lets the upload go on.
                            showWifiAlert(extra, ActionCallback { add(info) });
                        }
                    }
                }
                502 -> {
                    val intentResumeBundle = MyApp.intentResumeBundle
                    val type = object : TypeToken<ArrayList<ImageInfo>?>() {}.type
                    val images: ArrayList<ImageInfo> = CommonClass.fromArrayJson(type, data!!.getStringExtra("multi")) as ArrayList<ImageInfo>
                    if (images.isNotEmpty()) {
                        previewAdapter?.apply {
                            val extra = calculateToUploadPhotoSize(images)
                            showWifiAlert(extra, ActionCallback { for (image in images) add(image) })
                        }
                    }
                }
                503,
                504 -> {
                    val fileBase: FileBase? = CommonClass.fromJSon(VideoInfo::class.java, data!!.getStringExtra("video"))
                    previewAdapter!!.apply {
                        add(fileBase);
                        // For result 504 the original path is set on the video after it is added
                        // to the adapter, so the adapter holds the same object that gets the path.
                        if (resultCode == 504) {
                            val originalPath = data.getStringExtra("path");
                            fileBase?.let {
                                fileBase.original_file_path = originalPath
                            }
                        }
                    }
                    // Returning here skips the closeProgress call at the end of the method for
                    // video results.
                    return
                }
                505 -> {
                    if (data == null) return
                    val error = data.getStringExtra("error")
                    if (error != null) {
                        val message = error.trim { it <= ' ' }
                        if (message.length > 0) {
                            ConfirmDialog.show(this, error)
                        }
                    }
                } // end case ErrorAnouncement
            }
        } // end switch case activity
        // A weather result that is not blank updates the weather and returns at once, skipping the
        // closing closeProgress.
        if (requestCode == 400 && resultCode == 401)
            if (data != null) {
                val extra = data.getStringExtra("weather")
                if (extra != null) {
                    var remove = extra.trim { it <= ' ' }
                    if (remove.length > 0) {
                        updateWeather(extra);
                        return
                    }
                }
            }

        // A spell-check result also arrives on request 500, but with RESULT_OK, so it does not
        // clash with the 501–505 codes handled above.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
            val strCorrect = data.getStringExtra("correct")
            val spans = data!!.getSerializableExtra("index") as HashMap<Int, Int>?
            if (strCorrect != null) {
                try {
                    val strTrim = strCorrect.trim { it <= ' ' }
                    if (strTrim.length > 0) {
                        val spannableStrCorrect = SpannableStringBuilder(strCorrect)
                        if (spans != null) {
                            val iter = spans.keys.iterator()
                            while (iter.hasNext()) {
                                val start = iter.next()
                                // Each map entry holds a span's start as its key and its end as
                                // its value; every corrected range is drawn in blue. Any bad range
                                // is caught below and the text is left unchanged.
                                spannableStrCorrect.setSpan(ForegroundColorSpan(Color.rgb(0x0d, 0x6f, 0xdc)), start, spans[start]!!, 0)
                            }
                            // The tag and status 2 are set only when correction spans came back,
                            // which marks the button as showing corrected text.
                            binding.btnSpellCheck.setTag(true)
                            binding.btnSpellCheck.status = 2
                        }
                        binding.edtContent.setText(spannableStrCorrect)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // All later request codes need RESULT_OK; other results stop here without calling
        // closeProgress.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            3 -> if (!InfoManager.mFavoriteProgramList.isNullOrEmpty()) educationProgram!!.loadEducationProgram(false)
            4 -> {
                val jsonMaterialModel = data!!.getStringExtra("jsonMaterialModel")
                if (jsonMaterialModel != null) {
                    val strJsonMaterialModel = jsonMaterialModel.trim { it <= ' ' }
                    if (strJsonMaterialModel.isNotEmpty()) {
                        val model: MaterialModel? = CommonClass.fromJSon(MaterialModel::class.java, jsonMaterialModel)
                        if (model != null) {
                            attachedMaterial = model.id
                            val editText = binding.edtContent.text.toString()
                            // A newline is added only when text already exists, so that material
                            // content never starts with an empty line. For example, "a" plus "b"
                            // gives "a\nb".
                            val strEditText = if (editText.isNotEmpty()) "$editText\n" else editText
                            binding.edtContent.setText(strEditText + model.content)
                            if (model.isExistFile()) {
                                // Material files replace the report's material lists only when the
                                // material has files, and the program UI is then refreshed for
                                // that material.
                                requestReport!!.apply {
                                    material_files = model.files
                                    material_images = model.images
                                    material_video = model.video
                                }
                                educationProgram!!.updateUIAfMaterial(true)
                            }
                        }
                    }
                }
            }
            5 -> if (data != null) {
                val images = CommonClass.fromArrayJson(object : TypeToken<ArrayList<ImageInfo>?>() {}.type,
                        data.getStringExtra("images")) as? ArrayList<ImageInfo>
                // The returned images replace the preview list while the current video is kept; 50
                // is passed on to init as the adapter's limit.
                previewAdapter!!.init(images, previewAdapter!!.video, 50)
            }
        }
        closeProgress()
    }// end method

    override fun onAttachedFile(fileInfo: FileInfo) {
        attachmentAdapter?.updateUIAttachedFile(fileInfo)
    }

}
