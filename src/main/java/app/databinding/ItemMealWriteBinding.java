/*
 * Binds a meal-entry item: an EditText, two ImageViews and two TextViews under a ConstraintLayout
 * root. Both inflate overloads create the tree and hand it to bind. bind looks the five children
 * up in a fixed order and either returns a fully filled instance or throws a NullPointerException
 * for the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMealWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMealContent;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final ImageView ivMealImage;

  @NonNull
  public final TextView tvAddImageButton;

  @NonNull
  public final TextView tvTitle;

  private ItemMealWriteBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMealContent,
      @NonNull ImageView ivEmptyImage, @NonNull ImageView ivMealImage,
      @NonNull TextView tvAddImageButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMealContent = etMealContent;
    this.ivEmptyImage = ivEmptyImage;
    this.ivMealImage = ivMealImage;
    this.tvAddImageButton = tvAddImageButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(LayoutIds.item_meal_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealWriteBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, on break, it names the view that was missing;
    // for example, if et_meal_content and iv_empty_image are found but iv_meal_image is not, the
    // message names iv_meal_image and the last two are never searched.
    missingId: {
      id = ViewIdConstants.et_meal_content;
      EditText etMealContent = ViewBindings.findChildViewById(rootView, id);
      if (etMealContent == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_meal_image;
      ImageView ivMealImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMealImage == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_add_image_button;
      TextView tvAddImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImageButton == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemMealWriteBinding((ConstraintLayout) rootView, etMealContent, ivEmptyImage,
          ivMealImage, tvAddImageButton, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
