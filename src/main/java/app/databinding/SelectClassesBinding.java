/*
 * Plain view binding for the select_classes layout: it finds a button, a label and a RecyclerView
 * under a ConstraintLayout root by id and holds them, with no observed data or rebinding. inflate
 * builds the view tree and hands it to bind. bind fails fast with the missing view's resource name
 * if any required child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class SelectClassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSelectClasses;

  @NonNull
  public final ConstraintLayout layoutSelectClasses;

  @NonNull
  public final TextView lblSelectClasses;

  @NonNull
  public final RecyclerView recyclerViewClasses;

  private SelectClassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSelectClasses, @NonNull ConstraintLayout layoutSelectClasses,
      @NonNull TextView lblSelectClasses, @NonNull RecyclerView recyclerViewClasses) {
    this.rootView = rootView;
    this.btnSelectClasses = btnSelectClasses;
    this.layoutSelectClasses = layoutSelectClasses;
    this.lblSelectClasses = lblSelectClasses;
    this.recyclerViewClasses = recyclerViewClasses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself. The view is then added
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.select_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClassesBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // Each lookup records its id before searching, so a break leaves id holding the one that was
    // missing.
    missingId: {
      id = ViewIdConstants.btnSelectClasses;
      ImageButton btnSelectClasses = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectClasses == null) {
        break missingId;
      }

      // This field is the root itself, so it needs no lookup; a root that is not a
      // ConstraintLayout fails the cast.
      ConstraintLayout layoutSelectClasses = (ConstraintLayout) rootView;

      id = ViewIdConstants.lblSelectClasses;
      TextView lblSelectClasses = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectClasses == null) {
        break missingId;
      }

      id = ViewIdConstants.recyclerViewClasses;
      RecyclerView recyclerViewClasses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClasses == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new SelectClassesBinding((ConstraintLayout) rootView, btnSelectClasses,
          layoutSelectClasses, lblSelectClasses, recyclerViewClasses);
    }
    // getResourceName turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
