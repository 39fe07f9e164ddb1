/*
 * Holds typed references to the views of one layout: two image views, three edit texts, two text
 * views and the binding of an included title bar layout. Static factories inflate that layout or
 * attach to an already inflated view, and the data binding library supplies the concrete subclass.
 * No bindable variable is declared, so callers read and write these views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class JoinAbroadAdminBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCountryCode;
    @NonNull
    public final EditText edtDetailAddress;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhoneNumber;
    @NonNull
    public final ImageView imgOk;
    /**
     * A nested binding for the included title bar, so its views are reached through this object
     * rather than as fields of this class.
     */
    @NonNull
    public final ItemActivityJoinTitlebarBinding includedLayoutJoinTitlebar;
    @NonNull
    public final TextView lblCountryCode;
    @NonNull
    public final TextView lblTitle;

    /**
     * Receives views already resolved by the concrete subclass, in field order, and only stores
     * them.
     */
    protected JoinAbroadAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnCountryCode, EditText edtDetailAddress, EditText edtName, EditText edtPhoneNumber,
        ImageView imgOk, ItemActivityJoinTitlebarBinding includedLayoutJoinTitlebar, TextView lblCountryCode,
        TextView lblTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCountryCode = btnCountryCode;
        this.edtDetailAddress = edtDetailAddress;
        this.edtName = edtName;
        this.edtPhoneNumber = edtPhoneNumber;
        this.imgOk = imgOk;
        this.includedLayoutJoinTitlebar = includedLayoutJoinTitlebar;
        this.lblCountryCode = lblCountryCode;
        this.lblTitle = lblTitle;
    }

    @NonNull
    public static JoinAbroadAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static JoinAbroadAdminBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static JoinAbroadAdminBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static JoinAbroadAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it;
        // the cast holds only if that binding class extends this one.
        return (JoinAbroadAdminBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_join_abroad_admin, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static JoinAbroadAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (JoinAbroadAdminBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_join_abroad_admin, null, false, component);
    }
    @Nullable
    @Deprecated
    public static JoinAbroadAdminBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (JoinAbroadAdminBinding)bind(component, view, LayoutIds.activity_join_abroad_admin);
    }
}
