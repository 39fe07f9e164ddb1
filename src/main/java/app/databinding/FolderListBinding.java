/*
 * Wraps the folder-list layout. inflate builds it from the layout resource, and bind resolves the
 * settings icon, settings container and recycler view by ID under the root. If any is missing,
 * bind throws a NullPointerException naming the first missing ID. The root ConstraintLayout
 * doubles as layoutSelectFolder, so getRoot() and layoutSelectFolder return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * The binding Type for the layout with name {@code layout/layout_list_folder.xml}.
 **/
public final class FolderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView folderSetting;

  @NonNull
  public final ConstraintLayout layoutFolderSetting;

  @NonNull
  public final ConstraintLayout layoutSelectFolder;

  @NonNull
  public final RecyclerView recyclerViewFolders;

  private FolderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView folderSetting,
      @NonNull ConstraintLayout layoutFolderSetting, @NonNull ConstraintLayout layoutSelectFolder,
      @NonNull RecyclerView recyclerViewFolders) {
    this.rootView = rootView;
    this.folderSetting = folderSetting;
    this.layoutFolderSetting = layoutFolderSetting;
    this.layoutSelectFolder = layoutSelectFolder;
    this.recyclerViewFolders = recyclerViewFolders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_list_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is assigned
    // before each lookup, so that path reports the view that was absent.
    missingId: {
      id = ViewIdConstants.folderSetting;
      ImageView folderSetting = ViewBindings.findChildViewById(rootView, id);
      if (folderSetting == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutFolderSetting;
      ConstraintLayout layoutFolderSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolderSetting == null) {
        break missingId;
      }

      // Taken from the root itself instead of looked up, because ViewBindings.findChildViewById
      // searches only the root's descendants and would not match the root's own ID.
      ConstraintLayout layoutSelectFolder = (ConstraintLayout) rootView;

      id = ViewIdConstants.recyclerViewFolders;
      RecyclerView recyclerViewFolders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFolders == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new FolderListBinding((ConstraintLayout) rootView, folderSetting, layoutFolderSetting,
          layoutSelectFolder, recyclerViewFolders);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
