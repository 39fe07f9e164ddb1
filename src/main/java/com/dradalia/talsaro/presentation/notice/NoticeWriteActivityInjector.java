/*
 * Declares the callback a component uses to fill a NoticeWriteActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.notice;

public interface NoticeWriteActivityInjector {
  void injectNoticeWriteActivity(NoticeWriteActivity noticeWriteActivity);
}
