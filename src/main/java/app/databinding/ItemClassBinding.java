/*
 * Exposes the two views of the class item layout, a constraint container and its name label. Every
 * inflate and bind entry point ends in ViewDataBinding with the item_class layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemClassBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutClassName;
    @NonNull
    public final TextView lblClassName;

    /**
     * The local field count goes straight to ViewDataBinding; this type declares no binding
     * variables of its own.
     */
    protected ItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutClassName
        , TextView lblClassName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutClassName = layoutClassName;
        this.lblClassName = lblClassName;
    }

    @NonNull
    public static ItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemClassBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClassBinding>inflateInternal(inflater, LayoutIds.item_class, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the returned root is
        // detached.
        return ViewDataBinding.<ItemClassBinding>inflateInternal(inflater, LayoutIds.item_class, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the item_class layout.
        return (ItemClassBinding)bind(component, view, LayoutIds.item_class);
    }
}
