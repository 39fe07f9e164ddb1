/*
 * Wraps the item_banner_list_repeat layout, whose root FrameLayout is also exposed as
 * layoutBanner, so rootView and layoutBanner refer to the same view. inflate builds the view tree,
 * and bind only checks for null and casts, without looking up any child views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;

/**
 * View binding for the {@code item_banner_list_repeat} layout.
 */
public final class ItemBannerListRepeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutBanner;

  private ItemBannerListRepeatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutBanner) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerListRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerListRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_banner_list_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerListRepeatBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before any
    // cast runs. A non-null root that is not a FrameLayout throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view itself is the banner layout
    FrameLayout layoutBanner = (FrameLayout) rootView;

    return new ItemBannerListRepeatBinding((FrameLayout) rootView,
        layoutBanner);
  }
}
