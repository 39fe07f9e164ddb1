package com.dradalia.talsaro;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.alarmcenter.AlarmCenterFragment;
import com.dradalia.talsaro.alarmcenter.AlarmCenterMembersInjector;
import com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector;
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity;
import com.dradalia.talsaro.archive.ScheduledCommentDetailMembersInjector;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.autoattd.AttdSettingUseCase;
import com.dradalia.talsaro.autoattd.AttdSettingViewModelFactory;
import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase;
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivity;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingActivity;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyActivity;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModelFactory;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementActivity;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModelFactory;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerActivity;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModelFactory;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModelFactory;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModelFactory;
import com.dradalia.talsaro.autoattd.tag.AttdManTagActivity;
import com.dradalia.talsaro.autoattd.tag.AttdManTagViewModelFactory;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildActivity;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModelFactory;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenActivity;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModelFactory;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel;
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModelFactory;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModelFactory;
import com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository;
import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository;
import com.dradalia.talsaro.calendar.CalendarListActivity;
import com.dradalia.talsaro.calendar.CalendarListMembersInjector;
import com.dradalia.talsaro.calendar.CalendarWriteActivity;
import com.dradalia.talsaro.calendar.CalendarWriteMembersInjector;
import com.dradalia.talsaro.data.repository.AdDataStoreRepositoryImpl;
import com.dradalia.talsaro.data.repository.AdV2RepositoryImpl;
import com.dradalia.talsaro.data.repository.AdminRepositoryImpl;
import com.dradalia.talsaro.data.repository.AfterSchoolRepositoryImpl;
import com.dradalia.talsaro.data.repository.AlarmCenterRepositoryImpl;
import com.dradalia.talsaro.data.repository.AlbumRepositoryImpl;
import com.dradalia.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl;
import com.dradalia.talsaro.data.repository.BillingRepositoryImpl;
import com.dradalia.talsaro.data.repository.CalendarRepositoryImpl;
import com.dradalia.talsaro.data.repository.CdnRepositoryImpl;
import com.dradalia.talsaro.data.repository.CenterRepositoryImpl;
import com.dradalia.talsaro.data.repository.CenterTokenRepositoryImpl;
import com.dradalia.talsaro.data.repository.ChatBotRepositoryImpl;
import com.dradalia.talsaro.data.repository.ChildRepositoryImpl;
import com.dradalia.talsaro.data.repository.ClassRepositoryImpl;
import com.dradalia.talsaro.data.repository.ContractsRepositoryImpl;
import com.dradalia.talsaro.data.repository.DataStorePreferenceImpl;
import com.dradalia.talsaro.data.repository.DeviceRepositoryImpl;
import com.dradalia.talsaro.data.repository.DomainConfigImpl;
import com.dradalia.talsaro.data.repository.DraftBoxRepositoryImpl;
import com.dradalia.talsaro.data.repository.EAttendanceRepositoryImpl;
import com.dradalia.talsaro.data.repository.EmploymentRepositoryImpl;
import com.dradalia.talsaro.data.repository.EnrollmentRepositoryImpl;
import com.dradalia.talsaro.data.repository.FileConvertRepositoryImpl;
import com.dradalia.talsaro.data.repository.GlobalRepositoryImpl;
import com.dradalia.talsaro.data.repository.GrammarCheckRepositoryImpl;
import com.dradalia.talsaro.data.repository.KinolinkRepositoryImpl;
import com.dradalia.talsaro.data.repository.KtIptvRepositoryImpl;
import com.dradalia.talsaro.data.repository.MealRepositoryImpl;
import com.dradalia.talsaro.data.repository.MedicationRepositoryImpl;
import com.dradalia.talsaro.data.repository.MemoryRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeFolderRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticePinRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeRepositoryImpl;
import com.dradalia.talsaro.data.repository.NoticeTalkRepositoryImpl;
import com.dradalia.talsaro.data.repository.OAuthRepositoryImpl;
import com.dradalia.talsaro.data.repository.OpenBoardRepositoryImpl;
import com.dradalia.talsaro.data.repository.PointMenuRepositoryImpl;
import com.dradalia.talsaro.data.repository.ReportRepositoryImpl;
import com.dradalia.talsaro.data.repository.SurveyRepositoryImpl;
import com.dradalia.talsaro.data.repository.TeacherRepositoryImpl;
import com.dradalia.talsaro.data.repository.ThirdPartyRepositoryImpl;
import com.dradalia.talsaro.data.repository.TranslateRepositoryImpl;
import com.dradalia.talsaro.data.repository.UrgentNoticeRepositoryImpl;
import com.dradalia.talsaro.data.repository.UserRepositoryImpl;
import com.dradalia.talsaro.data.repository.VerificationRepositoryImpl;
import com.dradalia.talsaro.data.repository.WeatherRepositoryImpl;
import com.dradalia.talsaro.data.repository.WorkTimeRepositoryImpl;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.AdConfigUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdLeadFormUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdPopupUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdShoppingBoxUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdSplashUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AttendanceAdjustFormUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CallUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CenterTokenUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CheckScheduledSendWithServerTimeUseCaseImpl;
import com.dradalia.talsaro.data.usecase.CheersUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassCreateUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassDeleteUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ClassEditUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ContentListUseCaseImpl;
import com.dradalia.talsaro.data.usecase.DomainUseCaseImpl;
import com.dradalia.talsaro.data.usecase.FamilyInviteUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetCenterModelUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetContractsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetEmploymentsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetEnrollmentsGroupByUseCaseImpl;
import com.dradalia.talsaro.data.usecase.GetWorkTimeListUseCaseImpl;
import com.dradalia.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl;
import com.dradalia.talsaro.data.usecase.LoginUseCaseImpl;
import com.dradalia.talsaro.data.usecase.LogoutUseCaseImpl;
import com.dradalia.talsaro.data.usecase.MainIconUseCaseImpl;
import com.dradalia.talsaro.data.usecase.PointMenuUseCaseImpl;
import com.dradalia.talsaro.data.usecase.RequestClassChildUseCaseImpl;
import com.dradalia.talsaro.data.usecase.ScheduledContentUseCaseImpl;
import com.dradalia.talsaro.data.usecase.SendBirdInitializeUseCaseImpl;
import com.dradalia.talsaro.data.usecase.TokenUseCaseImpl;
import com.dradalia.talsaro.datacall.CallSoundPlayer;
import com.dradalia.talsaro.datacall.MainDataCallFragment;
import com.dradalia.talsaro.datacall.MainDataCallFragmentMembersInjector;
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragment;
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragment;
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModelFactory;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModelFactory;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModelFactory;
import com.dradalia.talsaro.datacall.service.RingService;
import com.dradalia.talsaro.debug.DebugActivity;
import com.dradalia.talsaro.debug.DebugEtcFragment;
import com.dradalia.talsaro.debug.DebugEventPopupFragment;
import com.dradalia.talsaro.debug.DebugGcmFragment;
import com.dradalia.talsaro.di.data.AppPreferenceModule;
import com.dradalia.talsaro.di.data.AppPreferenceProvider;
import com.dradalia.talsaro.di.data.PreferencesDataStoreProvider;
import com.dradalia.talsaro.docToView.DocumentConvertViewActivity;
import com.dradalia.talsaro.docToView.DocumentConvertViewActivityMembersInjector;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService_MembersInjector;
import com.dradalia.talsaro.fenvatro.usecase.FenvaTroUseCase;
import com.dradalia.talsaro.folder.select.FolderSelectActivity;
import com.dradalia.talsaro.folder.select.FolderSelectViewModelFactory;
import com.dradalia.talsaro.folder.setting.FolderSettingActivity;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModelFactory;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.fragment.MainErpFragment;
import com.dradalia.talsaro.fragment.MainErpFragment_MembersInjector;
import com.dradalia.talsaro.fragment.MainPhotoMallFragment;
import com.dradalia.talsaro.fragment.MainStoreFragment;
import com.dradalia.talsaro.fragment.RenewedMainContentsFragment;
import com.dradalia.talsaro.fragment.RenewedMainContentsFragment_MembersInjector;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.meal.MealListActivity;
import com.dradalia.talsaro.meal.MealListActivityMembersInjector;
import com.dradalia.talsaro.meal.MealListViewModelFactory;
import com.dradalia.talsaro.meal.MealWriteActivity;
import com.dradalia.talsaro.meal.MealWriteViewModelFactory;
import com.dradalia.talsaro.meal.mealListAdapter.MealListAdapter;
import com.dradalia.talsaro.myinfo.MyInfoActivity;
import com.dradalia.talsaro.myinfo.MyInfoChangeFragment;
import com.dradalia.talsaro.myinfo.MyInfoChangeViewModelFactory;
import com.dradalia.talsaro.myinfo.MyInfoFragment;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment_MembersInjector;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModelFactory;
import com.dradalia.talsaro.myinfo.MyInfoViewModelFactory;
import com.dradalia.talsaro.myinfo.VerificationCodeFragment;
import com.dradalia.talsaro.myinfo.deletion.DeleteAccountUseCase;
import com.dradalia.talsaro.notice.search.SearchNoticeActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModelFactory;
import com.dradalia.talsaro.poll.CallingPollListActivity;
import com.dradalia.talsaro.poll.CallingPollListMembersInjector;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.poll.PollWriteMembersInjector;
import com.dradalia.talsaro.presentation.MessagePresenter;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModelFactory;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListFragment;
import com.dradalia.talsaro.presentation.album.AlbumListActivity;
import com.dradalia.talsaro.presentation.album.AlbumListActivityMembersInjector;
import com.dradalia.talsaro.presentation.album.AlbumReadActivity;
import com.dradalia.talsaro.presentation.album.AlbumReadFragment;
import com.dradalia.talsaro.presentation.album.AlbumReadViewModel;
import com.dradalia.talsaro.presentation.album.AlbumReadViewModelMembersInjector;
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity;
import com.dradalia.talsaro.presentation.album.ArchiveListActivityMembersInjector;
import com.dradalia.talsaro.presentation.album.WriteActivityMembersInjector;
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity;
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModelFactory;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivity;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivityMembersInjector;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivityMembersInjector;
import com.dradalia.talsaro.presentation.education.EducationListActivity;
import com.dradalia.talsaro.presentation.education.EducationListActivityMembersInjector;
import com.dradalia.talsaro.presentation.education.EducationManageActivity;
import com.dradalia.talsaro.presentation.education.EducationManageActivityMembersInjector;
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicListActivityMembersInjector;
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicReadFragment;
import com.dradalia.talsaro.presentation.education.EducationTopicReadViewModelFactory;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivityMembersInjector;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.entry.EntryActivityMembersInjector;
import com.dradalia.talsaro.presentation.entry.EntryViewModel;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyDetailActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminFeatureMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorDetailMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminNurseryPushActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherDetailMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminWorkTimeMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivity;
import com.dradalia.talsaro.presentation.facilityadmin.ChildGraduationActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivityMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModelFactory;
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.adapter.AdminMenuAdapter;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModelFactory;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragment;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel_Factory;
import com.dradalia.talsaro.presentation.invite.InviteFamilyActivity;
import com.dradalia.talsaro.presentation.invite.InviteFamilyViewModel;
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;
import com.dradalia.talsaro.presentation.join.JoinActivity;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeFragment;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel_Factory;
import com.dradalia.talsaro.presentation.join.JoinIdPwdFragment;
import com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel_Factory;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel_Factory;
import com.dradalia.talsaro.presentation.join.JoinUserInfoFragment;
import com.dradalia.talsaro.presentation.join.JoinUserInfoViewModelFactory;
import com.dradalia.talsaro.presentation.join.JoinVerificationFragment;
import com.dradalia.talsaro.presentation.join.VerificationViewModel_Factory;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivityMembersInjector;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel;
import com.dradalia.talsaro.presentation.login.LoginActivity;
import com.dradalia.talsaro.presentation.login.LoginFragment;
import com.dradalia.talsaro.presentation.login.LoginFragmentMembersInjector;
import com.dradalia.talsaro.presentation.login.LoginViewModel;
import com.dradalia.talsaro.presentation.meal.MealReadActivity;
import com.dradalia.talsaro.presentation.meal.MealReadActivityMembersInjector;
import com.dradalia.talsaro.presentation.meal.MealReadViewModelFactory;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivityMembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListFragment;
import com.dradalia.talsaro.presentation.medication.MedicationListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationListActivityMembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReadFragment;
import com.dradalia.talsaro.presentation.medication.MedicationReadViewModelFactory;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivityMembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity;
import com.dradalia.talsaro.presentation.miscsub.AppLinkFragment;
import com.dradalia.talsaro.presentation.miscsub.AppVersionCheckFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModelFactory;
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListFragment;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModelFactory;
import com.dradalia.talsaro.presentation.miscsub.MiscSubViewModelFactory;
import com.dradalia.talsaro.presentation.miscsub.TranslateSelectLangFragment;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingViewModelFactory;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingDetailFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel_Factory;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragment;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel_Factory;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity_MembersInjector;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeListActivityMembersInjector;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.notice.NoticeReadFragment;
import com.dradalia.talsaro.presentation.notice.NoticeReadViewModel_Factory;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivityMembersInjector;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModelFactory;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModelFactory;
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity_MembersInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity_MembersInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel_Factory;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity_MembersInjector;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.presentation.photo.PhotoDetailViewModelFactory;
import com.dradalia.talsaro.presentation.readviewpager.PagerLoadingAfterPostFragment;
import com.dradalia.talsaro.presentation.readviewpager.PagerLoadingPrevPostFragment;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivityMembersInjector;
import com.dradalia.talsaro.presentation.report.ReportArchiveListFragment;
import com.dradalia.talsaro.presentation.report.ReportListActivity;
import com.dradalia.talsaro.presentation.report.ReportListActivityMembersInjector;
import com.dradalia.talsaro.presentation.report.ReportReadActivity;
import com.dradalia.talsaro.presentation.report.ReportReadFragment;
import com.dradalia.talsaro.presentation.report.ReportReadViewModel;
import com.dradalia.talsaro.presentation.report.ReportWriteActivity;
import com.dradalia.talsaro.presentation.report.ReportWriteActivityMembersInjector;
import com.dradalia.talsaro.presentation.report.TeachersdayActivity;
import com.dradalia.talsaro.presentation.report.TeachersdayActivityMembersInjector;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity_MembersInjector;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadFragment;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel_Factory;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel;
import com.dradalia.talsaro.presentation.widget.DateSettingFragment;
import com.dradalia.talsaro.presentation.widget.DateSettingViewModelFactory;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountActivity;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountGuideFragment;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModelFactory;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragment;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragmentMembersInjector;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModelFactory;
import com.dradalia.talsaro.rollbook.manual.RollBookMainActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookMainActivityMembersInjector;
import com.dradalia.talsaro.rollbook.manual.RollBookSelectClassActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookSelectClassActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivity;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel;
import com.dradalia.talsaro.rollbook.qr.RollBookAddMemberActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookDetailActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel;
import com.dradalia.talsaro.rollbook.qr.RollBookRequestActivity;
import com.dradalia.talsaro.rollbook.qr.RollBookRequestActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModelFactory;
import com.dradalia.talsaro.rollbook.qr.RollbookAddMemberViewModelFactory;
import com.dradalia.talsaro.rollbook.qr.RollbookAlarmSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModelFactory;
import com.dradalia.talsaro.rollbook.qr.RollbookFragment;
import com.dradalia.talsaro.rollbook.qr.RollbookMainViewModelFactory;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModelFactory;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsActivityMembersInjector;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel_Factory;
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel_Factory;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModelFactory;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel_Factory;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel_Factory;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModelFactory;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModelFactory;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel_Factory;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModelFactory;
import com.dradalia.talsaro.service.TalsaroApiRequest;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewActivity;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewFragment;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewMainFragment;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModelFactory;
import com.dradalia.talsaro.ui.main.alarmcenter.NewsFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivity;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeListFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeReadFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragment;
import com.dradalia.talsaro.webview2.WebViewBridgeActivity;
import com.dradalia.talsaro.webview2.WebViewBridgeActivityMembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import api.AdV2Service;
import api.CdnService;
import api.DevCdnService;
import api.KOAuthService;
import api.KPointService;

import app.di.AdEventToastFactory;
import app.di.CdnApiServiceFactory;
import app.di.ConverterFactoryFactory;
import app.di.DebugToastFactory;
import app.di.DevCdnApiServiceFactory;
import app.di.DomainInterceptorFactory;
import app.di.HttpClientBuilderFactory;
import app.di.KApiErrorHandlerFactory;
import app.di.KOAuthServiceFactory;
import app.di.NetworkModule;
import app.di.NotificationManagerFactory;
import app.network.api.AdInfoStore;
import app.network.api.AdReportService;
import app.network.api.AttendanceAdjustFormService;
import app.network.api.BannerSlotProvider;
import app.network.api.CalendarAction;
import app.network.api.CheersService;
import app.network.api.ContractsService;
import app.network.api.DirectCallService;
import app.network.api.DomainService;
import app.network.api.EmploymentsService;
import app.network.api.EnrollmentsService;
import app.network.api.FamilyInviteService;
import app.network.api.ListService;
import app.network.api.LoginUseCase;
import app.network.api.LogoutService;
import app.network.api.MenuService;
import app.network.api.PhotoDetailAdService;
import app.network.api.PopupService;
import app.network.api.ReadDeleteService;
import app.network.api.RequestAction;
import app.network.api.SendBirdInitializeUseCase;
import app.network.api.ShoppingBoxService;
import app.network.api.SplashSlotAction;
import app.network.api.TokenService;
import app.network.api.UpdateCheckService;
import app.request.EventToaster;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import repository.AdDataStoreRepository;
import repository.AdV2Repository;
import repository.AfterSchoolRepository;
import repository.AlarmCenterApi;
import repository.AlbumApi;
import repository.AppConfigApi;
import repository.AttendanceAdjustRepository;
import repository.AttendanceApi;
import repository.CalendarApi;
import repository.CenterApi;
import repository.CenterTokenRepository;
import repository.ChildApi;
import repository.ClassApi;
import repository.ContractApi;
import repository.DeviceRepository;
import repository.DomainConfig;
import repository.DraftBoxApi;
import repository.ElectronicAttendanceApi;
import repository.EmploymentApi;
import repository.EnrollmentApi;
import repository.FileToImagesApi;
import repository.FolderApi;
import repository.GlobalRepository;
import repository.InAppOrderApi;
import repository.InviteRepository;
import repository.JoinRepository;
import repository.KinolinkRepository;
import repository.KinolinkSendBirdApi;
import repository.MedicationApi;
import repository.MemberApi;
import repository.NoticeApi;
import repository.NoticeTalkApi;
import repository.OAuthApi;
import repository.OpenBoardApi;
import repository.OrderFileExportApi;
import repository.PhotoMemoryApi;
import repository.PinNoticeApi;
import repository.PointApi;
import repository.RecommendationApi;
import repository.ReportApi;
import repository.ReturnHomeApi;
import repository.ScheduledArchiveApi;
import repository.TeacherApi;
import repository.TokenApi;
import repository.TranslateRepository;
import repository.UrgentNoticeRepository;
import repository.UserRepository;
import repository.WeatherRepository;
import repository.WorkTimeApi;

/**
 * The application's generated injection component: the singleton component with its builder, and
 * below it the activity-retained, activity, fragment, view, service and view-model components that
 * Hilt's component managers build for MyApp and its screens.
 */
public final class DaggerViewModelFactories {
  private DaggerViewModelFactories() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * The constructor is private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected at once, so a missing context surfaces when the builder is
      // configured rather than later when a dependency is resolved.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded. It only keeps the builder call compiling
     * and changes nothing in the result.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Null-checked but not stored. A caller cannot swap in a different NetworkModule through this
     * setter.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Null-checked but not stored. The component's preference store still comes from its own
     * provider.
     */
    @Deprecated
    public Builder preferenceModule(AppPreferenceModule appPreferenceModule) {
      Preconditions.checkNotNull(appPreferenceModule);
      return this;
    }

    public ApplicationComponentBase build() {
      // build() fails at this point unless applicationContextModule(...) was called first. It is
      // the only module the component keeps, and there is no default for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }
  }

  /**
   * Application-wide component. Every binding is a singleton here: its switching provider is wrapped
   * in a double check, so each repository, service and use case is built once, on first use.
   */
  static final class AppComponentImpl extends ApplicationComponentBase {
    private final ApplicationContextModule applicationContextModule;

    private final AppComponentImpl appComponentImpl = this;

    private Provider attendanceNotificationSettingUseCaseProvider;
    private Provider notificationManagerCompatProvider;
    private Provider okHttpClientBuilderProvider;
    private Provider domainConfigProvider;
    private Provider domainInterceptorProvider;
    private Provider converterFactoryProvider;
    private Provider kOAuthServiceProvider;
    private Provider oAuthApiProvider;
    private Provider deviceRepositoryProvider;
    private Provider logoutServiceProvider;
    private Provider kApiErrorHandlerProvider;
    private Provider classApiProvider;
    private Provider classCreateServiceProvider;
    private Provider classDeleteServiceProvider;
    private Provider classEditServiceProvider;
    private Provider electronicAttendanceApiProvider;
    private Provider centerApiProvider;
    private Provider alarmCenterApiProvider;
    private Provider albumApiProvider;
    private Provider preferenceStoreProvider;
    private Provider attdSettingUseCaseProvider;
    private Provider childApiProvider;
    private Provider centerSupportSystemUseCaseProvider;
    private Provider bodyTemperatureRepositoryProvider;
    private Provider bluetoothTemperatureRepositoryProvider;
    private Provider kinolinkSendBirdApiProvider;
    private Provider updateCheckServiceProvider;
    private Provider directCallServiceProvider;
    private Provider adminRepositoryProvider;
    private Provider callSoundPlayerProvider;
    private Provider userRepositoryProvider;
    private Provider deleteAccountUseCaseProvider;
    private Provider afterSchoolRepositoryProvider;
    private Provider translateRepositoryProvider;
    private Provider globalRepositoryProvider;
    private Provider enrollmentApiProvider;
    private Provider loginUseCaseProvider;
    private Provider adV2RepositoryProvider;
    private Provider dataStoreProvider;
    private Provider repositoryPreferenceStoreProvider;
    private Provider adDataStoreRepositoryProvider;
    private Provider messagePresenterProvider;
    private Provider popupServiceProvider;
    private Provider sendBirdInitializeUseCaseProvider;
    private Provider devCdnServiceProvider;
    private Provider cdnServiceProvider;
    private Provider appConfigApiProvider;
    private Provider photoDetailAdServiceProvider;
    private Provider iptvDeviceApiProvider;
    private Provider folderApiProvider;
    private Provider grammarCheckRepositoryProvider;
    private Provider familyInviteServiceProvider;
    private Provider verificationRepositoryProvider;
    private Provider tokenServiceProvider;
    private Provider tokenApiProvider;
    private Provider domainServiceProvider;
    private Provider workTimeApiProvider;
    private Provider workTimeServiceProvider;
    private Provider centerModelServiceProvider;
    private Provider employmentApiProvider;
    private Provider pointApiProvider;
    private Provider userPointServiceProvider;
    private Provider menuApiProvider;
    private Provider medicationApiProvider;
    private Provider noticeApiProvider;
    private Provider surveyApiProvider;
    private Provider openBoardApiProvider;
    private Provider orderFileExportApiProvider;
    private Provider billingModuleProvider;
    private Provider photoMemoryApiProvider;
    private Provider pinNoticeApiProvider;
    private Provider centerTokenRepositoryProvider;
    private Provider centerTokenServiceProvider;
    private Provider reportApiProvider;
    private Provider attendanceAdjustRepositoryProvider;
    private Provider attendanceAdjustFormServiceProvider;
    private Provider teacherApiProvider;
    private Provider cheersServiceProvider;
    private Provider urgentNoticeRepositoryProvider;
    private Provider memberApiProvider;
    private Provider draftBoxApiProvider;
    private Provider eventToasterProvider;
    private Provider adReportServiceProvider;
    private Provider menuServiceProvider;
    private Provider calendarActionProvider;
    private Provider adInfoStoreProvider;
    private Provider shoppingBoxServiceProvider;
    private Provider splashSlotActionProvider;
    private Provider fenvaTroUseCaseProvider;
    private Provider enrollmentsServiceProvider;
    private Provider noticeTalkApiProvider;
    private Provider contractApiProvider;
    private Provider contractsServiceProvider;
    private Provider adminMenuAdapterProvider;
    private Provider employmentsServiceProvider;
    private Provider listServiceProvider;
    private Provider requestActionProvider;
    private Provider calendarApiProvider;
    private Provider fileToImagesApiProvider;
    private Provider mealListAdapterProvider;
    private Provider weatherRepositoryProvider;
    private Provider readDeleteServiceProvider;

    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize();
    }

    // Each provider is a switching provider identified by its binding id.
    private void initialize() {
      this.attendanceNotificationSettingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0));
      this.notificationManagerCompatProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 1));
      this.okHttpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
      this.domainConfigProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3));
      this.domainInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
      this.converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
      this.kOAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
      this.oAuthApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
      this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
      this.logoutServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
      this.kApiErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
      this.classApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
      this.classCreateServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
      this.classDeleteServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 13));
      this.classEditServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 14));
      this.electronicAttendanceApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 15));
      this.centerApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 16));
      this.alarmCenterApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 17));
      this.albumApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 18));
      this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 19));
      this.attdSettingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 20));
      this.childApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 21));
      this.centerSupportSystemUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 22));
      this.bodyTemperatureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 23));
      this.bluetoothTemperatureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 24));
      this.kinolinkSendBirdApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 25));
      this.updateCheckServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 26));
      this.directCallServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 27));
      this.adminRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 28));
      this.callSoundPlayerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 29));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 30));
      this.deleteAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 31));
      this.afterSchoolRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 32));
      this.translateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 33));
      this.globalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 34));
      this.enrollmentApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 35));
      this.loginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 36));
      this.adV2RepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 37));
      this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 38));
      this.repositoryPreferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 39));
      this.adDataStoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 40));
      this.messagePresenterProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 41));
      this.popupServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 42));
      this.sendBirdInitializeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 43));
      this.devCdnServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 44));
      this.cdnServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 45));
      this.appConfigApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 46));
      this.photoDetailAdServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 47));
      this.iptvDeviceApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 48));
      this.folderApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 49));
      this.grammarCheckRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 50));
      this.familyInviteServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 51));
      this.verificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 52));
      this.tokenServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 53));
      this.tokenApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 54));
      this.domainServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 55));
      this.workTimeApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 56));
      this.workTimeServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 57));
      this.centerModelServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 58));
      this.employmentApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 59));
      this.pointApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 60));
      this.userPointServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 61));
      this.menuApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 62));
      this.medicationApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 63));
      this.noticeApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 64));
      this.surveyApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 65));
      this.openBoardApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 66));
      this.orderFileExportApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 67));
      this.billingModuleProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 68));
      this.photoMemoryApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 69));
      this.pinNoticeApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 70));
      this.centerTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 71));
      this.centerTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 72));
      this.reportApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 73));
      this.attendanceAdjustRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 74));
      this.attendanceAdjustFormServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 75));
      this.teacherApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 76));
      this.cheersServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 77));
      this.urgentNoticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 78));
      this.memberApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 79));
      this.draftBoxApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 80));
      this.eventToasterProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 81));
      this.adReportServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 82));
      this.menuServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 83));
      this.calendarActionProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 84));
      this.adInfoStoreProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 85));
      this.shoppingBoxServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 86));
      this.splashSlotActionProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 87));
      this.fenvaTroUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 88));
      this.enrollmentsServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 89));
      this.noticeTalkApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 90));
      this.contractApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 91));
      this.contractsServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 92));
      this.adminMenuAdapterProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 93));
      this.employmentsServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 94));
      this.listServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 95));
      this.requestActionProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 96));
      this.calendarApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 97));
      this.fileToImagesApiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 98));
      this.mealListAdapterProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 99));
      this.weatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 100));
      this.readDeleteServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 101));
    }

    /**
     * A binding whose implementation is not in the tree fails here, when it is first asked for.
     */
    Provider missingBinding(final String type) {
      return new Provider() {
        @Override
        public Object get() {
          throw new IllegalStateException("No binding for " + type);
        }
      };
    }

    @Override
    public BannerSlotProvider getAdBannerUseCase() {
      return (BannerSlotProvider) missingBinding("app.network.api.BannerSlotProvider").get();
    }

    @Override
    public PhotoDetailAdService getAdConfigUseCase() {
      return (PhotoDetailAdService) photoDetailAdServiceProvider.get();
    }

    @Override
    public AdInfoStore getAdLeadFormUseCase() {
      return (AdInfoStore) adInfoStoreProvider.get();
    }

    @Override
    public PopupService getAdPopupUseCase() {
      return (PopupService) popupServiceProvider.get();
    }

    @Override
    public AdReportService getAdReportUseCase() {
      return (AdReportService) adReportServiceProvider.get();
    }

    @Override
    public ShoppingBoxService getAdShoppingBoxUseCase() {
      return (ShoppingBoxService) shoppingBoxServiceProvider.get();
    }

    @Override
    public app.preferences.PreferenceStore getAppPreference() {
      return (app.preferences.PreferenceStore) preferenceStoreProvider.get();
    }

    @Override
    public MemberApi getChatBotRepository() {
      return (MemberApi) memberApiProvider.get();
    }

    @Override
    public CalendarAction getCheckScheduledSendWithServerTimeUseCase() {
      return (CalendarAction) calendarActionProvider.get();
    }

    @Override
    public MessagePresenter getDebugToast() {
      return (MessagePresenter) messagePresenterProvider.get();
    }

    /**
     * The set is always empty, so no element is ever contributed to this multibinding.
     */
    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public DomainConfig getDomainRepository() {
      return (DomainConfig) domainConfigProvider.get();
    }

    @Override
    public DomainService getDomainUseCase() {
      return (DomainService) domainServiceProvider.get();
    }

    @Override
    public DraftBoxApi getDraftBoxRepository() {
      return (DraftBoxApi) draftBoxApiProvider.get();
    }

    @Override
    public FenvaTroUseCase getFenvaTroUseCase() {
      return (FenvaTroUseCase) fenvaTroUseCaseProvider.get();
    }

    @Override
    public KApiErrorHandler getKApiErrorHandler() {
      return (KApiErrorHandler) kApiErrorHandlerProvider.get();
    }

    @Override
    public CdnService getKcdnService() {
      return (CdnService) cdnServiceProvider.get();
    }

    @Override
    public MenuService getMainIconUseCase() {
      return (MenuService) menuServiceProvider.get();
    }

    @Override
    public OAuthApi getOAuthRepository() {
      return (OAuthApi) oAuthApiProvider.get();
    }

    @Override
    public ScheduledArchiveApi getScheduledRepository() {
      return (ScheduledArchiveApi) missingBinding("repository.ScheduledArchiveApi").get();
    }

    @Override
    public SendBirdInitializeUseCase getSendBirdInitializeUseCase() {
      return (SendBirdInitializeUseCase) sendBirdInitializeUseCaseProvider.get();
    }

    @Override
    public InAppOrderApi getSilverBulletRepository() {
      return (InAppOrderApi) missingBinding("repository.InAppOrderApi").get();
    }

    @Override
    public SplashSlotAction getSplashBannerUseCase() {
      return (SplashSlotAction) splashSlotActionProvider.get();
    }

    @Override
    public TalsaroApiRequest getTalsaroApiRequest() {
      return (TalsaroApiRequest) missingBinding("com.dradalia.talsaro.service.TalsaroApiRequest").get();
    }

    @Override
    public TokenApi getThirdPartyRepository() {
      return (TokenApi) tokenApiProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
      return (UserRepository) userRepositoryProvider.get();
    }

    @Override
    public void injectMyApp(MyApp app) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new RetainedComponentBuilderImpl(appComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(appComponentImpl);
    }

    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase
            {
              return new AttendanceNotificationSettingUseCase((AttendanceApi) appComponentImpl.missingBinding("repository.AttendanceApi").get());
            }
          case 1: // androidx.core.app.NotificationManagerCompat
            {
              return new NotificationManagerFactory(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule)).get();
            }
          case 2: // okhttp3.OkHttpClient.Builder
            {
              return new HttpClientBuilderFactory().get();
            }
          case 3: // repository.DomainConfig
            {
              return new DomainConfigImpl();
            }
          case 4: // app.api.DomainInterceptor
            {
              return new DomainInterceptorFactory(appComponentImpl.domainConfigProvider).get();
            }
          case 5: // retrofit2.Converter.Factory
            {
              return new ConverterFactoryFactory().get();
            }
          case 6: // api.KOAuthService
            {
              return new KOAuthServiceFactory(appComponentImpl.okHttpClientBuilderProvider, appComponentImpl.domainInterceptorProvider, appComponentImpl.converterFactoryProvider, appComponentImpl.domainConfigProvider).get();
            }
          case 7: // repository.OAuthApi
            {
              return new OAuthRepositoryImpl((KOAuthService) appComponentImpl.kOAuthServiceProvider.get());
            }
          case 8: // repository.DeviceRepository
            {
              return new DeviceRepositoryImpl((Context) ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule).get());
            }
          case 9: // app.network.api.LogoutService
            {
              return new LogoutUseCaseImpl((OAuthApi) appComponentImpl.oAuthApiProvider.get(), (DeviceRepository) appComponentImpl.deviceRepositoryProvider.get(), (NotificationManagerCompat) appComponentImpl.notificationManagerCompatProvider.get());
            }
          case 10: // com.dradalia.talsaro.data.retrofit.KApiErrorHandler
            {
              return new KApiErrorHandlerFactory(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule), appComponentImpl.notificationManagerCompatProvider, appComponentImpl.logoutServiceProvider).get();
            }
          case 11: // repository.ClassApi
            {
              return new ClassRepositoryImpl();
            }
          case 12: // app.network.api.ClassCreateService
            {
              return new ClassCreateUseCaseImpl((ClassApi) appComponentImpl.classApiProvider.get());
            }
          case 13: // app.network.api.ClassDeleteService
            {
              return new ClassDeleteUseCaseImpl((ClassApi) appComponentImpl.classApiProvider.get());
            }
          case 14: // app.network.api.ClassEditService
            {
              return new ClassEditUseCaseImpl((ClassApi) appComponentImpl.classApiProvider.get());
            }
          case 15: // repository.ElectronicAttendanceApi
            {
              return new EAttendanceRepositoryImpl();
            }
          case 16: // repository.CenterApi
            {
              return new CenterRepositoryImpl();
            }
          case 17: // repository.AlarmCenterApi
            {
              return new AlarmCenterRepositoryImpl();
            }
          case 18: // repository.AlbumApi
            {
              return new AlbumRepositoryImpl();
            }
          case 19: // app.preferences.PreferenceStore
            {
              return new AppPreferenceProvider().get();
            }
          case 20: // com.dradalia.talsaro.autoattd.AttdSettingUseCase
            {
              return new AttdSettingUseCase((ElectronicAttendanceApi) appComponentImpl.electronicAttendanceApiProvider.get(), (app.preferences.PreferenceStore) appComponentImpl.preferenceStoreProvider.get());
            }
          case 21: // repository.ChildApi
            {
              return new ChildRepositoryImpl();
            }
          case 22: // com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase
            {
              return new CenterSupportSystemUseCase((CenterApi) appComponentImpl.centerApiProvider.get(), (AttendanceApi) appComponentImpl.missingBinding("repository.AttendanceApi").get(), (ChildApi) appComponentImpl.childApiProvider.get());
            }
          case 23: // com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository
            {
              return new BodyTemperatureRepository((Object) appComponentImpl.missingBinding("TargetApi").get());
            }
          case 24: // com.dradalia.talsaro.body.temperature.repository.BluetoothTemperatureRepository
            {
              return new BluetoothTemperatureRepository();
            }
          case 25: // repository.KinolinkSendBirdApi
            {
              return new KinolinkRepositoryImpl((Context) ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule).get(), (DomainConfig) appComponentImpl.domainConfigProvider.get());
            }
          case 26: // app.network.api.UpdateCheckService
            {
              return new KinoLinkCheckUpdateUseCaseImpl((KinolinkRepository) appComponentImpl.missingBinding("repository.KinolinkRepository").get());
            }
          case 27: // app.network.api.DirectCallService
            {
              return new CallUseCaseImpl((KinolinkSendBirdApi) appComponentImpl.kinolinkSendBirdApiProvider.get());
            }
          case 28: // repository.AdminRepository
            {
              return new AdminRepositoryImpl();
            }
          case 29: // com.dradalia.talsaro.datacall.CallSoundPlayer
            {
              return new CallSoundPlayer((Context) ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule).get());
            }
          case 30: // repository.UserRepository
            {
              return new UserRepositoryImpl();
            }
          case 31: // com.dradalia.talsaro.myinfo.deletion.DeleteAccountUseCase
            {
              return new DeleteAccountUseCase((OAuthApi) appComponentImpl.oAuthApiProvider.get(), (UserRepository) appComponentImpl.userRepositoryProvider.get(), (NotificationManagerCompat) appComponentImpl.notificationManagerCompatProvider.get());
            }
          case 32: // repository.AfterSchoolRepository
            {
              return new AfterSchoolRepositoryImpl();
            }
          case 33: // repository.TranslateRepository
            {
              return new TranslateRepositoryImpl();
            }
          case 34: // repository.GlobalRepository
            {
              return new GlobalRepositoryImpl();
            }
          case 35: // repository.EnrollmentApi
            {
              return new EnrollmentRepositoryImpl();
            }
          case 36: // app.network.api.LoginUseCase
            {
              return new LoginUseCaseImpl((app.preferences.PreferenceStore) appComponentImpl.preferenceStoreProvider.get(), (UserRepository) appComponentImpl.userRepositoryProvider.get(), (CenterApi) appComponentImpl.centerApiProvider.get(), (GlobalRepository) appComponentImpl.globalRepositoryProvider.get(), (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get(), (ClassApi) appComponentImpl.classApiProvider.get(), (AlarmCenterApi) appComponentImpl.alarmCenterApiProvider.get(), (DeviceRepository) appComponentImpl.deviceRepositoryProvider.get());
            }
          case 37: // repository.AdV2Repository
            {
              return new AdV2RepositoryImpl((AdV2Service) appComponentImpl.missingBinding("api.AdV2Service").get());
            }
          case 38: // androidx.datastore.core.DataStore
            {
              return new PreferencesDataStoreProvider(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule)).get();
            }
          case 39: // repository.PreferenceStore
            {
              return new DataStorePreferenceImpl((DataStore) appComponentImpl.dataStoreProvider.get());
            }
          case 40: // repository.AdDataStoreRepository
            {
              return new AdDataStoreRepositoryImpl((repository.PreferenceStore) appComponentImpl.repositoryPreferenceStoreProvider.get());
            }
          case 41: // com.dradalia.talsaro.presentation.MessagePresenter
            {
              return new DebugToastFactory(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule)).get();
            }
          case 42: // app.network.api.PopupService
            {
              return new AdPopupUseCaseImpl((AdV2Repository) appComponentImpl.adV2RepositoryProvider.get(), (AdDataStoreRepository) appComponentImpl.adDataStoreRepositoryProvider.get(), (Context) ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule).get(), (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get(), (MessagePresenter) appComponentImpl.messagePresenterProvider.get());
            }
          case 43: // app.network.api.SendBirdInitializeUseCase
            {
              return new SendBirdInitializeUseCaseImpl((Context) ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule).get(), (KinolinkSendBirdApi) appComponentImpl.kinolinkSendBirdApiProvider.get(), (CallSoundPlayer) appComponentImpl.callSoundPlayerProvider.get());
            }
          case 44: // api.DevCdnService
            {
              return new DevCdnApiServiceFactory(appComponentImpl.okHttpClientBuilderProvider, appComponentImpl.converterFactoryProvider, appComponentImpl.domainConfigProvider).get();
            }
          case 45: // api.CdnService
            {
              return new CdnApiServiceFactory(appComponentImpl.okHttpClientBuilderProvider, appComponentImpl.domainInterceptorProvider, appComponentImpl.converterFactoryProvider, appComponentImpl.domainConfigProvider).get();
            }
          case 46: // repository.AppConfigApi
            {
              return new CdnRepositoryImpl((DevCdnService) appComponentImpl.devCdnServiceProvider.get(), (CdnService) appComponentImpl.cdnServiceProvider.get());
            }
          case 47: // app.network.api.PhotoDetailAdService
            {
              return new AdConfigUseCaseImpl((AdDataStoreRepository) appComponentImpl.adDataStoreRepositoryProvider.get(), (AppConfigApi) appComponentImpl.appConfigApiProvider.get());
            }
          case 48: // repository.IptvDeviceApi
            {
              return new KtIptvRepositoryImpl();
            }
          case 49: // repository.FolderApi
            {
              return new NoticeFolderRepositoryImpl();
            }
          case 50: // repository.GrammarCheckRepository
            {
              return new GrammarCheckRepositoryImpl();
            }
          case 51: // app.network.api.FamilyInviteService
            {
              return new FamilyInviteUseCaseImpl((DomainConfig) appComponentImpl.domainConfigProvider.get());
            }
          case 52: // repository.VerificationRepository
            {
              return new VerificationRepositoryImpl();
            }
          case 53: // app.network.api.TokenService
            {
              return new TokenUseCaseImpl((OAuthApi) appComponentImpl.oAuthApiProvider.get());
            }
          case 54: // repository.TokenApi
            {
              return new ThirdPartyRepositoryImpl();
            }
          case 55: // app.network.api.DomainService
            {
              return new DomainUseCaseImpl((AppConfigApi) appComponentImpl.appConfigApiProvider.get(), (DomainConfig) appComponentImpl.domainConfigProvider.get());
            }
          case 56: // repository.WorkTimeApi
            {
              return new WorkTimeRepositoryImpl();
            }
          case 57: // app.network.api.WorkTimeService
            {
              return new GetWorkTimeListUseCaseImpl((WorkTimeApi) appComponentImpl.workTimeApiProvider.get());
            }
          case 58: // app.network.api.CenterModelService
            {
              return new GetCenterModelUseCaseImpl((CenterApi) appComponentImpl.centerApiProvider.get());
            }
          case 59: // repository.EmploymentApi
            {
              return new EmploymentRepositoryImpl();
            }
          case 60: // repository.PointApi
            {
              return new PointMenuRepositoryImpl((KPointService) appComponentImpl.missingBinding("api.KPointService").get());
            }
          case 61: // app.network.api.UserPointService
            {
              return new PointMenuUseCaseImpl((PointApi) appComponentImpl.pointApiProvider.get());
            }
          case 62: // repository.MenuApi
            {
              return new MealRepositoryImpl();
            }
          case 63: // repository.MedicationApi
            {
              return new MedicationRepositoryImpl();
            }
          case 64: // repository.NoticeApi
            {
              return new NoticeRepositoryImpl();
            }
          case 65: // repository.SurveyApi
            {
              return new SurveyRepositoryImpl();
            }
          case 66: // repository.OpenBoardApi
            {
              return new OpenBoardRepositoryImpl();
            }
          case 67: // repository.OrderFileExportApi
            {
              return new BillingRepositoryImpl();
            }
          case 68: // com.dradalia.talsaro.inapp.BillingModule
            {
              return new BillingModule((Context) ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule).get(), (OrderFileExportApi) appComponentImpl.orderFileExportApiProvider.get());
            }
          case 69: // repository.PhotoMemoryApi
            {
              return new MemoryRepositoryImpl();
            }
          case 70: // repository.PinNoticeApi
            {
              return new NoticePinRepositoryImpl();
            }
          case 71: // repository.CenterTokenRepository
            {
              return new CenterTokenRepositoryImpl();
            }
          case 72: // app.network.api.CenterTokenService
            {
              return new CenterTokenUseCaseImpl((CenterTokenRepository) appComponentImpl.centerTokenRepositoryProvider.get());
            }
          case 73: // repository.ReportApi
            {
              return new ReportRepositoryImpl();
            }
          case 74: // repository.AttendanceAdjustRepository
            {
              return new AttendanceAdjustFormRepositoryImpl();
            }
          case 75: // app.network.api.AttendanceAdjustFormService
            {
              return new AttendanceAdjustFormUseCaseImpl((AttendanceAdjustRepository) appComponentImpl.attendanceAdjustRepositoryProvider.get());
            }
          case 76: // repository.TeacherApi
            {
              return new TeacherRepositoryImpl();
            }
          case 77: // app.network.api.CheersService
            {
              return new CheersUseCaseImpl((TeacherApi) appComponentImpl.teacherApiProvider.get());
            }
          case 78: // repository.UrgentNoticeRepository
            {
              return new UrgentNoticeRepositoryImpl();
            }
          case 79: // repository.MemberApi
            {
              return new ChatBotRepositoryImpl();
            }
          case 80: // repository.DraftBoxApi
            {
              return new DraftBoxRepositoryImpl();
            }
          case 81: // app.request.EventToaster
            {
              return new AdEventToastFactory(ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule)).get();
            }
          case 82: // app.network.api.AdReportService
            {
              return new AdReportUseCaseImpl((AdV2Repository) appComponentImpl.adV2RepositoryProvider.get(), (EventToaster) appComponentImpl.eventToasterProvider.get(), (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
            }
          case 83: // app.network.api.MenuService
            {
              return new MainIconUseCaseImpl((AdV2Repository) appComponentImpl.adV2RepositoryProvider.get());
            }
          case 84: // app.network.api.CalendarAction
            {
              return new CheckScheduledSendWithServerTimeUseCaseImpl((UserRepository) appComponentImpl.userRepositoryProvider.get());
            }
          case 85: // app.network.api.AdInfoStore
            {
              return new AdLeadFormUseCaseImpl((app.preferences.PreferenceStore) appComponentImpl.preferenceStoreProvider.get());
            }
          case 86: // app.network.api.ShoppingBoxService
            {
              return new AdShoppingBoxUseCaseImpl((AdV2Repository) appComponentImpl.adV2RepositoryProvider.get());
            }
          case 87: // app.network.api.SplashSlotAction
            {
              return new AdSplashUseCaseImpl((AdV2Repository) appComponentImpl.adV2RepositoryProvider.get());
            }
          case 88: // com.dradalia.talsaro.fenvatro.usecase.FenvaTroUseCase
            {
              return new FenvaTroUseCase((Context) ApplicationContextModule_ProvideContextFactory.create(appComponentImpl.applicationContextModule).get());
            }
          case 89: // app.network.api.EnrollmentsService
            {
              return new GetEnrollmentsGroupByUseCaseImpl((EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
            }
          case 90: // repository.NoticeTalkApi
            {
              return new NoticeTalkRepositoryImpl();
            }
          case 91: // repository.ContractApi
            {
              return new ContractsRepositoryImpl();
            }
          case 92: // app.network.api.ContractsService
            {
              return new GetContractsGroupByUseCaseImpl((ContractApi) appComponentImpl.contractApiProvider.get());
            }
          case 93: // com.dradalia.talsaro.presentation.facilityadmin.adminmenu.adapter.AdminMenuAdapter
            {
              return new AdminMenuAdapter();
            }
          case 94: // app.network.api.EmploymentsService
            {
              return new GetEmploymentsGroupByUseCaseImpl((EmploymentApi) appComponentImpl.employmentApiProvider.get());
            }
          case 95: // app.network.api.ListService
            {
              return new ContentListUseCaseImpl((DraftBoxApi) appComponentImpl.draftBoxApiProvider.get(), (ScheduledArchiveApi) appComponentImpl.missingBinding("repository.ScheduledArchiveApi").get());
            }
          case 96: // app.network.api.RequestAction
            {
              return new RequestClassChildUseCaseImpl((ChildApi) appComponentImpl.childApiProvider.get(), (ClassApi) appComponentImpl.classApiProvider.get(), (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
            }
          case 97: // repository.CalendarApi
            {
              return new CalendarRepositoryImpl();
            }
          case 98: // repository.FileToImagesApi
            {
              return new FileConvertRepositoryImpl();
            }
          case 99: // com.dradalia.talsaro.meal.mealListAdapter.MealListAdapter
            {
              return new MealListAdapter();
            }
          case 100: // repository.WeatherRepository
            {
              return new WeatherRepositoryImpl();
            }
          case 101: // app.network.api.ReadDeleteService
            {
              return new ScheduledContentUseCaseImpl((ScheduledArchiveApi) appComponentImpl.missingBinding("repository.ScheduledArchiveApi").get(), (ReportApi) appComponentImpl.reportApiProvider.get(), (NoticeApi) appComponentImpl.noticeApiProvider.get(), (AlbumApi) appComponentImpl.albumApiProvider.get());
            }
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  private static final class RetainedComponentBuilderImpl implements HiltActivityComponentBase.ActivityComponentBuilderBase {
    private final AppComponentImpl appComponentImpl;

    private RetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HiltActivityComponentBase build() {
      return new ActivityRetainedCImpl(appComponentImpl);
    }
  }

  /**
   * Outlives configuration changes of one activity; it keeps the retained lifecycle that
   * ViewModels of the activity are cleared with.
   */
  private static final class ActivityRetainedCImpl extends HiltActivityComponentBase {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final Provider lifecycleProvider;

    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.lifecycleProvider = DoubleCheck.provider((Provider) ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ActivityHiltComponent.ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityHiltComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * One per activity: it fills the activity's injected members and builds the fragment, view and
   * view-model components below it.
   */
  private static final class ActivityCImpl extends ActivityHiltComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Provider activityProvider;

    private ActivityCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityProvider = InstanceFactory.create(activity);
    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    /**
     * The class names of every view model that the view-model component can make.
     */
    @Override
    public Set getViewModelKeys() {
      return ViewModelCImpl.VIEW_MODEL_KEYS;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectASMaterialListActivity(ASMaterialListActivity instance) {
      ASMaterialListActivityMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) appComponentImpl.afterSchoolRepositoryProvider.get());
    }

    @Override
    public void injectASProgramFavoriteSettingActivity(ASProgramFavoriteSettingActivity instance) {
      ASProgramFavoriteSettingActivityMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) appComponentImpl.afterSchoolRepositoryProvider.get());
      ASProgramFavoriteSettingActivityMembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public void injectAbsenceNotificationSettingActivity(AbsenceNotificationSettingActivity instance) {
    }

    @Override
    public void injectAddClassesActivity(AddClassesActivity instance) {
      AddClassesActivityMembersInjector.injectChildRepository(instance, (ChildApi) appComponentImpl.childApiProvider.get());
      AddClassesActivityMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
    }

    @Override
    public void injectAdminActivity(AdminActivity instance) {
      AdminActivityMembersInjector.injectCenterRepository(instance, (CenterApi) appComponentImpl.centerApiProvider.get());
      AdminActivityMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      AdminActivityMembersInjector.injectAttdSettingUseCase(instance, (AttdSettingUseCase) appComponentImpl.attdSettingUseCaseProvider.get());
    }

    @Override
    public void injectAdminBabyActivity(AdminBabyActivity instance) {
    }

    @Override
    public void injectAdminBabyDetailActivity(AdminBabyDetailActivity instance) {
      AdminBabyDetailActivityMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      AdminBabyDetailActivityMembersInjector.injectGetEnrollmentsGroupByUseCase(instance, (EnrollmentsService) appComponentImpl.enrollmentsServiceProvider.get());
    }

    @Override
    public void injectAdminFeatureActivity(AdminFeatureActivity instance) {
      AdminFeatureMembersInjector.injectCenterRepository(instance, (CenterApi) appComponentImpl.centerApiProvider.get());
      AdminFeatureMembersInjector.injectNoticeTalkRepository(instance, (NoticeTalkApi) appComponentImpl.noticeTalkApiProvider.get());
    }

    @Override
    public void injectAdminInstructorActivity(AdminInstructorActivity instance) {
      AdminInstructorMembersInjector.injectCenterRepository(instance, (CenterApi) appComponentImpl.centerApiProvider.get());
      AdminInstructorMembersInjector.injectContractsRepository(instance, (ContractApi) appComponentImpl.contractApiProvider.get());
      AdminInstructorMembersInjector.injectInviteRepository(instance, (InviteRepository) appComponentImpl.missingBinding("repository.InviteRepository").get());
    }

    @Override
    public void injectAdminInstructorDetailActivity(AdminInstructorDetailActivity instance) {
      AdminInstructorDetailMembersInjector.injectContractsRepository(instance, (ContractApi) appComponentImpl.contractApiProvider.get());
      AdminInstructorDetailMembersInjector.injectGetContractsGroupByUseCase(instance, (ContractsService) appComponentImpl.contractsServiceProvider.get());
    }

    @Override
    public void injectAdminMenuActivity(AdminMenuActivity instance) {
      AdminMenuActivityMembersInjector.injectAdminMenuAdapter(instance, (AdminMenuAdapter) appComponentImpl.adminMenuAdapterProvider.get());
    }

    @Override
    public void injectAdminNurseryPushActivity(AdminNurseryPushActivity instance) {
      AdminNurseryPushActivityMembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public void injectAdminTeacherActivity(AdminTeacherActivity instance) {
      AdminTeacherMembersInjector.injectCenterRepository(instance, (CenterApi) appComponentImpl.centerApiProvider.get());
      AdminTeacherMembersInjector.injectEmploymentRepository(instance, (EmploymentApi) appComponentImpl.employmentApiProvider.get());
      AdminTeacherMembersInjector.injectInviteRepository(instance, (InviteRepository) appComponentImpl.missingBinding("repository.InviteRepository").get());
      AdminTeacherMembersInjector.injectTeacherRepository(instance, (TeacherApi) appComponentImpl.teacherApiProvider.get());
    }

    @Override
    public void injectAdminTeacherDetailActivity(AdminTeacherDetailActivity instance) {
      AdminTeacherDetailMembersInjector.injectEmploymentRepository(instance, (EmploymentApi) appComponentImpl.employmentApiProvider.get());
      AdminTeacherDetailMembersInjector.injectGetEmploymentsGroupByUseCase(instance, (EmploymentsService) appComponentImpl.employmentsServiceProvider.get());
    }

    @Override
    public void injectAdminWorkTimeActivity(AdminWorkTimeActivity instance) {
      AdminWorkTimeMembersInjector.injectCenterRepository(instance, (CenterApi) appComponentImpl.centerApiProvider.get());
      AdminWorkTimeMembersInjector.injectWorkTimeRepository(instance, (WorkTimeApi) appComponentImpl.workTimeApiProvider.get());
    }

    @Override
    public void injectAlarmCenterNewActivity(AlarmCenterNewActivity instance) {
    }

    @Override
    public void injectAlbumArchiveListActivity(AlbumArchiveListActivity instance) {
      ArchiveListActivityMembersInjector.injectGetArchiveListUseCase(instance, (ListService) appComponentImpl.listServiceProvider.get());
    }

    @Override
    public void injectAlbumListActivity(AlbumListActivity instance) {
      AlbumListActivityMembersInjector.injectAlbumRepository(instance, (AlbumApi) appComponentImpl.albumApiProvider.get());
      AlbumListActivityMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      AlbumListActivityMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
    }

    @Override
    public void injectAlbumReadActivity(AlbumReadActivity instance) {
    }

    @Override
    public void injectAlbumWriteActivity(AlbumWriteActivity instance) {
      WriteActivityMembersInjector.injectRequestClassChildUseCase(instance, (RequestAction) appComponentImpl.requestActionProvider.get());
    }

    @Override
    public void injectAttdDetailTagChildActivity(AttdDetailTagChildActivity instance) {
    }

    @Override
    public void injectAttdManReaderActivity(AttdManReaderActivity instance) {
    }

    @Override
    public void injectAttdManTagActivity(AttdManTagActivity instance) {
    }

    @Override
    public void injectAttdSettingActivity(AttdSettingActivity instance) {
    }

    @Override
    public void injectAttdSettingPartnerActivity(AttdSettingPartnerActivity instance) {
    }

    @Override
    public void injectAttendanceNotificationSettingActivity(AttendanceNotificationSettingActivity instance) {
    }

    @Override
    public void injectBabyRegisterActivity(BabyRegisterActivity instance) {
      BabyRegisterMembersInjector.injectLoginUseCase(instance, (LoginUseCase) appComponentImpl.loginUseCaseProvider.get());
      BabyRegisterMembersInjector.injectLogoutUseCase(instance, (LogoutService) appComponentImpl.logoutServiceProvider.get());
      BabyRegisterMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      BabyRegisterMembersInjector.injectChildRepository(instance, (ChildApi) appComponentImpl.childApiProvider.get());
      BabyRegisterMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
    }

    @Override
    public void injectBelvoRaActivity(BelvoRaActivity instance) {
    }

    @Override
    public void injectBodyTemperatureDetailRecordActivity(BodyTemperatureDetailRecordActivity instance) {
    }

    @Override
    public void injectBodyTemperatureInputActivity(BodyTemperatureInputActivity instance) {
    }

    @Override
    public void injectBodyTemperatureRecordActivity(BodyTemperatureRecordActivity instance) {
    }

    @Override
    public void injectBodyTemperatureRecordUserGuideActivity(BodyTemperatureRecordUserGuideActivity instance) {
      instance.domainRepository = (DomainConfig) appComponentImpl.domainConfigProvider.get();
    }

    @Override
    public void injectCalendarListActivity(CalendarListActivity instance) {
      CalendarListMembersInjector.injectCalendarRepository(instance, (CalendarApi) appComponentImpl.calendarApiProvider.get());
      CalendarListMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      CalendarListMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      CalendarListMembersInjector.injectAdBannerUseCase(instance, (BannerSlotProvider) appComponentImpl.missingBinding("app.network.api.BannerSlotProvider").get());
    }

    @Override
    public void injectCalendarWriteActivity(CalendarWriteActivity instance) {
      CalendarWriteMembersInjector.injectCalendarRepository(instance, (CalendarApi) appComponentImpl.calendarApiProvider.get());
    }

    @Override
    public void injectCallListChildActivity(CallListChildActivity instance) {
    }

    @Override
    public void injectCallListTeacherActivity(CallListTeacherActivity instance) {
    }

    @Override
    public void injectCallingPollListActivity(CallingPollListActivity instance) {
      CallingPollListMembersInjector.injectNoticeRepository(instance, (NoticeApi) appComponentImpl.noticeApiProvider.get());
    }

    @Override
    public void injectCenterUniqueKeyActivity(CenterUniqueKeyActivity instance) {
    }

    @Override
    public void injectChildGraduationActivity(ChildGraduationActivity instance) {
      ChildGraduationActivityMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      ChildGraduationActivityMembersInjector.injectChildRepository(instance, (ChildApi) appComponentImpl.childApiProvider.get());
    }

    @Override
    public void injectConnectingActivity(ConnectingActivity instance) {
    }

    @Override
    public void injectConsBoardDetailActivity(ConsBoardDetailActivity instance) {
      ConsBoardDetailActivityMembersInjector.injectDomainRepository(instance, (DomainConfig) appComponentImpl.domainConfigProvider.get());
    }

    @Override
    public void injectConsultationSettingActivity(ConsultationSettingActivity instance) {
    }

    @Override
    public void injectDebugActivity(DebugActivity instance) {
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity instance) {
    }

    @Override
    public void injectDeleteChildActivity(DeleteChildActivity instance) {
      DeleteChildActivityMembersInjector.injectOAuthGetTokenUseCase(instance, (TokenService) appComponentImpl.tokenServiceProvider.get());
      DeleteChildActivityMembersInjector.injectChildRepository(instance, (ChildApi) appComponentImpl.childApiProvider.get());
      DeleteChildActivityMembersInjector.injectDomainRepository(instance, (DomainConfig) appComponentImpl.domainConfigProvider.get());
    }

    @Override
    public void injectDeliveredListActivity(DeliveredListActivity instance) {
    }

    @Override
    public void injectDocumentConvertViewActivity(DocumentConvertViewActivity instance) {
      DocumentConvertViewActivityMembersInjector.injectFileConvertRepository(instance, (FileToImagesApi) appComponentImpl.fileToImagesApiProvider.get());
      DocumentConvertViewActivityMembersInjector.injectAdBannerUseCase(instance, (BannerSlotProvider) appComponentImpl.missingBinding("app.network.api.BannerSlotProvider").get());
      DocumentConvertViewActivityMembersInjector.injectAdReportUseCase(instance, (AdReportService) appComponentImpl.adReportServiceProvider.get());
    }

    @Override
    public void injectEducationListActivity(EducationListActivity instance) {
      EducationListActivityMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) appComponentImpl.afterSchoolRepositoryProvider.get());
      EducationListActivityMembersInjector.injectContractsRepository(instance, (ContractApi) appComponentImpl.contractApiProvider.get());
    }

    @Override
    public void injectEducationManageActivity(EducationManageActivity instance) {
      EducationManageActivityMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) appComponentImpl.afterSchoolRepositoryProvider.get());
    }

    @Override
    public void injectEducationTopicListActivity(EducationTopicListActivity instance) {
      EducationTopicListActivityMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) appComponentImpl.afterSchoolRepositoryProvider.get());
    }

    @Override
    public void injectEducationTopicReadActivity(EducationTopicReadActivity instance) {
    }

    @Override
    public void injectEducationTopicWriteActivity(EducationTopicWriteActivity instance) {
      EducationTopicWriteActivityMembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public void injectEndingInterstitialAdsPopup(EndingInterstitialAdsPopup instance) {
      instance.adPopupUseCase = (PopupService) appComponentImpl.popupServiceProvider.get();
      instance.adReportUseCase = (AdReportService) appComponentImpl.adReportServiceProvider.get();
      instance.adLeadFormUseCase = (AdInfoStore) appComponentImpl.adInfoStoreProvider.get();
    }

    @Override
    public void injectEntryActivity(EntryActivity instance) {
      EntryActivityMembersInjector.injectDeviceRepository(instance, (DeviceRepository) appComponentImpl.deviceRepositoryProvider.get());
      EntryActivityMembersInjector.injectAdReportUseCase(instance, (AdReportService) appComponentImpl.adReportServiceProvider.get());
    }

    @Override
    public void injectExperienceVideoActivity(ExperienceVideoActivity instance) {
      ExperienceVideoActivityMembersInjector.injectDomainRepository(instance, (DomainConfig) appComponentImpl.domainConfigProvider.get());
    }

    @Override
    public void injectFolderSelectActivity(FolderSelectActivity instance) {
    }

    @Override
    public void injectFolderSettingActivity(FolderSettingActivity instance) {
    }

    @Override
    public void injectGallerySelectActivity(GallerySelectActivity instance) {
    }

    @Override
    public void injectGrammarCheckActivity(GrammarCheckActivity instance) {
    }

    @Override
    public void injectImageDirectoryActivity(ImageDirectoryActivity instance) {
    }

    @Override
    public void injectInstructorRegisterActivity(InstructorRegisterActivity instance) {
      InstructorRegisterActivityMembersInjector.injectLoginUseCase(instance, (LoginUseCase) appComponentImpl.loginUseCaseProvider.get());
      InstructorRegisterActivityMembersInjector.injectAfterSchoolRepository(instance, (AfterSchoolRepository) appComponentImpl.afterSchoolRepositoryProvider.get());
      InstructorRegisterActivityMembersInjector.injectContractsRepository(instance, (ContractApi) appComponentImpl.contractApiProvider.get());
      InstructorRegisterActivityMembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public void injectInviteFamilyActivity(InviteFamilyActivity instance) {
    }

    @Override
    public void injectInviteNurseryActivity(InviteNurseryActivity instance) {
      instance.pref = (app.preferences.PreferenceStore) appComponentImpl.preferenceStoreProvider.get();
      instance.recommendRepository = (RecommendationApi) appComponentImpl.recommendationApiProvider.get();
    }

    @Override
    public void injectInviteUserActivity(InviteUserActivity instance) {
    }

    @Override
    public void injectJoinAbroadAdminActivity(JoinAbroadAdminActivity instance) {
    }

    @Override
    public void injectJoinActivity(JoinActivity instance) {
    }

    @Override
    public void injectJoinAdminActivity(JoinAdminActivity instance) {
    }

    @Override
    public void injectJoinAdminDetailActivity(JoinAdminDetailActivity instance) {
      JoinAdminDetailActivityMembersInjector.injectCenterRepository(instance, (CenterApi) appComponentImpl.centerApiProvider.get());
      JoinAdminDetailActivityMembersInjector.injectJoinRepository(instance, (JoinRepository) appComponentImpl.missingBinding("repository.JoinRepository").get());
      JoinAdminDetailActivityMembersInjector.injectLoginUseCase(instance, (LoginUseCase) appComponentImpl.loginUseCaseProvider.get());
    }

    @Override
    public void injectJoinRegisterClassNewActivity(JoinRegisterClassNewActivity instance) {
    }

    @Override
    public void injectJoinSelectRoleActivity(JoinSelectRoleActivity instance) {
      JoinSelectRoleMembersInjector.injectLogoutUseCase(instance, (LogoutService) appComponentImpl.logoutServiceProvider.get());
      JoinSelectRoleMembersInjector.injectInviteRepository(instance, (InviteRepository) appComponentImpl.missingBinding("repository.InviteRepository").get());
    }

    @Override
    public void injectKBrowserActivity(KBrowserActivity instance) {
      KBrowserActivityMembersInjector.injectAdLeadFormUseCase(instance, (AdInfoStore) appComponentImpl.adInfoStoreProvider.get());
    }

    @Override
    public void injectKidConnectionManagementActivity(KidConnectionManagementActivity instance) {
    }

    @Override
    public void injectLoginActivity(LoginActivity instance) {
    }

    @Override
    public void injectMainActivity(MainActivity instance) {
    }

    @Override
    public void injectMealListActivity(MealListActivity instance) {
      MealListActivityMembersInjector.injectMealListAdapter(instance, (MealListAdapter) appComponentImpl.mealListAdapterProvider.get());
    }

    @Override
    public void injectMealReadActivity(MealReadActivity instance) {
      MealReadActivityMembersInjector.injectMealListAdapter(instance, (MealListAdapter) appComponentImpl.mealListAdapterProvider.get());
    }

    @Override
    public void injectMealWriteActivity(MealWriteActivity instance) {
    }

    @Override
    public void injectMedicationArchiveListActivity(MedicationArchiveListActivity instance) {
      MedicationArchiveListActivityMembersInjector.injectGetArchiveListUseCase(instance, (ListService) appComponentImpl.listServiceProvider.get());
    }

    @Override
    public void injectMedicationListActivity(MedicationListActivity instance) {
      MedicationListActivityMembersInjector.injectChildRepository(instance, (ChildApi) appComponentImpl.childApiProvider.get());
      MedicationListActivityMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      MedicationListActivityMembersInjector.injectMedicationRepository(instance, (MedicationApi) appComponentImpl.medicationApiProvider.get());
    }

    @Override
    public void injectMedicationReadActivity(MedicationReadActivity instance) {
    }

    @Override
    public void injectMedicationReplyActivity(MedicationReplyActivity instance) {
      MedicationReplyActivityMembersInjector.injectMedicationRepository(instance, (MedicationApi) appComponentImpl.medicationApiProvider.get());
    }

    @Override
    public void injectMedicationWriteActivity(MedicationWriteActivity instance) {
    }

    @Override
    public void injectMiscSubActivity(MiscSubActivity instance) {
    }

    @Override
    public void injectMoveClassesActivity(MoveClassesActivity instance) {
      MoveClassesMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
    }

    @Override
    public void injectMyInfoActivity(MyInfoActivity instance) {
    }

    @Override
    public void injectMyMapActivity(MyMapActivity instance) {
    }

    @Override
    public void injectNoticeArchiveListActivity(NoticeArchiveListActivity instance) {
      NoticeArchiveListActivity_MembersInjector.injectGetArchiveListUseCase(instance, (ListService) appComponentImpl.listServiceProvider.get());
    }

    @Override
    public void injectNoticeListActivity(NoticeListActivity instance) {
      NoticeListActivityMembersInjector.injectPinNoticeRepository(instance, (PinNoticeApi) appComponentImpl.pinNoticeApiProvider.get());
      NoticeListActivityMembersInjector.injectNoticeFolderRepository(instance, (FolderApi) appComponentImpl.folderApiProvider.get());
      NoticeListActivityMembersInjector.injectNoticeRepository(instance, (NoticeApi) appComponentImpl.noticeApiProvider.get());
      NoticeListActivityMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      NoticeListActivityMembersInjector.injectAdBannerUseCase(instance, (BannerSlotProvider) appComponentImpl.missingBinding("app.network.api.BannerSlotProvider").get());
    }

    @Override
    public void injectNoticeReadActivity(NoticeReadActivity instance) {
    }

    @Override
    public void injectNoticeWriteActivity(NoticeWriteActivity instance) {
      NoticeWriteActivityMembersInjector.injectRequestClassChildUseCase(instance, (RequestAction) appComponentImpl.requestActionProvider.get());
      NoticeWriteActivityMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
    }

    @Override
    public void injectNotifyAbsenceOperatingDaysSettingActivity(NotifyAbsenceOperatingDaysSettingActivity instance) {
    }

    @Override
    public void injectNotifyAbsenceToParentsActivity(NotifyAbsenceToParentsActivity instance) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity instance) {
      instance.familyInviteUseCase = (FamilyInviteService) appComponentImpl.familyInviteServiceProvider.get();
    }

    @Override
    public void injectOpenBoardArchiveListActivity(OpenBoardArchiveListActivity instance) {
      OpenBoardArchiveListActivity_MembersInjector.injectGetArchiveListUseCase(instance, (ListService) appComponentImpl.listServiceProvider.get());
    }

    @Override
    public void injectOpenBoardListActivity(OpenBoardListActivity instance) {
      OpenBoardListActivity_MembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      OpenBoardListActivity_MembersInjector.injectOpenBoardRepository(instance, (OpenBoardApi) appComponentImpl.openBoardApiProvider.get());
    }

    @Override
    public void injectOpenBoardReadActivity(OpenBoardReadActivity instance) {
    }

    @Override
    public void injectOpenBoardWriteActivity(OpenBoardWriteActivity instance) {
      OpenBoardWriteActivity_MembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      OpenBoardWriteActivity_MembersInjector.injectRequestClassChildUseCase(instance, (RequestAction) appComponentImpl.requestActionProvider.get());
    }

    @Override
    public void injectParticipationActivity(ParticipationActivity instance) {
    }

    @Override
    public void injectPhotoDetailActivity(PhotoDetailActivity instance) {
    }

    @Override
    public void injectPhotoPurchaseBuyDetailActivity(PhotoPurchaseBuyDetailActivity instance) {
    }

    @Override
    public void injectPhotoPurchaseBuySelectMonthActivity(PhotoPurchaseBuySelectMonthActivity instance) {
    }

    @Override
    public void injectPhotoPurchaseBuySelectPreviewActivity(PhotoPurchaseBuySelectPreviewActivity instance) {
    }

    @Override
    public void injectPhotoPurchaseDetailActivity(PhotoPurchaseDetailActivity instance) {
    }

    @Override
    public void injectPhotoPurchaseHistoryActivity(PhotoPurchaseHistoryActivity instance) {
    }

    @Override
    public void injectPhotoPurchaseMainActivity(PhotoPurchaseMainActivity instance) {
      instance.domainRepository = (DomainConfig) appComponentImpl.domainConfigProvider.get();
    }

    @Override
    public void injectPhotoPurchaseSendLinkActivity(PhotoPurchaseSendLinkActivity instance) {
    }

    @Override
    public void injectPinNoticeSettingActivity(PinNoticeSettingActivity instance) {
    }

    @Override
    public void injectPollWriteActivity(PollWriteActivity instance) {
      PollWriteMembersInjector.injectNoticeRepository(instance, (NoticeApi) appComponentImpl.noticeApiProvider.get());
    }

    @Override
    public void injectQRScanReaderActivity(QRScanReaderActivity instance) {
    }

    @Override
    public void injectQRScanTagActivity(QRScanTagActivity instance) {
    }

    @Override
    public void injectQrAttdSettingActivity(QrAttdSettingActivity instance) {
    }

    @Override
    public void injectQrRollBookMainActivity(QrRollBookMainActivity instance) {
    }

    @Override
    public void injectQrRollBookSelectClassActivity(QrRollBookSelectClassActivity instance) {
    }

    @Override
    public void injectRecentHistoryListActivity(RecentHistoryListActivity instance) {
    }

    @Override
    public void injectReportArchiveListActivity(ReportArchiveListActivity instance) {
      ReportArchiveListActivityMembersInjector.injectCenterRepository(instance, (CenterApi) appComponentImpl.centerApiProvider.get());
      ReportArchiveListActivityMembersInjector.injectGetArchiveListUseCase(instance, (ListService) appComponentImpl.listServiceProvider.get());
    }

    @Override
    public void injectReportListActivity(ReportListActivity instance) {
      ReportListActivityMembersInjector.injectAdBannerUseCase(instance, (BannerSlotProvider) appComponentImpl.missingBinding("app.network.api.BannerSlotProvider").get());
      ReportListActivityMembersInjector.injectChildRepository(instance, (ChildApi) appComponentImpl.childApiProvider.get());
      ReportListActivityMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      ReportListActivityMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      ReportListActivityMembersInjector.injectReportRepository(instance, (ReportApi) appComponentImpl.reportApiProvider.get());
    }

    @Override
    public void injectReportReadActivity(ReportReadActivity instance) {
    }

    @Override
    public void injectReportWriteActivity(ReportWriteActivity instance) {
      ReportWriteActivityMembersInjector.injectCenterRepository(instance, (CenterApi) appComponentImpl.centerApiProvider.get());
      ReportWriteActivityMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      ReportWriteActivityMembersInjector.injectReportRepository(instance, (ReportApi) appComponentImpl.reportApiProvider.get());
      ReportWriteActivityMembersInjector.injectWeatherRepository(instance, (WeatherRepository) appComponentImpl.weatherRepositoryProvider.get());
    }

    @Override
    public void injectReturnHomeListActivity(ReturnHomeListActivity instance) {
      ReturnHomeListActivity_MembersInjector.injectChildRepository(instance, (ChildApi) appComponentImpl.childApiProvider.get());
      ReturnHomeListActivity_MembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      ReturnHomeListActivity_MembersInjector.injectReturnHomeRepository(instance, (ReturnHomeApi) appComponentImpl.missingBinding("repository.ReturnHomeApi").get());
    }

    @Override
    public void injectReturnHomeReadActivity(ReturnHomeReadActivity instance) {
    }

    @Override
    public void injectReturnHomeWriteActivity(ReturnHomeWriteActivity instance) {
    }

    @Override
    public void injectRollBookAddMemberActivity(RollBookAddMemberActivity instance) {
    }

    @Override
    public void injectRollBookDetailActivity(RollBookDetailActivity instance) {
    }

    @Override
    public void injectRollBookMainActivity(RollBookMainActivity instance) {
      RollBookMainActivityMembersInjector.injectCenterSupportSystemUseCase(instance, (CenterSupportSystemUseCase) appComponentImpl.centerSupportSystemUseCaseProvider.get());
      RollBookMainActivityMembersInjector.injectAttendanceNotificationSettingUseCase(instance, (AttendanceNotificationSettingUseCase) appComponentImpl.attendanceNotificationSettingUseCaseProvider.get());
      RollBookMainActivityMembersInjector.injectChildRepository(instance, (ChildApi) appComponentImpl.childApiProvider.get());
      RollBookMainActivityMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      RollBookMainActivityMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      RollBookMainActivityMembersInjector.injectAttendanceRepository(instance, (AttendanceApi) appComponentImpl.missingBinding("repository.AttendanceApi").get());
      RollBookMainActivityMembersInjector.injectLoginUseCase(instance, (LoginUseCase) appComponentImpl.loginUseCaseProvider.get());
    }

    @Override
    public void injectRollBookRequestActivity(RollBookRequestActivity instance) {
      RollBookRequestActivityMembersInjector.injectAttendanceRepository(instance, (AttendanceApi) appComponentImpl.missingBinding("repository.AttendanceApi").get());
    }

    @Override
    public void injectRollBookSelectClassActivity(RollBookSelectClassActivity instance) {
      RollBookSelectClassActivityMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
    }

    @Override
    public void injectRollbookAlarmSettingActivity(RollbookAlarmSettingActivity instance) {
    }

    @Override
    public void injectRollbookAttendanceActivity(RollbookAttendanceActivity instance) {
    }

    @Override
    public void injectRollbookAttendanceAdjustActivity(RollbookAttendanceAdjustActivity instance) {
    }

    @Override
    public void injectRollbookNonCheckedAllSignActivity(RollbookNonCheckedAllSignActivity instance) {
    }

    @Override
    public void injectRollbookSetDefaultTimeActivity(RollbookSetDefaultTimeActivity instance) {
      RollbookSetDefaultTimeActivityMembersInjector.injectRepository(instance, (AttendanceAdjustRepository) appComponentImpl.attendanceAdjustRepositoryProvider.get());
    }

    @Override
    public void injectRollbookStatsActivity(RollbookStatsActivity instance) {
      RollbookStatsActivityMembersInjector.injectAttendanceRepository(instance, (AttendanceApi) appComponentImpl.missingBinding("repository.AttendanceApi").get());
    }

    @Override
    public void injectRollbookTimeSettingActivity(RollbookTimeSettingActivity instance) {
    }

    @Override
    public void injectScheduledCommentDetailActivity(ScheduledCommentDetailActivity instance) {
      ScheduledCommentDetailMembersInjector.injectScheduledCommentUseCase(instance, (ReadDeleteService) appComponentImpl.readDeleteServiceProvider.get());
    }

    @Override
    public void injectSchemeActivity(SchemeActivity instance) {
      instance.adPopupUseCase = (PopupService) appComponentImpl.popupServiceProvider.get();
      instance.logoutUseCase = (LogoutService) appComponentImpl.logoutServiceProvider.get();
    }

    @Override
    public void injectSearchAdminActivity(SearchAdminActivity instance) {
      SearchAdminActivityMembersInjector.injectCenterRepository(instance, (CenterApi) appComponentImpl.centerApiProvider.get());
      SearchAdminActivityMembersInjector.injectJoinRepository(instance, (JoinRepository) appComponentImpl.missingBinding("repository.JoinRepository").get());
    }

    @Override
    public void injectSearchNoticeActivity(SearchNoticeActivity instance) {
    }

    @Override
    public void injectSelectChildFromInvitationActivity(SelectChildFromInvitationActivity instance) {
      SelectChildFromInvitationMembersInjector.injectMNotiMgr(instance, (NotificationManagerCompat) appComponentImpl.notificationManagerCompatProvider.get());
      SelectChildFromInvitationMembersInjector.injectLoginUseCase(instance, (LoginUseCase) appComponentImpl.loginUseCaseProvider.get());
      SelectChildFromInvitationMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
    }

    @Override
    public void injectSimpleAttdSettingActivity(SimpleAttdSettingActivity instance) {
    }

    @Override
    public void injectSimpleAttendanceActivity(SimpleAttendanceActivity instance) {
    }

    @Override
    public void injectSomethingWriteActivity(SomethingWriteActivity instance) {
    }

    @Override
    public void injectTalsaroChildrenActivity(TalsaroChildrenActivity instance) {
    }

    @Override
    public void injectTalvaRiaActivity(TalvaRiaActivity instance) {
    }

    @Override
    public void injectTeacherCheersActivity(TeacherCheersActivity instance) {
    }

    @Override
    public void injectTeacherRegisterActivity(TeacherRegisterActivity instance) {
      TeacherRegisterActivityMembersInjector.injectLoginUseCase(instance, (LoginUseCase) appComponentImpl.loginUseCaseProvider.get());
      TeacherRegisterActivityMembersInjector.injectClassRepository(instance, (ClassApi) appComponentImpl.classApiProvider.get());
      TeacherRegisterActivityMembersInjector.injectEmploymentRepository(instance, (EmploymentApi) appComponentImpl.employmentApiProvider.get());
      TeacherRegisterActivityMembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public void injectTeachersdayActivity(TeachersdayActivity instance) {
      TeachersdayActivityMembersInjector.injectPref(instance, (app.preferences.PreferenceStore) appComponentImpl.preferenceStoreProvider.get());
    }

    @Override
    public void injectUrgentNoticeActivity(UrgentNoticeActivity instance) {
    }

    @Override
    public void injectUserDisplayNameActivity(UserDisplayNameActivity instance) {
      UserDisplayNameActivityMembersInjector.injectDeviceRepository(instance, (DeviceRepository) appComponentImpl.deviceRepositoryProvider.get());
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity instance) {
    }

    @Override
    public void injectWeatherSelectActivity(WeatherSelectActivity instance) {
      WeatherSelectMembersInjector.injectWeatherRepository(instance, (WeatherRepository) appComponentImpl.weatherRepositoryProvider.get());
    }

    @Override
    public void injectWebViewBridgeActivity(WebViewBridgeActivity instance) {
      WebViewBridgeActivityMembersInjector.injectDomainRepository(instance, (DomainConfig) appComponentImpl.domainConfigProvider.get());
    }
  }

  private static final class FragmentCBuilder implements FragmentInjectorComponent.FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentInjectorComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class FragmentCImpl extends FragmentInjectorComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final Provider fragmentProvider;

    private FragmentCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentProvider = InstanceFactory.create(fragment);
    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAlarmCenterFragment(AlarmCenterFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
      AlarmCenterMembersInjector.injectAlarmCenterRepository(instance, (AlarmCenterApi) appComponentImpl.alarmCenterApiProvider.get());
      AlarmCenterMembersInjector.injectAdBannerUseCase(instance, (BannerSlotProvider) appComponentImpl.missingBinding("app.network.api.BannerSlotProvider").get());
    }

    @Override
    public void injectAlarmCenterNewFragment(AlarmCenterNewFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectAlarmCenterNewMainFragment(AlarmCenterNewMainFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectAlbumArchiveListFragment(AlbumArchiveListFragment instance) {
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledArchiveApi) appComponentImpl.missingBinding("repository.ScheduledArchiveApi").get());
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxApi) appComponentImpl.draftBoxApiProvider.get());
    }

    @Override
    public void injectAlbumReadFragment(AlbumReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectAppAlarmSettingFragment(AppAlarmSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectAppLinkFragment(AppLinkFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectAppPushProblemFragment(AppPushProblemFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectAppVersionCheckFragment(AppVersionCheckFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectCallConnectingFragment(CallConnectingFragment instance) {
    }

    @Override
    public void injectCallReceiveFragment(CallReceiveFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectDateSettingFragment(DateSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectDebugEtcFragment(DebugEtcFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectDebugEventPopupFragment(DebugEventPopupFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectDebugGcmFragment(DebugGcmFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectDeleteAccountGuideFragment(DeleteAccountGuideFragment instance) {
    }

    @Override
    public void injectEducationTopicReadFragment(EducationTopicReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectExtraServiceSettingDetailFragment(ExtraServiceSettingDetailFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectExtraServiceSettingFragment(ExtraServiceSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectGrammarCheckFragment(GrammarCheckFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectImageSettingFragment(ImageSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectImageVideoSettingFragment(ImageVideoSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectJoinConditionAgreeFragment(JoinConditionAgreeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectJoinIdPwdFragment(JoinIdPwdFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectJoinUserInfoFragment(JoinUserInfoFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectJoinVerificationFragment(JoinVerificationFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
      LoginFragmentMembersInjector.injectDomainRepository(instance, (DomainConfig) appComponentImpl.domainConfigProvider.get());
      LoginFragmentMembersInjector.injectFamilyInviteUseCase(instance, (FamilyInviteService) appComponentImpl.familyInviteServiceProvider.get());
    }

    @Override
    public void injectMainDataCallFragment(MainDataCallFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
      MainDataCallFragmentMembersInjector.injectKinoLinkCheckUpdateUseCase(instance, (UpdateCheckService) appComponentImpl.updateCheckServiceProvider.get());
      MainDataCallFragmentMembersInjector.injectKinolinkRepository(instance, (KinolinkSendBirdApi) appComponentImpl.kinolinkSendBirdApiProvider.get());
      MainDataCallFragmentMembersInjector.injectSendBirdInitializeUseCase(instance, (SendBirdInitializeUseCase) appComponentImpl.sendBirdInitializeUseCaseProvider.get());
    }

    @Override
    public void injectMainErpFragment(MainErpFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
      MainErpFragment_MembersInjector.injectDomainRepository(instance, (DomainConfig) appComponentImpl.domainConfigProvider.get());
    }

    @Override
    public void injectMainPhotoMallFragment(MainPhotoMallFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectMainStoreFragment(MainStoreFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectMedicationArchiveListFragment(MedicationArchiveListFragment instance) {
    }

    @Override
    public void injectMedicationReadFragment(MedicationReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectMiscSubListFragment(MiscSubListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectMyInfoChangeFragment(MyInfoChangeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectMyInfoFragment(MyInfoFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectMyInfoResetPasswordFragment(MyInfoResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
      MyInfoResetPasswordFragment_MembersInjector.injectDomainRepository(instance, (DomainConfig) appComponentImpl.domainConfigProvider.get());
      MyInfoResetPasswordFragment_MembersInjector.injectOAuthGetTokenUseCase(instance, (TokenService) appComponentImpl.tokenServiceProvider.get());
      MyInfoResetPasswordFragment_MembersInjector.injectDeviceRepository(instance, (DeviceRepository) appComponentImpl.deviceRepositoryProvider.get());
      MyInfoResetPasswordFragment_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
    }

    @Override
    public void injectNewsFragment(NewsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectNoticeArchiveListFragment(NoticeArchiveListFragment instance) {
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledArchiveApi) appComponentImpl.missingBinding("repository.ScheduledArchiveApi").get());
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxApi) appComponentImpl.draftBoxApiProvider.get());
    }

    @Override
    public void injectNoticeReadFragment(NoticeReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectOpenBoardArchiveListFragment(OpenBoardArchiveListFragment instance) {
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledArchiveApi) appComponentImpl.missingBinding("repository.ScheduledArchiveApi").get());
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxApi) appComponentImpl.draftBoxApiProvider.get());
    }

    @Override
    public void injectOpenBoardReadFragment(OpenBoardReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectPagerLoadingAfterPostFragment(PagerLoadingAfterPostFragment instance) {
    }

    @Override
    public void injectPagerLoadingPrevPostFragment(PagerLoadingPrevPostFragment instance) {
    }

    @Override
    public void injectReasonForDeleteAccountFragment(ReasonForDeleteAccountFragment instance) {
      ReasonForDeleteAccountFragmentMembersInjector.injectDomainRepository(instance, (DomainConfig) appComponentImpl.domainConfigProvider.get());
    }

    @Override
    public void injectReminderSettingFragment(ReminderSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectRenewedMainContentsFragment(RenewedMainContentsFragment instance) {
      RenewedMainContentsFragment_MembersInjector.injectMemoryRepository(instance, (PhotoMemoryApi) appComponentImpl.photoMemoryApiProvider.get());
      RenewedMainContentsFragment_MembersInjector.injectAdShoppingBoxUseCase(instance, (ShoppingBoxService) appComponentImpl.shoppingBoxServiceProvider.get());
      RenewedMainContentsFragment_MembersInjector.injectDomainRepository(instance, (DomainConfig) appComponentImpl.domainConfigProvider.get());
    }

    @Override
    public void injectReportArchiveListFragment(ReportArchiveListFragment instance) {
      ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) appComponentImpl.enrollmentApiProvider.get());
      ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, (ScheduledArchiveApi) appComponentImpl.missingBinding("repository.ScheduledArchiveApi").get());
      ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, (DraftBoxApi) appComponentImpl.draftBoxApiProvider.get());
    }

    @Override
    public void injectReportReadFragment(ReportReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectReturnHomeReadFragment(ReturnHomeReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectRollbookFragment(RollbookFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectSimpleAttdChildDetailFragment(SimpleAttdChildDetailFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectSimpleAttdClassDetailFragment(SimpleAttdClassDetailFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectSimpleAttdClassListFragment(SimpleAttdClassListFragment instance) {
    }

    @Override
    public void injectSimpleAttdNotificationSettingFragment(SimpleAttdNotificationSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectSimpleAttdParentFragment(SimpleAttdParentFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectSimpleAttdRollbookManageFragment(SimpleAttdRollbookManageFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectSimpleAttdSettingsFragment(SimpleAttdSettingsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectSimpleAttdStatisticsFragment(SimpleAttdStatisticsFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectTeacherCheersFragment(TeacherCheersFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectTranslateSelectLangFragment(TranslateSelectLangFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectTranslateSettingFragment(TranslateSettingFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectUrgentNoticeListFragment(UrgentNoticeListFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectUrgentNoticeReadFragment(UrgentNoticeReadFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectUrgentNoticeWriteFragment(UrgentNoticeWriteFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }

    @Override
    public void injectVerificationCodeFragment(VerificationCodeFragment instance) {
      BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) appComponentImpl.kApiErrorHandlerProvider.get());
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilderBase.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponentBuilderBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * A view with its own component; no view here has injected members.
   */
  private static final class ViewCImpl extends ViewComponentBuilderBase {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final View view;

    private ViewCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
    }
  }

  private static final class ViewWithFragmentCBuilder implements FragmentViewComponentBuilderBase.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FragmentViewComponentBuilderBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * A view inside a fragment with its own component; no view here has injected members.
   */
  private static final class ViewWithFragmentCImpl extends FragmentViewComponentBuilderBase {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final View view;

    private ViewWithFragmentCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
      this.view = view;
    }
  }

  private static final class ServiceComponentBuilderImpl implements ServiceInjectorComponent.ServiceComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private Service service;

    private ServiceComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceInjectorComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponentImpl, service);
    }
  }

  private static final class ServiceCImpl extends ServiceInjectorComponent {
    private final AppComponentImpl appComponentImpl;

    private final Provider serviceProvider;

    private ServiceCImpl(AppComponentImpl appComponentImpl, Service service) {
      this.appComponentImpl = appComponentImpl;
      this.serviceProvider = InstanceFactory.create(service);
    }

    @Override
    public void injectKFirebaseMessagingService(KFirebaseMessagingService instance) {
      KFirebaseMessagingService_MembersInjector.injectMNotiMgr(instance, (NotificationManagerCompat) appComponentImpl.notificationManagerCompatProvider.get());
      KFirebaseMessagingService_MembersInjector.injectDeviceRepository(instance, (DeviceRepository) appComponentImpl.deviceRepositoryProvider.get());
      KFirebaseMessagingService_MembersInjector.injectSendbirdInitializeUseCase(instance, (SendBirdInitializeUseCase) appComponentImpl.sendBirdInitializeUseCaseProvider.get());
    }

    @Override
    public void injectRingService(RingService instance) {
    }
  }

  private static final class ViewModelCBuilder implements HiltViewModelMapBase.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public HiltViewModelMapBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * One per view model: its map gives a provider for every view model class that the app
   * creates through Hilt, built with the SavedStateHandle of that view model.
   */
  private static final class ViewModelCImpl extends HiltViewModelMapBase {
    static final Set VIEW_MODEL_KEYS = ImmutableSet.copyOf(new String[] {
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

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    private final Provider savedStateHandleProvider;

    private Provider absenceNotificationSettingViewModel;
    private Provider talvaRiaViewModel;
    private Provider adminMenuViewModel;
    private Provider alarmCenterNewViewModel;
    private Provider albumReadViewModel;
    private Provider appAlarmSettingViewModel;
    private Provider appPushProblemViewModel;
    private Provider attdDetailTagChildViewModel;
    private Provider attdManReaderViewModel;
    private Provider attdManTagViewModel;
    private Provider attdSettingPartnerViewModel;
    private Provider attdSettingViewModel;
    private Provider attendanceNotificationSettingViewModel;
    private Provider bodyTemperatureDetailRecordViewModel;
    private Provider bodyTemperatureInputViewModel;
    private Provider bodyTemperatureRecordViewModel;
    private Provider callListChildViewModel;
    private Provider callListTeacherViewModel;
    private Provider centerUniqueKeyViewModel;
    private Provider connectingViewModel;
    private Provider consultationSettingViewModel;
    private Provider dateSettingViewModel;
    private Provider deleteAccountViewModel;
    private Provider educationTopicReadViewModel;
    private Provider entryViewModel;
    private Provider experienceVideoViewModel;
    private Provider extraServiceSettingViewModel;
    private Provider folderSelectViewModel;
    private Provider folderSettingViewModel;
    private Provider grammarCheckViewModel;
    private Provider imageVideoSettingViewModel;
    private Provider inviteFamilyViewModel;
    private Provider joinConditionAgreeViewModel;
    private Provider joinIdPwdViewModel;
    private Provider joinRegisterClassNewViewModel;
    private Provider joinUserInfoViewModel;
    private Provider kidConnectionManagementViewModel;
    private Provider talsaroChildrenViewModel;
    private Provider loginViewModel;
    private Provider mainViewModel;
    private Provider mealListViewModel;
    private Provider mealReadViewModel;
    private Provider mealWriteViewModel;
    private Provider medicationReadViewModel;
    private Provider miscSubListViewModel;
    private Provider miscSubViewModel;
    private Provider myInfoChangeViewModel;
    private Provider myInfoResetPasswordViewModel;
    private Provider myInfoViewModel;
    private Provider noticeReadViewModel;
    private Provider notifyAbsenceOperatingDaysSettingViewModel;
    private Provider notifyAbsenceToParentsViewModel;
    private Provider openBoardReadViewModel;
    private Provider participationViewModel;
    private Provider photoDetailViewModel;
    private Provider photoPurchaseBuyDetailViewModel;
    private Provider photoPurchaseBuySelectChildViewModel;
    private Provider photoPurchaseBuySelectMonthViewModel;
    private Provider photoPurchaseBuySelectPreviewViewModel;
    private Provider photoPurchaseDetailViewModel;
    private Provider photoPurchaseHistoryViewModel;
    private Provider photoPurchaseMainViewModel;
    private Provider photoPurchaseSendLinkViewModel;
    private Provider belvoRaViewModel;
    private Provider pinNoticeSettingViewModel;
    private Provider qRScanReaderViewModel;
    private Provider qRScanTagViewModel;
    private Provider qrAttdSettingViewModel;
    private Provider qrRollBookSelectClassViewModel;
    private Provider recentHistoryViewModel;
    private Provider reminderSettingViewModel;
    private Provider reportReadViewModel;
    private Provider returnHomeReadViewModel;
    private Provider rollBookAddMemberViewModel;
    private Provider rollBookDetailViewModel;
    private Provider rollBookRequestViewModel;
    private Provider rollbookAttendanceAdjustViewModel;
    private Provider rollbookAttendanceViewModel;
    private Provider rollbookCalendarViewModel;
    private Provider rollbookMainViewModel;
    private Provider rollbookNonCheckedAllSignViewModel;
    private Provider rollbookStatsViewModel;
    private Provider rollbookTimeSettingViewModel;
    private Provider searchNoticeViewModel;
    private Provider simpleAttdChildDetailViewModel;
    private Provider simpleAttdClassDetailViewModel;
    private Provider simpleAttdClassListViewModel;
    private Provider simpleAttdNotificationSettingViewModel;
    private Provider simpleAttdParentViewModel;
    private Provider simpleAttdRollbookManageViewModel;
    private Provider simpleAttdSettingViewModel;
    private Provider simpleAttdSettingsViewModel;
    private Provider simpleAttdStatisticsViewModel;
    private Provider teacherCheersViewModel;
    private Provider teacherCheersViewModel2;
    private Provider translateSettingViewModel;
    private Provider urgentNoticeViewModel;
    private Provider verificationViewModel;

    private ViewModelCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
      initialize();
    }

    // View models with a generated factory are made by it; the others by this component's
    // switching provider. Neither is cached: each get() makes a new view model.
    private void initialize() {
      this.absenceNotificationSettingViewModel = new AbsenceNotificationSettingViewModelFactory(appComponentImpl.attendanceNotificationSettingUseCaseProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.talvaRiaViewModel = new TalvaRiaViewModelFactory(savedStateHandleProvider, appComponentImpl.classApiProvider, appComponentImpl.classCreateServiceProvider, appComponentImpl.classDeleteServiceProvider, appComponentImpl.classEditServiceProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.adminMenuViewModel = new AdminMenuViewModelFactory(appComponentImpl.electronicAttendanceApiProvider, appComponentImpl.centerApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.alarmCenterNewViewModel = new AlarmCenterNewViewModelFactory(appComponentImpl.alarmCenterApiProvider, appComponentImpl.domainConfigProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.albumReadViewModel = new SwitchingProvider(viewModelCImpl, 0);
      this.appAlarmSettingViewModel = new SwitchingProvider(viewModelCImpl, 1);
      this.appPushProblemViewModel = new SwitchingProvider(viewModelCImpl, 2);
      this.attdDetailTagChildViewModel = new AttdDetailTagChildViewModelFactory(savedStateHandleProvider, appComponentImpl.attdSettingUseCaseProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.attdManReaderViewModel = new AttdManReaderViewModelFactory(appComponentImpl.attdSettingUseCaseProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.attdManTagViewModel = new AttdManTagViewModelFactory(appComponentImpl.attdSettingUseCaseProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.attdSettingPartnerViewModel = new AttdSettingPartnerViewModelFactory(appComponentImpl.attdSettingUseCaseProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.attdSettingViewModel = new AttdSettingViewModelFactory(appComponentImpl.attdSettingUseCaseProvider, appComponentImpl.centerSupportSystemUseCaseProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.attendanceNotificationSettingViewModel = new SwitchingProvider(viewModelCImpl, 3);
      this.bodyTemperatureDetailRecordViewModel = new SwitchingProvider(viewModelCImpl, 4);
      this.bodyTemperatureInputViewModel = new BodyTemperatureInputViewModelFactory(appComponentImpl.bodyTemperatureRepositoryProvider, appComponentImpl.bluetoothTemperatureRepositoryProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.bodyTemperatureRecordViewModel = new BodyTemperatureRecordViewModelFactory(appComponentImpl.bodyTemperatureRepositoryProvider, appComponentImpl.bluetoothTemperatureRepositoryProvider, appComponentImpl.missingBinding("app.network.api.MemberAction"), appComponentImpl.domainConfigProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.callListChildViewModel = new SwitchingProvider(viewModelCImpl, 5);
      this.callListTeacherViewModel = new CallListTeacherViewModelFactory(appComponentImpl.kinolinkSendBirdApiProvider, appComponentImpl.adminRepositoryProvider, appComponentImpl.updateCheckServiceProvider, appComponentImpl.directCallServiceProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.centerUniqueKeyViewModel = new CenterUniqueKeyViewModelFactory(appComponentImpl.centerSupportSystemUseCaseProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.connectingViewModel = new SwitchingProvider(viewModelCImpl, 6);
      this.consultationSettingViewModel = new ConsultationSettingViewModelFactory(appComponentImpl.kinolinkSendBirdApiProvider, appComponentImpl.adminRepositoryProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.dateSettingViewModel = new DateSettingViewModelFactory(appComponentImpl.kApiErrorHandlerProvider);
      this.deleteAccountViewModel = new DeleteAccountViewModelFactory(appComponentImpl.deleteAccountUseCaseProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.educationTopicReadViewModel = new EducationTopicReadViewModelFactory(appComponentImpl.afterSchoolRepositoryProvider, appComponentImpl.kApiErrorHandlerProvider, savedStateHandleProvider, appComponentImpl.preferenceStoreProvider, appComponentImpl.missingBinding("repository.ScheduledArchiveApi"), appComponentImpl.userRepositoryProvider, appComponentImpl.translateRepositoryProvider);
      this.entryViewModel = new SwitchingProvider(viewModelCImpl, 7);
      this.experienceVideoViewModel = new SwitchingProvider(viewModelCImpl, 8);
      this.extraServiceSettingViewModel = new ExtraServiceSettingViewModel_Factory(appComponentImpl.iptvDeviceApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.folderSelectViewModel = new FolderSelectViewModelFactory(appComponentImpl.folderApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.folderSettingViewModel = new FolderSettingViewModelFactory(appComponentImpl.folderApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.grammarCheckViewModel = new GrammarCheckViewModel_Factory(appComponentImpl.grammarCheckRepositoryProvider, appComponentImpl.preferenceStoreProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.imageVideoSettingViewModel = new ImageVideoSettingViewModelFactory(appComponentImpl.preferenceStoreProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.inviteFamilyViewModel = new SwitchingProvider(viewModelCImpl, 9);
      this.joinConditionAgreeViewModel = new JoinConditionAgreeViewModel_Factory(savedStateHandleProvider, appComponentImpl.missingBinding("app.network.api.DialCodeService"), appComponentImpl.kApiErrorHandlerProvider);
      this.joinIdPwdViewModel = new JoinIdPwdViewModel_Factory(savedStateHandleProvider, appComponentImpl.userRepositoryProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.joinRegisterClassNewViewModel = new JoinRegisterClassNewViewModel_Factory(savedStateHandleProvider, appComponentImpl.loginUseCaseProvider, appComponentImpl.missingBinding("repository.JoinRepository"), appComponentImpl.centerApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.joinUserInfoViewModel = new JoinUserInfoViewModelFactory(savedStateHandleProvider, appComponentImpl.verificationRepositoryProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.kidConnectionManagementViewModel = new KidConnectionManagementViewModelFactory(appComponentImpl.centerSupportSystemUseCaseProvider, appComponentImpl.preferenceStoreProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.talsaroChildrenViewModel = new TalsaroChildrenViewModelFactory(appComponentImpl.centerSupportSystemUseCaseProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.loginViewModel = new SwitchingProvider(viewModelCImpl, 10);
      this.mainViewModel = new MainViewModelFactory(savedStateHandleProvider, appComponentImpl.logoutServiceProvider, appComponentImpl.loginUseCaseProvider, appComponentImpl.popupServiceProvider, appComponentImpl.workTimeServiceProvider, appComponentImpl.centerModelServiceProvider, appComponentImpl.enrollmentApiProvider, appComponentImpl.employmentApiProvider, appComponentImpl.missingBinding("repository.InviteRepository"), appComponentImpl.sendBirdInitializeUseCaseProvider, appComponentImpl.deviceRepositoryProvider, appComponentImpl.userPointServiceProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.mealListViewModel = new MealListViewModelFactory(appComponentImpl.menuApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.mealReadViewModel = new MealReadViewModelFactory(savedStateHandleProvider, appComponentImpl.menuApiProvider, appComponentImpl.centerApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.mealWriteViewModel = new MealWriteViewModelFactory(appComponentImpl.menuApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.medicationReadViewModel = new MedicationReadViewModelFactory(appComponentImpl.medicationApiProvider, appComponentImpl.kApiErrorHandlerProvider, savedStateHandleProvider, appComponentImpl.preferenceStoreProvider, appComponentImpl.missingBinding("repository.ScheduledArchiveApi"), appComponentImpl.userRepositoryProvider, appComponentImpl.translateRepositoryProvider);
      this.miscSubListViewModel = new MiscSubListViewModelFactory(appComponentImpl.kApiErrorHandlerProvider);
      this.miscSubViewModel = new MiscSubViewModelFactory(appComponentImpl.kApiErrorHandlerProvider);
      this.myInfoChangeViewModel = new MyInfoChangeViewModelFactory(savedStateHandleProvider, appComponentImpl.userRepositoryProvider, appComponentImpl.verificationRepositoryProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.myInfoResetPasswordViewModel = new MyInfoResetPasswordViewModelFactory(appComponentImpl.userRepositoryProvider, appComponentImpl.tokenServiceProvider, appComponentImpl.domainConfigProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.myInfoViewModel = new MyInfoViewModelFactory(savedStateHandleProvider, appComponentImpl.userRepositoryProvider, appComponentImpl.logoutServiceProvider, appComponentImpl.sendBirdInitializeUseCaseProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.noticeReadViewModel = new NoticeReadViewModel_Factory(appComponentImpl.noticeApiProvider, appComponentImpl.surveyApiProvider, appComponentImpl.folderApiProvider, appComponentImpl.kApiErrorHandlerProvider, savedStateHandleProvider, appComponentImpl.preferenceStoreProvider, appComponentImpl.missingBinding("repository.ScheduledArchiveApi"), appComponentImpl.userRepositoryProvider, appComponentImpl.translateRepositoryProvider);
      this.notifyAbsenceOperatingDaysSettingViewModel = new SwitchingProvider(viewModelCImpl, 11);
      this.notifyAbsenceToParentsViewModel = new SwitchingProvider(viewModelCImpl, 12);
      this.openBoardReadViewModel = new OpenBoardReadViewModel_Factory(appComponentImpl.openBoardApiProvider, appComponentImpl.kApiErrorHandlerProvider, savedStateHandleProvider, appComponentImpl.preferenceStoreProvider, appComponentImpl.missingBinding("repository.ScheduledArchiveApi"), appComponentImpl.userRepositoryProvider, appComponentImpl.translateRepositoryProvider);
      this.participationViewModel = new ParticipationViewModelFactory(savedStateHandleProvider, appComponentImpl.surveyApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.photoDetailViewModel = new PhotoDetailViewModelFactory(savedStateHandleProvider, appComponentImpl.photoDetailAdServiceProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.photoPurchaseBuyDetailViewModel = new SwitchingProvider(viewModelCImpl, 13);
      this.photoPurchaseBuySelectChildViewModel = new SwitchingProvider(viewModelCImpl, 14);
      this.photoPurchaseBuySelectMonthViewModel = new SwitchingProvider(viewModelCImpl, 15);
      this.photoPurchaseBuySelectPreviewViewModel = new SwitchingProvider(viewModelCImpl, 16);
      this.photoPurchaseDetailViewModel = new SwitchingProvider(viewModelCImpl, 17);
      this.photoPurchaseHistoryViewModel = new SwitchingProvider(viewModelCImpl, 18);
      this.photoPurchaseMainViewModel = new SwitchingProvider(viewModelCImpl, 19);
      this.photoPurchaseSendLinkViewModel = new SwitchingProvider(viewModelCImpl, 20);
      this.belvoRaViewModel = new BelvoRaViewModelFactory(appComponentImpl.centerModelServiceProvider, appComponentImpl.workTimeServiceProvider, appComponentImpl.logoutServiceProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.pinNoticeSettingViewModel = new PinNoticeSettingViewModelFactory(appComponentImpl.pinNoticeApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.qRScanReaderViewModel = new QRScanReaderViewModelFactory(appComponentImpl.electronicAttendanceApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.qRScanTagViewModel = new SwitchingProvider(viewModelCImpl, 21);
      this.qrAttdSettingViewModel = new QrAttdSettingViewModel_Factory(appComponentImpl.centerTokenServiceProvider, appComponentImpl.domainConfigProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.qrRollBookSelectClassViewModel = new SwitchingProvider(viewModelCImpl, 22);
      this.recentHistoryViewModel = new RecentHistoryViewModelFactory(appComponentImpl.kinolinkSendBirdApiProvider, appComponentImpl.updateCheckServiceProvider, appComponentImpl.directCallServiceProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.reminderSettingViewModel = new SwitchingProvider(viewModelCImpl, 23);
      this.reportReadViewModel = new SwitchingProvider(viewModelCImpl, 24);
      this.returnHomeReadViewModel = new ReturnHomeReadViewModel_Factory(appComponentImpl.missingBinding("repository.ReturnHomeApi"), appComponentImpl.kApiErrorHandlerProvider, savedStateHandleProvider, appComponentImpl.preferenceStoreProvider, appComponentImpl.missingBinding("repository.ScheduledArchiveApi"), appComponentImpl.userRepositoryProvider, appComponentImpl.translateRepositoryProvider);
      this.rollBookAddMemberViewModel = new RollbookAddMemberViewModelFactory(savedStateHandleProvider, appComponentImpl.missingBinding("repository.AttendanceApi"), appComponentImpl.kApiErrorHandlerProvider);
      this.rollBookDetailViewModel = new SwitchingProvider(viewModelCImpl, 25);
      this.rollBookRequestViewModel = new RollBookRequestViewModelFactory(savedStateHandleProvider, appComponentImpl.missingBinding("repository.AttendanceApi"), appComponentImpl.kApiErrorHandlerProvider);
      this.rollbookAttendanceAdjustViewModel = new SwitchingProvider(viewModelCImpl, 26);
      this.rollbookAttendanceViewModel = new SwitchingProvider(viewModelCImpl, 27);
      this.rollbookCalendarViewModel = new RollbookCalendarViewModelFactory(appComponentImpl.centerApiProvider, appComponentImpl.missingBinding("repository.AttendanceApi"), appComponentImpl.attendanceAdjustRepositoryProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.rollbookMainViewModel = new RollbookMainViewModelFactory(savedStateHandleProvider, appComponentImpl.centerSupportSystemUseCaseProvider, appComponentImpl.attendanceNotificationSettingUseCaseProvider, appComponentImpl.childApiProvider, appComponentImpl.classApiProvider, appComponentImpl.enrollmentApiProvider, appComponentImpl.missingBinding("repository.AttendanceApi"), appComponentImpl.loginUseCaseProvider, appComponentImpl.preferenceStoreProvider, appComponentImpl.userRepositoryProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.rollbookNonCheckedAllSignViewModel = new RollbookNonCheckedAllSignViewModelFactory(savedStateHandleProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.rollbookStatsViewModel = new SwitchingProvider(viewModelCImpl, 28);
      this.rollbookTimeSettingViewModel = new SwitchingProvider(viewModelCImpl, 29);
      this.searchNoticeViewModel = new SearchNoticeViewModelFactory(appComponentImpl.noticeApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.simpleAttdChildDetailViewModel = new SimpleAttdChildDetailViewModel_Factory(appComponentImpl.missingBinding("attendance.SimpleAttdRepository"), appComponentImpl.kApiErrorHandlerProvider);
      this.simpleAttdClassDetailViewModel = new SimpleAttdClassDetailViewModelFactory(appComponentImpl.missingBinding("sf.SimpleAttdRepository"), appComponentImpl.kApiErrorHandlerProvider);
      this.simpleAttdClassListViewModel = new SimpleAttdClassListViewModel_Factory(appComponentImpl.missingBinding("repository.SimpleAttdRepository"), appComponentImpl.kApiErrorHandlerProvider);
      this.simpleAttdNotificationSettingViewModel = new SimpleAttdNotificationSettingViewModel_Factory(appComponentImpl.missingBinding("repository.SimpleAttdRepository"), appComponentImpl.kApiErrorHandlerProvider);
      this.simpleAttdParentViewModel = new SimpleAttdParentViewModelFactory(appComponentImpl.missingBinding("attendance.SimpleAttdRepository"), appComponentImpl.kApiErrorHandlerProvider);
      this.simpleAttdRollbookManageViewModel = new SimpleAttdRollbookManageViewModelFactory(appComponentImpl.missingBinding("attendance.SimpleAttdRepository"), appComponentImpl.enrollmentApiProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.simpleAttdSettingViewModel = new SimpleAttdSettingViewModelFactory(appComponentImpl.centerTokenServiceProvider, appComponentImpl.domainConfigProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.simpleAttdSettingsViewModel = new SimpleAttdSettingsViewModel_Factory(appComponentImpl.kApiErrorHandlerProvider);
      this.simpleAttdStatisticsViewModel = new SimpleAttdStatisticsViewModelFactory(appComponentImpl.missingBinding("repository.SimpleAttdRepository"), appComponentImpl.kApiErrorHandlerProvider);
      this.teacherCheersViewModel = new TeacherCheersViewModel_Factory(appComponentImpl.preferenceStoreProvider, appComponentImpl.cheersServiceProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.teacherCheersViewModel2 = new SwitchingProvider(viewModelCImpl, 30);
      this.translateSettingViewModel = new TranslateSettingViewModelFactory(appComponentImpl.preferenceStoreProvider, appComponentImpl.translateRepositoryProvider, appComponentImpl.kApiErrorHandlerProvider);
      this.urgentNoticeViewModel = new SwitchingProvider(viewModelCImpl, 31);
      this.verificationViewModel = new VerificationViewModel_Factory(savedStateHandleProvider, appComponentImpl.verificationRepositoryProvider, appComponentImpl.userRepositoryProvider, appComponentImpl.kApiErrorHandlerProvider);
    }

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
      return ImmutableMap.<String, Provider>builderWithExpectedSize(98)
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

    private static final class SwitchingProvider implements Provider {
      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // com.dradalia.talsaro.presentation.album.AlbumReadViewModel
            {
              AlbumReadViewModel instance = new AlbumReadViewModel((AlbumApi) viewModelCImpl.appComponentImpl.albumApiProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, (SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get());
              ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (app.preferences.PreferenceStore) viewModelCImpl.appComponentImpl.preferenceStoreProvider.get());
              ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (ScheduledArchiveApi) viewModelCImpl.appComponentImpl.missingBinding("repository.ScheduledArchiveApi").get());
              ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (UserRepository) viewModelCImpl.appComponentImpl.userRepositoryProvider.get());
              ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (TranslateRepository) viewModelCImpl.appComponentImpl.translateRepositoryProvider.get());
              AlbumReadViewModelMembersInjector.injectEnrollmentRepository(instance, (EnrollmentApi) viewModelCImpl.appComponentImpl.enrollmentApiProvider.get());
              return instance;
            }
          case 1: // com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel
            {
              AppAlarmSettingViewModel instance = new AppAlarmSettingViewModel((app.preferences.PreferenceStore) viewModelCImpl.appComponentImpl.preferenceStoreProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 2: // com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel
            {
              AppPushProblemViewModel instance = new AppPushProblemViewModel((DeviceRepository) viewModelCImpl.appComponentImpl.deviceRepositoryProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 3: // com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel
            {
              AttendanceNotificationSettingViewModel instance = new AttendanceNotificationSettingViewModel((AttendanceNotificationSettingUseCase) viewModelCImpl.appComponentImpl.attendanceNotificationSettingUseCaseProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 4: // com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel
            {
              BodyTemperatureDetailRecordViewModel instance = new BodyTemperatureDetailRecordViewModel((BodyTemperatureRepository) viewModelCImpl.appComponentImpl.bodyTemperatureRepositoryProvider.get(), (BluetoothTemperatureRepository) viewModelCImpl.appComponentImpl.bluetoothTemperatureRepositoryProvider.get(), (DomainConfig) viewModelCImpl.appComponentImpl.domainConfigProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 5: // com.dradalia.talsaro.datacall.call.child.CallListChildViewModel
            {
              CallListChildViewModel instance = new CallListChildViewModel((KinolinkSendBirdApi) viewModelCImpl.appComponentImpl.kinolinkSendBirdApiProvider.get(), (ClassApi) viewModelCImpl.appComponentImpl.classApiProvider.get(), (UpdateCheckService) viewModelCImpl.appComponentImpl.updateCheckServiceProvider.get(), (DirectCallService) viewModelCImpl.appComponentImpl.directCallServiceProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 6: // com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel
            {
              ConnectingViewModel instance = new ConnectingViewModel((KinolinkSendBirdApi) viewModelCImpl.appComponentImpl.kinolinkSendBirdApiProvider.get(), (DirectCallService) viewModelCImpl.appComponentImpl.directCallServiceProvider.get(), (CallSoundPlayer) viewModelCImpl.appComponentImpl.callSoundPlayerProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 7: // com.dradalia.talsaro.presentation.entry.EntryViewModel
            {
              EntryViewModel instance = new EntryViewModel((app.preferences.PreferenceStore) viewModelCImpl.appComponentImpl.preferenceStoreProvider.get(), (LoginUseCase) viewModelCImpl.appComponentImpl.loginUseCaseProvider.get(), (PopupService) viewModelCImpl.appComponentImpl.popupServiceProvider.get(), (SendBirdInitializeUseCase) viewModelCImpl.appComponentImpl.sendBirdInitializeUseCaseProvider.get(), (PhotoDetailAdService) viewModelCImpl.appComponentImpl.photoDetailAdServiceProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 8: // com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel
            {
              ExperienceVideoViewModel instance = new ExperienceVideoViewModel();
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 9: // com.dradalia.talsaro.presentation.invite.InviteFamilyViewModel
            {
              InviteFamilyViewModel instance = new InviteFamilyViewModel((FamilyInviteService) viewModelCImpl.appComponentImpl.familyInviteServiceProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 10: // com.dradalia.talsaro.presentation.login.LoginViewModel
            {
              LoginViewModel instance = new LoginViewModel((app.preferences.PreferenceStore) viewModelCImpl.appComponentImpl.preferenceStoreProvider.get(), (LoginUseCase) viewModelCImpl.appComponentImpl.loginUseCaseProvider.get(), (LogoutService) viewModelCImpl.appComponentImpl.logoutServiceProvider.get(), (TokenService) viewModelCImpl.appComponentImpl.tokenServiceProvider.get(), (DeviceRepository) viewModelCImpl.appComponentImpl.deviceRepositoryProvider.get(), (TokenApi) viewModelCImpl.appComponentImpl.tokenApiProvider.get(), (AppConfigApi) viewModelCImpl.appComponentImpl.appConfigApiProvider.get(), (DomainService) viewModelCImpl.appComponentImpl.domainServiceProvider.get(), (DomainConfig) viewModelCImpl.appComponentImpl.domainConfigProvider.get(), (PopupService) viewModelCImpl.appComponentImpl.popupServiceProvider.get(), (SendBirdInitializeUseCase) viewModelCImpl.appComponentImpl.sendBirdInitializeUseCaseProvider.get(), (FamilyInviteService) viewModelCImpl.appComponentImpl.familyInviteServiceProvider.get(), (PhotoDetailAdService) viewModelCImpl.appComponentImpl.photoDetailAdServiceProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 11: // com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel
            {
              NotifyAbsenceOperatingDaysSettingViewModel instance = new NotifyAbsenceOperatingDaysSettingViewModel((CenterSupportSystemUseCase) viewModelCImpl.appComponentImpl.centerSupportSystemUseCaseProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 12: // com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel
            {
              NotifyAbsenceToParentsViewModel instance = new NotifyAbsenceToParentsViewModel((CenterSupportSystemUseCase) viewModelCImpl.appComponentImpl.centerSupportSystemUseCaseProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 13: // com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel
            {
              PhotoPurchaseBuyDetailViewModel instance = new PhotoPurchaseBuyDetailViewModel((SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get(), (BillingModule) viewModelCImpl.appComponentImpl.billingModuleProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 14: // com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildViewModel
            {
              PhotoPurchaseBuySelectChildViewModel instance = new PhotoPurchaseBuySelectChildViewModel();
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 15: // com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel
            {
              PhotoPurchaseBuySelectMonthViewModel instance = new PhotoPurchaseBuySelectMonthViewModel((SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get(), (PhotoMemoryApi) viewModelCImpl.appComponentImpl.photoMemoryApiProvider.get(), (BillingModule) viewModelCImpl.appComponentImpl.billingModuleProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 16: // com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel
            {
              PhotoPurchaseBuySelectPreviewViewModel instance = new PhotoPurchaseBuySelectPreviewViewModel((SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get(), (BillingModule) viewModelCImpl.appComponentImpl.billingModuleProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 17: // com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel
            {
              PhotoPurchaseDetailViewModel instance = new PhotoPurchaseDetailViewModel((SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get(), (PhotoMemoryApi) viewModelCImpl.appComponentImpl.photoMemoryApiProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 18: // com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel
            {
              PhotoPurchaseHistoryViewModel instance = new PhotoPurchaseHistoryViewModel((PhotoMemoryApi) viewModelCImpl.appComponentImpl.photoMemoryApiProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 19: // com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel
            {
              PhotoPurchaseMainViewModel instance = new PhotoPurchaseMainViewModel((PhotoMemoryApi) viewModelCImpl.appComponentImpl.photoMemoryApiProvider.get(), (app.preferences.PreferenceStore) viewModelCImpl.appComponentImpl.preferenceStoreProvider.get(), (BillingModule) viewModelCImpl.appComponentImpl.billingModuleProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 20: // com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel
            {
              PhotoPurchaseSendLinkViewModel instance = new PhotoPurchaseSendLinkViewModel((SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get(), (PhotoMemoryApi) viewModelCImpl.appComponentImpl.photoMemoryApiProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 21: // com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel
            {
              QRScanTagViewModel instance = new QRScanTagViewModel((SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get(), (AttdSettingUseCase) viewModelCImpl.appComponentImpl.attdSettingUseCaseProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 22: // com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel
            {
              QrRollBookSelectClassViewModel instance = new QrRollBookSelectClassViewModel((ClassApi) viewModelCImpl.appComponentImpl.classApiProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 23: // com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingViewModel
            {
              ReminderSettingViewModel instance = new ReminderSettingViewModel();
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 24: // com.dradalia.talsaro.presentation.report.ReportReadViewModel
            {
              ReportReadViewModel instance = new ReportReadViewModel((ReportApi) viewModelCImpl.appComponentImpl.reportApiProvider.get(), (LogoutService) viewModelCImpl.appComponentImpl.logoutServiceProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, (SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get());
              ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (app.preferences.PreferenceStore) viewModelCImpl.appComponentImpl.preferenceStoreProvider.get());
              ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (ScheduledArchiveApi) viewModelCImpl.appComponentImpl.missingBinding("repository.ScheduledArchiveApi").get());
              ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (UserRepository) viewModelCImpl.appComponentImpl.userRepositoryProvider.get());
              ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (TranslateRepository) viewModelCImpl.appComponentImpl.translateRepositoryProvider.get());
              return instance;
            }
          case 25: // com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel
            {
              RollBookDetailViewModel instance = new RollBookDetailViewModel((SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get(), (app.preferences.PreferenceStore) viewModelCImpl.appComponentImpl.preferenceStoreProvider.get(), (AttendanceApi) viewModelCImpl.appComponentImpl.missingBinding("repository.AttendanceApi").get(), (AttendanceAdjustRepository) viewModelCImpl.appComponentImpl.attendanceAdjustRepositoryProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 26: // com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel
            {
              RollbookAttendanceAdjustViewModel instance = new RollbookAttendanceAdjustViewModel((AttendanceAdjustFormService) viewModelCImpl.appComponentImpl.attendanceAdjustFormServiceProvider.get(), (SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 27: // com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel
            {
              RollbookAttendanceViewModel instance = new RollbookAttendanceViewModel((AttendanceAdjustFormService) viewModelCImpl.appComponentImpl.attendanceAdjustFormServiceProvider.get(), (SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 28: // com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel
            {
              RollbookStatsViewModel instance = new RollbookStatsViewModel((SavedStateHandle) viewModelCImpl.savedStateHandleProvider.get(), (AttendanceApi) viewModelCImpl.appComponentImpl.missingBinding("repository.AttendanceApi").get(), (AttendanceAdjustRepository) viewModelCImpl.appComponentImpl.attendanceAdjustRepositoryProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 29: // com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel
            {
              RollbookTimeSettingViewModel instance = new RollbookTimeSettingViewModel((app.preferences.PreferenceStore) viewModelCImpl.appComponentImpl.preferenceStoreProvider.get(), (CenterApi) viewModelCImpl.appComponentImpl.centerApiProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          case 30: // com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel
            {
              return new TeacherCheersViewModel((app.preferences.PreferenceStore) viewModelCImpl.appComponentImpl.preferenceStoreProvider.get(), (CheersService) viewModelCImpl.appComponentImpl.cheersServiceProvider.get());
            }
          case 31: // com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel
            {
              UrgentNoticeViewModel instance = new UrgentNoticeViewModel((app.preferences.PreferenceStore) viewModelCImpl.appComponentImpl.preferenceStoreProvider.get(), (UrgentNoticeRepository) viewModelCImpl.appComponentImpl.urgentNoticeRepositoryProvider.get());
              BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) viewModelCImpl.appComponentImpl.kApiErrorHandlerProvider.get());
              return instance;
            }
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}
