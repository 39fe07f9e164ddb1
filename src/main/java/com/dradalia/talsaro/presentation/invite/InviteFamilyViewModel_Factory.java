/*
 * Creates InviteFamilyViewModel instances for Dagger. get passes a FamilyInviteService from its
 * provider to the constructor, then sets the error handler through BaseViewModelMembersInjector.
 * Each get call yields a new ViewModel.
 */
package com.dradalia.talsaro.presentation.invite;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.network.api.FamilyInviteService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InviteFamilyViewModel_Factory implements Factory<InviteFamilyViewModel> {
  private final Provider<FamilyInviteService> useCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public InviteFamilyViewModel_Factory(Provider<FamilyInviteService> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public InviteFamilyViewModel get() {
    // The service goes in through the constructor; the error handler is only set after
    // construction finishes.
    InviteFamilyViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static InviteFamilyViewModel_Factory create(
      Provider<FamilyInviteService> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new InviteFamilyViewModel_Factory(useCaseProvider, errorHandlerProvider);
  }

  public static InviteFamilyViewModel newInstance(FamilyInviteService familyInviteUseCase) {
    return new InviteFamilyViewModel(familyInviteUseCase);
  }
}
