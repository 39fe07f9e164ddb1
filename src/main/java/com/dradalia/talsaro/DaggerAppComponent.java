package com.dradalia.talsaro;

import com.google.common.collect.ImmutableSet;
import com.dradalia.talsaro.fenvatro.usecase.FenvaTroUseCase;
import com.dradalia.talsaro.data.repository.KageRepositoryImpl;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.AdBannerUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdShoppingBoxUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdSplashUseCaseImpl;
import com.dradalia.talsaro.data.usecase.KageDeleteUseCaseImpl;
import com.dradalia.talsaro.data.usecase.KageFileUploadUseCaseImpl;
import com.dradalia.talsaro.data.usecase.KageImageUploadUseCaseImpl;
import com.dradalia.talsaro.data.usecase.KageVideoUploadUseCaseImpl;
import com.dradalia.talsaro.di.data.AppPreferenceModule;
import com.dradalia.talsaro.di.data.DataStoreModule;
import com.dradalia.talsaro.presentation.MessagePresenter;
import com.dradalia.talsaro.service.TalsaroApiRequest;
import ads.AdReporter;
import api.CdnService;
import api.KageApi;
import app.api.DomainInterceptor;
import app.di.DomainInterceptorFactory;
import app.di.NetworkModule;
import app.di.SingletonModule;
import app.network.api.AdBannerUseCase;
import app.network.api.AdConfigUseCase;
import app.network.api.AdLeadFormUseCase;
import app.network.api.AdPopupUseCase;
import app.network.api.AdReportUseCase;
import app.network.api.AdShoppingBoxUseCase;
import app.network.api.CheckScheduledSendWithServerTimeUseCase;
import app.network.api.DomainUseCase;
import app.network.api.KageDeleteUseCase;
import app.network.api.KageFileUploadUseCase;
import app.network.api.KageImageUploadUseCase;
import app.network.api.KageVideoUploadUseCase;
import app.network.api.MainIconUseCase;
import app.network.api.SendBirdInitializeUseCase;
import app.network.api.SplashBannerUseCase;
import com.dradalia.talsaro.ActivityRetainedComponentBuilder;
import com.dradalia.talsaro.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import repository.AdDataStoreRepository;
import invite.AdRepository;
import invite.ChatBotRepository;
import invite.DomainRepository;
import invite.DraftBoxRepository;
import invite.OAuthRepository;
import invite.ScheduledRepository;
import invite.SilverBulletRepository;
import invite.ThirdPartyRepository;
import repository.UserRepository;
import java.util.Set;
import javax.inject.Provider;
import preference.AppPreference;

// Builder and application-level component that wires the app's providers together.
public abstract class DaggerAppComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected at once, so a missing context surfaces when the builder is
      // configured rather than later when a dependency is resolved.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ApplicationComponentBase build() {
      // build() fails at this point unless applicationContextModule(...) was called first. It is
      // the only module the component keeps, and there is no default for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }

    /**
     * The argument is null-checked and then dropped. Passing a DataStoreModule has no effect on
     * the built component, which never stores it.
     */
    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded. It only keeps the builder call compiling
     * and changes nothing in the result.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        sh.b_2 fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Null-checked but not stored. A caller cannot swap in a different NetworkModule through this
     * setter.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Null-checked but not stored. The component's AppPreference still comes from
     * appPreferenceProvider.
     */
    @Deprecated
    public Builder preferenceModule(AppPreferenceModule appPreferenceModule) {
      Preconditions.checkNotNull(appPreferenceModule);
      return this;
    }

    /**
     * Null-checked but not stored, the same as the other deprecated setters.
     */
    @Deprecated
    public Builder singletonModule(SingletonModule singletonModule) {
      Preconditions.checkNotNull(singletonModule);
      return this;
    }

    /**
     * The constructor is private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }
  }

  /**
   * Application-wide component. Interface getters either read a provider field that initialize()
   * fills, or build a fresh object on every call through a private factory method.
   */
  private static final class AppComponentImpl extends ApplicationComponentBase {
    private Provider switchingProvider13;
    private Provider provider47;
    private Provider provider13;
    private Provider switchingProvider48;
    private Provider kApiErrorHandlerProvider;
    private Provider provider48;
    private Provider debugToastProvider;
    private Provider switchingProvider49;
    private Provider adPopupUseCaseSwitchingProvider;
    private Provider provider49;
    private Provider adPopupUseCaseProvider;
    private Provider provider46;
    private Provider adReporterProvider;
    private Provider provider50;
    private Provider appPreferenceProvider;
    private Provider switchingProvider52;
    private Provider adLeadFormUseCaseSwitchingProvider;
    private Provider provider52;
    private Provider adLeadFormUseCaseProvider;
    private Provider switchingProvider53;
    private Provider fenvaTroUseCaseProvider;
    private Provider provider53;
    private Provider chatBotRepositorySwitchingProvider;
    private Provider switchingProvider54;
    private Provider chatBotRepositoryProvider;
    private Provider provider54;
    private Provider kcdnServiceProvider;
    private Provider provider51;
    private Provider provider26;
    private Provider provider55;
    private Provider switchingProvider25;
    private Provider provider56;
    private Provider provider25;
    private Provider provider57;
    private Provider domainUseCaseSwitchingProvider;
    private Provider switchingProvider59;
    private Provider domainUseCaseProvider;
    private Provider provider59;
    private Provider mainIconUseCaseSwitchingProvider;
    private Provider provider58;
    private Provider mainIconUseCaseProvider;
    private Provider switchingProvider29;
    private Provider provider29;
    private Provider provider30;
    private Provider sendBirdInitializeUseCaseSwitchingProvider;
    private Provider sendBirdInitializeUseCaseProvider;
    private Provider thirdPartyRepositorySwitchingProvider;
    private Provider thirdPartyRepositoryProvider;
    private Provider draftBoxRepositorySwitchingProvider;
    private Provider adConfigUseCaseSwitchingProvider;
    private Provider draftBoxRepositoryProvider;
    private Provider adConfigUseCaseProvider;
    private Provider scheduledRepositorySwitchingProvider;
    private Provider provider34;
    private Provider scheduledRepositoryProvider;
    private Provider silverBulletRepositorySwitchingProvider;
    private Provider userRepositorySwitchingProvider;
    private Provider silverBulletRepositoryProvider;
    private Provider userRepositoryProvider;
    private Provider kageApiProvider;
    private Provider checkScheduledSendWithServerTimeUseCaseSwitchingProvider;
    private Provider switchingProvider37;
    private Provider checkScheduledSendWithServerTimeUseCaseProvider;
    private Provider provider37;
    private Provider domainRepositorySwitchingProvider;
    private Provider switchingProvider38;
    private Provider domainRepositoryProvider;
    private Provider provider38;
    private Provider provider6;
    private Provider switchingProvider39;
    private Provider adRepositorySwitchingProvider;
    private Provider provider39;
    private Provider adRepositoryProvider;
    private Provider switchingProvider40;
    private Provider provider10;
    private Provider provider40;
    private Provider switchingProvider9;
    private Provider switchingProvider41;
    private Provider provider9;
    private Provider provider41;
    private Provider adDataStoreRepositorySwitchingProvider;
    private Provider switchingProvider42;
    private Provider adDataStoreRepositoryProvider;
    private Provider provider42;
    private Provider provider12;
    private Provider talsaroApiRequestProvider;
    private Provider provider15;
    private Provider provider43;
    private Provider oAuthRepositorySwitchingProvider;
    private Provider switchingProvider45;
    private Provider oAuthRepositoryProvider;
    private Provider provider45;
    private Provider switchingProvider16;
    private Provider provider44;
    private Provider provider16;
    private Provider switchingProvider47;
    /**
     * This is the component reference handed to every SwitchingProvider. It is final and equals
     * this, so all providers point back at this single component.
     */
    private final AppComponentImpl appComponentImpl = this;
    private final ApplicationContextModule applicationContextModule;

    // Static accessors for the component's providers and modules.
    static Provider provider38Of(AppComponentImpl component) {
      return component.provider38;
    }

    static Provider oAuthRepositoryProviderOf(AppComponentImpl component) {
      return component.oAuthRepositoryProvider;
    }

    static Provider provider39Of(AppComponentImpl component) {
      return component.provider39;
    }

    static Provider provider37Of(AppComponentImpl component) {
      return component.provider37;
    }

    static Provider scheduledRepositoryProviderOf(AppComponentImpl component) {
      return component.scheduledRepositoryProvider;
    }

    static Provider sendBirdInitializeUseCaseProviderOf(AppComponentImpl component) {
      return component.sendBirdInitializeUseCaseProvider;
    }

    static Provider provider52Of(AppComponentImpl component) {
      return component.provider52;
    }

    static Provider provider54Of(AppComponentImpl component) {
      return component.provider54;
    }

    static Provider thirdPartyRepositoryProviderOf(AppComponentImpl component) {
      return component.thirdPartyRepositoryProvider;
    }

    static Provider userRepositoryProviderOf(AppComponentImpl component) {
      return component.userRepositoryProvider;
    }

    static Provider provider55Of(AppComponentImpl component) {
      return component.provider55;
    }

    static Provider provider51Of(AppComponentImpl component) {
      return component.provider51;
    }

    static Provider provider46Of(AppComponentImpl component) {
      return component.provider46;
    }

    static Provider provider56Of(AppComponentImpl component) {
      return component.provider56;
    }

    static Provider provider6Of(AppComponentImpl component) {
      return component.provider6;
    }

    static Provider appPreferenceProviderOf(AppComponentImpl component) {
      return component.appPreferenceProvider;
    }

    static Provider kcdnServiceProviderOf(AppComponentImpl component) {
      return component.kcdnServiceProvider;
    }

    static Provider debugToastProviderOf(AppComponentImpl component) {
      return component.debugToastProvider;
    }

    static Provider provider26Of(AppComponentImpl component) {
      return component.provider26;
    }

    static Provider provider43Of(AppComponentImpl component) {
      return component.provider43;
    }

    static Provider kApiErrorHandlerProviderOf(AppComponentImpl component) {
      return component.kApiErrorHandlerProvider;
    }

    static Provider provider15Of(AppComponentImpl component) {
      return component.provider15;
    }

    static Provider provider12Of(AppComponentImpl component) {
      return component.provider12;
    }

    static Provider provider57Of(AppComponentImpl component) {
      return component.provider57;
    }

    static Provider provider10Of(AppComponentImpl component) {
      return component.provider10;
    }

    static Provider provider34Of(AppComponentImpl component) {
      return component.provider34;
    }

    /**
     * This returns the module supplied to the Builder. It is never null, because build() requires
     * it.
     */
    static ApplicationContextModule applicationContextModuleOf(AppComponentImpl component) {
      return component.applicationContextModule;
    }

    static Provider provider30Of(AppComponentImpl component) {
      return component.provider30;
    }

    static Provider provider44Of(AppComponentImpl component) {
      return component.provider44;
    }

    /**
     * Each call builds a new AdBannerUseCaseImpl, so callers do not share instances of it.
     */
    static AdBannerUseCaseImpl adBannerUseCaseImplOf(AppComponentImpl component) {
      return component.adBannerUseCaseImpl();
    }

    static Provider provider50Of(AppComponentImpl component) {
      return component.provider50;
    }

    static AdReportUseCaseImpl adReportUseCaseImplOf(AppComponentImpl component) {
      return component.adReportUseCaseImpl();
    }

    static Provider provider58Of(AppComponentImpl component) {
      return component.provider58;
    }

    static AdShoppingBoxUseCaseImpl adShoppingBoxUseCaseImplOf(AppComponentImpl component) {
      return component.adShoppingBoxUseCaseImpl();
    }

    static Provider adConfigUseCaseProviderOf(AppComponentImpl component) {
      return component.adConfigUseCaseProvider;
    }

    static DomainInterceptor domainInterceptorOf(AppComponentImpl component) {
      return component.domainInterceptor();
    }

    static Provider adDataStoreRepositoryProviderOf(AppComponentImpl component) {
      return component.adDataStoreRepositoryProvider;
    }

    /**
     * A new use case is built per call from the current adRepositoryProvider and
     * adDataStoreRepositoryProvider results. Whether those two instances are shared depends on how
     * their providers were wrapped in initialize().
     */
    private AdBannerUseCaseImpl adBannerUseCaseImpl() {
      return new AdBannerUseCaseImpl((AdRepository) adRepositoryProvider.get(), (AdDataStoreRepository) adDataStoreRepositoryProvider.get());
    }

    static Provider adLeadFormUseCaseProviderOf(AppComponentImpl component) {
      return component.adLeadFormUseCaseProvider;
    }

    /**
     * A new instance is built per call. It combines the ad repository, the reporter and the API
     * error handler, each resolved at the time of the call.
     */
    private AdReportUseCaseImpl adReportUseCaseImpl() {
      return new AdReportUseCaseImpl((AdRepository) adRepositoryProvider.get(), (AdReporter) adReporterProvider.get(), (KApiErrorHandler) kApiErrorHandlerProvider.get());
    }

    static Provider adPopupUseCaseProviderOf(AppComponentImpl component) {
      return component.adPopupUseCaseProvider;
    }

    /**
     * A new instance is built per call, depending only on the ad repository.
     */
    private AdShoppingBoxUseCaseImpl adShoppingBoxUseCaseImpl() {
      return new AdShoppingBoxUseCaseImpl((AdRepository) adRepositoryProvider.get());
    }

    static Provider adRepositoryProviderOf(AppComponentImpl component) {
      return component.adRepositoryProvider;
    }

    /**
     * This backs getSplashBannerUseCase. The SplashBannerUseCase it returns is an
     * AdSplashUseCaseImpl.
     */
    private AdSplashUseCaseImpl adSplashUseCaseImpl() {
      return new AdSplashUseCaseImpl((AdRepository) adRepositoryProvider.get());
    }

    static Provider provider53Of(AppComponentImpl component) {
      return component.provider53;
    }

    /**
     * A new DomainInterceptor is built through the factory on every call, using the current
     * DomainRepository.
     */
    private DomainInterceptor domainInterceptor() {
      return DomainInterceptorFactory.provideDomainInterceptor((DomainRepository) domainRepositoryProvider.get());
    }

    static Provider provider41Of(AppComponentImpl component) {
      return component.provider41;
    }

    // Each provider is a switching provider identified by its binding id.
    private void initialize(ApplicationContextModule applicationContextModuleParam) {
      // The ids do not follow field order. For example, userRepository uses id 3 and is set before
      // checkScheduledSendWithServerTimeUseCase, which uses id 2. Ids tie a provider to a binding,
      // not to a position in this method.
      this.draftBoxRepositoryProvider = yh.d_2.provider(this.draftBoxRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 0));
      this.scheduledRepositoryProvider = yh.d_2.provider(this.scheduledRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 1));
      this.userRepositoryProvider = yh.d_2.provider(this.userRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 3));
      // Both the wrapped provider and the raw SwitchingProvider are kept in fields. Code that
      // needs either one reads the matching field.
      this.checkScheduledSendWithServerTimeUseCaseProvider = yh.d_2.provider(this.checkScheduledSendWithServerTimeUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 2));
      this.domainRepositoryProvider = yh.d_2.provider(this.domainRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 7));
      // Some bindings are wrapped with yh.a_2 and others with yh.d_2. Swapping the wrapper on a
      // binding changes how its instances are provided, so keep each binding's wrapper as it is.
      this.provider6 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 6));
      this.adRepositoryProvider = yh.d_2.provider(this.adRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 5));
      this.provider10 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 10));
      this.provider9 = yh.d_2.provider(this.switchingProvider9 = new SwitchingProvider(appComponentImpl, 9));
      this.adDataStoreRepositoryProvider = yh.d_2.provider(this.adDataStoreRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 8));
      this.provider12 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 12));
      this.provider15 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 15));
      this.oAuthRepositoryProvider = yh.d_2.provider(this.oAuthRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 14));
      this.provider16 = yh.d_2.provider(this.switchingProvider16 = new SwitchingProvider(appComponentImpl, 16));
      this.provider13 = yh.d_2.provider(this.switchingProvider13 = new SwitchingProvider(appComponentImpl, 13));
      // kApiErrorHandlerProvider is assigned after the providers that precede it here. Those
      // providers only store an id, so nothing is resolved yet, and the order of assignments here
      // does not force any object to be built.
      this.kApiErrorHandlerProvider = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 11));
      this.debugToastProvider = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 17));
      this.adPopupUseCaseProvider = yh.a_2.provider(this.adPopupUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 4));
      this.adReporterProvider = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 18));
      this.appPreferenceProvider = yh.d_2.provider(new SwitchingProvider(appComponentImpl, 20));
      this.adLeadFormUseCaseProvider = yh.d_2.provider(this.adLeadFormUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 19));
      this.fenvaTroUseCaseProvider = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 21));
      this.chatBotRepositoryProvider = yh.d_2.provider(this.chatBotRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 22));
      this.kcdnServiceProvider = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 23));
      this.provider26 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 26));
      this.provider25 = yh.d_2.provider(this.switchingProvider25 = new SwitchingProvider(appComponentImpl, 25));
      this.domainUseCaseProvider = yh.d_2.provider(this.domainUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 24));
      this.mainIconUseCaseProvider = yh.d_2.provider(this.mainIconUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 27));
      this.provider29 = yh.d_2.provider(this.switchingProvider29 = new SwitchingProvider(appComponentImpl, 29));
      this.provider30 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 30));
      this.sendBirdInitializeUseCaseProvider = yh.d_2.provider(this.sendBirdInitializeUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 28));
      this.thirdPartyRepositoryProvider = yh.d_2.provider(this.thirdPartyRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 31));
      this.adConfigUseCaseProvider = yh.a_2.provider(this.adConfigUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 32));
      this.provider34 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 34));
      this.silverBulletRepositoryProvider = yh.d_2.provider(this.silverBulletRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 33));
      this.kageApiProvider = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 35));
      this.provider37 = yh.d_2.provider(this.switchingProvider37 = new SwitchingProvider(appComponentImpl, 37));
      this.provider38 = yh.d_2.provider(this.switchingProvider38 = new SwitchingProvider(appComponentImpl, 38));
      this.provider39 = yh.d_2.provider(this.switchingProvider39 = new SwitchingProvider(appComponentImpl, 39));
      this.provider40 = yh.d_2.provider(this.switchingProvider40 = new SwitchingProvider(appComponentImpl, 40));
      this.provider41 = yh.d_2.provider(this.switchingProvider41 = new SwitchingProvider(appComponentImpl, 41));
      this.provider42 = yh.d_2.provider(this.switchingProvider42 = new SwitchingProvider(appComponentImpl, 42));
      this.talsaroApiRequestProvider = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 36));
      this.provider43 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 43));
      this.provider45 = yh.d_2.provider(this.switchingProvider45 = new SwitchingProvider(appComponentImpl, 45));
      this.provider44 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 44));
      this.provider47 = yh.d_2.provider(this.switchingProvider47 = new SwitchingProvider(appComponentImpl, 47));
      this.provider48 = yh.d_2.provider(this.switchingProvider48 = new SwitchingProvider(appComponentImpl, 48));
      this.provider49 = yh.d_2.provider(this.switchingProvider49 = new SwitchingProvider(appComponentImpl, 49));
      this.provider46 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 46));
      this.provider50 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 50));
      this.provider52 = yh.d_2.provider(this.switchingProvider52 = new SwitchingProvider(appComponentImpl, 52));
      this.provider53 = yh.d_2.provider(this.switchingProvider53 = new SwitchingProvider(appComponentImpl, 53));
      this.provider54 = yh.d_2.provider(this.switchingProvider54 = new SwitchingProvider(appComponentImpl, 54));
      this.provider51 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 51));
      this.provider55 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 55));
      this.provider56 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 56));
      this.provider57 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 57));
      this.provider59 = yh.d_2.provider(this.switchingProvider59 = new SwitchingProvider(appComponentImpl, 59));
      // The last assignment. After this line every field read by the static accessors and the
      // interface getters is set.
      this.provider58 = yh.a_2.provider(new SwitchingProvider(appComponentImpl, 58));
    }

    static Provider provider40Of(AppComponentImpl component) {
      return component.provider40;
    }

    /**
     * Each call gets a new KageRepositoryImpl through kageRepositoryImpl(), so delete and the
     * upload use cases never share a repository object. They only share whatever kageApiProvider
     * returns.
     */
    private KageDeleteUseCaseImpl kageDeleteUseCaseImpl() {
      return new KageDeleteUseCaseImpl(kageRepositoryImpl());
    }

    static Provider provider48Of(AppComponentImpl component) {
      return component.provider48;
    }

    private KageFileUploadUseCaseImpl kageFileUploadUseCaseImpl() {
      return new KageFileUploadUseCaseImpl(kageRepositoryImpl());
    }

    static Provider provider59Of(AppComponentImpl component) {
      return component.provider59;
    }

    private KageImageUploadUseCaseImpl kageImageUploadUseCaseImpl() {
      return new KageImageUploadUseCaseImpl(kageRepositoryImpl());
    }

    static Provider provider25Of(AppComponentImpl component) {
      return component.provider25;
    }

    /**
     * This is not cached. Every call wraps the KageApi from kageApiProvider in a new
     * KageRepositoryImpl.
     */
    private KageRepositoryImpl kageRepositoryImpl() {
      return new KageRepositoryImpl((KageApi) kageApiProvider.get());
    }

    static Provider provider47Of(AppComponentImpl component) {
      return component.provider47;
    }

    private KageVideoUploadUseCaseImpl kageVideoUploadUseCaseImpl() {
      return new KageVideoUploadUseCaseImpl(kageRepositoryImpl());
    }

    static Provider provider49Of(AppComponentImpl component) {
      return component.provider49;
    }

    static Provider provider9Of(AppComponentImpl component) {
      return component.provider9;
    }

    static Provider provider16Of(AppComponentImpl component) {
      return component.provider16;
    }

    static Provider domainRepositoryProviderOf(AppComponentImpl component) {
      return component.domainRepositoryProvider;
    }

    static Provider domainUseCaseProviderOf(AppComponentImpl component) {
      return component.domainUseCaseProvider;
    }

    static Provider draftBoxRepositoryProviderOf(AppComponentImpl component) {
      return component.draftBoxRepositoryProvider;
    }

    static Provider provider45Of(AppComponentImpl component) {
      return component.provider45;
    }

    static Provider provider29Of(AppComponentImpl component) {
      return component.provider29;
    }

    static Provider provider13Of(AppComponentImpl component) {
      return component.provider13;
    }

    static Provider provider42Of(AppComponentImpl component) {
      return component.provider42;
    }

    /**
     * This returns a new instance on every call. Unlike provider-backed getters, two calls never
     * return the same object.
     */
    @Override
    public AdBannerUseCase getAdBannerUseCase() {
      return adBannerUseCaseImpl();
    }

    @Override
    public AdConfigUseCase getAdConfigUseCase() {
      // The raw Provider returns Object, hence the cast. It fails only if id 32 is bound to some
      // other type.
      return (AdConfigUseCase) adConfigUseCaseProvider.get();
    }

    @Override
    public AdLeadFormUseCase getAdLeadFormUseCase() {
      return (AdLeadFormUseCase) adLeadFormUseCaseProvider.get();
    }

    @Override
    public AdPopupUseCase getAdPopupUseCase() {
      return (AdPopupUseCase) adPopupUseCaseProvider.get();
    }

    /**
     * A new AdReportUseCaseImpl is returned per call.
     */
    @Override
    public AdReportUseCase getAdReportUseCase() {
      return adReportUseCaseImpl();
    }

    /**
     * A new AdShoppingBoxUseCaseImpl is returned per call.
     */
    @Override
    public AdShoppingBoxUseCase getAdShoppingBoxUseCase() {
      return adShoppingBoxUseCaseImpl();
    }

    @Override
    public AppPreference getAppPreference() {
      return (AppPreference) appPreferenceProvider.get();
    }

    @Override
    public FenvaTroUseCase getFenvaTroUseCase() {
      return (FenvaTroUseCase) fenvaTroUseCaseProvider.get();
    }

    @Override
    public ChatBotRepository getChatBotRepository() {
      return (ChatBotRepository) chatBotRepositoryProvider.get();
    }

    @Override
    public CheckScheduledSendWithServerTimeUseCase getCheckScheduledSendWithServerTimeUseCase() {
      return (CheckScheduledSendWithServerTimeUseCase) checkScheduledSendWithServerTimeUseCaseProvider.get();
    }

    /**
     * The debug toast is exposed as a MessagePresenter. The cast must agree with the binding
     * behind id 17.
     */
    @Override
    public MessagePresenter getDebugToast() {
      return (MessagePresenter) debugToastProvider.get();
    }

    /**
     * The set is always empty, so no element is ever contributed to this multibinding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public DomainRepository getDomainRepository() {
      return (DomainRepository) domainRepositoryProvider.get();
    }

    @Override
    public DomainUseCase getDomainUseCase() {
      return (DomainUseCase) domainUseCaseProvider.get();
    }

    @Override
    public DraftBoxRepository getDraftBoxRepository() {
      return (DraftBoxRepository) draftBoxRepositoryProvider.get();
    }

    @Override
    public KApiErrorHandler getKApiErrorHandler() {
      return (KApiErrorHandler) kApiErrorHandlerProvider.get();
    }

    /**
     * Each of the four Kage getters returns a freshly built use case that has its own repository.
     */
    @Override
    public KageDeleteUseCase getKageDeleteUseCase() {
      return kageDeleteUseCaseImpl();
    }

    @Override
    public KageFileUploadUseCase getKageFileUploadUseCase() {
      return kageFileUploadUseCaseImpl();
    }

    @Override
    public KageImageUploadUseCase getKageImageUploadUseCase() {
      return kageImageUploadUseCaseImpl();
    }

    @Override
    public KageVideoUploadUseCase getKageVideoUploadUseCase() {
      return kageVideoUploadUseCaseImpl();
    }

    @Override
    public CdnService getKcdnService() {
      return (CdnService) kcdnServiceProvider.get();
    }

    @Override
    public TalsaroApiRequest getTalsaroApiRequest() {
      return (TalsaroApiRequest) talsaroApiRequestProvider.get();
    }

    @Override
    public MainIconUseCase getMainIconUseCase() {
      return (MainIconUseCase) mainIconUseCaseProvider.get();
    }

    @Override
    public OAuthRepository getOAuthRepository() {
      return (OAuthRepository) oAuthRepositoryProvider.get();
    }

    @Override
    public ScheduledRepository getScheduledRepository() {
      return (ScheduledRepository) scheduledRepositoryProvider.get();
    }

    @Override
    public SendBirdInitializeUseCase getSendBirdInitializeUseCase() {
      return (SendBirdInitializeUseCase) sendBirdInitializeUseCaseProvider.get();
    }

    @Override
    public SilverBulletRepository getSilverBulletRepository() {
      return (SilverBulletRepository) silverBulletRepositoryProvider.get();
    }

    /**
     * This is a SplashBannerUseCase getter that returns the ad splash implementation, and it
     * creates a new instance per call.
     */
    @Override
    public SplashBannerUseCase getSplashBannerUseCase() {
      return adSplashUseCaseImpl();
    }

    @Override
    public ThirdPartyRepository getThirdPartyRepository() {
      return (ThirdPartyRepository) thirdPartyRepositoryProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
      return (UserRepository) userRepositoryProvider.get();
    }

    /**
     * Each call returns a new builder that is bound to this same application component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new RetainedComponentBuilderImpl(appComponentImpl);
    }

    /**
     * Each call returns a new builder that is bound to this same application component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(appComponentImpl);
    }

    /**
     * applicationContextModule is assigned before initialize() runs. Anything created during
     * initialization that reads it through applicationContextModuleOf therefore sees a non-null
     * module.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // All provider fields are filled here, inside the constructor. A component handed out by
      // Builder.build() therefore never has a null provider field.
      initialize(applicationContextModuleParam);
    }

    /**
     * The body is empty, so injecting MyApp sets nothing on the app object. MyApp has to obtain
     * its dependencies through the getters.
     */
    @Override
    public void injectMyApp(MyApp app) {
    }

    /**
     * A SwitchingProvider stores only the owning component and a binding id. The id is its only
     * distinguishing state.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponentImpl;
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }
    }
  }
}
