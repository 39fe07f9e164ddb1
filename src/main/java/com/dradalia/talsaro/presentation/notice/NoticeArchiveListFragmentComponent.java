package com.dradalia.talsaro.presentation.notice;

/**
 * Contract the fragment component is cast to when injecting a NoticeArchiveListFragment.
 */
public interface NoticeArchiveListFragmentComponent {
  void injectNoticeArchiveListFragment(NoticeArchiveListFragment noticeArchiveListFragment);
}
