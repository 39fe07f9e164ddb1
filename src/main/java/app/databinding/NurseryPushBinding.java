/*
 * Abstract data-binding type for the admin nursery push layout. It exposes the toolbar binding, a
 * menu container, a description label and three ToggleMenuButton toggles as final fields. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with the same layout id and casts
 * the library-created instance to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.button.ToggleMenuButton;

public abstract class NurseryPushBinding extends ViewDataBinding {
    // views
    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutMenus;
    @NonNull
    public final TextView lblNurseryPushDesc;
    @NonNull
    public final ToggleMenuButton togglePushAlbum;
    @NonNull
    public final ToggleMenuButton togglePushNotice;
    @NonNull
    public final ToggleMenuButton togglePushReport;

    /**
     * Only a subclass can call this, since the class is abstract. _localFieldCount goes to
     * ViewDataBinding as the number of observed fields, and the views are stored as given.
     */
    protected NurseryPushBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludedToolbarBinding includedToolbar, LinearLayout layoutMenus, TextView lblNurseryPushDesc, ToggleMenuButton togglePushAlbum, ToggleMenuButton togglePushNotice, ToggleMenuButton togglePushReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.layoutMenus = layoutMenus;
        this.lblNurseryPushDesc = lblNurseryPushDesc;
        this.togglePushAlbum = togglePushAlbum;
        this.togglePushNotice = togglePushNotice;
        this.togglePushReport = togglePushReport;
    }

    public static NurseryPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the given component.
     */
    @Deprecated
    public static NurseryPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NurseryPushBinding) ViewDataBinding.inflateInternal(inflater
                , LayoutIds.activity_admin_nursery_push, null, false, component);
    }

    public static NurseryPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot go straight to inflateInternal, so any attaching happens inside the
     * library rather than by hand.
     */
    @Deprecated
    public static NurseryPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NurseryPushBinding) ViewDataBinding.inflateInternal(inflater
                , LayoutIds.activity_admin_nursery_push, root, attachToRoot, component);
    }

    public static NurseryPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that was already inflated, using the given component, and casts
     * the result to this type.
     */
    @Deprecated
    public static NurseryPushBinding bind(@NonNull View view, @Nullable Object component) {
        return (NurseryPushBinding) bind(component, view, LayoutIds.activity_admin_nursery_push);
    }
}
