/*
 * Wires a swipe-to-refresh layout and a round-count filter view to a
 * BodyTemperatureRecordViewModel. The constructor creates two listener adapters once, and they
 * route back into _internalCallbackOnRefresh (source id 1) and _internalCallbackOnClick (source id
 * 2). Those callbacks read the current view model and call it only if it is non-null. A long of
 * dirty bits, guarded by synchronizing on this, records what changed. executeBindings takes and
 * clears those bits, and only the full-rebind bit 0x2 attaches the listeners and resets the round
 * count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.body.temperature.custom.FilterIndicatorView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class BodyTemperatureRecordBaseBindingImpl extends BodyTemperatureRecordBaseBinding implements RefreshListenerAdapter.RefreshCallback, ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 and 3 are found by view id here; slots 0 and 1 are located by mapBindings by
     * other means, and the constructor clears their tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.nested_scroll_view, 2);
        sViewsWithIds.put(ViewIdConstants.non_children_body_temperature_recycler_view, 3);
    }
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mOldRefreshListenerAndroidx;
    @Nullable
    private final android.view.View.OnClickListener mOldRoundCountIndicatorClickListenerAndroidx;

    public BodyTemperatureRecordBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BodyTemperatureRecordBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root refresh layout, 1 the filter view, 2 the scroll view, 3 the
        // recycler view; the 0 passed first means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (FilterIndicatorView) bindings[1]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[3]
            , (CustomSwipeRefreshLayout) bindings[0]
            );
        this.classAndRoundCountFilterView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOldRefreshListenerAndroidx = new RefreshListenerAdapter(this, 1);
        mOldRoundCountIndicatorClickListenerAndroidx = new ClickListenerAdapter(this, 2);
        // Sets bit 0x2, so the first executeBindings attaches both listener adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // acts on 0x2 alone.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the view model's variable id; any other id leaves the binding untouched and
        // returns false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setViewModel the flags are 0x1, this test fails and no view is
        // touched; the callbacks below pick up the new model when they next fire.
        if ((dirtyFlags & 0x2L) != 0) {
            this.classAndRoundCountFilterView.setOnRoundCountIndicatorClickListener(this.mOldRoundCountIndicatorClickListenerAndroidx);
            this.classAndRoundCountFilterView.setRoundCount(null);
            this.refreshLayout.setOnRefreshListener(this.mOldRefreshListenerAndroidx);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call use the same model even if setViewModel
        // runs in between.
        com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRoundCountIndicatorClicked();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        boolean viewModelJavaLangObjectNull = false;
        com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh(true);
        }
    }

    // Dirty bits: 0x1 view model changed, 0x2 full rebind requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
