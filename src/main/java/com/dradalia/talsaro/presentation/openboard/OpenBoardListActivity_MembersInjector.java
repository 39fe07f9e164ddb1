/*
 * Sets two repository fields, ClassApi and OpenBoardApi, on an existing OpenBoardListActivity. The
 * constructor stores one Provider per field. injectMembers asks each provider for a value and
 * passes it to a static setter that assigns the field directly, so both fields must be visible
 * within this package. Each static setter can also be called on its own to set a single field.
 */
package com.dradalia.talsaro.presentation.openboard;

import dagger.MembersInjector;
import javax.inject.Provider;
import repository.ClassApi;
import repository.OpenBoardApi;

public final class OpenBoardListActivity_MembersInjector implements MembersInjector<OpenBoardListActivity> {
  private final Provider<ClassApi> classRepositoryProvider;

  private final Provider<OpenBoardApi> openBoardRepositoryProvider;

  public OpenBoardListActivity_MembersInjector(Provider<ClassApi> classRepositoryProvider,
      Provider<OpenBoardApi> openBoardRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.openBoardRepositoryProvider = openBoardRepositoryProvider;
  }

  public static MembersInjector<OpenBoardListActivity> create(
      Provider<ClassApi> classRepositoryProvider,
      Provider<OpenBoardApi> openBoardRepositoryProvider) {
    return new OpenBoardListActivity_MembersInjector(classRepositoryProvider, openBoardRepositoryProvider);
  }

  @Override
  public void injectMembers(OpenBoardListActivity instance) {
    // The class repository is set first and the open-board repository second. If the first
    // provider throws, the second field is left unset.
    injectClassRepository(instance, classRepositoryProvider.get());
    injectOpenBoardRepository(instance, openBoardRepositoryProvider.get());
  }

  public static void injectClassRepository(OpenBoardListActivity instance,
      ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectOpenBoardRepository(OpenBoardListActivity instance,
      OpenBoardApi openBoardRepository) {
    instance.openBoardRepository = openBoardRepository;
  }
}
