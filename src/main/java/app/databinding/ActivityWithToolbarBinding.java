/*
 * Binds a layout made of a RelativeLayout root, a LinearLayout that includes
 * activity_fragment_layout, and a toolbar include found by id. It has no variables or expressions
 * of its own. Its dirty flags only record that the included fragment layout changed or that
 * everything was invalidated, and executeBindings just clears them and runs the included binding.
 * The constructor maps four view slots, registers the included binding as a child and calls
 * invalidateAll for the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWithToolbarBinding extends ActivityAdminInstructorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the LinearLayout that contains the include, 2 the toolbar
        // found by id, and 3 the fragment layout's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"activity_fragment_layout"},
            new int[] {3},
            new int[] {com.dradalia.talsaro.LayoutIds.activity_fragment_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityWithToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWithToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar is bound from its view and is null if slot 2 is empty. The 1 is the single
        // observed field, the fragment layout binding.
        super(bindingComponent, root, 1
            , (FragmentLayoutBinding) bindings[3]
            , (bindings[2] != null) ? IncludedToolbarBinding.bind((View) bindings[2]) : null
            );
        // Makes the fragment layout a child binding, so its rebind requests are routed to this
        // binding.
        setContainedBinding(this.includedActivityFragmentLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. No branch tests it, because executeBindings only
                // clears the flags.
                mDirtyFlags = 0x2L;
        }
        includedActivityFragmentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here too, because that layout is executed
        // from this binding.
        if (includedActivityFragmentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included fragment layout uses the same lifecycle owner.
        includedActivityFragmentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedActivityFragmentLayout((FragmentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedActivityFragmentLayout(FragmentLayoutBinding IncludedActivityFragmentLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1 so hasPendingBindings reports true until the next executeBindings
                    // clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here reads the flags, so they are simply cleared before the included binding
            // runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedActivityFragmentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedActivityFragmentLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
