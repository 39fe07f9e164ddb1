/*
 * Dagger factory for ConnectingViewModel. Each get draws one value from each of four providers,
 * constructs the view model with three of them, and then sets the error handler through
 * BaseViewModelMembersInjector. Calling newInstance directly leaves the error handler unset.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.datacall.CallSoundPlayer;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.KinolinkSendBirdApi;

import app.network.api.DirectCallService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectingViewModelFactory implements Factory {
   /**
    * Judging by the casts in get: repositoryProvider supplies KinolinkSendBirdApi, useCaseProvider
    * DirectCallService, sessionManagerProvider CallSoundPlayer, and errorHandlerProvider
    * KApiErrorHandler.
    */
   private final Provider repositoryProvider;
   private final Provider useCaseProvider;
   private final Provider sessionManagerProvider;
   private final Provider errorHandlerProvider;

   public ConnectingViewModelFactory(Provider repositoryProvider, Provider useCaseProvider, Provider sessionManagerProvider, Provider errorHandlerProvider) {
      this.repositoryProvider = repositoryProvider;
      this.useCaseProvider = useCaseProvider;
      this.sessionManagerProvider = sessionManagerProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   @Override
   public ConnectingViewModel get() {
      ConnectingViewModel viewModel = newInstance((KinolinkSendBirdApi)this.repositoryProvider.get(), (DirectCallService)this.useCaseProvider.get(), (CallSoundPlayer)this.sessionManagerProvider.get());
      // Assigned after construction, so the error handler is unavailable while the constructor
      // runs.
      BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler)this.errorHandlerProvider.get());
      return viewModel;
   }

   public static ConnectingViewModelFactory create(Provider repositoryProvider, Provider useCaseProvider, Provider sessionManagerProvider, Provider errorHandlerProvider) {
      return new ConnectingViewModelFactory(repositoryProvider, useCaseProvider, sessionManagerProvider, errorHandlerProvider);
   }

   public static ConnectingViewModel newInstance(KinolinkSendBirdApi repository, DirectCallService directCallService, CallSoundPlayer callSoundPlayer) {
      return new ConnectingViewModel(repository, directCallService, callSoundPlayer);
   }
}
