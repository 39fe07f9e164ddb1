/*
 * Declares the data-binding holder for a dialog title layout with a pinned-header list, a cancel
 * button and two title texts. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * both bind overloads end in ViewDataBinding.bind, all with
 * LayoutIds.picture_share_dialog_custom_title. The object handed back is therefore the concrete
 * binding that the data-binding runtime maps to that layout. The four view fields are set once in
 * the constructor and are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

@SuppressWarnings("all")
public abstract class BelvoRaDialogCustomTitleBinding extends ViewDataBinding {
    @NonNull
    public final PinnedHeaderListView roleListView;

    @NonNull
    public final ImageButton roleSelectCancelButton;

    @NonNull
    public final TextView roleSelectProfileSubTitle;

    @NonNull
    public final TextView roleSelectProfileTitle;

    /**
     * Only subclasses can call this. The first three arguments go straight to ViewDataBinding,
     * which tracks _localFieldCount observable fields for the root.
     */
    protected BelvoRaDialogCustomTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PinnedHeaderListView roleListView,
            ImageButton roleSelectCancelButton, TextView roleSelectProfileSubTitle,
            TextView roleSelectProfileTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roleListView = roleListView;
        this.roleSelectCancelButton = roleSelectCancelButton;
        this.roleSelectProfileSubTitle = roleSelectProfileSubTitle;
        this.roleSelectProfileTitle = roleSelectProfileTitle;
    }

    @NonNull
    public static BelvoRaDialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the root comes back with no parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BelvoRaDialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.picture_share_dialog_custom_title, null, false, component);
    }

    @NonNull
    public static BelvoRaDialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static BelvoRaDialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, Object component) {
        // Even when attachToParent is false, a non-null parent lets the inflater build layout
        // params for the root from its attributes.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.picture_share_dialog_custom_title, parent, attachToParent, component);
    }

    @NonNull
    public static BelvoRaDialogCustomTitleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BelvoRaDialogCustomTitleBinding bind(@NonNull View view, Object component) {
        // The cast assumes the runtime binds this layout id to a subclass of this class.
        return (BelvoRaDialogCustomTitleBinding)ViewDataBinding.bind(component, view, LayoutIds.picture_share_dialog_custom_title);
    }
}
