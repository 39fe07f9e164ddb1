package com.dradalia.talsaro;

import androidx.fragment.app.Fragment;
import com.dradalia.talsaro.alarmcenter.AlarmCenterFragment;
import com.dradalia.talsaro.alarmcenter.AlarmCenterMembersInjector;
import com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragment;
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragment;
import com.dradalia.talsaro.debug.DebugEtcFragment;
import com.dradalia.talsaro.debug.DebugEventPopupFragment;
import com.dradalia.talsaro.debug.DebugGcmFragment;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.fragment.RenewedMainContentsFragment;
import com.dradalia.talsaro.fragment.RenewedMainContentsFragment_MembersInjector;
import com.dradalia.talsaro.myinfo.VerificationCodeFragment;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListFragment;
import com.dradalia.talsaro.presentation.album.AlbumReadFragment;
import com.dradalia.talsaro.presentation.education.EducationTopicReadFragment;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragment;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeFragment;
import com.dradalia.talsaro.presentation.join.JoinIdPwdFragment;
import com.dradalia.talsaro.presentation.join.JoinUserInfoFragment;
import com.dradalia.talsaro.presentation.miscsub.AppLinkFragment;
import com.dradalia.talsaro.presentation.miscsub.AppVersionCheckFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.TranslateSelectLangFragment;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingDetailFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragment;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment;
import com.dradalia.talsaro.presentation.notice.NoticeReadFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadFragment;
import com.dradalia.talsaro.presentation.report.ReportArchiveListFragment;
import com.dradalia.talsaro.presentation.report.ReportReadFragment;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadFragment;
import com.dradalia.talsaro.presentation.widget.DateSettingFragment;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountGuideFragment;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragment;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragmentMembersInjector;
import com.dradalia.talsaro.rollbook.manual.RollbookFragment;
import com.dradalia.talsaro.rollbook.manual.RollbookFragmentMembersInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragment;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewFragment;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewMainFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeListFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeReadFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.debug.DebugEtcFragmentMembersInjector;
import repository.AlarmCenterRepository;
import repository.AttendanceRepository;
import repository.CenterRepository;
import repository.DomainConfig;
import repository.DraftBoxRepository;
import repository.EnrollmentRepository;
import repository.MemoryRepository;
import repository.ScheduledRepository;

// Holds the nested FragmentComponentImpl, which creates the providers for fragment
// injection and injects the dependencies of each fragment type.
public abstract class ViewModelFactories {

  /**
   * Fragment-level component that holds references to the application, retained-activity and
   * activity components. It resolves each fragment's fields from whichever of these owns the
   * binding.
   */
  private static final class FragmentComponentImpl extends FragmentInjectorComponent {
    private javax.inject.Provider scopedSwitchingProvider;
    private javax.inject.Provider scopedProvider;
    private javax.inject.Provider memorySwitchingProvider;
    private javax.inject.Provider memoryProvider;
    /**
     * Self reference handed to each SwitchingProvider, so a provider can reach this exact
     * component when it builds a value.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;
    /**
     * Application-wide bindings, such as the error handler, domain config, scheduled and draft box
     * providers, are read through this reference.
     */
    private final AppComponentImpl applicationComponent;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Activity-scoped bindings, such as the enrollment, center, attendance and alarm center
     * repositories, are read through this reference.
     */
    private final ActivityInjectorImpl activityCImpl;

    private NoticeArchiveListFragment injectNoticeArchiveList(NoticeArchiveListFragment instance) {
      // The error handler is always injected first, in every inject method of this class, because
      // BaseFragment_MembersInjector covers the base fields before any subclass fields. Keep this
      // step in any new inject method for a BaseFragment subtype.
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      // Inject the dependency in the NoticeArchiveListFragment
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) ActivityInjectorImpl.getEnrollmentRepositoryProvider(activityCImpl).get());
      // Inject the dependency in the NoticeArchiveListFragment
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledRepository) AppComponentImpl.getScheduledProvider(applicationComponent).get());
      // Inject the dependency in the NoticeArchiveListFragment
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxRepository) AppComponentImpl.getDraftBoxProvider(applicationComponent).get());
      // The same instance is returned so the public inject method can call this in one expression.
      // No copy is made.
      return instance;
    }

    private NoticeReadFragment injectNoticeRead(NoticeReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private OpenBoardArchiveListFragment injectOpenBoardArchiveList(OpenBoardArchiveListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      // Inject the dependency in the OpenBoardArchiveListFragment
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) ActivityInjectorImpl.getEnrollmentRepositoryProvider(activityCImpl).get());
      // Inject the dependency in the OpenBoardArchiveListFragment
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledRepository) AppComponentImpl.getScheduledProvider(applicationComponent).get());
      // Inject the dependency in the OpenBoardArchiveListFragment
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxRepository) AppComponentImpl.getDraftBoxProvider(applicationComponent).get());
      return instance;
    }

    private OpenBoardReadFragment injectOpenBoardRead(OpenBoardReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private ReasonForDeleteAccountFragment injectReasonForDeleteAccount(ReasonForDeleteAccountFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      // Inject the dependency in the ReasonForDeleteAccountFragment
      ReasonForDeleteAccountFragmentMembersInjector.injectDomainRepository(instance, (DomainConfig) AppComponentImpl.getDomainProvider(applicationComponent).get());
      return instance;
    }

    private ReminderSettingFragment injectReminderSetting(ReminderSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private RenewedMainContentsFragment injectRenewedMainContents(RenewedMainContentsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      // Inject the dependency in the RenewedMainContentsFragment
      RenewedMainContentsFragment_MembersInjector.injectMemoryRepository(instance, (MemoryRepository) memoryProvider.get());
      // Inject the dependency in the RenewedMainContentsFragment
      RenewedMainContentsFragment_MembersInjector.injectAdShoppingBoxUseCase(instance, AppComponentImpl.getAdShoppingBoxUseCase(applicationComponent));
      // Inject the dependency in the RenewedMainContentsFragment
      RenewedMainContentsFragment_MembersInjector.injectDomainRepository(instance, (DomainConfig) AppComponentImpl.getDomainProvider(applicationComponent).get());
      return instance;
    }

    private ReportArchiveListFragment injectReportArchiveList(ReportArchiveListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      // Inject the dependency in the ReportArchiveListFragment
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) ActivityInjectorImpl.getEnrollmentRepositoryProvider(activityCImpl).get());
      // Inject the dependency in the ReportArchiveListFragment
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledRepository) AppComponentImpl.getScheduledProvider(applicationComponent).get());
      // Inject the dependency in the ReportArchiveListFragment
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxRepository) AppComponentImpl.getDraftBoxProvider(applicationComponent).get());
      return instance;
    }

    private ReportReadFragment injectReportRead(ReportReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private ReturnHomeReadFragment injectReturnHomeRead(ReturnHomeReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private RollbookFragment injectRollbook(RollbookFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      // Inject the dependency in the RollbookFragment
      RollbookFragmentMembersInjector.injectCenterRepository(instance, (CenterRepository) ActivityInjectorImpl.getCenterRepositoryProvider(activityCImpl).get());
      // Inject the dependency in the RollbookFragment
      RollbookFragmentMembersInjector.injectAttendanceRepository(instance, (AttendanceRepository) ActivityInjectorImpl.getAttendanceRepositoryProvider(activityCImpl).get());
      return instance;
    }

    /**
     * The qr package RollbookFragment shares its simple name with the manual one, so it is
     * referenced by its full name. Its method name says Qr to avoid an overload on the same simple
     * type name.
     */
    private com.dradalia.talsaro.rollbook.qr.RollbookFragment injectQrRollbook(com.dradalia.talsaro.rollbook.qr.RollbookFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private SimpleAttdChildDetailFragment injectSimpleAttdChildDetail(SimpleAttdChildDetailFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    // Creates the providers that this component hands out.
    private void initialize(Fragment fragment) {
      // The switching provider with id 0 is wrapped by yh.d_2.provider and stored in
      // scopedProvider. Both the raw switching provider and the wrapped one are kept as fields, so
      // each id has exactly one switching instance for this fragment component.
      scopedProvider = yh.d_2.provider(scopedSwitchingProvider = new FragmentComponentImpl.SwitchingProvider(applicationComponent, activityRetainedCImpl, activityCImpl, fragmentComponentImpl, 0));
      // memoryProvider must be assigned before any fragment is injected, because
      // injectRenewedMainContents calls memoryProvider.get(). If the RenewedMainContentsFragment
      // injection ran first, it would throw a NullPointerException. Id 1 selects the
      // MemoryRepository branch of the switching provider. All repeated gets on this component go
      // through the same wrapped memoryProvider.
      memoryProvider = yh.d_2.provider(memorySwitchingProvider = new FragmentComponentImpl.SwitchingProvider(applicationComponent, activityRetainedCImpl, activityCImpl, fragmentComponentImpl, 1));
    }

    private SimpleAttdClassDetailFragment injectSimpleAttdClassDetail(SimpleAttdClassDetailFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private AlarmCenterFragment injectAlarmCenter(AlarmCenterFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      // Inject the dependency in the AlarmCenterFragment
      AlarmCenterMembersInjector.injectAlarmCenterRepository(instance, (AlarmCenterRepository) ActivityInjectorImpl.getAlarmCenterRepositoryProvider(activityCImpl).get());
      // Inject the dependency in the AlarmCenterFragment
      AlarmCenterMembersInjector.injectAdBannerUseCase(instance, AppComponentImpl.getAdBannerUseCase(applicationComponent));
      return instance;
    }

    private SimpleAttdClassListFragment injectSimpleAttdClassList(SimpleAttdClassListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private AlarmCenterNewFragment injectAlarmCenterNew(AlarmCenterNewFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private SimpleAttdNotificationSettingFragment injectSimpleAttdNotificationSetting(SimpleAttdNotificationSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private AlarmCenterNewMainFragment injectAlarmCenterNewMain(AlarmCenterNewMainFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private SimpleAttdParentFragment injectSimpleAttdParent(SimpleAttdParentFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private AlbumArchiveListFragment injectAlbumArchiveList(AlbumArchiveListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      // Inject the dependency in the AlbumArchiveListFragment
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentRepository) ActivityInjectorImpl.getEnrollmentRepositoryProvider(activityCImpl).get());
      // Inject the dependency in the AlbumArchiveListFragment
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledRepository) AppComponentImpl.getScheduledProvider(applicationComponent).get());
      // Inject the dependency in the AlbumArchiveListFragment
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxRepository) AppComponentImpl.getDraftBoxProvider(applicationComponent).get());
      return instance;
    }

    private SimpleAttdRollbookManageFragment injectSimpleAttdRollbookManage(SimpleAttdRollbookManageFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private AlbumReadFragment injectAlbumRead(AlbumReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private SimpleAttdSettingsFragment injectSimpleAttdSettings(SimpleAttdSettingsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private AppAlarmSettingFragment injectAppAlarmSetting(AppAlarmSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private SimpleAttdStatisticsFragment injectSimpleAttdStatistics(SimpleAttdStatisticsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private AppLinkFragment injectAppLink(AppLinkFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private TeacherCheersFragment injectTeacherCheers(TeacherCheersFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private AppPushProblemFragment injectAppPushProblem(AppPushProblemFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private TranslateSelectLangFragment injectTranslateSelectLang(TranslateSelectLangFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private AppVersionCheckFragment injectAppVersionCheck(AppVersionCheckFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private TranslateSettingFragment injectTranslateSetting(TranslateSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private CallConnectingFragment injectCallConnecting(CallConnectingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private UrgentNoticeListFragment injectUrgentNoticeList(UrgentNoticeListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private CallReceiveFragment injectCallReceive(CallReceiveFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private UrgentNoticeReadFragment injectUrgentNoticeRead(UrgentNoticeReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private DateSettingFragment injectDateSetting(DateSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private UrgentNoticeWriteFragment injectUrgentNoticeWrite(UrgentNoticeWriteFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private DebugEtcFragment injectDebugEtc(DebugEtcFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      // Inject the dependency in the DebugEtcFragment
      DebugEtcFragmentMembersInjector.injectDomainRepository(instance, (DomainConfig) AppComponentImpl.getDomainProvider(applicationComponent).get());
      return instance;
    }

    private VerificationCodeFragment injectVerificationCode(VerificationCodeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private DebugEventPopupFragment injectDebugEventPopup(DebugEventPopupFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private DebugGcmFragment injectDebugGcm(DebugGcmFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private DeleteAccountGuideFragment injectDeleteAccountGuide(DeleteAccountGuideFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private EducationTopicReadFragment injectEducationTopicRead(EducationTopicReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private ExtraServiceSettingDetailFragment injectExtraServiceSettingDetail(ExtraServiceSettingDetailFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private ExtraServiceSettingFragment injectExtraServiceSetting(ExtraServiceSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private GrammarCheckFragment injectGrammarCheck(GrammarCheckFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private ImageSettingFragment injectImageSetting(ImageSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private ImageVideoSettingFragment injectImageVideoSetting(ImageVideoSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private JoinConditionAgreeFragment injectJoinConditionAgree(JoinConditionAgreeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private JoinIdPwdFragment injectJoinIdPwd(JoinIdPwdFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    private JoinUserInfoFragment injectJoinUserInfo(JoinUserInfoFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's internal factory factory instead of building their own.
      // ViewModels created from a fragment therefore resolve through the activity component's
      // bindings.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectAlarmCenterFragment(AlarmCenterFragment fragment) {
      // Each public inject method only forwards to its private counterpart and discards the
      // returned instance, because the fragment is injected in place.
      injectAlarmCenter(fragment);
    }

    @Override
    public void injectAlarmCenterNewFragment(AlarmCenterNewFragment fragment) {
      injectAlarmCenterNew(fragment);
    }

    @Override
    public void injectAlarmCenterNewMainFragment(AlarmCenterNewMainFragment fragment) {
      injectAlarmCenterNewMain(fragment);
    }

    @Override
    public void injectAlbumArchiveListFragment(AlbumArchiveListFragment fragment) {
      injectAlbumArchiveList(fragment);
    }

    @Override
    public void injectAlbumReadFragment(AlbumReadFragment fragment) {
      injectAlbumRead(fragment);
    }
  }
}
