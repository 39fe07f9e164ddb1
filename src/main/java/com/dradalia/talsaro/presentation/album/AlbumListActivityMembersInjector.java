/*
 * Dagger members injector that fills an AlbumListActivity's album, class and enrollment repository
 * fields. The three providers are held from construction. Each injectMembers call takes one value
 * from each provider and passes it to the matching static setter, which writes it straight into
 * the activity's field.
 */
package com.dradalia.talsaro.presentation.album;

import dagger.MembersInjector;

import repository.AlbumApi;
import repository.ClassApi;
import repository.EnrollmentApi;

import javax.inject.Provider;

public final class AlbumListActivityMembersInjector implements MembersInjector {
  private final Provider albumRepositoryProvider;

  private final Provider classRepositoryProvider;

  private final Provider enrollmentRepositoryProvider;

  public AlbumListActivityMembersInjector(Provider albumRepositoryProvider,
      Provider classRepositoryProvider, Provider enrollmentRepositoryProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  public static MembersInjector create(Provider albumRepositoryProvider,
      Provider classRepositoryProvider, Provider enrollmentRepositoryProvider) {
    return new AlbumListActivityMembersInjector(albumRepositoryProvider, classRepositoryProvider, enrollmentRepositoryProvider);
  }

  /**
   * Static setters assign one field with no provider involved, so other injection code can reuse
   * them field by field.
   */
  public static void injectAlbumRepository(AlbumListActivity instance,
      AlbumApi albumRepository) {
    instance.albumRepository = albumRepository;
  }

  public static void injectClassRepository(AlbumListActivity instance, ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectEnrollmentRepository(AlbumListActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector signature takes Object, so any argument that is not an
    // AlbumListActivity throws ClassCastException here.
    injectMembers((AlbumListActivity) instance);
  }

  public void injectMembers(AlbumListActivity instance) {
    // Fields are set in the order album, class, enrollment. Every call asks each provider again,
    // so the provider decides whether instances are shared between activities.
    injectAlbumRepository(instance, (AlbumApi) albumRepositoryProvider.get());
    injectClassRepository(instance, (ClassApi) classRepositoryProvider.get());
    injectEnrollmentRepository(instance, (EnrollmentApi) enrollmentRepositoryProvider.get());
  }
}
