/*
 * Drives the read screen for one return-home request inside a swipeable post pager. apiContentList
 * pages through the list and hands only post IDs to updateContentList, while apiReadPost fetches a
 * single post and passes it to handleReadSuccess. handleReadSuccess stores the post in
 * returnHomeItem, the state that binding, the menu and confirm rules, and the call buttons all
 * read. Screen fields go out through MutableStateFlows, and one-time actions go out as ViewEvents
 * through fireEvent. Each network result is handled inside withContext(Dispatchers.Main) before
 * any of that state is touched.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeList
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.getString
import repository.ReturnHomeApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLog

class ReturnHomeReadViewModel(
    private val returnHomeRepository: ReturnHomeApi,
) : ReadViewPagerBaseViewModel() {

    /**
     * bindReturnHome always sends isScrollTop as true, together with the child photo, the return
     * method and the signature image URL, which may be null.
     */
    data class UpdateUI(val kidPhotoUrl: String?, val returnMethod: String?, val signUrl: String?, val isScrollTop: Boolean) :
        BaseViewModel.ViewEvent()

    data class PostConfirmSuccess(val id: Long) : BaseViewModel.ViewEvent()
    data class GoCallPhoneActivity(val phoneNumber: String) : BaseViewModel.ViewEvent()
    object ShowConfirmButton : BaseViewModel.ViewEvent()

    /**
     * Always evaluates to false, so isMyWritingPost reports every return-home post as not written
     * by the current user.
     */
    private val myWritingPost by lazy { false }
    /**
     * Starts as an empty model, and reloadPost and apiReadPost set its id. It is replaced only
     * when a read returns a non-null body, and apiReturnReply changes is_confirmed in place.
     */
    var returnHomeItem: ReturnHomeModel = ReturnHomeModel()
        private set

    /**
     * reloadPost switches this to the extended message when InfoManager.isPureKorean() is true.
     */
    val returnRequestMessage = MutableStateFlow(getString(StringRes.return_request_msg))
    val childName: MutableStateFlow<String> = MutableStateFlow("")
    val className: MutableStateFlow<String> = MutableStateFlow("")
    val returnDate: MutableStateFlow<String> = MutableStateFlow("")
    val returnTime: MutableStateFlow<String> = MutableStateFlow("")
    val receiverName: MutableStateFlow<String> = MutableStateFlow("")
    val receiverPhoneNumber: MutableStateFlow<String> = MutableStateFlow("")
    val receiverPhoneNumberEnable = MutableStateFlow(false)
    val receiverCallBackground: MutableStateFlow<Int> = MutableStateFlow(DrawableRes.icon_call_nor)
    val emergencyVisible = MutableStateFlow(false)
    val emergencyName: MutableStateFlow<String> = MutableStateFlow("")
    val emergencyNameVisible = MutableStateFlow(false)
    val emergencyPhoneNumber: MutableStateFlow<String> = MutableStateFlow("")
    val emergencyPhoneNumberEnable = MutableStateFlow(false)
    val emergencyCallBackground: MutableStateFlow<Int> = MutableStateFlow(DrawableRes.icon_call_nor)
    val requestDate: MutableStateFlow<String> = MutableStateFlow("")
    val requestName: MutableStateFlow<String> = MutableStateFlow("")
    val tvConfirmVisible = MutableStateFlow(false)

    override fun isMyWritingPost(): Boolean {
        return myWritingPost
    }

    override suspend fun apiContentList(next: String?) {
        AppLog.d(tag2, "next : $next")
        // The page comes from the cursor string, or 1 when it is null. cls and child are sent only
        // when positive, so next "3" with class 0 and child 12 sends page=3 and child=12.
        val queryParams = HashMap<String, Long>()
        // page
        queryParams["page"] = next?.toLong() ?: 1L
        if (currentClassNo > 0) queryParams["cls"] = currentClassNo
        if (selectedChildId() > 0) queryParams["child"] = selectedChildId()
        val returnHomeRet = returnHomeRepository.getReturnHomeList(centerId, queryParams)
        if (returnHomeRet is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                AppLog.v(tag2, "API_RETURNHOME_LIST - onSuccess")
                val body = returnHomeRet.body as ReturnHomeList?
                if (body != null) {
                    // A previous or next value of 0 or less becomes null, so body.next = 0 gives
                    // no next page.
                    val previousPage =
                        if (body.previous > 0) body.previous.toString() else null
                    val nextPage =
                        if (body.next > 0) body.next.toString() else null
                    // Only the IDs are kept, in result order. Null results still call
                    // updateContentList, with an empty list.
                    val mutableNoticeIds = ArrayList<Long>()
                    if (body.results != null) {
                        for (data in body.results) {
                            mutableNoticeIds.add(data.id)
                        }
                    }
                    updateContentList(previousPage, nextPage, mutableNoticeIds)
                }
            }

        }
        // A list failure is only logged, so the current list and cursors stay as they were.
        if (returnHomeRet is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                AppLog.v(tag2, "API_RETURNHOME_LIST - onFailure")
            }
        }
    }

    /**
     * Shown only for an unconfirmed post viewed by someone who is not a parent. ShowConfirmButton
     * fires only when the value is true; hiding relies on the flow alone.
     */
    fun updateConfirmVisible() {
        tvConfirmVisible.value = (!returnHomeItem.is_confirmed && !InfoManager.amIParent())
        AppLog.v(tag2, "[returnhome] setConfirmVisible, tvConfirmVisible.value:${tvConfirmVisible.value}")
        if (tvConfirmVisible.value) {
            fireEvent(ShowConfirmButton)
        }
    }

    /**
     * Nursery users always keep the menu. Parents see it only when is_confirmed is non-null and
     * false, so null gives hidden, false gives visible and true gives hidden. Every other role has
     * it hidden.
     */
    protected fun updateWritePermission() {
        var menuVisible = true
        if (!InfoManager.amINursery()) {
            if (InfoManager.amIParent()) {
                menuVisible = (returnHomeItem.is_confirmed == null || returnHomeItem.is_confirmed!!) == false
            } else {
                menuVisible = false
            }
        }
        fireEvent(OptionMenuVisible(false, menuVisible))
    }

    private fun bindReturnHome() {
        var imageUrl: String? = null
        // Parents see their selected child's picture; other roles see the picture stored on the
        // post.
        if (InfoManager.amIParent()) {
            InfoManager.getSelectedChild()
                .also {
                    imageUrl = it.pictureUrl
                }
        } else {
            imageUrl = returnHomeItem.childPictureUrl
        }
        // 학생이름
        childName.value = returnHomeItem.childName ?: ""
        // 반이름
        className.value = returnHomeItem.class_name ?: ""
        // 하원일
        returnDate.value = DateFormatUtil.format(returnHomeItem.datetime_requested, StringRes.date_long_Md, -1)
        // 하원시간
        returnTime.value = DateFormatUtil.format(returnHomeItem.datetime_requested, -1, StringRes.dateformat_Hmm)
        //하원정보 - 받을사람 - 전화번호
        val receiverPhoneNumberVisible = returnHomeItem.guardian_phone?.trim { it <= ' ' }?.isNotEmpty() == true
        if (receiverPhoneNumberVisible) {
            receiverPhoneNumberEnable.value = true
        } else {
            receiverPhoneNumberEnable.value = false
        }
        //하원정보 - 받을사람
        receiverName.value = returnHomeItem.guardian_name ?: ""
        // 받을사람 전화번호
        receiverPhoneNumber.value = returnHomeItem.guardian_phone ?: ""
        //전화아이콘 색
        receiverCallBackground.value =
            if (receiverPhoneNumberVisible) DrawableRes.icon_call_sel else DrawableRes.icon_call_nor

        //비상연락망이름
        val bgmVisible = returnHomeItem.emergency_name?.trim { it <= ' ' }?.isNotEmpty() == true
        emergencyNameVisible.value = bgmVisible
        emergencyName.value = returnHomeItem.emergency_name ?: ""
        //비상연락전화번호
        emergencyPhoneNumber.value = returnHomeItem.emergency_phone ?: ""
        //전화아이콘 색
        var emergencyCallIconVisible = false
        if (returnHomeItem.emergency_phone?.trim { it <= ' ' }?.isNotEmpty() == true) {
            emergencyCallIconVisible = true
            emergencyCallBackground.value = DrawableRes.icon_call_sel
            emergencyPhoneNumberEnable.value = true
        } else {
            emergencyCallBackground.value = DrawableRes.icon_call_nor
            emergencyPhoneNumberEnable.value = false
        }
        //비상연락 정보 영역
        emergencyVisible.value = bgmVisible || emergencyCallIconVisible
        //서명 발급 날짜
        requestDate.value = DateFormatUtil.format(returnHomeItem.created, StringRes.date_long_yMd, -1)
        //서명한사람
        requestName.value = returnHomeItem.authorRealName ?: ""
        //서명 이미지
        val url: String? = if (returnHomeItem.signature?.access_key != null) {
            returnHomeItem.signature?.originalImageUrl
        } else {
            null
        }
        fireEvent(UpdateUI(imageUrl, returnHomeItem.method, url, true))
    }

    /**
     * Sets the toolbar and message, sets the target id and starts loadContent. It then binds
     * whatever returnHomeItem holds at that moment; handleReadSuccess binds again once a read
     * succeeds.
     */
    override fun reloadPost() {
        returnHomeRepository.enableRoleChange()
        updateToolbar(
            StringRes.returnhome_details,
            ColorRes.tool_bar_font_common,
            ColorRes.tool_bar_background1,
            DrawableRes.btn_title_back_xml
        )
        if (InfoManager.isPureKorean()) {
            returnRequestMessage.value = getString(StringRes.return_request_msg_ext)
        }
        returnHomeItem.id = wrId
        loadContent()
        fireEvent(DelayOnMoveCurrentPage(false))
        bindReturnHome()
    }

    override suspend fun apiDeletePost(): ApiResult {
        // On a 404, the already-deleted dialog is shown and errorHandle is set, so callers see the
        // failure as handled. The result is returned in every case.
        return returnHomeRepository.deleteReturnHome(wrId).also { ret ->
            if (ret is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    if (ret.code == 404) {
                        showAlreadyDeletedArticleDialog()
                        ret.errorHandle = true
                        return@withContext
                    }
                }
            }
        }
    }

    override suspend fun apiReadPost(wrId: Long) {
        // The id is set before the request, so it matches the requested post even when the read
        // fails.
        returnHomeItem.id = wrId
        val returnHomeReadRet = returnHomeRepository.getReturnHome(wrId)
        if (returnHomeReadRet is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                handleReadSuccess(returnHomeReadRet.body as ReturnHomeModel?)
            }
        }
        if (returnHomeReadRet is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                var handled = false
                // Swipe refresh is stopped and disabled before the error is sorted out.
                onRequestFailed()
                if (returnHomeReadRet.code == 404) {
                    // 게시물이 없다며 하므로, 삭제되었거나 각종 사유로 접근이 안되는 상태
                    handled = showNonExistingPostDialog(StringRes.deleted_notice_item, 301)
                } else {
                    // For codes other than 404, the confirm button is re-evaluated against the
                    // previously held item before onReadFail decides whether the error is handled.
                    updateConfirmVisible()
                    handled = onReadFail(returnHomeReadRet.code)
                }
                // An error that neither the dialogs nor an earlier handler took care of is thrown
                // on the main thread.
                if (!handled && !returnHomeReadRet.isErrorHandle) {
                    throw KApiException(returnHomeReadRet)
                }
            }
        }
    }

    fun apiReturnReply() {
        loadingStart(1904)
        apiCoroutineScope.launch {
            // On success, is_confirmed is set locally without a re-read, then the confirm button
            // and menu are recomputed, PostConfirmSuccess is fired and setSchedulePage(true) is
            // called.
            val ret = returnHomeRepository.updateReturnHomeReply(returnHomeItem.id.toLong())
            if (ret is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    returnHomeItem.is_confirmed = true
                    updateConfirmVisible()
                    updateWritePermission()
                    fireEvent(PostConfirmSuccess(returnHomeItem.id.toLong()))
                    setSchedulePage(true)
                }
            }
            if (ret is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    if (!ret.isErrorHandle) {
                        throw KApiException(ret)
                    }
                }
            }
            // Reached after both branches unless the failure branch throws.
            loadingCompleted(true)
        }
    }

    override fun onRequestFailed() {
        swipeRefreshLoading.value = false
        swipeRefreshEnabled.value = false
        // Page swiping goes back to the base pageScrollEnabled setting.
        isPageScrollEnabled.value = pageScrollEnabled
    }

    /**
     * A null phone does nothing. A blank but non-null phone still fires the call event.
     */
    fun onClickCallEmergencyPhone() {
        val phoneNumber = returnHomeItem.emergency_phone
        if (phoneNumber != null) {
            fireEvent(GoCallPhoneActivity(phoneNumber))
        }
    }

    fun onClickCallReceiverPhone() {
        val phoneNumber = returnHomeItem.guardian_phone
        if (phoneNumber != null) {
            fireEvent(GoCallPhoneActivity(phoneNumber))
        }
    }

    /**
     * Does nothing, and the callback passed in is never invoked.
     */
    override fun editContent(bindingInflater: ((Boolean) -> Unit)?) {

    }

    private suspend fun handleReadSuccess(returnHomeReadRet: ReturnHomeModel?) {
        AppLog.i(tag2, "[Success] returnhome_read Success=" + returnHomeReadRet?.author_name)
        fireEvent(Loading)
        // A null body keeps the previous item, but the steps below still run on it.
        if (returnHomeReadRet != null) {
            returnHomeItem = returnHomeReadRet
        }
        // isConfirm is copied into is_confirmed first, because updateWritePermission and
        // updateConfirmVisible both read is_confirmed.
        returnHomeItem.is_confirmed = returnHomeItem.isConfirm
        updateWritePermission()
        bindReturnHome()
        updateConfirmVisible()
        onLoadedContent()
    }
}
