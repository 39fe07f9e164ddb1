/*
 * Declares typed fields for a row with a photo image, a call icon, three text views and a
 * ConstraintLayout, on top of ViewDataBinding. Instances come from ViewDataBinding's bind and
 * inflateInternal for one fixed layout id, and the result is cast to this type. Overloads without
 * a component parameter fetch the default component, ignore it and pass null to the overloads that
 * take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemMainRecentCallBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgKidPhoto;

  @NonNull
  public final AppCompatImageView ivCallIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCenterName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field slots from it; the
   * view arguments are stored as given.
   */
  protected ItemMainRecentCallBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView imgKidPhoto,
      @NonNull AppCompatImageView ivCallIcon, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCenterName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKidPhoto = imgKidPhoto;
    this.ivCallIcon = ivCallIcon;
    this.rootView = rootView;
    this.tvCenterName = tvCenterName;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  @Deprecated
  public static ItemMainRecentCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Note the argument order: the component comes first and the view second, the reverse of this
    // method's parameters.
    return (ItemMainRecentCallBinding)bind(component, view, LayoutIds.item_main_recent_call);
  }

  @NonNull
  @Deprecated
  public static ItemMainRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; only the layout id is fixed here.
    return (ItemMainRecentCallBinding)inflateInternal(inflater, LayoutIds.item_main_recent_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ItemMainRecentCallBinding)inflateInternal(inflater, LayoutIds.item_main_recent_call, null, false, component);
  }

  @NonNull
  public static ItemMainRecentCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned default component is not used; the call below passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemMainRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards an explicit null as the component, whatever the default component is.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemMainRecentCallBinding bind(@NonNull View view) {
    // Binding an existing view also goes through with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
