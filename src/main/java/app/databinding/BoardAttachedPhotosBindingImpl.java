/*
 * Shows or hides the root container of the attached-photos layout from the photosVisible boolean
 * flow of a photo-grid state. The RecyclerView is only handed to the base class. setItem stores
 * the state and sets a dirty bit, and an emission from the registered flow sets another.
 * executeBindings clears the bits, re-registers the flow and applies its value. The setter, the
 * flow callback and the bind pass share the dirty bits, so each access to them holds the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.widget.PhotoGridState;
import com.dradalia.talsaro.ViewIdConstants;
import kotlinx.coroutines.flow.StateFlow;

public class BoardAttachedPhotosBindingImpl extends BoardAttachedPhotosBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array from mapBindings gets the preview RecyclerView, and slot 0 is the
        // root, so the slot count passed there is 2.
        sViewsWithIds.put(ViewIdConstants.rv_preview_files, 1);
    }

    private final ConstraintLayout layoutPreview;
    // Bits: 1 photosVisible, 2 item, 4 invalidate all
    private long dirtyFlags = -1L;

    public BoardAttachedPhotosBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable id 9 is the item, and setItem passes the same id to notifyPropertyChanged, so
        // the two values must stay equal.
        if (9 != variableId) {
            return false;
        }
        setItem((PhotoGridState) object);
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int flags) {
        // Local field 0 is the photosVisible flow, which executeBindings registers under that
        // index.
        if (0 != fieldId) {
            return false;
        }

        return onChangePhotosVisible((StateFlow<Boolean>) object, flags);
    }

    private boolean onChangePhotosVisible(StateFlow<Boolean> item, int flags) {
        // Only a change reported with flags 0 sets bit 1; any other flags return false and leave
        // the bits alone.
        if (0 != flags) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so a change that lands during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StateFlow<Boolean> photosVisible = null;
        boolean photosVisibleValue = false;
        PhotoGridState item = this.item;
        // Mask 7 covers all three bits, so any of them re-reads the flow; for example, setItem
        // alone leaves 2, and 2 & 7 is non-zero.
        if ((dirtyFlags & 7L) != 0L) {
            if (item != null) {
                photosVisible = item.getPhotosVisible();
            }
            // The flow is re-registered on every pass, so the observer follows a new item's flow;
            // a null item passes a null flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, photosVisible);
            // A null item or a null flow value unboxes to false, which hides the container.
            photosVisibleValue = ViewDataBinding.safeUnbox(photosVisible != null ? photosVisible.getValue() : null);
        }

        if ((dirtyFlags & 7L) != 0L) {
            BindingsKt.setVisibleIf(layoutPreview, photosVisibleValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private BoardAttachedPhotosBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // One local field is observed, the photosVisible flow.
        super(component, view, 1
                , (RecyclerView) bindings[1]
        );
        this.layoutPreview = (ConstraintLayout) bindings[0];
        this.layoutPreview.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(PhotoGridState item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
}
