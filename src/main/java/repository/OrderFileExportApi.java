/*
 * Declares two suspend calls: one submits an OrderFileExport, and the other sends a Consume
 * payload for a given orderId. Both complete with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.records.Consume;
import com.dradalia.talsaro.network.model.records.OrderFileExport;

import kotlin.coroutines.Continuation;

public interface OrderFileExportApi {

    Object orderFileExport(OrderFileExport orderFileExport, Continuation<? super ApiResult> $completion);

    Object orderVerifyPayload(Consume apiConsumeModel, String orderId, Continuation<? super ApiResult> $completion);
}
