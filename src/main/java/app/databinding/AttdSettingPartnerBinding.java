/*
 * Binds the activity_attd_setting_partner layout and exposes four of its views as final fields:
 * the included toolbar binding, the root LinearLayout, the hint label and the RecyclerView. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding, and the result is cast to this type. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards it to the matching overload that takes one.
 * This binding declares no variables, so it only gives access to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;

@SuppressWarnings("deprecation")
public abstract class AttdSettingPartnerBinding extends ViewDataBinding {
    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView lblHint;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses call this with views already found in the inflated hierarchy. Each view is stored
     * once in a final field, so the references stay the same for the binding's lifetime.
     */
    protected AttdSettingPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludedToolbarBinding includedToolbar, LinearLayout layoutRoot, TextView lblHint,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.layoutRoot = layoutRoot;
        this.lblHint = lblHint;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AttdSettingPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // The default component is passed on explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * LayoutInflater rules apply here. A null root gives the inflated view no parent layout
     * params, and when attachToRoot is true the view is added to root.
     */
    @NonNull
    @Deprecated
    public static AttdSettingPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AttdSettingPartnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attd_setting_partner, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is detached and the caller must attach
     * it.
     */
    @NonNull
    public static AttdSettingPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttdSettingPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AttdSettingPartnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attd_setting_partner, null, false, component);
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static AttdSettingPartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttdSettingPartnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttdSettingPartnerBinding) ViewDataBinding.bind(component, view, R.layout.activity_attd_setting_partner);
    }
}
