/*
 * Binds a terms-agreement screen's views to a JoinConditionAgreeViewModel. Eleven Boolean
 * StateFlows drive the selected state and visibility of text and arrow views, and sixteen click
 * listeners route taps back to view-model methods. Every state change goes through one shared bit
 * set, mDirtyFlags. setViewModel, invalidateAll and the per-flow change handlers OR bits into it
 * under the object lock. executeBindings then takes and clears it, re-reads only the flows whose
 * group bits are set, and applies them to the matching views. Each ClickListenerAdapter is created
 * with a fixed id, and _internalCallbackOnClick turns that id back into one view-model call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.extension.bindings.BindingsKt;

/**
 * Implements the abstract ConditionTermsAgreeBinding for this layout and serves as the
 * ClickCallback target for all sixteen adapters created in the constructor.
 */
public class JoinConditionAgreeBindingImpl extends ConditionTermsAgreeBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only view_divider is registered by id: it has no binding expression, and mapBindings
        // stores it at bindings[18].
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 18 is the last slot of the 19-element array, so it is passed as the final argument
        // to the super constructor.
        sViewsWithIds.put(com.dradalia.talsaro.R.id.view_divider, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener privacyDescriptionClick;
    /**
     * Each listener field holds an adapter whose id selects one branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener locationDescriptionClick;
    private final android.view.View.OnClickListener marketingDescriptionClick;
    private final android.view.View.OnClickListener personalDescriptionClick;
    private final android.view.View.OnClickListener serviceDescriptionClick;
    private final android.view.View.OnClickListener locationArrowClick;
    private final android.view.View.OnClickListener serviceArrowClick;
    private final android.view.View.OnClickListener marketingArrowClick;
    private final android.view.View.OnClickListener privacyArrowClick;
    private final android.view.View.OnClickListener importantDescriptionClick;
    private final android.view.View.OnClickListener allAgreeClick;
    private final android.view.View.OnClickListener privacy3rdDescriptionClick;
    private final android.view.View.OnClickListener importantArrowClick;
    private final android.view.View.OnClickListener personalArrowClick;
    private final android.view.View.OnClickListener privacy3rdArrowClick;
    private final android.view.View.OnClickListener ageDescriptionClick;

    public JoinConditionAgreeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the size of the bindings array, covering indices 0 (the root layout) through 18
        // (the divider).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private JoinConditionAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots (0 to 10) that executeBindings registers
        // StateFlows in and onFieldChange switches on.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags removes the layout-binding markers from these views once they have
        // been mapped.
        this.ivImportantArrow.setTag(null);
        this.ivLocationArrow.setTag(null);
        this.ivMarketingArrow.setTag(null);
        this.ivPersonalArrow.setTag(null);
        this.ivPrivacy3rdArrow.setTag(null);
        this.ivPrivacyArrow.setTag(null);
        this.ivServiceArrow.setTag(null);
        // bindings[0] is the layout root; it is kept here rather than in the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAgeDescription.setTag(null);
        this.tvAllClick.setTag(null);
        this.tvImportantDescription.setTag(null);
        this.tvLocationDescription.setTag(null);
        this.tvMarketingDescription.setTag(null);
        this.tvMarketingDetailDescription.setTag(null);
        this.tvPersonalDescription.setTag(null);
        this.tvPrivacy3rdDescription.setTag(null);
        this.tvPrivacyDescription.setTag(null);
        this.tvServiceDescription.setTag(null);
        // Tags the root view with this binding so it can be found from the view again.
        setRootTag(root);
        // listeners
        privacyDescriptionClick = new app.databinding.callback.ClickListenerAdapter(this, 11);
        // The id passed to each adapter is the sourceId that _internalCallbackOnClick switches on;
        // for example 7 (location description) maps to clickLocationAgree, and 8 (location arrow)
        // maps to clickLocationLink.
        locationDescriptionClick = new app.databinding.callback.ClickListenerAdapter(this, 7);
        marketingDescriptionClick = new app.databinding.callback.ClickListenerAdapter(this, 15);
        serviceDescriptionClick = new app.databinding.callback.ClickListenerAdapter(this, 3);
        locationArrowClick = new app.databinding.callback.ClickListenerAdapter(this, 8);
        serviceArrowClick = new app.databinding.callback.ClickListenerAdapter(this, 4);
        marketingArrowClick = new app.databinding.callback.ClickListenerAdapter(this, 16);
        privacyArrowClick = new app.databinding.callback.ClickListenerAdapter(this, 12);
        importantDescriptionClick = new app.databinding.callback.ClickListenerAdapter(this, 9);
        personalDescriptionClick = new app.databinding.callback.ClickListenerAdapter(this, 5);
        allAgreeClick = new app.databinding.callback.ClickListenerAdapter(this, 1);
        privacy3rdDescriptionClick = new app.databinding.callback.ClickListenerAdapter(this, 13);
        importantArrowClick = new app.databinding.callback.ClickListenerAdapter(this, 10);
        personalArrowClick = new app.databinding.callback.ClickListenerAdapter(this, 6);
        privacy3rdArrowClick = new app.databinding.callback.ClickListenerAdapter(this, 14);
        ageDescriptionClick = new app.databinding.callback.ClickListenerAdapter(this, 2);
        // Schedules the first full bind. It also replaces the -1 start value of mDirtyFlags with
        // the 0x1000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is set only here, and every group mask in executeBindings contains it, so
                // one call re-reads all eleven flows and reattaches the listeners. Assigning
                // instead of OR-ing loses nothing, because 0x1000 already selects every group.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id that setViewModel also passes to notifyPropertyChanged. Any other id is
        // left untouched and reported with false, so the caller knows the variable was not
        // consumed.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and the click callback each copy
        // it into a local before using it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every flow's group mask, so a new view model makes all eleven flows
            // be fetched again and re-registered. The listeners are not reattached, because their
            // block depends only on 0x1000.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateStateFlowRegistration, and each slot n
        // maps to bit 1 << n (slot 0 to 0x1, slot 10 to 0x400). An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onPersonalInfoToThirdAgreementChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onMarketingDescriptionExpandChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onAllAgreementChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onPersonalAgreementChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onAgeAgreementChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onMarketingAgreementChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 6 :
                return onPersonalInfoToThirdOptionalAgreementChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 7 :
                return onUsingServiceAgreementChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 8 :
                return onLocationAgreementChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 9 :
                return onImportantAgreementChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 10 :
                return onJapanSelectedChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onPersonalInfoToThirdAgreementChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsPersonalInfoToThirdAgreement, int fieldId) {
        // fieldId 0 signals that the flow's value changed. Setting this flow's own bit and
        // returning true lets the base class schedule a rebind that touches only this flow's
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarketingDescriptionExpandChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsExpandMarketingDescription, int fieldId) {
        // Same pattern for slot 1: bit 0x2 drives the marketing arrow's selected state and the
        // detail text's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAllAgreementChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsAllAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPersonalAgreementChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsPersonalAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAgeAgreementChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsAgeAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarketingAgreementChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsMarketingAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPersonalInfoToThirdOptionalAgreementChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsPersonalInfoToThirdOptionalAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onUsingServiceAgreementChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsUsingServiceAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocationAgreementChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsLocationAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onImportantAgreementChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsImportantAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onJapanSelectedChanged(kotlinx.coroutines.flow.StateFlow ViewModelIsJapanSelected, int fieldId) {
        // Slot 10 sets 0x400, the last per-flow bit. The group mask 0x1c00 combines it with 0x800
        // and 0x1000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets bits in the fresh mDirtyFlags and triggers another pass, so it is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. A group that is skipped leaves them unused, because the
        // apply phase below checks the same masks.
        kotlinx.coroutines.flow.StateFlow viewModelIsPersonalInfoToThirdAgreement = null;
        boolean viewModelIsPersonalInfoToThirdAgreementBoolean = false;
        com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow viewModelIsExpandMarketingDescription = null;
        boolean viewModelIsImportantAgreementBoolean = false;
        kotlinx.coroutines.flow.StateFlow viewModelIsLocationAgreement = null;
        boolean viewModelIsMarketingAgreementBoolean = false;
        boolean viewModelIsLocationAgreementBoolean = false;
        boolean viewModelIsUsingServiceAgreementBoolean = false;
        boolean viewModelIsPersonalAgreementBoolean = false;
        boolean viewModelIsPersonalInfoToThirdOptionalAgreementBoolean = false;
        kotlinx.coroutines.flow.StateFlow viewModelIsPersonalInfoToThirdOptionalAgreement = null;
        boolean viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean = false;
        kotlinx.coroutines.flow.StateFlow viewModelIsImportantAgreement = null;
        kotlinx.coroutines.flow.StateFlow viewModelIsAgeAgreement = null;
        kotlinx.coroutines.flow.StateFlow viewModelIsAllAgreement = null;
        boolean viewModelIsExpandMarketingDescriptionBoolean = false;
        kotlinx.coroutines.flow.StateFlow viewModelIsMarketingAgreement = null;
        kotlinx.coroutines.flow.StateFlow viewModelIsUsingServiceAgreement = null;
        kotlinx.coroutines.flow.StateFlow viewModelIsPersonalAgreement = null;
        boolean viewModelIsAllAgreementBoolean = false;
        boolean viewModelIsAgeAgreementBoolean = false;
        kotlinx.coroutines.flow.StateFlow viewModelIsJapanSelected = null;

        // 0x1fff is all thirteen bits: eleven flow bits, 0x800 for the view model and 0x1000 for
        // invalidateAll.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Example: 0x1801 is 0x1000 | 0x800 | 0x1. An emission on
            // isPersonalInfoToThirdAgreement sets only 0x1, so this block runs, while the 0x1802
            // block and the others are skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isPersonalInfoToThirdAgreement
                    viewModelIsPersonalInfoToThirdAgreement = viewModel.isPersonalInfoToThirdAgreement();
                }
                // Registers slot 0 on the current flow so its emissions reach onFieldChange. With
                // a null view model, null is passed, which drops the earlier registration for that
                // slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsPersonalInfoToThirdAgreement);
                // safeUnbox turns a missing flow or a null value into false.
                viewModelIsPersonalInfoToThirdAgreementBoolean = ViewDataBinding.safeUnbox(viewModelIsPersonalInfoToThirdAgreement != null ? (Boolean) viewModelIsPersonalInfoToThirdAgreement.getValue() : null);
            }

            // The same read, register and unbox steps repeat for slots 1 to 10, each guarded by
            // 0x1800 plus its own bit.
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isExpandMarketingDescription
                    viewModelIsExpandMarketingDescription = viewModel.isExpandMarketingDescription();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsExpandMarketingDescription);
                viewModelIsExpandMarketingDescriptionBoolean = ViewDataBinding.safeUnbox(viewModelIsExpandMarketingDescription != null ? (Boolean) viewModelIsExpandMarketingDescription.getValue() : null);
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isAllAgreement
                    viewModelIsAllAgreement = viewModel.isAllAgreement();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsAllAgreement);
                viewModelIsAllAgreementBoolean = ViewDataBinding.safeUnbox(viewModelIsAllAgreement != null ? (Boolean) viewModelIsAllAgreement.getValue() : null);
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isPersonalAgreement
                    viewModelIsPersonalAgreement = viewModel.isPersonalAgreement();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsPersonalAgreement);
                viewModelIsPersonalAgreementBoolean = ViewDataBinding.safeUnbox(viewModelIsPersonalAgreement != null ? (Boolean) viewModelIsPersonalAgreement.getValue() : null);
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isAgeAgreement
                    viewModelIsAgeAgreement = viewModel.isAgeAgreement();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsAgeAgreement);
                viewModelIsAgeAgreementBoolean = ViewDataBinding.safeUnbox(viewModelIsAgeAgreement != null ? (Boolean) viewModelIsAgeAgreement.getValue() : null);
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isMarketingAgreement
                    viewModelIsMarketingAgreement = viewModel.isMarketingAgreement();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsMarketingAgreement);
                viewModelIsMarketingAgreementBoolean = ViewDataBinding.safeUnbox(viewModelIsMarketingAgreement != null ? (Boolean) viewModelIsMarketingAgreement.getValue() : null);
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isPersonalInfoToThirdOptionalAgreement
                    viewModelIsPersonalInfoToThirdOptionalAgreement = viewModel.isPersonalInfoToThirdOptionalAgreement();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsPersonalInfoToThirdOptionalAgreement);
                viewModelIsPersonalInfoToThirdOptionalAgreementBoolean = ViewDataBinding.safeUnbox(viewModelIsPersonalInfoToThirdOptionalAgreement != null ? (Boolean) viewModelIsPersonalInfoToThirdOptionalAgreement.getValue() : null);
            }

            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isUsingServiceAgreement
                    viewModelIsUsingServiceAgreement = viewModel.isUsingServiceAgreement();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelIsUsingServiceAgreement);
                viewModelIsUsingServiceAgreementBoolean = ViewDataBinding.safeUnbox(viewModelIsUsingServiceAgreement != null ? (Boolean) viewModelIsUsingServiceAgreement.getValue() : null);
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isLocationAgreement
                    viewModelIsLocationAgreement = viewModel.isLocationAgreement();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsLocationAgreement);
                viewModelIsLocationAgreementBoolean = ViewDataBinding.safeUnbox(viewModelIsLocationAgreement != null ? (Boolean) viewModelIsLocationAgreement.getValue() : null);
            }

            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isImportantAgreement
                    viewModelIsImportantAgreement = viewModel.isImportantAgreement();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIsImportantAgreement);
                viewModelIsImportantAgreementBoolean = ViewDataBinding.safeUnbox(viewModelIsImportantAgreement != null ? (Boolean) viewModelIsImportantAgreement.getValue() : null);
            }

            // 0x1c00 is 0x1000 | 0x800 | 0x400, so only the isJapanSelected emission, a new view
            // model or invalidateAll reach this block.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isJapanSelected
                    viewModelIsJapanSelected = viewModel.isJapanSelected();
                }
                // The flag is inverted. A null flow unboxes to false and becomes true, so with no
                // view model the views below stay visible.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIsJapanSelected);
                // the descriptions and arrows are shown only when Japan is not selected
                viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsJapanSelected != null ? (Boolean) viewModelIsJapanSelected.getValue() : null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1840L) != 0) {

            // Each view in the apply phase uses the same mask as its read block, so a view is
            // touched only when its source was re-read in this pass.
            BindingsKt.onSelectedSet(this.tvPrivacy3rdDescription, viewModelIsPersonalInfoToThirdOptionalAgreementBoolean);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            BindingsKt.onSelectedSet(this.tvPrivacyDescription, viewModelIsPersonalInfoToThirdAgreementBoolean);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The expand flag drives two views: the marketing arrow's selected state and whether
            // the marketing detail text is shown.
            BindingsKt.onSelectedSet(this.ivMarketingArrow, viewModelIsExpandMarketingDescriptionBoolean);
            BindingsKt.setVisibleIf(this.tvMarketingDetailDescription, viewModelIsExpandMarketingDescriptionBoolean);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            BindingsKt.onSelectedSet(this.tvAgeDescription, viewModelIsAgeAgreementBoolean);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            BindingsKt.onSelectedSet(this.tvMarketingDescription, viewModelIsMarketingAgreementBoolean);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            BindingsKt.onSelectedSet(this.tvServiceDescription, viewModelIsUsingServiceAgreementBoolean);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            BindingsKt.onSelectedSet(this.tvPersonalDescription, viewModelIsPersonalAgreementBoolean);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            BindingsKt.onSelectedSet(this.tvLocationDescription, viewModelIsLocationAgreementBoolean);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            BindingsKt.onSelectedSet(this.tvImportantDescription, viewModelIsImportantAgreementBoolean);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // tvAllClick shows isAllAgreement. It is updated independently of the individual
            // items, and any link between them is left to the view model.
            BindingsKt.onSelectedSet(this.tvAllClick, viewModelIsAllAgreementBoolean);
        }
        // Guarded by 0x1000 alone, so listeners are attached on invalidateAll only. A view-model
        // swap needs no reattachment, because the adapters call back into this object and the
        // current mViewModel is read at tap time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivImportantArrow.setOnClickListener(importantArrowClick);
            this.ivLocationArrow.setOnClickListener(locationArrowClick);
            this.ivMarketingArrow.setOnClickListener(marketingArrowClick);
            this.ivPersonalArrow.setOnClickListener(personalArrowClick);
            this.ivPrivacy3rdArrow.setOnClickListener(privacy3rdArrowClick);
            this.ivPrivacyArrow.setOnClickListener(privacyArrowClick);
            this.ivServiceArrow.setOnClickListener(serviceArrowClick);
            this.tvAgeDescription.setOnClickListener(ageDescriptionClick);
            this.tvAllClick.setOnClickListener(allAgreeClick);
            this.tvImportantDescription.setOnClickListener(importantDescriptionClick);
            this.tvLocationDescription.setOnClickListener(locationDescriptionClick);
            this.tvMarketingDescription.setOnClickListener(marketingDescriptionClick);
            this.tvPersonalDescription.setOnClickListener(personalDescriptionClick);
            this.tvPrivacy3rdDescription.setOnClickListener(privacy3rdDescriptionClick);
            this.tvPrivacyDescription.setOnClickListener(privacyDescriptionClick);
            this.tvServiceDescription.setOnClickListener(serviceDescriptionClick);
        }
        // ivPersonalArrow, ivServiceArrow, tvPersonalDescription, tvServiceDescription and
        // tvAllClick are absent from this list, so their visibility is not bound here.
        // ivMarketingArrow gets its visibility here but its selected state from the 0x1802 block.
        if ((dirtyFlags & 0x1c00L) != 0) {

            BindingsKt.setVisibleIf(this.ivImportantArrow, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
            BindingsKt.setVisibleIf(this.ivLocationArrow, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
            BindingsKt.setVisibleIf(this.ivMarketingArrow, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
            BindingsKt.setVisibleIf(this.ivPrivacy3rdArrow, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
            BindingsKt.setVisibleIf(this.ivPrivacyArrow, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
            BindingsKt.setVisibleIf(this.tvAgeDescription, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
            BindingsKt.setVisibleIf(this.tvImportantDescription, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
            BindingsKt.setVisibleIf(this.tvLocationDescription, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
            BindingsKt.setVisibleIf(this.tvMarketingDescription, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
            BindingsKt.setVisibleIf(this.tvPrivacy3rdDescription, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
            BindingsKt.setVisibleIf(this.tvPrivacyDescription, viewModelIsJapanSelectedViewModelIsJapanSelectedCallViewModelsJBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, every tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is the id given to the adapter in the constructor. For example,
            // tvAllClick's listener was built with 1 and so calls clickAllAgree, and the marketing
            // arrow's 16 calls showMarketingDescription rather than a link method.
            switch(sourceId) {
                case 1: {
                    // viewModel.clickAllAgree()
                    viewModel.clickAllAgree();
                    break;
                }
                case 11: {
                    // viewModel.clickPersonalInfoToThirdAgree()
                    viewModel.clickPersonalInfoToThirdAgree();
                    break;
                }
                case 7: {
                    // viewModel.clickLocationAgree()
                    viewModel.clickLocationAgree();
                    break;
                }
                case 15: {
                    // viewModel.clickMarketingAgree()
                    viewModel.clickMarketingAgree();
                    break;
                }
                case 3: {
                    // viewModel.clickUsingServiceAgree()
                    viewModel.clickUsingServiceAgree();
                    break;
                }
                case 8: {
                    // viewModel.clickLocationLink()
                    viewModel.clickLocationLink();
                    break;
                }
                case 4: {
                    // viewModel.clickUsingServiceLink()
                    viewModel.clickUsingServiceLink();
                    break;
                }
                case 16: {
                    // viewModel.showMarketingDescription()
                    viewModel.showMarketingDescription();
                    break;
                }
                case 12: {
                    // viewModel.clickPersonalInfoToThirdLink()
                    viewModel.clickPersonalInfoToThirdLink();
                    break;
                }
                case 9: {
                    // viewModel.clickImportantAgree()
                    viewModel.clickImportantAgree();
                    break;
                }
                case 5: {
                    // viewModel.clickPersonalAgree()
                    viewModel.clickPersonalAgree();
                    break;
                }
                case 2: {
                    // viewModel.clickAgeAgree()
                    viewModel.clickAgeAgree();
                    break;
                }
                case 13: {
                    // viewModel.clickPersonalInfoToThirdOptionalAgree()
                    viewModel.clickPersonalInfoToThirdOptionalAgree();
                    break;
                }
                case 10: {
                    // viewModel.clickImportantLink()
                    viewModel.clickImportantLink();
                    break;
                }
                case 6: {
                    // viewModel.clickPersonalLink()
                    viewModel.clickPersonalLink();
                    break;
                }
                case 14: {
                    // viewModel.clickPersonalInfoToThirdOptionalLink()
                    viewModel.clickPersonalInfoToThirdOptionalLink();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
