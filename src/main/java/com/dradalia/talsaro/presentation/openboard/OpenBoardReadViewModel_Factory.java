/*
 * Builds OpenBoardReadViewModel instances for Dagger. Only the OpenBoardApi goes through the
 * constructor. The other six dependencies are set afterwards through the members injectors of
 * BaseViewModel and ReadViewPagerBaseViewModel, so an instance is fully populated only once get()
 * returns. Each get() creates a new view model and calls every provider exactly once.
 */
package com.dradalia.talsaro.presentation.openboard;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.preferences.PreferenceStore;
import repository.OpenBoardApi;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;

public final class OpenBoardReadViewModel_Factory implements Factory<OpenBoardReadViewModel> {
  /**
   * One provider per dependency is stored so that each get() pulls values at that moment rather
   * than capturing them at construction.
   */
  private final Provider<OpenBoardApi> openBoardRepositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceStore> prefProvider;

  private final Provider<ScheduledArchiveApi> scheduledRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TranslateRepository> translateRepositoryProvider;

  public OpenBoardReadViewModel_Factory(Provider<OpenBoardApi> openBoardRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceStore> prefProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    this.openBoardRepositoryProvider = openBoardRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefProvider = prefProvider;
    this.scheduledRepositoryProvider = scheduledRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
  }

  @Override
  public OpenBoardReadViewModel get() {
    // The constructor receives only the OpenBoardApi. Until the injector calls below run, the
    // remaining fields are unset, so the constructor cannot rely on them.
    OpenBoardReadViewModel instance = newInstance(openBoardRepositoryProvider.get());
    // The BaseViewModel error handler is set first, then the five ReadViewPagerBaseViewModel
    // fields in a fixed order. If any provider throws, the fields after it stay unset and no
    // instance is returned.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, prefProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, scheduledRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, translateRepositoryProvider.get());
    return instance;
  }

  /**
   * Does the same as calling the constructor, building a new factory on each call rather than
   * caching one.
   */
  public static OpenBoardReadViewModel_Factory create(
      Provider<OpenBoardApi> openBoardRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceStore> prefProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    return new OpenBoardReadViewModel_Factory(openBoardRepositoryProvider, errorHandlerProvider, savedStateHandleProvider, prefProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider);
  }

  /**
   * Creates the view model with only its constructor dependency and injects nothing else. Callers
   * using it directly must set the remaining six fields themselves.
   */
  public static OpenBoardReadViewModel newInstance(OpenBoardApi openBoardRepository) {
    return new OpenBoardReadViewModel(openBoardRepository);
  }
}
