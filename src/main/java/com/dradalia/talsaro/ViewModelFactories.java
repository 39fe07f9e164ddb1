package com.dradalia.talsaro;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.meal.MealListViewModel;
import com.dradalia.talsaro.meal.MealWriteViewModel;
import com.dradalia.talsaro.myinfo.MyInfoChangeViewModel;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel;
import com.dradalia.talsaro.myinfo.MyInfoViewModel;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel;
import com.dradalia.talsaro.presentation.join.VerificationViewModel;
import com.dradalia.talsaro.presentation.login.LoginViewModel;
import com.dradalia.talsaro.presentation.meal.MealReadViewModel;
import com.dradalia.talsaro.presentation.medication.MedicationReadViewModel;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModel;
import com.dradalia.talsaro.presentation.miscsub.MiscSubViewModel;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel;
import com.dradalia.talsaro.presentation.notice.NoticeReadViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;

import inject.Provider;
import preference.AppPref;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;
import scoping.ProviderHelper;

/**
 * Holds the injection providers for one view-model scope. It keeps references to the singleton and
 * activity-retained components so bindings from those scopes can be reached without a lookup. It
 * also keeps the SavedStateHandle the scope was created with, and every read-pager view model
 * built here receives that same handle.
 */
public abstract class ViewModelFactories {
  private static final class ViewModelCImpl extends ViewModelCImplBase {
    private final AppComponentImpl singletonComponentRef;
    private final ActivityRetainedCImpl activityComponentRef;
    /**
     * Passed to each SwitchingProvider so a provider can call back into this instance's private
     * injectors and fields. Since it is this object, it exists before initialize runs, but the
     * fields it exposes do not.
     */
    private final ViewModelCImpl self = this;
    private final SavedStateHandle savedStateHandleRef;

    /**
     * Each factoryN is the bare switching provider for binding N. Where a providerN exists, it
     * wraps factoryN through ProviderHelper.provider, and callers that need that wrapping read
     * providerN rather than factoryN. Every one of these fields stays null until initialize
     * assigns it.
     */
    private Provider factory0;

    private Provider factory2;

    private Provider provider2;

    private Provider factory3;

    private Provider provider3;

    private Provider factory4;

    private Provider provider4;

    private Provider factory5;

    private Provider provider5;

    private Provider factory1;

    private Provider factory6;

    private Provider factory8;

    private Provider provider8;

    private Provider factory7;

    private Provider factory10;

    private Provider provider10;

    private Provider factory11;

    private Provider provider11;

    private Provider factory9;

    private Provider factory12;

    private Provider factory13;

    private Provider factory14;

    private Provider factory15;

    private Provider factory16;

    private Provider factory17;

    private Provider factory18;

    private Provider factory19;

    private Provider factory20;

    private Provider factory21;

    private Provider factory23;

    private Provider provider23;

    private Provider factory22;

    private Provider factory25;

    private Provider provider25;

    private Provider factory26;

    private Provider provider26;

    private Provider factory24;

    private Provider factory27;

    private Provider factory28;

    private Provider factory29;

    private Provider factory30;

    private Provider factory31;

    private Provider factory32;

    private Provider factory33;

    private Provider factory36;

    private Provider provider36;

    private Provider factory35;

    private Provider provider35;

    private Provider factory34;

    private Provider factory37;

    private Provider factory39;

    private Provider provider39;

    private Provider factory38;

    private Provider factory41;

    private Provider provider41;

    private Provider factory40;

    private Provider factory42;

    private Provider factory44;

    private Provider provider44;

    private Provider factory43;

    private Provider factory45;

    private Provider factory47;

    private Provider provider47;

    private Provider factory46;

    private Provider factory50;

    private Provider provider50;

    private Provider factory49;

    private Provider provider49;

    private Provider factory48;

    private Provider factory51;

    private Provider factory52;

    private Provider factory54;

    private Provider provider54;

    private Provider factory53;

    private Provider factory55;

    private Provider factory56;

    private Provider factory58;

    private Provider provider58;

    private Provider factory57;

    private Provider factory61;

    private Provider provider61;

    private Provider factory60;

    private Provider provider60;

    private Provider factory62;

    private Provider provider62;

    private Provider factory63;

    private Provider provider63;

    private Provider factory64;

    private Provider provider64;

    private Provider factory66;

    private Provider provider66;

    private Provider factory65;

    private Provider provider65;

    private Provider factory59;

    private Provider factory68;

    private Provider provider68;

    private Provider factory67;

    private Provider factory69;

    private Provider factory70;

    private Provider factory71;

    /**
     * These fields are read through the static access bridges below. No code shown here assigns
     * them, so a caller must not assume they are non-null.
     */
    private Provider additionalProvider1;

    private Provider additionalProvider2;

    private Provider additionalProvider3;

    private Provider additionalProvider4;

    private Provider additionalProvider5;

    private Provider additionalProvider6;

    private Provider additionalProvider7;

    private Provider additionalProvider8;

    private Provider additionalProvider9;

    private Provider additionalProvider10;

    private Provider additionalProvider11;

    private Provider additionalProvider12;

    private Provider additionalProvider13;

    private Provider additionalProvider14;

    private Provider additionalProvider15;

    private Provider additionalProvider16;

    private Provider additionalProvider17;

    private Provider additionalProvider18;

    private Provider additionalProvider19;

    /**
     * Builds a notice-read view model. The shared error handler goes in first through the base
     * injector. The read-pager members follow: the scope's SavedStateHandle, prefs, the scheduled
     * archive API, the user repository and the translate repository. The translate repository
     * comes from provider10, which initialize sets. If this method runs before initialize, that
     * call fails with a NullPointerException. Each get() on a singleton accessor is made once for
     * each injection.
     */
    private NoticeReadViewModel injectNoticeReadMembers(NoticeReadViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleRef);
      ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (AppPref) AppComponentImpl.accessPrefProvider(singletonComponentRef).get());
      ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (ScheduledArchiveApi) AppComponentImpl.accessScheduledRepositoryProvider(singletonComponentRef).get());
      ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (UserRepository) AppComponentImpl.accessUserRepositoryProvider(singletonComponentRef).get());
      // The translate repository comes from this component's own provider10, not from the
      // singleton component.
      ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (TranslateRepository) provider10.get());
      return instance;
    }

    /**
     * Only the shared error handler is injected here. Every other dependency this view model needs
     * must reach it some other way.
     */
    private UrgentNoticeViewModel injectUrgentNoticeMembers(UrgentNoticeViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      return instance;
    }

    private MiscSubViewModel injectMiscSubMembers(MiscSubViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      return instance;
    }

    private MiscSubListViewModel injectMiscSubListMembers(MiscSubListViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      return instance;
    }

    private MealWriteViewModel injectMealWriteMembers(MealWriteViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      return instance;
    }

    /**
     * Injects the same members, in the same order and from the same sources, as the notice-read
     * injector. If one of these two lists changes, the other should change with it, or the two
     * read screens will get different dependencies.
     */
    private MedicationReadViewModel injectMedicationReadMembers(MedicationReadViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleRef);
      ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (AppPref) AppComponentImpl.accessPrefProvider(singletonComponentRef).get());
      ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (ScheduledArchiveApi) AppComponentImpl.accessScheduledRepositoryProvider(singletonComponentRef).get());
      ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (UserRepository) AppComponentImpl.accessUserRepositoryProvider(singletonComponentRef).get());
      // provider10 must already be assigned. This holds only after initialize has run.
      ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (TranslateRepository) provider10.get());
      return instance;
    }

    /**
     * Injects only the error handler, in the same way as the other single-member injectors.
     */
    private TranslateSettingViewModel injectTranslateSettingMembers(
        TranslateSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      return instance;
    }

    private VerificationViewModel injectVerificationMembers(VerificationViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      return instance;
    }

    private MyInfoViewModel injectMyInfoMembers(MyInfoViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      return instance;
    }

    private MyInfoChangeViewModel injectMyInfoChangeMembers(MyInfoChangeViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      return instance;
    }

    private MyInfoResetPasswordViewModel injectMyInfoResetPasswordMembers(
        MyInfoResetPasswordViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      return instance;
    }

    /**
     * Injects only the error handler. Nothing else is set on this view model by this component.
     */
    private NotifyAbsenceOperatingDaysSettingViewModel injectNotifyAbsenceOperatingDaysSettingMembers(
        NotifyAbsenceOperatingDaysSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.accessErrorHandlerProvider(singletonComponentRef).get());
      return instance;
    }

    // Creates the switching providers; the number picks the binding each one supplies.
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // This assignment order is kept so that each wrapper is created right after its factory:
      // factoryN, then providerN = ProviderHelper.provider(factoryN). A wrapper built before its
      // factory field is assigned would be handed null. A SwitchingProvider only records its index
      // here. Resolution waits until get() is called, so cross-references between indices do not
      // need to be in numeric order. This is why factory1 can come after factory2 through
      // factory5.
      this.factory0 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 0);
      this.factory2 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 2);
      this.provider2 = ProviderHelper.provider(factory2);
      this.factory3 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 3);
      this.provider3 = ProviderHelper.provider(factory3);
      this.factory4 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 4);
      this.provider4 = ProviderHelper.provider(factory4);
      this.factory5 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 5);
      this.provider5 = ProviderHelper.provider(factory5);
      // factory1 gets no wrapper. Its users reach it directly as the bare switching provider.
      this.factory1 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 1);
      this.factory6 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 6);
      this.factory8 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 8);
      this.provider8 = ProviderHelper.provider(factory8);
      this.factory7 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 7);
      this.factory10 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 10);
      // provider10 is the provider the read-pager injectors use for TranslateRepository. Removing
      // this wrapper or renaming it breaks both the notice-read and medication-read injection.
      this.provider10 = ProviderHelper.provider(factory10);
      this.factory11 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 11);
      this.provider11 = ProviderHelper.provider(factory11);
      this.factory9 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 9);
      this.factory12 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 12);
      this.factory13 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 13);
      this.factory14 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 14);
      this.factory15 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 15);
      this.factory16 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 16);
      this.factory17 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 17);
      this.factory18 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 18);
      this.factory19 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 19);
      this.factory20 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 20);
      this.factory21 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 21);
      this.factory23 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 23);
      this.provider23 = ProviderHelper.provider(factory23);
      // Pattern for the numbered slots: when a wrapped slot is needed by a neighbouring unwrapped
      // one, the wrapped slot is assigned first (for example, 23 before 22, and 25 and 26 before
      // 24). Keep this grouping when adding a slot.
      this.factory22 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 22);
      this.factory25 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 25);
      this.provider25 = ProviderHelper.provider(factory25);
      this.factory26 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 26);
      this.provider26 = ProviderHelper.provider(factory26);
      this.factory24 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 24);
      this.factory27 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 27);
      this.factory28 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 28);
      this.factory29 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 29);
      this.factory30 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 30);
      this.factory31 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 31);
      this.factory32 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 32);
      this.factory33 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 33);
      // 36 and 35 are both wrapped before 34 is assigned. This follows the same grouping as the
      // other wrapped and unwrapped slots.
      this.factory36 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 36);
      this.provider36 = ProviderHelper.provider(factory36);
      this.factory35 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 35);
      this.provider35 = ProviderHelper.provider(factory35);
      this.factory34 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 34);
      this.factory37 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 37);
      this.factory39 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 39);
      this.provider39 = ProviderHelper.provider(factory39);
      this.factory38 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 38);
      this.factory41 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 41);
      this.provider41 = ProviderHelper.provider(factory41);
      this.factory40 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 40);
      this.factory42 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 42);
      this.factory44 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 44);
      this.provider44 = ProviderHelper.provider(factory44);
      this.factory43 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 43);
      this.factory45 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 45);
      this.factory47 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 47);
      this.provider47 = ProviderHelper.provider(factory47);
      this.factory46 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 46);
      this.factory50 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 50);
      this.provider50 = ProviderHelper.provider(factory50);
      this.factory49 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 49);
      this.provider49 = ProviderHelper.provider(factory49);
      this.factory48 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 48);
      this.factory51 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 51);
      this.factory52 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 52);
      this.factory54 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 54);
      this.provider54 = ProviderHelper.provider(factory54);
      this.factory53 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 53);
      this.factory55 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 55);
      this.factory56 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 56);
      this.factory58 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 58);
      this.provider58 = ProviderHelper.provider(factory58);
      this.factory57 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 57);
      // Slots 60 to 66 are each wrapped. 58, 65 and 66 are also exposed through static bridges, so
      // their wrappers must be assigned before any switching provider reads them.
      this.factory61 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 61);
      this.provider61 = ProviderHelper.provider(factory61);
      this.factory60 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 60);
      this.provider60 = ProviderHelper.provider(factory60);
      this.factory62 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 62);
      this.provider62 = ProviderHelper.provider(factory62);
      this.factory63 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 63);
      this.provider63 = ProviderHelper.provider(factory63);
      this.factory64 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 64);
      this.provider64 = ProviderHelper.provider(factory64);
      this.factory66 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 66);
      this.provider66 = ProviderHelper.provider(factory66);
      this.factory65 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 65);
      this.provider65 = ProviderHelper.provider(factory65);
      // factory59 is assigned only after all the wrapped slots from 60 to 66 exist.
      this.factory59 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 59);
      this.factory68 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 68);
      this.provider68 = ProviderHelper.provider(factory68);
      this.factory67 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 67);
      this.factory69 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 69);
      this.factory70 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 70);
      // This is the last slot assigned. The highest index here is 71, so any new binding needs
      // both a field and a line here with a matching index.
      this.factory71 = new SwitchingProvider(singletonComponentRef, activityComponentRef, self, 71);
    }

    // Static bridges through which the nested switching provider reaches private members.
    static TalsaroChildrenViewModel accessInjectTalsaroChildrenMembers(ViewModelCImpl component,
        TalsaroChildrenViewModel model) {
      // Returns the same instance it was given, after injection. This follows from each injector
      // returning its argument.
      return component.injectTalsaroChildrenMembers(model);
    }

    static SimpleAttdRollbookManageViewModel accessInjectSimpleAttdRollbookManageMembers(
        ViewModelCImpl component, SimpleAttdRollbookManageViewModel model) {
      return component.injectSimpleAttdRollbookManageMembers(model);
    }

    static LoginViewModel accessInjectLoginMembers(ViewModelCImpl component, LoginViewModel model) {
      return component.injectLoginMembers(model);
    }

    static SimpleAttdSettingViewModel accessInjectSimpleAttdSettingMembers(ViewModelCImpl component,
        SimpleAttdSettingViewModel model) {
      return component.injectSimpleAttdSettingMembers(model);
    }

    static MainViewModel accessInjectMainMembers(ViewModelCImpl component, MainViewModel model) {
      return component.injectMainMembers(model);
    }

    static SimpleAttdSettingsViewModel accessInjectSimpleAttdSettingsMembers(
        ViewModelCImpl component, SimpleAttdSettingsViewModel model) {
      return component.injectSimpleAttdSettingsMembers(model);
    }

    static MealListViewModel accessInjectMealListMembers(ViewModelCImpl component,
        MealListViewModel model) {
      return component.injectMealListMembers(model);
    }

    static SimpleAttdStatisticsViewModel accessInjectSimpleAttdStatisticsMembers(
        ViewModelCImpl component, SimpleAttdStatisticsViewModel model) {
      return component.injectSimpleAttdStatisticsMembers(model);
    }

    static MealReadViewModel accessInjectMealReadMembers(ViewModelCImpl component,
        MealReadViewModel model) {
      return component.injectMealReadMembers(model);
    }

    static TeacherCheersViewModel accessInjectTeacherCheersMembers(ViewModelCImpl component,
        TeacherCheersViewModel model) {
      return component.injectTeacherCheersMembers(model);
    }

    static MealWriteViewModel accessInjectMealWriteMembers(ViewModelCImpl component,
        MealWriteViewModel model) {
      return component.injectMealWriteMembers(model);
    }

    static TranslateSettingViewModel accessInjectTranslateSettingMembers(ViewModelCImpl component,
        TranslateSettingViewModel model) {
      return component.injectTranslateSettingMembers(model);
    }

    static MedicationReadViewModel accessInjectMedicationReadMembers(ViewModelCImpl component,
        MedicationReadViewModel model) {
      return component.injectMedicationReadMembers(model);
    }

    static UrgentNoticeViewModel accessInjectUrgentNoticeMembers(ViewModelCImpl component,
        UrgentNoticeViewModel model) {
      return component.injectUrgentNoticeMembers(model);
    }

    static MiscSubListViewModel accessInjectMiscSubListMembers(ViewModelCImpl component,
        MiscSubListViewModel model) {
      return component.injectMiscSubListMembers(model);
    }

    static VerificationViewModel accessInjectVerificationMembers(ViewModelCImpl component,
        VerificationViewModel model) {
      return component.injectVerificationMembers(model);
    }

    static MiscSubViewModel accessInjectMiscSubMembers(ViewModelCImpl component,
        MiscSubViewModel model) {
      return component.injectMiscSubMembers(model);
    }

    static MyInfoChangeViewModel accessInjectMyInfoChangeMembers(ViewModelCImpl component,
        MyInfoChangeViewModel model) {
      return component.injectMyInfoChangeMembers(model);
    }

    /**
     * Returns the field as it stands. Before initialize this is null. After initialize it is the
     * wrapped provider, not factory58.
     */
    static Provider accessProvider58(ViewModelCImpl component) {
      return component.provider58;
    }

    /**
     * Returns the wrapped provider66. This is null until initialize has assigned it.
     */
    static Provider accessProvider66(ViewModelCImpl component) {
      return component.provider66;
    }

    /**
     * Returns the wrapped provider65. Like the others, this is null before initialize.
     */
    static Provider accessProvider65(ViewModelCImpl component) {
      return component.provider65;
    }

    /**
     * Returns additionalProvider10 exactly as stored. It may be null, because no shown code
     * assigns it.
     */
    static Provider accessAdditionalProvider10(ViewModelCImpl component) {
      return component.additionalProvider10;
    }

    /**
     * Returns the wrapped provider26, which initialize assigns before the unwrapped factory24.
     */
    static Provider accessProvider26(ViewModelCImpl component) {
      return component.provider26;
    }

    /**
     * Returns additionalProvider11 unchanged. It may be null, as for the other additional
     * providers.
     */
    static Provider accessAdditionalProvider11(ViewModelCImpl component) {
      return component.additionalProvider11;
    }

    static Provider accessAdditionalProvider13(ViewModelCImpl component) {
      return component.additionalProvider13;
    }

    static Provider accessAdditionalProvider12(ViewModelCImpl component) {
      return component.additionalProvider12;
    }

    static Provider accessAdditionalProvider14(ViewModelCImpl component) {
      return component.additionalProvider14;
    }
  }
}
