/*
 * Concrete data binding for a class-detail screen driven by SimpleAttdClassDetailViewModel. The
 * constructor maps the layout's views, creates two click listeners and one refresh listener, and
 * marks everything dirty. setViewModel and the StateFlow change callbacks set bits in mDirtyFlags.
 * executeBindings then reads and clears those bits and updates only the views whose inputs
 * changed. sfShowEmptyView switches between the empty view and the list, sfEmptyText fills the
 * empty text, and sfRefresh drives the swipe spinner. The included tab-container binding receives
 * the same view model and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;

public class SimpleAttdClassDetailBindingImpl extends SimpleAttdClassDetailBinding implements ClickListenerAdapter.ClickCallback, RefreshListenerAdapter.RefreshCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up 13 binding slots. Slot 1, the AppBarLayout, includes
        // layout_custom_tab_container, whose binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_tab_container"},
            new int[] {8},
            new int[] {LayoutIds.layout_custom_tab_container});
        // These views are found by id and placed in slots 9 to 12 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layout_date, 9);
        sViewsWithIds.put(ViewIdConstants.tv_date, 10);
        sViewsWithIds.put(ViewIdConstants.iv_empty_image, 11);
        sViewsWithIds.put(ViewIdConstants.layout_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback4;

    // dirty flag
    private long mDirtyFlags = -1L;
    public SimpleAttdClassDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array using sIncludes and sViewsWithIds. The private
        // constructor then takes each view out by its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SimpleAttdClassDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, which matches field ids 0 to 3 handled in onFieldChange. The
        // remaining arguments are the superclass's view fields, taken from their slots.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (app.databinding.LayoutCustomTabContainerBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are reset to null once the views are mapped. setContainedBinding links the included
        // tab binding to this one.
        this.btnAllAttdendnace.setTag(null);
        this.btnClassEnd.setTag(null);
        setContainedBinding(this.includedCustomTabLayout);
        this.layoutEmptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.rvChildList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvEmptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        // The numbers given to the adapters match the case labels 2 and 3 in
        // _internalCallbackOnClick. The refresh handler does not use its id.
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback4 = new RefreshListenerAdapter(this, 1);
        // Marks all bits dirty, so the first executeBindings attaches the listeners and reads
        // every flow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all flag in the flag mapping below. Every branch mask in
                // executeBindings includes it, so after this assignment each branch runs on the
                // next pass.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well. Its pending work runs through
        // executeBindingsOn at the end of executeBindings.
        includedCustomTabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tab binding also counts, because executeBindings runs it.
        if (includedCustomTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are updating sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSfEmptyTextGetValue = null;
        boolean sfShowEmptyViewGetValueNot = false;
        com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel viewModel = mViewModel;
        boolean sfShowEmptyViewGetValueUnboxed = false;
        boolean sfRefreshGetValueUnboxed = false;
        java.lang.Boolean sfShowEmptyViewGetValue = null;
        java.lang.Boolean sfRefreshGetValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelSfShowEmptyView = null;
        kotlinx.coroutines.flow.StateFlow viewModelSfEmptyText = null;
        kotlinx.coroutines.flow.StateFlow viewModelSfRefresh = null;

        // 0x3d is 0x1 | 0x4 | 0x8 | 0x10 | 0x20, the bits that require reading from the view
        // model.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 is the sfShowEmptyView bit plus the viewModel and all bits. A new view model or
            // a full invalidation therefore rereads this flow, just as a change to the flow does.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sfShowEmptyView
                    viewModelSfShowEmptyView = viewModel.getSfShowEmptyView();
                }
                // Points local field 0 at the current flow, which is null when there is no view
                // model. Emissions from that flow then reach onFieldChange with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfShowEmptyView);


                // A null flow or a null value unboxes to false. With no view model, the empty view
                // gets false and the list gets true; a value of true gives the empty view true and
                // the list false.
                if (viewModelSfShowEmptyView != null) {
                    // read viewModel.sfShowEmptyView.getValue()
                    sfShowEmptyViewGetValue = (java.lang.Boolean) viewModelSfShowEmptyView.getValue();
                }


                // read safeUnbox(viewModel.sfShowEmptyView.getValue())
                sfShowEmptyViewGetValueUnboxed = ViewDataBinding.safeUnbox(sfShowEmptyViewGetValue);
                // read safeUnbox(!safeUnbox(viewModel.sfShowEmptyView.getValue()))
                sfShowEmptyViewGetValueNot = ViewDataBinding.safeUnbox(!sfShowEmptyViewGetValueUnboxed);
            }
            // 0x34 is the sfEmptyText bit plus the viewModel and all bits. This flow is registered
            // as local field 2.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sfEmptyText
                    viewModelSfEmptyText = viewModel.getSfEmptyText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSfEmptyText);


                // The text stays null when there is no view model or no flow, and that null is
                // what setText receives.
                if (viewModelSfEmptyText != null) {
                    // read viewModel.sfEmptyText.getValue()
                    viewModelSfEmptyTextGetValue = (java.lang.String) viewModelSfEmptyText.getValue();
                }
            }
            // 0x38 is the sfRefresh bit plus the viewModel and all bits, registered as field 3. A
            // null value unboxes to false, so setRefreshing then receives false.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sfRefresh
                    viewModelSfRefresh = viewModel.getSfRefresh();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSfRefresh);


                if (viewModelSfRefresh != null) {
                    // read viewModel.sfRefresh.getValue()
                    sfRefreshGetValue = (java.lang.Boolean) viewModelSfRefresh.getValue();
                }


                // read safeUnbox(viewModel.sfRefresh.getValue())
                sfRefreshGetValueUnboxed = ViewDataBinding.safeUnbox(sfRefreshGetValue);
            }
        }
        // Listeners are attached only on a full invalidation, once from the constructor and again
        // on each invalidateAll. A new view model does not reattach them, because the handlers
        // read mViewModel at the moment of the event.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAllAttdendnace.setOnClickListener(mCallback3);
            this.btnClassEnd.setOnClickListener(mCallback2);
            this.swipeRefresh.setOnRefreshListener(mCallback4);
        }
        // 0x30 means the view model changed or a full invalidation occurred. Either way, the
        // included tab layout receives the current view model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includedCustomTabLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The empty view and the list always receive opposite values, so exactly one of the
            // two is given true.
            BindingsKt.setVisibleIf(this.layoutEmptyView, sfShowEmptyViewGetValueUnboxed);
            BindingsKt.setVisibleIf(this.rvChildList, sfShowEmptyViewGetValueNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.swipeRefresh.setRefreshing(sfRefreshGetValueUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyText, viewModelSfEmptyTextGetValue);
        }
        // Runs the included binding's pending bindings after this binding's own updates.
        executeBindingsOn(includedCustomTabLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 3 comes from mCallback3 on btnAllAttdendnace and calls updateInTime. Case 2 comes
        // from mCallback2 on btnClassEnd and calls updateOutTime. A click made before a view model
        // is set does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateInTime();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateOutTime();
                }
                break;
            }
        }
    }
    /**
     * Triggered by mCallback4, the only refresh listener here, so sourceId is not examined. A
     * pull-to-refresh with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel
        com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.getChildrenList();
        }
    }
    /** flag mapping
        flag 0 (0x1L): viewModel.sfShowEmptyView
        flag 1 (0x2L): includedCustomTabLayout
        flag 2 (0x4L): viewModel.sfEmptyText
        flag 3 (0x8L): viewModel.sfRefresh
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/

    /**
     * Sets a binding variable by its id.
     *
     * @return   True if the variable is used by this binding. False otherwise.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, and it is routed to setViewModel. Any other id leaves
        // the binding unchanged and returns false. A value of the wrong type for id 20 throws
        // ClassCastException.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel ViewModel) {
        // Sets bit 0x10, which every read mask in executeBindings includes. The next pass
        // therefore rereads and re-registers all three flows against the new model.
        // notifyPropertyChanged uses the same id 20 that setVariable accepts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner, so its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedCustomTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used at registration: 0, 2 and 3 are the StateFlows from
        // executeBindings, and 1 is the included binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSfShowEmptyView((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeIncludedCustomTabLayout((app.databinding.LayoutCustomTabContainerBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSfEmptyText((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSfRefresh((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSfShowEmptyView(kotlinx.coroutines.flow.StateFlow ViewModelSfShowEmptyView, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, and returning true reports the
        // change to ViewDataBinding.
        if (fieldId == 0) {
            synchronized(this) {
            mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedCustomTabLayout(app.databinding.LayoutCustomTabContainerBinding IncludedCustomTabLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
            mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfEmptyText(kotlinx.coroutines.flow.StateFlow ViewModelSfEmptyText, int fieldId) {
        // Sets bit 0x4, which executeBindings tests with mask 0x34 to reread the empty text.
        if (fieldId == 0) {
            synchronized(this) {
            mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfRefresh(kotlinx.coroutines.flow.StateFlow ViewModelSfRefresh, int fieldId) {
        // Sets bit 0x8, which executeBindings tests with mask 0x38 to update the refresh spinner.
        if (fieldId == 0) {
            synchronized(this) {
            mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
