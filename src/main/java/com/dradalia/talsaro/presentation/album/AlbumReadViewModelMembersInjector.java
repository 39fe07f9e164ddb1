/*
 * Dagger members injector that fills the injected fields of an AlbumReadViewModel that already
 * exists. It captures seven providers at construction, and injectMembers takes one value from
 * each. It assigns the base view model's error handler first, then the read-pager base class's
 * five fields through that class's static setters, then the album view model's enrollment field.
 * AlbumReadViewModelFactory runs the same sequence right after calling the constructor.
 */
package com.dradalia.talsaro.presentation.album;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;

import app.preferences.PreferenceStore;

import dagger.MembersInjector;

import repository.EnrollmentApi;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;

import javax.inject.Provider;

/**
 * Typed as MembersInjector<AlbumReadViewModel>, so injectMembers receives the view model directly
 * with no cast from Object.
 */
public final class AlbumReadViewModelMembersInjector implements MembersInjector<AlbumReadViewModel> {
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ScheduledArchiveApi> scheduledArchiveApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TranslateRepository> translateRepositoryProvider;

  private final Provider<EnrollmentApi> enrollmentApiProvider;

  /**
   * There is no album API provider here, because that dependency reaches the view model through
   * its constructor rather than a field.
   */
  public AlbumReadViewModelMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ScheduledArchiveApi> scheduledArchiveApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider,
      Provider<EnrollmentApi> enrollmentApiProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.scheduledArchiveApiProvider = scheduledArchiveApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
    this.enrollmentApiProvider = enrollmentApiProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector through its interface type.
   */
  public static MembersInjector<AlbumReadViewModel> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ScheduledArchiveApi> scheduledArchiveApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider,
      Provider<EnrollmentApi> enrollmentApiProvider) {
    return new AlbumReadViewModelMembersInjector(errorHandlerProvider, savedStateHandleProvider, preferenceStoreProvider, scheduledArchiveApiProvider, userRepositoryProvider, translateRepositoryProvider, enrollmentApiProvider);
  }

  @Override
  public void injectMembers(AlbumReadViewModel instance) {
    // Inherited fields are filled first, the base view model's and then the read-pager base
    // class's, before the subclass field.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, preferenceStoreProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, scheduledArchiveApiProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, translateRepositoryProvider.get());
    // Each injectMembers call asks every provider again rather than reusing earlier values.
    injectEnrollmentRepository(instance, enrollmentApiProvider.get());
  }

  /**
   * Writes the field directly and replaces any earlier value; a null argument is stored as it is.
   */
  public static void injectEnrollmentRepository(AlbumReadViewModel instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }
}
