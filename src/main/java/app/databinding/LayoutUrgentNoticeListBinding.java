/*
 * Binds the urgent notice list layout's seven id'd views and routes three of their clicks to an
 * UrgentNoticeViewModel. The id table and the constructor hand the views to the base class.
 * setVariable forwards variable id 20 to setViewModel, which stores the model and sets the click
 * listeners at once rather than in executeBindings, so the listeners change as soon as the model
 * does. The dirty flags only track whether a rebind is pending.
 */
package app.databinding;

/**
 * Concrete binding for layout_urgent_notice_list (written from LayoutUrgentNoticeListBindingBase and the
 * layout): each view is found by its id, and the view model takes the write button's, the tip's
 * and its close button's clicks.
 */
public class LayoutUrgentNoticeListBinding extends LayoutUrgentNoticeListBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltWrite, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgClose, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutGuide, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSwipe, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTip, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblUrgentTip, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerview, 7);
    }
    private long mDirtyFlags = -1L;

    public LayoutUrgentNoticeListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 8 slots: the root in slot 0 and the seven mapped views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutUrgentNoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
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
        // Only variable id 20 is accepted. A value that is not an UrgentNoticeViewModel throws
        // ClassCastException in the cast below, and null is passed through, which clears the
        // listeners.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel viewModel) {
        this.mViewModel = viewModel;
        // Each lambda captures this viewModel, so setting a new model replaces all three
        // listeners. A null model sets null listeners, leaving fltWrite, layoutTip and imgClose
        // with no click handling.
        fltWrite.setOnClickListener(viewModel == null ? null : v -> viewModel.goUrgentNoticeWrite());
        layoutTip.setOnClickListener(viewModel == null ? null : v -> viewModel.selectToolTip());
        imgClose.setOnClickListener(viewModel == null ? null : v -> viewModel.closeToolTip());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing else to rebind, since the listeners were already set in
            // setViewModel.
            mDirtyFlags = 0;
        }
    }
}
