/*
 * Binds the urgent notice list item, rooted at a CardView, to its send-notice container and its
 * title, content and date labels. inflate builds the item from the layout resource and passes it
 * to bind. bind resolves the four children by ID and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * The binding Type for the layout with name {@code layout/item_urgent_notice_list.xml}.
 **/
public final class UrgentNoticeListBinding implements ViewBinding {
  /**
   * Private; getRoot() exposes it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutSendNotice;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblTitle;

  private UrgentNoticeListBinding(@NonNull CardView rootView, @NonNull LinearLayout layoutSendNotice,
      @NonNull TextView lblContent, @NonNull TextView lblDate, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.layoutSendNotice = layoutSendNotice;
    this.lblContent = lblContent;
    this.lblDate = lblDate;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UrgentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached, with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrgentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens below when attachToParent is
    // true, and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_urgent_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrgentNoticeListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the shared error path reports the lookup that failed.
    // Lookups run in field order, so lblContent is named before lblDate if both are absent.
    missingId: {
      id = ViewIdConstants.layoutSendNotice;
      LinearLayout layoutSendNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendNotice == null) {
        break missingId;
      }

      id = ViewIdConstants.lblContent;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = ViewIdConstants.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = ViewIdConstants.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new UrgentNoticeListBinding((CardView) rootView, layoutSendNotice, lblContent, lblDate,
          lblTitle);
    }
    // Resolves the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
