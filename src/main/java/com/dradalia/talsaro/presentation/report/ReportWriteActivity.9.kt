package com.dradalia.talsaro.presentation.report

import android.view.View
import android.widget.CompoundButton
import databinding.ActivityReportWriteBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.BaseAttachedFileManager
import logging.AppLog
import repository.WeatherRepository
import java.util.ArrayList
import java.util.HashMap
import java.util.TimeZone
import javax.inject.Inject

class ReportWriteActivity : HiltReportWriteActivity(), View.OnClickListener,
        SendingTypeWritingController.UploadInterface<ReportModel>, CompoundButton.OnCheckedChangeListener,
        BaseAttachedFileManager.AttachedProcess {

    companion object {
        private val TAG = ReportWriteActivity::class.simpleName
    }

    val detailManager = ReportDetailManager()

    lateinit var binding: ActivityReportWriteBinding

    var isRestoredUnsentData = false
    private var isEdited = false

    private var requestReport: ReportModel? = null
    private var attachmentAdapter: FileListAdapter? = null
    private var previewAdapter: EditablePreviewRecyclerAdapter? = null

    private var educationProgram: EducationProgramList? = null

    var attached_material: Long? = null

    @Inject
    lateinit var weatherRepository: WeatherRepository

    private var enrollList = ArrayList<Long>()
    private var childId: Long = -1L



    /**
     * API codes that identify this board's write, task and modify requests to the shared
     * controller.
     */
    override val writeTargetApi: Int
        get() = 1301

    override val taskApi: Int
        get() = 1300

    override val modifyTargetApi: Int
        get() = 1304

    override val targetDraftKey: String
        get() = "report_draft"

    override val targetScheduledKey: String
        get() = "report_schedule"

    override val notificationTargetBoard: String
        get() = "report"

    override val originPaths: HashMap<String, String>?
        get() = null

    override val storeSentLastOption: HashMap<String, Any>?
        get() = null

    /**
     * Picked images are kept after sending instead of being deleted.
     */
    override fun shouldDeleteAfterSendImages(): Boolean {
        return false
    }

    fun updateScroll() {
        delayOnLifecycle(100L) {
            binding.scrollMain.scrollTo(0, binding.scrollMain.bottom)
        }
    }

    override fun updateUIBaby() {
        var imgUrl: String? = null

        val options = GlideHelper.with(this)

        var kidName = ""
        var etcCount = ""

        // Only the first enrollment supplies the name and photo; any further selections appear
        // only as the "+N" count in etcCount.
        if (enrollList.isNotEmpty()) {
            val enrollment = InfoManager.getEnrollmentByEnrollId(enrollList[0])

            if (enrollment != null) {
                val actualSize = enrollList.size
                // "All selected" compares the count of selected enrollments with the full child
                // list, so a selection of the same size is treated as everyone.
                val isAllSelected = actualSize == InfoManager.getChildList().size

                imgUrl = enrollment.child_picture?.thumbnailUrl

                // A non-parent who selected every child sees the generic all-kids label with no
                // photo, because imgUrl is cleared here.
                kidName = if (!InfoManager.amIParent() && isAllSelected) {
                    imgUrl = null
                    CenterTermManager.getInstance().getTextChildToMember(getString(R.string.all_kids))
                } else if (actualSize > 1) {
                    // With three children selected, the first name is shown and the format gets 2,
                    // for the two others.
                    etcCount = getString(R.string.selected_psersons_format2, actualSize - 1)
                    enrollment.child_name
                } else {
                    enrollment.child_name
                }
                if (!isNewPost) {
                    findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
                }

                // Only reached when the first enrollment resolves; if the lookup returns null, the
                // report keeps its previous enrollments. requestReport must already be set here,
                // or this throws.
                requestReport!!.enrollments = this.enrollList
            }

            if (InfoManager.amIParent()) {
                binding.includedLayoutKidsName.lblParentKidName.text = kidName
                options.safeGlide { glide ->
                    with(glide.load(imgUrl ?: "")) {
                        circleCrop()
                        listener(WarningRequestListener())
                        placeholder(R.color.white)
                        error(R.drawable.list_profile_frame)
                    }.into(binding.includedLayoutKidsName.imgParentKidPhoto)
                }
            } else {
                binding.includedLayoutKidsName.lblSelectKid.text = kidName
                binding.includedLayoutKidsName.lblEctCount.text = etcCount
                options.safeGlide { glide ->
                    with(glide.load(imgUrl ?: "")) {
                        circleCrop()
                        listener(WarningRequestListener())
                        placeholder(R.color.white)
                        error(R.drawable.list_profile_frame)
                    }.into(binding.includedLayoutKidsName.imgSelectKid)
                }

                // Posted so the label is laid out before updateKidNameLabel measures it against
                // the count text.
                binding.includedLayoutKidsName.lblSelectKid.post {
                    updateKidNameLabel(etcCount, this, kidName)
                }

            }

            AppLog.i(TAG, "updateUIBaby enrollment size > 0")
        } else {
            AppLog.i(TAG, "updateUIBaby enrollment size == 0")

            if (!InfoManager.amIParent()) {
                binding.includedLayoutKidsName.lblSelectKid.setText(R.string.select_kid)
                binding.includedLayoutKidsName.lblEctCount.text = ""
                options.safeGlide { glide ->
                    with(glide.load(imgUrl ?: "")) {
                        circleCrop()
                        listener(WarningRequestListener())
                        placeholder(R.color.white)
                        error(R.drawable.list_profile_frame)
                    }.into(binding.includedLayoutKidsName.imgSelectKid)
                }
                CenterTermManager.getInstance().changeTextChildToMember(binding.includedLayoutKidsName.lblSelectKid)
            }

            // With no enrollments selected, an existing post with a known child falls back to the
            // name and photo stored on the report itself.
            if (!isNewPost && childId != -1L) {
                // The past-report path returns early and skips updateDateLabel below.
                if (intent.getBooleanExtra("pastReport", false)) {
                    binding.includedLayoutKidsName.lblParentKidName.text = requestReport!!.child_name
                    imgUrl = requestReport!!.child_picture?.thumbnailUrl
                    options.safeGlide { glide ->
                        with(glide.load(imgUrl)) {
                            circleCrop()
                            listener(WarningRequestListener())
                            placeholder(R.color.white)
                            error(R.drawable.list_profile_frame)
                        }.into(binding.includedLayoutKidsName.imgParentKidPhoto)
                    }
                    binding.includedLayoutKidsName.imgParentKidPhoto.visibility = View.VISIBLE
                    return
                } else {
                    imgUrl = requestReport!!.child_picture?.thumbnailUrl

                    if (InfoManager.amIParent()) {
                        val childName = requestReport!!.child_name
                        // A blank stored name leaves the current label untouched instead of
                        // clearing it.
                        if (childName != null && childName.trim().isNotEmpty())
                            binding.includedLayoutKidsName.lblParentKidName.text = requestReport!!.child_name

                        options.safeGlide { glide ->
                            with(glide.load(imgUrl)) {
                                circleCrop()
                                listener(WarningRequestListener())
                                placeholder(R.color.white)
                                error(R.drawable.list_profile_frame)
                            }.into(binding.includedLayoutKidsName.imgParentKidPhoto)
                        }
                    } else {
                        val childName = requestReport!!.child_name
                        if (childName != null && childName.trim().isNotEmpty())
                            binding.includedLayoutKidsName.lblSelectKid.text = requestReport!!.child_name

                        options.safeGlide { glide ->
                            with(glide.load(imgUrl)) {
                                circleCrop()
                                listener(WarningRequestListener())
                                placeholder(R.color.white)
                                error(R.drawable.list_profile_frame)
                            }.into(binding.includedLayoutKidsName.imgSelectKid)
                        }
                        // The child cannot be re-picked while editing, so the selector image is
                        // hidden.
                        findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
                    }
                }
            }
        }


        updateDateLabel()
    }

    override fun updateGatheringData(reportModel: ReportModel) {
        // Cleared first so that fields from an earlier gathering pass do not linger on the reused
        // model.
        reportModel.requestInit()

        reportModel.enrollments = this.enrollList
        reportModel.setContentRemoveNullTrim(binding.edtContent.text.toString())

        // The author name is set only on a new post, so an edit keeps the author the report
        // already has.
        if (isNewPost) {// 작성시에만 데려오는 데이터
            reportModel.author_name = InfoManager.getUserNickname2()
        }

        // An untagged weather image leaves the model's weather as requestInit set it; the "none"
        // tag explicitly sends an empty value.
        if (binding.imgWeather.tag != null) {
            val weatherTag = binding.imgWeather.tag as String

            if ("none" != weatherTag)
                reportModel.weather = weatherTag
            else
                reportModel.weather = ""
        }

        if (previewAdapter != null) {
            val images: ArrayList<ImageInfo>
            images = previewAdapter!!.images
            // An empty image list is sent as null rather than as an empty list.
            reportModel.attached_images = if (images.isEmpty()) null else images
            reportModel.attached_video = if (previewAdapter!!.hasVideo()) previewAdapter!!.video else null
        }

        if (educationProgram != null) {
            educationProgram!!.updateGatheringData(reportModel)
        }
        // Attached files default to an empty list, unlike images, when no adapter exists.
        reportModel.attachedFiles = attachmentAdapter?.attachedFiles ?: ArrayList()

        detailManager.updateGatheringData(reportModel)

        // The device's current zone id, such as "Asia/Seoul", is sent with every gather.
        reportModel.tz = TimeZone.getDefault().id
    }
}
