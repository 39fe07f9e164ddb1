/*
 * Binds the DrawSignActivity layout's views into the activity's fields, routes taps on the back,
 * action and reset buttons to the activity's onClick, and undoes both in unbind. The one-argument
 * constructor searches the activity window's decor view. The two-argument constructor does the
 * lookups, and Utils throws if a required view is missing or has the wrong type. The three View
 * fields keep the clickable views so that unbind can still remove their listeners after it has
 * nulled the target's fields.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrawSignActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private DrawSignActivity target;

  /**
   * Same view object as target.btnBack, kept here because unbind clears the target field before it
   * detaches the listener.
   */
  private View btnBackView;

  private View btnActionView;

  private View btnResetView;

  public DrawSignActivity_ViewBinding(DrawSignActivity target) {
    // Binds against the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DrawSignActivity_ViewBinding(final DrawSignActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before it re-enables, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onClick'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.drawPanelSigned = Utils.findRequiredViewAsType(source, R.id.drawPanelSigned, "field 'drawPanelSigned'", ImageView.class);
    target.lblDesc = Utils.findRequiredViewAsType(source, R.id.lblDesc, "field 'lblDesc'", TextView.class);
    target.layoutDrawing = Utils.findRequiredViewAsType(source, R.id.layoutDrawing, "field 'layoutDrawing'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DrawSignActivity target = this.target;
    // unbind is one-shot: the first call clears target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.lblTitle = null;
    target.btnAction = null;
    target.btnReset = null;
    target.drawPanelSigned = null;
    target.lblDesc = null;
    target.layoutDrawing = null;

    // Listeners are removed through the saved views because the target's button fields are already
    // null at this point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
