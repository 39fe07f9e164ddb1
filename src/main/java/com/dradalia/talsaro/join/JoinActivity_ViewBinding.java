/*
 * ButterKnife binding for JoinActivity. The constructor looks up the toolbar and coordinator
 * layout in the decor view and assigns them to the activity's fields. A missing view fails at bind
 * time. unbind() nulls both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.dradalia.talsaro.join;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class JoinActivity_ViewBinding implements Unbinder {
  private JoinActivity target;

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutCoordinator = Utils.findRequiredViewAsType(source, 2131362969, "field 'layoutCoordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutCoordinator = null;
  }
}
