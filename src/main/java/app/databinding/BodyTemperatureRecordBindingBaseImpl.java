/*
 * Connects the body temperature record screen's layout to a BodyTemperatureRecordViewModel. The
 * constructor maps the views into a four-slot array and hands them to the base class. It also
 * creates three adapters that route indicator clicks and pull-to-refresh gestures to the two
 * _internalCallback methods, which look up viewModel when the event fires. setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits and, on the full-invalidate bit, attaches the listeners to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class BodyTemperatureRecordBindingBaseImpl extends BodyTemperatureRecordBindingBase implements ClickListenerAdapter.ClickCallback, RefreshListenerAdapter.RefreshCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are found by view id. Slot 0 is the root, and slot 1, the filter view, is
        // not in this table, so it is filled from the root and tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.nested_scroll_view, 2);
        sViewsWithIds.put(ViewIdConstants.children_body_temperature_recycler_view, 3);
    }
    @Nullable
    private final View.OnClickListener classIndicatorListener;
    @Nullable
    private final View.OnClickListener roundCountListener;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public BodyTemperatureRecordBindingBaseImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BodyTemperatureRecordBindingBaseImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (FilterIndicatorView) bindings[1]
                , (NestedScrollView) bindings[2]
                , (CustomSwipeRefreshLayout) bindings[0]
                );
        // Clears the tags the views were mapped by, then tags the root with this binding.
        this.classAndRoundCountFilterView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Ids 2 and 3 are the sourceId values _internalCallbackOnClick switches on; id 1 belongs
        // to the refresh adapter.
        classIndicatorListener = new ClickListenerAdapter(this, 2);
        roundCountListener = new ClickListenerAdapter(this, 3);
        refreshListener = new RefreshListenerAdapter(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass wires the listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // Read once so the null check and the call use the same model. With no model the click
            // does nothing, and sourceId values other than 2 and 3 are ignored.
            BodyTemperatureRecordViewModel viewModel = this.viewModel;
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.onClassIndicatorClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onRoundCountIndicatorClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
            // Every refresh calls refresh(true), whatever sourceId is; with no model set nothing
            // happens.
            BodyTemperatureRecordViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.refresh(true);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the viewModel variable; a value of another type throws ClassCastException, and
        // any other id returns false and changes nothing.
        if (20 == variableId) {
            setViewModel((BodyTemperatureRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BodyTemperatureRecordViewModel viewModel) {
        // Sets bit 0x1 and notifies observers of property 20. The listeners read viewModel at
        // event time, so the views need no update for this bit.
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so bits set by another thread during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 does work. After the constructor the flags are 0x2, so class and round
        // count are set to null and all three listeners are attached. A later setViewModel leaves
        // the flags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.classAndRoundCountFilterView.setClass(null);
            this.classAndRoundCountFilterView.setOnClassIndicatorClickListener(this.classIndicatorListener);
            this.classAndRoundCountFilterView.setOnRoundCountIndicatorClickListener(this.roundCountListener);
            this.classAndRoundCountFilterView.setRoundCount(null);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
