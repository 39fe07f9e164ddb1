/*
 * Abstract data binding for the activity_default layout, holding a FrameLayout container, the
 * included toolbar's binding and a LinearLayout root. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or bind with the activity_default layout id, and the
 * shorter overloads pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

/**
 * Binding for the default activity layout, with a toolbar and a content container.
 */
public abstract class ActivityDefaultBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final IncludedToolbarBinding includedToolbar;

    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * A subclass passes in the views it has mapped; each field is final and set exactly once here.
     */
    protected ActivityDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, IncludedToolbarBinding includedToolbar, LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includedToolbar = includedToolbar;
        this.layoutRoot = layoutRoot;
    }

    @NonNull
    public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // The returned component is discarded, and the overload below is called with a null
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates activity_default into root, attaching it only when attachToRoot is true, and
        // returns the binding cast to this type.
        return ViewDataBinding.<ActivityDefaultBinding>inflateInternal(inflater, LayoutIds.activity_default, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated root comes back detached from any view
        // group.
        return ViewDataBinding.<ActivityDefaultBinding>inflateInternal(inflater, LayoutIds.activity_default, null, false, component);
    }

    public static ActivityDefaultBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityDefaultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for the activity_default layout id on this existing view
        // and casts it to this type.
        return (ActivityDefaultBinding)bind(component, view, LayoutIds.activity_default);
    }
}
