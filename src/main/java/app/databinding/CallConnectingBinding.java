/*
 * Binds the activity_call_connecting layout and exposes only its FrameLayout container and root
 * LinearLayout. There is no binding variable. Each overload without a component fetches
 * DataBindingUtil's default component and forwards it to the overload that takes one. That
 * overload asks ViewDataBinding to inflate or bind this layout id and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

@SuppressWarnings("deprecation")
public abstract class CallConnectingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * Subclasses call this with the two views they found. Both are kept in final fields, so the
     * references never change after construction.
     */
    protected CallConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutRoot = layoutRoot;
    }

    @NonNull
    public static CallConnectingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // The default component is passed on to the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallConnectingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Follows LayoutInflater rules. With attachToRoot true the inflated view is added to root,
        // and with a null root it gets no parent layout params.
        return (CallConnectingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_connecting, root, attachToRoot, component);
    }
    @NonNull
    public static CallConnectingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallConnectingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CallConnectingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_connecting, null, false, component);
    }
    public static CallConnectingBinding bind(@NonNull View view) {
        // Binds an existing view inflated from activity_call_connecting instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallConnectingBinding bind(@NonNull View view, @Nullable Object component) {
        return (CallConnectingBinding) ViewDataBinding.bind(component, view, R.layout.activity_call_connecting);
    }
}
