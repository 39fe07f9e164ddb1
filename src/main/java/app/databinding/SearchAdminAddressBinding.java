/*
 * Wraps the admin address search item layout, whose root is a FrameLayout. It holds buttons for
 * approval, class and resignation actions, thumbnail and detail icons, the approval, invite and
 * member containers, and name, phone and address labels. inflate builds the view tree from the
 * layout resource and hands it to bind. bind resolves all twenty child views by ID in field order
 * and constructs the binding only when every one is present. A missing view ends the lookups at
 * once and raises a NullPointerException naming its resource ID. The binding sets no text,
 * listeners or visibility itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * The binding Type for the layout with name {@code layout/item_search_admin_address.xml}.
 **/
public final class SearchAdminAddressBinding implements ViewBinding {
  /**
   * Kept private; getRoot() exposes it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and non-null, because bind refuses to construct the binding
   * when any view is absent.
   */
  @NonNull
  public final Button btnApprovalAccept;

  @NonNull
  public final Button btnApprovalClass;

  @NonNull
  public final Button btnApprovalReject;

  @NonNull
  public final Button btnMemberClass;

  @NonNull
  public final Button btnResign;

  @NonNull
  public final ImageView imgAlreadyKids;

  @NonNull
  public final ImageView imgGoDetailCenter;

  @NonNull
  public final ImageView imgMemberThumb;

  /**
   * These three containers are plain references; nothing in this class changes their visibility.
   */
  @NonNull
  public final LinearLayout layoutApproval;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblApprovalName;

  @NonNull
  public final TextView lblCenterName;

  @NonNull
  public final TextView lblHostName;

  @NonNull
  public final TextView lblInviteeClass;

  @NonNull
  public final TextView lblInviteeName;

  @NonNull
  public final TextView lblInviteePhone;

  @NonNull
  public final TextView lblMemberName;

  @NonNull
  public final TextView lblPhoneNumber;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private SearchAdminAddressBinding(@NonNull FrameLayout rootView, @NonNull Button btnApprovalAccept,
      @NonNull Button btnApprovalClass, @NonNull Button btnApprovalReject,
      @NonNull Button btnMemberClass, @NonNull Button btnResign, @NonNull ImageView imgAlreadyKids,
      @NonNull ImageView imgGoDetailCenter, @NonNull ImageView imgMemberThumb,
      @NonNull LinearLayout layoutApproval, @NonNull LinearLayout layoutInvite,
      @NonNull LinearLayout layoutMember, @NonNull TextView lblAddress,
      @NonNull TextView lblApprovalName, @NonNull TextView lblCenterName, @NonNull TextView lblHostName,
      @NonNull TextView lblInviteeClass, @NonNull TextView lblInviteeName,
      @NonNull TextView lblInviteePhone, @NonNull TextView lblMemberName,
      @NonNull TextView lblPhoneNumber) {
    this.rootView = rootView;
    this.btnApprovalAccept = btnApprovalAccept;
    this.btnApprovalClass = btnApprovalClass;
    this.btnApprovalReject = btnApprovalReject;
    this.btnMemberClass = btnMemberClass;
    this.btnResign = btnResign;
    this.imgAlreadyKids = imgAlreadyKids;
    this.imgGoDetailCenter = imgGoDetailCenter;
    this.imgMemberThumb = imgMemberThumb;
    this.layoutApproval = layoutApproval;
    this.layoutInvite = layoutInvite;
    this.layoutMember = layoutMember;
    this.lblAddress = lblAddress;
    this.lblApprovalName = lblApprovalName;
    this.lblCenterName = lblCenterName;
    this.lblHostName = lblHostName;
    this.lblInviteeClass = lblInviteeClass;
    this.lblInviteeName = lblInviteeName;
    this.lblInviteePhone = lblInviteePhone;
    this.lblMemberName = lblMemberName;
    this.lblPhoneNumber = lblPhoneNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static SearchAdminAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdminAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters, while attaching is
    // governed by attachToParent below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.item_search_admin_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdminAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twenty lookups one failure exit. Each lookup writes id before
    // searching, so the exception reports exactly the ID that was not found.
    missingId: {
      id = ViewIdConstants.btnApprovalAccept;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // The assignment types its generic result, so a view with this ID but a different class
      // throws ClassCastException here instead.
      Button btnApprovalAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalAccept == null) {
        break missingId;
      }

      id = ViewIdConstants.btnApprovalClass;
      Button btnApprovalClass = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalClass == null) {
        break missingId;
      }

      id = ViewIdConstants.btnApprovalReject;
      Button btnApprovalReject = ViewBindings.findChildViewById(rootView, id);
      if (btnApprovalReject == null) {
        break missingId;
      }

      id = ViewIdConstants.btnMemberClass;
      Button btnMemberClass = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberClass == null) {
        break missingId;
      }

      id = ViewIdConstants.btnResign;
      Button btnResign = ViewBindings.findChildViewById(rootView, id);
      if (btnResign == null) {
        break missingId;
      }

      id = ViewIdConstants.imgAlreadyKids;
      ImageView imgAlreadyKids = ViewBindings.findChildViewById(rootView, id);
      if (imgAlreadyKids == null) {
        break missingId;
      }

      id = ViewIdConstants.imgGoDetailCenter;
      ImageView imgGoDetailCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgGoDetailCenter == null) {
        break missingId;
      }

      id = ViewIdConstants.imgMemberThumb;
      ImageView imgMemberThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberThumb == null) {
        break missingId;
      }

      // Lookups follow field order. If two views are missing, the message names the earlier one in
      // this sequence, for example layoutApproval before lblAddress.
      id = ViewIdConstants.layoutApproval;
      LinearLayout layoutApproval = ViewBindings.findChildViewById(rootView, id);
      if (layoutApproval == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutInvite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutMember;
      LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = ViewIdConstants.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = ViewIdConstants.lblApprovalName;
      TextView lblApprovalName = ViewBindings.findChildViewById(rootView, id);
      if (lblApprovalName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCenterName;
      TextView lblCenterName = ViewBindings.findChildViewById(rootView, id);
      if (lblCenterName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblHostName;
      TextView lblHostName = ViewBindings.findChildViewById(rootView, id);
      if (lblHostName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblInviteeClass;
      TextView lblInviteeClass = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteeClass == null) {
        break missingId;
      }

      id = ViewIdConstants.lblInviteeName;
      TextView lblInviteeName = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteeName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblInviteePhone;
      TextView lblInviteePhone = ViewBindings.findChildViewById(rootView, id);
      if (lblInviteePhone == null) {
        break missingId;
      }

      id = ViewIdConstants.lblMemberName;
      TextView lblMemberName = ViewBindings.findChildViewById(rootView, id);
      if (lblMemberName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblPhoneNumber;
      TextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a FrameLayout.
      // The argument order must match the private constructor's parameter order.
      return new SearchAdminAddressBinding((FrameLayout) rootView, btnApprovalAccept,
          btnApprovalClass, btnApprovalReject, btnMemberClass, btnResign, imgAlreadyKids,
          imgGoDetailCenter, imgMemberThumb, layoutApproval, layoutInvite, layoutMember, lblAddress,
          lblApprovalName, lblCenterName, lblHostName, lblInviteeClass, lblInviteeName,
          lblInviteePhone, lblMemberName, lblPhoneNumber);
    }
    // getResourceName resolves the numeric id into its full resource name. If the id has no
    // resource, it throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks any of these views fail
    // at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
