package com.dradalia.talsaro;

import android.view.View;
import auth.AuthRepository;
import com.dradalia.talsaro.archive.ArchiveListFragment_MembersInjector;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivity;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementActivity;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenActivity;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity;
import com.dradalia.talsaro.data.repository.AlarmCenterRepositoryImpl;
import com.dradalia.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl;
import com.dradalia.talsaro.data.repository.AttendanceRepositoryImpl;
import com.dradalia.talsaro.data.repository.CalendarRepositoryImpl;
import com.dradalia.talsaro.data.repository.CenterRepositoryImpl;
import com.dradalia.talsaro.data.repository.ChildRepositoryImpl;
import com.dradalia.talsaro.data.repository.ClassRepositoryImpl;
import com.dradalia.talsaro.data.repository.ContractsRepositoryImpl;
import com.dradalia.talsaro.data.repository.EmploymentRepositoryImpl;
import com.dradalia.talsaro.data.repository.EnrollmentRepositoryImpl;
import com.dradalia.talsaro.data.repository.ErpRepositoryImpl;
import com.dradalia.talsaro.data.repository.FileConvertRepositoryImpl;
import com.dradalia.talsaro.data.repository.GlobalRepositoryImpl;
import com.dradalia.talsaro.data.repository.InviteRepositoryImpl;
import com.dradalia.talsaro.data.repository.JoinRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeFolderRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticePinRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeTalkRepositoryImpl;
import com.dradalia.talsaro.data.repository.RecommendRepositoryImpl;
import com.dradalia.talsaro.data.repository.ReturnHomeRepositoryImpl;
import com.dradalia.talsaro.data.repository.TeacherRepositoryImpl;
import com.dradalia.talsaro.data.repository.WeatherRepositoryImpl;
import com.dradalia.talsaro.data.repository.WorkTimeRepositoryImpl;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.ArchiveListUseCaseImpl;
import com.dradalia.talsaro.data.usecase.DomainUseCaseImpl;
import com.dradalia.talsaro.data.usecase.DraftScheduledUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetContractsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetEmploymentsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetEnrollmentsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetNoticeParentListAllUseCaseImpl;
import com.dradalia.talsaro.data.usecase.LoginUseCaseImpl;
import com.dradalia.talsaro.data.usecase.OAuthUseCaseImpl;
import com.dradalia.talsaro.data.usecase.RequestClassChildUseCaseImpl;
import com.dradalia.talsaro.datacall.MainDataCallFragment;
import com.dradalia.talsaro.datacall.MainDataCallFragment_MembersInjector;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity;
import com.dradalia.talsaro.folder.select.FolderSelectActivity;
import com.dradalia.talsaro.folder.setting.FolderSettingActivity;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.fragment.MainErpFragment;
import com.dradalia.talsaro.fragment.MainErpFragment_MembersInjector;
import com.dradalia.talsaro.fragment.MainPhotoMallFragment;
import com.dradalia.talsaro.fragment.MainStoreFragment;
import com.dradalia.talsaro.meal.MealWriteActivity;
import com.dradalia.talsaro.myinfo.MyInfoActivity;
import com.dradalia.talsaro.myinfo.MyInfoChangeFragment;
import com.dradalia.talsaro.myinfo.MyInfoFragment;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment_MembersInjector;
import com.dradalia.talsaro.notice.search.SearchNoticeActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkActivity;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity;
import com.dradalia.talsaro.presentation.invite.InviteFamilyActivity;
import com.dradalia.talsaro.presentation.join.JoinActivity;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity;
import com.dradalia.talsaro.presentation.join.JoinVerificationFragment;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.presentation.login.LoginFragment;
import com.dradalia.talsaro.presentation.login.LoginFragment_MembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationFragment;
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReadFragment;
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListFragment;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity;
import com.dradalia.talsaro.presentation.report.ReportReadActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignActivity;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity;
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity;
import com.dradalia.talsaro.ui.main.alarmcenter.NewsFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivity;
import repository.AlarmCenterApi;
import repository.AlbumApi;
import repository.CenterApi;
import repository.ChildApi;
import repository.ClassApi;
import repository.ContractApi;
import repository.DeviceRepository;
import repository.DomainConfig;
import repository.DraftBoxApi;
import repository.EmploymentApi;
import repository.EnrollmentApi;
import repository.GlobalRepository;
import repository.KinolinkSendBirdApi;
import repository.NoticeApi;
import repository.OAuthApi;
import repository.ReportApi;
import repository.ScheduledArchiveApi;
import repository.UserRepository;
import app.network.api.FamilyInviteService;
import usecase.SendBirdInitializeUseCase;
import app.network.api.TokenService;
import app.network.api.UpdateCheckService;

public abstract class ViewModelFactories {

  /**
   * Activity-scoped component. The provider fields hold the per-activity bindings, and the
   * appComponent and retainedComponent references give access to wider-scoped dependencies.
   */
  private static final class ActivityInjectorImpl extends ActivityHiltComponent {
      private javax.inject.Provider teacherRepositoryProvider;
      private javax.inject.Provider employmentsGroupByUseCaseProvider;
      private javax.inject.Provider recommendRepositoryProvider;
      private javax.inject.Provider noticePinRepositoryProvider;
      private javax.inject.Provider attendanceAdjustFormRepositoryProvider;
      private javax.inject.Provider bindingProvider;
      private javax.inject.Provider loginUseCaseProvider;
      private javax.inject.Provider centerRepositoryProvider;
      private javax.inject.Provider globalRepositoryProvider;
      private javax.inject.Provider enrollmentRepositoryProvider;
      private javax.inject.Provider classRepositoryProvider;
      private javax.inject.Provider childRepositoryProvider;
      private javax.inject.Provider noticeParentListAllUseCaseProvider;
      private javax.inject.Provider archiveListUseCaseProvider;
      private javax.inject.Provider calendarRepositoryProvider;
      private javax.inject.Provider draftScheduledUseCaseProvider;
      /**
       * Self-reference kept so that providers created here can be handed this component as their
       * activity scope.
       */
      private final ActivityInjectorImpl component = this;
      private final AppComponentImpl appComponent;
      private final ActivityRetainedComponentImpl retainedComponent;

      /**
       * The activity inject methods are empty because none of these activities receives member
       * injection from this component; adding an injected field to one of them means filling in
       * its method.
       */
      @Override
      public void injectFolderSelectActivity(FolderSelectActivity activity) {}

      @Override
      public void injectFolderSettingActivity(FolderSettingActivity activity) {}

      @Override
      public void injectGrammarCheckActivity(GrammarCheckActivity activity) {}

      @Override
      public void injectInviteFamilyActivity(InviteFamilyActivity activity) {}

      @Override
      public void injectJoinActivity(JoinActivity activity) {}

      @Override
      public void injectJoinRegisterClassNewActivity(JoinRegisterClassNewActivity activity) {}

      @Override
      public void injectKidConnectionManagementActivity(KidConnectionManagementActivity activity) {}

      @Override
      public void injectTalsaroChildrenActivity(TalsaroChildrenActivity activity) {}

      @Override
      public void injectLoginActivity(LoginActivity activity) {}

      @Override
      public void injectMealWriteActivity(MealWriteActivity activity) {}

      @Override
      public void injectMedicationReadActivity(MedicationReadActivity activity) {}

      @Override
      public void injectMiscSubActivity(MiscSubActivity activity) {}

      @Override
      public void injectMyInfoActivity(MyInfoActivity activity) {}

      @Override
      public void injectNoticeReadActivity(NoticeReadActivity activity) {}

      @Override
      public void injectNotifyAbsenceOperatingDaysSettingActivity(NotifyAbsenceOperatingDaysSettingActivity activity) {}

      @Override
      public void injectNotifyAbsenceToParentsActivity(NotifyAbsenceToParentsActivity activity) {}

      @Override
      public void injectOpenBoardReadActivity(OpenBoardReadActivity activity) {}

      @Override
      public void injectParticipationActivity(ParticipationActivity activity) {}

      @Override
      public void injectPhotoDetailActivity(PhotoDetailActivity activity) {}

      @Override
      public void injectPhotoPurchaseBuyDetailActivity(PhotoPurchaseBuyDetailActivity activity) {}

      @Override
      public void injectPhotoPurchaseBuySelectMonthActivity(PhotoPurchaseBuySelectMonthActivity activity) {}

      @Override
      public void injectPhotoPurchaseBuySelectPreviewActivity(PhotoPurchaseBuySelectPreviewActivity activity) {}

      @Override
      public void injectPhotoPurchaseDetailActivity(PhotoPurchaseDetailActivity activity) {}

      @Override
      public void injectPhotoPurchaseHistoryActivity(PhotoPurchaseHistoryActivity activity) {}

      @Override
      public void injectPhotoPurchaseSendLinkActivity(PhotoPurchaseSendLinkActivity activity) {}

      @Override
      public void injectBelvoRaActivity(BelvoRaActivity activity) {}

      @Override
      public void injectPinNoticeSettingActivity(PinNoticeSettingActivity activity) {}

      @Override
      public void injectQRScanReaderActivity(QRScanReaderActivity activity) {}

      @Override
      public void injectQRScanTagActivity(QRScanTagActivity activity) {}

      @Override
      public void injectQrAttdSettingActivity(QrAttdSettingActivity activity) {}

      @Override
      public void injectQrRollBookMainActivity(QrRollBookMainActivity activity) {}

      @Override
      public void injectQrRollBookSelectClassActivity(QrRollBookSelectClassActivity activity) {}

      @Override
      public void injectRecentHistoryListActivity(RecentHistoryListActivity activity) {}

      @Override
      public void injectReportReadActivity(ReportReadActivity activity) {}

      @Override
      public void injectReturnHomeReadActivity(ReturnHomeReadActivity activity) {}

      @Override
      public void injectRollbookAlarmSettingActivity(RollbookAlarmSettingActivity activity) {}

      @Override
      public void injectRollbookAttendanceAdjustActivity(RollbookAttendanceAdjustActivity activity) {}

      @Override
      public void injectRollbookNonCheckedAllSignActivity(RollbookNonCheckedAllSignActivity activity) {}

      @Override
      public void injectSearchNoticeActivity(SearchNoticeActivity activity) {}

      @Override
      public void injectSimpleAttdSettingActivity(SimpleAttdSettingActivity activity) {}

      @Override
      public void injectSimpleAttendanceActivity(SimpleAttendanceActivity activity) {}

      /**
       * Empty like the others; SomethingWriteActivity gets no members from this component.
       */
      @Override
      public void injectSomethingWriteActivity(SomethingWriteActivity activity) {}

      @Override
      public void injectTeacherCheersActivity(TeacherCheersActivity activity) {}

      @Override
      public void injectUrgentNoticeActivity(UrgentNoticeActivity activity) {}

    // Creates the activity-scoped binding selected by its id.
    private static final class SwitchingProvider implements javax.inject.Provider {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl retainedComponent;
        private final ActivityInjectorImpl activityComponent;
        private final int id;

      /**
       * All three component references are kept so that get() can resolve either application-wide
       * or activity-wide dependencies depending on the id.
       */
      SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent,
          ActivityInjectorImpl activityComponent, int id) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        // The id is fixed when the provider is built, so each instance only ever yields one
        // binding type; every id from 0 to 32 must have a case here or get() fails at runtime.
        switch (id) {
          // The login use case pulls from both scopes: auth, user and device repositories come
          // from the application component, while the center, global, enrollment, class and
          // alarm-center entries come from this activity component.
          case 0:
            return new LoginUseCaseImpl((AuthRepository) AppComponentImpl.getAuthRepositoryProvider(appComponent).get(),
                (UserRepository) AppComponentImpl.getUserRepositoryProvider(appComponent).get(),
                (CenterApi) ActivityInjectorImpl.getCenterApiProvider(activityComponent).get(),
                (GlobalRepository) ActivityInjectorImpl.getGlobalRepositoryProvider(activityComponent).get(),
                (EnrollmentApi) ActivityInjectorImpl.getEnrollmentApiProvider(activityComponent).get(),
                (ClassApi) ActivityInjectorImpl.getClassApiProvider(activityComponent).get(),
                (AlarmCenterApi) ActivityInjectorImpl.getAlarmCenterApiProvider(activityComponent).get(),
                (DeviceRepository) AppComponentImpl.getDeviceRepositoryProvider(appComponent).get());
          // Cases that construct a repository with no arguments never read the component fields,
          // so reordering or renumbering them only matters for which provider field is paired with
          // which id.
          case 1:
            return new CenterRepositoryImpl();
          case 2:
            return new GlobalRepositoryImpl();
          case 3:
            return new EnrollmentRepositoryImpl();
          case 4:
            return new ClassRepositoryImpl();
          case 5:
            return new AlarmCenterRepositoryImpl();
          case 6:
            return new ChildRepositoryImpl();
          case 7:
            return new OAuthUseCaseImpl((OAuthApi) AppComponentImpl.getOAuthApiProvider(appComponent).get());
          case 8:
            return new GetNoticeParentListAllUseCaseImpl((NoticeApi) AppComponentImpl.getNoticeApiProvider(appComponent).get());
          case 9:
            return new ContractsRepositoryImpl();
          case 10:
            return new JoinRepositoryImpl();
          case 11:
            return new InviteRepositoryImpl();
          case 12:
            return new EmploymentRepositoryImpl();
          case 13:
            return new ErpRepositoryImpl();
          case 14:
            return new WeatherRepositoryImpl();
          case 15:
            // All four archive APIs are resolved from the application component, so this use case
            // holds no activity-scoped dependency.
            return new ArchiveListUseCaseImpl((ScheduledArchiveApi) AppComponentImpl.getScheduledArchiveApiProvider(appComponent).get(),
                (ReportApi) AppComponentImpl.getReportApiProvider(appComponent).get(),
                (NoticeApi) AppComponentImpl.getNoticeApiProvider(appComponent).get(),
                (AlbumApi) AppComponentImpl.getAlbumApiProvider(appComponent).get());
          case 16:
            return new CalendarRepositoryImpl();
          case 17:
            return new FileConvertRepositoryImpl();
          case 18:
            // Draft and scheduled archives share the application-level ScheduledArchiveApi with
            // case 15 and with the medication fragment injector below.
            return new DraftScheduledUseCaseImpl((DraftBoxApi) AppComponentImpl.getDraftBoxApiProvider(appComponent).get(),
                (ScheduledArchiveApi) AppComponentImpl.getScheduledArchiveApiProvider(appComponent).get());
          case 19:
            // Unlike the app-level API cases, the child, class and enrollment APIs here come from
            // the activity component, so the use case is bound to that component's lifetime.
            return new RequestClassChildUseCaseImpl((ChildApi) ActivityInjectorImpl.getChildApiProvider(activityComponent).get(),
                (ClassApi) ActivityInjectorImpl.getClassApiProvider(activityComponent).get(),
                (EnrollmentApi) ActivityInjectorImpl.getEnrollmentApiProvider(activityComponent).get());
          case 20:
            return new GetEnrollmentsGroupByUseCaseImpl((EnrollmentApi) ActivityInjectorImpl.getEnrollmentApiProvider(activityComponent).get());
          case 21:
            return new NoticeTalkRepositoryImpl();
          case 22:
            return new GetContractsGroupByUseCaseImpl((ContractApi) ActivityInjectorImpl.getContractApiProvider(activityComponent).get());
          case 23:
            return new TeacherRepositoryImpl();
          case 24:
            return new GetEmploymentsGroupByUseCaseImpl((EmploymentApi) ActivityInjectorImpl.getEmploymentApiProvider(activityComponent).get());
          case 25:
            return new WorkTimeRepositoryImpl();
          case 26:
            return new RecommendRepositoryImpl();
          case 27:
            return new NoticePinRepositoryImpl();
          case 28:
            return new NoticeFolderRepositoryImpl();
          case 29:
            return new DomainUseCaseImpl((DomainConfig) AppComponentImpl.getDomainConfigProvider(appComponent).get());
          case 30:
            return new ReturnHomeRepositoryImpl();
          case 31:
            return new AttendanceRepositoryImpl();
          case 32:
            return new AttendanceAdjustFormRepositoryImpl();
          default:
            // An id with no case is a wiring mistake rather than a runtime condition, so it fails
            // loudly with the id in the message instead of returning null.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the three enclosing components for child components built on top of a view. The View
   * argument is accepted but never stored.
   */
  private static final class FragmentInjectorImpl extends ViewComponentBuilderBase {
      private final FragmentInjectorImpl self = this;
      private final AppComponentImpl appComponent;
      private final ActivityRetainedComponentImpl retainedComponent;
      private final ActivityInjectorImpl activityComponent;

    /**
     * The view parameter is deliberately not retained, so this object never keeps a reference to
     * the view.
     */
    private FragmentInjectorImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent, ActivityInjectorImpl activityComponent,
        View view) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Fragment-scoped component. Each injectXxx method sets the fragment's fields and returns the
   * same instance, so callers can chain calls or use the result in place of the argument.
   */
  private static final class FragmentComponentImpl extends FragmentInjectorComponent {
      private javax.inject.Provider bindingProvider;
      private javax.inject.Provider kinoLinkCheckUpdateProvider;
      private javax.inject.Provider dependencyProvider;
      private javax.inject.Provider instanceProvider;

      private final FragmentComponentImpl self = this;
      private final AppComponentImpl appComponent;
      private final ActivityRetainedComponentImpl retainedComponent;
      private final ActivityInjectorImpl activityComponent;

    /**
     * The base error handler is injected first in every method, before the fragment-specific
     * members, so each fragment field set here comes after the shared base-class field.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      LoginFragment_MembersInjector.injectDomainRepository(instance,  (DomainConfig) AppComponentImpl.getDomainConfigProvider(appComponent).get());
      // FamilyInviteService is taken from the activity component, so it shares the lifetime of the
      // host activity rather than the application.
      LoginFragment_MembersInjector.injectFamilyInviteUseCase(instance,  (FamilyInviteService) ActivityInjectorImpl.getFamilyInviteServiceProvider(activityComponent).get());
      return instance;
    }

    private MainDataCallFragment injectMainDataCallFragment2(MainDataCallFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      MainDataCallFragment_MembersInjector.injectKinolinkRepository(instance,  (KinolinkSendBirdApi) AppComponentImpl.getKinolinkSendBirdApiProvider(appComponent).get());
      // The update-check service comes from this fragment component's own provider field, not from
      // the app or activity component; that field has to be set before this method runs or the
      // call fails.
      MainDataCallFragment_MembersInjector.injectKinoLinkCheckUpdateUseCase(instance,  (UpdateCheckService) kinoLinkCheckUpdateProvider.get());
      // SendBird initialization is an application-level binding, so every fragment of this type
      // receives the same use case the application component supplies.
      MainDataCallFragment_MembersInjector.injectSendBirdInitializeUseCase(instance,  (SendBirdInitializeUseCase) AppComponentImpl.getSendBirdInitializeUseCaseProvider(appComponent).get());
      return instance;
    }

    /**
     * Only the base error handler is needed here; the photo mall fragment declares no members of
     * its own in this injector.
     */
    private MainPhotoMallFragment injectMainPhotoMallFragment2(MainPhotoMallFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      return instance;
    }

    /**
     * The ERP fragment also receives the DomainConfig binding that the login and reset-password
     * fragments use.
     */
    private MainErpFragment injectMainErpFragment2(MainErpFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      MainErpFragment_MembersInjector.injectDomainRepository(instance,  (DomainConfig) AppComponentImpl.getDomainConfigProvider(appComponent).get());
      return instance;
    }

    private MainStoreFragment injectMainStoreFragment2(MainStoreFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      return instance;
    }

    /**
     * The medication fragment is filled through ArchiveListFragment's members injector, so it
     * relies on the archive-list fields (enrollment, scheduled and draft-box) existing on this
     * type.
     */
    private MedicationFragment injectMedicationFragment(MedicationFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      // Enrollment access is activity-scoped, while the scheduled and draft-box APIs on the
      // following lines are application-scoped.
      ArchiveListFragment_MembersInjector.injectEnrollmentRepository(instance,  (EnrollmentApi) ActivityInjectorImpl.getEnrollmentApiProvider(activityComponent).get());
      ArchiveListFragment_MembersInjector.injectScheduledRepository(instance,  (ScheduledArchiveApi) AppComponentImpl.getScheduledArchiveApiProvider(appComponent).get());
      ArchiveListFragment_MembersInjector.injectDraftBoxRepository(instance,  (DraftBoxApi) AppComponentImpl.getDraftBoxApiProvider(appComponent).get());
      return instance;
    }

    private MedicationReadFragment injectMedicationReadFragment2(MedicationReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      return instance;
    }

    private JoinVerificationFragment injectJoinVerificationFragment2(JoinVerificationFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      return instance;
    }

    private MyInfoFragment injectMyInfoFragment2(MyInfoFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      return instance;
    }

    private MyInfoChangeFragment injectMyInfoChangeFragment2(MyInfoChangeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      return instance;
    }

    /**
     * This method needs the most dependencies of the fragment injectors: the domain config, a
     * token service from the activity scope, and the device and user repositories from the
     * application scope.
     */
    private MyInfoResetPasswordFragment injectMyInfoResetPasswordFragment2(MyInfoResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      MyInfoResetPasswordFragment_MembersInjector.injectDomainRepository(instance,  (DomainConfig) AppComponentImpl.getDomainConfigProvider(appComponent).get());
      // The token service is resolved from the activity component, unlike the other three members
      // here, which come from the application component.
      MyInfoResetPasswordFragment_MembersInjector.injectOAuthGetTokenUseCase(instance,  (TokenService) ActivityInjectorImpl.getTokenServiceProvider(activityComponent).get());
      MyInfoResetPasswordFragment_MembersInjector.injectDeviceRepository(instance,  (DeviceRepository) AppComponentImpl.getDeviceRepositoryProvider(appComponent).get());
      MyInfoResetPasswordFragment_MembersInjector.injectUserRepository(instance,  (UserRepository) AppComponentImpl.getUserRepositoryProvider(appComponent).get());
      return instance;
    }

    private MiscSubListFragment injectMiscSubListFragment2(MiscSubListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance,  (KApiErrorHandler) AppComponentImpl.getKApiErrorHandlerProvider(appComponent).get());
      return instance;
    }
  }
}
