/*
 * Inflates the layout_induce_classnote_popup layout and keeps references to its main image and
 * four text views. Both inflate overloads finish in bind. bind looks up each child by id in field
 * order and builds the binding only when all five are found; otherwise it throws, naming the first
 * missing one. The root is not looked up and must be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class InduceClassnotePopupBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it from the inflated view rather than
   * looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopupMain;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdDescription;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private InduceClassnotePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopupMain, @NonNull TextView tvId, @NonNull TextView tvIdDescription,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivPopupMain = ivPopupMain;
    this.tvId = tvId;
    this.tvIdDescription = tvIdDescription;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InduceClassnotePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InduceClassnotePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters; a null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_induce_classnote_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InduceClassnotePopupBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIdConstants.iv_popup_main;
      // Each lookup searches only below rootView and yields null when no child has the id.
      ImageView ivPopupMain = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupMain == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_id_description;
      TextView tvIdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDescription == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field is non-null.
      return new InduceClassnotePopupBinding((ConstraintLayout) rootView, ivPopupMain, tvId,
          tvIdDescription, tvNo, tvYes);
    }
    // id holds the id of the lookup that failed; for example, if tv_no is absent, the first three
    // views were found and the message names tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
