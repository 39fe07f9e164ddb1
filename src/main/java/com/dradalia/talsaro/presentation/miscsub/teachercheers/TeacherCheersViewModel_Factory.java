/*
 * Dagger factory that builds TeacherCheersViewModel in two steps. The preference store and cheers
 * service go into the constructor, and the error handler is set afterwards through
 * BaseViewModelMembersInjector. Each get pulls from every provider, so whether dependencies are
 * shared depends on the providers given to create.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.preferences.PreferenceStore;

import app.network.api.CheersService;

public final class TeacherCheersViewModel_Factory implements Factory<TeacherCheersViewModel> {
  private final Provider<PreferenceStore> prefProvider;

  private final Provider<CheersService> repositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public TeacherCheersViewModel_Factory(Provider<PreferenceStore> prefProvider,
      Provider<CheersService> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.prefProvider = prefProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TeacherCheersViewModel get() {
    // The error handler is injected after construction, so the ViewModel constructor cannot use
    // it.
    TeacherCheersViewModel instance = newInstance(prefProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static TeacherCheersViewModel_Factory create(Provider<PreferenceStore> prefProvider,
      Provider<CheersService> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    return new TeacherCheersViewModel_Factory(prefProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds with just the two constructor arguments and skips the error handler, which stays unset.
   */
  public static TeacherCheersViewModel newInstance(PreferenceStore pref, CheersService repository) {
    return new TeacherCheersViewModel(pref, repository);
  }
}
