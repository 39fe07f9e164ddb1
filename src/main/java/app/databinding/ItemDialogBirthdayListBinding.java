/*
 * Holds direct references to the views of a birthday list card whose root is a CardView. bind
 * looks up four required children by id, stops at the first one that is absent, and throws with
 * that id's resource name. inflate always inflates unattached and adds the root to the parent
 * itself afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogBirthdayListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final CardView viewProfile;

  private ItemDialogBirthdayListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivProfile, @NonNull ConstraintLayout layoutProfile,
      @NonNull TextView tvBirthday, @NonNull TextView tvProfileName, @NonNull CardView viewProfile) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutProfile = layoutProfile;
    this.tvBirthday = tvBirthday;
    this.tvProfileName = tvProfileName;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBirthdayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBirthdayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params without attaching the
    // view; attaching is done by hand below, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.item_dialog_birthday_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBirthdayListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so when a lookup fails and breaks out of the block, the
    // message names the first missing view; later views are not checked.
    missingId: {
      id = ViewIdConstants.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // viewProfile is the root itself; the cast throws ClassCastException if rootView is not a
      // CardView.
      CardView viewProfile = (CardView) rootView;

      return new ItemDialogBirthdayListBinding((CardView) rootView, ivProfile, layoutProfile,
          tvBirthday, tvProfileName, viewProfile);
    }
    // Reached only through break missingId, after a lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
