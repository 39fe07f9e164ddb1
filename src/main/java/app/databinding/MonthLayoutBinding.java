/*
 * Gives typed access to the views of the item_photopurchasebuyselectmonth_price layout, with a
 * FrameLayout root. inflate builds the view tree and hands it to bind. bind looks up four required
 * children in a fixed order and throws, naming the missing id, at the first one not found. All
 * references are set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class MonthLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final LinearLayout layoutLeast2Month;

  @NonNull
  public final TextView lblPaymentPrice;

  @NonNull
  public final TextView lblSelectedMonthCount;

  private MonthLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView imgSlide,
      @NonNull LinearLayout layoutLeast2Month, @NonNull TextView lblPaymentPrice,
      @NonNull TextView lblSelectedMonthCount) {
    this.root = root;
    this.imgSlide = imgSlide;
    this.layoutLeast2Month = layoutLeast2Month;
    this.lblPaymentPrice = lblPaymentPrice;
    this.lblSelectedMonthCount = lblSelectedMonthCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout params, and it must
    // be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(LayoutIds.item_photopurchasebuyselectmonth_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds the id being searched when the break leaves the block,
    // which is how the error after the block names the right view.
    missingId: {
      id = ViewIdConstants.imgSlide;
      ImageView imgSlide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutLeast2Month;
      // A LinearLayout is required under layoutLeast2Month; any other view type there fails the
      // cast.
      LinearLayout layoutLeast2Month = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLeast2Month == null) {
        break missingId;
      }

      id = ViewIdConstants.lblPaymentPrice;
      TextView lblPaymentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentPrice == null) {
        break missingId;
      }

      id = ViewIdConstants.lblSelectedMonthCount;
      TextView lblSelectedMonthCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSelectedMonthCount == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; any other root type fails this cast.
      return new MonthLayoutBinding((FrameLayout) rootView, imgSlide, layoutLeast2Month,
          lblPaymentPrice, lblSelectedMonthCount);
    }
    // The first missing id, converted to its resource name, forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
