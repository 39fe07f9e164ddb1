/*
 * Stores an ad model and exposes an ad id and lead-form link as strings.
 */
package app.network.api;

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel;

public interface AdInfoStore {

	void saveAdInfoForWebBridge(BaseAdModel ad);

	String getAdId();

	String getLeadFormMoreLink();
}
