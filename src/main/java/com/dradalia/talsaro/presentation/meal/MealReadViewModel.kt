/*
 * Loads one meal record for a center and hands it to the screen as view events. init reads the
 * center id and item id from SavedStateHandle. When the screen is opened from the alarm center or
 * a push, it first fetches the center's options, which can narrow the meal slots, and then reads
 * the meal. Results are applied on the Main dispatcher, and publishUiState turns the shared meal
 * and mealStates into UpdateUI and UpdateData events. swipeRefresh and reload read the current
 * meal again, and requestMeal loads today's menu and opens the write screen.
 */
package com.dradalia.talsaro.presentation.meal

import androidx.lifecycle.SavedStateHandle
import app.date.DateHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.meal.MealList
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.CenterApi
import repository.MenuApi

class MealReadViewModel(private val savedStateHandle: SavedStateHandle,
                        private val mealRepository: MenuApi,
                        private val centerRepository: CenterApi
) : BaseViewModel() {

    private var meal: MealModel? = null
    /**
     * Default slot order. getCenterOption replaces it with the center's opened slots when that
     * list is non-empty, and it also decides which slots get menu images and which appear in
     * UpdateUI.
     */
    private val mealStates: MutableList<MealModel.MealState> = mutableListOf(MealModel.MealState.MORNING,
            MealModel.MealState.MORNING_SNACK,
            MealModel.MealState.LUNCH,
            MealModel.MealState.AFTERNOON_SNACK,
            MealModel.MealState.DINNER
    )

    data class UpdateUI(val states: List<MealModel.MealState>) : ViewEvent()
    data class UpdateData(val item: MealMenuState) : ViewEvent()
    data class FinishResultCode(val resultCode: Int? = null) : ViewEvent()
    data class GoMealWriteActivity(val writedArticle: MealModel? = null) : ViewEvent()

    data class GoPhotoDetailActivity(val imageList: ArrayList<ImageInfo>) : ViewEvent()

    object ReloadRequest : ViewEvent()
    object AccessDenied : ViewEvent()

    val swipeLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)


    private suspend fun apiMealRead(id: Long) {
        // The swipe indicator is cleared when the read starts, not when the response arrives.
        swipeLoading.value = false

        val response = mealRepository.readMenu(id)
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                (response.body as MealModel?)?.let {model ->
                    model.createMenuImageList(mealStates)
                    meal = model
                    publishUiState()
                }
            }
        }
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                // A missing key defaults to 0, so the 403 branch below only applies when an
                // alarm-center item id was passed; otherwise a 403 goes to the generic handling.
                val itemIdOnAlarmCenter = savedStateHandle.get<Long>("_itemIdOnAlarmCenter") ?: 0L
                if (response.code == 404) {
                    // 404 means the item no longer exists. A dialog the user cannot cancel is
                    // shown, and confirming it finishes with result code 301.
                    showConfirmDialog(0, StringResourceIds.deleted_notice_item,
                            ConfirmParams(StringResourceIds.confirm) {
                                fireEvent(FinishResultCode(301))
                            },
                            null, null,
                            Cancelable(false, false))

                } else if (itemIdOnAlarmCenter > 0 && response.code == 403) {
                    fireEvent(AccessDenied)
                } else {
                    // Failures not marked as handled are rethrown as KApiException on the Main
                    // dispatcher; handled failures end here with no event.
                    if (!response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }

        }
    }



    private suspend fun getCenterOption(centerId: Long) {

        val response = centerRepository.getCenterOption(centerId)
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                // Only a 200 body is applied. An empty opened list keeps the default five slots.
                if (response.code == 200) {
                    (response.body as CenterOptionModel?)?.let {
                        val enabledList = it.openedMealItemList
                        if (enabledList.isNotEmpty()) {
                            mealStates.clear()
                            mealStates.addAll(enabledList)
                        }
                    }
                }

            }
        }

        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                if (!response.isErrorHandle) {
                    throw KApiException(response)
                }
            }
        }
    }

    private fun getMealRead(id: Long) {
        apiCoroutineScope.launch {
            apiMealRead(id)
        }
    }

    fun init() {
        // A missing or non-positive center id finishes the screen without a result code.
        val centerId = savedStateHandle.get<Long>("center_id") ?: -1L
        if (centerId <= 0) {
            fireEvent(FinishResultCode())
            return
        }

        // Opened from the alarm center or a push: load the referenced meal
        if (savedStateHandle.get<Boolean?>("alarmcenter") == true || savedStateHandle.get<Boolean?>("push") == true) {
            val wrId = savedStateHandle.get<Long>("wr_id") ?: -1L
            // Nothing loads unless wr_id is positive.
            if (wrId > 0) {
                apiCoroutineScope.launch {
                    // Both calls run in sequence in one coroutine, so mealStates is already
                    // updated before apiMealRead builds the images.
                    getCenterOption(centerId)
                    apiMealRead(wrId)
                }

            }
        }
    }

    override fun onProgressCanceled() {
        swipeLoading.value = false
    }

    fun reload() {
        // Does nothing until a read has succeeded, because the id comes from the stored meal.
        meal?.let { getMealRead(it.id) }
    }

    fun requestMeal() {
        loadingStart(-1)
        apiCoroutineScope.launch {

            val param = HashMap<String, Any>()
            // Asks for the menu list dated today. The first result, or null if the list is empty,
            // is passed to the write screen.
            param["date_menu"] = DateHelper.getCurrentDateString()
            val centerNumber = InfoManager.getCenterNo()
            val response = mealRepository.menuList(centerNumber, param)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    if (response.code == 200) {
                        (response.body as MealList?)?.let {
                            val model = it.results.firstOrNull()
                            fireEvent(GoMealWriteActivity(model))
                        }
                        loadingCompleted(true)
                    }
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    // On failure the write screen still opens with no article, and loading ends
                    // before any rethrow.
                    fireEvent(GoMealWriteActivity())
                    loadingCompleted(false)
                    if (!response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
        }
    }

    fun swipeRefresh() {
        swipeLoading.value = true
        // ReloadRequest is sent before the read starts, so the view is told even when reload finds
        // no stored meal.
        fireEvent(ReloadRequest)
        reload()
    }

    private fun publishUiState() {
        fireEvent(UpdateUI(mealStates))
        // The guardian flag is read from InfoManager each time the state is published.
        val updateState = MealMenuState(mealModel = meal, isGuardian = InfoManager.amIParent())
        fireEvent(UpdateData(updateState))
    }

}
