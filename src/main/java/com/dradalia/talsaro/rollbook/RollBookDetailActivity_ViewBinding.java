/*
 * Fills a RollBookDetailActivity's view fields from a layout and routes clicks on eleven of those
 * views to the activity's single onClick method. The constructor finds each view by id under a
 * source view and casts it to the field's type. For a clickable view it also keeps a private
 * reference and attaches a debouncing listener. unbind later clears both the fields and the
 * listeners. The binding must exist before the fields are read and can be unbound only once.
 */
package com.dradalia.talsaro.rollbook;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RollBookDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views. It is set to null by unbind, and that null is what
     * marks the binding as already cleared.
     */
    private RollBookDetailActivity target;

    /**
     * These are the views that were given a click listener, kept only so unbind can detach them.
     * Views bound without a listener, such as lblTitle, have no entry here.
     */
    private View createView, floatingWriteView, backView, actionView, prevView, nextView, attendanceView, unidentifiedSignView, requestTimeView, alarmView, parentSignView, closeView;

    /**
     * Searches the whole window's decor view, so the activity's content view must already be set,
     * or every required lookup below fails.
     */
    public RollBookDetailActivity_ViewBinding(RollBookDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Butterknife's findRequiredView throws when the id is absent, using the description string in
     * its message. A layout missing any of these views therefore fails here, naming the field,
     * instead of leaving a null field to fail later.
     */
    public RollBookDetailActivity_ViewBinding(final RollBookDetailActivity target, View source) {
        this.target = target;
        // layoutTitle and layoutDate are stored as plain View with no cast and no listener.
        target.layoutTitle = Utils.findRequiredView(source, 2131363259, "field 'layoutTitle'");
        target.layoutDate = Utils.findRequiredView(source, 2131362979, "field 'layoutDate'");
        // A view that is both a field and a click source is found once. The same object is cast
        // for the field, kept in createView for unbinding, and given the listener.
        View view = Utils.findRequiredView(source, 2131362974, "field 'layoutCreate' and method 'onClick'");
        target.layoutCreate = Utils.castView(view, 2131362974, "field 'layoutCreate'", LinearLayout.class);
        createView = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same target.onClick, so the
                // activity has to tell the views apart by the passed view, for example by its id.
                target.onClick(v);
            }
        });
        target.layoutNoAttendance = Utils.findRequiredViewAsType(source, 2131363112, "field 'layoutNoAttendance'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, 2131363033, "field 'layoutFloatingWrite' and method 'onClick'");
        target.layoutFloatingWrite = Utils.castView(view2, 2131363033, "field 'layoutFloatingWrite'", LinearLayout.class);
        floatingWriteView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lblTitle = Utils.findRequiredViewAsType(source, 2131363794, "field 'lblTitle'", TextView.class);

        // The back and action buttons follow the same find, cast, store and listen steps, with
        // Button as the cast type.
        View view5 = Utils.findRequiredView(source, 2131362008, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view5, 2131362008, "field 'btnBack'", Button.class);
        backView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, 2131361979, "field 'btnAction' and method 'onClick'");
        target.btnAction = Utils.castView(view6, 2131361979, "field 'btnAction'", Button.class);
        actionView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A view without a listener is found and cast in one call, and no reference is kept for
        // unbinding.
        target.recyclerview = Utils.findRequiredViewAsType(source, 2131364153, "field 'recyclerview'", RecyclerView.class);
        View view9 = Utils.findRequiredView(source, 2131362690, "field 'imgPrev' and method 'onClick'");
        target.imgPrev = Utils.castView(view9, 2131362690, "field 'imgPrev'", ImageView.class);
        prevView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view10 = Utils.findRequiredView(source, 2131362669, "field 'imgNext' and method 'onClick'");
        target.imgNext = Utils.castView(view10, 2131362669, "field 'imgNext'", ImageView.class);
        nextView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lblDate = Utils.findRequiredViewAsType(source, 2131363470, "field 'lblDate'", TextView.class);
        View view11 = Utils.findRequiredView(source, 2131363379, "field 'lblAttendance' and method 'onClick'");
        target.lblAttendance = Utils.castView(view11, 2131363379, "field 'lblAttendance'", TextView.class);
        attendanceView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view12 = Utils.findRequiredView(source, 2131363271, "field 'layoutUnIdentifiedSign' and method 'onClick'");
        target.layoutUnIdentifiedSign = Utils.castView(view12, 2131363271, "field 'layoutUnIdentifiedSign'", LinearLayout.class);
        unidentifiedSignView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The four floating action buttons are bound the same way. castView throws if the view
        // found at the id is not a FloatingActionButton.
        View view13 = Utils.findRequiredView(source, 2131362484, "field 'fltRequestTime' and method 'onClick'");
        target.fltRequestTime = Utils.castView(view13, 2131362484, "field 'fltRequestTime'", FloatingActionButton.class);
        requestTimeView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view14 = Utils.findRequiredView(source, 2131362481, "field 'fltAlarm' and method 'onClick'");
        target.fltAlarm = Utils.castView(view14, 2131362481, "field 'fltAlarm'", FloatingActionButton.class);
        alarmView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view15 = Utils.findRequiredView(source, 2131362483, "field 'fltParentSign' and method 'onClick'");
        target.fltParentSign = Utils.castView(view15, 2131362483, "field 'fltParentSign'", FloatingActionButton.class);
        parentSignView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view16 = Utils.findRequiredView(source, 2131362482, "field 'fltClose' and method 'onClick'");
        target.fltClose = Utils.castView(view16, 2131362482, "field 'fltClose'", FloatingActionButton.class);
        closeView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    /**
     * Detaches this binding from the activity. It must be called at most once, after which the
     * activity's bound fields are null.
     */
    @Override
    public void unbind() {
        RollBookDetailActivity target = this.target;
        // target is copied to a local variable and this.target is cleared before anything else. A
        // second call then sees null and throws instead of touching already-cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling every bound field stops the activity from holding the views after unbind. Any
        // later use of these fields gives a NullPointerException.
        target.layoutTitle = null;
        target.layoutDate = null;
        target.layoutCreate = null;
        target.layoutNoAttendance = null;
        target.layoutFloatingWrite = null;
        target.lblTitle = null;
        target.btnBack = null;
        target.btnAction = null;
        target.recyclerview = null;
        target.imgPrev = null;
        target.imgNext = null;
        target.lblDate = null;
        target.lblAttendance = null;
        target.layoutUnIdentifiedSign = null;
        target.fltRequestTime = null;
        target.fltAlarm = null;
        target.fltParentSign = null;
        target.fltClose = null;

        // Each listener is an anonymous class that captures target, so it is removed from its view
        // before the view reference is dropped. Otherwise the views would keep the activity
        // reachable.
        createView.setOnClickListener(null);
        createView = null;
        floatingWriteView.setOnClickListener(null);
        floatingWriteView = null;
        backView.setOnClickListener(null);
        backView = null;
        actionView.setOnClickListener(null);
        actionView = null;
        prevView.setOnClickListener(null);
        prevView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        attendanceView.setOnClickListener(null);
        attendanceView = null;
        unidentifiedSignView.setOnClickListener(null);
        unidentifiedSignView = null;
        requestTimeView.setOnClickListener(null);
        requestTimeView = null;
        alarmView.setOnClickListener(null);
        alarmView = null;
        parentSignView.setOnClickListener(null);
        parentSignView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
