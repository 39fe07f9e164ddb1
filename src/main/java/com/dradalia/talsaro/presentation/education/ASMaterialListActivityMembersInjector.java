/*
 * Sets ASMaterialListActivity's afterSchoolRepository field. injectMembers asks the provider for a
 * repository on every call and hands it to the static injectAfterSchoolRepository. That method
 * does only the field write, so it can also be called directly by code that already holds an
 * instance.
 */
package com.dradalia.talsaro.presentation.education;

import dagger.MembersInjector;

import repository.AfterSchoolRepository;

import javax.inject.Provider;

public final class ASMaterialListActivityMembersInjector implements MembersInjector<ASMaterialListActivity> {
  private final Provider<AfterSchoolRepository> afterSchoolRepositoryProvider;

  public ASMaterialListActivityMembersInjector(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider) {
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
  }

  public static MembersInjector<ASMaterialListActivity> create(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider) {
    return new ASMaterialListActivityMembersInjector(afterSchoolRepositoryProvider);
  }

  @Override
  public void injectMembers(ASMaterialListActivity instance) {
    // The provided value is not null-checked here and is stored as it comes back from get().
    injectAfterSchoolRepository(instance, afterSchoolRepositoryProvider.get());
  }

  public static void injectAfterSchoolRepository(ASMaterialListActivity instance,
      AfterSchoolRepository afterSchoolRepository) {
    instance.afterSchoolRepository = afterSchoolRepository;
  }
}
