/*
 * Fills two fields of a DeliveredListActivity from two Providers. injectMembers pulls one value
 * from each provider and hands it to a static setter, which writes the activity field directly.
 * The setters are public and static, so other code can assign a single field without an instance
 * of this class. The Object overload casts its argument first, so any other type fails with a
 * ClassCastException before any field is set.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;

import repository.NoticeApi;

import app.network.api.AttendanceAction;

import javax.inject.Provider;
public final class DeliveredListActivityMembersInjector implements MembersInjector {
  private final Provider getNoticeParentListAllUseCaseProvider;

  private final Provider noticeRepositoryProvider;

  public DeliveredListActivityMembersInjector(
      Provider getNoticeParentListAllUseCaseProvider,
      Provider noticeRepositoryProvider) {
    this.getNoticeParentListAllUseCaseProvider = getNoticeParentListAllUseCaseProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  public static MembersInjector create(
      Provider getNoticeParentListAllUseCaseProvider,
      Provider noticeRepositoryProvider) {
    return new DeliveredListActivityMembersInjector(getNoticeParentListAllUseCaseProvider, noticeRepositoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((DeliveredListActivity) instance);
  }

  public void injectMembers(DeliveredListActivity instance) {
    // get() runs on every injection, so each activity receives whatever the provider yields at
    // that moment. The use case is assigned before the repository.
    injectGetNoticeParentListAllUseCase(instance, (AttendanceAction) getNoticeParentListAllUseCaseProvider.get());
    injectNoticeRepository(instance, (NoticeApi) noticeRepositoryProvider.get());
  }

  public static void injectGetNoticeParentListAllUseCase(DeliveredListActivity instance,
      AttendanceAction getNoticeParentListAllUseCase) {
    instance.getNoticeParentListAllUseCase = getNoticeParentListAllUseCase;
  }

  public static void injectNoticeRepository(DeliveredListActivity instance,
      NoticeApi noticeRepository) {
    instance.noticeRepository = noticeRepository;
  }
}
