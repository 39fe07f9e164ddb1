/*
 * Binds the account-information screen to MyInfoViewModel. Six StateFlow values fill in the email,
 * phone, user name and user id rows and drive the visibility and selected state of the event-terms
 * row, while taps on seven views go back to view-model click handlers. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, re-reads and re-subscribes each flow whose own bit or the view-model or
 * rebind-all bit is set, and updates only the matching views. Each click adapter carries a source
 * id that _internalCallbackOnClick maps to one view-model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.myinfo.MyInfoViewModel;
import com.dradalia.talsaro.widget.button.SettingWidget;
import com.dradalia.talsaro.widget.button.SettingWidgetKt;

import app.databinding.callback.ClickListenerAdapter;

public class MyInfoBinding extends ActivityMyInfoSettingBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * No included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 12 come from view ids. Slot 0 is the root, and slots 1 to 9 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layout_content, 10);
        sViewsWithIds.put(ViewIdConstants.tv_event_terms, 11);
        sViewsWithIds.put(ViewIdConstants.tv_event_terms_detail, 12);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each listener's number equals its adapter source id, and the view each one goes on is fixed
     * in executeBindings under the rebind-all bit.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // bits 0-5: userEmail, eventTermsVisible, userPhone, eventTermsSelected, userName, userId;
    // bit 6: viewModel; bit 7: rebind all
    private long mDirtyFlags = -1L;

    public MyInfoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The 13 slots cover indexes 0 to 12, and 12 is the id-mapped terms detail text.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }
    private MyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, one per StateFlow, matching registration ids 0
        // to 5 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (SettingWidget) bindings[3]
            , (SettingWidget) bindings[6]
            , (SettingWidget) bindings[4]
            , (SettingWidget) bindings[5]
            , (SettingWidget) bindings[7]
            , (SettingWidget) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            );
        // These tags were only needed by mapBindings to find the views, so they are cleared once
        // the views are stored.
        this.ivEventTerms.setTag(null);
        this.layoutEventTerms.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.swEmail.setTag(null);
        this.swLogout.setTag(null);
        this.swPhone.setTag(null);
        this.swResetPassword.setTag(null);
        this.swSignOut.setTag(null);
        this.swUsername.setTag(null);
        this.tvUserId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListenerAdapter(this, 7);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback6 = new ClickListenerAdapter(this, 6);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback3 = new ClickListenerAdapter(this, 3);
        // Sets only bit 7 and schedules the first pass, which attaches all seven listeners and
        // reads whatever view model is present at that time.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone is enough, since every mask tested in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 20 is handled. Other ids return false, and an object that is not a
            // MyInfoViewModel under id 20 throws from the cast.
            if (20 == variableId) {
                setViewModel((MyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every per-flow mask, from 0xc1 to 0xe0, so a new or null view model
            // re-reads and re-subscribes all six flows on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateStateFlowRegistration. Each case
        // sets one bit, from 0x1 for the email up to 0x20 for the user id, and unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserEmail((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeEventTermsVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeUserPhone((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeEventTermsSelected((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeUserName((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onChangeUserId((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserEmail(kotlinx.coroutines.flow.StateFlow ViewModelUserEmail, int fieldId) {
        // Only field id 0, the flow's value, counts as a change. Returning true lets the base
        // class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventTermsVisible(kotlinx.coroutines.flow.StateFlow ViewModelEventTermsVisible, int fieldId) {
        // Bit 1 feeds only the visibility of the terms row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPhone(kotlinx.coroutines.flow.StateFlow ViewModelUserPhone, int fieldId) {
        // Bit 2 feeds only the phone row's subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventTermsSelected(kotlinx.coroutines.flow.StateFlow ViewModelEventTermsSelected, int fieldId) {
        // Bit 3 feeds only the selected state of the terms icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(kotlinx.coroutines.flow.StateFlow ViewModelUserName, int fieldId) {
        // Bit 4 feeds only the user-name row's subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserId(kotlinx.coroutines.flow.StateFlow ViewModelUserId, int fieldId) {
        // Bit 5 feeds only the user-id text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is the user name, 2 the email, 3 the phone, 4 password
        // reset, 5 logout, 6 the sign-out row that calls onClickWithdrawal, and 7 the terms row.
        // Each case reads mViewModel once into a local so the check and the call see the same
        // object, and does nothing when no view model is set.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel
                MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickEventTerms();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickLogout();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickUserName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickEmail();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickWithdrawal();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickResetPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                MyInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickPhone();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so changes that arrive during this pass
        // set new bits for another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize instance for thread safety
        // viewModel.EventTermsSelected
        boolean viewModelEventTermsSelected = false;
        // viewModel.UserEmail
        java.lang.String viewModelUserEmail = null;
        // viewModel
        MyInfoViewModel viewModel = mViewModel;
        // viewModel.UserPhone
        java.lang.String viewModelUserPhone = null;
        // viewModel.EventTermsVisible
        boolean viewModelEventTermsVisible = false;
        // viewModel.UserName
        java.lang.String viewModelUserName = null;
        // viewModel.UserId
        java.lang.String viewModelUserId = null;

        // 0xff is every defined bit, so nothing below runs when the flags are zero.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is bits 0, 6 and 7. For example, a user-name change sets 0x10; 0x10 & 0xc1 is
            // 0, so the email flow is skipped, while 0x10 & 0xd0 is nonzero, so only the user name
            // is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                // Registering at slot 0 on each matching pass moves the observer to the current
                // view model's flow. When there is no view model the flow is null and the email
                // value stays null.
                kotlinx.coroutines.flow.StateFlow ViewModelUserEmail = null;
                if (viewModel != null) {
                    ViewModelUserEmail = viewModel.getUserEmail();
                }
                // subscribe StateFlow field: viewModel.UserEmail
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelUserEmail);
                // read StateFlow field: viewModel.UserEmail
                if (ViewModelUserEmail != null) {
                    viewModelUserEmail = (java.lang.String) ViewModelUserEmail.getValue();
                }
            }
            // 0xc2 is bits 1, 6 and 7. safeUnbox turns a missing flow or a null value into false
            // before it is passed to setVisibleIf.
            if ((dirtyFlags & 0xc2L) != 0) {
                kotlinx.coroutines.flow.StateFlow ViewModelEventTermsVisible = null;
                if (viewModel != null) {
                    ViewModelEventTermsVisible = viewModel.getEventTermsVisible();
                }
                // subscribe StateFlow field: viewModel.EventTermsVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelEventTermsVisible);
                // read StateFlow field: viewModel.EventTermsVisible
                viewModelEventTermsVisible = ViewDataBinding.safeUnbox(ViewModelEventTermsVisible != null ? (java.lang.Boolean) ViewModelEventTermsVisible.getValue() : null);
            }
            // 0xc4 is bits 2, 6 and 7, for the phone.
            if ((dirtyFlags & 0xc4L) != 0) {
                kotlinx.coroutines.flow.StateFlow ViewModelUserPhone = null;
                if (viewModel != null) {
                    ViewModelUserPhone = viewModel.getUserPhone();
                }
                // subscribe StateFlow field: viewModel.UserPhone
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelUserPhone);
                // read StateFlow field: viewModel.UserPhone
                if (ViewModelUserPhone != null) {
                    viewModelUserPhone = (java.lang.String) ViewModelUserPhone.getValue();
                }
            }
            // 0xc8 is bits 3, 6 and 7. A missing value unboxes to false, like the visibility flag.
            if ((dirtyFlags & 0xc8L) != 0) {
                kotlinx.coroutines.flow.StateFlow ViewModelEventTermsSelected = null;
                if (viewModel != null) {
                    ViewModelEventTermsSelected = viewModel.getEventTermsSelected();
                }
                // subscribe StateFlow field: viewModel.EventTermsSelected
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelEventTermsSelected);
                // read StateFlow field: viewModel.EventTermsSelected
                viewModelEventTermsSelected = ViewDataBinding.safeUnbox(ViewModelEventTermsSelected != null ? (java.lang.Boolean) ViewModelEventTermsSelected.getValue() : null);
            }
            // 0xd0 is bits 4, 6 and 7, for the user name.
            if ((dirtyFlags & 0xd0L) != 0) {
                kotlinx.coroutines.flow.StateFlow ViewModelUserName = null;
                if (viewModel != null) {
                    ViewModelUserName = viewModel.getUserName();
                }
                // subscribe StateFlow field: viewModel.UserName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelUserName);
                // read StateFlow field: viewModel.UserName
                if (ViewModelUserName != null) {
                    viewModelUserName = (java.lang.String) ViewModelUserName.getValue();
                }
            }
            // 0xe0 is bits 5, 6 and 7. Like the other string flows, the value is cast to String,
            // so a value of any other type throws.
            if ((dirtyFlags & 0xe0L) != 0) {
                kotlinx.coroutines.flow.StateFlow ViewModelUserId = null;
                if (viewModel != null) {
                    ViewModelUserId = viewModel.getUserId();
                }
                // subscribe StateFlow field: viewModel.UserId
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, ViewModelUserId);
                // read StateFlow field: viewModel.UserId
                if (ViewModelUserId != null) {
                    viewModelUserId = (java.lang.String) ViewModelUserId.getValue();
                }
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view never
        // gets a default that was not just computed.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingsKt.onSelectedSet(this.ivEventTerms, viewModelEventTermsSelected);
        }
        // The listeners are set as follows: layoutEventTerms gets id 7, swEmail 2, swLogout 5,
        // swPhone 3, swResetPassword 4, swSignOut 6 and swUsername 1. They never change, so they
        // are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.layoutEventTerms.setOnClickListener(mCallback7);
            this.swEmail.setOnClickListener(mCallback2);
            this.swLogout.setOnClickListener(mCallback5);
            this.swPhone.setOnClickListener(mCallback3);
            this.swResetPassword.setOnClickListener(mCallback4);
            this.swSignOut.setOnClickListener(mCallback6);
            this.swUsername.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The terms row's visibility follows the unboxed flag, which is false whenever the
            // view model or the flow is missing.
            BindingsKt.setVisibleIf(this.layoutEventTerms, viewModelEventTermsVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Email, phone and user name go to SettingWidget subtitles through the same helper,
            // while the user id goes to a plain TextView.
            SettingWidgetKt.setSubTitle(this.swEmail, viewModelUserEmail);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            SettingWidgetKt.setSubTitle(this.swPhone, viewModelUserPhone);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            SettingWidgetKt.setSubTitle(this.swUsername, viewModelUserName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // This can pass null when there is no view model, no flow, or no value.
            TextViewBindingAdapter.setText(this.tvUserId, viewModelUserId);
        }
    }
}
