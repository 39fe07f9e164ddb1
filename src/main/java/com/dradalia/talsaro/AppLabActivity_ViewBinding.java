/*
 * Fills AppLabActivity's toolbar field from the layout and clears it again in unbind. When given
 * only the activity, it searches the window's decor view. A missing toolbar id makes construction
 * throw, and a second unbind throws IllegalStateException because target is already null.
 */
package com.dradalia.talsaro;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class AppLabActivity_ViewBinding implements Unbinder {
  private AppLabActivity target;

  public AppLabActivity_ViewBinding(AppLabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppLabActivity_ViewBinding(AppLabActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AppLabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
