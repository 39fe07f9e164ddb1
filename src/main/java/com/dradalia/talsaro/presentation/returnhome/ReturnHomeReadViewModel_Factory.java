/*
 * Builds ReturnHomeReadViewModel instances for Dagger. Only the return-home repository goes to the
 * constructor. get then fills the other six dependencies by member injection: the error handler
 * through the base view model injector, and saved state, preferences, scheduled archive, user and
 * translate repositories through the view-pager base injector. create and the constructor just
 * store the seven providers; nothing is resolved until get.
 */
package com.dradalia.talsaro.presentation.returnhome;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;
import app.preferences.PreferenceStore;
import repository.ReturnHomeApi;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReturnHomeReadViewModel_Factory implements Factory<ReturnHomeReadViewModel> {
  /**
   * There is one provider per dependency; only this one feeds the constructor, and the others feed
   * injected fields.
   */
  private final Provider<ReturnHomeApi> returnHomeRepositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceStore> prefProvider;

  private final Provider<ScheduledArchiveApi> scheduledRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TranslateRepository> translateRepositoryProvider;

  public ReturnHomeReadViewModel_Factory(Provider<ReturnHomeApi> returnHomeRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PreferenceStore> prefProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    this.returnHomeRepositoryProvider = returnHomeRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefProvider = prefProvider;
    this.scheduledRepositoryProvider = scheduledRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
  }

  /**
   * Each call builds a new view model and reads every provider again, so two calls share only what
   * the providers themselves share.
   */
  @Override
  public ReturnHomeReadViewModel get() {
    // The object is constructed first so the field setters below have a target; until they finish,
    // the inherited fields are unset.
    ReturnHomeReadViewModel instance = newInstance(returnHomeRepositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, prefProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, scheduledRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, translateRepositoryProvider.get());
    return instance;
  }

  public static ReturnHomeReadViewModel_Factory create(
      Provider<ReturnHomeApi> returnHomeRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PreferenceStore> prefProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    return new ReturnHomeReadViewModel_Factory(returnHomeRepositoryProvider, errorHandlerProvider, savedStateHandleProvider, prefProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider);
  }

  /**
   * Callers with a ready repository can construct the view model without providers, but the
   * inherited fields are then left for them to set.
   */
  public static ReturnHomeReadViewModel newInstance(ReturnHomeApi returnHomeRepository) {
    return new ReturnHomeReadViewModel(returnHomeRepository);
  }
}
