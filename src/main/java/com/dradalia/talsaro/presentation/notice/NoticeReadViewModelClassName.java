package com.dradalia.talsaro.presentation.notice;

/**
 * Returns the fully qualified NoticeReadViewModel class name as a fixed string for its factory.
 */
public abstract class NoticeReadViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.notice.NoticeReadViewModel";
  }
}
