/*
 * Type-safe view holder for the activity_webview layout, built without data binding. inflate
 * creates the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order and, if any is absent, throws a NullPointerException naming the first missing
 * resource. Otherwise it builds the holder, with the toolbar include wrapped in its own binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final View layoutUnderbar;

  @NonNull
  public final TextView lblFltButton;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnMain,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull View layoutUnderbar,
      @NonNull TextView lblFltButton, @NonNull ProgressBar loadingSpinner,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.includedToolbar = includedToolbar;
    this.layoutUnderbar = layoutUnderbar;
    this.lblFltButton = lblFltButton;
    this.loadingSpinner = loadingSpinner;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so root is always the
    // inflated layout; inflating with attach true would return the parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(LayoutIds.activity_webview, parent, false);
    // With attachToParent true, a null parent throws here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after any break it names the view that
    // was not found.
    int id;
    missingId: {
      id = ViewIdConstants.btnMain;
      Button btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The include is bound only after it is found, so a missing toolbar reports its own id
      // rather than failing inside IncludedToolbarBinding.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutUnderbar;
      View layoutUnderbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnderbar == null) {
        break missingId;
      }

      id = ViewIdConstants.lblFltButton;
      TextView lblFltButton = ViewBindings.findChildViewById(rootView, id);
      if (lblFltButton == null) {
        break missingId;
      }

      id = ViewIdConstants.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = ViewIdConstants.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; none of the lookups above checks
      // the root's type.
      return new ActivityWebviewBinding((LinearLayout) rootView, btnMain, binding_includedToolbar,
          layoutUnderbar, lblFltButton, loadingSpinner, webView);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
