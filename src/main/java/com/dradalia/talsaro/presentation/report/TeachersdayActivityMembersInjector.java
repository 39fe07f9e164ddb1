/*
 * Fills a TeachersdayActivity's preference store field from one provider when injectMembers runs.
 */
package com.dradalia.talsaro.presentation.report;

import dagger.MembersInjector;

import app.preferences.PreferenceStore;

import javax.inject.Provider;

public final class TeachersdayActivityMembersInjector implements MembersInjector {
  private final Provider prefProvider;

  public TeachersdayActivityMembersInjector(Provider prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector create(Provider prefProvider) {
    return new TeachersdayActivityMembersInjector(prefProvider);
  }

  public static void injectPref(TeachersdayActivity instance, PreferenceStore pref) {
    instance.pref = pref;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other object type throws ClassCastException.
    injectMembers((TeachersdayActivity) instance);
  }

  public void injectMembers(TeachersdayActivity instance) {
    // Each injection takes a new get from the provider and overwrites any earlier value.
    injectPref(instance, (PreferenceStore) prefProvider.get());
  }
}
