/*
 * Copies three views of the grammar-check screen into GrammarCheckActivity's fields and clears
 * them again. The one-argument constructor searches under the window's decor view, and the other
 * searches under any root view it is given. A missing or wrongly typed view fails with the quoted
 * field description. The constructor sets the fields and unbind nulls them, so unbind may run only
 * once.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.c.Utils;

import com.adxcorp.library.nativead.R;

public class GrammarCheckActivity_ViewBinding implements Unbinder {
  private GrammarCheckActivity target;

  public GrammarCheckActivity_ViewBinding(GrammarCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrammarCheckActivity_ViewBinding(GrammarCheckActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblGrammarContent = Utils.findRequiredViewAsType(source, R.id.lbl_grammar_content, "field 'lblGrammarContent'", TextView.class);
    target.lblResultGrammarCheck = Utils.findRequiredViewAsType(source, R.id.lbl_result_grammar_check, "field 'lblResultGrammarCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    GrammarCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind call hits the check above and throws.
    this.target = null;

    target.toolbar = null;
    target.lblGrammarContent = null;
    target.lblResultGrammarCheck = null;
  }
}
