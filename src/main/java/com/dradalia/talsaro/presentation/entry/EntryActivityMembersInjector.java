/*
 * Fills the deviceRepository and adReportUseCase fields of an EntryActivity from two Dagger
 * providers. On each call, injectMembers takes one value from each provider and hands it to a
 * static setter that writes the field directly. Those fields must therefore stay visible to this
 * package.
 */
package com.dradalia.talsaro.presentation.entry;

import repository.DeviceRepository;

import app.network.api.AdReportService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EntryActivityMembersInjector implements MembersInjector {
  private final Provider deviceRepositoryProvider;

  private final Provider adReportUseCaseProvider;

  public EntryActivityMembersInjector(Provider deviceRepositoryProvider,
      Provider adReportUseCaseProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.adReportUseCaseProvider = adReportUseCaseProvider;
  }

  public static MembersInjector create(Provider deviceRepositoryProvider,
      Provider adReportUseCaseProvider) {
    return new EntryActivityMembersInjector(deviceRepositoryProvider, adReportUseCaseProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point. Passing anything other than an EntryActivity throws
    // ClassCastException.
    injectMembers((EntryActivity) instance);
  }

  public void injectMembers(EntryActivity instance) {
    // Values are fetched on every call, so whether instances are shared depends on the providers,
    // not on this class.
    injectDeviceRepository(instance, (DeviceRepository) deviceRepositoryProvider.get());
    injectAdReportUseCase(instance, (AdReportService) adReportUseCaseProvider.get());
  }

  /**
   * Each static setter can be used alone to set one field without touching the other.
   */
  public static void injectDeviceRepository(EntryActivity instance, DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectAdReportUseCase(EntryActivity instance, AdReportService adReportUseCase) {
    instance.adReportUseCase = adReportUseCase;
  }
}
