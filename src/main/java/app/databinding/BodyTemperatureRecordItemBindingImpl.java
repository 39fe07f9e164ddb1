/*
 * Binds one body temperature record row. It maps fourteen views of the row, keeps a position and a
 * BodyTemperatureDetailRecordViewModel, and forwards taps on the row background to the model.
 * Setters mark bits in mDirtyFlags and request a rebind, and executeBindings later copies and
 * clears those bits under the lock. Only the invalidate-all bit does visible work, installing the
 * click listener. Position and model are read when a tap arrives, so changing them needs no view
 * update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.ViewIdConstants;
import app.databinding.callback.ClickListenerAdapter;

public class BodyTemperatureRecordItemBindingImpl extends ViewBodyTemperatureDetailRecordBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0, the root, has no entry and
        // is found as the layout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.selectable_image_view, 1);
        sViewsWithIds.put(ViewIdConstants.round_indicator_view, 2);
        sViewsWithIds.put(ViewIdConstants.round_unit_text_view, 3);
        sViewsWithIds.put(ViewIdConstants.round_count_text_view, 4);
        sViewsWithIds.put(ViewIdConstants.body_temperature_text_view, 5);
        sViewsWithIds.put(ViewIdConstants.time_text_view, 6);
        sViewsWithIds.put(ViewIdConstants.symptom_flexbox_layout, 7);
        sViewsWithIds.put(ViewIdConstants.cough_symptom_text_view, 8);
        sViewsWithIds.put(ViewIdConstants.sore_throat_symptom_text_view, 9);
        sViewsWithIds.put(ViewIdConstants.snot_symptom_text_view, 10);
        sViewsWithIds.put(ViewIdConstants.etc_symptom_text_view, 11);
        sViewsWithIds.put(ViewIdConstants.measures_text_view, 12);
        sViewsWithIds.put(ViewIdConstants.bottom_border_view, 13);
    }
    /**
     * Created once in the constructor with this binding as its ClickCallback and source id 1, then
     * shared for every tap on the row background.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BodyTemperatureRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BodyTemperatureRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 5, the
        // body temperature text view, is passed second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tag on the root so it is not left on the view after mapping.
        this.backgroundConstraintLayout.setTag(null);

        setRootTag(root);
        // Must exist before invalidateAll, because the pass that bit triggers attaches this
        // listener.
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits instead of OR-ing is enough, since executeBindings acts only
                // on this one.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 routes to setPosition and 20 to setViewModel; any other id is rejected with false.
        if (15 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind that follows changes no view for this bit; the new position takes effect at
        // the next tap.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running meanwhile sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll, so the listener is attached once rather than on
        // every setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backgroundConstraintLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Position
        java.lang.Integer position = mPosition;
        // viewModel
        com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, taps are dropped.
        if (viewModelJavaLangObjectNull) {
            // Example: after setPosition(3) and a non-null model, a tap calls onRecordClick(3); a
            // null position is passed through unchanged.
            viewModel.onRecordClick(position);
        }
    }
    // dirty flags: 0x1L position, 0x2L viewModel, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
