/*
 * Component interface with one method that injects a WebViewBridgeActivity's members.
 */
package com.dradalia.talsaro.webview2;

public interface WebViewBridgeActivityComponent {
    void injectWebViewBridgeActivity(WebViewBridgeActivity activity);
}
