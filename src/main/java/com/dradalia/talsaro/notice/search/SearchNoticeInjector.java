package com.dradalia.talsaro.notice.search;

/**
 * Component view cast from generatedComponent to inject SearchNoticeActivity.
 */
public interface SearchNoticeInjector {
    void injectSearchNoticeActivity(SearchNoticeActivity activity);
}
