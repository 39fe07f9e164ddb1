/*
 * Pages through a center's meal menus via MenuApi, keeps the loaded meals in one in-memory list,
 * and reports changes to the screen through fired view events and state flows. init reads the
 * center and its enabled meal slots, then starts the first load. loadMore, reloadList and
 * swipeRefresh set the page counters, then loadList cancels any running job and launches
 * requestMealList, which appends each page on the main dispatcher and re-emits the whole list.
 * dataModified and dataRemoved patch that same list after edits made elsewhere, and requestMeal
 * separately looks up today's menu before opening the write screen.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.data.retrofit.UserCancellationException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import logging.AppLog
import app.date.DateHelper
import repository.MenuApi
import java.util.Calendar
import com.dradalia.talsaro.network.model.meal.MealList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class MealListViewModel(private val mealRepository: MenuApi) : BaseViewModel() {

    sealed class MealViewAction : BaseViewModel.ViewEvent() {
        object SwipeRefreshing: MealViewAction()
        object ClearList: MealViewAction()
        data class ScrollToPosition(val position: Int) : MealViewAction()
        data class StartMealWrite(val writedArticle: MealModel? = null) : MealViewAction()
        /**
         * items is the view model's own meals list, passed by reference from emitUpdate rather
         * than as a snapshot.
         */
        data class UpdateData(val items: ArrayList<MealModel>, val next:Int, val anchorPosition: Int = -1) : MealViewAction()
    }

    sealed class UiEvent : BaseViewModel.ViewEvent() {
        class ShowError : UiEvent()
    }

    /**
     * Holds only the list-loading coroutine, so cancelLoading does not stop the job launched by
     * requestMeal.
     */
    private var loadJob: Job? = null
    private var centerNo: Long = 0
    private var mealStates: MutableList<MealModel.MealState> = mutableListOf()
    private val meals: ArrayList<MealModel> = ArrayList()
    /**
     * page is the number sent to the server, and nextPage is the server's returned next value;
     * isFirstPage needs both to be 1.
     */
    private var page = 1
    private var nextPage:Int = 1
    val swipeLoading = MutableStateFlow(false)
    val btnWriteVisible = MutableStateFlow(false)
    val emptyVisible = MutableStateFlow(true)

    private fun cancelLoading() {
        // The job is cancelled with a UserCancellationException as its cause, and the reference is
        // cleared in every case so the next loadList starts fresh.
        if (loadJob?.isActive == true && loadJob?.isCompleted == false) {
            AppLog.debug(tag2, "[meal] onProgressCanceled")
            loadJob?.cancel("Canceled", UserCancellationException())
        }
        loadJob = null
    }

    private fun clearList() {
        meals.clear()
        emptyVisible.value = meals.isEmpty()
        fireEvent(MealViewAction.ClearList)
    }
    private fun isFirstPage() = page == 1 && nextPage == 1

    /**
     * Only init and reloadList pass true, so a first load scrolls to the anchor while loadMore
     * appends without jumping.
     */
    private fun loadList(isAnchored:Boolean = false) {
        cancelLoading()
        loadJob = apiCoroutineScope.launch {
            loadingStart(-1)
            try {
                requestMealList()
            } catch (e: KApiException) {
                swipeLoading.value = false
                throw e
            }
            swipeLoading.value = false
            if (isAnchored) {
                val anchorPosition = findAnchorPosition()
                fireEvent(MealViewAction.ScrollToPosition(anchorPosition))
            }
        }
    }

    private fun initMealStates() {
        InfoManager.getMyCenter()?.option?.let { centerOption ->
            if (centerOption.menu_morning == true) mealStates.add(MealModel.MealState.MORNING)
            if (centerOption.menu_morning_snack == true) mealStates.add(MealModel.MealState.MORNING_SNACK)
            if (centerOption.menu_lunch == true) mealStates.add(MealModel.MealState.LUNCH)
            if (centerOption.menu_afternoon_snack == true) mealStates.add(MealModel.MealState.AFTERNOON_SNACK)
            if (centerOption.menu_dinner == true) mealStates.add(MealModel.MealState.DINNER)
        }
    }

    // First meal whose date is not in the future, or 0 if there is none
    private fun findAnchorPosition(): Int {
        // A meal matches when now is not before its menu date; for meals dated tomorrow and then
        // yesterday, the result is 1.
        var anchorPosition = meals.indexOfFirst { !Calendar.getInstance()
            .before(DateHelper.getCalendar(it.dateMenu, "yyyy-MM-dd")) }
        // indexOfFirst gives -1 for an empty list or when no meal matches, and that becomes 0.
        if (anchorPosition <= -1) anchorPosition = 0
        return anchorPosition
    }

    private suspend fun requestMealList(anchorPosition: Int = -1) {
        // page is sent as an Int, while page_size is sent as the string "60".
        val request = hashMapOf<String, Any>(
            "page" to page,
            "page_size" to "60"
        )
        val listResp = mealRepository.menuList(centerNo, request)
        if (listResp is ApiResult.Success) {
            // The list and the events are changed only on Main, so the coroutine's IO work never
            // touches meals directly.
            withContext(Dispatchers.Main) {
                loadingCompleted(true)
                (listResp.body as MealList?)?.let { mealList ->
                    AppLog.debug(tag2, "[meal] previous : ${mealList.previous}, next : ${mealList.next}")
                    // A page with previous >= 1 is a later page and is appended. Otherwise the
                    // list is cleared only when both counters are 1, so a reload replaces the old
                    // items instead of duplicating them.
                    if (mealList.previous >= 1) { }
                    else {
                        if (isFirstPage()) clearList()
                    }
                    mealList.results.forEach { mealData ->
                        mealData.createMenuImageList(mealStates)
                        meals.add(mealData)
                    }
                    // loadMore increments page on its own and does not read nextPage; the value
                    // only travels to the view in UpdateData.
                    nextPage = mealList.next
                    emitUpdate(meals, nextPage, anchorPosition)
                }
            }
        }

        if (listResp is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                loadingCompleted(false)
                // A 404 leaves the block early, which keeps the list and skips the exception.
                // Codes 994 to 996 keep the list, and any other code clears it before the
                // isErrorHandle check.
                when (listResp.code) {
                    404 -> return@withContext
                    994, 995, 996-> {}
                    else -> { clearList() }
                }
                if (!listResp.isErrorHandle()) throw KApiException(listResp)
            }
        }
    }

    private fun emitUpdate(items: ArrayList<MealModel>, next: Int, anchorPosition: Int = -1) {
        // Handle empty view
        emptyVisible.value = items.isEmpty()
        fireEvent(MealViewAction.UpdateData(meals, next, anchorPosition))
    }

    fun dataModified(json: String?) {
        // If the JSON parses to null, no meal is replaced. Removing and re-inserting at i keeps
        // the size equal to cnt, so the loop index stays valid, and one update is emitted per
        // matching id.
        val modifiedData = CommonClass.fromJSon(MealModel::class.java, json)
        val cnt = meals.size
        for (i in 0 until cnt) {
            if (modifiedData != null) {
                if (meals[i].id == modifiedData.id) {
                    meals.removeAt(i)
                    meals.add(i, modifiedData)
                    emitUpdate(meals, nextPage)
                }
            }
        }
    }

    fun dataRemoved(id: Long?) {
        // Only the first meal with the id is removed, and no event fires when nothing matches.
        val target = meals.firstOrNull { it.id == id }
        if (target != null) {
            val index = meals.indexOf(target)
            meals.removeAt(index)
            emitUpdate(meals, nextPage)
        }
    }

    // Lifecycle
    fun init() {
        // A parent with no selected child gets a toast and nothing loads; centerNo keeps its
        // value.
        if (InfoManager.amIParent()) {
            val i = InfoManager.getSelectedChild()
            if (i.isEmpty()) {
                showToast(StringResourceIds.no_baby_data, 3)
                return
            }
        }
        centerNo = InfoManager.getCenterNo()
        initMealStates()
        btnWriteVisible.value = InfoManager.amINursery() || InfoManager.amITeacher()
        loadList(true)
        mealRepository.enableRoleChange()
    }

    // UI action
    fun loadMore() { page++; loadList() }
    override fun onProgressCanceled() {
        swipeLoading.value = false
        cancelLoading()
    }
    fun reloadList() { page = 1; nextPage = 1; loadList(true) }

    /**
     * Uses InfoManager.getCenterNo() directly rather than the cached centerNo. The first result
     * for today's date, if any, goes to StartMealWrite.
     */
    fun requestMeal() {
        loadingStart(-1)
        apiCoroutineScope.launch {
            val request = hashMapOf<String, Any>(
                "date_menu" to DateHelper.getCurrentDateString()
            )
            val listResp = mealRepository.menuList(InfoManager.getCenterNo(), request)
            if (listResp is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    if (listResp.code == 200) {
                        val mealBody = listResp.body as MealList?
                        mealBody?.let { mealList ->
                            val writedArticle = mealList.results.firstOrNull()
                            fireEvent(MealViewAction.StartMealWrite(writedArticle))
                        }

                        loadingCompleted(true)
                    }
                }
            }
            if (listResp is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    // On failure the write screen still opens, with no existing article.
                    fireEvent(MealViewAction.StartMealWrite())
                    loadingCompleted(false)

                    if (!listResp.isErrorHandle()) throw KApiException(listResp)
                }
            }
        }
    }
    /**
     * loadList sets swipeLoading back to false once requestMealList returns or throws
     * KApiException.
     */
    fun swipeRefresh() {
        swipeLoading.value = true
        fireEvent(MealViewAction.SwipeRefreshing)
        reloadList() }

}
