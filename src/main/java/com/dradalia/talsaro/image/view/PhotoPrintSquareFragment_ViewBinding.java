/*
 * Connects PhotoPrintSquareFragment's fields to views under the given root and forwards clicks on
 * the photo to the fragment's onClick. unbind clears those fields and the listener, and it may run
 * only once.
 */
package com.dradalia.talsaro.image.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class PhotoPrintSquareFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind relies on that.
   */
  private PhotoPrintSquareFragment target;

  /**
   * The photo view is kept so its listener can still be removed after the fragment's field is
   * cleared.
   */
  private View viewImageView;

  @UiThread
  public PhotoPrintSquareFragment_ViewBinding(final PhotoPrintSquareFragment target, View source) {
    this.target = target;

    View view;
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layoutPhoto, "field 'layoutPhoto'", FrameLayout.class);
    target.layoutCanvas = Utils.findRequiredViewAsType(source, R.id.layoutCanvas, "field 'layoutCanvas'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", LinearLayout.class);
    // The photo view is the only clickable view here; its debounced listener suppresses rapid
    // repeat taps before calling onClick.
    view = Utils.findRequiredView(source, R.id.mImageView, "field 'mImageView' and method 'onClick'");
    target.mImageView = Utils.castView(view, R.id.mImageView, "field 'mImageView'", ImageView.class);
    viewImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgSkuFrame = Utils.findRequiredViewAsType(source, R.id.imgSkuFrame, "field 'imgSkuFrame'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
    target.layoutPickedImage = Utils.findRequiredViewAsType(source, R.id.layoutPickedImage, "field 'layoutPickedImage'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPrintSquareFragment target = this.target;
    // A second unbind fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPhoto = null;
    target.layoutCanvas = null;
    target.layoutRoot = null;
    target.mImageView = null;
    target.imgSkuFrame = null;
    target.mProgressBar = null;
    target.layoutPickedImage = null;

    // Removing the listener drops the anonymous class that references the fragment.
    viewImageView.setOnClickListener(null);
    viewImageView = null;
  }
}
