/*
 * Supplies the input view model's class-name string as a Dagger Factory; get and provide both
 * return BodyTemperatureInputViewModelName's constant.
 */
package com.dradalia.talsaro.body.temperature.input;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BodyTemperatureInputViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BodyTemperatureInputViewModelNameFactory create() {
    return BodyTemperatureInputViewModelNameFactory.InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the provided name is null, so injection fails instead of passing null on.
    return Preconditions.checkNotNullFromProvides(BodyTemperatureInputViewModelName.provide());
  }

  /**
   * Holder idiom: the shared factory is created when instance is first called.
   */
  private abstract static class InstanceHolder {
    private static final BodyTemperatureInputViewModelNameFactory INSTANCE = new BodyTemperatureInputViewModelNameFactory();

    static BodyTemperatureInputViewModelNameFactory instance() {
      return INSTANCE;
    }
  }
}
