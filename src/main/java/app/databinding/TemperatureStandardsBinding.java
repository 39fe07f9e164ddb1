/*
 * Binds a static temperature-standards layout that has no variables and no observed data. The
 * constructor only fills view references and marks the binding dirty. All 27 non-root views, in
 * slots 1 to 27, are found by view id through sViewsWithIds. Slot 1 is an included title bar that
 * gets its own ItemActivityTitlebarBinding. executeBindings only clears the dirty flag, so the
 * first pass after invalidateAll finishes without touching any view and hasPendingBindings becomes
 * false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class TemperatureStandardsBinding extends FeverStandardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 27 is resolved through this id table; the constructor clears a tag
        // only on the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.toolbar_binding, 1);
        sViewsWithIds.put(ViewIdConstants.background_view, 2);
        sViewsWithIds.put(ViewIdConstants.content_start_guideline, 3);
        sViewsWithIds.put(ViewIdConstants.content_end_guideline, 4);
        sViewsWithIds.put(ViewIdConstants.content_child_guideline, 5);
        sViewsWithIds.put(ViewIdConstants.content_adult_guideline, 6);
        sViewsWithIds.put(ViewIdConstants.standards_text_view, 7);
        sViewsWithIds.put(ViewIdConstants.standards_for_child_text_view, 8);
        sViewsWithIds.put(ViewIdConstants.standards_for_adult_text_view, 9);
        sViewsWithIds.put(ViewIdConstants.standards_bottom_barrier, 10);
        sViewsWithIds.put(ViewIdConstants.normal_temperature_text_view, 11);
        sViewsWithIds.put(ViewIdConstants.normal_temperature_range_for_child_text_view, 12);
        sViewsWithIds.put(ViewIdConstants.normal_temperature_range_for_adult_text_view, 13);
        sViewsWithIds.put(ViewIdConstants.normal_temperature_bottom_barrier, 14);
        sViewsWithIds.put(ViewIdConstants.normal_temperature_border_view, 15);
        sViewsWithIds.put(ViewIdConstants.mild_fever_text_view, 16);
        sViewsWithIds.put(ViewIdConstants.mild_fever_range_for_child_text_view, 17);
        sViewsWithIds.put(ViewIdConstants.mild_fever_range_for_adult_text_view, 18);
        sViewsWithIds.put(ViewIdConstants.mild_fever_bottom_barrier, 19);
        sViewsWithIds.put(ViewIdConstants.mild_fever_border_view, 20);
        sViewsWithIds.put(ViewIdConstants.high_fever_text_view, 21);
        sViewsWithIds.put(ViewIdConstants.high_fever_range_for_child_text_view, 22);
        sViewsWithIds.put(ViewIdConstants.high_fever_range_for_adult_text_view, 23);
        sViewsWithIds.put(ViewIdConstants.high_fever_bottom_barrier, 24);
        sViewsWithIds.put(ViewIdConstants.high_fever_border_view, 25);
        sViewsWithIds.put(ViewIdConstants.standards_difference_text_view, 26);
        sViewsWithIds.put(ViewIdConstants.bottom_empty_view, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TemperatureStandardsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: slot 0 holds the root, and slots 1 to 27 hold the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, sViewsWithIds));
    }
    private TemperatureStandardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the superclass parameter order rather than slot
        // order, so slot 2 comes first and slot 27 second; reordering them would put views in the
        // wrong fields or fail the casts. Slot 1 is wrapped in ItemActivityTitlebarBinding.bind
        // when present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , bindings[1] != null ? ItemActivityTitlebarBinding.bind((android.view.View) bindings[1]) : null
            );
        // Slot 0 is the layout's root ConstraintLayout; clearing its tag and then setting the root
        // tag stores this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x1 bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding defines, the full-invalidate bit.
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag, and again
            // after each later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to handle, so every event is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding step, because no view depends on a variable;
        // afterwards hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
