/*
 * View binding for the layout_custom_call_bottom_sheet_dialog layout: a LinearLayout root plus ten
 * child views held as final fields. The inflate overloads always inflate without attaching, add
 * the root to the parent themselves, then hand it to bind. bind looks up each required child by id
 * in field order. On the first missing one it throws a NullPointerException naming that id's
 * resource, so a partially bound object is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.MaxHeightLinearLayout;

public final class CustomCallBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopTitleDivider;

  @NonNull
  public final MaxHeightLinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTitleHeader;

  @NonNull
  public final LinearLayout layoutTitleSubHeader;

  @NonNull
  public final LinearLayout layoutTotalContainer;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vTopMargin;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private CustomCallBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTopTitleDivider, @NonNull MaxHeightLinearLayout layoutContent,
      @NonNull LinearLayout layoutTitleHeader, @NonNull LinearLayout layoutTitleSubHeader,
      @NonNull LinearLayout layoutTotalContainer, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.ivTopTitleDivider = ivTopTitleDivider;
    this.layoutContent = layoutContent;
    this.layoutTitleHeader = layoutTitleHeader;
    this.layoutTitleSubHeader = layoutTitleSubHeader;
    this.layoutTotalContainer = layoutTotalContainer;
    this.tvHint = tvHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCallBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCallBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; attachToParent true needs a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_custom_call_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCallBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivTitle;
      // findChildViewById returns null when no view under rootView has the id, which sends control
      // out of the labelled block.
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTopTitleDivider;
      ImageView ivTopTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTitleDivider == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      MaxHeightLinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTitleHeader;
      LinearLayout layoutTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleHeader == null) {
        break missingId;
      }

      id = R.id.layoutTitleSubHeader;
      LinearLayout layoutTitleSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleSubHeader == null) {
        break missingId;
      }

      id = R.id.layoutTotalContainer;
      LinearLayout layoutTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalContainer == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTopMargin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must itself be a LinearLayout or the
      // cast fails.
      return new CustomCallBottomSheetBinding((LinearLayout) rootView, ivTitle, ivTopTitleDivider,
          layoutContent, layoutTitleHeader, layoutTitleSubHeader, layoutTotalContainer, tvHint,
          tvSubTitle, tvTitle, vTopMargin);
    }
    // Example: if tvHint is absent, the six lookups before it pass, id is R.id.tvHint, and
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
