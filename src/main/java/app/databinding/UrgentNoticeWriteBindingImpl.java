/*
 * Concrete data binding for the urgent notice write screen. It maps the root's subject and content
 * edit fields into a three-slot array and passes them to the superclass. It accepts one variable,
 * the view model, but nothing here reads it, so each binding pass only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;

public class UrgentNoticeWriteBindingImpl extends UrgentNoticeWriteBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.edtSubject, 1);
        // These are slots 1 and 2; slot 0 is the root, which gives the count of 3 passed to
        // mapBindings.
        sViewsWithIds.put(ViewIdConstants.edtContent, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UrgentNoticeWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UrgentNoticeWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Content is passed first and subject second because that is the superclass parameter
        // order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 20 is accepted; any other id returns false and is ignored. The value
        // must be an UrgentNoticeViewModel, or the cast throws.
        if (20 == variableId) {
            setViewModel((UrgentNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UrgentNoticeViewModel ViewModel) {
        // Only stores the model; no dirty flag is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
