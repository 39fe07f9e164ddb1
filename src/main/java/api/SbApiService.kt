package api

import com.dradalia.talsaro.network.model.inapp.OrderHashCheck
import com.dradalia.talsaro.network.model.inapp.OrderReceipt
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The in-app store server (DomainConfig.silverBulletApi): it checks an order's hash before the
 * billing flow starts and the purchase receipt after it.
 */
interface SbApiService {
    @POST("v1/orders/{order_id}/receipt/")
    suspend fun check_receipt(@Path("order_id") orderId: Int, @Body receipt: OrderReceipt): Response<ResponseBody>

    @POST("v1/orders/{order_id}/hash/")
    suspend fun check_hash(@Path("order_id") orderId: Int, @Body hashCheck: OrderHashCheck): Response<ResponseBody>
}
