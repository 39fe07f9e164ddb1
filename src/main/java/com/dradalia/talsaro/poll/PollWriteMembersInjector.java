/*
 * Dagger members injector for PollWriteActivity: injectMembers() takes a NoticeApi from its
 * provider on each call and stores it in the activity's noticeRepository field.
 */
package com.dradalia.talsaro.poll;

import dagger.MembersInjector;

import repository.NoticeApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollWriteMembersInjector implements MembersInjector<PollWriteActivity> {
  private final Provider<NoticeApi> noticeRepositoryProvider;

  public PollWriteMembersInjector(Provider<NoticeApi> noticeRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  public static MembersInjector<PollWriteActivity> create(
      Provider<NoticeApi> noticeRepositoryProvider) {
    return new PollWriteMembersInjector(noticeRepositoryProvider);
  }

  @Override
  public void injectMembers(PollWriteActivity instance) {
    injectNoticeRepository(instance, noticeRepositoryProvider.get());
  }

  // Writes the field directly with no null check, so the field must be reachable from this
  // package.
  public static void injectNoticeRepository(PollWriteActivity instance,
      NoticeApi noticeRepository) {
    instance.noticeRepository = noticeRepository;
  }
}
