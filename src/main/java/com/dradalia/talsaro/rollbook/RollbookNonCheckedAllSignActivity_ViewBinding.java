/*
 * Binds the ten view fields of RollbookNonCheckedAllSignActivity under a root view and sends
 * clicks on btnBack, btnAction and layoutSign to its onClick through debouncing listeners. Those
 * three clickable views are also kept here, so unbind can remove their listeners after it clears
 * the activity's fields. A second unbind throws IllegalStateException.
 */
package com.dradalia.talsaro.rollbook;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkImageView;

public class RollbookNonCheckedAllSignActivity_ViewBinding implements Unbinder {
  private RollbookNonCheckedAllSignActivity target;

  private View btnBackView;

  private View btnActionView;

  private View layoutSignView;

  /**
   * The root is the decor view, so setContentView must already have run. Each missing or wrongly
   * typed view throws IllegalStateException during binding.
   */
  public RollbookNonCheckedAllSignActivity_ViewBinding(RollbookNonCheckedAllSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RollbookNonCheckedAllSignActivity_ViewBinding(final RollbookNonCheckedAllSignActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131362008, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, 2131362008, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, 2131363794, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131361979, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, 2131361979, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblCount = Utils.findRequiredViewAsType(source, 2131363452, "field 'lblCount'", TextView.class);
    // listview must be a ListView, since the activity sets RecordAdapter on it.
    target.listview = Utils.findRequiredViewAsType(source, 2131363924, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, 2131363215, "field 'layoutSign' and method 'onClick'");
    target.layoutSign = Utils.castView(view, 2131363215, "field 'layoutSign'", LinearLayout.class);
    layoutSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblSignHint = Utils.findRequiredViewAsType(source, 2131363755, "field 'lblSignHint'", TextView.class);
    target.layoutSigned = Utils.findRequiredViewAsType(source, 2131363216, "field 'layoutSigned'", LinearLayout.class);
    // Bound as a NetworkImageView, which the activity uses to show a signature from either a URL
    // or a local file.
    target.imgPhoto = Utils.findRequiredViewAsType(source, 2131362679, "field 'imgPhoto'", NetworkImageView.class);
    target.lblRequestName = Utils.findRequiredViewAsType(source, 2131363704, "field 'lblRequestName'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, marking this binding as spent so a repeat
    // call throws.
    RollbookNonCheckedAllSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.lblTitle = null;
    target.btnAction = null;
    target.lblCount = null;
    target.listview = null;
    target.layoutSign = null;
    target.lblSignHint = null;
    target.layoutSigned = null;
    target.imgPhoto = null;
    target.lblRequestName = null;

    // Removing each listener drops its captured activity reference from views that may outlive the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    layoutSignView.setOnClickListener(null);
    layoutSignView = null;
  }
}
