/*
 * Exposes the views of the expandable class list item: two images and three labels inside a linear
 * root layout, as final fields. The static methods either inflate the layout
 * item_expandablelist_class or wrap a view already inflated from it. The overloads without a
 * component delegate to the deprecated ones and pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ExpandableClassItemBinding extends ViewDataBinding {
    public final ImageView imgCheck;
    public final ImageView imgExpanded;
    public final TextView lblClass;
    public final TextView lblCount;
    public final TextView lblNoKids;
    public final LinearLayout rootLayout;

    /**
     * localFieldCount is the number of observed fields a subclass tracks and goes to the parent
     * unchanged; the views arrive already resolved and are only stored.
     */
    protected ExpandableClassItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgCheck, ImageView imgExpanded, TextView lblClass, TextView lblCount, TextView lblNoKids, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imgCheck = imgCheck;
        this.imgExpanded = imgExpanded;
        this.lblClass = lblClass;
        this.lblCount = lblCount;
        this.lblNoKids = lblNoKids;
        this.rootLayout = rootLayout;
    }

    public static ExpandableClassItemBinding inflate(LayoutInflater inflater) {
        // The returned default component is discarded; the overload called next receives null
        // instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ExpandableClassItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ExpandableClassItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ExpandableClassItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Root is null and attach is false, so the item view is created without a parent.
        return (ExpandableClassItemBinding)inflateInternal(inflater, LayoutIds.item_expandablelist_class, null, false, bindingComponent);
    }

    @Deprecated
    public static ExpandableClassItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for it, cast to
        // this type.
        return (ExpandableClassItemBinding)inflateInternal(inflater, LayoutIds.item_expandablelist_class, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ExpandableClassItemBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for a view that was already inflated from this layout instead of
        // inflating a new one.
        return (ExpandableClassItemBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_expandablelist_class);
    }
}
