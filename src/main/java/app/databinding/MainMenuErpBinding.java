/*
 * Binds the fragment_main_menu_erp layout with plain view binding. The layout holds an included
 * error page, a guide layout, an empty-message label, two progress bars, a swipe refresh layout
 * and a NestedWebView. bind finds these seven children in a fixed order and stops at the first
 * missing one with an exception naming it. Only when every child is found does it build the
 * binding. The inflate overloads inflate the layout, optionally attach it to the parent, and then
 * go through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class MainMenuErpBinding implements ViewBinding {

  /**
   * A binding for the included error-page layout rather than a view, built from that include's
   * root.
   */
  public final IncludedLayoutErrorBinding includedLayoutWebviewErrorPage;
  public final LinearLayout layoutGuide;
  public final TextView lblEmptyMessage;
  /**
   * loadingSpinner and loadingView are separate progress bars with distinct ids, and both must be
   * present for bind to succeed.
   */
  public final ProgressBar loadingSpinner;
  public final ProgressBar loadingView;
  private final LinearLayout root;
  public final CustomSwipeRefreshLayout swipeRefresh;
  public final NestedWebView webView;

  private MainMenuErpBinding(LinearLayout linearLayout, IncludedLayoutErrorBinding includedLayoutErrorBinding, LinearLayout guideLayout, TextView textView, ProgressBar progressBar, ProgressBar loadingBar, CustomSwipeRefreshLayout customSwipeRefreshLayout, NestedWebView nestedWebView) {
    this.root = linearLayout;
    this.includedLayoutWebviewErrorPage = includedLayoutErrorBinding;
    this.layoutGuide = guideLayout;
    this.lblEmptyMessage = textView;
    this.loadingSpinner = progressBar;
    this.loadingView = loadingBar;
    this.swipeRefresh = customSwipeRefreshLayout;
    this.webView = nestedWebView;
  }

  public static MainMenuErpBinding bind(View view) {
    // id holds the view looked up last, so a failure reports the missing one
    int id = ViewIdConstants.included_layout_webview_error_page;
    // Found as a plain View because only the binding created from it is kept.
    View errorPageView = ViewBindings.findChildViewById(view, id);
    if (errorPageView != null) {
      // Created as soon as the include is found, before the remaining six lookups.
      IncludedLayoutErrorBinding errorPageBinding = IncludedLayoutErrorBinding.bind(errorPageView);
      id = ViewIdConstants.layoutGuide;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (linearLayout != null) {
        id = ViewIdConstants.lblEmptyMessage;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
          id = ViewIdConstants.loading_spinner;
          ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
          if (progressBar != null) {
            id = ViewIdConstants.loadingView;
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (loadingBar != null) {
              id = ViewIdConstants.swipeRefresh;
              CustomSwipeRefreshLayout customSwipeRefreshLayout = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
              if (customSwipeRefreshLayout != null) {
                id = ViewIdConstants.webView;
                NestedWebView nestedWebView = (NestedWebView) ViewBindings.findChildViewById(view, id);
                if (nestedWebView != null) {
                  // The root is cast to LinearLayout only here, after every child has been found.
                  // A root of another type therefore fails with ClassCastException at this point,
                  // not at the start.
                  return new MainMenuErpBinding((LinearLayout) view, errorPageBinding, linearLayout, textView, progressBar, loadingBar, customSwipeRefreshLayout, nestedWebView);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the last id tried into a readable name; for example, a missing webView
    // is named by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static MainMenuErpBinding inflate(LayoutInflater layoutInflater) {
    // With a null parent, attachToParent must stay false, because addView would be called on null.
    return inflate(layoutInflater, (ViewGroup) null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return this.root;
  }

  public static MainMenuErpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root; a non-null
    // parent still supplies layout params.
    View view = layoutInflater.inflate(LayoutIds.fragment_main_menu_erp, viewGroup, false);
    // This requires a non-null viewGroup.
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }
}
