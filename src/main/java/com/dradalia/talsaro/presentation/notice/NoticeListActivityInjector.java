/*
 * Declares the callback a component uses to fill a NoticeListActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.notice;

public interface NoticeListActivityInjector {
  void injectNoticeListActivity(NoticeListActivity noticeListActivity);
}
