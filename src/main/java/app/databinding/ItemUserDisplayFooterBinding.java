/*
 * Holds the footer item views, a linear root and one text label. It builds them either by
 * inflating the layout or by binding an existing view, and bind throws with the label's resource
 * name if the label is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

// CHECKSTYLE:OFF
public final class ItemUserDisplayFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView lblGuideDesc;

  private ItemUserDisplayFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView lblGuideDesc) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.lblGuideDesc = lblGuideDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDisplayFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDisplayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. The explicit addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_user_display_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDisplayFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutItem, so a root that is not a LinearLayout fails this cast.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = ViewIdConstants.lblGuideDesc;
      TextView lblGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblGuideDesc == null) {
        break missingId;
      }

      return new ItemUserDisplayFooterBinding((LinearLayout) rootView, layoutItem, lblGuideDesc);
    }
    // Reached only after the label lookup failed, so id still holds the label's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
