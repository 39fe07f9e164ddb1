/*
 * Injects the WeatherRepository field of a WeatherSelectActivity. On each call, injectMembers gets
 * a value from the stored provider and passes it to a static setter, which assigns the value
 * directly.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.WeatherRepository;

public final class WeatherSelectMembersInjector implements MembersInjector<WeatherSelectActivity> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public WeatherSelectMembersInjector(Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  public static MembersInjector<WeatherSelectActivity> create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new WeatherSelectMembersInjector(weatherRepositoryProvider);
  }

  @Override
  public void injectMembers(WeatherSelectActivity instance) {
    // Calling injectMembers twice queries the provider twice, and the second value overwrites the
    // first in the field.
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
  }

  public static void injectWeatherRepository(WeatherSelectActivity instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
