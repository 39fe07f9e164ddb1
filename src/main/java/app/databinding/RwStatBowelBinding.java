/*
 * Binds the layout_rw_stat_bowel layout: a LinearLayout root holding five TabButtonRectangle views
 * numbered 0 to 4, each kept as a final field. inflate creates the layout and passes its root to
 * bind. bind finds the five children by id in order and builds the binding only if every one is
 * present. Otherwise it throws with the resource name of the first missing id.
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

public final class RwStatBowelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabButtonRectangle tabStatusBowel0;

  @NonNull
  public final TabButtonRectangle tabStatusBowel1;

  @NonNull
  public final TabButtonRectangle tabStatusBowel2;

  @NonNull
  public final TabButtonRectangle tabStatusBowel3;

  @NonNull
  public final TabButtonRectangle tabStatusBowel4;

  private RwStatBowelBinding(@NonNull LinearLayout rootView,
      @NonNull TabButtonRectangle tabStatusBowel0,
      @NonNull TabButtonRectangle tabStatusBowel1,
      @NonNull TabButtonRectangle tabStatusBowel2,
      @NonNull TabButtonRectangle tabStatusBowel3,
      @NonNull TabButtonRectangle tabStatusBowel4) {
    this.rootView = rootView;
    this.tabStatusBowel0 = tabStatusBowel0;
    this.tabStatusBowel1 = tabStatusBowel1;
    this.tabStatusBowel2 = tabStatusBowel2;
    this.tabStatusBowel3 = tabStatusBowel3;
    this.tabStatusBowel4 = tabStatusBowel4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RwStatBowelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RwStatBowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching keeps the parent's layout params but returns the
    // layout root itself; the root is added to parent only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.layout_rw_stat_bowel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RwStatBowelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the first absent tab; if
    // tabStatusBowel0 to 2 exist and 3 does not, the message reports tabStatusBowel3 and
    // tabStatusBowel4 is never searched.
    missingId: {
      id = ViewIdConstants.tabStatusBowel0;
      TabButtonRectangle tabStatusBowel0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBowel0 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusBowel1;
      TabButtonRectangle tabStatusBowel1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBowel1 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusBowel2;
      TabButtonRectangle tabStatusBowel2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBowel2 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusBowel3;
      TabButtonRectangle tabStatusBowel3 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBowel3 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusBowel4;
      TabButtonRectangle tabStatusBowel4 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBowel4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all five lookups, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new RwStatBowelBinding((LinearLayout) rootView, tabStatusBowel0, tabStatusBowel1,
          tabStatusBowel2, tabStatusBowel3, tabStatusBowel4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
