/*
 * Wraps a section button row whose layout includes img_with_one_text. mapBindings creates the
 * included binding in slot 2, and the constructor registers it as a contained binding. Setting the
 * item marks this binding dirty and requests a rebind. executeBindings then passes the item down
 * to the included binding and runs that binding's pending work at once. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the included binding as well, keeping
 * both in step.
 */
package app.databinding;

/**
 * Concrete binding for item_section_button (written from ItemSectionButtonBinding and the layout):
 * each view is found by its id; the item is handed on to the included row, which shows its
 * content.
 */
public class ItemSectionButtonBindingImpl extends ItemSectionButtonBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root (slot 0) under the name img_with_one_text. It fills slot
        // 2 of the five-slot array and is inflated from the given layout id.
        sIncludes.setIncludes(0, new String[] {"img_with_one_text"}, new int[] {2}, new int[] {com.dradalia.talsaro.LayoutIds.img_with_one_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgRight, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblCount, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.rootView, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemSectionButtonBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSectionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (ImgWithOneTextBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
        ((android.view.View) bindings[0]).setTag(null);
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.imgWithOneText);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        imgWithOneText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imgWithOneText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.network.model.survey.PollItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.dradalia.talsaro.network.model.survey.PollItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear the change for property id 9 before the rebind
        // is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imgWithOneText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The dirty flag has only one bit, so any pending change resends the current item, null
        // included.
        if (dirtyFlags != 0) {
            imgWithOneText.setItem(mItem);
        }
        // Runs the include's bindings now rather than on its own schedule, so its views match the
        // item within this same pass.
        executeBindingsOn(imgWithOneText);
    }
}
