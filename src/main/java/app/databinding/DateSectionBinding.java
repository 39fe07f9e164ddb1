/*
 * Finds and holds the views of the item_date_section layout: a month label plus divider and margin
 * views inside a LinearLayout that is both the root and layoutSection.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateSectionBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout layoutSection;

  public final TextView lblDateMonth;

  public final View viewDivider;

  public final View viewMargin;

  private DateSectionBinding(LinearLayout root, LinearLayout layoutSection,
      TextView lblDateMonth, View viewDivider, View viewMargin) {
    this.root = root;
    this.layoutSection = layoutSection;
    this.lblDateMonth = lblDateMonth;
    this.viewDivider = viewDivider;
    this.viewMargin = viewMargin;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static DateSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout parameters only. The view is
   * then added by hand, so parent must be non-null whenever attachToParent is true.
   */
  public static DateSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_date_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateSectionBinding bind(View rootView) {
    // The root is cast, not looked up: it is itself layoutSection, so the constructor receives it
    // twice.
    LinearLayout layoutSection = (LinearLayout) rootView;

    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. The block
    // returns only when all three views are found.
    missingId: {
      id = ViewIdConstants.lblDateMonth;
      TextView lblDateMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDateMonth == null) {
        break missingId;
      }

      id = ViewIdConstants.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = ViewIdConstants.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      return new DateSectionBinding(layoutSection, layoutSection, lblDateMonth,
          viewDivider, viewMargin);
    }
    // Reached only through a break; the missing id's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
