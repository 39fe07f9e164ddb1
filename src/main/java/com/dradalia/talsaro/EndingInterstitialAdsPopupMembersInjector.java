/*
 * Fills three fields of an EndingInterstitialAdsPopup from three javax.inject Providers.
 * injectMembers takes one value from each provider and passes it to a static setter that writes
 * the field directly. The setters can also be called alone with a ready value, and create builds
 * the same object as the constructor. The providers are raw types, so each get result is cast to
 * PopupService, AdReportService or AdInfoStore.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.network.api.AdInfoStore;
import app.network.api.AdReportService;
import app.network.api.PopupService;

public final class EndingInterstitialAdsPopupMembersInjector implements MembersInjector {
    /**
     * Queried through get on every injectMembers call, not once at construction.
     */
    private final Provider adPopupUseCaseProvider;
    private final Provider adReportUseCaseProvider;
    private final Provider adLeadFormUseCaseProvider;

    public EndingInterstitialAdsPopupMembersInjector(final Provider adPopupUseCaseProvider, final Provider adReportUseCaseProvider, final Provider adLeadFormUseCaseProvider) {
        this.adPopupUseCaseProvider = adPopupUseCaseProvider;
        this.adReportUseCaseProvider = adReportUseCaseProvider;
        this.adLeadFormUseCaseProvider = adLeadFormUseCaseProvider;
    }

    public static MembersInjector create(final Provider adPopupUseCaseProvider, final Provider adReportUseCaseProvider, final Provider adLeadFormUseCaseProvider) {
        return new EndingInterstitialAdsPopupMembersInjector(adPopupUseCaseProvider, adReportUseCaseProvider, adLeadFormUseCaseProvider);
    }

    /**
     * Plain field write with no null check, so a null value is stored as is.
     */
    public static void injectAdLeadFormUseCase(final EndingInterstitialAdsPopup popup, final AdInfoStore adLeadFormUseCase) {
        popup.adLeadFormUseCase = adLeadFormUseCase;
    }

    public static void injectAdPopupUseCase(final EndingInterstitialAdsPopup popup, final PopupService adPopupUseCase) {
        popup.adPopupUseCase = adPopupUseCase;
    }

    public static void injectAdReportUseCase(final EndingInterstitialAdsPopup popup, final AdReportService adReportUseCase) {
        popup.adReportUseCase = adReportUseCase;
    }

    /**
     * Entry point for the raw MembersInjector type; any argument that is not an
     * EndingInterstitialAdsPopup throws ClassCastException here.
     */
    public void injectMembers(final Object instance) {
        this.injectMembers((EndingInterstitialAdsPopup)instance);
    }

    /**
     * Fields are set in the order popup, report, lead form; if one get call throws, the fields
     * after it stay unset.
     */
    public void injectMembers(final EndingInterstitialAdsPopup popup) {
        injectAdPopupUseCase(popup, (PopupService)this.adPopupUseCaseProvider.get());
        injectAdReportUseCase(popup, (AdReportService)this.adReportUseCaseProvider.get());
        injectAdLeadFormUseCase(popup, (AdInfoStore)this.adLeadFormUseCaseProvider.get());
    }
}
