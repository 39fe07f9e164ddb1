/*
 * Connects a country and terms agreement layout to JoinConditionAgreeViewModel: the country name,
 * confirm-enabled and Japan-selected StateFlows drive a text view, the next button and two text
 * views' visibility, and clicks on the country code layout ask the view model for the dial-code
 * list. Changes arrive through onFieldChange, which routes by local field id to the onChange
 * methods; each sets a bit in mDirtyFlags, and executeBindings reads and clears those bits under
 * the lock to pick which flows to re-read and which views to update. The included terms binding
 * receives the view model, lifecycle owner, invalidation and execution from this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class JoinConditionAgreeBinding extends FragmentJoinConditionAgreeBinding implements ClickListenerAdapter.ClickCallback {

    // Dirty bits: 1 countryName, 2 included terms layout, 4 confirmEnabled, 8 japanSelected, 16 view model, 32 full rebind.
    private long mDirtyFlags;

    /**
     * Slot 1, the container LinearLayout, includes layout_condition_terms_agree, whose binding is
     * placed in slot 7 of the twelve-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_condition_terms_agree"}, new int[]{7}, new int[]{R.layout.layout_condition_terms_agree});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 8);
        sparseIntArray.put(R.id.iv_icon, 9);
        sparseIntArray.put(R.id.iv_arrow_down, 10);
        sparseIntArray.put(R.id.view_blur, 11);
    }

    /**
     * Created with this binding as callback and source id 1; it is attached to the country code
     * layout only on a full rebind.
     */
    private final View.OnClickListener countryCodeClickListener;

    private final ConstraintLayout rootLayout;

    private final LinearLayout containerLayout;

    private final TextView visibleTextOne;

    private final TextView visibleTextTwo;

    public JoinConditionAgreeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks the included layout dirty; any other field id returns false, reporting
     * the change as not handled. The three StateFlow handlers below follow the same rule with
     * their own bits.
     */
    private boolean onChangeTermsAgree(ConditionTermsAgreeBinding TermsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryName(StateFlow CountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmEnabled(StateFlow ConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeJapanSelected(StateFlow JapanSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        JoinConditionAgreeViewModel joinConditionAgreeViewModel = this.mViewModel;
        if (joinConditionAgreeViewModel != null) {
            joinConditionAgreeViewModel.showDialCodeList();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included terms binding also counts, so a rebind is not
        // skipped when only that layout is dirty.
        if (includedConditionTermsAgree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JoinConditionAgreeViewModel conditionAgreeViewModel = this.mViewModel;
        String countryNameGetValue;
        boolean confirmEnabledValue;
        boolean japanNotSelected;
        // 61 is every bit except 2, so a change only in the included layout skips reading the view
        // model's flows.
        if ((61 & dirtyFlags) != 0) {
            // 49 is bits 32, 16 and 1: the country name is re-read on a full rebind, a new view
            // model or a change in that flow. 52 and 56 below pair bits 32 and 16 with
            // confirmEnabled and japanSelected in the same way.
            if ((dirtyFlags & 49) != 0) {
                StateFlow mCountryName;
                if (conditionAgreeViewModel != null) {
                    mCountryName = conditionAgreeViewModel.getCountryName();
                } else {
                    mCountryName = null;
                }
                // Re-points the observer for local field id 0 at the current flow, which
                // onFieldChange maps back to the country name; ids 2 and 3 below do the same for
                // the other two flows.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mCountryName);
                if (mCountryName != null) {
                    countryNameGetValue = (String) mCountryName.getValue();
                } else {
                    countryNameGetValue = null;
                }
            } else {
                countryNameGetValue = null;
            }
            if ((dirtyFlags & 52) != 0) {
                StateFlow mConfirmEnabled;
                if (conditionAgreeViewModel != null) {
                    mConfirmEnabled = conditionAgreeViewModel.isConfirmEnabled();
                } else {
                    mConfirmEnabled = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mConfirmEnabled);
                confirmEnabledValue = ViewDataBinding.safeUnbox(mConfirmEnabled != null ? (Boolean) mConfirmEnabled.getValue() : null);
            } else {
                confirmEnabledValue = false;
            }
            if ((dirtyFlags & 56) != 0) {
                StateFlow mJapanSelected;
                if (conditionAgreeViewModel != null) {
                    mJapanSelected = conditionAgreeViewModel.isJapanSelected();
                } else {
                    mJapanSelected = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, mJapanSelected);
                // Example: with no view model or a null flow value, safeUnbox gives false, the
                // negation gives true, so japanNotSelected is true.
                japanNotSelected = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(mJapanSelected != null ? (Boolean) mJapanSelected.getValue() : null));
            } else {
                japanNotSelected = false;
            }
        } else {
            countryNameGetValue = null;
            confirmEnabledValue = false;
            japanNotSelected = false;
        }
        if ((dirtyFlags & 52) != 0) {
            this.buttonNext.setEnabled(confirmEnabledValue);
        }
        if ((dirtyFlags & 48) != 0) {
            // 48 is bits 32 and 16, so the included binding gets the view model only on a full
            // rebind or after setViewModel.
            this.includedConditionTermsAgree.setViewModel(conditionAgreeViewModel);
        }
        if ((dirtyFlags & 32) != 0) {
            this.layoutCountryCode.setOnClickListener(this.countryCodeClickListener);
        }
        if ((dirtyFlags & 56) != 0) {
            BindingsKt.setVisibleIf(this.visibleTextOne, japanNotSelected);
            BindingsKt.setVisibleIf(this.visibleTextTwo, japanNotSelected);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvCountryName, countryNameGetValue);
        }
        // Runs the included binding's pending updates in the same pass, after this binding's own
        // views are set.
        ViewDataBinding.executeBindingsOn(this.includedConditionTermsAgree);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // Invalidating the included binding too means the first pass after construction also
        // updates the terms layout.
        this.includedConditionTermsAgree.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding's own observers follow the same
        // lifecycle.
        this.includedConditionTermsAgree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 20 is the view model variable id, the same id passed to notifyPropertyChanged in
        // setViewModel.
        if (20 == variableId) {
            setViewModel((JoinConditionAgreeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(JoinConditionAgreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is part of masks 49, 52, 56 and 48, so a new view model re-reads all three
            // flows and is handed to the included layout.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeCountryName((StateFlow) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeTermsAgree((ConditionTermsAgreeBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeConfirmEnabled((StateFlow) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeJapanSelected((StateFlow) object, fieldId);
    }

    private JoinConditionAgreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching ids 0 to 3 routed by onFieldChange.
        super(bindingComponent, root, 4, (Button) bindings[6], (ConditionTermsAgreeBinding) bindings[7], (ImageView) bindings[10], (ImageView) bindings[9], (ConstraintLayout) bindings[2], (ScrollView) bindings[8], (TextView) bindings[3], (View) bindings[11]);
        this.mDirtyFlags = -1;
        this.buttonNext.setTag((Object) null);
        setContainedBinding(this.includedConditionTermsAgree);
        this.layoutCountryCode.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.containerLayout = linearLayout;
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[4];
        this.visibleTextOne = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[5];
        this.visibleTextTwo = textView2;
        textView2.setTag((Object) null);
        this.tvCountryName.setTag((Object) null);
        setRootTag(root);
        // Built after every view is assigned; invalidateAll then leaves only bit 32, which is in
        // every mask, so the first executeBindings attaches it along with every other update.
        this.countryCodeClickListener = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }
}
