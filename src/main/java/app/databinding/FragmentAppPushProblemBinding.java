/*
 * Abstract data-binding class for the fragment_app_push_problem layout. It exposes three buttons,
 * a LinearLayout container, two text views and a toolbar, and keeps an AppPushProblemViewModel.
 * The static inflate and bind methods hand the layout id to the ViewDataBinding helpers and cast
 * the result. They work only when the concrete subclass for that layout is what comes back. The
 * subclass's setViewModel writes mViewModel, and getViewModel reads it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppPushProblemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnAppInfoTalsaro;
  @NonNull
  public final Button btnAppInfoPlayService;
  @NonNull
  public final Button btnAppInfoPlayStore;
  @NonNull
  public final LinearLayout layoutAlarmTest;
  @NonNull
  public final TextView lblDesc3;
  @NonNull
  public final TextView textView;
  @NonNull
  public final Toolbar toolbar;
  /**
   * Null until the subclass's setViewModel assigns it.
   */
  protected com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel mViewModel;

  /**
   * Only subclasses call this; the views arrive already resolved and are stored as given in the
   * public final fields, while _localFieldCount goes on to ViewDataBinding.
   */
  protected FragmentAppPushProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAppInfoTalsaro, Button btnAppInfoPlayService,
      Button btnAppInfoPlayStore, LinearLayout layoutAlarmTest, TextView lblDesc3,
      TextView textView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppInfoTalsaro = btnAppInfoTalsaro;
    this.btnAppInfoPlayService = btnAppInfoPlayService;
    this.btnAppInfoPlayStore = btnAppInfoPlayStore;
    this.layoutAlarmTest = layoutAlarmTest;
    this.lblDesc3 = lblDesc3;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(
      @Nullable com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel viewModel);

  @Nullable
  public com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel getViewModel(
      ) {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppPushProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Return value unused; the call below supplies a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAppPushProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root is left to inflateInternal here, unlike the manual addView used by the
    // plain view bindings.
    return (FragmentAppPushProblemBinding)ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.fragment_app_push_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppPushProblemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAppPushProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return (FragmentAppPushProblemBinding)ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.fragment_app_push_problem, null, false, component);
  }

  public static FragmentAppPushProblemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAppPushProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_app_push_problem, or the cast fails.
    return (FragmentAppPushProblemBinding)ViewDataBinding.bind(component, view, com.dradalia.talsaro.LayoutIds.fragment_app_push_problem);
  }
}
