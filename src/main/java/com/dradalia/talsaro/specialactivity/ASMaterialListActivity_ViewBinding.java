/*
 * Wires ASMaterialListActivity to its layout. Each required view is looked up under a root view,
 * cast and stored in the matching activity field, and five of these views get a debouncing click
 * listener that calls the activity's onClick. unbind undoes this by nulling every field and
 * detaching the listeners, and it may run only once.
 */
package com.dradalia.talsaro.specialactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ASMaterialListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ASMaterialListActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners even after the
   * activity fields are nulled.
   */
  private View viewBtnBack;

  private View viewBtnAction;

  private View viewBtnCancel;

  private View viewLblSearch;

  private View viewImgDelete;

  public ASMaterialListActivity_ViewBinding(ASMaterialListActivity target) {
    // Binds against the window's decor view, so every view in the activity's content can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  public ASMaterialListActivity_ViewBinding(final ASMaterialListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    viewBtnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lblTitle has no click handler, so it is looked up and type-checked in a single call.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lblSearch, "field 'lblSearch' and method 'onClick'");
    target.lblSearch = Utils.castView(view, R.id.lblSearch, "field 'lblSearch'", TextView.class);
    viewLblSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound as fields only, with no listener.
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", LinearLayout.class);
    target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.layoutGuide, "field 'layoutGuide'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.mProgressWaitAction = Utils.findRequiredViewAsType(source, R.id.mProgressWaitAction, "field 'mProgressWaitAction'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ASMaterialListActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnAction = null;
    target.btnCancel = null;
    target.lblTitle = null;
    target.lblSearch = null;
    target.imgDelete = null;
    target.layoutSearch = null;
    target.layoutGuide = null;
    target.listView = null;
    target.mProgressWaitAction = null;

    // Detaching the listeners releases the references they hold to the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewLblSearch.setOnClickListener(null);
    viewLblSearch = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
  }
}
