/*
 * Binds item_select_nickname_edit, a LinearLayout row with an edit-contents view and an image,
 * using view binding. inflate inflates detached, attaches only on request, then calls bind. bind
 * looks up just two children. The layoutItem field is the root itself, so rootView and layoutItem
 * are the same object. A missing child ends in a NullPointerException that names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.CustomEditContentsView;

public final class ItemSelectNicknameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditContentsView displayEdit;

  @NonNull
  public final ImageView displayImg;

  @NonNull
  public final LinearLayout layoutItem;

  private ItemSelectNicknameEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditContentsView displayEdit, @NonNull ImageView displayImg,
      @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.displayEdit = displayEdit;
    this.displayImg = displayImg;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.item_select_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectNicknameEditBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. After a break it identifies which of displayEdit or
    // displayImg was missing.
    int id;
    missingId: {
      id = ViewIdConstants.displayEdit;
      CustomEditContentsView displayEdit = ViewBindings.findChildViewById(rootView, id);
      if (displayEdit == null) {
        break missingId;
      }

      id = ViewIdConstants.displayImg;
      ImageView displayImg = ViewBindings.findChildViewById(rootView, id);
      if (displayImg == null) {
        break missingId;
      }

      // No lookup is done for this field. It is the root cast to LinearLayout, so it can never be
      // the missing view.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws a ClassCastException.
      return new ItemSelectNicknameEditBinding((LinearLayout) rootView, displayEdit, displayImg,
          layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
