/*
 * Declares typed view fields for a search screen layout: a search text field and search image
 * button, three address button layouts and three address labels, two further containers, a results
 * list with count and message labels, and an included toolbar binding. The abstract class only
 * stores these references; ViewDataBinding supplies inflation and mapping. The short inflate and
 * bind overloads pass a null component into the overloads that carry this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.widget.listview.CustomListView;

public abstract class JoinAdminFindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddress1;

  @NonNull
  public final LinearLayout btnAddress2;

  @NonNull
  public final LinearLayout btnAddress3;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edtSearchCenter;

  /**
   * This field is a nested binding rather than a view, so the toolbar's views are reached through
   * its own fields.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutKindergarten;

  @NonNull
  public final LinearLayout layoutSetLocation;

  @NonNull
  public final TextView lblAddress1;

  @NonNull
  public final TextView lblAddress2;

  @NonNull
  public final TextView lblAddress3;

  @NonNull
  public final TextView lblSearchCount;

  @NonNull
  public final TextView lblSearchMessage;

  @NonNull
  public final CustomListView listView;

  /**
   * Every field is final and is set only here, so the set of views is fixed for the lifetime of
   * the binding.
   */
  protected JoinAdminFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddress1, LinearLayout btnAddress2, LinearLayout btnAddress3,
      ImageView btnSearch, EditText edtSearchCenter, IncludedToolbarBinding includedToolbar,
      LinearLayout layoutKindergarten, LinearLayout layoutSetLocation, TextView lblAddress1,
      TextView lblAddress2, TextView lblAddress3, TextView lblSearchCount,
      TextView lblSearchMessage, CustomListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddress1 = btnAddress1;
    this.btnAddress2 = btnAddress2;
    this.btnAddress3 = btnAddress3;
    this.btnSearch = btnSearch;
    this.edtSearchCenter = edtSearchCenter;
    this.includedToolbar = includedToolbar;
    this.layoutKindergarten = layoutKindergarten;
    this.layoutSetLocation = layoutSetLocation;
    this.lblAddress1 = lblAddress1;
    this.lblAddress2 = lblAddress2;
    this.lblAddress3 = lblAddress3;
    this.lblSearchCount = lblSearchCount;
    this.lblSearchMessage = lblSearchMessage;
    this.listView = listView;
  }

  @NonNull
  public static JoinAdminFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(LayoutInflater, Object) with a null component and no parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static JoinAdminFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static JoinAdminFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding creates for this layout id. Because this type is
    // abstract, that binding is always a concrete subclass.
    return ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_join_admin_find, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JoinAdminFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_join_admin_find, null, false, component);
  }

  public static JoinAdminFindBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object), which maps an existing view tree for this layout instead of
    // inflating one.
    return bind(view, null);
  }

  @Deprecated
  public static JoinAdminFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type.
    return (JoinAdminFindBinding)bind(component, view, com.dradalia.talsaro.LayoutIds.activity_join_admin_find);
  }
}
