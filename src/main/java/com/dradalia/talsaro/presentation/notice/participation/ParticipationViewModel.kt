/*
 * Backs a screen with two tabs for one survey: members who completed it and members who did not,
 * plus sending push reminders to members who did not. init copies the screen arguments from
 * SavedStateHandle into fields, and the API methods depend on it: before it runs, wrId is -1. Each
 * API method launches on apiCoroutineScope and calls SurveyApi. It then switches to the main
 * dispatcher to change the shared lists and flags and fire ViewEvents for the view. A failure
 * whose isErrorHandle is false is rethrown there as KApiException.
 */
package com.dradalia.talsaro.presentation.notice.participation

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.NotificationMember
import com.dradalia.talsaro.network.model.survey.CompletedMemberList
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.network.model.survey.PollNotificationModel
import com.dradalia.talsaro.network.model.survey.UnCompletedMemberList
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.TrackingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.SurveyApi

class ParticipationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val surveyRepository: SurveyApi
) : BaseViewModel() {
    /**
     * Index of the open tab, taken from the "tabPosition" argument in init, or 0 when the argument
     * is absent.
     */
    var currentTab = 0
    /**
     * Loads one page of members who have not completed the survey. The page value comes from the
     * next cursor of the previous response, so repeated calls append page after page.
     */
    fun apiUncompletedList() {
        apiCoroutineScope.launch {
            val params = HashMap<String, String>()
            params["completed"] = "False"
            // When next is null, no page parameter is sent, which requests the first page.
            next?.let {
                params["page"] = it
            }
            val response = surveyRepository.getSurveyUncompletedList(wrId, params)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (response.body as UnCompletedMemberList?)?.let {
                        next = it.next
                        prev = it.previous
                        // An empty previous cursor marks the first page, so the list is cleared
                        // before adding, and a reload does not duplicate entries; later pages are
                        // appended.
                        if (prev.isNullOrEmpty())
                            listNonParticipation.clear()
                        listNonParticipation.addAll(it.results)

                        fireEvent(SwapNonParticipation(listNonParticipation))
                        fireEvent(UpdateNonParticipateTabCount(it.unCompletedCount))
                        // hasNextPage is true only while the server still returns a next cursor.
                        fireEvent(UpdateNonParticipateUi(next != null, it.unCompletedCount))
                    }
                    // isLoading is reset on any success, even when the body is null.
                    isLoading = false
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    isLoading = false
                    if (!response.isErrorHandle)
                        throw KApiException(response)
                }
            }
        }
    }

    /**
     * Sends a reminder to the given child ids. position is the tapped row, passed back so the view
     * can react to a failure.
     */
    fun apiSendPush(ids: ArrayList<Long>, position: Int) {
        apiCoroutineScope.launch {
            // The ids are written into the shared pollModel before the request, so the model
            // always carries the ids of the latest call.
            pollModel.child_ids = ids
            val response = surveyRepository.surveySendPush(wrId, pollModel)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    showToast(StringResourceIds.sent_push, 1)
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    // The failure event fires for every failure code, before the code is checked.
                    fireEvent(OnFailSendPush(response.code, position))
                    // For codes 404 and 481 the method returns after the event, without throwing.
                    if (response.code == 404 || response.code == 481)
                        return@withContext
                    if (!response.isErrorHandle)
                        throw KApiException(response)
                }
            }
        }
    }

    /**
     * The analytics event is reported on the click, before the request starts, so it is logged
     * whether or not the request succeeds.
     */
    fun apiSendPushAll() {
        analyticsReport(
            TrackingEvent.FirebaseReportEvent(
                "participantCk",
                "click",
                "unparticipantList|sendAlarmAll"
            )
        )
        apiCoroutineScope.launch {
            val response = surveyRepository.surveySendPushAll(wrId)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    // The flag is kept in the ViewModel as well as sent in the event, so the
                    // sent-to-all state stays after the event.
                    hasSendNotificationToAll = true
                    fireEvent(OnSuccessSendPushAll(hasSendNotificationToAll))
                    showToast(StringResourceIds.sent_push, 1)
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    fireEvent(OnFailSendPushAll(response.code))

                    if (response.code == 404 || response.code == 481)
                        return@withContext
                    if (!response.isErrorHandle)
                        throw KApiException(response)
                }
            }
        }
    }

    /**
     * Rebuilds listParticipation as one flat list in which each poll item is followed by its
     * answer rows.
     */
    fun apiCompletedList() {
        apiCoroutineScope.launch {
            val response = surveyRepository.getSurveyCompletedListCount(wrId)

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (response.body as CompletedMemberList?)?.let { list ->
                        var listPollItem: List<PollItem>? = list.items
                        // The list is cleared even when items is null, and SwapParticipation then
                        // sends an empty list.
                        listParticipation.clear()
                        val type: String =
                            list.items?.firstOrNull()?.typeString ?: ""
                        // The type comes from the first item only. isSatisfactionType is only ever
                        // set to true here, never back to false.
                        if (type.equals("rating")) {
                            isSatisfactionType = true
                        }

                        listPollItem?.let { it ->
                            //listType 이 0 이면 모든 아이템, 아니면 contentId 에 해당하는 아이템만
                            val listItems: MutableList<PollItem> = ArrayList()
                            it.forEach {
                                // listType 0 keeps every item. Any other value keeps only items
                                // whose id equals contentId.
                                if (listType == 0 || it.id == contentId) {
                                    listItems.add(it)
                                }
                            }

                            listPollItem = listItems

                            val items: MutableList<Any> = mutableListOf()
                            listPollItem?.forEachIndexed { index, item ->
                                item.position = index

                                // When a position is selected, every other item is marked closed.
                                item.isClosed =
                                    if (-1 < selectedPosition && index != selectedPosition) true else false

                                //설문 1개 아이템 add
                                items.add(item)

                                // Example with items A (2 selections) and B (0 selections). With
                                // selectedPosition -1 the result is [A, a1, a2, B, 6]. With
                                // selectedPosition 0 it is [A, a1, a2, B], and B is marked closed.
                                if (-1 < selectedPosition) {
                                    //개별 노출
                                    if (item.selectionsSize > 0 && index == selectedPosition) {
                                        for (i in 0 until item.selections.size) {
                                        }
                                        items.addAll(item.selections)
                                    }
                                } else {
                                    if (item.selectionsSize > 0) {
                                        for (i in 0 until item.selections.size) {
                                        }

                                        items.addAll(item.selections)
                                    } else {
                                        // An item with no selections is followed by the Int 6
                                        // instead of answer rows, and only when nothing is
                                        // selected.
                                        items.add(6)
                                    }
                                }
                            }

                            //모든 참여 투표 리스트 add
                            listParticipation.addAll(items)
                        }
                        fireEvent(SwapParticipation(listParticipation))
                        fireEvent(UpdateParticipateTabCount(list.completedCount))
                        fireEvent(UpdateParticipateUi(list.completedCount))

                        // The scroll event uses the index among the poll items, not the position
                        // in the flattened list.
                        if (-1 < selectedPosition) {
                            fireEvent(ScrollSelectPosition(selectedPosition))
                        }
                    }
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    if (!response.isErrorHandle)
                        throw KApiException(response)
                }
            }
        }
    }

    /**
     * Must run before the API calls. SetTabPage fires before the ids are read, and each missing
     * key falls back to the default written here.
     */
    fun init() {
        currentTab = savedStateHandle["tabPosition"] ?: 0
        fireEvent(SetTabPage(currentTab))
        wrId = savedStateHandle["wr_id"] ?: -1
        contentId = savedStateHandle["contentId"] ?: -1
        listType = savedStateHandle["listType"] ?: 0
        isExpired.value = savedStateHandle["isExpired"] ?: false
        selectedPosition = savedStateHandle["selectPosition"] ?: -1
    }

    /**
     * The child id is recorded as sent, and SetSentChild fires, right after the request is
     * launched, before its result is known. A later failure reaches the view only through
     * OnFailSendPush.
     */
    fun onClickSendPush(member: NotificationMember, position: Int) {
        val childIds = arrayListOf<Long>().apply {
            add(member.childId)
        }
        listSentChild.add(member.childId)
        apiSendPush(childIds, position)
        analyticsReport(
            TrackingEvent.FirebaseReportEvent(
                "participantCk",
                "click",
                "unparticipantList|sendAlarmEach"
            )
        )
        fireEvent(SetSentChild(position, listSentChild))
    }

    /**
     * Removes selectionsSize entries in total, starting at position: the item itself, then
     * selectionsSize - 1 more rows that shift into that index. For example, a selectionsSize of 3
     * removes 3 entries. A selectionsSize of 0 or 1 removes only the item. position must be a
     * valid index.
     */
    fun removeParticipationItems(position: Int, item: PollItem) {
        listParticipation.removeAt(position)
        for (i in 0 until item.selectionsSize - 1) {
            listParticipation.removeAt(position)
        }
        fireEvent(RemovePollItem(position, item))
    }

    /**
     * The contents are replaced in place, so the event still refers to the same list instance.
     */
    fun setParticipationList(list: List<Any>) {
        listParticipation.clear()
        listParticipation.addAll(list)
        fireEvent(SwapParticipation(listParticipation))
    }

    //fields
    var isSatisfactionType = false
    var isLoading = false
    /**
     * Pagination cursors from the uncompleted list response; next drives the page parameter.
     */
    var next: String? = null
    var prev: String? = null
    var hasSendNotificationToAll = false
    var wrId = -1L
    var contentId = -1L
    /**
     * -1 means no poll item is selected, and every item is then shown expanded.
     */
    var selectedPosition = -1
    var isExpired = MutableLiveData(false)
    var listParticipation = mutableListOf<Any>()
    var listEmotion = HashMap<Int, Drawable>()
    var curPage = 1
    /**
     * Members from the uncompleted pages, in the order they were loaded.
     */
    val listNonParticipation = mutableListOf<NotificationMember>()
    var pollModel = PollNotificationModel()
    /**
     * Child ids reminded individually during this ViewModel's life, with duplicates kept.
     */
    val listSentChild = mutableListOf<Long>()
    /**
     * 0 shows all poll items; any other value filters them by contentId.
     */
    var listType = 0

    interface PagerItem {
        /**
         * Each tab has a string name used for the pager.
         */
        enum class ViewType(val tabName: String) {
            PARTICIPATION("participation"),
            NON_PARTICIPATION("nonParticipation")
        }
    }

    data class SetTabPage(val currentTab: Int) : ViewEvent()
    data class SetSentChild(val position: Int, val listSentChild: List<Long>) : ViewEvent()
    data class OnFailSendPush(val code: Int, val position: Int) : ViewEvent()
    data class RemovePollItem(val position: Int, val item: PollItem) : ViewEvent()
    data class OnFailSendPushAll(val code: Int) : ViewEvent()
    data class OnSuccessSendPushAll(val hasSendNotificationToAll: Boolean) : ViewEvent()
    data class SwapNonParticipation(val list: List<NotificationMember>) : ViewEvent()
    data class SwapParticipation(val list: List<Any>) : ViewEvent()
    /**
     * unCompleteCount is the server total, not the number of members loaded so far.
     */
    data class UpdateNonParticipateUi(val hasNextPage: Boolean, val unCompleteCount: Int) : ViewEvent()
    data class UpdateParticipateUi(val tabCount: Int) : ViewEvent()
    data class UpdateNonParticipateTabCount(val count: Int) : ViewEvent()
    data class UpdateParticipateTabCount(val count: Int) : ViewEvent()
    data class ScrollSelectPosition(val position: Int) : ViewEvent()
}
