/*
 * Connects a reader screen's views to an AttdManReaderViewModel by showing four of its state flows
 * (confirm enabled, swipe loading, partner name, reader description). It also routes
 * pull-to-refresh, confirm clicks and text edits back to the view model. Each flow is registered
 * under a local field id from 0 to 3. When one emits, onFieldChange sets its bit in mDirtyFlags
 * and executeBindings later reads the bits once and refreshes only the views they touch.
 * setViewModel sets its own bit so all flows are re-read from the new view model, and
 * invalidateAll forces a full pass that also attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;
import app.databinding.callback.TextChangedListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

public class AttdManReaderBinding extends ActivityAttdManReaderBinding implements RefreshListenerAdapter.RefreshCallback, ClickListenerAdapter.ClickCallback, TextChangedListenerAdapter.TextChangedCallback {

    /**
     * sIncludes is null, so mapBindings builds no included-layout binding itself; sViewsWithIds
     * maps view ids to slots 6–12, and the constructor wraps slot 6 with
     * IncludedToolbarBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 6);
        sViewsWithIds.put(ViewIdConstants.layout_frame, 7);
        sViewsWithIds.put(ViewIdConstants.layout_reader_none, 8);
        sViewsWithIds.put(ViewIdConstants.recycler_view, 9);
        sViewsWithIds.put(ViewIdConstants.view_shadow, 10);
        sViewsWithIds.put(ViewIdConstants.layout_bottom_sheet, 11);
        sViewsWithIds.put(ViewIdConstants.lbl_located_reader, 12);
    }
    @NonNull
    private final CoordinatorLayout rootCoordinatorLayout;
    /**
     * Reached through RefreshListenerAdapter on a pull. mViewModel is read at event time, so a
     * view model set later is used without rebuilding the listener. With no view model the pull is
     * ignored. sourceId is not read.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        AttdManReaderViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.swipeRefresh();
        }
    }
    private final SwipeRefreshLayout.OnRefreshListener swipeRefreshListener;
    /**
     * The confirm button follows the same pattern: the click goes to onClickConfirm when a view
     * model exists and is dropped otherwise.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AttdManReaderViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickConfirm();
        }
    }
    private final View.OnClickListener confirmClickListener;
    /**
     * Forwards each edit of the reader field to readerOnTextChanged with the new text only; the
     * start, before and count arguments are not read.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        AttdManReaderViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.readerOnTextChanged(callbackArg_0);
        }
    }
    private final TextViewBindingAdapter.OnTextChanged locatedReaderTextWatcher;
    // Writes the edited text back into viewModel.readerDescription
    private InverseBindingListener locatedReaderInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            MutableStateFlow<String> viewModelReaderDescription = null;
            boolean viewModelJavaLangObjectNull = false;
            AttdManReaderViewModel viewModel = mViewModel;
            String callbackArg0 = TextViewBindingAdapter.getTextString(edtLocatedReader);



            // Without a view model or its flow the edit is not stored. Storing it makes the flow
            // emit, which sets 0x8 and leads executeBindings to set the same text back on this
            // field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReaderDescription = viewModel.getReaderDescription();

                if (viewModelReaderDescription != null) {
                    viewModelReaderDescription.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 confirmEnabled, 0x2 swipeLoading,
     * 0x4 partnerName, 0x8 readerDescription, 0x10 new view model, 0x20 full rebind. The field
     * starts as all ones until invalidateAll in the constructor replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public AttdManReaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 13 slots, filling slots 0–5 from the views'
        // binding tags and slots 6–12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AttdManReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches flow ids 0–3 in onFieldChange.
        // If slot 6 is absent, the toolbar binding passed up is null.
        super(bindingComponent, root, 4
            , (CustomSwipeRefreshLayout) bindings[3]
            , (TextView) bindings[5]
            , (EditText) bindings[4]
            , (bindings[6] != null) ? IncludedToolbarBinding.bind((View) bindings[6]) : null
            , (CommonBottomSheetLinearLayout) bindings[11]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[9]
            , (View) bindings[10]
            );
        // These views were found through their binding tags; clearing the tags frees View.setTag
        // now that the binding holds direct references.
        this.SwipeRefresh.setTag(null);
        this.btnConfirm.setTag(null);
        this.edtLocatedReader.setTag(null);
        this.layoutRoot.setTag(null);
        this.lblPartnerName.setTag(null);
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        swipeRefreshListener = new RefreshListenerAdapter(this, 1);
        confirmClickListener = new ClickListenerAdapter(this, 3);
        locatedReaderTextWatcher = new TextChangedListenerAdapter(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask tested in
                // executeBindings, so one full pass covers all the other bits.
                mDirtyFlags = 0x20L;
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
        // Accepts only the id that setViewModel also passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (20 == variableId) {
            setViewModel((AttdManReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttdManReaderViewModel ViewModel) {
        // Setting 0x10 makes the next pass fetch all four flows from the new view model and move
        // their registrations off the old flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–3 are the ones passed to updateStateFlowRegistration in executeBindings; an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onConfirmEnabledChanged((MutableStateFlow<Boolean>) object, fieldId);
            case 1 :
                return onSwipeLoadingChanged((MutableStateFlow<Boolean>) object, fieldId);
            case 2 :
                return onPartnerNameChanged((MutableStateFlow<String>) object, fieldId);
            case 3 :
                return onReaderDescriptionChanged((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }

    private boolean onConfirmEnabledChanged(MutableStateFlow<Boolean> ViewModelConfirmEnabled, int fieldId) {
        // Only fieldId 0 counts as a value change, and any other id returns false and schedules
        // nothing. The three handlers below apply the same rule to their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSwipeLoadingChanged(MutableStateFlow<Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPartnerNameChanged(MutableStateFlow<String> ViewModelPartnerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onReaderDescriptionChanged(MutableStateFlow<String> ViewModelReaderDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a flow that emits while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSwipeLoading = false;
        Boolean viewModelSwipeLoadingJavaLangObjectNull = null;
        String viewModelPartnerName = null;
        AttdManReaderViewModel viewModel = mViewModel;
        boolean viewModelConfirmEnabled = false;
        Boolean viewModelConfirmEnabledJavaLangObjectNull = null;
        MutableStateFlow<Boolean> viewModelSwipeLoading1 = null;
        MutableStateFlow<String> viewModelPartnerName1 = null;
        String viewModelReaderDescription = null;
        MutableStateFlow<String> viewModelReaderDescription1 = null;
        MutableStateFlow<Boolean> viewModelConfirmEnabled1 = null;

        // 0x3f is the union of all six bits. Each inner block runs when its flow's bit, the view
        // model bit 0x10 or the full bit 0x20 is set. Example: if only partnerName emitted,
        // dirtyFlags is 0x4; 0x34 & 0x4 is nonzero while 0x31, 0x32 and 0x38 give zero, so only
        // lblPartnerName is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmEnabled
                        viewModelConfirmEnabled1 = viewModel.getConfirmEnabled();
                    }
                    // Registering a null flow (no view model) drops the earlier registration for
                    // slot 0, so the old view model's flow stops marking this binding dirty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelConfirmEnabled1);


                    if (viewModelConfirmEnabled1 != null) {
                        // read viewModel.confirmEnabled.getValue()
                        viewModelConfirmEnabledJavaLangObjectNull = viewModelConfirmEnabled1.getValue();
                    }
                    // safeUnbox turns a null value into false, so with no view model or no flow
                    // the button ends up disabled and the refresh spinner below is stopped.
                    viewModelConfirmEnabled = ViewDataBinding.safeUnbox(viewModelConfirmEnabledJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeLoading
                        viewModelSwipeLoading1 = viewModel.getSwipeLoading();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSwipeLoading1);


                    if (viewModelSwipeLoading1 != null) {
                        // read viewModel.swipeLoading.getValue()
                        viewModelSwipeLoadingJavaLangObjectNull = viewModelSwipeLoading1.getValue();
                    }
                    viewModelSwipeLoading = ViewDataBinding.safeUnbox(viewModelSwipeLoadingJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partnerName
                        viewModelPartnerName1 = viewModel.getPartnerName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPartnerName1);


                    // Without a view model partnerName stays null and the label is left empty.
                    if (viewModelPartnerName1 != null) {
                        // read viewModel.partnerName.getValue()
                        viewModelPartnerName = viewModelPartnerName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readerDescription
                        viewModelReaderDescription1 = viewModel.getReaderDescription();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelReaderDescription1);


                    if (viewModelReaderDescription1 != null) {
                        // read viewModel.readerDescription.getValue()
                        viewModelReaderDescription = viewModelReaderDescription1.getValue();
                    }
            }
        }
        // Listeners are attached only when the full-rebind bit is set, as after invalidateAll.
        // They read mViewModel when fired, so a new view model needs no reattachment. The text
        // watcher is attached before setText below, so text pushed from the view model on this
        // pass also reaches readerOnTextChanged and the inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {


            this.SwipeRefresh.setOnRefreshListener(swipeRefreshListener);
            this.btnConfirm.setOnClickListener(confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(this.edtLocatedReader, null, locatedReaderTextWatcher
                    , null, locatedReaderInverseListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.SwipeRefresh.setRefreshing(viewModelSwipeLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnConfirm.setEnabled(viewModelConfirmEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the field already shows this
            // text, so a user's own edit coming back through the flow does not reset the cursor.
            TextViewBindingAdapter.setText(this.edtLocatedReader, viewModelReaderDescription);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.lblPartnerName, viewModelPartnerName);
        }
    }
}
