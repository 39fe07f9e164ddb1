package com.dradalia.talsaro;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.dradalia.talsaro.data.repository.MemoryRepositoryImpl;
import com.dradalia.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl;
import com.dradalia.talsaro.datacall.MainDataCallFragment;
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragment;
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragment;
import com.dradalia.talsaro.debug.DebugEtcFragment;
import com.dradalia.talsaro.debug.DebugEventPopupFragment;
import com.dradalia.talsaro.debug.DebugGcmFragment;
import com.dradalia.talsaro.fragment.MainErpFragment;
import com.dradalia.talsaro.fragment.MainPhotoMallFragment;
import com.dradalia.talsaro.fragment.MainStoreFragment;
import com.dradalia.talsaro.fragment.RenewedMainContentsFragment;
import com.dradalia.talsaro.myinfo.MyInfoChangeFragment;
import com.dradalia.talsaro.myinfo.MyInfoFragment;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment;
import com.dradalia.talsaro.myinfo.VerificationCodeFragment;
import com.dradalia.talsaro.presentation.education.EducationTopicReadFragment;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragment;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeFragment;
import com.dradalia.talsaro.presentation.join.JoinIdPwdFragment;
import com.dradalia.talsaro.presentation.join.JoinUserInfoFragment;
import com.dradalia.talsaro.presentation.join.JoinVerificationFragment;
import com.dradalia.talsaro.presentation.login.LoginFragment;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveFragment;
import com.dradalia.talsaro.presentation.medication.MedicationReadFragment;
import com.dradalia.talsaro.presentation.miscsub.AppLinkFragment;
import com.dradalia.talsaro.presentation.miscsub.AppVersionCheckFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListFragment;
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
import com.dradalia.talsaro.presentation.readviewpager.ReadPageCommentFragment;
import com.dradalia.talsaro.presentation.readviewpager.ReadPageFragment;
import com.dradalia.talsaro.presentation.report.ReportArchiveListFragment;
import com.dradalia.talsaro.presentation.report.ReportReadFragment;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadFragment;
import com.dradalia.talsaro.presentation.widget.DateSettingFragment;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountGuideFragment;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragment;
import com.dradalia.talsaro.rollbook.manual.RollbookFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragment;
import com.dradalia.talsaro.ui.main.alarmcenter.NewsFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeListFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeReadFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds the Hilt component and builder classes that connect the application, activity-retained,
 * activity, fragment, view and service scopes. Each builder collects one required Android object,
 * checks it, and only then builds the component for that scope.
 */
public abstract class ViewModelFactories {
    /**
     * Fragment-scoped component. It keeps references to its parent application, activity-retained
     * and activity components so that bindings from wider scopes can still be reached from one
     * fragment. Each inject method below hands one concrete fragment type to its own private
     * injector.
     */
    private static final class FragmentComponentImpl extends FragmentInjectorComponent {
        private Provider firstFactory;
        private Provider secondFactory;
        private Provider memoryProvider;
        private final AppComponentImpl applicationComponent;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityInjectorImpl activityCImpl;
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
            return new FragmentViewComponentBuilder(applicationComponent, activityRetainedCImpl, activityCImpl, componentImpl);
        }

        /**
         * Private, so only FragmentComponentBuilder can create this, and only after it has checked
         * that a non-null fragment was supplied.
         */
        private FragmentComponentImpl(AppComponentImpl applicationComponent,
                                      ActivityRetainedCImpl activityRetainedCImpl, ActivityInjectorImpl activityCImpl,
                                      Fragment fragmentParam) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            // Runs after the three parent fields are set, because the providers it creates may
            // read them. Moving this call above the assignments would leave those references null.
            initializeProviders(fragmentParam);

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
                        return new KinoLinkCheckUpdateUseCaseImpl(
                                (repository.KinolinkRepository) AppComponentImpl.getOAuthRepository(applicationComponent).get()
                        );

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

        /**
         * Overload for the RollbookFragment in the qr package. The parameter type differs from the
         * rollbook.manual fragment above, so both methods can share a name without clashing, and
         * each calls its own injector.
         */
        @Override
        public void injectRollbookFragment(
                com.dradalia.talsaro.rollbook.qr.RollbookFragment fragment) {
            injectQrRollbook(fragment);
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
    private static final class ServiceComponentBuilder implements ServiceInjectorComponent.ServiceComponentBuilder {
        private final AppComponentImpl applicationComponent;

        private Service service;

        private ServiceComponentBuilder(AppComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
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
    private static final class ViewModelComponentBuilder implements HiltViewModelMapBase.Builder {
        private final AppComponentImpl applicationComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private SavedStateHandle savedStateHandle;

        private ViewModelComponentBuilder(AppComponentImpl applicationComponent,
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
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected here, so a stored handle is always non-null.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }
    }

    /**
     * Builds a view component tied to an activity, with no fragment. Compare
     * FragmentViewComponentBuilder, which also carries a fragment component.
     */
    private static final class ViewComponentBuilder implements ViewComponentBuilderBase.Builder {
        private final AppComponentImpl applicationComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityInjectorImpl activityComponent;
        private View view;

        private ViewComponentBuilder(AppComponentImpl applicationComponent,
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
        public ViewComponentBuilder view(View view) {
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
    private static final class FragmentViewComponentBuilder implements FragmentViewComponentBuilderBase.Builder {
        private final AppComponentImpl applicationComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityInjectorImpl activityComponent;
        private final FragmentComponentImpl fragmentComponent;
        private View view;

        private FragmentViewComponentBuilder(AppComponentImpl applicationComponent,
                                             ActivityRetainedCImpl activityRetainedComponent,
                                             ActivityInjectorImpl activityComponent,
                                             FragmentComponentImpl fragmentComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public FragmentViewComponentBuilder view(View view) {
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
    private static final class FragmentComponentBuilder implements FragmentInjectorComponent.FragmentComponentBuilder {
        private final AppComponentImpl applicationComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityInjectorImpl activityComponent;
        private Fragment fragment;

        private FragmentComponentBuilder(AppComponentImpl applicationComponent,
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
        public FragmentComponentBuilder fragment(Fragment fragment) {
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
    private static final class ActivityComponentBuilder implements ActivityHiltComponent.ActivityComponentBuilder {
        private final AppComponentImpl applicationComponent;

        private final ActivityRetainedCImpl activityRetainedComponent;

        private Activity activity;

        private ActivityComponentBuilder(AppComponentImpl applicationComponent,
                                         ActivityRetainedCImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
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
    private static final class ActivityRetainedComponentBuilder implements HiltActivityComponentBase.Builder {
        private final AppComponentImpl applicationComponent;

        private ActivityRetainedComponentBuilder(AppComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public HiltActivityComponentBase build() {
            // Makes a new component each time build() is called. Sharing one across calls is up to
            // the caller.
            return new ActivityRetainedCImpl(applicationComponent);
        }
    }
}
