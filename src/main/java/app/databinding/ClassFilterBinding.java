/*
 * Fills the views of AdminBabyBinding for a class filter layout that includes a fragment layout,
 * and keeps that included binding in step with this one. The constructor maps the views into a
 * six-slot array, links the include as a contained binding and invalidates both. After that,
 * hasPendingBindings, setLifecycleOwner, executeBindings and invalidateAll each also act on the
 * include. A change reported by the include sets bit 0x1 of the dirty flags, and invalidateAll
 * sets them to 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ClassFilterBinding extends AdminBabyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1, the LinearLayout later stored as layoutRoot. Its binding
        // goes in slot 3 and uses layout activity_fragment_layout.
        sIncludes.setIncludes(1, 
            new String[] {"activity_fragment_layout"},
            new int[] {3},
            new int[] {com.dradalia.talsaro.LayoutIds.activity_fragment_layout});
        // Slots 2, 4 and 5 hold views found by id, and slots 0 and 1 are the two roots, which
        // makes six slots with the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutClassFilter, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnSelectClass, 5);
    }
    @NonNull
    private final RelativeLayout mRoot;

    public ClassFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClassFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the included FragmentLayoutBinding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (FragmentLayoutBinding) bindings[3]
                , (bindings[2] != null) ? IncludedToolbarBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[4]
        );
        this.mDirtyFlags = -1;
        // Marks this binding as the include's container, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.includedActivityFragmentLayout);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // The inner LinearLayout holding the include is kept privately; it is distinct from mRoot,
        // which is the RelativeLayout at slot 0.
        this.layoutRoot = (android.widget.LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can still have pending work when this binding's own flags are clear.
        if (includedActivityFragmentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner, so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedActivityFragmentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the include runs its own bindings through
        // executeBindingsOn.
        executeBindingsOn(includedActivityFragmentLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2, overwriting any 0x1 left by an include change, then invalidates the
            // include too.
            mDirtyFlags = 2;
        }
        includedActivityFragmentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((FragmentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(FragmentLayoutBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the only change handled. It marks bit 0x1 dirty and returns true so
            // that a rebind follows.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
