/*
 * Fills a RollBookMainActivity's view fields from its layout and forwards clicks on five of those
 * views to the activity's onClick. The constructor looks up each view by id and casts it, and
 * keeps a reference to each clickable view for later cleanup. unbind nulls the fields and detaches
 * the listeners, and a second call throws.
 */
package com.dradalia.talsaro.rollbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.widget.KViewPager;

public class RollBookMainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a repeated unbind is detected.
     */
    private RollBookMainActivity target;

    /**
     * The five views carrying click listeners, held only so unbind can remove those listeners.
     */
    private View todayView, submitView, rollbookWriteView, prevView, nextView;

    /**
     * Looks up views in the window's decor view, so the content view must be set before this runs.
     */
    public RollBookMainActivity_ViewBinding(RollBookMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RollBookMainActivity_ViewBinding(final RollBookMainActivity target, View source) {
        this.target = target;

        // lblToday is both a field and a click source. It is found once, cast to TextView, stored
        // in todayView and given a debouncing listener that forwards to the shared onClick.
        View view = Utils.findRequiredView(source, 2131363795, "field 'lblToday' and method 'onClick'");
        target.lblToday = Utils.castView(view, 2131363795, "field 'lblToday'", TextView.class);
        todayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lblYearMonth = Utils.findRequiredViewAsType(source, 2131363843, "field 'lblYearMonth'", TextView.class);
        // The toolbar is the only view here looked up through R.id.toolbar rather than an integer
        // literal. The lookup and cast behave the same way.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.layoutSelectClass = Utils.findRequiredViewAsType(source, 2131363184, "field 'layoutSelectClass'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, 2131363240, "field 'layoutSubmit' and method 'onClick'");
        target.layoutSubmit = Utils.castView(view2, 2131363240, "field 'layoutSubmit'", LinearLayout.class);
        submitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutSelectedChild = Utils.findRequiredViewAsType(source, 2131363190, "field 'layoutSelectedChild'", LinearLayout.class);
        target.lblSelectClass = Utils.findRequiredViewAsType(source, 2131363728, "field 'lblSelectClass'", TextView.class);
        target.lblChildName = Utils.findRequiredViewAsType(source, 2131363431, "field 'lblChildName'", TextView.class);

        target.lblTotalCount = Utils.findRequiredViewAsType(source, 2131363796, "field 'lblTotalCount'", TextView.class);
        target.lblCreateRollbook = Utils.findRequiredViewAsType(source, 2131363466, "field 'lblCreateRollbook'", TextView.class);
        target.lblChildCount = Utils.findRequiredViewAsType(source, 2131363425, "field 'lblChildCount'", TextView.class);

        // The write button is bound like lblToday, except that the cast type is
        // FloatingActionButton.
        View view6 = Utils.findRequiredView(source, 2131362485, "field 'fltRollbookWrite' and method 'onClick'");
        target.fltRollbookWrite = Utils.castView(view6, 2131362485, "field 'fltRollbookWrite'", FloatingActionButton.class);
        rollbookWriteView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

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

        // Fails with an exception if the view at this id is not a KViewPager.
        target.viewpager = Utils.findRequiredViewAsType(source, 2131364537, "field 'viewpager'", KViewPager.class);
    }

    @Override
    public void unbind() {
        RollBookMainActivity target = this.target;
        // this.target is cleared right after the null check, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.lblToday = null;
        target.lblYearMonth = null;
        target.toolbar = null;
        target.layoutSelectClass = null;
        target.layoutSubmit = null;
        target.layoutSelectedChild = null;
        target.lblSelectClass = null;
        target.lblChildName = null;
        target.lblTotalCount = null;
        target.lblCreateRollbook = null;
        target.lblChildCount = null;
        target.fltRollbookWrite = null;

        target.imgPrev = null;
        target.imgNext = null;
        target.viewpager = null;

        // The listeners capture target, so they are removed before the view references are
        // dropped. Otherwise the views would keep the activity reachable.
        todayView.setOnClickListener(null);
        todayView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        rollbookWriteView.setOnClickListener(null);
        rollbookWriteView = null;
        prevView.setOnClickListener(null);
        prevView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
