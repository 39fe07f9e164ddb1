/*
 * Wraps the tab menu layout, a ConstraintLayout holding an icon, a label, two badge text views and
 * a guideline for badge placement. inflate builds the tree from the layout resource and hands the
 * root to bind. bind resolves the five children by id before calling the private constructor, so a
 * binding exists only when every child is present. A layout lacking any of them, the guideline
 * included, fails with an exception that names that child's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class TabMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A guideline is not drawn, but bind still requires it.
   */
  @NonNull
  public final Guideline badgeStartGuideline;

  @NonNull
  public final AppCompatTextView badgeTextView;

  @NonNull
  public final AppCompatTextView squareBadgeTextView;

  @NonNull
  public final AppCompatImageView tabMenuImageView;

  @NonNull
  public final AppCompatTextView tabMenuTextView;

  private TabMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline badgeStartGuideline, @NonNull AppCompatTextView badgeTextView,
      @NonNull AppCompatTextView squareBadgeTextView, @NonNull AppCompatImageView tabMenuImageView,
      @NonNull AppCompatTextView tabMenuTextView) {
    this.rootView = rootView;
    this.badgeStartGuideline = badgeStartGuideline;
    this.badgeTextView = badgeTextView;
    this.squareBadgeTextView = squareBadgeTextView;
    this.tabMenuImageView = tabMenuImageView;
    this.tabMenuTextView = tabMenuTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the layout root stays the returned view; parent, if
    // given, only supplies layout params, and the add below does the attaching.
    View root = inflater.inflate(LayoutIds.view_tab_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMenuBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = ViewIdConstants.badge_start_guideline;
      Guideline badgeStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (badgeStartGuideline == null) {
        break missingId;
      }

      id = ViewIdConstants.badge_text_view;
      AppCompatTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = ViewIdConstants.square_badge_text_view;
      AppCompatTextView squareBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (squareBadgeTextView == null) {
        break missingId;
      }

      id = ViewIdConstants.tab_menu_image_view;
      AppCompatImageView tabMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabMenuImageView == null) {
        break missingId;
      }

      id = ViewIdConstants.tab_menu_text_view;
      AppCompatTextView tabMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabMenuTextView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new TabMenuBinding((ConstraintLayout) rootView, badgeStartGuideline, badgeTextView,
          squareBadgeTextView, tabMenuImageView, tabMenuTextView);
    }
    // id still holds the last id tried, so if the guideline was found but badge_text_view was not,
    // the message names badge_text_view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
