/*
 * Binds the dialog_radio_list layout: a LinearLayout root with a custom edit field, its
 * TextInputLayout wrapper, a title label and a ListView. Every inflate overload routes to bind.
 * bind resolves the four children by id in declaration order, then either builds the binding or
 * throws for the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

public final class DialogRadioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CancelAvailableEditText edtCustom;

  @NonNull
  public final TextInputLayout layoutUserName;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ListView listView;

  private DialogRadioListBinding(@NonNull LinearLayout rootView,
      @NonNull CancelAvailableEditText edtCustom, @NonNull TextInputLayout layoutUserName,
      @NonNull TextView lblTitle, @NonNull ListView listView) {
    this.rootView = rootView;
    this.edtCustom = edtCustom;
    this.layoutUserName = layoutUserName;
    this.lblTitle = lblTitle;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by a manual addView after inflating unattached, so a null parent
    // combined with attachToParent true fails in addView.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.dialog_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id naming the missing view. With edtCustom present and
    // layoutUserName absent, the message names layoutUserName, and lblTitle and listView are never
    // searched.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.edtCustom;
      CancelAvailableEditText edtCustom = ViewBindings.findChildViewById(rootView, id);
      if (edtCustom == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.layoutUserName;
      TextInputLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRadioListBinding((LinearLayout) rootView, edtCustom, layoutUserName, lblTitle,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, never as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
