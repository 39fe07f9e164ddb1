/*
 * Keeps final references to four views of the activity_child_graduation layout, one of them the
 * binding of an included toolbar, and offers static factories that either inflate the layout or
 * wrap a view that is already inflated. Every factory ends in ViewDataBinding with the layout id
 * fixed, and the overloads without a component fill in DataBindingUtil's default component first.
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
import com.dradalia.talsaro.widget.listview.CustomListView;

/**
 * Base binding for activity_child_graduation: the views that the layout names by id or tag, and
 * its variables. MakeSureListBinding fills them in.
 */
public abstract class ChildGraduationBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutMakeSure;

  @NonNull
  public final TextView lblSeeMore;

  @NonNull
  public final CustomListView list;

  /**
   * A concrete subclass passes in the views it found in the inflated tree, and this constructor
   * only stores them. The arguments are positional, so two views of the same type passed in
   * swapped order would still compile but fill the wrong fields.
   */
  protected ChildGraduationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar,
      LinearLayout layoutMakeSure,
      TextView lblSeeMore,
      CustomListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.layoutMakeSure = layoutMakeSure;
    this.lblSeeMore = lblSeeMore;
    this.list = list;
  }

  @NonNull
  public static ChildGraduationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildGraduationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, the
    // parent only supplies layout params.
    return ViewDataBinding.<ChildGraduationBinding>inflateInternal(inflater, LayoutIds.activity_child_graduation, root, attachToRoot, component);
  }

  @NonNull
  public static ChildGraduationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildGraduationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and has no parent layout params.
    return ViewDataBinding.<ChildGraduationBinding>inflateInternal(inflater, LayoutIds.activity_child_graduation, null, false, component);
  }

  public static ChildGraduationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildGraduationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup for this layout id returns a binding of this type.
    return (ChildGraduationBinding) bind(component, view, LayoutIds.activity_child_graduation);
  }
}
