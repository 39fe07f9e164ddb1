/*
 * Concrete binding for a medicine-input form. It collects sixteen tagged views, three EditTexts, a
 * separator View and twelve AppCompatTextViews, and passes them to MedicationContentBinding. It
 * keeps the root ConstraintLayout in its own field. No variables are bound: setVariable accepts
 * every id, onFieldChange reports no change, and executeBindings only clears the dirty flags. The
 * flags go from -1 at creation to 1 in invalidateAll and to 0 after bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIdConstants;

public class MedicineInputBinding extends MedicationContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each view id gets a slot from 1 to 16 in the bindings array. Slot 0 holds the root, so
     * mapBindings is asked for 17 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(ViewIdConstants.layoutSeparator, 1);
        sViewsWithIds.put(ViewIdConstants.tvMedicineType, 2);
        sViewsWithIds.put(ViewIdConstants.tvMedicineDelete, 3);
        sViewsWithIds.put(ViewIdConstants.tvMedicineTypeContents, 4);
        sViewsWithIds.put(ViewIdConstants.tvDosage, 5);
        sViewsWithIds.put(ViewIdConstants.etDosage, 6);
        sViewsWithIds.put(ViewIdConstants.tvCCML, 7);
        sViewsWithIds.put(ViewIdConstants.tvInjectionCountTitle, 8);
        sViewsWithIds.put(ViewIdConstants.tvInjectionCount, 9);
        sViewsWithIds.put(ViewIdConstants.tvInjectionTime, 10);
        sViewsWithIds.put(ViewIdConstants.etInjectionTime, 11);
        sViewsWithIds.put(ViewIdConstants.tvHowKeeping, 12);
        sViewsWithIds.put(ViewIdConstants.tvKeeping, 13);
        sViewsWithIds.put(ViewIdConstants.tvRefrigerated, 14);
        sViewsWithIds.put(ViewIdConstants.tvMemo, 15);
        sViewsWithIds.put(ViewIdConstants.etMemo, 16);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so a new instance reports pending bindings until executeBindings() clears them.
     */
    private long mDirtyFlags = -1;

    public MedicineInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MedicineInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, etDosage comes from slot 6 and etInjectionTime from slot 11. Changing the slot
        // map requires matching edits here.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (EditText) bindings[11]
                , (EditText) bindings[16]
                , (View) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[14]
        );
        // The root comes from slot 0 and is kept here rather than passed to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag used to find the root during mapping. setRootTag then associates this
        // binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value set here. hasPendingBindings treats any nonzero value as
            // pending.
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
        // Reports success for every variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate. Clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
