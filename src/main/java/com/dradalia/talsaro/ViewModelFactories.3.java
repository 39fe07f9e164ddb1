package com.dradalia.talsaro;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;
import com.dradalia.talsaro.folder.select.FolderSelectViewModel;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel;
import com.dradalia.talsaro.meal.MealListViewModel;
import com.dradalia.talsaro.presentation.core.BaseViewModel_MembersInjector;
import com.dradalia.talsaro.presentation.entry.EntryViewModel;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel;
import com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel;
import com.dradalia.talsaro.presentation.invite.InviteFamilyViewModel;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel;
import com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel;
import com.dradalia.talsaro.presentation.join.JoinUserInfoViewModel;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel;
import com.dradalia.talsaro.presentation.login.LoginViewModel;
import com.dradalia.talsaro.presentation.meal.MealReadViewModel;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookMainViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel;

/**
 * Outer holder for the view-model component. It has no members of its own here and only scopes the
 * nested ViewModelCImpl.
 */
public abstract class ViewModelFactories {
  /**
   * Per-component holder for the view-model providers and member injectors. Every error handler it
   * injects is taken from singletonComponent, so all view models built here share that one source.
   */
  private static final class ViewModelCImpl extends ViewModelCImplBase {

    /**
     * The provider fields are declared out of numeric order. The number in each name identifies
     * the field, so do not rely on field order when adding or matching providers.
     */
    private javax.inject.Provider provider23;

    private javax.inject.Provider provider60;

    private javax.inject.Provider provider25;

    private javax.inject.Provider provider64;

    private javax.inject.Provider provider1;

    private javax.inject.Provider provider68;

    private javax.inject.Provider provider36;

    private javax.inject.Provider provider35;

    private javax.inject.Provider provider39;

    private javax.inject.Provider provider41;

    private javax.inject.Provider provider2;

    private javax.inject.Provider provider3;

    private javax.inject.Provider provider44;

    private javax.inject.Provider provider4;

    private javax.inject.Provider provider5;

    private javax.inject.Provider provider6;

    private javax.inject.Provider provider7;

    private javax.inject.Provider provider8;

    private javax.inject.Provider provider9;

    private javax.inject.Provider provider10;

    private javax.inject.Provider provider11;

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

    private javax.inject.Provider provider47;

    private javax.inject.Provider provider50;

    private javax.inject.Provider provider24;

    private javax.inject.Provider provider26;

    private javax.inject.Provider provider27;

    private javax.inject.Provider provider28;

    private javax.inject.Provider provider29;

    private javax.inject.Provider provider30;

    private javax.inject.Provider provider31;

    private javax.inject.Provider provider49;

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

    private javax.inject.Provider provider54;

    private javax.inject.Provider provider55;

    private javax.inject.Provider provider56;

    private javax.inject.Provider provider57;

    private javax.inject.Provider provider58;

    private javax.inject.Provider provider59;

    private javax.inject.Provider provider61;

    private javax.inject.Provider provider62;

    private javax.inject.Provider provider63;

    private javax.inject.Provider provider65;

    private javax.inject.Provider provider66;

    private javax.inject.Provider provider67;

    /**
     * Final and needed by every inject method below. If this is null, each injection fails with a
     * NullPointerException when it reaches kApiErrorProvider.
     */
    private final AppComponentImpl singletonComponent;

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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      // Returns the argument itself, not a copy, so the caller keeps working with the object it
      // passed in.
      return instance;
    }

    /**
     * Same single step as the other injectors: only the error handler is set, and no other member
     * is touched.
     */
    private RollbookStatsViewModel injectRollbookStatsViewModel(RollbookStatsViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private RollbookTimeSettingViewModel injectRollbookTimeSettingViewModel(RollbookTimeSettingViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
     * BaseViewModel_MembersInjector, not here.
     */
    private InviteFamilyViewModel injectInviteFamilyViewModel(InviteFamilyViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private SearchNoticeViewModel injectSearchNoticeViewModel(SearchNoticeViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private SimpleAttdChildDetailViewModel injectSimpleAttdChildDetailViewModel(SimpleAttdChildDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private SimpleAttdClassDetailViewModel injectSimpleAttdClassDetailViewModel(SimpleAttdClassDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private SimpleAttdClassListViewModel injectSimpleAttdClassListViewModel(SimpleAttdClassListViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private SimpleAttdNotificationSettingViewModel injectSimpleAttdNotificationSettingViewModel(SimpleAttdNotificationSettingViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private SimpleAttdParentViewModel injectSimpleAttdParentViewModel(SimpleAttdParentViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private SimpleAttdRollbookManageViewModel injectSimpleAttdRollbookManageViewModel(SimpleAttdRollbookManageViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private SimpleAttdSettingViewModel injectSimpleAttdSettingViewModel(SimpleAttdSettingViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private SimpleAttdSettingsViewModel injectSimpleAttdSettingsViewModel(SimpleAttdSettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    private SimpleAttdStatisticsViewModel injectSimpleAttdStatisticsViewModel(SimpleAttdStatisticsViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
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
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }

    /**
     * Last injector in the class. Like the rest, it sets exactly one member and returns the
     * instance it received.
     */
    private TeacherCheersViewModel injectTeacherCheersViewModel(TeacherCheersViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorHandler(instance, AppComponentImpl.kApiErrorProvider(singletonComponent).get());
      return instance;
    }
  }
}
