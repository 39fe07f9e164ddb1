/*
 * Exposes the body container and four text views (title, content, confirm and cancel labels) of
 * the default popup dialog layout as final fields set once by the constructor. Callers get an
 * instance through inflate or bind; each overload ends in ViewDataBinding with the
 * popup_default_dialog layout id, and the ones without a component pass DataBindingUtil's default
 * component. No variables are declared here, so the type carries only view references.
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

/**
 * Base binding for popup_default_dialog: the views that the layout names by id or tag, and its
 * variables. ConfirmDialogBinding fills them in.
 */
public abstract class BaseConfirmDialogBinding extends ViewDataBinding {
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
   * The five views are assigned to the fields in parameter order, and the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected BaseConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBody,
      TextView lblCancel,
      TextView lblConfirm,
      TextView lblContent,
      TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBody = layoutBody;
    this.lblCancel = lblCancel;
    this.lblConfirm = lblConfirm;
    this.lblContent = lblContent;
    this.lblTitle = lblTitle;
  }

  @NonNull
  public static BaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseConfirmDialogBinding>inflateInternal(inflater, LayoutIds.popup_default_dialog, root, attachToRoot, component);
  }

  /**
   * Shorthand for an unattached inflate with the default component.
   */
  @NonNull
  public static BaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BaseConfirmDialogBinding>inflateInternal(inflater, LayoutIds.popup_default_dialog, null, false, component);
  }

  public static BaseConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseConfirmDialogBinding) bind(component, view, LayoutIds.popup_default_dialog);
  }
}
