/*
 * View binding for a photo selector section: a ConstraintLayout root with title, item-count and
 * show-all labels, a RecyclerView preview list, and a top divider wrapped in its own
 * Divider8dpBinding. bind looks up the five children in a fixed order, stops at the first missing
 * one and throws with that view's resource name. Both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class PhotoSelectorBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final TextView lblItemCount;
  @NonNull
  public final TextView lblShowAll;
  @NonNull
  public final TextView lblTitle;
  @NonNull
  public final RecyclerView previewList;
  /**
   * Holds a nested binding rather than a view; its getRoot returns the divider's LinearLayout.
   */
  @NonNull
  public final Divider8dpBinding topDividerView;

  private PhotoSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblItemCount,
      @NonNull TextView lblShowAll, @NonNull TextView lblTitle, @NonNull RecyclerView previewList,
      @NonNull Divider8dpBinding topDividerView) {
    rootLayout = rootView;
    this.lblItemCount = lblItemCount;
    this.lblShowAll = lblShowAll;
    this.lblTitle = lblTitle;
    this.previewList = previewList;
    this.topDividerView = topDividerView;
  }

  @NonNull
  public static PhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
  @NonNull
  public static PhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind works on this layout's root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_photo_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static PhotoSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. For example, if both lblShowAll and
    // previewList are missing, the message names lblShowAll because it is checked first.
    missingId: {
      id = ViewIdConstants.lblItemCount;
      TextView lblItemCount = ViewBindings.findChildViewById(rootView, id);
      if (lblItemCount == null) {
        break missingId;
      }

      id = ViewIdConstants.lblShowAll;
      TextView lblShowAll = ViewBindings.findChildViewById(rootView, id);
      if (lblShowAll == null) {
        break missingId;
      }

      id = ViewIdConstants.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.previewList;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      id = ViewIdConstants.top_divider_view;
      // Found as a plain View because it is the root of the included divider layout. The bind call
      // below wraps it and requires it to be a LinearLayout.
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }
      Divider8dpBinding binding___topDividerView = Divider8dpBinding.bind(topDividerView);

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new PhotoSelectorBinding((ConstraintLayout) rootView, lblItemCount, lblShowAll,
          lblTitle, previewList, binding___topDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
