/*
 * Holds the divider, fragment container and toolbar of the activity_delete_account layout and
 * offers static ways to inflate that layout or bind an existing view of it. Every overload ends in
 * inflateInternal or bind with that one layout id, passing a null component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class DeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final Toolbar toolbar;

  protected DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FragmentContainerView mainContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is false, a non-null root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component result is not used; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountBinding>inflateInternal(inflater, LayoutIds.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountBinding>inflateInternal(inflater, LayoutIds.activity_delete_account, null, false, component);
  }

  public static DeleteAccountBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to create, which is why the cast to this class
    // holds.
    return (DeleteAccountBinding)bind(component, view, LayoutIds.activity_delete_account);
  }
}
