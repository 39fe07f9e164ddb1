/*
 * Dagger factory that builds NoticeReadViewModel in stages. NoticeApi, SurveyApi and FolderApi go
 * into the constructor. The error handler is then set through BaseViewModelMembersInjector, and
 * five more dependencies through ReadViewPagerBaseViewModelMembersInjector: saved state,
 * preferences, scheduled archive, user and translate repositories. Each get pulls once from all
 * nine providers and returns a new ViewModel. Whether dependencies are shared depends on the
 * providers given to create, and the SavedStateHandle comes from its own provider like every other
 * dependency.
 */
package com.dradalia.talsaro.presentation.notice;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;

import dagger.internal.Factory;

import repository.FolderApi;
import repository.NoticeApi;
import repository.ScheduledArchiveApi;
import repository.SurveyApi;
import repository.TranslateRepository;
import repository.UserRepository;

import javax.inject.Provider;

import app.preferences.PreferenceStore;

public final class NoticeReadViewModel_Factory implements Factory<NoticeReadViewModel> {
  /**
   * Supplies the NoticeApi passed as the first constructor argument.
   */
  private final Provider<NoticeApi> mainUseCaseProvider;

  /**
   * Supplies the SurveyApi passed as the second constructor argument.
   */
  private final Provider<SurveyApi> contentUseCaseProvider;

  /**
   * Supplies the FolderApi passed as the third constructor argument.
   */
  private final Provider<FolderApi> commentUseCaseProvider;

  /**
   * Used after construction through the base ViewModel's member injector.
   */
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  /**
   * Provides the SavedStateHandle injected after construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The remaining providers are injected after construction through the read view pager member
   * injector.
   */
  private final Provider<PreferenceStore> prefProvider;

  private final Provider<ScheduledArchiveApi> scheduledRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TranslateRepository> translateRepositoryProvider;

  /**
   * Only stores providers; a provider that fails surfaces on the first get, not here.
   */
  public NoticeReadViewModel_Factory(Provider<NoticeApi> mainUseCaseProvider,
      Provider<SurveyApi> contentUseCaseProvider, Provider<FolderApi> commentUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PreferenceStore> prefProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.contentUseCaseProvider = contentUseCaseProvider;
    this.commentUseCaseProvider = commentUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefProvider = prefProvider;
    this.scheduledRepositoryProvider = scheduledRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.translateRepositoryProvider = translateRepositoryProvider;
  }

  @Override
  public NoticeReadViewModel get() {
    // Only the three APIs exist during construction; the six fields set below are still unset
    // inside the NoticeReadViewModel constructor.
    NoticeReadViewModel instance = newInstance(mainUseCaseProvider.get(), contentUseCaseProvider.get(), commentUseCaseProvider.get());
    // The base class field is set first, then the read view pager fields, each from a fresh
    // provider call.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Each of these five calls sets one field declared for the read view pager ViewModel base.
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, prefProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, scheduledRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, translateRepositoryProvider.get());
    return instance;
  }

  /**
   * The arguments follow the constructor's order, which differs from the order used in get, so
   * callers must match this signature.
   */
  public static NoticeReadViewModel_Factory create(Provider<NoticeApi> mainUseCaseProvider,
      Provider<SurveyApi> contentUseCaseProvider, Provider<FolderApi> commentUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PreferenceStore> prefProvider,
      Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TranslateRepository> translateRepositoryProvider) {
    return new NoticeReadViewModel_Factory(mainUseCaseProvider, contentUseCaseProvider, commentUseCaseProvider, errorHandlerProvider, savedStateHandleProvider, prefProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider);
  }

  /**
   * Builds the ViewModel with just the three constructor arguments. The error handler and the five
   * read view pager fields stay unset unless set separately.
   */
  public static NoticeReadViewModel newInstance(NoticeApi mainUseCase,
      SurveyApi contentUseCase, FolderApi commentUseCase) {
    return new NoticeReadViewModel(mainUseCase, contentUseCase, commentUseCase);
  }
}
