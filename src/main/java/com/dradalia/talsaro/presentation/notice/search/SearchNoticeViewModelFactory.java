/*
 * Builds a SearchNoticeViewModel from a NoticeApi, then sets its error handler through
 * BaseViewModelMembersInjector. get() takes fresh values from both providers on every call, so
 * each call returns a new view model. newInstance does only the constructor step.
 */
package com.dradalia.talsaro.presentation.notice.search;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.NoticeApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchNoticeViewModelFactory implements Factory<SearchNoticeViewModel> {
  private final Provider<NoticeApi> noticeRepositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public SearchNoticeViewModelFactory(Provider<NoticeApi> noticeRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SearchNoticeViewModel get() {
    SearchNoticeViewModel instance = newInstance(noticeRepositoryProvider.get());
    // The error handler is set after construction, so the SearchNoticeViewModel constructor cannot
    // use it yet.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SearchNoticeViewModelFactory create(
      Provider<NoticeApi> noticeRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SearchNoticeViewModelFactory(noticeRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler unset; get() is the path that sets it.
   */
  public static SearchNoticeViewModel newInstance(NoticeApi noticeRepository) {
    return new SearchNoticeViewModel(noticeRepository);
  }
}
