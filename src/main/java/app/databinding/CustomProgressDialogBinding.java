/*
 * Gives typed access to the cancel image button and message label of the dialog_custom_progress
 * layout. Instances come from the static inflate and bind methods, and all of them reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The convenience
 * overloads discard DataBindingUtil.getDefaultComponent() and pass a null component.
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

public abstract class CustomProgressDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnCancel;

    @NonNull
    public final TextView lblMessage;

    /**
     * Forwards the component, root and local field count to ViewDataBinding and keeps both views
     * in final fields.
     */
    protected CustomProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnCancel, TextView lblMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.lblMessage = lblMessage;
    }

    /**
     * The looked-up default component is not used, so a null component is passed on. root and
     * attachToRoot act as in LayoutInflater.inflate.
     */
    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Ends in the two-argument overload with a null component: no parent, not attached.
     */
    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Wraps an existing dialog_custom_progress view tree instead of inflating a new one.
     */
    @NonNull
    public static CustomProgressDialogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomProgressDialogBinding>inflateInternal(inflater, LayoutIds.dialog_custom_progress, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CustomProgressDialogBinding>inflateInternal(inflater, LayoutIds.dialog_custom_progress, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CustomProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the untyped ViewDataBinding.bind, so the explicit cast supplies the result type.
        return (CustomProgressDialogBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_custom_progress);
    }
}
