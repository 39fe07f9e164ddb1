/*
 * Extends the basic ad listener with load and click callbacks that also carry a string alongside
 * the ad model.
 */
package ad.listeners;

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel;

public interface AdEventExtendedListener extends AdListener {
    @Override
    void onAdLoaded(BaseAdModel model);

    void onAdLoadedEx(BaseAdModel model, String string);

    @Override
    void onAdClicked(BaseAdModel model);

    void onAdClickedEx(BaseAdModel model, String string);

    @Override
    void onAdFailed(int errorCode, BaseAdModel model);
}
