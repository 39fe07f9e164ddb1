/*
 * Concrete data binding for an event popup layout with eleven mapped views and no variables. The
 * constructor maps the views into a twelve-slot array and passes them to PopupTeachersdayBinding
 * in that class's parameter order. It then marks itself dirty. Because nothing is observed,
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class EventDialogBinding extends PopupTeachersdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot, numbered 1 to 11, and slot 0 is the root; the constructor
        // below indexes the array by these numbers.
        sViewsWithIds.put(ViewIdConstants.lblEventPeriod, 1);
        sViewsWithIds.put(ViewIdConstants.btnWrite, 2);
        sViewsWithIds.put(ViewIdConstants.kageVideo, 3);
        sViewsWithIds.put(ViewIdConstants.kage_thumbnail, 4);
        sViewsWithIds.put(ViewIdConstants.iv_background, 5);
        sViewsWithIds.put(ViewIdConstants.iv_play, 6);
        sViewsWithIds.put(ViewIdConstants.iv_download, 7);
        sViewsWithIds.put(ViewIdConstants.imgThumb, 8);
        sViewsWithIds.put(ViewIdConstants.btnWrite2, 9);
        sViewsWithIds.put(ViewIdConstants.btnDontShow, 10);
        sViewsWithIds.put(ViewIdConstants.btnClose, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public EventDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 11
        // (btnClose) comes first and slot 1 (lblEventPeriod) last, so renumbering the ids above
        // means changing these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        // Slot 0 holds the root layout, cast to LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero flag plus requestRebind schedules executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated from data.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first. invalidateAll sets the value to 1 and executeBindings sets it to
     * 0, and hasPendingBindings reports true for any non-zero value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
