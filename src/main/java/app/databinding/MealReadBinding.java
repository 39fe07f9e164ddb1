/*
 * Binds a layout whose swipe-refresh view and floating write button are driven by a
 * MealReadViewModel. Views are collected once into an eight-slot array. The view model's
 * swipeLoading StateFlow is observed as local field 0, and changes collect as bits in mDirtyFlags
 * under the object lock. executeBindings consumes those bits: it re-reads the flow to set the
 * refreshing state. Only after a full invalidation does it install the click and refresh
 * listeners, which forward to requestMeal and swipeRefresh on whichever view model is current.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIdConstants;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;

public class MealReadBinding extends MealReadBindingBase implements ClickListenerAdapter.ClickCallback, RefreshListenerAdapter.RefreshCallback {

    /**
     * No included layouts are declared through this table; the toolbar include sits in slot 4 and
     * the constructor binds it by hand instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array; slots 0 to 3 are filled from tagged
        // views: the coordinator root, the constraint layout, the swipe layout and the write
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 4);
        sViewsWithIds.put(ViewIdConstants.layout_contents, 5);
        sViewsWithIds.put(ViewIdConstants.recyclerview, 6);
        sViewsWithIds.put(ViewIdConstants.banner_container, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshCallback;

    public MealReadBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MealReadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; it must cover every local field id used in
        // onFieldChange and updateStateFlowRegistration, and here that is only 0.
        super(bindingComponent, root, 1
            , (com.dradalia.talsaro.ads.views.container.TopBannerContainer) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (bindings[4] != null) ? IncludedToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[2]
        );
        this.fltWrite.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        clickCallback = new ClickListenerAdapter(this, 2);
        refreshCallback = new RefreshListenerAdapter(this, 1);
        // Schedules the first pass; without it the listeners and the refreshing state stay unset
        // until something else dirties the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough, because 0x4 also lies in the 0x7
                // mask, so the pass both re-reads swipeLoading and reinstalls the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits 0x1, 0x2 or 0x4 is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id that setViewModel notifies with; any other id stores nothing and
        // returns false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.meal.MealReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.meal.MealReadViewModel viewModel) {
        // The field is written before the flag is raised, so a pass that takes the 0x2 bit and
        // then reads this.viewModel already sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the swipeLoading flow that executeBindings registers in slot 0.
            case 0 :
                return onChangeViewModelSwipeLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks a change of the flow's value; returning true makes the base class
            // schedule a rebind, while any other id returns false and schedules nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.presentation.meal.MealReadViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelSwipeLoading = null;
        java.lang.Boolean viewModelSwipeLoadingGetValue = null;
        boolean viewModelSwipeLoadingGetValueJavaLangBooleanFalse = false;

        // 0x7 covers all three bits, so a view model swap, a flow emission and a full invalidation
        // each re-read swipeLoading.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.swipeLoading
                    viewModelSwipeLoading = viewModel.getSwipeLoading();
                }
                // Slot 0 is re-registered on every pass, so after a view model swap the old flow
                // stops being observed and the new one starts; with no view model, null is
                // registered.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSwipeLoading);


                if (viewModelSwipeLoading != null) {
                    // read viewModel.swipeLoading.getValue()
                    viewModelSwipeLoadingGetValue = viewModelSwipeLoading.getValue();
                }


                // read safeUnbox(viewModel.swipeLoading.getValue())
                viewModelSwipeLoadingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoadingGetValue);
        }
        // Listeners are set only on full invalidation, because they read the current view model at
        // call time and need no rewiring when it changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fltWrite.setOnClickListener(this.clickCallback);
            this.swipeRefresh.setOnRefreshListener(this.refreshCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, whether from a missing view model or a flow holding null, unboxes to
            // false and turns the spinner off.
            this.swipeRefresh.setRefreshing(viewModelSwipeLoadingGetValueJavaLangBooleanFalse);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradalia.talsaro.presentation.meal.MealReadViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped instead of failing.
        if (viewModelJavaLangObjectNull) {


            viewModel.requestMeal();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.dradalia.talsaro.presentation.meal.MealReadViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the pull-to-refresh triggers nothing further.
        if (viewModelJavaLangObjectNull) {


            viewModel.swipeRefresh();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;


}
