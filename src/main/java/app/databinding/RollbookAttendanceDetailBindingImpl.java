/*
 * Binding for the rollbook attendance detail layout that only captures views: it declares no
 * variables and observes no fields, so no values are pushed into the views. The constructor has
 * mapBindings fill a 23-slot array, with the root in slot 0 and slots 1 to 22 from the id list in
 * sViewsWithIds. It then passes the cast views to the parent constructor in that constructor's
 * parameter order. invalidateAll and executeBindings still run the usual dirty-flag cycle, but
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RollbookAttendanceDetailBindingImpl extends RollbookAttendanceDetailBinding  {

    /**
     * No include is mapped through mapBindings. The toolbar include instead sits in slot 1 and is
     * bound by IncludedToolbarBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view with an id, including the toolbar include at slot 1 and the guidelines at 3
        // and 4, gets a fixed slot. These numbers must match the indices read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutDate, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.navigation_top_guideline, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.navigation_bottom_guideline, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgPrev, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblDate, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgNext, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblAttendance, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutUnIdentifiedSign, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblAllSign, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerview, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutFloatingWrite, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltRequestTimeTextView, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltRequestTime, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltParentSignTextView, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltParentSign, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltClose, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutNoAttendance, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutGuide, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutCreate, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblCreateRollbook, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltAlarm, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RollbookAttendanceDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 plus the 22 ids listed above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RollbookAttendanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no LiveData or observable is registered. Arguments are
        // taken from the bindings array in the parent constructor's parameter order, not slot
        // order, so a mismatch either throws ClassCastException or hands the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so the mapping tag does not stay on it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings has no blocks to choose between. The
                // flag only needs to make hasPendingBindings report true until a pass runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only resets the flag so that hasPendingBindings
        // turns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
