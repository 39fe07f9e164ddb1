/*
 * Data binding for the children guide item: mapBindings finds the root layout, text and image
 * through the id table, and a click on the layout item is forwarded to the bound view model. State
 * lives in mDirtyFlags, where bit 1 marks a new view model and bit 2 a full invalidate;
 * executeBindings acts only on bit 2, to attach the click listener. The listener reads viewModel
 * at click time, so swapping the model needs no rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;

public class TalsaroChildrenGuideBinding extends TalsaroChildGuideBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array: text view 1, image view 2; slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.talsaroChildrenGuideTextView, 1);
        sViewsWithIds.put(ViewIdConstants.talsaroChildrenGuideImageView, 2);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change arriving during the pass marks
        // the binding dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.layoutItem.setOnClickListener(mCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20, the view model, is accepted; any other id returns false and the
        // value is dropped.
        if (20 == variableId) {
            setViewModel((KidConnectionManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KidConnectionManagementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull;

        // With no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showTalsaroChildrenGuideDialog();
        }
    }
    public TalsaroChildrenGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TalsaroChildrenGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                         @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.layoutItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListenerAdapter(this, 1);
        // Runs after mCallback is created, so the first executeBindings, with bit 2 set, attaches
        // a non-null listener.
        invalidateAll();
    }

}
