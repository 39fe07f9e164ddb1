/*
 * Binds DetailSeparatorViewHolder's layoutSeparator field to the view with that id, and clears it
 * again on unbind.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class DetailSeparatorViewHolder_ViewBinding implements Unbinder {
    private DetailSeparatorViewHolder target;

    public DetailSeparatorViewHolder_ViewBinding(DetailSeparatorViewHolder target, View source) {
        this.target = target;
        // findRequiredView accepts any View type, which matches the plain View field, but it still
        // throws if the id is absent.
        target.layoutSeparator = Utils.findRequiredView(source, R.id.layoutSeparator, "field 'layoutSeparator'");
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException.
        DetailSeparatorViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.layoutSeparator = null;
        }
    }
}
