/*
 * Wraps the inflated health status row and exposes its three tab buttons as fields. inflate builds
 * the row from its layout and passes it to bind. bind looks up each tab by id in order and returns
 * a binding holding all three, or throws, naming the first tab it did not find.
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
 * View binding for the health status row (layout_rw_stat_health); bind() fails fast if any tab is absent.
 */
public final class TabStatusHealthBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout; getRoot returns it
   * unchanged.
   */
  private final LinearLayout rootView;

  public final TabButtonRectangle tabStatusHealth0;

  public final TabButtonRectangle tabStatusHealth1;

  public final TabButtonRectangle tabStatusHealth2;

  private TabStatusHealthBinding(LinearLayout rootView, TabButtonRectangle tabStatusHealth0, TabButtonRectangle tabStatusHealth1, TabButtonRectangle tabStatusHealth2) {
    this.rootView = rootView;
    this.tabStatusHealth0 = tabStatusHealth0;
    this.tabStatusHealth1 = tabStatusHealth1;
    this.tabStatusHealth2 = tabStatusHealth2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TabStatusHealthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // but still returns the row itself, which bind needs. Attaching is then done by hand, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_rw_stat_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabStatusHealthBinding bind(View rootView) {
    int id;
    // id always holds the id of the last lookup, so leaving the block early reports the absent
    // tab. If tab 1 is missing, tab 2 is never searched and the message names tab 1.
    missingId: {
      id = ViewIdConstants.tabStatusHealth0;
      TabButtonRectangle tabStatusHealth0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusHealth0 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusHealth1;
      TabButtonRectangle tabStatusHealth1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusHealth1 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusHealth2;
      TabButtonRectangle tabStatusHealth2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusHealth2 == null) {
        break missingId;
      }

      return new TabStatusHealthBinding((LinearLayout) rootView, tabStatusHealth0, tabStatusHealth1, tabStatusHealth2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
