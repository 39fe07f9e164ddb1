/*
 * Backs a photo-purchase preview screen. It restores a DummyBuyItemModel from a JSON string in the
 * saved state, starts the billing module, and once product details arrive, sends the checked item
 * list and a price to the view through events and two state flows. Confirming runs up to two
 * dialogs in order, first for paid items and then for the current month, before it fires
 * navigation to the buy detail. initialize must run before any other public call, because
 * dummyBuyItemModel is lateinit.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.records.PostsInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import androidx.lifecycle.SavedStateHandle
import app.date.DateHelper
import logging.AppLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PhotoPurchaseBuySelectPreviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val billingModule: BillingModule
) : BaseViewModel() {
    /**
     * Becomes true only when updatePrice finds at least one checked item. No code in this class
     * sets it back to false.
     */
    private val availableBuyConfirmFlow = MutableStateFlow(false)

    /**
     * Becomes true the first time refreshCheckedItems sends the list. If billing setup or the
     * product query fails, it stays false.
     */
    private val bodyVisibleFlow = MutableStateFlow(false)

    // states
    val availableBuyConfirm: MutableStateFlow<Boolean> get() = availableBuyConfirmFlow

    val bodyVisible: MutableStateFlow<Boolean> get() = bodyVisibleFlow

    // events
    data class UpdateListAdapter(val list: List<PostsInfo>?) : BaseViewModel.ViewEvent()
    data class UpdatePrice(val selectedMonthCount: Int, val billingPrice: String) : BaseViewModel.ViewEvent()
    data class GoPhotoPurchaseBuyDetail(val buyItemModel: DummyBuyItemModel): BaseViewModel.ViewEvent()
    data class Close(val buyItemModel: DummyBuyItemModel?): BaseViewModel.ViewEvent()

    /**
     * This is set only when initialize parses the saved JSON. If parsing yields null, the class
     * fires Close(null), leaves this property unset, and any later access to it throws.
     */
    lateinit var dummyBuyItemModel: DummyBuyItemModel

    fun initialize() {
        val buyItemOrNull = CommonClass.fromJSon(DummyBuyItemModel::class.java, savedStateHandle.get<String>("jsonDummyBuyItemModel"))
        if(buyItemOrNull == null) {
            fireEvent(Close(null))
        } else {
            dummyBuyItemModel = buyItemOrNull
            initBillingModule()
        }
    }

    /**
     * Shows the dialog only when the model reports an included paid item. Otherwise validCallback
     * runs at once without any prompt.
     */
    private fun confirmIncludedPaidItem(model: DummyBuyItemModel, validCallback: () -> Unit, invalidCallback: () -> Unit) {
        if(model.isIncludedPaidItem()) {
            showConfirmDialog(
                0, StringRes.purchase_buy_select_month_confirm_paid_item,
                ConfirmParams(StringRes.purchase_buy_detail_proceed) {
                    validCallback()
                },
                Cancel(StringRes.cancel) { invalidCallback() }
            )
        } else {
            validCallback()
        }
    }

    private fun checkThisMonthItem(model: DummyBuyItemModel, validCallback: () -> Unit, invalidCallback: () -> Unit) {
        // The current year and month become one integer in yyyyMM form, so they can be compared
        // directly with each item's year_month.
        val currentYearMonth = DateHelper.getCurrentDateString("yyyyMM").toInt()

        // Only the first matching item counts, so at most one dialog appears no matter how many
        // items fall in the current month.
        model.checkedItemList.firstOrNull { it.year_month == currentYearMonth }?.let {
            showConfirmDialog(
                0, StringRes.purchase_buy_select_month_confirm_this_month,
                ConfirmParams(StringRes.confirm) {
                    validCallback()
                },
                Cancel(StringRes.cancel) { invalidCallback() }
            )
        } ?: run {
            validCallback()
        }
    }

    fun onClickConfirm() {
        // The paid-item check runs first, and the current-month check runs only after it passes.
        // Both invalid callbacks are empty, so cancelling either dialog leaves the screen
        // unchanged.
        confirmIncludedPaidItem(
            model = dummyBuyItemModel,
            validCallback = {
                checkThisMonthItem(
                    model = dummyBuyItemModel,
                    validCallback = {

                        fireEvent(GoPhotoPurchaseBuyDetail(dummyBuyItemModel))


                    },
                    invalidCallback = {

                    }
                )

            },
            invalidCallback = {

            }
        )
    }

    fun onClickPrice() {
        fireEvent(Close(dummyBuyItemModel))
    }

    private fun getCheckedItemCount() : Int {
        // If the list is null, the safe call returns a count of 0.
        return dummyBuyItemModel.checkedItemList?.size ?: 0
    }

    private fun initBillingModule() {
        billingModule.init()
        billingModule.setCoroutineScope(apiCoroutineScope)

        apiCoroutineScope.launch {
            // A successful product query refreshes the list and then the price. Both failure paths
            // only log the error code.
            billingModule.process(
                onReady = {
                    billingModule.queryProductDetail(
                        onSuccess = {
                            refreshCheckedItems()
                            updatePrice()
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

    fun releaseBillingModule() {
        // Clears the scope that initBillingModule gave to the billing module.
        billingModule.setCoroutineScope(null)
    }

    fun removeItem(item: PostsInfo) {
        // Re-sends the shortened list. The price is not recomputed here.
        dummyBuyItemModel.checkedItemList.remove(item)
        refreshCheckedItems()
    }

    private fun refreshCheckedItems() {
        fireEvent(UpdateListAdapter(dummyBuyItemModel.checkedItemList))
        bodyVisibleFlow.value = true
    }

    fun updatePrice() {
        if(getCheckedItemCount()>0) {
            // The billing module builds the price string from the current checked-item count.
            fireEvent(UpdatePrice(getCheckedItemCount(), billingModule.getPrice(getCheckedItemCount())))
            availableBuyConfirmFlow.value = true
        } else {
            // close
            fireEvent(Close(dummyBuyItemModel))
        }
    }
}
