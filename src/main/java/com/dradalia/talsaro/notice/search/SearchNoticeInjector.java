package com.dradalia.talsaro.notice.search;

/**
 * Implemented by the generated component to inject a SearchNoticeActivity.
 */
public interface SearchNoticeInjector {
  void injectSearchNoticeActivity(SearchNoticeActivity searchNoticeActivity);
}
