/*
 * Abstract binding for the view_kinolink_pip layout, exposing a timer text view, a user name text
 * view and a user picture view, plus one ConnectingViewModel variable. Both non-deprecated
 * factories pass a null component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with that layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;

public abstract class ConnectingBinding extends ViewDataBinding {
  public final AppCompatTextView timerTextView;

  public final AppCompatTextView userNameTextView;

  public final AppCompatImageView userPictureImageView;

  /**
   * No initializer, so getViewModel returns null until the concrete setViewModel stores a model
   * here.
   */
  protected ConnectingViewModel viewModel;

  protected ConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView timerTextView, AppCompatTextView userNameTextView,
      AppCompatImageView userPictureImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerTextView = timerTextView;
    this.userNameTextView = userNameTextView;
    this.userPictureImageView = userPictureImageView;
  }

  /**
   * Left abstract so the generated subclass can store the model and mark its bindings for
   * re-execution.
   */
  public abstract void setViewModel(ConnectingViewModel viewModel);

  public ConnectingViewModel getViewModel() {
    return viewModel;
  }

  public static ConnectingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflating without a parent means the returned root is unattached, and the caller must add it
   * to a container itself.
   */
  public static ConnectingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ConnectingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ConnectingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_kinolink_pip, root, attachToRoot, component)
    );
  }

  @Deprecated
  public static ConnectingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((ConnectingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_kinolink_pip, null, false, component)
    );
  }

  /**
   * Wraps an existing view of view_kinolink_pip. The casts below fail if the view came from a
   * different layout.
   */
  public static ConnectingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ConnectingBinding bind(View view, Object component) {
    return (ConnectingBinding)ViewDataBinding.bind(component, view, LayoutIds.view_kinolink_pip);
  }
}
