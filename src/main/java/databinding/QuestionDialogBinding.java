/*
 * Binds the question dialog's layout to a typed object holding its root LinearLayout and its
 * required question TextView. The inflate overloads create the view detached, add it to the parent
 * only on request, and then pass it to bind, which finds the text view and throws when it is
 * absent.
 */
package databinding;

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
 * View binding for the question dialog body: the question text.
 */
public final class QuestionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblContent;

  private QuestionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView lblContent) {
    this.rootView = rootView;
    this.lblContent = lblContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_question, parent, false);
    // The view is inflated detached so that bind gets the layout's own root; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, into the error path below.
    missingId: {
      id = ViewIdConstants.lblContent;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      return new QuestionDialogBinding((LinearLayout) rootView, lblContent);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
