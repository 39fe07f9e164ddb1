/*
 * Dagger Factory for the teacher cheers ViewModel class-name string. get and the static provide
 * both return TeacherCheersViewModelClassName.provide() after a non-null check. create always
 * returns one shared instance.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherCheersViewModelClassName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeacherCheersViewModelClassName_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide ever returns null, instead of handing null to
    // Dagger.
    return Preconditions.checkNotNullFromProvides(TeacherCheersViewModelClassName.provide());
  }

  /**
   * The JVM initialises this holder only on first use, so the shared instance is created lazily
   * without explicit locking.
   */
  private abstract static class InstanceHolder {
    private static final TeacherCheersViewModelClassName_Factory INSTANCE = new TeacherCheersViewModelClassName_Factory();

    static TeacherCheersViewModelClassName_Factory instance() {
      return INSTANCE;
    }
  }
}
