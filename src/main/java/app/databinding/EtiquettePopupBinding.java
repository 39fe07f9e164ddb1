/*
 * Wraps a layout whose LinearLayout root holds a close label and a time label, and checks that
 * both exist when the binding is built. inflate creates the view tree and hands it to bind. bind
 * looks up each child by id and calls the private constructor only when both are present. The
 * fields are final, so the binding keeps the views it was built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Bindings object for the corresponding layout resource.
 */
public final class EtiquettePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblClose;

  @NonNull
  public final TextView lblEtiquetteTime;

  private EtiquettePopupBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView lblClose,
      @NonNull TextView lblEtiquetteTime) {
    this.rootView = rootView;
    this.lblClose = lblClose;
    this.lblEtiquetteTime = lblEtiquetteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtiquettePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so after a break it names the child that was not found.
    missingId: {
      id = ViewIdConstants.lbl_close;
      TextView lblClose = ViewBindings.findChildViewById(rootView, id);
      if (lblClose == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl_etiquette_time;
      TextView lblEtiquetteTime = ViewBindings.findChildViewById(rootView, id);
      if (lblEtiquetteTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new EtiquettePopupBinding((LinearLayout) rootView, lblClose, lblEtiquetteTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EtiquettePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtiquettePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root that parent's layout params without adding
    // it; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.layout_etiquette_popup_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
