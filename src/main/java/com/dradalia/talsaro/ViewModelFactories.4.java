package com.dradalia.talsaro;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public abstract class ViewModelFactories {
  private static final class ViewModelCImpl extends ViewModelCImplBase {
    private vj.a_2 attdManReaderViewModel;
    private vj.a_2 kidConnectionManagementViewModel;
    private vj.a_2 pinNoticeSettingViewModel;
    private vj.a_2 attdManTagViewModel;
    private vj.a_2 talsaroChildrenViewModel;
    private vj.a_2 qRScanReaderViewModel;
    private vj.a_2 attdSettingPartnerViewModel;
    private vj.a_2 qRScanTagViewModel;
    private vj.a_2 attdSettingViewModel;
    private vj.a_2 attendanceNotificationSettingViewModel;
    private vj.a_2 loginViewModel;
    private vj.a_2 bodyTemperatureDetailRecordViewModel;
    private vj.a_2 bodyTemperatureInputViewModel;
    private vj.a_2 qrAttdSettingViewModel;
    private vj.a_2 qrRollBookSelectClassViewModel;
    private vj.a_2 bodyTemperatureRecordViewModel;
    private vj.a_2 recentHistoryViewModel;
    private vj.a_2 reminderSettingViewModel;
    private vj.a_2 reportReadViewModel;
    private vj.a_2 callListChildViewModel;
    private vj.a_2 returnHomeReadViewModel;
    private vj.a_2 callListTeacherViewModel;
    private vj.a_2 rollBookAddMemberViewModel;
    private vj.a_2 centerUniqueKeyViewModel;
    private vj.a_2 connectingViewModel;
    private vj.a_2 consultationSettingViewModel;
    private vj.a_2 rollBookDetailViewModel;
    private vj.a_2 dateSettingViewModel;
    private vj.a_2 mainViewModel;
    private vj.a_2 rollBookRequestViewModel;
    private vj.a_2 deleteAccountViewModel;
    private vj.a_2 educationTopicReadViewModel;
    private vj.a_2 mealListViewModel;
    private vj.a_2 rollbookAttendanceAdjustViewModel;
    private vj.a_2 mealReadViewModel;
    private vj.a_2 rollbookAttendanceViewModel;
    private vj.a_2 mealWriteViewModel;
    private vj.a_2 rollbookCalendarViewModel;
    private vj.a_2 medicationReadViewModel;
    private vj.a_2 rollbookMainViewModel;
    private vj.a_2 entryViewModel;
    private vj.a_2 miscSubListViewModel;
    private vj.a_2 rollbookNonCheckedAllSignViewModel;
    private vj.a_2 experienceVideoViewModel;
    private vj.a_2 miscSubViewModel;
    private vj.a_2 rollbookStatsViewModel;
    private vj.a_2 myInfoChangeViewModel;
    private vj.a_2 rollbookTimeSettingViewModel;
    private vj.a_2 myInfoResetPasswordViewModel;
    private vj.a_2 searchNoticeViewModel;
    private vj.a_2 absenceNotificationSettingViewModel;
    private vj.a_2 extraServiceSettingViewModel;
    private vj.a_2 myInfoViewModel;
    private vj.a_2 folderSelectViewModel;
    private vj.a_2 noticeReadViewModel;
    private vj.a_2 folderSettingViewModel;
    private vj.a_2 notifyAbsenceOperatingDaysSettingViewModel;
    private vj.a_2 simpleAttdChildDetailViewModel;
    private vj.a_2 notifyAbsenceToParentsViewModel;
    private vj.a_2 simpleAttdClassDetailViewModel;
    private vj.a_2 openBoardReadViewModel;
    private vj.a_2 simpleAttdClassListViewModel;
    private vj.a_2 grammarCheckViewModel;
    private vj.a_2 participationViewModel;
    private vj.a_2 simpleAttdNotificationSettingViewModel;
    private vj.a_2 imageVideoSettingViewModel;
    private vj.a_2 photoDetailViewModel;
    private vj.a_2 simpleAttdParentViewModel;
    private vj.a_2 talvaRiaViewModel;
    private vj.a_2 photoPurchaseBuyDetailViewModel;
    private vj.a_2 simpleAttdRollbookManageViewModel;
    private vj.a_2 adminMenuViewModel;
    private vj.a_2 photoPurchaseBuySelectChildViewModel;
    private vj.a_2 simpleAttdSettingViewModel;
    private vj.a_2 inviteFamilyViewModel;
    private vj.a_2 simpleAttdSettingsViewModel;
    private vj.a_2 simpleAttdStatisticsViewModel;
    private vj.a_2 alarmCenterNewViewModel;
    private vj.a_2 photoPurchaseBuySelectMonthViewModel;
    private vj.a_2 photoPurchaseBuySelectPreviewViewModel;
    private vj.a_2 photoPurchaseDetailViewModel;
    private vj.a_2 teacherCheersViewModel;
    private vj.a_2 joinConditionAgreeViewModel;
    private vj.a_2 photoPurchaseHistoryViewModel;
    private vj.a_2 teacherCheersViewModel2;
    private vj.a_2 joinIdPwdViewModel;
    private vj.a_2 photoPurchaseMainViewModel;
    private vj.a_2 translateSettingViewModel;
    private vj.a_2 albumReadViewModel;
    private vj.a_2 joinRegisterClassNewViewModel;
    private vj.a_2 photoPurchaseSendLinkViewModel;
    private vj.a_2 appAlarmSettingViewModel;
    private vj.a_2 belvoRaViewModel;
    private vj.a_2 appPushProblemViewModel;
    private vj.a_2 urgentNoticeViewModel;
    private vj.a_2 attdDetailTagChildViewModel;
    private vj.a_2 joinUserInfoViewModel;
    private vj.a_2 verificationViewModel;
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initializeProviders and initializeMoreProviders run and can hand it to the providers
     * they create.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    /**
     * The parent singleton and activity-retained components are held so the providers built here
     * can reach objects scoped above this one. They are final and set once in the constructor.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * This is the handle passed in for this view model component. It is kept as a field and also
     * passed straight to both initializer calls.
     */
    private final androidx.lifecycle.i0_2 savedStateHandle;

    // Maps each view model's class name to the provider that creates it.
    @Override
    public Map<String, vj.a_2> getHiltViewModelMap() {
      // The keys are fully qualified class names, so two classes with the same simple name can
      // both be listed. The two TeacherCheersViewModel entries below differ only by package and
      // map to separate fields. Guava's build() throws IllegalArgumentException on a duplicate
      // key, so a repeated name fails on every call rather than silently replacing a provider. The
      // expected size of 98 matches the 98 provider fields declared above. It only presizes the
      // builder, so a wrong count does not fail, but keep it in step when adding or removing an
      // entry. The map is rebuilt from the current field values on each call, and ImmutableMap
      // rejects null values with a NullPointerException. Every field listed here must therefore be
      // assigned before this method is first called.
      return ImmutableMap.<String, vj.a_2>builderWithExpectedSize(98)
          .put("com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel", absenceNotificationSettingViewModel)
          .put("com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel", talvaRiaViewModel)
          .put("com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModel", adminMenuViewModel)
          .put("com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel", alarmCenterNewViewModel)
          .put("com.dradalia.talsaro.presentation.album.AlbumReadViewModel", albumReadViewModel)
          .put("com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel", appAlarmSettingViewModel)
          .put("com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel", appPushProblemViewModel)
          .put("com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel", attdDetailTagChildViewModel)
          .put("com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel", attdManReaderViewModel)
          .put("com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel", attdManTagViewModel)
          .put("com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel", attdSettingPartnerViewModel)
          .put("com.dradalia.talsaro.autoattd.AttdSettingViewModel", attdSettingViewModel)
          .put("com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel", attendanceNotificationSettingViewModel)
          .put("com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel", bodyTemperatureDetailRecordViewModel)
          .put("com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel", bodyTemperatureInputViewModel)
          .put("com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel", bodyTemperatureRecordViewModel)
          .put("com.dradalia.talsaro.datacall.call.child.CallListChildViewModel", callListChildViewModel)
          .put("com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel", callListTeacherViewModel)
          .put("com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel", centerUniqueKeyViewModel)
          .put("com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel", connectingViewModel)
          .put("com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel", consultationSettingViewModel)
          .put("com.dradalia.talsaro.presentation.widget.DateSettingViewModel", dateSettingViewModel)
          .put("com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel", deleteAccountViewModel)
          .put("com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel", educationTopicReadViewModel)
          .put("com.dradalia.talsaro.presentation.entry.EntryViewModel", entryViewModel)
          .put("com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel", experienceVideoViewModel)
          .put("com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel", extraServiceSettingViewModel)
          .put("com.dradalia.talsaro.folder.select.FolderSelectViewModel", folderSelectViewModel)
          .put("com.dradalia.talsaro.folder.setting.FolderSettingViewModel", folderSettingViewModel)
          .put("com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel", grammarCheckViewModel)
          .put("com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel", imageVideoSettingViewModel)
          .put("com.dradalia.talsaro.presentation.invite.InviteFamilyViewModel", inviteFamilyViewModel)
          .put("com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel", joinConditionAgreeViewModel)
          .put("com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel", joinIdPwdViewModel)
          .put("com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel", joinRegisterClassNewViewModel)
          .put("com.dradalia.talsaro.presentation.join.JoinUserInfoViewModel", joinUserInfoViewModel)
          .put("com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel", kidConnectionManagementViewModel)
          .put("com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel", talsaroChildrenViewModel)
          .put("com.dradalia.talsaro.presentation.login.LoginViewModel", loginViewModel)
          .put("com.dradalia.talsaro.MainViewModel", mainViewModel)
          .put("com.dradalia.talsaro.meal.MealListViewModel", mealListViewModel)
          .put("com.dradalia.talsaro.presentation.meal.MealReadViewModel", mealReadViewModel)
          .put("com.dradalia.talsaro.meal.MealWriteViewModel", mealWriteViewModel)
          .put("com.dradalia.talsaro.presentation.medication.MedicationReadViewModel", medicationReadViewModel)
          .put("com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModel", miscSubListViewModel)
          .put("com.dradalia.talsaro.presentation.miscsub.MiscSubViewModel", miscSubViewModel)
          .put("com.dradalia.talsaro.myinfo.MyInfoChangeViewModel", myInfoChangeViewModel)
          .put("com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel", myInfoResetPasswordViewModel)
          .put("com.dradalia.talsaro.myinfo.MyInfoViewModel", myInfoViewModel)
          .put("com.dradalia.talsaro.presentation.notice.NoticeReadViewModel", noticeReadViewModel)
          .put("com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel", notifyAbsenceOperatingDaysSettingViewModel)
          .put("com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel", notifyAbsenceToParentsViewModel)
          .put("com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel", openBoardReadViewModel)
          .put("com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel", participationViewModel)
          .put("com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel", photoDetailViewModel)
          .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel", photoPurchaseBuyDetailViewModel)
          .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildViewModel", photoPurchaseBuySelectChildViewModel)
          .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel", photoPurchaseBuySelectMonthViewModel)
          .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel", photoPurchaseBuySelectPreviewViewModel)
          .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel", photoPurchaseDetailViewModel)
          .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel", photoPurchaseHistoryViewModel)
          .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel", photoPurchaseMainViewModel)
          .put("com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel", photoPurchaseSendLinkViewModel)
          .put("com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel", belvoRaViewModel)
          .put("com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel", pinNoticeSettingViewModel)
          .put("com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModel", qRScanReaderViewModel)
          .put("com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel", qRScanTagViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel", qrAttdSettingViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel", qrRollBookSelectClassViewModel)
          .put("com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel", recentHistoryViewModel)
          .put("com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingViewModel", reminderSettingViewModel)
          .put("com.dradalia.talsaro.presentation.report.ReportReadViewModel", reportReadViewModel)
          .put("com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel", returnHomeReadViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.RollBookAddMemberViewModel", rollBookAddMemberViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel", rollBookDetailViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel", rollBookRequestViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel", rollbookAttendanceAdjustViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel", rollbookAttendanceViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModel", rollbookCalendarViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.RollbookMainViewModel", rollbookMainViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModel", rollbookNonCheckedAllSignViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel", rollbookStatsViewModel)
          .put("com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel", rollbookTimeSettingViewModel)
          .put("com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel", searchNoticeViewModel)
          .put("com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel", simpleAttdChildDetailViewModel)
          .put("com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel", simpleAttdClassDetailViewModel)
          .put("com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel", simpleAttdClassListViewModel)
          .put("com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel", simpleAttdNotificationSettingViewModel)
          .put("com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel", simpleAttdParentViewModel)
          .put("com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel", simpleAttdRollbookManageViewModel)
          .put("com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel", simpleAttdSettingViewModel)
          .put("com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel", simpleAttdSettingsViewModel)
          .put("com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel", simpleAttdStatisticsViewModel)
          .put("com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel", teacherCheersViewModel)
          .put("com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel", teacherCheersViewModel2)
          .put("com.dradalia.talsaro.presentation.miscsub.TranslateSettingViewModel", translateSettingViewModel)
          .put("com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel", urgentNoticeViewModel)
          .put("com.dradalia.talsaro.presentation.join.VerificationViewModel", verificationViewModel)
          .build();
    }

    /**
     * Construction order matters. The three final fields are assigned first, so the initializers
     * can read them. Both initializer methods must then finish before getHiltViewModelMap is used,
     * because any provider field they leave unassigned stays null and makes the map build throw.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, androidx.lifecycle.i0_2 savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // The provider fields are split across two initializer methods that run back to back. A new
      // provider field has to be assigned in one of them, or its map entry will be null.
      initializeProviders(savedStateHandle);
      initializeMoreProviders(savedStateHandle);
    }

    /**
     * This is one provider class shared by many entries instead of a separate class per view
     * model. Each instance carries the three components plus an int id, and the id is the only
     * thing that tells two instances apart.
     */
    private static final class SwitchingProvider implements vj.a_2 {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      /**
       * This distinguishes otherwise identical providers. Two providers built with the same id and
       * the same components are interchangeable, so ids must not be reused across different
       * entries.
       */
      private final int id;

      /**
       * Only references are stored here, and nothing is created at construction. Any work is
       * deferred until the provider is asked for its value.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
