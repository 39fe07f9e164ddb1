/*
 * Supplies the child tag-detail view model's key string as a factory. create returns one shared
 * instance from a holder class loaded on first use. get and provide both return
 * AttdDetailTagChildViewModelKey's string, rejecting null.
 */
package com.dradalia.talsaro.autoattd.tag.child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttdDetailTagChildKeyFactory implements Factory<String> {
  public static AttdDetailTagChildKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AttdDetailTagChildViewModelKey.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private abstract static class InstanceHolder {
    private static final AttdDetailTagChildKeyFactory INSTANCE = new AttdDetailTagChildKeyFactory();

    static AttdDetailTagChildKeyFactory instance() {
      return INSTANCE;
    }
  }
}
