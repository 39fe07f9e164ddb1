/*
 * Binds the single text view of view_represent_parent through the data binding library, with no
 * binding variables. Each non-deprecated inflate and bind overload forwards a null binding
 * component to its deprecated counterpart. The counterpart calls ViewDataBinding.inflateInternal
 * or bind with the view_represent_parent layout id and casts the result.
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

public abstract class RepresentParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRepresentParent;

  protected RepresentParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvRepresentParent) {
    // The local field count sizes ViewDataBinding's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRepresentParent = tvRepresentParent;
  }

  @NonNull
  public static RepresentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is dropped. The next call receives null instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RepresentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is false, the view is returned unattached. A binding of another type makes
    // the cast throw a ClassCastException.
    return (RepresentParentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_represent_parent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RepresentParentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RepresentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the view detached. The caller must add it to a hierarchy.
    return (RepresentParentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_represent_parent, null, false, bindingComponent);
  }

  @NonNull
  public static RepresentParentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static RepresentParentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root of view_represent_parent. Any other view's binding fails the cast.
    return (RepresentParentBinding)bind(bindingComponent, view, LayoutIds.view_represent_parent);
  }
}
