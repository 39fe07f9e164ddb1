/*
 * Gives typed access to the three required views of the invite nursery item row: a delete button,
 * a number button and a number text field. Inflation goes through bind, which looks the views up
 * by id in that order. bind then builds the binding, or throws naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class InviteNurseryItemBinding implements ViewBinding {
  private final LinearLayout root;

  public final Button btnDelete;

  public final Button btnNumber;

  public final EditText edtNumber;

  private InviteNurseryItemBinding(LinearLayout root, Button btnDelete, Button btnNumber,
      EditText edtNumber) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.btnNumber = btnNumber;
    this.edtNumber = edtNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InviteNurseryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteNurseryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attachment happens
    // just below when asked.
    View root = inflater.inflate(LayoutIds.item_invite_nursery, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteNurseryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out of this block to the error path, with id still set to that view's
    // id. For example, a missing edt_number is reported after both buttons were found.
    missingId: {
      id = ViewIdConstants.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = ViewIdConstants.btn_number;
      Button btnNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber == null) {
        break missingId;
      }

      id = ViewIdConstants.edt_number;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new InviteNurseryItemBinding((LinearLayout) rootView, btnDelete, btnNumber, edtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
