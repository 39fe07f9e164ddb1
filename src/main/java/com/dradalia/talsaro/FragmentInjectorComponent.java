/*
 * An abstract Hilt fragment-scoped component that gathers the member-injection entry points for
 * the app's fragments. It implements one injector or component interface per feature screen and
 * redeclares each inject method as abstract, so a concrete subclass must supply the bodies that
 * assign a fragment's dependency fields. Besides Hilt's FragmentComponent and GeneratedComponent,
 * it implements the ViewModel-factory and view-builder entry points. The same component instance
 * therefore also hands out Hilt ViewModel factories and child view components scoped under the
 * fragment. The nested builder binds the fragment instance before build() creates the component.
 */
package com.dradalia.talsaro;

import androidx.fragment.app.Fragment;

import com.dradalia.talsaro.alarmcenter.AlarmCenterFragment;
import com.dradalia.talsaro.alarmcenter.AlarmCenterInjector;
import com.dradalia.talsaro.datacall.MainDataCallFragment;
import com.dradalia.talsaro.datacall.MainDataCallFragmentInjector;
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragment;
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragmentInjector;
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragment;
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragmentInjector;
import com.dradalia.talsaro.debug.DebugEtcFragment;
import com.dradalia.talsaro.debug.DebugEventPopupFragment;
import com.dradalia.talsaro.debug.DebugGcmFragment;
import com.dradalia.talsaro.fragment.MainErpFragment;
import com.dradalia.talsaro.fragment.MainErpFragmentInjector;
import com.dradalia.talsaro.fragment.MainPhotoMallFragment;
import com.dradalia.talsaro.fragment.MainPhotoMallFragmentComponent;
import com.dradalia.talsaro.fragment.MainStoreFragment;
import com.dradalia.talsaro.fragment.MainStoreFragmentComponent;
import com.dradalia.talsaro.fragment.RenewedMainContentsFragment;
import com.dradalia.talsaro.fragment.RenewedMainContentsFragmentComponent;
import com.dradalia.talsaro.myinfo.MyInfoChangeFragment;
import com.dradalia.talsaro.myinfo.MyInfoChangeFragmentInjector;
import com.dradalia.talsaro.myinfo.MyInfoFragment;
import com.dradalia.talsaro.myinfo.MyInfoFragmentInjector;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragment;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordFragmentInjector;
import com.dradalia.talsaro.myinfo.VerificationCodeFragment;
import com.dradalia.talsaro.myinfo.VerificationCodeFragmentComponent;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListFragment;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListFragmentInjector;
import com.dradalia.talsaro.presentation.album.AlbumReadFragment;
import com.dradalia.talsaro.presentation.album.AlbumReadFragmentInjector;
import com.dradalia.talsaro.presentation.education.EducationTopicReadFragment;
import com.dradalia.talsaro.presentation.education.EducationTopicReadFragmentComponent;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragment;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragmentComponent;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeFragment;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeFragmentComponent;
import com.dradalia.talsaro.presentation.join.JoinIdPwdFragment;
import com.dradalia.talsaro.presentation.join.JoinIdPwdFragmentComponent;
import com.dradalia.talsaro.presentation.join.JoinUserInfoFragment;
import com.dradalia.talsaro.presentation.join.JoinUserInfoFragmentComponent;
import com.dradalia.talsaro.presentation.join.JoinVerificationFragment;
import com.dradalia.talsaro.presentation.join.JoinVerificationFragmentComponent;
import com.dradalia.talsaro.presentation.login.LoginFragment;
import com.dradalia.talsaro.presentation.login.LoginFragmentInjector;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveFragment;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListFragmentInjector;
import com.dradalia.talsaro.presentation.medication.MedicationReadFragment;
import com.dradalia.talsaro.presentation.medication.MedicationReadFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.AppLinkFragment;
import com.dradalia.talsaro.presentation.miscsub.AppLinkFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.AppVersionCheckFragment;
import com.dradalia.talsaro.presentation.miscsub.AppVersionCheckFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.ImageSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListFragment;
import com.dradalia.talsaro.presentation.miscsub.MiscSubListFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.TranslateSelectLangFragment;
import com.dradalia.talsaro.presentation.miscsub.TranslateSelectLangFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.TranslateSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingDetailFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingDetailFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragment;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragmentInjector;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragment;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersFragmentInjector;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragmentComponent;
import com.dradalia.talsaro.presentation.notice.NoticeReadFragment;
import com.dradalia.talsaro.presentation.notice.NoticeReadFragmentComponent;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragmentInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadFragment;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadFragmentInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadPageFragment;
import com.dradalia.talsaro.presentation.readviewpager.PagerLoadingAfterPostFragmentComponent;
import com.dradalia.talsaro.presentation.readviewpager.ReadPageCommentFragment;
import com.dradalia.talsaro.presentation.readviewpager.PagerLoadingPrevPostFragmentComponent;
import com.dradalia.talsaro.presentation.report.ReportArchiveListFragment;
import com.dradalia.talsaro.presentation.report.ReportArchiveListFragmentComponent;
import com.dradalia.talsaro.presentation.report.ReportReadFragment;
import com.dradalia.talsaro.presentation.report.ReportReadFragmentComponent;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadFragment;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadFragmentInjector;
import com.dradalia.talsaro.presentation.widget.DateSettingFragment;
import com.dradalia.talsaro.presentation.widget.DateSettingFragmentInjector;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountGuideFragment;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountGuideFragmentInjector;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragment;
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragmentInjector;
import com.dradalia.talsaro.rollbook.manual.RollbookFragment;
import com.dradalia.talsaro.rollbook.manual.RollbookFragmentInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailFragmentInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailFragmentComponent;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListFragmentComponent;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingFragmentComponent;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentFragmentComponent;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageFragmentComponent;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsFragmentInjector;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsFragment;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsInjector;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewFragment;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewFragmentComponent;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewMainFragment;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewMainFragmentComponent;
import com.dradalia.talsaro.ui.main.alarmcenter.NewsFragment;
import com.dradalia.talsaro.ui.main.alarmcenter.NewsFragmentComponent;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeListComponent;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeListFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeReadComponent;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeReadFragment;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteComponent;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragment;

import app.debug.DebugEtcFragmentInjector;
import app.debug.DebugEventPopupFragmentInjector;
import app.debug.DebugGcmFragmentInjector;

/**
 * Adding a fragment means adding its interface to this list and a matching abstract override
 * below. Two imported interfaces would share the simple name RollbookFragmentInjector, so the one
 * from rollbook.qr is written fully qualified. Dropping an override here still compiles because
 * the interface keeps declaring the method, but the explicit list is what a reader scans.
 */
public abstract class FragmentInjectorComponent implements
        AlarmCenterInjector, MainDataCallFragmentInjector, CallConnectingFragmentInjector, CallReceiveFragmentInjector, DebugEtcFragmentInjector, DebugEventPopupFragmentInjector, DebugGcmFragmentInjector, 
        MainErpFragmentInjector, MainPhotoMallFragmentComponent, MainStoreFragmentComponent, RenewedMainContentsFragmentComponent,
        MyInfoChangeFragmentInjector, MyInfoFragmentInjector, MyInfoResetPasswordFragmentInjector, VerificationCodeFragmentComponent,
        AlbumArchiveListFragmentInjector, AlbumReadFragmentInjector, EducationTopicReadFragmentComponent, GrammarCheckFragmentComponent,
        JoinConditionAgreeFragmentComponent, JoinIdPwdFragmentComponent, JoinUserInfoFragmentComponent, JoinVerificationFragmentComponent, LoginFragmentInjector, MedicationArchiveListFragmentInjector, MedicationReadFragmentInjector,
        AppLinkFragmentInjector, AppVersionCheckFragmentInjector, ImageSettingFragmentInjector, ImageVideoSettingFragmentInjector, MiscSubListFragmentInjector, TranslateSelectLangFragmentInjector, TranslateSettingFragmentInjector,
        AppAlarmSettingFragmentInjector, AppPushProblemFragmentInjector, ReminderSettingFragmentInjector, ExtraServiceSettingDetailFragmentInjector, ExtraServiceSettingFragmentInjector, TeacherCheersFragmentInjector,
        NoticeArchiveListFragmentComponent, NoticeReadFragmentComponent, OpenBoardArchiveListFragmentInjector, OpenBoardReadFragmentInjector, PagerLoadingAfterPostFragmentComponent, PagerLoadingPrevPostFragmentComponent,
        ReportArchiveListFragmentComponent, ReportReadFragmentComponent, ReturnHomeReadFragmentInjector, DateSettingFragmentInjector, DeleteAccountGuideFragmentInjector, ReasonForDeleteAccountFragmentInjector,
        RollbookFragmentInjector, com.dradalia.talsaro.rollbook.qr.RollbookFragmentInjector, SimpleAttdChildDetailFragmentInjector, SimpleAttdClassDetailFragmentComponent, SimpleAttdClassListFragmentComponent, SimpleAttdNotificationSettingFragmentComponent, SimpleAttdParentFragmentComponent, SimpleAttdRollbookManageFragmentComponent, SimpleAttdSettingsFragmentInjector, SimpleAttdStatisticsInjector,
        AlarmCenterNewFragmentComponent, AlarmCenterNewMainFragmentComponent, NewsFragmentComponent,
        UrgentNoticeListComponent, UrgentNoticeReadComponent, UrgentNoticeWriteComponent,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Required by DefaultViewModelFactories.FragmentEntryPoint; Hilt asks the component for this
    // factory-factory when it builds the default ViewModelProvider.Factory for a Hilt fragment.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Takes the AlarmCenterFragment from the alarmcenter package, which is a different type from
    // the AlarmCenterNewFragment in ui.main.alarmcenter handled next.
    @Override
    public abstract void injectAlarmCenterFragment(AlarmCenterFragment fragment);

    // Takes the AlarmCenterNewFragment from ui.main.alarmcenter; its sibling main and news
    // fragments in the same package each have their own method.
    @Override
    public abstract void injectAlarmCenterNewFragment(AlarmCenterNewFragment fragment);

    @Override
    public abstract void injectAlarmCenterNewMainFragment(AlarmCenterNewMainFragment fragment);

    // Album list and album read screens are separate types from presentation.album, so each is
    // injected through its own method.
    @Override
    public abstract void injectAlbumArchiveListFragment(AlbumArchiveListFragment fragment);

    @Override
    public abstract void injectAlbumReadFragment(AlbumReadFragment fragment);

    // The three alarm-setting fragments (app alarm, push problem, reminder) come from
    // presentation.miscsub.alarmsetting and are listed apart alphabetically.
    @Override
    public abstract void injectAppAlarmSettingFragment(AppAlarmSettingFragment fragment);

    // AppLink and AppVersionCheck belong to presentation.miscsub together with the image, list and
    // translate settings further down.
    @Override
    public abstract void injectAppLinkFragment(AppLinkFragment fragment);

    @Override
    public abstract void injectAppPushProblemFragment(AppPushProblemFragment fragment);

    @Override
    public abstract void injectAppVersionCheckFragment(AppVersionCheckFragment fragment);

    // The connecting and receiving call screens both come from datacall.call.connect but are
    // distinct types with distinct methods.
    @Override
    public abstract void injectCallConnectingFragment(CallConnectingFragment fragment);

    @Override
    public abstract void injectCallReceiveFragment(CallReceiveFragment fragment);

    // DateSettingFragment comes from presentation.widget, not from the miscsub settings group.
    @Override
    public abstract void injectDateSettingFragment(DateSettingFragment fragment);

    // The debug fragment types are imported from com.dradalia.talsaro.debug, while the injector
    // interfaces implemented for them come from app.debug. Signatures in both packages must
    // therefore agree.
    @Override
    public abstract void injectDebugEtcFragment(DebugEtcFragment fragment);

    // Second of the three debug entry points; same package split as above.
    @Override
    public abstract void injectDebugEventPopupFragment(DebugEventPopupFragment fragment);

    // Last debug entry point, again pairing a com.dradalia.talsaro.debug fragment with an
    // app.debug injector.
    @Override
    public abstract void injectDebugGcmFragment(DebugGcmFragment fragment);


    // Entry for the first of the two withdrawal screens from presentation.withdrawal; the reason
    // screen is injected later.
    @Override
    public abstract void injectDeleteAccountGuideFragment(DeleteAccountGuideFragment fragment);

    // Education topic reading screen from presentation.education, with a Component-suffixed
    // interface in the implements list.
    @Override
    public abstract void injectEducationTopicReadFragment(EducationTopicReadFragment fragment);

    // Detail and list screens for extra services come from presentation.miscsub.extraservice and
    // are injected separately.
    @Override
    public abstract void injectExtraServiceSettingDetailFragment(ExtraServiceSettingDetailFragment fragment);

    @Override
    public abstract void injectExtraServiceSettingFragment(ExtraServiceSettingFragment fragment);

    // GrammarCheckFragment comes from presentation.grammar.
    @Override
    public abstract void injectGrammarCheckFragment(GrammarCheckFragment fragment);

    // Image-only and image-and-video settings are two separate fragment types in
    // presentation.miscsub.
    @Override
    public abstract void injectImageSettingFragment(ImageSettingFragment fragment);

    @Override
    public abstract void injectImageVideoSettingFragment(ImageVideoSettingFragment fragment);

    // First of the four join-flow fragments from presentation.join (condition agree, id and
    // password, user info, verification), each with its own method.
    @Override
    public abstract void injectJoinConditionAgreeFragment(JoinConditionAgreeFragment fragment);

    @Override
    public abstract void injectJoinIdPwdFragment(JoinIdPwdFragment fragment);

    @Override
    public abstract void injectJoinUserInfoFragment(JoinUserInfoFragment fragment);

    @Override
    public abstract void injectJoinVerificationFragment(JoinVerificationFragment fragment);

    // LoginFragment comes from presentation.login.
    @Override
    public abstract void injectLoginFragment(LoginFragment fragment);

    // MainDataCallFragment comes from the datacall package, apart from the call screens above.
    @Override
    public abstract void injectMainDataCallFragment(MainDataCallFragment fragment);

    // The ERP, photo mall and store main fragments come from the fragment package; only the ERP
    // one uses an Injector-suffixed interface.
    @Override
    public abstract void injectMainErpFragment(MainErpFragment fragment);

    @Override
    public abstract void injectMainPhotoMallFragment(MainPhotoMallFragment fragment);

    @Override
    public abstract void injectMainStoreFragment(MainStoreFragment fragment);

    // The parameter type is MedicationArchiveFragment while the method name says ArchiveList; a
    // caller must pass a MedicationArchiveFragment for this overload to apply.
    @Override
    public abstract void injectMedicationArchiveListFragment(MedicationArchiveFragment fragment);

    // Medication read screen from presentation.medication.
    @Override
    public abstract void injectMedicationReadFragment(MedicationReadFragment fragment);

    // MiscSubListFragment is the list screen of presentation.miscsub.
    @Override
    public abstract void injectMiscSubListFragment(MiscSubListFragment fragment);

    // The my-info change, main and password-reset screens come from the myinfo package;
    // VerificationCodeFragment from the same package is injected near the end.
    @Override
    public abstract void injectMyInfoChangeFragment(MyInfoChangeFragment fragment);

    @Override
    public abstract void injectMyInfoFragment(MyInfoFragment fragment);

    @Override
    public abstract void injectMyInfoResetPasswordFragment(MyInfoResetPasswordFragment fragment);

    // NewsFragment shares the ui.main.alarmcenter package with the two new alarm-center fragments.
    @Override
    public abstract void injectNewsFragment(NewsFragment fragment);

    // Notice list and read screens from presentation.notice use Component-suffixed interfaces.
    @Override
    public abstract void injectNoticeArchiveListFragment(NoticeArchiveListFragment fragment);

    @Override
    public abstract void injectNoticeReadFragment(NoticeReadFragment fragment);

    // Open board list and read screens come from presentation.openboard.
    @Override
    public abstract void injectOpenBoardArchiveListFragment(OpenBoardArchiveListFragment fragment);

    @Override
    public abstract void injectOpenBoardReadFragment(OpenBoardReadFragment fragment);

    // The parameter is ReadPageFragment from presentation.readviewpager, so the method name does
    // not match the type it fills; look the type up rather than the name when changing it.
    @Override
    public abstract void injectPagerLoadingAfterPostFragment(ReadPageFragment fragment);

    // Likewise the parameter is ReadPageCommentFragment from presentation.readviewpager, not a
    // type named after PagerLoadingPrevPost.
    @Override
    public abstract void injectPagerLoadingPrevPostFragment(ReadPageCommentFragment fragment);

    // Second withdrawal screen from presentation.withdrawal.
    @Override
    public abstract void injectReasonForDeleteAccountFragment(ReasonForDeleteAccountFragment fragment);

    // Reminder setting screen from presentation.miscsub.alarmsetting.
    @Override
    public abstract void injectReminderSettingFragment(ReminderSettingFragment fragment);

    // RenewedMainContentsFragment comes from the fragment package.
    @Override
    public abstract void injectRenewedMainContentsFragment(RenewedMainContentsFragment fragment);

    // Report list and read screens come from presentation.report.
    @Override
    public abstract void injectReportArchiveListFragment(ReportArchiveListFragment fragment);

    @Override
    public abstract void injectReportReadFragment(ReportReadFragment fragment);

    // ReturnHomeReadFragment comes from presentation.returnhome.
    @Override
    public abstract void injectReturnHomeReadFragment(ReturnHomeReadFragment fragment);

    // Overload for the manual-rollbook RollbookFragment (rollbook.manual). It shares its name with
    // the next method, so Java picks the overload by the argument's static type.
    @Override
    public abstract void injectRollbookFragment(RollbookFragment fragment);

    // Overload for the QR-rollbook RollbookFragment. A variable typed as the manual class resolves
    // to the method above even when the two types are confused by name.
    @Override
    public abstract void injectRollbookFragment(com.dradalia.talsaro.rollbook.qr.RollbookFragment fragment);

    // First of the simple-attendance fragments from the rollbook.simpleAttendance subpackages, one
    // method per screen.
    @Override
    public abstract void injectSimpleAttdChildDetailFragment(SimpleAttdChildDetailFragment fragment);

    @Override
    public abstract void injectSimpleAttdClassDetailFragment(SimpleAttdClassDetailFragment fragment);

    @Override
    public abstract void injectSimpleAttdClassListFragment(SimpleAttdClassListFragment fragment);

    @Override
    public abstract void injectSimpleAttdNotificationSettingFragment(SimpleAttdNotificationSettingFragment fragment);

    @Override
    public abstract void injectSimpleAttdParentFragment(SimpleAttdParentFragment fragment);

    @Override
    public abstract void injectSimpleAttdRollbookManageFragment(SimpleAttdRollbookManageFragment fragment);

    // Settings and statistics use Injector-suffixed interfaces, unlike the Component-suffixed
    // simple-attendance screens before them.
    @Override
    public abstract void injectSimpleAttdSettingsFragment(SimpleAttdSettingsFragment fragment);

    @Override
    public abstract void injectSimpleAttdStatisticsFragment(SimpleAttdStatisticsFragment fragment);

    // TeacherCheersFragment comes from presentation.miscsub.teachercheers.
    @Override
    public abstract void injectTeacherCheersFragment(TeacherCheersFragment fragment);

    // Translate language selection and translate settings are two fragment types from
    // presentation.miscsub.
    @Override
    public abstract void injectTranslateSelectLangFragment(TranslateSelectLangFragment fragment);

    @Override
    public abstract void injectTranslateSettingFragment(TranslateSettingFragment fragment);

    // The urgent notice list, read and write fragments come from the urgentnotice package. Their
    // interfaces drop the Fragment word (UrgentNoticeListComponent and so on).
    @Override
    public abstract void injectUrgentNoticeListFragment(UrgentNoticeListFragment fragment);

    @Override
    public abstract void injectUrgentNoticeReadFragment(UrgentNoticeReadFragment fragment);

    @Override
    public abstract void injectUrgentNoticeWriteFragment(UrgentNoticeWriteFragment fragment);

    // VerificationCodeFragment comes from the myinfo package.
    @Override
    public abstract void injectVerificationCodeFragment(VerificationCodeFragment fragment);

    // Required by ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. The returned
    // builder creates the component for views attached to this fragment, so those views can reach
    // this fragment's bindings.
    @Override
    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Builder contract: the fragment must be bound through fragment(...) before build(). The value
    // build() returns is the dagger.hilt.android.components.FragmentComponent component that this class implements.
    interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Overrides the base builder's build() with the narrower FragmentComponent return type, so
         * callers get the typed component without a cast.
         */
        @Override
        dagger.hilt.android.components.FragmentComponent build();

        /**
         * Returns the base builder type, so a chained build() after this call resolves to the base
         * declaration rather than the narrowed one above.
         */
        @Override
        dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
}
