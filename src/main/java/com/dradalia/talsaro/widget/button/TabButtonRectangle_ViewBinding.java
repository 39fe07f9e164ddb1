/*
 * Binds a TabButtonRectangle's image, label and container fields to the views with matching ids
 * under a source view, and nulls them on unbind. A missing id or a view of the wrong type throws
 * during construction.
 */
package com.dradalia.talsaro.widget.button;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class TabButtonRectangle_ViewBinding implements Unbinder {
    private TabButtonRectangle target;

    public TabButtonRectangle_ViewBinding(TabButtonRectangle target) {
        // With one argument the target is also the source, so the lookup searches the button's own
        // children.
        this(target, target);
    }

    public TabButtonRectangle_ViewBinding(TabButtonRectangle target, View source) {
        this.target = target;

        target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
        target.lblTabButtonText = Utils.findRequiredViewAsType(source, R.id.lbl_tab_button_text, "field 'lblTabButtonText'", TextView.class);
        target.layoutTabButton = Utils.findRequiredView(source, R.id.layout_tab_button, "field 'layoutTabButton'");
    }

    @Override
    public void unbind() {
        TabButtonRectangle target = this.target;
        // this.target is nulled before the fields, so a second unbind call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSelect = null;
        target.lblTabButtonText = null;
        target.layoutTabButton = null;
    }
}
