/*
 * Declares the data-binding holder for the item_expandablelist_kid layout and exposes its row
 * container, two images, a FrameLayout and a name label as final fields. Subclasses pass the views
 * in through the protected constructor. Each static inflate or bind helper ends in the base
 * class's inflateInternal or bind with this layout's ID and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class ExpandableKidItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupItem;
  @NonNull
  public final ImageView imgCheck;
  @NonNull
  public final ImageView imgKidPhoto;
  @NonNull
  public final FrameLayout layoutDelivered;
  @NonNull
  public final TextView lblName;

  /**
   * The view arguments must come in parameter order, because each is stored once in its matching
   * field and never reassigned; _localFieldCount goes straight to the base class.
   */
  protected ExpandableKidItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupItem, ImageView imgCheck, ImageView imgKidPhoto, FrameLayout layoutDelivered,
      TextView lblName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupItem = groupItem;
    this.imgCheck = imgCheck;
    this.imgKidPhoto = imgKidPhoto;
    this.layoutDelivered = layoutDelivered;
    this.lblName = lblName;
  }

  @NonNull
  public static ExpandableKidItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component's value is discarded here, and the four-argument overload is then
    // called with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ExpandableKidItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding created for this layout ID is of this type;
    // attachToRoot decides whether the inflated tree is added to root.
    return (ExpandableKidItemBinding)inflateInternal(inflater, R.layout.item_expandablelist_kid, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableKidItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ExpandableKidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExpandableKidItemBinding)inflateInternal(inflater, R.layout.item_expandablelist_kid, null, false, component);
  }

  @NonNull
  public static ExpandableKidItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ExpandableKidItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the component first, then the view and the layout ID.
    return (ExpandableKidItemBinding)bind(component, view, R.layout.item_expandablelist_kid);
  }
}
