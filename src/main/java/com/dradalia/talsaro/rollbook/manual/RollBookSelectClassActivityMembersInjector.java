/*
 * Gives a RollBookSelectClassActivity its ClassApi field from one Provider: injectMembers calls
 * get once, casts the result, and passes it to the static setter.
 */
package com.dradalia.talsaro.rollbook.manual;

import dagger.MembersInjector;

import repository.ClassApi;

import javax.inject.Provider;
public final class RollBookSelectClassActivityMembersInjector implements MembersInjector {
  private final Provider classRepositoryProvider;

  public RollBookSelectClassActivityMembersInjector(Provider classRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
  }

  public static MembersInjector create(Provider classRepositoryProvider) {
    return new RollBookSelectClassActivityMembersInjector(classRepositoryProvider);
  }

  /**
   * Casting entry point; an argument of any other type throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((RollBookSelectClassActivity) instance);
  }

  public void injectMembers(RollBookSelectClassActivity instance) {
    injectClassRepository(instance, (ClassApi) classRepositoryProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so it must stay package-visible.
   */
  public static void injectClassRepository(RollBookSelectClassActivity instance,
      ClassApi classRepository) {
    instance.classRepository = classRepository;
  }
}
