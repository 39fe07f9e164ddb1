/*
 * Binds the activity_join_register_class_new layout, which exposes a single FrameLayout container
 * and holds a JoinRegisterClassNewViewModel variable. The subclass implements setViewModel, and
 * getViewModel returns the protected viewModel field. Each overload without a component calls
 * DataBindingUtil.getDefaultComponent() and then forwards null to the full overload. The full
 * overload passes the fixed layout id to ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel;

@SuppressWarnings("deprecation")
public abstract class JoinRegisterClassNewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Unlike the other bindings here, this field has no m prefix. It is null until something
     * assigns it.
     */
    @Nullable
    protected JoinRegisterClassNewViewModel viewModel;

    /**
     * Stores the container view in a final field, so the reference never changes after
     * construction.
     */
    protected JoinRegisterClassNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * The subclass supplies the body. getViewModel reads only the viewModel field, so what it
     * returns depends on that field being assigned.
     */
    public abstract void setViewModel(@Nullable JoinRegisterClassNewViewModel viewModel);

    @Nullable
    public JoinRegisterClassNewViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static JoinRegisterClassNewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The component forwarded is null, not the value fetched on the line above.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static JoinRegisterClassNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With a null root it gets no
        // parent layout params.
        return (JoinRegisterClassNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_register_class_new, root, attachToRoot, component);
    }
    @NonNull
    public static JoinRegisterClassNewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes no parent, so the caller must attach the returned root.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static JoinRegisterClassNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (JoinRegisterClassNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_register_class_new, null, false, component);
    }
    public static JoinRegisterClassNewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component to the full bind overload.
        return bind(view, null);
    }
    @Deprecated
    public static JoinRegisterClassNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (JoinRegisterClassNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_join_register_class_new);
    }
}
