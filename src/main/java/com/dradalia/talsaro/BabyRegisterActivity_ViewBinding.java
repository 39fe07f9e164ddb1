/*
 * Connects BabyRegisterActivity's form fields (name input, OK button, labels, class and birthday
 * rows, photo, toolbar) to the views of its layout and sends clicks on eight views to the
 * activity's single onClick. Two row views and two toggle buttons are bound twice: once as click
 * sources and again, by the same ids, into the layoutSex and chkSex arrays. The eight private View
 * fields keep every click source so unbind can remove each listener after the activity's fields
 * are nulled. When given only the activity, it searches the decor view of its window, so
 * setContentView must come first.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adxcorp.library.nativead.R;
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;

public class BabyRegisterActivity_ViewBinding implements Unbinder {
  private BabyRegisterActivity target;

  private View okView;

  private View selectClassView;

  private View birthDayView;

  private View kidPhotoView;

  private View sexLayoutFirst;

  private View sexLayoutSecond;

  private View sexToggleFirst;

  private View sexToggleSecond;

  public BabyRegisterActivity_ViewBinding(BabyRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BabyRegisterActivity_ViewBinding(final BabyRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which finds and casts in one step and throws if the
    // id is missing or the view has another type.
    target.edtKidName = Utils.findRequiredViewAsType(source, 2131362359, "field 'edtKidName'", EditText.class);
    // Each click source is found, stored for unbind and then cast into the activity field, so the
    // same view object is both the field and the view whose clicks are forwarded.
    okView = view = Utils.findRequiredView(source, 2131362097, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, 2131362097, "field 'btnOk'", Button.class);
    // Each listener passes the clicked view to onClick, so the activity tells the sources apart by
    // comparing it against its fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lblClassName = Utils.findRequiredViewAsType(source, 2131363437, "field 'lblClassName'", TextView.class);
    target.lblBirthday = Utils.findRequiredViewAsType(source, 2131363395, "field 'lblBirthday'", TextView.class);
    target.lblCenterName = Utils.findRequiredViewAsType(source, 2131363417, "field 'lblCenterName'", TextView.class);
    selectClassView = view = Utils.findRequiredView(source, 2131363184, "field 'layoutSelectClass' and method 'onClick'");
    target.layoutSelectClass = Utils.castView(view, 2131363184, "field 'layoutSelectClass'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    birthDayView = view = Utils.findRequiredView(source, 2131362931, "field 'layoutBirthDay' and method 'onClick'");
    target.layoutBirthDay = Utils.castView(view, 2131362931, "field 'layoutBirthDay'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    kidPhotoView = view = Utils.findRequiredView(source, 2131362651, "field 'imgKidPhoto' and method 'onClick'");
    target.imgKidPhoto = Utils.castView(view, 2131362651, "field 'imgKidPhoto'", NetworkCustomRoundedImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These four views have no activity field of their own; the listener is their only binding
    // here, and the arrays below give the activity access to them.
    view = Utils.findRequiredView(source, 2131363082, "method 'onClick'");
    sexLayoutFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131363028, "method 'onClick'");
    sexLayoutSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362213, "method 'onClick'");
    sexToggleFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362212, "method 'onClick'");
    sexToggleSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Index 0 of layoutSex is the row with the first id and index 1 the other. Required lookups
    // throw rather than return null, so arrayFilteringNull keeps both entries and the array has
    // length two.
    target.layoutSex = Utils.arrayFilteringNull(Utils.<ViewGroup>findRequiredViewAsType(source, 2131363082, "field 'layoutSex'", ViewGroup.class), Utils.<ViewGroup>findRequiredViewAsType(source, 2131363028, "field 'layoutSex'", ViewGroup.class));
    // chkSex follows the same order: the toggle with the first id is at index 0 and the other at
    // index 1, matching layoutSex.
    target.chkSex = Utils.arrayFilteringNull(Utils.<ToggleButton>findRequiredViewAsType(source, 2131362213, "field 'chkSex'", ToggleButton.class), Utils.<ToggleButton>findRequiredViewAsType(source, 2131362212, "field 'chkSex'", ToggleButton.class));
  }

  @Override
  public void unbind() {
    BabyRegisterActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtKidName = null;
    target.btnOk = null;
    target.lblClassName = null;
    target.lblBirthday = null;
    target.lblCenterName = null;
    target.layoutSelectClass = null;
    target.layoutBirthDay = null;
    target.imgKidPhoto = null;
    target.toolbar = null;
    target.layoutSex = null;
    target.chkSex = null;

    // Listeners are removed after the fields are nulled, and each stored view is dropped, so the
    // binding holds no views after unbind.
    okView.setOnClickListener(null);
    okView = null;
    selectClassView.setOnClickListener(null);
    selectClassView = null;
    birthDayView.setOnClickListener(null);
    birthDayView = null;
    kidPhotoView.setOnClickListener(null);
    kidPhotoView = null;
    sexLayoutFirst.setOnClickListener(null);
    sexLayoutFirst = null;
    sexLayoutSecond.setOnClickListener(null);
    sexLayoutSecond = null;
    sexToggleFirst.setOnClickListener(null);
    sexToggleFirst = null;
    sexToggleSecond.setOnClickListener(null);
    sexToggleSecond = null;
  }
}
