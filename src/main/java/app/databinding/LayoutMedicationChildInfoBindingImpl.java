/*
 * Wraps an inflated medication child info layout in a binding that holds its twenty-three id'd
 * views and updates none of them. The static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts each slot to its view type, hands the views to
 * the base class, then marks the binding dirty. invalidateAll and executeBindings only set and
 * clear mDirtyFlags under the binding's lock, and that field is all hasPendingBindings reads;
 * setVariable and onFieldChange accept nothing.
 */
package app.databinding;

/**
 * Concrete binding for layout_medication_child_info (written from LayoutMedicationChildInfoBinding
 * and the layout): each view is found by its id, and the variables are kept for the screen; the
 * layout binds no expressions.
 */
public class LayoutMedicationChildInfoBindingImpl extends LayoutMedicationChildInfoBinding {
    /**
     * No included layouts are declared, so mapBindings has no include slots to fill.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 of the bindings array holds the root view. For
     * example, etSymptom maps to 3, so bindings[3] becomes the EditText passed third to the base
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.barrier, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.etPhotoExplain, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.etSymptom, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.groupPhoto, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivKidPhoto, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivPhoto, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.llDayAfter, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.llPhotoAdd, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.llPhotoDelete, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.llToday, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.llTomorrow, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvClassName, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvDayAfter, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvDayAfterDate, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvInjectionDate, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvName, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvPhotoAdd, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvPhotoTip, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvSymptom, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvToday, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTodayDate, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTomorrow, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTomorrowDate, 23);
    }
    /**
     * All bits are set before the constructor runs. invalidateAll narrows the value to 0x1 and
     * executeBindings clears it, so a non-zero value means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    public LayoutMedicationChildInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 24 is the bindings array size: the root in slot 0 plus the 23 slots in sViewsWithIds. It
        // must exceed the largest slot number, or the last slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LayoutMedicationChildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields means no observable is watched, which is why onFieldChange has nothing to
        // handle. The casts must follow the base constructor's parameter order, and a view of
        // another type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]);
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Ends construction with a rebind request, so hasPendingBindings reports true until
        // executeBindings has run once.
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
        // Every variable id is refused, so a generic caller gets false for any variable it tries
        // to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no expression updates a view. It is done
        // under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
