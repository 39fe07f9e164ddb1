/*
 * Exposes the progress bar of the pager_loading_after_post layout through a data binding. The
 * class is abstract. The static factories pass the layout id to the data binding runtime, which
 * builds the concrete subclass, and that subclass supplies the bar through the protected
 * constructor. Overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class PagerLoadingAfterPostBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarImage;

  protected PagerLoadingAfterPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so each binding refers to the bar it was created with.
    this.progressBarImage = progressBarImage;
  }

  @NonNull
  public static PagerLoadingAfterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerLoadingAfterPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerLoadingAfterPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerLoadingAfterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the runtime adds the inflated view to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<PagerLoadingAfterPostBinding>inflateInternal(inflater, LayoutIds.pager_loading_after_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PagerLoadingAfterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<PagerLoadingAfterPostBinding>inflateInternal(inflater, LayoutIds.pager_loading_after_post, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PagerLoadingAfterPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view tree inflated from this layout.
    return (PagerLoadingAfterPostBinding)ViewDataBinding.bind(component, view, LayoutIds.pager_loading_after_post);
  }
}
