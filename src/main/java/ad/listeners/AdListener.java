/*
 * Receives ad callbacks for load, click, and failure with an integer error code.
 */
package ad.listeners;

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel;

public interface AdListener {
    void onAdLoaded(BaseAdModel model);
    void onAdClicked(BaseAdModel model);
    void onAdFailed(int errorCode, BaseAdModel model);
}
