/*
 * Data-binding implementation for a clickable guide item whose root forwards clicks to a view
 * model. The constructor maps the root and two child views, then creates one click adapter that
 * calls back into this binding. executeBindings installs that adapter on the root after
 * invalidateAll. Each click reads the current view model and, if one is set, asks it to show the
 * guide, so changing the view model needs no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;

public class SupportGuideBinding extends ViewCenterSupportSystemChildGuideBinding
        implements ClickListenerAdapter.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.centerSupportSystemChildrenGuideTextView, 1);
        sViewsWithIds.put(ViewIdConstants.centerSupportSystemChildrenGuideImageView, 2);
    }

    private final View.OnClickListener mCallback;

    /**
     * Bit value 1 marks a view-model change and bit value 2 a full invalidation. Starting with all
     * bits set keeps hasPendingBindings true until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public SupportGuideBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SupportGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);

        this.layoutItem.setTag(null);


        setRootTag(root);

        // Source ID 1 comes back as sourceId in _internalCallbackOnClick, which does not check it
        // because this is the only callback.
        this.mCallback = new ClickListenerAdapter(this, 1);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // The view model is read into a local at click time, so the null check and the call use
        // the same reference; with no view model set, a click does nothing.
        KidConnectionManagementViewModel viewModel = this.viewModel;


        if (viewModel != null) {


            viewModel.showCenterSupportSystemChildrenGuide();


        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }


        // Only the invalidation bit attaches the listener. setViewModel sets bit 1 alone, and the
        // listener needs no update because it reads the view model on each click.
        if ((dirtyFlags & 2) != 0L) {
            this.layoutItem.setOnClickListener(this.mCallback);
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
    public boolean setVariable(int variableId, Object variable) {

        // Only variable ID 20 is accepted. Any other ID returns false so the caller knows it was
        // not handled.
        if (20 == variableId) {

            setViewModel((KidConnectionManagementViewModel) variable);

            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(KidConnectionManagementViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(20);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

}
