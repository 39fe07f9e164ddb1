/*
 * Holds typed references to the children of the invite-user layout, whose root is a
 * RelativeLayout, along with a nested binding for the included toolbar. Callers either inflate a
 * fresh layout through one of the inflate methods or pass an existing view tree to bind. Both
 * paths end in bind, which looks up each required child by id in a fixed order and stops at the
 * first one missing. That id is turned into its resource name for the exception message. Once
 * built, the object only hands out the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ActivityInviteUserBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the passed view to RelativeLayout, so a tree whose top
   * view has another type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView btnAddUser;

  public final IncludedToolbarBinding includedToolbar;

  public final LinearLayout layoutInviteAction;

  public final LinearLayout layoutPlus;

  public final LinearLayout layoutUserList;

  public final TextView lblInviteAction;

  public final TextView lblInviteMsg;

  public final TextView lblInviteMsg2;

  public final ScrollView scrollView;

  private ActivityInviteUserBinding(RelativeLayout rootView, TextView btnAddUser,
      IncludedToolbarBinding includedToolbar, LinearLayout layoutInviteAction,
      LinearLayout layoutPlus, LinearLayout layoutUserList,
      TextView lblInviteAction, TextView lblInviteMsg,
      TextView lblInviteMsg2, ScrollView scrollView) {
    this.rootView = rootView;
    this.btnAddUser = btnAddUser;
    this.includedToolbar = includedToolbar;
    this.layoutInviteAction = layoutInviteAction;
    this.layoutPlus = layoutPlus;
    this.layoutUserList = layoutUserList;
    this.lblInviteAction = lblInviteAction;
    this.lblInviteMsg = lblInviteMsg;
    this.lblInviteMsg2 = lblInviteMsg2;
    this.scrollView = scrollView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityInviteUserBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root sits under no parent, and the caller
    // must add it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityInviteUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the parent can size the layout
    // params but inflate still returns the inflated layout rather than the parent. The view is
    // added by hand on the next line, and if attachToParent is true with a null parent that call
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInviteUserBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block and falls through to the error path below it; only the
    // path on which every view is found returns from inside.
    missingId: {
      id = ViewIdConstants.btnAddUser;
      TextView btnAddUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAddUser == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs immediately, so a view missing inside the included toolbar
      // fails there with that binding's own message, not this one.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutInviteAction;
      LinearLayout layoutInviteAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteAction == null) {
        break missingId;
      }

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

      id = ViewIdConstants.lblInviteAction;
      TextView lblInviteAction = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteAction == null) {
        break missingId;
      }

      id = ViewIdConstants.lblInviteMsg;
      TextView lblInviteMsg = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteMsg == null) {
        break missingId;
      }

      id = ViewIdConstants.lblInviteMsg2;
      TextView lblInviteMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteMsg2 == null) {
        break missingId;
      }

      id = ViewIdConstants.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityInviteUserBinding((RelativeLayout) rootView, btnAddUser,
          binding_includedToolbar, layoutInviteAction, layoutPlus, layoutUserList, lblInviteAction,
          lblInviteMsg, lblInviteMsg2, scrollView);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message;
    // an id unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
