/*
 * Holds typed references to the views of the item_memory_view_guide layout. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id and throws if any is
 * missing. The LinearLayout root is kept separately from the child LinearLayout that bind finds
 * under the id item.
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

public final class ItemMemoryViewGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView lblMemoryViewGuideButton;

  @NonNull
  public final TextView lblMemoryViewGuideMessage;

  private ItemMemoryViewGuideBinding(@NonNull LinearLayout root, @NonNull LinearLayout item,
      @NonNull TextView lblMemoryViewGuideButton, @NonNull TextView lblMemoryViewGuideMessage) {
    this.root = root;
    this.item = item;
    this.lblMemoryViewGuideButton = lblMemoryViewGuideButton;
    this.lblMemoryViewGuideMessage = lblMemoryViewGuideMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMemoryViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoryViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params; the view is added
    // afterward when requested, and that step needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_memory_view_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoryViewGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the error names the first missing view in lookup order.
    missingId: {
      id = ViewIdConstants.item;
      LinearLayout item = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = ViewIdConstants.lblMemoryViewGuideButton;
      TextView lblMemoryViewGuideButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblMemoryViewGuideButton == null) {
        break missingId;
      }

      id = ViewIdConstants.lblMemoryViewGuideMessage;
      TextView lblMemoryViewGuideMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblMemoryViewGuideMessage == null) {
        break missingId;
      }

      return new ItemMemoryViewGuideBinding((LinearLayout) rootView, item, lblMemoryViewGuideButton,
          lblMemoryViewGuideMessage);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
