/*
 * Fills a writer-info row with a thumbnail, writer name and write date from a WriterInfoState
 * item. Setting the item or the Glide RequestManager marks dirty bits and requests a rebind.
 * executeBindings then reads three StateFlow<String> properties of the item, registers them in
 * slots 0 to 2 and pushes their current values into the views. Later emissions return through
 * onFieldChange, which sets only the matching bit, so the next pass refreshes just the affected
 * view.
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

public class ItemWriterInfoBinding extends BoardEducationTopicHeaderBinding {

    /**
     * Has no included layouts and no id-only views, so mapBindings finds all four views by their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: writeDate, 0x2: writerThumbUrl, 0x4: writerName, 0x10: requestManager, 0x20: item, 0x40: full rebind
    private long mDirtyFlags = -1L;

    public ItemWriterInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root LinearLayout, and indices 1 to 3 go to the
        // base class's image and text fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWriterInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-field slots, matching the three StateFlow registrations made
        // in executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags used to locate views during mapping; invalidateAll at the end schedules
        // the first full bind.
        this.ivWriterThumb.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvWriterName.setTag(null);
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
            // Overwrites rather than ORs the flags. 0x40 alone satisfies every mask in
            // executeBindings, so all three views are refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is the write date, 1
        // the thumbnail URL and 2 the writer name. Returning true tells the runtime to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWriteDate((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWriterThumbUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWriterName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWriteDate(kotlinx.coroutines.flow.StateFlow<java.lang.String> object, int fieldId) {
        // fieldId 0 means the flow's whole value changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWriterThumbUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWriterName(kotlinx.coroutines.flow.StateFlow<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false so the caller knows the variable does not belong to this
        // layout.
        if (7 == variableId) {
            setImageOption((com.dradalia.talsaro.extension.bindings.BindingImageType) variable);
        }
        else if (16 == variableId) {
            setRequestManager((com.bumptech.glide.RequestManager) variable);
        }
        else if (9 == variableId) {
            setItem((com.dradalia.talsaro.presentation.education.WriterInfoState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageOption(@Nullable com.dradalia.talsaro.extension.bindings.BindingImageType ImageOption) {
        // Only stores the option; it sets no dirty bit and requests no rebind.
        this.imageOption = ImageOption;
    }
    @Override
    public void setItem(@Nullable com.dradalia.talsaro.presentation.education.WriterInfoState Item) {

        // A new item invalidates all three flow-derived values, which is why 0x20 appears in every
        // mask.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRequestManager(@Nullable com.bumptech.glide.RequestManager RequestManager) {

        this.requestManager = RequestManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets a fresh bit and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bumptech.glide.RequestManager requestManager = this.requestManager;
        java.lang.String itemWriteDateValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemWriteDate = null;
        com.dradalia.talsaro.presentation.education.WriterInfoState item = this.item;
        java.lang.String itemWriterThumbUrl = null;
        java.lang.String itemWriterName = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemWriterThumbUrl1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemWriterName1 = null;

        // 0x77 is the union of the three per-view masks below, so nothing is read when none of
        // them applies.
        if ((0x77L & dirtyFlags) != 0) {


            // 0x61 covers a full rebind, a new item or the write-date flow. For example, an
            // emission on the date flow leaves flags 0x1, so only this branch re-reads and
            // re-registers.
            if ((dirtyFlags & 0x61L) != 0) {

                    itemWriteDate = (item != null) ? item.getWriteDate() : null;
                // Re-points slot 0 at the item's current flow so its later emissions reach
                // onChangeWriteDate.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemWriteDate);


                    if (itemWriteDate != null) {
                        itemWriteDateValue = itemWriteDate.getValue();
                    }
            }
            // 0x72 adds the RequestManager bit 0x10, since the thumbnail load depends on it as
            // well as on the URL.
            if ((dirtyFlags & 0x72L) != 0) {


                    itemWriterThumbUrl1 = (item != null) ? item.getWriterThumbUrl() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemWriterThumbUrl1);


                    if (itemWriterThumbUrl1 != null) {
                        itemWriterThumbUrl = itemWriterThumbUrl1.getValue();
                    }
            }
            // 0x64 covers a full rebind, a new item or the writer-name flow.
            if ((dirtyFlags & 0x64L) != 0) {


                    itemWriterName1 = (item != null) ? item.getWriterName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemWriterName1);


                    if (itemWriterName1 != null) {
                        itemWriterName = itemWriterName1.getValue();
                    }
            }
        }
        if ((0x72L & dirtyFlags) != 0) {

            // Passes the URL, which stays null if the item or its flow is null, to the Glide
            // binding along with the constant 4.
            com.dradalia.talsaro.extension.bindings.GlideBindings.setGlideImage(this.ivWriterThumb, requestManager, 4, itemWriterThumbUrl);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemWriteDateValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWriterName, itemWriterName);
        }
    }
}
