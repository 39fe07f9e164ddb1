/*
 * Binds a report body item from three variables. A ReportState supplies the content text and its
 * visibility, a ReportStatListViewModel decides whether the stat RecyclerView shows, and a
 * TranslationState is passed to the included translate layout and also controls that layout's
 * visibility. Setters store a variable, set a dirty bit and schedule a rebind, while StateFlow
 * slots 0–4 set their own bits when a flow emits. executeBindings snapshots and clears the bits,
 * then re-reads and re-registers only the flows whose masks match. It updates the views and
 * finally runs the included binding's pending work.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.report.ReportState;
import com.dradalia.talsaro.presentation.report.ReportStatListViewModel;
import com.dradalia.talsaro.presentation.widget.TranslationState;

import kotlinx.coroutines.flow.StateFlow;

public class ItemBoardReportBodyBindingImpl extends ItemBoardReportBodyBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are six binding slots; slot 0, the root LinearLayout, hosts the included
        // layout_translate_view, whose binding lands in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0
            , new String[] {"layout_translate_view"}
            , new int[] {3}
            , new int[] {LayoutIds.layout_translate_view});
        // These views have ids but no expressions: layout_content goes to slot 4 and
        // imgCarnation_bg to slot 5, so mapBindings can place them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIdConstants.layout_content, 4);
        viewsWithIds.put(ViewIdConstants.imgCarnation_bg, 5);
    }
    /**
     * Pending-work bits: 0x1–0x10 are flow slots 0–4, 0x20/0x40/0x80 are the item, stat and
     * translateItem variables, and 0x200 is a full invalidation. The -1 lasts only until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public ItemBoardReportBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ItemBoardReportBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4], (TranslateViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1]
            );
        this.layoutBoard.setTag(null);
        // Links the included TranslateViewBinding to this one; it is also invalidated, checked for
        // pending work and given the lifecycle owner together with this binding.
        setContainedBinding(this.layoutTranslate);
        this.rvReportStat.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x200 is needed because every mask in executeBindings contains it, so all flows
            // are re-read and every view is updated, including the auto-link mask that nothing
            // else triggers.
            dirtyFlags = 0x200L;
        }
        layoutTranslate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's pass executes
        // it.
        if (layoutTranslate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 9 is item, 17 stat, 19 translateItem and 10 linkify; any
        // other id returns false so the caller knows it was not handled.
        if (9 == variableId) {
            setItem((ReportState) variable);
        }
        else if (17 == variableId) {
            setStat((ReportStatListViewModel) variable);
        }
        else if (19 == variableId) {
            setTranslateItem((TranslationState) variable);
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
    public void setItem(@Nullable ReportState Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 makes the next pass re-read item.contentVisible and item.content and rebind
            // tvContent.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setStat(@Nullable ReportStatListViewModel Stat) {
        this.mStat = Stat;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTranslateItem(@Nullable TranslationState TranslateItem) {
        this.mTranslateItem = TranslateItem;
        synchronized(this) {
            // 0x80 makes the next pass re-read translateItem.layoutRootVisible and hand the new
            // state to the included layout.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLinkify(@Nullable Linkify linkify) {
        this.mLinkify = linkify;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's observations follow the same lifecycle.
        layoutTranslate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 is stat visibility, 2
        // translateItem visibility, 3 item content visibility and 4 item content; slot 1 carries
        // the included translate binding.
        switch (localFieldId) {
            case 0 :
                return onLayoutRootVisibleChanged((StateFlow) object, fieldId);
            case 1 :
                return onTranslateLayoutChanged((TranslateViewBinding) object, fieldId);
            case 2 :
                return onStatChanged((StateFlow) object, fieldId);
            case 3 :
                return onContentVisibleChanged((StateFlow) object, fieldId);
            case 4 :
                return onContentChanged((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutRootVisibleChanged(StateFlow<Boolean> LlayoutRootVisible, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true makes ViewDataBinding schedule a
        // rebind, and false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTranslateLayoutChanged(TranslateViewBinding LtranslateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatChanged(StateFlow<Boolean> LstatLayoutRootVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2 is registered with translateItem.layoutRootVisible, so 0x4 feeds the
                    // 0x284 mask that sets the translate layout's visibility.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentVisibleChanged(StateFlow<Boolean> LcontentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(StateFlow<String> Lcontent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so bits set by another thread during this
        // pass carry over to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportState item = this.mItem;
        boolean itemContentVisibleValue = false;
        StateFlow<Boolean> itemContentVisible = null;
        ReportStatListViewModel stat = this.mStat;
        boolean statLayoutRootVisibleValue = false;
        StateFlow<Boolean> statLayoutRootVisible = null;
        TranslationState translateItem = this.mTranslateItem;

        boolean itemTranslateLayout$rootLayoutVisibleValue = false;
        StateFlow<Boolean> itemTranslateLayout$rootLayoutVisible = null;

        String itemContentValue = null;
        StateFlow<String> itemContent = null;

        // 0x238 covers every reason to read item: a full invalidation, a new item, or an emission
        // from its content or contentVisible flow.
        if ((dirtyFlags & 0x238L) != 0) {

            // Example: if only item.contentVisible emits, the flags are 0x8. Then 0x228 matches
            // but 0x230 does not, so content is neither re-read nor written to tvContent.
            if ((dirtyFlags & 0x228L) != 0) {

                if (item != null) {
                    // read item.contentVisible
                    itemContentVisible = item.getContentVisible();
                }
                // Re-pointing slot 3 at the current flow stops observing a replaced item's flow.
                // With a null item the slot is cleared and the value stays false, since safeUnbox
                // also maps a null Boolean to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemContentVisible);


                if (itemContentVisible != null) {
                    // read item.contentVisible.getValue()
                    itemContentVisibleValue = ViewDataBinding.safeUnbox(itemContentVisible.getValue());
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemContent);


                if (itemContent != null) {
                    // read item.content.getValue()
                    itemContentValue = itemContent.getValue();
                }
            }
        }
        // Stat visibility is refreshed on a full invalidation, a new stat, or an emission in slot
        // 0.
        if ((dirtyFlags & 0x241L) != 0) {


                if (stat != null) {
                    // read stat.layoutRootVisible
                    statLayoutRootVisible = stat.getLayoutRootVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, statLayoutRootVisible);


                if (statLayoutRootVisible != null) {
                    // read stat.layoutRootVisible.getValue()
                    statLayoutRootVisibleValue = ViewDataBinding.safeUnbox(statLayoutRootVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {


                if (translateItem != null) {
                    // read translateItem.layoutRootVisible
                    itemTranslateLayout$rootLayoutVisible = translateItem.getLayoutRootVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemTranslateLayout$rootLayoutVisible);


                if (itemTranslateLayout$rootLayoutVisible != null) {
                    // read translateItem.layoutRootVisible.getValue()
                    itemTranslateLayout$rootLayoutVisibleValue = ViewDataBinding.safeUnbox(itemTranslateLayout$rootLayoutVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.layoutTranslate.getRoot(), itemTranslateLayout$rootLayoutVisibleValue);
        }
        // The included layout receives translateItem only when the variable changes or everything
        // is invalidated, not when its visibility flow emits.
        if ((dirtyFlags & 0x280L) != 0) {

            this.layoutTranslate.setItem(translateItem);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.rvReportStat, statLayoutRootVisibleValue);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContentValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // This runs only under 0x200, so the auto-link mask is applied once per full
            // invalidation, always with Linkify.ALL.
            com.dradalia.talsaro.util.AutoLinkHelper.setAutoLinkMaskOnContent(this.tvContent, Linkify.ALL);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvContent, itemContentVisibleValue);
        }
        // Runs the included binding's own pending updates after its item and visibility have been
        // set above.
        executeBindingsOn(layoutTranslate);
    }

}
