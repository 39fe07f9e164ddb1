/*
 * Supplies the tag view model's key string as an injectable factory. create returns a single
 * instance kept in a holder class loaded on first use. get and provide both return
 * AttdManTagViewModelKey's string after a null check.
 */
package com.dradalia.talsaro.autoattd.tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttdManTagKeyFactory implements Factory<String> {
  public static AttdManTagKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AttdManTagViewModelKey.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private abstract static class InstanceHolder {
    private static final AttdManTagKeyFactory INSTANCE = new AttdManTagKeyFactory();

    static AttdManTagKeyFactory instance() {
      return INSTANCE;
    }
  }
}
