/*
 * Connects the center unique key screen to a CenterUniqueKeyViewModel. It observes four
 * MutableStateFlow properties (key text, hiding flag, registered flag, confirm-enabled flag) and
 * pushes their values into the text, visibility and enabled state of the views. Every flow change,
 * view model swap or full invalidation sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the view groups whose mask
 * overlaps them. Typing in edtUniqueKey flows back through uniqueKeyWatcher into the key flow, and
 * the confirm and delete buttons reach the view model through ClickListenerAdapter callbacks; the
 * constructor builds both listeners before calling invalidateAll, whose full pass attaches them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.databinding.callback.ClickListenerAdapter;

/**
 * View fields such as btnConfirm and the viewModel field are declared in
 * ActivityCenterUniqueKeyBinding and filled by the super constructor; implementing ClickCallback
 * lets the two ClickListenerAdapter instances route clicks back into _internalCallbackOnClick.
 */
public class CenterUniqueKeyBinding extends ActivityCenterUniqueKeyBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Stays null because no included layout is resolved through mapBindings here; the toolbar
     * found at slot 9 is bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * so mapBindings can place them at slots 9 through 15, above the slots 0 through 8 used by the
     * views this class updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.included_toolbar, /*R.id.included_toolbar*/9);
        sViewsWithIds.put(ViewIdConstants.scroll_view, /*R.id.scroll_view*/10);
        sViewsWithIds.put(ViewIdConstants.layout_uniqueKey_top, /*R.id.layout_uniqueKey_top*/11);
        sViewsWithIds.put(ViewIdConstants.contentStartGuideLine, /*R.id.contentStartGuideLine*/12);
        sViewsWithIds.put(ViewIdConstants.contentEndGuideLine, /*R.id.contentEndGuideLine*/13);
        sViewsWithIds.put(ViewIdConstants.uniqueKeyInputLabel, /*R.id.uniqueKeyInputLabel*/14);
        sViewsWithIds.put(ViewIdConstants.layoutUniqueKeyInput, /*R.id.layoutUniqueKeyInput*/15);
    }
    // View Listener Adapters
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    /**
     * Both click listeners are built once in the constructor and attached only during a full
     * invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    // InverseBindingListeners

    @NonNull
    private InverseBindingListener uniqueKeyWatcher = new InverseBindingListener() {
        // Runs when edtUniqueKey's text changes, once the watcher is attached in executeBindings,
        // and copies the current text into the view model's key flow. It does nothing if the view
        // model or its flow is null. A changed value makes the flow emit, which comes back through
        // onFieldChange case 0 and refreshes both key views.
        @Override
        public void onChange() {
            // In edtUniqueKey
            String data = TextViewBindingAdapter.getTextString(edtUniqueKey);
            // viewModel != null
            com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel vm = viewModel;
            if(vm != null) {
                // viewModel.getTxtUniqueKey
                MutableStateFlow<String> txtUniqueKey = vm.getTxtUniqueKey();
                if (txtUniqueKey != null) {
                    txtUniqueKey.setValue(data);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * pass runs. The bit meanings are listed in the flag mapping at the end of the class.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 16-slot array, indices 0 to 15, which the private
     * constructor then unpacks by slot number.
     */
    public CenterUniqueKeyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CenterUniqueKeyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching local ids 0 to 3 handled in
        // onFieldChange. Slot 9 may be null, in which case the toolbar binding passed up is null.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.dradalia.talsaro.widget.CancelAvailableEditText) bindings[6]
            , bindings[9] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dradalia.talsaro.util.ScrollableTextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings used to locate the bound views, so the views no longer carry
        // binding markers.
        this.btnConfirm.setTag(null);
        this.btnDelete.setTag(null);
        this.centerUniqueKeyDesc.setTag(null);
        this.centerUniqueKeyGuide.setTag(null);
        this.centerUniqueKeyTitle.setTag(null);
        this.edtUniqueKey.setTag(null);
        this.layoutUniqueKeyBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtUniqueKey.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListenerAdapter(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on; changing one
        // means changing the matching case.
        deleteClickListener = new ClickListenerAdapter(this, 2);
        // Schedules the first full pass, which reads the view model, registers the flows and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 lies inside each of the masks 0x31, 0x32,
                // 0x34 and 0x38 checked in executeBindings, so this single bit refreshes every
                // view group.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied; executeBindings resets the
            // field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 20, the viewModel, is accepted. Any other id returns false so the
        // caller knows nothing was set, and a value of another type would throw ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((CenterUniqueKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel ViewModel) {
        // Bit 0x10 appears in all four section masks, so every section re-reads the new view
        // model's flows and registers them in place of the old ones; a null view model leaves
        // every flow null.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Tells property observers of this binding that variable 20 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each flow was registered under in executeBindings; ids outside 0
        // to 3 are ignored and report no change.
        switch (localFieldId) {
            case 0 :
                return onTxtUniqueKeyChanged((MutableStateFlow) object, fieldId);
            case 1 :
                return onHidingLayoutChanged((MutableStateFlow) object, fieldId);
            case 2 :
                return onRegisteredChanged((MutableStateFlow) object, fieldId);
            case 3 :
                return onConfirmEnabledChanged((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole observable changed
    private boolean onTxtUniqueKeyChanged(MutableStateFlow<String> ViewModelTxtUniqueKey, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the bit. Returning true tells the base class
        // a rebind is needed, while false leaves the binding untouched. The other three handlers
        // follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHidingLayoutChanged(MutableStateFlow<Boolean> ViewModelHidingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRegisteredChanged(MutableStateFlow<Boolean> ViewModelRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmEnabledChanged(MutableStateFlow<Boolean> ViewModelConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while views are updated
        // sets a fresh bit and leads to another pass instead of being wiped. Example: only the
        // registered flow changed, so the flags are 0x4; 0x4 & 0x34 is nonzero and the registered
        // section runs, while the masks 0x31, 0x32 and 0x38 all give zero and those sections are
        // skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ViewModelTxtUniqueKeyGet = null;
        boolean boolean_registered = false;
        boolean ViewModelConfirmEnabledGetValueBoolean = false;
        java.lang.String ViewModelTxtUniqueKeyGetValue = null;
        int layoutUniqueKeyBottomViewVISIBLERegisteredView8 = 0;
        int boolean_registered_layoutUniqueKeyBottomViewVISIBLERegisteredView8rootLayoutViewGONENullViewGONEViewVISIBLE = 0;
        int rootLayoutViewGONENullViewGONEViewVISIBLE = 0;
        java.lang.Boolean Registered = null;
        java.lang.Boolean HidingLayout = null;
        java.lang.Boolean ViewModelConfirmEnabledGetValue = null;
        com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelTxtUniqueKey = null;
        java.lang.String CenterUniqueKeyDescViewResourcesGetStringRegisteredViewCenterUniqueKeyDescViewResourcesGetStringEnterViewNullViewResourcesGetStringRegisteredViewCenterUniqueKeyDescViewResourcesGetStringEnterView = null;
        java.lang.String CenterUniqueKeyTitleViewResourcesGetStringRegisteredViewCenterUniqueKeyTitleViewResourcesGetStringEnterViewNullViewResourcesGetStringRegisteredViewCenterUniqueKeyTitleViewResourcesGetStringEnterView = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelHidingLayout = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelRegistered = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelConfirmEnabled = null;

        // Key text section. With a null view model or null flow the value stays null, and both key
        // views get null text.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTxtUniqueKey
                    ViewModelTxtUniqueKey = viewModel.getTxtUniqueKey();
                }
                // Registers the current flow under local id 0 so its later emissions reach
                // onFieldChange case 0. Repeating this on each view model change keeps observation
                // on the current flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelTxtUniqueKey);

                if (ViewModelTxtUniqueKey != null) {
                    // read viewModel.getTxtUniqueKey.getValue()
                    ViewModelTxtUniqueKeyGetValue = ViewModelTxtUniqueKey.getValue();
                }

                // edtUniqueKey and txtUniqueKey both receive this same value.
                ViewModelTxtUniqueKeyGet = ViewModelTxtUniqueKeyGetValue;
            }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHidingLayout
                    ViewModelHidingLayout = viewModel.isHidingLayout();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelHidingLayout);

                if (ViewModelHidingLayout != null) {
                    // read viewModel.isHidingLayout.getValue()
                    HidingLayout = ViewModelHidingLayout.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing flow or value keeps
                // rootLayout visible.
                boolean isHidingLayoutViewModelHidingLayoutGetValueGet = androidx.databinding.ViewDataBinding.safeUnbox(HidingLayout);
            if((dirtyFlags & 0x32L) != 0) {
                if(isHidingLayoutViewModelHidingLayoutGetValueGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // hidingLayout ? View.GONE : View.VISIBLE
                int isHidingLayoutViewModelHidingLayoutGetValueGetViewGONEView0 = isHidingLayoutViewModelHidingLayoutGetValueGet ? android.view.View.GONE : android.view.View.VISIBLE;

                // hidingLayout true gives GONE for rootLayout; the value is applied at the end of
                // the pass.
                rootLayoutViewGONENullViewGONEViewVISIBLE = isHidingLayoutViewModelHidingLayoutGetValueGetViewGONEView0;
            }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRegistered
                    ViewModelRegistered = viewModel.isRegistered();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelRegistered);

                if (ViewModelRegistered != null) {
                    // read viewModel.isRegistered.getValue()
                    Registered = ViewModelRegistered.getValue();
                }

                // A null registered value also counts as false, which selects the entry texts and
                // shows the entry controls.
                boolean isRegisteredViewModelRegisteredGetValueGet = androidx.databinding.ViewDataBinding.safeUnbox(Registered);
            if((dirtyFlags & 0x34L) != 0) {
                if(isRegisteredViewModelRegisteredGetValueGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // registered ? View.GONE : View.VISIBLE
                layoutUniqueKeyBottomViewVISIBLERegisteredView8 = isRegisteredViewModelRegisteredGetValueGet ? android.view.View.GONE : android.view.View.VISIBLE;
                // registered ? View.VISIBLE : View.GONE
                int isRegisteredViewModelRegisteredGetValueGetViewGONEViewVISIBLE = isRegisteredViewModelRegisteredGetValueGet ? android.view.View.VISIBLE : android.view.View.GONE;

                // When registered is true, the confirm button, guide text and bottom layout are
                // GONE while the delete button and read-only key label are VISIBLE. False gives
                // the reverse, so the entry controls and the registered views are never shown
                // together.
                boolean_registered_layoutUniqueKeyBottomViewVISIBLERegisteredView8rootLayoutViewGONENullViewGONEViewVISIBLE = isRegisteredViewModelRegisteredGetValueGetViewGONEViewVISIBLE;

                boolean_registered = isRegisteredViewModelRegisteredGetValueGet;
                // Picks the description string for the registered state or the entry state, read
                // from centerUniqueKeyDesc's resources.
                if(boolean_registered) {
                        // read centerUniqueKeyDesc.context.resources.getString(R.string.registered_unique_key_content)
                        CenterUniqueKeyDescViewResourcesGetStringRegisteredViewCenterUniqueKeyDescViewResourcesGetStringEnterViewNullViewResourcesGetStringRegisteredViewCenterUniqueKeyDescViewResourcesGetStringEnterView = centerUniqueKeyDesc.getResources().getString(com.dradalia.talsaro.StringResourceIds.registered_unique_key_content);
                }
                else {
                        // read centerUniqueKeyDesc.context.resources.getString(R.string.enter_unique_key_content)
                        CenterUniqueKeyDescViewResourcesGetStringRegisteredViewCenterUniqueKeyDescViewResourcesGetStringEnterViewNullViewResourcesGetStringRegisteredViewCenterUniqueKeyDescViewResourcesGetStringEnterView = centerUniqueKeyDesc.getResources().getString(com.dradalia.talsaro.StringResourceIds.enter_unique_key_content);
                }

                boolean_registered = isRegisteredViewModelRegisteredGetValueGet;
                // Same choice for the title string, read through centerUniqueKeyTitle's resources.
                if(boolean_registered) {
                        // read centerUniqueKeyTitle.context.resources.getString(R.string.registered_unique_key_title)
                        CenterUniqueKeyTitleViewResourcesGetStringRegisteredViewCenterUniqueKeyTitleViewResourcesGetStringEnterViewNullViewResourcesGetStringRegisteredViewCenterUniqueKeyTitleViewResourcesGetStringEnterView = centerUniqueKeyTitle.getResources().getString(com.dradalia.talsaro.StringResourceIds.registered_unique_key_title);
                }
                else {
                        // read centerUniqueKeyTitle.context.resources.getString(R.string.enter_unique_key_title)
                        CenterUniqueKeyTitleViewResourcesGetStringRegisteredViewCenterUniqueKeyTitleViewResourcesGetStringEnterViewNullViewResourcesGetStringRegisteredViewCenterUniqueKeyTitleViewResourcesGetStringEnterView = centerUniqueKeyTitle.getResources().getString(com.dradalia.talsaro.StringResourceIds.enter_unique_key_title);
                }
            }
        // Confirm-enabled section, registered under local id 3; a null flow or value leaves the
        // button disabled through safeUnbox.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConfirmEnabled
                    ViewModelConfirmEnabled = viewModel.isConfirmEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelConfirmEnabled);

                if (ViewModelConfirmEnabled != null) {
                    // read viewModel.isConfirmEnabled.getValue()
                    ViewModelConfirmEnabledGetValue = ViewModelConfirmEnabled.getValue();
                }

                ViewModelConfirmEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelConfirmEnabledGetValue);
            }
        // The enabled state is written whenever the confirm, viewModel or full-invalidation bit is
        // set.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnConfirm.setEnabled(ViewModelConfirmEnabledGetValueBoolean);
        }
        // Runs only on a full invalidation, since the listeners do not depend on view model
        // values. The watcher is passed as the text-attribute-changed listener, with no before, on
        // or after text callbacks.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnConfirm.setOnClickListener(confirmClickListener);
            this.btnDelete.setOnClickListener(deleteClickListener);
            TextViewBindingAdapter.setTextWatcher(this.edtUniqueKey, null, null, null, uniqueKeyWatcher);
        }
        // Applies the visibility and text values chosen in the registered section; they are
        // computed only when this same 0x34 mask matched above.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnConfirm.setVisibility(layoutUniqueKeyBottomViewVISIBLERegisteredView8);
            this.btnDelete.setVisibility(boolean_registered_layoutUniqueKeyBottomViewVISIBLERegisteredView8rootLayoutViewGONENullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerUniqueKeyDesc, CenterUniqueKeyDescViewResourcesGetStringRegisteredViewCenterUniqueKeyDescViewResourcesGetStringEnterViewNullViewResourcesGetStringRegisteredViewCenterUniqueKeyDescViewResourcesGetStringEnterView);
            this.centerUniqueKeyGuide.setVisibility(layoutUniqueKeyBottomViewVISIBLERegisteredView8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerUniqueKeyTitle, CenterUniqueKeyTitleViewResourcesGetStringRegisteredViewCenterUniqueKeyTitleViewResourcesGetStringEnterViewNullViewResourcesGetStringRegisteredViewCenterUniqueKeyTitleViewResourcesGetStringEnterView);
            this.layoutUniqueKeyBottom.setVisibility(layoutUniqueKeyBottomViewVISIBLERegisteredView8);
            this.txtUniqueKey.setVisibility(boolean_registered_layoutUniqueKeyBottomViewVISIBLERegisteredView8rootLayoutViewGONENullViewGONEViewVISIBLE);
        }
        // Writes the key text into both views. Bit 0x1 brings this here after the user types too,
        // because the watcher updates the flow.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUniqueKey, ViewModelTxtUniqueKeyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUniqueKey, ViewModelTxtUniqueKeyGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Hides or shows the screen's root layout as a whole.
            this.rootLayout.setVisibility(rootLayoutViewGONENullViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the ClickListenerAdapter constructor: 1 for confirm, 2 for delete.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                CenterUniqueKeyViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the confirm click is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickBtn();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CenterUniqueKeyViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The delete click reaches onClickDelete under the same null rule as confirm.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickDelete();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.txtUniqueKey
        flag 1 (0x2L): viewModel.hidingLayout
        flag 2 (0x4L): viewModel.registered
        flag 3 (0x8L): viewModel.confirmEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
