/*
 * Binds layout_rw_stat_outdoor with view binding: a LinearLayout root holding an inner
 * LinearLayout and two tab buttons. The inflate overloads inflate detached, attach to the parent
 * only when asked, then call bind. bind resolves layoutOutdoor, tabStatusOutNo and tabStatusOutOK
 * in that order. The first one missing causes a NullPointerException with its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public final class RwStatOutdoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOutdoor;

  @NonNull
  public final TabButtonRectangle tabStatusOutNo;

  @NonNull
  public final TabButtonRectangle tabStatusOutOK;

  private RwStatOutdoorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOutdoor,
      @NonNull TabButtonRectangle tabStatusOutNo, @NonNull TabButtonRectangle tabStatusOutOK) {
    this.rootView = rootView;
    this.layoutOutdoor = layoutOutdoor;
    this.tabStatusOutNo = tabStatusOutNo;
    this.tabStatusOutOK = tabStatusOutOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RwStatOutdoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RwStatOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params without attaching it. A null
    // parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.layout_rw_stat_outdoor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RwStatOutdoorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error names the first missing view. Example: with
    // layoutOutdoor present and tabStatusOutNo absent, id ends as ViewIdConstants.tabStatusOutNo.
    int id;
    missingId: {
      id = ViewIdConstants.layoutOutdoor;
      // Found by a child lookup like the tab buttons, unlike the root, which is passed in
      // directly.
      LinearLayout layoutOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutdoor == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusOutNo;
      TabButtonRectangle tabStatusOutNo = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusOutNo == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusOutOK;
      TabButtonRectangle tabStatusOutOK = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusOutOK == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded. A root that is not a LinearLayout throws a
      // ClassCastException.
      return new RwStatOutdoorBinding((LinearLayout) rootView, layoutOutdoor, tabStatusOutNo,
          tabStatusOutOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
