package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildViewHolderBindingAdapter;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

/**
 * Row binding for a child of the children list: fills photo, names, birth date and the selection
 * mark from the view model for this row's position, and a tap on the row selects it.
 */
public class ViewTalsaroChildBinding extends ItemTalsaroChildBinding implements ClickListenerAdapter.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the row root and slots 1 to 5 are views bound by tag; the two guidelines at 6
        // and 7 are mapped only by ID, giving 8 slots.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaroChildStartGuideline, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaroChildEndGuideline, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public ViewTalsaroChildBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewTalsaroChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (Guideline) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (Guideline) bindings[6]
            );
        this.talsaroChildAndParentNameTextView.setTag(null);
        this.talsaroChildConstraintLayout.setTag(null);
        this.talsaroChildDateBirthTextView.setTag(null);
        this.talsaroChildImageView.setTag(null);
        this.talsaroChildNameTextView.setTag(null);
        this.talsaroChildSelectionImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full invalidate; it alone attaches the click listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ID 15 is position and 20 is viewModel, as in the other row bindings.
        if (15 == variableId) {
            setPosition((Integer) variable);
        }
        else if (20 == variableId) {
            setViewModel((TalsaroChildrenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TalsaroChildrenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        TalsaroChildrenViewModel viewModel = this.viewModel;
        java.lang.String talsaroChildImage = null;
        java.lang.String talsaroChildName = null;
        java.lang.String talsaroParentName = null;
        java.lang.String talsaroChildDateBirth = null;
        boolean selected = false;

        // Mask 0x7 covers position, viewModel and invalidate; any of them rereads everything from
        // the view model.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves the strings null and the row unselected.
                if (viewModel != null) {
                    // read viewModel.getTalsaroChildImage(position)
                    talsaroChildImage = viewModel.getTalsaroChildImage(ViewDataBinding.safeUnbox(position));
                    // read viewModel.getTalsaroChildName(position)
                    talsaroChildName = viewModel.getTalsaroChildName(ViewDataBinding.safeUnbox(position));
                    // read viewModel.getTalsaroParentName(position)
                    talsaroParentName = viewModel.getTalsaroParentName(ViewDataBinding.safeUnbox(position));
                    // read viewModel.getTalsaroChildDateBirth(position)
                    talsaroChildDateBirth = viewModel.getTalsaroChildDateBirth(ViewDataBinding.safeUnbox(position));
                    // read position == viewModel.selectedPosition
                    selected = ViewDataBinding.safeUnbox(position) == viewModel.getSelectedPosition();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TalsaroChildViewHolderBindingAdapter.onChildImageSet(this.talsaroChildImageView, talsaroChildImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talsaroChildNameTextView, talsaroChildName);
            TalsaroChildViewHolderBindingAdapter.onChildAndParentNameSet(this.talsaroChildAndParentNameTextView, talsaroChildName, talsaroParentName);
            TalsaroChildViewHolderBindingAdapter.onChildDateBirthSet(this.talsaroChildDateBirthTextView, talsaroChildDateBirth);
            TalsaroChildViewHolderBindingAdapter.onSelectedSet(this.talsaroChildSelectionImageView, selected);
        }
        // The listener is set only on a full invalidate, since mCallback never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.talsaroChildConstraintLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks read the current fields, not the values from the last rebind; a null view model
        // ignores the click.
        TalsaroChildrenViewModel viewModel = this.viewModel;
        java.lang.Integer position = this.position;
        if (viewModel != null) {
            viewModel.setSelectedPosition(ViewDataBinding.safeUnbox(position));
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
