/*
 * Binds the photo purchase main screen and sends its menu taps, start label, question icon and
 * swipe refresh to a PhotoPurchaseMainViewModel. mapBindings fills fourteen slots: the root in
 * slot 0 and the thirteen ids in sViewsWithIds in slots 1 to 13. The private constructor casts
 * them in the order the superclass expects. setViewModel stores the view model and calls
 * invalidateAll, so listeners are attached on the next executeBindings rather than at once.
 */
package app.databinding;

/**
 * Concrete binding for activity_photopurchasemain (written from ActivityPhotoPurchaseMainBinding
 * and the layout): each view is found by its id, and the variables are kept for the screen; the
 * layout binds no expressions.
 */
public class ActivityPhotopurchasemainBinding extends ActivityPhotoPurchaseMainBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers must match the indexes the private constructor casts. Adding a view means
     * adding an id here, raising the slot count passed to mapBindings and adding a cast in the
     * same position.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgPhoto, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgPhotoBg, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgQuestion, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutMenuFaq, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutMenuGuide, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutMenuHistory, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutMenuHistoryCount, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblGuideDetail, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblMenuHistoryCount, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblMessage, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblStart, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.swipeRefresh, 13);
    }
    /**
     * Nonzero means a rebind is pending. After construction only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhotopurchasemainBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPhotopurchasemainBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The layoutMenuHistoryCount slot is cast to FrameLayout while the other menu layouts are
        // LinearLayouts. The layout's view types must stay in step with these casts, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , bindings[4] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[13]);
        ((android.view.View) bindings[0]).setTag(null);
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
        // Id 20 goes to setViewModel, and any other id is rejected with false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the listeners are set, so an invalidateAll during this pass
        // leaves a fresh flag and causes another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The screen's taps go to its view model.
        com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel vm = mViewModel;
        // No listener is set while the view model is null. Once one is set, the lambdas capture
        // this pass's vm, and a tap on imgQuestion goes to onClickNCut.
        if (vm != null) {
            lblStart.setOnClickListener(v -> vm.onClickStart());
            layoutMenuHistory.setOnClickListener(v -> vm.onClickPurchaseHistory());
            layoutMenuFaq.setOnClickListener(v -> vm.onClickFaq());
            layoutMenuGuide.setOnClickListener(v -> vm.onClickGuide());
            imgQuestion.setOnClickListener(v -> vm.onClickNCut());
            swipeRefresh.setOnRefreshListener(vm::swipeRefresh);
        }
    }
}
