/*
 * Abstract data-binding class for a recent-history header layout that exposes no named views and
 * no variables, so callers reach only the root through getRoot. The static overloads either
 * inflate view_recent_history_header through inflateInternal or bind an existing tree through the
 * base bind. Each returns the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class RecentHistoryHeaderBinding extends ViewDataBinding {
    /**
     * _localFieldCount is passed through so the base class can size its observable-field slots.
     */
    protected RecentHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static RecentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static RecentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_recent_history_header, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates unattached, with no parent, via the deprecated two-argument overload.
     */
    public static RecentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static RecentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_recent_history_header, null, false, bindingComponent);
    }

    public static RecentHistoryHeaderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RecentHistoryHeaderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The base bind looks up the binding for this layout id, and the cast narrows its
        // ViewDataBinding result.
        return (RecentHistoryHeaderBinding)bind(bindingComponent, view, LayoutIds.view_recent_history_header);
    }
}
