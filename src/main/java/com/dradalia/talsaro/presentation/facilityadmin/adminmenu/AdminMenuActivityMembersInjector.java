/*
 * Fills the adapter field of AdminMenuActivity for Dagger. Each injectMembers call takes a fresh
 * AdminMenuAdapter from the provider and passes it to the static setter, which writes the field
 * directly.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.adapter.AdminMenuAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminMenuActivityMembersInjector implements MembersInjector<AdminMenuActivity> {
  private final Provider<AdminMenuAdapter> adminMenuAdapterProvider;

  public AdminMenuActivityMembersInjector(Provider<AdminMenuAdapter> adminMenuAdapterProvider) {
    this.adminMenuAdapterProvider = adminMenuAdapterProvider;
  }

  public static MembersInjector<AdminMenuActivity> create(
      Provider<AdminMenuAdapter> adminMenuAdapterProvider) {
    return new AdminMenuActivityMembersInjector(adminMenuAdapterProvider);
  }

  @Override
  public void injectMembers(AdminMenuActivity instance) {
    injectAdminMenuAdapter(instance, adminMenuAdapterProvider.get());
  }

  public static void injectAdminMenuAdapter(AdminMenuActivity instance,
      AdminMenuAdapter adminMenuAdapter) {
    // This is a direct field write, so adminMenuAdapter must stay non-private and visible from
    // this package.
    instance.adminMenuAdapter = adminMenuAdapter;
  }
}
