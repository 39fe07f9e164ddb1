/*
 * Routes clicks on three views of an image and video settings screen to the view model. Each view
 * gets a click adapter tagged with a source id, and _internalCallbackOnClick reads the current
 * view model. For ids 1 and 2 it flips the Wi-Fi alert setting by reading it and writing its
 * negation; for id 3 it opens the image setting. executeBindings attaches listeners only on a full
 * rebind. A lock-guarded dirty-flag word carries pending work from requestRebind to
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel;

public class ImageVideoSettingBinding extends FragmentImageVideoSettingBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 and 5 of the mapBindings array are found by these layout ids. Slots 0 to 3 hold the
     * root, the Wi-Fi row, its image and the resolution row.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblWifiOnOff, 4);
        sViewsWithIds.put(R.id.lblResolutionType, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. -1 keeps every bit set until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ImageVideoSettingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageVideoSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.imgWifi.setTag(null);
        this.layoutResolution.setTag(null);
        this.layoutWifi.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 2);
        mCallback2 = new ClickListenerAdapter(this, 3);
        mCallback3 = new ClickListenerAdapter(this, 1);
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
        // 20 is the only variable id accepted; any other id returns false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings ignores. The click callbacks read
            // mViewModel at click time, so they still use the new view model.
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
            // The copy and clear happen under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgWifi.setOnClickListener(mCallback1);
            this.layoutResolution.setOnClickListener(mCallback2);
            this.layoutWifi.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel viewModel = mViewModel;
        // viewModel.getWifiAlertOn()
        boolean viewModelGetWifiAlertOn = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // !viewModel.getWifiAlertOn()
        boolean viewModelGetWifiAlertOnViewModelGetWifiAl = false;



        // Example: with the alert on, a tap on layoutWifi arrives as id 1, reads true and calls
        // setWifiAlert(false). A second tap reads false and sets it back to true. With no view
        // model, every case does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.setWifiAlert(!viewModel.getWifiAlertOn())
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The current value is read at click time rather than cached, so the toggle
                    // follows whatever the view model holds now.
                    viewModelGetWifiAlertOn = viewModel.getWifiAlertOn();
                    viewModelGetWifiAlertOnViewModelGetWifiAl = !viewModelGetWifiAlertOn;
                    viewModel.setWifiAlert(viewModelGetWifiAlertOnViewModelGetWifiAl);
                }
                break;
            }
            case 3: {
                // viewModel.openImageSetting()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openImageSetting();
                }
                break;
            }
            case 1: {
                // viewModel.setWifiAlert(!viewModel.getWifiAlertOn())
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetWifiAlertOn = viewModel.getWifiAlertOn();
                    viewModelGetWifiAlertOnViewModelGetWifiAl = !viewModelGetWifiAlertOn;
                    viewModel.setWifiAlert(viewModelGetWifiAlertOnViewModelGetWifiAl);
                }
                break;
            }
        }
    }
}
