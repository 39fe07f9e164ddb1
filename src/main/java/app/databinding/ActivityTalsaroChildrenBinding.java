/*
 * Binds the children selection screen's toolbar include, guide texts, recycler view and save
 * button, and hands save taps to a TalsaroChildrenViewModel. The listener is set directly in
 * setViewModel instead of during a binding pass. invalidateAll and executeBindings therefore only
 * move the single dirty flag between pending and cleared.
 */
package app.databinding;

/**
 * Concrete binding for activity_talsaro_children (written from TalsaroChildrenBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the save
 * button calls the view model's onClickSave.
 */
public class ActivityTalsaroChildrenBinding extends TalsaroChildrenBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.kidConnectionGuideDescriptionTextView, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.kidConnectionGuideTitleTextView, 3);
        // Slots must match the private constructor's indexes: 4 is the RecyclerView and 5 is the
        // Button.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaroChildrenRecyclerView, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.saveTalsaroChildButton, 5);
    }
    private long mDirtyFlags = -1L;

    public ActivityTalsaroChildrenBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots: the root in slot 0 and the five listed ids after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTalsaroChildrenBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings pass.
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
        // Only id 20 is handled. It goes to setViewModel without a rebind, since executeBindings
        // never reads the view model.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel viewModel) {
        // Passing null removes any earlier save listener, so clearing the view model stops taps
        // from reaching the old one.
        this.viewModel = viewModel;
        // The save button hands the chosen row (a child, or the connection release) to the view model.
        saveTalsaroChildButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickSave());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the superclass, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
