/*
 * Declares the activity-scoped Hilt injection component as an abstract class marked with
 * GeneratedComponent, so Dagger supplies a subclass that fills in every abstract method. Most
 * methods inject one screen: each takes that screen's exact type and sets its injected members
 * from bindings at activity scope. Each carries @Override, so it must match a method of some
 * interface in the implements list, and the list and the methods have to change together. The
 * remaining methods hand out builders, factories and keys so that fragments, views and view models
 * get child components below this one. The nested builder takes the activity instance and then
 * builds the component these methods are called on.
 */
package com.dradalia.talsaro;

import android.app.Activity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity;
import com.dradalia.talsaro.archive.ScheduledCommentDetailComponent;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.autoattd.AttdSettingComponent;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivity;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivityComponent;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingComponent;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingActivity;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingComponent;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyActivity;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyInjector;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementActivity;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementInjector;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenActivity;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenInjector;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerActivity;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerInjector;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderInjector;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderInjector;
import com.dradalia.talsaro.autoattd.tag.AttdManTagActivity;
import com.dradalia.talsaro.autoattd.tag.AttdManTagInjector;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildActivity;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildInjector;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivityInjector;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordInjector;
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputInjector;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordInjector;
import com.dradalia.talsaro.calendar.CalendarListActivity;
import com.dradalia.talsaro.calendar.CalendarListInjector;
import com.dradalia.talsaro.calendar.CalendarWriteActivity;
import com.dradalia.talsaro.calendar.CalendarWriteInjector;
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity;
import com.dradalia.talsaro.datacall.call.child.CallListChildActivityInjector;
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivityInjector;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherComponent;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingComponent;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListComponent;
import com.dradalia.talsaro.debug.DebugActivity;
import com.dradalia.talsaro.docToView.DocumentConvertViewActivity;
import com.dradalia.talsaro.docToView.DocumentConvertViewActivityInjector;
import com.dradalia.talsaro.folder.select.FolderSelectActivity;
import com.dradalia.talsaro.folder.select.FolderSelectComponent;
import com.dradalia.talsaro.folder.setting.FolderSettingActivity;
import com.dradalia.talsaro.folder.setting.FolderSettingComponent;
import com.dradalia.talsaro.meal.MealListActivity;
import com.dradalia.talsaro.meal.MealListActivityComponent;
import com.dradalia.talsaro.meal.MealWriteActivity;
import com.dradalia.talsaro.meal.MealWriteActivityComponent;
import com.dradalia.talsaro.myinfo.MyInfoActivity;
import com.dradalia.talsaro.myinfo.MyInfoActivityComponent;
import com.dradalia.talsaro.notice.search.SearchNoticeActivity;
import com.dradalia.talsaro.notice.search.SearchNoticeInjector;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingInjector;
import com.dradalia.talsaro.poll.CallingPollListActivity;
import com.dradalia.talsaro.poll.CallingPollListInjector;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.poll.PollWriteInjector;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaInjector;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListInjector;
import com.dradalia.talsaro.presentation.album.AlbumListActivity;
import com.dradalia.talsaro.presentation.album.AlbumListInjector;
import com.dradalia.talsaro.presentation.album.AlbumReadActivity;
import com.dradalia.talsaro.presentation.album.AlbumReadActivityComponent;
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity;
import com.dradalia.talsaro.presentation.album.AlbumWriteInjector;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivity;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivityComponent;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivityComponent;
import com.dradalia.talsaro.presentation.education.EducationListActivity;
import com.dradalia.talsaro.presentation.education.EducationListActivityComponent;
import com.dradalia.talsaro.presentation.education.EducationManageActivity;
import com.dradalia.talsaro.presentation.education.EducationManageActivityComponent;
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicListActivityComponent;
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicReadComponent;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivityComponent;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.entry.EntryActivityComponent;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivityComponent;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivityComponent;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailComponent;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivityComponent;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivity;
import com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivityInjector;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivityInjector;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivityComponent;
import com.dradalia.talsaro.presentation.invite.InviteFamilyActivity;
import com.dradalia.talsaro.presentation.invite.InviteFamilyActivityComponent;
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity;
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivityComponent;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivityComponent;
import com.dradalia.talsaro.presentation.join.JoinActivity;
import com.dradalia.talsaro.presentation.join.JoinActivityComponent;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivityComponent;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivityInjector;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.presentation.login.LoginActivityInjector;
import com.dradalia.talsaro.presentation.meal.MealReadActivity;
import com.dradalia.talsaro.presentation.meal.MealReadInjector;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivityInjector;
import com.dradalia.talsaro.presentation.medication.MedicationListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationListActivityInjector;
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReadActivityInjector;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivityInjector;
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity;
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivityInjector;
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity;
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivityInjector;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivityComponent;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeListActivityInjector;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivityInjector;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivityInjector;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivityInjector;
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity;
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivityInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivityInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivityInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivityInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivityInjector;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivityComponent;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivityComponent;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivityComponent;
import com.dradalia.talsaro.presentation.report.ReportListActivity;
import com.dradalia.talsaro.presentation.report.ReportListActivityComponent;
import com.dradalia.talsaro.presentation.report.ReportReadActivity;
import com.dradalia.talsaro.presentation.report.ReportReadActivityComponent;
import com.dradalia.talsaro.presentation.report.ReportWriteActivity;
import com.dradalia.talsaro.presentation.report.ReportWriteActivityComponent;
import com.dradalia.talsaro.presentation.report.TeachersdayActivity;
import com.dradalia.talsaro.presentation.report.TeachersdayActivityComponent;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivityInjector;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivityInjector;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivityInjector;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivityInjector;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountActivity;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountInjector;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingInjector;
import com.dradalia.talsaro.rollbook.manual.RollBookAddMemberActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookAddMemberActivityInjector;
import com.dradalia.talsaro.rollbook.manual.RollBookMainActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookMainActivityInjector;
import com.dradalia.talsaro.rollbook.manual.RollBookRequestActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookRequestActivityInjector;
import com.dradalia.talsaro.rollbook.manual.RollBookSelectClassActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookSelectClassActivityInjector;
import com.dradalia.talsaro.rollbook.manual.RollbookAttendanceActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookAttendanceInjector;
import com.dradalia.talsaro.rollbook.manual.RollbookStatsActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookStatsInjector;
import com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivityInjector;
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivityInjector;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivityInjector;
import com.dradalia.talsaro.rollbook.qr.RollBookDetailActivityInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingActivityInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivitySubcomponent;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustActivityInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignActivityInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivitySubcomponent;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsActivitySubcomponent;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivityInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewActivity;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewActivityComponent;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivity;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivityComponent;
import com.dradalia.talsaro.webview2.WebViewBridgeActivity;
import com.dradalia.talsaro.webview2.WebViewBridgeActivityComponent;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.debug.DebugActivityInjector;

import dagger.hilt.internal.GeneratedComponent;

import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivityInjector;

import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivityInjector;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Set;

/**
 * Activity-scoped injection component: one inject method per activity, plus the builders
 * for the fragment, view and view-model components below it.
 */
public abstract class ActivityHiltComponent implements BabyRegisterActivityInjector, ConsBoardDetailActivityInjector,
        com.dradalia.talsaro.photopurchase.PhotoPurchaseMainActivityInjector, com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthActivityInjector, com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewActivityInjector, com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailActivityInjector,
        com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailActivityInjector, com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryActivityInjector, com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkActivityInjector,
        DeleteChildActivityInjector, DeliveredListActivityInjector, EndingInterstitialAdsPopupInjector,
          InstructorRegisterActivityInjector,
        JoinAbroadAdminActivityInjector, JoinAdminActivityInjector, JoinAdminDetailInjector,
        JoinSelectRoleActivityInjector, KBrowserActivityInjector, MainActivityInjector, MyMapActivityInjector,
        SchemeActivityInjector, SearchAdminInjector, SelectChildFromInvitationInjector, SomethingWriteActivityInjector,
        TeacherRegisterActivityInjector, UserDisplayNameActivityInjector, 
        WeatherSelectActivityInjector, GallerySelectActivityInjector, ScheduledCommentDetailComponent, AttdSettingComponent,
        NotifyAbsenceToParentsActivityComponent, NotifyAbsenceOperatingDaysSettingComponent,
        AttendanceNotificationSettingComponent, CenterUniqueKeyInjector, KidConnectionManagementInjector,
        TalsaroChildrenInjector, AttdSettingPartnerInjector, AttdManReaderInjector, QRScanReaderInjector,
        AttdManTagInjector, AttdDetailTagChildInjector, QRScanTagActivityInjector, BodyTemperatureDetailRecordInjector,
        BodyTemperatureRecordUserGuideActivityInjector, BodyTemperatureInputInjector, BodyTemperatureRecordInjector,
        CalendarListInjector, CalendarWriteInjector, CallListChildActivityInjector, ConnectingActivityInjector,
        CallListTeacherComponent, ConsultationSettingComponent, RecentHistoryListComponent, DebugActivityInjector,
        DocumentConvertViewActivityInjector, FolderSelectComponent, FolderSettingComponent, MealListActivityComponent,
        MealWriteActivityComponent, MyInfoActivityComponent, SearchNoticeInjector,
         
         
          
        PinNoticeSettingInjector, CallingPollListInjector, PollWriteInjector, TalvaRiaInjector,
        AlbumArchiveListInjector, AlbumListInjector, AlbumReadActivityComponent, AlbumWriteInjector,
        ASMaterialListActivityComponent, ASProgramFavoriteSettingActivityComponent, EducationListActivityComponent,
        EducationManageActivityComponent, EducationTopicListActivityComponent, EducationTopicReadComponent,
        EducationTopicWriteActivityComponent, EntryActivityComponent, AddClassesActivityComponent,
        AdminActivityComponent, AdminBabyActivityInjector, AdminBabyDetailComponent, AdminFeatureActivityInjector,
        AdminInstructorActivityInjector, AdminInstructorDetailActivityInjector, AdminNurseryPushActivityInjector,
        AdminTeacherActivityComponent, AdminTeacherDetailActivityInjector, AdminWorkTimeActivityInjector,
        ChildGraduationActivityInjector, MoveClassesActivityInjector, AdminMenuActivityInjector,
        SimpleAttdSettingActivityInjector, GrammarCheckActivityComponent, InviteFamilyActivityComponent,
        InviteNurseryActivityComponent, InviteUserActivityComponent, JoinActivityComponent,
        JoinRegisterClassNewActivityComponent, ExperienceVideoActivityInjector, LoginActivityInjector,
        MealReadInjector, MedicationArchiveListActivityInjector, MedicationListActivityInjector,
        MedicationReadActivityInjector, MedicationReplyActivityInjector, MedicationWriteActivityInjector,
        MiscSubActivityInjector, NoticeArchiveListActivityComponent, NoticeListActivityInjector,
        NoticeReadActivityInjector, NoticeWriteActivityInjector, ParticipationActivityInjector,
        OnboardingActivityInjector, OpenBoardArchiveListActivityInjector, OpenBoardListActivityInjector,
        OpenBoardReadActivityInjector, OpenBoardWriteActivityInjector, PhotoDetailActivityComponent,
        BelvoRaActivityComponent, ReportArchiveListActivityComponent, ReportListActivityComponent,
        ReportReadActivityComponent, ReportWriteActivityComponent, TeachersdayActivityComponent,
        ReturnHomeListActivityInjector, ReturnHomeReadActivityInjector, ReturnHomeWriteActivityInjector,
        TeacherCheersActivityInjector, DeleteAccountInjector, AbsenceNotificationSettingInjector,
        RollBookAddMemberActivityInjector,  RollBookMainActivityInjector,
        RollBookRequestActivityInjector, RollBookSelectClassActivityInjector, RollbookAttendanceInjector,
        RollbookStatsInjector, RollbookTimeSettingActivityInjector, QrRollBookMainActivityInjector,
        QrRollBookSelectClassActivityInjector, com.dradalia.talsaro.rollbook.qr.RollBookAddMemberActivityInjector, RollBookDetailActivityInjector,
        com.dradalia.talsaro.rollbook.qr.RollBookRequestActivityInjector, RollbookAlarmSettingActivityInjector, RollbookAttendanceActivitySubcomponent,
        RollbookAttendanceAdjustActivityInjector, RollbookNonCheckedAllSignActivityInjector,
        RollbookSetDefaultTimeActivitySubcomponent, RollbookStatsActivitySubcomponent, com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingActivityInjector,
        QrAttdSettingActivityInjector, SimpleAttendanceActivityInjector, AlarmCenterNewActivityComponent,
        UrgentNoticeActivityComponent, WebViewBridgeActivityComponent, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
    // Hilt's fragment component manager reaches this through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint. Each fragment gets its own
    // child component from the returned builder. As a Dagger child, that component can use every
    // binding visible at this activity scope, but bindings declared only at fragment scope stay
    // invisible to the activity.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Part of DefaultViewModelFactories.ActivityEntryPoint. It supplies the factory that Hilt view models
    // in this activity are created through.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Part of the view-model creator entry point. Each view model gets its own component from this
    // builder, below the activity scope.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns a raw Set, so its elements come out typed as Object and a caller must cast them.
    // Assigning the result to a parameterised Set compiles only with an unchecked warning. Hilt's
    // view-model factory reads these keys to tell its own view models apart from plain ones, which
    // it leaves to the default factory.
    @Override
    public abstract Set getViewModelKeys();

    // Members injection for the education material list screen. The generated body assigns each
    // injected field or setter of the activity from this component's bindings. It must run before
    // the activity reads those fields. Calling it a second time reassigns them, and unscoped
    // bindings then hand out new instances.
    @Override
    public abstract void injectASMaterialListActivity(ASMaterialListActivity activity);

    // Declarations here run mostly in character order of the activity's simple name. A capital S
    // sorts before a lowercase b, which puts the AS screens ahead of AbsenceNotification. Java
    // gives method order no meaning, so placement affects only how easily the list is read.
    @Override
    public abstract void injectASProgramFavoriteSettingActivity(ASProgramFavoriteSettingActivity activity);

    // Takes the screen from rollbook.absence. Rollbook screens are spread over the manual, qr and
    // absence packages, and only the import of the parameter type decides which class this method
    // accepts.
    @Override
    public abstract void injectAbsenceNotificationSettingActivity(AbsenceNotificationSettingActivity activity);

    // Its supertype in the implements list carries a Component suffix rather than Injector. Since
    // it appears after implements, it can only be an interface, and the generated subclass
    // satisfies it in the same way as the Injector-named ones.
    @Override
    public abstract void injectAddClassesActivity(AddClassesActivity activity);

    // Dagger members injection fills the fields declared on the parameter's static type and its
    // superclasses. A subclass of AdminActivity with fields of its own would therefore need a
    // separate method with that subclass as the parameter type.
    @Override
    public abstract void injectAdminActivity(AdminActivity activity);

    @Override
    public abstract void injectAdminBabyActivity(AdminBabyActivity activity);

    @Override
    public abstract void injectAdminBabyDetailActivity(AdminBabyDetailActivity activity);

    // Stands out of name order, among the Admin screens, and comes from
    // presentation.admin.classlist. Its position changes nothing for Java or for the generated
    // subclass.
    @Override
    public abstract void injectTalvaRiaActivity(TalvaRiaActivity activity);

    @Override
    public abstract void injectAdminFeatureActivity(AdminFeatureActivity activity);

    @Override
    public abstract void injectAdminInstructorActivity(AdminInstructorActivity activity);

    @Override
    public abstract void injectAdminInstructorDetailActivity(AdminInstructorDetailActivity activity);

    // Comes from the adminmenu subpackage of facilityadmin, one level below the other facility
    // admin screens. The import path, not the class name, tells the two locations apart.
    @Override
    public abstract void injectAdminMenuActivity(AdminMenuActivity activity);

    // Parameter types are exact. A reference typed only as Activity or Context does not compile
    // here, so a caller must hold an AdminNurseryPushActivity reference or cast to it first.
    @Override
    public abstract void injectAdminNurseryPushActivity(AdminNurseryPushActivity activity);

    @Override
    public abstract void injectAdminTeacherActivity(AdminTeacherActivity activity);

    @Override
    public abstract void injectAdminTeacherDetailActivity(AdminTeacherDetailActivity activity);

    @Override
    public abstract void injectAdminWorkTimeActivity(AdminWorkTimeActivity activity);

    // Lives under ui.main.alarmcenter rather than the presentation tree. Screens here come from
    // several package roots, so the import list is where to find a screen's package.
    @Override
    public abstract void injectAlarmCenterNewActivity(AlarmCenterNewActivity activity);

    @Override
    public abstract void injectAlbumArchiveListActivity(AlbumArchiveListActivity activity);

    @Override
    public abstract void injectAlbumListActivity(AlbumListActivity activity);

    // Among the album screens, only the read screen's supertype uses the Component suffix; the
    // list, archive list and write screens use Injector names. Renaming a supertype means editing
    // its import and its entry in the implements list together.
    @Override
    public abstract void injectAlbumReadActivity(AlbumReadActivity activity);

    @Override
    public abstract void injectAlbumWriteActivity(AlbumWriteActivity activity);

    @Override
    public abstract void injectAttdDetailTagChildActivity(AttdDetailTagChildActivity activity);

    // From autoattd.reader. The QR scanning screen in the qrcode subpackage below it is a
    // different type with its own method, so injecting one never fills the other's fields.
    @Override
    public abstract void injectAttdManReaderActivity(AttdManReaderActivity activity);

    @Override
    public abstract void injectAttdManTagActivity(AttdManTagActivity activity);

    @Override
    public abstract void injectAttdSettingActivity(AttdSettingActivity activity);

    @Override
    public abstract void injectAttdSettingPartnerActivity(AttdSettingPartnerActivity activity);

    @Override
    public abstract void injectAttendanceNotificationSettingActivity(AttendanceNotificationSettingActivity activity);

    // BabyRegisterActivity has no import, so Java resolves it in this file's own package,
    // com.dradalia.talsaro. The same holds for the other unimported screen types named in this
    // class.
    @Override
    public abstract void injectBabyRegisterActivity(BabyRegisterActivity activity);

    @Override
    public abstract void injectBodyTemperatureDetailRecordActivity(BodyTemperatureDetailRecordActivity activity);

    @Override
    public abstract void injectBodyTemperatureInputActivity(BodyTemperatureInputActivity activity);

    @Override
    public abstract void injectBodyTemperatureRecordActivity(BodyTemperatureRecordActivity activity);

    // Required by BodyTemperatureRecordUserGuideActivityInjector, which stands beside the activity.
    @Override
    public abstract void injectBodyTemperatureRecordUserGuideActivity(BodyTemperatureRecordUserGuideActivity activity);

    @Override
    public abstract void injectCalendarListActivity(CalendarListActivity activity);

    @Override
    public abstract void injectCalendarWriteActivity(CalendarWriteActivity activity);

    // Injects the child-side call list from datacall.call.child. The teacher-side list is a
    // separate type with its own method, so code that handles both screens makes two different
    // calls.
    @Override
    public abstract void injectCallListChildActivity(CallListChildActivity activity);

    @Override
    public abstract void injectCallListTeacherActivity(CallListTeacherActivity activity);

    @Override
    public abstract void injectCallingPollListActivity(CallingPollListActivity activity);

    @Override
    public abstract void injectCenterUniqueKeyActivity(CenterUniqueKeyActivity activity);

    @Override
    public abstract void injectChildGraduationActivity(ChildGraduationActivity activity);

    @Override
    public abstract void injectConnectingActivity(ConnectingActivity activity);

    // Another type resolved in this class's own package. Its injector is also the second entry in
    // the implements list, which Java accepts in any order.
    @Override
    public abstract void injectConsBoardDetailActivity(ConsBoardDetailActivity activity);

    @Override
    public abstract void injectConsultationSettingActivity(ConsultationSettingActivity activity);

    // The activity is imported from com.dradalia.talsaro.debug, while its injector comes from the
    // app.debug package. Both imports must resolve for this class to compile, so each build that
    // compiles this file needs both packages on its class path.
    @Override
    public abstract void injectDebugActivity(DebugActivity activity);

    @Override
    public abstract void injectDeleteAccountActivity(DeleteAccountActivity activity);

    @Override
    public abstract void injectDeleteChildActivity(DeleteChildActivity activity);

    @Override
    public abstract void injectDeliveredListActivity(DeliveredListActivity activity);

    // The package name docToView uses mixed case. Java package names are case-sensitive, so the
    // import must match that spelling exactly or the parameter type will not resolve.
    @Override
    public abstract void injectDocumentConvertViewActivity(DocumentConvertViewActivity activity);

    @Override
    public abstract void injectEducationListActivity(EducationListActivity activity);

    @Override
    public abstract void injectEducationManageActivity(EducationManageActivity activity);

    @Override
    public abstract void injectEducationTopicListActivity(EducationTopicListActivity activity);

    @Override
    public abstract void injectEducationTopicReadActivity(EducationTopicReadActivity activity);

    @Override
    public abstract void injectEducationTopicWriteActivity(EducationTopicWriteActivity activity);

    // The only inject method whose parameter is named popup rather than activity. Parameter names
    // have no effect on overriding; the generated subclass matches on the
    // EndingInterstitialAdsPopup type alone.
    @Override
    public abstract void injectEndingInterstitialAdsPopup(EndingInterstitialAdsPopup popup);

    @Override
    public abstract void injectEntryActivity(EntryActivity activity);

    @Override
    public abstract void injectExperienceVideoActivity(ExperienceVideoActivity activity);

    @Override
    public abstract void injectFolderSelectActivity(FolderSelectActivity activity);

    @Override
    public abstract void injectFolderSettingActivity(FolderSettingActivity activity);


    @Override
    public abstract void injectGrammarCheckActivity(GrammarCheckActivity activity);


    @Override
    public abstract void injectInstructorRegisterActivity(InstructorRegisterActivity activity);

    @Override
    public abstract void injectInviteFamilyActivity(InviteFamilyActivity activity);

    @Override
    public abstract void injectInviteNurseryActivity(InviteNurseryActivity activity);

    @Override
    public abstract void injectInviteUserActivity(InviteUserActivity activity);

    @Override
    public abstract void injectJoinAbroadAdminActivity(JoinAbroadAdminActivity activity);

    @Override
    public abstract void injectJoinActivity(JoinActivity activity);

    @Override
    public abstract void injectJoinAdminActivity(JoinAdminActivity activity);

    // The method name includes Activity but its supertype is named JoinAdminDetailInjector without
    // it. Overriding goes by method name and parameter type, so interface names never need to line
    // up with the methods they require.
    @Override
    public abstract void injectJoinAdminDetailActivity(JoinAdminDetailActivity activity);

    @Override
    public abstract void injectJoinRegisterClassNewActivity(JoinRegisterClassNewActivity activity);

    @Override
    public abstract void injectJoinSelectRoleActivity(JoinSelectRoleActivity activity);

    @Override
    public abstract void injectKBrowserActivity(KBrowserActivity activity);

    @Override
    public abstract void injectKidConnectionManagementActivity(KidConnectionManagementActivity activity);

    // Also out of name order, placed after the kid connection screen from the same autoattd tree.
    // Moving it changes nothing at compile time or at run time.
    @Override
    public abstract void injectTalsaroChildrenActivity(TalsaroChildrenActivity activity);

    @Override
    public abstract void injectLoginActivity(LoginActivity activity);

    // MainActivity is resolved in this class's package because it has no import. A MainActivity
    // class in another package would need a fully qualified parameter here, as the rollbook.qr
    // overloads use.
    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectMealListActivity(MealListActivity activity);

    // The meal read screen comes from presentation.meal, while the meal list and write screens
    // above and below it come from com.dradalia.talsaro.meal. The three are unrelated types that
    // share only a name pattern.
    @Override
    public abstract void injectMealReadActivity(MealReadActivity activity);

    @Override
    public abstract void injectMealWriteActivity(MealWriteActivity activity);

    // One of five medication screens, all from presentation.medication and all paired with
    // Injector-named supertypes. Each takes its own exact type, so injecting the archive list
    // fills nothing on the read or write screens.
    @Override
    public abstract void injectMedicationArchiveListActivity(MedicationArchiveListActivity activity);

    @Override
    public abstract void injectMedicationListActivity(MedicationListActivity activity);

    @Override
    public abstract void injectMedicationReadActivity(MedicationReadActivity activity);

    @Override
    public abstract void injectMedicationReplyActivity(MedicationReplyActivity activity);

    @Override
    public abstract void injectMedicationWriteActivity(MedicationWriteActivity activity);

    @Override
    public abstract void injectMiscSubActivity(MiscSubActivity activity);

    @Override
    public abstract void injectMoveClassesActivity(MoveClassesActivity activity);

    @Override
    public abstract void injectMyInfoActivity(MyInfoActivity activity);

    @Override
    public abstract void injectMyMapActivity(MyMapActivity activity);

    @Override
    public abstract void injectNoticeArchiveListActivity(NoticeArchiveListActivity activity);

    @Override
    public abstract void injectNoticeListActivity(NoticeListActivity activity);

    @Override
    public abstract void injectNoticeReadActivity(NoticeReadActivity activity);

    @Override
    public abstract void injectNoticeWriteActivity(NoticeWriteActivity activity);

    @Override
    public abstract void injectNotifyAbsenceOperatingDaysSettingActivity(NotifyAbsenceOperatingDaysSettingActivity activity);

    // Takes the autoattd.absent screen. The rollbook.absence screen near the top of the class is a
    // distinct type with a different method, even though both deal with absence settings.
    @Override
    public abstract void injectNotifyAbsenceToParentsActivity(NotifyAbsenceToParentsActivity activity);

    @Override
    public abstract void injectOnboardingActivity(OnboardingActivity activity);

    @Override
    public abstract void injectOpenBoardArchiveListActivity(OpenBoardArchiveListActivity activity);

    @Override
    public abstract void injectOpenBoardListActivity(OpenBoardListActivity activity);

    @Override
    public abstract void injectOpenBoardReadActivity(OpenBoardReadActivity activity);

    @Override
    public abstract void injectOpenBoardWriteActivity(OpenBoardWriteActivity activity);

    @Override
    public abstract void injectParticipationActivity(ParticipationActivity activity);

    @Override
    public abstract void injectPhotoDetailActivity(PhotoDetailActivity activity);








    // Declared after the photo detail screen and a run of blank lines, out of name order. It comes
    // from presentation.belvora.view, and its position has no effect.
    @Override
    public abstract void injectBelvoRaActivity(BelvoRaActivity activity);

    @Override
    public abstract void injectPinNoticeSettingActivity(PinNoticeSettingActivity activity);

    @Override
    public abstract void injectPollWriteActivity(PollWriteActivity activity);

    // Capital R sorts ahead of lowercase r, which places the QRScan screens before the QrAttd and
    // QrRollBook screens. The QR reader and QR tag screens come from different autoattd
    // subpackages and get separate methods.
    @Override
    public abstract void injectQRScanReaderActivity(QRScanReaderActivity activity);

    @Override
    public abstract void injectQRScanTagActivity(QRScanTagActivity activity);

    @Override
    public abstract void injectQrAttdSettingActivity(QrAttdSettingActivity activity);

    // QrRollBookMainActivity lives in rollbook.qr, the same package as the RollBook and Rollbook
    // overloads further down. Its distinct simple name lets it be imported directly, with no
    // qualification needed.
    @Override
    public abstract void injectQrRollBookMainActivity(QrRollBookMainActivity activity);

    @Override
    public abstract void injectQrRollBookSelectClassActivity(QrRollBookSelectClassActivity activity);

    @Override
    public abstract void injectRecentHistoryListActivity(RecentHistoryListActivity activity);

    @Override
    public abstract void injectReportArchiveListActivity(ReportArchiveListActivity activity);

    @Override
    public abstract void injectReportListActivity(ReportListActivity activity);

    @Override
    public abstract void injectReportReadActivity(ReportReadActivity activity);

    @Override
    public abstract void injectReportWriteActivity(ReportWriteActivity activity);

    @Override
    public abstract void injectReturnHomeListActivity(ReturnHomeListActivity activity);

    @Override
    public abstract void injectReturnHomeReadActivity(ReturnHomeReadActivity activity);

    @Override
    public abstract void injectReturnHomeWriteActivity(ReturnHomeWriteActivity activity);

    // The first of several same-name overloads. This one takes the rollbook.manual class through
    // its import, and the next takes the rollbook.qr class by full name. Java picks the overload
    // from the argument's static type at compile time, so a caller holding the qr screen reaches
    // the other method.
    @Override
    public abstract void injectRollBookAddMemberActivity(RollBookAddMemberActivity activity);

    // The qr overload, written with the full package because the simple name is already taken by
    // the manual import. Both overloads can sit in one class because their parameter types differ.
    // Two injector interfaces that both declared this method with the same parameter type would
    // share a single implementation.
    @Override
    public abstract void injectRollBookAddMemberActivity(com.dradalia.talsaro.rollbook.qr.RollBookAddMemberActivity activity);


    // RollBookDetailActivity exists here only in its rollbook.qr form, with no manual overload.
    // Its injector is imported by simple name, while the activity itself is still written out in
    // full.
    @Override
    public abstract void injectRollBookDetailActivity(com.dradalia.talsaro.rollbook.qr.RollBookDetailActivity activity);

    // The manual RollBookMainActivity and the qr QrRollBookMainActivity are unrelated types.
    // Passing one where the other is expected does not compile.
    @Override
    public abstract void injectRollBookMainActivity(RollBookMainActivity activity);

    @Override
    public abstract void injectRollBookRequestActivity(RollBookRequestActivity activity);

    // The qr overload of the request screen, matching
    // com.dradalia.talsaro.rollbook.qr.RollBookRequestActivityInjector in the implements list.
    // That injector is written out in full there for the same reason as this parameter.
    @Override
    public abstract void injectRollBookRequestActivity(com.dradalia.talsaro.rollbook.qr.RollBookRequestActivity activity);

    @Override
    public abstract void injectRollBookSelectClassActivity(RollBookSelectClassActivity activity);

    // The spelling Rollbook, with a lowercase b, is used for some classes and RollBook for others.
    // Java identifiers are case-sensitive, so each method must use the exact spelling of its
    // class.
    @Override
    public abstract void injectRollbookAlarmSettingActivity(RollbookAlarmSettingActivity activity);

    // The manual attendance overload, tied by @Override to RollbookAttendanceInjector. The qr
    // overload below is tied to RollbookAttendanceActivitySubcomponent, an interface imported from
    // rollbook.qr.
    @Override
    public abstract void injectRollbookAttendanceActivity(RollbookAttendanceActivity activity);

    @Override
    public abstract void injectRollbookAttendanceActivity(com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivity activity);

    @Override
    public abstract void injectRollbookAttendanceAdjustActivity(RollbookAttendanceAdjustActivity activity);

    @Override
    public abstract void injectRollbookNonCheckedAllSignActivity(RollbookNonCheckedAllSignActivity activity);

    // Only a rollbook.qr version of this screen is injected here, through the imported
    // RollbookSetDefaultTimeActivitySubcomponent. Its type needs no qualification because no other
    // class of that simple name is imported.
    @Override
    public abstract void injectRollbookSetDefaultTimeActivity(RollbookSetDefaultTimeActivity activity);

    // The manual stats overload, matched to RollbookStatsInjector. The qr overload below is
    // matched to RollbookStatsActivitySubcomponent. A call on an expression typed as a shared
    // supertype of both would match neither overload.
    @Override
    public abstract void injectRollbookStatsActivity(RollbookStatsActivity activity);

    @Override
    public abstract void injectRollbookStatsActivity(com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity activity);

    // The simple name RollbookTimeSettingActivity resolves through the rollbook.manual import. The
    // next method therefore has to spell out the rollbook.qr package to name the other class.
    @Override
    public abstract void injectRollbookTimeSettingActivity(RollbookTimeSettingActivity activity);

    // Overload for the rollbook.qr RollbookTimeSettingActivity, required by
    // the rollbook.qr RollbookTimeSettingActivityInjector. The manual variant comes from
    // RollbookTimeSettingActivityInjector.
    @Override
    public abstract void injectRollbookTimeSettingActivity(com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingActivity activity);

    @Override
    public abstract void injectScheduledCommentDetailActivity(ScheduledCommentDetailActivity activity);

    @Override
    public abstract void injectSchemeActivity(SchemeActivity activity);

    @Override
    public abstract void injectSearchAdminActivity(SearchAdminActivity activity);

    @Override
    public abstract void injectSearchNoticeActivity(SearchNoticeActivity activity);

    @Override
    public abstract void injectSelectChildFromInvitationActivity(SelectChildFromInvitationActivity activity);

    // SimpleAttdSettingActivity comes from facilityadmin.attitude, while SimpleAttendanceActivity
    // below comes from rollbook.simpleAttendance. The names are close, but the types and methods
    // are separate.
    @Override
    public abstract void injectSimpleAttdSettingActivity(SimpleAttdSettingActivity activity);

    // Required by SimpleAttendanceActivityInjector, which stands beside the activity.
    @Override
    public abstract void injectSimpleAttendanceActivity(SimpleAttendanceActivity activity);

    @Override
    public abstract void injectSomethingWriteActivity(SomethingWriteActivity activity);

    @Override
    public abstract void injectTeacherCheersActivity(TeacherCheersActivity activity);

    @Override
    public abstract void injectTeacherRegisterActivity(TeacherRegisterActivity activity);

    // TeachersdayActivity is imported from the report package, alongside the report list, read,
    // write and archive screens. Like them, it is paired with a Component-suffixed supertype.
    @Override
    public abstract void injectTeachersdayActivity(TeachersdayActivity activity);

    @Override
    public abstract void injectUrgentNoticeActivity(UrgentNoticeActivity activity);

    @Override
    public abstract void injectUserDisplayNameActivity(UserDisplayNameActivity activity);


    @Override
    public abstract void injectWeatherSelectActivity(WeatherSelectActivity activity);

    // The last inject method, taking the screen from the webview2 package. It must keep @Override
    // in step with WebViewBridgeActivityComponent in the implements list.
    @Override
    public abstract void injectWebViewBridgeActivity(WebViewBridgeActivity activity);

    // Reached through ViewComponentManager.ViewComponentBuilderEntryPoint, which is written out in
    // full in the implements list because it is not imported. A view injected under this activity
    // gets a child component from the returned builder and can use activity-scoped bindings.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // A member interface declared without a modifier, so it is implicitly static and visible only
    // within com.dradalia.talsaro. It redeclares both builder methods only to add @Override, so it
    // keeps the same contract as Hilt's builder.
    interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        /**
         * Returns the same builder so the call can be chained into build. The narrowed return type
         * is what the ActivityComponentBuilder override requires.
         */
        @Override
        dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

        /**
         * Returns the component typed as Hilt's ActivityComponent, which declares none of the
         * inject methods above. Code that wants to inject a screen must cast the result to this
         * class or to the matching injector interface. Dagger's builders reject a build before the
         * activity has been supplied.
         */
        @Override
        ActivityComponent build();
    }
}
