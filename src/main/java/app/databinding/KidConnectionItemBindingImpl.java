/*
 * Binds one row of a kid-connection list, reading every displayed value from the view model for
 * the row's position. setPosition and setViewModel store their value, set dirty bit 0x1 or 0x2 and
 * request a rebind, while invalidateAll sets bit 0x4. executeBindings then queries the view model
 * for the names, key, image and connection state. It shows the connected-child views or the
 * connect hint, shows position plus one as the row number and attaches the click listener. A click
 * asks the view model whether the row is connected at that moment, then calls doBeforeDisconnect
 * or doBeforeEnter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;

public class KidConnectionItemBindingImpl extends ViewKidConnectionBinding implements ClickListenerAdapter.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four guidelines are reached only by id, in slots 10 to 13. Slots 1 to 9 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.centerSupportSystemChildrenStartGuideline, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaroChildrenStartGuideline, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.kidConnectionTopGuideline, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.kidConnectionBottomGuideline, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public KidConnectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots, from the root at 0 up to the last guideline at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private KidConnectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[9]
            , (TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (TextView) bindings[7]
            );
        // Clears the layout tags used to find these views, before setRootTag tags the root with
        // this binding.
        this.centerSupportSystemChildKeyTextView.setTag(null);
        this.centerSupportSystemChildNameTextView.setTag(null);
        this.clickableTalsaroChildView.setTag(null);
        this.connectTalsaroChildTextView.setTag(null);
        this.kidNumberTextView.setTag(null);
        this.talsaroArrowImageView.setTag(null);
        this.talsaroChildImageView.setTag(null);
        this.talsaroChildNameTextView.setTag(null);
        this.talsaroParentNameTextView.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListenerAdapter(this, 1);
        // Bit 0x4 is set only here and in invalidateAll, never by the variable setters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. Every mask
                // executeBindings checks (0x7, 0x5 and 0x4) includes 0x4, so every section runs.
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
        // 15 and 20 are the same ids passed to notifyPropertyChanged. Any other id returns false,
        // telling the caller that the variable does not belong to this layout.
        if (15 == variableId) {
            setPosition((Integer) variable);
        }
        else if (20 == variableId) {
            setViewModel((KidConnectionManagementViewModel) variable);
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
            // Bit 0x1 makes both the content section (mask 0x7) and the row-number section (mask
            // 0x5) run on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(KidConnectionManagementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0x7, so a new view model refreshes content and
            // visibility but leaves the row number alone.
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
        // Both variables are copied to locals once, so every read in the pass sees the same pair.
        java.lang.Integer position = this.position;
        java.lang.String centerSupportSystemChildName = null;
        int talsaroChildVisibility = 0;
        java.lang.String centerSupportSystemChildKey = null;
        java.lang.String talsaroChildImage = null;
        java.lang.String talsaroChildName = null;
        com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel viewModel = this.viewModel;
        java.lang.String talsaroParentName = null;
        boolean viewModelHasConnectedTalsaroChild = false;
        java.lang.String stringValueOfInt = null;
        int indicatingTalsaroArrowVisibility = 0;
        int talsaroParentNameTextViewVisibility = 0;
        int connectTalsaroChildHintVisibility = 0;

        // Any of the three bits reloads the content, because mask 0x7 covers position, view model
        // and full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model, the strings stay null and the connection flag stays false,
                // so the row shows as not connected with the hint visible. A null position unboxes
                // to 0, so position 0 is queried.
                if (viewModel != null) {
                    // read viewModel.getTalsaroChildName(position)
                    talsaroChildName = viewModel.getTalsaroChildName(ViewDataBinding.safeUnbox(position));
                    // read viewModel.getCenterSupportSystemChildKey(position)
                    centerSupportSystemChildKey = viewModel.getCenterSupportSystemChildKey(ViewDataBinding.safeUnbox(position));
                    // read viewModel.getTalsaroParentName(position)
                    talsaroParentName = viewModel.getTalsaroParentName(ViewDataBinding.safeUnbox(position));
                    // read viewModel.getTalsaroChildImage(position)
                    talsaroChildImage = viewModel.getTalsaroChildImage(ViewDataBinding.safeUnbox(position));
                    // read viewModel.hasConnectedTalsaroChild(position)
                    viewModelHasConnectedTalsaroChild = viewModel.hasConnectedTalsaroChild(ViewDataBinding.safeUnbox(position));
                    // read viewModel.getCenterSupportSystemChildName(position)
                    centerSupportSystemChildName = viewModel.getCenterSupportSystemChildName(ViewDataBinding.safeUnbox(position));
                }


                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasConnectedTalsaroChild) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
            // read viewModelHasConnectedTalsaroChild ? View.VISIBLE : View.GONE
            talsaroParentNameTextViewVisibility = ((viewModelHasConnectedTalsaroChild) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModelHasConnectedTalsaroChild ? View.VISIBLE : View.GONE
            talsaroChildVisibility = ((viewModelHasConnectedTalsaroChild) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModelHasConnectedTalsaroChild ? View.VISIBLE : View.GONE
            indicatingTalsaroArrowVisibility = ((viewModelHasConnectedTalsaroChild) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModelHasConnectedTalsaroChild ? View.GONE : View.VISIBLE
            connectTalsaroChildHintVisibility = ((viewModelHasConnectedTalsaroChild) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The number depends only on position: position 0 shows "1" and position 4 shows "5". A
        // null position unboxes to 0, so it also shows "1".
        if ((dirtyFlags & 0x5L) != 0) {


                // read position + 1
                stringValueOfInt = java.lang.String.valueOf(ViewDataBinding.safeUnbox(position) + 1);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The key, image and parent name go through KidConnectionViewHolderBindingAdapter,
            // while the child names use TextViewBindingAdapter.setText.
            com.dradalia.talsaro.autoattd.connection.KidConnectionViewHolderBindingAdapter.onKeySet(this.centerSupportSystemChildKeyTextView, centerSupportSystemChildKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerSupportSystemChildNameTextView, centerSupportSystemChildName);
            this.connectTalsaroChildTextView.setVisibility(connectTalsaroChildHintVisibility);
            this.talsaroArrowImageView.setVisibility(indicatingTalsaroArrowVisibility);
            // talsaroChildImageView and talsaroChildNameTextView share the same visibility value.
            this.talsaroChildImageView.setVisibility(talsaroChildVisibility);
            com.dradalia.talsaro.autoattd.connection.KidConnectionViewHolderBindingAdapter.onChildImageSet(this.talsaroChildImageView, talsaroChildImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talsaroChildNameTextView, talsaroChildName);
            this.talsaroChildNameTextView.setVisibility(talsaroChildVisibility);
            this.talsaroParentNameTextView.setVisibility(talsaroParentNameTextViewVisibility);
            com.dradalia.talsaro.autoattd.connection.KidConnectionViewHolderBindingAdapter.onParentNameSet(this.talsaroParentNameTextView, talsaroParentName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, because the listener reads position and view
            // model at click time and needs no refresh when they change.
            this.clickableTalsaroChildView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied under mask 0x5, so a change to the view model alone leaves the row number
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kidNumberTextView, stringValueOfInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current fields rather than values captured at bind time, so a click after
        // setPosition acts on the new position.
        com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel viewModel = this.viewModel;
        java.lang.Integer position = this.position;
        boolean viewModelHasConnectedTalsaroChild = false;



        // A click does nothing while no view model is set.
        if (viewModel != null) {
            // read viewModel.hasConnectedTalsaroChild(position)
            viewModelHasConnectedTalsaroChild = viewModel.hasConnectedTalsaroChild(position);


            // The connection check is repeated here rather than taken from the last binding pass.
            // Connected rows go to doBeforeDisconnect and all others to doBeforeEnter.
            if(viewModelHasConnectedTalsaroChild) {
                viewModel.doBeforeDisconnect(position);
            }
            else {
                viewModel.doBeforeEnter(position);
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
