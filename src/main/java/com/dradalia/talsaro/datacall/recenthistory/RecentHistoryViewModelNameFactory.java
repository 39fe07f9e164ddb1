/*
 * Provides Dagger with the string key under which RecentHistoryViewModel is registered, read from
 * RecentHistoryViewModelName. The factory keeps no state, so create gives every caller one shared
 * instance.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentHistoryViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentHistoryViewModelNameFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws NullPointerException if the key is ever null.
    return Preconditions.checkNotNullFromProvides(RecentHistoryViewModelName.provide());
  }

  // Lazily initialised singleton.
  private abstract static class InstanceHolder {
    private static final RecentHistoryViewModelNameFactory INSTANCE = new RecentHistoryViewModelNameFactory();

    static RecentHistoryViewModelNameFactory instance() {
      return INSTANCE;
    }
  }
}
