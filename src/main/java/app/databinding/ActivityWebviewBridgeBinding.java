/*
 * Holds the views of the activity_webview_bridge layout: a NestedWebView, a swipe-refresh
 * container, a progress spinner, a plain View named line, and two nested bindings for included
 * error and toolbar layouts. There is no model variable. The static inflate and bind methods only
 * create or find the binding for that layout id, and a concrete subclass supplies the located
 * views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityWebviewBridgeBinding extends ViewDataBinding {
  /**
   * These are bindings, not views. The included layouts' own views are reached through these
   * objects rather than through fields on this class.
   */
  public final IncludedLayoutErrorBinding includedLayoutError;

  public final IncludedToolbarBinding includedToolbar;

  public final View line;

  public final ProgressBar loadingSpinner;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final NestedWebView webView;

  protected ActivityWebviewBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutErrorBinding includedLayoutError, IncludedToolbarBinding includedToolbar, View line,
      ProgressBar loadingSpinner, CustomSwipeRefreshLayout swipeRefresh, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayoutError = includedLayoutError;
    this.includedToolbar = includedToolbar;
    this.line = line;
    this.loadingSpinner = loadingSpinner;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  /**
   * Resolves to inflate(LayoutInflater, Object) with a null component, so the tree is inflated
   * with no parent and is not attached.
   */
  public static ActivityWebviewBridgeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityWebviewBridgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. Only when attachToRoot is true is the new tree
    // added to root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityWebviewBridgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_webview_bridge, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityWebviewBridgeBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_webview_bridge, null, false, bindingComponent);
  }

  /**
   * Resolves to bind(View, Object) with a null component. The cast there narrows the base-class
   * result to this type.
   */
  public static ActivityWebviewBridgeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWebviewBridgeBinding bind(View view, Object bindingComponent) {
    return (ActivityWebviewBridgeBinding)bind(bindingComponent, view, LayoutIds.activity_webview_bridge);
  }
}
