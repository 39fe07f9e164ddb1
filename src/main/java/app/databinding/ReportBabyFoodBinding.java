/*
 * Gives typed access to the views of the layout_rw_stat_detail_babyfood layout, with a
 * LinearLayout root. inflate builds the view tree and calls bind. bind checks three required
 * children in order: one ImageView and two LinearLayouts. It throws at the first one missing,
 * naming its resource. The references are fixed after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ReportBabyFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgStatBabyFoodShadow;

  @NonNull
  public final LinearLayout layoutAddStatBabyFood;

  @NonNull
  public final LinearLayout layoutStatBabyFoodList;

  private ReportBabyFoodBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgStatBabyFoodShadow, @NonNull LinearLayout layoutAddStatBabyFood,
      @NonNull LinearLayout layoutStatBabyFoodList) {
    this.root = root;
    this.imgStatBabyFoodShadow = imgStatBabyFoodShadow;
    this.layoutAddStatBabyFood = layoutAddStatBabyFood;
    this.layoutStatBabyFoodList = layoutStatBabyFoodList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportBabyFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBabyFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached, with parent supplying layout params only; attaching is done by
    // addView below and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_rw_stat_detail_babyfood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBabyFoodBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the break leaves id set to that view's id, so the message after the
    // block names the first view missing in lookup order.
    missingId: {
      id = ViewIdConstants.imgStatBabyFoodShadow;
      ImageView imgStatBabyFoodShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatBabyFoodShadow == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutAddStatBabyFood;
      // Both list containers must be LinearLayouts, since each lookup casts to that type.
      LinearLayout layoutAddStatBabyFood = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddStatBabyFood == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutStatBabyFoodList;
      LinearLayout layoutStatBabyFoodList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStatBabyFoodList == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast.
      return new ReportBabyFoodBinding((LinearLayout) rootView, imgStatBabyFoodShadow,
          layoutAddStatBabyFood, layoutStatBabyFoodList);
    }
    // getResourceName converts the numeric id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
