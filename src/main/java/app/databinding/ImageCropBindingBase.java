/*
 * Holds the crop screen's views as final fields: a photo button, two layouts, a resolution label,
 * a toolbar and a uCrop crop view, all set once by the constructor. Unlike a binding with
 * variables, it declares no view model or setter. Each static factory without a component passes
 * DataBindingUtil's default component to a deprecated twin, which hands this layout id to
 * ViewDataBinding for inflation or lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for activity_crop_image_for_knbook: the views that the layout names by id or tag,
 * and its variables. ImageCropBinding fills them in.
 */
public abstract class ImageCropBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPhoto;

  @NonNull
  public final android.widget.LinearLayout layoutKbInfo;

  @NonNull
  public final android.widget.RelativeLayout layoutSelectPhoto;

  @NonNull
  public final android.widget.TextView lblMinimumResolution;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The uCrop library's crop view; the screen works with it through this reference.
   */
  @NonNull
  public final com.yalantis.ucrop.view.UCropView ucrop;

  protected ImageCropBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPhoto,
      android.widget.LinearLayout layoutKbInfo,
      android.widget.RelativeLayout layoutSelectPhoto,
      android.widget.TextView lblMinimumResolution,
      androidx.appcompat.widget.Toolbar toolbar,
      com.yalantis.ucrop.view.UCropView ucrop) {
    // _localFieldCount is passed on unchanged for the subclass's field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoto = btnPhoto;
    this.layoutKbInfo = layoutKbInfo;
    this.layoutSelectPhoto = layoutSelectPhoto;
    this.lblMinimumResolution = lblMinimumResolution;
    this.toolbar = toolbar;
    this.ucrop = ucrop;
  }

  @NonNull
  public static ImageCropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the crop layout under root, attaching it only if asked, and returns
    // its binding.
    return ViewDataBinding.<ImageCropBindingBase>inflateInternal(inflater, LayoutIds.activity_crop_image_for_knbook, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCropBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, since parent is null and attach is false.
    return ViewDataBinding.<ImageCropBindingBase>inflateInternal(inflater, LayoutIds.activity_crop_image_for_knbook, null, false, component);
  }

  public static ImageCropBindingBase bind(@NonNull View view) {
    // Same lookup with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCropBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the crop layout and casts it to this
    // type.
    return (ImageCropBindingBase) bind(component, view, LayoutIds.activity_crop_image_for_knbook);
  }
}
