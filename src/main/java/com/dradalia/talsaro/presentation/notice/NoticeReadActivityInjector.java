/*
 * Declares the callback a component uses to fill a NoticeReadActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.notice;

public interface NoticeReadActivityInjector {
  void injectNoticeReadActivity(NoticeReadActivity noticeReadActivity);
}
