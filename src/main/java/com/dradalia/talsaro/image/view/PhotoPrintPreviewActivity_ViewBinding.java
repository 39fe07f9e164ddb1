/*
 * Connects PhotoPrintPreviewActivity to its layout: the constructor looks up each view by id,
 * stores it in the matching activity field, and attaches click listeners that forward to the
 * activity's onClick. unbind reverses this by clearing every field and removing every listener,
 * and it may be called only once per binding.
 */
package com.dradalia.talsaro.image.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.KViewPager;

public class PhotoPrintPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private PhotoPrintPreviewActivity target;

  /**
   * The four clickable views are kept here as well, so unbind can still remove their listeners
   * after the activity's own fields have been nulled.
   */
  private View viewLayoutEdit;

  private View viewLayoutDelete;

  private View viewLayoutChange;

  private View viewImgAdd;

  @UiThread
  public PhotoPrintPreviewActivity_ViewBinding(PhotoPrintPreviewActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPrintPreviewActivity_ViewBinding(final PhotoPrintPreviewActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is absent or the view has
    // another type, so a layout change shows up at bind time.
    target.lblPrice = Utils.findRequiredViewAsType(source, R.id.lblPrice, "field 'lblPrice'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", KViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutEdit, "field 'layoutEdit' and method 'onClick'");
    target.layoutEdit = view;
    viewLayoutEdit = view;
    // The debouncing listener suppresses rapid repeat clicks. All four buttons call the same
    // onClick with the clicked view, so the activity tells them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDelete, "field 'layoutDelete' and method 'onClick'");
    target.layoutDelete = view;
    viewLayoutDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutChange, "field 'layoutChange' and method 'onClick'");
    target.layoutChange = view;
    viewLayoutChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutActiveStatus = Utils.findRequiredView(source, R.id.layoutActiveStatus, "field 'layoutActiveStatus'");
    target.layoutCanvas = Utils.findRequiredViewAsType(source, R.id.layoutCanvas, "field 'layoutCanvas'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imgAdd, "field 'imgAdd' and method 'onClick'");
    // The view was already found untyped for the listener, so it is cast here rather than looked
    // up a second time.
    target.imgAdd = Utils.castView(view, R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewTouchBlock = Utils.findRequiredView(source, R.id.viewTouchBlock, "field 'viewTouchBlock'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPrintPreviewActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblPrice = null;
    target.toolbar = null;
    target.viewPager = null;
    target.recyclerView = null;
    target.layoutEdit = null;
    target.layoutDelete = null;
    target.layoutChange = null;
    target.layoutActiveStatus = null;
    target.layoutCanvas = null;
    target.imgAdd = null;
    target.viewTouchBlock = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // stop keeping it reachable.
    viewLayoutEdit.setOnClickListener(null);
    viewLayoutEdit = null;
    viewLayoutDelete.setOnClickListener(null);
    viewLayoutDelete = null;
    viewLayoutChange.setOnClickListener(null);
    viewLayoutChange = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
  }
}
