/*
 * Receives ad view events (load, click, impression, failure with an error code), plus scroll
 * updates with direction and an alpha value, and a request to remove old views.
 */
package ad.listeners;

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel;

public interface AdViewEventListener {
    void onAdLoaded(BaseAdModel model);
    void onAdLoadedEx(BaseAdModel model, String string);
    void onAdClicked(BaseAdModel model);
    void onAdClickedEx(BaseAdModel model, String string);
    void onAdImpression(BaseAdModel model);
    void onAdFailed(int errorCode, BaseAdModel model);

    void onScrolled(boolean isScrollingDown, float alpha);
    void removeOldViews();
}
