/*
 * Puts a PollItem's content text into a label inside a shared image-and-text layout for a poll
 * option row. setItem marks the item bit and requests a rebind. executeBindings then reads the
 * content and sets it, with no observable fields involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.network.model.survey.PollItem;
import com.dradalia.talsaro.widget.PollItemIconView;

public class PollItemBinding extends ImgWithOneTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.pollItemIconView, 2);
    }

    // 0x1: item, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public PollItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root layout, 1 the name label and 2 the icon
        // found via sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PollItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (PollItemIconView) bindings[2]
            );
        // Clears binding tags on the tagged views; the icon view was found by id and has no tag to
        // clear.
        this.layoutImgWithOneText.setTag(null);
        this.lblName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit; it satisfies the 0x3 mask, so the label is refreshed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.network.model.survey.PollItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dradalia.talsaro.network.model.survey.PollItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setItem call racing with binding queues a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollItem item = this.item;
        java.lang.String itemContent = null;

        if ((0x3L & dirtyFlags) != 0) {

            // A null item gives null content, which setText receives and the label shows as empty.
            itemContent = (item != null) ? item.getContent() : null;


            if ((0x3L & dirtyFlags) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblName, itemContent);
            }
        }
    }
}
