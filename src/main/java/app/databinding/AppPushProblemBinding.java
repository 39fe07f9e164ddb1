/*
 * Connects four clickable views on a push-problem settings screen to methods on its view model.
 * Each view gets a click adapter built with a fixed source id, and a click comes back into
 * _internalCallbackOnClick. That method reads the current view model and calls the method for the
 * id, doing nothing while the view model is null. executeBindings attaches the listeners only on a
 * full rebind. A dirty-flag word, guarded by this object's lock, carries pending work from
 * requestRebind to executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel;

public class AppPushProblemBinding extends FragmentAppPushProblemBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 5, 6 and 7 of the array that mapBindings fills, so the toolbar
     * and two labels are found by id. Slots 0 to 4 hold the root, the alarm-test row and the three
     * buttons.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.lblDesc3, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. Starting at -1 sets every bit, so the
     * binding reports pending work even before the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AppPushProblemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppPushProblemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (Toolbar) bindings[5]
            );
        // mapBindings located these views by their layout tags; the tags are reset to null now
        // that fields hold the views.
        this.btnAppInfoTalsaro.setTag(null);
        this.btnAppInfoPlayService.setTag(null);
        this.btnAppInfoPlayStore.setTag(null);
        this.layoutAlarmTest.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback4 = new ClickListenerAdapter(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 20 is the only variable id accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so a new view model
            // causes no view work. The click callbacks read mViewModel when clicked and pick the
            // new one up anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners; the adapters stay the same objects for the
        // binding's life, so setting them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAppInfoTalsaro.setOnClickListener(mCallback2);
            this.btnAppInfoPlayService.setOnClickListener(mCallback4);
            this.btnAppInfoPlayStore.setOnClickListener(mCallback3);
            this.layoutAlarmTest.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case checks the view model for null before calling it, so a click before
        // setViewModel, or after it is set to null, does nothing. For example, a tap on the
        // alarm-test row arrives with id 1 and reaches the third case.
        switch(sourceId) {
            case 2: {
                // viewModel.showTalsaroAppInfo()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showTalsaroAppInfo();
                }
                break;
            }
            case 3: {
                // viewModel.showPlayStoreAppInfo()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showPlayStoreAppInfo();
                }
                break;
            }
            case 1: {
                // viewModel.fcmAlarmTest()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.fcmAlarmTest();
                }
                break;
            }
            case 4: {
                // viewModel.showPlayServiceAppInfo()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showPlayServiceAppInfo();
                }
                break;
            }
        }
    }
}
