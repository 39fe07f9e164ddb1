/*
 * Holds typed references to the eleven child views of the fragment_debug_gcm layout, whose root is
 * a ScrollView. inflate builds the tree from the layout and always passes it to bind. bind looks
 * up each child by id in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. The binding keeps no state beyond
 * these final references, set once in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class DebugGcmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoText;

  @NonNull
  public final Button btnGetRegId;

  @NonNull
  public final Button btnPushTest;

  @NonNull
  public final Button btnRegisterToTalsaro;

  @NonNull
  public final EditText edtGetRegId;

  @NonNull
  public final EditText edtOtherRegId;

  @NonNull
  public final EditText edtPushData;

  @NonNull
  public final TextView lblGoogleAdID;

  @NonNull
  public final TextView lblPushTest;

  @NonNull
  public final TextView lblRegisterToTalsaro;

  @NonNull
  public final ToggleButton togglePriority;

  private DebugGcmBinding(@NonNull ScrollView rootView, @NonNull AutoCompleteTextView autoText,
      @NonNull Button btnGetRegId, @NonNull Button btnPushTest,
      @NonNull Button btnRegisterToTalsaro, @NonNull EditText edtGetRegId,
      @NonNull EditText edtOtherRegId, @NonNull EditText edtPushData,
      @NonNull TextView lblGoogleAdID, @NonNull TextView lblPushTest,
      @NonNull TextView lblRegisterToTalsaro, @NonNull ToggleButton togglePriority) {
    this.rootView = rootView;
    this.autoText = autoText;
    this.btnGetRegId = btnGetRegId;
    this.btnPushTest = btnPushTest;
    this.btnRegisterToTalsaro = btnRegisterToTalsaro;
    this.edtGetRegId = edtGetRegId;
    this.edtOtherRegId = edtOtherRegId;
    this.edtPushData = edtPushData;
    this.lblGoogleAdID = lblGoogleAdID;
    this.lblPushTest = lblPushTest;
    this.lblRegisterToTalsaro = lblRegisterToTalsaro;
    this.togglePriority = togglePriority;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugGcmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML have no container to be
    // resolved against and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugGcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, which
    // bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_debug_gcm, parent, false);
    // attachToParent true requires a non-null parent. The root is added with the layout params it
    // got from inflating against that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugGcmBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the code after the labeled block can name the
    // failing one. For example, if btnPushTest is absent, id equals R.id.btnPushTest at the break,
    // and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.autoText;
      AutoCompleteTextView autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      id = R.id.btnGetRegId;
      // The result is cast to the declared type by inference. A view with this id but a different
      // class fails with ClassCastException rather than with the missing-id message.
      Button btnGetRegId = ViewBindings.findChildViewById(rootView, id);
      if (btnGetRegId == null) {
        break missingId;
      }

      id = R.id.btnPushTest;
      Button btnPushTest = ViewBindings.findChildViewById(rootView, id);
      if (btnPushTest == null) {
        break missingId;
      }

      id = R.id.btnRegisterToTalsaro;
      Button btnRegisterToTalsaro = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterToTalsaro == null) {
        break missingId;
      }

      id = R.id.edtGetRegId;
      EditText edtGetRegId = ViewBindings.findChildViewById(rootView, id);
      if (edtGetRegId == null) {
        break missingId;
      }

      id = R.id.edtOtherRegId;
      EditText edtOtherRegId = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherRegId == null) {
        break missingId;
      }

      id = R.id.edtPushData;
      EditText edtPushData = ViewBindings.findChildViewById(rootView, id);
      if (edtPushData == null) {
        break missingId;
      }

      id = R.id.lblGoogleAdID;
      TextView lblGoogleAdID = ViewBindings.findChildViewById(rootView, id);
      if (lblGoogleAdID == null) {
        break missingId;
      }

      id = R.id.lblPushTest;
      TextView lblPushTest = ViewBindings.findChildViewById(rootView, id);
      if (lblPushTest == null) {
        break missingId;
      }

      id = R.id.lblRegisterToTalsaro;
      TextView lblRegisterToTalsaro = ViewBindings.findChildViewById(rootView, id);
      if (lblRegisterToTalsaro == null) {
        break missingId;
      }

      id = R.id.togglePriority;
      ToggleButton togglePriority = ViewBindings.findChildViewById(rootView, id);
      if (togglePriority == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout root to be a
      // ScrollView.
      return new DebugGcmBinding((ScrollView) rootView, autoText, btnGetRegId, btnPushTest,
          btnRegisterToTalsaro, edtGetRegId, edtOtherRegId, edtPushData, lblGoogleAdID, lblPushTest,
          lblRegisterToTalsaro, togglePriority);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
