/*
 * Binds a layout with name, phone and email inputs, two-way linking an email field and a domain
 * text to two MutableStateFlow<String> values on JoinUserInfoViewModel. Changes to those flows, or
 * a new view model, set bits in dirtyFlags and schedule a rebind. executeBindings then copies the
 * current flow values into the views and moves observation onto whichever flows the current view
 * model supplies. Typed text flows back through emailAddressListener. Clicks on the domain text
 * reach the view model through ClickListenerAdapter and _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.join.JoinUserInfoViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

import kotlinx.coroutines.flow.MutableStateFlow;

public class JoinUserEmailBinding extends JoinUserInfoBinding 
        implements ClickListenerAdapter.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by ID to slots 3 to 10 of the 11-entry array from mapBindings. Slots 0 to 2
     * are absent here; the constructor casts them to ScrollView, ValidationEditText and
     * AppCompatTextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.layout_container, 3);
        sViewsWithIds.put(ViewIdConstants.layout_name, 4);
        sViewsWithIds.put(ViewIdConstants.edt_name, 5);
        sViewsWithIds.put(ViewIdConstants.layout_phone_number, 6);
        sViewsWithIds.put(ViewIdConstants.edt_phone_number, 7);
        sViewsWithIds.put(ViewIdConstants.layout_email_address, 8);
        sViewsWithIds.put(ViewIdConstants.layout_email_domain, 9);
        sViewsWithIds.put(ViewIdConstants.tv_next, 10);
    }
    private final View.OnClickListener domainClickListener;
    /**
     * This is the inverse side of the email binding. On each text change it copies the field's
     * text into viewModel.getUserEmail(). With no view model or no flow, the typed text is not
     * stored.
     */
    private InverseBindingListener emailAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserEmail().getValue()
            String userEmailGetValue = TextViewBindingAdapter.getTextString(edtEmailAddress);
            // viewModel
            JoinUserInfoViewModel viewModel = JoinUserEmailBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.getUserEmail()
                MutableStateFlow<String> userEmail = viewModel.getUserEmail();
                if (userEmail != null) {
                    userEmail.setValue(userEmailGetValue);
                }
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public JoinUserEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JoinUserEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching localFieldId cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ValidationEditText) bindings[1]
            , (ValidationEditText) bindings[5]
            , (ValidationEditText) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (CustomTextInputLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (CustomTextInputLayout) bindings[4]
            , (CustomTextInputLayout) bindings[6]
            , (ScrollView) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[10]
            );
        this.edtEmailAddress.setTag(null);
        this.scrollView.setTag(null);
        this.tvEmailDomain.setTag(null);
        setRootTag(root);
        // listeners
        domainClickListener = new ClickListenerAdapter(this, 1);
        // Schedules the first full binding, which fills both texts and attaches the text watcher
        // and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means the user email flow emitted, 0x2 the email domain flow
                // emitted, 0x4 the view model was replaced, and 0x8 a full refresh. Assigning
                // rather than OR-ing drops other pending bits, which does no harm because 0x8
                // makes every section of executeBindings run.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the same variable ID that setViewModel reports through notifyPropertyChanged. Any
        // other ID leaves state unchanged and returns false.
        if (20 == variableId) {
            setViewModel((JoinUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(JoinUserInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch both flows from the new view model and
            // re-register observation on them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 for the user email flow
        // and 1 for the email domain flow. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onUserEmailChanged((MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onEmailDomainChanged((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onUserEmailChanged(MutableStateFlow<String> viewModelUserEmail, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other fieldId sets no bit and reports the
        // change as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailDomainChanged(MutableStateFlow<String> viewModelEmailDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are updating sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEmailDomainGetValue = null;
        java.lang.String viewModelUserEmailGetValue = null;
        JoinUserInfoViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // The mask 0xd is 0x8|0x4|0x1. After a domain-only emission, dirtyFlags is 0x2, so
                // this block is skipped and the email field keeps its text.
                if ((dirtyFlags & 0xdL) != 0) {
                        MutableStateFlow<String> viewModelUserEmail = null;
                        if (viewModel != null) {
                            // read viewModel.getUserEmail()
                            viewModelUserEmail = viewModel.getUserEmail();
                        }

                        // Observation moves to the current flow, or stops when the flow is null,
                        // so a replaced view model's flow no longer marks this binding dirty.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUserEmail);

                        if (viewModelUserEmail != null) {
                            // read viewModel.getUserEmail().getValue()
                            viewModelUserEmailGetValue = viewModelUserEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        MutableStateFlow<String> viewModelEmailDomain = null;
                        if (viewModel != null) {
                            // read viewModel.getEmailDomain()
                            viewModelEmailDomain = viewModel.getEmailDomain();
                        }

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmailDomain);

                        if (viewModelEmailDomain != null) {
                            // read viewModel.getEmailDomain().getValue()
                            viewModelEmailDomainGetValue = viewModelEmailDomain.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or flow, the value stays null and null is passed as the text.
            TextViewBindingAdapter.setText(this.edtEmailAddress, viewModelUserEmailGetValue);
        }
        // Listeners are installed only on a full refresh, meaning at construction and on later
        // invalidateAll calls, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtEmailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailAddressListener);
            this.tvEmailDomain.setOnClickListener(domainClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvEmailDomain, viewModelEmailDomainGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        JoinUserInfoViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks before a view model is set are dropped. sourceId is not checked because the only
        // listener created here uses callback 1.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickEmailDomain();
        }
    }

}
