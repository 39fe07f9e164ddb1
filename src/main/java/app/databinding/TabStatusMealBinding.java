/*
 * Wraps the inflated meal status row and exposes its four tab buttons. inflate creates the row
 * from its layout, optionally adds it to the parent, and hands it to bind. bind searches for tabs
 * 0 to 3 in that order and returns a binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
 * View binding for the meal status row (layout_rw_stat_meal); bind() fails fast if any tab is absent.
 */
public final class TabStatusMealBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a LinearLayout; getRoot returns it as
   * is.
   */
  private final LinearLayout rootView;

  public final TabButtonRectangle tabStatusMeal0;

  public final TabButtonRectangle tabStatusMeal1;

  public final TabButtonRectangle tabStatusMeal2;

  public final TabButtonRectangle tabStatusMeal3;

  private TabStatusMealBinding(LinearLayout rootView, TabButtonRectangle tabStatusMeal0, TabButtonRectangle tabStatusMeal1, TabButtonRectangle tabStatusMeal2, TabButtonRectangle tabStatusMeal3) {
    this.rootView = rootView;
    this.tabStatusMeal0 = tabStatusMeal0;
    this.tabStatusMeal1 = tabStatusMeal1;
    this.tabStatusMeal2 = tabStatusMeal2;
    this.tabStatusMeal3 = tabStatusMeal3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TabStatusMealBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent yet
    // return the row itself. parent may be null only when attachToParent is false, because the
    // next line adds the row to it.
    View root = inflater.inflate(LayoutIds.layout_rw_stat_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabStatusMealBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id set to the first absent
    // tab. With tab 2 missing, tab 3 is not searched and the message reports tab 2.
    missingId: {
      id = ViewIdConstants.tabStatusMeal0;
      TabButtonRectangle tabStatusMeal0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusMeal0 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusMeal1;
      TabButtonRectangle tabStatusMeal1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusMeal1 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusMeal2;
      TabButtonRectangle tabStatusMeal2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusMeal2 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusMeal3;
      TabButtonRectangle tabStatusMeal3 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusMeal3 == null) {
        break missingId;
      }

      return new TabStatusMealBinding((LinearLayout) rootView, tabStatusMeal0, tabStatusMeal1, tabStatusMeal2, tabStatusMeal3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
