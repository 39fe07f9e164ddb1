/*
 * Exposes the progress bar of the pager_loading_prev_post layout and offers static factories for
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each
 * bind overload ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Base binding for pager_loading_prev_post: the views that the layout names by id or tag, and its
 * variables. ProgressImageBinding fills them in.
 */
public abstract class ProgressImageBindingBase extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarImage;

  protected ProgressImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarImage) {
    // The local field count is handed to ViewDataBinding, which sizes its observed-field tracking
    // from it; the subclass supplies the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarImage = progressBarImage;
  }

  @NonNull
  public static ProgressImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressImageBindingBase>inflateInternal(inflater, LayoutIds.pager_loading_prev_post, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressImageBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view whose layout parameters come from
    // no parent.
    return ViewDataBinding.<ProgressImageBindingBase>inflateInternal(inflater, LayoutIds.pager_loading_prev_post, null, false, component);
  }

  public static ProgressImageBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressImageBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding lookup which binding to build for this view, and the
    // result is cast to this base type.
    return (ProgressImageBindingBase) bind(component, view, LayoutIds.pager_loading_prev_post);
  }
}
