/*
 * Wraps the guide pager layout, whose root is a LinearLayout. It gives typed access to a ViewPager
 * and to the bottom button bar, which is held as a nested PopupBottomButtonIndicatorBinding.
 * inflate always inflates with attachment off and adds the view itself when asked. bind then looks
 * up each required child in turn and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class PagerGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PopupBottomButtonIndicatorBinding bottomButton;

  @NonNull
  public final ViewPager pager;

  private PagerGuideBinding(@NonNull LinearLayout rootView,
      @NonNull PopupBottomButtonIndicatorBinding bottomButton, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters for that
    // parent. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_pager_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdConstants.bottomButton;
      View bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing children before pager is ever looked up.
      PopupBottomButtonIndicatorBinding binding_bottomButton = PopupBottomButtonIndicatorBinding.bind(bottomButton);

      id = ViewIdConstants.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new PagerGuideBinding((LinearLayout) rootView, binding_bottomButton, pager);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
