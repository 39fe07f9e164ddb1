/*
 * Fills seven dependency fields of a RollBookMainActivity from Providers handed in at
 * construction. Either the constructor or the create factory stores the Providers. injectMembers
 * then calls each Provider's get once and casts the result to the expected use case or Api type.
 * It passes that value to a matching static setter, which assigns the activity's field directly.
 * Because the Providers are raw, a wrong binding shows up only as a ClassCastException at
 * injection time.
 */
package com.dradalia.talsaro.rollbook.manual;

import com.dradalia.talsaro.autoattd.AttendanceNotificationSettingUseCase;
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase;

import app.network.api.LoginUseCase;

import dagger.MembersInjector;

import repository.AttendanceApi;
import repository.ChildApi;
import repository.ClassApi;
import repository.EnrollmentApi;

import javax.inject.Provider;
public final class RollBookMainActivityMembersInjector implements MembersInjector {
  /**
   * Raw Providers, one per injected field; each get() result is cast in injectMembers, so the
   * bound type must match that cast.
   */
  private final Provider centerSupportSystemUseCaseProvider;

  private final Provider attendanceNotificationSettingUseCaseProvider;

  private final Provider childRepositoryProvider;

  private final Provider classRepositoryProvider;

  private final Provider enrollmentRepositoryProvider;

  private final Provider attendanceRepositoryProvider;

  private final Provider loginUseCaseProvider;

  public RollBookMainActivityMembersInjector(Provider centerSupportSystemUseCaseProvider,
      Provider attendanceNotificationSettingUseCaseProvider,
      Provider childRepositoryProvider, Provider classRepositoryProvider,
      Provider enrollmentRepositoryProvider, Provider attendanceRepositoryProvider,
      Provider loginUseCaseProvider) {
    this.centerSupportSystemUseCaseProvider = centerSupportSystemUseCaseProvider;
    this.attendanceNotificationSettingUseCaseProvider = attendanceNotificationSettingUseCaseProvider;
    this.childRepositoryProvider = childRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  /**
   * Equivalent to the constructor. The argument order must match the constructor's because all
   * seven parameters share the raw Provider type, so a swap compiles but fails at the casts.
   */
  public static MembersInjector create(Provider centerSupportSystemUseCaseProvider,
      Provider attendanceNotificationSettingUseCaseProvider,
      Provider childRepositoryProvider, Provider classRepositoryProvider,
      Provider enrollmentRepositoryProvider, Provider attendanceRepositoryProvider,
      Provider loginUseCaseProvider) {
    return new RollBookMainActivityMembersInjector(centerSupportSystemUseCaseProvider, attendanceNotificationSettingUseCaseProvider, childRepositoryProvider, classRepositoryProvider, enrollmentRepositoryProvider, attendanceRepositoryProvider, loginUseCaseProvider);
  }

  /**
   * Bridges the raw Dagger MembersInjector interface; any instance that is not a
   * RollBookMainActivity throws ClassCastException here.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((RollBookMainActivity) instance);
  }

  /**
   * Resolves the Providers in field order, one get() per field per call, so a second call fetches
   * again and overwrites all seven fields. If a get() throws, the fields already set stay set and
   * the rest keep their old values.
   */
  public void injectMembers(RollBookMainActivity instance) {
    injectCenterSupportSystemUseCase(instance, (CenterSupportSystemUseCase) centerSupportSystemUseCaseProvider.get());
    injectAttendanceNotificationSettingUseCase(instance, (AttendanceNotificationSettingUseCase) attendanceNotificationSettingUseCaseProvider.get());
    injectChildRepository(instance, (ChildApi) childRepositoryProvider.get());
    injectClassRepository(instance, (ClassApi) classRepositoryProvider.get());
    injectEnrollmentRepository(instance, (EnrollmentApi) enrollmentRepositoryProvider.get());
    injectAttendanceRepository(instance, (AttendanceApi) attendanceRepositoryProvider.get());
    injectLoginUseCase(instance, (LoginUseCase) loginUseCaseProvider.get());
  }

  /**
   * Each setter writes the activity field directly, so these fields must stay non-private and
   * visible to this package; a null argument is stored as is.
   */
  public static void injectCenterSupportSystemUseCase(RollBookMainActivity instance,
      CenterSupportSystemUseCase centerSupportSystemUseCase) {
    instance.centerSupportSystemUseCase = centerSupportSystemUseCase;
  }

  public static void injectAttendanceNotificationSettingUseCase(RollBookMainActivity instance,
      AttendanceNotificationSettingUseCase attendanceNotificationSettingUseCase) {
    instance.attendanceNotificationSettingUseCase = attendanceNotificationSettingUseCase;
  }

  public static void injectChildRepository(RollBookMainActivity instance,
      ChildApi childRepository) {
    instance.childRepository = childRepository;
  }

  public static void injectClassRepository(RollBookMainActivity instance,
      ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectEnrollmentRepository(RollBookMainActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  public static void injectAttendanceRepository(RollBookMainActivity instance,
      AttendanceApi attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectLoginUseCase(RollBookMainActivity instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }
}
