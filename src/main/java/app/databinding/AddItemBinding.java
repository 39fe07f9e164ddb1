/*
 * Binds a square frame that holds a single image. The inflated root is itself the add layout, so
 * the image is the only child that has to be looked up. inflate always inflates without attaching
 * and then adds the view by hand, so bind always receives the layout's own root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.SquareFrameLayout;

public final class AddItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SquareFrameLayout layoutAdd;

  @NonNull
  public final ImageView squareImage;

  private AddItemBinding(@NonNull SquareFrameLayout rootView, @NonNull SquareFrameLayout layoutAdd,
      @NonNull ImageView squareImage) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
    this.squareImage = squareImage;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false matters here because LayoutInflater returns the parent, not the new view, when asked
    // to attach, and bind needs the inflated root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemBinding bind(@NonNull View rootView) {
    // The root doubles as layoutAdd, so a root that is not a SquareFrameLayout throws a
    // ClassCastException before the child lookup.
    SquareFrameLayout layoutAdd = (SquareFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.squareImage;
      ImageView squareImage = ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }

      return new AddItemBinding((SquareFrameLayout) rootView, layoutAdd, squareImage);
    }
    // id still holds the lookup that failed, so the message names the missing child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
