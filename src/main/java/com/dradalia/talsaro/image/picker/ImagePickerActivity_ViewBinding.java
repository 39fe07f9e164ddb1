/*
 * Looks up the picker screen's views by resource id inside a root view and stores them into the
 * activity's fields. It also routes clicks on five of them (filter, resolution type, min/max count
 * label, back and confirm) to the activity's single onClick handler. The constructor does all
 * lookups at once, and unbind later nulls each stored field and detaches each listener. The five
 * click views are also held in private fields, so unbind can still reach them after the activity's
 * own references are cleared. A binding can be unbound only once.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ImagePickerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it before anything else, so a second unbind call throws
   * instead of touching the activity again.
   */
  private ImagePickerActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in the
   * activity's imgImageFilter field.
   */
  private View imageFilterButton;

  private View resolutionTypeButton;

  private View minMaxCountButton;

  private View backButton;

  private View confirmButton;

  /**
   * Binds against the window's decor view, so every id looked up below must exist somewhere under
   * the window's top-level view.
   */
  public ImagePickerActivity_ViewBinding(ImagePickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagePickerActivity_ViewBinding(ImagePickerActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only labels the field in the error Butter Knife raises when the id is
    // missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgImageFilter, "field 'imgImageFilter' and method 'onClick'");
    target.imgImageFilter = Utils.castView(view, R.id.imgImageFilter, "field 'imgImageFilter'", TextView.class);
    imageFilterButton = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps reach onClick once. Because all five views share one handler, the
    // handler must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgResolutionType, "field 'imgResolutionType' and method 'onClick'");
    target.imgResolutionType = Utils.castView(view, R.id.imgResolutionType, "field 'imgResolutionType'", TextView.class);
    resolutionTypeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lblMinMaxPickedCount, "field 'lblMinMaxPickedCount' and method 'onClick'");
    target.lblMinMaxPickedCount = Utils.castView(view, R.id.lblMinMaxPickedCount, "field 'lblMinMaxPickedCount'", TextView.class);
    minMaxCountButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views, like the title and path labels below, are bound without listeners and get
    // no click handling from this class.
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.imgArrowDown, "field 'imgArrowDown'", ImageView.class);
    target.layoutPreview = Utils.findRequiredView(source, R.id.layoutPreview, "field 'layoutPreview'");
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lblConfirm, "field 'lblConfirm' and method 'onClick'");
    target.lblConfirm = Utils.castView(view, R.id.lblConfirm, "field 'lblConfirm'", TextView.class);
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblPath = Utils.findRequiredViewAsType(source, R.id.lblPath, "field 'lblPath'", TextView.class);
  }

  @Override
  public void unbind() {
    ImagePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgImageFilter = null;
    target.imgResolutionType = null;
    target.lblMinMaxPickedCount = null;
    target.imgArrowDown = null;
    target.layoutPreview = null;
    target.imgBack = null;
    target.lblConfirm = null;
    target.lblTitle = null;
    target.lblPath = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the detached activity.
    imageFilterButton.setOnClickListener(null);
    imageFilterButton = null;
    resolutionTypeButton.setOnClickListener(null);
    resolutionTypeButton = null;
    minMaxCountButton.setOnClickListener(null);
    minMaxCountButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
