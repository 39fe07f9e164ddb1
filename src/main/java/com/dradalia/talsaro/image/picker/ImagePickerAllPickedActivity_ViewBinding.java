/*
 * Binds the all-picked screen's grid and toolbar by id and attaches a debouncing click listener to
 * the root view it was given, forwarding taps to the activity's onClick. unbind nulls both fields
 * and removes that listener. It throws if called a second time.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ImagePickerAllPickedActivity_ViewBinding implements Unbinder {
  private ImagePickerAllPickedActivity target;

  private View decorView;

  /**
   * With this constructor the root is the window's decor view, so the listener is attached to the
   * window's top-level view.
   */
  public ImagePickerAllPickedActivity_ViewBinding(ImagePickerAllPickedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagePickerAllPickedActivity_ViewBinding(final ImagePickerAllPickedActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, com.dradalia.talsaro.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = source;
    decorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImagePickerAllPickedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;

    decorView.setOnClickListener(null);
    decorView = null;
  }
}
