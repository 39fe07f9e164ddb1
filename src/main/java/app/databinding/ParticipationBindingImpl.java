/*
 * Concrete data binding for the participation list layout, with a root LinearLayout, a
 * RecyclerView and an empty-message label. Construction maps the views into a three-slot array,
 * passes the two child views to the superclass, tags the root and marks the binding dirty.
 * executeBindings then only clears the flags, because no expressions are bound and setViewModel
 * merely stores the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ParticipationBindingImpl extends FragmentParticipationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the array that mapBindings fills. Slot 0 is
        // the root, so slot 1 is the RecyclerView and slot 2 the empty-message label, matching the
        // size 3 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerView, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblEmptyMessage, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ParticipationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ParticipationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag associates the root with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer already set every bit, because it runs after the super
                // call. This replaces that with a single bit, so hasPendingBindings reports true
                // until executeBindings runs.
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
        // 20 is the only variable ID accepted; any other ID returns false and leaves the binding
        // unchanged.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
