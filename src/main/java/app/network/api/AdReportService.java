/*
 * Reporting calls that each take a BaseAdModel and return nothing, plus one suspending fetch of a
 * URL.
 */
package app.network.api;

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AdReportService {
	/**
	 * Suspending call that yields Unit when done, or the coroutine suspension marker while still
	 * pending.
	 */
	Object getOpen(String url, Continuation<? super Unit> cont);

	void apiReportAdImp(BaseAdModel v);

	void apiReportAdImp2(BaseAdModel v);

	void apiReportAdView(BaseAdModel v);

	void apiReportAdClick(BaseAdModel v);

	void apiReportAdClick2(BaseAdModel v);

	void apiReportAdNoShow(BaseAdModel v);

	void apiReportAdClickAdFit(BaseAdModel v);
}
