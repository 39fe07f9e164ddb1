/*
 * Maps a root plus three id-tagged views into four slots and holds a settings view model that
 * setVariable accepts under id 20; a binding pass only clears the dirty flags.
 */
package app.databinding;

/**
 * Concrete binding for fragment_extra_service_detail (written from
 * FragmentExtraServiceDetailBinding and the layout): each view is found by its id, and the
 * variables are kept for the screen; the layout binds no expressions.
 */
public class FragmentExtraServiceDetailBindingImpl extends FragmentExtraServiceDetailBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.detail_said, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRoot, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.switch_detail_said, 3);
    }
    private long mDirtyFlags = -1L;

    public FragmentExtraServiceDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 4 slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentExtraServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[3]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since nothing here depends on which part changed.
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
        // 20 selects the view model; any other id is refused with false and the value is dropped.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel viewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
