package app.ad;

import repository.DomainConfig;
import app.network.api.AdInfoStore;
import app.network.api.AdReportService;
import app.network.api.PopupService;

/** Ad related use cases (reporting, popups, lead forms). */
public interface AdUseCases {
    /**
     * Each getter exposes one ad use case; the names differ from the returned types.
     */
    AdReportService getAdReportUseCase();
    PopupService getAdPopupUseCase();
    AdInfoStore getAdLeadFormUseCase();
}
