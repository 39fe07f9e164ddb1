/*
 * Takes media shared into the app from another app, turns it into upload records for images and
 * videos, and sends them to a board-writing screen picked from a menu that depends on the user's
 * role. initData stores the context, splits the incoming URIs into image and video string lists
 * and builds the menu. startProcessingUris then runs image processing and video inspection on an
 * IO coroutine, and both fill one SharedMedia object. userClickMenu checks the counts against the
 * chosen board's limit, then either shows a warning or trims the media into the target Intent
 * through adjustSharedMedia. Role switching, logout and header texts read or update InfoManager's
 * current role, and results reach the screen through fireEvent.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.RoleSideMenuAdapter
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.domain.model.belvora.BelvoRaMenuItem
import com.dradalia.talsaro.domain.model.belvora.SharedMedia
import com.dradalia.talsaro.domain.model.belvora.SharedVideo
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoDetailInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DownloadStorage
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.isNullOrZero
import app.date.DateHelper
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import mediamodel.ProcessedImage
import mediamodel.ProcessedImages
import mediaprocessing.ImageProcessor
import mediaprocessing.ImageProcessorListener
import mediaprocessing.MediaPathUtils
import app.network.api.CenterModelService
import app.network.api.LogoutService
import app.network.api.WorkTimeService

/**
 * The three services are called only inside apiCoroutineScope launches, and each result arrives in
 * a callback that turns into a ViewEvent.
 */
class BelvoRaViewModel(
        private val getCenterInfoUseCase: CenterModelService,
        private val getWorkTimeListUseCase: WorkTimeService,
        private val logoutUseCase: LogoutService
) : BaseViewModel() {
    /**
     * Set only by initData. Image processing, video parsing and getTypeNameText all read it, so
     * initData must run before any of them.
     */
    private lateinit var context: Context
    /**
     * Holds the shared image URIs as strings, filled by filterSharedUris. The same index is used
     * to match each processed image back to its source URI.
     */
    private val sharedImageUris = mutableListOf<String>()
    /**
     * Only index 0 is ever processed, but the full size counts toward the limits in
     * makeExceedMessage.
     */
    private val sharedVideoUris = mutableListOf<String>()
    /**
     * Holds the images that adjustSharedMedia cut off above a board's limit, so a later call with
     * a larger limit can add them back.
     */
    private val pendingImages = mutableListOf<ImageInfo>()
    /**
     * Public and mutable. buildMenuList clears and refills this same instance, and
     * GetCenterInfoComplete carries this same reference.
     */
    val menuList = arrayListOf<BelvoRaMenuItem>()
    /**
     * This one object collects processed images and videos and is put into the target Intent under
     * SHARED_MEDIA.
     */
    private val sharedMedia = SharedMedia()

    /**
     * Callbacks from ImageProcessor. Only the batch callback is acted on. A single processed image
     * is ignored.
     */
    private val processListener = object : ImageProcessorListener {

        override fun onProcessedImage(processedImage: ProcessedImage) {
        }

        // A null batch is dropped, so neither ProcessingImageNumber nor ProcessingComplete is
        // fired for it.
        override fun onProcessedImages(processedImages: ProcessedImages?) {
            processedImages?.let {
                handleProcessedImages(it)
            }
        }

        override fun onError(s: String?) {
            // A null error message is replaced with an empty string before the toast.
            showToast(s ?: "")
        }
    }

    /**
     * Rebuilds both URI lists from scratch, so calling it again replaces the earlier selection
     * instead of adding to it.
     */
    private fun filterSharedUris(list: ArrayList<*>?) {
        sharedImageUris.clear()
        sharedVideoUris.clear()

        // A null or empty list shows the load-failure dialog, and both lists stay empty.
        if (list != null && list.size > 0) {
            list.let {
                for (item in it) {
                    // Items that are not Uri are skipped without notice.
                    if (item is Uri) {
                        val stringUri: String = item.toString()
                        // Sorting is a plain substring test on the URI text. A URI containing both
                        // "images" and "video" goes into both lists, and one with neither goes
                        // into none.
                        if (stringUri.contains("images")) sharedImageUris.add(stringUri)
                        if (stringUri.contains("video")) sharedVideoUris.add(stringUri)
                    }
                }
            }
        } else {
            // 공유 가능한 데이터 없음
            fireEvent(ShowLoadingFailDialog(getString(StringResourceIds.picture_share_loading_fail)))
        }
    }

    /**
     * 출석부 타입 조회
     */
    private fun getWorkTimeList() {
        apiCoroutineScope.launch {
            // The request is sent only when a center number greater than zero is set. The callback
            // does nothing with the result.
            if (InfoManager.getCenterNo() > 0) {
                getWorkTimeListUseCase.getWorkTimeList {
                }
            }
        }
    }

    /**
     * 데이터 가공 완료
     */
    private fun handleProcessedImages(processedImages: ProcessedImages) {
        // Progress goes out per image as the zero-based index i, before that image is built.
        // ProcessingComplete follows the last one.
        val count: Int = processedImages.size()
        for (i in 0 until count) {

            fireEvent(ProcessingImageNumber(i))

            val imageInfo: ProcessedImage = processedImages.getImage(i)
            val imageInfo2 = ImageInfo()
            val imageFile: File = File(imageInfo.getFilePathOriginal())
            val file_name: String = imageFile.getName()
            val file_path: String = imageFile.getAbsolutePath()
            val file_size: Long = imageFile.length()

            // Files at or above 31457280 bytes, and missing files, only show a toast. The image is
            // still added to the list.
            if (file_size >= 31457280L) {
                showToast("Processing " + i + "th image - " + EXCEED_MAX_UPLOAD_IMAGE_SIZE)
            }

            if (imageFile.exists() == false) {
                showToast("Processing " + i + "th image - " + FILE_NOT_EXIST)
            }

            // sharedImageUris[i] assumes the processor returns images in the same order and count
            // as the URIs passed to it. A shorter URI list would throw here.
            // The local file behind the shared URI is left in place. The upload relies only on
            // imageFile.

            if (file_path.trim { it <= ' ' }.isNotEmpty()) {
                imageInfo2.original_file_path = file_path
            }

            // Type 1 and load type 1 mark an image record. processVideo uses 0 and 2 for videos.
            imageInfo2.setOriginal_file_name(file_name)
            imageInfo2.setFile_size(file_size)
            imageInfo2.setFile(imageFile)
            imageInfo2.setFileOriginalUri(sharedImageUris[i])
            imageInfo2.setOriginUriLoadType(1)
            imageInfo2.mFileType = 1
            imageInfo2.resizingCropImage()
            // What gets stored is the object parsed back from imageInfo2's JSON, not imageInfo2
            // itself. If parsing gives null, the image is left out.
            CommonClass.fromJSon(ImageInfo::class.java, imageInfo2.toJson())?.also {
                sharedMedia.sharedImagesInfo.add(it)
            }
        }
        fireEvent(ProcessingComplete)
    }

    /**
     * Fills in title and duration only where they are still empty, first from the media metadata
     * and then from fallbacks. It then copies file size, type 0 and file name into info.
     */
    private fun parseVideoUri2(info: VideoInfo, detailinfo: VideoDetailInfo, uri: Uri, file: File, str: String) {
        val mmr = MediaMetadataRetriever()
        // A failure in the retriever is only logged, and the fallbacks below still run.
        try {
            mmr.setDataSource(str)
            if (detailinfo.title?.trim { it <= ' ' }.isNullOrEmpty()) {
                detailinfo.title = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
            }

            if (detailinfo.duration.isNullOrZero()) {
                val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // A null or blank duration from the metadata becomes 0, and the MediaPlayer
                // fallback below then tries again.
                detailinfo.duration = if (duration == null || duration.trim().isBlank()) 0 else duration.toLong()
            }
        } catch (e1: Exception) {
            AppLog.report(tag2 + ", parseVideoUri() exception", e1.message)
        }

        if (detailinfo.title?.trim { it <= ' ' }.isNullOrEmpty()) {
            // If there is still no title, it becomes the parent directory path of the file.
            detailinfo.title = file.parent
        }

        if (detailinfo.duration.isNullOrZero()) {
            // MediaPlayer.create returns null when it cannot open the URI, and the duration then
            // stays 0. Durations from both sources are in milliseconds.
            val mp = MediaPlayer.create(context, uri)
            detailinfo.duration = if (mp != null) mp.getDuration() + 0.toLong() else 0
        }
        info.detailinfo = detailinfo
        // File.length() is 0 for a missing file, so that case passes the size check in
        // processVideo.
        info.file_size = file.length()
        info.mFileType = 0
        info.setOriginal_file_name(FileUtil.getFileName(file.path))
    }

    private fun getCenterModel() {
        apiCoroutineScope.launch {
            // Only a non-null center result rebuilds the menu and notifies the screen. A null
            // result fires nothing.
            getCenterInfoUseCase.getCenterModel {
                it?.let {
                    buildMenuList()
                    fireEvent(GetCenterInfoComplete(menuList))
                }
            }
        }
    }

    /**
     * 공유 가능한 사진 or 동영상 최대 업로드 개수 초과 메시지 생성
     * @return 초과된 게시판에 대한 메시지
     */
    private fun makeExceedMessage(maxCount: Int): String {
        // A limit of exactly 100 is treated as the album. Any other limit names memo, notice and
        // open board together in the message.
        val strBoardType: String = if (maxCount == 100) {
            getString(StringResourceIds.album)
        } else {
            getString(StringResourceIds.memo) + "," + getString(StringResourceIds.notice) + "," + getString(StringResourceIds.open_board)
        }

        // The total count is checked first, then the video count. For example, 45 images and 2
        // videos with a limit of 50 gives 47, which is not over 50, but 2 videos is over 1, so the
        // video warning is returned. An empty string means nothing was exceeded.
        return if (sharedImageUris.size + sharedVideoUris.size > maxCount) {
            getString(StringResourceIds.picture_share_picture_num_exceed_warning, strBoardType, maxCount)
        } else if (sharedVideoUris.size > MAX_UPLOAD_VIDEO_COUNT) {
            getString(StringResourceIds.picture_share_video_num_exceed_warning, MAX_UPLOAD_VIDEO_COUNT)
        } else {
            ""
        }
    }

    /**
     * 메뉴 리스트 생성
     */
    internal fun buildMenuList() {
        // The list is cleared first, so with no current center, or a user still waiting for
        // approval, it stays empty. checkAccountState then refuses sharing.
        menuList.clear()
        InfoManager.getMyCenter()?.let { center ->
            // 승인 대기 상태이면 메뉴 없음
            if (InfoManager.myRole.isUserApproved() == Role.STATUS_APPROVED.APPROVED_WAITING) {
                return@let
            }

            // Memo is always the first entry. The names come from the same string resources that
            // userClickMenu compares against.
            menuList.add(BelvoRaMenuItem(menuImageResource = DrawableResources.vic_report, menuName = getString(StringResourceIds.memo)))

            // 어린이집,선생님만 사진 게시판 인식
            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                menuList.add(BelvoRaMenuItem(menuImageResource = DrawableResources.vic_notice, menuName = getString(StringResourceIds.notice)))
                menuList.add(BelvoRaMenuItem(menuImageResource = DrawableResources.vic_album, menuName = getString(StringResourceIds.album)))
            }

            // 오픈 게시판
            center.option?.openBoard?.let {
                // Open board is added only when the center option is true and the account is not a
                // trial.
                if (it && InfoManager.isTrial() == false) {
                    menuList.add(BelvoRaMenuItem(menuImageResource = DrawableResources.vic_openboard, menuName = getString(StringResourceIds.open_board)))
                }
            }
        }
    }

    /**
     * 이미지 데이터 가공 시작
     */
    private fun startImageProcessing() {
        // Clears earlier results so a second run does not add duplicate images.
        sharedMedia.sharedImagesInfo.clear()

        val processor: ImageProcessor = ImageProcessor(
                sharedImageUris.toTypedArray(),
                StoragePaths.ROOT_TALSARO_NAME + "./temp", true
        )

        // The listener and context must be set before start(), because results come back through
        // processListener.
        processor.setListener(processListener)
        processor.setContext(context)
        processor.start()
    }

    /**
     * 비디오 데이터 가공 시작
     */
    private fun processVideo() {
        // Only the first shared video is handled. Any others are never inspected.
        sharedMedia.sharedVideosInfo.clear()

        if (sharedVideoUris.size > 0) {
            val videoUri = Uri.parse(sharedVideoUris[0])
            val strVPath: String? = MediaPathUtils.getPath(context, videoUri)

            val detailInfo = VideoDetailInfo()
            val videoInfo = VideoInfo()

            if (strVPath == null || strVPath.trim { it <= ' ' }.isEmpty()) {
                // 파일을 불러올 수 없음
                showToast(getString(StringResourceIds.picture_share_video_load_fail))
                // After a failure, ProcessingComplete is fired here only when there are no images.
                // Otherwise handleProcessedImages fires it.
                if (sharedImageUris.size.isNullOrZero()) fireEvent(ProcessingComplete)
                return
            } else {
                videoInfo.setOriginalFilePath(strVPath)
                val originalFileName = videoInfo.getFileName(strVPath)
                val uri = DownloadStorage.getUriFromVideoFileName(context, originalFileName)
                if (uri != null) {
                    // Load type 2 is set only when a matching URI is found by file name. Otherwise
                    // no original URI is stored.
                    videoInfo.setOriginUriLoadType(2)
                    videoInfo.setFileOriginalUri(uri.toString())
                }
            }

            val file: File = File(strVPath)
            // Only content and file schemes fill detailInfo and call parseVideoUri2. For any other
            // scheme, the size and duration checks run on the record's defaults.
            when (videoUri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    detailInfo.id = -1
                    detailInfo.localUri = Uri.parse(strVPath)
                    detailInfo.title = file.name
                    detailInfo.duration = 0
                    parseVideoUri2(videoInfo, detailInfo, videoUri, file, detailInfo.title)
                }
                ContentResolver.SCHEME_FILE -> {
                    detailInfo.id = -1
                    detailInfo.localUri = Uri.fromFile(file)
                    detailInfo.title = file.name
                    detailInfo.duration = 0
                    parseVideoUri2(videoInfo, detailInfo, videoUri, file, file.absolutePath)
                }
            }

            // 1073741824 bytes is 1 GiB. An oversized video stops processing here, and
            // ProcessingComplete is fired here only when there are no images.
            if (videoInfo.file_size.toLong() >= 1073741824L) {
                showToast(getString(StringResourceIds.upload_fail_maxsize))
                if (sharedImageUris.size.isNullOrZero()) fireEvent(ProcessingComplete)
                return
            }

            // Durations are in milliseconds, so 5400000 means 90 minutes. Videos at or above that
            // are rejected the same way as oversized ones.
            if (detailInfo.duration.toLong() >= 5400000L) {
                showToast(getString(StringResourceIds.upload_fail_maxduraion))
                if (sharedImageUris.size.isNullOrZero()) fireEvent(ProcessingComplete)
                return
            }

            DbHelper.get().kageUpload_getInfo(videoInfo)

            var videoPath = ""

            // The path stays empty unless detail info is present, not yet uploaded, and has a
            // local URI. An id of -1 uses the local URI's path, and any other id resolves the path
            // again from the shared URI.
            if (videoInfo.detailinfo != null && !videoInfo.detailinfo.uploaded) {
                if (videoInfo.detailinfo.localUri != null) {
                    videoPath = if (videoInfo.detailinfo.id == -1) {
                        videoInfo.detailinfo.localUri.path.toString()
                    } else {
                        MediaPathUtils.getPath(context, videoUri) ?: ""
                    }
                }
            }


            sharedMedia.sharedVideosInfo.add(
                    SharedVideo(uriJson = videoInfo.toJson(), filePath = videoPath)
            )
        }

        // With no images, this is the only place ProcessingComplete is fired on success.
        if (sharedImageUris.size.isNullOrZero()) {
            fireEvent(ProcessingComplete)
        }
    }

    /**
     * 고객이 선택한 이미지, 비디오 최대 갯수 처리
     */
    fun adjustSharedMedia(targetIntent: Intent, maxUploadCount: Int) {
        // Earlier cut-off images are added back only while fewer images are held than were shared.
        if (pendingImages.size > 0 && sharedMedia.sharedImagesInfo.size < sharedImageUris.size) {
            sharedMedia.sharedImagesInfo.addAll(pendingImages)
        }

        // Worked example with limit 50, 60 images and 1 video: images 50 to 59 move into
        // pendingImages. The video stays, since the limit is 1. Then index = 50 - 1 = 49, so one
        // more image is removed, leaving 49 images plus 1 video.
        if (sharedMedia.sharedImagesInfo.size > maxUploadCount) {
            // subList is a view of the list, so clearing it removes those items from
            // sharedImagesInfo itself after they are copied out.
            val list = sharedMedia.sharedImagesInfo.subList(maxUploadCount, sharedMedia.sharedImagesInfo.size)
            pendingImages.clear()
            for (item in list) {
                pendingImages.add(item)
            }
            list.clear()
        }

        if (sharedMedia.sharedVideosInfo.size > MAX_UPLOAD_VIDEO_COUNT) {
            sharedMedia.sharedVideosInfo
                .subList(MAX_UPLOAD_VIDEO_COUNT, sharedMedia.sharedVideosInfo.size)
                .clear()
        }

        // This keeps images plus videos within maxUploadCount by making room for the kept video.
        val index = maxUploadCount - sharedMedia.sharedVideosInfo.size
        if (index < sharedMedia.sharedImagesInfo.size) {
            sharedMedia.sharedImagesInfo
                .subList(index, sharedMedia.sharedImagesInfo.size)
                .clear()
        }
        targetIntent.putExtra(SHARED_MEDIA, sharedMedia)
    }

    /**
     * Counts UTF-16 chars. For example, "abcdefgh" becomes "abcdef...", and a text of 6 chars or
     * fewer is returned unchanged.
     */
    fun calOverSixCharacter(sentence: String): String {
        val title: String =
                if (sentence.length > 6) {
                    val subSentence = sentence.substring(0, 6)
                    "$subSentence..."
                } else sentence

        return title
    }

    fun checkAccountState(): Boolean {
        // 유저 게시글 작성 권한 줄 수 없는 상태.
        if (menuList.size <= 0) {
            fireEvent(
                    ShowLoadingFailDialog(getString(StringResourceIds.picture_share_no_possible_board))
            )
            return false
        }

        // 센터가 없는 선생님 -> 역할만 존재
        if (getHeaderList().size == 1 && getRoleList().size == 1) {
            // 선생님 계정은 있지만 먼저 센터 로그인을 해야함.
            if (InfoManager.myRole.amITeacher()) {
                fireEvent(
                        ShowLoadingFailDialog(getString(StringResourceIds.picture_share_no_center_teacher))
                )
                return false
            }

            // 아이와 부모는 센터에 연결되어졌어야 하는데 연결이 안된 상태임.
            if (InfoManager.myRole.amIParent()) {
                fireEvent(
                        ShowLoadingFailDialog(getString(StringResourceIds.picture_share_no_center_child_parent))
                )
                return false
            }
        }

        return true
    }

    fun getCustomTitleText(context: Context): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        val title: String
        val subTitle: String

        // Parent roles get the parent wording. Results are stored under the keys "title" and
        // "sub_title".
        if (RoleManager.getInstance().isParentRole) {
            title = context.getString(StringResourceIds.picture_share_role_change_dialog_title_parent)
            subTitle = context.getString(StringResourceIds.picture_share_role_change_dialog_subtitle_parent)
        } else {
            title = context.getString(StringResourceIds.picture_share_role_change_dialog_title)
            subTitle = context.getString(StringResourceIds.picture_share_role_change_dialog_subtitle)
        }

        hashMap["title"] = title
        hashMap["sub_title"] = subTitle

        return hashMap
    }

    /**
     * 사용자의 역할 (role) 변경 메뉴 (expandable list) --> Header List
     */
    fun getHeaderList(): ArrayList<Role> {
        return MyApp.roleManager.roleHeaderList
    }

    fun getRoleButtonText(): String {
        return if (InfoManager.myRole.amIParent()) {
            getString(StringResourceIds.picture_share_role_change_button_text_parent)
        } else {
            getString(StringResourceIds.picture_share_role_change_button_text)
        }
    }

    /**
     * 사용자의 역할 (role) 변경 메뉴 (expandable list) --> Child List
     */
    fun getRoleList(): ArrayList<Role> {
        return MyApp.roleManager.roleList
    }

    fun getRoleNameText(): String {
        return if (InfoManager.myRole.amIParent()) {
            // Assumes a parent role is always a ParentRole. The child's name is shortened to six
            // chars.
            val role = InfoManager.myRole as ParentRole
            calOverSixCharacter(role.child.childName)
        } else {
            calOverSixCharacter(InfoManager.myRole.name)
        }
    }

    fun getTypeNameText(): String {
        return if (InfoManager.myRole.amIParent()) {
            val kidDate = (InfoManager.myRole as ParentRole).child.date_birth
            val myRole = InfoManager.myRole as ParentRole
            val birthday = myRole.child.date_birth
            val today = Calendar.getInstance()
            // The birth date is parsed as yyyy-MM-dd and months are rounded down. For example, 27
            // months gives year 2 and month 3, which uses the short year-and-month format. 8
            // months gives year 0, which uses the month-only format.
            val monthDiff: Int = DateHelper.getMonthDiffFloor(
                    DateHelper.getCalendar(
                            birthday,
                            "yyyy-MM-dd"
                    ), today
            ).toInt()
            val year: Int = monthDiff / 12
            val month: Int = monthDiff % 12
            // The age in brackets follows the raw birth date text.
            if (year > 0) {
                "$kidDate(${context.getString(
                    StringResourceIds.kid_age_format_1_short,
                    year,
                    month
                )})"
            } else {
                "$kidDate(${context.getString(
                    StringResourceIds.kid_age_format_2,
                    month
                )})"
            }
        } else {
            // Non-parents see their nickname, shortened by calOverSixCharacter.
            calOverSixCharacter(InfoManager.myRole.userNickName)
        }
    }

    /**
     * Must be called before startProcessingUris, because processing reads context and the URI
     * lists set here.
     */
    fun initData(context: Context, sharedMediaData: ArrayList<*>) {
        this.context = context
        filterSharedUris(sharedMediaData)
        buildMenuList()
    }

    fun logout(context: Context) {
        apiCoroutineScope.launch {
            logoutUseCase.logout {
                // On success, the screen is sent to the login screen through MoveToTargetActivity.
                // On failure, LogoutFailed is fired.
                if (it) {
                    fireEvent(MoveToTargetActivity(Intent(context, LoginActivity::class.java)))
                } else {
                    fireEvent(LogoutFailed)
                }
            }
        }
    }

    fun startProcessingUris() {
        fireEvent(ProcessingStart)
        // Images are started before the video is inspected. Both run off the main thread and
        // report back only through events.
        viewModelScope.launch(Dispatchers.IO) {
            startImageProcessing()
            processVideo()
        }
    }

    fun updateProfileImage(context: Context, imageView: ImageView) {
        // Parents see the child's thumbnail with the child image options. Everyone else sees the
        // role's own thumbnail.
        if (InfoManager.myRole.amIParent()) {
            val myRole = InfoManager.myRole as ParentRole
            Glide.with(context)
                    .load(myRole.child.picture?.thumbnailUrl)
                    .apply(ImageRequestOptions.getDIOThumbChild())
                    .into(imageView)
        } else {
            Glide.with(context)
                    .load(InfoManager.myRole.picture?.thumbnailUrl)
                    .apply(ImageRequestOptions.getDIOThumbAdult())
                    .into(imageView)
        }
    }

    fun userClickMenu(context: Context, menuName: String) {
        val intent: Intent
        val maxUploadCount: Int

        // Menu names are matched against localized strings. An unknown name gives an empty Intent
        // with a limit of 0, so any shared media counts as over the limit.
        when (menuName) {
            getString(StringResourceIds.open_board) -> {
                intent = Intent(context, OpenBoardWriteActivity::class.java)
                maxUploadCount = 50
            }
            getString(StringResourceIds.notice) -> {
                intent = Intent(context, NoticeWriteActivity::class.java)
                maxUploadCount = 50
            }
            getString(StringResourceIds.album) -> {
                intent = Intent(context, AlbumWriteActivity::class.java)
                maxUploadCount = 100
            }
            getString(StringResourceIds.memo) -> {
                intent = Intent(context, ReportWriteActivity::class.java)
                maxUploadCount = 50
            }
            else -> {
                intent = Intent()
                maxUploadCount = 0
            }
        }

        val exceedMessage = makeExceedMessage(maxUploadCount)

        // The media is trimmed and the screen opened only when no limit is exceeded. Otherwise the
        // dialog carries the intent and limit, so adjustSharedMedia can be called later.
        if (exceedMessage.isEmpty()) {
            adjustSharedMedia(intent, maxUploadCount)
            fireEvent(MoveToTargetActivity(intent))
        } else {
            fireEvent(
                    ShowSharedMediaExceedWarningDialog(exceedMessage, intent, maxUploadCount)
            )
        }
    }

    fun userSelectRole(roleSideMenuAdapter: RoleSideMenuAdapter, groupPosition: Int, childPosition: Int) {
        val user = roleSideMenuAdapter.getItem(groupPosition, childPosition)
        user?.let {
            // Fetching and selecting happen only when the chosen role differs from the current one
            // in roleNo or assignNo. Choosing the current role again skips them.
            if (it.roleNo != InfoManager.myRole.roleNo || it.assignNo != InfoManager.myRole.assignNo) {
                InfoManager.setSelectedRoll(user)

                // 출석 타입 조회
                if (InfoManager.isUserApproved() && InfoManager.myRole.amIParent()) {
                    getWorkTimeList()
                }

                getCenterModel()
                roleSideMenuAdapter.mCurrentPosition = roleSideMenuAdapter.getAdapterIndex(groupPosition, childPosition)
                fireEvent(SelectRoleComplete(it))
            }

            // 선생님 승인 대기 상태.
            if (InfoManager.myRole.isUserApproved() == Role.STATUS_APPROVED.APPROVED_WAITING) {
                fireEvent(ApprovalWaiting)
            }
        }
    }

    /**
     * One-off notifications with no data. The data classes below carry whatever the screen needs
     * for each result.
     */
    object LogoutFailed : BaseViewModel.ViewEvent()
    object ProcessingComplete : BaseViewModel.ViewEvent()
    object ProcessingStart : BaseViewModel.ViewEvent()
    object ApprovalWaiting : BaseViewModel.ViewEvent()

    data class GetCenterInfoComplete(val menuList: ArrayList<BelvoRaMenuItem>) : BaseViewModel.ViewEvent()
    data class MoveToTargetActivity(val intent: Intent) : BaseViewModel.ViewEvent()
    data class ProcessingImageNumber(val index: Int) : BaseViewModel.ViewEvent()
    data class SelectRoleComplete(val role: Role) : BaseViewModel.ViewEvent()
    data class ShowLoadingFailDialog(val message: String) : BaseViewModel.ViewEvent()
    data class ShowSharedMediaExceedWarningDialog(val message: String, val targetIntent: Intent, val maxUploadCount: Int) : BaseViewModel.ViewEvent()

    companion object {
        const val TAG: String = "BelvoRaViewModel"
        /**
         * Used by makeExceedMessage, adjustSharedMedia and the limit checks, so changing it
         * changes all of them together.
         */
        const val MAX_UPLOAD_VIDEO_COUNT: Int = 1
        const val EXCEED_MAX_UPLOAD_IMAGE_SIZE: String = "Exceed upload image size"
        const val FILE_NOT_EXIST: String = "File is not exist"
        /**
         * Intent extra key under which adjustSharedMedia stores the SharedMedia object.
         */
        const val SHARED_MEDIA: String = "sharedMedia"
    }
}
