/*
 * Builds a QrRollBookSelectClassViewModel on each get call. The ClassApi goes to the constructor,
 * and the KApiErrorHandler is set afterward through BaseViewModelMembersInjector.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.ClassApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class QrRollBookSelectClassViewModelFactory implements Factory {
  private final Provider classRepositoryProvider;

  private final Provider errorHandlerProvider;

  public QrRollBookSelectClassViewModelFactory(Provider classRepositoryProvider,
      Provider errorHandlerProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The error handler is injected only after the constructor returns, so the constructor cannot
   * rely on it; every call yields a new instance.
   */
  @Override
  public QrRollBookSelectClassViewModel get() {
    QrRollBookSelectClassViewModel instance = newInstance((ClassApi) classRepositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static QrRollBookSelectClassViewModelFactory create(Provider classRepositoryProvider,
      Provider errorHandlerProvider) {
    return new QrRollBookSelectClassViewModelFactory(classRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler unset; only get adds it.
   */
  public static QrRollBookSelectClassViewModel newInstance(ClassApi classRepository) {
    return new QrRollBookSelectClassViewModel(classRepository);
  }
}
