/*
 * Keeps five views of a translation item in step with a TranslationState item whose properties are
 * StateFlows: visibility flags for two text views and for the translated layout, plus the
 * translated text and the original language. setItem and flow emissions only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-registers and reads the flows whose bits are set, and pushes the values into the views. Each
 * flow has a fixed slot from 0 to 4, used both when it is registered and when onFieldChange
 * reports that it changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

public class TranslationItemBindingImpl extends TranslateViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Dirty bits: 0x1-0x10 one per observed flow, 0x20 item, 0x40 full rebind.
    private long mDirtyFlags = -1L;
    public TranslationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TranslationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the count of observed fields, matching the five slots handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that marked the views for mapBindings are cleared once the views are in fields,
        // and setRootTag then ties the root back to this binding.
        this.layoutTranslateRoot.setTag(null);
        this.layoutTranslated.setTag(null);
        this.tvOriginalLang.setTag(null);
        this.tvTranslate.setTag(null);
        this.tvTranslateText.setTag(null);
        setRootTag(root);
        // Queues the first pass; until setItem runs, item is null, so every flag unboxes to false
        // and both texts are built from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 is in every mask in executeBindings, so it
                // alone makes all five sections rerun.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for item; any other id is left unset, and false tells the caller it
        // was not handled.
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.presentation.widget.TranslationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dradalia.talsaro.presentation.widget.TranslationState Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new item makes each flow be read again from it and
            // re-registered in its slot, replacing the old item's flows.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvTranslateVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeTranslatedText((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeOriginalLanguage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeOriginalLangVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeLayoutTranslatedVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvTranslateVisible(kotlinx.coroutines.flow.StateFlow item_tvTranslateVisible, int fieldId) {
        // Only fieldId 0, the whole-value change, sets the bit; true reports that the binding
        // became dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTranslatedText(kotlinx.coroutines.flow.StateFlow item_translatedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalLanguage(kotlinx.coroutines.flow.StateFlow item_originalLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalLangVisible(kotlinx.coroutines.flow.StateFlow item_tvOriginalLangVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTranslatedVisible(kotlinx.coroutines.flow.StateFlow item_layoutTranslatedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.presentation.widget.TranslationState item = mItem;
        java.lang.String itemTranslatedTextGet = null;
        java.lang.String itemOriginalLanguageGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLayoutTranslatedVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTvTranslateVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTvOriginalLangVisibleGetValue = false;
        java.lang.Boolean itemOriginalLangVisibleGetValue = null;
        kotlinx.coroutines.flow.StateFlow itemTvTranslateVisible = null;
        java.lang.String stringJavaLangObjectNullItemOriginalLanguageGetStringOriginalText = null;
        kotlinx.coroutines.flow.StateFlow itemOriginalLanguage = null;
        kotlinx.coroutines.flow.StateFlow itemTranslatedText = null;
        kotlinx.coroutines.flow.StateFlow itemTvOriginalLangVisible = null;
        java.lang.Boolean itemTvTranslateVisibleGetValue1 = null;
        kotlinx.coroutines.flow.StateFlow itemLayoutTranslatedVisible = null;
        java.lang.Boolean itemLayoutTranslatedVisibleGetValue = null;

        // 0x7f covers all seven bits; each inner mask is its own flow bit plus 0x20 and 0x40.
        // Example: if only translatedText emits, flags are 0x2, so only the 0x62 section runs and
        // only tvTranslateText gets new text.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.tvTranslateVisible
                        itemTvTranslateVisible = item.getTvTranslateVisible();
                    }
                    // Registration happens even when the flow is null, so a null item or property
                    // clears whatever slot 0 observed before.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemTvTranslateVisible);


                    if (itemTvTranslateVisible != null) {
                        // read item.tvTranslateVisible.getValue()
                        itemTvTranslateVisibleGetValue1 = (java.lang.Boolean) itemTvTranslateVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.tvTranslateVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemTvTranslateVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemTvTranslateVisibleGetValue1);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.translatedText
                        itemTranslatedText = item.getTranslatedText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemTranslatedText);


                    if (itemTranslatedText != null) {
                        // read item.translatedText.getValue()
                        itemTranslatedTextGet = (java.lang.String) itemTranslatedText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.originalLanguage
                        itemOriginalLanguage = item.getOriginalLanguage();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemOriginalLanguage);


                    if (itemOriginalLanguage != null) {
                        // read item.originalLanguage.getValue()
                        itemOriginalLanguageGet = (java.lang.String) itemOriginalLanguage.getValue();
                    }


                    // The original_text string resource is formatted with the language as its
                    // argument; the language is null when the item or its flow is null.
                    stringJavaLangObjectNullItemOriginalLanguageGetStringOriginalText = tvOriginalLang.getResources().getString(com.dradalia.talsaro.StringResourceIds.original_text, itemOriginalLanguageGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.tvOriginalLangVisible
                        itemTvOriginalLangVisible = item.getTvOriginalLangVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemTvOriginalLangVisible);


                    if (itemTvOriginalLangVisible != null) {
                        // read item.tvOriginalLangVisible.getValue()
                        itemOriginalLangVisibleGetValue = (java.lang.Boolean) itemTvOriginalLangVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.tvOriginalLangVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemTvOriginalLangVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemOriginalLangVisibleGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.layoutTranslatedVisible
                        itemLayoutTranslatedVisible = item.getLayoutTranslatedVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemLayoutTranslatedVisible);


                    if (itemLayoutTranslatedVisible != null) {
                        // read item.layoutTranslatedVisible.getValue()
                        itemLayoutTranslatedVisibleGetValue = (java.lang.Boolean) itemLayoutTranslatedVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.layoutTranslatedVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemLayoutTranslatedVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLayoutTranslatedVisibleGetValue);
            }
        }
        // The second stage reuses the same masks, so a view is written only when one of its inputs
        // or the item changed.
        if ((dirtyFlags & 0x70L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.layoutTranslated, androidxDatabindingViewDataBindingSafeUnboxItemLayoutTranslatedVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvOriginalLang gets both its text, from bit 0x4, and its visibility, from bit 0x8,
            // and the two update independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalLang, stringJavaLangObjectNullItemOriginalLanguageGetStringOriginalText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvOriginalLang, androidxDatabindingViewDataBindingSafeUnboxItemTvOriginalLangVisibleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvTranslate, androidxDatabindingViewDataBindingSafeUnboxItemTvTranslateVisibleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The translated text is set exactly as read from the flow, with no formatting, and
            // may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateText, itemTranslatedTextGet);
        }
    }
}
