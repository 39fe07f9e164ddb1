/*
 * Fills three fields of a KFirebaseMessagingService from providers. injectMembers takes one value
 * from each provider at call time and passes it to the matching static setter. The constructor and
 * create only store the providers, so nothing is resolved until injection runs. Each static setter
 * assigns a package-visible field directly and can be called on its own to set just that field.
 */
package com.dradalia.talsaro.fcm;

import androidx.core.app.NotificationManagerCompat;

import repository.DeviceRepository;

import app.network.api.SendBirdInitializeUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("QualifierType")
public final class KFirebaseMessagingService_MembersInjector implements MembersInjector<KFirebaseMessagingService> {

  private final Provider<NotificationManagerCompat> mNotiMgrProvider;
  private final Provider<DeviceRepository> deviceRepositoryProvider;
  private final Provider<SendBirdInitializeUseCase> sendbirdUseCaseProvider;

  public KFirebaseMessagingService_MembersInjector(Provider<NotificationManagerCompat> mNotiMgrProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SendBirdInitializeUseCase> sendbirdUseCaseProvider) {
    this.mNotiMgrProvider = mNotiMgrProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.sendbirdUseCaseProvider = sendbirdUseCaseProvider;
  }

  public static MembersInjector<KFirebaseMessagingService> create(
      Provider<NotificationManagerCompat> mNotiMgrProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SendBirdInitializeUseCase> sendbirdUseCaseProvider) {
    return new KFirebaseMessagingService_MembersInjector(mNotiMgrProvider, deviceRepositoryProvider, sendbirdUseCaseProvider);
  }

  @Override
  public void injectMembers(KFirebaseMessagingService instance) {
    // Fields are set in this order, notification manager first, and each get call happens on every
    // injection rather than once per injector.
    injectMNotiMgr(instance, mNotiMgrProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectSendbirdInitializeUseCase(instance, sendbirdUseCaseProvider.get());
  }

  public static void injectMNotiMgr(KFirebaseMessagingService instance, NotificationManagerCompat mNotiMgr) {
    instance.notificationManager = mNotiMgr;
  }

  public static void injectDeviceRepository(KFirebaseMessagingService instance,
      DeviceRepository deviceRepository) {
    // The DeviceRepository value is stored in the field named deviceInfoManager.
    instance.deviceInfoManager = deviceRepository;
  }

  public static void injectSendbirdInitializeUseCase(KFirebaseMessagingService instance,
      SendBirdInitializeUseCase sendbirdInitializeUseCase) {
    // The SendBirdInitializeUseCase value is stored in the field named pushMessageHandler.
    instance.pushMessageHandler = sendbirdInitializeUseCase;
  }
}
