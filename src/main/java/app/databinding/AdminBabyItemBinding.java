/*
 * Gives typed access to the views of the item_admin_baby layout, so callers need not look them up
 * again. The inflate overloads build the view tree from that layout and pass it to bind. bind
 * looks up each required child by ID in a fixed order. If any child is absent it throws a
 * NullPointerException that names the first missing ID; otherwise it builds the binding with the
 * root and all nine children, which stay fixed for the life of the object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class AdminBabyItemBinding implements ViewBinding {
    /**
     * Root view of the layout; bind casts the given view to FrameLayout, so a root of any other
     * type fails with ClassCastException when the binding is built.
     */
    private final FrameLayout rootView;

    public final ImageView imgMemberThumb;
    public final ImageView imgNewChild;
    public final LinearLayout layoutInvite;
    public final LinearLayout layoutMember;
    public final TextView lblHostName;
    public final TextView lblInviteeClass;
    public final TextView lblInviteeName;
    public final TextView lblInviteePhone;
    public final TextView lblMemberName;

    /**
     * Private so that instances come only from bind, after every child lookup has returned
     * non-null.
     */
    private AdminBabyItemBinding(FrameLayout rootView,
            ImageView imgMemberThumb,
            ImageView imgNewChild,
            LinearLayout layoutInvite,
            LinearLayout layoutMember,
            TextView lblHostName,
            TextView lblInviteeClass,
            TextView lblInviteeName,
            TextView lblInviteePhone,
            TextView lblMemberName) {
        this.rootView = rootView;
        this.imgMemberThumb = imgMemberThumb;
        this.imgNewChild = imgNewChild;
        this.layoutInvite = layoutInvite;
        this.layoutMember = layoutMember;
        this.lblHostName = lblHostName;
        this.lblInviteeClass = lblInviteeClass;
        this.lblInviteeName = lblInviteeName;
        this.lblInviteePhone = lblInviteePhone;
        this.lblMemberName = lblMemberName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so there is no container for the root's layout
     * attributes to produce LayoutParams from.
     */
    public static AdminBabyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdminBabyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted. The parent still
        // supplies LayoutParams, and bind receives the inflated root itself rather than the parent
        // that LayoutInflater returns when attaching.
        View view = inflater.inflate(R.layout.item_admin_baby, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws.
            parent.addView(view);
        }
        return bind(view);
    }

    public static AdminBabyItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the ID that
        // was missing and the error below can name it.
        int id;
        id = R.id.imgMemberThumb;
        // The lookups nest in this order, and the first null one skips all later ones; for
        // example, a missing imgNewChild leaves id at R.id.imgNewChild and falls through to the
        // throw.
        ImageView imgMemberThumb = ViewBindings.findChildViewById(rootView, id);
        if (imgMemberThumb != null) {
      id = R.id.imgNewChild;
      ImageView imgNewChild = ViewBindings.findChildViewById(rootView, id);
      if (imgNewChild != null) {
        id = R.id.layoutInvite;
        LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
        if (layoutInvite != null) {
          id = R.id.layoutMember;
          LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
          if (layoutMember != null) {
            id = R.id.lblHostName;
            TextView lblHostName = ViewBindings.findChildViewById(rootView, id);
            if (lblHostName != null) {
              id = R.id.lblInviteeClass;
              TextView lblInviteeClass = ViewBindings.findChildViewById(rootView, id);
              if (lblInviteeClass != null) {
                id = R.id.lblInviteeName;
                TextView lblInviteeName = ViewBindings.findChildViewById(rootView, id);
                if (lblInviteeName != null) {
                  id = R.id.lblInviteePhone;
                  TextView lblInviteePhone = ViewBindings.findChildViewById(rootView, id);
                  if (lblInviteePhone != null) {
                    id = R.id.lblMemberName;
                    TextView lblMemberName = ViewBindings.findChildViewById(rootView, id);
                    if (lblMemberName != null) {
                      // The cast happens only here, after all nine children were found.
                      return new AdminBabyItemBinding((FrameLayout) rootView,
                              imgMemberThumb,
                              imgNewChild,
                              layoutInvite,
                              layoutMember,
                              lblHostName,
                              lblInviteeClass,
                              lblInviteeName,
                              lblInviteePhone,
                              lblMemberName);
                    }
                  }
                }
              }
            }
          }
        }
      }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
