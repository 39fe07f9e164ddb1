/*
 * Wraps the injection report writing screen so callers reach its views through typed fields: a
 * LinearLayout root holding a comment EditText, an included toolbar and a date label. inflate
 * builds the view tree from the layout and passes it to bind. bind resolves each child by id and
 * returns a binding only when all three exist; otherwise it throws, naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InjectionReportWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final TextView lblDate;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every view
   * was found.
   */
  private InjectionReportWriteBinding(@NonNull LinearLayout rootView, @NonNull EditText edtComment,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull TextView lblDate) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.includedToolbar = includedToolbar;
    this.lblDate = lblDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InjectionReportWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InjectionReportWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so parent only shapes the layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.activity_injection_report_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InjectionReportWriteBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves the id of
    // the first view not found. The order is comment field, toolbar, date label.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding before the date label is looked up.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = com.dradalia.talsaro.ViewIdConstants.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new InjectionReportWriteBinding((LinearLayout) rootView, edtComment,
          binding_includedToolbar, lblDate);
    }
    // The numeric id is turned into its resource name so the thrown NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
