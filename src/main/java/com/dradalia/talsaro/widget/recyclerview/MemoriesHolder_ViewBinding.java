/*
 * Connects MemoriesHolder's two TextViews and its item view to the views found by id, and releases
 * them on unbind. ButterKnife.bind in the holder's constructor creates this binder, so a layout
 * missing any of these ids fails when the row is created.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class MemoriesHolder_ViewBinding implements Unbinder {
    private MemoriesHolder target;

    public MemoriesHolder_ViewBinding(MemoriesHolder target, View source) {
        this.target = target;
        target.lblMemoryViewGuideButton = Utils.findRequiredViewAsType(source, R.id.lblMemoryViewGuideButton, "field 'lblMemoryViewGuideButton'", TextView.class);
        target.lblMemoryViewGuideMessage = Utils.findRequiredViewAsType(source, R.id.lblMemoryViewGuideMessage, "field 'lblMemoryViewGuideMessage'", TextView.class);
        // The item field is a plain View, so it is looked up without a type check.
        target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    }

    @Override
    public void unbind() {
        // target is nulled first, so a second call finds it null and throws.
        MemoriesHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.lblMemoryViewGuideButton = null;
            target.lblMemoryViewGuideMessage = null;
            target.item = null;
        }
    }
}
