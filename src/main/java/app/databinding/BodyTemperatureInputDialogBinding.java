/*
 * Binds the body temperature input dialog layout, which maps five views: the root, the input view,
 * the detail view, the time edit view and a background view. Its only binding work is a click
 * listener on the root layout that calls cancel on the view model. A bitmask guarded by
 * synchronizing on the instance tracks pending work. Only bit 0x2, set by invalidateAll, makes
 * executeBindings do anything. setViewModel sets 0x1, which changes no view, since the click
 * handler reads mViewModel when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;

public class BodyTemperatureInputDialogBinding extends app.databinding.ActivityBodyTemperatureInputBinding implements ClickListenerAdapter.ClickCallback {

            private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are found by id, and slot 0 is the root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mcallback11;

    static {
        sViewsWithIds.put(ViewIdConstants.body_temperature_input_view, 1);
        sViewsWithIds.put(ViewIdConstants.body_temperature_input_detail_view, 2);
        sViewsWithIds.put(ViewIdConstants.body_temperature_time_edit_view, 3);
        sViewsWithIds.put(ViewIdConstants.dialog_background_view, 4);
    }

    public BodyTemperatureInputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BodyTemperatureInputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputDetailView) bindings[2]
                , (com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputView) bindings[1]
                , (com.dradalia.talsaro.body.temperature.input.BodyTemperatureTimeEditView) bindings[3]
                , (android.view.View) bindings[4]
                );
        this.backgroundConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mcallback11 = new app.databinding.callback.ClickListenerAdapter(this, 1);
        invalidateAll();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel viewModel = mViewModel;


        // A click that arrives before a view model is set is ignored.
        if (viewModel != null) {


            viewModel.cancel();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Only this bit attaches the
                // listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks a change but adds no listener work, because executeBindings tests only 0x2.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The root layout gets the listener only on a pass that follows invalidateAll, which
        // includes the constructor's call.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backgroundConstraintLayout.setOnClickListener(mcallback11);
        }
    }

}
