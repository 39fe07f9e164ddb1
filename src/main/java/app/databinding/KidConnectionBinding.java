/*
 * Connects the kid-connection management screen to its view model. It maps the layout's views into
 * the base class, mirrors two StateFlow values onto the swipe-refresh spinner and a children-count
 * text view, and forwards taps on two guide images and the pull-to-refresh gesture back to the
 * view model. setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. The listener adapters call back into _internalCallbackOnRefresh and
 * _internalCallbackOnClick with a source id that selects the view-model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;

public class KidConnectionBinding extends ActivityKidConnectionManagementBinding implements RefreshListenerAdapter.RefreshCallback, ClickListenerAdapter.ClickCallback {

    /**
     * No included layouts go through this table; the toolbar slot is wrapped by hand in the
     * constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry ties a view id to its slot in the bindings array, and slots 5 to 23 come from
        // here. Slot 0 is the root, and slots 1 to 4 are the tagged views that the constructor
        // clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 5);
        sViewsWithIds.put(ViewIdConstants.kidConnectionCoordinatorLayout, 6);
        sViewsWithIds.put(ViewIdConstants.contentStartGuideLine, 7);
        sViewsWithIds.put(ViewIdConstants.contentTopGuideLine, 8);
        sViewsWithIds.put(ViewIdConstants.contentEndGuideLine, 9);
        sViewsWithIds.put(ViewIdConstants.contentBottomGuideLine, 10);
        sViewsWithIds.put(ViewIdConstants.kidConnectionInformationTitleTextView, 11);
        sViewsWithIds.put(ViewIdConstants.sendingKidInformationImageView, 12);
        sViewsWithIds.put(ViewIdConstants.kidConnectionInformationDescriptionTextView, 13);
        sViewsWithIds.put(ViewIdConstants.essentialGuideTextView, 14);
        sViewsWithIds.put(ViewIdConstants.essentialGuideBottomLineView, 15);
        sViewsWithIds.put(ViewIdConstants.centerSupportSystemHeaderStartGuideline, 16);
        sViewsWithIds.put(ViewIdConstants.talsaroHeaderStartGuideline, 17);
        sViewsWithIds.put(ViewIdConstants.emptyView, 18);
        sViewsWithIds.put(ViewIdConstants.centerSupportSystemHeaderBackgroundView, 19);
        sViewsWithIds.put(ViewIdConstants.centerSupportSystemHeaderTextView, 20);
        sViewsWithIds.put(ViewIdConstants.talsaroChildrenHeaderBackgroundView, 21);
        sViewsWithIds.put(ViewIdConstants.talsaroChildrenHeaderTextView, 22);
        sViewsWithIds.put(ViewIdConstants.kidConnectionRecyclerView, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback2;
    /**
     * mCallback1 fires source id 1 and mCallback3 fires source id 2, while the refresh adapter
     * uses id 3; _internalCallbackOnClick switches on these ids, not on the field names.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    // bit 0: swipeLoading, bit 1: totalRegisteredChildrenCount, bit 2: viewModel, bit 3: rebind all
    private long mDirtyFlags = -1L;

    public KidConnectionBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The 24 slots cover indexes 0 to 23, and 23 is the recycler view, the highest index used
        // in the constructor.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 24, sIncludes, sViewsWithIds));
    }
    private KidConnectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the StateFlow registrations 0
        // and 1 in executeBindings. The toolbar slot holds the included layout's root view, which
        // is wrapped in its own binding only when present; otherwise the toolbar binding is null.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[19]
            , (Guideline) bindings[16]
            , (TextView) bindings[20]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (View) bindings[18]
            , (View) bindings[15]
            , (TextView) bindings[14]
            , bindings[5] != null ? IncludedToolbarBinding.bind((View) bindings[5]) : null
            , (CoordinatorLayout) bindings[6]
            , (CustomSwipeRefreshLayout) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[23]
            , (ImageView) bindings[3]
            , (View) bindings[21]
            , (TextView) bindings[22]
            , (Guideline) bindings[17]
            , (ImageView) bindings[12]
            );
        // These tags were only needed by mapBindings to locate the views, so they are cleared now
        // that the views are held in fields.
        this.centerSupportSystemChildrenCountTextView.setTag(null);
        this.centerSupportSystemChildrenGuideImageView.setTag(null);
        this.kidConnectionCustomSwipeRefreshLayout.setTag(null);
        this.talsaroChildrenGuideImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new RefreshListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback3 = new ClickListenerAdapter(this, 2);
        // Replaces the all-ones starting flags with the rebind-all bit and schedules the first
        // pass, which attaches the listeners and reads any view model that is already set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including rebind-all, means executeBindings still has work to do.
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
                // This is an assignment, not an OR. Bit 3 alone already matches every mask in
                // executeBindings (0x8 & 0xd, 0x8 & 0xe and 0x8 are all nonzero), so the other
                // bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 20 is handled here. Other ids return false so the caller knows the
            // variable is not part of this layout, and an object of another type under id 20
            // throws from the cast.
            if (20 == variableId) {
                setViewModel((KidConnectionManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KidConnectionManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes both flow branches in executeBindings re-read their flows from the new
            // view model and move their subscriptions over. With a null view model the spinner
            // gets false and the count text gets null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateStateFlowRegistration: 0 for the
        // loading flow and 1 for the children count. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSwipeLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeTotalRegisteredChildrenCount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwipeLoading(kotlinx.coroutines.flow.StateFlow ViewModelSwipeLoading, int fieldId) {
        // Only field id 0, the flow's value, marks bit 0. Returning true lets the base class
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalRegisteredChildrenCount(kotlinx.coroutines.flow.StateFlow ViewModelTotalRegisteredChildrenCount, int fieldId) {
        // Same pattern, but it marks bit 1, which only the count text depends on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The source id is not checked, because the only refresh adapter, created with id 3, is the
     * one that calls this.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        KidConnectionManagementViewModel viewModel = mViewModel;


        // mViewModel is read once into a local, so the null check and the call see the same object
        // even if setViewModel runs in between. With no view model the gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.swipeRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback1 on the centre-support guide image, and id 2 from
        // mCallback3 on the other guide image. Any other id is ignored, and each case skips the
        // call when no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                KidConnectionManagementViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showCenterSupportSystemChildrenGuide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                KidConnectionManagementViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTalsaroChildrenGuideDialog();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSwipeLoadingGetValueBoolean = false;
        java.lang.String viewModelTotalRegisteredChildrenCountGetValue = null;
        // localize instance for thread safety
        // viewModel
        KidConnectionManagementViewModel viewModel = mViewModel;

        // 0xf covers all four bits, and the inner masks decide which flows to re-read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3, meaning the loading flow changed, the view model was
            // replaced, or a full rebind was requested. For example, flags of 0x2 from a count
            // change fail this test, so the loading flow is neither re-read nor re-subscribed.
            if ((dirtyFlags & 0xdL) != 0) {
                // Re-registering on each matching pass keeps the observer on the flow exposed by
                // the current view model, or on none when it is null. safeUnbox turns a missing
                // flow or a null value into false.
                kotlinx.coroutines.flow.StateFlow viewModelSwipeLoading = null;
                if (viewModel != null) {
                    viewModelSwipeLoading = viewModel.getSwipeLoading();
                }
                // subscribe StateFlow field: viewModel.SwipeLoading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSwipeLoading);
                // read StateFlow field: viewModel.SwipeLoading
                viewModelSwipeLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? (java.lang.Boolean) viewModelSwipeLoading.getValue() : null);
            }
            // 0xe is bits 1, 2 and 3. The count is read as a String, so a flow holding any other
            // type throws at the cast.
            if ((dirtyFlags & 0xeL) != 0) {
                kotlinx.coroutines.flow.StateFlow viewModelTotalRegisteredChildrenCount = null;
                if (viewModel != null) {
                    viewModelTotalRegisteredChildrenCount = viewModel.getTotalRegisteredChildrenCount();
                }
                // subscribe StateFlow field: viewModel.TotalRegisteredChildrenCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTotalRegisteredChildrenCount);
                // read StateFlow field: viewModel.TotalRegisteredChildrenCount
                if (viewModelTotalRegisteredChildrenCount != null) {
                    viewModelTotalRegisteredChildrenCountGetValue = (java.lang.String) viewModelTotalRegisteredChildrenCount.getValue();
                }
            }
        }
        // Uses the same 0xe mask as the read, so the text is only written with a value that was
        // just taken from the flow.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.centerSupportSystemChildrenCountTextView, viewModelTotalRegisteredChildrenCountGetValue);
        }
        // The three listeners never change, so they are attached only on a full rebind, which the
        // constructor's invalidateAll guarantees at least once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.centerSupportSystemChildrenGuideImageView.setOnClickListener(mCallback1);
            this.kidConnectionCustomSwipeRefreshLayout.setOnRefreshListener(mCallback2);
            this.talsaroChildrenGuideImageView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This is written only when the 0xd branch above computed the value, so the initial
            // false is applied only when the flow really gave false or nothing.
            this.kidConnectionCustomSwipeRefreshLayout.setRefreshing(viewModelSwipeLoadingGetValueBoolean);
        }
    }
}
