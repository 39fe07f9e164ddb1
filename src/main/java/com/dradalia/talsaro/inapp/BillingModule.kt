/*
 * Wraps the Google Play Billing client to sell 12 one-time "inapp" products, one for each count
 * from 1 to 12. process() connects the client on demand and then runs the caller's step; after a
 * fresh connection it also rescans owned purchases. queryProductDetail fills productDetailsList,
 * which price lookup and purchaseItem rely on. A purchase runs purchaseItem → server order
 * (repository.orderFileExport) → launchBillingFlow → onPurchasesUpdated → handlePurchase → server
 * payload check → consume → PurchaseCallback. The shared state is billingClient, coroutineScope
 * and userCallback: every async library result is relaunched in coroutineScope, so the scope must
 * be set before results arrive, and release() clears all three.
 */
package com.dradalia.talsaro.inapp

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.records.Consume
import com.dradalia.talsaro.network.model.records.FileExport
import com.dradalia.talsaro.network.model.records.OrderFileExport
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.OrderFileExportApi

/**
 * Google In-app purchase Module
 *
 * ### 이 모듈은 다음을 수행합니다.
 *
 * * BillingClient 인스턴스 관리
 * * BillingClient 생성(init), 제거(release)
 * * BillingClient를 사용한 In-app 결제 수행 및 상태처리
 * * 서버와 결제를 위한 연동(through [OrderFileExportApi])
 *
 * ### 아래 함수는 내부에서 수행합니다.
 * * [com.android.billingclient.api.BillingClient.startConnection]
 * * [com.android.billingclient.api.BillingClient.queryPurchasesAsync]
 *
 */
class BillingModule(
    private val context: Context,
    private val repository: OrderFileExportApi
) {
    /**
     * BILLING_CLIENT_NULL is reported wherever billingClient is null. productIdPrefix is read once
     * from AppService, when the companion is first initialised.
     */
    companion object {

        /**
         * BillingClient 가 없을 때의 Error Code(-4)
         */
        const val BILLING_CLIENT_NULL = -4


        /**
         * Product ids are this prefix followed by the count, so count 3 gives prefix + "3".
         */
        private val productIdPrefix =
            AppService.getInstance().billingProductIdPrefix + "_file_export_month_"
    }

    private val logTag = BillingModule::class.java.simpleName

    /**
     * Null before init() and after release(). Each method that uses it first checks for null and
     * then either reports BILLING_CLIENT_NULL or returns.
     */
    private var billingClient: BillingClient? = null
    /**
     * Null until queryProductDetail succeeds. Each successful query replaces the whole list; a
     * failed query keeps the old one.
     */
    private var productDetailsList: List<ProductDetails>? = null

    /**
     * 결제 모듈 결과 보고를 위한 인터페이스
     */
    interface PurchaseCallback {
        /**
         * Called only after a consume or acknowledge returns OK.
         */
        fun onSuccess(purchase: Purchase)

        /**
         * 실패시 오류코드 반환
         * @param errorCode BillingResponseCode 혹은 BILLING_CLIENT_NULL(-4)
         */
        fun onFailure(errorCode: Int)
    }

    /**
     * 결제 모듈 결과 보고를 위한 인터페이스
     */
    private var userCallback: PurchaseCallback? = null

    /**
     * Single funnel for all outcomes of the module. It forwards to userCallback only when one is
     * set, so results that arrive before setUserCallback or after release() are dropped. Failures
     * are logged as well.
     */
    private val internalCallback: PurchaseCallback = object : PurchaseCallback {
        override fun onSuccess(purchase: Purchase) {
            userCallback?.onSuccess(purchase)
        }

        override fun onFailure(errorCode: Int) {
            AppLog.debug(logTag, "ModuleCallback.onFailure() errorCode:$errorCode")
            userCallback?.onFailure(errorCode)
        }
    }

    /**
     * While this is null, every library callback does nothing, and isBillingReady() returns false.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Set from the server order id in purchaseItem, just before the billing flow starts. It keeps
     * its previous value when the order request fails.
     */
    var orderId = 0L

    /**
     * The constructor creates the client at once, so a new module needs no separate init() call.
     * init() is only needed again after release().
     */
    init {
        AppLog.debug(logTag, "* init()")
        init()
    }

    fun setUserCallback(callback: PurchaseCallback?) {
        userCallback = callback
    }

    fun setCoroutineScope(scope: CoroutineScope?) {
        coroutineScope = scope
    }

    /**
     * Maps a response code to a string resource. It returns -1 for any code not listed, including
     * 0 and BILLING_CLIENT_NULL. For example, 7 gives billing_unavailable.
     */
    fun getErrorMessage(code: Int): Int {
        return when (code) {
            1 -> StringRes.billing_user_canceled
            2,    // SERVICE_UNAVAILABLE
            -3 -> StringRes.billing_service_unavailable

            3, // BILLING_UNAVAILABLE
            4, // ITEM_UNAVAILABLE
            5, // DEVELOPER_ERROR
            6, // ERROR
            7, // ITEM_ALREADY_OWNED
            8 // ITEM_NOT_OWNED
            -> StringRes.billing_unavailable
            else -> -1
        }
    }

    /**
     * BillingClient 생성
     */
    fun init() {
        // The null check makes init() idempotent. A second call keeps the existing client and its
        // listener.
        if (billingClient == null) {
            // The listener sends every purchase update, successful or not, to onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(context)
                .setListener { billingResult, purchases ->
                    onPurchasesUpdated(billingResult, purchases)
                }
                .enablePendingPurchases()
                .build()
        }
    }

    /**
     * 1개당 가격 = getProductId(2) 상품의 priceAmountMicros / 2000000
     * 상품 정보가 없으면 500 을 반환한다.
     */
    private fun getCoinPrice(): Int {
        // The 2-count product is the price reference. For example, priceAmountMicros 3,000,000,000
        // / 2,000,000 gives 1500 per unit; integer division drops any remainder.
        val productDetails = findProductDetails(getProductId(2))
        val oneTimePurchaseOfferDetails = productDetails?.oneTimePurchaseOfferDetails
        return if (oneTimePurchaseOfferDetails != null) {
            (oneTimePurchaseOfferDetails.priceAmountMicros / 2000000).toInt()
        } else {
            // Fallback used while product details are not loaded or the reference product is
            // missing.
            500
        }
    }

    fun getProductId(coin: Int): String {
        return productIdPrefix + coin
    }

    /**
     * ProductDetails 가져오기
     * @param productId 찾을 상품 ID (queryProductDetailsAsync 결과 목록에서 검색)
     */
    private fun findProductDetails(productId: String): ProductDetails? {
        // Returns null until details are loaded. The match ignores case, and the first match wins.
        val detailsList = productDetailsList ?: return null

        for (productDetails in detailsList) {
            if (productId.equals(productDetails.productId, ignoreCase = true)) {
                return productDetails
            }
        }
        return null
    }

    /**
     * @return 결제금액
     */
    fun getPrice(coin: Int): String {
        val productId = getProductId(coin)
        val productDetails = findProductDetails(productId)
        val priceFormatted = productDetails?.oneTimePurchaseOfferDetails?.formattedPrice

        // The store's formattedPrice is used when available. Otherwise the result is a bare
        // number: for count 5 with the 500 fallback, it is "2500", with no currency symbol.
        return priceFormatted ?: (getCoinPrice() * coin).toString()
    }

    private fun isBillingReady(): Boolean {
        val client = billingClient ?: return false
        // Both a connected client and a scope are required, because every result handler runs in
        // the scope.
        return client.isReady && coroutineScope != null
    }

    /**
     * 구매에 설정된 계정 식별자(없으면 developerPayload)를 payload 로 사용
     */
    private fun getPurchasePayload(purchase: Purchase): String = purchase.accountIdentifiers?.obfuscatedAccountId ?: purchase.developerPayload

    /**
     * True when any product in the purchase has type "inapp" in the loaded details, or matches one
     * of the 12 generated ids. Because of the second check, a purchase takes the consume path even
     * before details are loaded; false means the acknowledge path.
     */
    private fun isInAppPurchase(purchase: Purchase): Boolean {
        return purchase.products.any { productId ->
            findProductDetails(productId)?.productType == "inapp" ||
                (1..12).any { coin -> getProductId(coin).equals(productId, ignoreCase = true) }
        }
    }

    /**
     * 구매 내역 확인 후 핸들링, 영수증 검증
     *
     */
    private suspend fun handlePurchase(purchase: Purchase) {
        AppLog.debug(logTag, "* handlePurchase()")
        val consumable = isInAppPurchase(purchase)
        if (!consumable) {
            // Only purchases that are PURCHASED and not yet acknowledged are acknowledged. Pending
            // or already acknowledged ones are only logged, and no callback fires.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                // hasError stays true only when the client is null. The outcome of the acknowledge
                // itself arrives later in onAcknowledgeResult.
                var hasError = true
                val client = billingClient
                if (client != null) {
                    client.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                        onAcknowledgeResult(purchase, billingResult)
                    }
                    hasError = false
                }
                if (hasError) {
                    internalCallback.onFailure(BILLING_CLIENT_NULL)
                }
            } else {
                AppLog.debug(logTag, "- handlePurchase() NONE")
            }
            // Keeps non-consumable purchases away from the server check and from consume.
            return
        }
        val payload = getPurchasePayload(purchase)

        AppLog.debug(logTag, "- handlePurchase() payload:$payload")
        // With an empty payload the method stops without a callback or consume. The purchase stays
        // unconsumed, so later purchase queries return it again.
        if (payload.isEmpty()) {
            return
        }

        when (val response = repository.orderVerifyPayload(Consume(purchase.orderId), payload)) {
            is ApiResult.Success -> {
                // The consume call and the callbacks it leads to start on the main dispatcher.
                withContext(Dispatchers.Main) {
                    AppLog.debug(logTag, "- handlePurchase().order_verifyPayload() payload verified! $purchase.originalJson")
                    val consumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                    var hasError = true
                    val client = billingClient
                    if (client != null) {
                        val consumeResponseListener = ConsumeListener(purchase)

                        client.consumeAsync(consumeParams, consumeResponseListener)
                        hasError = false
                    }
                    if (hasError) {
                        internalCallback.onFailure(BILLING_CLIENT_NULL)
                    }
                }
            }

            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    // A 409 response ends here with no log, exception or callback. Any other
                    // failure throws KApiException, unless the response is marked as already
                    // handled.
                    if (response.code != 409) {
                        AppLog.debug(logTag, "- handlePurchase().order_verifyPayload() error")
                        if (!response.isErrorHandle) {
                            throw KApiException(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the Purchase itself so that onSuccess can pass on the whole purchase, not just the
     * token.
     */
    private inner class ConsumeListener(private val purchase: Purchase) : ConsumeResponseListener {
        override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
            val responseCode = billingResult.responseCode

            if (responseCode == BillingClient.BillingResponseCode.OK) {
                AppLog.debug(logTag, "- handlePurchase().consumeAsync() OK")
                internalCallback.onSuccess(purchase)
            } else {
                AppLog.debug(logTag, "- handlePurchase().consumeAsync() onFailure:$responseCode")
                internalCallback.onFailure(responseCode)
            }
        }
    }

    /**
     * Counterpart of ConsumeListener for the non-consumable path: OK reports success, and any
     * other code goes to onFailure.
     */
    private fun onAcknowledgeResult(
        purchase: Purchase,
        billingResult: BillingResult
    ) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            AppLog.debug(logTag, "- handlePurchase().acknowledgePurchase() OK")
            internalCallback.onSuccess(purchase)
        } else {
            AppLog.debug(logTag, "- handlePurchase().acknowledgePurchase() onFailure:$responseCode")
            internalCallback.onFailure(responseCode)
        }
    }

    /**
     * BillingClient 가 준비되어 있으면 바로 onReady 를 실행하고,
     * 아니면 연결을 시작한 후 연결에 성공하면 onReady 를 실행한다.
     */
    suspend fun process(onReady: suspend () -> Unit, onFailure: ((Int) -> Unit)?) {
        // Fast path: onReady runs in the caller's coroutine, and the scan of past purchases is
        // skipped.
        if (isBillingReady()) {
            onReady()
            return
        }

        AppLog.debug(logTag, "* startConnection()")
        var hasError = true
        val client = billingClient
        if (client != null) {
            // Set up the billing client service connection
            val startConnection: BillingClientStateListener = object : BillingClientStateListener {
                // Only logs. isReady then turns false, so the next process() call starts a new
                // connection.
                override fun onBillingServiceDisconnected() {
                    AppLog.debug(logTag, "- startConnection, onBillingServiceDisconnected()")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    // The billing client is ready.You can query product details here
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        AppLog.debug(logTag, "- startConnection(), OK")
                        // onReady runs first, then owned purchases are rescanned in the same
                        // coroutine. If the scope is null, neither runs.
                        coroutineScope?.launch {
                            onReady()
                            checkPurchaseAcknowledge()
                        }
                    } else {
                        coroutineScope?.launch {
                            AppLog.debug(logTag, "- startConnection(), onFailure:$responseCode")
                            // The caller's onFailure takes priority; the module callback is used
                            // only when none is given. They are never both invoked.
                            if (onFailure != null) {
                                onFailure.invoke(responseCode)
                            } else {
                                internalCallback.onFailure(responseCode)
                            }
                        }
                    }
                }
            }
            // The connection is async, so process() returns before setup finishes and onReady runs
            // later in the scope.
            client.startConnection(startConnection)
            hasError = false
        }
        if(hasError) {
            if (onFailure != null) {
                onFailure.invoke(BILLING_CLIENT_NULL)
            } else {
                internalCallback.onFailure(BILLING_CLIENT_NULL)
            }
        }
    }

    /**
     * Built once at construction: 12 query entries, with ids prefix+1 through prefix+12, all of
     * type "inapp".
     */
    private val inAppProductList = (1..12).map {
        val productId = "${productIdPrefix}$it"
        val productType = "inapp"
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
    }

    /**
     * 구글 플레이 콘솔에 등록된 제품 정보 받아오기
     * (BillingClient 초기화 후)
     */
    suspend fun queryProductDetail(onSuccess: suspend () -> Unit, onFailure: ((Int) -> Unit)?) {
        // Expects a connected client, for example by being called from process()'s onReady.
        AppLog.debug(logTag, "* queryProductDetail()")
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(inAppProductList)

        var hasError = true
        val client = billingClient
        if (client != null) {
            client.queryProductDetailsAsync(queryProductDetailsParams.build()) { billingResult, productDetailsList->
                onProductDetailsResult(onSuccess, onFailure, billingResult, productDetailsList)
            }
            hasError = false
        }
        if (hasError) {
            if (onFailure != null) {
                onFailure.invoke(BILLING_CLIENT_NULL)
            } else {
                internalCallback.onFailure(BILLING_CLIENT_NULL)
            }
        }
    }

    private fun onProductDetailsResult(onSuccess: suspend () -> Unit, onFailure: ((Int) -> Unit)?, billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        coroutineScope?.launch {
            val responseCode = billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                AppLog.debug(logTag, "- queryProductDetail().queryProductDetailsAsync() OK")
                // The list is stored before onSuccess runs, so onSuccess can already use getPrice
                // and findProductDetails.
                this@BillingModule.productDetailsList = productDetailsList

                onSuccess()
            } else {
                AppLog.debug(
                    logTag,
                    "- queryProductDetail().queryProductDetailsAsync() onFailure:$responseCode"
                )
                if (onFailure != null) {
                    onFailure.invoke(responseCode)
                } else {
                    internalCallback.onFailure(responseCode)
                }
            }
        }
    }

    /**
     * Does nothing unless ready. Otherwise it queries owned "inapp" purchases and passes each to
     * handlePurchase, which picks up purchases whose handling did not finish earlier.
     */
    suspend fun checkPurchaseAcknowledge() {
        if (!isBillingReady()) {
            return
        }
        AppLog.debug(logTag, "* checkPurchaseAcknowledge()")
        val queryPurchaseRequest = QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
            .build()
        billingClient?.queryPurchasesAsync(queryPurchaseRequest) { billingResult, purchases ->
            onQueryPurchasesResponse(billingResult, purchases)
        }
    }

    /**
     * 지난 구매에 대한 응답 처리
     */
    private fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        coroutineScope?.launch {
            val responseCode = billingResult.responseCode
            // A failed query is only logged; no callback fires.
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                AppLog.debug(logTag, "- checkPurchaseAcknowledge() - onFailure:$responseCode")
                return@launch
            }
            AppLog.debug(logTag, "- checkPurchaseAcknowledge() - OK")
            // Purchases are handled one after another, and each waits for its server check before
            // the next starts.
            purchases.forEach { purchase ->
                handlePurchase(purchase)
            }
        }
    }

    /**
     * 결제 이후 업데이트 처리
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        coroutineScope?.launch {
            val responseCode = billingResult.responseCode
            // A user cancel reports code 1. An OK response with a null list is still reported as a
            // failure, with code 0.
            if (responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
                AppLog.debug(logTag, "- onPurchasesUpdated() onFailure:$responseCode")
                internalCallback.onFailure(responseCode)
                return@launch
            }
            AppLog.debug(logTag, "- onPurchasesUpdated() OK, purchases.size:${purchases.size}")
            purchases.forEach { purchase ->
                handlePurchase(purchase)
            }
        }
    }

    suspend fun launchBillingFlow(activity: Activity, productDetails: ProductDetails, accountIdentifiers: String) {

        /**
         * ProductDetailsParams 변수생성
         * - setProductDetails(ProductDetails) 내에는 결제할 product 가 전달됨.
         * - In this case, we have only one product to be retrieved
         */
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(productDetails)
                    .build(),
            )
        /**
         * 구매 변수 생성
         * 결제 결과는 PurchasesUpdatedListener 의 onPurchasesUpdated() 로 전달됨
         */
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(accountIdentifiers)
                .build()


        // Launch the billing flow
        val responseCode = billingClient?.launchBillingFlow(activity, billingFlowParams)?.responseCode
        // OK only means the flow opened; the purchase result arrives in onPurchasesUpdated. A null
        // client gives a null code, which is reported as BILLING_CLIENT_NULL.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            AppLog.debug(logTag, "- purchaseItem().launchBillingFlow() OK")
        } else {
            AppLog.debug(
                logTag,
                "- purchaseItem().launchBillingFlow() onFailure:$responseCode"
            )
            internalCallback.onFailure(responseCode ?: BILLING_CLIENT_NULL)
        }
    }

    /**
     * 인앱 구매 실행
     * @param activity - 결제 화면 실행 및 오류 팝업 표시에 사용됨
     * @param productId
     * @param orderFileExport 서버와 결제를 위한 연동을 위한 변수
     */
    suspend fun purchaseItem(activity: Activity, productId: String, orderFileExport: OrderFileExport?) {
        AppLog.debug(logTag, "* purchaseItem() productId:$productId")
        // A null order or an unknown product returns silently, with no dialog and no callback.
        if (orderFileExport == null) {
            return
        }
        val productDetails = findProductDetails(productId) ?: return
        when (val response = repository.orderFileExport(orderFileExport)) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    val body = response.body as FileExport?
                    val payload = body?.payload
                    // A payload that is empty after trimming characters up to ' ' counts as
                    // missing and shows the dialog instead of billing.
                    if ((body == null) || ((payload == null) || (payload.trim { it <= ' ' }.isEmpty()))) {
                        ConfirmDialog.show(activity, StringRes.billing_service_unavailable)
                    } else {

                        // The order id is recorded before the flow starts, so it is available
                        // while the purchase is pending.
                        orderId = body.id

                        launchBillingFlow(activity, productDetails, payload)
                    }
                }
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    ConfirmDialog.show(activity, StringRes.billing_service_unavailable)
                }
            }
        }
    }



    /**
     * 인앱 구매 실행
     * @param productId
     * @param orderFileExport 서버와 결제를 위한 연동을 위한 변수
     * @param onSuccess 상품 정보와 payload 를 받아 결제를 진행
     * @param onFailure 오류 메시지 리소스를 받아 처리 여부를 반환
     */
    suspend fun purchaseItem(productId: String, orderFileExport: OrderFileExport?, onSuccess: suspend (ProductDetails, String) -> Unit, onFailure: suspend (Int) -> Boolean) {
        // Same server step as the Activity variant, but launching is left to onSuccess.
        AppLog.debug(logTag, "* purchaseItem() productId:$productId")
        if (orderFileExport == null) {
            return
        }
        val productDetails = findProductDetails(productId) ?: return
        when (val response = repository.orderFileExport(orderFileExport)) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    val body = response.body as FileExport?
                    val payload = body?.payload
                    if ((body == null) || ((payload == null) || (payload.trim { it <= ' ' }.isEmpty()))) {
                        // In this branch the Boolean returned by onFailure is ignored.
                        onFailure.invoke(StringRes.billing_service_unavailable)
                    } else {
                        orderId = body.id

                        onSuccess.invoke(productDetails, payload)
                    }
                }
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    val value = onFailure.invoke(StringRes.billing_service_unavailable)
                    // A false return means the caller did not handle the failure. KApiException is
                    // then thrown, unless the response is already marked as handled.
                    if (!value && !response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
        }
    }

    /**
     * The callback and scope are cleared first, so late library results do nothing. After that the
     * connection ends and the client is dropped, and init() must run before the module is used
     * again.
     */
    fun release() {
        AppLog.debug(logTag, "* release()")
        setUserCallback(null)
        setCoroutineScope(null)

        billingClient?.endConnection()
        billingClient = null
    }
}
