/*
 * Gives typed access to the join screen's included toolbar binding, its coordinator layout and its
 * fragment container, and declares no view model variable. All static inflate and bind factories
 * resolve the activity_join layout through ViewDataBinding. The protected constructor only stores
 * the three views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class JoinBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  /**
   * Hosts the screen's fragments rather than fixed content; fragment transactions target this
   * view.
   */
  @NonNull
  public final FragmentContainerView mainContainer;

  /**
   * Stores views already found in the inflated hierarchy; with no bindable variable there is no
   * setter to call afterwards.
   */
  protected JoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, CoordinatorLayout layoutCoordinator,
      FragmentContainerView mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.layoutCoordinator = layoutCoordinator;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static JoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static JoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinBinding>inflateInternal(inflater, LayoutIds.activity_join, root, attachToRoot, component);
  }

  @NonNull
  public static JoinBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static JoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JoinBinding>inflateInternal(inflater, LayoutIds.activity_join, null, false, component);
  }

  public static JoinBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static JoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type for the activity_join layout.
    return (JoinBinding)bind(component, view, LayoutIds.activity_join);
  }
}
