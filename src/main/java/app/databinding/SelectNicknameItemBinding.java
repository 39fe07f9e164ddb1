/*
 * Binds the nickname selection item: a radio-style image and a nickname label found by id, plus
 * the item container. The container is the root view itself, cast rather than looked up, so root
 * and layoutItem reference the same object. Inflation inflates without attaching, optionally adds
 * the view to the parent, then calls bind.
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

public final class SelectNicknameItemBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout layoutItem;

  public final ImageView radioButton;

  public final TextView tvNick;

  private SelectNicknameItemBinding(LinearLayout root, LinearLayout layoutItem,
      ImageView radioButton, TextView tvNick) {
    this.root = root;
    this.layoutItem = layoutItem;
    this.radioButton = radioButton;
    this.tvNick = tvNick;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectNicknameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNicknameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done next.
    View root = inflater.inflate(LayoutIds.item_select_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNicknameItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is cast directly instead of being looked up by id. This cast runs before any
      // lookup, so a wrong root type throws ClassCastException, not the missing-view error.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = ViewIdConstants.radioButton;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ViewIdConstants.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Both root and layoutItem receive the same LinearLayout.
      return new SelectNicknameItemBinding((LinearLayout) rootView, layoutItem, radioButton, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
