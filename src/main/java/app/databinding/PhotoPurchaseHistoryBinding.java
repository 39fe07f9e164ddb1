/*
 * Data-binding implementation for the empty photo-purchase-history layout. It maps the layout's
 * views into the generated superclass and routes a click on lblStart to the view model's
 * onClickStart. Pending work is tracked in a two-bit dirty mask: setting the view model sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings clears the mask under the lock and attaches
 * the click listener only when bit 0x2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;

public class PhotoPurchaseHistoryBinding extends ItemPhotoPurchaseHistoryEmptyBinding implements ClickListenerAdapter.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places lblMessage in slot 2 of the bindings array. The other two slots are filled
        // through the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.lblMessage, 2);
    }
    private final android.view.View.OnClickListener mClickCallback;

    public PhotoPurchaseHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses three slots: 0 holds the root LinearLayout, 1 holds lblStart and 2 holds
        // lblMessage, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotoPurchaseHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used, so they do not
        // remain on the views.
        this.layoutEmpty.setTag(null);
        this.lblStart.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickListenerAdapter(this, 1);
        // Replaces the all-ones initial mask with the full-rebind bit, so the first
        // executeBindings attaches the click listener.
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
        // Only id 20 is recognised. Any other id returns false and leaves mViewModel untouched.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Reads mViewModel at click time, so a view model set after the listener was attached is
        // still reached. With none set, the click does nothing.
        com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel ViewModel = mViewModel;
        if (ViewModel != null) {
            ViewModel.onClickStart();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setViewModel alone leaves mask 0x1, which passes this test but not the inner
        // 0x2 test, so the listener is not re-attached. invalidateAll leaves 0x2, so the listener
        // is attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            // the click listener is attached only on a full rebind
            if((dirtyFlags & 0x2L) != 0) {
                this.lblStart.setOnClickListener(mClickCallback);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
