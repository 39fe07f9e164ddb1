/*
 * Fills UserDisplayNameActivity's device repository field from a Dagger provider. injectMembers
 * asks the provider again on each call. The static setter writes the field directly, so the field
 * cannot be private.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import repository.DeviceRepository;

import javax.inject.Provider;

public final class UserDisplayNameActivityMembersInjector implements MembersInjector<UserDisplayNameActivity> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public UserDisplayNameActivityMembersInjector(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  /**
   * Only stores the provider; no repository is requested until injectMembers runs.
   */
  public static MembersInjector<UserDisplayNameActivity> create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new UserDisplayNameActivityMembersInjector(deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(UserDisplayNameActivity instance) {
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  public static void injectDeviceRepository(UserDisplayNameActivity instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
