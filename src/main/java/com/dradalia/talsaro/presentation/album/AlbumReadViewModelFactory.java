/*
 * Dagger factory that builds AlbumReadViewModel instances. It captures eight providers at
 * construction. Each get() call passes the album API to the constructor. It then sets the base
 * view model's error handler, the read-pager base class's five fields and finally the album view
 * model's own enrollment field. The sequence matches AlbumReadViewModelMembersInjector step for
 * step, and the last step reuses that injector's static enrollment setter.
 */
package com.dradalia.talsaro.presentation.album;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;

import app.preferences.PreferenceStore;

import repository.AlbumApi;
import repository.EnrollmentApi;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AlbumReadViewModelFactory implements Factory {
  /**
   * Only this provider feeds the constructor; the other seven feed field setters after the object
   * exists.
   */
  private final Provider<AlbumApi> albumApiProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ScheduledArchiveApi> scheduledArchiveApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TranslateRepository> translateRepositoryProvider;

  private final Provider<EnrollmentApi> enrollmentApiProvider;

  public AlbumReadViewModelFactory(Provider<AlbumApi> albumApiProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ScheduledArchiveApi> scheduledArchiveApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider,
      Provider<EnrollmentApi> enrollmentApiProvider) {
    this.albumApiProvider = albumApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.scheduledArchiveApiProvider = scheduledArchiveApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
    this.enrollmentApiProvider = enrollmentApiProvider;
  }

  public static AlbumReadViewModelFactory create(Provider<AlbumApi> albumApiProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ScheduledArchiveApi> scheduledArchiveApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider,
      Provider<EnrollmentApi> enrollmentApiProvider) {
    return new AlbumReadViewModelFactory(albumApiProvider, errorHandlerProvider, savedStateHandleProvider, preferenceStoreProvider, scheduledArchiveApiProvider, userRepositoryProvider, translateRepositoryProvider, enrollmentApiProvider);
  }

  /**
   * Builds the view model from the album API alone, so an instance made this way has none of its
   * injected fields set yet.
   */
  public static AlbumReadViewModel newInstance(AlbumApi albumApi) {
    return new AlbumReadViewModel(albumApi);
  }

  @Override
  public AlbumReadViewModel get() {
    // Construction must come first because every setter below needs an existing instance. Each
    // get() returns a fresh view model and calls every provider once.
    AlbumReadViewModel instance = newInstance(albumApiProvider.get());
    // The error handler belongs to the base view model and is set through that class's own
    // injector.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // These five fields belong to the read-pager base class: saved state, preferences, scheduled
    // archive, user and translate, set in that order.
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, preferenceStoreProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, scheduledArchiveApiProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, translateRepositoryProvider.get());
    // The subclass's own field is set last, after all inherited fields.
    AlbumReadViewModelMembersInjector.injectEnrollmentRepository(instance, enrollmentApiProvider.get());
    // All eight dependencies are assigned by the time the instance is returned.
    return instance;
  }
}
