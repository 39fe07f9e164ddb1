/*
 * Binds the medication symptom item: it maps the layout's views, stores its variables and pushes
 * values from the item's StateFlows into the views. Setters and flow changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. Each of the five StateFlows is
 * registered as local observed field 0 to 4. A new emitted value reaches onFieldChange, which sets
 * that field's bit and returns true so ViewDataBinding schedules the rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.extension.bindings.GlideBindings;
import com.dradalia.talsaro.presentation.medication.MedicationSymptomState;

public class ItemBoardMedicationSymptomBindingImpl extends ItemBoardMedicationSymptomBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have IDs but no binding expression, put at slots 6 and 7 of the bindings array so
     * that mapBindings places them there.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSymptomTitle, 6);
        sViewsWithIds.put(R.id.tvDosageContentTitle, 7);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemBoardMedicationSymptomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 8-slot array; slots 6 and 7 come from
        // sViewsWithIds and the rest are the views with expressions, including the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBoardMedicationSymptomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per StateFlow handled in onFieldChange;
        // the array slots are cast and passed in the parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other uses.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhotoExplain.setTag(null);
        this.tvPhotoExplainTitle.setTag(null);
        this.tvPhotoTitle.setTag(null);
        this.tvSymptom.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, which is in every mask in executeBindings (0x1df, 0x1c1,
                // 0x142, 0x144, 0x148, 0x150), so the next pass rebuilds every view. It replaces
                // pending bits rather than adding to them.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // IDs 7, 9 and 16 route to imageOption, item and requestManager. Any other ID returns
        // false, so the caller learns that this layout has no such variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setImageOption((BindingImageType) variable);
        }
        else if (9 == variableId) {
            setItem((MedicationSymptomState) variable);
        }
        else if (16 == variableId) {
            setRequestManager((RequestManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageOption(BindingImageType ImageOption) {
        this.imageOption = ImageOption;
    }
    @Override
    public void setItem(MedicationSymptomState Item) {
        // Bit 0x40 is in all five item masks, so a new item makes every StateFlow be re-read and
        // re-registered; notifyPropertyChanged(9) tells listeners on this binding that item
        // changed.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRequestManager(RequestManager RequestManager) {
        this.requestManager = RequestManager;
        synchronized(this) {
            // Bit 0x80 is only in mask 0x1c1, so a new RequestManager reloads the image but leaves
            // the text and visibility alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0
        // imageUrl, 1 symptom, 2 photoExplainVisible, 3 photoVisible, 4 photoExplain. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSymptom((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPhotoExplainVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemPhotoVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemPhotoExplain((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed value changed
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0x1c1 only, so a new URL reruns just the image load.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSymptom(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemSymptom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0x142 only, so just the tvSymptom text is redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhotoExplainVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemPhotoExplainVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in mask 0x144 only, so just the explanation views' visibility is
                    // redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhotoVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemPhotoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is in mask 0x148 only, so just the photo views' visibility is redone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhotoExplain(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemPhotoExplain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is in mask 0x150 only, so just the tvPhotoExplain text is redone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        java.lang.String itemPhotoExplainGetValue = null;
        boolean visibleIfPhotoVisible = false;
        boolean visibleIfPhotoExplainVisible = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemSymptom = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemPhotoExplainVisible = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemPhotoExplain = null;
        java.lang.String tvSymptomandroidTextItemSymptomGetValue = null;
        MedicationSymptomState item = this.item;
        RequestManager requestManager = this.requestManager;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemPhotoVisible = null;
        java.lang.Boolean itemPhotoExplainVisibleGetValue = null;
        java.lang.Boolean itemPhotoVisibleGetValue = null;
        java.lang.String itemImageUrlGetValue = null;

        // 0x1df is the OR of the five masks below (0x1c1, 0x142, 0x144, 0x148, 0x150), so all
        // reads are skipped when none of their bits is set.
        if ((dirtyFlags & 0x1dfL) != 0) {


            if ((dirtyFlags & 0x1c1L) != 0) {
                    // read item.imageUrl
                    itemImageUrl = (item != null) ? item.getImageUrl() : null;
                    // Registers even when the flow is null, replacing whatever flow slot 0 watched
                    // for an earlier item, so an old item's flow no longer marks this binding
                    // dirty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlGetValue = itemImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (item != null) {
                        // read item.symptom
                        itemSymptom = item.getSymptom();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemSymptom);


                    if (itemSymptom != null) {
                        // read item.symptom.getValue()
                        tvSymptomandroidTextItemSymptomGetValue = itemSymptom.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (item != null) {
                        // read item.photoExplainVisible
                        itemPhotoExplainVisible = item.getPhotoExplainVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemPhotoExplainVisible);


                    if (itemPhotoExplainVisible != null) {
                        // read item.photoExplainVisible.getValue()
                        itemPhotoExplainVisibleGetValue = itemPhotoExplainVisible.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, for example when item or its flow
                    // is null, so the views end up hidden.
                    visibleIfPhotoExplainVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemPhotoExplainVisibleGetValue);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (item != null) {
                        // read item.photoVisible
                        itemPhotoVisible = item.getPhotoVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemPhotoVisible);


                    if (itemPhotoVisible != null) {
                        // read item.photoVisible.getValue()
                        itemPhotoVisibleGetValue = itemPhotoVisible.getValue();
                    }


                    // Same null-to-false rule as above, for the photo's visibility.
                    visibleIfPhotoVisible = androidx.databinding.ViewDataBinding.safeUnbox(itemPhotoVisibleGetValue);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (item != null) {
                        // read item.photoExplain
                        itemPhotoExplain = item.getPhotoExplain();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemPhotoExplain);


                    if (itemPhotoExplain != null) {
                        // read item.photoExplain.getValue()
                        itemPhotoExplainGetValue = itemPhotoExplain.getValue();
                    }
            }
        }
        // Both photo views take the same flag, so they are shown or hidden together.
        if ((dirtyFlags & 0x148L) != 0) {

            BindingsKt.setVisibleIf(this.ivPhoto, visibleIfPhotoVisible);
            BindingsKt.setVisibleIf(this.tvPhotoTitle, visibleIfPhotoVisible);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // Runs when the URL, the item or the requestManager changed, since the load needs both
            // the current manager and the latest URL.
            GlideBindings.setGlideImage(this.ivPhoto, requestManager, 0, itemImageUrlGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The value may be null when the item or its flow is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoExplain, itemPhotoExplainGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The explanation text and its title share one visibility flag.
            BindingsKt.setVisibleIf(this.tvPhotoExplain, visibleIfPhotoExplainVisible);
            BindingsKt.setVisibleIf(this.tvPhotoExplainTitle, visibleIfPhotoExplainVisible);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymptom, tvSymptomandroidTextItemSymptomGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item.symptom
        flag 2 (0x4L): item.photoExplainVisible
        flag 3 (0x8L): item.photoVisible
        flag 4 (0x10L): item.photoExplain
        flag 6 (0x40L): item
        flag 7 (0x80L): requestManager
        flag 8 (0x100L): null
    flag mapping end*/
}
