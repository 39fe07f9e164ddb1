/*
 * Binds the meal list screen to a MealListViewModel. Three StateFlow<Boolean> values drive the
 * write button's visibility, the swap between the content and empty layouts, and the swipe-refresh
 * spinner. A click on the write button and the pull-to-refresh gesture call back into the view
 * model. Changes are tracked as bits in mDirtyFlags: 1 empty, 2 swipe loading, 4 write button, 8
 * view model, 16 full invalidate. setViewModel and the flow observers set bits and request a
 * rebind; executeBindings reads and clears them, re-subscribes to flows and updates only the views
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.meal.MealListViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import kotlinx.coroutines.flow.StateFlow;

public class MealListFragmentBinding extends MealListBinding implements ClickListenerAdapter.ClickCallback, RefreshListenerAdapter.RefreshCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 6);
        sViewsWithIds.put(ViewIdConstants.img_guide_no_article, 7);
        sViewsWithIds.put(ViewIdConstants.tv_guide_no_article, 8);
        sViewsWithIds.put(ViewIdConstants.recyclerview, 9);
        sViewsWithIds.put(ViewIdConstants.banner_container, 10);
    }

    /**
     * One listener instance of each kind is created in the constructor and attached only when bit
     * 16 is set.
     */
    private final View.OnClickListener onClickCallback;
    private final SwipeRefreshLayout.OnRefreshListener onRefreshCallback;
    private final ConstraintLayout constraintRoot;
    private final CoordinatorLayout coordinatorRoot;
    /**
     * -1 sets every bit; the constructor's invalidateAll then replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public MealListFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the slot count, one more than the highest mapped slot, 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private MealListFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot indexes must match the static map: 6 is the toolbar include, 7 the image, 8 the
        // text, 9 the list and 10 the banner. A missing toolbar include gives a null
        // IncludedToolbarBinding instead of a failure.
        super(bindingComponent, view, 3, (TopBannerContainer) bindings[10], (FloatingActionButton) bindings[5], (ImageView) bindings[7], (bindings[6] != null ? IncludedToolbarBinding.bind((View) bindings[6]) : null), (ConstraintLayout) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[9], (CustomSwipeRefreshLayout) bindings[4], (TextView) bindings[8]);

        // Clears the tags of the views this binding updates before setRootTag runs.
        this.fltWrite.setTag((Object) null);
        this.layoutContents.setTag((Object) null);
        this.layoutEmpty.setTag((Object) null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag((Object) null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag((Object) null);
        this.swipeRefresh.setTag((Object) "clickRect");
        setRootTag(view);

        // The numbers are callback ids echoed back to _internalCallbackOnClick and
        // _internalCallbackOnRefresh; both handlers ignore them, since each has a single source.
        onClickCallback = new ClickListenerAdapter(this, 2);
        onRefreshCallback = new RefreshListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnRefresh(int i) {
        // Reads the field once into a local, so the null check and the call use the same instance;
        // with no view model the gesture does nothing.
        MealListViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.swipeRefresh();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // With no view model set, a click on the write button does nothing.
        MealListViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.requestMeal();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        MealListViewModel viewModel;
        StateFlow btnWriteVisibleMealListViewModel, swipeLoadingMealListViewModel, emptyVisibleMealListViewModel;
        boolean isBtnWriteVisibleMealListViewModel = false;
        boolean isSwipeLoadingMealListViewModel = false;
        boolean isContentsVisibleMealListViewModel = false;
        boolean isEmptyVisibleMealListViewModel = false;

        // Takes a snapshot of the flags and clears them under the lock, so changes flagged while
        // views are being updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        viewModel = this.viewModel;

        // 31 is bits 1 through 16 together; the flows are read only when one of their inputs
        // changed.
        if ((dirty & 31) != 0) {
            // 25 = 16 + 8 + 1: a full invalidate, a new view model or an emptyVisible change.
            // Re-registering slot 0 moves the observer to the current flow. A null view model or
            // flow unboxes to false, e.g. empty false and contents true.
            if ((dirty & 25) != 0) {
                emptyVisibleMealListViewModel = viewModel != null ? viewModel.getEmptyVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, emptyVisibleMealListViewModel);
                isEmptyVisibleMealListViewModel = ViewDataBinding.safeUnbox(emptyVisibleMealListViewModel != null ? (Boolean) emptyVisibleMealListViewModel.getValue() : null);
                isContentsVisibleMealListViewModel = ViewDataBinding.safeUnbox(!isEmptyVisibleMealListViewModel);
            }

            // 26 = 16 + 8 + 2; a null view model or flow leaves refreshing false.
            if ((dirty & 26) != 0) {
                swipeLoadingMealListViewModel = viewModel != null ? viewModel.getSwipeLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, swipeLoadingMealListViewModel);
                isSwipeLoadingMealListViewModel = ViewDataBinding.safeUnbox(swipeLoadingMealListViewModel != null ? (Boolean) swipeLoadingMealListViewModel.getValue() : null);
            }

            // 28 = 16 + 8 + 4; a null view model or flow passes false to setVisibleIf for the
            // write button.
            if ((dirty & 28) != 0) {
                btnWriteVisibleMealListViewModel = viewModel != null ? viewModel.getBtnWriteVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, btnWriteVisibleMealListViewModel);
                isBtnWriteVisibleMealListViewModel = ViewDataBinding.safeUnbox(btnWriteVisibleMealListViewModel != null ? (Boolean) btnWriteVisibleMealListViewModel.getValue() : null);
            }

        }

        // Listeners change only on a full invalidate, so a new view model reuses them; the
        // callbacks read this.viewModel at event time.
        if ((dirty & 16) != 0) {
            this.fltWrite.setOnClickListener(onClickCallback);
            this.swipeRefresh.setOnRefreshListener(onRefreshCallback);
        }

        if ((dirty & 28) != 0) {

            BindingsKt.setVisibleIf(this.fltWrite, isBtnWriteVisibleMealListViewModel);
        }

        // Contents and empty always get opposite values, because contents is computed as the
        // negation of empty.
        if ((dirty & 25) != 0) {
            BindingsKt.setVisibleIf(this.layoutContents, isContentsVisibleMealListViewModel);
            BindingsKt.setVisibleIf(this.layoutEmpty, isEmptyVisibleMealListViewModel);
        }

        if ((dirty & 26) != 0) {
            this.swipeRefresh.setRefreshing(isSwipeLoadingMealListViewModel);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, but every mask tested in executeBindings includes 16, so every
            // view is rebound and the listeners are attached.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false and nothing is stored.
        if (20 == variableId) {
            setViewModel((MealListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MealListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so all three flows are re-read from the new view
            // model; the listeners are not reattached.
            this.mDirtyFlags |= 8L;
        }
        // Uses the same id, 20, that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 emptyVisible, 1
        // swipeLoading, 2 btnWriteVisible.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyVisible((StateFlow) object, fieldId);
            case 1:
                return onChangeSwipeLoading((StateFlow) object, fieldId);
            case 2:
                return onChangeBtnWriteVisible((StateFlow) object, fieldId);
            default:
                return false;
        }
    }


    private boolean onChangeEmptyVisible(StateFlow getEmptyVisible, int fieldId) {
        // Only fieldId 0 sets bit 1; returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwipeLoading(StateFlow getSwipeLoading, int fieldId) {
        // Same pattern as above, setting bit 2 so only the spinner is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtnWriteVisible(StateFlow getBtnWriteVisible, int fieldId) {
        // Same pattern, setting bit 4 so only the write button's visibility is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

}
