/*
 * Looks up the toolbar and two text views in a root view and assigns them to the matching fields
 * of the given GrammerCheckActivity. unbind later clears those fields and drops the held activity.
 */
package com.dradalia.talsaro;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class GrammerCheckActivity_ViewBinding implements Unbinder {
  private com.dradalia.talsaro.GrammerCheckActivity activity;

  /**
   * With no view given, the window's decor view is the search root, so all three ids must exist
   * somewhere in the activity's content.
   */
  public GrammerCheckActivity_ViewBinding(com.dradalia.talsaro.GrammerCheckActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public GrammerCheckActivity_ViewBinding(com.dradalia.talsaro.GrammerCheckActivity activity, View view) {
    this.activity = activity;
    // Butterknife's findRequiredViewAsType fails when an id is missing or its view has a different
    // type; the quoted string names the field in that error.
    activity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.lblGrammerContent = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.lblGrammerContent, "field 'lblGrammerContent'", TextView.class);
    activity.lblResultGrammerCheck = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.lblResultGrammerCheck, "field 'lblResultGrammerCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    com.dradalia.talsaro.GrammerCheckActivity activity = this.activity;
    // A second unbind call fails here, because the first one has already nulled the held activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.toolbar = null;
    activity.lblGrammerContent = null;
    activity.lblResultGrammerCheck = null;
  }
}
