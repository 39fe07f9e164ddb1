package com.dradalia.talsaro;

import android.app.Activity;
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity;
import com.dradalia.talsaro.autoattd.AttdSettingActivity;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingActivity;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyActivity;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerActivity;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity;
import com.dradalia.talsaro.autoattd.tag.AttdManTagActivity;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildActivity;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity;
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity;
import com.dradalia.talsaro.calendar.CalendarListActivity;
import com.dradalia.talsaro.calendar.CalendarWriteActivity;
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity;
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity;
import com.dradalia.talsaro.debug.DebugActivity;
import com.dradalia.talsaro.docToView.DocumentConvertViewActivity;
import com.dradalia.talsaro.meal.MealListActivity;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainActivity;
import com.dradalia.talsaro.poll.CallingPollListActivity;
import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity;
import com.dradalia.talsaro.presentation.album.AlbumListActivity;
import com.dradalia.talsaro.presentation.album.AlbumReadActivity;
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity;
import com.dradalia.talsaro.presentation.education.EducationListActivity;
import com.dradalia.talsaro.presentation.education.EducationManageActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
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
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity;
import com.dradalia.talsaro.presentation.invite.InviteUserActivity;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity;
import com.dradalia.talsaro.presentation.meal.MealReadActivity;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivity;
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity;
import com.dradalia.talsaro.presentation.report.ReportListActivity;
import com.dradalia.talsaro.presentation.report.ReportWriteActivity;
import com.dradalia.talsaro.presentation.report.TeachersdayActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountActivity;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookAddMemberActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookDetailActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookMainActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookRequestActivity;
import com.dradalia.talsaro.rollbook.manual.RollBookSelectClassActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookAttendanceActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookStatsActivity;
import com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookSetDefaultTimeActivity;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewActivity;
import com.dradalia.talsaro.webview2.WebViewBridgeActivity;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Holder for the activity-scoped component below. It declares no members of its own.
 */
public abstract class ViewModelFactories {

    /**
     * Activity-level injector. Each injectX override receives an activity that is already
     * constructed and fills in its members. Screens that get a no-op override simply receive
     * nothing from this component. One instance is built per Activity. It keeps references to the
     * application component and the retained component so that child builders can reach bindings
     * from every enclosing scope.
     */
    private static final class ActivityInjectorImpl extends ActivityHiltComponent  {
        private final ApplicationComponentImpl appComponent;
        /**
         * Self reference, handed to FactoryBinder in viewComponentBuilder(). View components
         * created there can then resolve bindings from this activity scope as well as from the two
         * parent scopes.
         */
        private final ActivityInjectorImpl component = this;
        /**
         * Parent scope that outlives this instance across activity recreation. It is only passed
         * through to child builders.
         */
        private final ActivityComponentImpl activityRetainedComponent;
        /**
         * The provider fields are not final so they can be assigned from initProviders after the
         * constructor has set the two parent references. Several fields with a numeric suffix sit
         * next to similarly named ones. They are separate slots, so do not merge a pair without
         * checking every reader of each.
         */
        private javax.inject.Provider employmentFactory;
        private javax.inject.Provider employmentRepositoryProvider;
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
        private javax.inject.Provider inviteRepositoryProvider;
        private javax.inject.Provider erpFactory;
        private javax.inject.Provider erpRepositoryProvider;
        private javax.inject.Provider weatherRepositoryProvider;
        private javax.inject.Provider afterSchoolFactory;
        private javax.inject.Provider afterSchoolRepositoryProvider;
        private javax.inject.Provider contractsRepositoryProvider;
        private javax.inject.Provider photoPurchaseRepositoryProvider;
        private javax.inject.Provider contractsRepositoryProvider2;
        private javax.inject.Provider centerRepositoryProvider;
        private javax.inject.Provider fileConvertFactory;
        private javax.inject.Provider fileConvertRepositoryFactory;
        private javax.inject.Provider childRepositoryProvider;
        private javax.inject.Provider fileConvertRepositoryProvider;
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
        public void injectASProgramFavoriteSettingActivity(
                ASProgramFavoriteSettingActivity asProgramFavoriteSettingActivity) {
            // The helper carries a different name from the override so the two cannot be confused
            // by overload resolution. A helper with the same name and parameter type would be this
            // method itself and would recurse.
            injectASProgramFavoriteSetting(asProgramFavoriteSettingActivity);
        }

        @Override
        public void injectAddClassesActivity(AddClassesActivity addClassesActivity) {
            injectAddClasses(addClassesActivity);
        }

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
        public void injectDeleteChildActivity(DeleteChildActivity deleteChildActivity) {
            injectDeleteChild(deleteChildActivity);
        }

        @Override
        public void injectDeliveredListActivity(DeliveredListActivity deliveredListActivity) {
            injectDeliveredList(deliveredListActivity);
        }

        @Override
        public void injectDocumentConvertViewActivity(
                DocumentConvertViewActivity documentConvertViewActivity) {
            injectDocumentConvertView(documentConvertViewActivity);
        }

        @Override
        public void injectEducationListActivity(EducationListActivity educationListActivity) {
            injectEducationList(educationListActivity);
        }

        @Override
        public void injectEducationManageActivity(
                EducationManageActivity educationManageActivity) {
            injectEducationManage(educationManageActivity);
        }

        @Override
        public void injectEducationTopicListActivity(
                EducationTopicListActivity educationTopicListActivity) {
            injectEducationTopicList(educationTopicListActivity);
        }

        @Override
        public void injectEducationTopicWriteActivity(
                EducationTopicWriteActivity educationTopicWriteActivity) {
            injectEducationTopicWrite(educationTopicWriteActivity);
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
            injectEntry(entryActivity);
        }

        @Override
        public void injectExperienceVideoActivity(
                ExperienceVideoActivity experienceVideoActivity) {
            injectExperienceVideo(experienceVideoActivity);
        }

        @Override
        public void injectGallerySelectActivity(GallerySelectActivity gallerySelectActivity) {
            injectGallerySelect(gallerySelectActivity);
        }

        @Override
        public void injectImageDirectoryActivity(
                ImageDirectoryActivity imageDirectoryActivity) {
            injectImageDirectory(imageDirectoryActivity);
        }

        @Override
        public void injectInstructorRegisterActivity(
                InstructorRegisterActivity instructorRegisterActivity) {
            injectInstructorRegister(instructorRegisterActivity);
        }

        @Override
        public void injectInviteNurseryActivity(InviteNurseryActivity inviteNurseryActivity) {
            injectInviteNursery(inviteNurseryActivity);
        }

        @Override
        public void injectInviteUserActivity(InviteUserActivity inviteUserActivity) {
            injectInviteUser(inviteUserActivity);
        }

        @Override
        public void injectJoinAbroadAdminActivity(
                JoinAbroadAdminActivity joinAbroadAdminActivity) {
            injectJoinAbroadAdmin(joinAbroadAdminActivity);
        }

        @Override
        public void injectJoinAdminActivity(JoinAdminActivity joinAdminActivity) {
            injectJoinAdmin(joinAdminActivity);
        }

        @Override
        public void injectJoinAdminDetailActivity(
                JoinAdminDetailActivity joinAdminDetailActivity) {
            injectJoinAdminDetail(joinAdminDetailActivity);
        }

        @Override
        public void injectJoinSelectRoleActivity(
                JoinSelectRoleActivity joinSelectRoleActivity) {
            injectJoinSelectRole(joinSelectRoleActivity);
        }

        @Override
        public void injectKBrowserActivity(KBrowserActivity kBrowserActivity) {
            injectKBrowser(kBrowserActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMain(mainActivity);
        }

        @Override
        public void injectMealListActivity(MealListActivity mealListActivity) {
            injectMealList(mealListActivity);
        }

        @Override
        public void injectMealReadActivity(MealReadActivity mealReadActivity) {
            injectMealRead(mealReadActivity);
        }

        @Override
        public void injectMedicationArchiveListActivity(
                MedicationArchiveListActivity medicationArchiveListActivity) {
            injectMedicationArchiveList(medicationArchiveListActivity);
        }

        @Override
        public void injectMedicationListActivity(
                MedicationListActivity medicationListActivity) {
            injectMedicationList(medicationListActivity);
        }

        @Override
        public void injectMedicationReplyActivity(
                MedicationReplyActivity medicationReplyActivity) {
            injectMedicationReply(medicationReplyActivity);
        }

        @Override
        public void injectMedicationWriteActivity(
                MedicationWriteActivity medicationWriteActivity) {
            injectMedicationWrite(medicationWriteActivity);
        }

        @Override
        public void injectMoveClassesActivity(MoveClassesActivity moveClassesActivity) {
            injectMoveClasses(moveClassesActivity);
        }

        @Override
        public void injectMyMapActivity(MyMapActivity myMapActivity) {
            injectMyMap(myMapActivity);
        }

        @Override
        public void injectNoticeArchiveListActivity(
                NoticeArchiveListActivity noticeArchiveListActivity) {
            injectNoticeArchiveList(noticeArchiveListActivity);
        }

        @Override
        public void injectNoticeListActivity(NoticeListActivity noticeListActivity) {
            injectNoticeList(noticeListActivity);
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
        public void injectPhotoPurchaseMainActivity(
                PhotoPurchaseMainActivity photoPurchaseMainActivity) {
            injectPhotoPurchaseMain(photoPurchaseMainActivity);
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
         * qr variant receives no injection here, while the manual variant, further down, delegates
         * to injectRollBookAddMember.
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
         * rollbook.manual variant. The rollbook.qr overload of the same name uses a separate
         * helper, injectQrRollBookRequest, so the two screens never share member setup.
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
         * rollbook.manual variant. The qr overload of the same name calls injectQrRollbookStats
         * instead.
         */
        @Override
        public void injectRollbookStatsActivity(RollbookStatsActivity rollbookStatsActivity) {
            injectRollbookStats(rollbookStatsActivity);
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
        public void injectScheduledCommentDetailActivity(
                ScheduledCommentDetailActivity scheduledCommentDetailActivity) {
            injectScheduledCommentDetail(scheduledCommentDetailActivity);
        }

        @Override
        public void injectSchemeActivity(SchemeActivity schemeActivity) {
            injectScheme(schemeActivity);
        }

        @Override
        public void injectSearchAdminActivity(SearchAdminActivity searchAdminActivity) {
            injectSearchAdmin(searchAdminActivity);
        }

        @Override
        public void injectSelectChildFromInvitationActivity(
                SelectChildFromInvitationActivity selectChildFromInvitationActivity) {
            injectSelectChildFromInvitation(selectChildFromInvitationActivity);
        }

        @Override
        public void injectTeacherRegisterActivity(
                TeacherRegisterActivity teacherRegisterActivity) {
            injectTeacherRegister(teacherRegisterActivity);
        }

        @Override
        public void injectTeachersdayActivity(TeachersdayActivity teachersdayActivity) {
            injectTeachersday(teachersdayActivity);
        }

        @Override
        public void injectUserDisplayNameActivity(
                UserDisplayNameActivity userDisplayNameActivity) {
            injectUserDisplayName(userDisplayNameActivity);
        }

        @Override
        public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
            injectUserProfile(userProfileActivity);
        }

        @Override
        public void injectWeatherSelectActivity(WeatherSelectActivity weatherSelectActivity) {
            injectWeatherSelect(weatherSelectActivity);
        }

        @Override
        public void injectWebViewBridgeActivity(WebViewBridgeActivity webViewBridgeActivity) {
            injectWebViewBridge(webViewBridgeActivity);
        }

        /**
         * Builder for view-scoped components beneath this activity.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // A new builder is returned on every call and nothing is cached. Each builder captures
            // all three enclosing scopes: application, retained and this activity.
            return new FactoryBinder(appComponent, activityRetainedComponent, component);
        }

        /**
         * Private constructor, so instances come only from code in the enclosing class. The
         * Activity is passed on to initProviders only and is not stored in a field here.
         */
        private ActivityInjectorImpl(ApplicationComponentImpl appComponent,
                ActivityComponentImpl activityRetainedComponent, Activity activity) {
            // Both parent references must be assigned before initProviders runs. Anything that
            // method builds and reads from them would otherwise see null, because Java final
            // fields are unset until their assignment executes.
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            // Provider setup happens last, once the parent scopes are in place. The fields it
            // fills are the non-final provider slots declared above.
            initProviders(activity);
        }

        /**
         * rollbook.manual counterpart of the empty qr overload above. This one delegates to
         * injectRollBookAddMember.
         */
        @Override
        public void injectRollBookAddMemberActivity(
                RollBookAddMemberActivity rollBookAddMemberActivity) {
            injectRollBookAddMember(rollBookAddMemberActivity);
        }

        /**
         * rollbook.manual detail screen. Unlike the qr overload, it performs injection.
         */
        @Override
        public void injectRollBookDetailActivity(RollBookDetailActivity rollBookDetailActivity) {
            injectRollBookDetail(rollBookDetailActivity);
        }

        /**
         * The qr request screen uses its own helper, injectQrRollBookRequest, which is separate
         * from injectRollBookRequest for the manual screen.
         */
        @Override
        public void injectRollBookRequestActivity(
                com.dradalia.talsaro.rollbook.qr.RollBookRequestActivity rollBookRequestActivity) {
            injectQrRollBookRequest(rollBookRequestActivity);
        }

        /**
         * The qr attendance screen gets nothing injected, the same as its manual counterpart.
         */
        @Override
        public void injectRollbookAttendanceActivity(
                com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivity rollbookAttendanceActivity) {
        }

        /**
         * The qr statistics screen goes through injectQrRollbookStats and does not share the
         * manual helper.
         */
        @Override
        public void injectRollbookStatsActivity(
                com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity rollbookStatsActivity) {
            injectQrRollbookStats(rollbookStatsActivity);
        }

        /**
         * Resolves to the rollbook.manual class, going by the imports. This is the only
         * time-setting overload that injects anything.
         */
        @Override
        public void injectRollbookTimeSettingActivity(
                RollbookTimeSettingActivity rollbookTimeSettingActivity) {
            injectRollbookTimeSetting(rollbookTimeSettingActivity);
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
    }
}
