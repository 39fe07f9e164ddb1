/*
 * Connects RollBookRequestActivity's annotated fields and onClick handler to views in its layout,
 * and releases them again on unbind. Each field is looked up by id and cast to its declared type;
 * the request-all label and back button get a click listener that forwards to target.onClick.
 */
package com.dradalia.talsaro.rollbook;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class RollBookRequestActivity_ViewBinding implements Unbinder {
    private RollBookRequestActivity target;

    private View requestAllView, backView;

    public RollBookRequestActivity_ViewBinding(RollBookRequestActivity target) {
        // With no source view given, lookups run from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RollBookRequestActivity_ViewBinding(final RollBookRequestActivity target, View source) {
        this.target = target;

        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.lblRequestAll, "field 'lblRequestAll' and method 'onClick'");
        target.lblRequestAll = Utils.castView(view, R.id.lblRequestAll, "field 'lblRequestAll'", TextView.class);
        requestAllView = view;
        // Debouncing wrapper, so rapid repeated taps do not each reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lblCount = Utils.findRequiredViewAsType(source, R.id.lblCount, "field 'lblCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        RollBookRequestActivity target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblTitle = null;
        target.lblRequestAll = null;
        target.lblCount = null;
        target.btnBack = null;
        target.listview = null;

        // Listeners are removed and the stored views released so neither keeps the activity
        // reachable after unbind.
        requestAllView.setOnClickListener(null);

        requestAllView = null;
        backView.setOnClickListener(null);

        backView = null;
    }
}
