/*
 * Wraps a view tree so callers get typed references to its root LinearLayout and one nested
 * LinearLayout without repeated lookups. Both inflate overloads end in bind, the single place that
 * checks the required child and builds the instance. A missing child ends in a
 * NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityMaterialWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLesson;

  @NonNull
  public final LinearLayout layoutLessonFiles;

  private ItemActivityMaterialWriteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLesson, @NonNull LinearLayout layoutLessonFiles) {
    this.rootView = rootView;
    // layoutLesson is the same object as rootView, because bind passes the root view for both.
    this.layoutLesson = layoutLesson;
    this.layoutLessonFiles = layoutLessonFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityMaterialWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityMaterialWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters while attaching
    // follows the caller's flag; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(LayoutIds.item_activity_material_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityMaterialWriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutLesson, and this cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout layoutLesson = (LinearLayout) rootView;

      id = ViewIdConstants.layoutLessonFiles;
      LinearLayout layoutLessonFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutLessonFiles == null) {
        break missingId;
      }

      return new ItemActivityMaterialWriteBinding((LinearLayout) rootView, layoutLesson,
          layoutLessonFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
