/*
 * Data binding for a row with a child info block (profile image, name and phone) and an attendance
 * block with two text items, separated by a barrier. It binds no variables and sets no values. It
 * only finds eight views by id and passes them to its base class, so callers must set all content
 * through the base class's fields. The dirty-flag methods serve the binding lifecycle, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ChildInfoBinding extends ItemSimpleAttdStatisticsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static{
        sIncludes = null;
        // Maps each view id to a slot from 1 to 8. Slot 0 is the root, which gives nine slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layout_child_info, 1);
        sViewsWithIds.put(ViewIdConstants.iv_profile, 2);
        sViewsWithIds.put(ViewIdConstants.tv_child_name, 3);
        sViewsWithIds.put(ViewIdConstants.tv_phone_number, 4);
        sViewsWithIds.put(ViewIdConstants.barrier, 5);
        sViewsWithIds.put(ViewIdConstants.layout_attd_info, 6);
        sViewsWithIds.put(ViewIdConstants.tv_first_item, 7);
        sViewsWithIds.put(ViewIdConstants.tv_second_item, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ChildInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 9, sIncludes, sViewsWithIds));
    }
    private ChildInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // The slots are reordered to match the base constructor's parameters; for example, slot 5
        // (barrier) comes first. Each cast must match the view's type in the layout, or it throws
        // ClassCastException.
        super(bindingComponent, viewRoot, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and invalidateAll is the only place that
                // sets it.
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
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does, so hasPendingBindings returns false after the
        // first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
