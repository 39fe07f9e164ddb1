/*
 * Shows a server-converted document as swipeable image pages, using the file JSON, file type and
 * board id carried in the launching intent. On create, the file's status decides the path: a null
 * or raw-data status is shown directly, and any other status triggers a fetch through the
 * repository call matching the file type. The result or failure code feeds handleConvertResult or
 * onFileConvertFailed, which both end in showConvertStatus. That method stores convertStatus,
 * shows exactly one of the converting, failure or image layouts, refreshes the download menu and
 * logs an analytics event. Page arrows and the page counter auto-hide through one cancellable
 * delayed job, and downloads go through a permission request before a download action runs.
 */
package com.dradalia.talsaro.docToView

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.databinding.DialogDocumentToImageDownloadBinding
import app.databinding.DocumentToImagesBinding
import app.date.UrlUtil
import app.network.api.AdReportService
import app.network.api.BannerSlotProvider
import com.bumptech.glide.Glide
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.docToView.DocumentImageConvert
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.report.ReportReadActivity
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.SchemeUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import ad.AdEventListener
import repository.FileToImagesApi
import com.dradalia.talsaro.data.retrofit.ApiResult

/**
 * The activity is its own click listener for the page arrows, guide overlay, refresh and download
 * labels, including the labels inside the bottom sheet, so every click goes through onClick.
 */
class DocumentConvertViewActivity : DocumentConvertViewActivityBase(), View.OnClickListener {
    /**
     * The extra keys and TYPE_ codes form the contract between startActivity and the lazy intent
     * readers below. The STATUS_ strings are matched against the status field returned by the
     * server.
     */
    companion object {
        const val EXTRA_FILE = "file"
        const val EXTRA_FILE_TYPE = "file_type"
        const val EXTRA_BOARD_ID = "board_id"

        /**
         * The file type selects both the repository endpoint in loadImagesByFileType and the
         * analytics names. TYPE_UNKNOWN is the default when the extra is absent.
         */
        const val TYPE_UNKNOWN = 0
        const val TYPE_REPORT = 1
        const val TYPE_NOTICE = 2
        const val TYPE_ACTIVITY = 3
        const val TYPE_COMMENT_REPORT = 4
        const val TYPE_COMMENT_NOTICE = 5

        const val STATUS_READY = "ready"
        const val STATUS_CONVERTING = "converting"
        const val STATUS_FAIL = "fail"
        const val STATUS_CONVERTED = "converted"
        const val STATUS_RAW_DATA = "raw-data"

        const val STATUS_NONE = "none"
        const val STATUS_UNKNOWN = "unknown"
        const val REQUEST_DOCUMENT_CONVERTER = 100

        /**
         * The file must be passed as JSON text, because fileInfoLazy parses it back with
         * CommonClass.fromJSon. The override screen name is only added when the caller is a
         * ReportReadActivity, and trackScreenName only reads it for TYPE_ACTIVITY.
         */
        fun startActivity(activity: Activity, fileJson: String, fileType: Int, boardId: Long) {
            val intent = Intent(activity.applicationContext, DocumentConvertViewActivity::class.java)
            intent.putExtra(EXTRA_FILE, fileJson)
            intent.putExtra(EXTRA_FILE_TYPE, fileType)
            intent.putExtra(EXTRA_BOARD_ID, boardId)
            if (activity is ReportReadActivity) {
                intent.putExtra("activity_screen_name", "알림장_교육프로그램_문서보기")
            }
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var adBannerUseCase: BannerSlotProvider

    @Inject
    lateinit var adReportUseCase: AdReportService

    @Inject
    lateinit var fileConvertRepository: FileToImagesApi

    /**
     * Holds the current auto-hide timer so that updatePageUI can cancel it before starting a new
     * one. This keeps a single pending hide at a time.
     */
    private var pageHideJob : Job? = null

    /**
     * These are lazy so that the intent is read only after the activity exists. A missing board id
     * becomes -1L, and a missing file type becomes TYPE_UNKNOWN.
     */
    private val fileInfoLazy = lazy { CommonClass.fromJSon(FileInfo::class.java, intent.getStringExtra(EXTRA_FILE)) }
    private val fileTypeLazy = lazy { intent.getIntExtra(EXTRA_FILE_TYPE, TYPE_UNKNOWN) }
    private val boardIdLazy = lazy { intent.getLongExtra(EXTRA_BOARD_ID, -1L) }

    /**
     * Stays "fail" until showConvertStatus runs. A null status passed there also maps to "fail",
     * while any other string is stored as it is.
     */
    private var convertStatus: String = STATUS_FAIL //서버에서 변환 실패한 경우에도 실패로 처리
    /**
     * Accumulates pages from addAll or add. The page counter, the download menu and the 100-page
     * warning all read its count.
     */
    internal val pagerAdapter = DocumentToImagePagerAdapter(supportFragmentManager)

    /**
     * Cleared by the first ready or converting report. After that, reportConvertGaEvent drops
     * further reports with those statuses, while all other statuses are always reported.
     */
    private var reportPending = true //첫 번째 'converting' 상태 이후로 리포트하기 위함

    override val bindingInflater: (LayoutInflater) -> DocumentToImagesBinding
        get() = DocumentToImagesBinding::inflate

    /**
     * Binds the bottom banner. Clicks and impressions are reported to the ad service and analytics
     * only when the ad id is positive, so models with id 0 or below produce only a log line.
     */
    private fun initializeAd() {
        binding.layoutBanner.onBindView(Glide.with(this)
            , object : AdEventListener {
                override fun onAdClick(adModel: BaseAdModel) {
                    val id = adModel.id
                    AppLog.v(TAG, "onAdClick id:$id")
                    if (id > 0) {
                        adReportUseCase.apiReportAdClick(adModel)
                        AnalyticsTrackers.reportEventAdClick(
                            trackScreenName, ParamAdEvent(trackScreenName + "_하단배너", adModel.adKind, adModel.displayType, adModel.id.toString(),
                                UrlUtil.getUrlQueryParameter(adModel.adImp, "rnd")))
                    }
                }

                override fun onAdView(adModel: BaseAdModel) {
                    val id = adModel.id
                    AppLog.v(TAG, "onAdView id:$id")
                    if (id > 0) {
                        adReportUseCase.apiReportAdImp(adModel)
                        reportAdGaEvent("view", adModel)
                        AnalyticsTrackers.reportEventAdImp(
                            trackScreenName, ParamAdEvent(trackScreenName + "_하단배너", adModel.adKind, adModel.displayType, adModel.id.toString(),
                                UrlUtil.getUrlQueryParameter(adModel.adImp, "rnd")))
                    }
                }

                override fun onAdLoadError(adModel: BaseAdModel) {
                    AppLog.v(TAG, "onAdLoadError id:" + adModel.id)
                }
            },
            { listener -> apiCoroutineScope.launch { InitializeAdfitBanner(this@DocumentConvertViewActivity, listener).run() } }
        ) { scheme: String? -> startActivity(SchemeUtil.getIntentByTalsaroScheme(this@DocumentConvertViewActivity, Uri.parse(scheme), null)) }
    }

    /**
     * Page selection, whether by swipe or by setCurrentItem from the arrows, re-shows the
     * indicator and restarts the 3000 ms hide timer. The first hide is scheduled here, before any
     * pages exist.
     */
    private fun setupViewPager() {
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(id: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(id: Int) {
                updatePageUI()
            }

            override fun onPageScrollStateChanged(id: Int) {}
        })

        //3초 후 페이지 UI 숨김.
        scheduleHidePageUI(3000)
    }

    /**
     * Cancels any running hide job first, so repeated calls keep the controls visible for a full 3
     * seconds after the latest interaction rather than the first one.
     */
    fun updatePageUI() {
        if(pageHideJob?.isActive == true)
            pageHideJob?.cancel()
        // 페이지 UI 표시 후 3초 뒤 숨김
        updatePageIndicator()
        scheduleHidePageUI(3000)
    }

    /**
     * Built once, on first access. The "save all" count and whether "current image" is shown come
     * from pagerAdapter.count at that moment, for example a count of 1 hides the current-image
     * option, and they are not refreshed if more pages arrive later.
     */
    private val bottomSheetLazy = lazy {
            TouchTrackingBottomSheetDialog(this@DocumentConvertViewActivity).apply {
                val dlgLayout = DialogDocumentToImageDownloadBinding.inflate(layoutInflater)
                setContentView(dlgLayout.root)
                dlgLayout.lblDownloadAllImage.text = getString(StringResourceIds.save_all_n_attachment, pagerAdapter.count)
                dlgLayout.lblDownloadOriginal.setOnClickListener(this@DocumentConvertViewActivity)
                dlgLayout.lblDownloadAllImage.setOnClickListener(this@DocumentConvertViewActivity)
                dlgLayout.lblDownloadCurrentImage.visibility = if (pagerAdapter.count > 1) View.VISIBLE else View.GONE
                dlgLayout.lblDownloadCurrentImage.setOnClickListener(this@DocumentConvertViewActivity)
                setCanceledOnTouchOutside(true)
                setFinishOnTouchOutside(true)
            }
        }
    private val bottomSheetDialog get() = bottomSheetLazy.value
    /**
     * delayOnLifecycle returns the Job that is stored in pageHideJob, which makes the delayed hide
     * cancellable.
     */
    private fun scheduleHidePageUI(delay: Long) {
        pageHideJob = delayOnLifecycle(delay) {
            hidePageUI()
        }
    }

    /**
     * Skipped while finishing, so a timer firing during teardown does not touch the views.
     */
    private fun hidePageUI() {
        if (!isFinishing) {
            binding.lblBack.visibility = View.GONE
            binding.lblForward.visibility = View.GONE
            binding.lblCurrentPage.visibility = View.GONE
        }
    }

    fun onDragImageView() {
        updatePageUI()
    }

    /**
     * A tap toggles the controls. Visibility is judged by the page counter alone, through
     * isPageUIVisible.
     */
    fun onTouchImageView() {
        if (isPageUIVisible) {
            hidePageUI()
        } else {
            updatePageUI()
        }
    }

    /**
     * Any type outside the five known codes only shows a toast, and no request is made.
     */
    private fun loadImagesByFileType() {
        when (fileType) {
            TYPE_REPORT -> loadReportImages()
            TYPE_NOTICE -> loadNoticeImages()
            TYPE_ACTIVITY -> loadActivityImages()
            TYPE_COMMENT_REPORT -> loadCommentReportImages()
            TYPE_COMMENT_NOTICE -> loadCommentNoticeImages()
            else -> showToast("not matched fileType", 3)
        }
    }

    /**
     * Both result branches switch to Main before touching views. closeProgress runs after either
     * branch, and also for a result that is neither Success nor Failure. The four sibling loaders
     * below follow the same pattern.
     */
    private fun loadReportImages() {
        apiCoroutineScope.launch {
            val result = fileConvertRepository.getReportFileToImages(fileId)
            if(result is ApiResult.Success) {
                withContext(Dispatchers.Main){
                    // The body is cast to DocumentImageConvert. A body of any other type throws
                    // inside the coroutine.
                    handleConvertResult(result.body as DocumentImageConvert)
                }
            }
            if(result is ApiResult.Failure) {
                withContext(Dispatchers.Main){
                    onFileConvertFailed(result.code)
                }
            }
            closeProgress()
        }
    }

    private fun loadNoticeImages() {
        apiCoroutineScope.launch {
            val result = fileConvertRepository.getNoticeFileToImages(fileId)
            if(result is ApiResult.Success) {
                withContext(Dispatchers.Main){
                    handleConvertResult(result.body as DocumentImageConvert)
                }
            }
            if(result is ApiResult.Failure) {
                withContext(Dispatchers.Main){
                    onFileConvertFailed(result.code)
                }
            }
            closeProgress()
        }
    }

    private fun loadActivityImages() {
        apiCoroutineScope.launch {
            val result = fileConvertRepository.getActivityReportFileToImages(fileId)
            if(result is ApiResult.Success) {
                withContext(Dispatchers.Main){
                    handleConvertResult(result.body as DocumentImageConvert)
                }
            }
            if(result is ApiResult.Failure) {
                withContext(Dispatchers.Main){
                    onFileConvertFailed(result.code)
                }
            }

            closeProgress()
        }
    }

    /**
     * The comment variants also send boardId, which is -1 when the extra was absent.
     */
    private fun loadCommentReportImages() {
        apiCoroutineScope.launch {
            val result = fileConvertRepository.getCommentReportFileToImages(boardId,fileId)
            if(result is ApiResult.Success) {
                withContext(Dispatchers.Main){
                    handleConvertResult(result.body as DocumentImageConvert)
                }
            }
            if(result is ApiResult.Failure) {
                withContext(Dispatchers.Main){
                    onFileConvertFailed(result.code)
                }
            }

            closeProgress()
        }
    }

    private fun loadCommentNoticeImages() {
        apiCoroutineScope.launch {
            val result = fileConvertRepository.getCommentNoticeFileToImages(boardId,fileId)
            if(result is ApiResult.Success) {
                withContext(Dispatchers.Main){
                    handleConvertResult(result.body as DocumentImageConvert)
                }
            }
            if(result is ApiResult.Failure) {
                withContext(Dispatchers.Main){
                    onFileConvertFailed(result.code)
                }
            }

            closeProgress()
        }
    }

    /**
     * A null or raw-data status needs no conversion request. Raw data becomes a single page built
     * from the file itself, and null is shown as a failure.
     */
    private fun handleFileInfo(fileInfo: FileInfo) {
        if (fileInfo.status == null || fileInfo.status == STATUS_RAW_DATA) {
            showConvertStatus(fileInfo.status)
        } else {
            loadImagesByFileType()
        }
    }

    /**
     * The toolbar title is the original file name, or an empty string when the file JSON is
     * missing or unparsable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            originalFileName,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )
        // The exception is thrown only when both the file and type extras are absent. If either
        // one is present, startup continues.
        if (!intent.hasExtra(EXTRA_FILE) && !intent.hasExtra(EXTRA_FILE_TYPE)) {
            throw RuntimeException("either call DocumentConvertViewActivity@startActivity or put arg EXTRA_FILE && EXTRA_FILE_TYPE")
        }
        initializeAd()
        setupViewPager()
        // When fileInfo is null, the activity finishes at once. The click listeners below are
        // still set before finish takes effect.
        fileInfo?.let { handleFileInfo(it) } ?: finish()
        binding.lblBack.setOnClickListener(this)
        binding.lblForward.setOnClickListener(this)
        binding.layoutGuideView.setOnClickListener(this)
        binding.tvDownloadOriginalFile.setOnClickListener(this)
        binding.tvRefresh.setOnClickListener(this)
    }

    private val isPageUIVisible: Boolean
        get() = binding.lblCurrentPage.visibility == View.VISIBLE

    /**
     * Example: with currentItem 0 and 5 pages, this shows "1 / 5" with the first number bold,
     * hides the back arrow and shows the forward arrow. At currentItem 4, 4 >= 5 - 1, so the
     * forward arrow hides. With 0 pages, 0 >= -1 hides the forward arrow too.
     */
    private fun updatePageIndicator() {
        binding.lblCurrentPage.visibility = View.VISIBLE
        binding.lblCurrentPage.text = HtmlCompat.fromHtml("<b>" + (binding.viewPager.currentItem + 1) + "</b> / " + pagerAdapter.count, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.lblBack.visibility = if (binding.viewPager.currentItem > 0) View.VISIBLE else View.GONE
        binding.lblForward.visibility = if (binding.viewPager.currentItem >= pagerAdapter.count - 1) View.GONE else View.VISIBLE
    }

    /**
     * All three layouts are hidden first, so exactly one is visible afterwards. The statuses ready
     * and converting show the converting guide. Unrecognised strings and null fall through to the
     * failure layout.
     */
    private fun showConvertStatus(status: String?) {
        convertStatus = status ?: STATUS_FAIL
        binding.layoutConvertingGuide.visibility = View.GONE
        binding.layoutFailConvertGuide.visibility = View.GONE
        binding.layoutImages.visibility = View.GONE
        when (status) {
            STATUS_READY, STATUS_CONVERTING -> binding.layoutConvertingGuide.visibility = View.VISIBLE
            STATUS_FAIL -> binding.layoutFailConvertGuide.visibility = View.VISIBLE
            STATUS_CONVERTED -> binding.layoutImages.visibility = View.VISIBLE
            STATUS_RAW_DATA -> {
                binding.layoutImages.visibility = View.VISIBLE
                // Raw data means the file itself is viewable, so one page is built from fileInfo
                // rather than from converted images.
                pagerAdapter.add(ImageInfo(fileInfo))
            }
            STATUS_NONE, STATUS_UNKNOWN -> {
                // For none or unknown, the file is shown directly only if its original name has an
                // image extension. Otherwise, and also when fileInfo or the name is null, the
                // failure layout is used.
                var _fileInfo = if (fileInfo?.original_file_name?.let { FileUtil.isImageFileType(FileUtil.getFileExtension(it)) } == true) fileInfo else null
                if (_fileInfo != null) {
                    binding.layoutImages.visibility = View.VISIBLE
                    pagerAdapter.add(ImageInfo(_fileInfo))
                } else {
                    binding.layoutFailConvertGuide.visibility = View.VISIBLE
                }
            }
            else ->
                //예외적인 경우 실패로 처리
                binding.layoutFailConvertGuide.visibility = View.VISIBLE
        }
        // Forces onPrepareOptionsMenu to run again, because download visibility depends on the
        // layout state set here.
        invalidateOptionsMenu()
        reportConvertGaEvent("view")
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.menu_download, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The download item is visible when any page exists, or when the failure layout is showing, so
     * the original can still be fetched after a failed conversion.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val menuItem = menu?.findItem(ViewIdConstants.menuDownload)
        if (menuItem != null) {
            // 변환 실패 시에도 원본 다운로드 메뉴 노출
            menuItem.isVisible = pagerAdapter.count > 0 || binding.layoutFailConvertGuide.visibility == View.VISIBLE
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * In the failure state there are no images to choose from, so the original download starts
     * directly. Otherwise the bottom sheet offers the original, all images, or the current one.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIdConstants.menuDownload -> {
                if (binding.layoutFailConvertGuide.visibility == View.VISIBLE) {
                    bottomSheetDialog.dismiss()
                    startDownload("download")
                } else {
                    bottomSheetDialog.show()
                }
                return true
            }
            else -> return super.selectOptionsItem(item)
        }
    }

    /**
     * gaContents is handed to DownloadOriginalFileAction and tells apart the toolbar or
     * failure-screen path ("download") from the bottom-sheet path ("downloadOriginal").
     */
    private fun startDownload(gaContents: String) {
        lifecycleScope.launch {
            // On Android Q and above no permission is requested. On older versions
            // WRITE_EXTERNAL_STORAGE must be granted before the action runs.
            PermissionUtil.requestPermission(this@DocumentConvertViewActivity
                ,if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray() else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ,getString(StringResourceIds.require_permisison_download)
                ,onGranted = DownloadOriginalFileAction(this@DocumentConvertViewActivity, gaContents)
            )
        }
    }

    private val originalFileName: String
        private get() = fileInfo?.original_file_name ?: ""
    val originalFilePath: String
        get() = fileInfo?.original ?: ""
    /**
     * Falls back to 0L when fileInfo is null. The loaders are not reached in that case, because
     * onCreate finishes first.
     */
    private val fileId: Long
        get() = fileInfo?.id ?: 0L
    internal val fileInfo :FileInfo? by fileInfoLazy
    private  val fileType : Int by fileTypeLazy
    private  val boardId :Long by boardIdLazy

    /**
     * The screen name is also the prefix of the banner analytics label, which appends a
     * bottom-banner suffix. Unknown types defer to the base class.
     */
    override val trackScreenName: String
        get() {
            return when (fileType) {
                TYPE_REPORT ->  "알림장_문서보기"
                TYPE_NOTICE ->  "공지사항_문서보기"
                TYPE_ACTIVITY ->  intent.getStringExtra("activity_screen_name") ?: "교육프로그램_문서보기"
                TYPE_COMMENT_REPORT ->  "알림장_댓글_문서보기"
                TYPE_COMMENT_NOTICE ->  "공지사항_댓글_문서보기"
                else -> super.trackScreenName
            }
        }

    /**
     * Only report, notice and activity have names. The two comment types and unknown types log a
     * report and yield an empty string, which then appears as is in every event label built from
     * it.
     */
    private val fileTypeName: String
        private get() {
            when (fileType) {
                TYPE_REPORT -> return "report"
                TYPE_NOTICE -> return "notice"
                TYPE_ACTIVITY -> return "activity"
            }
            AppLog.report("DocumentConvertView, unknown fileType")
            return ""
        }
    /**
     * Reads the page at the pager's current position. This assumes the adapter holds at least one
     * page.
     */
    internal val currentImage: FileBase
        get() = pagerAdapter.getImage(binding.viewPager.currentItem)

    /**
     * The label joins the status and the type, for example "converted|notice". A raw-data status
     * sends two events: an extra "rowData|" label first, then the normal one.
     */
    internal fun reportConvertGaEvent(action: String) {
        when (convertStatus) {
            STATUS_READY, STATUS_CONVERTING -> {
                if (!reportPending) {
                    return
                }
                reportPending = false
            }
            STATUS_RAW_DATA -> reportGaEvent("document", action, "rowData|" + fileTypeName, 0L)
        }
        reportGaEvent("document", action, convertStatus + "|" + fileTypeName, 0L)
    }

    /**
     * The label carries the type name, the role from RoleManager and the ad kind, each separated
     * by "|".
     */
    private fun reportAdGaEvent(action: String, model: BaseAdModel) {
        val userType = RoleManager.getInstance().whoAmI()
        reportGaEvent("documentBanner", action, fileTypeName + "|user_type:" + userType + "|ad_kind:" + model.adKind, 0L)
    }

    /**
     * Any failure first switches to the failure layout. Only code 404 adds a non-cancelable
     * dialog, whose confirm sets result 404 and closes the activity.
     */
    internal fun onFileConvertFailed(code: Int) {
        showConvertStatus(STATUS_FAIL)
        if (code == 404) {
            ConfirmDialog.showNoCancelable(this@DocumentConvertViewActivity, StringResourceIds.attachment_or_post_changed_plz_check_again)
            {
                setResult(404)
                finish()
            }
        }
    }

    /**
     * Pages are appended before showConvertStatus, so the status view and the refreshed menu
     * already see the new count. A null image list leaves the adapter unchanged, but the status is
     * still applied.
     */
    internal fun handleConvertResult(fileData: DocumentImageConvert) {
        if (fileData.converted_image != null) {
            pagerAdapter.addAll(fileData.converted_image!!)
            // 제스처 가이드뷰를 아직 보지 않았으면 띄움
            if (!KidsPreferences.getInstance().getBoolean("shownDocToImgGuide", false)) {
                binding.layoutGuideView.visibility = View.VISIBLE
            }
        }
        showConvertStatus(fileData.status)
        updatePageUI()
        // The warning fires at 100 or more pages in the adapter, for example with 100 converted
        // images. It also logs its own popup event.
        if (pagerAdapter.count >= 100) {
            ConfirmDialog.show(this@DocumentConvertViewActivity, StringResourceIds.up_to_100_documents_can_be_previewed_plz_download_ori_document_check)
            reportGaEvent("popup", "view", "document100|" + fileTypeName, 0L)
        }
    }

    /**
     * The arrows move one page with smooth scrolling. They are hidden at the ends by
     * updatePageIndicator, so they are normally not tapped there. View ids not listed here throw.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIdConstants.lblBack -> binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
            ViewIdConstants.lblForward -> binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            ViewIdConstants.tv_download_original_file -> {
                bottomSheetDialog.dismiss()
                startDownload("download")
            }
            ViewIdConstants.lblDownloadOriginal -> {
                bottomSheetDialog.dismiss()
                startDownload("downloadOriginal")
            }
            ViewIdConstants.lblDownloadAllImage ->  {
                bottomSheetDialog.dismiss()
                lifecycleScope.launch { PermissionUtil.requestPermission(this@DocumentConvertViewActivity
                    ,if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray() else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ,getString(StringResourceIds.require_permisison_download)
                    ,onGranted = DownloadAllAction(this@DocumentConvertViewActivity)
                )}
            }
            ViewIdConstants.lblDownloadCurrentImage ->{
                bottomSheetDialog.dismiss()
                lifecycleScope.launch {
                    PermissionUtil.requestPermission(this@DocumentConvertViewActivity
                        ,if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyArray() else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ,getString(StringResourceIds.require_permisison_download)
                        ,onGranted = DownloadImgAction(this@DocumentConvertViewActivity)
                    )
                }
            }
            ViewIdConstants.layoutGuideView ->{
                // commit writes the flag synchronously, so the guide stays hidden on later
                // launches.
                KidsPreferences.getInstance().putBoolean("shownDocToImgGuide", true).commit()
                binding.layoutGuideView.visibility = View.GONE
            }
            ViewIdConstants.tv_refresh ->{
                // Refresh repeats the type-based request and logs a "refresh" event. A ready or
                // converting status is still subject to the reportPending rule.
                queryPopup()
                loadImagesByFileType()
                reportConvertGaEvent("refresh")
            }
            else -> throw Exception("")
        }
    }
}
