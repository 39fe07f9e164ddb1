/*
 * Gives typed access to the item_expandablelist_header layout: two image views, three text views
 * and a linear layout. No bindable variables are declared, so callers set text, images and
 * visibility on these views directly. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads end in the base bind, each with the same layout id.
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

public abstract class ItemExpandableListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckAll;

  @NonNull
  public final ImageView imgExpanded;

  @NonNull
  public final TextView lblClass;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblNoKids;

  /**
   * This is a view from the layout, held like the others; the binding's own root is the View given
   * to the constructor, which need not be this same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All six views arrive resolved and stay fixed in final fields; _localFieldCount goes to
   * ViewDataBinding for its observer slots.
   */
  protected ItemExpandableListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheckAll, ImageView imgExpanded, TextView lblClass,
      TextView lblCount, TextView lblNoKids, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckAll = imgCheckAll;
    this.imgExpanded = imgExpanded;
    this.lblClass = lblClass;
    this.lblCount = lblCount;
    this.lblNoKids = lblNoKids;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemExpandableListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemExpandableListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_expandablelist_header into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemExpandableListHeaderBinding>inflateInternal(inflater, LayoutIds.item_expandablelist_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandableListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment through the two-argument form.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemExpandableListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters from the layout file stay unapplied until it
    // is added to a container.
    return ViewDataBinding.<ItemExpandableListHeaderBinding>inflateInternal(inflater, LayoutIds.item_expandablelist_header, null, false, component);
  }

  public static ItemExpandableListHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemExpandableListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ItemExpandableListHeaderBinding)bind(component, view, LayoutIds.item_expandablelist_header);
  }
}
