/*
 * Gives typed access to the border view and the two TextView buttons of the layout_bottom_buttons
 * layout. The inflate methods create that layout and the bind methods wrap a view already inflated
 * from it. Each overload without a component passes null to the overload that takes one, which
 * hands the layout id to ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class BottomButtonsBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled only here, so the references a caller reads never change
   * for the life of this binding.
   */
  protected BottomButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, TextView btnCancelScheduled, TextView btnSendNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnCancelScheduled = btnCancelScheduled;
    this.btnSendNow = btnSendNow;
  }

  public static BottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static BottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container itself.
    return (BottomButtonsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_bottom_buttons, null, false, _bindingComponent);
  }

  public static BottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static BottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (BottomButtonsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_bottom_buttons, root, attachToRoot, _bindingComponent);
  }

  public static BottomButtonsBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BottomButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomButtonsBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_bottom_buttons);
  }

  public final View border;

  public final TextView btnCancelScheduled;

  public final TextView btnSendNow;
}
