/*
 * Builds an EducationTopicReadViewModel for Dagger. Only the after-school repository goes through
 * the constructor; the other six dependencies are set afterwards as fields. One of them is set
 * through BaseViewModelMembersInjector and five through ReadViewPagerBaseViewModelMembersInjector.
 * Each get() asks every provider once and returns a new view model. The static create and
 * newInstance let callers build the factory, or a bare instance without field injection.
 */
package com.dradalia.talsaro.presentation.education;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;

import app.preferences.PreferenceStore;

import repository.AfterSchoolRepository;
import repository.ScheduledArchiveApi;
import repository.TranslateRepository;
import repository.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EducationTopicReadViewModelFactory implements Factory<EducationTopicReadViewModel> {
  private final Provider<AfterSchoolRepository> afterSchoolRepositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  /**
   * Supplies the SavedStateHandle that get() passes to the read-pager injector as a field, not
   * through the constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  private final Provider<ScheduledArchiveApi> scheduledRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TranslateRepository> translateRepositoryProvider;

  public EducationTopicReadViewModelFactory(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesProvider = preferencesProvider;
    this.scheduledRepositoryProvider = scheduledRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
  }

  @Override
  public EducationTopicReadViewModel get() {
    // Construction must come first because the field setters need an existing instance. As a
    // result the view model's constructor runs before errorHandler and the other fields are set,
    // so it cannot use them.
    EducationTopicReadViewModel instance = newInstance(afterSchoolRepositoryProvider.get());
    // Uses the base class injector's static helper, so errorHandler is set exactly as
    // BaseViewModelMembersInjector.injectMembers would set it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, preferencesProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, scheduledRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, translateRepositoryProvider.get());
    // By this point all seven dependencies are in place: one passed to the constructor and six set
    // as fields.
    return instance;
  }

  public static EducationTopicReadViewModelFactory create(
      Provider<AfterSchoolRepository> afterSchoolRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    // Arguments follow the constructor's parameter order; each provider has a distinct type
    // argument, so a swapped pair would not compile.
    return new EducationTopicReadViewModelFactory(afterSchoolRepositoryProvider, errorHandlerProvider, savedStateHandleProvider, preferencesProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider);
  }

  /**
   * Returns an instance with no field injection: errorHandler and the five pager fields stay unset
   * until the caller fills them, as get() does.
   */
  public static EducationTopicReadViewModel newInstance(
      AfterSchoolRepository afterSchoolRepository) {
    return new EducationTopicReadViewModel(afterSchoolRepository);
  }
}
