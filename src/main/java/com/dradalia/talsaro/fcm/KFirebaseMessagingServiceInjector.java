package com.dradalia.talsaro.fcm;

/**
 * Implemented by the generated component to inject a KFirebaseMessagingService.
 */
public interface KFirebaseMessagingServiceInjector {
  void injectKFirebaseMessagingService(KFirebaseMessagingService kFirebaseMessagingService);
}
