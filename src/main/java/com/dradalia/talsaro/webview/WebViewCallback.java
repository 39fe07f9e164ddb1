/*
 * Declares two callbacks: one shows or hides back-button UI, and editCoverImage takes a type and
 * an msecId.
 */
package com.dradalia.talsaro.webview;

public interface WebViewCallback {
    void onBackButtonUI(boolean show);
    void editCoverImage(int type, int msecId);
}
