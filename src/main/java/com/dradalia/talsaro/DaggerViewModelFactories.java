/*
 * Assembles the application-wide object graph. A builder takes the application context module and
 * produces AppComponentImpl, whose constructor fills one Provider field per binding. Each field
 * wraps a SwitchingProvider that builds its object from a numeric id when asked, and almost all
 * are wrapped in DoubleCheck (locked, one instance) or SingleCheck (cached without locking).
 * Objects are created lazily on the first get(), and their constructor arguments are pulled from
 * other fields of the same component, so one request can cascade through several providers. Public
 * getters either return a memoized object or build a fresh use case on every call, and two builder
 * methods hand this component to child component builders.
 */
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
import app.request.EventToaster;
import api.CdnService;
import api.KageService;
import app.api.DomainInterceptor;
import app.di.DomainInterceptorFactory;
import app.di.NetworkModule;
import app.di.AppModule;
import app.network.api.BannerSlotProvider;
import app.network.api.PhotoDetailAdService;
import app.network.api.AdInfoStore;
import app.network.api.PopupService;
import app.network.api.AdReportService;
import app.network.api.ShoppingBoxService;
import app.network.api.CalendarAction;
import app.network.api.DomainService;
import app.network.api.TokenAction;
import app.network.api.FileListAction;
import app.network.api.ImageListAction;
import app.network.api.VideoAction;
import app.network.api.MenuService;
import app.network.api.SendBirdInitializeUseCase;
import app.network.api.SplashSlotAction;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import repository.AdDataStoreRepository;
import repository.AdV2Repository;
import repository.MemberApi;
import repository.DomainConfig;
import repository.DraftBoxApi;
import repository.OAuthApi;
import repository.ScheduledArchiveApi;
import repository.InAppOrderApi;
import repository.TokenApi;
import repository.UserRepository;
import com.dradalia.talsaro.ViewModelFactories.RetainedComponentBuilderImpl;
import com.dradalia.talsaro.ViewModelFactories.ServiceComponentBuilderImpl;
import java.util.Set;
import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
import api.DevCdnService;
import api.KOAuthService;
import app.di.AdEventToastFactory;
import app.di.CdnApiServiceFactory;
import app.di.ConverterFactoryFactory;
import app.di.DebugToastFactory;
import app.di.DevCdnApiServiceFactory;
import app.di.HttpClientBuilderFactory;
import app.di.ImageLoaderFactory;
import app.di.KApiErrorHandlerFactory;
import app.di.KOAuthServiceFactory;
import app.di.KageServiceFactory;
import app.di.NotificationManagerFactory;
import com.dradalia.talsaro.autoattd.AttdSettingUseCase;
import com.dradalia.talsaro.data.repository.AdDataStoreRepositoryImpl;
import com.dradalia.talsaro.data.repository.AfterSchoolRepositoryImpl;
import com.dradalia.talsaro.data.repository.AlbumRepositoryImpl;
import com.dradalia.talsaro.data.repository.BillingRepositoryImpl;
import com.dradalia.talsaro.data.repository.CdnRepositoryImpl;
import com.dradalia.talsaro.data.repository.CenterRepositoryImpl;
import com.dradalia.talsaro.data.repository.ChatBotRepositoryImpl;
import com.dradalia.talsaro.data.repository.ChildRepositoryImpl;
import com.dradalia.talsaro.data.repository.DataStorePreferenceImpl;
import com.dradalia.talsaro.data.repository.DeviceRepositoryImpl;
import com.dradalia.talsaro.data.repository.DomainConfigImpl;
import com.dradalia.talsaro.data.repository.DraftBoxRepositoryImpl;
import com.dradalia.talsaro.data.repository.EAttendanceRepositoryImpl;
import com.dradalia.talsaro.data.repository.KinolinkRepositoryImpl;
import com.dradalia.talsaro.data.repository.simpleAttendance.SimpleAttdRepositoryImpl;
import app.attendance.SimpleAttendanceServiceImpl;
import com.dradalia.talsaro.data.repository.MedicationRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeRepositoryImpl;
import com.dradalia.talsaro.data.repository.OAuthRepositoryImpl;
import com.dradalia.talsaro.data.repository.OpenBoardRepositoryImpl;
import com.dradalia.talsaro.data.repository.ReportRepositoryImpl;
import com.dradalia.talsaro.data.repository.ThirdPartyRepositoryImpl;
import com.dradalia.talsaro.data.repository.UserRepositoryImpl;
import com.dradalia.talsaro.data.usecase.AdConfigUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdLeadFormUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdPopupUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CheckScheduledSendWithServerTimeUseCaseImpl;
import com.dradalia.talsaro.data.usecase.DomainUseCaseImpl;
import com.dradalia.talsaro.data.usecase.LogoutUseCaseImpl;
import com.dradalia.talsaro.data.usecase.MainIconUseCaseImpl;
import com.dradalia.talsaro.data.usecase.SendBirdInitializeUseCaseImpl;
import com.dradalia.talsaro.datacall.CallSoundPlayer;
import com.dradalia.talsaro.di.data.AppPreferenceProvider;
import com.dradalia.talsaro.di.data.PreferencesDataStoreProvider;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.myinfo.deletion.DeleteAccountUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import repository.AppConfigApi;
import repository.CenterApi;
import repository.ChildApi;
import repository.DeviceRepository;
import repository.ElectronicAttendanceApi;
import repository.KinolinkSendBirdApi;
import repository.OrderFileExportApi;
import com.dradalia.talsaro.data.repository.AlarmCenterRepositoryImpl;
import com.dradalia.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl;
import com.dradalia.talsaro.data.repository.CenterTokenRepositoryImpl;
import com.dradalia.talsaro.data.repository.ClassRepositoryImpl;
import com.dradalia.talsaro.data.repository.EnrollmentRepositoryImpl;
import com.dradalia.talsaro.data.repository.GlobalRepositoryImpl;
import com.dradalia.talsaro.data.repository.TeacherRepositoryImpl;
import com.dradalia.talsaro.data.repository.TranslateRepositoryImpl;
import com.dradalia.talsaro.data.repository.UrgentNoticeRepositoryImpl;
import com.dradalia.talsaro.data.repository.VerificationRepositoryImpl;
import com.dradalia.talsaro.data.usecase.AttendanceAdjustFormUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CallUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CenterTokenUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CheersUseCaseImpl;
import com.dradalia.talsaro.data.usecase.LoginUseCaseImpl;
import repository.AlarmCenterApi;
import repository.AttendanceAdjustRepository;
import repository.CenterTokenRepository;
import repository.ClassApi;
import repository.EnrollmentApi;
import repository.GlobalRepository;
import repository.TeacherApi;
import com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository;
import com.dradalia.talsaro.data.repository.AdminRepositoryImpl;
import com.dradalia.talsaro.data.repository.EmploymentRepositoryImpl;
import com.dradalia.talsaro.data.repository.GrammarCheckRepositoryImpl;
import com.dradalia.talsaro.data.repository.InviteRepositoryImpl;
import com.dradalia.talsaro.data.repository.KtIptvRepositoryImpl;
import com.dradalia.talsaro.data.repository.MealRepositoryImpl;
import com.dradalia.talsaro.data.repository.MemoryRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeFolderRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticePinRepositoryImpl;
import com.dradalia.talsaro.data.repository.SurveyRepositoryImpl;
import com.dradalia.talsaro.data.repository.WorkTimeRepositoryImpl;
import com.dradalia.talsaro.data.usecase.ClassCreateUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassDeleteUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassEditUseCaseImpl;
import com.dradalia.talsaro.data.usecase.FamilyInviteUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetCenterModelUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetWorkTimeListUseCaseImpl;
import com.dradalia.talsaro.data.usecase.PointMenuUseCaseImpl;
import com.dradalia.talsaro.data.usecase.TokenUseCaseImpl;
import repository.PointApi;
import repository.WorkTimeApi;
import com.dradalia.talsaro.data.repository.ContractsRepositoryImpl;
import com.dradalia.talsaro.data.repository.CalendarRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeTalkRepositoryImpl;
import com.dradalia.talsaro.data.repository.WeatherRepositoryImpl;
import com.dradalia.talsaro.data.usecase.GetContractsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetEmploymentsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetEnrollmentsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.RequestClassChildUseCaseImpl;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.adapter.AdminMenuAdapter;
import repository.ContractApi;
import repository.EmploymentApi;
import javax.inject.Provider;
import app.preferences.PreferenceStore;

// Builder and application-level component that wires the app's providers together.
public abstract class DaggerViewModelFactories {
  /**
   * The only way to get a Builder, since its constructor is private. Each call returns an
   * independent builder with no module set yet.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the component really stores. The other setters accept a module only to
   * null-check it, and none of them changes what build() produces.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to run while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument fails here with a NullPointerException rather than later inside build().
      // Calling the setter twice keeps the last module passed.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a new AppComponentImpl, so two build() calls on one builder give two
     * unrelated graphs, each with its own DoubleCheck singletons.
     */
    public ApplicationComponentBase build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called. Every Context-dependent case in SwitchingProvider later reads this module, so it
      // must be present.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }

    /**
     * Null-checked and then dropped. The DataStore the component hands out still comes from
     * dataStoreProvider (id 61), which is built from the application context.
     */
    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * Null-checked and dropped. getDisableFragmentGetContextFix never reads it and returns an
     * empty set regardless.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Null-checked and dropped. The HTTP client builder, converter factory and API services come
     * from the factory classes that SwitchingProvider calls (ids 66, 68 and the service
     * factories), not from this instance.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Null-checked but not stored. The component's PreferenceStore still comes from
     * appPreferenceProvider.
     */
    @Deprecated
    public Builder preferenceModule(AppPreferenceModule appPreferenceModule) {
      Preconditions.checkNotNull(appPreferenceModule);
      return this;
    }

    @Deprecated
    public Builder singletonModule(AppModule singletonModule) {
      // Same pattern as the other deprecated setters: a null argument throws, and any other value
      // leaves the built component unchanged.
      Preconditions.checkNotNull(singletonModule);
      return this;
    }

    /**
     * Private, so Builder instances come only from DaggerViewModelFactories.builder().
     */
    private Builder() {
    }
  }

  /**
   * Holds every Provider of the graph and implements the getters of ApplicationComponentBase. All
   * providers are created once in initialize(), called from the constructor. The objects they
   * supply are built only on the first get(), and reading dependencies through these fields is
   * what makes the DoubleCheck bindings shared.
   */
  static final class AppComponentImpl extends ApplicationComponentBase {
    /**
     * Fields named switchingProviderN or ending in SwitchingProvider keep the bare
     * SwitchingProvider that sits inside the matching cached wrapper. Calling get() on them asks
     * SwitchingProvider again on every call and bypasses the cache.
     */
    Provider switchingProvider13;
    /**
     * Each providerN field wraps the SwitchingProvider with the same id N, for example provider47
     * wraps id 47 in DoubleCheck. The wrapper type, DoubleCheck or SingleCheck, is chosen in
     * initialize().
     */
    Provider provider47;
    Provider provider13;
    Provider switchingProvider48;
    /**
     * SingleCheck over id 11. The same cached handler goes to AdPopupUseCaseImpl, to each
     * AdReportUseCaseImpl and to getKApiErrorHandler.
     */
    Provider kApiErrorHandlerProvider;
    Provider provider48;
    /**
     * SingleCheck over id 17. This MessagePresenter is passed into AdPopupUseCaseImpl and returned
     * by getDebugToast.
     */
    Provider debugToastProvider;
    Provider switchingProvider49;
    Provider adPopupUseCaseSwitchingProvider;
    Provider provider49;
    Provider adPopupUseCaseProvider;
    Provider provider46;
    /**
     * SingleCheck over id 18. Its EventToaster is a constructor argument of every
     * AdReportUseCaseImpl built by adReportUseCaseImpl().
     */
    Provider adReporterProvider;
    Provider provider50;
    /**
     * DoubleCheck over id 20. One app.preferences PreferenceStore is shared by the lead-form (19),
     * attendance-setting (81) and login (96) use cases and by getAppPreference.
     */
    Provider appPreferenceProvider;
    Provider switchingProvider52;
    Provider adLeadFormUseCaseSwitchingProvider;
    Provider provider52;
    Provider adLeadFormUseCaseProvider;
    Provider switchingProvider53;
    Provider fenvaTroUseCaseProvider;
    Provider provider53;
    Provider chatBotRepositorySwitchingProvider;
    Provider switchingProvider54;
    Provider chatBotRepositoryProvider;
    Provider provider54;
    /**
     * SingleCheck over id 23. The CdnService it caches is used both by getKcdnService and inside
     * CdnRepositoryImpl (id 69).
     */
    Provider kcdnServiceProvider;
    Provider provider51;
    Provider provider26;
    Provider provider55;
    Provider switchingProvider25;
    Provider provider56;
    Provider provider25;
    Provider provider57;
    Provider domainUseCaseSwitchingProvider;
    Provider switchingProvider59;
    Provider domainUseCaseProvider;
    Provider provider59;
    Provider mainIconUseCaseSwitchingProvider;
    Provider provider58;
    Provider mainIconUseCaseProvider;
    Provider switchingProvider29;
    Provider provider29;
    Provider provider30;
    Provider sendBirdInitializeUseCaseSwitchingProvider;
    Provider sendBirdInitializeUseCaseProvider;
    Provider thirdPartyRepositorySwitchingProvider;
    Provider thirdPartyRepositoryProvider;
    Provider draftBoxRepositorySwitchingProvider;
    Provider adConfigUseCaseSwitchingProvider;
    Provider draftBoxRepositoryProvider;
    Provider adConfigUseCaseProvider;
    Provider scheduledRepositorySwitchingProvider;
    Provider provider34;
    Provider scheduledRepositoryProvider;
    Provider silverBulletRepositorySwitchingProvider;
    Provider userRepositorySwitchingProvider;
    Provider silverBulletRepositoryProvider;
    Provider userRepositoryProvider;
    /**
     * SingleCheck over id 35. It holds the KageService that kageRepositoryImpl() wraps on each
     * call.
     */
    Provider kageApiProvider;
    Provider checkScheduledSendWithServerTimeUseCaseSwitchingProvider;
    Provider switchingProvider37;
    Provider checkScheduledSendWithServerTimeUseCaseProvider;
    Provider provider37;
    Provider domainRepositorySwitchingProvider;
    Provider switchingProvider38;
    /**
     * DoubleCheck over id 7. Every service factory in SwitchingProvider, both domain interceptor
     * paths, DomainUseCaseImpl, KinolinkRepositoryImpl and FamilyInviteUseCaseImpl receive this
     * same DomainConfigImpl.
     */
    Provider domainRepositoryProvider;
    Provider provider38;
    Provider provider6;
    Provider switchingProvider39;
    Provider adRepositorySwitchingProvider;
    Provider provider39;
    /**
     * DoubleCheck over id 5. One AdV2Repository serves the banner, report, shopping-box, splash,
     * popup and main-icon use cases.
     */
    Provider adRepositoryProvider;
    Provider switchingProvider40;
    Provider provider10;
    Provider provider40;
    Provider switchingProvider9;
    Provider switchingProvider41;
    Provider provider9;
    Provider provider41;
    Provider adDataStoreRepositorySwitchingProvider;
    Provider switchingProvider42;
    /**
     * DoubleCheck over id 8. It is shared by AdBannerUseCaseImpl, AdPopupUseCaseImpl (4) and
     * AdConfigUseCaseImpl (32).
     */
    Provider adDataStoreRepositoryProvider;
    Provider provider42;
    Provider provider12;
    Provider talsaroApiRequestProvider;
    Provider provider15;
    Provider provider43;
    Provider oAuthRepositorySwitchingProvider;
    Provider switchingProvider45;
    /**
     * DoubleCheck over id 14. Logout (63), account deletion (77), the token use case (123) and the
     * service factories of ids 33 and 130 all see one OAuthApi.
     */
    Provider oAuthRepositoryProvider;
    Provider provider45;
    Provider switchingProvider16;
    Provider provider44;
    Provider provider16;
    Provider switchingProvider47;
    /**
     * DoubleCheck over id 60. This is a repository.PreferenceStore backed by DataStore, and it is
     * a different type and instance from the one appPreferenceProvider supplies.
     */
    Provider preferenceStoreProvider;
    /**
     * DoubleCheck over id 61, so this component creates one DataStore. Jetpack DataStore expects a
     * single active instance per file, and DataStorePreferenceImpl receives this one.
     */
    Provider dataStoreProvider;
    Provider notificationManagerCompatProvider;
    Provider logoutServiceProvider;
    Provider deviceRepositoryProvider;
    Provider kOAuthServiceProvider;
    /**
     * Left without a cache: each get() runs case 66 again, constructing a new
     * HttpClientBuilderFactory and returning its result to whichever service factory asked.
     */
    Provider okHttpClientBuilderProvider;
    /**
     * Also left without a cache: each get() runs case 67, which builds a new
     * DomainInterceptorFactory over the shared domainRepositoryProvider.
     */
    Provider domainInterceptorProvider;
    /**
     * DoubleCheck over id 68, so all service factories that receive this provider share one
     * converter factory.
     */
    Provider converterFactoryProvider;
    /**
     * DoubleCheck over id 69. The CdnRepositoryImpl built there is handed out as AppConfigApi to
     * DomainUseCaseImpl (24) and AdConfigUseCaseImpl (32).
     */
    Provider appConfigApiProvider;
    Provider devCdnServiceProvider;
    /**
     * DoubleCheck over id 71. One KinolinkRepositoryImpl is shared by the SendBird initializer
     * (28), the update check (88) and the call use case (94).
     */
    Provider kinolinkSendBirdApiProvider;
    Provider callSoundPlayerProvider;
    Provider afterSchoolRepositoryProvider;
    Provider albumApiProvider;
    /**
     * DoubleCheck over id 75. BillingModule gets the BillingRepositoryImpl from
     * orderFileExportApiProvider (id 76).
     */
    Provider billingModuleProvider;
    Provider orderFileExportApiProvider;
    Provider deleteAccountUseCaseProvider;
    Provider electronicAttendanceApiProvider;
    Provider medicationApiProvider;
    Provider openBoardApiProvider;
    Provider attdSettingUseCaseProvider;
    Provider attendanceNotificationSettingUseCaseProvider;
    Provider centerSupportSystemUseCaseProvider;
    Provider centerApiProvider;
    Provider childApiProvider;
    Provider reportApiProvider;
    Provider noticeApiProvider;
    Provider updateCheckServiceProvider;
    Provider imageLoaderProvider;
    Provider bodyTemperatureRepositoryProvider;
    /**
     * DoubleCheck over id 91. One AttendanceRepositoryImpl is read by both auto-attendance use
     * cases, ids 82 and 83.
     */
    Provider attendanceApiProvider;
    Provider attendanceAdjustRepositoryProvider;
    Provider attendanceAdjustFormServiceProvider;
    Provider directCallServiceProvider;
    Provider enrollmentApiProvider;
    /**
     * DoubleCheck over id 96. Resolving it for the first time can build up to eight other
     * providers' objects, because LoginUseCaseImpl takes eight dependencies.
     */
    Provider loginUseCaseProvider;
    Provider globalRepositoryProvider;
    /**
     * DoubleCheck over id 98. One ClassRepositoryImpl is used by the class create, delete, edit
     * and filtered-list use cases, by login and by the class-child request use case.
     */
    Provider classApiProvider;
    Provider alarmCenterApiProvider;
    Provider centerTokenServiceProvider;
    Provider centerTokenRepositoryProvider;
    Provider cheersServiceProvider;
    Provider teacherApiProvider;
    Provider translateRepositoryProvider;
    Provider urgentNoticeRepositoryProvider;
    Provider verificationRepositoryProvider;
    Provider returnHomeApiProvider;
    Provider simpleAttdRepositoryProvider;
    Provider sfSimpleAttdRepositoryProvider;
    Provider repositorySimpleAttdRepositoryProvider;
    Provider classCreateServiceProvider;
    Provider classDeleteServiceProvider;
    Provider classEditServiceProvider;
    Provider bluetoothTemperatureRepositoryProvider;
    Provider memberActionProvider;
    Provider adminRepositoryProvider;
    Provider iptvDeviceApiProvider;
    Provider folderApiProvider;
    Provider grammarCheckRepositoryProvider;
    Provider familyInviteServiceProvider;
    Provider dialCodeServiceProvider;
    Provider joinRepositoryProvider;
    Provider tokenServiceProvider;
    Provider workTimeServiceProvider;
    Provider workTimeApiProvider;
    Provider centerModelServiceProvider;
    Provider employmentApiProvider;
    Provider inviteRepositoryProvider;
    Provider userPointServiceProvider;
    Provider pointApiProvider;
    Provider menuApiProvider;
    Provider surveyApiProvider;
    Provider photoMemoryApiProvider;
    Provider pinNoticeApiProvider;
    Provider contractApiProvider;
    Provider enrollmentsServiceProvider;
    Provider noticeTalkApiProvider;
    Provider contractsServiceProvider;
    /**
     * DoubleCheck over id 139, so every consumer of this provider receives one AdminMenuAdapter
     * instance.
     */
    Provider adminMenuAdapterProvider;
    Provider employmentsServiceProvider;
    Provider listServiceProvider;
    Provider requestActionProvider;
    Provider calendarApiProvider;
    Provider weatherRepositoryProvider;
    /**
     * DoubleCheck over id 145, which calls adBannerUseCaseImpl(). Unlike getAdBannerUseCase, this
     * provider keeps the first AdBannerUseCaseImpl and returns it on later calls.
     */
    Provider bannerSlotProviderProvider;
    /**
     * Java runs field initializers before the constructor body, so this is already non-null when
     * initialize() passes it to every SwitchingProvider.
     */
    private final AppComponentImpl appComponentImpl = this;
    /**
     * Final and set in the constructor before initialize(). SwitchingProvider cases read it lazily
     * whenever they need the application Context.
     */
    final ApplicationContextModule applicationContextModule;

    // Static accessors for the component's providers and modules.
    static Provider provider38Of(AppComponentImpl component) {
      // Returns the cached wrapper, not switchingProvider38, so callers outside this class share
      // the single instance of id 38.
      return component.provider38;
    }

    static Provider oAuthRepositoryProviderOf(AppComponentImpl component) {
      // Hands out the DoubleCheck wrapper, so code holding it gets the same OAuthApi as the logout
      // and token use cases.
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
      // Returns the DoubleCheck wrapper over id 28. The first get() through it builds the SendBird
      // initializer together with its Kinolink and sound-player dependencies.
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
      // provider46 is a SingleCheck wrapper, so concurrent first calls through the returned
      // provider can each run id 46.
      return component.provider46;
    }

    static Provider provider56Of(AppComponentImpl component) {
      return component.provider56;
    }

    static Provider provider6Of(AppComponentImpl component) {
      return component.provider6;
    }

    static Provider appPreferenceProviderOf(AppComponentImpl component) {
      // Exposes the same DoubleCheck PreferenceStore provider that the login and
      // attendance-setting cases read.
      return component.appPreferenceProvider;
    }

    static Provider kcdnServiceProviderOf(AppComponentImpl component) {
      // Returns the SingleCheck wrapper over id 23, the same cache that CdnRepositoryImpl reads
      // its CdnService from.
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

    static ApplicationContextModule applicationContextModuleOf(AppComponentImpl component) {
      // Exposes the module itself rather than a Context. Callers can pass it to
      // ApplicationContextModule_ProvideContextFactory the same way the switch cases do.
      return component.applicationContextModule;
    }

    static Provider provider30Of(AppComponentImpl component) {
      return component.provider30;
    }

    static Provider provider44Of(AppComponentImpl component) {
      return component.provider44;
    }

    static AdBannerUseCaseImpl adBannerUseCaseImplOf(AppComponentImpl component) {
      // Unlike the provider accessors, this builds a new AdBannerUseCaseImpl on every call. Only
      // its two repositories are shared.
      return component.adBannerUseCaseImpl();
    }

    static Provider provider50Of(AppComponentImpl component) {
      return component.provider50;
    }

    static AdReportUseCaseImpl adReportUseCaseImplOf(AppComponentImpl component) {
      // Builds a new AdReportUseCaseImpl each call; its repository, toaster and error handler come
      // from the cached providers.
      return component.adReportUseCaseImpl();
    }

    static Provider provider58Of(AppComponentImpl component) {
      return component.provider58;
    }

    static AdShoppingBoxUseCaseImpl adShoppingBoxUseCaseImplOf(AppComponentImpl component) {
      // Builds a new AdShoppingBoxUseCaseImpl each call around the shared AdV2Repository.
      return component.adShoppingBoxUseCaseImpl();
    }

    static Provider adConfigUseCaseProviderOf(AppComponentImpl component) {
      return component.adConfigUseCaseProvider;
    }

    static DomainInterceptor domainInterceptorOf(AppComponentImpl component) {
      // Returns a fresh DomainInterceptor per call through domainInterceptor(), so callers holding
      // the result each have their own.
      return component.domainInterceptor();
    }

    static Provider adDataStoreRepositoryProviderOf(AppComponentImpl component) {
      return component.adDataStoreRepositoryProvider;
    }

    private AdBannerUseCaseImpl adBannerUseCaseImpl() {
      // The use case is new on every call, but both arguments come from DoubleCheck providers, so
      // every banner use case built here works on the same two repositories.
      return new AdBannerUseCaseImpl((AdV2Repository) adRepositoryProvider.get(), (AdDataStoreRepository) adDataStoreRepositoryProvider.get());
    }

    static Provider adLeadFormUseCaseProviderOf(AppComponentImpl component) {
      return component.adLeadFormUseCaseProvider;
    }

    private AdReportUseCaseImpl adReportUseCaseImpl() {
      // The first call can trigger the whole error-handler chain of id 11, because
      // kApiErrorHandlerProvider is resolved here along with the ad repository and the toaster of
      // id 18.
      return new AdReportUseCaseImpl((AdV2Repository) adRepositoryProvider.get(), (EventToaster) adReporterProvider.get(), (KApiErrorHandler) kApiErrorHandlerProvider.get());
    }

    static Provider adPopupUseCaseProviderOf(AppComponentImpl component) {
      return component.adPopupUseCaseProvider;
    }

    private AdShoppingBoxUseCaseImpl adShoppingBoxUseCaseImpl() {
      // Needs only the ad repository; the returned object is new each call while the
      // AdV2Repository inside is shared.
      return new AdShoppingBoxUseCaseImpl((AdV2Repository) adRepositoryProvider.get());
    }

    static Provider adRepositoryProviderOf(AppComponentImpl component) {
      return component.adRepositoryProvider;
    }

    /**
     * This backs getSplashBannerUseCase. The SplashSlotAction it returns is an
     * AdSplashUseCaseImpl.
     */
    private AdSplashUseCaseImpl adSplashUseCaseImpl() {
      // The repository is the same cached AdV2Repository the other ad use cases use, so only the
      // wrapper object differs between calls.
      return new AdSplashUseCaseImpl((AdV2Repository) adRepositoryProvider.get());
    }

    static Provider provider53Of(AppComponentImpl component) {
      return component.provider53;
    }

    /**
     * A new DomainInterceptor is built through the factory on every call, using the current
     * DomainConfig.
     */
    private DomainInterceptor domainInterceptor() {
      // This path resolves the DomainConfig first and calls the static factory method. Case 67
      // instead hands the provider itself to a new DomainInterceptorFactory. Both paths read the
      // same DoubleCheck DomainConfigImpl.
      return DomainInterceptorFactory.provideDomainInterceptor((DomainConfig) domainRepositoryProvider.get());
    }

    static Provider provider41Of(AppComponentImpl component) {
      return component.provider41;
    }

    // Each provider is a switching provider identified by its binding id.
    private void initialize(ApplicationContextModule applicationContextModuleParam) {
      // Assignment order here does not constrain dependencies. A SwitchingProvider reads other
      // fields only inside get(), and nothing calls get() until the constructor returns. For
      // example, adDataStoreRepositoryProvider (id 8) is set well before the
      // preferenceStoreProvider (id 60) it reads.
      this.draftBoxRepositoryProvider = DoubleCheck.provider(this.draftBoxRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 0));
      this.scheduledRepositoryProvider = DoubleCheck.provider(this.scheduledRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 1));
      this.userRepositoryProvider = DoubleCheck.provider(this.userRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 3));
      // The bare SwitchingProvider is also kept in a field, so both the cached and the uncached
      // view of id 2 exist on the component.
      this.checkScheduledSendWithServerTimeUseCaseProvider = DoubleCheck.provider(this.checkScheduledSendWithServerTimeUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 2));
      this.domainRepositoryProvider = DoubleCheck.provider(this.domainRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 7));
      // SingleCheck caches after the first get() but takes no lock, so two threads racing on the
      // first call can each build an object. DoubleCheck locks and builds exactly once per
      // component.
      this.provider6 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
      this.adRepositoryProvider = DoubleCheck.provider(this.adRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 5));
      this.provider10 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
      this.provider9 = DoubleCheck.provider(this.switchingProvider9 = new SwitchingProvider(appComponentImpl, 9));
      this.adDataStoreRepositoryProvider = DoubleCheck.provider(this.adDataStoreRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 8));
      this.provider12 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
      this.provider15 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 15));
      this.oAuthRepositoryProvider = DoubleCheck.provider(this.oAuthRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 14));
      this.provider16 = DoubleCheck.provider(this.switchingProvider16 = new SwitchingProvider(appComponentImpl, 16));
      this.provider13 = DoubleCheck.provider(this.switchingProvider13 = new SwitchingProvider(appComponentImpl, 13));
      // Case 11 receives the context, notification-manager and logout bindings as providers, not
      // as resolved values.
      this.kApiErrorHandlerProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
      this.debugToastProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 17));
      // SingleCheck: a race can build two AdPopupUseCaseImpl objects, but both would wrap the same
      // DoubleCheck repositories.
      this.adPopupUseCaseProvider = SingleCheck.provider(this.adPopupUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 4));
      this.adReporterProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 18));
      this.appPreferenceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 20));
      this.adLeadFormUseCaseProvider = DoubleCheck.provider(this.adLeadFormUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 19));
      this.fenvaTroUseCaseProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 21));
      this.chatBotRepositoryProvider = DoubleCheck.provider(this.chatBotRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 22));
      this.kcdnServiceProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 23));
      this.provider26 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 26));
      this.provider25 = DoubleCheck.provider(this.switchingProvider25 = new SwitchingProvider(appComponentImpl, 25));
      this.domainUseCaseProvider = DoubleCheck.provider(this.domainUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 24));
      this.mainIconUseCaseProvider = DoubleCheck.provider(this.mainIconUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 27));
      this.provider29 = DoubleCheck.provider(this.switchingProvider29 = new SwitchingProvider(appComponentImpl, 29));
      this.provider30 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 30));
      this.sendBirdInitializeUseCaseProvider = DoubleCheck.provider(this.sendBirdInitializeUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 28));
      this.thirdPartyRepositoryProvider = DoubleCheck.provider(this.thirdPartyRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 31));
      // SingleCheck even though its dependencies are DoubleCheck. A race may create two
      // AdConfigUseCaseImpl objects, but both wrap the same AdDataStoreRepository and
      // AppConfigApi.
      this.adConfigUseCaseProvider = SingleCheck.provider(this.adConfigUseCaseSwitchingProvider = new SwitchingProvider(appComponentImpl, 32));
      this.provider34 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 34));
      this.silverBulletRepositoryProvider = DoubleCheck.provider(this.silverBulletRepositorySwitchingProvider = new SwitchingProvider(appComponentImpl, 33));
      this.kageApiProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 35));
      this.provider37 = DoubleCheck.provider(this.switchingProvider37 = new SwitchingProvider(appComponentImpl, 37));
      this.provider38 = DoubleCheck.provider(this.switchingProvider38 = new SwitchingProvider(appComponentImpl, 38));
      this.provider39 = DoubleCheck.provider(this.switchingProvider39 = new SwitchingProvider(appComponentImpl, 39));
      this.provider40 = DoubleCheck.provider(this.switchingProvider40 = new SwitchingProvider(appComponentImpl, 40));
      this.provider41 = DoubleCheck.provider(this.switchingProvider41 = new SwitchingProvider(appComponentImpl, 41));
      this.provider42 = DoubleCheck.provider(this.switchingProvider42 = new SwitchingProvider(appComponentImpl, 42));
      // SingleCheck over id 36; TalsaroApiRequest is built with no arguments, so a racing
      // duplicate carries no other state from this graph.
      this.talsaroApiRequestProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 36));
      this.provider43 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 43));
      this.provider45 = DoubleCheck.provider(this.switchingProvider45 = new SwitchingProvider(appComponentImpl, 45));
      this.provider44 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 44));
      this.provider47 = DoubleCheck.provider(this.switchingProvider47 = new SwitchingProvider(appComponentImpl, 47));
      this.provider48 = DoubleCheck.provider(this.switchingProvider48 = new SwitchingProvider(appComponentImpl, 48));
      this.provider49 = DoubleCheck.provider(this.switchingProvider49 = new SwitchingProvider(appComponentImpl, 49));
      this.provider46 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 46));
      this.provider50 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 50));
      this.provider52 = DoubleCheck.provider(this.switchingProvider52 = new SwitchingProvider(appComponentImpl, 52));
      this.provider53 = DoubleCheck.provider(this.switchingProvider53 = new SwitchingProvider(appComponentImpl, 53));
      this.provider54 = DoubleCheck.provider(this.switchingProvider54 = new SwitchingProvider(appComponentImpl, 54));
      this.provider51 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 51));
      this.provider55 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 55));
      this.provider56 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 56));
      this.provider57 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 57));
      this.provider59 = DoubleCheck.provider(this.switchingProvider59 = new SwitchingProvider(appComponentImpl, 59));
      this.provider58 = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 58));
      // Ids 60 onward are assigned after ids 0 to 59. Since every lookup is lazy, this ordering
      // has no effect on which instance any getter returns.
      this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 60));
      this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 61));
      this.notificationManagerCompatProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 62));
      this.logoutServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 63));
      this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 64));
      this.kOAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 65));
      // These two bare providers are the only ones left without DoubleCheck or SingleCheck, so
      // cases 66 and 67 run on every get().
      this.okHttpClientBuilderProvider = new SwitchingProvider(appComponentImpl, 66);
      this.domainInterceptorProvider = new SwitchingProvider(appComponentImpl, 67);
      // Cached, so the converter factory of id 68 is built once and reused by every service
      // factory.
      this.converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 68));
      this.appConfigApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 69));
      this.devCdnServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 70));
      this.kinolinkSendBirdApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 71));
      this.callSoundPlayerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 72));
      this.afterSchoolRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 73));
      this.albumApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 74));
      this.billingModuleProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 75));
      this.orderFileExportApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 76));
      this.deleteAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 77));
      this.electronicAttendanceApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 78));
      this.medicationApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 79));
      this.openBoardApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 80));
      this.attdSettingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 81));
      this.attendanceNotificationSettingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 82));
      this.centerSupportSystemUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 83));
      this.centerApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 84));
      this.childApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 85));
      this.reportApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 86));
      this.noticeApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 87));
      this.updateCheckServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 88));
      this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 89));
      this.bodyTemperatureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 90));
      this.attendanceApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 91));
      this.attendanceAdjustRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 92));
      this.attendanceAdjustFormServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 93));
      this.directCallServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 94));
      this.enrollmentApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 95));
      this.loginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 96));
      this.globalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 97));
      this.classApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 98));
      this.alarmCenterApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 99));
      this.centerTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 100));
      this.centerTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 101));
      this.cheersServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 102));
      this.teacherApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 103));
      this.translateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 104));
      this.urgentNoticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 105));
      this.verificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 106));
      this.returnHomeApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 107));
      this.simpleAttdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 108));
      this.sfSimpleAttdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 109));
      this.repositorySimpleAttdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 110));
      this.classCreateServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 111));
      this.classDeleteServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 112));
      this.classEditServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 113));
      this.bluetoothTemperatureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 114));
      this.memberActionProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 115));
      this.adminRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 116));
      this.iptvDeviceApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 117));
      this.folderApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 118));
      this.grammarCheckRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 119));
      this.familyInviteServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 120));
      this.dialCodeServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 121));
      this.joinRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 122));
      this.tokenServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 123));
      this.workTimeServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 124));
      this.workTimeApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 125));
      this.centerModelServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 126));
      this.employmentApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 127));
      this.inviteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 128));
      this.userPointServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 129));
      this.pointApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 130));
      this.menuApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 131));
      this.surveyApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 132));
      this.photoMemoryApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 133));
      this.pinNoticeApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 134));
      this.contractApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 135));
      this.enrollmentsServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 136));
      this.noticeTalkApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 137));
      this.contractsServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 138));
      this.adminMenuAdapterProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 139));
      this.employmentsServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 140));
      this.listServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 141));
      this.requestActionProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 142));
      this.calendarApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 143));
      this.weatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 144));
      // Id 145 is the last one assigned. After this, every field is set and any getter may be
      // called.
      this.bannerSlotProviderProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 145));
    }

    static Provider provider40Of(AppComponentImpl component) {
      return component.provider40;
    }

    private KageDeleteUseCaseImpl kageDeleteUseCaseImpl() {
      // Each Kage use case gets its own KageRepositoryImpl from kageRepositoryImpl(), but they all
      // share the KageService cached by kageApiProvider.
      return new KageDeleteUseCaseImpl(kageRepositoryImpl());
    }

    static Provider provider48Of(AppComponentImpl component) {
      return component.provider48;
    }

    private KageFileUploadUseCaseImpl kageFileUploadUseCaseImpl() {
      // New use case and new repository wrapper per call, over the shared KageService.
      return new KageFileUploadUseCaseImpl(kageRepositoryImpl());
    }

    static Provider provider59Of(AppComponentImpl component) {
      return component.provider59;
    }

    private KageImageUploadUseCaseImpl kageImageUploadUseCaseImpl() {
      // Same construction as the delete and file-upload use cases: a new KageRepositoryImpl around
      // the cached KageService.
      return new KageImageUploadUseCaseImpl(kageRepositoryImpl());
    }

    static Provider provider25Of(AppComponentImpl component) {
      return component.provider25;
    }

    /**
     * This is not cached. Every call wraps the KageService from kageApiProvider in a new
     * KageRepositoryImpl.
     */
    private KageRepositoryImpl kageRepositoryImpl() {
      return new KageRepositoryImpl((KageService) kageApiProvider.get());
    }

    static Provider provider47Of(AppComponentImpl component) {
      return component.provider47;
    }

    private KageVideoUploadUseCaseImpl kageVideoUploadUseCaseImpl() {
      // Completes the four Kage use cases, each rebuilt per call with a fresh repository wrapper.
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

    @Override
    public BannerSlotProvider getAdBannerUseCase() {
      // Builds a new AdBannerUseCaseImpl per call. The cached instance is the one behind
      // bannerSlotProviderProvider.
      return adBannerUseCaseImpl();
    }

    @Override
    public PhotoDetailAdService getAdConfigUseCase() {
      // Cached through SingleCheck. The cast assumes the AdConfigUseCaseImpl of case 32 implements
      // PhotoDetailAdService; otherwise it throws ClassCastException here.
      return (PhotoDetailAdService) adConfigUseCaseProvider.get();
    }

    @Override
    public AdInfoStore getAdLeadFormUseCase() {
      // DoubleCheck over id 19, so every call returns the same lead-form use case built on
      // appPreferenceProvider.
      return (AdInfoStore) adLeadFormUseCaseProvider.get();
    }

    @Override
    public PopupService getAdPopupUseCase() {
      // The first call runs case 4, which pulls the ad and data-store repositories, the Context,
      // the error handler and the debug toast.
      return (PopupService) adPopupUseCaseProvider.get();
    }

    @Override
    public AdReportService getAdReportUseCase() {
      // Returns a new AdReportUseCaseImpl each call; see adReportUseCaseImpl() for what it shares.
      return adReportUseCaseImpl();
    }

    @Override
    public ShoppingBoxService getAdShoppingBoxUseCase() {
      // Returns a new shopping-box use case per call.
      return adShoppingBoxUseCaseImpl();
    }

    @Override
    public PreferenceStore getAppPreference() {
      // Same DoubleCheck instance on every call. The first call constructs an
      // AppPreferenceProvider and keeps its result.
      return (PreferenceStore) appPreferenceProvider.get();
    }

    @Override
    public FenvaTroUseCase getFenvaTroUseCase() {
      // SingleCheck over id 21; the FenvaTroUseCase is built with only the application Context.
      return (FenvaTroUseCase) fenvaTroUseCaseProvider.get();
    }

    @Override
    public MemberApi getChatBotRepository() {
      // DoubleCheck over id 22, a ChatBotRepositoryImpl returned typed as MemberApi.
      return (MemberApi) chatBotRepositoryProvider.get();
    }

    @Override
    public CalendarAction getCheckScheduledSendWithServerTimeUseCase() {
      // Case 2 depends on userRepositoryProvider, so calling this first also creates the shared
      // UserRepositoryImpl.
      return (CalendarAction) checkScheduledSendWithServerTimeUseCaseProvider.get();
    }

    @Override
    public MessagePresenter getDebugToast() {
      // SingleCheck over id 17, the same presenter AdPopupUseCaseImpl received.
      return (MessagePresenter) debugToastProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty ImmutableSet on every call, so this component contributes no value to the
      // flag set.
      return ImmutableSet.of();
    }

    @Override
    public DomainConfig getDomainRepository() {
      // The DomainConfigImpl returned here is the one every service factory and both interceptor
      // paths read.
      return (DomainConfig) domainRepositoryProvider.get();
    }

    @Override
    public DomainService getDomainUseCase() {
      // The first call runs case 24, which builds the CdnRepositoryImpl chain (ids 69, 70 and 23)
      // and the shared DomainConfig.
      return (DomainService) domainUseCaseProvider.get();
    }

    @Override
    public DraftBoxApi getDraftBoxRepository() {
      // DoubleCheck over id 0; the same DraftBoxRepositoryImpl is also passed to
      // ContentListUseCaseImpl in case 141.
      return (DraftBoxApi) draftBoxRepositoryProvider.get();
    }

    @Override
    public KApiErrorHandler getKApiErrorHandler() {
      // SingleCheck over id 11; repeated calls return the cached handler once it has been built.
      return (KApiErrorHandler) kApiErrorHandlerProvider.get();
    }

    @Override
    public TokenAction getKageDeleteUseCase() {
      // A fresh delete use case and a fresh KageRepositoryImpl on each call.
      return kageDeleteUseCaseImpl();
    }

    @Override
    public FileListAction getKageFileUploadUseCase() {
      // A fresh file-upload use case per call, over the shared KageService.
      return kageFileUploadUseCaseImpl();
    }

    @Override
    public ImageListAction getKageImageUploadUseCase() {
      // A fresh image-upload use case per call.
      return kageImageUploadUseCaseImpl();
    }

    @Override
    public VideoAction getKageVideoUploadUseCase() {
      // A fresh video-upload use case per call.
      return kageVideoUploadUseCaseImpl();
    }

    @Override
    public CdnService getKcdnService() {
      // SingleCheck over id 23, the same CdnService that CdnRepositoryImpl wraps.
      return (CdnService) kcdnServiceProvider.get();
    }

    @Override
    public TalsaroApiRequest getTalsaroApiRequest() {
      // SingleCheck over id 36; it returns the cached TalsaroApiRequest after the first call.
      return (TalsaroApiRequest) talsaroApiRequestProvider.get();
    }

    @Override
    public MenuService getMainIconUseCase() {
      // MainIconUseCaseImpl from case 27, sharing the cached AdV2Repository with the ad use cases.
      return (MenuService) mainIconUseCaseProvider.get();
    }

    @Override
    public OAuthApi getOAuthRepository() {
      // The first call triggers case 14, which needs the KOAuthService of case 65 and so resolves
      // the HTTP builder, interceptor, converter and DomainConfig providers.
      return (OAuthApi) oAuthRepositoryProvider.get();
    }

    @Override
    public ScheduledArchiveApi getScheduledRepository() {
      // DoubleCheck over id 1; it is the same instance that ContentListUseCaseImpl receives.
      return (ScheduledArchiveApi) scheduledRepositoryProvider.get();
    }

    @Override
    public SendBirdInitializeUseCase getSendBirdInitializeUseCase() {
      // Case 28 combines the Context, the shared KinolinkRepositoryImpl (id 71) and the
      // CallSoundPlayer (id 72).
      return (SendBirdInitializeUseCase) sendBirdInitializeUseCaseProvider.get();
    }

    @Override
    public InAppOrderApi getSilverBulletRepository() {
      // Case 33 builds SilverBulletRepository on a service whose factory also receives
      // oAuthRepositoryProvider.
      return (InAppOrderApi) silverBulletRepositoryProvider.get();
    }

    /**
     * This is a SplashSlotAction getter that returns the ad splash implementation, and it
     * creates a new instance per call.
     */
    @Override
    public SplashSlotAction getSplashBannerUseCase() {
      return adSplashUseCaseImpl();
    }

    @Override
    public TokenApi getThirdPartyRepository() {
      // DoubleCheck over id 31, a ThirdPartyRepositoryImpl returned typed as TokenApi.
      return (TokenApi) thirdPartyRepositoryProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
      // The same UserRepositoryImpl that cases 2, 77 and 96 receive.
      return (UserRepository) userRepositoryProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new child builder holding this component, so the child components it
      // builds resolve app-level bindings from this graph.
      return new RetainedComponentBuilderImpl(appComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Same arrangement as retainedComponentBuilder: a new builder per call, bound to this
      // component.
      return new ServiceComponentBuilderImpl(appComponentImpl);
    }

    /**
     * Private; only Builder.build() constructs the component, after it has checked that the module
     * is set.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Must follow the module assignment. It only creates providers and builds none of the
      // objects.
      initialize(applicationContextModuleParam);
    }

    /**
     * The body is empty, so calling it leaves the app instance unchanged.
     */
    @Override
    public void injectMyApp(MyApp app) {
    }

    /**
     * One class serves every binding, and the id picks the case in get(). It keeps the owning
     * component to reach sibling providers and the context module. It holds no instance itself, so
     * caching is left to the DoubleCheck or SingleCheck wrapper around it.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponentImpl;
      /**
       * Must match a case label. The same number is the suffix of the matching providerN field.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Each case resolves its dependencies through the component's wrapped providers at call
        // time, so shared singletons are reused while get() itself caches nothing.
        switch (id) {
          case 0:
            return new DraftBoxRepositoryImpl();
          case 1:
            return new com.dradalia.talsaro.data.repository.ScheduledRepositoryImpl();
          case 2:
            // Reads the DoubleCheck user repository, so this use case and getUserRepository see
            // one UserRepositoryImpl.
            return new CheckScheduledSendWithServerTimeUseCaseImpl((UserRepository) appComponentImpl.userRepositoryProvider.get());
          case 3:
            return new UserRepositoryImpl();
          case 4:
            // provideContext returns the Context right away. Other cases call create(...) instead,
            // which wraps the context in a factory for classes that take a Provider.
            return new AdPopupUseCaseImpl((AdV2Repository) appComponentImpl.adRepositoryProvider.get(), (AdDataStoreRepository) appComponentImpl.adDataStoreRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get(), (MessagePresenter) appComponentImpl.debugToastProvider.get());
          case 5:
            // The service factory receives providers and is asked for its value at once. The
            // resulting API service goes straight into AdV2RepositoryImpl and is not stored in any
            // field.
            return new com.dradalia.talsaro.data.repository.AdV2RepositoryImpl(new app.di.AdV2ApiServiceFactory(appComponentImpl.okHttpClientBuilderProvider, appComponentImpl.domainInterceptorProvider, appComponentImpl.converterFactoryProvider, appComponentImpl.domainRepositoryProvider).get());
          case 7:
            return new DomainConfigImpl();
          case 8:
            // Casts to repository.PreferenceStore, the DataStore-backed store of case 60, not the
            // app.preferences type of case 20.
            return new AdDataStoreRepositoryImpl((repository.PreferenceStore) appComponentImpl.preferenceStoreProvider.get());
          case 11:
            // Dependencies arrive as providers. Resolving logoutServiceProvider needs cases 14 and
            // 64. Case 14 needs case 65, which reads providers 66, 67, 68 and 7.
            return new KApiErrorHandlerFactory(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule), appComponentImpl.notificationManagerCompatProvider, appComponentImpl.logoutServiceProvider).get();
          case 14:
            return new OAuthRepositoryImpl((KOAuthService) appComponentImpl.kOAuthServiceProvider.get());
          case 17:
            // The debug toast factory gets the context wrapped as a factory, not the Context
            // itself.
            return new DebugToastFactory(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule)).get();
          case 18:
            // Same construction as case 17, producing the EventToaster used by the ad report use
            // case.
            return new AdEventToastFactory(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule)).get();
          case 19:
            // Shares the appPreferenceProvider instance with cases 81 and 96.
            return new AdLeadFormUseCaseImpl((app.preferences.PreferenceStore) appComponentImpl.appPreferenceProvider.get());
          case 20:
            // AppPreferenceProvider takes no arguments. The DoubleCheck wrapper keeps its result
            // as the single app preference store.
            return new AppPreferenceProvider().get();
          case 21:
            return new FenvaTroUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 22:
            return new ChatBotRepositoryImpl();
          case 23:
            // Builds the CDN service. Because kcdnServiceProvider is SingleCheck, a race could run
            // this factory more than once.
            return new CdnApiServiceFactory(appComponentImpl.okHttpClientBuilderProvider, appComponentImpl.domainInterceptorProvider, appComponentImpl.converterFactoryProvider, appComponentImpl.domainRepositoryProvider).get();
          case 24:
            // Combines the AppConfigApi of case 69 with the shared DomainConfig.
            return new DomainUseCaseImpl((AppConfigApi) appComponentImpl.appConfigApiProvider.get(), (DomainConfig) appComponentImpl.domainRepositoryProvider.get());
          case 27:
            return new MainIconUseCaseImpl((AdV2Repository) appComponentImpl.adRepositoryProvider.get());
          case 28:
            // Every argument except the Context comes from a DoubleCheck provider, so the Kinolink
            // repository and sound player here are the shared ones.
            return new SendBirdInitializeUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), (KinolinkSendBirdApi) appComponentImpl.kinolinkSendBirdApiProvider.get(), (CallSoundPlayer) appComponentImpl.callSoundPlayerProvider.get());
          case 31:
            return new ThirdPartyRepositoryImpl();
          case 32:
            return new AdConfigUseCaseImpl((AdDataStoreRepository) appComponentImpl.adDataStoreRepositoryProvider.get(), (AppConfigApi) appComponentImpl.appConfigApiProvider.get());
          case 33:
            // The service factory here takes a fifth provider, for OAuth, in addition to the four
            // the other service factories receive.
            return new com.dradalia.talsaro.data.repository.SilverBulletRepository(new app.di.SbApiServiceFactory(appComponentImpl.okHttpClientBuilderProvider, appComponentImpl.domainInterceptorProvider, appComponentImpl.converterFactoryProvider, appComponentImpl.domainRepositoryProvider, appComponentImpl.oAuthRepositoryProvider).get());
          case 35:
            // KageService for kageRepositoryImpl(), using the same four-provider pattern as cases
            // 5, 23 and 65.
            return new KageServiceFactory(appComponentImpl.okHttpClientBuilderProvider, appComponentImpl.domainInterceptorProvider, appComponentImpl.converterFactoryProvider, appComponentImpl.domainRepositoryProvider).get();
          case 36:
            return new TalsaroApiRequest();
          case 60:
            // Wraps the shared DataStore from case 61, so preferences read and write through one
            // instance.
            return new DataStorePreferenceImpl((DataStore) appComponentImpl.dataStoreProvider.get());
          case 61:
            // The DoubleCheck wrapper around id 61 ensures this runs at most once per component.
            return new PreferencesDataStoreProvider(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule)).get();
          case 62:
            return new NotificationManagerFactory(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule)).get();
          case 63:
            // Shares OAuthApi, DeviceRepository and NotificationManagerCompat with case 77 through
            // the cached providers.
            return new LogoutUseCaseImpl((OAuthApi) appComponentImpl.oAuthRepositoryProvider.get(), (DeviceRepository) appComponentImpl.deviceRepositoryProvider.get(), (NotificationManagerCompat) appComponentImpl.notificationManagerCompatProvider.get());
          case 64:
            return new DeviceRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 65:
            return new KOAuthServiceFactory(appComponentImpl.okHttpClientBuilderProvider, appComponentImpl.domainInterceptorProvider, appComponentImpl.converterFactoryProvider, appComponentImpl.domainRepositoryProvider).get();
          case 66:
            // Runs on every get() of the bare okHttpClientBuilderProvider.
            return new HttpClientBuilderFactory().get();
          case 67:
            // Runs on every get() of the bare domainInterceptorProvider, each time with a new
            // DomainInterceptorFactory.
            return new DomainInterceptorFactory(appComponentImpl.domainRepositoryProvider).get();
          case 68:
            return new ConverterFactoryFactory().get();
          case 69:
            // One object fills the AppConfigApi role. It combines the dev CDN service (case 70)
            // and the main CDN service (case 23).
            return new CdnRepositoryImpl((DevCdnService) appComponentImpl.devCdnServiceProvider.get(), (CdnService) appComponentImpl.kcdnServiceProvider.get());
          case 70:
            // Unlike the other service factories here, this one is given no domain interceptor
            // provider.
            return new DevCdnApiServiceFactory(appComponentImpl.okHttpClientBuilderProvider, appComponentImpl.converterFactoryProvider, appComponentImpl.domainRepositoryProvider).get();
          case 71:
            // Gets both the Context and the shared DomainConfig.
            return new KinolinkRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), (DomainConfig) appComponentImpl.domainRepositoryProvider.get());
          case 72:
            return new CallSoundPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 73:
            return new AfterSchoolRepositoryImpl();
          case 74:
            return new AlbumRepositoryImpl();
          case 75:
            // BillingModule receives the BillingRepositoryImpl from case 76, which is typed as
            // OrderFileExportApi.
            return new BillingModule(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), (OrderFileExportApi) appComponentImpl.orderFileExportApiProvider.get());
          case 76:
            return new BillingRepositoryImpl();
          case 77:
            // Uses the same three shared dependency types as LogoutUseCaseImpl in case 63, except
            // that UserRepository replaces DeviceRepository.
            return new DeleteAccountUseCase((OAuthApi) appComponentImpl.oAuthRepositoryProvider.get(), (UserRepository) appComponentImpl.userRepositoryProvider.get(), (NotificationManagerCompat) appComponentImpl.notificationManagerCompatProvider.get());
          case 78:
            return new EAttendanceRepositoryImpl();
          case 79:
            return new MedicationRepositoryImpl();
          case 80:
            return new OpenBoardRepositoryImpl();
          case 81:
            // Needs the EAttendanceRepositoryImpl of case 78 and the app preference store of case
            // 20.
            return new AttdSettingUseCase((ElectronicAttendanceApi) appComponentImpl.electronicAttendanceApiProvider.get(), (app.preferences.PreferenceStore) appComponentImpl.appPreferenceProvider.get());
          case 82:
            return new com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase((repository.AttendanceApi) appComponentImpl.attendanceApiProvider.get());
          case 83:
            // Shares one AttendanceRepositoryImpl (case 91) with case 82 through
            // attendanceApiProvider.
            return new com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase((CenterApi) appComponentImpl.centerApiProvider.get(), (repository.AttendanceApi) appComponentImpl.attendanceApiProvider.get(), (ChildApi) appComponentImpl.childApiProvider.get());
          case 84:
            return new CenterRepositoryImpl();
          case 85:
            return new ChildRepositoryImpl();
          case 86:
            return new ReportRepositoryImpl();
          case 87:
            return new NoticeRepositoryImpl();
          case 88:
            // Uses the same KinolinkRepositoryImpl as the SendBird initializer and the call use
            // case.
            return new com.dradalia.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl((KinolinkSendBirdApi) appComponentImpl.kinolinkSendBirdApiProvider.get());
          case 89:
            return new ImageLoaderFactory(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule)).get();
          case 90:
            // The TemperatureRepositoryImpl is created inline, so no provider in this component
            // hands it out separately.
            return new com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository(new com.dradalia.talsaro.data.repository.TemperatureRepositoryImpl());
          case 91:
            return new com.dradalia.talsaro.data.repository.AttendanceRepositoryImpl();
          case 92:
            return new AttendanceAdjustFormRepositoryImpl();
          case 93:
            // Wraps the AttendanceAdjustFormRepositoryImpl of case 92.
            return new AttendanceAdjustFormUseCaseImpl((AttendanceAdjustRepository) appComponentImpl.attendanceAdjustRepositoryProvider.get());
          case 94:
            return new CallUseCaseImpl((KinolinkSendBirdApi) appComponentImpl.kinolinkSendBirdApiProvider.get());
          case 95:
            return new EnrollmentRepositoryImpl();
          case 96:
            // Eight dependencies. A first login call can construct every one not yet cached, for
            // example GlobalRepositoryImpl, ClassRepositoryImpl and AlarmCenterRepositoryImpl.
            return new LoginUseCaseImpl((PreferenceStore) appComponentImpl.appPreferenceProvider.get(), (UserRepository) appComponentImpl.userRepositoryProvider.get(), (CenterApi) appComponentImpl.centerApiProvider.get(), (GlobalRepository) appComponentImpl.globalRepositoryProvider.get(), (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get(), (ClassApi) appComponentImpl.classApiProvider.get(), (AlarmCenterApi) appComponentImpl.alarmCenterApiProvider.get(), (DeviceRepository) appComponentImpl.deviceRepositoryProvider.get());
          case 97:
            return new GlobalRepositoryImpl();
          case 98:
            return new ClassRepositoryImpl();
          case 99:
            return new AlarmCenterRepositoryImpl();
          case 100:
            // Wraps the CenterTokenRepositoryImpl of case 101.
            return new CenterTokenUseCaseImpl((CenterTokenRepository) appComponentImpl.centerTokenRepositoryProvider.get());
          case 101:
            return new CenterTokenRepositoryImpl();
          case 102:
            // Wraps the TeacherRepositoryImpl of case 103.
            return new CheersUseCaseImpl((TeacherApi) appComponentImpl.teacherApiProvider.get());
          case 103:
            return new TeacherRepositoryImpl();
          case 104:
            return new TranslateRepositoryImpl();
          case 105:
            return new UrgentNoticeRepositoryImpl();
          case 106:
            return new VerificationRepositoryImpl();
          case 107:
            return new com.dradalia.talsaro.data.repository.ReturnHomeRepositoryImpl();
          case 110:
            // The SimpleAttdRepositoryImpl is created inline for this service and is not shared
            // through any provider.
            return new SimpleAttendanceServiceImpl(new SimpleAttdRepositoryImpl());
          case 111:
            // Cases 111, 112, 113 and 115 all receive the same ClassRepositoryImpl from
            // classApiProvider.
            return new ClassCreateUseCaseImpl((ClassApi) appComponentImpl.classApiProvider.get());
          case 112:
            return new ClassDeleteUseCaseImpl((ClassApi) appComponentImpl.classApiProvider.get());
          case 113:
            return new ClassEditUseCaseImpl((ClassApi) appComponentImpl.classApiProvider.get());
          case 114:
            return new BluetoothTemperatureRepository();
          case 115:
            return new com.dradalia.talsaro.data.usecase.GetFilteredClassListUseCaseImpl((ClassApi) appComponentImpl.classApiProvider.get());
          case 116:
            return new AdminRepositoryImpl();
          case 117:
            return new KtIptvRepositoryImpl();
          case 118:
            return new NoticeFolderRepositoryImpl();
          case 119:
            return new GrammarCheckRepositoryImpl();
          case 120:
            // Reads only the shared DomainConfig.
            return new FamilyInviteUseCaseImpl((DomainConfig) appComponentImpl.domainRepositoryProvider.get());
          case 122:
            return new com.dradalia.talsaro.data.repository.JoinRepositoryImpl();
          case 123:
            // The token use case shares the OAuthApi with logout and account deletion.
            return new TokenUseCaseImpl((OAuthApi) appComponentImpl.oAuthRepositoryProvider.get());
          case 124:
            return new GetWorkTimeListUseCaseImpl((WorkTimeApi) appComponentImpl.workTimeApiProvider.get());
          case 125:
            return new WorkTimeRepositoryImpl();
          case 126:
            return new GetCenterModelUseCaseImpl((CenterApi) appComponentImpl.centerApiProvider.get());
          case 127:
            return new EmploymentRepositoryImpl();
          case 128:
            return new InviteRepositoryImpl();
          case 129:
            return new PointMenuUseCaseImpl((PointApi) appComponentImpl.pointApiProvider.get());
          case 130:
            // Same service-factory pattern as case 33, including the OAuth repository provider.
            return new com.dradalia.talsaro.data.repository.PointMenuRepositoryImpl(new app.di.PointApiServiceFactory(appComponentImpl.okHttpClientBuilderProvider, appComponentImpl.domainInterceptorProvider, appComponentImpl.converterFactoryProvider, appComponentImpl.domainRepositoryProvider, appComponentImpl.oAuthRepositoryProvider).get());
          case 131:
            return new MealRepositoryImpl();
          case 132:
            return new SurveyRepositoryImpl();
          case 133:
            return new MemoryRepositoryImpl();
          case 134:
            return new NoticePinRepositoryImpl();
          case 135:
            return new ContractsRepositoryImpl();
          case 136:
            // Reads the EnrollmentRepositoryImpl of case 95, which login and the class-child use
            // case also use.
            return new GetEnrollmentsGroupByUseCaseImpl((EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
          case 137:
            return new NoticeTalkRepositoryImpl();
          case 138:
            // Reads the ContractsRepositoryImpl of case 135.
            return new GetContractsGroupByUseCaseImpl((ContractApi) appComponentImpl.contractApiProvider.get());
          case 139:
            return new AdminMenuAdapter();
          case 140:
            // Reads the EmploymentRepositoryImpl of case 127.
            return new GetEmploymentsGroupByUseCaseImpl((EmploymentApi) appComponentImpl.employmentApiProvider.get());
          case 141:
            // Receives the same DraftBoxRepositoryImpl and ScheduledRepositoryImpl that
            // getDraftBoxRepository and getScheduledRepository return.
            return new com.dradalia.talsaro.data.usecase.ContentListUseCaseImpl((DraftBoxApi) appComponentImpl.draftBoxRepositoryProvider.get(), (ScheduledArchiveApi) appComponentImpl.scheduledRepositoryProvider.get());
          case 142:
            // Reads the shared child, class and enrollment repositories of cases 85, 98 and 95.
            return new RequestClassChildUseCaseImpl((ChildApi) appComponentImpl.childApiProvider.get(), (ClassApi) appComponentImpl.classApiProvider.get(), (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
          case 143:
            return new CalendarRepositoryImpl();
          case 144:
            return new WeatherRepositoryImpl();
          case 145:
            // Calls the outer class's private builder method, which a nested class may do. The
            // result is cached by bannerSlotProviderProvider, not here.
            return appComponentImpl.adBannerUseCaseImpl();
          // An unhandled id throws AssertionError with the id as its detail message, so the
          // binding that failed can be read from the error.
          default:
            // Ids whose binding nothing in the tree implements have no case.
            throw new AssertionError(id);
        }
      }
    }
  }
}
