/*
 * Binds the teacher-cheers screen to a TeacherCheersViewModel and holds an included splash-message
 * binding. Three click listeners are routed by source id either to preview(false) or to
 * checkGrammar with the loading-message text. A reusable LoadingMsgTextWatcher forwards every text
 * change of edtLoadingMsg to the view model. executeBindings attaches the click listeners only on
 * a full pass, re-wires the watcher when the view model changes, and always runs the splash
 * binding's pending work in the same pass. Invalidation, pending checks and the lifecycle owner
 * are all passed on to the splash binding too.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel;

import app.databinding.LayoutSplashMessageBinding;
import app.databinding.TeacherCheersBinding;
import app.databinding.callback.ClickListenerAdapter;

import androidx.lifecycle.LifecycleOwner;

public class LayoutTeacherCheersBinding extends TeacherCheersBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 11 slots. The view in slot 5 includes layout_splash_message,
        // whose binding goes into slot 6 and is handed to the base class as splash.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5
            , new String[] {"layout_splash_message"}
            , new int[] {6}
            , new int[] {R.layout.layout_splash_message});
        // Slots 7–10 hold views that are known only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 7);
        sViewsWithIds.put(R.id.loadingTextLayout, 8);
        sViewsWithIds.put(R.id.writerTextLayout, 9);
        sViewsWithIds.put(R.id.edtWriterMsg, 10);
    }
    // variables
    @Nullable
    private LoadingMsgTextWatcher mViewModelCallback;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListenerImpl2;
    /**
     * Source ids are 3 for btnSpellCheck, 1 for imgPreview and 2 for lblPreview; they are set in
     * the constructor and attached in executeBindings.
     */
    private final View.OnClickListener mAndroidViewViewOnClickListenerImpl;
    private final View.OnClickListener mAndroidViewViewOnClickListenerImpl1;
    /**
     * Bits: 0x1 for splash, 0x2 for viewModel, 0x4 for a full pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutTeacherCheersBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTeacherCheersBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root, @Nullable Object[] bindings) {
        // One local field id (0) is observed, the splash binding, which onFieldChange maps to bit
        // 0x1.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[10]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextInputLayout) bindings[8]
            , (LayoutSplashMessageBinding) bindings[6]
            , (TextInputLayout) bindings[9]
            );
        this.btnSpellCheck.setTag(null);
        this.edtLoadingMsg.setTag(null);
        this.imgPreview.setTag(null);
        this.layoutPreview.setTag(null);
        this.layoutRoot.setTag(null);
        this.lblPreview.setTag(null);
        // Makes splash a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.splash);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListenerImpl2 = new ClickListenerAdapter(this, 2);
        mAndroidViewViewOnClickListenerImpl = new ClickListenerAdapter(this, 3);
        mAndroidViewViewOnClickListenerImpl1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation also invalidates splash, so both are rebuilt in the next
                // pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the splash binding counts as pending here too.
        if (splash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setViewModel((TeacherCheersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeacherCheersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Together with 0x4, this bit forms the 0x6 mask that re-wires the text watcher to the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // splash shares this binding's lifecycle owner.
        splash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplash((LayoutSplashMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplash(LayoutSplashMessageBinding Splash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Sources 1 and 2 both call preview(false). Source 3 reads edtLoadingMsg's text and passes
        // it to checkGrammar only when the view and its Editable are present. Every source does
        // nothing when there is no view model.
        switch (sourceId) {
            case 1: {
                // viewModel
                TeacherCheersViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.preview(false);
                }
                break;
            }
            case 2: {
                // viewModel
                TeacherCheersViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.preview(false);
                }
                break;
            }
            case 3: {
                // viewModel
                TeacherCheersViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    AppCompatEditText edtLoadingMsg = this.edtLoadingMsg;
                    if (edtLoadingMsg != null) {
                        edtLoadingMsg.getText();
                        if (this.edtLoadingMsg.getText() != null) {
                            this.edtLoadingMsg.getText().toString();
                            viewModel.checkGrammar(this.edtLoadingMsg.getText().toString());
                        }
                    }
                }
                break;
            }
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
        TeacherCheersViewModel viewModel = mViewModel;
        LoadingMsgTextWatcher viewModelCallback = null;


        if ((dirtyFlags & 0x6L) != 0) {



                // The watcher object is created once and reused, with setValue pointing it at the
                // current view model. When the view model is null the local stays null, so
                // setTextWatcher gets no watcher and the previous one is removed from
                // edtLoadingMsg.
                if (viewModel != null) {
                    // read viewModel::loadingMsgEditTextChanged
                    viewModelCallback = (((mViewModelCallback == null) ? (mViewModelCallback = new LoadingMsgTextWatcher()) : mViewModelCallback).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSpellCheck.setOnClickListener(mAndroidViewViewOnClickListenerImpl);
            this.imgPreview.setOnClickListener(mAndroidViewViewOnClickListenerImpl1);
            this.lblPreview.setOnClickListener(mAndroidViewViewOnClickListenerImpl2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the on-text-changed slot is used; the before, after and inverse slots are null.
            TextViewBindingAdapter.setTextWatcher(this.edtLoadingMsg, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelCallback, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        // Runs the splash binding's pending bindings in this same pass, whatever the dirty bits
        // were.
        executeBindingsOn(splash);
    }

    /**
     * Holds the current view model and forwards each onTextChanged call with its text, start,
     * before and count arguments.
     */
    public static class LoadingMsgTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private TeacherCheersViewModel value;
        public LoadingMsgTextWatcher setValue(TeacherCheersViewModel value) {
            this.value = value;
            // Returns null for a null model and itself otherwise, so the result can go straight to
            // setTextWatcher.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // value must hold a model before text changes arrive; executeBindings attaches this
            // watcher only after setValue was given a non-null model.
            this.value.onLoadingMsgEditTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): splash
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
