/*
 * Keeps one gallery cell in step with a GalleryItem. The item's selectNumber flow supplies the
 * text of lblIndex, and its selectedVisible flow sets the visibility of both imgSelected and
 * lblIndex. Setting the item, or a new value from either flow, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes those bits under the lock, refreshes only the
 * views whose bits are set, and registers the flows of the current item again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.image.SquareFrameLayout;
import com.dradalia.talsaro.presentation.galleryselect.GalleryItem;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class GalleryItemBinding extends ItemGalleryImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final SquareFrameLayout rootLayout;
    /**
     * Pending-work bits: 0x1 means selectNumber emitted, 0x2 means selectedVisible emitted, 0x4
     * means the item was replaced and 0x8 means full invalidation. Starting at -1 sets every bit,
     * so a pass that runs before any setter still runs every branch.
     */
    private long mDirtyFlags = -1L;

    public GalleryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's views into a seven-slot array; the four ids in sViewsWithIds land in
        // slots 3 to 6, and the private constructor picks each view out by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectNumberGetValue = null;
        boolean selectedVisibleGetValueB = false;
        java.lang.Boolean selectedVisibleGetValue = null;
        GalleryItem item = this.item;
        kotlinx.coroutines.flow.StateFlow selectNumber = null;
        kotlinx.coroutines.flow.StateFlow selectedVisible = null;

        // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. A new item or a full invalidation refreshes
        // both paths, while a lone selectNumber emission gives 0x1 & 0xe = 0 and leaves visibility
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.selectNumber
                            selectNumber = item.getSelectNumber();
                        }
                        // Registers the current flow under local field id 0, the id onFieldChange
                        // later switches on; this call also runs when the flow is null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectNumber);

                        if (selectNumber != null) {
                            // read item.selectNumber.getValue()
                            selectNumberGetValue = (java.lang.String) selectNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.selectedVisible
                            selectedVisible = item.getSelectedVisible();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedVisible);

                        if (selectedVisible != null) {
                            // read item.selectedVisible.getValue()
                            selectedVisibleGetValue = (java.lang.Boolean) selectedVisible.getValue();
                        }

                        // read item.selectedVisible.getValue().booleanValue()
                        selectedVisibleGetValueB = ViewDataBinding.safeUnbox(selectedVisibleGetValue);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                BindingsKt.setVisibleIf(this.imgSelected, selectedVisibleGetValueB);
                BindingsKt.setVisibleIf(this.lblIndex, selectedVisibleGetValueB);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.lblIndex, selectNumberGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 instead of ORing, which is enough because 0x8 is in both masks, so every
            // branch runs on the next pass.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to setItem; any other id returns false, so the
        // caller knows it was not applied.
        if (9 == variableId) {
            setItem((GalleryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GalleryItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectNumber((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeSelectedVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectNumber(kotlinx.coroutines.flow.StateFlow SelectNumber, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks selectNumber dirty and returns true, which tells the base
            // class the change matters; other ids are ignored.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectedVisible(kotlinx.coroutines.flow.StateFlow SelectedVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private GalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two flows registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[4]
            );

        // Clears the tags that mapBindings used to find these views, then ties the root view to
        // this binding.
        this.imgSelected.setTag(null);
        this.lblIndex.setTag(null);
        this.rootLayout = (SquareFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.imgThumb1, 3);
        sViewsWithIds.put(ViewIdConstants.viewBlur, 4);
        sViewsWithIds.put(ViewIdConstants.imgMagnify, 5);
        sViewsWithIds.put(ViewIdConstants.lblTestItemIndex, 6);
    }
}
