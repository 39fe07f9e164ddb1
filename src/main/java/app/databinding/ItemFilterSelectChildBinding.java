/*
 * Wraps a ConstraintLayout row that holds a radio image, three name labels, a text area, a divider
 * and a border view, and exposes each as a typed field. Every inflate overload ends in bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. If none is absent, it builds the binding. The root is exposed
 * twice: once through getRoot and once as layoutItem.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterSelectChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView imgRadio;

  /**
   * Not a child: bind fills this with the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView lblKidName;

  @NonNull
  public final TextView lblParentName;

  @NonNull
  public final TextView minimalParentNameTextView;

  @NonNull
  public final LinearLayout textAreaLayout;

  @NonNull
  public final View viewKidNameBorder;

  private ItemFilterSelectChildBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull ImageView imgRadio, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView lblKidName, @NonNull TextView lblParentName,
      @NonNull TextView minimalParentNameTextView, @NonNull LinearLayout textAreaLayout,
      @NonNull View viewKidNameBorder) {
    this.rootView = rootView;
    this.div = div;
    this.imgRadio = imgRadio;
    this.layoutItem = layoutItem;
    this.lblKidName = lblKidName;
    this.lblParentName = lblParentName;
    this.minimalParentNameTextView = minimalParentNameTextView;
    this.textAreaLayout = textAreaLayout;
    this.viewKidNameBorder = viewKidNameBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever attachToParent says; the flag only decides the explicit addView
    // below, which throws NullPointerException if the parent is null.
    View root = inflater.inflate(LayoutIds.item_filter_select_child_without_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Check order decides which id is reported: if both imgRadio and lblKidName are absent,
    // imgRadio is named because it is checked first.
    missingId: {
      View div = ViewBindings.findChildViewById(rootView, ViewIdConstants.div);
      if (div == null) {
        id = ViewIdConstants.div;
        break missingId;
      }

      // The cast is not checked against the layout: a view with this id but of another type throws
      // ClassCastException rather than reaching the null branch.
      ImageView imgRadio = (ImageView) ViewBindings.findChildViewById(rootView, ViewIdConstants.imgRadio);
      if (imgRadio == null) {
        id = ViewIdConstants.imgRadio;
        break missingId;
      }

      // Needs no lookup, so it can never be reported missing; the cast fails with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      TextView lblKidName = (TextView) ViewBindings.findChildViewById(rootView, ViewIdConstants.lblKidName);
      if (lblKidName == null) {
        id = ViewIdConstants.lblKidName;
        break missingId;
      }

      TextView lblParentName = (TextView) ViewBindings.findChildViewById(rootView, ViewIdConstants.lblParentName);
      if (lblParentName == null) {
        id = ViewIdConstants.lblParentName;
        break missingId;
      }

      TextView minimalParentNameTextView = (TextView) ViewBindings.findChildViewById(rootView, ViewIdConstants.minimal_parent_name_text_view);
      if (minimalParentNameTextView == null) {
        id = ViewIdConstants.minimal_parent_name_text_view;
        break missingId;
      }

      LinearLayout textAreaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIdConstants.text_area_layout);
      if (textAreaLayout == null) {
        id = ViewIdConstants.text_area_layout;
        break missingId;
      }

      // Fetched as a plain View, like div, so a view of any type with this id is accepted.
      View viewKidNameBorder = ViewBindings.findChildViewById(rootView, ViewIdConstants.viewKidNameBorder);
      if (viewKidNameBorder == null) {
        id = ViewIdConstants.viewKidNameBorder;
        break missingId;
      }

      return new ItemFilterSelectChildBinding((ConstraintLayout) rootView, div, imgRadio,
          layoutItem, lblKidName, lblParentName, minimalParentNameTextView, textAreaLayout,
          viewKidNameBorder);
    }
    // Reached only through a break, and by then id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
