/*
 * Binds a page layout of five views under a ConstraintLayout root: a close label, a page
 * indicator, a description, a sub-description and a next button, located by id into slots 1 to 5.
 * It holds no variables or observed fields, so invalidation and rebinding only set and clear one
 * flag bit.
 */
package app.databinding;

public class OnboardingPageBinding extends BodyTemperatureGuideStep1Binding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.close_text_view, 1);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.page_indicator_text_view, 2);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.description_text_view, 3);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.sub_description_text_view, 4);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.next_button, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root,  androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private OnboardingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 5, the next button, is passed third and slot 2 fourth. Reordering them would change
        // which view each field holds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by layout tag, and its tag is cleared once it is captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks that a pass is owed; executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
