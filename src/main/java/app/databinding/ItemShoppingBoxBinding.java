/*
 * Wraps the item_shopping_box layout in a view-binding holder for a ConstraintLayout item with an
 * option area, an image card, and labels for title, price, discount rate, tag and external store.
 * inflate inflates without attaching, adds the view to the parent only if asked, and passes the
 * root to bind. bind looks up each child by ID in field order and throws on the first one missing.
 * The exception is layoutShoppingBox, which is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ItemShoppingBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final CardView cvShoppingBoxView;

  @NonNull
  public final ImageView imgShoppingBoxView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutShoppingBox;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final TextView tvExternalStore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemShoppingBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOption, @NonNull CardView cvShoppingBoxView,
      @NonNull ImageView imgShoppingBoxView, @NonNull ConstraintLayout layoutShoppingBox,
      @NonNull TextView tvDiscountRate, @NonNull TextView tvExternalStore,
      @NonNull TextView tvPrice, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOption = clOption;
    this.cvShoppingBoxView = cvShoppingBoxView;
    this.imgShoppingBoxView = imgShoppingBoxView;
    this.layoutShoppingBox = layoutShoppingBox;
    this.tvDiscountRate = tvDiscountRate;
    this.tvExternalStore = tvExternalStore;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps inflate returning the new item view instead of the
    // parent, so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_shopping_box, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, even though the parameter is nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that was not found;
    // for example, if tv_price is absent, the five earlier lookups succeed and id is left at
    // R.id.tv_price.
    missingId: {
      id = R.id.cl_option;
      ConstraintLayout clOption = ViewBindings.findChildViewById(rootView, id);
      if (clOption == null) {
        break missingId;
      }

      id = R.id.cv_shopping_box_view;
      CardView cvShoppingBoxView = ViewBindings.findChildViewById(rootView, id);
      if (cvShoppingBoxView == null) {
        break missingId;
      }

      id = R.id.img_shopping_box_view;
      ImageView imgShoppingBoxView = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppingBoxView == null) {
        break missingId;
      }

      // No lookup is done for this view, so it can never cause a break; the cast of the root is
      // its only check.
      ConstraintLayout layoutShoppingBox = (ConstraintLayout) rootView;

      id = R.id.tv_discount_rate;
      TextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      id = R.id.tv_external_store;
      TextView tvExternalStore = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalStore == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout would already have thrown ClassCastException at the
      // earlier cast, before reaching this line.
      return new ItemShoppingBoxBinding((ConstraintLayout) rootView, clOption, cvShoppingBoxView,
          imgShoppingBoxView, layoutShoppingBox, tvDiscountRate, tvExternalStore, tvPrice, tvTag,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that handles a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
