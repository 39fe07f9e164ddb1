/*
 * Fills the injectable fields of a MainDataCallFragment from four providers: an error handler, a
 * KinolinkSendBirdApi repository, an UpdateCheckService and a SendBirdInitializeUseCase. The
 * constructor and create only store the providers. Each injectMembers call asks every provider for
 * a value and writes it through the static inject helpers, so a provider that returns a new object
 * on each get gives each fragment its own instance.
 */
package com.dradalia.talsaro.datacall;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import repository.KinolinkSendBirdApi;

import app.network.api.UpdateCheckService;
import app.network.api.SendBirdInitializeUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainDataCallFragment_MembersInjector implements MembersInjector {
   /**
    * The providers are untyped, so values are cast to the field types only at injection time. A
    * provider of the wrong type fails there with a ClassCastException.
    */
   private final Provider errorHandlerProvider;
   private final Provider kinolinkRepositoryProvider;
   private final Provider kinoLinkCheckUpdateUseCaseProvider;
   private final Provider sendBirdInitializeUseCaseProvider;

   public MainDataCallFragment_MembersInjector(Provider errorHandlerProvider, Provider kinolinkRepositoryProvider, Provider kinoLinkCheckUpdateUseCaseProvider, Provider sendBirdInitializeUseCaseProvider) {
      this.errorHandlerProvider = errorHandlerProvider;
      this.kinolinkRepositoryProvider = kinolinkRepositoryProvider;
      this.kinoLinkCheckUpdateUseCaseProvider = kinoLinkCheckUpdateUseCaseProvider;
      this.sendBirdInitializeUseCaseProvider = sendBirdInitializeUseCaseProvider;
   }

   public static MembersInjector create(Provider errorHandlerProvider, Provider kinolinkRepositoryProvider, Provider kinoLinkCheckUpdateUseCaseProvider, Provider sendBirdInitializeUseCaseProvider) {
      return new MainDataCallFragment_MembersInjector(errorHandlerProvider, kinolinkRepositoryProvider, kinoLinkCheckUpdateUseCaseProvider, sendBirdInitializeUseCaseProvider);
   }

   /**
    * The static setters assign directly to the fragment's fields, so those fields must be visible
    * from this package.
    */
   public static void injectKinoLinkCheckUpdateUseCase(MainDataCallFragment fragment, UpdateCheckService kinoLinkCheckUpdateUseCase) {
      fragment.kinoLinkCheckUpdateUseCase = kinoLinkCheckUpdateUseCase;
   }

   public static void injectKinolinkRepository(MainDataCallFragment fragment, KinolinkSendBirdApi kinolinkRepository) {
      fragment.kinolinkRepository = kinolinkRepository;
   }

   public static void injectSendBirdInitializeUseCase(MainDataCallFragment fragment, SendBirdInitializeUseCase sendBirdInitializeUseCase) {
      fragment.sendBirdInitializeUseCase = sendBirdInitializeUseCase;
   }

   @Override
   public void injectMembers(Object instance) {
      // Raw MembersInjector entry point; it casts the instance and forwards to the typed overload.
      this.injectMembers((MainDataCallFragment)instance);
   }

   public void injectMembers(MainDataCallFragment fragment) {
      // The error handler is set first, through the base fragment's injector, and then the three
      // fields declared on MainDataCallFragment follow.
      BaseFragment_MembersInjector.injectErrorHandler(fragment, (KApiErrorHandler)this.errorHandlerProvider.get());
      injectKinolinkRepository(fragment, (KinolinkSendBirdApi)this.kinolinkRepositoryProvider.get());
      injectKinoLinkCheckUpdateUseCase(fragment, (UpdateCheckService)this.kinoLinkCheckUpdateUseCaseProvider.get());
      injectSendBirdInitializeUseCase(fragment, (SendBirdInitializeUseCase)this.sendBirdInitializeUseCaseProvider.get());
   }
}
