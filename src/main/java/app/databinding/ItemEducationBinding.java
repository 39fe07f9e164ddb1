/*
 * Shows a ProgramReportItemState as a subject line plus a content text whose visibility follows a
 * flag. It observes the item's three StateFlow properties, so a change to any of them triggers a
 * rebind. Setters and flow callbacks only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views whose bits are set. Flow slots 0, 1 and 2 belong to subject, contentVisible and content,
 * matching both the registration calls and the onFieldChange switch.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.presentation.education.ProgramReportItemState;
import com.dradalia.talsaro.util.AutoLinkHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemEducationBinding extends BoardEducationTopicBodyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemEducationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three local field slots are reserved, one per observed StateFlow. sViewsWithIds is null,
        // so the views come only from their binding tags, with the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEducationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags on these bound views are cleared once mapping is done, and invalidateAll then
        // forces the first full bind.
        this.layoutRoot.setTag(null);
        this.tvContent.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, the invalidate-all bit. Every mask in executeBindings includes
                // this bit, so the next bind refreshes all three views and also applies the
                // auto-link mask.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 10 are the variable ids this binding accepts for item and linkify; any other id
        // returns false.
        if (9 == variableId) {
            setItem((ProgramReportItemState) variable);
        }
        else if (10 == variableId) {
            setLinkify((Linkify) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProgramReportItemState Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 marks the item itself as replaced, so the next bind reads all three flows
            // again and re-registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLinkify(@Nullable Linkify Linkify) {
        this.mLinkify = Linkify;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubjectChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onContentVisibleChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onContentChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onSubjectChanged(kotlinx.coroutines.flow.StateFlow subject, int fieldId) {
        // Only fieldId 0 is accepted. It sets the subject bit 0x1 and returns true, so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentVisibleChanged(kotlinx.coroutines.flow.StateFlow contentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(kotlinx.coroutines.flow.StateFlow content, int fieldId) {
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
        // Copies and clears the flags under the lock, so flags raised while binding land in the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubjectGetValue = null;
        java.lang.String itemContentGetValue = null;
        boolean itemContentVisibleGetValueBooleanValue = false;
        kotlinx.coroutines.flow.StateFlow itemSubject = null;
        ProgramReportItemState item = mItem;
        kotlinx.coroutines.flow.StateFlow itemContent = null;
        kotlinx.coroutines.flow.StateFlow itemContentVisible = null;

        // 0x2f is the union of the three masks below, and each mask combines one flow's bit with
        // item (0x8) and invalidate-all (0x20). For example, a subject emission sets 0x1, and 0x1
        // & 0x29 is nonzero while 0x1 & 0x2a and 0x1 & 0x2c are zero, so only the subject branch
        // runs.
        if ((dirtyFlags & 0x2fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                    if (item != null) {
                        // read item.subject
                        itemSubject = item.getSubject();
                    }
                    // Called even when itemSubject is null, so a new item or flow replaces
                    // whatever was registered in slot 0 before.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSubject);

                    if (itemSubject != null) {
                        itemSubjectGetValue = (String) itemSubject.getValue();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (item != null) {
                        // read item.contentVisible
                        itemContentVisible = item.getContentVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemContentVisible);

                    // A null flow or a null value unboxes to false, and that false is what
                    // setVisibleIf receives.
                    itemContentVisibleGetValueBooleanValue = ViewDataBinding.safeUnbox(
                            itemContentVisible != null ? (Boolean) itemContentVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemContent);

                    if (itemContent != null) {
                        itemContentGetValue = (String) itemContent.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, itemContentGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on an invalidate-all pass, since no other bit lies inside mask 0x20.
            AutoLinkHelper.setAutoLinkMaskOnContent(this.tvContent, 15);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvContent, itemContentVisibleGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubject, itemSubjectGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.subject
        flag 1 (0x2L): item.contentVisible
        flag 2 (0x4L): item.content
        flag 3 (0x8L): item
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
