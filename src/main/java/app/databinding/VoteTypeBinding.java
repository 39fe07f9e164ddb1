/*
 * Binds a layout of guidelines, text views, plain views and two SwitchCompat toggles that has no
 * variables and no observed fields. The constructor only maps the root ConstraintLayout and eleven
 * id-tagged views into the parent class, and executeBindings just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class VoteTypeBinding extends ItemFilterClassOnlyVoteBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its binding slot, 1 through 11; slot 0 is the root, so mapBindings is
     * asked for 12 slots.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIdConstants.topGuideline, 1);
        viewsWithIds.put(ViewIdConstants.startGuideline, 2);
        viewsWithIds.put(ViewIdConstants.endGuideline, 3);
        viewsWithIds.put(ViewIdConstants.selectTypeTitle, 4);
        viewsWithIds.put(ViewIdConstants.tvOnlyNotice, 5);
        viewsWithIds.put(ViewIdConstants.switchOnlyNotice, 6);
        viewsWithIds.put(ViewIdConstants.div1, 7);
        viewsWithIds.put(ViewIdConstants.tvOnlyPoll, 8);
        viewsWithIds.put(ViewIdConstants.switchOnlyVote, 9);
        viewsWithIds.put(ViewIdConstants.div2, 10);
        viewsWithIds.put(ViewIdConstants.lblSelectClassChild, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The -1 is replaced by 0x1 in the constructor's invalidateAll before anything reads it.
     */
    private long dirtyFlags = -1;
    public VoteTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private VoteTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7], (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3], (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6], (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough: it keeps hasPendingBindings true only until the next
            // executeBindings pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass does nothing beyond clearing the flag under the
            // lock.
            dirtyFlags = 0;
        }
    }

}
