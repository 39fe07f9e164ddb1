/*
 * Connects a PhotoPurchaseSendLinkViewModel to a two-step layout with an email field, a label, a
 * send-link button and a confirm button. Four of the view model's StateFlows are observed as local
 * fields 0 to 3. A change from one of them sets its dirty bit in onFieldChange, while setViewModel
 * and invalidateAll set broader bits. executeBindings takes and clears the bits under the lock,
 * re-reads and re-registers only the flows whose bits are set, then writes the matching views.
 * Typed text flows back into the view model through emailListener, and clicks and text edits reach
 * it through the numbered callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public class PhotoPurchaseSendLinkBindingImpl extends PhotoPurchaseSendLinkBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback, app.databinding.callback.AfterTextChangedListener.AfterTextChangedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the two views without bound values are looked up by id here; slots 0 to 6 are
        // filled by mapBindings without this table.
        viewsWithIds.put(R.id.included_toolbar, 7);
        viewsWithIds.put(R.id.lblSendDetail, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Each listener forwards to this class with a source id that selects the action: 3 for
     * lblConfirm, 2 for lblSendLink and 1 for the email field's after-text event.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback4;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the email field's text changes and copies the text into the view model's
            // emailText flow; with no view model or a null flow, the edit is not stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            PhotoPurchaseSendLinkViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableStateFlow<java.lang.String> viewModelGetEmailText = viewModel.getEmailText();
                if (viewModelGetEmailText != null) {
                    // StateFlow drops a value equal to the current one. A new value marks bit 0x1,
                    // and the rebind that follows writes the same text back, which the text
                    // adapter skips because it is unchanged.
                    viewModelGetEmailText.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty bits: 0x1 emailText, 0x2 sentEmail, 0x4 emailLabel, 0x8 sendable, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public PhotoPurchaseSendLinkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound views at 1 to 6, and the two looked-up views at 7
        // and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private PhotoPurchaseSendLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed StateFlow, matching the ids 0 to 3 used in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (app.databinding.IncludedToolbarBinding) (bindings[7] != null ? app.databinding.IncludedToolbarBinding.bind((android.view.View) bindings[7]) : null)
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the bound views and the root, then setRootTag stores this binding on
        // the root.
        this.edtEmail.setTag(null);
        this.layoutStep1.setTag(null);
        this.layoutStep2.setTag(null);
        this.lblConfirm.setTag(null);
        this.lblEmail.setTag(null);
        this.lblSendLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.callback.ClickListenerAdapter(this, 3);
        // Listeners are built before invalidateAll so the first pass, run under the full-rebind
        // bit, has them ready to attach.
        mCallback4 = new app.databinding.callback.AfterTextChangedListener(this, 1);
        mCallback2 = new app.databinding.callback.ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit alone suffices: every section mask in executeBindings includes
            // 0x20, so all flows are read and all views written.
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
        // Id 20 is the one this binding handles, matching notifyPropertyChanged in setViewModel;
        // any other id returns false, telling the caller it was not set here.
        if (20 == variableId) {
            setViewModel((PhotoPurchaseSendLinkViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PhotoPurchaseSendLinkViewModel ViewModel) {
        // Bit 0x10 is in every flow's mask, so a new view model causes all four flows to be
        // re-read and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each flow was registered under in executeBindings: 0 emailText, 1
        // sentEmail, 2 emailLabel, 3 sendable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailText((MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelSentEmail((MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelEmailLabel((MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSendable((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(MutableStateFlow ViewModelEmailText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit and returns true so a rebind
        // is scheduled; other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLabel(MutableStateFlow ViewModelEmailLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendable(MutableStateFlow ViewModelSendable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSentEmail(MutableStateFlow ViewModelSentEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing the flags under the lock means changes arriving during this
        // pass set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSentEmailViewVISIBLEViewGONE = 0;
        boolean viewModelSentEmailGetValueJavaLangBooleanBooleanFalse = false;
        java.lang.String viewModelEmailTextGetValueJavaLangString = null;
        boolean viewModelSendableGetValueJavaLangBooleanBooleanFalse = false;
        int viewModelSentEmailViewGONEViewVISIBLE = 0;
        PhotoPurchaseSendLinkViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailLabelGetValueJavaLangString = null;
        MutableStateFlow<java.lang.String> viewModelEmailText = null;
        MutableStateFlow<java.lang.Boolean> viewModelSentEmail = null;
        MutableStateFlow<java.lang.Boolean> viewModelSendable1 = null;
        MutableStateFlow<java.lang.String> viewModelEmailLabel = null;

        // 0x3f covers all six bits named above; with none set, no flow is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is emailText 0x1 plus viewModel 0x10 plus full rebind 0x20; the masks 0x32,
            // 0x34 and 0x38 below follow the same pattern for the other three flows.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelEmailText = viewModel.getEmailText();
                    }
                    // Registering even a null flow moves the observer at id 0 off any flow from an
                    // earlier view model, so that flow's later changes no longer mark this
                    // binding.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEmailText);

                    if (viewModelEmailText != null) {
                        viewModelEmailTextGetValueJavaLangString = viewModelEmailText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelSentEmail = viewModel.getSentEmail();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSentEmail);

                    if (viewModelSentEmail != null) {
                        // safeUnbox turns a null Boolean into false, so a flow holding null counts
                        // as not sent.
                        viewModelSentEmailGetValueJavaLangBooleanBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSentEmail.getValue());
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSentEmailGetValueJavaLangBooleanBooleanFalse) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // step 1 is shown until the link has been sent, step 2 afterwards
                    viewModelSentEmailViewVISIBLEViewGONE = ((viewModelSentEmailGetValueJavaLangBooleanBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // For example, sentEmail true hides layoutStep1 and shows layoutStep2; false,
                    // null or no view model does the reverse.
                    viewModelSentEmailViewGONEViewVISIBLE = ((viewModelSentEmailGetValueJavaLangBooleanBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelEmailLabel = viewModel.getEmailLabel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEmailLabel);
                    if (viewModelEmailLabel != null) {
                        viewModelEmailLabelGetValueJavaLangString = viewModelEmailLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelSendable1 = viewModel.getSendable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSendable1);

                    if (viewModelSendable1 != null) {
                        viewModelSendableGetValueJavaLangBooleanBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendable1.getValue());
                    }
            }
        }
        // Each write reuses its read mask, so a view changes only when its own flow, the view
        // model or the full-rebind bit is dirty; with no view model, the text views get null text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelEmailTextGetValueJavaLangString);
        }
        // Watchers and click listeners are attached only under the full-rebind bit, that is after
        // construction or invalidateAll, and not on setViewModel. They read mViewModel when fired,
        // so they still follow view-model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // In the adapter's watcher, emailListener runs on the text change and mCallback4 runs
            // afterward, so emailText already holds the new text when emailTextChanged is called.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback4, emailListener);
            this.lblConfirm.setOnClickListener(mCallback1);
            this.lblSendLink.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.layoutStep1.setVisibility(viewModelSentEmailViewVISIBLEViewGONE);
            this.layoutStep2.setVisibility(viewModelSentEmailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblEmail, viewModelEmailLabelGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A sendable flow that is false, null or missing leaves lblSendLink disabled.
            this.lblSendLink.setEnabled(viewModelSendableGetValueJavaLangBooleanBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickListenerAdapter in the constructor; other ids
        // do nothing, and with no view model a click is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                PhotoPurchaseSendLinkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSendLink();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                PhotoPurchaseSendLinkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickConfirm();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PhotoPurchaseSendLinkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Only one after-text listener exists, so sourceId is not checked; the call is skipped
            // when no view model is set.
            viewModel.emailTextChanged();
        }
    }
}
