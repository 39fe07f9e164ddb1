/*
 * Binds the reply screen's toolbar, comment box and write label from the window's decor view, and
 * sends write-label clicks to MedicationReplyActivity.onClick. unbind clears these fields and the
 * listener and can run only once.
 */
package com.dradalia.talsaro.medication;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class MedicationReplyActivity_ViewBinding implements Unbinder {
  private MedicationReplyActivity target;

  /**
   * Saved so unbind can remove the listener after target.lblWrite has been nulled.
   */
  private View viewLblWrite;

  public MedicationReplyActivity_ViewBinding(MedicationReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedicationReplyActivity_ViewBinding(final MedicationReplyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtComment = Utils.findRequiredViewAsType(source, 2131362342, "field 'edtComment'", EditText.class);
    // The id must match the one in the activity's @OnClick, because onClick acts only when the
    // clicked view is the lblWrite field bound here.
    view = Utils.findRequiredView(source, 2131363837, "field 'lblWrite' and method 'onClick'");
    target.lblWrite = Utils.castView(view, 2131363837, "field 'lblWrite'", TextView.class);
    viewLblWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MedicationReplyActivity target = this.target;
    // A second unbind call throws here, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtComment = null;
    target.lblWrite = null;

    // The listener is detached through the saved view, the only reference left after the fields
    // are cleared.
    viewLblWrite.setOnClickListener(null);
    viewLblWrite = null;
  }
}
