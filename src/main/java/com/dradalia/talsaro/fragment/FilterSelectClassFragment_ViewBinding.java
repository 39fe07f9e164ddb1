/*
 * Binds FilterSelectClassFragment's recyclerView to the view with id recyclerView in source.
 * unbind clears the field and forgets the target, so calling it twice throws
 * IllegalStateException.
 */
package com.dradalia.talsaro.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class FilterSelectClassFragment_ViewBinding implements Unbinder {

  private FilterSelectClassFragment target;

  public FilterSelectClassFragment_ViewBinding(FilterSelectClassFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterSelectClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
