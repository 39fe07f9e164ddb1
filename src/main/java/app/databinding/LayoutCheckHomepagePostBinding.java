/*
 * View binding for the homepage-post check layout, a LinearLayout root holding one ToggleButton.
 * Both inflate methods inflate the layout and hand the root to bind. bind looks up the toggle by
 * id and throws a NullPointerException naming the id if it is absent; otherwise it returns a
 * holder whose fields never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class LayoutCheckHomepagePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnHomepagePost;

  /**
   * Refers to the same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout layoutHomePage;

  private LayoutCheckHomepagePostBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnHomepagePost, @NonNull LinearLayout layoutHomePage) {
    this.rootView = rootView;
    this.btnHomepagePost = btnHomepagePost;
    this.layoutHomePage = layoutHomePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckHomepagePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckHomepagePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching, so parent only supplies
    // layout params and the add happens below. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.layout_check_homepage_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckHomepagePostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = ViewIdConstants.btnHomepagePost;
      ToggleButton btnHomepagePost = ViewBindings.findChildViewById(rootView, id);
      if (btnHomepagePost == null) {
        break missingId;
      }

      // The root itself is this container, so it needs no lookup and no id check.
      LinearLayout layoutHomePage = (LinearLayout) rootView;

      return new LayoutCheckHomepagePostBinding((LinearLayout) rootView, btnHomepagePost,
          layoutHomePage);
    }
    // This line is reached only through the break, and id still holds the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
