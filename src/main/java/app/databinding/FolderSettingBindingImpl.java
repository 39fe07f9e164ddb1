/*
 * Binds a folder settings screen to a FolderSettingViewModel. Six LiveData values from the view
 * model set the text, visibility, enabled and checked state of the views. Clicks, a swipe refresh
 * and edits of edtFolderName flow back into the view model. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll and the change handlers reached through
 * onFieldChange. executeBindings later takes and clears those bits and refreshes only the views
 * whose masks match. Listeners are attached only on a pass carrying the 0x80 bit, which the
 * constructor sets, so the first pass both wires them and reads every value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;

/**
 * Serves as its own click and refresh callback target: the adapters built in the constructor hold
 * this object plus an id, and those ids match the cases of _internalCallbackOnClick and
 * _internalCallbackOnRefresh.
 */
public class FolderSettingBindingImpl extends FolderSettingBinding implements ClickListenerAdapter.ClickCallback, RefreshListenerAdapter.RefreshCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered here; the toolbar found at slot 13 is wrapped with
        // IncludedToolbarBinding.bind in the constructor instead.
        includes = null;
        // Views located by id go into binding slots 13 to 26, while mapBindings fills the
        // remaining slots 0 to 12 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgFolderListOrderInfo, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvFolderListOrderDesc, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerViewFolder, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_bottom_button, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.view_shadow, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_bottom_sheet, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_start_guideline, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_end_guideline, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvFolderNameTitle, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.folderInputFrame, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvFolderOptionTitle, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.rgFolderHidden, 25);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvFolderStatus, 26);
    }
    // Two-way binding: edtFolderName text -> viewModel.txtFolderName
    private androidx.databinding.InverseBindingListener edtFolderNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when edtFolderName's text changes, as the inverse listener given to setTextWatcher,
        // and copies the text into viewModel.txtFolderName; nothing is written when no view model
        // is bound or its txtFolderName is null.
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFolderName);
            // Reads the outer field at call time, so a view model swapped in by setViewModel
            // receives later edits without the watcher being re-registered.
            com.dradalia.talsaro.folder.setting.FolderSettingViewModel viewModel = FolderSettingBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTxtFolderName = viewModel.getTxtFolderName();
                if (viewModelTxtFolderName != null) {
                    // Because slot 0 observes this LiveData, setting it marks bit 0x1 through
                    // onFolderNameChanged, and the next pass writes the value back into
                    // edtFolderName.
                    viewModelTxtFolderName.setValue(textString);
                }
            }
        }
    };
    /**
     * Root view taken from slot 0; it is not among the views handed to the parent constructor, so
     * it is kept here.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Listener objects built once in the constructor and attached in the 0x80 pass of
     * executeBindings; each numeric suffix equals the id passed to its adapter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 27-slot array (indices 0 to 26) from the layout tags plus
     * sViewsWithIds, then the private constructor casts the slots into fields.
     */
    public FolderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, sViewsWithIds));
    }
    private FolderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange and updateLiveDataRegistration. The toolbar slot becomes null when that
        // view is absent rather than being passed to bind.
        super(bindingComponent, root, 6
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , bindings[13] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[13]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RadioGroup) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[18]
            );
        // Clears the layout tags on the views from slots 0 to 12 now that each is held in a field.
        this.SwipeRefresh.setTag(null);
        this.addFolderButton.setTag(null);
        this.addFolderTitle.setTag(null);
        this.btnAddFolder.setTag(null);
        this.btnEditFolder.setTag(null);
        this.edtFolderName.setTag(null);
        this.layoutDeleteFolder.setTag(null);
        this.layoutEditFolder.setTag(null);
        this.layoutRoot.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rdFolderOpen.setTag(null);
        this.rdFolderPrivate.setTag(null);
        this.tvChangeOrderInfo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Ids 1 to 7 are the sourceId values later switched on: 2 to 7 in
        // _internalCallbackOnClick, 1 in _internalCallbackOnRefresh.
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback1 = new RefreshListenerAdapter(this, 1);
        mCallback6 = new ClickListenerAdapter(this, 6);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback7 = new ClickListenerAdapter(this, 7);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback4 = new ClickListenerAdapter(this, 4);
        // Sets bit 0x80 and requests the first pass; 0x80 lies in every view-update mask of
        // executeBindings, so that pass reads all six values and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 alone, which loses nothing because 0x80 is part of each
     * view-update mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, whether it came from invalidateAll, setViewModel or a LiveData
     * change, and false once executeBindings has cleared the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 20 is the view model; any other id returns false and its value is ignored. A
     * value of the wrong type for id 20 fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.folder.setting.FolderSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 0x40. That bit lies in masks 0xc1, 0xc2, 0xc4, 0xc8,
     * 0xd0 and 0xe2, so the next pass re-reads and re-registers all six LiveData from the new
     * model. Listeners, tied to 0x80, are not re-attached.
     */
    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.folder.setting.FolderSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 20 that setVariable maps to the view model.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change by slot: localFieldId is the index given to
     * updateLiveDataRegistration (0 name, 1 edit state, 2 enable, 3 option, 4 list empty, 5 max
     * count). Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFolderNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onStateEditButtonChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onEnableButtonChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFolderOptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFolderEmptyChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFolderMaxCountChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only for fieldId 0; any other fieldId leaves the flags
     * untouched and returns false. The handlers below follow the same rule with bits 0x2 to 0x20.
     */
    private boolean onFolderNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxtFolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in masks 0xc2 and 0xe2, so an edit-state change refreshes the title,
     * btnEditFolder and btnAddFolder.
     */
    private boolean onStateEditButtonChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateEditButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Of the view updates, bit 0x4 reaches only mask 0xc4, the enabled state of addFolderButton.
     */
    private boolean onEnableButtonChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches mask 0xc8, which rechecks the two radio buttons.
     */
    private boolean onFolderOptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFolderOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches mask 0xd0, the visibility of tvChangeOrderInfo.
     */
    private boolean onFolderEmptyChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFolderListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches mask 0xe2, the visibility of btnAddFolder.
     */
    private boolean onFolderMaxCountChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMaxCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests the snapshot against a mask of its own LiveData bit plus 0x40 (new view
     * model) and 0x80 (full refresh). Example: after only onFolderOptionChanged, dirtyFlags is
     * 0x8. Then 0x8 & 0xc8 is non-zero, so the radio buttons update, while 0x8 & 0xc1 is zero, so
     * the name field is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsMaxCountGetValue = false;
        java.lang.String viewModelFolderOptionGetValue = null;
        java.lang.Boolean viewModelEnableButtonGetValue = null;
        com.dradalia.talsaro.folder.setting.FolderSettingViewModel viewModel = this.viewModel;
        int viewModelIsFolderListEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelStateEditButtonIsTrueStringEdit_folderStringAdd_folder = null;
        java.lang.Boolean viewModelIsMaxCountGetValue1 = null;
        java.lang.Boolean viewModelIsFolderListEmptyGetValue = null;
        java.lang.String viewModelTxtFolderNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFolderListEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStateEditButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTxtFolderName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableButton = null;
        java.lang.Boolean viewModelStateEditButtonGetValue = null;
        boolean stateEditButtonBoolean = false;
        boolean viewModelEnableButtonBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFolderOption = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMaxCount = null;
        boolean viewModelFolderOptionEqualsPrivate_folder = false;
        boolean viewModelFolderOptionEqualsOpen_folder = false;

        // 0xff covers bits 0 to 7; the bits above it are set only inside this method, on the local
        // copy.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.txtFolderName
                    viewModelTxtFolderName = null;
                if (viewModel != null) {
                    // read viewModel.txtFolderName
                    viewModelTxtFolderName = viewModel.getTxtFolderName();
                }
                // Points slot 0 at the current LiveData, or at none when the view model or its
                // LiveData is null, so later changes of this object reach onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelTxtFolderName);


                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModelTxtFolderName != null) {
                            // read viewModel.txtFolderName.getValue()
                            viewModelTxtFolderNameGetValue = viewModelTxtFolderName.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.stateEditButton
                    viewModelStateEditButton = null;
                if (viewModel != null) {
                    // read viewModel.stateEditButton
                    viewModelStateEditButton = viewModel.getStateEditButton();
                }
                updateLiveDataRegistration(1, viewModelStateEditButton);


                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModelStateEditButton != null) {
                            // read viewModel.stateEditButton.getValue()
                            viewModelStateEditButtonGetValue = viewModelStateEditButton.getValue();
                        }


                        // read viewModel.stateEditButton.getValue()
                        stateEditButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateEditButtonGetValue);
                    // Records the edit-state result in local bits 0x800 (true) or 0x400 (false);
                    // these live only in the local copy and are not written back to mDirtyFlags.
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(stateEditButtonBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.stateEditButton.getValue() ? edit_folder : add_folder
                        viewModelStateEditButtonIsTrueStringEdit_folderStringAdd_folder = ((stateEditButtonBoolean) ? (addFolderTitle.getResources().getString(com.dradalia.talsaro.StringResourceIds.edit_folder)) : (addFolderTitle.getResources().getString(com.dradalia.talsaro.StringResourceIds.add_folder)));
                }
            }
            // With no view model or a null value, safeUnbox yields false, so addFolderButton ends
            // up disabled.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.enableButton
                    viewModelEnableButton = null;
                if (viewModel != null) {
                    // read viewModel.enableButton
                    viewModelEnableButton = viewModel.getEnableButton();
                }
                updateLiveDataRegistration(2, viewModelEnableButton);


                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModelEnableButton != null) {
                            // read viewModel.enableButton.getValue()
                            viewModelEnableButtonGetValue = viewModelEnableButton.getValue();
                        }


                        // read viewModel.enableButton.getValue()
                        viewModelEnableButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableButtonGetValue);
                }
            }
            // Compares against the same literal strings that click ids 5 and 6 store. A null or
            // any other value leaves both results false, so both radio buttons become unchecked.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.folderOption
                    viewModelFolderOption = null;
                if (viewModel != null) {
                    // read viewModel.folderOption
                    viewModelFolderOption = viewModel.getFolderOption();
                }
                updateLiveDataRegistration(3, viewModelFolderOption);


                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModelFolderOption != null) {
                            // read viewModel.folderOption.getValue()
                            viewModelFolderOptionGetValue = viewModelFolderOption.getValue();
                        }


                        // read ("private_folder".equals(viewModel.folderOption.getValue()))
                        viewModelFolderOptionEqualsPrivate_folder = ("private_folder".equals(viewModelFolderOptionGetValue));
                        // read ("open_folder".equals(viewModel.folderOption.getValue()))
                        viewModelFolderOptionEqualsOpen_folder = ("open_folder".equals(viewModelFolderOptionGetValue));
                }
            }
            // A null or false list-empty value shows tvChangeOrderInfo; only true hides it with
            // GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.isFolderListEmpty
                    viewModelIsFolderListEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isFolderListEmpty
                    viewModelIsFolderListEmpty = viewModel.isFolderListEmpty();
                }
                updateLiveDataRegistration(4, viewModelIsFolderListEmpty);


                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModelIsFolderListEmpty != null) {
                            // read viewModel.isFolderListEmpty.getValue()
                            viewModelIsFolderListEmptyGetValue = viewModelIsFolderListEmpty.getValue();
                        }


                        // read viewModel.isFolderListEmpty.getValue()
                        viewModelIsFolderListEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFolderListEmptyGetValue);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelIsFolderListEmptyGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.isFolderListEmpty.getValue() ? View.GONE : View.VISIBLE
                        viewModelIsFolderListEmptyViewGONEViewVISIBLE = ((viewModelIsFolderListEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Mask 0xe2 includes bit 0x2 as well as 0x20 because btnAddFolder's visibility depends
            // on both isMaxCount and stateEditButton.
            if ((dirtyFlags & 0xe2L) != 0) {

                    // read viewModel.isMaxCount
                    viewModelIsMaxCount = null;
                if (viewModel != null) {
                    // read viewModel.isMaxCount
                    viewModelIsMaxCount = viewModel.isMaxCount();
                }
                updateLiveDataRegistration(5, viewModelIsMaxCount);


                if ((dirtyFlags & 0xe2L) != 0) {
                        if (viewModelIsMaxCount != null) {
                            // read viewModel.isMaxCount.getValue()
                            viewModelIsMaxCountGetValue1 = viewModelIsMaxCount.getValue();
                        }


                        // read viewModel.isMaxCount.getValue()
                        viewModelIsMaxCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaxCountGetValue1);
                    // Setting 0x200 here is what lets the stateEditButton read below run, so that
                    // read happens only when isMaxCount is true.
                    if((dirtyFlags & 0xe2L) != 0) {
                        if(viewModelIsMaxCountGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
            }
        }
        // Holds the negated edit state used for btnAddFolder; it stays false unless the 0x200
        // block runs.
        boolean stateEditButtonBooleanBtnAddFolderViewVISIBLEViewGONE = false;
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel.stateEditButton
                if (viewModel != null) {
                    // Reads stateEditButton again because the 0xc2 block is skipped when only bit
                    // 0x20 is set, leaving the earlier locals empty.
                    viewModelStateEditButton = viewModel.getStateEditButton();
                }
                // Registering slot 1 here keeps edit-state changes observed in passes where the
                // 0xc2 block did not run.
                updateLiveDataRegistration(1, viewModelStateEditButton);

                if (viewModelStateEditButton != null) {
                    // read viewModel.stateEditButton.getValue()
                    viewModelStateEditButtonGetValue = viewModelStateEditButton.getValue();
                }
                stateEditButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateEditButtonGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(stateEditButtonBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read !(viewModel.stateEditButton.getValue())
                stateEditButtonBooleanBtnAddFolderViewVISIBLEViewGONE = !(stateEditButtonBoolean);
        }

        boolean viewModelIsMaxCountStateEditButtonBoolean = false;
        // Worked cases: isMaxCount true with stateEditButton false gives true; isMaxCount true
        // with stateEditButton true gives false; isMaxCount false or null gives false without
        // reading stateEditButton.
        if ((dirtyFlags & 0xe2L) != 0) {

                // read viewModel.isMaxCount.getValue() ? !(viewModel.stateEditButton.getValue()) : false
                viewModelIsMaxCountStateEditButtonBoolean = ((viewModelIsMaxCountGetValue) ? (stateEditButtonBooleanBtnAddFolderViewVISIBLEViewGONE) : (false));
        }
        // Wired only on a full refresh; the callbacks read this.viewModel when fired, so swapping
        // the view model needs no re-wiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.SwipeRefresh.setOnRefreshListener(mCallback1);
            this.addFolderButton.setOnClickListener(mCallback7);
            this.btnAddFolder.setOnClickListener(mCallback2);
            // Only the inverse hook is supplied, as edtFolderNameWatcher, so typed text reaches
            // viewModel.txtFolderName; the before, on and after text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFolderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFolderNameWatcher);
            this.layoutDeleteFolder.setOnClickListener(mCallback4);
            this.layoutEditFolder.setOnClickListener(mCallback3);
            this.rdFolderOpen.setOnClickListener(mCallback5);
            this.rdFolderPrivate.setOnClickListener(mCallback6);
        }
        // Enabled state follows enableButton, with null counting as false.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.addFolderButton.setEnabled(viewModelEnableButtonBoolean);
        }
        // The title switches between the edit_folder and add_folder strings, and the unboxed
        // stateEditButton is passed to setVisibleIf for btnEditFolder.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addFolderTitle, viewModelStateEditButtonIsTrueStringEdit_folderStringAdd_folder);
            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.btnEditFolder, stateEditButtonBoolean);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            // btnAddFolder receives true only when isMaxCount is true and stateEditButton is
            // false.
            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.btnAddFolder, viewModelIsMaxCountStateEditButtonBoolean);
        }
        // Runs on a name, view-model or full refresh; a null txtFolderName value is passed through
        // as it is.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFolderName, viewModelTxtFolderNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // At most one radio button gets true, since folderOption cannot equal both strings.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdFolderOpen, viewModelFolderOptionEqualsOpen_folder);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdFolderPrivate, viewModelFolderOptionEqualsPrivate_folder);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvChangeOrderInfo.setVisibility(viewModelIsFolderListEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * Dispatches by adapter id. Ids 5 and 6 set folderOption to "open_folder" or "private_folder",
     * 2 and 3 open the two bottom sheets, 4 deletes, and 7 edits or adds. Each case does nothing
     * while no view model is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        com.dradalia.talsaro.folder.setting.FolderSettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        java.lang.Boolean viewModelStateEditButtonGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull6 = false;
        // viewModel.stateEditButton != null
        boolean viewModelStateEditButtonJavaLangObjectNull = false;
        // viewModel.stateEditButton
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStateEditButton = null;


        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {
                    // viewModel.setFolderOption("open_folder")
                    viewModel.setFolderOption("open_folder");
                    }
                }
                break;
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull6) {
                    // viewModel.setFolderOption("private_folder")
                    viewModel.setFolderOption("private_folder");
                    }
                }
                break;
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull5) {
                    // viewModel.showFolderSettingBottomSheet()
                    viewModel.showFolderSettingBottomSheet();
                    }
                }
                break;
            // addFolderButton's action calls editFolder when stateEditButton holds true and
            // addFolder when it holds false; nothing runs if the LiveData itself is null.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    // viewModel.stateEditButton
                    viewModelStateEditButton = viewModel.getStateEditButton();

                    // viewModel.stateEditButton != null
                    viewModelStateEditButtonJavaLangObjectNull = (viewModelStateEditButton) != (null);
                    // viewModel.stateEditButton != null
                    if (viewModelStateEditButtonJavaLangObjectNull) {

                        // viewModel.stateEditButton.getValue()
                        viewModelStateEditButtonGetValue = viewModelStateEditButton.getValue();

                        // viewModel.stateEditButton.getValue() ? viewModel.editFolder() : viewModel.addFolder()
                        if (viewModelStateEditButtonGetValue) {
                            viewModel.editFolder();
                        }
                        else {
                            viewModel.addFolder();
                        }
                    }
                }
                }
                break;
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull3) {
                    // viewModel.showFolderSettingEditBottomSheet()
                    viewModel.showFolderSettingEditBottomSheet();
                    }
                }
                break;
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull4) {
                    // viewModel.deleteFolder()
                    viewModel.deleteFolder();
                    }
                }
                break;
        }
    }
    /**
     * Reached through the refresh adapter built with id 1. The id is not inspected, and refresh is
     * called only when a view model is bound.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        com.dradalia.talsaro.folder.setting.FolderSettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {
            // viewModel.refresh()
            viewModel.refresh();
            }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * the first pass. Reads and writes after that in this class happen under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtFolderName
        flag 1 (0x2L): viewModel.stateEditButton
        flag 2 (0x4L): viewModel.enableButton
        flag 3 (0x8L): viewModel.folderOption
        flag 4 (0x10L): viewModel.isFolderListEmpty
        flag 5 (0x20L): viewModel.isMaxCount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null (set by invalidateAll)
        flag 8 (0x100L): viewModel.isMaxCount.getValue() is false
        flag 9 (0x200L): viewModel.isMaxCount.getValue() is true
        flag 10 (0x400L): viewModel.stateEditButton.getValue() is false
        flag 11 (0x800L): viewModel.stateEditButton.getValue() is true
        flag 12 (0x1000L): viewModel.isFolderListEmpty.getValue() is false
        flag 13 (0x2000L): viewModel.isFolderListEmpty.getValue() is true
    flag mapping end*/
}
