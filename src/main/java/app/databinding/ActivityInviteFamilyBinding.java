/*
 * Holds typed references to the family invitation layout. bind finds the toolbar include and the
 * invite button by id and wraps the include in IncludedToolbarBinding. If a lookup fails, it
 * throws a NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for the family invitation screen: the toolbar and the invite button.
 */
public final class ActivityInviteFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedToolbarBinding layoutToolbar;

  @NonNull
  public final Button btnInviteFamily;

  private ActivityInviteFamilyBinding(@NonNull LinearLayout rootView, @NonNull IncludedToolbarBinding layoutToolbar, @NonNull Button btnInviteFamily) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.btnInviteFamily = btnInviteFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_invite_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on the first null lookup leaves id holding the missing
    // view's id for the error below.
    missingId: {
      id = ViewIdConstants.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      IncludedToolbarBinding binding_layoutToolbar = IncludedToolbarBinding.bind(layoutToolbar);

      id = ViewIdConstants.btn_invite_family;
      Button btnInviteFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFamily == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityInviteFamilyBinding((LinearLayout) rootView, binding_layoutToolbar, btnInviteFamily);
    }
    // Resolves the id to its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
