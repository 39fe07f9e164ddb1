/*
 * Concrete NewsFragmentBinding for a layout with an error-page include, a swipe-refresh container,
 * a web view, two progress bars and an empty-message label. It binds no expressions and observes
 * no fields, and executeBindings only clears mDirtyFlags. setViewModel stores an
 * AlarmCenterNewViewModel in mViewModel without marking anything dirty or requesting a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebviewBinding extends app.databinding.NewsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 are found by id. Slots 0 and 1, the LinearLayout root and the inner
        // FrameLayout, have no entry here, and their tags are cleared in the constructor.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_webview_error_page, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.swipeRefresh, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.webView, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.loading_spinner, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutGuide, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblEmptyMessage, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.loadingView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public FragmentWebviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never reporting a change. The error include
        // slot becomes its own binding, or null when that view is absent.
        super(bindingComponent, root, 0
            , (app.databinding.IncludedLayoutErrorBinding) (bindings[2] != null ? app.databinding.IncludedLayoutErrorBinding.bind((android.view.View) bindings[2]) : null)
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[3]
            , (com.dradalia.talsaro.webview.NestedWebView) bindings[4]
            );
        this.layoutRoot.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[1];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind; the pass that follows only clears the flags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No views to update; clearing the flags is what makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable accepted; anything else returns false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel ViewModel) {
        // Only stored: no flag, notification or rebind follows, so no view changes when the model
        // is set.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever reported.
        return false;
    }
}
