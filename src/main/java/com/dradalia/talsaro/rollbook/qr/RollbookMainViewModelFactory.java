/*
 * Creates RollbookMainViewModel instances from eleven providers. get asks ten of them for values
 * in field order, passes those values to the ten-argument constructor through newInstance, then
 * sets the KApiErrorHandler on the new instance through BaseViewModelMembersInjector. create and
 * the public constructor take the same eleven providers in the same order. Each get call builds a
 * new view model.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase;
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.network.api.LoginUseCase;

import app.preferences.PreferenceStore;

import repository.AttendanceApi;
import repository.ChildApi;
import repository.ClassApi;
import repository.EnrollmentApi;
import repository.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RollbookMainViewModelFactory implements Factory<RollbookMainViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  /**
   * Supplies the CenterSupportSystemUseCase, the constructor's second argument after the
   * SavedStateHandle.
   */
  private final Provider<CenterSupportSystemUseCase> centerSupportUseCaseProvider;

  private final Provider<AttendanceNotificationSettingUseCase> notificationSettingUseCaseProvider;

  /**
   * Supplies a ChildApi, the fourth constructor argument.
   */
  private final Provider<ChildApi> classUseCaseProvider;

  /**
   * Supplies a ClassApi, the fifth constructor argument.
   */
  private final Provider<ClassApi> memberUseCaseProvider;

  /**
   * Supplies an EnrollmentApi, the sixth argument.
   */
  private final Provider<EnrollmentApi> schoolUseCaseProvider;

  private final Provider<AttendanceApi> attendanceRepositoryProvider;

  /**
   * Supplies a LoginUseCase, the eighth argument.
   */
  private final Provider<LoginUseCase> settingsRepositoryProvider;

  /**
   * Supplies a PreferenceStore, the ninth argument.
   */
  private final Provider<PreferenceStore> analyticsProvider;

  /**
   * Supplies a UserRepository, the tenth and last constructor argument.
   */
  private final Provider<UserRepository> calendarProvider;

  /**
   * Not passed to the constructor; used only after construction, to set the error handler.
   */
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public RollbookMainViewModelFactory(Provider<SavedStateHandle> savedStateProvider,
      Provider<CenterSupportSystemUseCase> centerSupportUseCaseProvider,
      Provider<AttendanceNotificationSettingUseCase> notificationSettingUseCaseProvider,
      Provider<ChildApi> classUseCaseProvider, Provider<ClassApi> memberUseCaseProvider,
      Provider<EnrollmentApi> schoolUseCaseProvider,
      Provider<AttendanceApi> attendanceRepositoryProvider,
      Provider<LoginUseCase> settingsRepositoryProvider,
      Provider<PreferenceStore> analyticsProvider, Provider<UserRepository> calendarProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    // Each provider is stored as given; none is called until get runs.
    this.savedStateProvider = savedStateProvider;
    this.centerSupportUseCaseProvider = centerSupportUseCaseProvider;
    this.notificationSettingUseCaseProvider = notificationSettingUseCaseProvider;
    this.classUseCaseProvider = classUseCaseProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
    this.schoolUseCaseProvider = schoolUseCaseProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.calendarProvider = calendarProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RollbookMainViewModel get() {
    // Providers are called in argument order, one get each, so a provider with side effects sees
    // that sequence. All ten types differ, so a swapped argument fails to compile.
    RollbookMainViewModel instance = newInstance(savedStateProvider.get(), centerSupportUseCaseProvider.get(), notificationSettingUseCaseProvider.get(), classUseCaseProvider.get(), memberUseCaseProvider.get(), schoolUseCaseProvider.get(), attendanceRepositoryProvider.get(), settingsRepositoryProvider.get(), analyticsProvider.get(), calendarProvider.get());
    // The error handler goes in after construction, so the view model's constructor cannot rely on
    // it being set.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order.
   */
  public static RollbookMainViewModelFactory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<CenterSupportSystemUseCase> centerSupportUseCaseProvider,
      Provider<AttendanceNotificationSettingUseCase> notificationSettingUseCaseProvider,
      Provider<ChildApi> classUseCaseProvider, Provider<ClassApi> memberUseCaseProvider,
      Provider<EnrollmentApi> schoolUseCaseProvider,
      Provider<AttendanceApi> attendanceRepositoryProvider,
      Provider<LoginUseCase> settingsRepositoryProvider,
      Provider<PreferenceStore> analyticsProvider, Provider<UserRepository> calendarProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new RollbookMainViewModelFactory(savedStateProvider, centerSupportUseCaseProvider, notificationSettingUseCaseProvider, classUseCaseProvider, memberUseCaseProvider, schoolUseCaseProvider, attendanceRepositoryProvider, settingsRepositoryProvider, analyticsProvider, calendarProvider, errorHandlerProvider);
  }

  /**
   * Builds a view model from ready values without providers; unlike get, it does not set the error
   * handler.
   */
  public static RollbookMainViewModel newInstance(SavedStateHandle savedState,
      CenterSupportSystemUseCase centerSupportUseCase,
      AttendanceNotificationSettingUseCase notificationSettingUseCase, ChildApi classUseCase,
      ClassApi memberUseCase, EnrollmentApi schoolUseCase, AttendanceApi attendanceRepository,
      LoginUseCase settingsRepository, PreferenceStore analytics, UserRepository calendar) {
    return new RollbookMainViewModel(savedState, centerSupportUseCase, notificationSettingUseCase, classUseCase, memberUseCase, schoolUseCase, attendanceRepository, settingsRepository, analytics, calendar);
  }
}
