/*
 * Fills four fields of an AdminTeacherActivity, the teacher, center, invite and employment
 * repositories, as a Dagger MembersInjector. The constructor keeps one raw provider per field.
 * injectMembers reads each provider once, casts the value to the field's type and passes it to a
 * static setter that writes the field with no checks. The setters can also be used alone to set
 * one field.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import dagger.MembersInjector;

import repository.CenterApi;
import repository.EmploymentApi;
import repository.InviteRepository;
import repository.TeacherApi;

import javax.inject.Provider;

public final class AdminTeacherMembersInjector implements MembersInjector {
  private final Provider teacherRepositoryProvider;

  private final Provider centerRepositoryProvider;

  private final Provider inviteRepositoryProvider;

  private final Provider employmentRepositoryProvider;

  public AdminTeacherMembersInjector(Provider teacherRepositoryProvider,
      Provider centerRepositoryProvider,
      Provider inviteRepositoryProvider,
      Provider employmentRepositoryProvider) {
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.centerRepositoryProvider = centerRepositoryProvider;
    this.inviteRepositoryProvider = inviteRepositoryProvider;
    this.employmentRepositoryProvider = employmentRepositoryProvider;
  }

  /**
   * All four parameters are raw Providers, so the argument order is not checked by type. A swapped
   * pair only surfaces as a ClassCastException when injectMembers runs.
   */
  public static MembersInjector create(
      Provider teacherRepositoryProvider,
      Provider centerRepositoryProvider,
      Provider inviteRepositoryProvider,
      Provider employmentRepositoryProvider) {
    return new AdminTeacherMembersInjector(teacherRepositoryProvider, centerRepositoryProvider, inviteRepositoryProvider, employmentRepositoryProvider);
  }

  public static void injectCenterRepository(AdminTeacherActivity instance,
      CenterApi centerRepository) {
    instance.centerRepository = centerRepository;
  }

  public static void injectEmploymentRepository(AdminTeacherActivity instance,
      EmploymentApi employmentRepository) {
    instance.employmentRepository = employmentRepository;
  }

  public static void injectInviteRepository(AdminTeacherActivity instance,
      InviteRepository inviteRepository) {
    instance.inviteRepository = inviteRepository;
  }

  public static void injectTeacherRepository(AdminTeacherActivity instance,
      TeacherApi teacherRepository) {
    instance.teacherRepository = teacherRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casting here makes any object that is not an AdminTeacherActivity fail with
    // ClassCastException.
    injectMembers((AdminTeacherActivity) instance);
  }

  /**
   * The order is teacher, center, invite, employment. Fields after a throwing get keep their
   * earlier values.
   */
  public void injectMembers(AdminTeacherActivity instance) {
    injectTeacherRepository(instance, (TeacherApi) teacherRepositoryProvider.get());
    injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
    injectInviteRepository(instance, (InviteRepository) inviteRepositoryProvider.get());
    injectEmploymentRepository(instance, (EmploymentApi) employmentRepositoryProvider.get());
  }
}
