/*
 * Concrete binding for the meal-option dialog layout that maps sixteen views. It wires the cancel
 * and confirm buttons through ClickListenerAdapter callbacks, and wires the five meal check views
 * to one shared ConfirmClickListener that forwards clicks to the MealOptionDialog controller.
 * Pending work is a dirtyFlags bitmask guarded by synchronized(this): setController sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the mask, then re-attaches only
 * the listeners whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;
import app.picker.MealOptionDialog;

public class CheckDialogBinding extends BaseDialogBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 0 to 7 of the bindings array hold the root and the tagged views; these eight
        // id-only views fill slots 8 to 15, which gives the array size of 16 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.R.id.view_indicator, 8);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.tv_title, 9);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.tv_description, 10);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.layout_first_row, 11);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.layout_second_row, 12);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.layout_third_row, 13);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.layout_button, 14);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.spacer, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private ConfirmClickListener listener;

    // OnClickListener callbacks
    @NonNull
    private final android.view.View.OnClickListener confirmClickListener;
    /**
     * Created once in the constructor; the adapter calls _internalCallbackOnClick with source id 1
     * for cancel and 2 for confirm.
     */
    @NonNull
    private final android.view.View.OnClickListener cancelClickListener;

    public CheckDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the superclass constructor; the 0 means no
     * observable fields are tracked, so onFieldChange has nothing to react to.
     */
    private CheckDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.legacy.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.cbAfternoonSnak.setTag(null);
        this.cbDinner.setTag(null);
        this.cbLunch.setTag(null);
        this.cbMorning.setTag(null);
        this.cbMorningSnak.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListenerAdapter(this, 2);
        cancelClickListener = new ClickListenerAdapter(this, 1);
        // Leaves dirtyFlags at 0x2 and schedules the first executeBindings, which attaches the
        // button listeners.
        invalidateAll();
    }
    // Callback listener for OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The controller is read at click time, so a click before setController, or after it is
        // set to null, does nothing.
        switch(sourceId) {
            case 1: {
                MealOptionDialog dataCancelClick = controller;
            
                boolean dataCancelClickJavaLangObjectNull = false;
            
                dataCancelClickJavaLangObjectNull = (dataCancelClick) != (null);
                if (dataCancelClickJavaLangObjectNull) {
                    dataCancelClick.dismiss();
                }
                break;
            }
            case 2: {
                MealOptionDialog dataConfirmClick = controller;
            
                boolean dataConfirmClickJavaLangObjectNull = false;
            
                dataConfirmClickJavaLangObjectNull = (dataConfirmClick) != (null);
                if (dataConfirmClickJavaLangObjectNull) {
                    dataConfirmClick.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared inside the lock, so a setController call on another
        // thread during the rest of this method keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    
        MealOptionDialog dataConfirmClick = controller;
    
        // Example: right after construction the mask is 0x2, so both blocks below run, but the
        // controller is null and the meal views get a null listener. After setController the mask
        // is 0x1, so only the meal listeners are rebuilt.
        boolean flagDataConfirmClickDataCancelClick = (dirtyFlags & 0x3L) != 0;
    
        ConfirmClickListener dataConfirmClickAndroidViewViewOnClickListener = null;
        if (flagDataConfirmClickDataCancelClick) {
            if (dataConfirmClick == null) {
                dataConfirmClickAndroidViewViewOnClickListener = null;
            } else {
                ConfirmClickListener dataConfirmClickAndroidViewViewOnClickListenerNew = listener;
                if (listener == null) {
                    dataConfirmClickAndroidViewViewOnClickListenerNew = new ConfirmClickListener();
                    listener = dataConfirmClickAndroidViewViewOnClickListenerNew;
                }
                dataConfirmClickAndroidViewViewOnClickListener = dataConfirmClickAndroidViewViewOnClickListenerNew
                .setValue(dataConfirmClick);
        
            }
        }
                
        // The button adapters don't depend on the controller, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(cancelClickListener);
            this.btnConfirm.setOnClickListener(confirmClickListener);
        }
        if (flagDataConfirmClickDataCancelClick) {
            this.cbAfternoonSnak.setOnClickListener(dataConfirmClickAndroidViewViewOnClickListener);
            this.cbDinner.setOnClickListener(dataConfirmClickAndroidViewViewOnClickListener);
            this.cbLunch.setOnClickListener(dataConfirmClickAndroidViewViewOnClickListener);
            this.cbMorning.setOnClickListener(dataConfirmClickAndroidViewViewOnClickListener);
            this.cbMorningSnak.setOnClickListener(dataConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener for the meal check boxes
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private MealOptionDialog value;
        public ConfirmClickListener setValue(MealOptionDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attached this listener, because setValue
            // returns null instead of this for a null dialog, and that null is what gets attached.
            this.value.updateConfirmButton(arg0); 
        }
    }

    @Override public void invalidateAll() {
        
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit, yet the 0x3 test in
            // executeBindings still rebuilds the meal listeners from the current controller.
            dirtyFlags = 0x2L;
        }
        
        requestRebind();
    }

    @Override
    public void setController(@Nullable MealOptionDialog controller) {
        this.controller = controller;
        // ORing keeps any pending 0x2 bit; notifyPropertyChanged(3) informs observers of the
        // controller property, and requestRebind schedules executeBindings.
        synchronized(this) { dirtyFlags = dirtyFlags | 0x1L; } 
                       
        notifyPropertyChanged(3);
                       
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // Returns false for any other id, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 3 is the binding id of the controller variable
        if (3 == fieldId) {
            setController((MealOptionDialog) variable);
        } else { variableSet = false;
        }return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean rebindRequired = false;
        
        return rebindRequired;
    }
}
