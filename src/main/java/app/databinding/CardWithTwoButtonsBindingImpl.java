/*
 * Binds a card layout with a title, contents, an image, margins, a barrier and a button group, and
 * applies colored backgrounds to three of its text views. Construction maps the view tree into a
 * 13-slot array, hands the slots to the superclass fields, then sets the single dirty bit and
 * requests a rebind. When executeBindings runs, that bit triggers one pass that passes a color and
 * 16.0F to drawRoundWithColorInt for each of the three views. No variables or observed fields
 * exist, so a pass does nothing until invalidateAll runs again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class CardWithTwoButtonsBindingImpl extends ViewDataCallUserGuideDefaultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor. For example, the
        // barrier goes to slot 11 and the button group to slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.vMargin1, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivImageView, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.vMargin2, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTitle, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.vMargin3, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvContents, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.vMargin4, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.barrier, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.groupTwoButton, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public CardWithTwoButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count, one per view from slot 0 (the root) up to slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardWithTwoButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (ImageView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[10]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views, before setRootTag
        // stores this binding on the root.
        this.rootView.setTag(null);
        this.tvNextOne.setTag(null);
        this.tvNextTwo.setTag(null);
        this.tvPrevTwo.setTag(null);
        setRootTag(root);
        // Starts the first binding pass. Without it, the background drawing in executeBindings
        // would never run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the only work executeBindings does is the fixed
                // background drawing.
                mDirtyFlags = 0x1L;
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
        // There is no variable to hold, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a rebind request made during
        // the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true only after invalidateAll, so the backgrounds are reapplied once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // Resolves each color resource against the view's own context before drawing.
            // tvNextOne and tvNextTwo both use b600, while tvPrevTwo uses n20.
            BindingsKt.drawRoundWithColorInt(tvNextOne, ViewDataBinding.getColorFromResource(tvNextOne, com.dradalia.talsaro.ColorResources.b600), 16.0F);
            BindingsKt.drawRoundWithColorInt(tvNextTwo, ViewDataBinding.getColorFromResource(tvNextTwo, com.dradalia.talsaro.ColorResources.b600), 16.0F);
            BindingsKt.drawRoundWithColorInt(tvPrevTwo, ViewDataBinding.getColorFromResource(tvPrevTwo, com.dradalia.talsaro.ColorResources.n20), 16.0F);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
