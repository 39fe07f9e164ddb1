/*
 * Binds a layout whose root is a LinearLayout holding three TabButtonRectangle tabs. inflate
 * inflates the layout detached, attaches it if asked, and hands the root to bind. bind looks up
 * each tab by id in order and builds the binding only when all three are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

/**
 * View binding for the temperature status row (layout_rw_stat_temp); bind() fails fast if any tab is absent.
 */
public final class RwStatTempBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabButtonRectangle tabStatusTemp0;

  public final TabButtonRectangle tabStatusTemp1;

  public final TabButtonRectangle tabStatusTemp2;

  private RwStatTempBinding(LinearLayout rootView, TabButtonRectangle tabStatusTemp0, TabButtonRectangle tabStatusTemp1, TabButtonRectangle tabStatusTemp2) {
    this.rootView = rootView;
    this.tabStatusTemp0 = tabStatusTemp0;
    this.tabStatusTemp1 = tabStatusTemp1;
    this.tabStatusTemp2 = tabStatusTemp2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RwStatTempBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the layout's own root rather than
    // the parent, which bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_rw_stat_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RwStatTempBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed; if tabStatusTemp1 is
    // absent, the message names that resource.
    missingId: {
      id = ViewIdConstants.tabStatusTemp0;
      TabButtonRectangle tabStatusTemp0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusTemp0 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusTemp1;
      TabButtonRectangle tabStatusTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusTemp1 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusTemp2;
      TabButtonRectangle tabStatusTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusTemp2 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws.
      return new RwStatTempBinding((LinearLayout) rootView, tabStatusTemp0, tabStatusTemp1, tabStatusTemp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
