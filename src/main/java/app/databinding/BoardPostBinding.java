/*
 * Binds an album article header row to its views: an AlbumArticleUiState supplies StateFlows for
 * the writer's thumbnail and name, subject, date and its colour, content and the selected-kids
 * row, while a TranslationState drives an included translate view. Setters and StateFlow emissions
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * re-registers observers on the flows the current item and translate state expose, and pushes only
 * the affected values into the views. The included TranslateViewBinding shares invalidation,
 * pending-binding checks, lifecycle owner and the binding pass with this one.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.extension.bindings.GlideBindings;
import com.dradalia.talsaro.presentation.album.AlbumArticleUiState;
import com.dradalia.talsaro.presentation.widget.TranslationState;
import com.dradalia.talsaro.util.AutoLinkHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The view fields and m-prefixed variables live in ItemBoardAlbumHeaderBinding; this class wires
 * them up, observes the flows and writes the views.
 */
public class BoardPostBinding extends ItemBoardAlbumHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the array mapBindings fills. Slot 6, the layoutBoard LinearLayout,
        // hosts the layout_translate_view include, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, 
            new String[] {"layout_translate_view"},
            new int[] {9},
            new int[] {LayoutIds.layout_translate_view});
        // Views with an id but no binding expression are found by id; iv_kid_photo goes to slot
        // 10, which the constructor casts to the first ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.iv_kid_photo, 10);
    }
    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    private final LinearLayout rootLayout;

    public BoardPostBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the views by slot; the private
        // constructor then casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BoardPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of observable fields this binding tracks, matching
        // localFieldIds 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (TranslateViewBinding) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // bound views carry no leftover tag.
        this.ivWriterThumb.setTag(null);
        this.layoutBoard.setTag(null);
        this.layoutSelectedKids.setTag(null);
        // Registers the included translate binding as a child of this one.
        setContainedBinding(this.layoutTranslate);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvSelectedKids.setTag(null);
        this.tvSubject.setTag(null);
        this.tvWriterName.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view and applies the auto-link
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit (0x20000) is needed: every mask tested in
                // executeBindings includes it, so this one bit makes every block run.
                mDirtyFlags = 0x20000L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the translate
        // view.
        layoutTranslate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included translate binding counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTranslate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The item, requestManager and translateItem setters pass these same ids to
        // notifyPropertyChanged. An unknown id returns false so the caller knows nothing was set.
        if (9 == variableId) {
            setItem((AlbumArticleUiState) variable);
        }
        else if (16 == variableId) {
            setRequestManager((RequestManager) variable);
        }
        else if (10 == variableId) {
            setLinkify((Linkify) variable);
        }
        else if (7 == variableId) {
            setImageOption((BindingImageType) variable);
        }
        else if (19 == variableId) {
            setTranslateItem((TranslationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageOption(BindingImageType ImageOption) {
        this.mImageOption = ImageOption;
    }
    @Override
    public void setItem(AlbumArticleUiState Item) {
        // Bit 12 is in every item-derived mask, so the next pass re-reads all of the new item's
        // flows and moves each observer onto them. The old item's flows stay registered until that
        // pass runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLinkify(Linkify Linkify) {
        this.mLinkify = Linkify;
    }
    @Override
    public void setRequestManager(RequestManager RequestManager) {
        // Bit 13 only feeds the writer thumbnail block (mask 0x23001), so a new RequestManager
        // reloads that image and nothing else.
        this.mRequestManager = RequestManager;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTranslateItem(TranslationState TranslateItem) {
        // Bit 16 appears in masks 0x30200 and 0x30000. A new translate state therefore has its
        // layoutRootVisible flow re-read and is also handed to the included binding.
        this.mTranslateItem = TranslateItem;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so observation in the included binding runs under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTranslate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered under in executeBindings, for example
        // slot 2 for item.date, and each case sets that slot's dirty bit. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemWriterThumbUrl((StateFlow) object, fieldId);
            case 1 :
                return onChangeItemSelectKidsVisible((StateFlow) object, fieldId);
            case 2 :
                return onChangeItemDate((StateFlow) object, fieldId);
            case 3 :
                return onChangeItemDateColor((StateFlow) object, fieldId);
            case 4 :
                return onChangeItemSelectKidsRes((StateFlow) object, fieldId);
            case 5 :
                return onChangeItemContent((StateFlow) object, fieldId);
            case 6 :
                return onChangeItemSubject((StateFlow) object, fieldId);
            case 7 :
                return onChangeLayoutTranslate((TranslateViewBinding) object, fieldId);
            case 8 :
                return onChangeItemSelectKidsClickable((StateFlow) object, fieldId);
            case 9 :
                return onChangeLayoutTranslateLayoutRootVisible((StateFlow) object, fieldId);
            case 10 :
                return onChangeItemSelectKids((StateFlow) object, fieldId);
            case 11 :
                return onChangeItemWriterName((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observed object, marks the slot dirty; any other id
     * returns false and triggers nothing. The other handlers below follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeItemWriterThumbUrl(StateFlow ItemWriterThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectKidsVisible(StateFlow ItemSelectKidsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDate(StateFlow ItemDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDateColor(StateFlow ItemDateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectKidsRes(StateFlow ItemSelectKidsRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContent(StateFlow ItemContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubject(StateFlow ItemSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTranslate(TranslateViewBinding LayoutTranslate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectKidsClickable(StateFlow ItemSelectKidsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTranslateLayoutRootVisible(StateFlow LayoutTranslateLayoutRootVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectKids(StateFlow ItemSelectKids, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWriterName(StateFlow ItemWriterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock. A change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A block that is skipped leaves its value unused,
        // because the matching view update further down tests the same mask.
        String itemWriterThumbUrlGetValue = null;
        Boolean itemSelectKidsVisibleGetValue = null;
        boolean itemSelectKidsVisibleSafeUnbox = false;
        String itemDateGetValue = null;
        Integer itemDateColorGetValue = null;
        int itemDateColorSafeUnbox = 0;
        Integer itemSelectKidsResGetValue = null;
        int itemSelectKidsResSafeUnbox = 0;
        String itemContentGetValue = null;
        String itemSubjectGetValue = null;
        Boolean itemSelectKidsClickableGetValue = null;
        boolean itemSelectKidsClickableSafeUnbox = false;
        String itemSelectKidsGetValue = null;
        String itemWriterNameGetValue = null;
        Boolean translateItemLayoutRootVisibleGetValue = null;
        boolean translateItemLayoutRootVisibleSafeUnbox = false;
        AlbumArticleUiState item = mItem;
        StateFlow itemWriterThumbUrl = null;
        RequestManager requestManager = mRequestManager;
        StateFlow itemSelectKidsVisible = null;
        TranslationState translateItem = mTranslateItem;
        StateFlow itemDate = null;
        StateFlow itemDateColor = null;
        StateFlow itemSelectKidsRes = null;
        StateFlow itemContent = null;
        StateFlow itemSubject = null;
        StateFlow itemSelectKidsClickable = null;
        StateFlow translateItemLayoutRootVisible = null;
        StateFlow itemSelectKids = null;
        StateFlow itemWriterName = null;


        // 0x23d7f is the union of every item-derived mask below, so the whole group is skipped
        // when only translate bits are dirty.
        if ((dirtyFlags & 0x23d7fL) != 0) {


            // 0x23001 = invalidateAll (0x20000) + requestManager (0x2000) + item (0x1000) + the
            // writerThumbUrl flow (0x1). Each later item block uses 0x21000 plus its own flow bit,
            // so it runs on a full rebind, a new item, or an emission from its own flow.
            if ((dirtyFlags & 0x23001L) != 0) {

                    if (item != null) {
                        // read item.writerThumbUrl
                        itemWriterThumbUrl = item.getWriterThumbUrl();
                    }
                // Re-points slot 0 at the flow the current item exposes, so that flow's emissions
                // reach onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemWriterThumbUrl);


                if (itemWriterThumbUrl != null) {
                    // read item.writerThumbUrl.value
                    itemWriterThumbUrlGetValue = (String) itemWriterThumbUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x21002L) != 0) {

                    if (item != null) {
                        // read item.selectKidsVisible
                        itemSelectKidsVisible = item.getSelectKidsVisible();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemSelectKidsVisible);


                if (itemSelectKidsVisible != null) {
                    // read item.selectKidsVisible.value
                    itemSelectKidsVisibleGetValue = (Boolean) itemSelectKidsVisible.getValue();
                }


                // safeUnbox turns a missing value into false, so a null item or value passes false
                // to setVisibleIf instead of failing on unboxing.
                itemSelectKidsVisibleSafeUnbox = ViewDataBinding.safeUnbox(itemSelectKidsVisibleGetValue);
            }
            if ((dirtyFlags & 0x21004L) != 0) {

                    if (item != null) {
                        // read item.date
                        itemDate = item.getDate();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemDate);


                if (itemDate != null) {
                    // read item.date.value
                    itemDateGetValue = (String) itemDate.getValue();
                }
            }
            if ((dirtyFlags & 0x21008L) != 0) {

                    if (item != null) {
                        // read item.dateColor
                        itemDateColor = item.getDateColor();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemDateColor);


                if (itemDateColor != null) {
                    // read item.dateColor.value
                    itemDateColorGetValue = (Integer) itemDateColor.getValue();
                }


                // A null item or colour value becomes 0 here, and setTextColorRes receives that 0.
                itemDateColorSafeUnbox = ViewDataBinding.safeUnbox(itemDateColorGetValue);
            }
            if ((dirtyFlags & 0x21010L) != 0) {

                    if (item != null) {
                        // read item.selectKidsRes
                        itemSelectKidsRes = item.getSelectKidsRes();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemSelectKidsRes);


                if (itemSelectKidsRes != null) {
                    // read item.selectKidsRes.value
                    itemSelectKidsResGetValue = (Integer) itemSelectKidsRes.getValue();
                }


                // Likewise, a missing resource id becomes 0 before it reaches
                // setDrawableRightResource.
                itemSelectKidsResSafeUnbox = ViewDataBinding.safeUnbox(itemSelectKidsResGetValue);
            }
            if ((dirtyFlags & 0x21020L) != 0) {

                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemContent);


                if (itemContent != null) {
                    // read item.content.value
                    itemContentGetValue = (String) itemContent.getValue();
                }
            }
            if ((dirtyFlags & 0x21040L) != 0) {

                    if (item != null) {
                        // read item.subject
                        itemSubject = item.getSubject();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemSubject);


                if (itemSubject != null) {
                    // read item.subject.value
                    itemSubjectGetValue = (String) itemSubject.getValue();
                }
            }
            // Slot 7 is skipped in this sequence; the selectKidsClickable flow uses slot 8 and bit
            // 0x100.
            if ((dirtyFlags & 0x21100L) != 0) {

                    if (item != null) {
                        // read item.selectKidsClickable
                        itemSelectKidsClickable = item.getSelectKidsClickable();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, itemSelectKidsClickable);


                if (itemSelectKidsClickable != null) {
                    // read item.selectKidsClickable.value
                    itemSelectKidsClickableGetValue = (Boolean) itemSelectKidsClickable.getValue();
                }


                itemSelectKidsClickableSafeUnbox = ViewDataBinding.safeUnbox(itemSelectKidsClickableGetValue);
            }
            if ((dirtyFlags & 0x21400L) != 0) {

                    if (item != null) {
                        // read item.selectKids
                        itemSelectKids = item.getSelectKids();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, itemSelectKids);


                if (itemSelectKids != null) {
                    // read item.selectKids.value
                    itemSelectKidsGetValue = (String) itemSelectKids.getValue();
                }
            }
            if ((dirtyFlags & 0x21800L) != 0) {

                    if (item != null) {
                        // read item.writerName
                        itemWriterName = item.getWriterName();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, itemWriterName);


                if (itemWriterName != null) {
                    // read item.writerName.value
                    itemWriterNameGetValue = (String) itemWriterName.getValue();
                }
            }
        }

        // 0x30200 = invalidateAll + translateItem (0x10000) + its layoutRootVisible flow (0x200).
        // This block does not depend on item, so it sits outside the item group.
        if ((dirtyFlags & 0x30200L) != 0) {



                if (translateItem != null) {
                    // read translateItem.layoutRootVisible
                    translateItemLayoutRootVisible = translateItem.getLayoutRootVisible();
                }
            // Slot 9 tracks the translate state's visibility flow. With a null translateItem the
            // value stays null, and safeUnbox turns it into false.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 9, translateItemLayoutRootVisible);
            if (translateItemLayoutRootVisible != null) {
                // read translateItem.layoutRootVisible.value
                translateItemLayoutRootVisibleGetValue = (Boolean) translateItemLayoutRootVisible.getValue();
            }




            translateItemLayoutRootVisibleSafeUnbox = ViewDataBinding.safeUnbox(translateItemLayoutRootVisibleGetValue);
        }
        if ((dirtyFlags & 0x23001L) != 0) {

            // The load takes the current requestManager and URL together, which is why a change to
            // either reruns it.
            GlideBindings.setGlideImage(this.ivWriterThumb, requestManager, 4, itemWriterThumbUrlGetValue);
        }
        if ((dirtyFlags & 0x21100L) != 0) {

            this.layoutSelectedKids.setClickable(itemSelectKidsClickableSafeUnbox);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

            BindingsKt.setVisibleIf(this.layoutSelectedKids, itemSelectKidsVisibleSafeUnbox);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            BindingsKt.setVisibleIf(this.layoutTranslate.getRoot(), translateItemLayoutRootVisibleSafeUnbox);
        }
        // The translate state is handed to the included binding only on a full rebind or when a
        // new one is set, not on visibility emissions alone.
        if ((dirtyFlags & 0x30000L) != 0) {

            this.layoutTranslate.setItem(translateItem);
        }
        if ((dirtyFlags & 0x21020L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, itemContentGetValue);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

            // The auto-link mask depends on no variable, so it is applied only on a full rebind
            // (bit 0x20000), not on every content change.
            AutoLinkHelper.setAutoLinkMaskOnContent(this.tvContent, 15);
        }
        if ((dirtyFlags & 0x21004L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, itemDateGetValue);
        }
        if ((dirtyFlags & 0x21008L) != 0) {

            BindingsKt.setTextColorRes(this.tvDate, itemDateColorSafeUnbox);
        }
        if ((dirtyFlags & 0x21400L) != 0) {

            TextViewBindingAdapter.setText(this.tvSelectedKids, itemSelectKidsGetValue);
        }
        if ((dirtyFlags & 0x21010L) != 0) {

            BindingsKt.setDrawableRightResource(this.tvSelectedKids, itemSelectKidsResSafeUnbox);
        }
        if ((dirtyFlags & 0x21040L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubject, itemSubjectGetValue);
        }
        if ((dirtyFlags & 0x21800L) != 0) {

            TextViewBindingAdapter.setText(this.tvWriterName, itemWriterNameGetValue);
        }
        // Runs the included binding's pending updates in the same pass, after its item has been
        // set above.
        ViewDataBinding.executeBindingsOn(layoutTranslate);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20000. Each
     * bit records one pending change, as mapped below, and executeBindings clears them all at
     * once.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.writerThumbUrl
        flag 1 (0x2L): item.selectKidsVisible
        flag 2 (0x4L): item.date
        flag 3 (0x8L): item.dateColor
        flag 4 (0x10L): item.selectKidsRes
        flag 5 (0x20L): item.content
        flag 6 (0x40L): item.subject
        flag 7 (0x80L): layoutTranslate
        flag 8 (0x100L): item.selectKidsClickable
        flag 9 (0x200L): translateItem.layoutRootVisible
        flag 10 (0x400L): item.selectKids
        flag 11 (0x800L): item.writerName
        flag 12 (0x1000L): item
        flag 13 (0x2000L): requestManager
        flag 16 (0x10000L): translateItem
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
