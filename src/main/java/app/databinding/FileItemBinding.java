/*
 * Plain view binding, without data binding, for the LayoutIds.view_file layout: inflate builds the
 * layout and bind finds its three child views by id. bind fails fast with a NullPointerException
 * naming the first missing id, so a layout mismatch shows up when binding rather than on first
 * use. The root LinearLayout is stored twice, as rootView and as layoutItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class FileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIconImageView;

  @NonNull
  public final ImageView fileIconImageView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final LinearLayout layoutItem;

  private FileItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionIconImageView,
      @NonNull ImageView fileIconImageView, @NonNull TextView fileNameTextView,
      @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.actionIconImageView = actionIconImageView;
    this.fileIconImageView = fileIconImageView;
    this.fileNameTextView = fileNameTextView;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards; parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.view_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id holding the lookup that failed; for example, if the file icon is
    // missing, id is file_icon_image_view and the name lookup below reports it.
    missingId: {
      id = ViewIdConstants.action_icon_image_view;
      ImageView actionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconImageView == null) {
        break missingId;
      }

      id = ViewIdConstants.file_icon_image_view;
      ImageView fileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileIconImageView == null) {
        break missingId;
      }

      id = ViewIdConstants.file_name_text_view;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      // No lookup: layoutItem is the root itself, so rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      LinearLayout layoutItem = (LinearLayout) rootView;

      return new FileItemBinding((LinearLayout) rootView, actionIconImageView, fileIconImageView,
          fileNameTextView, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
