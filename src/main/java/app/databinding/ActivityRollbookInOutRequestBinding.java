/*
 * Binds the in/out request list screen. inflate builds the activity_rollbook_in_out_request
 * layout, and bind finds the toolbar, two labels and the list by id, wrapping the toolbar include
 * in its own binding. bind either returns a binding with every field set or throws with the name
 * of the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.listview.CustomListView;

/**
 * getRoot returns the LinearLayout root, and the four public fields are fixed when bind runs.
 */
public final class ActivityRollbookInOutRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblRequestAll;

  @NonNull
  public final CustomListView listview;

  private ActivityRollbookInOutRequestBinding(@NonNull LinearLayout rootView,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull TextView lblCount,
      @NonNull TextView lblRequestAll, @NonNull CustomListView listview) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.lblCount = lblCount;
    this.lblRequestAll = lblRequestAll;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollbookInOutRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollbookInOutRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root. When
    // attachToParent is true the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.activity_rollbook_in_out_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollbookInOutRequestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound before the labels are checked, so a missing view inside the
      // toolbar layout is reported before a missing lblCount would be.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = ViewIdConstants.lblRequestAll;
      TextView lblRequestAll = ViewBindings.findChildViewById(rootView, id);
      if (lblRequestAll == null) {
        break missingId;
      }

      id = ViewIdConstants.listview;
      CustomListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityRollbookInOutRequestBinding((LinearLayout) rootView, binding_includedToolbar,
          lblCount, lblRequestAll, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
