/*
 * Connects a layout with id and password fields to a LoginViewModel in both directions. Five
 * StateFlow properties of the view model (id, viewEnabled, isShowRightIcon, savePwd, pwd) are
 * observed. A change to any of them sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later copies only the dirty values into the views. User input flows back through
 * three inverse listeners that write into the same flows. Clicks go through ClickListenerAdapter
 * instances to _internalCallbackOnClick, which calls the matching view model method. While
 * mViewModel is null, no model method is called and views receive defaults.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callback.ClickListenerAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.login.LoginViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The view fields and mViewModel are inherited from LoginFragmentBinding. Implementing
 * ClickCallback lets the ClickListenerAdapter instances created here call back into this object.
 */
public class LoginBinding extends LoginFragmentBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id, which are slots 10 to
     * 23. Slots 0 to 9 come from binding tags in the layout. The constructor reads every slot by
     * index, so a slot here must match the cast there; for example, btnNursery goes to slot 11,
     * which the constructor passes on as a Button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layoutRoboTest, 10);
        sViewsWithIds.put(ViewIdConstants.btnNursery, 11);
        sViewsWithIds.put(ViewIdConstants.btnTeacher, 12);
        sViewsWithIds.put(ViewIdConstants.btnInstructor, 13);
        sViewsWithIds.put(ViewIdConstants.btnParent, 14);
        sViewsWithIds.put(ViewIdConstants.layoutMain, 15);
        sViewsWithIds.put(ViewIdConstants.layoutUserName, 16);
        sViewsWithIds.put(ViewIdConstants.layoutPassword, 17);
        sViewsWithIds.put(ViewIdConstants.txt_btn_send_log, 18);
        sViewsWithIds.put(ViewIdConstants.layoutTrial, 19);
        sViewsWithIds.put(ViewIdConstants.lblDebug, 20);
        sViewsWithIds.put(ViewIdConstants.lblServer, 21);
        sViewsWithIds.put(ViewIdConstants.lblAdsServer, 22);
        sViewsWithIds.put(ViewIdConstants.tv_branch, 23);
    }
    // listeners
    @Nullable
    private InverseBindingListener savePwdListener;
    /**
     * These inverse listeners are created in the constructor but attached to views only when
     * executeBindings runs with the full-rebind bit set.
     */
    @Nullable
    private InverseBindingListener idWatcher;
    @Nullable
    private InverseBindingListener pwdWatcher;

    // bits 0-4: viewModel.id, viewEnabled, isShowRightIcon, savePwd, pwd; bit 5: viewModel; bit 6: full rebind
    private long mDirtyFlags = -1L;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 covers slots 0 through 23, the highest being tv_branch at 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observed fields, matching local ids 0 to 4 in onFieldChange
        // and updateStateFlowRegistration. The casts below must agree with the slot numbers chosen
        // in sViewsWithIds and in the layout tags.
        super(bindingComponent, root, 5
            , (Button) bindings[13]
            , (Button) bindings[5]
            , (Button) bindings[11]
            , (Button) bindings[14]
            , (Button) bindings[12]
            , (ToggleButton) bindings[4]
            , (CancelAvailableEditText) bindings[1]
            , (CancelAvailableEditText) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[15]
            , (TextInputLayout) bindings[17]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[19]
            , (TextInputLayout) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[18]);
        // Clears the binding tags on the views that were located by tag, after mapBindings has
        // used them.
        this.btnLogin.setTag(null);
        this.chkSavePwd.setTag(null);
        this.edtId.setTag(null);
        this.edtPwd.setTag(null);
        this.layoutDemo.setTag(null);
        this.layoutJoin.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutSavePwd.setTag(null);
        this.lblForgotId.setTag(null);
        this.lblForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        joinClickListener = new ClickListenerAdapter(this, 5);

        // Two-way path for the checkbox: a toggle of chkSavePwd writes its state into savePwd.
        // That flow's change then sets bit 0x8, and the next executeBindings applies the same
        // checked state back to chkSavePwd. Nothing is written when there is no view model or its
        // flow is null.
        savePwdListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.savePwd.value
                //         is viewModel.savePwd.value = callbackArg_0
                boolean callbackArg_0 = chkSavePwd.isChecked();
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableStateFlow<Boolean> viewModelSavePwd = viewModel.getSavePwd();
                    if (viewModelSavePwd != null) {
                        viewModelSavePwd.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same round trip for edtId: each text change is pushed to viewModel.id, and the resulting
        // rebind passes that string back to TextViewBindingAdapter.setText.
        idWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the text of edtId back to viewModel.id
                String edtIdGetTextStringInt0 = TextViewBindingAdapter.getTextString(edtId);
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableStateFlow<String> viewModelId = viewModel.getId();
                    if (viewModelId != null) {
                        viewModelId.setValue(edtIdGetTextStringInt0);
                    }
                }
            }
        };
        // Mirrors idWatcher for edtPwd and viewModel.pwd, with the same null guards.
        pwdWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the text of edtPwd back to viewModel.pwd
                String edtPwdGetTextStringInt0 = TextViewBindingAdapter.getTextString(edtPwd);
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableStateFlow<String> viewModelPwd = viewModel.getPwd();
                    if (viewModelPwd != null) {
                        viewModelPwd.setValue(edtPwdGetTextStringInt0);
                    }
                }
            }
        };
        // The second argument is the number that _internalCallbackOnClick switches on: 1 is the
        // save-password layout, 2 is login, 3 is forgot id, 4 is forgot password, 5 is join
        // (created above) and 6 is the demo layout.
        savePwdLayoutClickListener = new ClickListenerAdapter(this, 1);
        demoLayoutClickListener = new ClickListenerAdapter(this, 6);
        loginClickListener = new ClickListenerAdapter(this, 2);
        forgotIdClickListener = new ClickListenerAdapter(this, 3);
        forgotPasswordClickListener = new ClickListenerAdapter(this, 4);
        // Runs last, after every listener field is assigned, so the first executeBindings has all
        // of them available to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 alone selects every branch in executeBindings:
        // each mask there includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including one set by a flow change whose rebind has
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Bit 0x20 is part of every field mask, so swapping view models re-reads all five flows
        // and registers them on the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        // Only schedules the rebind; views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is id, 1 is
        // viewEnabled, 2 is isShowRightIcon, 3 is savePwd and 4 is pwd. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewEnabled((MutableStateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowRightIcon((MutableStateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSavePwd((MutableStateFlow<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPwd((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelId(MutableStateFlow<String> ViewModelId, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; any other fieldId returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewEnabled(MutableStateFlow<Boolean> ViewModelViewEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRightIcon(MutableStateFlow<Boolean> ViewModelIsShowRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavePwd(MutableStateFlow<Boolean> ViewModelSavePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which selects only the pwd branch and the edtPwd text update unless other
     * bits are also set.
     */
    private boolean onChangeViewModelPwd(MutableStateFlow<String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flow change that arrives while this
        // method runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value below keeps its default: null for both strings and
        // false for the three booleans, which are then applied to the views.
        LoginViewModel viewModel = mViewModel;
        // viewModel.id.getValue()
        java.lang.String viewModelIdValue = null;
        // viewModel.pwd.getValue()
        java.lang.String viewModelPwdValue = null;
        // viewModel.viewEnabled.getValue()
        boolean viewModelViewEnabledValue = false;
        // viewModel.isShowRightIcon.getValue()
        boolean viewModelIsShowRightIconValue = false;
        // viewModel.savePwd.getValue()
        boolean viewModelSavePwdValue = false;

        // 0x7f is the union of bits 0 to 6. When none is set, no flow is read and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask joins its field's own bit with 0x20 (view model) and 0x40 (full rebind);
            // for example, 0x61 = 0x1 | 0x20 | 0x40. If only id changed, dirtyFlags is 0x1, so
            // only this branch and the edtId text update run.
            if ((dirtyFlags & 0x61L) != 0) {
                MutableStateFlow<String> viewModelId = null;
                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                }
                // Replaces whichever flow was observed under local id 0. Passing null stops
                // observing, which happens after setViewModel(null).
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelId);

                if (viewModelId != null) {
                    // read viewModel.id.getValue()
                    viewModelIdValue = viewModelId.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableStateFlow<Boolean> viewModelViewEnabled = null;
                if (viewModel != null) {
                    // read viewModel.viewEnabled
                    viewModelViewEnabled = viewModel.getViewEnabled();
                }
                // viewEnabled is tracked under local id 1; safeUnbox below turns a null value into
                // false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelViewEnabled);

                // read viewModel.viewEnabled.getValue()
                viewModelViewEnabledValue = safeUnbox(viewModelViewEnabled != null ? viewModelViewEnabled.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= viewModelViewEnabledValue ? 0x100L : 0x80L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableStateFlow<Boolean> viewModelIsShowRightIcon = null;
                if (viewModel != null) {
                    // read viewModel.isShowRightIcon
                    viewModelIsShowRightIcon = viewModel.isShowRightIcon();
                }
                // Registered under local id 2; its value goes to BindingsKt.isShowRightIcon for
                // edtId.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsShowRightIcon);

                // read viewModel.isShowRightIcon.getValue()
                viewModelIsShowRightIconValue = safeUnbox(viewModelIsShowRightIcon != null ? viewModelIsShowRightIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableStateFlow<Boolean> viewModelSavePwd = null;
                if (viewModel != null) {
                    // read viewModel.savePwd
                    viewModelSavePwd = viewModel.getSavePwd();
                }
                // Local id 3 feeds chkSavePwd, the same flow that savePwdListener writes.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSavePwd);

                // read viewModel.savePwd.getValue()
                viewModelSavePwdValue = safeUnbox(viewModelSavePwd != null ? viewModelSavePwd.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MutableStateFlow<String> viewModelPwd = null;
                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.getPwd();
                }
                // Local id 4 feeds edtPwd, the same flow that pwdWatcher writes.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPwd);

                if (viewModelPwd != null) {
                    // read viewModel.pwd.getValue()
                    viewModelPwdValue = viewModelPwd.getValue();
                }
            }
        }

        // Listeners do not depend on any observed value, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnLogin.setOnClickListener(this.loginClickListener);
            // Passes null for the ordinary change listener and savePwdListener as the inverse one,
            // so checkbox changes reach only the view model.
            CompoundButtonBindingAdapter.setListeners(this.chkSavePwd, (android.widget.CompoundButton.OnCheckedChangeListener) null, savePwdListener);
            TextViewBindingAdapter.setTextWatcher(this.edtId, null, null, null, idWatcher);
            TextViewBindingAdapter.setTextWatcher(this.edtPwd, null, null, null, pwdWatcher);
            this.layoutDemo.setOnClickListener(this.demoLayoutClickListener);
            this.layoutJoin.setOnClickListener(this.joinClickListener);
            this.layoutSavePwd.setOnClickListener(this.savePwdLayoutClickListener);
            this.lblForgotId.setOnClickListener(this.forgotIdClickListener);
            this.lblForgotPassword.setOnClickListener(this.forgotPasswordClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkSavePwd, viewModelSavePwdValue);
        }
        // One viewEnabled value enables or disables three views together.
        if ((dirtyFlags & 0x62L) != 0) {
            this.edtId.setEnabled(viewModelViewEnabledValue);
            this.edtPwd.setEnabled(viewModelViewEnabledValue);
            this.layoutSavePwd.setEnabled(viewModelViewEnabledValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs on a view model change too, so binding a view model whose id value is null
            // passes null to the edtId text update.
            TextViewBindingAdapter.setText(this.edtId, viewModelIdValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingsKt.isShowRightIcon(this.edtId, viewModelIsShowRightIconValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.edtPwd, viewModelPwdValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so the view model bound at that moment
        // receives the call. With none bound, the click is ignored.
        switch(sourceId) {
            case 5: {
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goJoin();
                }
                break;
            }
            case 1: {
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickSavePwd();
                }
                break;
            }
            case 6: {
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goTutorial();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickLogin();
                }
                break;
            }
            case 3: {
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.findForgotId();
                }
                break;
            }
            case 4: {
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.findForgotPassword();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener joinClickListener;
    /**
     * Each of these is a ClickListenerAdapter created in the constructor; they are attached only
     * on a full rebind.
     */
    private final android.view.View.OnClickListener savePwdLayoutClickListener;
    private final android.view.View.OnClickListener demoLayoutClickListener;
    private final android.view.View.OnClickListener loginClickListener;
    private final android.view.View.OnClickListener forgotIdClickListener;
    private final android.view.View.OnClickListener forgotPasswordClickListener;
}
