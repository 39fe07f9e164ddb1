/*
 * Exposes an input field, its TextInputLayout and a confirm label from the fragment_myinfo_default
 * layout, and holds a MyInfoChangeViewModel. bind and inflate forward with a null component to the
 * @Deprecated overloads, which obtain the binding from ViewDataBinding for that layout id and cast
 * it. setViewModel is left to the concrete subclass, while getViewModel returns the stored field
 * as is.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.myinfo.MyInfoChangeViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

/**
 * myinfo 변경 fragment의 ViewDataBinding 입니다.
 */
public abstract class MyInfoDefaultBinding extends ViewDataBinding {
    @NonNull
    public final CancelAvailableEditText edtText;
    /**
     * TextInputLayout is the Material wrapper that can show hint and error text around its input;
     * those are set through this reference, not through edtText.
     */
    @NonNull
    public final TextInputLayout layoutInfo;
    @NonNull
    public final TextView lblConfirm;
    /**
     * Null by default until the subclass stores a model, so getViewModel can return null before
     * binding.
     */
    protected MyInfoChangeViewModel viewModel;

    /**
     * Hands bindingComponent, view and localFieldCount to ViewDataBinding first, then stores the
     * three views, which stay fixed afterwards.
     */
    protected MyInfoDefaultBinding(final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final CancelAvailableEditText edtText, @NonNull final TextInputLayout layoutInfo, @NonNull final TextView lblConfirm) {
        super(bindingComponent, view, localFieldCount);
        this.edtText = edtText;
        this.layoutInfo = layoutInfo;
        this.lblConfirm = lblConfirm;
    }

    @NonNull
    public static MyInfoDefaultBinding bind(@NonNull final View rootView) {
        DataBindingUtil.getDefaultComponent();
        // The default component is fetched and dropped; binding uses a null component.
        return bind(rootView, null);
    }

    @NonNull
    public static MyInfoDefaultBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static MyInfoDefaultBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // If attachToRoot is true, root must be the parent that receives the views.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static MyInfoDefaultBinding bind(@NonNull final View rootView, final Object component) {
        // The cast assumes fragment_myinfo_default maps to a subclass of this type.
        return (MyInfoDefaultBinding) ViewDataBinding.bind(component, rootView, LayoutIds.fragment_myinfo_default);
    }

    @Deprecated
    @NonNull
    public static MyInfoDefaultBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return (MyInfoDefaultBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_myinfo_default, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyInfoDefaultBinding inflate(@NonNull final LayoutInflater inflater, final Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (MyInfoDefaultBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_myinfo_default, null, false, component);
    }

    @Nullable
    public MyInfoChangeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so what storing or clearing the model does depends on the concrete subclass.
     */
    public abstract void setViewModel(@Nullable MyInfoChangeViewModel viewModel);
}
