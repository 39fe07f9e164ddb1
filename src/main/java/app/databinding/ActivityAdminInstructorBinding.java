/*
 * Gives screens built on the admin instructor layout typed access to its two included layouts, the
 * fragment container and the toolbar, each as its own binding. The concrete binding passes both in
 * at construction. The static helpers inflate or bind the layout through the data binding runtime
 * by its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for activity_admin_instructor: the views that the layout names by id or tag, and
 * its variables. ActivityWithToolbarBinding fills them in.
 */
public abstract class ActivityAdminInstructorBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as bindings, so their views sit one level down, under each child
   * binding's own fields.
   */
  @NonNull
  public final FragmentLayoutBinding includedActivityFragmentLayout;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  protected ActivityAdminInstructorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentLayoutBinding includedActivityFragmentLayout,
      IncludedToolbarBinding includedToolbar) {
    // Only stores the two child bindings; no variables are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedActivityFragmentLayout = includedActivityFragmentLayout;
    this.includedToolbar = includedToolbar;
  }

  @NonNull
  public static ActivityAdminInstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; attachToRoot decides whether the new view is added to root or
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminInstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminInstructorBinding>inflateInternal(inflater, LayoutIds.activity_admin_instructor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminInstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<ActivityAdminInstructorBinding>inflateInternal(inflater, LayoutIds.activity_admin_instructor, null, false, component);
  }

  public static ActivityAdminInstructorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminInstructorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's general result for a view inflated from this layout.
    return (ActivityAdminInstructorBinding) bind(component, view, LayoutIds.activity_admin_instructor);
  }
}
