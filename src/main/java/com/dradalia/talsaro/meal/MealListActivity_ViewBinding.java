/*
 * Finds the meal list screen's views under a root view by resource id, stores them in the
 * activity's fields, and sends clicks on the floating write button to the activity's onClick. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set. unbind clears every field and the listener, and it may run only once for each
 * binding.
 */
package com.dradalia.talsaro.meal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class MealListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails on the guard instead of clearing fields
   * again.
   */
  private MealListActivity target;

  /**
   * The button is kept here as well because unbind nulls target.fltWrite before it removes the
   * listener, and it still needs a reference to detach it.
   */
  private View viewFltWrite;

  public MealListActivity_ViewBinding(MealListActivity target) {
    // The decor view spans the whole window, so every id below is searched for in the full
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public MealListActivity_ViewBinding(final MealListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException if the id is missing or the view is not
    // of the named class. The quoted text only labels the field in that error.
    target.list1 = Utils.findRequiredViewAsType(source, 2131363919, "field 'list1'", ListView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, 2131361811, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    target.layoutKidName = Utils.findRequiredView(source, 2131363066, "field 'layoutKidName'");
    target.lblKidName = Utils.findRequiredViewAsType(source, 2131363595, "field 'lblKidName'", TextView.class);
    target.imgGuideNoArticle = Utils.findRequiredViewAsType(source, 2131362642, "field 'imgGuideNoArticle'", ImageView.class);
    target.lblGuideNoArticle = Utils.findRequiredViewAsType(source, 2131363557, "field 'lblGuideNoArticle'", TextView.class);
    target.layoutGuide = Utils.findRequiredView(source, 2131363037, "field 'layoutGuide'");
    target.layoutContents = Utils.findRequiredView(source, 2131362965, "field 'layoutContents'");
    // The view is looked up once and used for both the field and the click wiring. The description
    // names both uses so an error points at either.
    view = Utils.findRequiredView(source, 2131362486, "field 'fltWrite' and method 'onClick'");
    target.fltWrite = Utils.castView(view, 2131362486, "field 'fltWrite'", FloatingActionButton.class);
    viewFltWrite = view;
    // The clicked view is passed through unchanged, so onClick can compare it with its fields to
    // tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MealListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.mSwipeRefresh = null;
    target.layoutKidName = null;
    target.lblKidName = null;
    target.imgGuideNoArticle = null;
    target.lblGuideNoArticle = null;
    target.layoutGuide = null;
    target.layoutContents = null;
    target.fltWrite = null;
    target.toolbar = null;

    // The listener is removed through the saved reference, which is the only handle left once the
    // target's fields are null.
    viewFltWrite.setOnClickListener(null);
    viewFltWrite = null;
  }
}
