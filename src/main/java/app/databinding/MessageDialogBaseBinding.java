package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for dialog_custom_progress: the views that the layout names by id or tag, and its
 * variables. MessageDialogBinding fills them in.
 */
public abstract class MessageDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final TextView lblMessage;

  protected MessageDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCancel,
      TextView lblMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.lblMessage = lblMessage;
  }

  @NonNull
  public static MessageDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDialogBaseBinding>inflateInternal(inflater, LayoutIds.dialog_custom_progress, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageDialogBaseBinding>inflateInternal(inflater, LayoutIds.dialog_custom_progress, null, false, component);
  }

  public static MessageDialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageDialogBaseBinding) bind(component, view, LayoutIds.dialog_custom_progress);
  }
}
