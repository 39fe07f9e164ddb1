/*
 * Holds the views of the layout LayoutIds.activity_kwebview through plain view binding. These are
 * the error-page and toolbar include bindings, a FrameLayout, a View named line, two ProgressBars,
 * the swipe-refresh layout and a NestedWebView. inflate builds the tree detached and passes its
 * root to bind. bind looks up all eight children by id in a fixed order and wraps the two includes
 * in their own bindings. The first missing id ends the search and becomes a NullPointerException
 * naming that resource; the instance is created only when every view is found. getRoot returns the
 * LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class KWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedLayoutErrorBinding includedLayoutWebviewErrorPage;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final FrameLayout layoutWebview;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedWebView webView;

  /**
   * Private, so instances exist only through bind, after every view has been found.
   */
  private KWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludedLayoutErrorBinding includedLayoutWebviewErrorPage,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull FrameLayout layoutWebview,
      @NonNull View line, @NonNull ProgressBar loadingSpinner, @NonNull ProgressBar loadingView,
      @NonNull CustomSwipeRefreshLayout swipeRefresh, @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.includedLayoutWebviewErrorPage = includedLayoutWebviewErrorPage;
    this.includedToolbar = includedToolbar;
    this.layoutWebview = layoutWebview;
    this.line = line;
    this.loadingSpinner = loadingSpinner;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own view, which bind needs.
    // Adding it afterwards gives the same attachment, but a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(LayoutIds.activity_kwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips construction and reaches the throw with id still set
    // to the view that was not found.
    missingId: {
      id = ViewIdConstants.included_layout_webview_error_page;
      View includedLayoutWebviewErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutWebviewErrorPage == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found, so the order of lookups is also the order
      // in which problems surface.
      IncludedLayoutErrorBinding binding_includedLayoutWebviewErrorPage = IncludedLayoutErrorBinding.bind(includedLayoutWebviewErrorPage);

      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutWebview;
      FrameLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = ViewIdConstants.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIdConstants.loading_spinner;
      // loadingSpinner and loadingView are separate ProgressBars with their own ids, and both are
      // required.
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = ViewIdConstants.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIdConstants.swipeRefresh;
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIdConstants.webView;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new KWebViewBinding((LinearLayout) rootView, binding_includedLayoutWebviewErrorPage,
          binding_includedToolbar, layoutWebview, line, loadingSpinner, loadingView, swipeRefresh,
          webView);
    }
    // The numeric id becomes its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
