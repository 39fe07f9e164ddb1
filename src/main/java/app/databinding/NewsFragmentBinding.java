/*
 * Declares the typed view fields and a view model slot for the news fragment layout, on top of the
 * ViewDataBinding runtime. The class is abstract, so a subclass has to supply setViewModel.
 * Instances come from the static inflate and bind methods, which route through ViewDataBinding
 * with the fragment_news layout ID. The overloads that are not deprecated pass a null binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class NewsFragmentBinding extends ViewDataBinding {
  /**
   * Holds whatever view model a subclass stores here. getViewModel returns it, and it is null
   * until set.
   */
  protected AlarmCenterNewViewModel mViewModel;

  /**
   * This is a binding for an included layout rather than a View, so that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final IncludedLayoutErrorBinding includedLayoutWebviewErrorPage;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView lblEmptyMessage;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedWebView webView;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the rest become the public view
   * fields.
   */
  protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutErrorBinding includedLayoutWebviewErrorPage, LinearLayout layoutGuide,
      LinearLayout layoutRoot, TextView lblEmptyMessage, ProgressBar loadingSpinner,
      ProgressBar loadingView, CustomSwipeRefreshLayout swipeRefresh, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayoutWebviewErrorPage = includedLayoutWebviewErrorPage;
    this.layoutGuide = layoutGuide;
    this.layoutRoot = layoutRoot;
    this.lblEmptyMessage = lblEmptyMessage;
    this.loadingSpinner = loadingSpinner;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component, so every inflate path ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflater unchanged. The view binding classes in this
    // package instead always inflate detached and attach by hand.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_news, null, false, component);
  }

  public static NewsFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_news, since ViewDataBinding.bind
    // resolves the binding from that layout ID.
    return (NewsFragmentBinding)bind(component, view, LayoutIds.fragment_news);
  }

  public abstract void setViewModel(@Nullable AlarmCenterNewViewModel viewModel);

  @Nullable
  public AlarmCenterNewViewModel getViewModel() {
    return mViewModel;
  }
}
