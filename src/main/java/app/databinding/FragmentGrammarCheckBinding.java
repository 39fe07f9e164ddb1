/*
 * Binds the fragment_grammar_check layout. inflate builds the view tree, and bind finds its two
 * TextViews by id and stores them with the LinearLayout root. bind throws a NullPointerException
 * naming the first id it could not find.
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
 * View binding for the {@code fragment_grammar_check} layout.
 */
public final class FragmentGrammarCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblGrammarContent;

  @NonNull
  public final TextView lblResultGrammarCheck;

  private FragmentGrammarCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblGrammarContent, @NonNull TextView lblResultGrammarCheck) {
    this.rootView = rootView;
    this.lblGrammarContent = lblGrammarContent;
    this.lblResultGrammarCheck = lblResultGrammarCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrammarCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrammarCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent only supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_grammar_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrammarCheckBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block carries the id of the first view
    // that was not found.
    missingId: {
      id = ViewIdConstants.lblGrammarContent;
      TextView lblGrammarContent = ViewBindings.findChildViewById(rootView, id);
      if (lblGrammarContent == null) {
        break missingId;
      }

      id = ViewIdConstants.lblResultGrammarCheck;
      TextView lblResultGrammarCheck = ViewBindings.findChildViewById(rootView, id);
      if (lblResultGrammarCheck == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentGrammarCheckBinding((LinearLayout) rootView, lblGrammarContent,
          lblResultGrammarCheck);
    }
    // Reached only through break. For example, if lblGrammarContent was found but
    // lblResultGrammarCheck was not, id still holds lblResultGrammarCheck and getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
