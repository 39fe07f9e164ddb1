/*
 * Shows one attached file as an icon, a name and a close icon, each taken from a StateFlow on the
 * bound item. setItem and the three flow-change handlers only set bits in mDirtyFlags and request
 * a rebind. executeBindings then copies and clears those bits. It re-reads only the flows whose
 * own bit, or the item or full-rebind bit, is set, and re-registers them so later emissions come
 * back through onFieldChange. Finally it pushes the values into the views. Local field ids 0, 1
 * and 2 tie each flow registration to its handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class FileAttachmentBinding extends ItemBoardAttachedFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 close-icon flow, 0x2 filename flow, 0x4 file-icon flow, 0x8 new item, 0x10 full
     * rebind. Starting at -1 leaves every bit set until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FileAttachmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FileAttachmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per flow, matching registration slots 0 to
        // 2 and the cases in onFieldChange. Array slots are 0 root, 1 file icon, 2 file name and 3
        // close icon.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivClose.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilename.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.presentation.widget.FileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dradalia.talsaro.presentation.widget.FileItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is part of all three read masks, so a new item reloads every flow and view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered flow emitted. Returning true marks the binding
        // dirty; an id not listed returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCloseIcon((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeFilename((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeFileIcon((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, so the next executeBindings reloads the close icon and leaves the name
     * and file icon untouched.
     */
    private boolean onChangeCloseIcon(kotlinx.coroutines.flow.StateFlow CloseIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilename(kotlinx.coroutines.flow.StateFlow Filename, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileIcon(kotlinx.coroutines.flow.StateFlow FileIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemCloseIconRes = 0;
        java.lang.String itemFilenameGetValue = null;
        kotlinx.coroutines.flow.StateFlow itemCloseIcon = null;
        kotlinx.coroutines.flow.StateFlow itemFilename = null;
        java.lang.Integer itemCloseIconGetValue = null;
        kotlinx.coroutines.flow.StateFlow itemFileIcon = null;
        java.lang.Integer itemFileIconGetValue = null;
        int itemFileIconRes = 0;
        // Copying and clearing under the lock lets emissions that arrive during this pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.presentation.widget.FileItem item = mItem;
        // 0x1f covers all five bits. Each sub-mask combines the item bit 0x8 and the full-rebind
        // bit 0x10 with one flow bit. Example: when the filename flow emits, dirtyFlags is 0x2,
        // only 0x1a matches, and only tvFilename is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.getCloseIcon()
                        itemCloseIcon = item.getCloseIcon();
                    }
                    // Re-registering each pass keeps the observed flow in step with the current
                    // item; a null item passes null here.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemCloseIcon);


                    if (itemCloseIcon != null) {
                        // read item.getCloseIcon().getValue()
                        itemCloseIconGetValue = (java.lang.Integer) itemCloseIcon.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.getCloseIcon().getValue())
                    itemCloseIconRes = androidx.databinding.ViewDataBinding.safeUnbox(itemCloseIconGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.getFilename()
                        itemFilename = item.getFilename();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemFilename);


                    if (itemFilename != null) {
                        // read item.getFilename().getValue()
                        itemFilenameGetValue = (java.lang.String) itemFilename.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.getFileIcon()
                        itemFileIcon = item.getFileIcon();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemFileIcon);


                    if (itemFileIcon != null) {
                        // read item.getFileIcon().getValue()
                        itemFileIconGetValue = (java.lang.Integer) itemFileIcon.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.getFileIcon().getValue())
                    itemFileIconRes = androidx.databinding.ViewDataBinding.safeUnbox(itemFileIconGetValue);
            }
        }
        // The view updates use the same masks as the reads, so a view is touched only when its
        // value was just re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingsKt.setImageResource(this.ivClose, itemCloseIconRes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingsKt.setImageResource(this.ivIcon, itemFileIconRes);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilename, itemFilenameGetValue);
        }
    }
}
