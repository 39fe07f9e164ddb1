/*
 * Fills the five dependency fields of a NoticeListActivity from providers. The constructor, or
 * create(), keeps one Provider per dependency. injectMembers calls get() on each provider and
 * passes the result to a matching static setter, which writes the activity field directly, so
 * those fields must be visible from this package. The static setters can also be called alone to
 * set one field. Each injectMembers call asks every provider again, so whether instances are
 * shared depends on how each provider was built.
 */
package com.dradalia.talsaro.presentation.notice;

import app.network.api.BannerSlotProvider;

import dagger.MembersInjector;

import repository.ClassApi;
import repository.FolderApi;
import repository.NoticeApi;
import repository.PinNoticeApi;

import javax.inject.Provider;
public final class NoticeListActivityMembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<PinNoticeApi> pinNoticeRepositoryProvider;

  private final Provider<FolderApi> noticeFolderRepositoryProvider;

  private final Provider<NoticeApi> noticeRepositoryProvider;

  private final Provider<ClassApi> classRepositoryProvider;

  /**
   * Typed as BannerSlotProvider, this feeds the activity's adBannerUseCase field.
   */
  private final Provider<BannerSlotProvider> adBannerUseCaseProvider;

  public NoticeListActivityMembersInjector(
      Provider<PinNoticeApi> pinNoticeRepositoryProvider,
      Provider<FolderApi> noticeFolderRepositoryProvider,
      Provider<NoticeApi> noticeRepositoryProvider,
      Provider<ClassApi> classRepositoryProvider,
      Provider<BannerSlotProvider> adBannerUseCaseProvider) {
    this.pinNoticeRepositoryProvider = pinNoticeRepositoryProvider;
    this.noticeFolderRepositoryProvider = noticeFolderRepositoryProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.adBannerUseCaseProvider = adBannerUseCaseProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<NoticeListActivity> create(
      Provider<PinNoticeApi> pinNoticeRepositoryProvider,
      Provider<FolderApi> noticeFolderRepositoryProvider,
      Provider<NoticeApi> noticeRepositoryProvider, Provider<ClassApi> classRepositoryProvider,
      Provider<BannerSlotProvider> adBannerUseCaseProvider) {
    return new NoticeListActivityMembersInjector(pinNoticeRepositoryProvider, noticeFolderRepositoryProvider, noticeRepositoryProvider, classRepositoryProvider, adBannerUseCaseProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // Fields are set in this fixed order, with one get() per field; if a provider throws, every
    // field after it stays unset.
    injectPinNoticeRepository(instance, pinNoticeRepositoryProvider.get());
    injectNoticeFolderRepository(instance, noticeFolderRepositoryProvider.get());
    injectNoticeRepository(instance, noticeRepositoryProvider.get());
    injectClassRepository(instance, classRepositoryProvider.get());
    injectAdBannerUseCase(instance, adBannerUseCaseProvider.get());
  }

  /**
   * Assigns the argument as given, with no check, so passing null leaves the field null.
   */
  public static void injectPinNoticeRepository(NoticeListActivity instance,
      PinNoticeApi pinNoticeRepository) {
    instance.pinNoticeRepository = pinNoticeRepository;
  }

  public static void injectNoticeFolderRepository(NoticeListActivity instance,
      FolderApi noticeFolderRepository) {
    instance.noticeFolderRepository = noticeFolderRepository;
  }

  public static void injectNoticeRepository(NoticeListActivity instance,
      NoticeApi noticeRepository) {
    instance.noticeRepository = noticeRepository;
  }

  public static void injectClassRepository(NoticeListActivity instance,
      ClassApi classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectAdBannerUseCase(NoticeListActivity instance,
      BannerSlotProvider adBannerUseCase) {
    instance.adBannerUseCase = adBannerUseCase;
  }
}
