/*
 * Holds typed references to the three views of the toast layout: a background container, an icon
 * and a message text. It offers static methods that inflate LayoutIds.view_toast or bind a view
 * already inflated from it. Each non-deprecated factory forwards to a deprecated overload with a
 * null component, ending in inflateInternal or ViewDataBinding.bind. Instances are concrete
 * subclasses that pass the found views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ToastViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundLinearLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  protected ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundLinearLayout, ImageView iconImageView, TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLinearLayout = backgroundLinearLayout;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, LayoutIds.view_toast, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root's layout attributes get no LayoutParams until the view is added
   * somewhere.
   */
  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, LayoutIds.view_toast, null, false, component);
  }

  public static ToastViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast relies on the view having been inflated from view_toast.
   */
  @Deprecated
  public static ToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastViewBinding)ViewDataBinding.bind(component, view, LayoutIds.view_toast);
  }
}
