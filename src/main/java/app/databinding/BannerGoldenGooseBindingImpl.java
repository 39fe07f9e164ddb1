/*
 * Binds a banner layout whose only data-bound part is an included native-ad layout, and the banner
 * holds no variables of its own. mapBindings fills a three-slot array: the root at 0, the included
 * binding at 1 and the banner container at 2. The lifecycle calls invalidateAll,
 * hasPendingBindings and executeBindings are each forwarded to the included binding, so the pair
 * acts as one unit.
 */
package app.databinding;

/**
 * Concrete binding for banner_golden_goose (written from BannerGoldenGooseBinding and the layout):
 * each view is found by its id, and the variables are kept for the screen; the layout binds no
 * expressions.
 */
public class BannerGoldenGooseBindingImpl extends BannerGoldenGooseBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 says the include sits inside the root view; its binding goes to slot 1 and is
        // inflated from the native-ad layout.
        sIncludes.setIncludes(0, new String[] {"layout_native_ad"}, new int[] {1}, new int[] {com.dradalia.talsaro.LayoutIds.layout_native_ad});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutBanner, 2);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public BannerGoldenGooseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerGoldenGooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NativeAdBindingBase) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
        // Registers the included binding as a child, so rebind requests and the lifecycle owner
        // pass between the two.
        setContainedBinding(this.includedLayout);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The banner's own flags are clear here, so pending work can only be in the included
        // layout.
        return includedLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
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
        executeBindingsOn(includedLayout);
    }
}
