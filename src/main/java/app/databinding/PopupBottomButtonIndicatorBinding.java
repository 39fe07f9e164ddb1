/*
 * Gives typed access to the popup bottom bar layout: a RelativeLayout root that holds left and
 * right buttons and an IconPageIndicator. inflate inflates without attaching, adds the view to
 * parent if asked and then binds it. bind finds btnLeft, btnRight and indicator in that order and
 * throws a NullPointerException naming the first one that is absent. PagerGuideBinding calls bind
 * on its bottomButton child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.viewpagerindicator.IconPageIndicator;

public final class PopupBottomButtonIndicatorBinding implements ViewBinding {

  /**
   * Named rootLayout here but returned through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final Button btnLeft;
  @NonNull
  public final Button btnRight;
  @NonNull
  public final IconPageIndicator indicator;

  private PopupBottomButtonIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull IconPageIndicator indicator) {
    rootLayout = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.indicator = indicator;
  }

  @NonNull
  public static PopupBottomButtonIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
  @NonNull
  public static PopupBottomButtonIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters for it. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.popup_bottom_button_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static PopupBottomButtonIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = ViewIdConstants.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = ViewIdConstants.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = ViewIdConstants.indicator;
      IconPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new PopupBottomButtonIndicatorBinding((RelativeLayout) rootView, btnLeft, btnRight,
          indicator);
    }
    // getResourceName turns the failed id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
