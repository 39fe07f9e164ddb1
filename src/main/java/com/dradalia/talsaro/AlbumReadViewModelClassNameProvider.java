/*
 * Defines a per-view-model component that sets members on many view models and builds the numbered
 * providers they use. The constructor stores the app component, the activity-retained component
 * and a SavedStateHandle, then initProviders creates one SwitchingProvider for each id from 72 to
 * 137, wraps twelve of them with SingleCheckProvider.provider, and copies the translate and
 * enrollment repository providers from the app component. Each private inject…Members method
 * defined here sets fields on a view model built elsewhere and returns that same instance. All of
 * them inject a KApiErrorHandler, and the open-board and album read view models also receive the
 * handle, preferences and several repositories. Static methods that take the component as an
 * argument expose these injectors and some fields to other code.
 */
package com.dradalia.talsaro;

import androidx.lifecycle.SavedStateHandle;
import com.dradalia.talsaro.autoattd.AttdSettingViewModel;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel;
import com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel;
import com.dradalia.talsaro.myinfo.MyInfoViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel;
import com.dradalia.talsaro.presentation.album.AlbumReadViewModel;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModel;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel;
import com.dradalia.talsaro.presentation.notice.NoticeReadViewModel;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel;
import com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel;
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel;
import javax.inject.Provider;
import app.preferences.PreferenceStore;
import provision.SingleCheckProvider;
import repository.EnrollmentApi;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;

/**
 * Serves only as an enclosing type. It is abstract and declares nothing besides the nested
 * component, so it is never instantiated itself.
 */
public abstract class AlbumReadViewModelClassNameProvider {

  /**
   * Extends ViewModelCImplBase, and each instance is bound to one SavedStateHandle through a final
   * field. View models that need different handles therefore need different instances. Every
   * provider field is a raw javax.inject.Provider, which is why each get() result below is cast
   * before it is injected.
   */
  private static final class ViewModelCImpl extends ViewModelCImplBase {
    /**
     * Fields are named after the SwitchingProvider id they carry. switchingProviderN holds the
     * plain provider for id N. Where a cachedProviderN field exists, it holds what
     * SingleCheckProvider.provider returned for that same object. initProviders assigns every
     * switchingProvider and cachedProvider field.
     */
    private Provider switchingProvider94;
    private Provider switchingProvider96;
    private Provider switchingProvider97;
    private Provider switchingProvider100;
    private Provider providerSlot30;
    private Provider cachedProvider100;
    private Provider switchingProvider99;
    private Provider providerSlot84;
    private Provider cachedProvider99;
    private Provider switchingProvider98;
    private Provider switchingProvider101;
    private Provider providerSlot35;
    private Provider switchingProvider102;
    private Provider providerSlot36;
    private Provider providerSlot88;
    private Provider switchingProvider103;
    private Provider providerSlot37;
    private Provider providerSlot89;
    private Provider switchingProvider104;
    private Provider providerSlot38;
    private Provider providerSlot90;
    private Provider switchingProvider106;
    private Provider providerSlot39;
    private Provider providerSlot91;
    private Provider cachedProvider106;
    private Provider providerSlot40;
    private Provider providerSlot92;
    private Provider switchingProvider105;
    private Provider providerSlot41;
    private Provider providerSlot93;
    private Provider switchingProvider107;
    private Provider providerSlot42;
    private Provider providerSlot94;
    private Provider switchingProvider109;
    private Provider providerSlot43;
    private Provider providerSlot95;
    private Provider cachedProvider109;
    private Provider providerSlot44;
    private Provider providerSlot96;
    private Provider switchingProvider108;
    private Provider providerSlot45;
    private Provider providerSlot97;
    private Provider switchingProvider110;
    private Provider providerSlot46;
    private Provider providerSlot98;
    private Provider switchingProvider112;
    private Provider providerSlot47;
    private Provider providerSlot99;
    private Provider cachedProvider112;
    private Provider providerSlot48;
    private Provider providerSlot100;
    private Provider switchingProvider111;
    private Provider switchingProvider113;
    private Provider switchingProvider114;
    private Provider switchingProvider115;
    private Provider switchingProvider72;
    private Provider switchingProvider116;
    private Provider switchingProvider73;
    private Provider switchingProvider117;
    private Provider switchingProvider74;
    private Provider switchingProvider118;
    private Provider switchingProvider75;
    private Provider switchingProvider119;
    private Provider switchingProvider76;
    private Provider switchingProvider122;
    private Provider switchingProvider78;
    private Provider cachedProvider122;
    private Provider cachedProvider78;
    private Provider switchingProvider121;
    private Provider switchingProvider77;
    private Provider cachedProvider121;
    private Provider switchingProvider79;
    private Provider switchingProvider120;
    private Provider switchingProvider80;
    private Provider switchingProvider123;
    private Provider switchingProvider81;
    private Provider switchingProvider124;
    private Provider switchingProvider82;
    private Provider switchingProvider125;
    private Provider switchingProvider83;
    private Provider switchingProvider126;
    private Provider switchingProvider84;
    private Provider switchingProvider127;
    private Provider switchingProvider85;
    private Provider switchingProvider128;
    private Provider switchingProvider87;
    private Provider switchingProvider129;
    private Provider cachedProvider87;
    private Provider switchingProvider130;
    private Provider switchingProvider86;
    private Provider switchingProvider132;
    private Provider switchingProvider88;
    private Provider cachedProvider132;
    private Provider translateRepositoryProvider;
    private Provider switchingProvider89;
    private Provider switchingProvider131;
    private Provider switchingProvider90;
    private Provider switchingProvider133;
    private Provider enrollmentRepositoryProvider;
    private Provider switchingProvider91;
    private Provider switchingProvider134;
    private Provider switchingProvider92;
    private Provider switchingProvider136;
    private Provider switchingProvider93;
    private Provider cachedProvider136;
    private Provider providerSlot76;
    private Provider switchingProvider95;
    private Provider switchingProvider135;
    private Provider cachedProvider95;
    private Provider switchingProvider137;
    /**
     * A field initializer runs before the constructor body, so this reference is already set when
     * initProviders passes it to each SwitchingProvider. It is the same object as this.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * Application-wide component. The error handler, preference store, scheduled archive
     * repository and user repository are looked up through its static accessors each time an
     * injector runs. The translate and enrollment providers, by contrast, are copied once in
     * initProviders.
     */
    private final AppComponentImpl appComponent;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Final and set once per instance. The two read view models receive this exact instance
     * through injectSavedStateHandle, and getSavedStateHandle hands it out to other code.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * The three final fields are assigned before initProviders is called, and that order matters.
     * Every SwitchingProvider is created with appComponent and activityRetainedCImpl, and
     * initProviders reads appComponent for the two repository providers. Calling it first would
     * pass null to all of them.
     */
    ViewModelCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initProviders(savedStateHandleParam);
    }

    // Sets up the switching providers for ids 72 to 137; a cached provider wraps the plain one created beside it. The
    // translate and enrollment repository providers are the app component's own.
    private void initProviders(SavedStateHandle savedStateHandleParam) {
      // All sixty-six switching providers receive the same three component references and differ
      // only in the integer id given as the last argument.
      switchingProvider72 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 72);
      switchingProvider73 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 73);
      switchingProvider74 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 74);
      switchingProvider75 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 75);
      switchingProvider76 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 76);
      // The assignment inside the argument sets switchingProvider78 and hands that same object to
      // SingleCheckProvider.provider, so one statement fills both fields. For example,
      // switchingProvider78 is the plain provider for id 78, and cachedProvider78 is the wrapper
      // returned for it. The same pattern repeats for ids 87, 95, 99, 100, 106, 109, 112, 121,
      // 122, 132 and 136.
      cachedProvider78 = SingleCheckProvider.provider(switchingProvider78 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 78));
      // Each wrapped provider is created one line before the id just below it: 78 before 77, 87
      // before 86 and 95 before 94. A field assigned later in this method is still null while
      // earlier lines run, so bear that in mind before reordering.
      switchingProvider77 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 77);
      switchingProvider79 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 79);
      switchingProvider80 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 80);
      switchingProvider81 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 81);
      switchingProvider82 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 82);
      switchingProvider83 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 83);
      switchingProvider84 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 84);
      switchingProvider85 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 85);
      // Same two-field pattern as id 78. Code that needs the wrapped form must read
      // cachedProvider87, not switchingProvider87.
      cachedProvider87 = SingleCheckProvider.provider(switchingProvider87 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 87));
      switchingProvider86 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 86);
      switchingProvider88 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 88);
      switchingProvider89 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 89);
      switchingProvider90 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 90);
      switchingProvider91 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 91);
      switchingProvider92 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 92);
      switchingProvider93 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 93);
      cachedProvider95 = SingleCheckProvider.provider(switchingProvider95 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 95));
      switchingProvider94 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 94);
      switchingProvider96 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 96);
      switchingProvider97 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 97);
      cachedProvider100 = SingleCheckProvider.provider(switchingProvider100 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 100));
      // Ids 100 and 99 are both wrapped, and both come before 98. The wrapped pair 122 and 121
      // sits ahead of 120 in the same way.
      cachedProvider99 = SingleCheckProvider.provider(switchingProvider99 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 99));
      switchingProvider98 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 98);
      switchingProvider101 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 101);
      switchingProvider102 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 102);
      switchingProvider103 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 103);
      switchingProvider104 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 104);
      cachedProvider106 = SingleCheckProvider.provider(switchingProvider106 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 106));
      switchingProvider105 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 105);
      switchingProvider107 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 107);
      cachedProvider109 = SingleCheckProvider.provider(switchingProvider109 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 109));
      switchingProvider108 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 108);
      switchingProvider110 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 110);
      cachedProvider112 = SingleCheckProvider.provider(switchingProvider112 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 112));
      switchingProvider111 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 111);
      switchingProvider113 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 113);
      switchingProvider114 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 114);
      switchingProvider115 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 115);
      switchingProvider116 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 116);
      switchingProvider117 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 117);
      switchingProvider118 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 118);
      switchingProvider119 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 119);
      // Second pair of adjacent wrapped ids, again placed before the unwrapped id 120.
      cachedProvider122 = SingleCheckProvider.provider(switchingProvider122 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 122));
      cachedProvider121 = SingleCheckProvider.provider(switchingProvider121 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 121));
      switchingProvider120 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 120);
      switchingProvider123 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 123);
      switchingProvider124 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 124);
      switchingProvider125 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 125);
      switchingProvider126 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 126);
      switchingProvider127 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 127);
      switchingProvider128 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 128);
      switchingProvider129 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 129);
      switchingProvider130 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 130);
      cachedProvider132 = SingleCheckProvider.provider(switchingProvider132 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 132));
      switchingProvider131 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 131);
      switchingProvider133 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 133);
      switchingProvider134 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 134);
      // Last wrapped id. Its wrapper is the one getCachedProvider136 exposes.
      cachedProvider136 = SingleCheckProvider.provider(switchingProvider136 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 136));
      switchingProvider135 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 135);
      switchingProvider137 = new ViewModelCImpl.SwitchingProvider(appComponent, activityRetainedCImpl, viewModelCImpl, 137);
      // Fetched once per component instance, so every later injection on this instance calls get()
      // on this same Provider object. The other app-component providers are looked up again on
      // each injection.
      translateRepositoryProvider = AppComponentImpl.getTranslateRepositoryProvider(appComponent);
      // Only injectAlbumReadMembers reads this field. No other injector here sets an enrollment
      // repository.
      enrollmentRepositoryProvider = AppComponentImpl.getEnrollmentRepositoryProvider(appComponent);
    }

    /**
     * Sets only the error handler. The app component's error handler provider is asked for a value
     * on every call, and the result is cast to KApiErrorHandler, so a provider yielding another
     * type fails here with ClassCastException. The model passed in is the one returned.
     */
    private NotifyAbsenceToParentsViewModel injectNotifyAbsenceToParentsMembers(NotifyAbsenceToParentsViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Gives code outside this class the provider copied from the app component in initProviders.
     * The constructor always runs initProviders, so a constructed component never returns a field
     * that has not been set.
     */
    static Provider getTranslateRepositoryProvider(ViewModelCImpl component) {
      return component.translateRepositoryProvider;
    }

    /**
     * Static entry point that takes the component explicitly, forwards the model to that
     * component's injectMyInfoResetPasswordMembers, and returns whatever that method returns.
     */
    static MyInfoResetPasswordViewModel injectMyInfoResetPassword(ViewModelCImpl component, MyInfoResetPasswordViewModel model) {
      return component.injectMyInfoResetPasswordMembers(model);
    }

    /**
     * Injects the error handler and nothing else. None of the handle, preference or repository
     * members that the read view models get are set here.
     */
    private AbsenceNotificationSettingViewModel injectAbsenceNotificationSettingMembers(AbsenceNotificationSettingViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Fills the read-view-model members in a fixed sequence: error handler, saved state handle,
     * preference store, scheduled archive repository, user repository and translate repository.
     * All of these except the handle and the translate repository come from a fresh get() on an
     * app-component provider.
     */
    private OpenBoardReadViewModel injectOpenBoardReadMembers(OpenBoardReadViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      // Passes this component's own handle, so every read view model injected by one instance
      // shares a single SavedStateHandle.
      com.dradalia.talsaro.presentation.readviewpager.ReadViewModelMembersInjector.injectSavedStateHandle(model, savedStateHandle);
      // PreferenceStore, ScheduledArchiveApi and UserRepository are each fetched from the app
      // component at this point. The casts are needed because the providers are raw.
      com.dradalia.talsaro.presentation.readviewpager.ReadViewModelMembersInjector.injectPref(model, (PreferenceStore) AppComponentImpl.getPreferenceStoreProvider(appComponent).get());
      com.dradalia.talsaro.presentation.readviewpager.ReadViewModelMembersInjector.injectScheduledRepository(model,
          (ScheduledArchiveApi) AppComponentImpl.getScheduledRepositoryProvider(appComponent).get());
      // A null from the user repository provider would simply be passed on. This method does not
      // check any of the values it injects.
      com.dradalia.talsaro.presentation.readviewpager.ReadViewModelMembersInjector.injectUserRepository(model, (UserRepository) AppComponentImpl.getUserRepositoryProvider(appComponent).get());
      // Unlike the other repositories, this one comes from a field of this component, which
      // initProviders copies from the app component's provider.
      com.dradalia.talsaro.presentation.readviewpager.ReadViewModelMembersInjector.injectTranslateRepository(model, (TranslateRepository) translateRepositoryProvider.get());
      // Returns the argument itself rather than a copy, matching every other injector in this
      // class.
      return model;
    }

    /**
     * Returns the SingleCheckProvider.provider wrapper for id 136, not switchingProvider136, so
     * callers always go through the wrapper.
     */
    static Provider getCachedProvider136(ViewModelCImpl component) {
      return component.cachedProvider136;
    }

    /**
     * Forwards the model to the given component's injectMyInfoMembers and returns its result.
     */
    static MyInfoViewModel injectMyInfo(ViewModelCImpl component, MyInfoViewModel model) {
      return component.injectMyInfoMembers(model);
    }

    /**
     * Error handler only. The model is returned unchanged apart from that one member.
     */
    private TalvaRiaViewModel injectTalvaRiaMembers(TalvaRiaViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Same single-member injection as the other non-read view models.
     */
    private ParticipationViewModel injectParticipationMembers(ParticipationViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    static Provider getProviderSlot76(ViewModelCImpl component) {
      return component.providerSlot76;
    }

    /**
     * Forwards to injectNoticeReadMembers on the component passed in. No member is set in this
     * static method itself.
     */
    static NoticeReadViewModel injectNoticeRead(ViewModelCImpl component, NoticeReadViewModel model) {
      return component.injectNoticeReadMembers(model);
    }

    /**
     * Error handler only, fetched from the app component on each call.
     */
    private AdminMenuViewModel injectAdminMenuMembers(AdminMenuViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Error handler only. The photo detail view model gets no SavedStateHandle from this
     * component.
     */
    private PhotoDetailViewModel injectPhotoDetailMembers(PhotoDetailViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    static Provider getProviderSlot84(ViewModelCImpl component) {
      return component.providerSlot84;
    }

    /**
     * Static forwarder to the component's injectNotifyAbsenceOperatingDaysSettingMembers.
     */
    static NotifyAbsenceOperatingDaysSettingViewModel injectNotifyAbsenceOperatingDaysSetting(ViewModelCImpl component, NotifyAbsenceOperatingDaysSettingViewModel model) {
      return component.injectNotifyAbsenceOperatingDaysSettingMembers(model);
    }

    /**
     * Error handler only.
     */
    private AlarmCenterNewViewModel injectAlarmCenterNewMembers(AlarmCenterNewViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Error handler only, cast from the raw provider value.
     */
    private PhotoPurchaseBuyDetailViewModel injectPhotoPurchaseBuyDetailMembers(PhotoPurchaseBuyDetailViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Exposes the final handle. It cannot change after construction, so every call on one instance
     * returns the same object.
     */
    static SavedStateHandle getSavedStateHandle(ViewModelCImpl component) {
      return component.savedStateHandle;
    }

    /**
     * Static wrapper around injectNotifyAbsenceToParentsMembers, so callers outside this class can
     * reach the private method.
     */
    static NotifyAbsenceToParentsViewModel injectNotifyAbsenceToParents(ViewModelCImpl component, NotifyAbsenceToParentsViewModel model) {
      return component.injectNotifyAbsenceToParentsMembers(model);
    }

    /**
     * Performs the same six steps as injectOpenBoardReadMembers, in the same order, then adds the
     * EnrollmentApi from the provider captured in initProviders.
     */
    private AlbumReadViewModel injectAlbumReadMembers(AlbumReadViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      // Same handle as every other read view model created by this instance.
      com.dradalia.talsaro.presentation.readviewpager.ReadViewModelMembersInjector.injectSavedStateHandle(model, savedStateHandle);
      com.dradalia.talsaro.presentation.readviewpager.ReadViewModelMembersInjector.injectPref(model, (PreferenceStore) AppComponentImpl.getPreferenceStoreProvider(appComponent).get());
      com.dradalia.talsaro.presentation.readviewpager.ReadViewModelMembersInjector.injectScheduledRepository(model,
          (ScheduledArchiveApi) AppComponentImpl.getScheduledRepositoryProvider(appComponent).get());
      com.dradalia.talsaro.presentation.readviewpager.ReadViewModelMembersInjector.injectUserRepository(model, (UserRepository) AppComponentImpl.getUserRepositoryProvider(appComponent).get());
      // Uses the field copied in initProviders, like the open-board injector.
      com.dradalia.talsaro.presentation.readviewpager.ReadViewModelMembersInjector.injectTranslateRepository(model, (TranslateRepository) translateRepositoryProvider.get());
      // This step goes through AlbumReadViewModelMembersInjector rather than the shared
      // read-view-model injector. It is the only place in this class where the enrollment provider
      // is used.
      com.dradalia.talsaro.presentation.album.AlbumReadViewModelMembersInjector.injectEnrollmentRepository(model, (EnrollmentApi) enrollmentRepositoryProvider.get());
      return model;
    }

    /**
     * Error handler only.
     */
    private PhotoPurchaseBuySelectChildViewModel injectPhotoPurchaseBuySelectChildMembers(PhotoPurchaseBuySelectChildViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Static forwarder. It returns the same instance that injectAbsenceNotificationSettingMembers
     * returns, which is the argument.
     */
    static AbsenceNotificationSettingViewModel injectAbsenceNotificationSetting(ViewModelCImpl component, AbsenceNotificationSettingViewModel model) {
      return component.injectAbsenceNotificationSettingMembers(model);
    }

    /**
     * Static forwarder to the full read-view-model injection for the open-board view model.
     */
    static OpenBoardReadViewModel injectOpenBoardRead(ViewModelCImpl component, OpenBoardReadViewModel model) {
      return component.injectOpenBoardReadMembers(model);
    }

    /**
     * Error handler only.
     */
    private AppAlarmSettingViewModel injectAppAlarmSettingMembers(AppAlarmSettingViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Error handler only.
     */
    private PhotoPurchaseBuySelectMonthViewModel injectPhotoPurchaseBuySelectMonthMembers(PhotoPurchaseBuySelectMonthViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Static forwarder to injectTalvaRiaMembers on the given component.
     */
    static TalvaRiaViewModel injectTalvaRia(ViewModelCImpl component, TalvaRiaViewModel model) {
      return component.injectTalvaRiaMembers(model);
    }

    /**
     * Static forwarder to injectParticipationMembers.
     */
    static ParticipationViewModel injectParticipation(ViewModelCImpl component, ParticipationViewModel model) {
      return component.injectParticipationMembers(model);
    }

    /**
     * Error handler only.
     */
    private AppPushProblemViewModel injectAppPushProblemMembers(AppPushProblemViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Error handler only.
     */
    private PhotoPurchaseBuySelectPreviewViewModel injectPhotoPurchaseBuySelectPreviewMembers(PhotoPurchaseBuySelectPreviewViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Static forwarder to injectAdminMenuMembers.
     */
    static AdminMenuViewModel injectAdminMenu(ViewModelCImpl component, AdminMenuViewModel model) {
      return component.injectAdminMenuMembers(model);
    }

    /**
     * Static forwarder to injectPhotoDetailMembers.
     */
    static PhotoDetailViewModel injectPhotoDetail(ViewModelCImpl component, PhotoDetailViewModel model) {
      return component.injectPhotoDetailMembers(model);
    }

    /**
     * Error handler only.
     */
    private AttdDetailTagChildViewModel injectAttdDetailTagChildMembers(AttdDetailTagChildViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Error handler only.
     */
    private PhotoPurchaseDetailViewModel injectPhotoPurchaseDetailMembers(PhotoPurchaseDetailViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Static forwarder to injectAlarmCenterNewMembers.
     */
    static AlarmCenterNewViewModel injectAlarmCenterNew(ViewModelCImpl component, AlarmCenterNewViewModel model) {
      return component.injectAlarmCenterNewMembers(model);
    }

    /**
     * Static forwarder to injectPhotoPurchaseBuyDetailMembers.
     */
    static PhotoPurchaseBuyDetailViewModel injectPhotoPurchaseBuyDetail(ViewModelCImpl component, PhotoPurchaseBuyDetailViewModel model) {
      return component.injectPhotoPurchaseBuyDetailMembers(model);
    }

    /**
     * Error handler only.
     */
    private AttdManReaderViewModel injectAttdManReaderMembers(AttdManReaderViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Error handler only.
     */
    private PhotoPurchaseHistoryViewModel injectPhotoPurchaseHistoryMembers(PhotoPurchaseHistoryViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Static forwarder to the album injector, the one path here that also injects the enrollment
     * repository.
     */
    static AlbumReadViewModel injectAlbumRead(ViewModelCImpl component, AlbumReadViewModel model) {
      return component.injectAlbumReadMembers(model);
    }

    /**
     * Static forwarder to injectPhotoPurchaseBuySelectChildMembers.
     */
    static PhotoPurchaseBuySelectChildViewModel injectPhotoPurchaseBuySelectChild(ViewModelCImpl component, PhotoPurchaseBuySelectChildViewModel model) {
      return component.injectPhotoPurchaseBuySelectChildMembers(model);
    }

    /**
     * Error handler only.
     */
    private AttdManTagViewModel injectAttdManTagMembers(AttdManTagViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Error handler only.
     */
    private PhotoPurchaseMainViewModel injectPhotoPurchaseMainMembers(PhotoPurchaseMainViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Static forwarder to injectAppAlarmSettingMembers.
     */
    static AppAlarmSettingViewModel injectAppAlarmSetting(ViewModelCImpl component, AppAlarmSettingViewModel model) {
      return component.injectAppAlarmSettingMembers(model);
    }

    /**
     * Static forwarder to injectPhotoPurchaseBuySelectMonthMembers.
     */
    static PhotoPurchaseBuySelectMonthViewModel injectPhotoPurchaseBuySelectMonth(ViewModelCImpl component, PhotoPurchaseBuySelectMonthViewModel model) {
      return component.injectPhotoPurchaseBuySelectMonthMembers(model);
    }

    /**
     * Error handler only.
     */
    private AttdSettingPartnerViewModel injectAttdSettingPartnerMembers(AttdSettingPartnerViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Error handler only.
     */
    private PhotoPurchaseSendLinkViewModel injectPhotoPurchaseSendLinkMembers(PhotoPurchaseSendLinkViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Static forwarder to injectAppPushProblemMembers.
     */
    static AppPushProblemViewModel injectAppPushProblem(ViewModelCImpl component, AppPushProblemViewModel model) {
      return component.injectAppPushProblemMembers(model);
    }

    /**
     * Static forwarder to injectPhotoPurchaseBuySelectPreviewMembers.
     */
    static PhotoPurchaseBuySelectPreviewViewModel injectPhotoPurchaseBuySelectPreview(ViewModelCImpl component, PhotoPurchaseBuySelectPreviewViewModel model) {
      return component.injectPhotoPurchaseBuySelectPreviewMembers(model);
    }

    /**
     * Error handler only.
     */
    private AttdSettingViewModel injectAttdSettingMembers(AttdSettingViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Error handler only, like every other non-read view model in this class.
     */
    private BelvoRaViewModel injectBelvoRaMembers(BelvoRaViewModel model) {
      com.dradalia.talsaro.presentation.core.ViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get());
      return model;
    }

    /**
     * Static forwarder to injectAttdDetailTagChildMembers.
     */
    static AttdDetailTagChildViewModel injectAttdDetailTagChild(ViewModelCImpl component, AttdDetailTagChildViewModel model) {
      return component.injectAttdDetailTagChildMembers(model);
    }

    /**
     * Static forwarder to injectPhotoPurchaseDetailMembers. It returns the model it was given
     * after the error handler is set.
     */
    static PhotoPurchaseDetailViewModel injectPhotoPurchaseDetail(ViewModelCImpl component, PhotoPurchaseDetailViewModel model) {
      return component.injectPhotoPurchaseDetailMembers(model);
    }
  }
}
