/*
 * Two-way binds a single editable text field, its hint and error text, and a confirm label to a
 * MyInfoChangeViewModel whose five properties are MutableStateFlow values. executeBindings
 * registers this binding on each flow under a local field id from 0 to 4 and copies the current
 * values into the views. When a flow emits, onFieldChange sets that flow's dirty bit, so the next
 * pass reapplies only the affected views. Edits in the field go back through an inverse listener
 * into the changeContent flow, while each text change and each click on the confirm label calls
 * into the view model. mDirtyFlags ties these together and is always read and cleared under a lock
 * on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MyInfoChangeBinding extends MyInfoDefaultBinding implements app.databinding.callback.AfterTextChangedListener.AfterTextChangedCallback, app.databinding.callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all four slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final TextViewBindingAdapter.AfterTextChanged edtTextAfterTextChanged;
    private final android.view.View.OnClickListener lblConfirmClick;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getChangeContent().getValue()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(edtText);

            com.dradalia.talsaro.myinfo.MyInfoChangeViewModel viewModel = MyInfoChangeBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.getChangeContent()
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelGetChangeContent = null;


                viewModelGetChangeContent = viewModel.getChangeContent();
                // A null model or a null flow means the edit is not stored anywhere.
                if (viewModelGetChangeContent != null) {
                    viewModelGetChangeContent.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.changeContent
        flag 2 (0x4L): viewModel.contentInputType
        flag 3 (0x8L): viewModel.contentError
        flag 4 (0x10L): viewModel.confirmEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    public MyInfoChangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the text input layout, 2 the edit text and 3 the confirm
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private MyInfoChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed flow, matching ids 0 to 4 used in
        // updateStateFlowRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (com.dradalia.talsaro.widget.CancelAvailableEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.edtText.setTag(null);
        this.layoutInfo.setTag(null);
        this.lblConfirm.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        edtTextAfterTextChanged = new app.databinding.callback.AfterTextChangedListener(this, 1);
        lblConfirmClick = new app.databinding.callback.ClickListenerAdapter(this, 2);
        // Sets only bit 0x40, which every mask in executeBindings includes, so the first pass
        // reads and registers all five flows and installs the text watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.myinfo.MyInfoChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.myinfo.MyInfoChangeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every property mask from 0x61 to 0x70, so a new model causes all five
            // flows to be read again and the registrations to move from the old model's flows to
            // the new one's.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id identifies which flow emitted and must match the id used at
        // registration; for example, contentError was registered as 3, so its emission reaches
        // onChangeContentError and sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeHint((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeContent((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeContentInputType((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeContentError((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeConfirmEnabled((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHint(kotlinx.coroutines.flow.MutableStateFlow ViewModelHint, int fieldId) {
        // Only field id 0 counts as a change here. Returning true makes the base class schedule a
        // rebind; returning false ignores the event. The four handlers below follow the same rule
        // with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(kotlinx.coroutines.flow.MutableStateFlow ViewModelChangeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentInputType(kotlinx.coroutines.flow.MutableStateFlow ViewModelContentInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentError(kotlinx.coroutines.flow.MutableStateFlow ViewModelContentError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmEnabled(kotlinx.coroutines.flow.MutableStateFlow ViewModelConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewModel
        com.dradalia.talsaro.myinfo.MyInfoChangeViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // The text-watcher adapter runs the inverse listener during onTextChanged, before this
            // afterTextChanged callback, so changeContent already holds the new text when the
            // model's onTextChanged runs.
            viewModel.onTextChanged();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dradalia.talsaro.myinfo.MyInfoChangeViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // A click before a model is set, or while the model is null, is dropped.
            viewModel.onClickConfirm();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.dradalia.talsaro.myinfo.MyInfoChangeViewModel viewModel = this.viewModel;
        // value of viewModel.getHint()
        java.lang.String viewModelGetHintValueHint = null;
        // value of viewModel.getContentError()
        java.lang.String viewModelGetContentErrorValue = null;
        // value of viewModel.getConfirmEnabled()
        boolean viewModelGetConfirmEnabledBoolean = false;
        // value of viewModel.getChangeContent()
        java.lang.String viewModelGetChangeContentValueContent = null;
        // value of viewModel.getContentInputType()
        int viewModelGetContentInputTypeInt = 0;

        // 0x7f is the union of all seven bits. Each nested test then reads only a flow whose own
        // bit, the model bit 0x20 or the invalidate bit 0x40 is set; for example, flags 0x8 alone
        // enter only the 0x68 block.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // viewModel.getHint()
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelGetHint = null;
                if(viewModel != null) {
                    viewModelGetHint = viewModel.getHint();
                }
                // Points local field 0 at this flow, or clears it when the flow is null, so later
                // emissions arrive at onChangeHint; the same call follows each flow read below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetHint);

                if (viewModelGetHint != null) {
                    viewModelGetHintValueHint = viewModelGetHint.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.getChangeContent()
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelGetChangeContent = null;
                if(viewModel != null) {
                    viewModelGetChangeContent = viewModel.getChangeContent();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelGetChangeContent);

                if (viewModelGetChangeContent != null) {
                    viewModelGetChangeContentValueContent = viewModelGetChangeContent.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.getContentInputType()
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelGetContentInputType = null;
                if(viewModel != null) {
                    viewModelGetContentInputType = viewModel.getContentInputType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelGetContentInputType);

                // safeUnbox turns a null flow or null value into 0 here and into false for
                // confirmEnabled below, so missing data gives input type 0 and a disabled confirm
                // label.
                viewModelGetContentInputTypeInt = ViewDataBinding.safeUnbox(viewModelGetContentInputType != null ? viewModelGetContentInputType.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // viewModel.getContentError()
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelGetContentError = null;
                if(viewModel != null) {
                    viewModelGetContentError = viewModel.getContentError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelGetContentError);

                if (viewModelGetContentError != null) {
                    viewModelGetContentErrorValue = viewModelGetContentError.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // viewModel.getConfirmEnabled()
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelGetConfirmEnabled = null;
                if(viewModel != null) {
                    viewModelGetConfirmEnabled = viewModel.getConfirmEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelGetConfirmEnabled);

                viewModelGetConfirmEnabledBoolean = ViewDataBinding.safeUnbox(viewModelGetConfirmEnabled != null ? viewModelGetConfirmEnabled.getValue() : null);
            }
        }
        // The view updates reuse the masks of the reads above, so a view is touched only when its
        // value was just recomputed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {
            // setInputType is applied only when the platform level reported by getBuildSdkInt is 3
            // or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.edtText.setInputType(viewModelGetContentInputTypeInt);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.edtText, viewModelGetChangeContentValueContent);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on a full invalidate. Both listeners read this.viewModel when they
            // fire, so a new model needs no reinstall.
            TextViewBindingAdapter.setTextWatcher(this.edtText, null, null, edtTextAfterTextChanged, edtTextandroidTextAttrChanged);
            this.lblConfirm.setOnClickListener(this.lblConfirmClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The hint goes on the TextInputLayout rather than on the edit text.
            this.layoutInfo.setHint(viewModelGetHintValueHint);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the possibly null error string to the setErrorText extension for the input
            // layout.
            com.dradalia.talsaro.extension.bindings.BindingsKt.setErrorText(this.layoutInfo, viewModelGetContentErrorValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.lblConfirm.setEnabled(viewModelGetConfirmEnabledBoolean);
        }
    }
}
