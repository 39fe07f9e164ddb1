package com.dradalia.talsaro;

import androidx.lifecycle.SavedStateHandle;
import com.dradalia.talsaro.autoattd.AttdSettingUseCase;
import com.dradalia.talsaro.autoattd.AttdSettingViewModelFactory;
import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase;
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel_Factory;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel_Factory;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModelFactory;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModelFactory;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModelFactory;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModelFactory;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModelFactory;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModelFactory;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModelFactory;
import com.dradalia.talsaro.autoattd.tag.AttdManTagViewModelFactory;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModelFactory;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModelFactory;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModelFactory;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModelFactory;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModelFactory;
import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository;
import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureSettingRepository;
import com.dradalia.talsaro.data.repository.AlarmCenterRepositoryImpl;
import com.dradalia.talsaro.data.repository.ClassRepositoryImpl;
import com.dradalia.talsaro.data.repository.EmploymentRepositoryImpl;
import com.dradalia.talsaro.data.repository.EnrollmentRepositoryImpl;
import com.dradalia.talsaro.data.repository.GlobalRepositoryImpl;
import com.dradalia.talsaro.data.repository.GrammarCheckRepositoryImpl;
import com.dradalia.talsaro.data.repository.InviteRepositoryImpl;
import com.dradalia.talsaro.data.repository.JoinRepositoryImpl;
import com.dradalia.talsaro.data.repository.KtIptvRepositoryImpl;
import com.dradalia.talsaro.data.repository.MealRepositoryImpl;
import com.dradalia.talsaro.data.repository.MemoryRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeFolderRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticePinRepositoryImpl;
import com.dradalia.talsaro.data.repository.PointMenuRepositoryImpl;
import com.dradalia.talsaro.data.repository.SurveyRepositoryImpl;
import com.dradalia.talsaro.data.repository.TranslateRepositoryImpl;
import com.dradalia.talsaro.data.repository.VerificationRepositoryImpl;
import com.dradalia.talsaro.data.repository.WorkTimeRepositoryImpl;
import com.dradalia.talsaro.data.usecase.CallUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CenterTokenUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassCreateUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassDeleteUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassEditUseCaseImpl;
import com.dradalia.talsaro.data.usecase.FamilyInviteUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetCenterModelUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetFilteredClassListUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetJoinDialCodeUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetWorkTimeListUseCaseImpl;
import com.dradalia.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl;
import com.dradalia.talsaro.data.usecase.LoginUseCaseImpl;
import com.dradalia.talsaro.data.usecase.PointMenuUseCaseImpl;
import com.dradalia.talsaro.data.usecase.TokenUseCaseImpl;
import com.dradalia.talsaro.datacall.CallConnectionManager;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModelFactory;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModelFactory;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModelFactory;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModelFactory;
import com.dradalia.talsaro.folder.select.FolderSelectViewModelFactory;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModelFactory;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.meal.MealListViewModelFactory;
import com.dradalia.talsaro.meal.MealWriteViewModelFactory;
import com.dradalia.talsaro.myinfo.MyInfoChangeViewModelFactory;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModelFactory;
import com.dradalia.talsaro.myinfo.MyInfoViewModelFactory;
import com.dradalia.talsaro.myinfo.deletion.DeleteAccountUseCase;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModelFactory;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildViewModelFactory;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModelFactory;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModelFactory;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModelFactory;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModelFactory;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModelFactory;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModelFactory;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModelFactory;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModelFactory;
import com.dradalia.talsaro.presentation.album.AlbumReadViewModelFactory;
import com.dradalia.talsaro.presentation.education.EducationTopicReadViewModelFactory;
import com.dradalia.talsaro.presentation.entry.EntryViewModelFactory;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModelFactory;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel_Factory;
import com.dradalia.talsaro.presentation.invite.InviteFamilyViewModel_Factory;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel_Factory;
import com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel_Factory;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel_Factory;
import com.dradalia.talsaro.presentation.join.JoinUserInfoViewModelFactory;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModelFactory;
import com.dradalia.talsaro.presentation.login.LoginViewModelFactory;
import com.dradalia.talsaro.presentation.meal.MealReadViewModelFactory;
import com.dradalia.talsaro.presentation.medication.MedicationReadViewModelFactory;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModelFactory;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModelFactory;
import com.dradalia.talsaro.presentation.miscsub.MiscSubViewModelFactory;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModelFactory;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModelFactory;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel_Factory;
import com.dradalia.talsaro.presentation.notice.NoticeReadViewModel_Factory;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModelFactory;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel_Factory;
import com.dradalia.talsaro.presentation.photo.PhotoDetailViewModelFactory;
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModelFactory;
import com.dradalia.talsaro.presentation.widget.DateSettingViewModelFactory;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModelFactory;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModelFactory;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel_Factory;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import network.PointMenuApi;
import preference.AppPreferences;
import repository.AlarmCenterRepository;
import repository.AlbumRepository;
import repository.AuthRepository;
import repository.CenterRepository;
import repository.CenterTokenRepository;
import repository.ClassRepository;
import repository.ConsultationRepository;
import repository.DeviceRepository;
import repository.DomainRepository;
import repository.EducationRepository;
import repository.ElectronicAttendanceRepository;
import repository.EmploymentRepository;
import repository.EnrollmentRepository;
import repository.GlobalRepository;
import repository.GrammarCheckRepository;
import repository.InviteRepository;
import repository.JoinRepository;
import repository.KinoLinkRepository;
import repository.KtIptvRepository;
import repository.MealRepository;
import repository.MedicationRepository;
import repository.MemoryRepository;
import repository.NoticeFolderRepository;
import repository.NoticePinRepository;
import repository.NoticeRepository;
import repository.OAuthRepository;
import repository.OpenBoardRepository;
import repository.PointMenuRepository;
import repository.SurveyRepository;
import repository.TokenRepository;
import repository.UserRepository;
import repository.VerificationRepository;
import repository.WorkTimeRepository;
import usecase.AdUseCase;
import usecase.AppConfigUseCase;
import usecase.CallUseCase;
import usecase.CenterTokenUseCase;
import usecase.ClassCreateUseCase;
import usecase.ClassDeleteUseCase;
import usecase.ClassEditUseCase;
import usecase.DomainUseCase;
import usecase.FamilyInviteUseCase;
import usecase.GetCenterModelUseCase;
import usecase.GetFilteredClassListUseCase;
import usecase.GetJoinDialCodeUseCase;
import usecase.GetWorkTimeListUseCase;
import usecase.KinoLinkCheckUpdateUseCase;
import usecase.LoginUseCase;
import usecase.MyInfoUseCase;
import usecase.PointMenuUseCase;
import usecase.TokenUseCase;
import usecase.UpdateCheckUseCase;

/**
 * Holds the view-model-level wiring; the nested component builds every view model and the
 * per-view-model repositories and use cases they need.
 */
public abstract class ViewModelFactories {
  /**
   * One instance serves a single view model. Lookups through the singleton component return
   * application-wide objects, while lookups through this component's own accessors return objects
   * tied to this view model's lifetime.
   */
  private static final class ViewModelCImpl extends ViewModelC {
    /**
     * Every field below has the same provider type, so nothing stops one from being assigned where
     * another belongs. A swap compiles but fails with a ClassCastException when the wrong object
     * reaches a cast in create().
     */
    private javax.inject.Provider attdManReaderViewModel;

    private javax.inject.Provider kidConnectionManagementViewModelFactory;

    private javax.inject.Provider attdManTagViewModel;

    private javax.inject.Provider talsaroChildrenViewModelFactory;

    private javax.inject.Provider attdSettingPartnerViewModel;

    private javax.inject.Provider tokenUseCaseImplFactory;

    private javax.inject.Provider attdSettingViewModel;

    private javax.inject.Provider tokenUseCaseImplProvider;

    private javax.inject.Provider loginViewModelFactory;

    private javax.inject.Provider bodyTemperatureDetailRecordViewModel;

    private javax.inject.Provider workTimeRepositoryImplFactory;

    private javax.inject.Provider workTimeRepositoryImplProvider;

    private javax.inject.Provider getWorkTimeListUseCaseImplFactory;

    private javax.inject.Provider getFilteredClassListUseCaseImplProvider;

    private javax.inject.Provider getWorkTimeListUseCaseImplProvider;

    private javax.inject.Provider bodyTemperatureRecordViewModel;

    private javax.inject.Provider getCenterModelUseCaseImplFactory;

    private javax.inject.Provider kinoLinkCheckUpdateUseCaseImplFactory;

    private javax.inject.Provider getCenterModelUseCaseImplProvider;

    private javax.inject.Provider kinoLinkCheckUpdateUseCaseImplProvider;

    private javax.inject.Provider employmentRepositoryImplFactory;

    private javax.inject.Provider callUseCaseImplFactory;

    private javax.inject.Provider employmentRepositoryImplProvider;

    private javax.inject.Provider callUseCaseImplProvider;

    private javax.inject.Provider inviteRepositoryImplFactory;

    private javax.inject.Provider callListChildViewModel;

    private javax.inject.Provider inviteRepositoryImplProvider;

    private javax.inject.Provider callListTeacherViewModel;

    private javax.inject.Provider pointMenuRepositoryImplFactory;

    private javax.inject.Provider centerUniqueKeyViewModel;

    private javax.inject.Provider pointMenuRepositoryImplProvider;

    private javax.inject.Provider photoDetailViewModel;

    private javax.inject.Provider pointMenuUseCaseImplFactory;

    private javax.inject.Provider consultationSettingViewModel;

    private javax.inject.Provider pointMenuUseCaseImplProvider;

    private javax.inject.Provider dateSettingViewModel;

    private javax.inject.Provider mainViewModelFactory;

    private javax.inject.Provider deleteAccountViewModel;

    private javax.inject.Provider mealRepositoryImplFactory;

    private javax.inject.Provider educationTopicReadViewModel;

    private javax.inject.Provider mealRepositoryImplProvider;

    private javax.inject.Provider globalRepositoryImplFactory;

    private javax.inject.Provider mealListViewModelFactory;

    private javax.inject.Provider globalRepositoryImplProvider;

    private javax.inject.Provider mealReadViewModelFactory;

    private javax.inject.Provider loginUseCaseImplFactory;

    private javax.inject.Provider mealWriteViewModelFactory;

    private javax.inject.Provider loginUseCaseImplProvider;

    private javax.inject.Provider medicationReadViewModelFactory;

    private javax.inject.Provider entryViewModel;

    private javax.inject.Provider miscSubListViewModel;

    private javax.inject.Provider experienceVideoViewModel;

    private javax.inject.Provider miscSubViewModel;

    private javax.inject.Provider ktIptvRepositoryImplFactory;

    private javax.inject.Provider myInfoChangeViewModel;

    private javax.inject.Provider ktIptvRepositoryImplProvider;

    private javax.inject.Provider myInfoResetPasswordViewModel;

    private javax.inject.Provider absenceNotificationSettingViewModel;

    private javax.inject.Provider extraServiceSettingViewModel;

    private javax.inject.Provider myInfoViewModel;

    private javax.inject.Provider classRepositoryImplFactory;

    private javax.inject.Provider noticeFolderRepositoryImplFactory;

    private javax.inject.Provider classRepositoryImplProvider;

    private javax.inject.Provider noticeFolderRepositoryImplProvider;

    private javax.inject.Provider classCreateUseCaseImplFactory;

    private javax.inject.Provider folderSelectViewModelFactory;

    private javax.inject.Provider classCreateUseCaseImplProvider;

    private javax.inject.Provider folderSettingViewModelFactory;

    private javax.inject.Provider classDeleteUseCaseImplFactory;

    private javax.inject.Provider grammarCheckRepositoryImplFactory;

    private javax.inject.Provider classDeleteUseCaseImplProvider;

    private javax.inject.Provider grammarCheckRepositoryImplProvider;

    private javax.inject.Provider classEditUseCaseImplFactory;

    private javax.inject.Provider grammarCheckViewModelFactory;

    private javax.inject.Provider classEditUseCaseImplProvider;

    private javax.inject.Provider imageVideoSettingViewModelFactory;

    private javax.inject.Provider talvaRiaViewModel;

    private javax.inject.Provider familyInviteUseCaseImplFactory;

    private javax.inject.Provider adminMenuViewModel;

    private javax.inject.Provider familyInviteUseCaseImplProvider;

    private javax.inject.Provider alarmCenterRepositoryImplFactory;

    private javax.inject.Provider inviteFamilyViewModelFactory;

    private javax.inject.Provider alarmCenterRepositoryImplProvider;

    private javax.inject.Provider joinRepositoryImplFactory;

    private javax.inject.Provider alarmCenterNewViewModel;

    private javax.inject.Provider joinRepositoryImplProvider;

    private javax.inject.Provider translateRepositoryImplFactory;

    private javax.inject.Provider getJoinDialCodeUseCaseImplFactory;

    private javax.inject.Provider translateRepositoryImplProvider;

    private javax.inject.Provider getJoinDialCodeUseCaseImplProvider;

    private javax.inject.Provider enrollmentRepositoryImplFactory;

    private javax.inject.Provider joinConditionAgreeViewModelFactory;

    /**
     * The name breaks the ...ImplProvider pattern the other fields use. Search for it by this
     * exact name.
     */
    private javax.inject.Provider enrollmentRepositoryProvider;

    private javax.inject.Provider joinIdPwdViewModelFactory;

    private javax.inject.Provider albumReadViewModel;

    private javax.inject.Provider joinRegisterClassNewViewModelFactory;

    private javax.inject.Provider appAlarmSettingViewModel;

    private javax.inject.Provider verificationRepositoryImplFactory;

    private javax.inject.Provider appPushProblemViewModel;

    private javax.inject.Provider verificationRepositoryImplProvider;

    private javax.inject.Provider attdDetailTagChildViewModel;

    private javax.inject.Provider joinUserInfoViewModelFactory;

    /**
     * Lets code inside this component pass the component itself as the view-model component when
     * building providers.
     */
    private final ViewModelCImpl self = this;

    /**
     * Application-wide dependencies are reached through this. Anything fetched here outlives the
     * view model, so the view model must not hold it in a way that keeps a screen alive.
     */
    private final ApplicationComponentImpl singletonComponent;

    /**
     * Kept so providers built here can also be given the activity component.
     */
    private final ActivityCImpl activityComponent;

    /**
     * The handle for the one view model this component serves. Every case that takes a
     * SavedStateHandle receives this same handle, so those view models read and write the saved
     * state of this instance.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * A single provider class covers all bindings here. Each instance carries an id, and create()
     * branches on it. This avoids writing a separate provider class for every view model and
     * dependency.
     */
    private static final class SwitchingProvider implements javax.inject.Provider {
      private final ApplicationComponentImpl singletonComponent;

      private final ActivityCImpl activityRetainedComponent;

      private final ViewModelCImpl viewModelComponent;

      /**
       * Picks the branch in create(). The value must match one of the case labels 0 to 99,
       * otherwise create() throws. Renumbering a case without changing every place that builds a
       * provider with that id sends requests to the wrong binding.
       */
      private final int viewModelId;

      // Builds the binding that belongs to this provider's switch id.
      private Object create() {
        // Each case returns Object, and callers cast the result to the type they expect. The id a
        // provider is built with must therefore point at a case returning that type, or the
        // failure shows up only at the caller's cast. Cases that build view models run the
        // matching inject method on the new instance before returning it, so members are injected
        // only after the constructor has finished.
        switch (viewModelId) {
          case 0:
            // Uses the same application-wide use case that case 19 uses. Two settings screens can
            // therefore read the same attendance notification settings.
            return ViewModelCImpl.injectAbsenceNotificationSettingViewModel(viewModelComponent, AbsenceNotificationSettingViewModelFactory.newInstance((AttendanceNotificationSettingUseCase) ApplicationComponentImpl.getAttendanceNotificationSettingUseCaseProvider(singletonComponent).get()));

          case 1:
            {

              // The four class dependencies all come through this component's accessors. Case 2
              // builds the repository, and cases 3 to 5 each get it through the same accessor, so
              // the use cases and the view model work against whatever repository instance that
              // accessor returns.
              return ViewModelCImpl.injectTalvaRiaViewModel(viewModelComponent, TalvaRiaViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (ClassRepository) ViewModelCImpl.getClassRepositoryProvider(viewModelComponent).get(), (ClassCreateUseCase) ViewModelCImpl.getClassCreateUseCaseProvider(viewModelComponent).get(), (ClassDeleteUseCase) ViewModelCImpl.getClassDeleteUseCaseProvider(viewModelComponent).get(), (ClassEditUseCase) ViewModelCImpl.getClassEditUseCaseProvider(viewModelComponent).get()));

            }
          case 2:
            // A no-argument constructor, so this case creates a new repository every time it runs.
            // Whether callers share one instance depends on the provider held in the matching
            // field, not on this line.
            return new ClassRepositoryImpl();

          case 3:
            // The repository is fetched when this use case is built, not on each use. A later
            // change to the provider does not reach an existing use case.
            return new ClassCreateUseCaseImpl((ClassRepository) ViewModelCImpl.getClassRepositoryProvider(viewModelComponent).get());

          case 4:
            return new ClassDeleteUseCaseImpl((ClassRepository) ViewModelCImpl.getClassRepositoryProvider(viewModelComponent).get());

          case 5:
            return new ClassEditUseCaseImpl((ClassRepository) ViewModelCImpl.getClassRepositoryProvider(viewModelComponent).get());

          case 6:
            return ViewModelCImpl.injectAdminMenuViewModel(viewModelComponent, AdminMenuViewModelFactory.newInstance((ElectronicAttendanceRepository) ApplicationComponentImpl.getElectronicAttendanceRepositoryProvider(singletonComponent).get(), (CenterRepository) ApplicationComponentImpl.getCenterRepositoryProvider(singletonComponent).get()));

          case 7:
            {

              // Combines a repository kept at view-model level with a domain repository shared
              // across the application.
              return ViewModelCImpl.injectAlarmCenterNewViewModel(viewModelComponent, AlarmCenterNewViewModelFactory.newInstance((AlarmCenterRepository) ViewModelCImpl.getAlarmCenterRepositoryProvider(viewModelComponent).get(), (DomainRepository) ApplicationComponentImpl.getDomainRepositoryProvider(singletonComponent).get()));

            }
          case 8:
            // Also passed to the login use case in case 35. Both receive whatever the alarm-center
            // accessor returns.
            return new AlarmCenterRepositoryImpl();

          case 9:
            return ViewModelCImpl.injectAlbumReadViewModel(viewModelComponent, AlbumReadViewModelFactory.newInstance((AlbumRepository) ApplicationComponentImpl.getAlbumRepositoryProvider(singletonComponent).get()));

          case 10:
            // Has no constructor arguments and no case in this switch reads it back. It is only
            // reachable through a provider built with id 10.
            return new TranslateRepositoryImpl();

          case 11:
            // Read through a view-model-level accessor by both the login use case (case 35) and
            // the main view model (case 59).
            return new EnrollmentRepositoryImpl();

          case 12:
            return ViewModelCImpl.injectAppAlarmSettingViewModel(viewModelComponent, AppAlarmSettingViewModelFactory.newInstance((AppPreferences) ApplicationComponentImpl.getAppPreferencesProvider(singletonComponent).get()));

          case 13:
            return ViewModelCImpl.injectAppPushProblemViewModel(viewModelComponent, AppPushProblemViewModelFactory.newInstance((DeviceRepository) ApplicationComponentImpl.getDeviceRepositoryProvider(singletonComponent).get()));

          case 14:
            {

              // Takes the saved-state handle first and the settings use case second. The argument
              // order must match the factory's parameter list, since the cast types alone do not
              // catch two swapped arguments of the same type.
              return ViewModelCImpl.injectAttdDetailTagChildViewModel(viewModelComponent, AttdDetailTagChildViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (AttdSettingUseCase) ApplicationComponentImpl.getAttdSettingUseCaseProvider(singletonComponent).get()));

            }
          case 15:
            // Cases 14 to 18 and 97 all share the application-wide attendance-setting use case.
            // State it holds is visible to every one of those screens.
            return ViewModelCImpl.injectAttdManReaderViewModel(viewModelComponent, AttdManReaderViewModelFactory.newInstance((AttdSettingUseCase) ApplicationComponentImpl.getAttdSettingUseCaseProvider(singletonComponent).get()));

          case 16:
            return ViewModelCImpl.injectAttdManTagViewModel(viewModelComponent, AttdManTagViewModelFactory.newInstance((AttdSettingUseCase) ApplicationComponentImpl.getAttdSettingUseCaseProvider(singletonComponent).get()));

          case 17:
            return ViewModelCImpl.injectAttdSettingPartnerViewModel(viewModelComponent, AttdSettingPartnerViewModelFactory.newInstance((AttdSettingUseCase) ApplicationComponentImpl.getAttdSettingUseCaseProvider(singletonComponent).get()));

          case 18:
            return ViewModelCImpl.injectAttdSettingViewModel(viewModelComponent, AttdSettingViewModelFactory.newInstance((AttdSettingUseCase) ApplicationComponentImpl.getAttdSettingUseCaseProvider(singletonComponent).get(), (CenterSupportSystemUseCase) ApplicationComponentImpl.getCenterSupportSystemUseCaseProvider(singletonComponent).get()));

          case 19:
            return ViewModelCImpl.injectAttendanceNotificationSettingViewModel(viewModelComponent, AttendanceNotificationSettingViewModelFactory.newInstance((AttendanceNotificationSettingUseCase) ApplicationComponentImpl.getAttendanceNotificationSettingUseCaseProvider(singletonComponent).get()));

          case 20:
            return ViewModelCImpl.injectBodyTemperatureDetailRecordViewModel(viewModelComponent, BodyTemperatureDetailRecordViewModelFactory.newInstance((BodyTemperatureRepository) ApplicationComponentImpl.getBodyTemperatureRepositoryProvider(singletonComponent).get(), (BodyTemperatureSettingRepository) ApplicationComponentImpl.getBodyTemperatureSettingRepositoryProvider(singletonComponent).get(), (DomainRepository) ApplicationComponentImpl.getDomainRepositoryProvider(singletonComponent).get()));

          case 21:
            return ViewModelCImpl.injectBodyTemperatureInputViewModel(viewModelComponent, BodyTemperatureInputViewModelFactory.newInstance((BodyTemperatureRepository) ApplicationComponentImpl.getBodyTemperatureRepositoryProvider(singletonComponent).get(), (BodyTemperatureSettingRepository) ApplicationComponentImpl.getBodyTemperatureSettingRepositoryProvider(singletonComponent).get()));

          case 22:
            // Mixes three application-wide dependencies with a class-list use case built at
            // view-model level (case 23), which in turn reads the class repository from case 2.
            return ViewModelCImpl.injectBodyTemperatureRecordViewModel(viewModelComponent, BodyTemperatureRecordViewModelFactory.newInstance((BodyTemperatureRepository) ApplicationComponentImpl.getBodyTemperatureRepositoryProvider(singletonComponent).get(), (BodyTemperatureSettingRepository) ApplicationComponentImpl.getBodyTemperatureSettingRepositoryProvider(singletonComponent).get(), (GetFilteredClassListUseCase) ViewModelCImpl.getFilteredClassListUseCaseProvider(viewModelComponent).get(), (DomainRepository) ApplicationComponentImpl.getDomainRepositoryProvider(singletonComponent).get()));

          case 23:
            return new GetFilteredClassListUseCaseImpl((ClassRepository) ViewModelCImpl.getClassRepositoryProvider(viewModelComponent).get());

          case 24:
            // Uses the check-update and call use cases from cases 25 and 26. Both are built on the
            // same application-wide KinoLink repository that is also passed here directly.
            return ViewModelCImpl.injectCallListChildViewModel(viewModelComponent, CallListChildViewModelFactory.newInstance((KinoLinkRepository) ApplicationComponentImpl.getKinoLinkRepositoryProvider(singletonComponent).get(), (ClassRepository) ViewModelCImpl.getClassRepositoryProvider(viewModelComponent).get(), (KinoLinkCheckUpdateUseCase) ViewModelCImpl.getKinoLinkCheckUpdateUseCaseProvider(viewModelComponent).get(), (CallUseCase) ViewModelCImpl.getCallUseCaseProvider(viewModelComponent).get()));

          case 25:
            // Depends only on an application-wide repository, yet is built at view-model level, so
            // each view model can get its own use case over the shared repository.
            return new KinoLinkCheckUpdateUseCaseImpl((KinoLinkRepository) ApplicationComponentImpl.getKinoLinkRepositoryProvider(singletonComponent).get());

          case 26:
            return new CallUseCaseImpl((KinoLinkRepository) ApplicationComponentImpl.getKinoLinkRepositoryProvider(singletonComponent).get());

          case 27:
            return ViewModelCImpl.injectCallListTeacherViewModel(viewModelComponent, CallListTeacherViewModelFactory.newInstance((KinoLinkRepository) ApplicationComponentImpl.getKinoLinkRepositoryProvider(singletonComponent).get(), (ConsultationRepository) ApplicationComponentImpl.getConsultationRepositoryProvider(singletonComponent).get(), (KinoLinkCheckUpdateUseCase) ViewModelCImpl.getKinoLinkCheckUpdateUseCaseProvider(viewModelComponent).get(), (CallUseCase) ViewModelCImpl.getCallUseCaseProvider(viewModelComponent).get()));

          case 28:
            return ViewModelCImpl.injectCenterUniqueKeyViewModel(viewModelComponent, CenterUniqueKeyViewModelFactory.newInstance((CenterSupportSystemUseCase) ApplicationComponentImpl.getCenterSupportSystemUseCaseProvider(singletonComponent).get()));

          case 29:
            // The connection manager comes from the singleton component. A call set up through it
            // is not tied to this view model's lifetime.
            return ViewModelCImpl.injectConnectingViewModel(viewModelComponent, ConnectingViewModelFactory.newInstance((KinoLinkRepository) ApplicationComponentImpl.getKinoLinkRepositoryProvider(singletonComponent).get(), (CallUseCase) ViewModelCImpl.getCallUseCaseProvider(viewModelComponent).get(), (CallConnectionManager) ApplicationComponentImpl.getCallConnectionManagerProvider(singletonComponent).get()));

          case 30:
            return ViewModelCImpl.injectConsultationSettingViewModel(viewModelComponent, ConsultationSettingViewModelFactory.newInstance((KinoLinkRepository) ApplicationComponentImpl.getKinoLinkRepositoryProvider(singletonComponent).get(), (ConsultationRepository) ApplicationComponentImpl.getConsultationRepositoryProvider(singletonComponent).get()));

          case 31:
            // Takes no dependencies, but still goes through the inject method, so member injection
            // runs even here.
            return ViewModelCImpl.injectDateSettingViewModel(viewModelComponent, DateSettingViewModelFactory.newInstance());

          case 32:
            return ViewModelCImpl.injectDeleteAccountViewModel(viewModelComponent, DeleteAccountViewModelFactory.newInstance((DeleteAccountUseCase) ApplicationComponentImpl.getDeleteAccountUseCaseProvider(singletonComponent).get()));

          case 33:
            return ViewModelCImpl.injectEducationTopicReadViewModel(viewModelComponent, EducationTopicReadViewModelFactory.newInstance((EducationRepository) ApplicationComponentImpl.getEducationRepositoryProvider(singletonComponent).get()));

          case 34:
            // Depends on the login use case built in case 35, which pulls in repositories at both
            // levels. Building this view model therefore triggers all of case 35's lookups.
            return ViewModelCImpl.injectEntryViewModel(viewModelComponent, EntryViewModelFactory.newInstance((AppPreferences) ApplicationComponentImpl.getAppPreferencesProvider(singletonComponent).get(), (LoginUseCase) ViewModelCImpl.getLoginUseCaseProvider(viewModelComponent).get(), (AppConfigUseCase) ApplicationComponentImpl.getAppConfigUseCaseProvider(singletonComponent).get(), (UpdateCheckUseCase) ApplicationComponentImpl.getUpdateCheckUseCaseProvider(singletonComponent).get(), (AdUseCase) ApplicationComponentImpl.getAdUseCaseProvider(singletonComponent).get()));

          case 35:
            // Eight arguments drawn from both components, in constructor order. Several share a
            // shape (repository interfaces), so reordering here must follow the constructor's
            // order exactly. The global, enrollment, class and alarm-center repositories are those
            // of this view model, and the rest are application-wide.
            return new LoginUseCaseImpl((AppPreferences) ApplicationComponentImpl.getAppPreferencesProvider(singletonComponent).get(), (UserRepository) ApplicationComponentImpl.getUserRepositoryProvider(singletonComponent).get(), (CenterRepository) ApplicationComponentImpl.getCenterRepositoryProvider(singletonComponent).get(), (GlobalRepository) ViewModelCImpl.getGlobalRepositoryProvider(viewModelComponent).get(), (EnrollmentRepository) ViewModelCImpl.getEnrollmentRepositoryProvider(viewModelComponent).get(), (ClassRepository) ViewModelCImpl.getClassRepositoryProvider(viewModelComponent).get(), (AlarmCenterRepository) ViewModelCImpl.getAlarmCenterRepositoryProvider(viewModelComponent).get(), (DeviceRepository) ApplicationComponentImpl.getDeviceRepositoryProvider(singletonComponent).get());

          case 36:
            return new GlobalRepositoryImpl();

          case 37:
            return ViewModelCImpl.injectExperienceVideoViewModel(viewModelComponent, ExperienceVideoViewModelFactory.newInstance());

          case 38:
            // The KtIptv repository is the view-model-level one from case 39, not a shared
            // instance.
            return ViewModelCImpl.injectExtraServiceSettingViewModel(viewModelComponent, ExtraServiceSettingViewModel_Factory.newInstance((KtIptvRepository) ViewModelCImpl.getKtIptvRepositoryProvider(viewModelComponent).get()));

          case 39:
            return new KtIptvRepositoryImpl();

          case 40:
            // Cases 40, 42 and 77 read the notice-folder repository through the same accessor.
            // They get whatever instance the provider behind it returns.
            return ViewModelCImpl.injectFolderSelectViewModel(viewModelComponent, FolderSelectViewModelFactory.newInstance((NoticeFolderRepository) ViewModelCImpl.getNoticeFolderRepositoryProvider(viewModelComponent).get()));

          case 41:
            return new NoticeFolderRepositoryImpl();

          case 42:
            return ViewModelCImpl.injectFolderSettingViewModel(viewModelComponent, FolderSettingViewModelFactory.newInstance((NoticeFolderRepository) ViewModelCImpl.getNoticeFolderRepositoryProvider(viewModelComponent).get()));

          case 43:
            return ViewModelCImpl.injectGrammarCheckViewModel(viewModelComponent, GrammarCheckViewModel_Factory.newInstance((GrammarCheckRepository) ViewModelCImpl.getGrammarCheckRepositoryProvider(viewModelComponent).get(), (AppPreferences) ApplicationComponentImpl.getAppPreferencesProvider(singletonComponent).get()));

          case 44:
            return new GrammarCheckRepositoryImpl();

          case 45:
            return ViewModelCImpl.injectImageVideoSettingViewModel(viewModelComponent, ImageVideoSettingViewModelFactory.newInstance((AppPreferences) ApplicationComponentImpl.getAppPreferencesProvider(singletonComponent).get()));

          case 46:
            return ViewModelCImpl.injectInviteFamilyViewModel(viewModelComponent, InviteFamilyViewModel_Factory.newInstance((FamilyInviteUseCase) ViewModelCImpl.getFamilyInviteUseCaseProvider(viewModelComponent).get()));

          case 47:
            return new FamilyInviteUseCaseImpl((DomainRepository) ApplicationComponentImpl.getDomainRepositoryProvider(singletonComponent).get());

          case 48:
            return ViewModelCImpl.injectJoinConditionAgreeViewModel(viewModelComponent, JoinConditionAgreeViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (GetJoinDialCodeUseCase) ViewModelCImpl.getJoinDialCodeUseCaseProvider(viewModelComponent).get()));

          case 49:
            // The context comes straight from the application-context module and not through a
            // provider. It is the application context, so holding it in the use case does not keep
            // an activity alive.
            return new GetJoinDialCodeUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponentImpl.getApplicationContextModule(singletonComponent)), (JoinRepository) ViewModelCImpl.getJoinRepositoryProvider(viewModelComponent).get());

          case 50:
            return new JoinRepositoryImpl();

          case 51:
            return ViewModelCImpl.injectJoinIdPwdViewModel(viewModelComponent, JoinIdPwdViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (UserRepository) ApplicationComponentImpl.getUserRepositoryProvider(singletonComponent).get()));

          case 52:
            {

              // The register-class view model gets the login use case from case 35 along with the
              // join repository from case 50. The dial-code use case in case 49 reads that
              // repository through the same accessor.
              return ViewModelCImpl.injectJoinRegisterClassNewViewModel(viewModelComponent, JoinRegisterClassNewViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (LoginUseCase) ViewModelCImpl.getLoginUseCaseProvider(viewModelComponent).get(), (JoinRepository) ViewModelCImpl.getJoinRepositoryProvider(viewModelComponent).get(), (CenterRepository) ApplicationComponentImpl.getCenterRepositoryProvider(singletonComponent).get()));

            }
          case 53:
            {

              // Cases 53 and 74 both take the verification repository built in case 54.
              return ViewModelCImpl.injectJoinUserInfoViewModel(viewModelComponent, JoinUserInfoViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (VerificationRepository) ViewModelCImpl.getVerificationRepositoryProvider(viewModelComponent).get()));

            }
          case 54:
            return new VerificationRepositoryImpl();

          case 55:
            return ViewModelCImpl.injectKidConnectionManagementViewModel(viewModelComponent, KidConnectionManagementViewModelFactory.newInstance((CenterSupportSystemUseCase) ApplicationComponentImpl.getCenterSupportSystemUseCaseProvider(singletonComponent).get(), (AppPreferences) ApplicationComponentImpl.getAppPreferencesProvider(singletonComponent).get()));

          case 56:
            return ViewModelCImpl.injectTalsaroChildrenViewModel(viewModelComponent, TalsaroChildrenViewModelFactory.newInstance((CenterSupportSystemUseCase) ApplicationComponentImpl.getCenterSupportSystemUseCaseProvider(singletonComponent).get()));

          case 57:
            // Thirteen constructor arguments in a fixed order. Several have related types (token
            // use case and token repository, domain use case and domain repository), so keep the
            // order exactly as the factory declares it. The token, login and family-invite use
            // cases are built at view-model level, and all the others are application-wide.
            return ViewModelCImpl.injectLoginViewModel(viewModelComponent, LoginViewModelFactory.newInstance((AppPreferences) ApplicationComponentImpl.getAppPreferencesProvider(singletonComponent).get(), (LoginUseCase) ViewModelCImpl.getLoginUseCaseProvider(viewModelComponent).get(), (MyInfoUseCase) ApplicationComponentImpl.getMyInfoUseCaseProvider(singletonComponent).get(), (TokenUseCase) ViewModelCImpl.getTokenUseCaseProvider(viewModelComponent).get(), (DeviceRepository) ApplicationComponentImpl.getDeviceRepositoryProvider(singletonComponent).get(), (TokenRepository) ApplicationComponentImpl.getTokenRepositoryProvider(singletonComponent).get(), (AuthRepository) ApplicationComponentImpl.getAuthRepositoryProvider(singletonComponent).get(), (DomainUseCase) ApplicationComponentImpl.getDomainUseCaseProvider(singletonComponent).get(), (DomainRepository) ApplicationComponentImpl.getDomainRepositoryProvider(singletonComponent).get(), (AppConfigUseCase) ApplicationComponentImpl.getAppConfigUseCaseProvider(singletonComponent).get(), (UpdateCheckUseCase) ApplicationComponentImpl.getUpdateCheckUseCaseProvider(singletonComponent).get(), (FamilyInviteUseCase) ViewModelCImpl.getFamilyInviteUseCaseProvider(viewModelComponent).get(), (AdUseCase) ApplicationComponentImpl.getAdUseCaseProvider(singletonComponent).get()));

          case 58:
            // The token use case depends only on the application-wide OAuth repository. Cases 57
            // and 75 read it through the same view-model-level accessor.
            return new TokenUseCaseImpl((OAuthRepository) ApplicationComponentImpl.getOAuthRepositoryProvider(singletonComponent).get());

          case 59:
            {

              // The widest view model here, with twelve dependencies. Building it triggers cases
              // 35, 60, 62, 63, 64 and 65 (and through them 61 and 66) on first use. A failure in
              // any of those surfaces when this view model is requested.
              return ViewModelCImpl.injectMainViewModel(viewModelComponent, MainViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (MyInfoUseCase) ApplicationComponentImpl.getMyInfoUseCaseProvider(singletonComponent).get(), (LoginUseCase) ViewModelCImpl.getLoginUseCaseProvider(viewModelComponent).get(), (AppConfigUseCase) ApplicationComponentImpl.getAppConfigUseCaseProvider(singletonComponent).get(), (GetWorkTimeListUseCase) ViewModelCImpl.getWorkTimeListUseCaseProvider(viewModelComponent).get(), (GetCenterModelUseCase) ViewModelCImpl.getCenterModelUseCaseProvider(viewModelComponent).get(), (EnrollmentRepository) ViewModelCImpl.getEnrollmentRepositoryProvider(viewModelComponent).get(), (EmploymentRepository) ViewModelCImpl.getEmploymentRepositoryProvider(viewModelComponent).get(), (InviteRepository) ViewModelCImpl.getInviteRepositoryProvider(viewModelComponent).get(), (UpdateCheckUseCase) ApplicationComponentImpl.getUpdateCheckUseCaseProvider(singletonComponent).get(), (DeviceRepository) ApplicationComponentImpl.getDeviceRepositoryProvider(singletonComponent).get(), (PointMenuUseCase) ViewModelCImpl.getPointMenuUseCaseProvider(viewModelComponent).get()));

            }
          case 60:
            // The work-time repository comes from case 61 through this component. Cases 59 and 93
            // share this use case through the same accessor.
            return new GetWorkTimeListUseCaseImpl((WorkTimeRepository) ViewModelCImpl.getWorkTimeRepositoryProvider(viewModelComponent).get());

          case 61:
            return new WorkTimeRepositoryImpl();

          case 62:
            return new GetCenterModelUseCaseImpl((CenterRepository) ApplicationComponentImpl.getCenterRepositoryProvider(singletonComponent).get());

          case 63:
            return new EmploymentRepositoryImpl();

          case 64:
            return new InviteRepositoryImpl();

          case 65:
            return new PointMenuUseCaseImpl((PointMenuRepository) ViewModelCImpl.getPointMenuRepositoryProvider(viewModelComponent).get());

          case 66:
            // The only repository built in this switch that takes an argument. It wraps the
            // application-wide API client, so requests made from different view models go through
            // one client.
            return new PointMenuRepositoryImpl((PointMenuApi) ApplicationComponentImpl.getPointMenuApiProvider(singletonComponent).get());

          case 67:
            return ViewModelCImpl.injectMealListViewModel(viewModelComponent, MealListViewModelFactory.newInstance((MealRepository) ViewModelCImpl.getMealRepositoryProvider(viewModelComponent).get()));

          case 68:
            return new MealRepositoryImpl();

          case 69:
            // The handle, meal repository and center repository are passed in that order, and the
            // factory's parameter order must match.
            return ViewModelCImpl.injectMealReadViewModel(viewModelComponent, MealReadViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (MealRepository) ViewModelCImpl.getMealRepositoryProvider(viewModelComponent).get(), (CenterRepository) ApplicationComponentImpl.getCenterRepositoryProvider(singletonComponent).get()));

          case 70:
            return ViewModelCImpl.injectMealWriteViewModel(viewModelComponent, MealWriteViewModelFactory.newInstance((MealRepository) ViewModelCImpl.getMealRepositoryProvider(viewModelComponent).get()));

          case 71:
            return ViewModelCImpl.injectMedicationReadViewModel(viewModelComponent, MedicationReadViewModelFactory.newInstance((MedicationRepository) ApplicationComponentImpl.getMedicationRepositoryProvider(singletonComponent).get()));

          case 72:
            return ViewModelCImpl.injectMiscSubListViewModel(viewModelComponent, MiscSubListViewModelFactory.newInstance());

          case 73:
            return ViewModelCImpl.injectMiscSubViewModel(viewModelComponent, MiscSubViewModelFactory.newInstance());

          case 74:
            return ViewModelCImpl.injectMyInfoChangeViewModel(viewModelComponent, MyInfoChangeViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (UserRepository) ApplicationComponentImpl.getUserRepositoryProvider(singletonComponent).get(), (VerificationRepository) ViewModelCImpl.getVerificationRepositoryProvider(viewModelComponent).get()));

          case 75:
            return ViewModelCImpl.injectMyInfoResetPasswordViewModel(viewModelComponent, MyInfoResetPasswordViewModelFactory.newInstance((UserRepository) ApplicationComponentImpl.getUserRepositoryProvider(singletonComponent).get(), (TokenUseCase) ViewModelCImpl.getTokenUseCaseProvider(viewModelComponent).get(), (DomainRepository) ApplicationComponentImpl.getDomainRepositoryProvider(singletonComponent).get()));

          case 76:
            return ViewModelCImpl.injectMyInfoViewModel(viewModelComponent, MyInfoViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (UserRepository) ApplicationComponentImpl.getUserRepositoryProvider(singletonComponent).get(), (MyInfoUseCase) ApplicationComponentImpl.getMyInfoUseCaseProvider(singletonComponent).get(), (UpdateCheckUseCase) ApplicationComponentImpl.getUpdateCheckUseCaseProvider(singletonComponent).get()));

          case 77:
            // The notice repository is application-wide. The survey and folder repositories come
            // from this component (cases 78 and 41).
            return ViewModelCImpl.injectNoticeReadViewModel(viewModelComponent, NoticeReadViewModel_Factory.newInstance((NoticeRepository) ApplicationComponentImpl.getNoticeRepositoryProvider(singletonComponent).get(), (SurveyRepository) ViewModelCImpl.getSurveyRepositoryProvider(viewModelComponent).get(), (NoticeFolderRepository) ViewModelCImpl.getNoticeFolderRepositoryProvider(viewModelComponent).get()));

          case 78:
            return new SurveyRepositoryImpl();

          case 79:
            return ViewModelCImpl.injectNotifyAbsenceOperatingDaysSettingViewModel(viewModelComponent, NotifyAbsenceOperatingDaysSettingViewModel_Factory.newInstance((CenterSupportSystemUseCase) ApplicationComponentImpl.getCenterSupportSystemUseCaseProvider(singletonComponent).get()));

          case 80:
            return ViewModelCImpl.injectNotifyAbsenceToParentsViewModel(viewModelComponent, NotifyAbsenceToParentsViewModel_Factory.newInstance((CenterSupportSystemUseCase) ApplicationComponentImpl.getCenterSupportSystemUseCaseProvider(singletonComponent).get()));

          case 81:
            return ViewModelCImpl.injectOpenBoardReadViewModel(viewModelComponent, OpenBoardReadViewModel_Factory.newInstance((OpenBoardRepository) ApplicationComponentImpl.getOpenBoardRepositoryProvider(singletonComponent).get()));

          case 82:
            return ViewModelCImpl.injectParticipationViewModel(viewModelComponent, ParticipationViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (SurveyRepository) ViewModelCImpl.getSurveyRepositoryProvider(viewModelComponent).get()));

          case 83:
            return ViewModelCImpl.injectPhotoDetailViewModel(viewModelComponent, PhotoDetailViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (AdUseCase) ApplicationComponentImpl.getAdUseCaseProvider(singletonComponent).get()));

          case 84:
            // The billing module is application-wide, so purchase state seen in cases 84, 86, 88
            // and 91 is shared across those screens.
            return ViewModelCImpl.injectPhotoPurchaseBuyDetailViewModel(viewModelComponent, PhotoPurchaseBuyDetailViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (BillingModule) ApplicationComponentImpl.getBillingModuleProvider(singletonComponent).get()));

          case 85:
            return ViewModelCImpl.injectPhotoPurchaseBuySelectChildViewModel(viewModelComponent, PhotoPurchaseBuySelectChildViewModelFactory.newInstance());

          case 86:
            return ViewModelCImpl.injectPhotoPurchaseBuySelectMonthViewModel(viewModelComponent, PhotoPurchaseBuySelectMonthViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (MemoryRepository) ViewModelCImpl.getMemoryRepositoryProvider(viewModelComponent).get(), (BillingModule) ApplicationComponentImpl.getBillingModuleProvider(singletonComponent).get()));

          case 87:
            return new MemoryRepositoryImpl();

          case 88:
            return ViewModelCImpl.injectPhotoPurchaseBuySelectPreviewViewModel(viewModelComponent, PhotoPurchaseBuySelectPreviewViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (BillingModule) ApplicationComponentImpl.getBillingModuleProvider(singletonComponent).get()));

          case 89:
            return ViewModelCImpl.injectPhotoPurchaseDetailViewModel(viewModelComponent, PhotoPurchaseDetailViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (MemoryRepository) ViewModelCImpl.getMemoryRepositoryProvider(viewModelComponent).get()));

          case 90:
            return ViewModelCImpl.injectPhotoPurchaseHistoryViewModel(viewModelComponent, PhotoPurchaseHistoryViewModelFactory.newInstance((MemoryRepository) ViewModelCImpl.getMemoryRepositoryProvider(viewModelComponent).get()));

          case 91:
            // Uses the memory repository from case 87 through this component. Cases 86, 89, 90, 91
            // and 92 read it through the same accessor.
            return ViewModelCImpl.injectPhotoPurchaseMainViewModel(viewModelComponent, PhotoPurchaseMainViewModelFactory.newInstance((MemoryRepository) ViewModelCImpl.getMemoryRepositoryProvider(viewModelComponent).get(), (AppPreferences) ApplicationComponentImpl.getAppPreferencesProvider(singletonComponent).get(), (BillingModule) ApplicationComponentImpl.getBillingModuleProvider(singletonComponent).get()));

          case 92:
            return ViewModelCImpl.injectPhotoPurchaseSendLinkViewModel(viewModelComponent, PhotoPurchaseSendLinkViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (MemoryRepository) ViewModelCImpl.getMemoryRepositoryProvider(viewModelComponent).get()));

          case 93:
            // Reuses the center-model and work-time use cases also passed to the main view model
            // in case 59.
            return ViewModelCImpl.injectBelvoRaViewModel(viewModelComponent, BelvoRaViewModelFactory.newInstance((GetCenterModelUseCase) ViewModelCImpl.getCenterModelUseCaseProvider(viewModelComponent).get(), (GetWorkTimeListUseCase) ViewModelCImpl.getWorkTimeListUseCaseProvider(viewModelComponent).get(), (MyInfoUseCase) ApplicationComponentImpl.getMyInfoUseCaseProvider(singletonComponent).get()));

          case 94:
            return ViewModelCImpl.injectPinNoticeSettingViewModel(viewModelComponent, PinNoticeSettingViewModelFactory.newInstance((NoticePinRepository) ViewModelCImpl.getNoticePinRepositoryProvider(viewModelComponent).get()));

          case 95:
            return new NoticePinRepositoryImpl();

          case 96:
            return ViewModelCImpl.injectQRScanReaderViewModel(viewModelComponent, QRScanReaderViewModelFactory.newInstance((ElectronicAttendanceRepository) ApplicationComponentImpl.getElectronicAttendanceRepositoryProvider(singletonComponent).get()));

          case 97:
            return ViewModelCImpl.injectQRScanTagViewModel(viewModelComponent, QRScanTagViewModelFactory.newInstance(ViewModelCImpl.getSavedStateHandle(viewModelComponent), (AttdSettingUseCase) ApplicationComponentImpl.getAttdSettingUseCaseProvider(singletonComponent).get()));

          case 98:
            // The center-token use case comes from case 99, which reads its repository through
            // this component's accessor.
            return ViewModelCImpl.injectQrAttdSettingViewModel(viewModelComponent, QrAttdSettingViewModel_Factory.newInstance((CenterTokenUseCase) ViewModelCImpl.getCenterTokenUseCaseProvider(viewModelComponent).get(), (DomainRepository) ApplicationComponentImpl.getDomainRepositoryProvider(singletonComponent).get()));

          case 99:
            return new CenterTokenUseCaseImpl((CenterTokenRepository) ViewModelCImpl.getCenterTokenRepositoryProvider(viewModelComponent).get());

          default:
            // An id outside 0 to 99 ends up here. The error carries the bad id as its message, so
            // the log shows which provider was built with a wrong number. Nothing is returned, so
            // no default object can slip through.
            throw new AssertionError(viewModelId);
        }
      }
    }
  }
}
