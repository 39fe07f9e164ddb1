/*
 * Contract the activity component is cast to when injecting a NoticeArchiveListActivity.
 */
package com.dradalia.talsaro.presentation.notice;

public interface NoticeArchiveListActivityComponent {
  void injectNoticeArchiveListActivity(NoticeArchiveListActivity noticeArchiveListActivity);
}
