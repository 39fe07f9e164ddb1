/*
 * Declares the accessors through which the rest of the app gets shared objects: preferences, the
 * API error handler, a debug message presenter, API repositories, ad and menu services, the CDN
 * service and chat-related use cases. The interface holds no state. An implementation decides how
 * each object is built and whether it is shared.
 */
package app.di;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.MessagePresenter;

import api.CdnService;
import com.dradalia.talsaro.fenvatro.usecase.FenvaTroUseCase;
import repository.MemberApi;

import app.network.api.AdReportService;
import app.network.api.BannerSlotProvider;
import app.network.api.AdInfoStore;
import app.network.api.DomainService;
import app.network.api.MenuService;
import app.network.api.PhotoDetailAdService;
import app.network.api.PopupService;
import app.network.api.SendBirdInitializeUseCase;
import app.network.api.ShoppingBoxService;
import app.network.api.SplashSlotAction;

import app.preferences.PreferenceStore;

import repository.DomainConfig;
import repository.OAuthApi;
import repository.TokenApi;

public interface AppComponent {
    //shared pref
    PreferenceStore getAppPreference();

    KApiErrorHandler getKApiErrorHandler();

    //debug
    MessagePresenter getDebugToast();

    //api repositories
    TokenApi getThirdPartyRepository();

    OAuthApi getOAuthRepository();

    DomainConfig getDomainRepository();

    DomainService getDomainUseCase();

    SplashSlotAction getSplashBannerUseCase();

    AdReportService getAdReportUseCase();

    BannerSlotProvider getAdBannerUseCase();

    PopupService getAdPopupUseCase();

    AdInfoStore getAdLeadFormUseCase();

    PhotoDetailAdService getAdConfigUseCase();

    ShoppingBoxService getAdShoppingBoxUseCase();

    MenuService getMainIconUseCase();

    CdnService getKcdnService();

    SendBirdInitializeUseCase getSendBirdInitializeUseCase();

    FenvaTroUseCase getFenvaTroUseCase();

    /**
     * Getter names do not always match their return types, as here and with
     * getThirdPartyRepository returning TokenApi, so callers should go by the type.
     */
    MemberApi getChatBotRepository();
}
