/*
 * Drives a screen where the user picks months of photo posts to buy. `initialize` reads the item
 * model from saved state and starts billing. The post list is requested only after billing is
 * ready and product details load. The response is grouped into `yearList` and `postsByYear`,
 * sorted, and the latest year is shown. Year buttons move through `yearList` by index, and
 * `onActivityResult` re-applies checkmarks returned from another screen and reprices.
 * `onClickConfirm` caps the selection at 12 and chains two optional confirmation dialogs before
 * firing the detail event.
 */
package com.dradalia.talsaro.photopurchase

import app.date.DateHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.records.PostsInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import logging.AppLog
import androidx.lifecycle.SavedStateHandle
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import repository.PhotoMemoryApi

class PhotoPurchaseBuySelectMonthViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val memoryRepository: PhotoMemoryApi,
    private val billingModule: BillingModule,
) : BaseViewModel() {
    /**
     * Deserialized in `initialize`; while null, no posts are requested and confirm or price clicks
     * never attach a checked list to it.
     */
    private var dummyBuyItemModel: DummyBuyItemModel? = null

    /**
     * Distinct year strings, kept ascending by `sortPostsInfoDatas`, so index 0 is the oldest year
     * and the last index is the newest.
     */
    private val yearList = mutableListOf<String>()
    /**
     * Posts per year key; after sorting, each list holds the newest `year_month` first.
     */
    private val postsByYear = HashMap<String, MutableList<PostsInfoModel>>()

    /**
     * Set only by `updatePrice`: true for 1 to 12 selected months, false for 0 or 13 and up.
     */
    val availableBuyConfirm = MutableStateFlow(false)
    /**
     * `initialize` overwrites this with the calendar year, and a successful fetch overwrites it
     * again with the newest loaded year.
     */
    val currentYear = MutableStateFlow("2016")
    /**
     * True when an older year exists before the current index in `yearList`; `enableNextYear`
     * means a newer one exists after it.
     */
    val enableLastYear = MutableStateFlow(false)
    val enableNextYear = MutableStateFlow(false)
    val bodyVisible = MutableStateFlow(false)
    val priceVisible = MutableStateFlow(false)

    data class UpdateListAdapter(val list: List<PostsInfoModel>?) : ViewEvent()
    data class UpdatePrice(
        val selectedMonthCount: Int,
        val billingPrice: String,
    ) : ViewEvent()

    data class GoPhotoPurchaseBuyPreview(
        val buyItemModel: DummyBuyItemModel?,
    ) : ViewEvent()

    data class GoPhotoPurchaseBuyDetail(
        val buyItemModel: DummyBuyItemModel?,
    ) : ViewEvent()

    /**
     * Without a child id the request is skipped, so the lists stay empty and the body is never
     * made visible.
     */
    private suspend fun apiGetPostsInfoList() {
        if (dummyBuyItemModel?.childModel?.id == null) return
        val apiResult =
            memoryRepository.getMemory(
                dummyBuyItemModel!!.childModel.id,
                hashMapOf(
                    "min_year" to "2016",
                )
            )
        // Both branches switch to Main because they change state flows, fire events or throw
        // toward the UI. A failure not handled by `isErrorHandle` is rethrown as `KApiException`.
        when (apiResult) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    val data = apiResult.body as ArrayList<PostsInfo>?
                    if (data != null) {
                        groupByYear(data)
                        sortPostsInfoDatas()
                        // With `yearList` ["2019","2021"] this picks "2021". With no usable posts
                        // it falls back to the calendar year, whose map lookup then yields a null
                        // list.
                        currentYear.value =
                            if (yearList.size < 1) {
                                Calendar.getInstance().get(Calendar.YEAR).toString()
                            } else {
                                yearList.last()
                            }
                        updateYearNavigation()
                    }
                }
            }

            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    if (!apiResult.isErrorHandle()) {
                        throw KApiException(apiResult)
                    }
                }
            }
        }
    }

    /**
     * Wraps one `PostsInfo` with a mutable checkmark that drives both the price and the list
     * handed to the next screen.
     */
    inner class PostsInfoModel @JvmOverloads constructor(data: PostsInfo, isChecked: Boolean = false) : CommonClass() {
        val data: PostsInfo
        var isChecked: Boolean

        init {
            this.data = data
            this.isChecked = isChecked
        }
    }

    /**
     * Shows a proceed/cancel dialog only when the model reports a paid item among those chosen.
     * Otherwise `validCallback` runs at once, with no dialog.
     */
    private fun checkIncludedPaidMonthItem(
        dummyBuyItemModel: DummyBuyItemModel,
        validCallback: () -> Unit,
        invalidCallback: () -> Unit
    ) {
        if (dummyBuyItemModel.isIncludedPaidItem()) {
            showConfirmDialog(
                0,
                content = StringResourceIds.purchase_buy_select_month_confirm_paid_item,
                confirm = ConfirmParams(
                    resText = StringResourceIds.purchase_buy_detail_proceed,
                    listener = { validCallback.invoke() }
                ),
                cancel = Cancel(
                    resText = StringResourceIds.cancel,
                    listener = { invalidCallback.invoke() }
                )
            )
        } else {
            validCallback.invoke()
        }
    }

    private fun checkThisMonthItem(
        buyItemModel: DummyBuyItemModel,
        validCallback: () -> Unit,
        invalidCallback: () -> Unit
    ) {
        // Today formatted as `yyyyMM` and parsed to an Int, for example 202405, so it can be
        // compared directly with each item's `year_month`.
        val currentYearMonth = DateHelper.getCurrentDateString("yyyyMM").toInt()
        if (buyItemModel.checkedItemList.find { it.year_month == currentYearMonth } != null) {
            showConfirmDialog(
                0,
                content = StringResourceIds.purchase_buy_select_month_confirm_this_month,
                confirm = ConfirmParams(
                    resText = StringResourceIds.confirm,
                    listener = { validCallback.invoke() }
                ),
                cancel = Cancel(
                    resText = StringResourceIds.cancel,
                    listener = { invalidCallback.invoke() }
                )
            )
        } else {
            validCallback.invoke()
        }
    }

    /**
     * Walks years from newest to oldest and each year's posts newest first, so the result is
     * newest first overall. It is empty when nothing is checked.
     */
    private fun getCheckedPosts(): List<PostsInfo> {
        val postList = mutableListOf<PostsInfo>()
        if (yearList.isNotEmpty()) {
            for (i in yearList.size - 1 downTo 0) {
                val year: String = yearList[i]
                postsByYear[year]?.let { infoModels: MutableList<PostsInfoModel> ->
                    if (infoModels.isNotEmpty()) {
                        infoModels.forEach { postsInfoModel ->
                            if (postsInfoModel.data != null && postsInfoModel.isChecked) {
                                postList.add(postsInfoModel.data)
                            }
                        }
                    }
                }
            }
        }
        return postList
    }

    /**
     * The scope must be set before `process`, which runs in it. Both failure paths are only
     * logged, so the post list is then never fetched.
     */
    private fun initBillingModule() {
        billingModule.init()
        billingModule.setCoroutineScope(apiCoroutineScope)
        apiCoroutineScope.launch {
            billingModule.process(
                onReady = {
                    billingModule.queryProductDetail(
                        onSuccess = {
                            // 상품정보를 가져왔으면 year_month 정보를 가져온다.
                            apiGetPostsInfoList()
                        },
                        onFailure = { errorCode ->
                            AppLog.v(tag2, "billingModule.queryProductDetail(), errorCode:$errorCode")
                        }
                    )
                },
                onFailure = { errorCode ->
                    AppLog.v(tag2, "billingModule.process(), errorCode:$errorCode")
                }
            )
        }
    }

    /**
     * True if any one of the four media counts is positive; null counts as no media.
     */
    private fun hasAnyMedia(data: PostsInfo?): Boolean {
        return data != null &&
                (data.report_image_count > 0 ||
                        data.report_video_count > 0 ||
                        data.album_image_count > 0 ||
                        data.album_video_count > 0)
    }

    /**
     * Clears both collections first, so a repeated fetch replaces everything, and every rebuilt
     * item starts unchecked. For example, 202103 splits into year 2021 and month 3, while entries
     * with year or month 0 or with no media are dropped.
     */
    private fun groupByYear(orderedList: List<PostsInfo>) {
        yearList.clear()
        postsByYear.clear()
        for (data in orderedList) {
            val year: Int = data.year_month / 100
            val month: Int = data.year_month % 100
            if (year > 0 && month > 0
                && hasAnyMedia(data)
            ) {
                val yearText = year.toString()
                // The list-based `contains` keeps each year once; ordering is left to
                // `sortPostsInfoDatas`.
                if (!yearList.contains(yearText)) {
                    yearList.add(yearText)
                }
                val posts: MutableList<PostsInfoModel> = postsByYear.getOrPut(yearText) { ArrayList() }
                posts.add(PostsInfoModel(data, false))
            }
        }
    }

    private fun sortPostsInfoDatas() {
        // 연도는 오름차순, 각 연도의 항목들은 최신순으로 정렬한다.
        if (yearList.isNotEmpty()) {
            yearList.sortWith { a, b -> compareYears(a, b) }
            for (year in yearList) {
                postsByYear[year]?.let { posts ->
                    if (posts.isNotEmpty()) {
                        posts.sortWith { a: PostsInfoModel, b: PostsInfoModel -> compareItems(a, b) }
                    }
                }
            }
        }
    }

    private fun compareYears(
        lhs: String,
        rhs: String,
    ): Int {
        // A plain string comparison; for four-digit years, "2019" sorts before "2021", matching
        // numeric order.
        return lhs.compareTo(rhs, ignoreCase = true)
    }

    private fun compareItems(
        lhs: PostsInfoModel,
        rhs: PostsInfoModel,
    ): Int {
        // Reversed subtraction sorts descending: comparing 202103 with 202105 gives 2, so 202105
        // goes first.
        return rhs.data.year_month - lhs.data.year_month
    }

    /**
     * Always pushes the current year's list, which is null if that year has no posts, and always
     * shows the body.
     */
    private fun updateYearNavigation() {
        // 상태를 업데이트한다.
        val year = currentYear.value
        fireEvent(UpdateListAdapter(postsByYear[year]))
        if (year.trim().isNotEmpty()) {
            if (yearList.isNotEmpty()) {
                val index = yearList.indexOf(year)
                // If the year is missing from a non-empty list, both button flags keep their
                // previous values.
                if (index > -1) {
                    enableLastYear.value = index > 0
                    enableNextYear.value = index + 1 < yearList.size
                }
                bodyVisible.value = true
            } else {
                enableLastYear.value = false
                enableNextYear.value = false
                bodyVisible.value = true
            }
        } else {
            enableLastYear.value = false
            enableNextYear.value = false
            bodyVisible.value = true
        }
    }

    /**
     * Clears every checkmark, then re-checks posts whose `year_month` equals any entry in
     * `checked`. A null or empty list leaves all items unchecked.
     */
    private fun markCheckedItems(checked: List<PostsInfo>?) {
        if (yearList.isNotEmpty()) {
            for (i in yearList.size - 1 downTo 0) {
                val year: String = yearList[i]
                postsByYear[year]?.let { infoModels: MutableList<PostsInfoModel> ->
                    if (infoModels.isNotEmpty()) {
                        infoModels.forEach { postsInfoModel ->
                            postsInfoModel.isChecked = false
                            if (postsInfoModel.data != null &&
                                checked != null &&
                                checked.isNotEmpty()
                            ) {
                                for (posts in checked) {
                                    if (posts.year_month == postsInfoModel.data.year_month) {
                                        postsInfoModel.isChecked = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun initialize() {
        // A missing or blank string leaves `dummyBuyItemModel` null.
        val buyItemModelJSON = savedStateHandle.get<String>("jsonDummyBuyItemModel")
        if (buyItemModelJSON != null && buyItemModelJSON.trim().isNotEmpty()) {
            dummyBuyItemModel = CommonClass.fromJSon(DummyBuyItemModel::class.java, buyItemModelJSON)
        }

        val calendar = Calendar.getInstance()
        currentYear.value = calendar.get(Calendar.YEAR).toString()

        // Must run after the model is read, because the fetch that billing later triggers needs
        // the child id.
        initBillingModule()
    }

    fun onActivityResult(modelJson: String) {
        val buyItemModel1 = CommonClass.fromJSon(DummyBuyItemModel::class.java, modelJson)
        // If the JSON cannot be parsed into a model, checkmarks, navigation and price stay
        // unchanged.
        if (buyItemModel1 != null) {
            markCheckedItems(buyItemModel1.checkedItemList)
            updateYearNavigation()
            updatePrice()
        }
    }

    fun onClickConfirm() {
        // 12 is the largest allowed selection; 13 or more only shows the limit toast.
        if (getCheckedPosts().size < 13) {
            dummyBuyItemModel?.let {
                it.checkedItemList = getCheckedPosts()
                // The paid-item dialog runs first, and only its confirm leads to the this-month
                // check. Only passing both fires `GoPhotoPurchaseBuyDetail`, and cancelling either
                // one clears `checkedItemList`.
                checkIncludedPaidMonthItem(
                    dummyBuyItemModel = it,
                    validCallback = {
                        checkThisMonthItem(
                            buyItemModel = it,
                            validCallback = {
                                fireEvent(
                                    GoPhotoPurchaseBuyDetail(
                                        buyItemModel = it
                                    )
                                )
                            },
                            invalidCallback = {
                                // 이번 달 항목이 있는 것으로 판단
                                it.checkedItemList = null
                            }
                        )
                    },
                    invalidCallback = {
                        // 유료 상품이 한개 이상 포함되어 있으므로 작업 취소
                        it.checkedItemList = null
                    }
                )
            }
        } else {
            showToast(StringResourceIds.can_pay_at_max_12_month)
        }
    }

    fun onClickLastYear() {
        val index = yearList.indexOf(currentYear.value)
        // Index 0 is the oldest year, so this moves one year back. It does nothing on the first
        // year or when the current year is not in the list.
        if (index > 0) {
            currentYear.value = yearList[index - 1]
            updateYearNavigation()
        }
    }

    fun onClickNextYear() {
        val index = yearList.indexOf(currentYear.value)
        // Moves one year forward, stopping at the newest year.
        if (index > -1) {
            if (index + 1 < yearList.size) {
                currentYear.value = yearList[index + 1]
                updateYearNavigation()
            }
        }
    }

    fun onClickPrice() {
        AnalyticsTrackers.trackEvent("downloadMoments", "open", "selectMonth|detail")
        // The checked posts are attached before navigating. The preview event is fired even when
        // the model is null.
        dummyBuyItemModel?.let {
            it.checkedItemList = getCheckedPosts()
        }
        fireEvent(
            GoPhotoPurchaseBuyPreview(
                buyItemModel = dummyBuyItemModel
            )
        )
    }

    fun releaseBillingModule() {
        // Only detaches the coroutine scope given in `initBillingModule`.
        billingModule.setCoroutineScope(null)
    }

    fun updatePrice() {
        // The count is recomputed from the checkmarks, and `billingModule.getPrice` turns that
        // count into the displayed price string.
        val selectedMonthCount = getCheckedPosts().size
        fireEvent(
            UpdatePrice(
                selectedMonthCount = selectedMonthCount,
                billingPrice = billingModule.getPrice(selectedMonthCount)
            )
        )

        priceVisible.value = selectedMonthCount > 0
        // For example, 3 months enables confirm and 13 disables it with a toast. With 0 the price
        // row is hidden and confirm is disabled.
        if (selectedMonthCount > 0) {
            if (selectedMonthCount < 13) {
                availableBuyConfirm.value = true
            } else {
                availableBuyConfirm.value = false
                showToast(StringResourceIds.can_pay_at_max_12_month)
            }

            if (priceVisible.value != true) {
                priceVisible.value = true
            }
        } else {
            availableBuyConfirm.value = false
        }
    }
}
