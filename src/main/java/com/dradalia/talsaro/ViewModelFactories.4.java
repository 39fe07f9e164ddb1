package com.dradalia.talsaro;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public abstract class ViewModelFactories {
  private static final class ViewModelCImpl extends ViewModelCImplBase {
    private javax.inject.Provider attdManReaderViewModel;
    private javax.inject.Provider kidConnectionManagementViewModel;
    private javax.inject.Provider pinNoticeSettingViewModel;
    private javax.inject.Provider attdManTagViewModel;
    private javax.inject.Provider talsaroChildrenViewModel;
    private javax.inject.Provider qRScanReaderViewModel;
    private javax.inject.Provider attdSettingPartnerViewModel;
    private javax.inject.Provider qRScanTagViewModel;
    private javax.inject.Provider attdSettingViewModel;
    private javax.inject.Provider attendanceNotificationSettingViewModel;
    private javax.inject.Provider loginViewModel;
    private javax.inject.Provider bodyTemperatureDetailRecordViewModel;
    private javax.inject.Provider bodyTemperatureInputViewModel;
    private javax.inject.Provider qrAttdSettingViewModel;
    private javax.inject.Provider qrRollBookSelectClassViewModel;
    private javax.inject.Provider bodyTemperatureRecordViewModel;
    private javax.inject.Provider recentHistoryViewModel;
    private javax.inject.Provider reminderSettingViewModel;
    private javax.inject.Provider reportReadViewModel;
    private javax.inject.Provider callListChildViewModel;
    private javax.inject.Provider returnHomeReadViewModel;
    private javax.inject.Provider callListTeacherViewModel;
    private javax.inject.Provider rollBookAddMemberViewModel;
    private javax.inject.Provider centerUniqueKeyViewModel;
    private javax.inject.Provider connectingViewModel;
    private javax.inject.Provider consultationSettingViewModel;
    private javax.inject.Provider rollBookDetailViewModel;
    private javax.inject.Provider dateSettingViewModel;
    private javax.inject.Provider mainViewModel;
    private javax.inject.Provider rollBookRequestViewModel;
    private javax.inject.Provider deleteAccountViewModel;
    private javax.inject.Provider educationTopicReadViewModel;
    private javax.inject.Provider mealListViewModel;
    private javax.inject.Provider rollbookAttendanceAdjustViewModel;
    private javax.inject.Provider mealReadViewModel;
    private javax.inject.Provider rollbookAttendanceViewModel;
    private javax.inject.Provider mealWriteViewModel;
    private javax.inject.Provider rollbookCalendarViewModel;
    private javax.inject.Provider medicationReadViewModel;
    private javax.inject.Provider rollbookMainViewModel;
    private javax.inject.Provider entryViewModel;
    private javax.inject.Provider miscSubListViewModel;
    private javax.inject.Provider rollbookNonCheckedAllSignViewModel;
    private javax.inject.Provider experienceVideoViewModel;
    private javax.inject.Provider miscSubViewModel;
    private javax.inject.Provider rollbookStatsViewModel;
    private javax.inject.Provider myInfoChangeViewModel;
    private javax.inject.Provider rollbookTimeSettingViewModel;
    private javax.inject.Provider myInfoResetPasswordViewModel;
    private javax.inject.Provider searchNoticeViewModel;
    private javax.inject.Provider absenceNotificationSettingViewModel;
    private javax.inject.Provider extraServiceSettingViewModel;
    private javax.inject.Provider myInfoViewModel;
    private javax.inject.Provider folderSelectViewModel;
    private javax.inject.Provider noticeReadViewModel;
    private javax.inject.Provider folderSettingViewModel;
    private javax.inject.Provider notifyAbsenceOperatingDaysSettingViewModel;
    private javax.inject.Provider simpleAttdChildDetailViewModel;
    private javax.inject.Provider notifyAbsenceToParentsViewModel;
    private javax.inject.Provider simpleAttdClassDetailViewModel;
    private javax.inject.Provider openBoardReadViewModel;
    private javax.inject.Provider simpleAttdClassListViewModel;
    private javax.inject.Provider grammarCheckViewModel;
    private javax.inject.Provider participationViewModel;
    private javax.inject.Provider simpleAttdNotificationSettingViewModel;
    private javax.inject.Provider imageVideoSettingViewModel;
    private javax.inject.Provider photoDetailViewModel;
    private javax.inject.Provider simpleAttdParentViewModel;
    private javax.inject.Provider talvaRiaViewModel;
    private javax.inject.Provider photoPurchaseBuyDetailViewModel;
    private javax.inject.Provider simpleAttdRollbookManageViewModel;
    private javax.inject.Provider adminMenuViewModel;
    private javax.inject.Provider photoPurchaseBuySelectChildViewModel;
    private javax.inject.Provider simpleAttdSettingViewModel;
    private javax.inject.Provider inviteFamilyViewModel;
    private javax.inject.Provider simpleAttdSettingsViewModel;
    private javax.inject.Provider simpleAttdStatisticsViewModel;
    private javax.inject.Provider alarmCenterNewViewModel;
    private javax.inject.Provider photoPurchaseBuySelectMonthViewModel;
    private javax.inject.Provider photoPurchaseBuySelectPreviewViewModel;
    private javax.inject.Provider photoPurchaseDetailViewModel;
    private javax.inject.Provider teacherCheersViewModel;
    private javax.inject.Provider joinConditionAgreeViewModel;
    private javax.inject.Provider photoPurchaseHistoryViewModel;
    private javax.inject.Provider teacherCheersViewModel2;
    private javax.inject.Provider joinIdPwdViewModel;
    private javax.inject.Provider photoPurchaseMainViewModel;
    private javax.inject.Provider translateSettingViewModel;
    private javax.inject.Provider albumReadViewModel;
    private javax.inject.Provider joinRegisterClassNewViewModel;
    private javax.inject.Provider photoPurchaseSendLinkViewModel;
    private javax.inject.Provider appAlarmSettingViewModel;
    private javax.inject.Provider belvoRaViewModel;
    private javax.inject.Provider appPushProblemViewModel;
    private javax.inject.Provider urgentNoticeViewModel;
    private javax.inject.Provider attdDetailTagChildViewModel;
    private javax.inject.Provider joinUserInfoViewModel;
    private javax.inject.Provider verificationViewModel;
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
    public Map<String, javax.inject.Provider> getHiltViewModelMap() {
      // The keys are fully qualified class names, so two classes with the same simple name can
      // both be listed. The two TeacherCheersViewModel entries below differ only by package and
      // map to separate fields. Guava's build() throws IllegalArgumentException on a duplicate
      // key, so a repeated name fails on every call rather than silently replacing a provider. The
      // expected size of 98 matches the 98 provider fields declared above. It only presizes the
      // builder, so a wrong count does not fail, but keep it in step when adding or removing an
      // entry. The map is rebuilt from the current field values on each call, and ImmutableMap
      // rejects null values with a NullPointerException. Every field listed here must therefore be
      // assigned before this method is first called.
      return ImmutableMap.<String, javax.inject.Provider>builderWithExpectedSize(98)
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
    private static final class SwitchingProvider implements javax.inject.Provider {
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
