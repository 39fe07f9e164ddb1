/*
 * Keeps one row in step with a MediaItem, putting the file name into a TextView and the icon
 * resource into an ImageView. Setting the item, or an emission from either of its StateFlows, sets
 * a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views they cover. onFieldChange routes each flow change by local slot, 0 for
 * name and 1 for icon, which are the slots executeBindings registers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.widget.MediaItemList;

public class ItemAttachedMediaBindingImpl extends ItemAttachedMediaBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only iv_detail is found by id, at slot 3. Slots 1 and 2 hold the icon and name views,
        // which mapBindings finds through their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIdConstants.iv_detail, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // pending binding bits; all set until the first executeBindings
    private long dirtyFlags = -1L;

    public ItemAttachedMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    /**
     * fieldId 0 means the flow's value changed, and bit 0x2 marks the icon dirty. Any other field
     * id reports no change.
     */
    private boolean onIconChanged(kotlinx.coroutines.flow.StateFlow Icon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onNameChanged(kotlinx.coroutines.flow.StateFlow Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        kotlinx.coroutines.flow.StateFlow name = null;
        int icon1 = 0;
        Integer icon = null;
        MediaItemList.MediaItem item = this.item;
        kotlinx.coroutines.flow.StateFlow icon2 = null;
        String tvFilename = null;
        // Bits: 0x1 name flow, 0x2 icon flow, 0x4 item set, 0x8 invalidateAll. 0xe covers every
        // cause that touches the icon, and 0xd every cause that touches the name.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.icon
                    icon2 = item.getIcon();
                }
                // Moves slot 1's observation onto the current item's icon flow so later emissions
                // come back through onFieldChange. A null item leaves a null flow here.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, icon2);


                if (icon2 != null) {
                    // read item.icon.getValue()
                    icon = (Integer) icon2.getValue();
                }


                // read ViewDataBinding.safeUnbox(item.icon.getValue())
                icon1 = ViewDataBinding.safeUnbox(icon);
            }
        }
        // Example: only the name flow emitted, so dirtyFlags is 0x1. Since 0x1 & 0xd is nonzero
        // the text is refreshed, while 0x1 & 0xe is zero, so the icon is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.name
                    name = item.getName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, name);


            if (name != null) {
                    // read item.name.getValue()
                    tvFilename = (String) name.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null item or null icon value reaches here as 0 through safeUnbox.
            BindingsKt.setImageResource(this.ivIcon, icon1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvFilename, tvFilename);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits in both the icon mask and the name mask, so the next pass refreshes
                // both views.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setItem((MediaItemList.MediaItem) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MediaItemList.MediaItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new item rereads and re-registers both flows.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onIconChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private ItemAttachedMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two StateFlow slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags on the bound views were only needed by mapBindings, so they are cleared here.
        this.ivIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
		this.tvFilename.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
