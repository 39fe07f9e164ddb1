/*
 * Fills a RenewedMainContentsFragment's fields from four providers when injectMembers runs. The
 * error handler is set through BaseFragment_MembersInjector, since it is a BaseFragment field, and
 * the three remaining fields are then set by this class's static setters. The constructor and
 * create only store the providers, so their values are taken at injection time.
 */
package com.dradalia.talsaro.fragment;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import dagger.MembersInjector;

import repository.DomainConfig;
import repository.PhotoMemoryApi;

import app.network.api.ShoppingBoxService;

import javax.inject.Provider;

@SuppressWarnings("QualifierType")
public final class RenewedMainContentsFragment_MembersInjector implements MembersInjector<RenewedMainContentsFragment> {

  /**
   * Feeds the field declared on BaseFragment rather than one declared on this fragment type.
   */
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  private final Provider<PhotoMemoryApi> memoryRepositoryProvider;

  private final Provider<ShoppingBoxService> adShoppingBoxUseCaseProvider;

  private final Provider<DomainConfig> domainRepositoryProvider;

  public RenewedMainContentsFragment_MembersInjector(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<PhotoMemoryApi> memoryRepositoryProvider,
      Provider<ShoppingBoxService> adShoppingBoxUseCaseProvider,
      Provider<DomainConfig> domainRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.memoryRepositoryProvider = memoryRepositoryProvider;
    this.adShoppingBoxUseCaseProvider = adShoppingBoxUseCaseProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  public static MembersInjector<RenewedMainContentsFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<PhotoMemoryApi> memoryRepositoryProvider,
      Provider<ShoppingBoxService> adShoppingBoxUseCaseProvider,
      Provider<DomainConfig> domainRepositoryProvider) {
    return new RenewedMainContentsFragment_MembersInjector(errorHandlerProvider, memoryRepositoryProvider, adShoppingBoxUseCaseProvider, domainRepositoryProvider);
  }

  @Override
  public void injectMembers(RenewedMainContentsFragment instance) {
    // The base-class field is set first, then this type's three fields in the order their
    // providers were passed.
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // memoryRepository receives a PhotoMemoryApi, and domainRepository below receives a
    // DomainConfig.
    injectMemoryRepository(instance, memoryRepositoryProvider.get());
    injectAdShoppingBoxUseCase(instance, adShoppingBoxUseCaseProvider.get());
    injectDomainRepository(instance, domainRepositoryProvider.get());
  }

  public static void injectMemoryRepository(RenewedMainContentsFragment instance,
      PhotoMemoryApi memoryRepository) {
    instance.memoryRepository = memoryRepository;
  }

  public static void injectAdShoppingBoxUseCase(RenewedMainContentsFragment instance,
      ShoppingBoxService adShoppingBoxUseCase) {
    // The ShoppingBoxService value is stored in the field named adShoppingBoxUseCase.
    instance.adShoppingBoxUseCase = adShoppingBoxUseCase;
  }

  public static void injectDomainRepository(RenewedMainContentsFragment instance,
      DomainConfig domainRepository) {
    instance.domainRepository = domainRepository;
  }
}
