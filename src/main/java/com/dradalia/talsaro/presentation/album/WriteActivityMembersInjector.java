/*
 * Dagger members injector that sets an AlbumWriteActivity's single RequestAction field, taking the
 * value from its one provider on every injectMembers call.
 */
package com.dradalia.talsaro.presentation.album;

import app.network.api.RequestAction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteActivityMembersInjector implements MembersInjector {
  private final Provider provider;

  public WriteActivityMembersInjector(Provider provider) {
    this.provider = provider;
  }

  public static MembersInjector create(Provider provider) {
    return new WriteActivityMembersInjector(provider);
  }

  public static void injectRequestClassChildUseCase(AlbumWriteActivity instance,
      RequestAction requestClassChildUseCase) {
    instance.requestClassChildUseCase = requestClassChildUseCase;
  }

  @Override
  public void injectMembers(Object instance) {
    // Raw interface signature, so an argument that is not an AlbumWriteActivity throws
    // ClassCastException.
    injectMembers((AlbumWriteActivity) instance);
  }

  public void injectMembers(AlbumWriteActivity instance) {
    // The provider is consulted on every call instead of once at construction.
    injectRequestClassChildUseCase(instance, (RequestAction) provider.get());
  }
}
