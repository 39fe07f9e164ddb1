package com.dradalia.talsaro.presentation.grammar;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import preference.PreferenceStore;

import repository.GrammarCheckRepository;

import vj.a_2;

import yh.b_2;

/**
 * Builds a GrammarCheckViewModel from the repository and preference providers, then sets its error
 * handler.
 */
public final class GrammarCheckViewModel_Factory implements b_2<GrammarCheckViewModel> {
  private final a_2<GrammarCheckRepository> repositoryProvider;

  private final a_2<PreferenceStore> prefProvider;

  private final a_2<KApiErrorHandler> errorHandlerProvider;

  public GrammarCheckViewModel_Factory(a_2<GrammarCheckRepository> repositoryProvider,
      a_2<PreferenceStore> prefProvider, a_2<KApiErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GrammarCheckViewModel get() {
    // A fresh instance is built on each get() call; the error handler is set after construction,
    // so the constructor cannot use it.
    GrammarCheckViewModel instance = newInstance(repositoryProvider.get(), prefProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static GrammarCheckViewModel_Factory create(
      a_2<GrammarCheckRepository> repositoryProvider, a_2<PreferenceStore> prefProvider,
      a_2<KApiErrorHandler> errorHandlerProvider) {
    return new GrammarCheckViewModel_Factory(repositoryProvider, prefProvider, errorHandlerProvider);
  }

  public static GrammarCheckViewModel newInstance(GrammarCheckRepository repository,
      PreferenceStore pref) {
    return new GrammarCheckViewModel(repository, pref);
  }
}
