/*
 * Binds the account-deletion screen to a DeleteAccountViewModel in both directions. Five
 * view-model StateFlows are observed as local fields 0–4. An emission sets a bit in mDirtyFlags
 * and requests a rebind, and executeBindings then reads only the flagged flows and pushes their
 * values into views. Input flows back through listener adapters, each of which calls this object
 * with a numeric source id. The _internalCallback methods switch on that id to reach the view
 * model, and inverse listeners also copy the two edit fields' text into the etcReason and password
 * flows. Listeners are attached only on the full pass that follows invalidateAll.
 */
package databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

import app.databinding.DeleteAccountReasonBinding;
import app.databinding.callback.AfterTextChangedListener;
import app.databinding.callback.CheckedChangeListenerAdapter;
import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RunnableAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

public class DeleteAccountBinding extends DeleteAccountReasonBinding implements CheckedChangeListenerAdapter.CheckedChangeCallback,
        AfterTextChangedListener.AfterTextChangedCallback, ClickListenerAdapter.ClickCallback, RunnableAdapter.RunCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included into this one, so mapBindings gets null for includes.
        sIncludes = null;
        // Maps the views that have an id but no binding expression to fixed slots 14–20 of the
        // bindings array. Slots 0–13 hold the views found through their binding tags, which is why
        // the array has 21 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_id_title, 14);
        sViewsWithIds.put(R.id.tv_password_title, 15);
        sViewsWithIds.put(R.id.tv_reason_for_delete_account, 16);
        sViewsWithIds.put(R.id.rg_reason_for_delete_account, 17);
        sViewsWithIds.put(R.id.tv_checklist_before_delete_account, 18);
        sViewsWithIds.put(R.id.checklist_top_background_view, 19);
        sViewsWithIds.put(R.id.checklist_bottom_background_view, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl3;
    /**
     * Listener fields are built once in the constructor. The number each one is given there is its
     * source id, and every event is routed back to the _internalCallback method for its kind,
     * which switches on that id.
     */
    private final TextViewBindingAdapter.AfterTextChanged mViewModelPasswordTextChangedJavaLangCharSequenceAndroidEdit;
    private final CompoundButton.OnCheckedChangeListener mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl6;
    private final CompoundButton.OnCheckedChangeListener mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl5;
    private final View.OnClickListener mAndroidViewViewOnClickListenerImpl1;
    private final CompoundButton.OnCheckedChangeListener mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl4;
    private final TextViewBindingAdapter.AfterTextChanged mViewModelDetailReasonTextChangedJavaLangCharSequenceAndroidEdit;
    private final CompoundButton.OnCheckedChangeListener mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl;
    private final View.OnClickListener mAndroidViewViewOnClickListenerImpl;
    private final CompoundButton.OnCheckedChangeListener mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl2;
    private final Runnable mConfirmClickRunnable;
    private final CompoundButton.OnCheckedChangeListener mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl1;
    /**
     * Inverse listener for edtDetailReason: copies the field's current text into
     * viewModel.etcReason, and does nothing if the view model or the flow is null. The flow then
     * emits as field 0, and the next pass writes the same text back through
     * TextViewBindingAdapter.setText, which skips unchanged contents. Because MutableStateFlow
     * ignores a value equal to its current one, the round trip ends there.
     */
    private InverseBindingListener edtDetailReasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etcReason.value
            //         is viewModel.etcReason.setValue(callbackArg_0)
            String viewModelEtcReasonValue = TextViewBindingAdapter.getTextString(edtDetailReason);
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.etcReason
                MutableStateFlow<String> viewModelEtcReason = viewModel.getEtcReason();
                if (viewModelEtcReason != null) {
                    viewModelEtcReason.setValue(viewModelEtcReasonValue);
                }
            }
        }
    };
    /**
     * Same round trip for edtPassword and viewModel.password, which is observed as field 3 (bit
     * 0x8).
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue(callbackArg_0)
            String viewModelPasswordValue = TextViewBindingAdapter.getTextString(edtPassword);
            // viewModel
            DeleteAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.password
                MutableStateFlow<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(viewModelPasswordValue);
                }
            }
        }
    };
    /**
     * Dirty bits follow the flag mapping at the end of the class, and every access happens under
     * synchronized(this). The starting value of -1 sets all bits, but the constructor's
     * invalidateAll replaces it with 0x40 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 21 is the size of the bindings array: mapBindings walks the view tree from root and
     * fills each slot either by binding tag or from the sViewsWithIds table.
     */
    public DeleteAccountBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DeleteAccountBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root, @Nullable Object[] bindings) {
        // The 5 tells the base class how many local field ids (0–4) this binding observes,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (AppCompatButton) bindings[12]
            , (AppCompatButton) bindings[13]
            , (AppCompatCheckBox) bindings[9]
            , (AppCompatCheckBox) bindings[10]
            , (AppCompatCheckBox) bindings[11]
            , (View) bindings[20]
            , (View) bindings[19]
            , (AppCompatEditText) bindings[8]
            , (CancelAvailableEditText) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views. The id-only views in slots
        // 14–20 were found by id, so they need no clearing.
        this.btnCancelDeleteAccount.setTag(null);
        this.btnConfirmAllConditions.setTag(null);
        this.checkPoint1.setTag(null);
        this.checkPoint2.setTag(null);
        this.checkPoint3.setTag(null);
        this.edtDetailReason.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbtnReason1.setTag(null);
        this.rbtnReason2.setTag(null);
        this.rbtnReason3.setTag(null);
        this.rbtnReason4.setTag(null);
        this.tvFindPassword.setTag(null);
        this.tvUserId.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl3 = new CheckedChangeListenerAdapter(this, 5);
        mViewModelPasswordTextChangedJavaLangCharSequenceAndroidEdit = new AfterTextChangedListener(this, 1);
        mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl6 = new CheckedChangeListenerAdapter(this, 9);
        mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl5 = new CheckedChangeListenerAdapter(this, 6);
        mAndroidViewViewOnClickListenerImpl1 = new ClickListenerAdapter(this, 2);
        mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl4 = new CheckedChangeListenerAdapter(this, 10);
        mViewModelDetailReasonTextChangedJavaLangCharSequenceAndroidEdit = new AfterTextChangedListener(this, 7);
        mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl = new CheckedChangeListenerAdapter(this, 3);
        mAndroidViewViewOnClickListenerImpl = new ClickListenerAdapter(this, 11);
        mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl2 = new CheckedChangeListenerAdapter(this, 4);
        mConfirmClickRunnable = new RunnableAdapter(this, 12);
        mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl1 = new CheckedChangeListenerAdapter(this, 8);
        // Sets the full-pass bit and schedules the first pass, which attaches these listeners to
        // the views.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x40 alone. Every read mask in executeBindings (0x61, 0x62, 0x64,
     * 0x68, 0x70) includes that bit, so a full pass both re-reads every flow and reattaches
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, the same id that setViewModel announces; any other id
        // returns false and changes nothing.
        if (20 == variableId) {
            setViewModel((DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 20 changed before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtcReason((MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleEtcReason((MutableStateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserId((MutableStateFlow<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((MutableStateFlow<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabledConfirmButton((MutableStateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is accepted as a change. It sets bit 0x1 so that the next pass re-reads
     * etcReason and refreshes edtDetailReason.
     */
    private boolean onChangeViewModelEtcReason(MutableStateFlow<String> ViewModelEtcReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which re-reads visibleEtcReason.
     */
    private boolean onChangeViewModelVisibleEtcReason(MutableStateFlow<Boolean> ViewModelVisibleEtcReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads userId for tvUserId.
     */
    private boolean onChangeViewModelUserId(MutableStateFlow<String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads password for edtPassword.
     */
    private boolean onChangeViewModelPassword(MutableStateFlow<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads enabledConfirmButton for the confirm button's enabled state.
     */
    private boolean onChangeViewModelEnabledConfirmButton(MutableStateFlow<Boolean> ViewModelEnabledConfirmButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source 1 comes from edtPassword's watcher and only notifies the view model. Source 7 comes
     * from edtDetailReason's watcher and passes the Editable along. The new text itself reaches
     * the flows through the inverse listeners, not here. Both sources are ignored when there is no
     * view model.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // viewModel
                DeleteAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPasswordTextChanged();
                }
                break;
            }
            case 7: {
                // viewModel
                DeleteAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDetailReasonTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Sources 3–6 are the four reason radio buttons. Only a change to checked is forwarded, so a
     * button being unchecked by its group is ignored. Each passes its index 0–3 with its label
     * read from resources, except the fourth, which passes null. For example, selecting
     * rbtnReason2 fires source 4 with true and calls onReasonCheckedChanged(1, reason2 text).
     * Sources 8–10 are the three checkpoints; they forward both states with index 0–2.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch (sourceId) {
            case 3: {
                DeleteAccountViewModel viewModel = mViewModel;
                if (callbackArg_1 && viewModel != null) {
                    viewModel.onReasonCheckedChanged(0,
                            this.rbtnReason1.getResources().getString(R.string.reason1_for_delete_account));
                }
                break;
            }
            case 4: {
                DeleteAccountViewModel viewModel = mViewModel;
                if (callbackArg_1 && viewModel != null) {
                    viewModel.onReasonCheckedChanged(1,
                            this.rbtnReason2.getResources().getString(R.string.reason2_for_delete_account));
                }
                break;
            }
            case 5: {
                DeleteAccountViewModel viewModel = mViewModel;
                if (callbackArg_1 && viewModel != null) {
                    viewModel.onReasonCheckedChanged(2,
                            this.rbtnReason3.getResources().getString(R.string.reason3_for_delete_account));
                }
                break;
            }
            case 6: {
                DeleteAccountViewModel viewModel = mViewModel;
                if (callbackArg_1 && viewModel != null) {
                    viewModel.onReasonCheckedChanged(3, null);
                }
                break;
            }
            case 8: {
                DeleteAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCheckPointCheckedChanged(0, callbackArg_1);
                }
                break;
            }
            case 9: {
                DeleteAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCheckPointCheckedChanged(1, callbackArg_1);
                }
                break;
            }
            case 10: {
                DeleteAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCheckPointCheckedChanged(2, callbackArg_1);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Source 2 is tvFindPassword and source 11 is btnCancelDeleteAccount. Each one forwards to the
     * view model only when a view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                DeleteAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFindPasswordClick();
                }
                break;
            }
            case 11: {
                DeleteAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }

    /**
     * Ignores sourceId: the only RunnableAdapter built here is mConfirmClickRunnable (id 12),
     * which executeBindings hands to the confirm button.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        DeleteAccountViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onConfirmAllConditionClick();
        }
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a flow emission arriving
     * mid-pass sets a new bit and schedules another pass instead of being lost. Each block
     * combines one flow's bit with 0x20 and 0x40. For example, if only the password changes, flags
     * are 0x8, so 0x68 matches and only edtPassword is re-read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEtcReasonValue = null;
        MutableStateFlow<String> viewModelEtcReason = null;
        boolean viewModelVisibleEtcReasonJavaLangBooleanTrue = false;
        MutableStateFlow<Boolean> viewModelVisibleEtcReason = null;
        boolean viewModelEnabledConfirmButtonJavaLangBooleanTrue = false;
        MutableStateFlow<Boolean> viewModelEnabledConfirmButton = null;
        java.lang.String viewModelUserIdValue = null;
        MutableStateFlow<String> viewModelUserId = null;
        java.lang.CharSequence viewModelPasswordValue = null;
        MutableStateFlow<String> viewModelPassword = null;
        // viewModel
        DeleteAccountViewModel viewModel = mViewModel;


        // 0x7f covers all seven bits; when none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.etcReason
                    viewModelEtcReason = viewModel.getEtcReason();
                }
                // Registering under field id 0 ties this flow's emissions to onFieldChange.
                // Passing null, as happens when there is no view model, drops the previous
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEtcReason);

                if (viewModelEtcReason != null) {
                    // read viewModel.etcReason.value
                    viewModelEtcReasonValue = viewModelEtcReason.getValue();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleEtcReason
                    viewModelVisibleEtcReason = viewModel.getVisibleEtcReason();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVisibleEtcReason);

                // read viewModel.visibleEtcReason.value
                viewModelVisibleEtcReasonJavaLangBooleanTrue = safeUnbox(viewModelVisibleEtcReason != null ? viewModelVisibleEtcReason.getValue() : null);
            }

            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUserId);

                if (viewModelUserId != null) {
                    // read viewModel.userId.value
                    viewModelUserIdValue = viewModelUserId.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.value
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledConfirmButton
                    viewModelEnabledConfirmButton = viewModel.getEnabledConfirmButton();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelEnabledConfirmButton);

                // read viewModel.enabledConfirmButton.value
                viewModelEnabledConfirmButtonJavaLangBooleanTrue = safeUnbox(viewModelEnabledConfirmButton != null ? viewModelEnabledConfirmButton.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only when bit 0x40 is set. Later passes keep them, since each
            // one reads mViewModel at event time.
            this.btnCancelDeleteAccount.setOnClickListener(mAndroidViewViewOnClickListenerImpl);
            // throttled click on the confirm button
            BindingsKt.bindOnClickThrottle(this.btnConfirmAllConditions, mConfirmClickRunnable, 3000L);
            // The checkboxes get no inverse listener and are never set from the view model here;
            // their state only flows out through sources 8–10.
            CompoundButtonBindingAdapter.setListeners(this.checkPoint1, mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl1, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.checkPoint2, mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl6, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.checkPoint3, mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl4, (InverseBindingListener)null);
            // Each text watcher carries both the view-model callback and the inverse listener, so
            // one edit both notifies the view model and updates its flow.
            TextViewBindingAdapter.setTextWatcher(this.edtDetailReason, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mViewModelDetailReasonTextChangedJavaLangCharSequenceAndroidEdit, edtDetailReasonandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mViewModelPasswordTextChangedJavaLangCharSequenceAndroidEdit, edtPasswordandroidTextAttrChanged);
            // The radio buttons get the same one-way treatment as the checkboxes, through sources
            // 3–6.
            CompoundButtonBindingAdapter.setListeners(this.rbtnReason1, mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.rbtnReason2, mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl2, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.rbtnReason3, mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl3, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.rbtnReason4, mAndroidWidgetCompoundButtonOnCheckedChangeListenerImpl5, (InverseBindingListener)null);
            this.tvFindPassword.setOnClickListener(mAndroidViewViewOnClickListenerImpl1);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Runs whenever enabledConfirmButton or the view model changes, and on a full pass.
            this.btnConfirmAllConditions.setEnabled(viewModelEnabledConfirmButtonJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A changed etcReason is written into edtDetailReason. When the user typed that text,
            // the contents already match and the field is left as it is.
            TextViewBindingAdapter.setText(this.edtDetailReason, viewModelEtcReasonValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingsKt.setVisibleIf(this.edtDetailReason, viewModelVisibleEtcReasonJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // userId is display-only: it is shown on tvUserId and nothing writes it back.
            TextViewBindingAdapter.setText(this.tvUserId, viewModelUserIdValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.etcReason
        flag 1 (0x2L): viewModel.visibleEtcReason
        flag 2 (0x4L): viewModel.userId
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.enabledConfirmButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
