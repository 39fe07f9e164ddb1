/*
 * Holds typed references to the views of the dialog_meal_write_exist_date layout. inflate creates
 * the view tree and passes it to bind. bind looks up the four child views by id and builds the
 * instance, and getRoot returns the ConstraintLayout root. If any child view is missing, bind
 * stops with a NullPointerException that names that view's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for the {@code dialog_meal_write_exist_date} layout.
 */
public final class DialogMealWriteExistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerviewDialogList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat view;

  /**
   * Private, so instances come only from bind, which has already checked that each of the four
   * views was found.
   */
  private DialogMealWriteExistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull RecyclerView recyclerviewDialogList,
      @NonNull TextView tvTitle, @NonNull LinearLayoutCompat view) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.recyclerviewDialogList = recyclerviewDialogList;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMealWriteExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMealWriteExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params
    // and attaching is done below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_meal_write_exist_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMealWriteExistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves the
    // id of the first missing view. For example, if iv_icon is found but recyclerview_dialog_list
    // is not, the message names recyclerview_dialog_list and the later lookups never run.
    missingId: {
      id = ViewIdConstants.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIdConstants.recyclerview_dialog_list;
      RecyclerView recyclerviewDialogList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDialogList == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.view;
      LinearLayoutCompat view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root view is not a ConstraintLayout.
      return new DialogMealWriteExistBinding((ConstraintLayout) rootView, ivIcon,
          recyclerviewDialogList, tvTitle, view);
    }
    // Reached only through break. getResourceName turns the numeric id left in id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
