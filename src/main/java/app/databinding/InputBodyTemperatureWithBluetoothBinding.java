/*
 * Concrete data binding for a body-temperature input layout with a Bluetooth receiving animation,
 * whose layout has no binding expressions. The constructor maps the view tree into a five-slot
 * array, hands the slots to BaseBodyTemperatureBinding, clears the root layout's tag and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings only track a single dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradalia.talsaro.ViewIdConstants;

public class InputBodyTemperatureWithBluetoothBinding extends BaseBodyTemperatureBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is taken by the
     * tagged root layout.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.receiving_bluetooth_lottie_animation_view, 1);
        sViewsWithIds.put(ViewIdConstants.receiving_bluetooth_text_view, 2);
        sViewsWithIds.put(ViewIdConstants.temperature_text_view, 3);
        sViewsWithIds.put(ViewIdConstants.converting_input_method_text_view, 4);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public InputBodyTemperatureWithBluetoothBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputBodyTemperatureWithBluetoothBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4 is passed first and slot 0, the root,
        // second.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
            );
        // The layout tag used for mapping is cleared, and setRootTag then stores this binding on
        // the root.
        this.inputBodyTemperatureWithBluetoothConstraintLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound by expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
