/*
 * Binds MyPostViewHolder's label TextView and its Switch to the views found by id, and clears them
 * on unbind. Each lookup throws if the view is missing or has another type.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class MyPostViewHolder_ViewBinding implements Unbinder {
    private MyPostViewHolder target;

    public MyPostViewHolder_ViewBinding(MyPostViewHolder target, View source) {
        this.target = target;
        target.lblSelectClassChild = Utils.findRequiredViewAsType(source, R.id.lblSelectClassChild, "field 'lblSelectClassChild'", TextView.class);
        target.switchMyWriting = Utils.findRequiredViewAsType(source, R.id.switchMyWriting, "field 'switchMyWriting'", Switch.class);
    }

    @Override
    public void unbind() {
        // unbind may run only once; after target is nulled, any further call throws
        // IllegalStateException.
        MyPostViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.lblSelectClassChild = null;
            target.switchMyWriting = null;
        }
    }
}
