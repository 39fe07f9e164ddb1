/*
 * Wraps a single Google Play Billing client in a process-wide singleton that connects, loads
 * product details, opens a purchase, has the backend verify each receipt, consumes the purchase
 * and reports the outcome through a caller-set callback. The caller fills mOrderProductId,
 * mInAppProductId and mOrderHash, connects through process, and loads details with
 * queryProductDetail, which fires onBillingModulesIsReady. Only after that can purchaseItem find
 * the product, check the order hash on the server and open the billing flow. Results return
 * through onPurchasesUpdated into handlePurchase. checkNonConsumedPurchase replays that path for
 * leftover purchases, and release ends the connection and drops the singleton.
 */
package com.dradalia.talsaro.inapp

import android.app.Activity
import android.content.Context
import androidx.core.util.Consumer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.inapp.OrderHashCheck
import com.dradalia.talsaro.network.model.inapp.OrderReceipt
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.DeviceUtil
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import repository.InAppOrderApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

/**
 * The constructor is private, so code outside the class obtains the module only through instance.
 */
class InAppPaymentModule private constructor() {

    /**
     * Cleared by release, so events raised after release reach no caller.
     */
    private var userCallback: ModuleCallback? = null

    fun setUserCallback(callback: ModuleCallback?) {
        userCallback = callback
    }

    interface ModuleCallback {
        fun onBillingModulesIsReady()
        fun onFailure(errorCode: Int)
        fun onSuccess(purchase: Purchase)
    }

    /**
     * Every outcome in this class is routed through this relay. The null-safe calls mean an event
     * with no user callback set is dropped; failures are still logged first.
     */
    private val moduleCallback: ModuleCallback = object : ModuleCallback {
        override fun onBillingModulesIsReady() {
            userCallback?.onBillingModulesIsReady()
        }

        override fun onFailure(errorCode: Int) {
            AppLog.d(TAG, "ModuleCallback.onFailure() errorCode:$errorCode")
            userCallback?.onFailure(errorCode)
        }

        override fun onSuccess(purchase: Purchase) {
            userCallback?.onSuccess(purchase)
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: InAppPaymentModule? = null
        private val TAG = InAppPaymentModule::class.java.simpleName
        const val NONE_ERROR_CODE = 0

        /**
         * Uses double-checked locking on the volatile INSTANCE. After release sets INSTANCE to
         * null, the next read builds a new module with a new billing client.
         */
        @JvmStatic
        val instance: InAppPaymentModule
            get() {
                if (INSTANCE == null) {
                    synchronized(InAppPaymentModule::class.java) {
                        if (INSTANCE == null) {
                            INSTANCE = InAppPaymentModule()
                        }
                    }
                }
                return INSTANCE!!
            }
    }

    /**
     * These order fields must be set before queryProductDetail and purchaseItem run.
     * mOrderProductId travels through the billing flow as the account id and is parsed back in
     * handlePurchase.
     */
    var mOrderProductId: Int = 0
    var mInAppProductId: String = ""
    var mOrderHash: String = ""
    var mReturnFunction: String = ""

    /**
     * Receives exceptions left uncaught in scopes made by createScope, including the KApiException
     * that handlePurchase throws when offline. KApiException goes to errorHandler. For anything
     * else, the class of the top stack frame only selects the log message, and both branches
     * report.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        if (exception is KApiException) {
            errorHandler.process(exception.failure)
            AppLog.w(TAG, "KApiException : ${exception.message}", exception)
            AppLog.report(CrashlyticsKey.INAPP_PAYMENT, "KApiException : ${exception.message}", exception.message)
        } else {
            val packageName = exception.stackTrace[0].className
            if (packageName.contains("com.dradalia.talsaro")) {
                AppLog.w(TAG, "kn_exception throwable: ${exception.message}", exception)
            } else {
                AppLog.w(TAG, "exceptionHandler : ${exception.message}", exception)
            }
            AppLog.report(CrashlyticsKey.INAPP_PAYMENT, "$context, ${exception.message}", exception.message)
        }
    }

    /**
     * Looked up lazily through a Hilt entry point because this singleton is not injected. It is
     * resolved from the application context on first use.
     */
    private val errorHandler: KApiErrorHandler by lazy {
        EntryPoints.get(MyApp.get().applicationContext, KApiProvider::class.java).getKApiErrorHandler()
    }

    private val sbRepository: InAppOrderApi by lazy {
        EntryPoints.get(MyApp.get().applicationContext, KApiProvider::class.java).getSilverBulletRepository()
    }

    /**
     * Each call builds a new scope that release never cancels. Network calls run on IO, and
     * billing calls and callbacks switch to Main.
     */
    private fun createScope(): CoroutineScope {
        return CoroutineScope(exceptionHandler + Dispatchers.IO)
    }

    private var productDetailsList: List<ProductDetails> = ArrayList()
    private lateinit var billingClient: BillingClient

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface KApiProvider {
        fun getKApiErrorHandler(): KApiErrorHandler
        fun getSilverBulletRepository(): InAppOrderApi
    }

    /**
     * Compares IDs case-insensitively. It returns null until a queryProductDetail call succeeds,
     * because the list starts empty.
     */
    private fun findProductDetails(productId: String): ProductDetails? {
        for (productDetails in productDetailsList) {
            if (productId.equals(productDetails.productId, ignoreCase = true)) {
                return productDetails
            }
        }
        return null
    }

    private val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    // Runs after the listener above is set, so the billing client gets it
    init {
        initBillingClient(MyApp.get())
    }

    /**
     * Pending purchases still reach handlePurchase, but only the PURCHASED state is acted on, so a
     * pending one is just logged.
     */
    private fun initBillingClient(context: Context) {
        AppLog.d(TAG, "* init()")
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * False before startConnection finishes and after endConnection.
     */
    private val isBillingReady: Boolean
        get() {
            return billingClient.isReady
        }

    /**
     * A non-OK code, including a user cancel, goes to onFailure with that code. OK with a null
     * list does the same. For example, a cancelled purchase calls onFailure(USER_CANCELED).
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingResponseCode.OK && purchases != null) {
            AppLog.d(TAG, "- onPurchasesUpdated() OK, purchases.size:${purchases.size}")
            for (purchase in purchases) {
                handlePurchase(purchase, false, true)
            }
        } else {
            AppLog.d(TAG, "- onPurchasesUpdated() onFailure:$responseCode")
            moduleCallback.onFailure(responseCode)
        }
    }

    /**
     * Works in two passes. For a new purchase, handlePurchase(p, false, true) has the server check
     * the receipt with isConsumed false. On success it consumes the purchase, then calls
     * handlePurchase(p, true, true), which checks again with isConsumed true and then calls
     * onSuccess. With isRequiredCallback false, both server calls still happen but onSuccess is
     * skipped. Purchases for another package return silently.
     */
    internal fun handlePurchase(purchase: Purchase, isConsumed: Boolean = false, isRequiredCallback: Boolean = true) {
        if (purchase.packageName != MyApp.get().packageName) {
            return
        }
        AppLog.d(TAG, "* handlePurchase()")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Reads back the string purchaseItem stored from mOrderProductId; for example "1234"
            // becomes 1234. A missing or non-numeric value fails with NONE_ERROR_CODE.
            val accountId = purchase.accountIdentifiers?.obfuscatedAccountId?.toIntOrNull()
            if (accountId != null) {
                createScope().launch {
                    // Only the first product is sent. purchaseItem always starts a flow with
                    // exactly one product.
                    when (val result = sbRepository.getCheckReceipt(accountId, OrderReceipt(purchase.packageName, purchase.products[0], purchase.purchaseToken, isConsumed))) {
                        is ApiResult.Success -> {
                            withContext(Dispatchers.Main) {
                                if (isConsumed) {
                                    if (isRequiredCallback) {
                                        moduleCallback.onSuccess(purchase)
                                    }
                                } else {
                                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                                    // Consumption happens only after the server accepts the first
                                    // receipt check. A consume failure reports its billing code,
                                    // and the second server check never happens.
                                    billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                                        val consumeResponseCode = billingResult.responseCode
                                        if (consumeResponseCode == BillingResponseCode.OK) {
                                            AppLog.d(TAG, "- handlePurchase().consumeAsync() OK")
                                            handlePurchase(purchase, true, isRequiredCallback)
                                        } else {
                                            AppLog.d(TAG, "- handlePurchase().consumeAsync() onFailure:$consumeResponseCode")
                                            moduleCallback.onFailure(consumeResponseCode)
                                        }
                                    }
                                }
                            }
                        }
                        is ApiResult.Failure -> {
                            withContext(Dispatchers.Main) {
                                // A failure with code 409 ends here with no callback. Any other
                                // failure reports NONE_ERROR_CODE. When the device is offline and
                                // the result is not already handled, it also throws, so
                                // exceptionHandler passes it to errorHandler.
                                if (result.code != 409) {
                                    AppLog.d(TAG, "- handlePurchase().checkReceipt() error")
                                    moduleCallback.onFailure(NONE_ERROR_CODE)
                                    if (!DeviceUtil.isNetworkAvailable() && !result.isErrorHandle) {
                                        throw KApiException(result)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                moduleCallback.onFailure(NONE_ERROR_CODE)
            }
        } else {
            AppLog.d(TAG, "- handlePurchase() NONE")
        }
    }

    /**
     * If not ready, it connects and then calls itself once from the setup callback. A setup
     * failure or a disconnect is only logged, and nothing is queried or released.
     */
    fun checkNonConsumedPurchase(shouldRelease: Boolean = true) {
        if (!isBillingReady) {
            AppLog.d(TAG, "* checkNonConsumedPurchase startConnection()")
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    AppLog.d(TAG, "- checkNonConsumedPurchase startConnection, onBillingServiceDisconnected()")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    if (responseCode == BillingResponseCode.OK) {
                        AppLog.d(TAG, "- checkNonConsumedPurchase startConnection(), OK")
                        checkNonConsumedPurchase(shouldRelease)
                    } else {
                        AppLog.d(TAG, "- checkNonConsumedPurchase startConnection(), onFailure:$responseCode")
                    }
                }
            })
        } else {
            AppLog.d(TAG, "* checkNonConsumedPurchase()")
            val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases -> handleNonConsumedPurchases(shouldRelease, billingResult, purchases) }
        }
    }

    /**
     * Each returned purchase goes through handlePurchase without the success callback. When
     * shouldRelease is true, release runs right after those calls start, whether or not the query
     * succeeded.
     */
    private fun handleNonConsumedPurchases(shouldRelease: Boolean, billingResult: BillingResult, purchases: List<Purchase>) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingResponseCode.OK) {
            AppLog.d(TAG, "- checkNonConsumedPurchase() - OK")
            for (purchase in purchases) {
                handlePurchase(purchase, false, false)
            }
        } else {
            AppLog.d(TAG, "- checkNonConsumedPurchase() - onFailure:$responseCode")
        }
        if (shouldRelease) {
            release()
        }
    }

    /**
     * When ready, the runnable runs on the caller's thread; otherwise it runs from the setup
     * callback. A setup failure goes to callback if one is given, else to moduleCallback. A
     * disconnect is only logged and never retried.
     */
    fun process(runnable: Runnable?, callback: Consumer<Int>?) {
        if (isBillingReady) {
            runnable?.run()
        } else {
            AppLog.d(TAG, "* startConnection()")
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    AppLog.d(TAG, "- startConnection, onBillingServiceDisconnected()")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    if (responseCode == BillingResponseCode.OK) {
                        AppLog.d(TAG, "- startConnection(), OK")
                        runnable?.run()
                    } else {
                        AppLog.d(TAG, "- startConnection(), onFailure:$responseCode")
                        // 오류 처리
                        if (callback != null) {
                            callback.accept(responseCode)
                        } else {
                            moduleCallback.onFailure(responseCode)
                        }
                    }
                }
            })
        }
    }

    /**
     * Returns silently, with no callback, when the product details for mInAppProductId are not
     * loaded. It runs in the activity's scope, so leaving the activity cancels the hash check.
     */
    fun purchaseItem(activity: TemplateAppCompatActivity) {
        AppLog.d(TAG, "* purchaseItem() orderProductId:$mOrderProductId inAppProductId:$mInAppProductId oderHash:$mOrderHash")
        val productDetails = findProductDetails(mInAppProductId)?: return

        activity.apiCoroutineScope.launch {
            when (val result = sbRepository.getCheckHash(mOrderProductId, OrderHashCheck(mInAppProductId, mOrderHash))) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        val productDetailsParamsList = listOf(ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())
                        // The account id carries mOrderProductId, so the Purchase returned later
                        // lets handlePurchase know which order it belongs to.
                        val flowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .setObfuscatedAccountId(mOrderProductId.toString())
                            .build()
                        // Launch the billing flow
                        val billingResponseCode = billingClient.launchBillingFlow(activity, flowParams).responseCode
                        // OK only means the flow opened; the purchase result arrives later in
                        // onPurchasesUpdated.
                        if (billingResponseCode != BillingResponseCode.OK) {
                            AppLog.d(TAG, "- purchaseItem().launchBillingFlow() onFailure:$billingResponseCode")
                            moduleCallback.onFailure(billingResponseCode)
                        } else {
                            AppLog.d(TAG, "- purchaseItem().launchBillingFlow() OK")
                        }
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        // A failed hash check never opens the billing flow.
                        moduleCallback.onFailure(NONE_ERROR_CODE)
                        if (!DeviceUtil.isNetworkAvailable() && !result.isErrorHandle) {
                            throw KApiException(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries only mInAppProductId as an in-app product. It needs a connected client, so it
     * belongs inside the runnable given to process.
     */
    fun queryProductDetail(callback: Consumer<Int>?) {
        AppLog.d(TAG, "* queryProductDetail()")
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(mInAppProductId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()))
                .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            onProductDetailsQueried(callback, billingResult, productDetailsList)
        }
    }

    private fun onProductDetailsQueried(callback: Consumer<Int>?, billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingResponseCode.OK) {
            AppLog.d(TAG, "- queryProductDetail().queryProductDetailsAsync() OK")
            // Replaces the whole list, even with an empty one. onBillingModulesIsReady still fires
            // in that case, and purchaseItem then finds nothing and returns.
            this@InAppPaymentModule.productDetailsList = productDetailsList
            moduleCallback.onBillingModulesIsReady()
        } else {
            AppLog.d(TAG, "- queryProductDetail().queryProductDetailsAsync() onFailure:$responseCode")
            if (callback != null) {
                callback.accept(responseCode)
            } else {
                moduleCallback.onFailure(responseCode)
            }
        }
    }

    /**
     * Clears the user callback first so later results are dropped, then ends the connection and
     * clears INSTANCE. References still held to this object keep its ended client.
     */
    fun release() {
        AppLog.d(TAG, "* release()")
        setUserCallback(null)
        billingClient.endConnection()
        if (INSTANCE != null) {
            synchronized(InAppPaymentModule::class.java) {
                if (INSTANCE != null) {
                    INSTANCE = null
                }
            }
        }
    }

    /**
     * Nothing is shown for a finishing activity.
     */
    fun showErrorToast(activity: Activity, billingResponseCode: Int) {
        if (activity.isFinishing) {
            return
        }

        // Both SERVICE_UNAVAILABLE and SERVICE_TIMEOUT share one message. Every other code,
        // including NONE_ERROR_CODE, maps to -1 and fails the check below, so no toast appears.
        val errorTextResourceId = when (billingResponseCode) {
            BillingResponseCode.USER_CANCELED -> StringResourceIds.billing_user_canceled
            BillingResponseCode.SERVICE_UNAVAILABLE -> StringResourceIds.billing_service_unavailable
            BillingResponseCode.SERVICE_TIMEOUT ->  StringResourceIds.billing_service_unavailable
            else -> -1
        }

        if (errorTextResourceId > 0) {
            ToastPopup.show(activity, errorTextResourceId)
        }
    }
}
