/*
 * Wraps the layout_etiquette_popup_reselect layout in a view-binding holder whose LinearLayout
 * root holds three labels: close, etiquette time and reselect time. inflate inflates without
 * attaching, adds the view to the parent only if asked, and hands it to bind. bind finds each
 * label by ID in order and throws an exception that names the first one missing.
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

import com.dradalia.talsaro.R;

public final class LayoutEtiquettePopupReselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblClose;

  @NonNull
  public final TextView lblEtiquetteTime;

  @NonNull
  public final TextView lblReselectTime;

  private LayoutEtiquettePopupReselectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblClose, @NonNull TextView lblEtiquetteTime,
      @NonNull TextView lblReselectTime) {
    this.rootView = rootView;
    this.lblClose = lblClose;
    this.lblEtiquetteTime = lblEtiquetteTime;
    this.lblReselectTime = lblReselectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEtiquettePopupReselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEtiquettePopupReselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach to the parent is done by hand below, so inflate returns the popup root rather
    // than the parent for bind.
    View root = inflater.inflate(R.layout.layout_etiquette_popup_reselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEtiquettePopupReselectBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so if the lbl_etiquette_time lookup fails, the message reports
    // that ID even though lbl_close was found.
    missingId: {
      id = R.id.lbl_close;
      TextView lblClose = ViewBindings.findChildViewById(rootView, id);
      if (lblClose == null) {
        break missingId;
      }

      id = R.id.lbl_etiquette_time;
      TextView lblEtiquetteTime = ViewBindings.findChildViewById(rootView, id);
      if (lblEtiquetteTime == null) {
        break missingId;
      }

      id = R.id.lbl_reselect_time;
      TextView lblReselectTime = ViewBindings.findChildViewById(rootView, id);
      if (lblReselectTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutEtiquettePopupReselectBinding((LinearLayout) rootView, lblClose,
          lblEtiquetteTime, lblReselectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
