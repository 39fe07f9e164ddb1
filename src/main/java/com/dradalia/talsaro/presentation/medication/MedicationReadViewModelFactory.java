/*
 * Builds MedicationReadViewModel for Dagger. get constructs the view model with only a
 * MedicationApi, then sets the error handler on the base view model and five more fields on the
 * read-pager base view model. The five are the saved state handle, preferences, scheduled archive
 * API, user repository and translate repository. Each get call produces a new instance and asks
 * each of the seven providers once.
 */
package com.dradalia.talsaro.presentation.medication;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;

import app.preferences.PreferenceStore;
import repository.MedicationApi;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MedicationReadViewModelFactory implements Factory<MedicationReadViewModel> {
  private final Provider<MedicationApi> medicationApiProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceStore> prefProvider;

  private final Provider<ScheduledArchiveApi> scheduledRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TranslateRepository> translateRepositoryProvider;

  public MedicationReadViewModelFactory(
      Provider<MedicationApi> medicationApiProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceStore> prefProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    this.medicationApiProvider = medicationApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefProvider = prefProvider;
    this.scheduledRepositoryProvider = scheduledRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
  }

  @Override
  public MedicationReadViewModel get() {
    // Construction comes first and field injection after. The MedicationReadViewModel constructor
    // therefore runs before the error handler, SavedStateHandle, preferences and the three
    // repositories are set, and cannot use any of them.
    MedicationReadViewModel instance = newInstance(medicationApiProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // These five setters belong to the read-pager base view model's injector. Adding a field there
    // means adding a provider parameter and a call here as well.
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, prefProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, scheduledRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, translateRepositoryProvider.get());
    return instance;
  }

  public static MedicationReadViewModelFactory create(
      Provider<MedicationApi> medicationApiProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PreferenceStore> prefProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    return new MedicationReadViewModelFactory(medicationApiProvider, errorHandlerProvider, savedStateHandleProvider, prefProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider);
  }

  /**
   * Makes a bare instance with no base-class fields injected. All six injected fields stay unset
   * unless a caller sets them, as get does.
   */
  public static MedicationReadViewModel newInstance(MedicationApi repository) {
    return new MedicationReadViewModel(repository);
  }
}
