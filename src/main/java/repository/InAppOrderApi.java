package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.inapp.OrderHashCheck;
import com.dradalia.talsaro.network.model.inapp.OrderReceipt;

import kotlin.coroutines.Continuation;

/**
 * Suspending calls that check in-app orders; both take the numeric order id plus a request body
 * and resolve to an ApiResult.
 */
public interface InAppOrderApi {
    // 인앱상품 영수증 확인
    Object getCheckReceipt(int orderId, OrderReceipt orderReceipt,
                           Continuation<? super ApiResult > continuation);
    // 인앱상품 해쉬 확인
    Object getCheckHash(int orderId, OrderHashCheck hashCheck,
                           Continuation<? super ApiResult> continuation);

}
