/*
 * Pins are listed, created and deleted. Listing is filtered only by the query map, creation is
 * tied to a centerId, and deletion takes just the pin id.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.pin.notice.PinModel;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface PinNoticeApi {
    Object getPinNoticeList(
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    Object pinNoticeCreate(
            long centerId,
            PinModel pinModel,
            Continuation<? super ApiResult> continuation);

    Object pinNoticeDelete(
            long pinId,
            Continuation<? super ApiResult> continuation);
}
