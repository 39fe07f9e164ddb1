/*
 * Binds the photo purchase detail screen's views to fields and sends its taps and swipe refresh to
 * a PhotoPurchaseBuyDetailViewModel. The public constructor has mapBindings gather the root and
 * the fourteen ids in sViewsWithIds into a fifteen-slot array. The private constructor then casts
 * each slot to the field type the superclass expects. setViewModel stores the view model and marks
 * the binding dirty, so the next executeBindings attaches the listeners. One dirty flag, read and
 * written under the object's lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

/**
 * Concrete binding for activity_photopurchasebuydetail (written from PhotoPurchaseBuyDetailBinding
 * and the layout): each view is found by its id, and the variables are kept for the screen; the
 * layout binds no expressions.
 */
public class ActivityPhotopurchasebuydetailBinding extends PhotoPurchaseBuyDetailBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * numbers run from 1 to 14 and must match the indexes the private constructor reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnAllow, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgKidPhoto, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgQuestion, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAllow, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutInfoMonth, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblButton, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblChildName, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblInfoCountTotal, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblInfoMonth, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblModify, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblPaymentPrice, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.scollview, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.swipeRefresh, 14);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 and
     * executeBindings resets it to 0, so any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhotopurchasebuydetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityPhotopurchasebuydetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which is why onFieldChange never has work. The
        // toolbar slot becomes its own IncludedToolbarBinding, or null when mapBindings found no
        // view there.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , bindings[4] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[14]);
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, which is how the data binding library finds
        // the binding from the view later.
        setRootTag(root);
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
        // Only variable id 20 is accepted and sent to setViewModel. Any other id returns false,
        // telling the caller the variable is not this layout's.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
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
        // The screen's taps go to its view model.
        com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel vm = viewModel;
        // Each pass attaches fresh listeners that capture the local vm. After setViewModel swaps
        // the view model, the following pass points every tap at the new one.
        if (vm != null) {
            lblModify.setOnClickListener(v -> vm.onClickModify());
            lblButton.setOnClickListener(v -> vm.onClickPurchase());
            imgQuestion.setOnClickListener(v -> vm.onClickQuestion());
            btnAllow.setOnClickListener(v -> vm.allowChanged());
            swipeRefresh.setOnRefreshListener(vm::swipeRefresh);
        }
    }
}
