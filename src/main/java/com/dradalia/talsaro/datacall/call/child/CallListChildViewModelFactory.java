/*
 * Dagger factory for CallListChildViewModel. Each get pulls one value from each of five providers
 * and builds the view model through newInstance. It then sets the view model's error handler
 * through BaseViewModelMembersInjector before returning it. Calling newInstance directly leaves
 * the error handler unset.
 */
package com.dradalia.talsaro.datacall.call.child;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.KinolinkSendBirdApi;
import repository.ClassApi;

import app.network.api.UpdateCheckService;
import app.network.api.DirectCallService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CallListChildViewModelFactory implements Factory {
   /**
    * Judging by the casts in get: repositoryProvider supplies KinolinkSendBirdApi,
    * settingsProvider ClassApi, useCaseProvider UpdateCheckService, checkUpdateUseCaseProvider
    * DirectCallService, and errorHandlerProvider KApiErrorHandler. Constructor arguments must
    * follow this order.
    */
   private final Provider repositoryProvider;
   private final Provider settingsProvider;
   private final Provider useCaseProvider;
   private final Provider checkUpdateUseCaseProvider;
   private final Provider errorHandlerProvider;

   public CallListChildViewModelFactory(Provider repositoryProvider, Provider settingsProvider, Provider useCaseProvider, Provider checkUpdateUseCaseProvider, Provider errorHandlerProvider) {
      this.repositoryProvider = repositoryProvider;
      this.settingsProvider = settingsProvider;
      this.useCaseProvider = useCaseProvider;
      this.checkUpdateUseCaseProvider = checkUpdateUseCaseProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   @Override
   public CallListChildViewModel get() {
      CallListChildViewModel viewModel = newInstance((KinolinkSendBirdApi)this.repositoryProvider.get(), (ClassApi)this.settingsProvider.get(), (UpdateCheckService)this.useCaseProvider.get(), (DirectCallService)this.checkUpdateUseCaseProvider.get());
      // The error handler is assigned only after construction, so it is not yet set while the view
      // model's constructor runs.
      BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler)this.errorHandlerProvider.get());
      return viewModel;
   }

   public static CallListChildViewModelFactory create(Provider repositoryProvider, Provider settingsProvider, Provider useCaseProvider, Provider checkUpdateUseCaseProvider, Provider errorHandlerProvider) {
      return new CallListChildViewModelFactory(repositoryProvider, settingsProvider, useCaseProvider, checkUpdateUseCaseProvider, errorHandlerProvider);
   }

   public static CallListChildViewModel newInstance(KinolinkSendBirdApi repository, ClassApi classApi, UpdateCheckService updateCheckService, DirectCallService directCallService) {
      return new CallListChildViewModel(repository, classApi, updateCheckService, directCallService);
   }
}
