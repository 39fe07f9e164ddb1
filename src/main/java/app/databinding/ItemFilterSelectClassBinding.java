/*
 * Holds typed references to the views of the item_filter_select_class row: a divider, a radio
 * image, a child-name label and a title label. inflate builds the layout, and bind resolves each
 * child by id. bind throws with the resource name of the first child it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterSelectClassBinding implements ViewBinding {
  /**
   * The same ConstraintLayout is also exposed as layoutItem, because bind uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblTitle;

  private ItemFilterSelectClassBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull ImageView imgRadio, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView lblChildName, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.div = div;
    this.imgRadio = imgRadio;
    this.layoutItem = layoutItem;
    this.lblChildName = lblChildName;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so the root can be added by hand
    // afterwards. The parent still supplies layout params, and it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.imgRadio;
      ImageView imgRadio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      // No lookup happens here, because layoutItem is the root itself. The cast requires the
      // layout's root element to be a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.lblChildName;
      TextView lblChildName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblChildName == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new ItemFilterSelectClassBinding(layoutItem, div, imgRadio, layoutItem,
          lblChildName, lblTitle);
    }
    // id still holds the last id tried, which is the missing one. For example, a failure at
    // lblChildName produces a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
