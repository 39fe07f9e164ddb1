/*
 * Holds the five views of the delivered list layout and creates or attaches bindings for it. The
 * inflate overloads use ViewDataBinding.inflateInternal and the bind overloads use
 * ViewDataBinding.bind, both with LayoutIds.activity_delivered_list, and the result is cast to
 * this type. The shorter overloads delegate with a null binding component. Subclasses pass the
 * views to the protected constructor, which stores them in public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class DeliveredListBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView btnAlarmAll;
    public final android.widget.LinearLayout layoutWarning;
    public final android.widget.TextView lblDeliveredCount;
    public final android.widget.ListView listView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the views exactly as given; localFieldCount goes to the base class unchanged.
     */
    protected DeliveredListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView btnAlarmAll
        , android.widget.LinearLayout layoutWarning
        , android.widget.TextView lblDeliveredCount
        , android.widget.ListView listView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAlarmAll = btnAlarmAll;
        this.layoutWarning = layoutWarning;
        this.lblDeliveredCount = lblDeliveredCount;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    public static DeliveredListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DeliveredListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (DeliveredListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_delivered_list, root, attachToRoot, bindingComponent);
    }
    public static DeliveredListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static DeliveredListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view stays detached.
        return (DeliveredListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_delivered_list, null, false, bindingComponent);
    }
    public static DeliveredListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static DeliveredListBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from activity_delivered_list, so no new views are created.
        return (DeliveredListBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_delivered_list);
    }
}
