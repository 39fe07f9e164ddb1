/*
 * Inflates the graduation precautions dialog layout and binds its root together with its confirm
 * label. Every inflate path ends in bind, which looks the label up by id and throws a
 * NullPointerException that names the missing resource if it is absent.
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
 * View binding for the graduation precautions dialog; the confirm label closes it.
 */
public final class GraduationPreCautionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblConfirm;

  /**
   * Private, so an instance exists only once bind has found the label.
   */
  private GraduationPreCautionsBinding(@NonNull LinearLayout rootView, @NonNull TextView lblConfirm) {
    this.rootView = rootView;
    this.lblConfirm = lblConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraduationPreCautionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraduationPreCautionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the add below happens only when asked.
    View root = inflater.inflate(LayoutIds.dialog_graduation_precations_popup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraduationPreCautionsBinding bind(@NonNull View rootView) {
    // Assigned inside the block before any exit, so the throw path always has the id that failed.
    int id;
    missingId: {
      id = ViewIdConstants.lblConfirm;
      TextView lblConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lblConfirm == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new GraduationPreCautionsBinding((LinearLayout) rootView, lblConfirm);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
