/*
 * Gives typed access to the body, title, content and two action labels of the popup_default_dialog
 * layout, plus static factories that build this binding. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutIds.popup_default_dialog, and
 * the concrete subclass built there calls the protected constructor. The final fields keep the
 * views the binding was created with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class PopupDefaultDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; each view is stored as passed, so the
   * caller supplies them in this parameter order.
   */
  protected PopupDefaultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBody, TextView lblCancel, TextView lblConfirm, TextView lblContent,
      TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBody = layoutBody;
    this.lblCancel = lblCancel;
    this.lblConfirm = lblConfirm;
    this.lblContent = lblContent;
    this.lblTitle = lblTitle;
  }

  @NonNull
  public static PopupDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, which selects the default binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PopupDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a window or hierarchy.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static PopupDefaultDialogBinding bind(@NonNull View view) {
    // The view must be the root of popup_default_dialog, because the layout id selects the binding
    // that is built.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
  @deprecated Use {@link #inflate(@NonNull LayoutInflater, @Nullable ViewGroup, boolean)}
  */
  @Deprecated
  @NonNull
  public static PopupDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDefaultDialogBinding>inflateInternal(inflater, LayoutIds.popup_default_dialog, root, attachToRoot, component);
  }

  /**
  @deprecated Use {@link #inflate(@NonNull LayoutInflater)}
  */
  @Deprecated
  @NonNull
  public static PopupDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupDefaultDialogBinding>inflateInternal(inflater, LayoutIds.popup_default_dialog, null, false, component);
  }

  /**
  @deprecated Use {@link #bind(@NonNull View)}
  */
  @Deprecated
  @NonNull
  public static PopupDefaultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (PopupDefaultDialogBinding)bind(component, view, LayoutIds.popup_default_dialog);
  }
}
