/*
 * Binds one row of notice search results. The caller sets the row's position and the
 * SearchNoticeViewModel; each setter stores its value and calls invalidateAll. The scheduled
 * executeBindings then reads both values to fill the date and title views and to set the click
 * handler. Until both values are non-null, no view is touched.
 */
package app.databinding;

/**
 * Concrete binding for item_search_result (written from ItemSearchResultBinding and the layout):
 * the row shows the view model's date and title for its position, and a tap opens that notice.
 */
public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvDate, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTitle, 2);
    }
    private long mDirtyFlags = -1L;

    public ItemSearchResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2, matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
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
        // Id 15 carries the position and id 20 the view model. Any other id returns false, and a
        // wrongly typed value fails in the cast.
        if (15 == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        else if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable Integer position) {
        this.mPosition = position;
        // Each setter marks the whole binding dirty rather than one field, since there is only the
        // one flag bit.
        invalidateAll();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel viewModel) {
        this.mViewModel = viewModel;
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
        // Copies the fields into final locals so the click lambda keeps this pass's position and
        // model, even if the setters change the fields later.
        final Integer position = mPosition;
        final com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel viewModel = mViewModel;
        // With either value null, the method returns after clearing the flag, leaving the text and
        // listener from any earlier pass in place.
        if (position == null || viewModel == null) {
            return;
        }
        tvDate.setText(viewModel.getNoticeSearchDate(position));
        tvTitle.setText(viewModel.getNoticeSearchTitle(position));
        getRoot().setOnClickListener(v -> viewModel.onSearchResultClick(position));
    }
}
