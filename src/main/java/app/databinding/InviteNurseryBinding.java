/*
 * Binds the activity_invite_nursery layout to a view binding that exposes its button, toolbar
 * include, two linear layouts, label and scroll view as final fields. inflate always inflates
 * without attaching, then adds the root to the parent itself when asked, and finally hands the
 * root to bind. bind looks up each required child by id and either returns a complete binding or
 * throws, so every looked-up view on a returned instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class InviteNurseryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutPlus;

  @NonNull
  public final LinearLayout layoutUserList;

  @NonNull
  public final TextView lblMeasage;

  @NonNull
  public final ScrollView scroll1;

  private InviteNurseryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInvite,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull LinearLayout layoutPlus,
      @NonNull LinearLayout layoutUserList, @NonNull TextView lblMeasage,
      @NonNull ScrollView scroll1) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.includedToolbar = includedToolbar;
    this.layoutPlus = layoutPlus;
    this.layoutUserList = layoutUserList;
    this.lblMeasage = lblMeasage;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteNurseryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteNurseryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater build layout params from the
    // parent; the explicit addView below then does the single add.
    View root = inflater.inflate(LayoutIds.activity_invite_nursery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteNurseryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id of the child that
    // was missing.
    int id;
    // Any break out of this labelled block means a required child was absent; only a full pass
    // through every check reaches the return inside it.
    missingId: {
      id = ViewIdConstants.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      View included_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (included_toolbar == null) {
        break missingId;
      }
      // The include's root view gets its own binding, and that binding's own checks apply to the
      // toolbar's children.
      IncludedToolbarBinding bindingIncludedToolbar = IncludedToolbarBinding.bind(included_toolbar);

      id = ViewIdConstants.layoutPlus;
      LinearLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutUserList;
      LinearLayout layoutUserList = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserList == null) {
        break missingId;
      }

      id = ViewIdConstants.lblMeasage;
      TextView lblMeasage = ViewBindings.findChildViewById(rootView, id);
      if (lblMeasage == null) {
        break missingId;
      }

      id = ViewIdConstants.scroll1;
      ScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root; any other view type fails this cast
      // with ClassCastException.
      return new InviteNurseryBinding((RelativeLayout) rootView, btnInvite, bindingIncludedToolbar,
          layoutPlus, layoutUserList, lblMeasage, scroll1);
    }
    // Reports the missing child by resource name; for example, a layout without scroll1 yields a
    // message ending in the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
