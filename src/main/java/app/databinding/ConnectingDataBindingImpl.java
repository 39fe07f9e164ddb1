/*
 * Links the connecting-call layout to a ConnectingViewModel. Two views act as accept and reject
 * buttons: their clicks go to the view model, and both are drawn as filled circles. The
 * constructor captures the views, builds the two click adapters, then calls invalidateAll so the
 * next executeBindings pass attaches listeners and colours. mDirtyFlags is the shared state:
 * setters and invalidateAll set bits under the object lock, and executeBindings takes and clears
 * them. Clicks read mViewModel when they happen, so swapping the view model needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class ConnectingDataBindingImpl extends ConnectingDataBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 3 to 10 of the bindings array. Slots 0 to 2 (root, accept view,
        // reject view) are not listed here; the constructor clears their tags after capturing
        // them.
        sViewsWithIds.put(ViewIdConstants.layoutTopContents, 3);
        sViewsWithIds.put(ViewIdConstants.ivKinoLink, 4);
        sViewsWithIds.put(ViewIdConstants.tvKinoLink, 5);
        sViewsWithIds.put(ViewIdConstants.tvName, 6);
        sViewsWithIds.put(ViewIdConstants.tvCenterName, 7);
        sViewsWithIds.put(ViewIdConstants.imgKidPhoto, 8);
        sViewsWithIds.put(ViewIdConstants.ivAccept, 9);
        sViewsWithIds.put(ViewIdConstants.ivReject, 10);
    }

    /**
     * Starts with every bit set and is replaced by 0x2 when the constructor calls invalidateAll.
     * Bit 0x1 marks a new view model and 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public ConnectingDataBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, so valid slots run from 0 to 10 and must agree
        // with the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ConnectingDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
        );
        // Clears the tags these views were found by, once their references are held.
        this.layoutRoot.setTag(null);
        this.vAccept.setTag(null);
        this.vReject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 1);
        // The numbers given to the adapters are the sourceId values that _internalCallbackOnClick
        // switches on: 1 accepts, 2 rejects.
        mCallback2 = new ClickListenerAdapter(this, 2);
        // Must run after both callbacks exist, because the first binding pass attaches them as
        // listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click that arrives while mViewModel is null is ignored, and an unknown sourceId falls
        // through with no effect.
        switch(sourceId) {
            case 1:
                {
                    ConnectingViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.onCallAccept();
                    }
                }
                break;
            case 2:
                {
                    ConnectingViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.onCallReject();
                    }
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long executeTemp;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // bit for the next pass instead of being lost.
            executeTemp = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the full-rebind bit does work. Example: after setViewModel alone the flags are 0x1,
        // and 0x1 & 0x2 is 0, so nothing here runs.
        if ((executeTemp & 0x2L) != 0L) {
            // vAccept's callbacks

            this.vAccept.setOnClickListener(this.mCallback1);
            BindingsKt.drawCircleWithColorInt(this.vAccept, getColorFromResource(this.vAccept, ColorResources.b600));
            // vReject's callbacks

            this.vReject.setOnClickListener(this.mCallback2);
            BindingsKt.drawCircleWithColorInt(this.vReject, getColorFromResource(this.vReject, ColorResources.r500));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((ConnectingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConnectingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the view-model bit, but executeBindings never acts on 0x1 by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
