/*
 * View binding for a ConstraintLayout holding subject and content EditTexts, their LinearLayout
 * wrappers and a TextView label. inflate creates the tree from subject_with_content and calls
 * bind, which looks up five children by id in turn and reuses the root as layoutSubjectAndContent.
 * A null lookup leaves the labelled block and throws a NullPointerException naming that view's
 * resource; on success every field holds a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class SubjectWithContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSubject;

  /**
   * Refers to the root view itself, not a child; see bind.
   */
  @NonNull
  public final ConstraintLayout layoutSubjectAndContent;

  @NonNull
  public final TextView lblCallRecentPoll;

  private SubjectWithContentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtContent,
      @NonNull EditText edtSubject, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutSubject, @NonNull ConstraintLayout layoutSubjectAndContent,
      @NonNull TextView lblCallRecentPoll) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtSubject = edtSubject;
    this.layoutContent = layoutContent;
    this.layoutSubject = layoutSubject;
    this.layoutSubjectAndContent = layoutSubjectAndContent;
    this.lblCallRecentPoll = lblCallRecentPoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectWithContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectWithContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies only layout params; the view is attached below.
    View root = inflater.inflate(LayoutIds.subject_with_content, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null when attachToParent is true, otherwise it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectWithContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      // The lookup order decides which id a failure reports: edtContent, edtSubject,
      // layoutContent, layoutSubject, then lblCallRecentPoll. For example, with both edtSubject
      // and lblCallRecentPoll missing, the message names edtSubject.
      id = ViewIdConstants.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = ViewIdConstants.edtSubject;
      EditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutSubject;
      LinearLayout layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not updated here. A root that is not a
      // ConstraintLayout fails at this cast with ClassCastException before the label is looked up.
      ConstraintLayout layoutSubjectAndContent = (ConstraintLayout) rootView;

      id = ViewIdConstants.lblCallRecentPoll;
      TextView lblCallRecentPoll = ViewBindings.findChildViewById(rootView, id);
      if (lblCallRecentPoll == null) {
        break missingId;
      }

      return new SubjectWithContentBinding((ConstraintLayout) rootView, edtContent, edtSubject,
          layoutContent, layoutSubject, layoutSubjectAndContent, lblCallRecentPoll);
    }
    // Here id holds the constant of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
