package ad.listeners;

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel;

/**
 * The extended load and click callbacks, which also carry the ad's tag.
 */
public interface AdViewEventListenerEx {
    void onAdLoadedEx(BaseAdModel model, String string);

    void onAdClickedEx(BaseAdModel model, String string);
}
