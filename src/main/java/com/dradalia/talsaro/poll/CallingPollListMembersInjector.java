/*
 * Dagger members injector that sets the noticeRepository field of CallingPollListActivity from a
 * NoticeApi provider; injectMembers() reads the provider on every call.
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
public final class CallingPollListMembersInjector implements MembersInjector<CallingPollListActivity> {
  private final Provider<NoticeApi> noticeRepositoryProvider;

  public CallingPollListMembersInjector(Provider<NoticeApi> noticeRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  public static MembersInjector<CallingPollListActivity> create(
      Provider<NoticeApi> noticeRepositoryProvider) {
    return new CallingPollListMembersInjector(noticeRepositoryProvider);
  }

  @Override
  public void injectMembers(CallingPollListActivity instance) {
    injectNoticeRepository(instance, noticeRepositoryProvider.get());
  }

  // Static so generated component code can set the field directly; it writes the field with no
  // null check, and the field must be visible from this package.
  public static void injectNoticeRepository(CallingPollListActivity instance,
      NoticeApi noticeRepository) {
    instance.noticeRepository = noticeRepository;
  }
}
