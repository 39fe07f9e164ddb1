/*
 * Connects the body temperature time edit layout, with its hour and minute pickers and save
 * button, to its base binding. The constructor collects eleven slots in one pass over the tree,
 * wraps the included title bar in its own binding, hands everything to the superclass and queues a
 * rebind. A view model can be set through setVariable or setViewModel, but it is only stored;
 * executeBindings just clears the pending flag.
 */
package app.databinding;

/**
 * Concrete binding for view_body_temperature_time_edit (written from
 * BodyTemperatureTimeEditBinding and the layout): each view is found by its id, and the variables
 * are kept for the screen; the layout binds no expressions.
 */
public class ViewBodyTemperatureTimeEditBinding extends BodyTemperatureTimeEditBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings. Slot 0 is the root, and toolbar_binding at slot 10 is the view
     * later passed to ItemActivityTitlebarBinding.bind.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_end_guideline, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_start_guideline, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.hour_number_picker, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.minute_number_picker, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.round_count_indicator_constraint_layout, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.save, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.target_info_horizontal_border_view, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.time_colon_text_view, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.time_text_view, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.toolbar_binding, 10);
    }
    private long mDirtyFlags = -1L;

    public ViewBodyTemperatureTimeEditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Eleven slots cover the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewBodyTemperatureTimeEditBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // If the title bar view is absent, slot 10 is null and the superclass gets null instead of
        // a nested binding; every other slot is cast directly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.dradalia.talsaro.widget.CustomNumberPicker) bindings[3]
            , (com.dradalia.talsaro.widget.CustomNumberPicker) bindings[4]
            , (com.dradalia.talsaro.body.temperature.custom.RoundCountIndicatorWithExtraView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , bindings[10] != null ? ItemActivityTitlebarBinding.bind((android.view.View) bindings[10]) : null);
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
        // Id 20 is the only id accepted. The cast throws a ClassCastException if the object is not
        // a BodyTemperatureInputViewModel, while null passes through.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel viewModel) {
        // Storing the model sets no dirty bit and requests no rebind, so this call refreshes no
        // views.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pending state; the stored view model is not read here.
            mDirtyFlags = 0;
        }
    }
}
