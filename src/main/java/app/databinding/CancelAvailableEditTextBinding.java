/*
 * Binds the cancel-available edit text widget: a LinearLayout root holding a tab button, the
 * custom edit text and a subject label, with no data binding variables. Each inflate goes through
 * bind, which looks up the three children by id. It builds the binding only if all three are found
 * and otherwise throws a NullPointerException naming the first missing id.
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
import com.dradalia.talsaro.widget.CancelAvailableEditText;
import com.dradalia.talsaro.widget.button.TabButton;

public final class CancelAvailableEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabButton btnTabButton;

  @NonNull
  public final CancelAvailableEditText edtCancelAvailableEditText;

  @NonNull
  public final TextView lblSubject;

  private CancelAvailableEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull TabButton btnTabButton,
      @NonNull CancelAvailableEditText edtCancelAvailableEditText, @NonNull TextView lblSubject) {
    this.rootView = rootView;
    this.btnTabButton = btnTabButton;
    this.edtCancelAvailableEditText = edtCancelAvailableEditText;
    this.lblSubject = lblSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAvailableEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAvailableEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater take layout parameters from parent without
    // adding the view. The view is added afterwards only on request, so attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(LayoutIds.widget_cancel_available_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAvailableEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still holds the id that was not found. For example, if the
    // edit text is absent, id equals ViewIdConstants.edtCancelAvailableEditText.
    missingId: {
      id = ViewIdConstants.btnTabButton;
      TabButton btnTabButton = ViewBindings.findChildViewById(rootView, id);
      if (btnTabButton == null) {
        break missingId;
      }

      id = ViewIdConstants.edtCancelAvailableEditText;
      CancelAvailableEditText edtCancelAvailableEditText = ViewBindings.findChildViewById(rootView, id);
      if (edtCancelAvailableEditText == null) {
        break missingId;
      }

      id = ViewIdConstants.lblSubject;
      TextView lblSubject = ViewBindings.findChildViewById(rootView, id);
      if (lblSubject == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException even when all three children exist.
      return new CancelAvailableEditTextBinding((LinearLayout) rootView, btnTabButton,
          edtCancelAvailableEditText, lblSubject);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
