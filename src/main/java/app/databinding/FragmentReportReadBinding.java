/*
 * Wires the report read screen's views into six slots and delegates all binding work to the
 * included bottom-buttons layout, since the layout itself binds no expressions. The constructor
 * maps the slots, hands the views and the included binding to the superclass, registers that
 * binding as contained, tags the root and invalidates. Invalidation, pending checks, lifecycle
 * owner changes and every pass then reach the included binding.
 */
package app.databinding;

/**
 * Concrete binding for fragment_report_read (written from ReportReadBinding and the layout): each
 * view is found by its id, and the variables are kept for the screen; the layout binds no
 * expressions.
 */
public class FragmentReportReadBinding extends ReportReadBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and holds the include, and slot 3 receives the included binding.
        // Slots 1, 2, 4 and 5 are filled from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_bottom_buttons"}, new int[] {3}, new int[] {com.dradalia.talsaro.LayoutIds.layout_bottom_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.barrier, 1);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.commentWriteLayout, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerView, 4);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.shadowView, 5);
    }
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportReadBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings fills a six-entry array, which matches the highest index, 5, read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentReportReadBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (com.dradalia.talsaro.widget.comment.CommentWriteLayout) bindings[2]
            , (BottomButtonsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]);
        ((android.view.View) bindings[0]).setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed here.
        setContainedBinding(this.layoutScheduleEdit);
        setRootTag(root);
        // Schedules the first pass, which runs the included binding's updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Also resets the included binding so that the next pass rebinds it fully.
        layoutScheduleEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the included one still has updates to run.
        if (layoutScheduleEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Variable ID 20 selects the view model. An object of the wrong type throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.report.ReportReadViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.presentation.report.ReportReadViewModel viewModel) {
        // Stores the view model without marking anything dirty or requesting a rebind, because
        // nothing in this layout reads it.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner for its own observers.
        layoutScheduleEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags first, under the lock, lets a change that arrives during the
            // included pass set them again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutScheduleEdit);
    }
}
