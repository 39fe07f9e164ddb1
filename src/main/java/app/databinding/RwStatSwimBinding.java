/*
 * Looks up the swim-status views of a LinearLayout row and keeps them in final fields: an inner
 * container and three TabButtonRectangle tabs. Unlike the data-binding classes, it has no dirty
 * flags or rebinding, so bind does all the work once. bind checks each view by id in a fixed order
 * and fails on the first one it cannot find. inflate always creates the view unattached and adds
 * it to the parent afterwards only if asked.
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

public final class RwStatSwimBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. bind fills it by casting the given root to LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout layoutSwim;

  public final TabButtonRectangle tabStatusOnlyShower;

  public final TabButtonRectangle tabStatusSwimNo;

  public final TabButtonRectangle tabStatusSwimOK;

  private RwStatSwimBinding(LinearLayout rootView, LinearLayout layoutSwim,
      TabButtonRectangle tabStatusOnlyShower, TabButtonRectangle tabStatusSwimNo,
      TabButtonRectangle tabStatusSwimOK) {
    this.rootView = rootView;
    this.layoutSwim = layoutSwim;
    this.tabStatusOnlyShower = tabStatusOnlyShower;
    this.tabStatusSwimNo = tabStatusSwimNo;
    this.tabStatusSwimOK = tabStatusSwimOK;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RwStatSwimBinding inflate(LayoutInflater inflater) {
    // Without a parent the view is only inflated, never attached.
    return inflate(inflater, null, false);
  }

  public static RwStatSwimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params from it, while attaching
    // is left to addView. parent must not be null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_rw_stat_swim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RwStatSwimBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of the block leaves id naming the
    // first view that was not found.
    missingId: {
      id = ViewIdConstants.layoutSwim;
      // findChildViewById searches the children of rootView, not rootView itself.
      LinearLayout layoutSwim = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwim == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusOnlyShower;
      TabButtonRectangle tabStatusOnlyShower = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusOnlyShower == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusSwimNo;
      TabButtonRectangle tabStatusSwimNo = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSwimNo == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusSwimOK;
      TabButtonRectangle tabStatusSwimOK = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSwimOK == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new RwStatSwimBinding((LinearLayout) rootView, layoutSwim, tabStatusOnlyShower,
          tabStatusSwimNo, tabStatusSwimOK);
    }
    // Turns the numeric id into its resource name, so the error message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
