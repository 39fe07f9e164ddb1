/*
 * Holds typed references to the two AddDeleteLayout rows of the layout_rw_stat_detail_temp layout,
 * whose root is a LinearLayout. inflate inflates the layout and passes the root to bind. bind
 * looks up each child by id and builds the binding only when every one is found; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding type representing a binding to the layout/layout_rw_stat_detail_temp layout file.
 * <p>
 * Provides stable access to the views within a layout.
 */
public final class RwStatDetailTempBinding implements ViewBinding {
  /**
   * This field does not have a valid identifier associated with it.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.dradalia.talsaro.widget.button.AddDeleteLayout layoutStatTempAm;

  @androidx.annotation.NonNull
  public final com.dradalia.talsaro.widget.button.AddDeleteLayout layoutStatTempPm;

  private RwStatDetailTempBinding(@androidx.annotation.NonNull final android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull final com.dradalia.talsaro.widget.button.AddDeleteLayout layoutStatTempAm,
      @androidx.annotation.NonNull final com.dradalia.talsaro.widget.button.AddDeleteLayout layoutStatTempPm) {
    this.rootView = rootView;
    this.layoutStatTempAm = layoutStatTempAm;
    this.layoutStatTempPm = layoutStatTempPm;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RwStatDetailTempBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied against one.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RwStatDetailTempBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the view is added by hand, so parent
    // must then be non-null for addView to succeed.
    final View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.layout_rw_stat_detail_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RwStatDetailTempBinding bind(@androidx.annotation.NonNull final View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id that was
    // not found.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.layoutStatTempAm;
      final com.dradalia.talsaro.widget.button.AddDeleteLayout layoutStatTempAm = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatTempAm == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.layoutStatTempPm;
      final com.dradalia.talsaro.widget.button.AddDeleteLayout layoutStatTempPm = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatTempPm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RwStatDetailTempBinding((LinearLayout) rootView, layoutStatTempAm, layoutStatTempPm);
    }
    // getResourceName turns the failed numeric id into its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
