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

/**
 * Base binding for activity_delete_account: the views that the layout names by id or tag, and its
 * variables. ToolbarContainerBinding2 fills them in.
 */
public abstract class ToolbarFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      FragmentContainerView mainContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarFragmentContainerBinding>inflateInternal(inflater, LayoutIds.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarFragmentContainerBinding>inflateInternal(inflater, LayoutIds.activity_delete_account, null, false, component);
  }

  public static ToolbarFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarFragmentContainerBinding) bind(component, view, LayoutIds.activity_delete_account);
  }
}
