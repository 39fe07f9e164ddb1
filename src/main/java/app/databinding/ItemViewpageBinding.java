/*
 * Abstract data-binding class for item_viewpage_layout, holding nine child views as final fields:
 * two guidelines, a confirm text, an image, a constraint container and four guide texts. Static
 * inflate and bind overloads create it through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class ItemViewpageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline contentEndGuideLine;

  @NonNull
  public final Guideline contentStartGuideLine;

  @NonNull
  public final TextView guideConfirm;

  @NonNull
  public final ImageView imgKidsConnectionGuide;

  @NonNull
  public final ConstraintLayout layoutGuideImg;

  @NonNull
  public final TextView tvKidsConnectionGuide;

  @NonNull
  public final TextView tvKidsConnectionGuide2;

  @NonNull
  public final TextView tvKidsConnectionGuide2Sub;

  @NonNull
  public final TextView tvKidsConnectionGuideSub;

  /**
   * Hands the component, root and local observed-field count to ViewDataBinding, then keeps each
   * view the library found.
   */
  protected ItemViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline contentEndGuideLine, Guideline contentStartGuideLine, TextView guideConfirm,
      ImageView imgKidsConnectionGuide, ConstraintLayout layoutGuideImg,
      TextView tvKidsConnectionGuide, TextView tvKidsConnectionGuide2,
      TextView tvKidsConnectionGuide2Sub, TextView tvKidsConnectionGuideSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEndGuideLine = contentEndGuideLine;
    this.contentStartGuideLine = contentStartGuideLine;
    this.guideConfirm = guideConfirm;
    this.imgKidsConnectionGuide = imgKidsConnectionGuide;
    this.layoutGuideImg = layoutGuideImg;
    this.tvKidsConnectionGuide = tvKidsConnectionGuide;
    this.tvKidsConnectionGuide2 = tvKidsConnectionGuide2;
    this.tvKidsConnectionGuide2Sub = tvKidsConnectionGuide2Sub;
    this.tvKidsConnectionGuideSub = tvKidsConnectionGuideSub;
  }

  @NonNull
  public static ItemViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed explicitly, the same as the deprecated overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_viewpage_layout into root, adding it only when attachToRoot is
    // true, and returns the binding the library maps to that layout.
    return ViewDataBinding.<ItemViewpageBinding>inflateInternal(inflater, R.layout.item_viewpage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Unlike the three-argument inflate, this path forwards a null component rather than the
    // default one.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached root to place itself.
    return ViewDataBinding.<ItemViewpageBinding>inflateInternal(inflater, R.layout.item_viewpage_layout, null, false, component);
  }

  public static ItemViewpageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // bind also forwards a null component, matching the single-argument inflate rather than the
    // three-argument one.
    return bind(view, null);
  }

  @Deprecated
  public static ItemViewpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_viewpage_layout, since that id selects the
    // binding class created.
    return (ItemViewpageBinding) ViewDataBinding.<ItemViewpageBinding>bind(component, view, R.layout.item_viewpage_layout);
  }
}
