/*
 * Dagger members injector that sets one field on an AlbumArchiveListActivity: the ListService
 * taken from its single provider on every injectMembers call.
 */
package com.dradalia.talsaro.presentation.album;

import app.network.api.ListService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchiveListActivityMembersInjector implements MembersInjector {
  private final Provider provider;

  public ArchiveListActivityMembersInjector(Provider provider) {
    this.provider = provider;
  }

  public static MembersInjector create(Provider provider) {
    return new ArchiveListActivityMembersInjector(provider);
  }

  public static void injectGetArchiveListUseCase(AlbumArchiveListActivity instance,
      ListService getArchiveListUseCase) {
    instance.getArchiveListUseCase = getArchiveListUseCase;
  }

  @Override
  public void injectMembers(Object instance) {
    // Raw interface signature, so any argument that is not an AlbumArchiveListActivity throws
    // ClassCastException.
    injectMembers((AlbumArchiveListActivity) instance);
  }

  public void injectMembers(AlbumArchiveListActivity instance) {
    // The provider is asked on each call, not once at construction.
    injectGetArchiveListUseCase(instance, (ListService) provider.get());
  }
}
