/*
 * Binds the two labels of layout_etiquette_popup_teacher. inflate creates the tree and optionally
 * attaches it, and bind finds both labels by id or throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for the do-not-disturb etiquette popup shown to teachers: the quiet time and the close
 * label.
 */
public final class LayoutEtiquettePopupTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblEtiquetteTime;

  @NonNull
  public final TextView lblClose;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private LayoutEtiquettePopupTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView lblEtiquetteTime, @NonNull TextView lblClose) {
    this.rootView = rootView;
    this.lblEtiquetteTime = lblEtiquetteTime;
    this.lblClose = lblClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEtiquettePopupTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEtiquettePopupTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_etiquette_popup_teacher, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEtiquettePopupTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The time label is checked first; if both labels are missing, only its id is reported.
      id = ViewIdConstants.lbl_etiquette_time;
      TextView lblEtiquetteTime = ViewBindings.findChildViewById(rootView, id);
      if (lblEtiquetteTime == null) {
        break missingId;
      }

      id = ViewIdConstants.lblClose;
      TextView lblClose = ViewBindings.findChildViewById(rootView, id);
      if (lblClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class fails here with
      // ClassCastException.
      return new LayoutEtiquettePopupTeacherBinding((LinearLayout) rootView, lblEtiquetteTime, lblClose);
    }
    // The failing id becomes its resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
