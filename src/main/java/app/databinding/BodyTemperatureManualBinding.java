/*
 * Concrete binding for the manual body-temperature input. It maps four tagged views, plus the root
 * ConstraintLayout, into the fields of InputBodyTemperatureBinding. There are no variables:
 * setVariable accepts any id without storing anything, and executeBindings only clears the dirty
 * flags. The flags start at -1, become 1 in invalidateAll, and drop to 0 once bindings run.
 * hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.CustomNumberPicker;

public class BodyTemperatureManualBinding extends InputBodyTemperatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * ConstraintLayout, which is why mapBindings is asked for 5 slots (0 to 4).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.current_selected_body_temperature_background_view, 1);
        sViewsWithIds.put(ViewIdConstants.body_temperature_decimal_part_number_picker, 2);
        sViewsWithIds.put(ViewIdConstants.body_temperature_decimal_point_text_view, 3);
        sViewsWithIds.put(ViewIdConstants.body_temperature_fractional_part_number_picker, 4);
    }

    /**
     * Starts with every bit set, so a new instance reports pending bindings until executeBindings() clears them.
     */
    private long mDirtyFlags = -1;

    public BodyTemperatureManualBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BodyTemperatureManualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slots
        // 2, 3, 4, 1, then 0.
        super(bindingComponent, root, 0
                , (CustomNumberPicker) bindings[2]
                , (TextView) bindings[3]
                , (CustomNumberPicker) bindings[4]
                , (View) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the tag used to find the root during mapping. setRootTag then attaches this
        // binding to the root view.
        this.inputBodyTemperatureManuallyConstraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so only the flags are reset. After this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
}
