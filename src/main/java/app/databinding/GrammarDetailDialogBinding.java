/*
 * Wraps the root LinearLayout of the dialog_grammar_detail layout, together with every child view
 * the dialog needs, using plain view binding with no data binding or observable model. The inflate
 * overloads inflate the layout and pass the result to bind. bind looks up each required child by
 * id and also wraps an included sub-layout in its own LayoutGrammarErrorTypeBinding. Either a
 * fully populated instance comes back, or an exception names the first child that could not be
 * found. All fields are final and set only in the private constructor, so instances come only from
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.MaxHeightScrollView;

public final class GrammarDetailDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts it to LinearLayout only after every
   * child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCorrectGrammar;

  @NonNull
  public final AppCompatImageView imgInputGrammar;

  @NonNull
  public final LinearLayout layoutCorrectGrammar;

  @NonNull
  public final RelativeLayout layoutCorrectSelect;

  @NonNull
  public final ScrollView layoutDoubtConfirm;

  /**
   * A nested binding for the included error-type layout, not a raw view. Its own fields are
   * reached through this object.
   */
  @NonNull
  public final LayoutGrammarErrorTypeBinding layoutGrammarErrorType;

  @NonNull
  public final LinearLayout layoutInputGrammar;

  @NonNull
  public final TextView lblApply;

  @NonNull
  public final TextView lblCorrect;

  @NonNull
  public final TextView lblDoubtText;

  @NonNull
  public final TextView lblInput;

  @NonNull
  public final MaxHeightScrollView scroll1;

  /**
   * Private, so bind is the only way to build an instance. Each argument is stored in the field
   * with the same name.
   */
  private GrammarDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCorrectGrammar, @NonNull AppCompatImageView imgInputGrammar,
      @NonNull LinearLayout layoutCorrectGrammar, @NonNull RelativeLayout layoutCorrectSelect,
      @NonNull ScrollView layoutDoubtConfirm,
      @NonNull LayoutGrammarErrorTypeBinding layoutGrammarErrorType,
      @NonNull LinearLayout layoutInputGrammar, @NonNull TextView lblApply,
      @NonNull TextView lblCorrect, @NonNull TextView lblDoubtText, @NonNull TextView lblInput,
      @NonNull MaxHeightScrollView scroll1) {
    this.rootView = rootView;
    this.imgCorrectGrammar = imgCorrectGrammar;
    this.imgInputGrammar = imgInputGrammar;
    this.layoutCorrectGrammar = layoutCorrectGrammar;
    this.layoutCorrectSelect = layoutCorrectSelect;
    this.layoutDoubtConfirm = layoutDoubtConfirm;
    this.layoutGrammarErrorType = layoutGrammarErrorType;
    this.layoutInputGrammar = layoutInputGrammar;
    this.lblApply = lblApply;
    this.lblCorrect = lblCorrect;
    this.lblDoubtText = lblDoubtText;
    this.lblInput = lblInput;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static GrammarDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout parameters.
   * Attachment is then done separately with addView when attachToParent is true. With
   * attachToParent true and a null parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static GrammarDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_grammar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarDetailDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path. At that point id still holds the id that failed. For example, if every view up
    // to lblCorrect is present but lblCorrect is not, id equals ViewIdConstants.lblCorrect, and
    // the message ends with that id's resource name.
    missingId: {
      id = ViewIdConstants.imgCorrectGrammar;
      ImageView imgCorrectGrammar = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectGrammar == null) {
        break missingId;
      }

      id = ViewIdConstants.imgInputGrammar;
      AppCompatImageView imgInputGrammar = ViewBindings.findChildViewById(rootView, id);
      if (imgInputGrammar == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutCorrectGrammar;
      LinearLayout layoutCorrectGrammar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorrectGrammar == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutCorrectSelect;
      RelativeLayout layoutCorrectSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorrectSelect == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutDoubtConfirm;
      ScrollView layoutDoubtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoubtConfirm == null) {
        break missingId;
      }

      // The included layout is found under layout_grammar_error_type, and the result is wrapped by
      // LayoutGrammarErrorTypeBinding.bind before the remaining lookups run.
      id = ViewIdConstants.layout_grammar_error_type;
      View layoutGrammarErrorType = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrammarErrorType == null) {
        break missingId;
      }
      LayoutGrammarErrorTypeBinding binding_layoutGrammarErrorType = LayoutGrammarErrorTypeBinding.bind(layoutGrammarErrorType);

      id = ViewIdConstants.layoutInputGrammar;
      LinearLayout layoutInputGrammar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputGrammar == null) {
        break missingId;
      }

      id = ViewIdConstants.lblApply;
      TextView lblApply = ViewBindings.findChildViewById(rootView, id);
      if (lblApply == null) {
        break missingId;
      }

      id = ViewIdConstants.lblCorrect;
      TextView lblCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lblCorrect == null) {
        break missingId;
      }

      id = ViewIdConstants.lblDoubtText;
      TextView lblDoubtText = ViewBindings.findChildViewById(rootView, id);
      if (lblDoubtText == null) {
        break missingId;
      }

      id = ViewIdConstants.lblInput;
      TextView lblInput = ViewBindings.findChildViewById(rootView, id);
      if (lblInput == null) {
        break missingId;
      }

      id = ViewIdConstants.scroll1;
      MaxHeightScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast to LinearLayout here, so
      // a root of another type fails with ClassCastException instead of the missing-view error.
      return new GrammarDetailDialogBinding((LinearLayout) rootView, imgCorrectGrammar,
          imgInputGrammar, layoutCorrectGrammar, layoutCorrectSelect, layoutDoubtConfirm,
          binding_layoutGrammarErrorType, layoutInputGrammar, lblApply, lblCorrect, lblDoubtText,
          lblInput, scroll1);
    }
    // Turns the failing numeric id into its resource name, so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
