/*
 * Binds the non-assigned layout: a constraint layout root holding a card view and a text view,
 * with no data binding variables. inflate always passes the new tree to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class NonAssignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAssign;

  @NonNull
  public final TextView tvNonAssigned;

  private NonAssignedBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAssign,
      @NonNull TextView tvNonAssigned) {
    this.rootView = rootView;
    this.cvAssign = cvAssign;
    this.tvNonAssigned = tvNonAssigned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the view is added afterwards if
    // requested. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_non_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonAssignedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing id. For example,
    // if the card is found but the text view is not, the message names tv_non_assigned.
    missingId: {
      id = ViewIdConstants.cv_assign;
      CardView cvAssign = ViewBindings.findChildViewById(rootView, id);
      if (cvAssign == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_non_assigned;
      TextView tvNonAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvNonAssigned == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout root. Any other type throws
      // ClassCastException rather than the missing-id error.
      return new NonAssignedBinding((ConstraintLayout) rootView, cvAssign, tvNonAssigned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
