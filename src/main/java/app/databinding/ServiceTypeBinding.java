/*
 * Connects the views of a layout to the JoinAdminBinding parent: a toolbar include, nine
 * LinearLayouts and eleven TextViews. Slots 1 to 21 of a 22-entry array are found by id through
 * the static map, and slot 0 holds the root LinearLayout. There are no variables or expressions,
 * so binding work is limited to tracking one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceTypeBinding extends JoinAdminBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the indexes the constructor casts read. Adding a view takes an
        // entry here, a matching cast, and a larger array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutDailyCare, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lbl_dailycare_desc, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutKindergarten, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lbl_kindergarten_desc, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAcademy, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.view_badge_Dedicated_app, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lbl_academy_desc, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTutoring, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lbl_tutoring_desc, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSchool, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lbl_school_desc, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAfterSchool, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lbl_after_school_desc, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSanatorium, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lbl_sanatorium_desc, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutDayNightCare, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lbl_day_night_care_desc, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutHomeVisitCare, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lbl_home_visit_care_desc, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lbl_contact_us, 21);
    }
    /**
     * Every bit starts set, so the binding reads as pending from construction onward.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceTypeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Size 22 covers slots 0 to 21, the highest index placed in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ServiceTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The toolbar include is wrapped in IncludedToolbarBinding only when slot 1 was found;
        // otherwise the parent gets null. The remaining casts follow the alphabetical order of id
        // names, not slot order: layoutAcademy (slot 6) comes before layoutDailyCare (slot 2), and
        // the TextView list ends with view_badge_Dedicated_app in slot 7.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it is captured; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing instead of ORing is enough here, because the flags are only ever
                // checked for being nonzero.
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll's locked write, so hasPendingBindings
        // sees either the set flag or the cleared one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
