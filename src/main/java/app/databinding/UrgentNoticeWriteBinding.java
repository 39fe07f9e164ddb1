/*
 * Abstract data-binding type for the urgent notice writing layout. It exposes the subject and
 * content EditTexts and a bindable UrgentNoticeViewModel variable. Every static factory goes
 * through ViewDataBinding.inflateInternal or bind with activity_urgent_notice_write and casts the
 * result. The overloads without a component use DataBindingUtil.getDefaultComponent(), and setting
 * the view model is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;

public abstract class UrgentNoticeWriteBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText edtContent;
    @NonNull
    public final EditText edtSubject;
    // variables
    @Bindable
    protected UrgentNoticeViewModel viewModel;

    /**
     * The view model is not a constructor argument, so it stays null until something assigns it;
     * _localFieldCount goes on as the number of observed fields.
     */
    protected UrgentNoticeWriteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtContent, EditText edtSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtContent = edtContent;
        this.edtSubject = edtSubject;
    }

    public static UrgentNoticeWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the given component.
     */
    @Deprecated
    public static UrgentNoticeWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UrgentNoticeWriteBinding) ViewDataBinding.inflateInternal(inflater
                , LayoutIds.activity_urgent_notice_write, null, false, component);
    }

    public static UrgentNoticeWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot is applied inside inflateInternal; when it is true, root receives the inflated
     * view.
     */
    @Deprecated
    public static UrgentNoticeWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UrgentNoticeWriteBinding) ViewDataBinding.inflateInternal(inflater
                , LayoutIds.activity_urgent_notice_write, root, attachToRoot, component);
    }

    public static UrgentNoticeWriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that was already inflated, using the given component, and casts
     * the result to this type.
     */
    @Deprecated
    public static UrgentNoticeWriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (UrgentNoticeWriteBinding) bind(component, view, LayoutIds.activity_urgent_notice_write);
    }

    @Nullable
    public UrgentNoticeViewModel getViewModel() {
        // Returns the protected field as it stands, which is null until it has been assigned.
        return viewModel;
    }

    /**
     * Abstract, so storing the value and any rebind are up to the concrete subclass; null is
     * accepted as an argument.
     */
    public abstract void setViewModel(@Nullable UrgentNoticeViewModel viewModel);
}
