/*
 * Adds a last-click timestamp to the click listener interface. Every implementer reaches the same
 * value through the single Companion holder, so clicks on different listeners read and overwrite
 * one shared time.
 */
package com.dradalia.talsaro.util;

import android.view.View;

/**
 * 마지막 클릭 시각을 공유하여 보관하는 {@link android.view.View.OnClickListener} 인터페이스
 */
public interface DebounceClickListener extends View.OnClickListener {
    ClickTimeHolder Companion = ClickTimeHolder.instance;

    final class ClickTimeHolder {
        /**
         * Static, so there is one value for the whole process rather than one per listener. It
         * stays 0 until setLastClickTime is first called.
         */
        private static long lastClickTime = 0;

        static final ClickTimeHolder instance = new ClickTimeHolder();

        private ClickTimeHolder() {
        }

        public final long getLastClickTime() { return lastClickTime; }

        public final void setLastClickTime(long clickTime) { lastClickTime = clickTime; }
    }
}
