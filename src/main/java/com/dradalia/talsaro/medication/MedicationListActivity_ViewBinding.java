/*
 * Binds the medication list screen's views to MedicationListActivity fields and routes clicks on
 * three controls to its onClick. The clickable controls are the kid selector label, the floating
 * write button and the failed-upload label. The bound views also include a swipe-refresh wrapper,
 * a RecyclerView, a slide layout with separate menu and body views, and the empty-list guide
 * views. unbind nulls the fields and listeners once; a second call throws.
 */
package com.dradalia.talsaro.medication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.SlideLinearLayout;

public class MedicationListActivity_ViewBinding implements Unbinder {
  private MedicationListActivity target;

  /**
   * Three saved click targets let unbind detach listeners after the target's matching fields are
   * already null.
   */
  private View viewBtnSelectKid;

  private View viewFltWrite;

  private View viewLblUploadFailedList;

  public MedicationListActivity_ViewBinding(MedicationListActivity target) {
    // The decor view is used as the search root, so the activity must have set its content view
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MedicationListActivity_ViewBinding(final MedicationListActivity target, View source) {
    this.target = target;

    View view;
    // The kid selector is cast to TextView and made clickable. Its taps reach target.onClick with
    // this view as the argument.
    view = Utils.findRequiredView(source, 2131362120, "field 'btnSelectKid' and method 'onClick'");
    target.btnSelectKid = Utils.castView(view, 2131362120, "field 'btnSelectKid'", TextView.class);
    viewBtnSelectKid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, 2131361811, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    target.lblGuideNoArticle = Utils.findRequiredViewAsType(source, 2131363557, "field 'lblGuideNoArticle'", TextView.class);
    // The list here is a RecyclerView, where the meal list screen uses a ListView. Code shared
    // between the two screens cannot assume one widget type.
    target.recyclerview = Utils.findRequiredViewAsType(source, 2131364153, "field 'recyclerview'", RecyclerView.class);
    // The slide container is bound with its project class, but the menu and body are bound as
    // plain View. A type check applies only to the container.
    target.slideLayout = Utils.findRequiredViewAsType(source, 2131364217, "field 'slideLayout'", SlideLinearLayout.class);
    target.slideMenu = Utils.findRequiredView(source, 2131364218, "field 'slideMenu'");
    target.slideBody = Utils.findRequiredView(source, 2131364216, "field 'slideBody'");
    // Only the toolbar uses a symbolic R.id constant. Every other lookup passes a literal resource
    // id, which must stay equal to the id in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The floating write button shares target.onClick with the other two clickable controls.
    view = Utils.findRequiredView(source, 2131362486, "field 'fltWrite' and method 'onClick'");
    target.fltWrite = Utils.castView(view, 2131362486, "field 'fltWrite'", FloatingActionButton.class);
    viewFltWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutSelectKid = Utils.findRequiredView(source, 2131363186, "field 'layoutSelectKid'");
    target.imgGuideNoArticle = Utils.findRequiredViewAsType(source, 2131362642, "field 'imgGuideNoArticle'", ImageView.class);
    target.layoutGuide = Utils.findRequiredView(source, 2131363037, "field 'layoutGuide'");
    // The failed-upload label is clickable, and its surrounding layout is bound just after it as a
    // plain View without a handler.
    view = Utils.findRequiredView(source, 2131363810, "field 'lblUploadFailedList' and method 'onClick'");
    target.lblUploadFailedList = Utils.castView(view, 2131363810, "field 'lblUploadFailedList'", TextView.class);
    viewLblUploadFailedList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutUploadFailedList = Utils.findRequiredView(source, 2131363274, "field 'layoutUploadFailedList'");
  }

  @Override
  public void unbind() {
    MedicationListActivity target = this.target;
    // The target is read into a local first, so the fields can still be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelectKid = null;
    target.mSwipeRefresh = null;
    target.lblGuideNoArticle = null;
    target.recyclerview = null;
    target.slideLayout = null;
    target.slideMenu = null;
    target.slideBody = null;
    target.toolbar = null;
    target.fltWrite = null;
    target.layoutSelectKid = null;
    target.imgGuideNoArticle = null;
    target.layoutGuide = null;
    target.lblUploadFailedList = null;
    target.layoutUploadFailedList = null;

    // Listener removal follows the field clearing and uses the saved view references, one pair for
    // each clickable control.
    viewBtnSelectKid.setOnClickListener(null);
    viewBtnSelectKid = null;
    viewFltWrite.setOnClickListener(null);
    viewFltWrite = null;
    viewLblUploadFailedList.setOnClickListener(null);
    viewLblUploadFailedList = null;
  }
}
