/*
 * Binds the five required views of the favorites screen into its public fields. There are no click
 * bindings, so the activity sets its own listeners. unbind nulls those fields and throws if called
 * a second time.
 */
package com.dradalia.talsaro.specialactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ASProgramFavoriteListActivity_ViewBinding implements Unbinder {
    private ASProgramFavoriteListActivity target;

    public ASProgramFavoriteListActivity_ViewBinding(ASProgramFavoriteListActivity target) {
        // Uses the window's decor view as the source, so setContentView must run first.
        this(target, target.getWindow().getDecorView());
    }

    public ASProgramFavoriteListActivity_ViewBinding(ASProgramFavoriteListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
        target.btnSettings = Utils.findRequiredViewAsType(source, R.id.btnSettings, "field 'btnSettings'", Button.class);
        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layoutGuide'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ASProgramFavoriteListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.btnSettings = null;
        target.lblTitle = null;
        target.listView = null;
        target.layoutGuide = null;
    }
}
