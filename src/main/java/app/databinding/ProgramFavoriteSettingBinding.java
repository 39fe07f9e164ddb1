/*
 * Looks up the toolbar include and the expandable list of the activity_edu_prog_favorite_set
 * layout and holds them with the LinearLayout root. Both inflate overloads end in bind. The layout
 * is inflated unattached, added to the parent only when asked, and bind then looks up each
 * required child by id in a fixed order, throwing with the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for the favourite programme setting screen: the toolbar and the expandable list of
 * categories and their programmes.
 */
public final class ProgramFavoriteSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final ExpandableListView programsList;

  private ProgramFavoriteSettingBinding(@NonNull LinearLayout rootView, @NonNull IncludedToolbarBinding includedToolbar, @NonNull ExpandableListView programsList) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.programsList = programsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramFavoriteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramFavoriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, which
    // is the view bind expects; attaching is done by hand just below.
    View root = inflater.inflate(LayoutIds.activity_edu_prog_favorite_set, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramFavoriteSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      id = ViewIdConstants.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.programsList;
      ExpandableListView programsList = ViewBindings.findChildViewById(rootView, id);
      if (programsList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException.
      return new ProgramFavoriteSettingBinding((LinearLayout) rootView, binding_includedToolbar, programsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
