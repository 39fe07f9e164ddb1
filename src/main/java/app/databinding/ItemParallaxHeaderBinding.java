/*
 * Gives typed access to the item_parallax_header views: four ImageViews, two LinearLayout
 * containers and four TextViews. Inflating goes through bind, which checks the ten children in
 * declaration order. bind stops at the first missing child, so a broken layout reports one id at a
 * time.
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

import com.dradalia.talsaro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemParallaxHeaderBinding implements ViewBinding {
  /**
   * The root is a FrameLayout and, unlike the children, is not looked up by id; bind casts the
   * passed view instead.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final LinearLayout layoutChildInfo;

  @NonNull
  public final LinearLayout layoutDismissal;

  @NonNull
  public final TextView lblBirthday;

  @NonNull
  public final TextView lblChildAge;

  @NonNull
  public final TextView lblDismissal;

  @NonNull
  public final TextView lblName;

  /**
   * Despite the lbl prefix this field is an ImageView, and bind casts its lookup to ImageView
   * accordingly.
   */
  @NonNull
  public final ImageView lblQuestion;

  private ItemParallaxHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBackground,
      @NonNull ImageView imgClose, @NonNull ImageView imgKidPhoto,
      @NonNull LinearLayout layoutChildInfo, @NonNull LinearLayout layoutDismissal,
      @NonNull TextView lblBirthday, @NonNull TextView lblChildAge, @NonNull TextView lblDismissal,
      @NonNull TextView lblName, @NonNull ImageView lblQuestion) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgKidPhoto = imgKidPhoto;
    this.layoutChildInfo = layoutChildInfo;
    this.layoutDismissal = layoutDismissal;
    this.lblBirthday = lblBirthday;
    this.lblChildAge = lblChildAge;
    this.lblDismissal = lblDismissal;
    this.lblName = lblName;
    this.lblQuestion = lblQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParallaxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParallaxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the parent only contributes layout params. When
    // attaching is requested it is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_parallax_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each view in a fixed order, so changing that order changes which id the exception names
   * when several are missing. For example, with both lblBirthday and lblName absent it names
   * lblBirthday.
   */
  @NonNull
  public static ItemParallaxHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check jump straight to the shared error path instead of
    // repeating the throw.
    missingId: {
      id = R.id.imgBackground;
      // findChildViewById searches beneath the root, not the root itself. The cast fails if the
      // layout declares a different class under this id.
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgKidPhoto;
      ImageView imgKidPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = R.id.layoutChildInfo;
      LinearLayout layoutChildInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChildInfo == null) {
        break missingId;
      }

      id = R.id.layoutDismissal;
      LinearLayout layoutDismissal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDismissal == null) {
        break missingId;
      }

      id = R.id.lblBirthday;
      TextView lblBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblBirthday == null) {
        break missingId;
      }

      id = R.id.lblChildAge;
      TextView lblChildAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblChildAge == null) {
        break missingId;
      }

      id = R.id.lblDismissal;
      TextView lblDismissal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDismissal == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblQuestion;
      ImageView lblQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lblQuestion == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root element is of another
      // type.
      return new ItemParallaxHeaderBinding((FrameLayout) rootView, imgBackground, imgClose,
          imgKidPhoto, layoutChildInfo, layoutDismissal, lblBirthday, lblChildAge, lblDismissal,
          lblName, lblQuestion);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
