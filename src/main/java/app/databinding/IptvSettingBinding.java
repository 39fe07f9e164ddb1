/*
 * Binds a device entry. The task's said value goes into tvSaid, and a click on the root
 * LinearLayout calls the view model's openDetail with that task. setTask and setViewmodel store
 * into inherited fields and set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings consumes the bits under the lock and updates only the views those bits cover.
 * Clicks arrive through _internalCallbackOnClick, which reads the fields at click time.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IptvSettingBinding extends ExtraServiceItemBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 2 and 3 are found by id; slot 0 (the root) and slot 1 (tvSaid) carry bindings
        // and are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutIptvIdSetting, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_status, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private final android.view.View.OnClickListener clickCallback;

    public IptvSettingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IptvSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSaid.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new app.databinding.callback.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped; bit 0x4
                // alone still reattaches the listener and rereads the text from the current task.
                mDirtyFlags = 0x4L;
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
            // variable ids: 18 = task, 21 = viewmodel
            if (18 == variableId) {
                setTask((com.dradalia.talsaro.network.model.iptv.IptvDeviceData) variable);
        }
        else if (21 == variableId) {
                setViewmodel((com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.dradalia.talsaro.network.model.iptv.IptvDeviceData Task) {
        this.task = Task;
        synchronized(this) {
            // The lock keeps this write from interleaving with executeBindings' read-and-clear;
            // notifyPropertyChanged then tells observers of id 18, and requestRebind schedules the
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
            // Copies and clears the flags in one locked step, so a setter called during binding
            // sets fresh bits that cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.network.model.iptv.IptvDeviceData task = this.task;
        java.lang.String taskSaid = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d includes 0x1 and 0x4 but not 0x2. After only setViewmodel the flags are
            // 0x2, and 0x2 & 0x1d is 0, so tvSaid keeps its text.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // A null task leaves taskSaid null, and setText then shows empty text.
                    if (task != null) {
                        // read task.said
                        taskSaid = task.getSaid();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation; it is the same object every
            // time, created once in the constructor.
            this.mboundView0.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaid, taskSaid);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // task
        com.dradalia.talsaro.network.model.iptv.IptvDeviceData task = this.task;
        // viewmodel
        com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel viewmodel = this.viewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Only a null view model skips the call; a null task is still passed to openDetail.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.openDetail(task);
        }
    }

}
