/*
 * Fills ImageSettingActivity's six view fields from a root view and routes taps on the two option
 * layouts to its onClick. Each layout is looked up as a plain View, cast to LinearLayout for its
 * field, and kept in a private field for unbind. Clicks go through DebouncingOnClickListener,
 * which ignores rapid repeats. unbind nulls every field and removes both listeners, and it may run
 * only once.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ImageSettingActivity_ViewBinding implements Unbinder {
  private ImageSettingActivity target;

  /**
   * The raw views are kept so that unbind can detach their click listeners.
   */
  private View layoutCropTypeView;
  private View layoutOrigTypeView;

  public ImageSettingActivity_ViewBinding(ImageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageSettingActivity_ViewBinding(final ImageSettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblCrop = Utils.findRequiredViewAsType(source, R.id.lbl_crop, "field 'lblCrop'", TextView.class);
    target.imgCrop = Utils.findRequiredViewAsType(source, R.id.img_crop, "field 'imgCrop'", ImageView.class);
    target.imgOrig = Utils.findRequiredViewAsType(source, R.id.img_orig, "field 'imgOrig'", ImageView.class);
    // The description names both the field and the method, so a missing view reports both bindings
    // that need it.
    view = Utils.findRequiredView(source, R.id.layout_crop_type, "field 'layoutCropType' and method 'onClick'");
    target.layoutCropType = Utils.castView(view, R.id.layout_crop_type, "field 'layoutCropType'", LinearLayout.class);
    layoutCropTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // The clicked view is passed on so that onClick can tell the two layouts apart by
          // identity.
          target.onClick(clickedView);
        }
      });
    view = Utils.findRequiredView(source, R.id.layout_orig_type, "field 'layoutOrigType' and method 'onClick'");
    target.layoutOrigType = Utils.castView(view, R.id.layout_orig_type, "field 'layoutOrigType'", LinearLayout.class);
    layoutOrigTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
  }

  @Override
  public void unbind() {
    ImageSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.toolbar = null;
    target.lblCrop = null;
    target.imgCrop = null;
    target.imgOrig = null;
    target.layoutCropType = null;
    target.layoutOrigType = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    layoutCropTypeView.setOnClickListener(null);
    layoutCropTypeView = null;
    layoutOrigTypeView.setOnClickListener(null);
    layoutOrigTypeView = null;
  }
}
