/*
 * Holds a dialog's GIF view and its two text labels, found by id under a LinearLayout root. bind
 * looks the children up in a fixed order and stops at the first one that is absent. inflate always
 * inflates unattached, so bind receives the dialog layout's own root.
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

import com.dradalia.talsaro.R;

import pl.droidsonroids.gif.GifImageView;

public final class RecommendGrammarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView GifImageView;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblUse;

  private RecommendGrammarBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView GifImageView, @NonNull TextView lblCancel, @NonNull TextView lblUse) {
    this.rootView = rootView;
    this.GifImageView = GifImageView;
    this.lblCancel = lblCancel;
    this.lblUse = lblUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed because LayoutInflater returns the parent, not the new view, when attaching.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_recommend_grammar_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendGrammarBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first missing child. For
    // example, if lblCancel is absent the search stops there and lblUse is never looked up.
    int id;
    missingId: {
      id = R.id.GifImageView;
      GifImageView GifImageView = ViewBindings.findChildViewById(rootView, id);
      if (GifImageView == null) {
        break missingId;
      }

      id = R.id.lblCancel;
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblUse;
      TextView lblUse = ViewBindings.findChildViewById(rootView, id);
      if (lblUse == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new RecommendGrammarBinding((LinearLayout) rootView, GifImageView, lblCancel, lblUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
