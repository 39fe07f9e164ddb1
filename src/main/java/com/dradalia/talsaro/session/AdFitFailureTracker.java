package com.dradalia.talsaro.session;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.ApiAdService;
import com.dradalia.talsaro.network.model.ad.AdsBanner;
import com.dradalia.talsaro.network.model.ad.BannerModel;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.SchemeUtil;

import java.util.ArrayList;

import app.di.AppComponent;
import dagger.hilt.EntryPoints;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The older ad banners' reports to the ad server (DomainConfig's ads host, through ApiAdService) and AdFit's
 * failure check for the mediation event.
 */
public class AdFitFailureTracker {
    private static AdFitFailureTracker instance;
    private ApiAdService service;

    public static synchronized AdFitFailureTracker getInstance() {
        if (instance == null) {
            instance = new AdFitFailureTracker();
        }
        return instance;
    }

    /** Nothing in the app counts AdFit's failed loads, so they are never too many. */
    public boolean isAdfitFailedTooMuch() {
        return false;
    }

    public void api_notificationShow(BannerModel banner) {
        getService().notificationShow((int) banner.id, InfoManager.getUserId(), DeviceUtil.mDeviceId, NO_RESULT);
    }

    public void api_notificationBannerClick(BannerModel banner) {
        getService().notificationClick((int) banner.id, InfoManager.getUserId(), DeviceUtil.mDeviceId, NO_RESULT);
    }

    /** The older report list's banner: none, as nothing in the app loads the older ads' list banners. */
    public BannerModel getReportListBanner() {
        return null;
    }

    /** The older home tab's main banner: none, as nothing in the app loads the older ads' main banners. */
    public BannerModel getMainBanner(boolean rotation) {
        return null;
    }

    public void api_updateLinkClick(BannerModel banner) {
        getService().bannerClick((int) banner.id, InfoManager.getUserId(), DeviceUtil.mDeviceId, NO_RESULT);
    }

    /** Reports one showing of the banner to the role that saw it. */
    public void insertAndUpdateShowCount(BannerModel banner, Role role) {
        AdsBanner shown = new AdsBanner();
        shown.banner_id = banner.id;
        shown.role_id = role == null ? 0 : role.getRoleNo();
        shown.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        ArrayList<AdsBanner> list = new ArrayList<>();
        list.add(shown);
        getService().bannerShow(list, NO_RESULT);
    }

    private synchronized ApiAdService getService() {
        if (service == null) {
            String host = EntryPoints.get(MyApp.get().getApplicationContext(), AppComponent.class).getDomainRepository().getAdsApi();
            service = new RestAdapter.Builder().setEndpoint(SchemeUtil.INSTANCE.addSchemeHttps(host)).build().create(ApiAdService.class);
        }
        return service;
    }

    // The reports are counts on the server: their answers are not read.
    private static final Callback<Response> NO_RESULT = new Callback<Response>() {
        @Override
        public void success(Response response, Response response2) {
        }

        @Override
        public void failure(RetrofitError error) {
        }
    };
}
