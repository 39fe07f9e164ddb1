package com.dradalia.talsaro.presentation.notice;

/**
 * Contract the fragment component is cast to when injecting a NoticeReadFragment.
 */
public interface NoticeReadFragmentComponent {
  void injectNoticeReadFragment(NoticeReadFragment noticeReadFragment);
}
