/*
 * Looks up and holds the views of the layout LayoutIds.activity_edu_prog_favorite_list, using
 * plain view binding rather than data binding. inflate creates the tree and hands its root to
 * bind. bind finds each required child by id, wraps the included toolbar in its own binding, and
 * builds the instance through the private constructor. If any child is absent, bind stops at the
 * first missing id and throws a NullPointerException naming that resource. getRoot returns the
 * FrameLayout the tree was bound from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class EduProgFavoriteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView guideArrow;

  @NonNull
  public final RelativeLayout guideHeader;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final ListView listView;

  /**
   * Private, so every instance comes from bind, which has already found each view.
   */
  private EduProgFavoriteListBinding(@NonNull FrameLayout rootView, @NonNull ImageView guideArrow,
      @NonNull RelativeLayout guideHeader, @NonNull IncludedToolbarBinding includedToolbar,
      @NonNull RelativeLayout layoutGuide, @NonNull ListView listView) {
    this.rootView = rootView;
    this.guideArrow = guideArrow;
    this.guideHeader = guideHeader;
    this.includedToolbar = includedToolbar;
    this.layoutGuide = layoutGuide;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduProgFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduProgFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand. Attaching through
    // inflate would return the parent instead of the layout's own root, and bind needs that root.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutIds.activity_edu_prog_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduProgFavoriteListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the missing view's
    // id for the error message below.
    int id;
    // Any break out of this labeled block skips the constructor call and lands on the throw after
    // it.
    missingId: {
      id = ViewIdConstants.guideArrow;
      ImageView guideArrow = ViewBindings.findChildViewById(rootView, id);
      if (guideArrow == null) {
        break missingId;
      }

      id = ViewIdConstants.guideHeader;
      RelativeLayout guideHeader = ViewBindings.findChildViewById(rootView, id);
      if (guideHeader == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped with IncludedToolbarBinding.bind.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.layoutGuide;
      RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = ViewIdConstants.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new EduProgFavoriteListBinding((FrameLayout) rootView, guideArrow, guideHeader,
          binding_includedToolbar, layoutGuide, listView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example ending in
    // id/listView, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
