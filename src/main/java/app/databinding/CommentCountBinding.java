/*
 * Implements the comment header data binding: it keeps a CommentUiState item and mirrors three of
 * its StateFlows (previous-comment visibility, comment-count visibility and comment-count text)
 * onto two TextViews. Setting the item, or an emission from any watched flow, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits were set. Each flow it reads is registered under
 * local field ids 0 to 2, so onFieldChange can map an emission back to its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.widget.CommentUiState;

import kotlinx.coroutines.flow.StateFlow;

public class CommentCountBinding extends ItemCommentHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work, laid out in the flag mapping below; -1 marks everything dirty until
     * the constructor's invalidateAll narrows it to 0x10, which every mask still matches.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout of the header, kept so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during the bind sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentUiState item = mItem;
        boolean itemCommentCountVisible = false;
        // item.commentCount
        String itemCommentCount = null;
        boolean itemPrevCommentVisible;

        // 0x1f covers all five flags. Each inner mask joins one flow bit with the item bit 0x8 and
        // the invalidate bit 0x10: 0x19 is bits 0, 3, 4; 0x1a is bits 1, 3, 4; 0x1c is bits 2, 3,
        // 4. So a new item or invalidateAll re-reads all three flows, while an emission from
        // commentCount alone (0x4) re-reads only that one.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                StateFlow itemPrevCommentVisibleFlow;
                if (item != null) {
                    // read item.prevCommentVisible
                    itemPrevCommentVisibleFlow = item.getPrevCommentVisible();
                } else {
                    itemPrevCommentVisibleFlow = null;
                }
                // Re-registers slot 0 on the current flow, or drops the watch when item is null,
                // so later emissions reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemPrevCommentVisibleFlow);
                // safeUnbox turns a null item, flow or value into false, which hides the
                // previous-comment view.
                itemPrevCommentVisible = ViewDataBinding.safeUnbox(itemPrevCommentVisibleFlow != null
                        ? (Boolean) itemPrevCommentVisibleFlow.getValue() : null);
            } else {
                itemPrevCommentVisible = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow itemCommentCountVisibleFlow;
                if (item != null) {
                    // read item.commentCountVisible
                    itemCommentCountVisibleFlow = item.getCommentCountVisible();
                } else {
                    itemCommentCountVisibleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemCommentCountVisibleFlow);
                itemCommentCountVisible = ViewDataBinding.safeUnbox(itemCommentCountVisibleFlow != null
                        ? (Boolean) itemCommentCountVisibleFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                StateFlow itemCommentCountFlow;
                if (item != null) {
                    // read item.commentCount
                    itemCommentCountFlow = item.getCommentCount();
                } else {
                    itemCommentCountFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemCommentCountFlow);
                // With no flow the text stays null, and setText below empties the TextView.
                if (itemCommentCountFlow != null) {
                    // read item.commentCount.getValue()
                    itemCommentCount = (String) itemCommentCountFlow.getValue();
                }
            }
        } else {
            // When no flag is set, none of the view updates below run; this assignment only
            // satisfies definite assignment.
            itemPrevCommentVisible = false;
        }
        // Writes happen after all reads, and each is guarded by the same mask used to read its
        // value, so a view is touched only when its inputs could have changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentCount, itemCommentCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingsKt.setVisibleIf(this.tvCommentCount, itemCommentCountVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingsKt.setVisibleIf(this.tvPrevComment, itemPrevCommentVisible);
        }
        // 0x10 is set only by invalidateAll, so the rounded background with the n20 color and the
        // 8.0f argument is drawn on full invalidation, not on item or flow changes.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingsKt.drawRoundWithColorInt(this.tvPrevComment, getColorFromResource(this.tvPrevComment, com.dradalia.talsaro.ColorResources.n20), 8.0f);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x10 alone is enough, because every read and
                // write mask includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id that setItem also reports through notifyPropertyChanged; any other
        // id leaves the binding unchanged and returns false.
        if (9 == variableId) {
            setItem((CommentUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(CommentUiState Item) {
        // The field is assigned before the bit is set; bit 0x8 makes the next pass re-read all
        // three flows from the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is previous-comment
        // visibility, 1 is count visibility, 2 is count text; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPrevCommentVisible((StateFlow) object, fieldId);
            case 1 :
                return onChangeItemCommentCountVisible((StateFlow) object, fieldId);
            case 2 :
                return onChangeItemCommentCount((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPrevCommentVisible(StateFlow ItemPrevCommentVisible, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
                return true;
        }
    }
    private boolean onChangeItemCommentCountVisible(StateFlow ItemCommentCountVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
                return true;
        }
    }
    private boolean onChangeItemCommentCount(StateFlow ItemCommentCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
                return true;
        }
    }
    //         flag mapping
    //             flag 0 (0x1L): item.prevCommentVisible
    //             flag 1 (0x2L): item.commentCountVisible
    //             flag 2 (0x4L): item.commentCount
    //             flag 3 (0x8L): item
    //             flag 4 (0x10L): null
    //         flag mapping end
    public CommentCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views found by mapBindings: index 0 is the root, and 1 and 2 are the two
     * TextViews passed to the superclass in that order.
     */
    private CommentCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 here is the local field count, one slot for each observed flow id from 0 to 2.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the data-binding layout tags from the views; setRootTag then
        // links this binding to the root.
        this.mboundView0.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvPrevComment.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }
}
