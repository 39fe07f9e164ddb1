/*
 * Builds a view binding for popup_check_dialog, a ConstraintLayout with title, content, yes and no
 * labels and a checkbox with its caption. inflate inflates without attaching, adds the root to the
 * parent when asked, and passes it to bind. bind finds all six children by id in a fixed order. It
 * casts the root only once every child has been found, and otherwise throws a NullPointerException
 * naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * Every public field is non-null once construction succeeds, because bind throws before the
 * constructor if any child is absent.
 */
public final class PopupCheckDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblNo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblYes;

  @NonNull
  public final CheckBox toggleBtn;

  @NonNull
  public final TextView toggleText;

  private PopupCheckDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblContent, @NonNull TextView lblNo, @NonNull TextView lblTitle,
      @NonNull TextView lblYes, @NonNull CheckBox toggleBtn, @NonNull TextView toggleText) {
    this.rootView = rootView;
    this.lblContent = lblContent;
    this.lblNo = lblNo;
    this.lblTitle = lblTitle;
    this.lblYes = lblYes;
    this.toggleBtn = toggleBtn;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(LayoutIds.popup_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error: if lbl_content and lbl_yes were both missing, the message
      // names lbl_content because it is checked first.
      id = ViewIdConstants.lbl_content;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl_no;
      TextView lblNo = ViewBindings.findChildViewById(rootView, id);
      if (lblNo == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl_yes;
      TextView lblYes = ViewBindings.findChildViewById(rootView, id);
      if (lblYes == null) {
        break missingId;
      }

      // Looked up as a CheckBox; the generic lookup casts on assignment, so a view of another type
      // under this id fails with ClassCastException.
      id = ViewIdConstants.toggle_btn;
      CheckBox toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = ViewIdConstants.toggle_text;
      TextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after all six
      // lookups succeed.
      return new PopupCheckDialogBinding((ConstraintLayout) rootView, lblContent, lblNo, lblTitle,
          lblYes, toggleBtn, toggleText);
    }
    // Reached only through a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
