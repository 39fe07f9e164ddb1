/*
 * Holds ten views found under a LinearLayout root: two LinearLayouts and eight TabButtonRectangle
 * buttons, five named for admin and three for parent. inflate builds the tree from the layout and
 * passes it to bind. bind looks up each child by id in a fixed order and throws, naming the first
 * one that is missing; only when every lookup succeeds does the private constructor store them.
 * Callers then use the public final fields, which do not change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Bindings object for the corresponding layout resource.
 */
public final class RwStatSleepSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSleepAdmin;

  @NonNull
  public final LinearLayout layoutSleepParent;

  @NonNull
  public final TabButtonRectangle tabStatusSleepAdmin0;

  @NonNull
  public final TabButtonRectangle tabStatusSleepAdmin1;

  @NonNull
  public final TabButtonRectangle tabStatusSleepAdmin2;

  @NonNull
  public final TabButtonRectangle tabStatusSleepAdmin3;

  @NonNull
  public final TabButtonRectangle tabStatusSleepAdmin4;

  @NonNull
  public final TabButtonRectangle tabStatusSleepParent0;

  @NonNull
  public final TabButtonRectangle tabStatusSleepParent1;

  @NonNull
  public final TabButtonRectangle tabStatusSleepParent2;

  private RwStatSleepSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSleepAdmin, @NonNull LinearLayout layoutSleepParent,
      @NonNull TabButtonRectangle tabStatusSleepAdmin0,
      @NonNull TabButtonRectangle tabStatusSleepAdmin1,
      @NonNull TabButtonRectangle tabStatusSleepAdmin2,
      @NonNull TabButtonRectangle tabStatusSleepAdmin3,
      @NonNull TabButtonRectangle tabStatusSleepAdmin4,
      @NonNull TabButtonRectangle tabStatusSleepParent0,
      @NonNull TabButtonRectangle tabStatusSleepParent1,
      @NonNull TabButtonRectangle tabStatusSleepParent2) {
    this.rootView = rootView;
    this.layoutSleepAdmin = layoutSleepAdmin;
    this.layoutSleepParent = layoutSleepParent;
    this.tabStatusSleepAdmin0 = tabStatusSleepAdmin0;
    this.tabStatusSleepAdmin1 = tabStatusSleepAdmin1;
    this.tabStatusSleepAdmin2 = tabStatusSleepAdmin2;
    this.tabStatusSleepAdmin3 = tabStatusSleepAdmin3;
    this.tabStatusSleepAdmin4 = tabStatusSleepAdmin4;
    this.tabStatusSleepParent0 = tabStatusSleepParent0;
    this.tabStatusSleepParent1 = tabStatusSleepParent1;
    this.tabStatusSleepParent2 = tabStatusSleepParent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RwStatSleepSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id.
    missingId: {
      id = ViewIdConstants.layoutSleepAdmin;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      LinearLayout layoutSleepAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepAdmin == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutSleepParent;
      LinearLayout layoutSleepParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepParent == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusSleepAdmin0;
      // The generic lookup casts to TabButtonRectangle, so a view with this id but of another
      // class fails with ClassCastException rather than returning null.
      TabButtonRectangle tabStatusSleepAdmin0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepAdmin0 == null) {
        break missingId;
      }

      // The order of the lookups decides only which id is reported when several views are absent;
      // for example, if tabStatusSleepAdmin1 and tabStatusSleepParent2 are both missing, the admin
      // one is named.
      id = ViewIdConstants.tabStatusSleepAdmin1;
      TabButtonRectangle tabStatusSleepAdmin1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepAdmin1 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusSleepAdmin2;
      TabButtonRectangle tabStatusSleepAdmin2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepAdmin2 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusSleepAdmin3;
      TabButtonRectangle tabStatusSleepAdmin3 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepAdmin3 == null) {
        break missingId;
      }

      // Example: if only tabStatusSleepAdmin4 is absent, the six lookups before it pass, id equals
      // ViewIdConstants.tabStatusSleepAdmin4, and that name is thrown.
      id = ViewIdConstants.tabStatusSleepAdmin4;
      TabButtonRectangle tabStatusSleepAdmin4 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepAdmin4 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusSleepParent0;
      TabButtonRectangle tabStatusSleepParent0 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepParent0 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusSleepParent1;
      TabButtonRectangle tabStatusSleepParent1 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepParent1 == null) {
        break missingId;
      }

      id = ViewIdConstants.tabStatusSleepParent2;
      // This is the last required view; reaching the return below means all ten were found.
      TabButtonRectangle tabStatusSleepParent2 = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusSleepParent2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise the cast throws.
      return new RwStatSleepSimpleBinding((LinearLayout) rootView, layoutSleepAdmin,
          layoutSleepParent, tabStatusSleepAdmin0, tabStatusSleepAdmin1, tabStatusSleepAdmin2,
          tabStatusSleepAdmin3, tabStatusSleepAdmin4, tabStatusSleepParent0, tabStatusSleepParent1,
          tabStatusSleepParent2);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RwStatSleepSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RwStatSleepSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand keeps the parent's layout
    // params while still running bind on the root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_rw_stat_sleep_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
