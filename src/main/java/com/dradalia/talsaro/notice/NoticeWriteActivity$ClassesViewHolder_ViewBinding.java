/*
 * Binds the class-name row and label of a NoticeWriteActivity.ClassesViewHolder from its item
 * view, throwing at bind time if either view is missing or has the wrong type. unbind nulls both
 * fields so the holder no longer references them.
 */
package com.dradalia.talsaro.notice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class NoticeWriteActivity$ClassesViewHolder_ViewBinding implements Unbinder {
    private NoticeWriteActivity.ClassesViewHolder target;

    public NoticeWriteActivity$ClassesViewHolder_ViewBinding(NoticeWriteActivity.ClassesViewHolder target, View source) {
        this.target = target;

        target.layoutClassName = Utils.findRequiredViewAsType(source, R.id.layoutClassName, "field 'layoutClassName'", LinearLayout.class);
        target.lblClassName = Utils.findRequiredViewAsType(source, R.id.lblClassName, "field 'lblClassName'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeWriteActivity.ClassesViewHolder target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutClassName = null;
        target.lblClassName = null;
    }
}
