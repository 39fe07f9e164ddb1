/*
 * Binds the web view layout without any variables or observed fields. The constructor only maps
 * the root, the divider line, the progress bar, the swipe-refresh layout, the web view and two
 * included layouts into the base class fields. Its dirty state only records that one pass is
 * pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class WebViewBinding extends ActivityWebviewBridgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 come from these view ids and slot 0 is the root, which makes the 7 slots passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(ViewIdConstants.included_layout_error, 2);
        sViewsWithIds.put(ViewIdConstants.line, 3);
        sViewsWithIds.put(ViewIdConstants.swipe_refresh, 4);
        sViewsWithIds.put(ViewIdConstants.web_view, 5);
        sViewsWithIds.put(ViewIdConstants.loading_spinner, 6);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public WebViewBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 7, sIncludes,
                sViewsWithIds));
    }

    private WebViewBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The local field count is 0 because nothing is observed. The included error and toolbar
        // layouts are bound through their own bind methods and are null when their slot is empty.
        super(bindingComponent, root, 0,
                bindings[2] != null ? IncludedLayoutErrorBinding.bind((View) bindings[2]) : null,
                bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null,
                (View) bindings[3],
                (ProgressBar) bindings[6],
                (CustomSwipeRefreshLayout) bindings[4],
                (NestedWebView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, so hasPendingBindings stays true from here until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
