/*
 * Wires AttdManTagActivity's view fields to views found under a root view and routes clicks from
 * six of them to the activity's single onClick(View). The constructor looks up each view by id and
 * casts it to the field's declared type. For each clickable view it also keeps the raw View in a
 * private field and installs a debouncing listener. unbind() reverses this: it clears every field
 * on the activity, then detaches the six listeners through those private fields, so it may run
 * only once after construction.
 */
package com.dradalia.talsaro.autoattd.tag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public class AttdManTagActivity_ViewBinding implements Unbinder {
  private AttdManTagActivity target;
  /**
   * These six raw View fields keep the clicked views themselves, so unbind() can remove their
   * listeners without going through the activity's fields, which it has already nulled by then.
   */
  private View viewBtnBack;
  private View viewLayoutClassFilter;
  private View viewImgHelp;
  private View viewBtnConfirm;
  private View viewLayoutBtn1;
  private View viewLayoutBtn2;

  public AttdManTagActivity_ViewBinding(AttdManTagActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found; the activity's content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AttdManTagActivity_ViewBinding(AttdManTagActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id isn't found, so
    // a layout missing any of these views fails here rather than with a later
    // NullPointerException.
    target.layoutRoot = Utils.findRequiredView(source, 2131363333, "field 'layoutRoot'");
    target.lblTitle = Utils.findRequiredViewAsType(source, 2131363794, "field 'lblTitle'", TextView.class);
    // Clickable views are first fetched as plain View so the same reference can be stored for
    // unbinding and given a listener; castView then checks it against the field type, here Button.
    view = Utils.findRequiredView(source, 2131362008, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, 2131362008, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    // Every listener forwards to the activity's one onClick, which must tell the sources apart by
    // the view passed in; the debouncing base class drops further taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131363308, "field 'layoutClassFilter' and method 'onClick'");
    // Stored as plain View with no cast, so any view class at this id in the layout is accepted.
    target.layoutClassFilter = view;
    viewLayoutClassFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblClassName = Utils.findRequiredViewAsType(source, 2131363854, "field 'lblClassName'", TextView.class);
    target.lblClassMemberCount = Utils.findRequiredViewAsType(source, 2131363853, "field 'lblClassMemberCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131362758, "field 'imgHelp' and method 'onClick'");
    target.imgHelp = Utils.castView(view, 2131362758, "field 'imgHelp'", ImageView.class);
    viewImgHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutNoneChildren = Utils.findRequiredViewAsType(source, 2131363307, "field 'layoutNoneChildren'", LinearLayout.class);
    target.lblNoneChildren = Utils.findRequiredViewAsType(source, 2131363850, "field 'lblNoneChildren'", TextView.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, 2131363341, "field 'layoutTab'", TabLayout.class);
    target.pagerTab = Utils.findRequiredViewAsType(source, 2131364060, "field 'pagerTab'", ViewPager.class);
    target.backgroundShadow = Utils.findRequiredView(source, 2131364536, "field 'backgroundShadow'");
    target.customBottomSheet = Utils.findRequiredViewAsType(source, 2131363297, "field 'customBottomSheet'", CommonBottomSheetLinearLayout.class);
    view = Utils.findRequiredView(source, 2131362155, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, 2131362155, "field 'btnConfirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131363302, "field 'layoutBtn1' and method 'onClick'");
    target.layoutBtn1 = Utils.castView(view, 2131363302, "field 'layoutBtn1'", LinearLayout.class);
    viewLayoutBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgRadio1 = Utils.findRequiredViewAsType(source, 2131362767, "field 'imgRadio1'", ImageView.class);
    view = Utils.findRequiredView(source, 2131363303, "field 'layoutBtn2' and method 'onClick'");
    target.layoutBtn2 = Utils.castView(view, 2131363303, "field 'layoutBtn2'", LinearLayout.class);
    viewLayoutBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgRadio2 = Utils.findRequiredViewAsType(source, 2131362768, "field 'imgRadio2'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttdManTagActivity target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.lblTitle = null;
    target.btnBack = null;
    target.layoutClassFilter = null;
    target.lblClassName = null;
    target.lblClassMemberCount = null;
    target.imgHelp = null;
    target.layoutNoneChildren = null;
    target.lblNoneChildren = null;
    target.layoutTab = null;
    target.pagerTab = null;
    target.backgroundShadow = null;
    target.customBottomSheet = null;
    target.btnConfirm = null;
    target.layoutBtn1 = null;
    target.imgRadio1 = null;
    target.layoutBtn2 = null;
    target.imgRadio2 = null;

    // The listeners capture the constructor's target parameter, not this.target, so nulling the
    // field above does not release the activity; removing the listeners here drops those
    // references from the views.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLayoutClassFilter.setOnClickListener(null);
    viewLayoutClassFilter = null;
    viewImgHelp.setOnClickListener(null);
    viewImgHelp = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewLayoutBtn1.setOnClickListener(null);
    viewLayoutBtn1 = null;
    viewLayoutBtn2.setOnClickListener(null);
    viewLayoutBtn2 = null;
  }
}
