/*
 * Binds the single title text view of view_beta_icon through the data binding library. This layout
 * declares no binding variables. Each public inflate or bind overload passes a null binding
 * component to its deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind with
 * the view_beta_icon layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class BetaIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  protected BetaIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    // The local field count passed on here sizes ViewDataBinding's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BetaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fetched here is not used. Null is what reaches the inflater overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BetaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to BetaIconBinding. A layout whose binding is of another type makes the
    // cast throw a ClassCastException.
    return (BetaIconBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_beta_icon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BetaIconBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BetaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the returned view is detached, so the caller attaches it.
    return (BetaIconBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_beta_icon, null, false, bindingComponent);
  }

  @NonNull
  public static BetaIconBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static BetaIconBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must be the root of view_beta_icon for the cast to hold.
    return (BetaIconBinding)bind(bindingComponent, view, LayoutIds.view_beta_icon);
  }
}
