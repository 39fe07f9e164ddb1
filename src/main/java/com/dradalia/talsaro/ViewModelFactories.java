package com.dradalia.talsaro;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.google.common.collect.ImmutableSet;
import repository.AppConfigApi;
import app.network.api.LogoutService;
import com.dradalia.talsaro.datacall.service.RingServiceMembersInjector;
import com.dradalia.talsaro.datacall.service.RingService;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService_MembersInjector;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.debug.DebugEtcFragmentMembersInjector;
import app.network.api.FamilyInviteService;
import app.preferences.PreferenceStore;
import com.dradalia.talsaro.DaggerViewModelFactories.AppComponentImpl;
import com.dradalia.talsaro.alarmcenter.AlarmCenterFragment;
import com.dradalia.talsaro.alarmcenter.AlarmCenterMembersInjector;
import com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector;
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.autoattd.AttdSettingViewModel;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivity;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingActivity;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyActivity;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementActivity;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerActivity;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModel;
import com.dradalia.talsaro.autoattd.tag.AttdManTagActivity;
import com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildActivity;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenActivity;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel;
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.calendar.CalendarListActivity;
import com.dradalia.talsaro.calendar.CalendarWriteActivity;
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
import com.dradalia.talsaro.data.repository.GrammarCheckRepositoryImpl;
import com.dradalia.talsaro.data.repository.InviteRepositoryImpl;
import com.dradalia.talsaro.data.repository.JoinRepositoryImpl;
import com.dradalia.talsaro.data.repository.KtIptvRepositoryImpl;
import com.dradalia.talsaro.data.repository.MealRepositoryImpl;
import com.dradalia.talsaro.data.repository.MemoryRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeFolderRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticePinRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeTalkRepositoryImpl;
import com.dradalia.talsaro.data.repository.PointMenuRepositoryImpl;
import com.dradalia.talsaro.data.repository.RecommendRepositoryImpl;
import com.dradalia.talsaro.data.repository.ReturnHomeRepositoryImpl;
import com.dradalia.talsaro.data.repository.SurveyRepositoryImpl;
import com.dradalia.talsaro.data.repository.TeacherRepositoryImpl;
import com.dradalia.talsaro.data.repository.TranslateRepositoryImpl;
import com.dradalia.talsaro.data.repository.VerificationRepositoryImpl;
import com.dradalia.talsaro.data.repository.WeatherRepositoryImpl;
import com.dradalia.talsaro.data.repository.WorkTimeRepositoryImpl;
import com.dradalia.talsaro.data.usecase.ScheduledContentUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CallUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CenterTokenUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassCreateUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassDeleteUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassEditUseCaseImpl;
import com.dradalia.talsaro.data.usecase.DomainUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ContentListUseCaseImpl;
import com.dradalia.talsaro.data.usecase.FamilyInviteUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetCenterModelUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetContractsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetEmploymentsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetEnrollmentsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetFilteredClassListUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetJoinDialCodeUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetNoticeParentListAllUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetWorkTimeListUseCaseImpl;
import com.dradalia.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl;
import com.dradalia.talsaro.data.usecase.LoginUseCaseImpl;
import com.dradalia.talsaro.data.usecase.PointMenuUseCaseImpl;
import com.dradalia.talsaro.data.usecase.RequestClassChildUseCaseImpl;
import com.dradalia.talsaro.data.usecase.TokenUseCaseImpl;
import com.dradalia.talsaro.datacall.MainDataCallFragment;
import com.dradalia.talsaro.datacall.MainDataCallFragment_MembersInjector;
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragment;
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragment;
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel;
import com.dradalia.talsaro.debug.DebugActivity;
import com.dradalia.talsaro.debug.DebugEtcFragment;
import com.dradalia.talsaro.debug.DebugEventPopupFragment;
import com.dradalia.talsaro.debug.DebugGcmFragment;
import com.dradalia.talsaro.docToView.DocumentConvertViewActivity;
import com.dradalia.talsaro.folder.select.FolderSelectActivity;
import com.dradalia.talsaro.folder.select.FolderSelectViewModel;
import com.dradalia.talsaro.folder.setting.FolderSettingActivity;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.fragment.MainErpFragment;
import com.dradalia.talsaro.fragment.MainErpFragment_MembersInjector;
import com.dradalia.talsaro.fragment.MainPhotoMallFragment;
import com.dradalia.talsaro.fragment.MainStoreFragment;
import com.dradalia.talsaro.fragment.RenewedMainContentsFragment;
import com.dradalia.talsaro.fragment.RenewedMainContentsFragment_MembersInjector;
import com.dradalia.talsaro.meal.MealListActivity;
import com.dradalia.talsaro.meal.MealListViewModel;
import com.dradalia.talsaro.meal.MealWriteActivity;
import com.dradalia.talsaro.meal.MealWriteViewModel;
import com.dradalia.talsaro.myinfo.MyInfoActivity;
import com.dradalia.talsaro.myinfo.MyInfoChangeFragment;
import com.dradalia.talsaro.myinfo.MyInfoChangeViewModel;
import com.dradalia.talsaro.myinfo.MyInfoFragment;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment_MembersInjector;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel;
import com.dradalia.talsaro.myinfo.MyInfoViewModel;
import com.dradalia.talsaro.myinfo.VerificationCodeFragment;
import com.dradalia.talsaro.notice.search.SearchNoticeActivity;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel;
import com.dradalia.talsaro.poll.CallingPollListActivity;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListFragment;
import com.dradalia.talsaro.presentation.album.AlbumListActivity;
import com.dradalia.talsaro.presentation.album.AlbumReadActivity;
import com.dradalia.talsaro.presentation.album.AlbumReadFragment;
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity;
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity;
import com.dradalia.talsaro.presentation.education.EducationListActivity;
import com.dradalia.talsaro.presentation.education.EducationManageActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicReadFragment;
import com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.entry.EntryViewModel;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivity;
import com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivity;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragment;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel;
import com.dradalia.talsaro.presentation.invite.InviteFamilyActivity;
import com.dradalia.talsaro.presentation.invite.InviteFamilyViewModel;
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;
import com.dradalia.talsaro.presentation.join.JoinActivity;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeFragment;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel;
import com.dradalia.talsaro.presentation.join.JoinIdPwdFragment;
import com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel;
import com.dradalia.talsaro.presentation.join.JoinUserInfoFragment;
import com.dradalia.talsaro.presentation.join.JoinUserInfoViewModel;
import com.dradalia.talsaro.presentation.join.JoinVerificationFragment;
import com.dradalia.talsaro.presentation.join.VerificationViewModel;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.presentation.login.LoginFragment;
import com.dradalia.talsaro.presentation.login.LoginFragmentMembersInjector;
import com.dradalia.talsaro.presentation.login.LoginViewModel;
import com.dradalia.talsaro.presentation.meal.MealReadActivity;
import com.dradalia.talsaro.presentation.meal.MealReadViewModel;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveFragment;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReadFragment;
import com.dradalia.talsaro.presentation.medication.MedicationReadViewModel;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivity;
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity;
import com.dradalia.talsaro.presentation.miscsub.AppLinkFragment;
import com.dradalia.talsaro.presentation.miscsub.AppVersionCheckFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListFragment;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModel;
import com.dradalia.talsaro.presentation.miscsub.MiscSubViewModel;
import com.dradalia.talsaro.presentation.miscsub.TranslateSelectLangFragment;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingDetailFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragment;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.notice.NoticeReadFragment;
import com.dradalia.talsaro.presentation.notice.NoticeReadViewModel;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.presentation.readviewpager.ReadPageCommentFragment;
import com.dradalia.talsaro.presentation.readviewpager.ReadPageFragment;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity;
import com.dradalia.talsaro.presentation.report.ReportArchiveListFragment;
import com.dradalia.talsaro.presentation.report.ReportListActivity;
import com.dradalia.talsaro.presentation.report.ReportReadActivity;
import com.dradalia.talsaro.presentation.report.ReportReadFragment;
import com.dradalia.talsaro.presentation.report.ReportReadViewModel;
import com.dradalia.talsaro.presentation.report.ReportWriteActivity;
import com.dradalia.talsaro.presentation.report.TeachersdayActivity;
import com.dradalia.talsaro.presentation.report.TeachersdayActivityMembersInjector;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadFragment;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity;
import com.dradalia.talsaro.presentation.widget.DateSettingFragment;
import com.dradalia.talsaro.presentation.widget.DateSettingViewModel;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountActivity;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountGuideFragment;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragment;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragmentMembersInjector;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookMainActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookRequestActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookSelectClassActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookAttendanceActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookFragment;
import com.dradalia.talsaro.rollbook.manual.RollbookFragmentMembersInjector;
import com.dradalia.talsaro.rollbook.manual.RollbookStatsActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel;
import com.dradalia.talsaro.rollbook.qr.RollBookAddMemberViewModel;
import com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel;
import com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookMainViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewActivity;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewFragment;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewMainFragment;
import com.dradalia.talsaro.ui.main.alarmcenter.NewsFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivity;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeListFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeReadFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragment;
import com.dradalia.talsaro.webview2.WebViewBridgeActivity;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import repository.AlarmCenterApi;
import repository.AlbumApi;
import repository.CenterApi;
import repository.CenterTokenRepository;
import repository.ChildApi;
import repository.ClassApi;
import repository.ContractApi;
import repository.DeviceRepository;
import repository.DomainConfig;
import repository.DraftBoxApi;
import repository.EmploymentApi;
import repository.EnrollmentApi;
import repository.GlobalRepository;
import repository.JoinRepository;
import repository.KinolinkSendBirdApi;
import repository.NoticeApi;
import repository.OAuthApi;
import repository.PhotoMemoryApi;
import repository.PointApi;
import repository.ReportApi;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;
import repository.WorkTimeApi;

/**
 * Holds the injection providers for one view-model scope. It keeps references to the singleton and
 * activity-retained components so bindings from those scopes can be reached without a lookup. It
 * also keeps the SavedStateHandle the scope was created with, and every read-pager view model
 * built here receives that same handle.
 */
public abstract class ViewModelFactories {

  private static final class ViewModelCImpl extends HiltViewModelMapBase {    private javax.inject.Provider centerTokenRepositoryProvider;

    private javax.inject.Provider centerTokenUseCaseProvider;

    private javax.inject.Provider memoryRepositoryProvider;

    private javax.inject.Provider noticePinRepositoryProvider;

    private javax.inject.Provider surveyRepositoryProvider;


    private final AppComponentImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Passed to each SwitchingProvider so a provider can call back into this instance's private
     * injectors and fields. Since it is this object, it exists before initialize runs, but the
     * fields it exposes do not.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    private final SavedStateHandle savedStateHandle;

    /**
     * Each factoryN is the bare switching provider for binding N. Where a providerN exists, it
     * wraps factoryN through DoubleCheck.provider, and callers that need that wrapping read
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
     * archive API, the user repository and the translate repository, all from the singleton
     * component. Each get() on a singleton accessor is made once for each injection.
     */
    private NoticeReadViewModel injectNoticeReadViewModel(NoticeReadViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandle);
      ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (app.preferences.PreferenceStore) singletonCImpl.appPreferenceProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) singletonCImpl.scheduledRepositoryProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (repository.UserRepository) singletonCImpl.userRepositoryProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (repository.TranslateRepository) singletonCImpl.translateRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the shared error handler is injected here. Every other dependency this view model needs
     * must reach it some other way.
     */
    private UrgentNoticeViewModel injectUrgentNoticeViewModel(UrgentNoticeViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private MiscSubViewModel injectMiscSubViewModel(MiscSubViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private MiscSubListViewModel injectMiscSubListViewModel(MiscSubListViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private MealWriteViewModel injectMealWriteViewModel(MealWriteViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Injects the same members, in the same order and from the same sources, as the notice-read
     * injector. If one of these two lists changes, the other should change with it, or the two
     * read screens will get different dependencies.
     */
    private MedicationReadViewModel injectMedicationReadViewModel(MedicationReadViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandle);
      ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (app.preferences.PreferenceStore) singletonCImpl.appPreferenceProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) singletonCImpl.scheduledRepositoryProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (repository.UserRepository) singletonCImpl.userRepositoryProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (repository.TranslateRepository) singletonCImpl.translateRepositoryProvider.get());
      return instance;
    }

    /**
     * Injects only the error handler, in the same way as the other single-member injectors.
     */
    private TranslateSettingViewModel injectTranslateSettingViewModel(
        TranslateSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private VerificationViewModel injectVerificationViewModel(VerificationViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private MyInfoViewModel injectMyInfoViewModel(MyInfoViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private MyInfoChangeViewModel injectMyInfoChangeViewModel(MyInfoChangeViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private MyInfoResetPasswordViewModel injectMyInfoResetPasswordViewModel(
        MyInfoResetPasswordViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Injects only the error handler. Nothing else is set on this view model by this component.
     */
    private NotifyAbsenceOperatingDaysSettingViewModel injectNotifyAbsenceOperatingDaysSettingViewModel(
        NotifyAbsenceOperatingDaysSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    // Creates the switching providers; the number picks the binding each one supplies.
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // This assignment order is kept so that each wrapper is created right after its factory:
      // factoryN, then providerN = DoubleCheck.provider(factoryN). A wrapper built before its
      // factory field is assigned would be handed null. A SwitchingProvider only records its index
      // here. Resolution waits until get() is called, so cross-references between indices do not
      // need to be in numeric order. This is why factory1 can come after factory2 through
      // factory5.
      this.factory0 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.factory2 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.provider2 = DoubleCheck.provider(factory2);
      this.factory3 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.provider3 = DoubleCheck.provider(factory3);
      this.factory4 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.provider4 = DoubleCheck.provider(factory4);
      this.factory5 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.provider5 = DoubleCheck.provider(factory5);
      // factory1 gets no wrapper. Its users reach it directly as the bare switching provider.
      this.factory1 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.factory6 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.factory8 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.provider8 = DoubleCheck.provider(factory8);
      this.factory7 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.factory10 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // provider10 is the provider the read-pager injectors use for TranslateRepository. Removing
      // this wrapper or renaming it breaks both the notice-read and medication-read injection.
      this.provider10 = DoubleCheck.provider(factory10);
      this.factory11 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.provider11 = DoubleCheck.provider(factory11);
      this.factory9 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.factory12 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.factory13 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.factory14 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.factory15 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.factory16 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.factory17 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.factory18 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.factory19 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.factory20 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.factory21 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.factory23 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.provider23 = DoubleCheck.provider(factory23);
      // Pattern for the numbered slots: when a wrapped slot is needed by a neighbouring unwrapped
      // one, the wrapped slot is assigned first (for example, 23 before 22, and 25 and 26 before
      // 24). Keep this grouping when adding a slot.
      this.factory22 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.factory25 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.provider25 = DoubleCheck.provider(factory25);
      this.factory26 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.provider26 = DoubleCheck.provider(factory26);
      this.factory24 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.factory27 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.factory28 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.factory29 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.factory30 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.factory31 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.factory32 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.factory33 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      // 36 and 35 are both wrapped before 34 is assigned. This follows the same grouping as the
      // other wrapped and unwrapped slots.
      this.factory36 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.provider36 = DoubleCheck.provider(factory36);
      this.factory35 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.provider35 = DoubleCheck.provider(factory35);
      this.factory34 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.factory37 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.factory39 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.provider39 = DoubleCheck.provider(factory39);
      this.factory38 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.factory41 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.provider41 = DoubleCheck.provider(factory41);
      this.factory40 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.factory42 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.factory44 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.provider44 = DoubleCheck.provider(factory44);
      this.factory43 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.factory45 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.factory47 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.provider47 = DoubleCheck.provider(factory47);
      this.factory46 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.factory50 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.provider50 = DoubleCheck.provider(factory50);
      this.factory49 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.provider49 = DoubleCheck.provider(factory49);
      this.factory48 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.factory51 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.factory52 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.factory54 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.provider54 = DoubleCheck.provider(factory54);
      this.factory53 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.factory55 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.factory56 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.factory58 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.provider58 = DoubleCheck.provider(factory58);
      this.factory57 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      // Slots 60 to 66 are each wrapped. 58, 65 and 66 are also exposed through static bridges, so
      // their wrappers must be assigned before any switching provider reads them.
      this.factory61 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.provider61 = DoubleCheck.provider(factory61);
      this.factory60 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.provider60 = DoubleCheck.provider(factory60);
      this.factory62 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.provider62 = DoubleCheck.provider(factory62);
      this.factory63 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.provider63 = DoubleCheck.provider(factory63);
      this.factory64 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.provider64 = DoubleCheck.provider(factory64);
      this.factory66 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.provider66 = DoubleCheck.provider(factory66);
      this.factory65 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.provider65 = DoubleCheck.provider(factory65);
      // factory59 is assigned only after all the wrapped slots from 60 to 66 exist.
      this.factory59 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.factory68 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.provider68 = DoubleCheck.provider(factory68);
      this.factory67 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.factory69 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.factory70 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      // This is the last slot assigned. The highest index here is 71, so any new binding needs
      // both a field and a line here with a matching index.
      this.factory71 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
    }

    // Static bridges through which the nested switching provider reaches private members.
    static TalsaroChildrenViewModel accessInjectTalsaroChildrenMembers(ViewModelCImpl component,
        TalsaroChildrenViewModel model) {
      // Returns the same instance it was given, after injection. This follows from each injector
      // returning its argument.
      return component.injectTalsaroChildrenViewModel(model);
    }

    static SimpleAttdRollbookManageViewModel accessInjectSimpleAttdRollbookManageMembers(
        ViewModelCImpl component, SimpleAttdRollbookManageViewModel model) {
      return component.injectSimpleAttdRollbookManageViewModel(model);
    }

    static LoginViewModel accessInjectLoginMembers(ViewModelCImpl component, LoginViewModel model) {
      return component.injectLoginViewModel(model);
    }

    static SimpleAttdSettingViewModel accessInjectSimpleAttdSettingMembers(ViewModelCImpl component,
        SimpleAttdSettingViewModel model) {
      return component.injectSimpleAttdSettingViewModel(model);
    }

    static MainViewModel accessInjectMainMembers(ViewModelCImpl component, MainViewModel model) {
      return component.injectMainViewModel(model);
    }

    static SimpleAttdSettingsViewModel accessInjectSimpleAttdSettingsMembers(
        ViewModelCImpl component, SimpleAttdSettingsViewModel model) {
      return component.injectSimpleAttdSettingsViewModel(model);
    }

    static MealListViewModel accessInjectMealListMembers(ViewModelCImpl component,
        MealListViewModel model) {
      return component.injectMealListViewModel(model);
    }

    static SimpleAttdStatisticsViewModel accessInjectSimpleAttdStatisticsMembers(
        ViewModelCImpl component, SimpleAttdStatisticsViewModel model) {
      return component.injectSimpleAttdStatisticsViewModel(model);
    }

    static MealReadViewModel accessInjectMealReadMembers(ViewModelCImpl component,
        MealReadViewModel model) {
      return component.injectMealReadViewModel(model);
    }

    static TeacherCheersViewModel accessInjectTeacherCheersMembers(ViewModelCImpl component,
        TeacherCheersViewModel model) {
      return component.injectTeacherCheersViewModel(model);
    }

    static MealWriteViewModel accessInjectMealWriteMembers(ViewModelCImpl component,
        MealWriteViewModel model) {
      return component.injectMealWriteViewModel(model);
    }

    static TranslateSettingViewModel accessInjectTranslateSettingMembers(ViewModelCImpl component,
        TranslateSettingViewModel model) {
      return component.injectTranslateSettingViewModel(model);
    }

    static MedicationReadViewModel accessInjectMedicationReadMembers(ViewModelCImpl component,
        MedicationReadViewModel model) {
      return component.injectMedicationReadViewModel(model);
    }

    static UrgentNoticeViewModel accessInjectUrgentNoticeMembers(ViewModelCImpl component,
        UrgentNoticeViewModel model) {
      return component.injectUrgentNoticeViewModel(model);
    }

    static MiscSubListViewModel accessInjectMiscSubListMembers(ViewModelCImpl component,
        MiscSubListViewModel model) {
      return component.injectMiscSubListViewModel(model);
    }

    static VerificationViewModel accessInjectVerificationMembers(ViewModelCImpl component,
        VerificationViewModel model) {
      return component.injectVerificationViewModel(model);
    }

    static MiscSubViewModel accessInjectMiscSubMembers(ViewModelCImpl component,
        MiscSubViewModel model) {
      return component.injectMiscSubViewModel(model);
    }

    static MyInfoChangeViewModel accessInjectMyInfoChangeMembers(ViewModelCImpl component,
        MyInfoChangeViewModel model) {
      return component.injectMyInfoChangeViewModel(model);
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
        private javax.inject.Provider providerE;
        private javax.inject.Provider providerE1;
        private javax.inject.Provider providerG1;
        private javax.inject.Provider providerJ;
        private javax.inject.Provider providerK0;
        private javax.inject.Provider providerM0;
        private javax.inject.Provider providerP;
        private javax.inject.Provider providerR1;
        private javax.inject.Provider providerS1;
        private javax.inject.Provider providerT1;
        private javax.inject.Provider providerU;
        private javax.inject.Provider providerU1;
        private javax.inject.Provider providerV1;
        private javax.inject.Provider providerW1;
        private javax.inject.Provider providerX;
        private javax.inject.Provider providerX0;
        private javax.inject.Provider providerX1;
        private javax.inject.Provider providerY;
        private javax.inject.Provider providerY0;
        private javax.inject.Provider providerY1;
        private javax.inject.Provider providerZ;
        private javax.inject.Provider providerZ0;
        private javax.inject.Provider providerZ1;
        private javax.inject.Provider providera0;
        private javax.inject.Provider providera1;
        private javax.inject.Provider providera2;
        private javax.inject.Provider providerb0;
        private javax.inject.Provider providerb1;
        private javax.inject.Provider providerb2;
        private javax.inject.Provider providerc0;
        private javax.inject.Provider providerc1;
        private javax.inject.Provider providerc2;
        private javax.inject.Provider providerd0;
        private javax.inject.Provider providerd1;
        private javax.inject.Provider providerd2;
        private javax.inject.Provider providere;
        private javax.inject.Provider providere0;
        private javax.inject.Provider providere1;
        private javax.inject.Provider providere2;
        private javax.inject.Provider providerf;
        private javax.inject.Provider providerf0;
        private javax.inject.Provider providerf1;
        private javax.inject.Provider providerf2;
        private javax.inject.Provider providerg;
        private javax.inject.Provider providerg0;
        private javax.inject.Provider providerg1;
        private javax.inject.Provider providerg2;
        private javax.inject.Provider providerh;
        private javax.inject.Provider providerh0;
        private javax.inject.Provider providerh1;
        private javax.inject.Provider providerh2;
        private javax.inject.Provider provideri;
        private javax.inject.Provider provideri0;
        private javax.inject.Provider provideri1;
        private javax.inject.Provider provideri2;
        private javax.inject.Provider providerj;
        private javax.inject.Provider providerj0;
        private javax.inject.Provider providerj1;
        private javax.inject.Provider providerj2;
        private javax.inject.Provider providerk;
        private javax.inject.Provider providerk0;
        private javax.inject.Provider providerk1;
        private javax.inject.Provider providerk2;
        private javax.inject.Provider providerl;
        private javax.inject.Provider providerl0;
        private javax.inject.Provider providerl1;
        private javax.inject.Provider providerl2;
        private javax.inject.Provider providerm;
        private javax.inject.Provider providerm0;
        private javax.inject.Provider providerm1;
        private javax.inject.Provider providerm2;
        private javax.inject.Provider providero0;
        private javax.inject.Provider providerq;
        private javax.inject.Provider translateRepositoryProvider;
        private javax.inject.Provider providerv;

        /**
         * Each injector fetches the error handler from the provider at the moment of injection, so
         * every instance gets whatever that provider returns at that time. The cast narrows the
         * provider's result to the handler type. A provider bound to another type would fail here
         * at runtime with ClassCastException, not at compile time.
         */
        private AttendanceNotificationSettingViewModel injectAttendanceNotificationSettingViewModel(
                AttendanceNotificationSettingViewModel instance) {
            // The error handler is the only base field these models take. A view model that needs
            // more base fields must get its own injector, following the read-pager ones.
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private PinNoticeSettingViewModel injectPinNoticeSettingViewModel(
                PinNoticeSettingViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        // Static bridges let the nested providers run the member injectors.
        static AttdManReaderViewModel accessInjectAttdManReaderViewModel(ViewModelCImpl component,
                AttdManReaderViewModel instance) {
            // The component argument must not be null, or this call throws NullPointerException.
            return component.injectAttdManReaderViewModel(instance);
        }


        /**
         * Injection happens after construction. Fields set here are not yet set while the
         * constructor runs, so a constructor must not use the error handler.
         */
        private BodyTemperatureDetailRecordViewModel injectBodyTemperatureDetailRecordViewModel(
                BodyTemperatureDetailRecordViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private QRScanReaderViewModel injectQRScanReaderViewModel(QRScanReaderViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        static AttdManTagViewModel accessInjectAttdManTagViewModel(ViewModelCImpl component,
                AttdManTagViewModel instance) {
            return component.injectAttdManTagViewModel(instance);
        }


        private BodyTemperatureInputViewModel injectBodyTemperatureInputViewModel(
                BodyTemperatureInputViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private QRScanTagViewModel injectQRScanTagViewModel(QRScanTagViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        static AttdSettingPartnerViewModel accessInjectAttdSettingPartnerViewModel(ViewModelCImpl component,
                AttdSettingPartnerViewModel instance) {
            return component.injectAttdSettingPartnerViewModel(instance);
        }


        private BodyTemperatureRecordViewModel injectBodyTemperatureRecordViewModel(
                BodyTemperatureRecordViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private QrAttdSettingViewModel injectQrAttdSettingViewModel(QrAttdSettingViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        /**
         * Static accessor for a private provider field. Nested provider classes use it to read the
         * field without holding a private reference. It returns the field as it is at the call,
         * which is null until the field has been assigned.
         */
        static javax.inject.Provider getProviderq(ViewModelCImpl component) {
            return component.providerq;
        }

        static AttdSettingViewModel accessInjectAttdSettingViewModel(ViewModelCImpl component,
                AttdSettingViewModel instance) {
            return component.injectAttdSettingViewModel(instance);
        }

        static BelvoRaViewModel accessInjectBelvoRaViewModel(ViewModelCImpl component,
                BelvoRaViewModel instance) {
            return component.injectBelvoRaViewModel(instance);
        }

        private CallListChildViewModel injectCallListChildViewModel(CallListChildViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private QrRollBookSelectClassViewModel injectQrRollBookSelectClassViewModel(
                QrRollBookSelectClassViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        /**
         * Accessor for a provider field. It gives back the current field value and does no lazy
         * creation.
         */
        static javax.inject.Provider getProviderR1(ViewModelCImpl component) {
            return component.providerR1;
        }

        static AttendanceNotificationSettingViewModel accessInjectAttendanceNotificationSettingViewModel(
                ViewModelCImpl component, AttendanceNotificationSettingViewModel instance) {
            return component.injectAttendanceNotificationSettingViewModel(instance);
        }

        static PinNoticeSettingViewModel accessInjectPinNoticeSettingViewModel(ViewModelCImpl component,
                PinNoticeSettingViewModel instance) {
            return component.injectPinNoticeSettingViewModel(instance);
        }

        private CallListTeacherViewModel injectCallListTeacherViewModel(CallListTeacherViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private RecentHistoryViewModel injectRecentHistoryViewModel(RecentHistoryViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        static javax.inject.Provider getProviderV1(ViewModelCImpl component) {
            return component.providerV1;
        }

        static BodyTemperatureDetailRecordViewModel accessInjectBodyTemperatureDetailRecordViewModel(
                ViewModelCImpl component, BodyTemperatureDetailRecordViewModel instance) {
            return component.injectBodyTemperatureDetailRecordViewModel(instance);
        }

        static QRScanReaderViewModel accessInjectQRScanReaderViewModel(ViewModelCImpl component,
                QRScanReaderViewModel instance) {
            return component.injectQRScanReaderViewModel(instance);
        }

        private CenterUniqueKeyViewModel injectCenterUniqueKeyViewModel(
                CenterUniqueKeyViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private ReminderSettingViewModel injectReminderSettingViewModel(
                ReminderSettingViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        static javax.inject.Provider getProviderE1(ViewModelCImpl component) {
            return component.providerE1;
        }

        static BodyTemperatureInputViewModel accessInjectBodyTemperatureInputViewModel(ViewModelCImpl component,
                BodyTemperatureInputViewModel instance) {
            return component.injectBodyTemperatureInputViewModel(instance);
        }

        static QRScanTagViewModel accessInjectQRScanTagViewModel(ViewModelCImpl component,
                QRScanTagViewModel instance) {
            return component.injectQRScanTagViewModel(instance);
        }

        private ConnectingViewModel injectConnectingViewModel(ConnectingViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private ReportReadViewModel injectReportReadViewModel(ReportReadViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            // Read-pager models also get the base fields of the read view pager: this component's
            // own saved state handle, then the preference store, scheduled repository, user
            // repository and translate repository. The same five calls, in the same order, appear
            // in the ReturnHome and EducationTopic injectors; a field added to that base type must
            // be added to all three.
            ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandle);
            ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (app.preferences.PreferenceStore) singletonCImpl.appPreferenceProvider.get());
            ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) singletonCImpl.scheduledRepositoryProvider.get());
            ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (repository.UserRepository) singletonCImpl.userRepositoryProvider.get());
            ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (repository.TranslateRepository) singletonCImpl.translateRepositoryProvider.get());
            return instance;
        }

        static javax.inject.Provider getProviderG1(ViewModelCImpl component) {
            return component.providerG1;
        }

        static BodyTemperatureRecordViewModel accessInjectBodyTemperatureRecordViewModel(ViewModelCImpl component,
                BodyTemperatureRecordViewModel instance) {
            return component.injectBodyTemperatureRecordViewModel(instance);
        }

        static QrAttdSettingViewModel accessInjectQrAttdSettingViewModel(ViewModelCImpl component,
                QrAttdSettingViewModel instance) {
            return component.injectQrAttdSettingViewModel(instance);
        }

        private ConsultationSettingViewModel injectConsultationSettingViewModel(
                ConsultationSettingViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private ReturnHomeReadViewModel injectReturnHomeReadViewModel(ReturnHomeReadViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            // Same read-pager field set and order as the ReportRead injector. This method keeps
            // the same rule: error handler first, then the pager fields.
            ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandle);
            ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (app.preferences.PreferenceStore) singletonCImpl.appPreferenceProvider.get());
            ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) singletonCImpl.scheduledRepositoryProvider.get());
            ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (repository.UserRepository) singletonCImpl.userRepositoryProvider.get());
            ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (repository.TranslateRepository) singletonCImpl.translateRepositoryProvider.get());
            return instance;
        }

        static javax.inject.Provider getProvideri(ViewModelCImpl component) {
            return component.provideri;
        }

        static CallListChildViewModel accessInjectCallListChildViewModel(ViewModelCImpl component,
                CallListChildViewModel instance) {
            return component.injectCallListChildViewModel(instance);
        }

        static QrRollBookSelectClassViewModel accessInjectQrRollBookSelectClassViewModel(ViewModelCImpl component,
                QrRollBookSelectClassViewModel instance) {
            return component.injectQrRollBookSelectClassViewModel(instance);
        }

        private DateSettingViewModel injectDateSettingViewModel(DateSettingViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private RollBookAddMemberViewModel injectRollBookAddMemberViewModel(
                RollBookAddMemberViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        static javax.inject.Provider getProviderk(ViewModelCImpl component) {
            return component.providerk;
        }

        static CallListTeacherViewModel accessInjectCallListTeacherViewModel(ViewModelCImpl component,
                CallListTeacherViewModel instance) {
            return component.injectCallListTeacherViewModel(instance);
        }

        static RecentHistoryViewModel accessInjectRecentHistoryViewModel(ViewModelCImpl component,
                RecentHistoryViewModel instance) {
            return component.injectRecentHistoryViewModel(instance);
        }

        private DeleteAccountViewModel injectDeleteAccountViewModel(DeleteAccountViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private RollBookDetailViewModel injectRollBookDetailViewModel(RollBookDetailViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        static javax.inject.Provider getProviderm(ViewModelCImpl component) {
            return component.providerm;
        }

        static CenterUniqueKeyViewModel accessInjectCenterUniqueKeyViewModel(ViewModelCImpl component,
                CenterUniqueKeyViewModel instance) {
            return component.injectCenterUniqueKeyViewModel(instance);
        }

        static ReminderSettingViewModel accessInjectReminderSettingViewModel(ViewModelCImpl component,
                ReminderSettingViewModel instance) {
            return component.injectReminderSettingViewModel(instance);
        }

        private EducationTopicReadViewModel injectEducationTopicReadViewModel(
                EducationTopicReadViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            // Third copy of the read-pager field injection. Keep it in step with the ReportRead
            // and ReturnHome injectors.
            ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandle);
            ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (app.preferences.PreferenceStore) singletonCImpl.appPreferenceProvider.get());
            ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) singletonCImpl.scheduledRepositoryProvider.get());
            ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (repository.UserRepository) singletonCImpl.userRepositoryProvider.get());
            ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (repository.TranslateRepository) singletonCImpl.translateRepositoryProvider.get());
            return instance;
        }

        private RollBookRequestViewModel injectRollBookRequestViewModel(RollBookRequestViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        static javax.inject.Provider getProviderg(ViewModelCImpl component) {
            return component.providerg;
        }

        static ConnectingViewModel accessInjectConnectingViewModel(ViewModelCImpl component,
                ConnectingViewModel instance) {
            return component.injectConnectingViewModel(instance);
        }

        /**
         * Bridge into the read-pager injector. The instance gets this component's saved state
         * handle, so it must be called on the component made for this view model.
         */
        static ReportReadViewModel accessInjectReportReadViewModel(ViewModelCImpl component,
                ReportReadViewModel instance) {
            return component.injectReportReadViewModel(instance);
        }

        private EntryViewModel injectEntryViewModel(EntryViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private RollbookAttendanceAdjustViewModel injectRollbookAttendanceAdjustViewModel(
                RollbookAttendanceAdjustViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        static javax.inject.Provider getProviderM0(ViewModelCImpl component) {
            return component.providerM0;
        }

        static ConsultationSettingViewModel accessInjectConsultationSettingViewModel(ViewModelCImpl component,
                ConsultationSettingViewModel instance) {
            return component.injectConsultationSettingViewModel(instance);
        }

        /**
         * Bridge for ReturnHome. It carries the same handle rule as the ReportRead bridge.
         */
        static ReturnHomeReadViewModel accessInjectReturnHomeReadViewModel(ViewModelCImpl component,
                ReturnHomeReadViewModel instance) {
            return component.injectReturnHomeReadViewModel(instance);
        }

        private ExperienceVideoViewModel injectExperienceVideoViewModel(
                ExperienceVideoViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private RollbookAttendanceViewModel injectRollbookAttendanceViewModel(
                RollbookAttendanceViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        /**
         * Accessor for a provider field, read at the time of the call.
         */
        static javax.inject.Provider getProviderv(ViewModelCImpl component) {
            return component.providerv;
        }

        static DateSettingViewModel accessInjectDateSettingViewModel(ViewModelCImpl component,
                DateSettingViewModel instance) {
            return component.injectDateSettingViewModel(instance);
        }

        static RollBookAddMemberViewModel accessInjectRollBookAddMemberViewModel(ViewModelCImpl component,
                RollBookAddMemberViewModel instance) {
            return component.injectRollBookAddMemberViewModel(instance);
        }

        private ExtraServiceSettingViewModel injectExtraServiceSettingViewModel(
                ExtraServiceSettingViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private RollbookCalendarViewModel injectRollbookCalendarViewModel(
                RollbookCalendarViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        /**
         * Accessor for a provider field, read at the time of the call.
         */
        static javax.inject.Provider getProvidero0(ViewModelCImpl component) {
            return component.providero0;
        }

        static DeleteAccountViewModel accessInjectDeleteAccountViewModel(ViewModelCImpl component,
                DeleteAccountViewModel instance) {
            return component.injectDeleteAccountViewModel(instance);
        }

        static RollBookDetailViewModel accessInjectRollBookDetailViewModel(ViewModelCImpl component,
                RollBookDetailViewModel instance) {
            return component.injectRollBookDetailViewModel(instance);
        }

        private FolderSelectViewModel injectFolderSelectViewModel(FolderSelectViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private RollbookMainViewModel injectRollbookMainViewModel(RollbookMainViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        static javax.inject.Provider getProviderK0(ViewModelCImpl component) {
            return component.providerK0;
        }

        /**
         * Bridge for EducationTopic. It carries the same handle rule as the ReportRead bridge.
         */
        static EducationTopicReadViewModel accessInjectEducationTopicReadViewModel(ViewModelCImpl component,
                EducationTopicReadViewModel instance) {
            return component.injectEducationTopicReadViewModel(instance);
        }

        static RollBookRequestViewModel accessInjectRollBookRequestViewModel(ViewModelCImpl component,
                RollBookRequestViewModel instance) {
            return component.injectRollBookRequestViewModel(instance);
        }

        private FolderSettingViewModel injectFolderSettingViewModel(FolderSettingViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

        private RollbookNonCheckedAllSignViewModel injectRollbookNonCheckedAllSignViewModel(
                RollbookNonCheckedAllSignViewModel instance) {
            BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
            return instance;
        }

    private javax.inject.Provider provider1;

    private javax.inject.Provider provider6;

    private javax.inject.Provider provider7;

    private javax.inject.Provider provider9;

    private javax.inject.Provider provider12;

    private javax.inject.Provider provider13;

    private javax.inject.Provider provider14;

    private javax.inject.Provider provider15;

    private javax.inject.Provider provider16;

    private javax.inject.Provider provider17;

    private javax.inject.Provider provider18;

    private javax.inject.Provider provider19;

    private javax.inject.Provider provider20;

    private javax.inject.Provider provider21;

    private javax.inject.Provider provider22;

    private javax.inject.Provider provider24;

    private javax.inject.Provider provider27;

    private javax.inject.Provider provider28;

    private javax.inject.Provider provider29;

    private javax.inject.Provider provider30;

    private javax.inject.Provider provider31;

    private javax.inject.Provider provider32;

    private javax.inject.Provider provider33;

    private javax.inject.Provider provider34;

    private javax.inject.Provider provider37;

    private javax.inject.Provider provider38;

    private javax.inject.Provider provider40;

    private javax.inject.Provider provider42;

    private javax.inject.Provider provider43;

    private javax.inject.Provider provider45;

    private javax.inject.Provider provider46;

    private javax.inject.Provider provider48;

    private javax.inject.Provider provider51;

    private javax.inject.Provider provider52;

    private javax.inject.Provider provider53;

    private javax.inject.Provider provider55;

    private javax.inject.Provider provider56;

    private javax.inject.Provider provider57;

    private javax.inject.Provider provider59;

    private javax.inject.Provider provider67;

    // Static accessors to the private providers and member injectors.
    static javax.inject.Provider getProvider23(ViewModelCImpl viewModelCImpl) {
      // Static accessor that takes the component explicitly rather than using this. A null
      // viewModelCImpl throws a NullPointerException. The field is returned as it is, so it is
      // null if it has not been assigned yet.
      return viewModelCImpl.provider23;
    }

    static EntryViewModel accessInjectEntryViewModel(ViewModelCImpl viewModelCImpl, EntryViewModel instance) {
      // Delegates to the private injector and hands back the same instance it was given, so
      // callers can inject and use the result in one expression.
      return viewModelCImpl.injectEntryViewModel(instance);
    }

    static RollbookAttendanceAdjustViewModel accessInjectRollbookAttendanceAdjustViewModel(ViewModelCImpl viewModelCImpl, RollbookAttendanceAdjustViewModel instance) {
      return viewModelCImpl.injectRollbookAttendanceAdjustViewModel(instance);
    }

    private GrammarCheckViewModel injectGrammarCheckViewModel(GrammarCheckViewModel instance) {
      // The handler is set after the view model is constructed. Code that runs in the constructor
      // therefore cannot see it yet. get() is called on every injection instead of being cached in
      // this class, so whether two view models share a handler depends only on how
      // kApiErrorProvider scopes it.
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      // Returns the argument itself, not a copy, so the caller keeps working with the object it
      // passed in.
      return instance;
    }

    /**
     * Same single step as the other injectors: only the error handler is set, and no other member
     * is touched.
     */
    private RollbookStatsViewModel injectRollbookStatsViewModel(RollbookStatsViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Same contract as getProvider23: a null component throws, and an unassigned field comes back
     * as null.
     */
    static javax.inject.Provider getProvider49(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider49;
    }

    /**
     * Pass-through to the private injector. The instance must already be constructed, because
     * injection only sets members on it.
     */
    static ExperienceVideoViewModel accessInjectExperienceVideoViewModel(ViewModelCImpl viewModelCImpl, ExperienceVideoViewModel instance) {
      return viewModelCImpl.injectExperienceVideoViewModel(instance);
    }

    static RollbookAttendanceViewModel accessInjectRollbookAttendanceViewModel(ViewModelCImpl viewModelCImpl, RollbookAttendanceViewModel instance) {
      return viewModelCImpl.injectRollbookAttendanceViewModel(instance);
    }

    /**
     * Only the error handler is injected. Any other dependency of this view model has to come in
     * through its constructor.
     */
    private ImageVideoSettingViewModel injectImageVideoSettingViewModel(ImageVideoSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private RollbookTimeSettingViewModel injectRollbookTimeSettingViewModel(RollbookTimeSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider60(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider60;
    }

    static ExtraServiceSettingViewModel accessInjectExtraServiceSettingViewModel(ViewModelCImpl viewModelCImpl, ExtraServiceSettingViewModel instance) {
      return viewModelCImpl.injectExtraServiceSettingViewModel(instance);
    }

    static RollbookCalendarViewModel accessInjectRollbookCalendarViewModel(ViewModelCImpl viewModelCImpl, RollbookCalendarViewModel instance) {
      return viewModelCImpl.injectRollbookCalendarViewModel(instance);
    }

    /**
     * Same error-handler injection. A null instance would throw inside
     * BaseViewModelMembersInjector, not here.
     */
    private InviteFamilyViewModel injectInviteFamilyViewModel(InviteFamilyViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SearchNoticeViewModel injectSearchNoticeViewModel(SearchNoticeViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider36(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider36;
    }

    static FolderSelectViewModel accessInjectFolderSelectViewModel(ViewModelCImpl viewModelCImpl, FolderSelectViewModel instance) {
      return viewModelCImpl.injectFolderSelectViewModel(instance);
    }

    static RollbookMainViewModel accessInjectRollbookMainViewModel(ViewModelCImpl viewModelCImpl, RollbookMainViewModel instance) {
      return viewModelCImpl.injectRollbookMainViewModel(instance);
    }

    /**
     * Each injector differs only in its parameter type. Keep the body identical across them so
     * that every BaseViewModel subtype gets its handler the same way.
     */
    private JoinConditionAgreeViewModel injectJoinConditionAgreeViewModel(JoinConditionAgreeViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdChildDetailViewModel injectSimpleAttdChildDetailViewModel(SimpleAttdChildDetailViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider44(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider44;
    }

    static FolderSettingViewModel accessInjectFolderSettingViewModel(ViewModelCImpl viewModelCImpl, FolderSettingViewModel instance) {
      return viewModelCImpl.injectFolderSettingViewModel(instance);
    }

    /**
     * The parameter list is split over two lines only for width. The contract is the same as the
     * single-line accessors.
     */
    static RollbookNonCheckedAllSignViewModel accessInjectRollbookNonCheckedAllSignViewModel(ViewModelCImpl viewModelCImpl,
        RollbookNonCheckedAllSignViewModel instance) {
      return viewModelCImpl.injectRollbookNonCheckedAllSignViewModel(instance);
    }

    private JoinIdPwdViewModel injectJoinIdPwdViewModel(JoinIdPwdViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdClassDetailViewModel injectSimpleAttdClassDetailViewModel(SimpleAttdClassDetailViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider64(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider64;
    }

    /**
     * Paired with the private injectGrammarCheckViewModel above. Accessor and injector must stay
     * in step when a view model is added or removed.
     */
    static GrammarCheckViewModel accessInjectGrammarCheckViewModel(ViewModelCImpl viewModelCImpl, GrammarCheckViewModel instance) {
      return viewModelCImpl.injectGrammarCheckViewModel(instance);
    }

    static RollbookStatsViewModel accessInjectRollbookStatsViewModel(ViewModelCImpl viewModelCImpl, RollbookStatsViewModel instance) {
      return viewModelCImpl.injectRollbookStatsViewModel(instance);
    }

    private JoinRegisterClassNewViewModel injectJoinRegisterClassNewViewModel(JoinRegisterClassNewViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdClassListViewModel injectSimpleAttdClassListViewModel(SimpleAttdClassListViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider50(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider50;
    }

    static ImageVideoSettingViewModel accessInjectImageVideoSettingViewModel(ViewModelCImpl viewModelCImpl, ImageVideoSettingViewModel instance) {
      return viewModelCImpl.injectImageVideoSettingViewModel(instance);
    }

    static RollbookTimeSettingViewModel accessInjectRollbookTimeSettingViewModel(ViewModelCImpl viewModelCImpl, RollbookTimeSettingViewModel instance) {
      return viewModelCImpl.injectRollbookTimeSettingViewModel(instance);
    }

    private JoinUserInfoViewModel injectJoinUserInfoViewModel(JoinUserInfoViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdNotificationSettingViewModel injectSimpleAttdNotificationSettingViewModel(SimpleAttdNotificationSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider25(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider25;
    }

    static InviteFamilyViewModel accessInjectInviteFamilyViewModel(ViewModelCImpl viewModelCImpl, InviteFamilyViewModel instance) {
      return viewModelCImpl.injectInviteFamilyViewModel(instance);
    }

    static SearchNoticeViewModel accessInjectSearchNoticeViewModel(ViewModelCImpl viewModelCImpl, SearchNoticeViewModel instance) {
      return viewModelCImpl.injectSearchNoticeViewModel(instance);
    }

    /**
     * Injecting the handler here assumes KidConnectionManagementViewModel extends the type
     * accepted by injectErrorHandler. Otherwise this call would not compile.
     */
    private KidConnectionManagementViewModel injectKidConnectionManagementViewModel(KidConnectionManagementViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdParentViewModel injectSimpleAttdParentViewModel(SimpleAttdParentViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider39(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider39;
    }

    static JoinConditionAgreeViewModel accessInjectJoinConditionAgreeViewModel(ViewModelCImpl viewModelCImpl, JoinConditionAgreeViewModel instance) {
      return viewModelCImpl.injectJoinConditionAgreeViewModel(instance);
    }

    static SimpleAttdChildDetailViewModel accessInjectSimpleAttdChildDetailViewModel(ViewModelCImpl viewModelCImpl,
        SimpleAttdChildDetailViewModel instance) {
      return viewModelCImpl.injectSimpleAttdChildDetailViewModel(instance);
    }

    private TalsaroChildrenViewModel injectTalsaroChildrenViewModel(TalsaroChildrenViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdRollbookManageViewModel injectSimpleAttdRollbookManageViewModel(SimpleAttdRollbookManageViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider35(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider35;
    }

    static JoinIdPwdViewModel accessInjectJoinIdPwdViewModel(ViewModelCImpl viewModelCImpl, JoinIdPwdViewModel instance) {
      return viewModelCImpl.injectJoinIdPwdViewModel(instance);
    }

    static SimpleAttdClassDetailViewModel accessInjectSimpleAttdClassDetailViewModel(ViewModelCImpl viewModelCImpl,
        SimpleAttdClassDetailViewModel instance) {
      return viewModelCImpl.injectSimpleAttdClassDetailViewModel(instance);
    }

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdSettingViewModel injectSimpleAttdSettingViewModel(SimpleAttdSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider68(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider68;
    }

    static JoinRegisterClassNewViewModel accessInjectJoinRegisterClassNewViewModel(ViewModelCImpl viewModelCImpl,
        JoinRegisterClassNewViewModel instance) {
      return viewModelCImpl.injectJoinRegisterClassNewViewModel(instance);
    }

    static SimpleAttdClassListViewModel accessInjectSimpleAttdClassListViewModel(ViewModelCImpl viewModelCImpl,
        SimpleAttdClassListViewModel instance) {
      return viewModelCImpl.injectSimpleAttdClassListViewModel(instance);
    }

    /**
     * MainViewModel is referenced without an import, so it resolves from this class's own package.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdSettingsViewModel injectSimpleAttdSettingsViewModel(SimpleAttdSettingsViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider21(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider21;
    }

    static JoinUserInfoViewModel accessInjectJoinUserInfoViewModel(ViewModelCImpl viewModelCImpl, JoinUserInfoViewModel instance) {
      return viewModelCImpl.injectJoinUserInfoViewModel(instance);
    }

    static SimpleAttdNotificationSettingViewModel accessInjectSimpleAttdNotificationSettingViewModel(ViewModelCImpl viewModelCImpl,
        SimpleAttdNotificationSettingViewModel instance) {
      return viewModelCImpl.injectSimpleAttdNotificationSettingViewModel(instance);
    }

    /**
     * MealListViewModel comes from the meal package, while MealReadViewModel comes from
     * presentation.meal. The two are distinct types, each with its own injector.
     */
    private MealListViewModel injectMealListViewModel(MealListViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdStatisticsViewModel injectSimpleAttdStatisticsViewModel(SimpleAttdStatisticsViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    static javax.inject.Provider getProvider41(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.provider41;
    }

    static KidConnectionManagementViewModel accessInjectKidConnectionManagementViewModel(ViewModelCImpl viewModelCImpl,
        KidConnectionManagementViewModel instance) {
      return viewModelCImpl.injectKidConnectionManagementViewModel(instance);
    }

    static SimpleAttdParentViewModel accessInjectSimpleAttdParentViewModel(ViewModelCImpl viewModelCImpl,
        SimpleAttdParentViewModel instance) {
      return viewModelCImpl.injectSimpleAttdParentViewModel(instance);
    }

    /**
     * Same error-handler step as MealListViewModel, kept as a separate method because the
     * parameter type differs.
     */
    private MealReadViewModel injectMealReadViewModel(MealReadViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Last injector in the class. Like the rest, it sets exactly one member and returns the
     * instance it received.
     */
    private TeacherCheersViewModel injectTeacherCheersViewModel(TeacherCheersViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }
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

    // Maps each view model's class name to the provider that creates it.
    @Override
    public Map getHiltViewModelMap() {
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
    private ViewModelCImpl(AppComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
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
      private final AppComponentImpl singletonCImpl;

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
      SwitchingProvider(AppComponentImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Picks the branch in create(). The value must match one of the case labels 0 to 99,
       * otherwise create() throws. Renumbering a case without changing every place that builds a
       * provider with that id sends requests to the wrong binding.
       */

      // Builds the binding that belongs to this provider's switch id.
      private Object create() {
        // Each case returns Object, and callers cast the result to the type they expect. The id a
        // provider is built with must therefore point at a case returning that type, or the
        // failure shows up only at the caller's cast. Cases that build view models run the
        // matching inject method on the new instance before returning it, so members are injected
        // only after the constructor has finished.
        switch (id) {
          case 0:
            // Uses the same application-wide use case that case 19 uses. Two settings screens can
            // therefore read the same attendance notification settings.
            return viewModelCImpl.injectAbsenceNotificationSettingViewModel(com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModelFactory.newInstance((com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase) singletonCImpl.attendanceNotificationSettingUseCaseProvider.get()));

          case 1:
            {

              // The four class dependencies all come through this component's accessors. Case 2
              // builds the repository, and cases 3 to 5 each get it through the same accessor, so
              // the use cases and the view model work against whatever repository instance that
              // accessor returns.
              return viewModelCImpl.injectTalvaRiaViewModel(com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (repository.ClassApi) singletonCImpl.classApiProvider.get(), (app.network.api.ClassCreateService) singletonCImpl.classCreateServiceProvider.get(), (app.network.api.ClassDeleteService) singletonCImpl.classDeleteServiceProvider.get(), (app.network.api.ClassEditService) singletonCImpl.classEditServiceProvider.get()));

            }
          case 2:
            // A no-argument constructor, so this case creates a new repository every time it runs.
            // Whether callers share one instance depends on the provider held in the matching
            // field, not on this line.
            return new ClassRepositoryImpl();

          case 3:
            // The repository is fetched when this use case is built, not on each use. A later
            // change to the provider does not reach an existing use case.
            return new ClassCreateUseCaseImpl((ClassApi) viewModelCImpl.classRepositoryImplProvider.get());

          case 4:
            return new ClassDeleteUseCaseImpl((ClassApi) viewModelCImpl.classRepositoryImplProvider.get());

          case 5:
            return new ClassEditUseCaseImpl((ClassApi) viewModelCImpl.classRepositoryImplProvider.get());

          case 6:
            return viewModelCImpl.injectAdminMenuViewModel(com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModelFactory.newInstance((repository.ElectronicAttendanceApi) singletonCImpl.electronicAttendanceApiProvider.get(), (repository.CenterApi) singletonCImpl.centerApiProvider.get()));

          case 7:
            {

              // Combines a repository kept at view-model level with a domain repository shared
              // across the application.
              return viewModelCImpl.injectAlarmCenterNewViewModel(com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModelFactory.newInstance((repository.AlarmCenterApi) singletonCImpl.alarmCenterApiProvider.get(), (repository.DomainConfig) singletonCImpl.domainRepositoryProvider.get()));

            }
          case 8:
            // Also passed to the login use case in case 35. Both receive whatever the alarm-center
            // accessor returns.
            return new AlarmCenterRepositoryImpl();

          case 9:
            return viewModelCImpl.injectAlbumReadViewModel(new com.dradalia.talsaro.presentation.album.AlbumReadViewModel((repository.AlbumApi) singletonCImpl.albumApiProvider.get()));

          case 10:
            // Has no constructor arguments and no case in this switch reads it back. It is only
            // reachable through a provider built with id 10.
            return new TranslateRepositoryImpl();

          case 11:
            // Read through a view-model-level accessor by both the login use case (case 35) and
            // the main view model (case 59).
            return new EnrollmentRepositoryImpl();

          case 12:
            return viewModelCImpl.injectAppAlarmSettingViewModel(new com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel((PreferenceStore) singletonCImpl.appPreferenceProvider.get()));

          case 13:
            return viewModelCImpl.injectAppPushProblemViewModel(new com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel((repository.DeviceRepository) singletonCImpl.deviceRepositoryProvider.get()));

          case 14:
            {

              // Takes the saved-state handle first and the settings use case second. The argument
              // order must match the factory's parameter list, since the cast types alone do not
              // catch two swapped arguments of the same type.
              return viewModelCImpl.injectAttdDetailTagChildViewModel(com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (com.dradalia.talsaro.autoattd.AttdSettingUseCase) singletonCImpl.attdSettingUseCaseProvider.get()));

            }
          case 15:
            // Cases 14 to 18 and 97 all share the application-wide attendance-setting use case.
            // State it holds is visible to every one of those screens.
            return viewModelCImpl.injectAttdManReaderViewModel(com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModelFactory.newInstance((com.dradalia.talsaro.autoattd.AttdSettingUseCase) singletonCImpl.attdSettingUseCaseProvider.get()));

          case 16:
            return viewModelCImpl.injectAttdManTagViewModel(com.dradalia.talsaro.autoattd.tag.AttdManTagViewModelFactory.newInstance((com.dradalia.talsaro.autoattd.AttdSettingUseCase) singletonCImpl.attdSettingUseCaseProvider.get()));

          case 17:
            return viewModelCImpl.injectAttdSettingPartnerViewModel(com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModelFactory.newInstance((com.dradalia.talsaro.autoattd.AttdSettingUseCase) singletonCImpl.attdSettingUseCaseProvider.get()));

          case 18:
            return viewModelCImpl.injectAttdSettingViewModel(com.dradalia.talsaro.autoattd.AttdSettingViewModelFactory.newInstance((com.dradalia.talsaro.autoattd.AttdSettingUseCase) singletonCImpl.attdSettingUseCaseProvider.get(), (com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase) singletonCImpl.centerSupportSystemUseCaseProvider.get()));

          case 19:
            return viewModelCImpl.injectAttendanceNotificationSettingViewModel(new com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel((com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase) singletonCImpl.attendanceNotificationSettingUseCaseProvider.get()));

          case 20:
            return viewModelCImpl.injectBodyTemperatureDetailRecordViewModel(new com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel((com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository) singletonCImpl.bodyTemperatureRepositoryProvider.get(), (com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository) singletonCImpl.bluetoothTemperatureRepositoryProvider.get(), (repository.DomainConfig) singletonCImpl.domainRepositoryProvider.get()));

          case 21:
            return viewModelCImpl.injectBodyTemperatureInputViewModel(com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModelFactory.newInstance((com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository) singletonCImpl.bodyTemperatureRepositoryProvider.get(), (com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository) singletonCImpl.bluetoothTemperatureRepositoryProvider.get()));

          case 22:
            // Mixes three application-wide dependencies with a class-list use case built at
            // view-model level (case 23), which in turn reads the class repository from case 2.
            return viewModelCImpl.injectBodyTemperatureRecordViewModel(com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModelFactory.newInstance((com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository) singletonCImpl.bodyTemperatureRepositoryProvider.get(), (com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository) singletonCImpl.bluetoothTemperatureRepositoryProvider.get(), (app.network.api.MemberAction) singletonCImpl.memberActionProvider.get(), (repository.DomainConfig) singletonCImpl.domainRepositoryProvider.get()));

          case 23:
            return new GetFilteredClassListUseCaseImpl((ClassApi) viewModelCImpl.classRepositoryImplProvider.get());

          case 24:
            // Uses the check-update and call use cases from cases 25 and 26. Both are built on the
            // same application-wide KinoLink repository that is also passed here directly.
            return viewModelCImpl.injectCallListChildViewModel(new com.dradalia.talsaro.datacall.call.child.CallListChildViewModel((repository.KinolinkSendBirdApi) singletonCImpl.kinolinkSendBirdApiProvider.get(), (repository.ClassApi) singletonCImpl.classApiProvider.get(), (app.network.api.UpdateCheckService) singletonCImpl.updateCheckServiceProvider.get(), (app.network.api.DirectCallService) singletonCImpl.directCallServiceProvider.get()));

          case 25:
            // Depends only on an application-wide repository, yet is built at view-model level, so
            // each view model can get its own use case over the shared repository.
            return new KinoLinkCheckUpdateUseCaseImpl((KinolinkSendBirdApi) singletonCImpl.kinolinkSendBirdApiProvider.get());

          case 26:
            return new CallUseCaseImpl((KinolinkSendBirdApi) singletonCImpl.kinolinkSendBirdApiProvider.get());

          case 27:
            return viewModelCImpl.injectCallListTeacherViewModel(com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModelFactory.newInstance((repository.KinolinkSendBirdApi) singletonCImpl.kinolinkSendBirdApiProvider.get(), (repository.AdminRepository) singletonCImpl.adminRepositoryProvider.get(), (app.network.api.UpdateCheckService) singletonCImpl.updateCheckServiceProvider.get(), (app.network.api.DirectCallService) singletonCImpl.directCallServiceProvider.get()));

          case 28:
            return viewModelCImpl.injectCenterUniqueKeyViewModel(com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModelFactory.newInstance((com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase) singletonCImpl.centerSupportSystemUseCaseProvider.get()));

          case 29:
            // The connection manager comes from the singleton component. A call set up through it
            // is not tied to this view model's lifetime.
            return viewModelCImpl.injectConnectingViewModel(new com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel((repository.KinolinkSendBirdApi) singletonCImpl.kinolinkSendBirdApiProvider.get(), (app.network.api.DirectCallService) singletonCImpl.directCallServiceProvider.get(), (com.dradalia.talsaro.datacall.CallSoundPlayer) singletonCImpl.callSoundPlayerProvider.get()));

          case 30:
            return viewModelCImpl.injectConsultationSettingViewModel(com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModelFactory.newInstance((repository.KinolinkSendBirdApi) singletonCImpl.kinolinkSendBirdApiProvider.get(), (repository.AdminRepository) singletonCImpl.adminRepositoryProvider.get()));

          case 31:
            // Takes no dependencies, but still goes through the inject method, so member injection
            // runs even here.
            return viewModelCImpl.injectDateSettingViewModel(com.dradalia.talsaro.presentation.widget.DateSettingViewModelFactory.newInstance());

          case 32:
            return viewModelCImpl.injectDeleteAccountViewModel(com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModelFactory.newInstance((com.dradalia.talsaro.myinfo.deletion.DeleteAccountUseCase) singletonCImpl.deleteAccountUseCaseProvider.get()));

          case 33:
            return viewModelCImpl.injectEducationTopicReadViewModel(com.dradalia.talsaro.presentation.education.EducationTopicReadViewModelFactory.newInstance((repository.AfterSchoolRepository) singletonCImpl.afterSchoolRepositoryProvider.get()));

          case 34:
            // Depends on the login use case built in case 35, which pulls in repositories at both
            // levels. Building this view model therefore triggers all of case 35's lookups.
            return viewModelCImpl.injectEntryViewModel(new com.dradalia.talsaro.presentation.entry.EntryViewModel((app.preferences.PreferenceStore) singletonCImpl.appPreferenceProvider.get(), (app.network.api.LoginUseCase) singletonCImpl.loginUseCaseProvider.get(), (app.network.api.PopupService) singletonCImpl.adPopupUseCaseProvider.get(), (app.network.api.SendBirdInitializeUseCase) singletonCImpl.sendBirdInitializeUseCaseProvider.get(), (app.network.api.PhotoDetailAdService) singletonCImpl.adConfigUseCaseProvider.get()));

          case 35:
            // Eight arguments drawn from both components, in constructor order. Several share a
            // shape (repository interfaces), so reordering here must follow the constructor's
            // order exactly. The global, enrollment, class and alarm-center repositories are those
            // of this view model, and the rest are application-wide.
            return new LoginUseCaseImpl((PreferenceStore) singletonCImpl.appPreferenceProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (CenterApi) singletonCImpl.centerApiProvider.get(), (GlobalRepository) viewModelCImpl.globalRepositoryImplProvider.get(), (EnrollmentApi) viewModelCImpl.enrollmentRepositoryProvider.get(), (ClassApi) viewModelCImpl.classRepositoryImplProvider.get(), (AlarmCenterApi) viewModelCImpl.alarmCenterRepositoryImplProvider.get(), (DeviceRepository) singletonCImpl.deviceRepositoryProvider.get());

          case 36:
            return new GlobalRepositoryImpl();

          case 37:
            return viewModelCImpl.injectExperienceVideoViewModel(new com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel());

          case 38:
            // The KtIptv repository is the view-model-level one from case 39, not a shared
            // instance.
            return viewModelCImpl.injectExtraServiceSettingViewModel(com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel_Factory.newInstance((repository.IptvDeviceApi) singletonCImpl.iptvDeviceApiProvider.get()));

          case 39:
            return new KtIptvRepositoryImpl();

          case 40:
            // Cases 40, 42 and 77 read the notice-folder repository through the same accessor.
            // They get whatever instance the provider behind it returns.
            return viewModelCImpl.injectFolderSelectViewModel(com.dradalia.talsaro.folder.select.FolderSelectViewModelFactory.newInstance((repository.FolderApi) singletonCImpl.folderApiProvider.get()));

          case 41:
            return new NoticeFolderRepositoryImpl();

          case 42:
            return viewModelCImpl.injectFolderSettingViewModel(com.dradalia.talsaro.folder.setting.FolderSettingViewModelFactory.newInstance((repository.FolderApi) singletonCImpl.folderApiProvider.get()));

          case 43:
            return viewModelCImpl.injectGrammarCheckViewModel(com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel_Factory.newInstance((repository.GrammarCheckRepository) singletonCImpl.grammarCheckRepositoryProvider.get(), (app.preferences.PreferenceStore) singletonCImpl.appPreferenceProvider.get()));

          case 44:
            return new GrammarCheckRepositoryImpl();

          case 45:
            return viewModelCImpl.injectImageVideoSettingViewModel(com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModelFactory.newInstance((PreferenceStore) singletonCImpl.appPreferenceProvider.get()));

          case 46:
            return viewModelCImpl.injectInviteFamilyViewModel(new com.dradalia.talsaro.presentation.invite.InviteFamilyViewModel((app.network.api.FamilyInviteService) singletonCImpl.familyInviteServiceProvider.get()));

          case 47:
            return new FamilyInviteUseCaseImpl((DomainConfig) singletonCImpl.domainRepositoryProvider.get());

          case 48:
            return viewModelCImpl.injectJoinConditionAgreeViewModel(com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, (app.network.api.DialCodeService) viewModelCImpl.getJoinDialCodeUseCaseImplProvider.get()));

          case 49:
            // The context comes straight from the application-context module and not through a
            // provider. It is the application context, so holding it in the use case does not keep
            // an activity alive.
            return new GetJoinDialCodeUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (JoinRepository) viewModelCImpl.joinRepositoryImplProvider.get());

          case 50:
            return new JoinRepositoryImpl();

          case 51:
            return viewModelCImpl.injectJoinIdPwdViewModel(com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, (repository.UserRepository) singletonCImpl.userRepositoryProvider.get()));

          case 52:
            {

              // The register-class view model gets the login use case from case 35 along with the
              // join repository from case 50. The dial-code use case in case 49 reads that
              // repository through the same accessor.
              return viewModelCImpl.injectJoinRegisterClassNewViewModel(com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, (app.network.api.LoginUseCase) singletonCImpl.loginUseCaseProvider.get(), (repository.JoinRepository) singletonCImpl.joinRepositoryProvider.get(), (repository.CenterApi) singletonCImpl.centerApiProvider.get()));

            }
          case 53:
            {

              // Cases 53 and 74 both take the verification repository built in case 54.
              return viewModelCImpl.injectJoinUserInfoViewModel(com.dradalia.talsaro.presentation.join.JoinUserInfoViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (repository.VerificationRepository) singletonCImpl.verificationRepositoryProvider.get()));

            }
          case 54:
            return new VerificationRepositoryImpl();

          case 55:
            return viewModelCImpl.injectKidConnectionManagementViewModel(com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModelFactory.newInstance((com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase) singletonCImpl.centerSupportSystemUseCaseProvider.get(), (PreferenceStore) singletonCImpl.appPreferenceProvider.get()));

          case 56:
            return viewModelCImpl.injectTalsaroChildrenViewModel(com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModelFactory.newInstance((com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase) singletonCImpl.centerSupportSystemUseCaseProvider.get()));

          case 57:
            // Thirteen constructor arguments in a fixed order. Several have related types (token
            // use case and token repository, domain use case and domain repository), so keep the
            // order exactly as the factory declares it. The token, login and family-invite use
            // cases are built at view-model level, and all the others are application-wide.
            return viewModelCImpl.injectLoginViewModel(new com.dradalia.talsaro.presentation.login.LoginViewModel((app.preferences.PreferenceStore) singletonCImpl.appPreferenceProvider.get(), (app.network.api.LoginUseCase) singletonCImpl.loginUseCaseProvider.get(), (app.network.api.LogoutService) singletonCImpl.logoutServiceProvider.get(), (app.network.api.TokenService) singletonCImpl.tokenServiceProvider.get(), (repository.DeviceRepository) singletonCImpl.deviceRepositoryProvider.get(), (repository.TokenApi) singletonCImpl.thirdPartyRepositoryProvider.get(), (repository.AppConfigApi) singletonCImpl.appConfigApiProvider.get(), (app.network.api.DomainService) singletonCImpl.domainUseCaseProvider.get(), (repository.DomainConfig) singletonCImpl.domainRepositoryProvider.get(), (app.network.api.PopupService) singletonCImpl.adPopupUseCaseProvider.get(), (app.network.api.SendBirdInitializeUseCase) singletonCImpl.sendBirdInitializeUseCaseProvider.get(), (app.network.api.FamilyInviteService) singletonCImpl.familyInviteServiceProvider.get(), (app.network.api.PhotoDetailAdService) singletonCImpl.adConfigUseCaseProvider.get()));

          case 58:
            // The token use case depends only on the application-wide OAuth repository. Cases 57
            // and 75 read it through the same view-model-level accessor.
            return new TokenUseCaseImpl((OAuthApi) singletonCImpl.oAuthRepositoryProvider.get());

          case 59:
            {

              // The widest view model here, with twelve dependencies. Building it triggers cases
              // 35, 60, 62, 63, 64 and 65 (and through them 61 and 66) on first use. A failure in
              // any of those surfaces when this view model is requested.
              return viewModelCImpl.injectMainViewModel(com.dradalia.talsaro.MainViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (app.network.api.LogoutService) singletonCImpl.logoutServiceProvider.get(), (app.network.api.LoginUseCase) singletonCImpl.loginUseCaseProvider.get(), (app.network.api.PopupService) singletonCImpl.adPopupUseCaseProvider.get(), (app.network.api.WorkTimeService) singletonCImpl.workTimeServiceProvider.get(), (app.network.api.CenterModelService) singletonCImpl.centerModelServiceProvider.get(), (repository.EnrollmentApi) singletonCImpl.enrollmentApiProvider.get(), (repository.EmploymentApi) singletonCImpl.employmentApiProvider.get(), (repository.InviteRepository) singletonCImpl.inviteRepositoryProvider.get(), (app.network.api.SendBirdInitializeUseCase) singletonCImpl.sendBirdInitializeUseCaseProvider.get(), (repository.DeviceRepository) singletonCImpl.deviceRepositoryProvider.get(), (app.network.api.UserPointService) singletonCImpl.userPointServiceProvider.get()));

            }
          case 60:
            // The work-time repository comes from case 61 through this component. Cases 59 and 93
            // share this use case through the same accessor.
            return new GetWorkTimeListUseCaseImpl((WorkTimeApi) viewModelCImpl.workTimeRepositoryImplProvider.get());

          case 61:
            return new WorkTimeRepositoryImpl();

          case 62:
            return new GetCenterModelUseCaseImpl((CenterApi) singletonCImpl.centerApiProvider.get());

          case 63:
            return new EmploymentRepositoryImpl();

          case 64:
            return new InviteRepositoryImpl();

          case 65:
            return new PointMenuUseCaseImpl((PointApi) viewModelCImpl.pointMenuRepositoryImplProvider.get());

          case 66:
            // The only repository built in this switch that takes an argument. It wraps the
            // application-wide API client, so requests made from different view models go through
            // one client.
            return singletonCImpl.pointApiProvider.get();

          case 67:
            return viewModelCImpl.injectMealListViewModel(com.dradalia.talsaro.meal.MealListViewModelFactory.newInstance((repository.MenuApi) singletonCImpl.menuApiProvider.get()));

          case 68:
            return new MealRepositoryImpl();

          case 69:
            // The handle, meal repository and center repository are passed in that order, and the
            // factory's parameter order must match.
            return viewModelCImpl.injectMealReadViewModel(com.dradalia.talsaro.presentation.meal.MealReadViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (repository.MenuApi) singletonCImpl.menuApiProvider.get(), (repository.CenterApi) singletonCImpl.centerApiProvider.get()));

          case 70:
            return viewModelCImpl.injectMealWriteViewModel(com.dradalia.talsaro.meal.MealWriteViewModelFactory.newInstance((repository.MenuApi) singletonCImpl.menuApiProvider.get()));

          case 71:
            return viewModelCImpl.injectMedicationReadViewModel(com.dradalia.talsaro.presentation.medication.MedicationReadViewModelFactory.newInstance((repository.MedicationApi) singletonCImpl.medicationApiProvider.get()));

          case 72:
            return viewModelCImpl.injectMiscSubListViewModel(com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModelFactory.newInstance());

          case 73:
            return viewModelCImpl.injectMiscSubViewModel(com.dradalia.talsaro.presentation.miscsub.MiscSubViewModelFactory.newInstance());

          case 74:
            return viewModelCImpl.injectMyInfoChangeViewModel(com.dradalia.talsaro.myinfo.MyInfoChangeViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (repository.UserRepository) singletonCImpl.userRepositoryProvider.get(), (repository.VerificationRepository) singletonCImpl.verificationRepositoryProvider.get()));

          case 75:
            return viewModelCImpl.injectMyInfoResetPasswordViewModel(com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModelFactory.newInstance((repository.UserRepository) singletonCImpl.userRepositoryProvider.get(), (app.network.api.TokenService) singletonCImpl.tokenServiceProvider.get(), (repository.DomainConfig) singletonCImpl.domainRepositoryProvider.get()));

          case 76:
            return viewModelCImpl.injectMyInfoViewModel(com.dradalia.talsaro.myinfo.MyInfoViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (repository.UserRepository) singletonCImpl.userRepositoryProvider.get(), (app.network.api.LogoutService) singletonCImpl.logoutServiceProvider.get(), (app.network.api.SendBirdInitializeUseCase) singletonCImpl.sendBirdInitializeUseCaseProvider.get()));

          case 77:
            // The notice repository is application-wide. The survey and folder repositories come
            // from this component (cases 78 and 41).
            return viewModelCImpl.injectNoticeReadViewModel(com.dradalia.talsaro.presentation.notice.NoticeReadViewModel_Factory.newInstance((repository.NoticeApi) singletonCImpl.noticeApiProvider.get(), (repository.SurveyApi) singletonCImpl.surveyApiProvider.get(), (repository.FolderApi) singletonCImpl.folderApiProvider.get()));

          case 78:
            return new SurveyRepositoryImpl();

          case 79:
            return viewModelCImpl.injectNotifyAbsenceOperatingDaysSettingViewModel(new com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel((com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase) singletonCImpl.centerSupportSystemUseCaseProvider.get()));

          case 80:
            return viewModelCImpl.injectNotifyAbsenceToParentsViewModel(new com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel((com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase) singletonCImpl.centerSupportSystemUseCaseProvider.get()));

          case 81:
            return viewModelCImpl.injectOpenBoardReadViewModel(com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel_Factory.newInstance((repository.OpenBoardApi) singletonCImpl.openBoardApiProvider.get()));

          case 82:
            return viewModelCImpl.injectParticipationViewModel(com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (repository.SurveyApi) singletonCImpl.surveyApiProvider.get()));

          case 83:
            return viewModelCImpl.injectPhotoDetailViewModel(com.dradalia.talsaro.presentation.photo.PhotoDetailViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (app.network.api.PhotoDetailAdService) singletonCImpl.adConfigUseCaseProvider.get()));

          case 84:
            return com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModelFactory.create(() -> viewModelCImpl.savedStateHandle, singletonCImpl.billingModuleProvider, singletonCImpl.kApiErrorHandlerProvider).get();

          case 85:
            return viewModelCImpl.injectPhotoPurchaseBuySelectChildViewModel(new com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildViewModel());

          case 86:
            {
              com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel instance = new com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel(viewModelCImpl.savedStateHandle, (repository.PhotoMemoryApi) viewModelCImpl.memoryRepositoryProvider.get(), (com.dradalia.talsaro.inapp.BillingModule) singletonCImpl.billingModuleProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
              return instance;
            }

          case 87:
            return new MemoryRepositoryImpl();

          case 88:
            return com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModelFactory.create(() -> viewModelCImpl.savedStateHandle, singletonCImpl.billingModuleProvider, singletonCImpl.kApiErrorHandlerProvider).get();

          case 89:
            return com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModelFactory.create(() -> viewModelCImpl.savedStateHandle, viewModelCImpl.memoryRepositoryProvider, singletonCImpl.kApiErrorHandlerProvider).get();

          case 90:
            return com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModelFactory.create(viewModelCImpl.memoryRepositoryProvider, singletonCImpl.kApiErrorHandlerProvider).get();

          case 91:
            return com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModelFactory.create(viewModelCImpl.memoryRepositoryProvider, singletonCImpl.appPreferenceProvider, singletonCImpl.billingModuleProvider, singletonCImpl.kApiErrorHandlerProvider).get();

          case 92:
            return com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModelFactory.create(() -> viewModelCImpl.savedStateHandle, viewModelCImpl.memoryRepositoryProvider, singletonCImpl.kApiErrorHandlerProvider).get();

          case 93:
            // Reuses the center-model and work-time use cases also passed to the main view model
            // in case 59.
            return viewModelCImpl.injectBelvoRaViewModel(com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModelFactory.newInstance((app.network.api.CenterModelService) singletonCImpl.centerModelServiceProvider.get(), (app.network.api.WorkTimeService) singletonCImpl.workTimeServiceProvider.get(), (app.network.api.LogoutService) singletonCImpl.logoutServiceProvider.get()));

          case 94:
            return viewModelCImpl.injectPinNoticeSettingViewModel(com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModelFactory.newInstance((repository.PinNoticeApi) singletonCImpl.pinNoticeApiProvider.get()));

          case 95:
            return new NoticePinRepositoryImpl();

          case 96:
            return viewModelCImpl.injectQRScanReaderViewModel(com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModelFactory.newInstance((repository.ElectronicAttendanceApi) singletonCImpl.electronicAttendanceApiProvider.get()));

          case 97:
            return viewModelCImpl.injectQRScanTagViewModel(new com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel(viewModelCImpl.savedStateHandle, (com.dradalia.talsaro.autoattd.AttdSettingUseCase) singletonCImpl.attdSettingUseCaseProvider.get()));

          case 98:
            // The center-token use case comes from case 99, which reads its repository through
            // this component's accessor.
            return viewModelCImpl.injectQrAttdSettingViewModel(com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel_Factory.newInstance((app.network.api.CenterTokenService) singletonCImpl.centerTokenServiceProvider.get(), (repository.DomainConfig) singletonCImpl.domainRepositoryProvider.get()));

          case 99:
            return new CenterTokenUseCaseImpl((CenterTokenRepository) viewModelCImpl.centerTokenRepositoryProvider.get());
          case 100:
            return viewModelCImpl.injectQrRollBookSelectClassViewModel(new com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel((repository.ClassApi) viewModelCImpl.singletonCImpl.classApiProvider.get()));

          case 101:
            return viewModelCImpl.injectRecentHistoryViewModel(com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModelFactory.newInstance((repository.KinolinkSendBirdApi) viewModelCImpl.singletonCImpl.kinolinkSendBirdApiProvider.get(), (app.network.api.UpdateCheckService) viewModelCImpl.singletonCImpl.updateCheckServiceProvider.get(), (app.network.api.DirectCallService) viewModelCImpl.singletonCImpl.directCallServiceProvider.get()));

          case 102:
            return viewModelCImpl.injectReminderSettingViewModel(new com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingViewModel());

          case 103:
            return viewModelCImpl.injectReportReadViewModel(new com.dradalia.talsaro.presentation.report.ReportReadViewModel((repository.ReportApi) viewModelCImpl.singletonCImpl.reportApiProvider.get(), (app.network.api.LogoutService) viewModelCImpl.singletonCImpl.logoutServiceProvider.get()));

          case 104:
            return viewModelCImpl.injectReturnHomeReadViewModel(com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel_Factory.newInstance((repository.ReturnHomeApi) viewModelCImpl.singletonCImpl.returnHomeApiProvider.get()));

          case 105:
            return viewModelCImpl.injectRollBookAddMemberViewModel(com.dradalia.talsaro.rollbook.qr.RollbookAddMemberViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (repository.AttendanceApi) viewModelCImpl.singletonCImpl.attendanceApiProvider.get()));

          case 106:
            return viewModelCImpl.injectRollBookDetailViewModel(new com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel(viewModelCImpl.savedStateHandle, (app.preferences.PreferenceStore) viewModelCImpl.singletonCImpl.appPreferenceProvider.get(), (repository.AttendanceApi) viewModelCImpl.singletonCImpl.attendanceApiProvider.get(), (repository.AttendanceAdjustRepository) viewModelCImpl.singletonCImpl.attendanceAdjustRepositoryProvider.get()));

          case 107:
            return viewModelCImpl.injectRollBookRequestViewModel(com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (repository.AttendanceApi) viewModelCImpl.singletonCImpl.attendanceApiProvider.get()));

          case 108:
            return viewModelCImpl.injectRollbookAttendanceAdjustViewModel(new com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel((app.network.api.AttendanceAdjustFormService) viewModelCImpl.singletonCImpl.attendanceAdjustFormServiceProvider.get(), viewModelCImpl.savedStateHandle));

          case 109:
            return viewModelCImpl.injectRollbookAttendanceViewModel(new com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel((app.network.api.AttendanceAdjustFormService) viewModelCImpl.singletonCImpl.attendanceAdjustFormServiceProvider.get(), viewModelCImpl.savedStateHandle));

          case 110:
            return viewModelCImpl.injectRollbookCalendarViewModel(com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModelFactory.newInstance((repository.CenterApi) viewModelCImpl.singletonCImpl.centerApiProvider.get(), (repository.AttendanceApi) viewModelCImpl.singletonCImpl.attendanceApiProvider.get(), (repository.AttendanceAdjustRepository) viewModelCImpl.singletonCImpl.attendanceAdjustRepositoryProvider.get()));

          case 111:
            return viewModelCImpl.injectRollbookMainViewModel(com.dradalia.talsaro.rollbook.qr.RollbookMainViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, (com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase) viewModelCImpl.singletonCImpl.centerSupportSystemUseCaseProvider.get(), (com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase) viewModelCImpl.singletonCImpl.attendanceNotificationSettingUseCaseProvider.get(), (repository.ChildApi) viewModelCImpl.singletonCImpl.childApiProvider.get(), (repository.ClassApi) viewModelCImpl.singletonCImpl.classApiProvider.get(), (repository.EnrollmentApi) viewModelCImpl.singletonCImpl.enrollmentApiProvider.get(), (repository.AttendanceApi) viewModelCImpl.singletonCImpl.attendanceApiProvider.get(), (app.network.api.LoginUseCase) viewModelCImpl.singletonCImpl.loginUseCaseProvider.get(), (PreferenceStore) viewModelCImpl.singletonCImpl.appPreferenceProvider.get(), (repository.UserRepository) viewModelCImpl.singletonCImpl.userRepositoryProvider.get()));

          case 112:
            return viewModelCImpl.injectRollbookNonCheckedAllSignViewModel(com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModelFactory.newInstance(viewModelCImpl.savedStateHandle));

          case 113:
            return viewModelCImpl.injectRollbookStatsViewModel(new com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel(viewModelCImpl.savedStateHandle, (repository.AttendanceApi) viewModelCImpl.singletonCImpl.attendanceApiProvider.get(), (repository.AttendanceAdjustRepository) viewModelCImpl.singletonCImpl.attendanceAdjustRepositoryProvider.get()));

          case 114:
            return viewModelCImpl.injectRollbookTimeSettingViewModel(new com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel((app.preferences.PreferenceStore) viewModelCImpl.singletonCImpl.appPreferenceProvider.get(), (repository.CenterApi) viewModelCImpl.singletonCImpl.centerApiProvider.get()));

          case 115:
            return viewModelCImpl.injectSearchNoticeViewModel(com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModelFactory.newInstance((repository.NoticeApi) viewModelCImpl.singletonCImpl.noticeApiProvider.get()));

          case 116:
            return viewModelCImpl.injectSimpleAttdChildDetailViewModel(com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel_Factory.newInstance((repository.SimpleAttdRepository) viewModelCImpl.singletonCImpl.repositorySimpleAttdRepositoryProvider.get()));

          case 117:
            return viewModelCImpl.injectSimpleAttdClassDetailViewModel(com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModelFactory.newInstance((repository.SimpleAttdRepository) viewModelCImpl.singletonCImpl.repositorySimpleAttdRepositoryProvider.get()));

          case 118:
            return viewModelCImpl.injectSimpleAttdClassListViewModel(com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel_Factory.newInstance((repository.SimpleAttdRepository) viewModelCImpl.singletonCImpl.repositorySimpleAttdRepositoryProvider.get()));

          case 119:
            return viewModelCImpl.injectSimpleAttdNotificationSettingViewModel(com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel_Factory.newInstance((repository.SimpleAttdRepository) viewModelCImpl.singletonCImpl.repositorySimpleAttdRepositoryProvider.get()));

          case 120:
            return viewModelCImpl.injectSimpleAttdParentViewModel(com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModelFactory.newInstance((repository.SimpleAttdRepository) viewModelCImpl.singletonCImpl.repositorySimpleAttdRepositoryProvider.get()));

          case 121:
            return viewModelCImpl.injectSimpleAttdRollbookManageViewModel(com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModelFactory.newInstance((repository.SimpleAttdRepository) viewModelCImpl.singletonCImpl.repositorySimpleAttdRepositoryProvider.get(), (repository.EnrollmentApi) viewModelCImpl.singletonCImpl.enrollmentApiProvider.get()));

          case 122:
            return viewModelCImpl.injectSimpleAttdSettingViewModel(com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModelFactory.newInstance((app.network.api.CenterTokenService) viewModelCImpl.singletonCImpl.centerTokenServiceProvider.get(), (repository.DomainConfig) viewModelCImpl.singletonCImpl.domainRepositoryProvider.get()));

          case 123:
            return viewModelCImpl.injectSimpleAttdSettingsViewModel(com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel_Factory.newInstance());

          case 124:
            return viewModelCImpl.injectSimpleAttdStatisticsViewModel(com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModelFactory.newInstance((repository.SimpleAttdRepository) viewModelCImpl.singletonCImpl.repositorySimpleAttdRepositoryProvider.get()));

          case 125:
            return viewModelCImpl.injectTeacherCheersViewModel(com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel_Factory.newInstance((PreferenceStore) viewModelCImpl.singletonCImpl.appPreferenceProvider.get(), (app.network.api.CheersService) viewModelCImpl.singletonCImpl.cheersServiceProvider.get()));

          case 126:
            return viewModelCImpl.injectTeacherCheersViewModel2(new com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel((app.preferences.PreferenceStore) viewModelCImpl.singletonCImpl.appPreferenceProvider.get(), (app.network.api.CheersService) viewModelCImpl.singletonCImpl.cheersServiceProvider.get()));

          case 127:
            return viewModelCImpl.injectTranslateSettingViewModel(com.dradalia.talsaro.presentation.miscsub.TranslateSettingViewModelFactory.newInstance((PreferenceStore) viewModelCImpl.singletonCImpl.appPreferenceProvider.get(), (repository.TranslateRepository) viewModelCImpl.singletonCImpl.translateRepositoryProvider.get()));

          case 128:
            return viewModelCImpl.injectUrgentNoticeViewModel(new com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel((PreferenceStore) viewModelCImpl.singletonCImpl.appPreferenceProvider.get(), (repository.UrgentNoticeRepository) viewModelCImpl.singletonCImpl.urgentNoticeRepositoryProvider.get()));

          case 129:
            return viewModelCImpl.injectVerificationViewModel(com.dradalia.talsaro.presentation.join.VerificationViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, (repository.VerificationRepository) viewModelCImpl.singletonCImpl.verificationRepositoryProvider.get(), (repository.UserRepository) viewModelCImpl.singletonCImpl.userRepositoryProvider.get()));


          default:
            // An id outside 0 to 99 ends up here. The error carries the bad id as its message, so
            // the log shows which provider was built with a wrong number. Nothing is returned, so
            // no default object can slip through.
            throw new AssertionError(id);
        }
      }

      @Override
      public Object get() {
        return create();
      }
    }

    private javax.inject.Provider kidConnectionManagementViewModelFactory;

    private javax.inject.Provider talsaroChildrenViewModelFactory;

    private javax.inject.Provider tokenUseCaseImplFactory;

    private javax.inject.Provider tokenUseCaseImplProvider;

    private javax.inject.Provider loginViewModelFactory;

    private javax.inject.Provider workTimeRepositoryImplFactory;

    private javax.inject.Provider workTimeRepositoryImplProvider;

    private javax.inject.Provider getWorkTimeListUseCaseImplFactory;

    private javax.inject.Provider getFilteredClassListUseCaseImplProvider;

    private javax.inject.Provider getWorkTimeListUseCaseImplProvider;

    private javax.inject.Provider getCenterModelUseCaseImplFactory;

    private javax.inject.Provider kinoLinkCheckUpdateUseCaseImplFactory;

    private javax.inject.Provider getCenterModelUseCaseImplProvider;

    private javax.inject.Provider kinoLinkCheckUpdateUseCaseImplProvider;

    private javax.inject.Provider employmentRepositoryImplFactory;

    private javax.inject.Provider callUseCaseImplFactory;

    private javax.inject.Provider employmentRepositoryImplProvider;

    private javax.inject.Provider callUseCaseImplProvider;

    private javax.inject.Provider inviteRepositoryImplFactory;

    private javax.inject.Provider inviteRepositoryImplProvider;

    private javax.inject.Provider pointMenuRepositoryImplFactory;

    private javax.inject.Provider pointMenuRepositoryImplProvider;

    private javax.inject.Provider pointMenuUseCaseImplFactory;

    private javax.inject.Provider pointMenuUseCaseImplProvider;

    private javax.inject.Provider mainViewModelFactory;

    private javax.inject.Provider mealRepositoryImplFactory;

    private javax.inject.Provider mealRepositoryImplProvider;

    private javax.inject.Provider globalRepositoryImplFactory;

    private javax.inject.Provider mealListViewModelFactory;

    private javax.inject.Provider globalRepositoryImplProvider;

    private javax.inject.Provider mealReadViewModelFactory;

    private javax.inject.Provider loginUseCaseImplFactory;

    private javax.inject.Provider mealWriteViewModelFactory;

    private javax.inject.Provider loginUseCaseImplProvider;

    private javax.inject.Provider medicationReadViewModelFactory;

    private javax.inject.Provider ktIptvRepositoryImplFactory;

    private javax.inject.Provider ktIptvRepositoryImplProvider;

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

    private javax.inject.Provider familyInviteUseCaseImplFactory;

    private javax.inject.Provider familyInviteUseCaseImplProvider;

    private javax.inject.Provider alarmCenterRepositoryImplFactory;

    private javax.inject.Provider inviteFamilyViewModelFactory;

    private javax.inject.Provider alarmCenterRepositoryImplProvider;

    private javax.inject.Provider joinRepositoryImplFactory;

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

    private javax.inject.Provider joinRegisterClassNewViewModelFactory;

    private javax.inject.Provider verificationRepositoryImplFactory;

    private javax.inject.Provider verificationRepositoryImplProvider;

    private javax.inject.Provider joinUserInfoViewModelFactory;


    private void initializeProviders(SavedStateHandle savedStateHandleParam) {
      this.alarmCenterRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.callUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.centerTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99));
      this.classCreateUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.classDeleteUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.classEditUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.classRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.employmentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63));
      this.enrollmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.familyInviteUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.getCenterModelUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62));
      this.getFilteredClassListUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.getJoinDialCodeUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
      this.getWorkTimeListUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60));
      this.globalRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.grammarCheckRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44));
      this.inviteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64));
      this.joinRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      this.kinoLinkCheckUpdateUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.ktIptvRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39));
      this.loginUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      this.mealRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68));
      this.memoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87));
      this.noticeFolderRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41));
      this.noticePinRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95));
      this.pointMenuRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66));
      this.pointMenuUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65));
      this.surveyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78));
      this.tokenUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58));
      this.verificationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
      this.workTimeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61));
    }

    private void initializeMoreProviders(SavedStateHandle savedStateHandleParam) {
      this.absenceNotificationSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.talvaRiaViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.adminMenuViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.alarmCenterNewViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.albumReadViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.appAlarmSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.appPushProblemViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.attdDetailTagChildViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.attdManReaderViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.attdManTagViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.attdSettingPartnerViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.attdSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.attendanceNotificationSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.bodyTemperatureDetailRecordViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.bodyTemperatureInputViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.bodyTemperatureRecordViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.callListChildViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.callListTeacherViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.centerUniqueKeyViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.connectingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.consultationSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.dateSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.deleteAccountViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.educationTopicReadViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.entryViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.experienceVideoViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.extraServiceSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.folderSelectViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.folderSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.grammarCheckViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.imageVideoSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.inviteFamilyViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.joinConditionAgreeViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.joinIdPwdViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.joinRegisterClassNewViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.joinUserInfoViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.kidConnectionManagementViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.talsaroChildrenViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.loginViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.mainViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.mealListViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.mealReadViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.mealWriteViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.medicationReadViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.miscSubListViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.miscSubViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.myInfoChangeViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.myInfoResetPasswordViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.myInfoViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.noticeReadViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.notifyAbsenceOperatingDaysSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.notifyAbsenceToParentsViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.openBoardReadViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.participationViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.photoDetailViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.photoPurchaseBuyDetailViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.photoPurchaseBuySelectChildViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.photoPurchaseBuySelectMonthViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.photoPurchaseBuySelectPreviewViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.photoPurchaseDetailViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.photoPurchaseHistoryViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.photoPurchaseMainViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.photoPurchaseSendLinkViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.belvoRaViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.pinNoticeSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
      this.qRScanReaderViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      this.qRScanTagViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      this.qrAttdSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
      this.qrRollBookSelectClassViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.recentHistoryViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
      this.reminderSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      this.reportReadViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.returnHomeReadViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.rollBookAddMemberViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.rollBookDetailViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106);
      this.rollBookRequestViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
      this.rollbookAttendanceAdjustViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
      this.rollbookAttendanceViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109);
      this.rollbookCalendarViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
      this.rollbookMainViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111);
      this.rollbookNonCheckedAllSignViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112);
      this.rollbookStatsViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 113);
      this.rollbookTimeSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 114);
      this.searchNoticeViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115);
      this.simpleAttdChildDetailViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116);
      this.simpleAttdClassDetailViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117);
      this.simpleAttdClassListViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
      this.simpleAttdNotificationSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119);
      this.simpleAttdParentViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120);
      this.simpleAttdRollbookManageViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
      this.simpleAttdSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
      this.simpleAttdSettingsViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
      this.simpleAttdStatisticsViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
      this.teacherCheersViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125);
      this.teacherCheersViewModel2 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 126);
      this.translateSettingViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 127);
      this.urgentNoticeViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 128);
      this.verificationViewModel = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 129);
      this.centerTokenRepositoryProvider = singletonCImpl.centerTokenRepositoryProvider;
    }

    private com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel injectAbsenceNotificationSettingViewModel(com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModel injectAdminMenuViewModel(com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel injectAlarmCenterNewViewModel(com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.presentation.album.AlbumReadViewModel injectAlbumReadViewModel(com.dradalia.talsaro.presentation.album.AlbumReadViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandle);
      ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (app.preferences.PreferenceStore) singletonCImpl.appPreferenceProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) singletonCImpl.scheduledRepositoryProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (repository.UserRepository) singletonCImpl.userRepositoryProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (repository.TranslateRepository) singletonCImpl.translateRepositoryProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel injectAppAlarmSettingViewModel(com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel injectAppPushProblemViewModel(com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel injectAttdDetailTagChildViewModel(com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel injectAttdManReaderViewModel(com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel injectAttdManTagViewModel(com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel injectAttdSettingPartnerViewModel(com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.autoattd.AttdSettingViewModel injectAttdSettingViewModel(com.dradalia.talsaro.autoattd.AttdSettingViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel injectBelvoRaViewModel(com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel injectNotifyAbsenceToParentsViewModel(com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel injectOpenBoardReadViewModel(com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandle);
      ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (app.preferences.PreferenceStore) singletonCImpl.appPreferenceProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) singletonCImpl.scheduledRepositoryProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (repository.UserRepository) singletonCImpl.userRepositoryProvider.get());
      ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (repository.TranslateRepository) singletonCImpl.translateRepositoryProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel injectParticipationViewModel(com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel injectPhotoDetailViewModel(com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }


    private com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildViewModel injectPhotoPurchaseBuySelectChildViewModel(com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }







    private com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel injectTalvaRiaViewModel(com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel instance) {
      BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) singletonCImpl.kApiErrorHandlerProvider.get());
      return instance;
    }

    private com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel injectTeacherCheersViewModel2(com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel instance) {
      return instance;
    }
  }


    /**
     * Activity-level component: it owns the providers created in initialize and fills the
     * injectable members of each screen, each inject method writing fields through that screen's
     * MembersInjector and returning the same instance it was given.
     */
    private static final class ActivityInjectorImpl extends ActivityHiltComponent {
        /**
         * Each binding keeps two fields: the raw SwitchingProvider and the wrapper built around it
         * in initialize. Inject methods read only the wrapper, so every request for a binding
         * within this component goes through the same wrapper.
         */
        private Provider inviteRepositoryProvider;
        private Provider employmentRepositorySwitchingProvider;
        private Provider employmentRepositoryProvider;
        private Provider erpRepositorySwitchingProvider;
        private Provider erpRepositoryProvider;
        private Provider weatherRepositorySwitchingProvider;
        private Provider weatherRepositoryProvider;
        private Provider scheduledCommentUseCaseSwitchingProvider;
        private Provider scheduledCommentUseCaseProvider;
        private Provider binding16SwitchingProvider;
        private Provider binding16Provider;
        private Provider fileConvertRepositorySwitchingProvider;
        private Provider fileConvertRepositoryProvider;
        private Provider getArchiveListUseCaseSwitchingProvider;
        private Provider getArchiveListUseCaseProvider;
        private Provider binding19SwitchingProvider;
        private Provider binding19Provider;
        private Provider binding20SwitchingProvider;
        private Provider binding20Provider;
        private Provider binding21SwitchingProvider;
        private Provider binding21Provider;
        private Provider binding22SwitchingProvider;
        private Provider binding22Provider;
        private Provider binding23SwitchingProvider;
        private Provider binding23Provider;
        private Provider binding24SwitchingProvider;
        private Provider binding24Provider;
        private Provider binding25SwitchingProvider;
        private Provider binding25Provider;
        private Provider centerRepositorySwitchingProvider;
        private Provider recommendRepositorySwitchingProvider;
        private Provider centerRepositoryProvider;
        private Provider recommendRepositoryProvider;
        private Provider binding2SwitchingProvider;
        private Provider pinNoticeRepositorySwitchingProvider;
        private Provider binding2Provider;
        private Provider pinNoticeRepositoryProvider;
        private Provider enrollmentRepositorySwitchingProvider;
        private Provider noticeFolderRepositorySwitchingProvider;
        private Provider enrollmentRepositoryProvider;
        private Provider noticeFolderRepositoryProvider;
        private Provider classRepositorySwitchingProvider;
        private Provider binding29SwitchingProvider;
        private Provider classRepositoryProvider;
        private Provider binding29Provider;
        private Provider binding5SwitchingProvider;
        private Provider binding30SwitchingProvider;
        private Provider binding5Provider;
        private Provider binding30Provider;
        private Provider loginUseCaseSwitchingProvider;
        private Provider attendanceRepositorySwitchingProvider;
        private Provider loginUseCaseProvider;
        private Provider attendanceRepositoryProvider;
        private Provider childRepositorySwitchingProvider;
        private Provider binding32SwitchingProvider;
        private Provider childRepositoryProvider;
        private Provider binding32Provider;
        private Provider oAuthGetTokenUseCaseSwitchingProvider;
        private Provider oAuthGetTokenUseCaseProvider;
        private Provider getNoticeParentListAllUseCaseSwitchingProvider;
        private Provider getNoticeParentListAllUseCaseProvider;
        private Provider contractsRepositorySwitchingProvider;
        private Provider contractsRepositoryProvider;
        private Provider joinRepositorySwitchingProvider;
        private Provider joinRepositoryProvider;
        private Provider inviteRepositorySwitchingProvider;
        /**
         * Self reference handed to each SwitchingProvider so it can reach the activity-level
         * providers built in initialize.
         */
        private final ActivityInjectorImpl activityComponentImpl = this;
        /**
         * Reached through AppComponentImpl's static accessors for bindings that live above
         * the activity level, such as preferences, user, domain and notice repositories.
         */
        private final AppComponentImpl singletonComponentImpl;
        /**
         * Passed on to every SwitchingProvider so bindings built here can depend on retained-scope
         * objects.
         */
        private final ActivityRetainedCImpl activityRetainedComponentImpl;

        private com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity injectRollbookStatsActivity2(com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity activity) {
            // Provider get() returns an untyped value; the cast ties this call to binding id 31,
            // and it fails at runtime if that id serves another type.
            RollbookStatsActivityMembersInjector.injectAttendanceRepository(activity, (repository.AttendanceApi) attendanceRepositoryProvider.get());
            return activity;
        }

        /**
         * Three dependencies are set in order; a failure in any get() leaves the earlier fields
         * already written on the activity.
         */
        private DeleteChildActivity injectDeleteChildActivity2(DeleteChildActivity activity) {
            DeleteChildActivityMembersInjector.injectOAuthGetTokenUseCase(activity, (app.network.api.TokenService) oAuthGetTokenUseCaseProvider.get());
            DeleteChildActivityMembersInjector.injectChildRepository(activity, (repository.ChildApi) childRepositoryProvider.get());
            // Read from the singleton component, so this repository outlives the activity
            // component that hands it out.
            DeleteChildActivityMembersInjector.injectDomainRepository(activity, (repository.DomainConfig) singletonComponentImpl.domainRepositoryProvider.get());
            return activity;
        }

        private RollbookTimeSettingActivity injectRollbookTimeSettingActivity2(RollbookTimeSettingActivity activity) {
            com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivityMembersInjector.injectPref(activity, (PreferenceStore) singletonComponentImpl.appPreferenceProvider.get());
            com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivityMembersInjector.injectCenterRepository(activity, (repository.CenterApi) centerRepositoryProvider.get());
            return activity;
        }

        private DeliveredListActivity injectDeliveredListActivity2(DeliveredListActivity activity) {
            DeliveredListActivityMembersInjector.injectGetNoticeParentListAllUseCase(activity, (app.network.api.AttendanceAction) getNoticeParentListAllUseCaseProvider.get());
            DeliveredListActivityMembersInjector.injectNoticeRepository(activity, (repository.NoticeApi) singletonComponentImpl.noticeApiProvider.get());
            return activity;
        }

        private ScheduledCommentDetailActivity injectScheduledCommentDetailActivity2(ScheduledCommentDetailActivity activity) {
            // Backed by binding id 15 created in initialize.
            com.dradalia.talsaro.archive.ScheduledCommentDetailMembersInjector.injectScheduledCommentUseCase(activity, (app.network.api.ReadDeleteService) scheduledCommentUseCaseProvider.get());
            return activity;
        }

        private DocumentConvertViewActivity injectDocumentConvertViewActivity2(DocumentConvertViewActivity activity) {
            // Backed by binding id 17; the ad use cases on the next lines come from the singleton
            // component instead.
            com.dradalia.talsaro.docToView.DocumentConvertViewActivityMembersInjector.injectFileConvertRepository(activity, (repository.FileToImagesApi) fileConvertRepositoryProvider.get());
            // The ad use cases come from direct method calls on the singleton component rather
            // than through a Provider's get(), so no cast is needed here.
            com.dradalia.talsaro.docToView.DocumentConvertViewActivityMembersInjector.injectAdBannerUseCase(activity, singletonComponentImpl.getAdBannerUseCase());
            com.dradalia.talsaro.docToView.DocumentConvertViewActivityMembersInjector.injectAdReportUseCase(activity, singletonComponentImpl.getAdReportUseCase());
            return activity;
        }

        /**
         * Both use cases come from the singleton component; this screen takes nothing from the
         * activity-level providers.
         */
        private SchemeActivity injectSchemeActivity2(SchemeActivity activity) {
            SchemeActivityMembersInjector.injectLogoutUseCase(activity, (LogoutService) singletonComponentImpl.logoutServiceProvider.get());
            SchemeActivityMembersInjector.injectAdPopupUseCase(activity, (app.network.api.PopupService) singletonComponentImpl.adPopupUseCaseProvider.get());
            return activity;
        }

        private EducationListActivity injectEducationListActivity2(EducationListActivity activity) {
            // The after-school repository always comes from the singleton component here, while
            // the contracts repository is activity-level binding id 9.
            com.dradalia.talsaro.presentation.education.EducationListActivityMembersInjector.injectAfterSchoolRepository(activity,
                    (repository.AfterSchoolRepository) singletonComponentImpl.afterSchoolRepositoryProvider.get());
            com.dradalia.talsaro.presentation.education.EducationListActivityMembersInjector.injectContractsRepository(activity, (repository.ContractApi) contractsRepositoryProvider.get());
            return activity;
        }

        private SearchAdminActivity injectSearchAdminActivity2(SearchAdminActivity activity) {
            SearchAdminActivityMembersInjector.injectJoinRepository(activity, (repository.JoinRepository) joinRepositoryProvider.get());
            SearchAdminActivityMembersInjector.injectCenterRepository(activity, (repository.CenterApi) centerRepositoryProvider.get());
            return activity;
        }

        private EducationManageActivity injectEducationManageActivity2(EducationManageActivity activity) {
            com.dradalia.talsaro.presentation.education.EducationManageActivityMembersInjector.injectAfterSchoolRepository(activity,
                    (repository.AfterSchoolRepository) singletonComponentImpl.afterSchoolRepositoryProvider.get());
            return activity;
        }

        private SelectChildFromInvitationActivity injectSelectChildFromInvitationActivity2(SelectChildFromInvitationActivity activity) {
            // The notification manager is taken from the singleton component, so every screen that
            // receives it is handed it through the same singleton provider.
            SelectChildFromInvitationMembersInjector.injectMNotiMgr(activity, (androidx.core.app.NotificationManagerCompat) singletonComponentImpl.notificationManagerCompatProvider.get());
            // The login use case is binding id 0, the only id not in numeric order inside
            // initialize.
            SelectChildFromInvitationMembersInjector.injectLoginUseCase(activity, (app.network.api.LoginUseCase) loginUseCaseProvider.get());
            SelectChildFromInvitationMembersInjector.injectEnrollmentRepository(activity, (repository.EnrollmentApi) enrollmentRepositoryProvider.get());
            return activity;
        }

        private EducationTopicListActivity injectEducationTopicListActivity2(EducationTopicListActivity activity) {
            com.dradalia.talsaro.presentation.education.EducationTopicListActivityMembersInjector.injectAfterSchoolRepository(activity,
                    (repository.AfterSchoolRepository) singletonComponentImpl.afterSchoolRepositoryProvider.get());
            return activity;
        }

        /**
         * Mixes activity-level bindings (login 0, class 4, employment 12) with the singleton user
         * repository.
         */
        private TeacherRegisterActivity injectTeacherRegisterActivity2(TeacherRegisterActivity activity) {
            TeacherRegisterActivityMembersInjector.injectLoginUseCase(activity, (app.network.api.LoginUseCase) loginUseCaseProvider.get());
            TeacherRegisterActivityMembersInjector.injectClassRepository(activity, (repository.ClassApi) classRepositoryProvider.get());
            TeacherRegisterActivityMembersInjector.injectEmploymentRepository(activity, (repository.EmploymentApi) employmentRepositoryProvider.get());
            TeacherRegisterActivityMembersInjector.injectUserRepository(activity, (repository.UserRepository) singletonComponentImpl.userRepositoryProvider.get());
            return activity;
        }

        private EducationTopicWriteActivity injectEducationTopicWriteActivity2(EducationTopicWriteActivity activity) {
            com.dradalia.talsaro.presentation.education.EducationTopicWriteActivityMembersInjector.injectUserRepository(activity, (repository.UserRepository) singletonComponentImpl.userRepositoryProvider.get());
            return activity;
        }

        private TeachersdayActivity injectTeachersdayActivity2(TeachersdayActivity activity) {
            TeachersdayActivityMembersInjector.injectPref(activity, (app.preferences.PreferenceStore) singletonComponentImpl.appPreferenceProvider.get());
            return activity;
        }

        /**
         * Takes a popup rather than an activity, yet uses the same component and returns the
         * instance passed in.
         */
        private EndingInterstitialAdsPopup injectEndingInterstitialAdsPopup2(EndingInterstitialAdsPopup popup) {
            EndingInterstitialAdsPopupMembersInjector.injectAdPopupUseCase(popup, (app.network.api.PopupService) singletonComponentImpl.adPopupUseCaseProvider.get());
            EndingInterstitialAdsPopupMembersInjector.injectAdReportUseCase(popup, singletonComponentImpl.getAdReportUseCase());
            EndingInterstitialAdsPopupMembersInjector.injectAdLeadFormUseCase(popup, (app.network.api.AdInfoStore) singletonComponentImpl.adLeadFormUseCaseProvider.get());
            return popup;
        }

        private UserDisplayNameActivity injectUserDisplayNameActivity2(UserDisplayNameActivity activity) {
            UserDisplayNameActivityMembersInjector.injectDeviceRepository(activity, (repository.DeviceRepository) singletonComponentImpl.deviceRepositoryProvider.get());
            return activity;
        }

        private EntryActivity injectEntryActivity2(EntryActivity activity) {
            com.dradalia.talsaro.presentation.entry.EntryActivityMembersInjector.injectDeviceRepository(activity, (repository.DeviceRepository) singletonComponentImpl.deviceRepositoryProvider.get());
            com.dradalia.talsaro.presentation.entry.EntryActivityMembersInjector.injectAdReportUseCase(activity, singletonComponentImpl.getAdReportUseCase());
            return activity;
        }


        private ExperienceVideoActivity injectExperienceVideoActivity2(ExperienceVideoActivity activity) {
            com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivityMembersInjector.injectDomainRepository(activity, (repository.DomainConfig) singletonComponentImpl.domainRepositoryProvider.get());
            return activity;
        }

        /**
         * The weather repository is binding id 14, used only by this screen among the inject
         * methods here.
         */
        private WeatherSelectActivity injectWeatherSelectActivity2(WeatherSelectActivity activity) {
            WeatherSelectMembersInjector.injectWeatherRepository(activity, (repository.WeatherRepository) weatherRepositoryProvider.get());
            return activity;
        }


        private WebViewBridgeActivity injectWebViewBridgeActivity2(WebViewBridgeActivity activity) {
            com.dradalia.talsaro.webview2.WebViewBridgeActivityMembersInjector.injectDomainRepository(activity, (repository.DomainConfig) singletonComponentImpl.domainRepositoryProvider.get());
            return activity;
        }


        /**
         * Four dependencies set in order; login and contracts are activity-level, after-school and
         * user come from the singleton component.
         */
        private InstructorRegisterActivity injectInstructorRegisterActivity2(InstructorRegisterActivity activity) {
            InstructorRegisterActivityMembersInjector.injectLoginUseCase(activity, (app.network.api.LoginUseCase) loginUseCaseProvider.get());
            InstructorRegisterActivityMembersInjector.injectAfterSchoolRepository(activity, (repository.AfterSchoolRepository) singletonComponentImpl.afterSchoolRepositoryProvider.get());
            InstructorRegisterActivityMembersInjector.injectContractsRepository(activity, (repository.ContractApi) contractsRepositoryProvider.get());
            InstructorRegisterActivityMembersInjector.injectUserRepository(activity, (repository.UserRepository) singletonComponentImpl.userRepositoryProvider.get());
            return activity;
        }

        /**
         * The recommend repository is binding id 26.
         */
        private InviteNurseryActivity injectInviteNurseryActivity2(InviteNurseryActivity activity) {
            com.dradalia.talsaro.presentation.invite.InviteNurseryActivity_MembersInjector.injectRecommendRepository(activity, (repository.RecommendationApi) recommendRepositoryProvider.get());
            com.dradalia.talsaro.presentation.invite.InviteNurseryActivity_MembersInjector.injectPref(activity, (PreferenceStore) singletonComponentImpl.appPreferenceProvider.get());
            return activity;
        }

        /**
         * The invite repository is binding id 11, also read by JoinSelectRoleActivity.
         */
        private InviteUserActivity injectInviteUserActivity2(InviteUserActivity activity) {
            com.dradalia.talsaro.presentation.invite.InviteUserActivity_MembersInjector.injectInviteRepository(activity, (repository.InviteRepository) inviteRepositoryProvider.get());
            com.dradalia.talsaro.presentation.invite.InviteUserActivity_MembersInjector.injectPref(activity, (PreferenceStore) singletonComponentImpl.appPreferenceProvider.get());
            return activity;
        }

        private JoinAbroadAdminActivity injectJoinAbroadAdminActivity2(JoinAbroadAdminActivity activity) {
            JoinAbroadAdminActivityMembersInjector.injectJoinRepository(activity, (repository.JoinRepository) joinRepositoryProvider.get());
            JoinAbroadAdminActivityMembersInjector.injectCenterRepository(activity, (repository.CenterApi) centerRepositoryProvider.get());
            return activity;
        }

        /**
         * Static accessors expose the private provider fields to code outside this class that
         * holds only a component reference; they return whatever the field holds, so they return
         * null before initialize has run.
         */
        static Provider getBinding5Provider(ActivityInjectorImpl component) {
            return component.binding5Provider;
        }

        private JoinAdminActivity injectJoinAdminActivity2(JoinAdminActivity activity) {
            JoinAdminActivityMembersInjector.injectLogoutUseCase(activity, (LogoutService) singletonComponentImpl.logoutServiceProvider.get());
            return activity;
        }

        /**
         * Returns the wrapped provider, not the SwitchingProvider, so callers share the same
         * access path as the inject methods.
         */
        static Provider getAttendanceRepositoryProvider(ActivityInjectorImpl component) {
            return component.attendanceRepositoryProvider;
        }

        private JoinAdminDetailActivity injectJoinAdminDetailActivity2(JoinAdminDetailActivity activity) {
            JoinAdminDetailActivityMembersInjector.injectLoginUseCase(activity, (app.network.api.LoginUseCase) loginUseCaseProvider.get());
            JoinAdminDetailActivityMembersInjector.injectJoinRepository(activity, (repository.JoinRepository) joinRepositoryProvider.get());
            JoinAdminDetailActivityMembersInjector.injectCenterRepository(activity, (repository.CenterApi) centerRepositoryProvider.get());
            return activity;
        }

        /**
         * Same wrapped provider that the join, map and time-setting screens read.
         */
        static Provider getCenterRepositoryProvider(ActivityInjectorImpl component) {
            return component.centerRepositoryProvider;
        }

        private JoinSelectRoleActivity injectJoinSelectRoleActivity2(JoinSelectRoleActivity activity) {
            JoinSelectRoleMembersInjector.injectLogoutUseCase(activity, (app.network.api.LogoutService) singletonComponentImpl.logoutServiceProvider.get());
            JoinSelectRoleMembersInjector.injectInviteRepository(activity, (repository.InviteRepository) inviteRepositoryProvider.get());
            return activity;
        }

        /**
         * Same wrapped provider that the delete-child, profile, medication and add-classes screens
         * read.
         */
        static Provider getChildRepositoryProvider(ActivityInjectorImpl component) {
            return component.childRepositoryProvider;
        }

        private KBrowserActivity injectKBrowserActivity2(KBrowserActivity activity) {
            KBrowserActivityMembersInjector.injectAdLeadFormUseCase(activity, (app.network.api.AdInfoStore) singletonComponentImpl.adLeadFormUseCaseProvider.get());
            return activity;
        }

        static Provider getClassRepositoryProvider(ActivityInjectorImpl component) {
            return component.classRepositoryProvider;
        }

        /**
         * The login use case is read from the activity-level provider while logout comes from the
         * singleton component, so the two have different scopes.
         */
        private MainActivity injectMainActivity2(MainActivity activity) {
            MainActivityMembersInjector.injectMNotiMgr(activity, (androidx.core.app.NotificationManagerCompat) singletonComponentImpl.notificationManagerCompatProvider.get());
            MainActivityMembersInjector.injectLoginUsecase(activity, (app.network.api.LoginUseCase) loginUseCaseProvider.get());
            MainActivityMembersInjector.injectLogoutUseCase(activity, (app.network.api.LogoutService) singletonComponentImpl.logoutServiceProvider.get());
            MainActivityMembersInjector.injectAdReportUseCase(activity, singletonComponentImpl.getAdReportUseCase());
            return activity;
        }

        static Provider getContractsRepositoryProvider(ActivityInjectorImpl component) {
            return component.contractsRepositoryProvider;
        }

        /**
         * The adapter is constructed directly rather than taken from a provider, so every
         * injection gets its own MealListAdapter; the meal list and meal read screens never share
         * one.
         */
        private MealListActivity injectMealListActivity2(MealListActivity activity) {
            com.dradalia.talsaro.meal.MealListActivityMembersInjector.injectMealListAdapter(activity,
                    new com.dradalia.talsaro.meal.mealListAdapter.MealListAdapter());
            return activity;
        }

        static Provider getEmploymentRepositoryProvider(ActivityInjectorImpl component) {
            return component.employmentRepositoryProvider;
        }

        /**
         * A separate adapter instance from the one given to MealListActivity, even though both use
         * the same adapter class.
         */
        private MealReadActivity injectMealReadActivity2(MealReadActivity activity) {
            com.dradalia.talsaro.presentation.meal.MealReadActivityMembersInjector.injectMealListAdapter(activity,
                    new com.dradalia.talsaro.meal.mealListAdapter.MealListAdapter());
            return activity;
        }

        static Provider getEnrollmentRepositoryProvider(ActivityInjectorImpl component) {
            return component.enrollmentRepositoryProvider;
        }

        /**
         * Shares binding id 18 with NoticeArchiveListActivity.
         */
        private MedicationArchiveListActivity injectMedicationArchiveListActivity2(MedicationArchiveListActivity activity) {
            com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivityMembersInjector.injectGetArchiveListUseCase(activity, (app.network.api.ListService) getArchiveListUseCaseProvider.get());
            return activity;
        }

        static Provider getBinding29Provider(ActivityInjectorImpl component) {
            return component.binding29Provider;
        }

        /**
         * Medication screens take the medication repository from the singleton component; child
         * and enrollment come from activity-level ids 6 and 3.
         */
        private MedicationListActivity injectMedicationListActivity2(MedicationListActivity activity) {
            com.dradalia.talsaro.presentation.medication.MedicationListActivityMembersInjector.injectChildRepository(activity, (repository.ChildApi) childRepositoryProvider.get());
            com.dradalia.talsaro.presentation.medication.MedicationListActivityMembersInjector.injectEnrollmentRepository(activity, (repository.EnrollmentApi) enrollmentRepositoryProvider.get());
            com.dradalia.talsaro.presentation.medication.MedicationListActivityMembersInjector.injectMedicationRepository(activity,
                    (repository.MedicationApi) singletonComponentImpl.medicationApiProvider.get());
            return activity;
        }

        static Provider getBinding2Provider(ActivityInjectorImpl component) {
            return component.binding2Provider;
        }

        private MedicationReplyActivity injectMedicationReplyActivity2(MedicationReplyActivity activity) {
            com.dradalia.talsaro.presentation.medication.MedicationReplyActivityMembersInjector.injectMedicationRepository(activity,
                    (repository.MedicationApi) singletonComponentImpl.medicationApiProvider.get());
            return activity;
        }

        static Provider getOAuthGetTokenUseCaseProvider(ActivityInjectorImpl component) {
            return component.oAuthGetTokenUseCaseProvider;
        }

        private MedicationWriteActivity injectMedicationWriteActivity2(MedicationWriteActivity activity) {
            com.dradalia.talsaro.presentation.medication.MedicationWriteActivityMembersInjector.injectMedicationRepository(activity,
                    (repository.MedicationApi) singletonComponentImpl.medicationApiProvider.get());
            return activity;
        }

        // Each binding is a switching provider (by binding id) wrapped in a caching provider.
        private javax.inject.Provider alarmCenterApiProvider;
        private javax.inject.Provider centerApiProvider;
        private javax.inject.Provider childApiProvider;
        private javax.inject.Provider classApiProvider;
        private javax.inject.Provider employmentApiProvider;
        private javax.inject.Provider enrollmentApiProvider;

        private javax.inject.Provider contractApiProvider;
        private javax.inject.Provider familyInviteServiceProvider;
        private javax.inject.Provider tokenServiceProvider;
        private javax.inject.Provider alarmCenterRepositoryProvider;
        private void initialize(Activity activity) {
            this.contractApiProvider = singletonComponentImpl.contractApiProvider;
            this.familyInviteServiceProvider = singletonComponentImpl.familyInviteServiceProvider;
            this.tokenServiceProvider = singletonComponentImpl.tokenServiceProvider;
            this.alarmCenterRepositoryProvider = singletonComponentImpl.alarmCenterApiProvider;

            this.alarmCenterApiProvider = singletonComponentImpl.alarmCenterApiProvider;
            this.centerApiProvider = singletonComponentImpl.centerApiProvider;
            this.childApiProvider = singletonComponentImpl.childApiProvider;
            this.classApiProvider = singletonComponentImpl.classApiProvider;
            this.employmentApiProvider = singletonComponentImpl.employmentApiProvider;
            this.enrollmentApiProvider = singletonComponentImpl.enrollmentApiProvider;

            // Each id passed to SwitchingProvider must match the binding it serves, since the cast
            // at each get() site trusts that mapping; a wrong id surfaces only as a
            // ClassCastException at injection time. Ids run 1 to 32 with 0 given to the login use
            // case on a later line, so the field order here is not the id order. Every provider
            // field is null until this method runs, so no inject method may be called before
            // initialize.
            centerRepositoryProvider = DoubleCheck.provider(centerRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 1));
            binding2Provider = DoubleCheck.provider(binding2SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 2));
            enrollmentRepositoryProvider = DoubleCheck.provider(enrollmentRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 3));
            classRepositoryProvider = DoubleCheck.provider(classRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 4));
            binding5Provider = DoubleCheck.provider(binding5SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 5));
            loginUseCaseProvider = DoubleCheck.provider(loginUseCaseSwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 0));
            childRepositoryProvider = DoubleCheck.provider(childRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 6));
            oAuthGetTokenUseCaseProvider = DoubleCheck.provider(oAuthGetTokenUseCaseSwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 7));
            getNoticeParentListAllUseCaseProvider = DoubleCheck.provider(getNoticeParentListAllUseCaseSwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 8));
            contractsRepositoryProvider = DoubleCheck.provider(contractsRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 9));
            joinRepositoryProvider = DoubleCheck.provider(joinRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 10));
            inviteRepositoryProvider = DoubleCheck.provider(inviteRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 11));
            employmentRepositoryProvider = DoubleCheck.provider(employmentRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 12));
            erpRepositoryProvider = DoubleCheck.provider(erpRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 13));
            weatherRepositoryProvider = DoubleCheck.provider(weatherRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 14));
            scheduledCommentUseCaseProvider = DoubleCheck.provider(scheduledCommentUseCaseSwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 15));
            binding16Provider = DoubleCheck.provider(binding16SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 16));
            fileConvertRepositoryProvider = DoubleCheck.provider(fileConvertRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 17));
            getArchiveListUseCaseProvider = DoubleCheck.provider(getArchiveListUseCaseSwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 18));
            binding19Provider = DoubleCheck.provider(binding19SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 19));
            binding20Provider = DoubleCheck.provider(binding20SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 20));
            binding21Provider = DoubleCheck.provider(binding21SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 21));
            binding22Provider = DoubleCheck.provider(binding22SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 22));
            binding23Provider = DoubleCheck.provider(binding23SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 23));
            binding24Provider = DoubleCheck.provider(binding24SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 24));
            binding25Provider = DoubleCheck.provider(binding25SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 25));
            recommendRepositoryProvider = DoubleCheck.provider(recommendRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 26));
            pinNoticeRepositoryProvider = DoubleCheck.provider(pinNoticeRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 27));
            noticeFolderRepositoryProvider = DoubleCheck.provider(noticeFolderRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 28));
            binding29Provider = DoubleCheck.provider(binding29SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 29));
            binding30Provider = DoubleCheck.provider(binding30SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 30));
            attendanceRepositoryProvider = DoubleCheck.provider(attendanceRepositorySwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 31));
            binding32Provider = DoubleCheck.provider(binding32SwitchingProvider = new ActivityInjectorImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 32));
        }

        /**
         * The enrollment repository is binding id 3, shared with AddClassesActivity,
         * MedicationListActivity and SelectChildFromInvitationActivity.
         */
        private MoveClassesActivity injectMoveClassesActivity2(MoveClassesActivity activity) {
            com.dradalia.talsaro.presentation.facilityadmin.MoveClassesMembersInjector.injectEnrollmentRepository(activity,
                    (repository.EnrollmentApi) enrollmentRepositoryProvider.get());
            return activity;
        }

        private ASMaterialListActivity injectASMaterialListActivity2(ASMaterialListActivity activity) {
            com.dradalia.talsaro.presentation.education.ASMaterialListActivityMembersInjector.injectAfterSchoolRepository(activity,
                    (repository.AfterSchoolRepository) singletonComponentImpl.afterSchoolRepositoryProvider.get());
            return activity;
        }

        private MyMapActivity injectMyMapActivity2(MyMapActivity activity) {
            MyMapActivityMembersInjector.injectCenterRepository(activity, (repository.CenterApi) centerRepositoryProvider.get());
            return activity;
        }

        private ASProgramFavoriteSettingActivity injectASProgramFavoriteSettingActivity2(ASProgramFavoriteSettingActivity activity) {
            com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivityMembersInjector.injectAfterSchoolRepository(activity,
                    (repository.AfterSchoolRepository) singletonComponentImpl.afterSchoolRepositoryProvider.get());
            com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivityMembersInjector.injectUserRepository(activity, (repository.UserRepository) singletonComponentImpl.userRepositoryProvider.get());
            return activity;
        }

        /**
         * Same archive list use case binding as the medication archive screen.
         */
        private NoticeArchiveListActivity injectNoticeArchiveListActivity2(NoticeArchiveListActivity activity) {
            com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity_MembersInjector.injectGetArchiveListUseCase(activity, (app.network.api.ListService) getArchiveListUseCaseProvider.get());
            return activity;
        }

        private AddClassesActivity injectAddClassesActivity2(AddClassesActivity activity) {
            com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivityMembersInjector.injectChildRepository(activity, (repository.ChildApi) childRepositoryProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivityMembersInjector.injectEnrollmentRepository(activity,
                    (repository.EnrollmentApi) enrollmentRepositoryProvider.get());
            return activity;
        }

        /**
         * Five dependencies; pin notice (27), notice folder (28) and class (4) are activity-level,
         * while the notice repository and ad banner come from the singleton component.
         */
        private NoticeListActivity injectNoticeListActivity2(NoticeListActivity activity) {
            com.dradalia.talsaro.presentation.notice.NoticeListActivityMembersInjector.injectPinNoticeRepository(activity, (repository.PinNoticeApi) pinNoticeRepositoryProvider.get());
            com.dradalia.talsaro.presentation.notice.NoticeListActivityMembersInjector.injectNoticeFolderRepository(activity, (repository.FolderApi) noticeFolderRepositoryProvider.get());
            com.dradalia.talsaro.presentation.notice.NoticeListActivityMembersInjector.injectNoticeRepository(activity, (repository.NoticeApi) singletonComponentImpl.noticeApiProvider.get());
            com.dradalia.talsaro.presentation.notice.NoticeListActivityMembersInjector.injectClassRepository(activity, (repository.ClassApi) classRepositoryProvider.get());
            com.dradalia.talsaro.presentation.notice.NoticeListActivityMembersInjector.injectAdBannerUseCase(activity, singletonComponentImpl.getAdBannerUseCase());
            return activity;
        }
        /**
         * Self reference, handed to FactoryBinder in viewComponentBuilder(). View components
         * created there can then resolve bindings from this activity scope as well as from the two
         * parent scopes.
         */
        private final ActivityInjectorImpl component = this;
        /**
         * The provider fields are not final so they can be assigned from initProviders after the
         * constructor has set the two parent references. Several fields with a numeric suffix sit
         * next to similarly named ones. They are separate slots, so do not merge a pair without
         * checking every reader of each.
         */
        private javax.inject.Provider employmentFactory;
        private javax.inject.Provider domainRepositoryProvider;
        private javax.inject.Provider pollNoticeRepositoryProvider;
        private javax.inject.Provider adPopupFactory;
        private javax.inject.Provider adPopupUseCaseProvider;
        private javax.inject.Provider adminMenuAdapterProvider;
        private javax.inject.Provider attdSettingUseCaseProvider;
        private javax.inject.Provider adReportFactory;
        private javax.inject.Provider adReportUseCaseProvider;
        private javax.inject.Provider familyInviteUseCaseProvider;
        private javax.inject.Provider adLeadFormFactory;
        private javax.inject.Provider adLeadFormUseCaseProvider;
        private javax.inject.Provider employmentsGroupByUseCaseProvider;
        private javax.inject.Provider adBannerUseCaseProvider;
        private javax.inject.Provider employmentsRepositoryProvider;
        private javax.inject.Provider contractsGroupByUseCaseProvider;
        private javax.inject.Provider archiveListUseCaseProvider;
        private javax.inject.Provider erpFactory;
        private javax.inject.Provider afterSchoolFactory;
        private javax.inject.Provider afterSchoolRepositoryProvider;
        private javax.inject.Provider photoPurchaseRepositoryProvider;
        private javax.inject.Provider contractsRepositoryProvider2;
        private javax.inject.Provider fileConvertFactory;
        private javax.inject.Provider fileConvertRepositoryFactory;
        private javax.inject.Provider absentRepositoryProvider;
        private javax.inject.Provider fileConvertProvider;
        private javax.inject.Provider archiveListUseCaseProvider2;
        private javax.inject.Provider domainRepositoryProvider2;
        private javax.inject.Provider contractsRepositoryProvider3;
        private javax.inject.Provider adminMenuAdapterProvider2;
        private javax.inject.Provider empolymentRepositoryProvider2;
        private javax.inject.Provider afterSchoolRepositoryProvider2;
        private javax.inject.Provider centerRepositoryProvider2;
        private javax.inject.Provider inviteRepositoryProvider2;
        private javax.inject.Provider weatherRepositoryProvider2;
        private javax.inject.Provider photoPurchaseRepositoryProvider2;
        private javax.inject.Provider childRepositoryProvider2;
        private javax.inject.Provider contractsRepositoryProvider4;
        private javax.inject.Provider domainRepositoryProvider3;
        private javax.inject.Provider abroadRepositoryProvider;
        private javax.inject.Provider absentRepositoryProvider2;
        private javax.inject.Provider domainRepositoryProvider4;
        private javax.inject.Provider pollNoticeRepositoryProvider2;
        private javax.inject.Provider attdSettingUseCaseProvider2;
        private javax.inject.Provider familyInviteUseCaseProvider2;
        private javax.inject.Provider adBannerUseCaseProvider2;
        private javax.inject.Provider abroadRepositoryProvider2;
        private javax.inject.Provider erpRepositoryProvider2;
        private javax.inject.Provider employmentsGroupByUseCaseProvider2;

        @Override
        public void injectAdminActivity(AdminActivity adminActivity) {
            // The "2" suffix is required here. injectAdminActivity(AdminActivity) is the override
            // itself, so a helper with that exact name and parameter type would call back into
            // this method forever. The same applies to every helper below that ends in "2".
            injectAdminActivity2(adminActivity);
        }

        @Override
        public void injectAdminBabyActivity(AdminBabyActivity adminBabyActivity) {
            injectAdminBabyActivity2(adminBabyActivity);
        }

        @Override
        public void injectAdminBabyDetailActivity(
                AdminBabyDetailActivity adminBabyDetailActivity) {
            injectAdminBabyDetailActivity2(adminBabyDetailActivity);
        }

        @Override
        public void injectAdminFeatureActivity(AdminFeatureActivity adminFeatureActivity) {
            injectAdminFeatureActivity2(adminFeatureActivity);
        }

        @Override
        public void injectAdminInstructorActivity(
                AdminInstructorActivity adminInstructorActivity) {
            injectAdminInstructorActivity2(adminInstructorActivity);
        }

        @Override
        public void injectAdminInstructorDetailActivity(
                AdminInstructorDetailActivity adminInstructorDetailActivity) {
            injectAdminInstructorDetailActivity2(adminInstructorDetailActivity);
        }

        @Override
        public void injectAdminMenuActivity(AdminMenuActivity adminMenuActivity) {
            injectAdminMenuActivity2(adminMenuActivity);
        }

        @Override
        public void injectAdminNurseryPushActivity(
                AdminNurseryPushActivity adminNurseryPushActivity) {
            injectAdminNurseryPushActivity2(adminNurseryPushActivity);
        }

        @Override
        public void injectAdminTeacherActivity(AdminTeacherActivity adminTeacherActivity) {
            injectAdminTeacherActivity2(adminTeacherActivity);
        }

        @Override
        public void injectAdminTeacherDetailActivity(
                AdminTeacherDetailActivity adminTeacherDetailActivity) {
            injectAdminTeacherDetailActivity2(adminTeacherDetailActivity);
        }

        @Override
        public void injectAdminWorkTimeActivity(
                AdminWorkTimeActivity adminWorkTimeActivity) {
            injectAdminWorkTimeActivity2(adminWorkTimeActivity);
        }

        @Override
        public void injectAlbumArchiveListActivity(
                AlbumArchiveListActivity albumArchiveListActivity) {
            injectAlbumArchiveList(albumArchiveListActivity);
        }

        @Override
        public void injectAlbumListActivity(AlbumListActivity albumListActivity) {
            injectAlbumList(albumListActivity);
        }

        @Override
        public void injectAlbumWriteActivity(AlbumWriteActivity albumWriteActivity) {
            injectAlbumWrite(albumWriteActivity);
        }

        @Override
        public void injectBabyRegisterActivity(BabyRegisterActivity babyRegisterActivity) {
            injectBabyRegister(babyRegisterActivity);
        }

        @Override
        public void injectBodyTemperatureRecordUserGuideActivity(
                BodyTemperatureRecordUserGuideActivity bodyTemperatureRecordUserGuideActivity) {
            injectBodyTemperatureRecordUserGuide(bodyTemperatureRecordUserGuideActivity);
        }

        @Override
        public void injectCalendarListActivity(CalendarListActivity calendarListActivity) {
            injectCalendarList(calendarListActivity);
        }

        @Override
        public void injectCalendarWriteActivity(CalendarWriteActivity calendarWriteActivity) {
            injectCalendarWrite(calendarWriteActivity);
        }

        @Override
        public void injectCallingPollListActivity(
                CallingPollListActivity callingPollListActivity) {
            injectCallingPollList(callingPollListActivity);
        }

        @Override
        public void injectChildGraduationActivity(
                ChildGraduationActivity childGraduationActivity) {
            injectChildGraduation(childGraduationActivity);
        }

        @Override
        public void injectConsBoardDetailActivity(
                ConsBoardDetailActivity consBoardDetailActivity) {
            injectConsBoardDetail(consBoardDetailActivity);
        }

        @Override
        public void injectNoticeWriteActivity(NoticeWriteActivity noticeWriteActivity) {
            injectNoticeWrite(noticeWriteActivity);
        }

        @Override
        public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
            injectOnboarding(onboardingActivity);
        }

        @Override
        public void injectOpenBoardArchiveListActivity(
                OpenBoardArchiveListActivity openBoardArchiveListActivity) {
            injectOpenBoardArchiveList(openBoardArchiveListActivity);
        }

        @Override
        public void injectOpenBoardListActivity(OpenBoardListActivity openBoardListActivity) {
            injectOpenBoardList(openBoardListActivity);
        }

        @Override
        public void injectOpenBoardWriteActivity(
                OpenBoardWriteActivity openBoardWriteActivity) {
            injectOpenBoardWrite(openBoardWriteActivity);
        }


        @Override
        public void injectPollWriteActivity(PollWriteActivity pollWriteActivity) {
            injectPollWrite(pollWriteActivity);
        }

        @Override
        public void injectReportArchiveListActivity(
                ReportArchiveListActivity reportArchiveListActivity) {
            injectReportArchiveList(reportArchiveListActivity);
        }

        @Override
        public void injectReportListActivity(ReportListActivity reportListActivity) {
            injectReportList(reportListActivity);
        }

        @Override
        public void injectReportWriteActivity(ReportWriteActivity reportWriteActivity) {
            injectReportWrite(reportWriteActivity);
        }

        @Override
        public void injectReturnHomeListActivity(
                ReturnHomeListActivity returnHomeListActivity) {
            injectReturnHomeList(returnHomeListActivity);
        }

        @Override
        public void injectReturnHomeWriteActivity(
                ReturnHomeWriteActivity returnHomeWriteActivity) {
            injectReturnHomeWrite(returnHomeWriteActivity);
        }

        /**
         * This overload takes the rollbook.qr variant. The same method name also exists for the
         * rollbook.manual class, and Java chooses between them by the declared parameter type. The
         * qr variant has no injected members; the manual variant further down gets its repository.
         */
        @Override
        public void injectRollBookAddMemberActivity(
                com.dradalia.talsaro.rollbook.qr.RollBookAddMemberActivity rollBookAddMemberActivity) {
        }

        /**
         * rollbook.qr variant of the detail screen. The body is empty. The rollbook.manual
         * overload of the same name delegates to injectRollBookDetail.
         */
        @Override
        public void injectRollBookDetailActivity(
                com.dradalia.talsaro.rollbook.qr.RollBookDetailActivity rollBookDetailActivity) {
        }

        /**
         * Resolves to the rollbook.manual class, going by the import list. The qr package has no
         * main screen among these overloads.
         */
        @Override
        public void injectRollBookMainActivity(RollBookMainActivity rollBookMainActivity) {
            injectRollBookMain(rollBookMainActivity);
        }

        /**
         * rollbook.manual variant. The rollbook.qr overload of the same name sets its own
         * activity's repository, so the two screens never share member setup.
         */
        @Override
        public void injectRollBookRequestActivity(
                RollBookRequestActivity rollBookRequestActivity) {
            injectRollBookRequest(rollBookRequestActivity);
        }

        @Override
        public void injectRollBookSelectClassActivity(
                RollBookSelectClassActivity rollBookSelectClassActivity) {
            injectRollBookSelectClass(rollBookSelectClassActivity);
        }

        /**
         * Both rollbook attendance overloads, this manual one and the qr one further down, leave
         * the activity untouched.
         */
        @Override
        public void injectRollbookAttendanceActivity(
                RollbookAttendanceActivity rollbookAttendanceActivity) {
        }

        @Override
        public void injectRollbookAttendanceActivity(
                com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivity rollbookAttendanceActivity) {
        }

        @Override
        public void injectRollBookRequestActivity(
                com.dradalia.talsaro.rollbook.qr.RollBookRequestActivity rollBookRequestActivity) {
            com.dradalia.talsaro.rollbook.qr.RollBookRequestActivityMembersInjector.injectAttendanceRepository(rollBookRequestActivity, (repository.AttendanceApi) singletonComponentImpl.attendanceApiProvider.get());
        }

        @Override
        public void injectRollBookAddMemberActivity(
                com.dradalia.talsaro.rollbook.manual.RollBookAddMemberActivity rollBookAddMemberActivity) {
            com.dradalia.talsaro.rollbook.manual.RollBookAddMemberMembersInjector.injectAttendanceRepository(rollBookAddMemberActivity, (repository.AttendanceApi) singletonComponentImpl.attendanceApiProvider.get());
        }

        /**
         * Only a qr-package version of the default-time screen is imported, so this name has a
         * single overload.
         */
        @Override
        public void injectRollbookSetDefaultTimeActivity(
                RollbookSetDefaultTimeActivity rollbookSetDefaultTimeActivity) {
            injectRollbookSetDefaultTime(rollbookSetDefaultTimeActivity);
        }

        /**
         * Builder for view-scoped components beneath this activity.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // A new builder is returned on every call and nothing is cached. Each builder captures
            // all three enclosing scopes: application, retained and this activity.
            return new ViewCBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
        }

        /**
         * Private constructor, so instances come only from code in the enclosing class. The
         * Activity is passed on to initProviders only and is not stored in a field here.
         */
        private ActivityInjectorImpl(AppComponentImpl appComponent,
                ActivityRetainedCImpl activityRetainedComponent, Activity activity) {
            // Both parent references must be assigned before initProviders runs. Anything that
            // method builds and reads from them would otherwise see null, because Java final
            // fields are unset until their assignment executes.
            this.singletonComponentImpl = appComponent;
            this.activityRetainedComponentImpl = activityRetainedComponent;
            this.retainedComponent = activityRetainedComponent;
            // Provider setup happens last, once the parent scopes are in place. The fields it
            // fills are the non-final provider slots declared above.
            initialize(activity);
        }

        @Override
        public void injectPhotoPurchaseMainActivity(com.dradalia.talsaro.photopurchase.PhotoPurchaseMainActivity activity) {
            com.dradalia.talsaro.photopurchase.PhotoPurchaseMainActivityMembersInjector.injectDomainRepository(activity, (DomainConfig) singletonComponentImpl.domainRepositoryProvider.get());
        }

        @Override
        public void injectPhotoPurchaseBuySelectMonthActivity(com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthActivity activity) {
        }

        @Override
        public void injectPhotoPurchaseBuySelectPreviewActivity(com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewActivity activity) {
        }

        @Override
        public void injectPhotoPurchaseBuyDetailActivity(com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailActivity activity) {
        }

        @Override
        public void injectPhotoPurchaseDetailActivity(com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailActivity activity) {
        }

        @Override
        public void injectPhotoPurchaseHistoryActivity(com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryActivity activity) {
        }

        @Override
        public void injectPhotoPurchaseSendLinkActivity(com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkActivity activity) {
        }

        // The following activities have nothing to inject.

        @Override
        public void injectAbsenceNotificationSettingActivity(
                AbsenceNotificationSettingActivity absenceNotificationSettingActivity) {
        }

        /**
         * The remaining overrides satisfy the parent type and intentionally leave the activity as
         * it is. Adding injection for one of them means writing a helper and calling it from the
         * matching override here.
         */
        @Override
        public void injectTalvaRiaActivity(
                TalvaRiaActivity talvaRiaActivity) {
        }

        @Override
        public void injectAlarmCenterNewActivity(
                AlarmCenterNewActivity alarmCenterNewActivity) {
        }

        @Override
        public void injectAlbumReadActivity(AlbumReadActivity albumReadActivity) {
        }

        @Override
        public void injectAttdDetailTagChildActivity(
                AttdDetailTagChildActivity attdDetailTagChildActivity) {
        }

        @Override
        public void injectAttdManReaderActivity(
                AttdManReaderActivity attdManReaderActivity) {
        }

        @Override
        public void injectAttdManTagActivity(AttdManTagActivity attdManTagActivity) {
        }

        @Override
        public void injectAttdSettingActivity(AttdSettingActivity attdSettingActivity) {
        }

        @Override
        public void injectAttdSettingPartnerActivity(
                AttdSettingPartnerActivity attdSettingPartnerActivity) {
        }

        @Override
        public void injectAttendanceNotificationSettingActivity(
                AttendanceNotificationSettingActivity attendanceNotificationSettingActivity) {
        }

        @Override
        public void injectBodyTemperatureDetailRecordActivity(
                BodyTemperatureDetailRecordActivity bodyTemperatureDetailRecordActivity) {
        }

        @Override
        public void injectBodyTemperatureInputActivity(
                BodyTemperatureInputActivity bodyTemperatureInputActivity) {
        }

        @Override
        public void injectBodyTemperatureRecordActivity(
                BodyTemperatureRecordActivity bodyTemperatureRecordActivity) {
        }

        @Override
        public void injectCallListChildActivity(
                CallListChildActivity callListChildActivity) {
        }

        @Override
        public void injectCallListTeacherActivity(
                CallListTeacherActivity callListTeacherActivity) {
        }

        @Override
        public void injectCenterUniqueKeyActivity(
                CenterUniqueKeyActivity centerUniqueKeyActivity) {
        }

        @Override
        public void injectConnectingActivity(
                ConnectingActivity connectingActivity) {
        }

        @Override
        public void injectConsultationSettingActivity(
                ConsultationSettingActivity consultationSettingActivity) {
        }

        /**
         * No-op like its neighbours. Nothing in this class makes it conditional on the build type.
         */
        @Override
        public void injectDebugActivity(DebugActivity debugActivity) {
        }

        /**
         * Receives nothing from this component. Anything the account deletion screen needs must
         * come from elsewhere.
         */
        @Override
        public void injectDeleteAccountActivity(
                DeleteAccountActivity deleteAccountActivity) {
        }

        /**
         * No-op, unlike the topic list and topic write screens, which delegate to their own
         * helpers.
         */
        @Override
        public void injectEducationTopicReadActivity(
                EducationTopicReadActivity educationTopicReadActivity) {
        }
      private javax.inject.Provider teacherRepositoryProvider;
      private javax.inject.Provider noticePinRepositoryProvider;
      private javax.inject.Provider attendanceAdjustFormRepositoryProvider;
      private javax.inject.Provider bindingProvider;
      private javax.inject.Provider globalRepositoryProvider;
      private javax.inject.Provider noticeParentListAllUseCaseProvider;
      private javax.inject.Provider calendarRepositoryProvider;
      private javax.inject.Provider draftScheduledUseCaseProvider;
      private final ActivityRetainedCImpl retainedComponent;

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
        private final AppComponentImpl singletonComponentImpl;
        private final ActivityRetainedCImpl retainedComponent;
        private final ActivityInjectorImpl activityComponent;
        private final int id;

      /**
       * All three component references are kept so that get() can resolve either application-wide
       * or activity-wide dependencies depending on the id.
       */
      SwitchingProvider(AppComponentImpl singletonComponentImpl, ActivityRetainedCImpl retainedComponent,
          ActivityInjectorImpl activityComponent, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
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
            return singletonComponentImpl.loginUseCaseProvider.get();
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
            return new TokenUseCaseImpl((OAuthApi) singletonComponentImpl.oAuthRepositoryProvider.get());
          case 8:
            return new GetNoticeParentListAllUseCaseImpl((NoticeApi) singletonComponentImpl.noticeApiProvider.get());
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
            return new ScheduledContentUseCaseImpl((ScheduledArchiveApi) singletonComponentImpl.scheduledRepositoryProvider.get(),
                (ReportApi) singletonComponentImpl.reportApiProvider.get(),
                (NoticeApi) singletonComponentImpl.noticeApiProvider.get(),
                (AlbumApi) singletonComponentImpl.albumApiProvider.get());
          case 16:
            return new CalendarRepositoryImpl();
          case 17:
            return new FileConvertRepositoryImpl();
          case 18:
            // Draft and scheduled archives share the application-level ScheduledArchiveApi with
            // case 15 and with the medication fragment injector below.
            return new ContentListUseCaseImpl((DraftBoxApi) singletonComponentImpl.draftBoxRepositoryProvider.get(),
                (ScheduledArchiveApi) singletonComponentImpl.scheduledRepositoryProvider.get());
          case 19:
            // Unlike the app-level API cases, the child, class and enrollment APIs here come from
            // the activity component, so the use case is bound to that component's lifetime.
            return new RequestClassChildUseCaseImpl((ChildApi) activityComponent.childApiProvider.get(),
                (ClassApi) activityComponent.classApiProvider.get(),
                (EnrollmentApi) activityComponent.enrollmentApiProvider.get());
          case 20:
            return new GetEnrollmentsGroupByUseCaseImpl((EnrollmentApi) activityComponent.enrollmentApiProvider.get());
          case 21:
            return new NoticeTalkRepositoryImpl();
          case 22:
            return new GetContractsGroupByUseCaseImpl((ContractApi) activityComponent.contractApiProvider.get());
          case 23:
            return new TeacherRepositoryImpl();
          case 24:
            return new GetEmploymentsGroupByUseCaseImpl((EmploymentApi) activityComponent.employmentApiProvider.get());
          case 25:
            return new WorkTimeRepositoryImpl();
          case 26:
            return new RecommendRepositoryImpl();
          case 27:
            return new NoticePinRepositoryImpl();
          case 28:
            return new NoticeFolderRepositoryImpl();
          case 29:
            return new DomainUseCaseImpl((AppConfigApi) singletonComponentImpl.appConfigApiProvider.get(), (DomainConfig) singletonComponentImpl.domainRepositoryProvider.get());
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


        @Override
        public void injectASProgramFavoriteSettingActivity(
                ASProgramFavoriteSettingActivity asProgramFavoriteSettingActivity) {
            // The helper carries a different name from the override so the two cannot be confused
            // by overload resolution. A helper with the same name and parameter type would be this
            // method itself and would recurse.
            injectASProgramFavoriteSettingActivity2(asProgramFavoriteSettingActivity);
        }

        @Override
        public void injectAddClassesActivity(AddClassesActivity addClassesActivity) {
            injectAddClassesActivity2(addClassesActivity);
        }

        @Override
        public void injectDeleteChildActivity(DeleteChildActivity deleteChildActivity) {
            injectDeleteChildActivity2(deleteChildActivity);
        }

        @Override
        public void injectDeliveredListActivity(DeliveredListActivity deliveredListActivity) {
            injectDeliveredListActivity2(deliveredListActivity);
        }

        @Override
        public void injectDocumentConvertViewActivity(
                DocumentConvertViewActivity documentConvertViewActivity) {
            injectDocumentConvertViewActivity2(documentConvertViewActivity);
        }

        @Override
        public void injectEducationListActivity(EducationListActivity educationListActivity) {
            injectEducationListActivity2(educationListActivity);
        }

        @Override
        public void injectEducationManageActivity(
                EducationManageActivity educationManageActivity) {
            injectEducationManageActivity2(educationManageActivity);
        }

        @Override
        public void injectEducationTopicListActivity(
                EducationTopicListActivity educationTopicListActivity) {
            injectEducationTopicListActivity2(educationTopicListActivity);
        }

        @Override
        public void injectEducationTopicWriteActivity(
                EducationTopicWriteActivity educationTopicWriteActivity) {
            injectEducationTopicWriteActivity2(educationTopicWriteActivity);
        }

        @Override
        public void injectEndingInterstitialAdsPopup(
                EndingInterstitialAdsPopup endingInterstitialAdsPopup) {
            // Popups go through the same per-activity injector as full screens. The suffixed
            // helper avoids the self-call described above.
            injectEndingInterstitialAdsPopup2(endingInterstitialAdsPopup);
        }

        @Override
        public void injectEntryActivity(EntryActivity entryActivity) {
            injectEntryActivity2(entryActivity);
        }

        @Override
        public void injectExperienceVideoActivity(
                ExperienceVideoActivity experienceVideoActivity) {
            injectExperienceVideoActivity2(experienceVideoActivity);
        }



        @Override
        public void injectInstructorRegisterActivity(
                InstructorRegisterActivity instructorRegisterActivity) {
            injectInstructorRegisterActivity2(instructorRegisterActivity);
        }

        @Override
        public void injectInviteNurseryActivity(InviteNurseryActivity inviteNurseryActivity) {
            injectInviteNurseryActivity2(inviteNurseryActivity);
        }

        @Override
        public void injectInviteUserActivity(InviteUserActivity inviteUserActivity) {
            injectInviteUserActivity2(inviteUserActivity);
        }

        @Override
        public void injectJoinAbroadAdminActivity(
                JoinAbroadAdminActivity joinAbroadAdminActivity) {
            injectJoinAbroadAdminActivity2(joinAbroadAdminActivity);
        }

        @Override
        public void injectJoinAdminActivity(JoinAdminActivity joinAdminActivity) {
            injectJoinAdminActivity2(joinAdminActivity);
        }

        @Override
        public void injectJoinAdminDetailActivity(
                JoinAdminDetailActivity joinAdminDetailActivity) {
            injectJoinAdminDetailActivity2(joinAdminDetailActivity);
        }

        @Override
        public void injectJoinSelectRoleActivity(
                JoinSelectRoleActivity joinSelectRoleActivity) {
            injectJoinSelectRoleActivity2(joinSelectRoleActivity);
        }

        @Override
        public void injectKBrowserActivity(KBrowserActivity kBrowserActivity) {
            injectKBrowserActivity2(kBrowserActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        @Override
        public void injectMealListActivity(MealListActivity mealListActivity) {
            injectMealListActivity2(mealListActivity);
        }

        @Override
        public void injectMealReadActivity(MealReadActivity mealReadActivity) {
            injectMealReadActivity2(mealReadActivity);
        }

        @Override
        public void injectMedicationArchiveListActivity(
                MedicationArchiveListActivity medicationArchiveListActivity) {
            injectMedicationArchiveListActivity2(medicationArchiveListActivity);
        }

        @Override
        public void injectMedicationListActivity(
                MedicationListActivity medicationListActivity) {
            injectMedicationListActivity2(medicationListActivity);
        }

        @Override
        public void injectMedicationReplyActivity(
                MedicationReplyActivity medicationReplyActivity) {
            injectMedicationReplyActivity2(medicationReplyActivity);
        }

        @Override
        public void injectMedicationWriteActivity(
                MedicationWriteActivity medicationWriteActivity) {
            injectMedicationWriteActivity2(medicationWriteActivity);
        }

        @Override
        public void injectMoveClassesActivity(MoveClassesActivity moveClassesActivity) {
            injectMoveClassesActivity2(moveClassesActivity);
        }

        @Override
        public void injectMyMapActivity(MyMapActivity myMapActivity) {
            injectMyMapActivity2(myMapActivity);
        }

        @Override
        public void injectNoticeArchiveListActivity(
                NoticeArchiveListActivity noticeArchiveListActivity) {
            injectNoticeArchiveListActivity2(noticeArchiveListActivity);
        }

        @Override
        public void injectNoticeListActivity(NoticeListActivity noticeListActivity) {
            injectNoticeListActivity2(noticeListActivity);
        }

        /**
         * rollbook.manual variant. The qr overload of the same name calls injectRollbookStatsActivity2
         * instead.
         */
        @Override
        public void injectRollbookStatsActivity(RollbookStatsActivity rollbookStatsActivity) {
            com.dradalia.talsaro.rollbook.manual.RollbookStatsMembersInjector.injectAttendanceRepository(rollbookStatsActivity, (repository.AttendanceApi) singletonComponentImpl.attendanceApiProvider.get());
        }

        @Override
        public void injectRollbookStatsActivity(com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity rollbookStatsActivity) {
            injectRollbookStatsActivity2(rollbookStatsActivity);
        }

        /**
         * rollbook.qr variant of the time-setting screen, with an empty body. The rollbook.manual
         * overload below delegates to injectRollbookTimeSetting. Swapping the parameter types
         * between the two methods would silently move that injection to the other screen.
         */
        @Override
        public void injectRollbookTimeSettingActivity(
                com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingActivity rollbookTimeSettingActivity) {
        }

        @Override
        public void injectRollbookTimeSettingActivity(RollbookTimeSettingActivity rollbookTimeSettingActivity) {
            injectRollbookTimeSettingActivity2(rollbookTimeSettingActivity);
        }

        @Override
        public void injectScheduledCommentDetailActivity(
                ScheduledCommentDetailActivity scheduledCommentDetailActivity) {
            injectScheduledCommentDetailActivity2(scheduledCommentDetailActivity);
        }

        @Override
        public void injectSchemeActivity(SchemeActivity schemeActivity) {
            injectSchemeActivity2(schemeActivity);
        }

        @Override
        public void injectSearchAdminActivity(SearchAdminActivity searchAdminActivity) {
            injectSearchAdminActivity2(searchAdminActivity);
        }

        @Override
        public void injectSelectChildFromInvitationActivity(
                SelectChildFromInvitationActivity selectChildFromInvitationActivity) {
            injectSelectChildFromInvitationActivity2(selectChildFromInvitationActivity);
        }

        @Override
        public void injectTeacherRegisterActivity(
                TeacherRegisterActivity teacherRegisterActivity) {
            injectTeacherRegisterActivity2(teacherRegisterActivity);
        }

        @Override
        public void injectTeachersdayActivity(TeachersdayActivity teachersdayActivity) {
            injectTeachersdayActivity2(teachersdayActivity);
        }

        @Override
        public void injectUserDisplayNameActivity(
                UserDisplayNameActivity userDisplayNameActivity) {
            injectUserDisplayNameActivity2(userDisplayNameActivity);
        }


        @Override
        public void injectWeatherSelectActivity(WeatherSelectActivity weatherSelectActivity) {
            injectWeatherSelectActivity2(weatherSelectActivity);
        }

        @Override
        public void injectGallerySelectActivity(GallerySelectActivity gallerySelectActivity) {
            GallerySelectActivityMembersInjector.injectPref(gallerySelectActivity, (PreferenceStore) singletonComponentImpl.appPreferenceProvider.get());
            GallerySelectActivityMembersInjector.injectImageLoader(gallerySelectActivity, new com.dradalia.talsaro.image.ImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule)));
        }

        @Override
        public void injectWebViewBridgeActivity(WebViewBridgeActivity webViewBridgeActivity) {
            injectWebViewBridgeActivity2(webViewBridgeActivity);
        }

        private com.dradalia.talsaro.presentation.facilityadmin.AdminActivity injectAdminActivity2(com.dradalia.talsaro.presentation.facilityadmin.AdminActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.AdminActivityMembersInjector.injectCenterRepository(instance, (repository.CenterApi) singletonComponentImpl.centerApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminActivityMembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminActivityMembersInjector.injectAttdSettingUseCase(instance, (com.dradalia.talsaro.autoattd.AttdSettingUseCase) singletonComponentImpl.attdSettingUseCaseProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity injectAdminBabyActivity2(com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.AdminBabyMembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminBabyMembersInjector.injectChildRepository(instance, (repository.ChildApi) singletonComponentImpl.childApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminBabyMembersInjector.injectCenterRepository(instance, (repository.CenterApi) singletonComponentImpl.centerApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminBabyMembersInjector.injectInviteRepository(instance, (repository.InviteRepository) singletonComponentImpl.inviteRepositoryProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminBabyMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) singletonComponentImpl.enrollmentApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivity injectAdminBabyDetailActivity2(com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivityMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) singletonComponentImpl.enrollmentApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivityMembersInjector.injectGetEnrollmentsGroupByUseCase(instance, (app.network.api.EnrollmentsService) singletonComponentImpl.enrollmentsServiceProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivity injectAdminFeatureActivity2(com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureMembersInjector.injectCenterRepository(instance, (repository.CenterApi) singletonComponentImpl.centerApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureMembersInjector.injectNoticeTalkRepository(instance, (repository.NoticeTalkApi) singletonComponentImpl.noticeTalkApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity injectAdminInstructorActivity2(com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorMembersInjector.injectCenterRepository(instance, (repository.CenterApi) singletonComponentImpl.centerApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorMembersInjector.injectContractsRepository(instance, (repository.ContractApi) singletonComponentImpl.contractApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorMembersInjector.injectInviteRepository(instance, (repository.InviteRepository) singletonComponentImpl.inviteRepositoryProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity injectAdminInstructorDetailActivity2(com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailMembersInjector.injectContractsRepository(instance, (repository.ContractApi) singletonComponentImpl.contractApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailMembersInjector.injectGetContractsGroupByUseCase(instance, (app.network.api.ContractsService) singletonComponentImpl.contractsServiceProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity injectAdminMenuActivity2(com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivityMembersInjector.injectAdminMenuAdapter(instance, (com.dradalia.talsaro.presentation.facilityadmin.adminmenu.adapter.AdminMenuAdapter) singletonComponentImpl.adminMenuAdapterProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivity injectAdminNurseryPushActivity2(com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivityMembersInjector.injectUserRepository(instance, (repository.UserRepository) singletonComponentImpl.userRepositoryProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity injectAdminTeacherActivity2(com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherMembersInjector.injectCenterRepository(instance, (repository.CenterApi) singletonComponentImpl.centerApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherMembersInjector.injectEmploymentRepository(instance, (repository.EmploymentApi) singletonComponentImpl.employmentApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherMembersInjector.injectInviteRepository(instance, (repository.InviteRepository) singletonComponentImpl.inviteRepositoryProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherMembersInjector.injectTeacherRepository(instance, (repository.TeacherApi) singletonComponentImpl.teacherApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivity injectAdminTeacherDetailActivity2(com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailMembersInjector.injectEmploymentRepository(instance, (repository.EmploymentApi) singletonComponentImpl.employmentApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailMembersInjector.injectGetEmploymentsGroupByUseCase(instance, (app.network.api.EmploymentsService) singletonComponentImpl.employmentsServiceProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivity injectAdminWorkTimeActivity2(com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeMembersInjector.injectCenterRepository(instance, (repository.CenterApi) singletonComponentImpl.centerApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeMembersInjector.injectWorkTimeRepository(instance, (repository.WorkTimeApi) singletonComponentImpl.workTimeApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity injectAlbumArchiveList(com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity instance) {
            com.dradalia.talsaro.presentation.album.ArchiveListActivityMembersInjector.injectGetArchiveListUseCase(instance, (app.network.api.ListService) singletonComponentImpl.listServiceProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.album.AlbumListActivity injectAlbumList(com.dradalia.talsaro.presentation.album.AlbumListActivity instance) {
            com.dradalia.talsaro.presentation.album.AlbumListActivityMembersInjector.injectAlbumRepository(instance, (repository.AlbumApi) singletonComponentImpl.albumApiProvider.get());
            com.dradalia.talsaro.presentation.album.AlbumListActivityMembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            com.dradalia.talsaro.presentation.album.AlbumListActivityMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) singletonComponentImpl.enrollmentApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.album.AlbumWriteActivity injectAlbumWrite(com.dradalia.talsaro.presentation.album.AlbumWriteActivity instance) {
            com.dradalia.talsaro.presentation.album.WriteActivityMembersInjector.injectRequestClassChildUseCase(instance, (app.network.api.RequestAction) singletonComponentImpl.requestActionProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.BabyRegisterActivity injectBabyRegister(com.dradalia.talsaro.BabyRegisterActivity instance) {
            com.dradalia.talsaro.BabyRegisterMembersInjector.injectLoginUseCase(instance, (app.network.api.LoginUseCase) singletonComponentImpl.loginUseCaseProvider.get());
            com.dradalia.talsaro.BabyRegisterMembersInjector.injectLogoutUseCase(instance, (app.network.api.LogoutService) singletonComponentImpl.logoutServiceProvider.get());
            com.dradalia.talsaro.BabyRegisterMembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            com.dradalia.talsaro.BabyRegisterMembersInjector.injectChildRepository(instance, (repository.ChildApi) singletonComponentImpl.childApiProvider.get());
            com.dradalia.talsaro.BabyRegisterMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) singletonComponentImpl.enrollmentApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity injectBodyTemperatureRecordUserGuide(com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity instance) {
            instance.domainRepository = (repository.DomainConfig) singletonComponentImpl.domainRepositoryProvider.get();
            return instance;
        }


        private com.dradalia.talsaro.calendar.CalendarWriteActivity injectCalendarWrite(com.dradalia.talsaro.calendar.CalendarWriteActivity instance) {
            com.dradalia.talsaro.calendar.CalendarWriteMembersInjector.injectCalendarRepository(instance, (repository.CalendarApi) singletonComponentImpl.calendarApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.poll.CallingPollListActivity injectCallingPollList(com.dradalia.talsaro.poll.CallingPollListActivity instance) {
            com.dradalia.talsaro.poll.CallingPollListMembersInjector.injectNoticeRepository(instance, (repository.NoticeApi) singletonComponentImpl.noticeApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivity injectChildGraduation(com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivity instance) {
            com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivityMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) singletonComponentImpl.enrollmentApiProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivityMembersInjector.injectChildRepository(instance, (repository.ChildApi) singletonComponentImpl.childApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.ConsBoardDetailActivity injectConsBoardDetail(com.dradalia.talsaro.ConsBoardDetailActivity instance) {
            com.dradalia.talsaro.ConsBoardDetailActivityMembersInjector.injectDomainRepository(instance, (repository.DomainConfig) singletonComponentImpl.domainRepositoryProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.notice.NoticeWriteActivity injectNoticeWrite(com.dradalia.talsaro.presentation.notice.NoticeWriteActivity instance) {
            com.dradalia.talsaro.presentation.notice.NoticeWriteActivityMembersInjector.injectRequestClassChildUseCase(instance, (app.network.api.RequestAction) singletonComponentImpl.requestActionProvider.get());
            com.dradalia.talsaro.presentation.notice.NoticeWriteActivityMembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.onboarding.OnboardingActivity injectOnboarding(com.dradalia.talsaro.presentation.onboarding.OnboardingActivity instance) {
            com.dradalia.talsaro.presentation.onboarding.OnboardingActivityMembersInjector.injectFamilyInviteUseCase(instance, (app.network.api.FamilyInviteService) familyInviteServiceProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity injectOpenBoardArchiveList(com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity instance) {
            com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity_MembersInjector.injectGetArchiveListUseCase(instance, (app.network.api.ListService) singletonComponentImpl.listServiceProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity injectOpenBoardList(com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity instance) {
            com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity_MembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity_MembersInjector.injectOpenBoardRepository(instance, (repository.OpenBoardApi) singletonComponentImpl.openBoardApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity injectOpenBoardWrite(com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity instance) {
            com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity_MembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity_MembersInjector.injectRequestClassChildUseCase(instance, (app.network.api.RequestAction) singletonComponentImpl.requestActionProvider.get());
            return instance;
        }


        private com.dradalia.talsaro.poll.PollWriteActivity injectPollWrite(com.dradalia.talsaro.poll.PollWriteActivity instance) {
            com.dradalia.talsaro.poll.PollWriteMembersInjector.injectNoticeRepository(instance, (repository.NoticeApi) singletonComponentImpl.noticeApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.report.ReportArchiveListActivity injectReportArchiveList(com.dradalia.talsaro.presentation.report.ReportArchiveListActivity instance) {
            com.dradalia.talsaro.presentation.report.ReportArchiveListActivityMembersInjector.injectCenterRepository(instance, (repository.CenterApi) singletonComponentImpl.centerApiProvider.get());
            com.dradalia.talsaro.presentation.report.ReportArchiveListActivityMembersInjector.injectGetArchiveListUseCase(instance, (app.network.api.ListService) singletonComponentImpl.listServiceProvider.get());
            return instance;
        }


        private com.dradalia.talsaro.presentation.report.ReportWriteActivity injectReportWrite(com.dradalia.talsaro.presentation.report.ReportWriteActivity instance) {
            com.dradalia.talsaro.presentation.report.ReportWriteActivityMembersInjector.injectCenterRepository(instance, (repository.CenterApi) singletonComponentImpl.centerApiProvider.get());
            com.dradalia.talsaro.presentation.report.ReportWriteActivityMembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            com.dradalia.talsaro.presentation.report.ReportWriteActivityMembersInjector.injectReportRepository(instance, (repository.ReportApi) singletonComponentImpl.reportApiProvider.get());
            com.dradalia.talsaro.presentation.report.ReportWriteActivityMembersInjector.injectWeatherRepository(instance, (repository.WeatherRepository) singletonComponentImpl.weatherRepositoryProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity injectReturnHomeList(com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity instance) {
            com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity_MembersInjector.injectChildRepository(instance, (repository.ChildApi) singletonComponentImpl.childApiProvider.get());
            com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity_MembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) singletonComponentImpl.enrollmentApiProvider.get());
            com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity_MembersInjector.injectReturnHomeRepository(instance, (repository.ReturnHomeApi) singletonComponentImpl.returnHomeApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity injectReturnHomeWrite(com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity instance) {
            com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity_MembersInjector.injectReturnHomeRepository(instance, (repository.ReturnHomeApi) singletonComponentImpl.returnHomeApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.rollbook.manual.RollBookMainActivity injectRollBookMain(com.dradalia.talsaro.rollbook.manual.RollBookMainActivity instance) {
            com.dradalia.talsaro.rollbook.manual.RollBookMainActivityMembersInjector.injectCenterSupportSystemUseCase(instance, (com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase) singletonComponentImpl.centerSupportSystemUseCaseProvider.get());
            com.dradalia.talsaro.rollbook.manual.RollBookMainActivityMembersInjector.injectAttendanceNotificationSettingUseCase(instance, (com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase) singletonComponentImpl.attendanceNotificationSettingUseCaseProvider.get());
            com.dradalia.talsaro.rollbook.manual.RollBookMainActivityMembersInjector.injectChildRepository(instance, (repository.ChildApi) singletonComponentImpl.childApiProvider.get());
            com.dradalia.talsaro.rollbook.manual.RollBookMainActivityMembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            com.dradalia.talsaro.rollbook.manual.RollBookMainActivityMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) singletonComponentImpl.enrollmentApiProvider.get());
            com.dradalia.talsaro.rollbook.manual.RollBookMainActivityMembersInjector.injectAttendanceRepository(instance, (repository.AttendanceApi) singletonComponentImpl.attendanceApiProvider.get());
            com.dradalia.talsaro.rollbook.manual.RollBookMainActivityMembersInjector.injectLoginUseCase(instance, (app.network.api.LoginUseCase) singletonComponentImpl.loginUseCaseProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.rollbook.manual.RollBookRequestActivity injectRollBookRequest(com.dradalia.talsaro.rollbook.manual.RollBookRequestActivity instance) {
            com.dradalia.talsaro.rollbook.manual.RollBookRequestActivityMembersInjector.injectAttendanceRepository(instance, (repository.AttendanceApi) singletonComponentImpl.attendanceApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.rollbook.manual.RollBookSelectClassActivity injectRollBookSelectClass(com.dradalia.talsaro.rollbook.manual.RollBookSelectClassActivity instance) {
            com.dradalia.talsaro.rollbook.manual.RollBookSelectClassActivityMembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivity injectRollbookSetDefaultTime(com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivity instance) {
            com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivityMembersInjector.injectRepository(instance, (repository.AttendanceAdjustRepository) singletonComponentImpl.attendanceAdjustRepositoryProvider.get());
            return instance;
        }

        @Override
        public void injectASMaterialListActivity(com.dradalia.talsaro.presentation.education.ASMaterialListActivity activity) {
            injectASMaterialListActivity2(activity);
        }

        private com.dradalia.talsaro.calendar.CalendarListActivity injectCalendarList(com.dradalia.talsaro.calendar.CalendarListActivity instance) {
            com.dradalia.talsaro.calendar.CalendarListMembersInjector.injectCalendarRepository(instance, (repository.CalendarApi) singletonComponentImpl.calendarApiProvider.get());
            com.dradalia.talsaro.calendar.CalendarListMembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            com.dradalia.talsaro.calendar.CalendarListMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) singletonComponentImpl.enrollmentApiProvider.get());
            com.dradalia.talsaro.calendar.CalendarListMembersInjector.injectAdBannerUseCase(instance, (app.network.api.BannerSlotProvider) singletonComponentImpl.bannerSlotProviderProvider.get());
            return instance;
        }

        private com.dradalia.talsaro.presentation.report.ReportListActivity injectReportList(com.dradalia.talsaro.presentation.report.ReportListActivity instance) {
            com.dradalia.talsaro.presentation.report.ReportListActivityMembersInjector.injectAdBannerUseCase(instance, (app.network.api.BannerSlotProvider) singletonComponentImpl.bannerSlotProviderProvider.get());
            com.dradalia.talsaro.presentation.report.ReportListActivityMembersInjector.injectChildRepository(instance, (repository.ChildApi) singletonComponentImpl.childApiProvider.get());
            com.dradalia.talsaro.presentation.report.ReportListActivityMembersInjector.injectClassRepository(instance, (repository.ClassApi) singletonComponentImpl.classApiProvider.get());
            com.dradalia.talsaro.presentation.report.ReportListActivityMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) singletonComponentImpl.enrollmentApiProvider.get());
            com.dradalia.talsaro.presentation.report.ReportListActivityMembersInjector.injectReportRepository(instance, (repository.ReportApi) singletonComponentImpl.reportApiProvider.get());
            return instance;
        }

        /**
         * The class names of the view models that the view-model component of this activity makes.
         */
        @Override
        public java.util.Set getViewModelKeys() {
            return ImmutableSet.copyOf(new String[] {
                "com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel",
                "com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel",
                "com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModel",
                "com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel",
                "com.dradalia.talsaro.presentation.album.AlbumReadViewModel",
                "com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel",
                "com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel",
                "com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel",
                "com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel",
                "com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel",
                "com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel",
                "com.dradalia.talsaro.autoattd.AttdSettingViewModel",
                "com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel",
                "com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel",
                "com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel",
                "com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel",
                "com.dradalia.talsaro.datacall.call.child.CallListChildViewModel",
                "com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel",
                "com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel",
                "com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel",
                "com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel",
                "com.dradalia.talsaro.presentation.widget.DateSettingViewModel",
                "com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel",
                "com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel",
                "com.dradalia.talsaro.presentation.entry.EntryViewModel",
                "com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel",
                "com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel",
                "com.dradalia.talsaro.folder.select.FolderSelectViewModel",
                "com.dradalia.talsaro.folder.setting.FolderSettingViewModel",
                "com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel",
                "com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel",
                "com.dradalia.talsaro.presentation.invite.InviteFamilyViewModel",
                "com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel",
                "com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel",
                "com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel",
                "com.dradalia.talsaro.presentation.join.JoinUserInfoViewModel",
                "com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel",
                "com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel",
                "com.dradalia.talsaro.presentation.login.LoginViewModel",
                "com.dradalia.talsaro.MainViewModel",
                "com.dradalia.talsaro.meal.MealListViewModel",
                "com.dradalia.talsaro.presentation.meal.MealReadViewModel",
                "com.dradalia.talsaro.meal.MealWriteViewModel",
                "com.dradalia.talsaro.presentation.medication.MedicationReadViewModel",
                "com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModel",
                "com.dradalia.talsaro.presentation.miscsub.MiscSubViewModel",
                "com.dradalia.talsaro.myinfo.MyInfoChangeViewModel",
                "com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel",
                "com.dradalia.talsaro.myinfo.MyInfoViewModel",
                "com.dradalia.talsaro.presentation.notice.NoticeReadViewModel",
                "com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel",
                "com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel",
                "com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel",
                "com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel",
                "com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel",
                "com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel",
                "com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildViewModel",
                "com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel",
                "com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel",
                "com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel",
                "com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel",
                "com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel",
                "com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel",
                "com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel",
                "com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel",
                "com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModel",
                "com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel",
                "com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel",
                "com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel",
                "com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel",
                "com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingViewModel",
                "com.dradalia.talsaro.presentation.report.ReportReadViewModel",
                "com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel",
                "com.dradalia.talsaro.rollbook.qr.RollBookAddMemberViewModel",
                "com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel",
                "com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel",
                "com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel",
                "com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel",
                "com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModel",
                "com.dradalia.talsaro.rollbook.qr.RollbookMainViewModel",
                "com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModel",
                "com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel",
                "com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel",
                "com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel",
                "com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel",
                "com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel",
                "com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel",
                "com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel",
                "com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel",
                "com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel",
                "com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel",
                "com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel",
                "com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel",
                "com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel",
                "com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel",
                "com.dradalia.talsaro.presentation.miscsub.TranslateSettingViewModel",
                "com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel",
                "com.dradalia.talsaro.presentation.join.VerificationViewModel"
            });
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl));
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
        }

  }


  /**
   * Holds the three enclosing components for child components built on top of a view. The View
   * argument is accepted but never stored.
   */
  private static final class ViewCImpl extends ViewComponentBuilderBase {
      private final ViewCImpl self = this;
      private final AppComponentImpl appComponent;
      private final ActivityRetainedCImpl retainedComponent;
      private final ActivityInjectorImpl activityComponent;

    /**
     * The view parameter is deliberately not retained, so this object never keeps a reference to
     * the view.
     */
    private ViewCImpl(AppComponentImpl appComponent,
        ActivityRetainedCImpl retainedComponent, ActivityInjectorImpl activityComponent,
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
      private final ActivityRetainedCImpl retainedComponent;
      private final ActivityInjectorImpl activityComponent;

    /**
     * The base error handler is injected first in every method, before the fragment-specific
     * members, so each fragment field set here comes after the shared base-class field.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      LoginFragmentMembersInjector.injectDomainRepository(instance, (repository.DomainConfig) appComponent.domainRepositoryProvider.get());
      // FamilyInviteService is taken from the activity component, so it shares the lifetime of the
      // host activity rather than the application.
      LoginFragmentMembersInjector.injectFamilyInviteUseCase(instance, (app.network.api.FamilyInviteService) activityComponent.familyInviteServiceProvider.get());
      return instance;
    }

    private MainDataCallFragment injectMainDataCallFragment2(MainDataCallFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      MainDataCallFragment_MembersInjector.injectKinolinkRepository(instance, (repository.KinolinkSendBirdApi) appComponent.kinolinkSendBirdApiProvider.get());
      // The update-check service is the application's, as the call-list view models get it.
      MainDataCallFragment_MembersInjector.injectKinoLinkCheckUpdateUseCase(instance, (app.network.api.UpdateCheckService) appComponent.updateCheckServiceProvider.get());
      // SendBird initialization is an application-level binding, so every fragment of this type
      // receives the same use case the application component supplies.
      MainDataCallFragment_MembersInjector.injectSendBirdInitializeUseCase(instance, (app.network.api.SendBirdInitializeUseCase) appComponent.sendBirdInitializeUseCaseProvider.get());
      return instance;
    }

    /**
     * Only the base error handler is needed here; the photo mall fragment declares no members of
     * its own in this injector.
     */
    private MainPhotoMallFragment injectMainPhotoMallFragment2(MainPhotoMallFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    /**
     * The ERP fragment also receives the DomainConfig binding that the login and reset-password
     * fragments use.
     */
    private MainErpFragment injectMainErpFragment2(MainErpFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      MainErpFragment_MembersInjector.injectDomainRepository(instance, (repository.DomainConfig) appComponent.domainRepositoryProvider.get());
      return instance;
    }

    private MainStoreFragment injectMainStoreFragment2(MainStoreFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    /**
     * The medication fragment is filled through ArchiveListFragment's members injector, so it
     * relies on the archive-list fields (enrollment, scheduled and draft-box) existing on this
     * type.
     */
    private MedicationArchiveFragment injectMedicationFragment(MedicationArchiveFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      // Enrollment access is activity-scoped, while the scheduled and draft-box APIs on the
      // following lines are application-scoped.
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) activityComponent.enrollmentApiProvider.get());
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) appComponent.scheduledRepositoryProvider.get());
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (repository.DraftBoxApi) appComponent.draftBoxRepositoryProvider.get());
      return instance;
    }

    private MedicationReadFragment injectMedicationReadFragment2(MedicationReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private JoinVerificationFragment injectJoinVerificationFragment2(JoinVerificationFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private MyInfoFragment injectMyInfoFragment2(MyInfoFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private MyInfoChangeFragment injectMyInfoChangeFragment2(MyInfoChangeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    /**
     * This method needs the most dependencies of the fragment injectors: the domain config, a
     * token service from the activity scope, and the device and user repositories from the
     * application scope.
     */
    private MyInfoResetPasswordFragment injectMyInfoResetPasswordFragment2(MyInfoResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      MyInfoResetPasswordFragment_MembersInjector.injectDomainRepository(instance, (repository.DomainConfig) appComponent.domainRepositoryProvider.get());
      // The token service is resolved from the activity component, unlike the other three members
      // here, which come from the application component.
      MyInfoResetPasswordFragment_MembersInjector.injectOAuthGetTokenUseCase(instance, (app.network.api.TokenService) activityComponent.tokenServiceProvider.get());
      MyInfoResetPasswordFragment_MembersInjector.injectDeviceRepository(instance, (repository.DeviceRepository) appComponent.deviceRepositoryProvider.get());
      MyInfoResetPasswordFragment_MembersInjector.injectUserRepository(instance, (repository.UserRepository) appComponent.userRepositoryProvider.get());
      return instance;
    }

    private MiscSubListFragment injectMiscSubListFragment2(MiscSubListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) appComponent.kApiErrorHandlerProvider.get());
      return instance;
    }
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
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      // Inject the dependency in the NoticeArchiveListFragment
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) activityCImpl.enrollmentRepositoryProvider.get());
      // Inject the dependency in the NoticeArchiveListFragment
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) applicationComponent.scheduledRepositoryProvider.get());
      // Inject the dependency in the NoticeArchiveListFragment
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (repository.DraftBoxApi) applicationComponent.draftBoxRepositoryProvider.get());
      // The same instance is returned so the public inject method can call this in one expression.
      // No copy is made.
      return instance;
    }

    private NoticeReadFragment injectNoticeRead(NoticeReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private OpenBoardArchiveListFragment injectOpenBoardArchiveList(OpenBoardArchiveListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      // Inject the dependency in the OpenBoardArchiveListFragment
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) activityCImpl.enrollmentRepositoryProvider.get());
      // Inject the dependency in the OpenBoardArchiveListFragment
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) applicationComponent.scheduledRepositoryProvider.get());
      // Inject the dependency in the OpenBoardArchiveListFragment
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (repository.DraftBoxApi) applicationComponent.draftBoxRepositoryProvider.get());
      return instance;
    }

    private OpenBoardReadFragment injectOpenBoardRead(OpenBoardReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private ReasonForDeleteAccountFragment injectReasonForDeleteAccount(ReasonForDeleteAccountFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      // Inject the dependency in the ReasonForDeleteAccountFragment
      ReasonForDeleteAccountFragmentMembersInjector.injectDomainRepository(instance, (repository.DomainConfig) applicationComponent.domainRepositoryProvider.get());
      return instance;
    }

    private ReminderSettingFragment injectReminderSetting(ReminderSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private RenewedMainContentsFragment injectRenewedMainContents(RenewedMainContentsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      // Inject the dependency in the RenewedMainContentsFragment
      RenewedMainContentsFragment_MembersInjector.injectMemoryRepository(instance, (repository.PhotoMemoryApi) memoryProvider.get());
      // Inject the dependency in the RenewedMainContentsFragment
      RenewedMainContentsFragment_MembersInjector.injectAdShoppingBoxUseCase(instance, applicationComponent.getAdShoppingBoxUseCase());
      // Inject the dependency in the RenewedMainContentsFragment
      RenewedMainContentsFragment_MembersInjector.injectDomainRepository(instance, (repository.DomainConfig) applicationComponent.domainRepositoryProvider.get());
      return instance;
    }

    private ReportArchiveListFragment injectReportArchiveList(ReportArchiveListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      // Inject the dependency in the ReportArchiveListFragment
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) activityCImpl.enrollmentRepositoryProvider.get());
      // Inject the dependency in the ReportArchiveListFragment
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) applicationComponent.scheduledRepositoryProvider.get());
      // Inject the dependency in the ReportArchiveListFragment
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (repository.DraftBoxApi) applicationComponent.draftBoxRepositoryProvider.get());
      return instance;
    }

    private ReportReadFragment injectReportRead(ReportReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private ReturnHomeReadFragment injectReturnHomeRead(ReturnHomeReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private RollbookFragment injectRollbook(RollbookFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      // Inject the dependency in the RollbookFragment
      RollbookFragmentMembersInjector.injectCenterRepository(instance, (repository.CenterApi) activityCImpl.centerRepositoryProvider.get());
      // Inject the dependency in the RollbookFragment
      RollbookFragmentMembersInjector.injectAttendanceRepository(instance, (repository.AttendanceApi) activityCImpl.attendanceRepositoryProvider.get());
      return instance;
    }

    /**
     * The qr package RollbookFragment shares its simple name with the manual one, so it is
     * referenced by its full name. Its method name says Qr to avoid an overload on the same simple
     * type name.
     */
    private com.dradalia.talsaro.rollbook.qr.RollbookFragment injectQrRollbook(com.dradalia.talsaro.rollbook.qr.RollbookFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdChildDetailFragment injectSimpleAttdChildDetail(SimpleAttdChildDetailFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    // Creates the providers that this component hands out.
    private void initialize(Fragment fragment) {
      // The switching provider with id 0 is wrapped by yh.d_2.provider and stored in
      // scopedProvider. Both the raw switching provider and the wrapped one are kept as fields, so
      // each id has exactly one switching instance for this fragment component.
      scopedProvider = DoubleCheck.provider(scopedSwitchingProvider = new FragmentComponentImpl.SwitchingProvider(applicationComponent, activityRetainedCImpl, activityCImpl, fragmentComponentImpl, 0));
      // memoryProvider must be assigned before any fragment is injected, because
      // injectRenewedMainContents calls memoryProvider.get(). If the RenewedMainContentsFragment
      // injection ran first, it would throw a NullPointerException. Id 1 selects the
      // PhotoMemoryApi branch of the switching provider. All repeated gets on this component go
      // through the same wrapped memoryProvider.
      memoryProvider = DoubleCheck.provider(memorySwitchingProvider = new FragmentComponentImpl.SwitchingProvider(applicationComponent, activityRetainedCImpl, activityCImpl, fragmentComponentImpl, 1));
    }

    private SimpleAttdClassDetailFragment injectSimpleAttdClassDetail(SimpleAttdClassDetailFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private AlarmCenterFragment injectAlarmCenter(AlarmCenterFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      // Inject the dependency in the AlarmCenterFragment
      AlarmCenterMembersInjector.injectAlarmCenterRepository(instance, (repository.AlarmCenterApi) activityCImpl.alarmCenterRepositoryProvider.get());
      // Inject the dependency in the AlarmCenterFragment
      AlarmCenterMembersInjector.injectAdBannerUseCase(instance, applicationComponent.getAdBannerUseCase());
      return instance;
    }

    private SimpleAttdClassListFragment injectSimpleAttdClassList(SimpleAttdClassListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private AlarmCenterNewFragment injectAlarmCenterNew(AlarmCenterNewFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdNotificationSettingFragment injectSimpleAttdNotificationSetting(SimpleAttdNotificationSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private AlarmCenterNewMainFragment injectAlarmCenterNewMain(AlarmCenterNewMainFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdParentFragment injectSimpleAttdParent(SimpleAttdParentFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private AlbumArchiveListFragment injectAlbumArchiveList(AlbumArchiveListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      // Inject the dependency in the AlbumArchiveListFragment
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (repository.EnrollmentApi) activityCImpl.enrollmentRepositoryProvider.get());
      // Inject the dependency in the AlbumArchiveListFragment
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (repository.ScheduledArchiveApi) applicationComponent.scheduledRepositoryProvider.get());
      // Inject the dependency in the AlbumArchiveListFragment
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (repository.DraftBoxApi) applicationComponent.draftBoxRepositoryProvider.get());
      return instance;
    }

    private SimpleAttdRollbookManageFragment injectSimpleAttdRollbookManage(SimpleAttdRollbookManageFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private AlbumReadFragment injectAlbumRead(AlbumReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdSettingsFragment injectSimpleAttdSettings(SimpleAttdSettingsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private AppAlarmSettingFragment injectAppAlarmSetting(AppAlarmSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private SimpleAttdStatisticsFragment injectSimpleAttdStatistics(SimpleAttdStatisticsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private AppLinkFragment injectAppLink(AppLinkFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private TeacherCheersFragment injectTeacherCheers(TeacherCheersFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private AppPushProblemFragment injectAppPushProblem(AppPushProblemFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private TranslateSelectLangFragment injectTranslateSelectLang(TranslateSelectLangFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private AppVersionCheckFragment injectAppVersionCheck(AppVersionCheckFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private TranslateSettingFragment injectTranslateSetting(TranslateSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private CallConnectingFragment injectCallConnecting(CallConnectingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private UrgentNoticeListFragment injectUrgentNoticeList(UrgentNoticeListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private CallReceiveFragment injectCallReceive(CallReceiveFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private UrgentNoticeReadFragment injectUrgentNoticeRead(UrgentNoticeReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private DateSettingFragment injectDateSetting(DateSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private UrgentNoticeWriteFragment injectUrgentNoticeWrite(UrgentNoticeWriteFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private DebugEtcFragment injectDebugEtc(DebugEtcFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      // Inject the dependency in the DebugEtcFragment
      DebugEtcFragmentMembersInjector.injectDomainRepository(instance, (repository.DomainConfig) applicationComponent.domainRepositoryProvider.get());
      return instance;
    }

    private VerificationCodeFragment injectVerificationCode(VerificationCodeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private DebugEventPopupFragment injectDebugEventPopup(DebugEventPopupFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private DebugGcmFragment injectDebugGcm(DebugGcmFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }


    private DeleteAccountGuideFragment injectDeleteAccountGuide(DeleteAccountGuideFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private EducationTopicReadFragment injectEducationTopicRead(EducationTopicReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private ExtraServiceSettingDetailFragment injectExtraServiceSettingDetail(ExtraServiceSettingDetailFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private ExtraServiceSettingFragment injectExtraServiceSetting(ExtraServiceSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private GrammarCheckFragment injectGrammarCheck(GrammarCheckFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private ImageSettingFragment injectImageSetting(ImageSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private ImageVideoSettingFragment injectImageVideoSetting(ImageVideoSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private JoinConditionAgreeFragment injectJoinConditionAgree(JoinConditionAgreeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private JoinIdPwdFragment injectJoinIdPwd(JoinIdPwdFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
      return instance;
    }

    private JoinUserInfoFragment injectJoinUserInfo(JoinUserInfoFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) applicationComponent.kApiErrorHandlerProvider.get());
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
        private Provider firstFactory;
        private Provider secondFactory;
        /**
         * Self reference passed to child builders, so a view built under this fragment is tied to
         * this exact fragment component and not to a sibling one.
         */
        private final FragmentComponentImpl componentImpl = this;

        @Override
        public void injectAppAlarmSettingFragment(AppAlarmSettingFragment fragment) {
            injectAppAlarmSetting(fragment);
        }

        @Override
        public void injectAppLinkFragment(AppLinkFragment fragment) {
            injectAppLink(fragment);
        }

        @Override
        public void injectAppPushProblemFragment(AppPushProblemFragment fragment) {
            injectAppPushProblem(fragment);
        }

        @Override
        public void injectAppVersionCheckFragment(AppVersionCheckFragment fragment) {
            injectAppVersionCheck(fragment);
        }

        @Override
        public void injectCallConnectingFragment(CallConnectingFragment fragment) {
            injectCallConnecting(fragment);
        }

        @Override
        public void injectCallReceiveFragment(CallReceiveFragment fragment) {
            injectCallReceive(fragment);
        }

        @Override
        public void injectDateSettingFragment(DateSettingFragment fragment) {
            injectDateSetting(fragment);
        }

        @Override
        public void injectDebugEtcFragment(DebugEtcFragment fragment) {
            injectDebugEtc(fragment);
        }

        @Override
        public void injectDebugEventPopupFragment(DebugEventPopupFragment fragment) {
            injectDebugEventPopup(fragment);
        }

        @Override
        public void injectDebugGcmFragment(DebugGcmFragment fragment) {
            injectDebugGcm(fragment);
        }


        @Override
        public void injectDeleteAccountGuideFragment(DeleteAccountGuideFragment fragment) {
            injectDeleteAccountGuide(fragment);
        }

        @Override
        public void injectEducationTopicReadFragment(EducationTopicReadFragment fragment) {
            injectEducationTopicRead(fragment);
        }

        @Override
        public void injectExtraServiceSettingDetailFragment(ExtraServiceSettingDetailFragment fragment) {
            injectExtraServiceSettingDetail(fragment);
        }

        @Override
        public void injectExtraServiceSettingFragment(ExtraServiceSettingFragment fragment) {
            injectExtraServiceSetting(fragment);
        }

        @Override
        public void injectGrammarCheckFragment(GrammarCheckFragment fragment) {
            injectGrammarCheck(fragment);
        }

        @Override
        public void injectImageSettingFragment(ImageSettingFragment fragment) {
            injectImageSetting(fragment);
        }

        @Override
        public void injectImageVideoSettingFragment(ImageVideoSettingFragment fragment) {
            injectImageVideoSetting(fragment);
        }

        @Override
        public void injectJoinConditionAgreeFragment(JoinConditionAgreeFragment fragment) {
            injectJoinConditionAgree(fragment);
        }

        @Override
        public void injectJoinIdPwdFragment(JoinIdPwdFragment fragment) {
            injectJoinIdPwd(fragment);
        }

        @Override
        public void injectJoinUserInfoFragment(JoinUserInfoFragment fragment) {
            injectJoinUserInfo(fragment);
        }

        @Override
        public void injectJoinVerificationFragment(JoinVerificationFragment fragment) {
            injectJoinVerificationFragment2(fragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            injectLoginFragment2(fragment);
        }

        @Override
        public void injectMainDataCallFragment(MainDataCallFragment fragment) {
            injectMainDataCallFragment2(fragment);
        }

        @Override
        public void injectMainErpFragment(MainErpFragment fragment) {
            injectMainErpFragment2(fragment);
        }

        @Override
        public void injectMainPhotoMallFragment(MainPhotoMallFragment fragment) {
            injectMainPhotoMallFragment2(fragment);
        }

        @Override
        public void injectMainStoreFragment(MainStoreFragment fragment) {
            injectMainStoreFragment2(fragment);
        }

        @Override
        public void injectMedicationArchiveListFragment(MedicationArchiveFragment fragment) {
            injectMedicationFragment(fragment);
        }

        @Override
        public void injectMedicationReadFragment(MedicationReadFragment fragment) {
            injectMedicationReadFragment2(fragment);
        }

        @Override
        public void injectMiscSubListFragment(MiscSubListFragment fragment) {
            injectMiscSubListFragment2(fragment);
        }

        @Override
        public void injectMyInfoChangeFragment(MyInfoChangeFragment fragment) {
            injectMyInfoChangeFragment2(fragment);
        }

        @Override
        public void injectMyInfoFragment(MyInfoFragment fragment) {
            injectMyInfoFragment2(fragment);
        }

        @Override
        public void injectMyInfoResetPasswordFragment(MyInfoResetPasswordFragment fragment) {
            injectMyInfoResetPasswordFragment2(fragment);
        }

        @Override
        public void injectNewsFragment(NewsFragment fragment) {
            injectNewsFragment2(fragment);
        }

        @Override
        public void injectNoticeArchiveListFragment(NoticeArchiveListFragment fragment) {
            injectNoticeArchiveList(fragment);
        }

        @Override
        public void injectNoticeReadFragment(NoticeReadFragment fragment) {
            injectNoticeRead(fragment);
        }

        @Override
        public void injectOpenBoardArchiveListFragment(OpenBoardArchiveListFragment fragment) {
            injectOpenBoardArchiveList(fragment);
        }

        @Override
        public void injectOpenBoardReadFragment(OpenBoardReadFragment fragment) {
            injectOpenBoardRead(fragment);
        }

        @Override
        public void injectReasonForDeleteAccountFragment(ReasonForDeleteAccountFragment fragment) {
            injectReasonForDeleteAccount(fragment);
        }

        @Override
        public void injectReminderSettingFragment(ReminderSettingFragment fragment) {
            injectReminderSetting(fragment);
        }

        @Override
        public void injectRenewedMainContentsFragment(RenewedMainContentsFragment fragment) {
            injectRenewedMainContents(fragment);
        }

        @Override
        public void injectReportArchiveListFragment(ReportArchiveListFragment fragment) {
            injectReportArchiveList(fragment);
        }

        @Override
        public void injectReportReadFragment(ReportReadFragment fragment) {
            injectReportRead(fragment);
        }

        @Override
        public void injectReturnHomeReadFragment(ReturnHomeReadFragment fragment) {
            injectReturnHomeRead(fragment);
        }

        @Override
        public void injectRollbookFragment(RollbookFragment fragment) {
            injectRollbook(fragment);
        }

        @Override
        public void injectRollbookFragment(com.dradalia.talsaro.rollbook.qr.RollbookFragment fragment) {
            injectQrRollbook(fragment);
        }

        @Override
        public void injectSimpleAttdChildDetailFragment(SimpleAttdChildDetailFragment fragment) {
            injectSimpleAttdChildDetail(fragment);
        }

        @Override
        public void injectSimpleAttdClassDetailFragment(SimpleAttdClassDetailFragment fragment) {
            injectSimpleAttdClassDetail(fragment);
        }

        @Override
        public void injectSimpleAttdClassListFragment(SimpleAttdClassListFragment fragment) {
            injectSimpleAttdClassList(fragment);
        }

        @Override
        public void injectSimpleAttdNotificationSettingFragment(SimpleAttdNotificationSettingFragment fragment) {
            injectSimpleAttdNotificationSetting(fragment);
        }

        @Override
        public void injectSimpleAttdParentFragment(SimpleAttdParentFragment fragment) {
            injectSimpleAttdParent(fragment);
        }

        @Override
        public void injectSimpleAttdRollbookManageFragment(SimpleAttdRollbookManageFragment fragment) {
            injectSimpleAttdRollbookManage(fragment);
        }

        @Override
        public void injectSimpleAttdSettingsFragment(SimpleAttdSettingsFragment fragment) {
            injectSimpleAttdSettings(fragment);
        }

        @Override
        public void injectSimpleAttdStatisticsFragment(SimpleAttdStatisticsFragment fragment) {
            injectSimpleAttdStatistics(fragment);
        }

        @Override
        public void injectTeacherCheersFragment(TeacherCheersFragment fragment) {
            injectTeacherCheers(fragment);
        }

        @Override
        public void injectTranslateSelectLangFragment(TranslateSelectLangFragment fragment) {
            injectTranslateSelectLang(fragment);
        }

        @Override
        public void injectTranslateSettingFragment(TranslateSettingFragment fragment) {
            injectTranslateSetting(fragment);
        }

        @Override
        public void injectUrgentNoticeListFragment(UrgentNoticeListFragment fragment) {
            injectUrgentNoticeList(fragment);
        }

        @Override
        public void injectUrgentNoticeReadFragment(UrgentNoticeReadFragment fragment) {
            injectUrgentNoticeRead(fragment);
        }

        @Override
        public void injectUrgentNoticeWriteFragment(UrgentNoticeWriteFragment fragment) {
            injectUrgentNoticeWrite(fragment);
        }

        @Override
        public void injectVerificationCodeFragment(VerificationCodeFragment fragment) {
            injectVerificationCode(fragment);
        }

        /**
         * Builds views that belong to this fragment. The builder gets all four parent components,
         * which lets a fragment-scoped view reach fragment bindings as well as activity and
         * application ones.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(applicationComponent, activityRetainedCImpl, activityCImpl, componentImpl);
        }

        /**
         * Private, so only FragmentCBuilder can create this, and only after it has checked
         * that a non-null fragment was supplied.
         */
        private FragmentComponentImpl(AppComponentImpl applicationComponent,
                                      ActivityRetainedCImpl activityRetainedCImpl, ActivityInjectorImpl activityCImpl,
                                      Fragment fragmentParam) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.appComponent = applicationComponent;
            this.retainedComponent = activityRetainedCImpl;
            this.activityComponent = activityCImpl;
            // Runs after the three parent fields are set, because the providers it creates may
            // read them. Moving this call above the assignments would leave those references null.
            initialize(fragmentParam);

        }

        // Creates the binding selected by id.
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl applicationComponent;

            private final ActivityRetainedCImpl activityRetainedComponent;

            private final ActivityInjectorImpl activityComponent;

            private final FragmentComponentImpl fragmentComponent;

            /**
             * Selects the binding that get() creates. Only 0 and 1 are handled; any other value
             * fails on the first call to get(), not when the provider is built.
             */
            private final int id;

            SwitchingProvider(AppComponentImpl applicationComponent,
                              ActivityRetainedCImpl activityRetainedComponent,
                              ActivityInjectorImpl activityComponent,
                              FragmentComponentImpl fragmentComponent,
                              int id) {
                this.applicationComponent = applicationComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
                this.fragmentComponent = fragmentComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                // get() builds a new object on every call. Any caching or scoping has to be added
                // by whatever wraps this provider.
                switch (id) {
                    case 0:
                        // Id 0 gets its repository from the application component, so the use case
                        // shares that application-level provider. The cast only checks the type at
                        // run time, when get() is called.
                        return applicationComponent.updateCheckServiceProvider.get();

                    case 1:
                        // Id 1 has no dependencies, so it needs no parent component.
                        return new MemoryRepositoryImpl();

                    default:
                        // Reached only when an id is given that has no case above. Adding a
                        // binding means adding a case here and creating the provider with the
                        // matching id.
                        throw new AssertionError(id);
                }
            }
    }

        @Override
        public void injectPagerLoadingAfterPostFragment(ReadPageFragment fragment) {

        }

        @Override
        public void injectPagerLoadingPrevPostFragment(ReadPageCommentFragment fragment) {

        }
  }


    /**
     * View component for views created under a fragment. It stores the whole chain of parent
     * components, so its bindings can reach every wider scope.
     */
    private static final class ViewWithFragmentCImpl extends FragmentViewComponentBuilderBase {
        private final AppComponentImpl applicationComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityInjectorImpl activityComponent;
        private final FragmentComponentImpl fragmentComponent;
        /**
         * Self reference with the same role as componentImpl in FragmentComponentImpl.
         */
        private final ViewWithFragmentCImpl self = this;

        private ViewWithFragmentCImpl(AppComponentImpl applicationComponent,
                                      ActivityRetainedCImpl activityRetainedComponent,
                                      ActivityInjectorImpl activityComponent,
                                      FragmentComponentImpl fragmentComponent, View viewParam) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;


        }
  }


    /**
     * Builds the service component. The service must be set before build().
     */
    static final class ServiceComponentBuilderImpl implements ServiceInjectorComponent.ServiceComponentBuilder {
        private final AppComponentImpl applicationComponent;

        private Service service;

        ServiceComponentBuilderImpl(AppComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            // Rejects null as soon as it is passed in, so the caller that passed it is the one
            // that fails.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceInjectorComponent build() {
            // Fails if service(...) was never called. This catches a builder that was used without
            // its required argument before any component is made.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(applicationComponent, service);
        }
  }


    /**
     * Builds the ViewModel component from the application and activity-retained components. A
     * SavedStateHandle must be set first, so ViewModels created here can use saved state.
     */
    private static final class ViewModelCBuilder implements HiltViewModelMapBase.Builder {
        private final AppComponentImpl applicationComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(AppComponentImpl applicationComponent,
                                          ActivityRetainedCImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public HiltViewModelMapBase build() {
            // build() fails if savedStateHandle(...) was not called. It never makes a component
            // without a handle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(applicationComponent, activityRetainedComponent, savedStateHandle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected here, so a stored handle is always non-null.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }
  }


    /**
     * Builds a view component tied to an activity, with no fragment. Compare
     * ViewWithFragmentCBuilder, which also carries a fragment component.
     */
    private static final class ViewCBuilder implements ViewComponentBuilderBase.Builder {
        private final AppComponentImpl applicationComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityInjectorImpl activityComponent;
        private View view;

        private ViewCBuilder(AppComponentImpl applicationComponent,
                                     ActivityRetainedCImpl activityRetainedComponent,
                                     ActivityInjectorImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewComponentBuilderBase build() {
            // A view must be set first. Otherwise build() throws, not ViewCImpl.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(applicationComponent, activityRetainedComponent,
                    activityComponent, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            // Null views are rejected here. Calling this again replaces the earlier view, and the
            // last value passed is the one build() uses.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
  }


    /**
     * Builder returned by FragmentComponentImpl.viewWithFragmentComponentBuilder(). It carries the
     * fragment component, so the view it builds stays tied to that fragment.
     */
    private static final class ViewWithFragmentCBuilder implements FragmentViewComponentBuilderBase.Builder {
        private final AppComponentImpl applicationComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityInjectorImpl activityComponent;
        private final FragmentComponentImpl fragmentComponent;
        private View view;

        private ViewWithFragmentCBuilder(AppComponentImpl applicationComponent,
                                             ActivityRetainedCImpl activityRetainedComponent,
                                             ActivityInjectorImpl activityComponent,
                                             FragmentComponentImpl fragmentComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            // Rejects null on the spot. A later call replaces the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FragmentViewComponentBuilderBase build() {
            // Requires view(...) to have been called. The check runs before any component is made.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(applicationComponent, activityRetainedComponent,
                    activityComponent, fragmentComponent, view);
        }
  }


    /**
     * Creates one FragmentComponentImpl for a given fragment, under an existing activity
     * component.
     */
    private static final class FragmentCBuilder implements FragmentInjectorComponent.FragmentComponentBuilder {
        private final AppComponentImpl applicationComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityInjectorImpl activityComponent;
        private Fragment fragment;

        private FragmentCBuilder(AppComponentImpl applicationComponent,
                                         ActivityRetainedCImpl activityRetainedComponent,
                                         ActivityInjectorImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentInjectorComponent build() {
            // A fragment must be set before build(). A missing one fails here, not inside the
            // component's constructor.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(applicationComponent, activityRetainedComponent,
                    activityComponent, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Null is rejected. Calling this again overwrites the earlier fragment, and only the
            // last value reaches build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
  }


    /**
     * Builds the activity component under an activity-retained component. Exactly one activity is
     * required.
     */
    private static final class ActivityCBuilder implements ActivityHiltComponent.ActivityComponentBuilder {
        private final AppComponentImpl applicationComponent;

        private final ActivityRetainedCImpl activityRetainedComponent;

        private Activity activity;

        private ActivityCBuilder(AppComponentImpl applicationComponent,
                                         ActivityRetainedCImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Checked for null when set, so build() only needs to check that this was called.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityHiltComponent build() {
            // Throws if activity(...) was never called, so an activity component is never made
            // without its activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityInjectorImpl(applicationComponent, activityRetainedComponent,
                    activity);
        }
  }


    /**
     * Builds the activity-retained component. It needs only the application component and takes no
     * Android object, so build() has nothing to check.
     */
    static final class RetainedComponentBuilderImpl implements HiltActivityComponentBase.ActivityComponentBuilderBase {
        private final AppComponentImpl applicationComponent;

        RetainedComponentBuilderImpl(AppComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public HiltActivityComponentBase build() {
            // Makes a new component each time build() is called. Sharing one across calls is up to
            // the caller.
            return new ActivityRetainedCImpl(applicationComponent);
        }
  }

  /**
   * The activity-retained component: it outlives configuration changes of one activity, keeps the
   * lifecycle that the activity's view models are cleared with, and builds the activity component.
   */
  private static final class ActivityRetainedCImpl extends HiltActivityComponentBase {
    private final AppComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(AppComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      // The lifecycle type is package-private in Hilt, so it is reached only through its factory.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider((Provider) ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * The component of one Android service; it fills the service's injected members.
   */
  private static final class ServiceCImpl extends ServiceInjectorComponent {
    private final AppComponentImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(AppComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectKFirebaseMessagingService(KFirebaseMessagingService service) {
      KFirebaseMessagingService_MembersInjector.injectMNotiMgr(service, (androidx.core.app.NotificationManagerCompat) singletonCImpl.notificationManagerCompatProvider.get());
      KFirebaseMessagingService_MembersInjector.injectDeviceRepository(service, (repository.DeviceRepository) singletonCImpl.deviceRepositoryProvider.get());
      KFirebaseMessagingService_MembersInjector.injectSendbirdInitializeUseCase(service, (app.network.api.SendBirdInitializeUseCase) singletonCImpl.sendBirdInitializeUseCaseProvider.get());
    }

    @Override
    public void injectRingService(RingService service) {
      RingServiceMembersInjector.injectRingMediaManager(service, (com.dradalia.talsaro.datacall.CallSoundPlayer) singletonCImpl.callSoundPlayerProvider.get());
      RingServiceMembersInjector.injectSendbirdCallUseCase(service, (app.network.api.DirectCallService) singletonCImpl.directCallServiceProvider.get());
    }
  }
}
