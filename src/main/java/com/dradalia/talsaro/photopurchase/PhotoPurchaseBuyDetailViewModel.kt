/*
 * Runs a purchase screen for a child and a set of months. initialize must run first: it reads the
 * saved model from saved state and starts billing, or fires ModifyRequested if the model cannot be
 * parsed. UI values reach the view through state flows and view events. A purchase click checks
 * trial mode and the allow toggle, then builds an OrderFileExport and asks the billing module for
 * product details. The view then starts the billing flow, and results come back through
 * billingCallback. releaseBillingModule detaches the callback and scope.
 */
package com.dradalia.talsaro.photopurchase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.records.OrderFileExport
import com.dradalia.talsaro.network.model.records.PostsInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLog

class PhotoPurchaseBuyDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val billingModule: BillingModule
) : BaseViewModel() {

    /**
     * Set only when initialize parses the saved JSON; updateUI and the purchase branch of
     * onClickPurchase read it, so calling them first throws UninitializedPropertyAccessException.
     */
    lateinit var dummyBuyItemModel: DummyBuyItemModel

    /**
     * swipeRefresh sets this true and back to false around a single non-suspending updateUI call.
     */
    val swipeLoading = MutableStateFlow(false)

    /**
     * Flipped by allowChanged; onClickPurchase refuses to buy while it is false.
     */
    val allowPurchase = MutableStateFlow(false)

    val childName = MutableStateFlow("")

    val paymentPrice = MutableStateFlow("")

    /**
     * Registered with the module in initBillingModule and removed again by releaseBillingModule.
     */
    private val billingCallback = object : BillingModule.PurchaseCallback {
        override fun onFailure(errorCode: Int) {
            viewModelScope.launch {
                val errorMessage = billingModule.getErrorMessage(errorCode)
                showToast(errorMessage)
                // Every failure shows a toast, but only codes 3 through 8 are tracked and also
                // open the error dialog; any other code gets the toast alone.
                when (errorCode) {
                    3, 4, 5, 6, 7, 8 -> {
                        AnalyticsTrackers.trackEvent(
                            "downloadMoments",
                            "fail",
                            "pay"
                        )
                        fireEvent(ShowInAppErrorDialog(errorCode))
                    }
                    else -> {}
                }
            }
        }

        override fun onSuccess(purchase: Purchase) {
            viewModelScope.launch {
                // The dialog cannot be dismissed by back or outside touch, so the accept button is
                // the only way out.
                showConfirmDialog(
                    StringResourceIds.thankyou,
                    StringResourceIds.billing_result_ok,
                    ConfirmParams(StringResourceIds.accept) {
                        // Navigation and the success event happen only when the module holds a
                        // positive order id; otherwise accept just closes the dialog.
                        if (billingModule.orderId > 0) {
                            fireEvent(GoSendLink(billingModule.orderId))
                            AnalyticsTrackers.trackEvent(
                                "downloadMoments",
                                "success",
                                "pay"
                            )
                        }
                    },
                    null,
                    null,
                    Cancelable(available = false, touchOutside = false)
                )
            }
        }
    }

    /**
     * Configures the module, then waits for it to be ready before querying product details. On
     * success, updateUI refreshes name, price and list; failures at either stage are only logged.
     */
    private fun initBillingModule() {
        billingModule.init()
        billingModule.setUserCallback(billingCallback)
        billingModule.setCoroutineScope(apiCoroutineScope)
        apiCoroutineScope.launch {
            billingModule.process(
                onReady = {
                    billingModule.queryProductDetail(
                        onSuccess = {
                            updateUI()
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
     * Product id is chosen by the number of months. On success, the view receives
     * LaunchBillingFlow to start the store flow. A purchase failure shows a toast and returns
     * true, while a failed process call is ignored.
     */
    private fun purchaseItem(count: Int, orderFileExport: OrderFileExport) {
        apiCoroutineScope.launch {
            billingModule.process(
                onReady = {
                    val productId = billingModule.getProductId(count)
                    billingModule.purchaseItem(
                        productId = productId,
                        orderFileExport = orderFileExport,
                        onSuccess = { productDetails, payload ->
                            fireEvent(LaunchBillingFlow(billingModule, productDetails, payload))
                        },
                        onFailure = { errorCode ->
                            showToast(errorCode)
                            true
                        }
                    )
                },
                onFailure = {}
            )
        }
    }

    /**
     * Price follows the checked item count: three checked posts give getPrice(3), and a null list
     * gives getPrice(0); a missing child gives an empty name and a null thumbnail.
     */
    internal fun updateUI() {
        val childModel = dummyBuyItemModel.childModel
        childName.value = childModel?.name ?: ""

        val checkedItemList = dummyBuyItemModel.checkedItemList
        paymentPrice.value = billingModule.getPrice(checkedItemList?.size ?: 0)

        fireEvent(UpdateUI(checkedItemList, childModel?.picture?.thumbnailUrl))
    }

    fun allowChanged() {
        allowPurchase.value = !allowPurchase.value
    }

    fun initialize() {
        // The model arrives as JSON under the key jsonDummyBuyItemModel; a null parse result sends
        // the user back to modify instead of starting billing.
        val value = CommonClass.fromJSon(DummyBuyItemModel::class.java, savedStateHandle.get<String>("jsonDummyBuyItemModel"))
        if (value != null) {
            dummyBuyItemModel = value
            initBillingModule()
        } else {
            fireEvent(ModifyRequested)
        }
    }

    fun onClickModify() {
        fireEvent(ModifyRequested)
    }

    fun onClickPurchase() {
        when {
            // Trial mode is checked before the allow toggle, so trial users never see the allow
            // prompt.
            InfoManager.isTrial() -> {
                showToast(StringResourceIds.not_available_in_trial_mode)
            }
            !allowPurchase.value -> {
                showToast(StringResourceIds.purchase_buy_detail_allow_toast)
                fireEvent(AllowRequired)
            }
            else -> {
                val orderFileExport = OrderFileExport()
                orderFileExport.child = dummyBuyItemModel.childId
                orderFileExport.months = dummyBuyItemModel.months
                // The price is taken from the month count, the same count later used to pick the
                // product id.
                orderFileExport.price = billingModule.getPrice(orderFileExport.months.size)

                // The purchase starts only with a non-negative child id and at least one month;
                // for example, child -1 or an empty month list shows the toast instead.
                if (orderFileExport.child >= 0 && orderFileExport.months.isNotEmpty()) {
                    purchaseItem(orderFileExport.months.size, orderFileExport)
                    AnalyticsTrackers.trackEvent(
                        "downloadMoments",
                        "click",
                        "pay"
                    )
                } else {
                    showToast(StringResourceIds.can_pay_at_least_2_month)
                }
            }
        }
    }

    fun onClickQuestion() {
        AnalyticsTrackers.trackEvent(
            "downloadMoments",
            "click",
            "pay|price"
        )
        fireEvent(QuestionRequested)
    }

    /**
     * Runs on every resume, so purchases left unacknowledged are checked again each time the
     * screen returns.
     */
    fun onResume() {
        apiCoroutineScope.launch {
            billingModule.checkPurchaseAcknowledge()
        }
    }

    /**
     * Clears only the callback and scope set in initBillingModule; init is not reversed here.
     */
    fun releaseBillingModule() {
        billingModule.setUserCallback(null)
        billingModule.setCoroutineScope(null)
    }

    fun swipeRefresh() {
        swipeLoading.value = true
        updateUI()
        swipeLoading.value = false
    }

    data class LaunchBillingFlow(
        val billingModule: BillingModule,
        val productDetails: ProductDetails,
        val payload: String
    ) : BaseViewModel.ViewEvent()

    data class UpdateUI(
        val checkedItemList: List<PostsInfo>?,
        val thumbnailUrl: String?
    ) : BaseViewModel.ViewEvent()

    data class GoSendLink(val orderId: Long) : BaseViewModel.ViewEvent()

    data class ShowInAppErrorDialog(val errorCode: Int) : BaseViewModel.ViewEvent()

    object ModifyRequested : BaseViewModel.ViewEvent()

    object AllowRequired : BaseViewModel.ViewEvent()

    object QuestionRequested : BaseViewModel.ViewEvent()
}
