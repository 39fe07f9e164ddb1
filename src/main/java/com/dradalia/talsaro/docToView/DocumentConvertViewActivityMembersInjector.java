/*
 * Fills DocumentConvertViewActivity's file conversion repository, ad banner and ad report fields
 * from three Dagger providers. The create factory and the constructor only store the providers.
 * injectMembers calls each provider's get once per injection and passes the value to a static
 * setter that assigns the activity field directly, so those fields cannot be private.
 */
package com.dradalia.talsaro.docToView;

import app.network.api.AdReportService;
import app.network.api.BannerSlotProvider;

import dagger.MembersInjector;

import repository.FileToImagesApi;

import javax.inject.Provider;

public final class DocumentConvertViewActivityMembersInjector implements MembersInjector<DocumentConvertViewActivity> {
    private final Provider<FileToImagesApi> fileConvertRepositoryProvider;

    private final Provider<BannerSlotProvider> adBannerUseCaseProvider;

    private final Provider<AdReportService> adReportUseCaseProvider;

    public DocumentConvertViewActivityMembersInjector(
            Provider<FileToImagesApi> fileConvertRepositoryProvider,
            Provider<BannerSlotProvider> adBannerUseCaseProvider,
            Provider<AdReportService> adReportUseCaseProvider) {
        this.fileConvertRepositoryProvider = fileConvertRepositoryProvider;
        this.adBannerUseCaseProvider = adBannerUseCaseProvider;
        this.adReportUseCaseProvider = adReportUseCaseProvider;
    }

    /**
     * Returns a new injector on each call; the providers are not resolved until injectMembers
     * runs.
     */
    public static MembersInjector<DocumentConvertViewActivity> create(
            Provider<FileToImagesApi> fileConvertRepositoryProvider,
            Provider<BannerSlotProvider> adBannerUseCaseProvider,
            Provider<AdReportService> adReportUseCaseProvider) {
        return new DocumentConvertViewActivityMembersInjector(fileConvertRepositoryProvider, adBannerUseCaseProvider, adReportUseCaseProvider);
    }

    @Override
    public void injectMembers(DocumentConvertViewActivity instance) {
        // Fields are set in a fixed order: FileToImagesApi, then BannerSlotProvider, then
        // AdReportService. If a provider throws, the fields after it stay unset.
        injectFileConvertRepository(instance, fileConvertRepositoryProvider.get());
        injectAdBannerUseCase(instance, adBannerUseCaseProvider.get());
        injectAdReportUseCase(instance, adReportUseCaseProvider.get());
    }

    /**
     * The static setters also let callers set one field with a value they already hold, without
     * going through the providers.
     */
    public static void injectFileConvertRepository(DocumentConvertViewActivity instance,
            FileToImagesApi fileConvertRepository) {
        instance.fileConvertRepository = fileConvertRepository;
    }

    public static void injectAdBannerUseCase(DocumentConvertViewActivity instance,
            BannerSlotProvider adBannerUseCase) {
        instance.adBannerUseCase = adBannerUseCase;
    }

    public static void injectAdReportUseCase(DocumentConvertViewActivity instance,
            AdReportService adReportUseCase) {
        instance.adReportUseCase = adReportUseCase;
    }
}
