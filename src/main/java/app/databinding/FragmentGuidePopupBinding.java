/*
 * Binds a popup layout made of a LinearLayout root holding one ImageView and three TextViews,
 * exposed as final fields. inflate produces the view and hands it to bind, which resolves the four
 * children by id, image first. bind either returns a complete binding or throws a
 * NullPointerException that names the first missing id.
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

public final class FragmentGuidePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final TextView lblText1;

  @NonNull
  public final TextView lblText2;

  @NonNull
  public final TextView lblText3;

  private FragmentGuidePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGuide,
      @NonNull TextView lblText1, @NonNull TextView lblText2, @NonNull TextView lblText3) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.lblText1 = lblText1;
    this.lblText2 = lblText2;
    this.lblText3 = lblText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the popup root; addView then
    // attaches it only when asked, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.fragment_guide_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePopupBinding bind(@NonNull View rootView) {
    // On a missing child, 'id' holds its id for the error message.
    int id;
    // Checks run in field order; if imgGuide is missing, lblText1 to lblText3 are never looked up.
    missingId: {
      id = ViewIdConstants.imgGuide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = ViewIdConstants.lblText1;
      TextView lblText1 = ViewBindings.findChildViewById(rootView, id);
      if (lblText1 == null) {
        break missingId;
      }

      id = ViewIdConstants.lblText2;
      TextView lblText2 = ViewBindings.findChildViewById(rootView, id);
      if (lblText2 == null) {
        break missingId;
      }

      id = ViewIdConstants.lblText3;
      TextView lblText3 = ViewBindings.findChildViewById(rootView, id);
      if (lblText3 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentGuidePopupBinding((LinearLayout) rootView, imgGuide, lblText1, lblText2,
          lblText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
