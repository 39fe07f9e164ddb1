/*
 * Wraps a layout whose root is a LinearLayout holding one TextView, and gives typed access to
 * both. Both inflate overloads end in bind, which looks the label up by id and either builds the
 * binding or throws with the name of the id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCommentGuide;

  private ItemCommentGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCommentGuide) {
    this.rootView = rootView;
    this.lblCommentGuide = lblCommentGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params and the view is added by
    // hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.item_comment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      TextView lblCommentGuide = (TextView) ViewBindings.findChildViewById(rootView, ViewIdConstants.lblCommentGuide);
      if (lblCommentGuide == null) {
        id = ViewIdConstants.lblCommentGuide;
        break missingId;
      }

      // Assumes the root view is itself a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemCommentGuideBinding((LinearLayout) rootView, lblCommentGuide);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
