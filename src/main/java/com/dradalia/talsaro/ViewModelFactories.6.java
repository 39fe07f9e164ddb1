package com.dradalia.talsaro;

import android.app.Activity;
import androidx.core.app.NotificationManagerCompat;
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity;
import com.dradalia.talsaro.docToView.DocumentConvertViewActivity;
import com.dradalia.talsaro.image.ImageLoader;
import com.dradalia.talsaro.meal.MealListActivity;
import com.dradalia.talsaro.presentation.education.ASMaterialListActivity;
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity;
import com.dradalia.talsaro.presentation.education.EducationListActivity;
import com.dradalia.talsaro.presentation.education.EducationManageActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity;
import com.dradalia.talsaro.presentation.entry.EntryActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivity;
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
import com.dradalia.talsaro.presentation.report.TeachersdayActivity;
import com.dradalia.talsaro.presentation.report.TeachersdayActivity_MembersInjector;
import com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivity;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity_MembersInjector;
import com.dradalia.talsaro.webview2.WebViewBridgeActivity;
import repository.DeviceRepository;
import repository.DomainRepository;
import repository.NoticeRepository;
import repository.UserRepository;

public abstract class ViewModelFactories {

    /**
     * Activity-level component: it owns the providers created in initialize and fills the
     * injectable members of each screen, each inject method writing fields through that screen's
     * MembersInjector and returning the same instance it was given.
     */
    private static final class ActivityComponentImpl extends TalsaroActivityComponent {
        /**
         * Each binding keeps two fields: the raw SwitchingProvider and the wrapper built around it
         * in initialize. Inject methods read only the wrapper, so every request for a binding
         * within this component goes through the same wrapper.
         */
        private inject.Provider inviteRepositoryProvider;
        private inject.Provider employmentRepositorySwitchingProvider;
        private inject.Provider employmentRepositoryProvider;
        private inject.Provider erpRepositorySwitchingProvider;
        private inject.Provider erpRepositoryProvider;
        private inject.Provider weatherRepositorySwitchingProvider;
        private inject.Provider weatherRepositoryProvider;
        private inject.Provider scheduledCommentUseCaseSwitchingProvider;
        private inject.Provider scheduledCommentUseCaseProvider;
        private inject.Provider binding16SwitchingProvider;
        private inject.Provider binding16Provider;
        private inject.Provider fileConvertRepositorySwitchingProvider;
        private inject.Provider fileConvertRepositoryProvider;
        private inject.Provider getArchiveListUseCaseSwitchingProvider;
        private inject.Provider getArchiveListUseCaseProvider;
        private inject.Provider binding19SwitchingProvider;
        private inject.Provider binding19Provider;
        private inject.Provider binding20SwitchingProvider;
        private inject.Provider binding20Provider;
        private inject.Provider binding21SwitchingProvider;
        private inject.Provider binding21Provider;
        private inject.Provider binding22SwitchingProvider;
        private inject.Provider binding22Provider;
        private inject.Provider binding23SwitchingProvider;
        private inject.Provider binding23Provider;
        private inject.Provider binding24SwitchingProvider;
        private inject.Provider binding24Provider;
        private inject.Provider binding25SwitchingProvider;
        private inject.Provider binding25Provider;
        private inject.Provider centerRepositorySwitchingProvider;
        private inject.Provider recommendRepositorySwitchingProvider;
        private inject.Provider centerRepositoryProvider;
        private inject.Provider recommendRepositoryProvider;
        private inject.Provider binding2SwitchingProvider;
        private inject.Provider pinNoticeRepositorySwitchingProvider;
        private inject.Provider binding2Provider;
        private inject.Provider pinNoticeRepositoryProvider;
        private inject.Provider enrollmentRepositorySwitchingProvider;
        private inject.Provider noticeFolderRepositorySwitchingProvider;
        private inject.Provider enrollmentRepositoryProvider;
        private inject.Provider noticeFolderRepositoryProvider;
        private inject.Provider classRepositorySwitchingProvider;
        private inject.Provider binding29SwitchingProvider;
        private inject.Provider classRepositoryProvider;
        private inject.Provider binding29Provider;
        private inject.Provider binding5SwitchingProvider;
        private inject.Provider binding30SwitchingProvider;
        private inject.Provider binding5Provider;
        private inject.Provider binding30Provider;
        private inject.Provider loginUseCaseSwitchingProvider;
        private inject.Provider attendanceRepositorySwitchingProvider;
        private inject.Provider loginUseCaseProvider;
        private inject.Provider attendanceRepositoryProvider;
        private inject.Provider childRepositorySwitchingProvider;
        private inject.Provider binding32SwitchingProvider;
        private inject.Provider childRepositoryProvider;
        private inject.Provider binding32Provider;
        private inject.Provider oAuthGetTokenUseCaseSwitchingProvider;
        private inject.Provider oAuthGetTokenUseCaseProvider;
        private inject.Provider getNoticeParentListAllUseCaseSwitchingProvider;
        private inject.Provider getNoticeParentListAllUseCaseProvider;
        private inject.Provider contractsRepositorySwitchingProvider;
        private inject.Provider contractsRepositoryProvider;
        private inject.Provider joinRepositorySwitchingProvider;
        private inject.Provider joinRepositoryProvider;
        private inject.Provider inviteRepositorySwitchingProvider;
        /**
         * Self reference handed to each SwitchingProvider so it can reach the activity-level
         * providers built in initialize.
         */
        private final ActivityComponentImpl activityComponentImpl = this;
        /**
         * Reached through SingletonComponentImpl's static accessors for bindings that live above
         * the activity level, such as preferences, user, domain and notice repositories.
         */
        private final SingletonComponentImpl singletonComponentImpl;
        /**
         * Passed on to every SwitchingProvider so bindings built here can depend on retained-scope
         * objects.
         */
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        private com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity injectRollbookStatsActivity(com.dradalia.talsaro.rollbook.qr.RollbookStatsActivity activity) {
            // Provider get() returns an untyped value; the cast ties this call to binding id 31,
            // and it fails at runtime if that id serves another type.
            RollbookStatsActivity_MembersInjector.injectAttendanceRepository(activity, (repository.AttendanceRepository) attendanceRepositoryProvider.get());
            return activity;
        }

        /**
         * Three dependencies are set in order; a failure in any get() leaves the earlier fields
         * already written on the activity.
         */
        private DeleteChildActivity injectDeleteChildActivity(DeleteChildActivity activity) {
            DeleteChildActivity_MembersInjector.injectOAuthGetTokenUseCase(activity, (usecase.OAuthGetTokenUseCase) oAuthGetTokenUseCaseProvider.get());
            DeleteChildActivity_MembersInjector.injectChildRepository(activity, (repository.ChildRepository) childRepositoryProvider.get());
            // Read from the singleton component, so this repository outlives the activity
            // component that hands it out.
            DeleteChildActivity_MembersInjector.injectDomainRepository(activity, (DomainRepository) SingletonComponentImpl.domainRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        private RollbookTimeSettingActivity injectRollbookTimeSettingActivity(RollbookTimeSettingActivity activity) {
            com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivity_MembersInjector.injectPref(activity, (preference.Pref) SingletonComponentImpl.prefProvider(singletonComponentImpl).get());
            com.dradalia.talsaro.rollbook.manual.RollbookTimeSettingActivity_MembersInjector.injectCenterRepository(activity, (repository.CenterRepository) centerRepositoryProvider.get());
            return activity;
        }

        private DeliveredListActivity injectDeliveredListActivity(DeliveredListActivity activity) {
            DeliveredListActivity_MembersInjector.injectGetNoticeParentListAllUseCase(activity, (usecase.GetNoticeParentListAllUseCase) getNoticeParentListAllUseCaseProvider.get());
            DeliveredListActivity_MembersInjector.injectNoticeRepository(activity, (NoticeRepository) SingletonComponentImpl.noticeRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        private ScheduledCommentDetailActivity injectScheduledCommentDetailActivity(ScheduledCommentDetailActivity activity) {
            // Backed by binding id 15 created in initialize.
            com.dradalia.talsaro.archive.ScheduledCommentDetailActivity_MembersInjector.injectScheduledCommentUseCase(activity, (usecase.ScheduledCommentUseCase) scheduledCommentUseCaseProvider.get());
            return activity;
        }

        private DocumentConvertViewActivity injectDocumentConvertViewActivity(DocumentConvertViewActivity activity) {
            // Backed by binding id 17; the ad use cases on the next lines come from the singleton
            // component instead.
            com.dradalia.talsaro.docToView.DocumentConvertViewActivity_MembersInjector.injectFileConvertRepository(activity, (repository.FileConvertRepository) fileConvertRepositoryProvider.get());
            // The ad use cases come from direct method calls on the singleton component rather
            // than through a Provider's get(), so no cast is needed here.
            com.dradalia.talsaro.docToView.DocumentConvertViewActivity_MembersInjector.injectAdBannerUseCase(activity, SingletonComponentImpl.adBannerUseCase(singletonComponentImpl));
            com.dradalia.talsaro.docToView.DocumentConvertViewActivity_MembersInjector.injectAdReportUseCase(activity, SingletonComponentImpl.adReportUseCase(singletonComponentImpl));
            return activity;
        }

        /**
         * Both use cases come from the singleton component; this screen takes nothing from the
         * activity-level providers.
         */
        private SchemeActivity injectSchemeActivity(SchemeActivity activity) {
            SchemeActivity_MembersInjector.injectLogoutUseCase(activity, (usecase.LogoutUseCase) SingletonComponentImpl.logoutUseCaseProvider(singletonComponentImpl).get());
            SchemeActivity_MembersInjector.injectAdPopupUseCase(activity, (usecase.AdPopupUseCase) SingletonComponentImpl.adPopupUseCaseProvider(singletonComponentImpl).get());
            return activity;
        }

        private EducationListActivity injectEducationListActivity(EducationListActivity activity) {
            // The after-school repository always comes from the singleton component here, while
            // the contracts repository is activity-level binding id 9.
            com.dradalia.talsaro.presentation.education.EducationListActivity_MembersInjector.injectAfterSchoolRepository(activity,
                    (repository.AfterSchoolRepository) SingletonComponentImpl.afterSchoolRepositoryProvider(singletonComponentImpl).get());
            com.dradalia.talsaro.presentation.education.EducationListActivity_MembersInjector.injectContractsRepository(activity, (repository.ContractsRepository) contractsRepositoryProvider.get());
            return activity;
        }

        private SearchAdminActivity injectSearchAdminActivity(SearchAdminActivity activity) {
            SearchAdminActivity_MembersInjector.injectJoinRepository(activity, (repository.JoinRepository) joinRepositoryProvider.get());
            SearchAdminActivity_MembersInjector.injectCenterRepository(activity, (repository.CenterRepository) centerRepositoryProvider.get());
            return activity;
        }

        private EducationManageActivity injectEducationManageActivity(EducationManageActivity activity) {
            com.dradalia.talsaro.presentation.education.EducationManageActivity_MembersInjector.injectAfterSchoolRepository(activity,
                    (repository.AfterSchoolRepository) SingletonComponentImpl.afterSchoolRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        private SelectChildFromInvitationActivity injectSelectChildFromInvitationActivity(SelectChildFromInvitationActivity activity) {
            // The notification manager is taken from the singleton component, so every screen that
            // receives it is handed it through the same singleton provider.
            SelectChildFromInvitationActivity_MembersInjector.injectMNotiMgr(activity, (NotificationManagerCompat) SingletonComponentImpl.notificationManagerProvider(singletonComponentImpl).get());
            // The login use case is binding id 0, the only id not in numeric order inside
            // initialize.
            SelectChildFromInvitationActivity_MembersInjector.injectLoginUseCase(activity, (app.network.api.LoginUseCase) loginUseCaseProvider.get());
            SelectChildFromInvitationActivity_MembersInjector.injectEnrollmentRepository(activity, (repository.EnrollmentRepository) enrollmentRepositoryProvider.get());
            return activity;
        }

        private EducationTopicListActivity injectEducationTopicListActivity(EducationTopicListActivity activity) {
            com.dradalia.talsaro.presentation.education.EducationTopicListActivity_MembersInjector.injectAfterSchoolRepository(activity,
                    (repository.AfterSchoolRepository) SingletonComponentImpl.afterSchoolRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Mixes activity-level bindings (login 0, class 4, employment 12) with the singleton user
         * repository.
         */
        private TeacherRegisterActivity injectTeacherRegisterActivity(TeacherRegisterActivity activity) {
            TeacherRegisterActivity_MembersInjector.injectLoginUseCase(activity, (app.network.api.LoginUseCase) loginUseCaseProvider.get());
            TeacherRegisterActivity_MembersInjector.injectClassRepository(activity, (repository.ClassRepository) classRepositoryProvider.get());
            TeacherRegisterActivity_MembersInjector.injectEmploymentRepository(activity, (repository.EmploymentRepository) employmentRepositoryProvider.get());
            TeacherRegisterActivity_MembersInjector.injectUserRepository(activity, (UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        private EducationTopicWriteActivity injectEducationTopicWriteActivity(EducationTopicWriteActivity activity) {
            com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity_MembersInjector.injectUserRepository(activity, (UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        private TeachersdayActivity injectTeachersdayActivity(TeachersdayActivity activity) {
            TeachersdayActivity_MembersInjector.injectPref(activity, (preference.Pref) SingletonComponentImpl.prefProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Takes a popup rather than an activity, yet uses the same component and returns the
         * instance passed in.
         */
        private EndingInterstitialAdsPopup injectEndingInterstitialAdsPopup(EndingInterstitialAdsPopup popup) {
            EndingInterstitialAdsPopup_MembersInjector.injectAdPopupUseCase(popup, (usecase.AdPopupUseCase) SingletonComponentImpl.adPopupUseCaseProvider(singletonComponentImpl).get());
            EndingInterstitialAdsPopup_MembersInjector.injectAdReportUseCase(popup, SingletonComponentImpl.adReportUseCase(singletonComponentImpl));
            EndingInterstitialAdsPopup_MembersInjector.injectAdLeadFormUseCase(popup, (usecase.AdLeadFormUseCase) SingletonComponentImpl.adLeadFormUseCaseProvider(singletonComponentImpl).get());
            return popup;
        }

        private UserDisplayNameActivity injectUserDisplayNameActivity(UserDisplayNameActivity activity) {
            UserDisplayNameActivity_MembersInjector.injectDeviceRepository(activity, (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        private EntryActivity injectEntryActivity(EntryActivity activity) {
            com.dradalia.talsaro.presentation.entry.EntryActivity_MembersInjector.injectDeviceRepository(activity, (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(singletonComponentImpl).get());
            com.dradalia.talsaro.presentation.entry.EntryActivity_MembersInjector.injectAdReportUseCase(activity, SingletonComponentImpl.adReportUseCase(singletonComponentImpl));
            return activity;
        }

        /**
         * The ERP repository is binding id 13, used only by this screen among the inject methods
         * here.
         */
        private UserProfileActivity injectUserProfileActivity(UserProfileActivity activity) {
            UserProfileActivity_MembersInjector.injectChildRepository(activity, (repository.ChildRepository) childRepositoryProvider.get());
            UserProfileActivity_MembersInjector.injectUserRepository(activity, (UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            UserProfileActivity_MembersInjector.injectErpRepository(activity, (repository.ErpRepository) erpRepositoryProvider.get());
            return activity;
        }

        private ExperienceVideoActivity injectExperienceVideoActivity(ExperienceVideoActivity activity) {
            com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity_MembersInjector.injectDomainRepository(activity, (DomainRepository) SingletonComponentImpl.domainRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * The weather repository is binding id 14, used only by this screen among the inject
         * methods here.
         */
        private WeatherSelectActivity injectWeatherSelectActivity(WeatherSelectActivity activity) {
            WeatherSelectActivity_MembersInjector.injectWeatherRepository(activity, (repository.WeatherRepository) weatherRepositoryProvider.get());
            return activity;
        }

        /**
         * Preferences and the image loader both come from the singleton component.
         */
        private GallerySelectActivity injectGallerySelectActivity(GallerySelectActivity activity) {
            GallerySelectActivity_MembersInjector.injectPref(activity, (preference.Pref) SingletonComponentImpl.prefProvider(singletonComponentImpl).get());
            GallerySelectActivity_MembersInjector.injectImageLoader(activity, (ImageLoader) SingletonComponentImpl.imageLoaderProvider(singletonComponentImpl).get());
            return activity;
        }

        private WebViewBridgeActivity injectWebViewBridgeActivity(WebViewBridgeActivity activity) {
            com.dradalia.talsaro.webview2.WebViewBridgeActivity_MembersInjector.injectDomainRepository(activity, (DomainRepository) SingletonComponentImpl.domainRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        private ImageDirectoryActivity injectImageDirectoryActivity(ImageDirectoryActivity activity) {
            ImageDirectoryActivity_MembersInjector.injectImageLoader(activity, (ImageLoader) SingletonComponentImpl.imageLoaderProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Four dependencies set in order; login and contracts are activity-level, after-school and
         * user come from the singleton component.
         */
        private InstructorRegisterActivity injectInstructorRegisterActivity(InstructorRegisterActivity activity) {
            InstructorRegisterActivity_MembersInjector.injectLoginUseCase(activity, (app.network.api.LoginUseCase) loginUseCaseProvider.get());
            InstructorRegisterActivity_MembersInjector.injectAfterSchoolRepository(activity, (repository.AfterSchoolRepository) SingletonComponentImpl.afterSchoolRepositoryProvider(singletonComponentImpl).get());
            InstructorRegisterActivity_MembersInjector.injectContractsRepository(activity, (repository.ContractsRepository) contractsRepositoryProvider.get());
            InstructorRegisterActivity_MembersInjector.injectUserRepository(activity, (UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * The recommend repository is binding id 26.
         */
        private InviteNurseryActivity injectInviteNurseryActivity(InviteNurseryActivity activity) {
            com.dradalia.talsaro.presentation.invite.InviteNurseryActivity_MembersInjector.injectRecommendRepository(activity, (repository.RecommendRepository) recommendRepositoryProvider.get());
            com.dradalia.talsaro.presentation.invite.InviteNurseryActivity_MembersInjector.injectPref(activity, (preference.Pref) SingletonComponentImpl.prefProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * The invite repository is binding id 11, also read by JoinSelectRoleActivity.
         */
        private InviteUserActivity injectInviteUserActivity(InviteUserActivity activity) {
            com.dradalia.talsaro.presentation.invite.InviteUserActivity_MembersInjector.injectInviteRepository(activity, (repository.InviteRepository) inviteRepositoryProvider.get());
            com.dradalia.talsaro.presentation.invite.InviteUserActivity_MembersInjector.injectPref(activity, (preference.Pref) SingletonComponentImpl.prefProvider(singletonComponentImpl).get());
            return activity;
        }

        private JoinAbroadAdminActivity injectJoinAbroadAdminActivity(JoinAbroadAdminActivity activity) {
            JoinAbroadAdminActivity_MembersInjector.injectJoinRepository(activity, (repository.JoinRepository) joinRepositoryProvider.get());
            JoinAbroadAdminActivity_MembersInjector.injectCenterRepository(activity, (repository.CenterRepository) centerRepositoryProvider.get());
            return activity;
        }

        /**
         * Static accessors expose the private provider fields to code outside this class that
         * holds only a component reference; they return whatever the field holds, so they return
         * null before initialize has run.
         */
        static inject.Provider getBinding5Provider(ActivityComponentImpl component) {
            return component.binding5Provider;
        }

        private JoinAdminActivity injectJoinAdminActivity(JoinAdminActivity activity) {
            JoinAdminActivity_MembersInjector.injectLogoutUseCase(activity, (usecase.LogoutUseCase) SingletonComponentImpl.logoutUseCaseProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Returns the wrapped provider, not the SwitchingProvider, so callers share the same
         * access path as the inject methods.
         */
        static inject.Provider getAttendanceRepositoryProvider(ActivityComponentImpl component) {
            return component.attendanceRepositoryProvider;
        }

        private JoinAdminDetailActivity injectJoinAdminDetailActivity(JoinAdminDetailActivity activity) {
            JoinAdminDetailActivity_MembersInjector.injectLoginUseCase(activity, (app.network.api.LoginUseCase) loginUseCaseProvider.get());
            JoinAdminDetailActivity_MembersInjector.injectJoinRepository(activity, (repository.JoinRepository) joinRepositoryProvider.get());
            JoinAdminDetailActivity_MembersInjector.injectCenterRepository(activity, (repository.CenterRepository) centerRepositoryProvider.get());
            return activity;
        }

        /**
         * Same wrapped provider that the join, map and time-setting screens read.
         */
        static inject.Provider getCenterRepositoryProvider(ActivityComponentImpl component) {
            return component.centerRepositoryProvider;
        }

        private JoinSelectRoleActivity injectJoinSelectRoleActivity(JoinSelectRoleActivity activity) {
            JoinSelectRoleActivity_MembersInjector.injectLogoutUseCase(activity, (usecase.LogoutUseCase) SingletonComponentImpl.logoutUseCaseProvider(singletonComponentImpl).get());
            JoinSelectRoleActivity_MembersInjector.injectInviteRepository(activity, (repository.InviteRepository) inviteRepositoryProvider.get());
            return activity;
        }

        /**
         * Same wrapped provider that the delete-child, profile, medication and add-classes screens
         * read.
         */
        static inject.Provider getChildRepositoryProvider(ActivityComponentImpl component) {
            return component.childRepositoryProvider;
        }

        private KBrowserActivity injectKBrowserActivity(KBrowserActivity activity) {
            KBrowserActivity_MembersInjector.injectAdLeadFormUseCase(activity, (usecase.AdLeadFormUseCase) SingletonComponentImpl.adLeadFormUseCaseProvider(singletonComponentImpl).get());
            return activity;
        }

        static inject.Provider getClassRepositoryProvider(ActivityComponentImpl component) {
            return component.classRepositoryProvider;
        }

        /**
         * The login use case is read from the activity-level provider while logout comes from the
         * singleton component, so the two have different scopes.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            MainActivity_MembersInjector.injectMNotiMgr(activity, (NotificationManagerCompat) SingletonComponentImpl.notificationManagerProvider(singletonComponentImpl).get());
            MainActivity_MembersInjector.injectLoginUsecase(activity, (app.network.api.LoginUseCase) loginUseCaseProvider.get());
            MainActivity_MembersInjector.injectLogoutUseCase(activity, (usecase.LogoutUseCase) SingletonComponentImpl.logoutUseCaseProvider(singletonComponentImpl).get());
            MainActivity_MembersInjector.injectAdReportUseCase(activity, SingletonComponentImpl.adReportUseCase(singletonComponentImpl));
            return activity;
        }

        static inject.Provider getContractsRepositoryProvider(ActivityComponentImpl component) {
            return component.contractsRepositoryProvider;
        }

        /**
         * The adapter is constructed directly rather than taken from a provider, so every
         * injection gets its own MealListAdapter; the meal list and meal read screens never share
         * one.
         */
        private MealListActivity injectMealListActivity(MealListActivity activity) {
            com.dradalia.talsaro.meal.MealListActivity_MembersInjector.injectMealListAdapter(activity,
                    new com.dradalia.talsaro.meal.mealListAdapter.MealListAdapter());
            return activity;
        }

        static inject.Provider getEmploymentRepositoryProvider(ActivityComponentImpl component) {
            return component.employmentRepositoryProvider;
        }

        /**
         * A separate adapter instance from the one given to MealListActivity, even though both use
         * the same adapter class.
         */
        private MealReadActivity injectMealReadActivity(MealReadActivity activity) {
            com.dradalia.talsaro.presentation.meal.MealReadActivity_MembersInjector.injectMealListAdapter(activity,
                    new com.dradalia.talsaro.meal.mealListAdapter.MealListAdapter());
            return activity;
        }

        static inject.Provider getEnrollmentRepositoryProvider(ActivityComponentImpl component) {
            return component.enrollmentRepositoryProvider;
        }

        /**
         * Shares binding id 18 with NoticeArchiveListActivity.
         */
        private MedicationArchiveListActivity injectMedicationArchiveListActivity(MedicationArchiveListActivity activity) {
            com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity_MembersInjector.injectGetArchiveListUseCase(activity, (usecase.GetArchiveListUseCase) getArchiveListUseCaseProvider.get());
            return activity;
        }

        static inject.Provider getBinding29Provider(ActivityComponentImpl component) {
            return component.binding29Provider;
        }

        /**
         * Medication screens take the medication repository from the singleton component; child
         * and enrollment come from activity-level ids 6 and 3.
         */
        private MedicationListActivity injectMedicationListActivity(MedicationListActivity activity) {
            com.dradalia.talsaro.presentation.medication.MedicationListActivity_MembersInjector.injectChildRepository(activity, (repository.ChildRepository) childRepositoryProvider.get());
            com.dradalia.talsaro.presentation.medication.MedicationListActivity_MembersInjector.injectEnrollmentRepository(activity, (repository.EnrollmentRepository) enrollmentRepositoryProvider.get());
            com.dradalia.talsaro.presentation.medication.MedicationListActivity_MembersInjector.injectMedicationRepository(activity,
                    (repository.MedicationRepository) SingletonComponentImpl.medicationRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        static inject.Provider getBinding2Provider(ActivityComponentImpl component) {
            return component.binding2Provider;
        }

        private MedicationReplyActivity injectMedicationReplyActivity(MedicationReplyActivity activity) {
            com.dradalia.talsaro.presentation.medication.MedicationReplyActivity_MembersInjector.injectMedicationRepository(activity,
                    (repository.MedicationRepository) SingletonComponentImpl.medicationRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        static inject.Provider getOAuthGetTokenUseCaseProvider(ActivityComponentImpl component) {
            return component.oAuthGetTokenUseCaseProvider;
        }

        private MedicationWriteActivity injectMedicationWriteActivity(MedicationWriteActivity activity) {
            com.dradalia.talsaro.presentation.medication.MedicationWriteActivity_MembersInjector.injectMedicationRepository(activity,
                    (repository.MedicationRepository) SingletonComponentImpl.medicationRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        // Each binding is a switching provider (by binding id) wrapped in a caching provider.
        private void initialize(Activity activity) {
            // Each id passed to SwitchingProvider must match the binding it serves, since the cast
            // at each get() site trusts that mapping; a wrong id surfaces only as a
            // ClassCastException at injection time. Ids run 1 to 32 with 0 given to the login use
            // case on a later line, so the field order here is not the id order. Every provider
            // field is null until this method runs, so no inject method may be called before
            // initialize.
            centerRepositoryProvider = caching.CachingProviders.provider(centerRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 1));
            binding2Provider = caching.CachingProviders.provider(binding2SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 2));
            enrollmentRepositoryProvider = caching.CachingProviders.provider(enrollmentRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 3));
            classRepositoryProvider = caching.CachingProviders.provider(classRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 4));
            binding5Provider = caching.CachingProviders.provider(binding5SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 5));
            loginUseCaseProvider = caching.CachingProviders.provider(loginUseCaseSwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 0));
            childRepositoryProvider = caching.CachingProviders.provider(childRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 6));
            oAuthGetTokenUseCaseProvider = caching.CachingProviders.provider(oAuthGetTokenUseCaseSwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 7));
            getNoticeParentListAllUseCaseProvider = caching.CachingProviders.provider(getNoticeParentListAllUseCaseSwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 8));
            contractsRepositoryProvider = caching.CachingProviders.provider(contractsRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 9));
            joinRepositoryProvider = caching.CachingProviders.provider(joinRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 10));
            inviteRepositoryProvider = caching.CachingProviders.provider(inviteRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 11));
            employmentRepositoryProvider = caching.CachingProviders.provider(employmentRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 12));
            erpRepositoryProvider = caching.CachingProviders.provider(erpRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 13));
            weatherRepositoryProvider = caching.CachingProviders.provider(weatherRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 14));
            scheduledCommentUseCaseProvider = caching.CachingProviders.provider(scheduledCommentUseCaseSwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 15));
            binding16Provider = caching.CachingProviders.provider(binding16SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 16));
            fileConvertRepositoryProvider = caching.CachingProviders.provider(fileConvertRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 17));
            getArchiveListUseCaseProvider = caching.CachingProviders.provider(getArchiveListUseCaseSwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 18));
            binding19Provider = caching.CachingProviders.provider(binding19SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 19));
            binding20Provider = caching.CachingProviders.provider(binding20SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 20));
            binding21Provider = caching.CachingProviders.provider(binding21SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 21));
            binding22Provider = caching.CachingProviders.provider(binding22SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 22));
            binding23Provider = caching.CachingProviders.provider(binding23SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 23));
            binding24Provider = caching.CachingProviders.provider(binding24SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 24));
            binding25Provider = caching.CachingProviders.provider(binding25SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 25));
            recommendRepositoryProvider = caching.CachingProviders.provider(recommendRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 26));
            pinNoticeRepositoryProvider = caching.CachingProviders.provider(pinNoticeRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 27));
            noticeFolderRepositoryProvider = caching.CachingProviders.provider(noticeFolderRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 28));
            binding29Provider = caching.CachingProviders.provider(binding29SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 29));
            binding30Provider = caching.CachingProviders.provider(binding30SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 30));
            attendanceRepositoryProvider = caching.CachingProviders.provider(attendanceRepositorySwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 31));
            binding32Provider = caching.CachingProviders.provider(binding32SwitchingProvider = new ActivityComponentImpl.SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 32));
        }

        /**
         * The enrollment repository is binding id 3, shared with AddClassesActivity,
         * MedicationListActivity and SelectChildFromInvitationActivity.
         */
        private MoveClassesActivity injectMoveClassesActivity(MoveClassesActivity activity) {
            com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivity_MembersInjector.injectEnrollmentRepository(activity,
                    (repository.EnrollmentRepository) enrollmentRepositoryProvider.get());
            return activity;
        }

        private ASMaterialListActivity injectASMaterialListActivity(ASMaterialListActivity activity) {
            com.dradalia.talsaro.presentation.education.ASMaterialListActivity_MembersInjector.injectAfterSchoolRepository(activity,
                    (repository.AfterSchoolRepository) SingletonComponentImpl.afterSchoolRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        private MyMapActivity injectMyMapActivity(MyMapActivity activity) {
            MyMapActivity_MembersInjector.injectCenterRepository(activity, (repository.CenterRepository) centerRepositoryProvider.get());
            return activity;
        }

        private ASProgramFavoriteSettingActivity injectASProgramFavoriteSettingActivity(ASProgramFavoriteSettingActivity activity) {
            com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity_MembersInjector.injectAfterSchoolRepository(activity,
                    (repository.AfterSchoolRepository) SingletonComponentImpl.afterSchoolRepositoryProvider(singletonComponentImpl).get());
            com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity_MembersInjector.injectUserRepository(activity, (UserRepository) SingletonComponentImpl.userRepositoryProvider(singletonComponentImpl).get());
            return activity;
        }

        /**
         * Same archive list use case binding as the medication archive screen.
         */
        private NoticeArchiveListActivity injectNoticeArchiveListActivity(NoticeArchiveListActivity activity) {
            com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity_MembersInjector.injectGetArchiveListUseCase(activity, (usecase.GetArchiveListUseCase) getArchiveListUseCaseProvider.get());
            return activity;
        }

        private AddClassesActivity injectAddClassesActivity(AddClassesActivity activity) {
            com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivity_MembersInjector.injectChildRepository(activity, (repository.ChildRepository) childRepositoryProvider.get());
            com.dradalia.talsaro.presentation.facilityadmin.AddClassesActivity_MembersInjector.injectEnrollmentRepository(activity,
                    (repository.EnrollmentRepository) enrollmentRepositoryProvider.get());
            return activity;
        }

        /**
         * Five dependencies; pin notice (27), notice folder (28) and class (4) are activity-level,
         * while the notice repository and ad banner come from the singleton component.
         */
        private NoticeListActivity injectNoticeListActivity(NoticeListActivity activity) {
            com.dradalia.talsaro.presentation.notice.NoticeListActivity_MembersInjector.injectPinNoticeRepository(activity, (repository.PinNoticeRepository) pinNoticeRepositoryProvider.get());
            com.dradalia.talsaro.presentation.notice.NoticeListActivity_MembersInjector.injectNoticeFolderRepository(activity, (repository.NoticeFolderRepository) noticeFolderRepositoryProvider.get());
            com.dradalia.talsaro.presentation.notice.NoticeListActivity_MembersInjector.injectNoticeRepository(activity, (NoticeRepository) SingletonComponentImpl.noticeRepositoryProvider(singletonComponentImpl).get());
            com.dradalia.talsaro.presentation.notice.NoticeListActivity_MembersInjector.injectClassRepository(activity, (repository.ClassRepository) classRepositoryProvider.get());
            com.dradalia.talsaro.presentation.notice.NoticeListActivity_MembersInjector.injectAdBannerUseCase(activity, SingletonComponentImpl.adBannerUseCase(singletonComponentImpl));
            return activity;
        }
    }
}
