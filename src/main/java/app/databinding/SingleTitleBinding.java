/*
 * A data binding for a FrameLayout root holding one AppCompatTextView; it has no variables and
 * never writes to its views. The text view is found through sViewsWithIds by its view id and
 * handed to the superclass constructor. The dirty flags only record whether a pass is due:
 * invalidateAll sets 0x1, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTitleBinding extends BetaIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    
    // 0x1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the title's view id into slot 1 of the two-slot array that mapBindings fills; slot
        // 0 is the root.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTitle, 1);
    }
    public SingleTitleBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, mapBindings(component, rootView, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != (0L) ? true : false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            // There is nothing to bind, so the pass only clears the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    private SingleTitleBinding(
        @NonNull DataBindingComponent component,
        @Nullable View rootView,
        @Nullable Object[] bindings
    ) {
        super(component, rootView, 0
            , (AppCompatTextView) bindings[1]
        )
        ;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag the mapping step read from the root.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Schedules the first pass once the root field is set.
        invalidateAll();
    }
}
