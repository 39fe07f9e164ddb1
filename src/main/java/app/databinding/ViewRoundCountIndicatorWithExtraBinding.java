/*
 * Binds the round-count indicator layout's seven id-bearing views into fields and writes no values
 * to them. mapBindings fills an eight-slot array, root at 0 and the mapped views at 1 to 7, which
 * the private constructor casts in slot order for the superclass. With no variables and no
 * observed fields, each pass in executeBindings just clears the dirty flags.
 */
package app.databinding;

/**
 * Concrete binding for view_round_count_indicator_with_extra (written from
 * RoundCountIndicatorBinding and the layout): each view is found by its id, and the variables are
 * kept for the screen; the layout binds no expressions.
 */
public class ViewRoundCountIndicatorWithExtraBinding extends RoundCountIndicatorBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is cast to a plain View and the other six to TextView, so the numbers here must
        // keep that pairing with the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edit_time_text_view, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.round_count_text_view, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.round_indicator_view, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.round_unit_text_view, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.temperature_prefix_text_view, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.temperature_text_view, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.time_text_view, 7);
    }
    private long mDirtyFlags = -1L;

    public ViewRoundCountIndicatorWithExtraBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The size 8 is the root slot plus the seven mapped views, so it reaches the highest slot
        // number, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewRoundCountIndicatorWithExtraBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is refused with false, since the binding accepts no variables.
        return false;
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
}
