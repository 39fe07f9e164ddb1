/*
 * Sets six members on a ReadViewPagerBaseViewModel that already exists. The error handler goes
 * through the shared base injector, and the other five are assigned directly to the view model's
 * fields. Each injectMembers call reads every provider again, so calling it twice replaces all six
 * members with fresh results. The static per-field setters let other code set one member without
 * building this injector. They assign whatever value they get, null included, and their direct
 * assignments need the target fields to be visible from this package.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.preferences.PreferenceStore;
import dagger.MembersInjector;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;
import javax.inject.Provider;

public final class ReadViewPagerBaseViewModelMembersInjector implements MembersInjector<ReadViewPagerBaseViewModel> {
  /**
   * Only this provider's value goes through BaseViewModelMembersInjector; the other five go
   * through the setters below.
   */
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceStore> prefProvider;

  private final Provider<ScheduledArchiveApi> scheduledRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TranslateRepository> translateRepositoryProvider;

  public ReadViewPagerBaseViewModelMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PreferenceStore> prefProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefProvider = prefProvider;
    this.scheduledRepositoryProvider = scheduledRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
  }

  /**
   * Static entry that returns the injector typed as MembersInjector, with arguments in constructor
   * order.
   */
  public static MembersInjector<ReadViewPagerBaseViewModel> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PreferenceStore> prefProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    return new ReadViewPagerBaseViewModelMembersInjector(errorHandlerProvider, savedStateHandleProvider, prefProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider);
  }

  @Override
  public void injectMembers(ReadViewPagerBaseViewModel instance) {
    // The error handler is set first, then the fields in the order the providers are declared.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectSavedStateHandle(instance, savedStateHandleProvider.get());
    injectPref(instance, prefProvider.get());
    injectScheduledRepository(instance, scheduledRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTranslateRepository(instance, translateRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no checks; a later call overwrites the earlier handle.
   */
  public static void injectSavedStateHandle(ReadViewPagerBaseViewModel instance,
      SavedStateHandle savedStateHandle) {
    instance.savedStateHandle = savedStateHandle;
  }

  /**
   * Stores the preference store as given, null included.
   */
  public static void injectPref(ReadViewPagerBaseViewModel instance, PreferenceStore pref) {
    instance.pref = pref;
  }

  /**
   * Assigns the scheduled-archive repository directly to the view model.
   */
  public static void injectScheduledRepository(ReadViewPagerBaseViewModel instance,
      ScheduledArchiveApi scheduledRepository) {
    instance.scheduledRepository = scheduledRepository;
  }

  /**
   * Assigns the user repository directly, replacing any earlier value.
   */
  public static void injectUserRepository(ReadViewPagerBaseViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Assigns the translation repository; last of the five direct fields.
   */
  public static void injectTranslateRepository(ReadViewPagerBaseViewModel instance,
      TranslateRepository translateRepository) {
    instance.translateRepository = translateRepository;
  }
}
