/*
 * Abstract data-binding base for the activity_admin_work_time layout. It holds final references to
 * that layout's views and to the included toolbar's binding, and offers static factories that
 * either inflate the layout or bind a view that already exists. Each factory without a component
 * argument calls DataBindingUtil.getDefaultComponent(), discards the result and forwards to its
 * deprecated counterpart with a null component, which does the actual work through
 * ViewDataBinding. The fields are filled only through the protected constructor, which a concrete
 * subclass calls with the views it located.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class AdminWorkTimeBinding extends ViewDataBinding {
    public final ImageView imgState;

    /**
     * A nested binding for an included layout rather than a plain view; the toolbar's own views
     * are reached through it.
     */
    public final IncludedToolbarBinding includedToolbar;

    public final LinearLayout layoutAddTime;

    public final LinearLayout layoutState;

    public final LinearLayout layoutStateOn;

    public final LinearLayout layoutTimeList;

    public final TextView lblAutoAnswer;

    public final TextView lblAutoAnswerDesc;

    public final TextView lblWorkTimeMax;

    public final TextView lblWorkTimeMessage;

    public final TextView lblWorkTimeMessageTitle;

    public final ScrollView scrollView;

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, where the count sizes
     * its table of observed fields; every other argument is stored as given in the field of the
     * same name.
     */
    protected AdminWorkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgState, IncludedToolbarBinding includedToolbar, LinearLayout layoutAddTime,
            LinearLayout layoutState, LinearLayout layoutStateOn, LinearLayout layoutTimeList,
            TextView lblAutoAnswer, TextView lblAutoAnswerDesc, TextView lblWorkTimeMax,
            TextView lblWorkTimeMessage, TextView lblWorkTimeMessageTitle, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgState = imgState;
        this.includedToolbar = includedToolbar;
        this.layoutAddTime = layoutAddTime;
        this.layoutState = layoutState;
        this.layoutStateOn = layoutStateOn;
        this.layoutTimeList = layoutTimeList;
        this.lblAutoAnswer = lblAutoAnswer;
        this.lblAutoAnswerDesc = lblAutoAnswerDesc;
        this.lblWorkTimeMax = lblWorkTimeMax;
        this.lblWorkTimeMessage = lblWorkTimeMessage;
        this.lblWorkTimeMessageTitle = lblWorkTimeMessageTitle;
        this.scrollView = scrollView;
    }

    public static AdminWorkTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // the default component is looked up, but the binding is made without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With no parent, the inflated layout is left detached; the call reaches the component
     * overload by way of inflate(inflater, null).
     */
    public static AdminWorkTimeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdminWorkTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<AdminWorkTimeBinding>inflateInternal(inflater, LayoutIds.activity_admin_work_time, root, attachToRoot, component);
    }

    @Deprecated
    public static AdminWorkTimeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<AdminWorkTimeBinding>inflateInternal(inflater, LayoutIds.activity_admin_work_time, null, false, component);
    }

    /**
     * Wraps views already inflated from activity_admin_work_time instead of inflating new ones,
     * again passing a null component.
     */
    public static AdminWorkTimeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AdminWorkTimeBinding bind(View view, Object component) {
        return (AdminWorkTimeBinding) ViewDataBinding.<AdminWorkTimeBinding>bind(component, view, LayoutIds.activity_admin_work_time);
    }
}
