/*
 * Builds the statistics screen binding from the view tree: a static table gives each named view a
 * slot, mapBindings fills an array with those slots, and the private constructor passes the slots
 * to the base class in a fixed order. mDirtyFlags, read and written only under the object lock,
 * records whether a rebind is pending. setViewModel stores the model and sets the arrow click
 * listeners directly. executeBindings does nothing except clear the flag, so no view content comes
 * from the model through this class.
 */
package app.databinding;

/**
 * Concrete binding for fragment_simple_attd_statistics (written from
 * FragmentSimpleAttdStatisticsBinding and the layout): each view is found by its id, and the
 * month arrows move the view model's month.
 */
public class FragmentSimpleAttdStatisticsBindingImpl extends FragmentSimpleAttdStatisticsBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number must match the index the private constructor casts: for example
     * iv_next_month goes to slot 1, so bindings[1] is the first view passed to super.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_next_month, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_prev_month, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutCalendar, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutHeader, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.rv_child_list, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_absence, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_child_cnt, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvClassName, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_month, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_present, 10);
    }
    /**
     * Starts as -1, all bits set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSimpleAttdStatisticsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 11 is slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSimpleAttdStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, so nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
        ((android.view.View) bindings[0]).setTag(null);
        // Called after the root's tag is cleared, so the root can record this binding as its tag.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this class uses, and any nonzero value means work is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 20 is handled, and it is routed to setViewModel; any other id returns
        // false and changes nothing.
        if (20 == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel viewModel) {
        // Neither marks the binding dirty nor requests a rebind; the listeners below are the only
        // effect.
        this.viewModel = viewModel;
        // A null model removes both listeners. Otherwise the previous arrow calls addMonth(-1) and
        // the next arrow calls addMonth(1) on the model passed in this call.
        ivPrevMonth.setOnClickListener(viewModel == null ? null : v -> viewModel.addMonth(-1));
        ivNextMonth.setOnClickListener(viewModel == null ? null : v -> viewModel.addMonth(1));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
