/*
 * Produces an AttdSettingPartnerViewModel for Dagger on each get() call. The AttdSettingUseCase
 * from its provider is given to the constructor, and the KApiErrorHandler is set afterwards
 * through BaseViewModelMembersInjector.
 */
package com.dradalia.talsaro.autoattd.partner;

import com.dradalia.talsaro.autoattd.AttdSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttdSettingPartnerViewModelFactory implements Factory<AttdSettingPartnerViewModel> {
  private final Provider<AttdSettingUseCase> asucProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public AttdSettingPartnerViewModelFactory(Provider<AttdSettingUseCase> asucProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.asucProvider = asucProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AttdSettingPartnerViewModel get() {
    AttdSettingPartnerViewModel instance = newInstance(asucProvider.get());
    // This must run after newInstance because the handler is not a constructor argument.
    // newInstance used alone yields a view model without an error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AttdSettingPartnerViewModelFactory create(
      Provider<AttdSettingUseCase> asucProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new AttdSettingPartnerViewModelFactory(asucProvider, errorHandlerProvider);
  }

  public static AttdSettingPartnerViewModel newInstance(AttdSettingUseCase asuc) {
    return new AttdSettingPartnerViewModel(asuc);
  }
}
