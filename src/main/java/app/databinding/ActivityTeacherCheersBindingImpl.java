/*
 * Connects the teacher cheers screen to a TeacherCheersViewModel through the data binding runtime.
 * The constructor unpacks a 13-slot view array, registers the included splash binding and creates
 * three click adapters. It then calls invalidateAll so the first executeBindings pass attaches the
 * click listeners and the text watcher. setViewModel and changes in splash set bits in
 * mDirtyFlags, and executeBindings takes and clears those bits under the lock and redoes only the
 * work they mark. Clicks come back through _internalCallbackOnClick, which routes each source id
 * to the view model and does nothing while no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

public class ActivityTeacherCheersBindingImpl extends ActivityTeacherCheersBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 13 slots. Slot 6 holds the LinearLayout that contains the splash include,
        // and the include's binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(6, 
            new String[] {"layout_splash_message"},
            new int[] {8},
            new int[] {com.dradalia.talsaro.LayoutIds.layout_splash_message});
        // Views that carry an id but no expressions are placed by id into slots 7 and 9 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutContent, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.loadingTextLayout, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.writerTextLayout, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtWriterMsg, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private LoadingMsgTextWatcher mTextWatcher;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each listener is created once in the constructor and attached only on passes that carry flag
     * 0x4.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityTeacherCheersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 13-entry array, which the private constructor then
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherCheersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is splash, which
        // onFieldChange handles as local field 0. The toolbar include is bound from its view when
        // slot 7 holds one and stays null otherwise.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (bindings[7] != null) ? IncludedToolbarBinding.bind((View) bindings[7]) : null
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (LayoutSplashMessageBinding) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Clears the tags that mapBindings read to find these views.
        this.btnSpellCheck.setTag(null);
        this.edtLoadingMsg.setTag(null);
        this.imgPreview.setTag(null);
        this.layoutPreview.setTag(null);
        this.layoutRoot.setTag(null);
        this.lblPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Makes splash a child of this binding, so its own rebind requests are routed here.
        setContainedBinding(this.splash);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback2 = new ClickListenerAdapter(this, 2);
        // Sets the first pass's flags, replacing the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. executeBindings tests both 0x6 and 0x4, so a full pass still
                // rebuilds the watcher and reattaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        // splash keeps its own dirty flags, so it has to be invalidated separately.
        splash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in splash counts as pending for this binding too, because splash is
        // executed from here.
        if (splash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of viewModel
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel) variable);
        }
        else {
            // Unknown ids are refused with false, so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 alone triggers only the text-watcher branch in executeBindings; the click
            // listeners stay as they were.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 20 changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the splash binding uses the same lifecycle owner as this one.
        splash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is splash, the only observed field; any other id is not tracked and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSplash((LayoutSplashMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplash(LayoutSplashMessageBinding Splash, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true marks the change as relevant to this binding, so the runtime
            // schedules a rebind.
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 both call preview(false), while 3 sends the current message text to
        // checkSpell.
        switch(sourceId) {
            case 3: {
                // viewModel
                com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Works on the local copy read above, so the check and the call below use the same
                // view model.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {













                    // edtLoadingMsg != null
                    boolean edtLoadingMsgJavaLangObjectNull = false;
                    // edtLoadingMsg.getText() != null
                    boolean edtLoadingMsgGetTextJavaLangObjectNull = false;
                    // edtLoadingMsg.getText()
                    android.text.Editable edtLoadingMsgGetText = null;



                    edtLoadingMsgJavaLangObjectNull = (edtLoadingMsg) != (null);
                    if (edtLoadingMsgJavaLangObjectNull) {




                        edtLoadingMsg.getText();


                        edtLoadingMsgGetTextJavaLangObjectNull = (edtLoadingMsg.getText()) != (null);
                        if (edtLoadingMsgGetTextJavaLangObjectNull) {




                            edtLoadingMsg.getText().toString();


                            // The spell check runs only when both edtLoadingMsg and its Editable
                            // are non-null; otherwise the click is ignored.
                            viewModel.checkSpell(edtLoadingMsg.getText().toString());
                        }
                    }
                }
                break;
            }
            case 1: {
                // viewModel
                com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // With no view model set, the click does nothing.
                    viewModel.preview(false);
                }
                break;
            }
            case 2: {
                // viewModel
                com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.preview(false);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a flag set during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel viewModel = mViewModel;
        // Stays null when the view model is null, so the edit text ends up with no text-changed
        // callback.
        LoadingMsgTextWatcher viewModelEdtLoadingMsgJavaLangObjectNullViewModelGetLoadingMsgMTextWatcher = null;

        // 0x6 covers both a new view model (0x2) and a full invalidate (0x4). For example, after
        // setViewModel alone dirtyFlags is 0x2, so this branch runs but the 0x4 listener branch
        // below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                {
                    LoadingMsgTextWatcher Value = mTextWatcher;
                    // One watcher is created lazily and then reused. setValue points it at the
                    // current view model and returns the watcher itself.
                    viewModelEdtLoadingMsgJavaLangObjectNullViewModelGetLoadingMsgMTextWatcher = ((Value == null) ? (mTextWatcher = new LoadingMsgTextWatcher()) : Value).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSpellCheck.setOnClickListener(mCallback3);
            this.imgPreview.setOnClickListener(mCallback1);
            this.lblPreview.setOnClickListener(mCallback2);
        }
        // 6 is the same mask as 0x6, so the watcher is attached on exactly the passes where it was
        // rebuilt above.
        if ((dirtyFlags & 6) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLoadingMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelEdtLoadingMsgJavaLangObjectNullViewModelGetLoadingMsgMTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // The included splash binding is executed on every pass, whatever flags were set here.
        executeBindingsOn(splash);
    }
    /**
     * Forwards text changes in edtLoadingMsg to the view model it holds. One instance is kept per
     * binding in mTextWatcher and retargeted through setValue.
     */
    public static class LoadingMsgTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            value.onLoadingMsgEditTextChanged(arg0, arg1, arg2, arg3);
        }
        public LoadingMsgTextWatcher setValue(com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel value) {
            this.value = value;
            // Returning null for a null view model means only a watcher holding a non-null value
            // is ever handed to the edit text.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splash
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
