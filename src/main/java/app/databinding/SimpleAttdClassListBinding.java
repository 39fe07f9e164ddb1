/*
 * Concrete data binding for the simple attendance class list layout, whose only mapped child is a
 * RecyclerView. The constructor maps the root and that child into a two-slot array and hands the
 * RecyclerView to the parent class. It then marks the binding dirty and requests a rebind.
 * executeBindings only clears the dirty flags, so no view values are written.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel;

public class SimpleAttdClassListBinding extends FragmentSimpleAttdClassListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the RecyclerView's ID in slot 1 of the two-slot array that mapBindings fills. Slot
        // 0 is the root.
        sViewsWithIds.put(ViewIdConstants.rv_class_list, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x2
     * straight away.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after invalidateAll the flags are 0x2, so this returns true until
            // executeBindings resets them to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SimpleAttdClassListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SimpleAttdClassListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 20 is accepted, and its value is cast to SimpleAttdClassListViewModel,
        // so an object of another type throws ClassCastException. Any other ID returns false.
        switch (variableId) {
        case 20:
            setViewModel((SimpleAttdClassListViewModel) variable);
        break;
        default:
            variableSet = false;
            break;
        }
          return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimpleAttdClassListViewModel viewModel) {
        // Stores the model without changing dirtyFlags or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
