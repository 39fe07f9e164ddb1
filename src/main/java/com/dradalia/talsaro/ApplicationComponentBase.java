/*
 * Gathers into one abstract type the accessors and injection methods the dependency graph has to
 * offer, by implementing many entry-point interfaces at once, so code that holds the component can
 * cast it to any of those interfaces and fetch what it needs. Each abstract method repeats a
 * method of one of those interfaces, and a concrete subclass supplies the actual objects.
 * injectMyApp fills the application object's fields, while the two builder methods start child
 * components for activity-retained and service scopes. It also carries the GeneratedComponent
 * marker from dagger.hilt.
 */
package com.dradalia.talsaro;

import com.dradalia.talsaro.fenvatro.usecase.FenvaTroUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.inapp.InAppPaymentModule;
import com.dradalia.talsaro.network.kage.KageFileManager;
import com.dradalia.talsaro.presentation.MessagePresenter;
import com.dradalia.talsaro.presentation.report.EducationProgramList;
import com.dradalia.talsaro.service.KApiUploadTask;
import com.dradalia.talsaro.service.TalsaroApiRequest;

import app.ad.AdUseCases;

import api.CdnService;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.di.AppComponent;

import entrypoint.AdUseCasesEntryPoint;

import java.util.Set;

import app.preferences.PreferenceStore;

import repository.DomainConfig;
import repository.DraftBoxApi;
import repository.InAppOrderApi;
import repository.MemberApi;
import repository.OAuthApi;
import repository.ScheduledArchiveApi;
import repository.TokenApi;
import repository.UserRepository;

import app.network.api.AdInfoStore;
import app.network.api.AdReportService;
import app.network.api.BannerSlotProvider;
import app.network.api.CalendarAction;
import app.network.api.DomainService;
import app.network.api.MenuService;
import app.network.api.PhotoDetailAdService;
import app.network.api.PopupService;
import app.network.api.SendBirdInitializeUseCase;
import app.network.api.ShoppingBoxService;
import app.network.api.SplashSlotAction;

public abstract class ApplicationComponentBase implements
		MyAppInjector,
		SendingTypeWritingController.ControllerDependencies,
		AdUseCases,
		AdUseCasesEntryPoint,
		AppComponent,
		InAppPaymentModule.KApiProvider,
		KageFileManager.KageFileManagerEntryPoint,
		EducationProgramList.UserRepositoryProvider,
		KApiUploadTask.TalsaroRequestProvider,
		FragmentGetContextFix.FragmentGetContextFixEntryPoint,
		dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
		ServiceComponentManager.ServiceComponentBuilderEntryPoint,
		GeneratedComponent{
	@Override
	public abstract PreferenceStore getAppPreference();

	@Override
	public abstract CdnService getKcdnService();

	@Override
	public abstract MemberApi getChatBotRepository();

	@Override
	public abstract DomainService getDomainUseCase();

	@Override
	public abstract KApiErrorHandler getKApiErrorHandler();

	@Override
	public abstract DraftBoxApi getDraftBoxRepository();

	@Override
	public abstract DomainConfig getDomainRepository();

	@Override
	public abstract MessagePresenter getDebugToast();

	@Override
	public abstract UserRepository getUserRepository();

	@Override
	public abstract PopupService getAdPopupUseCase();

	@Override
	public abstract AdReportService getAdReportUseCase();

	@Override
	public abstract PhotoDetailAdService getAdConfigUseCase();

	@Override
	public abstract OAuthApi getOAuthRepository();

	@Override
	public abstract InAppOrderApi getSilverBulletRepository();

	@Override
	public abstract TalsaroApiRequest getTalsaroApiRequest();

	@Override
	public abstract MenuService getMainIconUseCase();

	@Override
	public abstract ScheduledArchiveApi getScheduledRepository();

	@Override
	public abstract CalendarAction getCheckScheduledSendWithServerTimeUseCase();

	@Override
	public abstract AdInfoStore getAdLeadFormUseCase();

	@Override
	public abstract BannerSlotProvider getAdBannerUseCase();

	@Override
	public abstract ShoppingBoxService getAdShoppingBoxUseCase();

	@Override
	public abstract SplashSlotAction getSplashBannerUseCase();

	@Override
	public abstract TokenApi getThirdPartyRepository();

	@Override
	public abstract FenvaTroUseCase getFenvaTroUseCase();

	@Override
	public abstract SendBirdInitializeUseCase getSendBirdInitializeUseCase();

	/**
	 * Raw Set: its elements are unchecked, so code reading it must cast each element itself.
	 */
	@Override
	public abstract Set getDisableFragmentGetContextFix();

	/**
	 * Takes the MyApp instance and sets its injected fields from this component.
	 */
	@Override
	public abstract void injectMyApp(MyApp app);

	/**
	 * Returns a builder for a child component in activity-retained scope; the call alone does not
	 * make the child, build() on the builder does.
	 */
	@Override
	public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

	/**
	 * Same pattern for service scope: the ServiceComponentBuilder returned here yields a child
	 * component once its inputs are set and build() is called on it.
	 */
	@Override
	public abstract ServiceComponentBuilder serviceComponentBuilder();
}
