/*
 * View binding, with no data binding, for the medication draft item. inflate always inflates
 * item_medication_draft unattached and then hands the root to bind. bind looks up each required
 * child by id and builds the binding, or throws a NullPointerException naming the first id it
 * could not find. The private constructor only stores references, so every public field of a
 * returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ItemMedicationDraftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutMedicationDate;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTitleContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMedicationDate;

  @NonNull
  public final TextView tvSendFail;

  @NonNull
  public final TextView tvTagMedication;

  @NonNull
  public final TextView tvTitleChildName;

  @NonNull
  public final TextView tvTitleClassName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemMedicationDraftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivProfile, @NonNull ConstraintLayout layoutBackground,
      @NonNull LinearLayout layoutMedicationDate, @NonNull LinearLayout layoutTitle,
      @NonNull ConstraintLayout layoutTitleContainer, @NonNull TextView tvDate,
      @NonNull TextView tvMedicationDate, @NonNull TextView tvSendFail,
      @NonNull TextView tvTagMedication, @NonNull TextView tvTitleChildName,
      @NonNull TextView tvTitleClassName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivProfile = ivProfile;
    this.layoutBackground = layoutBackground;
    this.layoutMedicationDate = layoutMedicationDate;
    this.layoutTitle = layoutTitle;
    this.layoutTitleContainer = layoutTitleContainer;
    this.tvDate = tvDate;
    this.tvMedicationDate = tvMedicationDate;
    this.tvSendFail = tvSendFail;
    this.tvTagMedication = tvTagMedication;
    this.tvTitleChildName = tvTitleChildName;
    this.tvTitleClassName = tvTitleClassName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither measured against one nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes root the item view
    // itself; LayoutInflater would return the parent if asked to attach.
    View root = inflater.inflate(LayoutIds.item_medication_draft, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationDraftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Each break leaves the labeled block, skips the return and falls through to the exception
    // below.
    missingId: {
      id = ViewIdConstants.iv_check;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_background;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_medication_date;
      LinearLayout layoutMedicationDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicationDate == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_title_container;
      ConstraintLayout layoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_medication_date;
      TextView tvMedicationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationDate == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_send_fail;
      TextView tvSendFail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFail == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_tag_medication;
      TextView tvTagMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMedication == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_title_child_name;
      TextView tvTitleChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChildName == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_title_class_name;
      TextView tvTitleClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClassName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemMedicationDraftBinding((RelativeLayout) rootView, ivCheck, ivProfile,
          layoutBackground, layoutMedicationDate, layoutTitle, layoutTitleContainer, tvDate,
          tvMedicationDate, tvSendFail, tvTagMedication, tvTitleChildName, tvTitleClassName);
    }
    // getResourceName gives the full package:type/name form; it throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
