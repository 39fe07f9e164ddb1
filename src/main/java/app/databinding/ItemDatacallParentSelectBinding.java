/*
 * Abstract data-binding base for the item_datacall_parent_select row, holding its two text views,
 * tvRecentCall and tvTitle. Static inflate and bind factories all go through ViewDataBinding with
 * that layout id; the plain overloads pass a null component to the deprecated ones.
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

public abstract class ItemDatacallParentSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRecentCall;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemDatacallParentSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvRecentCall, AppCompatTextView tvTitle) {
    // No binding variables are declared here; _localFieldCount comes from the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecentCall = tvRecentCall;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDatacallParentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemDatacallParentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemDatacallParentSelectBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemDatacallParentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, so root must not be null in that case.
    return ViewDataBinding.<ItemDatacallParentSelectBinding>inflateInternal(inflater, LayoutIds.item_datacall_parent_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDatacallParentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<ItemDatacallParentSelectBinding>inflateInternal(inflater, LayoutIds.item_datacall_parent_select, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDatacallParentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the result is cast to this type.
    return (ItemDatacallParentSelectBinding)bind(component, view, LayoutIds.item_datacall_parent_select);
  }
}
