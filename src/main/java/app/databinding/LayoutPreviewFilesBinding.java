/*
 * Builds a view binding for layout_preview_files, a ConstraintLayout holding a title, a count
 * label, a RecyclerView and an included 8dp divider. inflate inflates without attaching, adds the
 * root to the parent when asked, and passes it to bind. bind finds each required child by id and
 * wraps the divider's view in its own Divider8dpBinding. It then either returns the finished
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class LayoutPreviewFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the root is exposed a second time under its own id name.
   */
  @NonNull
  public final ConstraintLayout layoutPreviewFiles;

  @NonNull
  public final TextView previewFilesCountTextView;

  @NonNull
  public final RecyclerView previewFilesRecyclerView;

  @NonNull
  public final TextView previewFilesTitleTextView;

  /**
   * A nested binding rather than a plain view, so the divider's children are reached through it.
   */
  @NonNull
  public final Divider8dpBinding topDividerView;

  private LayoutPreviewFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPreviewFiles, @NonNull TextView previewFilesCountTextView,
      @NonNull RecyclerView previewFilesRecyclerView, @NonNull TextView previewFilesTitleTextView,
      @NonNull Divider8dpBinding topDividerView) {
    this.rootView = rootView;
    this.layoutPreviewFiles = layoutPreviewFiles;
    this.previewFilesCountTextView = previewFilesCountTextView;
    this.previewFilesRecyclerView = previewFilesRecyclerView;
    this.previewFilesTitleTextView = previewFilesTitleTextView;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_preview_files, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewFilesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself is cast, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout layoutPreviewFiles = (ConstraintLayout) rootView;

      id = ViewIdConstants.preview_files_count_text_view;
      // Lookups run in a fixed order; if both the count and the title views were missing, the
      // message would name preview_files_count_text_view because it is checked first.
      TextView previewFilesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewFilesCountTextView == null) {
        break missingId;
      }

      id = ViewIdConstants.preview_files_recycler_view;
      RecyclerView previewFilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewFilesRecyclerView == null) {
        break missingId;
      }

      id = ViewIdConstants.preview_files_title_text_view;
      TextView previewFilesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewFilesTitleTextView == null) {
        break missingId;
      }

      id = ViewIdConstants.top_divider_view;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }
      // Only the divider's root is required here; the included layout's own views are resolved by
      // its binding.
      Divider8dpBinding topDividerViewBinding = Divider8dpBinding.bind(topDividerView);

      return new LayoutPreviewFilesBinding((ConstraintLayout) rootView, layoutPreviewFiles,
          previewFilesCountTextView, previewFilesRecyclerView, previewFilesTitleTextView,
          topDividerViewBinding);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
