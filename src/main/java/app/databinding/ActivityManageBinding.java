/*
 * Inflates a layout with a LinearLayout root and keeps typed references to five of its children:
 * an edit field, an included toolbar wrapped in its own binding, a settings container, a message
 * label and a custom list view. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and builds the binding only when every lookup succeeds. All fields are final
 * and set once, so they keep pointing at the views found at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.listview.CustomListView;

public final class ActivityManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtActivityName;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final CustomListView listView;

  private ActivityManageBinding(@NonNull LinearLayout rootView, @NonNull EditText edtActivityName,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull LinearLayout layoutSettings,
      @NonNull TextView lblMessage, @NonNull CustomListView listView) {
    this.rootView = rootView;
    this.edtActivityName = edtActivityName;
    this.includedToolbar = includedToolbar;
    this.layoutSettings = layoutSettings;
    this.lblMessage = lblMessage;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // the root is not sized for a container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // done by hand so that the returned root is always the inflated view, never the parent. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(LayoutIds.activity_activity_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. The return inside the block skips the error path.
    missingId: {
      id = ViewIdConstants.edtActivityName;
      EditText edtActivityName = ViewBindings.findChildViewById(rootView, id);
      if (edtActivityName == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding before the later lookups run, and that
      // binding is what the field exposes.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = ViewIdConstants.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = ViewIdConstants.listView;
      CustomListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityManageBinding((LinearLayout) rootView, edtActivityName,
          binding_includedToolbar, layoutSettings, lblMessage, listView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; an id with no resource behind it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
