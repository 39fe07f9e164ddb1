/*
 * Binds ten views from the sign dialog's inflated layout into DrawSignDialog's fields and clears
 * them again in unbind. It attaches no click listeners, since the dialog wires its own after
 * binding. The only constructor takes the inflated root view, which ButterKnife.bind(this,
 * rootView) in the dialog provides. Utils throws if any view is missing or has the wrong type.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DrawSignDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled. unbind sets this to null so that a repeated call is detected.
   */
  private DrawSignDialog target;

  public DrawSignDialog_ViewBinding(DrawSignDialog target, View source) {
    this.target = target;

    // rootLayout is needed only for the global layout listener that shrinks the sign card.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.drawPanelSigned = Utils.findRequiredViewAsType(source, R.id.drawPanelSigned, "field 'drawPanelSigned'", ImageView.class);
    target.layoutDrawing = Utils.findRequiredViewAsType(source, R.id.layoutDrawing, "field 'layoutDrawing'", FrameLayout.class);
    target.lblCenterSentence = Utils.findRequiredViewAsType(source, R.id.lblCenterSentence, "field 'lblCenterSentence'", TextView.class);
    target.lblErase = Utils.findRequiredViewAsType(source, R.id.lblErase, "field 'lblErase'", TextView.class);
    target.lblCancel = Utils.findRequiredViewAsType(source, R.id.lblCancel, "field 'lblCancel'", TextView.class);
    target.lblSend = Utils.findRequiredViewAsType(source, R.id.lblSend, "field 'lblSend'", TextView.class);
    target.layoutErase = Utils.findRequiredViewAsType(source, R.id.layoutErase, "field 'layoutErase'", RelativeLayout.class);
    target.cardViewSignLayout = Utils.findRequiredViewAsType(source, R.id.cardViewSignLayout, "field 'cardViewSignLayout'", CardView.class);
    // layoutHeader is bound as a plain View because the dialog only changes its background.
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
  }

  @Override
  public void unbind() {
    DrawSignDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared here, because no listeners were attached in this class.
    target.rootLayout = null;
    target.drawPanelSigned = null;
    target.layoutDrawing = null;
    target.lblCenterSentence = null;
    target.lblErase = null;
    target.lblCancel = null;
    target.lblSend = null;
    target.layoutErase = null;
    target.cardViewSignLayout = null;
    target.layoutHeader = null;
  }
}
