/*
 * Data binding for the login layout. It takes the root, the logo image and a fragment container
 * from the views mapped at construction, then wires the logo's click and long click to the current
 * LoginViewModel. Listeners are attached only on a full rebind in executeBindings. Each callback
 * reads mViewModel when the event happens, so replacing the model needs no listener update.
 * mDirtyFlags, guarded by synchronized(this), records pending work between requestRebind and
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.login.LoginViewModel;

public class LoginBindingImpl extends LoginBindingBase implements app.databinding.callback.ClickListenerAdapter.ClickCallback, app.databinding.callback.LongClickListenerAdapter.LongClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag are registered here with their slot in the
        // bindings array.
        sViewsWithIds.put(ViewIdConstants.loginContainer, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnLongClickListener mCallback2;

    // bit 0x1: view model set, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 3 covers slot 0 root, slot 1 logo and slot 2 login container, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.imgLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.callback.ClickListenerAdapter(this, 1);
        mCallback2 = new app.databinding.callback.LongClickListenerAdapter(this, 2);
        // Replaces the initial -1 flags with 0x2, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            // Any other variable id is reported as not set, and the model is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 2. setViewModel makes them 3, and
        // executeBindings reads 3, clears to 0 and, since 3 & 2 is nonzero, sets both listeners. A
        // later setViewModel gives 1, and 1 & 2 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgLogo.setOnClickListener(mCallback1);
            this.imgLogo.setOnLongClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The model's result decides whether the long click is consumed; with no model the
            // method returns false, so the event is not consumed.
            return viewModel.debugModeOn();
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no model set, the click is ignored.
            viewModel.clickLogo();
        }
    }
}
