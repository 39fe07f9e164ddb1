/*
 * Binds a tab strip made of four included item_simple_attd_tab bindings inside a tab container.
 * The four tab bindings are registered as children. Every lifecycle call this class overrides
 * (invalidateAll, hasPendingBindings, setLifecycleOwner, executeBindings) handles its own single
 * dirty flag and then repeats the call on each tab. The view model set through setVariable is only
 * stored; executeBindings never reads it, so setting it triggers no rebind.
 */
package app.databinding;

/**
 * Concrete binding for layout_custom_tab_container (written from LayoutCustomTabContainerBinding
 * and the layout): each view is found by its id, and the variables are kept for the screen; the
 * layout binds no expressions.
 */
public class LayoutCustomTabContainerBindingImpl extends LayoutCustomTabContainerBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The four includes sit inside slot 5 and fill slots 1 to 4, all using the same tab
        // layout.
        sIncludes.setIncludes(5, new String[] {"item_simple_attd_tab", "item_simple_attd_tab", "item_simple_attd_tab", "item_simple_attd_tab"}, new int[] {1, 2, 3, 4}, new int[] {com.dradalia.talsaro.LayoutIds.item_simple_attd_tab, com.dradalia.talsaro.LayoutIds.item_simple_attd_tab, com.dradalia.talsaro.LayoutIds.item_simple_attd_tab, com.dradalia.talsaro.LayoutIds.item_simple_attd_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tab_container, 5);
    }
    private long mDirtyFlags = -1L;

    public LayoutCustomTabContainerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots in all: the root at 0, the four tabs at 1 to 4 and the container at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutCustomTabContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ItemSimpleAttdTabBinding) bindings[1]
            , (ItemSimpleAttdTabBinding) bindings[2]
            , (ItemSimpleAttdTabBinding) bindings[3]
            , (ItemSimpleAttdTabBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]);
        ((android.view.View) bindings[0]).setTag(null);
        // Runs after super has assigned the four tab fields, which are read here.
        setContainedBinding(this.includedTabAbsence);
        setContainedBinding(this.includedTabAll);
        setContainedBinding(this.includedTabAttd);
        setContainedBinding(this.includedTabNonAttd);
        setRootTag(root);
        // Called last because invalidateAll reaches into all four tab fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the tabs too means a full refresh of this binding also redraws every tab.
        includedTabAbsence.invalidateAll();
        includedTabAll.invalidateAll();
        includedTabAttd.invalidateAll();
        includedTabNonAttd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any one tab counts as pending for the whole strip, checked in the same
        // tab order used elsewhere.
        if (includedTabAbsence.hasPendingBindings()) {
            return true;
        }
        if (includedTabAll.hasPendingBindings()) {
            return true;
        }
        if (includedTabAttd.hasPendingBindings()) {
            return true;
        }
        if (includedTabNonAttd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than 20 is refused with false, leaving the view model unchanged.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel viewModel) {
        // Stored without setting a dirty bit or requesting a rebind, because no binding pass uses
        // it.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each tab gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        includedTabAbsence.setLifecycleOwner(lifecycleOwner);
        includedTabAll.setLifecycleOwner(lifecycleOwner);
        includedTabAttd.setLifecycleOwner(lifecycleOwner);
        includedTabNonAttd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The tabs are flushed even when this binding's own flag was already clear.
        executeBindingsOn(includedTabAbsence);
        executeBindingsOn(includedTabAll);
        executeBindingsOn(includedTabAttd);
        executeBindingsOn(includedTabNonAttd);
    }
}
