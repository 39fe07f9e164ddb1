/*
 * Connects an AddClassesActivity's view fields to views looked up by id under a source view, and
 * sends clicks on its three buttons to the activity's single onClick. unbind later clears those
 * fields and listeners. Because every lookup is a required one, the constructor must run after the
 * activity's layout has been set.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddClassesActivity_ViewBinding implements Unbinder {
    private AddClassesActivity activity;
    private View btnBackView;
    private View btnActionView;
    private View btnSelectClassesView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    public AddClassesActivity_ViewBinding(AddClassesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddClassesActivity_ViewBinding(final AddClassesActivity target, View source) {
        super();
        this.activity = target;
        // Each button is stored twice: as the activity's typed field and as a plain View here.
        // This lets unbind detach the listener after the activity field has been nulled.
        View view = Utils.findRequiredView(source, 2131362008, "field \'btnBack\' and method \'onClick\'");
        target.btnBack = Utils.castView(view, 2131362008, "field \'btnBack\'", Button.class);
        this.btnBackView = view;
        // The debouncing listener calls doClick with the tapped view, so the activity's one
        // onClick can tell the three buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.lblTitle = Utils.findRequiredViewAsType(source, 2131363794, "field \'lblTitle\'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, 2131363915, "field \'list\'", ListView.class);
        target.layoutGuide = Utils.findRequiredViewAsType(source, 2131363037, "field \'layoutGuide\'", LinearLayout.class);
        target.layoutSelectClasses = Utils.findRequiredViewAsType(source, 2131363185, "field \'layoutSelectClasses\'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131362117, "field \'btnSelectClasses\' and method \'onClick\'");
        target.btnSelectClasses = Utils.castView(view, 2131362117, "field \'btnSelectClasses\'", Button.class);
        this.btnSelectClassesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131361979, "field \'btnAction\' and method \'onClick\'");
        target.btnAction = Utils.castView(view, 2131361979, "field \'btnAction\'", Button.class);
        this.btnActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    public void unbind() {
        AddClassesActivity target = this.activity;
        // The activity reference is nulled on the first unbind, so a second call throws instead of
        // touching null views.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;
        target.btnBack = null;
        target.lblTitle = null;
        target.list = null;
        target.layoutGuide = null;
        target.layoutSelectClasses = null;
        target.btnSelectClasses = null;
        target.btnAction = null;
        this.btnBackView.setOnClickListener(null);
        this.btnBackView = null;
        this.btnSelectClassesView.setOnClickListener(null);
        this.btnSelectClassesView = null;
        this.btnActionView.setOnClickListener(null);
        this.btnActionView = null;
    }
}
