/*
 * Binds a notice's detail state and its translation state to the views of a notice body layout.
 * Each displayed property of NoticeDetailState is a StateFlow registered under a local field id;
 * an emission calls onFieldChange, which sets one bit in the shared mDirtyFlags long so a rebind
 * can be scheduled. setItem and setTranslateItem set their own bits the same way and request a
 * rebind. executeBindings snapshots and clears the flags under the instance lock, rereads and
 * reregisters only the flows whose bits are set, then writes those values to their views. An
 * included translate-view binding is kept in step by forwarding the lifecycle owner, invalidation,
 * pending checks and execution to it.
 */
package app.databinding;

import android.text.util.Linkify;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.notice.NoticeDetailState;
import com.dradalia.talsaro.presentation.widget.TranslationState;
import com.dradalia.talsaro.util.AutoLinkHelper;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Fills the view fields declared by ItemBoardNoticeBodyBinding from the mapped view array and
 * supplies the dirty-flag logic; the item, linkify and translateItem fields it assigns are also
 * inherited from that parent.
 */
public class NoticeItemBinding extends ItemBoardNoticeBodyBinding {

    /**
     * Describes the single included layout, so mapBindings can create its nested binding while it
     * walks the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids that get a slot in the bindings array without any expression bound to them; slots
     * 16 to 18 are filled through this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The view at slot 1 that holds the included translate view; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout layoutContainer;
    /**
     * One bit per source of change: bits 0 to 26 match the local field ids in onFieldChange, bit
     * 27 is the item, bit 29 the translation state and bit 30 a full rebind. It is read and
     * written only inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        // 19 is the size of the bindings array, slots 0 to 18, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 1, the layoutContainer, holds one include of layout_translate_view, whose binding
        // is stored in slot 15 and later cast to TranslateViewBinding.
        sIncludes.setIncludes(1, new String[]{"layout_translate_view"}, new int[]{15}, new int[]{LayoutIds.layout_translate_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 16, 17 and 18 are passed to the super constructor as two LinearLayouts and the
        // Barrier; the indices here and there must agree or the casts fail.
        sViewsWithIds.put(ViewIdConstants.layout_title_tag, 16);
        sViewsWithIds.put(ViewIdConstants.layout_class_type, 17);
        sViewsWithIds.put(ViewIdConstants.barrier, 18);
    }

    /**
     * Walks root once with mapBindings to collect the 19 views and the nested binding, then hands
     * that array to the private constructor.
     */
    public NoticeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * bindings is the array from mapBindings; each slot is cast to the view type the parent class
     * expects, so a layout change that moves a view to another slot breaks these casts at run
     * time.
     */
    private NoticeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 27 is the number of local field ids this binding observes, matching cases 0 to 26 in
        // onFieldChange. Slot 0 is the root LinearLayout and slot 15 the included
        // TranslateViewBinding.
        super(bindingComponent, root, 27, (Barrier) bindings[18], (AppCompatImageView) bindings[10], (ImageView) bindings[5], (AppCompatImageView) bindings[12], (LinearLayout) bindings[0], (LinearLayout) bindings[17], (ConstraintLayout) bindings[7], (LinearLayout) bindings[16], (TranslateViewBinding) bindings[15], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[3]);
        // Marks every bit dirty; the invalidateAll call at the end of the constructor then
        // replaces this with the single full-rebind bit, which every mask in executeBindings
        // includes.
        this.mDirtyFlags = -1;
        // Clears the tags the layout placed on bound views so that mapBindings could find them.
        this.ivCompletedCountMore.setTag(null);
        this.ivMore.setTag(null);
        this.ivNotCompletedCountMore.setTag(null);
        this.layoutBoard.setTag(null);
        this.layoutPollDetailInfo.setTag(null);
        // Links the included binding to this one, so rebind requests from the translate view go
        // through this binding.
        setContainedBinding(this.layoutTranslate);
        // Slot 1 is kept here rather than in the parent class; it is the parent view of the
        // include declared in the static block.
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.tvClassName.setTag(null);
        this.tvCompletedCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvExpireTime.setTag(null);
        this.tvImportant.setTag(null);
        this.tvMultipleSelectionMsg.setTag(null);
        this.tvNotCompletedCount.setTag(null);
        this.tvSubject.setTag(null);
        this.tvVoting.setTag(null);
        // Stores this binding on the root view, so code that holds only the view can find the
        // binding again.
        setRootTag(root);
        // Queues the first full bind; the views show nothing from the item until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Reports work if any of this binding's dirty bits is set, and otherwise asks the included
     * binding, so a pending change in the translate view alone still counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0.
        return this.layoutTranslate.hasPendingBindings();
    }

    /**
     * Requests a full rebind of this binding and of the include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 30 and drops any other pending bits; since every condition in
            // executeBindings also tests bit 30, this one bit makes each flow be reread and each
            // view be written.
            this.mDirtyFlags = 1073741824L;
        }
        // The include is invalidated as well, so the executeBindingsOn call at the end of the next
        // pass rebinds all of it.
        this.layoutTranslate.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from an observed source, by its local field id, to the handler that sets its
     * dirty bit; the return value tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPollDetailInfoVisibleChanged((StateFlow) object, fieldId);
            case 1:
                return onNotCompletedCountChanged((StateFlow) object, fieldId);
            case 2:
                return onExpireTimeStyleChanged((StateFlow) object, fieldId);
            case 3:
                return onNotCompletedCountColorChanged((StateFlow) object, fieldId);
            case 4:
                return onCompletedCountMoreVisibilityChanged((StateFlow) object, fieldId);
            case 5:
                return onNotCompletedCountMoreVisibilityChanged((StateFlow) object, fieldId);
            case 6:
                return onVotingVisibleChanged((StateFlow) object, fieldId);
            case 7:
                return onExpireTimeChanged((StateFlow) object, fieldId);
            case 8:
                return onMultipleSelectVisibleChanged((StateFlow) object, fieldId);
            case 9:
                return onCompletedCountChanged((StateFlow) object, fieldId);
            case 10:
                return onNotCompletedCountMoreResChanged((StateFlow) object, fieldId);
            case 11:
                return onContentChanged((StateFlow) object, fieldId);
            case 12:
                return onMoreVisibleChanged((StateFlow) object, fieldId);
            case 13:
                return onSubjectChanged((StateFlow) object, fieldId);
            case 14:
                return onVotingBackgroundChanged((StateFlow) object, fieldId);
            case 15:
                return onImportantVisibleChanged((StateFlow) object, fieldId);
            case 16:
                return onLayoutTranslateChanged((TranslateViewBinding) object, fieldId);
            case 17:
                return onExpireTimeColorChanged((StateFlow) object, fieldId);
            case 18:
                return onClassNameChanged((StateFlow) object, fieldId);
            case 19:
                return onVotingChanged((StateFlow) object, fieldId);
            case 20:
                return onCompletedCountVisibilityChanged((StateFlow) object, fieldId);
            case 21:
                return onExpireTimeVisibleChanged((StateFlow) object, fieldId);
            case 22:
                return onNotCompletedCountLeftResChanged((StateFlow) object, fieldId);
            case 23:
                return onNotCompletedCountVisibilityChanged((StateFlow) object, fieldId);
            case 24:
                return onVotingColorChanged((StateFlow) object, fieldId);
            case 25:
                return onLayoutRootVisibleChanged((StateFlow) object, fieldId);
            case 26:
                return onCompletedCountResChanged((StateFlow) object, fieldId);
            // Unknown ids return false, so nothing is marked dirty and no rebind is requested.
            default:
                return false;
        }
    }

    /**
     * Field 0 sets bit value 1; executeBindings rereads pollDetailInfoVisible under mask
     * 0x48000001, which is bit 0 plus the item bit 0x08000000 and the full bit 0x40000000, and
     * toggles layoutPollDetailInfo.
     */
    private boolean onPollDetailInfoVisibleChanged(StateFlow<Boolean> itemPollDetailInfoVisible, int fieldId) {
        // Only fieldId 0, a change of the whole value, is acted on; any other property id returns
        // false and leaves the flags alone. Every handler below opens with the same check.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field 1 sets value 2; under mask 0x48000002 the notCompletedCount string becomes the text of
     * tvNotCompletedCount.
     */
    private boolean onNotCompletedCountChanged(StateFlow<String> itemNotCompletedCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field 2 sets value 4; under mask 0x48000004 the style resource is applied to tvExpireTime,
     * but only on SDK 23 and above.
     */
    private boolean onExpireTimeStyleChanged(StateFlow<Integer> itemExpireTimeStyle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Field 3 sets value 8, which recolors tvNotCompletedCount through setTextColorRes under mask
     * 0x48000008.
     */
    private boolean onNotCompletedCountColorChanged(StateFlow<Integer> itemNotCompletedCountColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field 4 sets value 16; the integer goes straight to setVisibility of ivCompletedCountMore,
     * so it must be one of the View visibility constants.
     */
    private boolean onCompletedCountMoreVisibilityChanged(StateFlow<Integer> itemCompletedCountMoreVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Field 5 sets value 32 and drives setVisibility of ivNotCompletedCountMore under mask
     * 0x48000020.
     */
    private boolean onNotCompletedCountMoreVisibilityChanged(StateFlow<Integer> itemNotCompletedCountMoreVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Field 6 sets value 64 and drives the visibility of tvVoting through setVisibleIf.
     */
    private boolean onVotingVisibleChanged(StateFlow<Boolean> itemVotingVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Field 7 sets value 128; the expire time string is set on tvExpireTime under mask 0x48000080.
     */
    private boolean onExpireTimeChanged(StateFlow<String> itemExpireTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Field 8 sets value 256 and toggles tvMultipleSelectionMsg.
     */
    private boolean onMultipleSelectVisibleChanged(StateFlow<Boolean> itemMultipleSelectVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Field 9 sets value 512; the completed count string is set on tvCompletedCount.
     */
    private boolean onCompletedCountChanged(StateFlow<String> itemCompletedCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Field 10 sets value 1024; the value is an image resource for ivNotCompletedCountMore.
     */
    private boolean onNotCompletedCountMoreResChanged(StateFlow<Integer> itemNotCompletedCountMoreRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Field 11 sets value 2048; the content string is set on tvContent under mask 0x48000800.
     */
    private boolean onContentChanged(StateFlow<String> itemContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Field 12 sets value 4096 and toggles ivMore.
     */
    private boolean onMoreVisibleChanged(StateFlow<Boolean> itemMoreVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Field 13 sets value 8192; the subject string is set on tvSubject.
     */
    private boolean onSubjectChanged(StateFlow<String> itemSubject, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Field 14 sets value 16384; the value is a background resource for tvVoting.
     */
    private boolean onVotingBackgroundChanged(StateFlow<Integer> itemVotingBackground, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Field 15 sets value 32768 and toggles tvImportant.
     */
    private boolean onImportantVisibleChanged(StateFlow<Boolean> itemImportantVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Field 16 sets value 65536 for the included binding. Setting it makes hasPendingBindings
     * report work; the include itself is brought up to date by the executeBindingsOn call that
     * ends each pass.
     */
    private boolean onLayoutTranslateChanged(TranslateViewBinding layoutTranslate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Field 17 sets value 131072 (0x20000), which recolors tvExpireTime under mask 0x48020000.
     */
    private boolean onExpireTimeColorChanged(StateFlow<Integer> itemExpireTimeColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Field 18 sets value 262144 (0x40000); the class name string is set on tvClassName.
     */
    private boolean onClassNameChanged(StateFlow<String> itemClassName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Field 19 sets value 524288 (0x80000); the voting string is set on tvVoting.
     */
    private boolean onVotingChanged(StateFlow<String> itemVoting, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Field 20 sets value 1048576 (0x100000) and drives setVisibility of tvCompletedCount.
     */
    private boolean onCompletedCountVisibilityChanged(StateFlow<Integer> itemCompletedCountVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Field 21 sets value 2097152 (0x200000) and toggles tvExpireTime through setVisibleIf.
     */
    private boolean onExpireTimeVisibleChanged(StateFlow<Boolean> itemExpireTimeVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Field 22 sets value 4194304 (0x400000); the value is the left drawable resource of
     * tvNotCompletedCount.
     */
    private boolean onNotCompletedCountLeftResChanged(StateFlow<Integer> itemNotCompletedCountLeftRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Field 23 sets value 8388608 (0x800000) and drives setVisibility of tvNotCompletedCount.
     */
    private boolean onNotCompletedCountVisibilityChanged(StateFlow<Integer> itemNotCompletedCountVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Field 24 sets value 16777216 (0x1000000), which recolors tvVoting under mask 0x49000000.
     */
    private boolean onVotingColorChanged(StateFlow<Integer> itemVotingColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Field 25 sets value 33554432 (0x2000000). This flow comes from the translation state, not
     * the item, so it is tested under mask 0x62000000 together with the translateItem bit and
     * shows or hides the include's root view.
     */
    private boolean onLayoutRootVisibleChanged(StateFlow<Boolean> itemLayoutTranslateLayoutRootVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 33554432;
        }
        return true;
    }

    /**
     * Field 26 sets value 67108864 (0x4000000); the value is the left drawable resource of
     * tvCompletedCount, written under mask 0x4c000000.
     */
    private boolean onCompletedCountResChanged(StateFlow<Integer> itemCompletedCountRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 67108864;
        }
        return true;
    }

    /**
     * StateFlow registrations are collected within the owner's lifecycle, so a binding without an
     * owner does not follow its flows; the owner is forwarded so the include observes with the
     * same one as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTranslate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Setter for callers that know only variable ids: 9 is the item, 10 the linkify and 19 the
     * translation state. Any other id returns false, telling the caller the variable does not
     * belong to this layout; a value of the wrong type under a known id fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (9 == variableId) {
            setItem((NoticeDetailState) variable);
        } else if (10 == variableId) {
            setLinkify((Linkify) variable);
        } else if (19 != variableId) {
            return false;
        } else {
            setTranslateItem((TranslationState) variable);
        }
        return true;
    }

    /**
     * Replacing the item sets bit 27 (134217728, 0x08000000), which is part of every item mask in
     * executeBindings, so each of the item's flows is looked up again, reregistered and written to
     * its view. A null item is accepted: every flow then reads as null and values fall back to
     * null, false or 0.
     */
    @Override
    public void setItem(@Nullable NoticeDetailState item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 134217728;
        }
        // Notifies listeners of property 9, the same id setVariable uses for the item.
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are bound in one pass.
        super.requestRebind();
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setLinkify(@Nullable Linkify linkify) {
        this.linkify = linkify;
    }

    /**
     * Sets bit 29 (536870912, 0x20000000); masks 0x62000000 and 0x60000000 include it, so the
     * root-visible flow is reregistered and the include receives the new state on the next pass.
     */
    @Override
    public void setTranslateItem(@Nullable TranslationState translateItem) {
        this.translateItem = translateItem;
        synchronized (this) {
            this.mDirtyFlags |= 536870912;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags, reads item and translation state once, and for each dirty item
     * property fetches its flow, registers it under its field id and reads its current value. It
     * then does the same for the translation state's root flag, writes only the dirty values to
     * views, and finally runs the include's bindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long private_dirtyFlags;
        // Taking and clearing under the lock means a flow that emits while views are being written
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            private_dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so a setter called during this pass cannot mix two
        // items within one bind.
        NoticeDetailState private_item = this.item;
        TranslationState translateItem = this.translateItem;
        int itemCompletedCountResGetValue;
        int itemVotingColorGetValue;
        String itemCompletedCountGetValue;
        String itemNotCompletedCountGetValue;
        int itemNotCompletedCountColorGetValue;
        boolean itemVotingVisibleGetValue;
        int itemNotCompletedCountMoreResGetValue;
        boolean itemMoreVisibleGetValue;
        String itemSubjectGetValue;
        int itemVotingBackgroundGetValue;
        boolean itemImportantVisibleGetValue;
        int itemExpireTimeColorGetValue;
        String itemVotingGetValue;
        int itemCompletedCountVisibilityGetValue;
        boolean itemExpireTimeVisibleGetValue;
        int itemNotCompletedCountLeftResGetValue;
        boolean itemPollDetailInfoVisibleGetValue;
        String itemContentGetValue;
        String itemClassNameGetValue;
        boolean itemMultipleSelectVisibleGetValue;
        int itemNotCompletedCountVisibilityGetValue;
        int itemCompletedCountMoreVisibilityGetValue;
        int itemNotCompletedCountMoreVisibilityGetValue;
        String itemExpireTimeGetValue;
        int itemExpireTimeStyleGetValue;
        // 0x4dfeffff is the union of all item bits: 0 to 15, 17 to 24 and 26, plus 27 and 30. It
        // leaves out 16, 25 and 29, which belong to the include and the translation state, so a
        // change only there skips this whole section; with only bit 25 set, 0x02000000 &
        // 0x4dfeffff is 0.
        if ((private_dirtyFlags & 0x4dfeffffL) != 0) {
            // Each property is tested with its own bit OR'd with 0x48000000, the item bit and the
            // full-rebind bit, so a new item or invalidateAll rereads every flow while one flow's
            // emission rereads only that flow.
            if ((private_dirtyFlags & 0x48000001L) != 0) {
                StateFlow itemPollDetailInfoVisible;
                if (private_item != null) {
                    itemPollDetailInfoVisible = private_item.getPollDetailInfoVisible();
                } else {
                    itemPollDetailInfoVisible = null;
                }
                // Registering under id 0 ties this flow's emissions to onFieldChange case 0;
                // passing null when there is no item drops the earlier registration for that id,
                // so an old item's flow stops triggering rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemPollDetailInfoVisible);
                // safeUnbox turns a null flow or null value into false instead of throwing on
                // unboxing.
                itemPollDetailInfoVisibleGetValue = ViewDataBinding.safeUnbox(itemPollDetailInfoVisible != null ? (Boolean) itemPollDetailInfoVisible.getValue() : null);
            } else {
                itemPollDetailInfoVisibleGetValue = false;
            }
            // String properties skip unboxing: a null flow or null value stays null and reaches
            // setText as null.
            if ((private_dirtyFlags & 0x48000002L) != 0) {
                StateFlow itemNotCompletedCount;
                if (private_item != null) {
                    itemNotCompletedCount = private_item.getNotCompletedCount();
                } else {
                    itemNotCompletedCount = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemNotCompletedCount);
                if (itemNotCompletedCount != null) {
                    itemNotCompletedCountGetValue = (String) itemNotCompletedCount.getValue();
                } else {
                    itemNotCompletedCountGetValue = null;
                }
            } else {
                itemNotCompletedCountGetValue = null;
            }
            if ((private_dirtyFlags & 0x48000004L) != 0) {
                StateFlow itemExpireTimeStyle;
                if (private_item != null) {
                    itemExpireTimeStyle = private_item.getExpireTimeStyle();
                } else {
                    itemExpireTimeStyle = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemExpireTimeStyle);
                // Numeric properties unbox a null flow or value to 0.
                itemExpireTimeStyleGetValue = ViewDataBinding.safeUnbox(itemExpireTimeStyle != null ? (Integer) itemExpireTimeStyle.getValue() : null);
            } else {
                itemExpireTimeStyleGetValue = 0;
            }
            if ((private_dirtyFlags & 0x48000008L) != 0) {
                StateFlow itemNotCompletedCountColor;
                if (private_item != null) {
                    itemNotCompletedCountColor = private_item.getNotCompletedCountColor();
                } else {
                    itemNotCompletedCountColor = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemNotCompletedCountColor);
                itemNotCompletedCountColorGetValue = ViewDataBinding.safeUnbox(itemNotCompletedCountColor != null ? (Integer) itemNotCompletedCountColor.getValue() : null);
            } else {
                itemNotCompletedCountColorGetValue = 0;
            }
            if ((private_dirtyFlags & 0x48000010L) != 0) {
                StateFlow itemCompletedCountMoreVisibility;
                if (private_item != null) {
                    itemCompletedCountMoreVisibility = private_item.getCompletedCountMoreVisibility();
                } else {
                    itemCompletedCountMoreVisibility = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemCompletedCountMoreVisibility);
                // With no item this becomes 0, which equals View.VISIBLE, so ivCompletedCountMore
                // is shown rather than hidden when the item is null.
                itemCompletedCountMoreVisibilityGetValue = ViewDataBinding.safeUnbox(itemCompletedCountMoreVisibility != null ? (Integer) itemCompletedCountMoreVisibility.getValue() : null);
            } else {
                itemCompletedCountMoreVisibilityGetValue = 0;
            }
            if ((private_dirtyFlags & 0x48000020L) != 0) {
                StateFlow itemNotCompletedCountMoreVisibility;
                if (private_item != null) {
                    itemNotCompletedCountMoreVisibility = private_item.getNotCompletedCountMoreVisibility();
                } else {
                    itemNotCompletedCountMoreVisibility = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemNotCompletedCountMoreVisibility);
                itemNotCompletedCountMoreVisibilityGetValue = ViewDataBinding.safeUnbox(itemNotCompletedCountMoreVisibility != null ? (Integer) itemNotCompletedCountMoreVisibility.getValue() : null);
            } else {
                itemNotCompletedCountMoreVisibilityGetValue = 0;
            }
            if ((private_dirtyFlags & 0x48000040L) != 0) {
                StateFlow itemVotingVisible;
                if (private_item != null) {
                    itemVotingVisible = private_item.getVotingVisible();
                } else {
                    itemVotingVisible = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemVotingVisible);
                itemVotingVisibleGetValue = ViewDataBinding.safeUnbox(itemVotingVisible != null ? (Boolean) itemVotingVisible.getValue() : null);
            } else {
                itemVotingVisibleGetValue = false;
            }
            if ((private_dirtyFlags & 0x48000080L) != 0) {
                StateFlow itemExpireTime;
                if (private_item != null) {
                    itemExpireTime = private_item.getExpireTime();
                } else {
                    itemExpireTime = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, itemExpireTime);
                if (itemExpireTime != null) {
                    itemExpireTimeGetValue = (String) itemExpireTime.getValue();
                } else {
                    itemExpireTimeGetValue = null;
                }
            } else {
                itemExpireTimeGetValue = null;
            }
            if ((private_dirtyFlags & 0x48000100L) != 0) {
                StateFlow itemMultipleSelectVisible;
                if (private_item != null) {
                    itemMultipleSelectVisible = private_item.getMultipleSelectVisible();
                } else {
                    itemMultipleSelectVisible = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, itemMultipleSelectVisible);
                itemMultipleSelectVisibleGetValue = ViewDataBinding.safeUnbox(itemMultipleSelectVisible != null ? (Boolean) itemMultipleSelectVisible.getValue() : null);
            } else {
                itemMultipleSelectVisibleGetValue = false;
            }
            if ((private_dirtyFlags & 0x48000200L) != 0) {
                StateFlow itemCompletedCount;
                if (private_item != null) {
                    itemCompletedCount = private_item.getCompletedCount();
                } else {
                    itemCompletedCount = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, itemCompletedCount);
                if (itemCompletedCount != null) {
                    itemCompletedCountGetValue = (String) itemCompletedCount.getValue();
                } else {
                    itemCompletedCountGetValue = null;
                }
            } else {
                itemCompletedCountGetValue = null;
            }
            if ((private_dirtyFlags & 0x48000400L) != 0) {
                StateFlow itemNotCompletedCountMoreRes;
                if (private_item != null) {
                    itemNotCompletedCountMoreRes = private_item.getNotCompletedCountMoreRes();
                } else {
                    itemNotCompletedCountMoreRes = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, itemNotCompletedCountMoreRes);
                itemNotCompletedCountMoreResGetValue = ViewDataBinding.safeUnbox(itemNotCompletedCountMoreRes != null ? (Integer) itemNotCompletedCountMoreRes.getValue() : null);
            } else {
                itemNotCompletedCountMoreResGetValue = 0;
            }
            if ((private_dirtyFlags & 0x48000800L) != 0) {
                StateFlow itemContent;
                if (private_item != null) {
                    itemContent = private_item.getContent();
                } else {
                    itemContent = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, itemContent);
                if (itemContent != null) {
                    itemContentGetValue = (String) itemContent.getValue();
                } else {
                    itemContentGetValue = null;
                }
            } else {
                itemContentGetValue = null;
            }
            if ((private_dirtyFlags & 0x48001000L) != 0) {
                StateFlow itemMoreVisible;
                if (private_item != null) {
                    itemMoreVisible = private_item.getMoreVisible();
                } else {
                    itemMoreVisible = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, itemMoreVisible);
                itemMoreVisibleGetValue = ViewDataBinding.safeUnbox(itemMoreVisible != null ? (Boolean) itemMoreVisible.getValue() : null);
            } else {
                itemMoreVisibleGetValue = false;
            }
            if ((private_dirtyFlags & 0x48002000L) != 0) {
                StateFlow itemSubject;
                if (private_item != null) {
                    itemSubject = private_item.getSubject();
                } else {
                    itemSubject = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, itemSubject);
                if (itemSubject != null) {
                    itemSubjectGetValue = (String) itemSubject.getValue();
                } else {
                    itemSubjectGetValue = null;
                }
            } else {
                itemSubjectGetValue = null;
            }
            if ((private_dirtyFlags & 0x48004000L) != 0) {
                StateFlow itemVotingBackground;
                if (private_item != null) {
                    itemVotingBackground = private_item.getVotingBackground();
                } else {
                    itemVotingBackground = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, itemVotingBackground);
                itemVotingBackgroundGetValue = ViewDataBinding.safeUnbox(itemVotingBackground != null ? (Integer) itemVotingBackground.getValue() : null);
            } else {
                itemVotingBackgroundGetValue = 0;
            }
            if ((private_dirtyFlags & 0x48008000L) != 0) {
                StateFlow itemImportantVisible;
                if (private_item != null) {
                    itemImportantVisible = private_item.getImportantVisible();
                } else {
                    itemImportantVisible = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, itemImportantVisible);
                itemImportantVisibleGetValue = ViewDataBinding.safeUnbox(itemImportantVisible != null ? (Boolean) itemImportantVisible.getValue() : null);
            } else {
                itemImportantVisibleGetValue = false;
            }
            if ((private_dirtyFlags & 0x48020000L) != 0) {
                StateFlow itemExpireTimeColor;
                if (private_item != null) {
                    itemExpireTimeColor = private_item.getExpireTimeColor();
                } else {
                    itemExpireTimeColor = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, itemExpireTimeColor);
                itemExpireTimeColorGetValue = ViewDataBinding.safeUnbox(itemExpireTimeColor != null ? (Integer) itemExpireTimeColor.getValue() : null);
            } else {
                itemExpireTimeColorGetValue = 0;
            }
            if ((private_dirtyFlags & 0x48040000L) != 0) {
                StateFlow itemClassName;
                if (private_item != null) {
                    itemClassName = private_item.getClassName();
                } else {
                    itemClassName = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, itemClassName);
                if (itemClassName != null) {
                    itemClassNameGetValue = (String) itemClassName.getValue();
                } else {
                    itemClassNameGetValue = null;
                }
            } else {
                itemClassNameGetValue = null;
            }
            if ((private_dirtyFlags & 0x48080000L) != 0) {
                StateFlow itemVoting;
                if (private_item != null) {
                    itemVoting = private_item.getVoting();
                } else {
                    itemVoting = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, itemVoting);
                if (itemVoting != null) {
                    itemVotingGetValue = (String) itemVoting.getValue();
                } else {
                    itemVotingGetValue = null;
                }
            } else {
                itemVotingGetValue = null;
            }
            if ((private_dirtyFlags & 0x48100000L) != 0) {
                StateFlow itemCompletedCountVisibility;
                if (private_item != null) {
                    itemCompletedCountVisibility = private_item.getCompletedCountVisibility();
                } else {
                    itemCompletedCountVisibility = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 20, itemCompletedCountVisibility);
                itemCompletedCountVisibilityGetValue = ViewDataBinding.safeUnbox(itemCompletedCountVisibility != null ? (Integer) itemCompletedCountVisibility.getValue() : null);
            } else {
                itemCompletedCountVisibilityGetValue = 0;
            }
            if ((private_dirtyFlags & 0x48200000L) != 0) {
                StateFlow itemExpireTimeVisible;
                if (private_item != null) {
                    itemExpireTimeVisible = private_item.getExpireTimeVisible();
                } else {
                    itemExpireTimeVisible = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, itemExpireTimeVisible);
                itemExpireTimeVisibleGetValue = ViewDataBinding.safeUnbox(itemExpireTimeVisible != null ? (Boolean) itemExpireTimeVisible.getValue() : null);
            } else {
                itemExpireTimeVisibleGetValue = false;
            }
            if ((private_dirtyFlags & 0x48400000L) != 0) {
                StateFlow itemNotCompletedCountLeftRes;
                if (private_item != null) {
                    itemNotCompletedCountLeftRes = private_item.getNotCompletedCountLeftRes();
                } else {
                    itemNotCompletedCountLeftRes = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 22, itemNotCompletedCountLeftRes);
                itemNotCompletedCountLeftResGetValue = ViewDataBinding.safeUnbox(itemNotCompletedCountLeftRes != null ? (Integer) itemNotCompletedCountLeftRes.getValue() : null);
            } else {
                itemNotCompletedCountLeftResGetValue = 0;
            }
            if ((private_dirtyFlags & 0x48800000L) != 0) {
                StateFlow itemNotCompletedCountVisibility;
                if (private_item != null) {
                    itemNotCompletedCountVisibility = private_item.getNotCompletedCountVisibility();
                } else {
                    itemNotCompletedCountVisibility = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 23, itemNotCompletedCountVisibility);
                itemNotCompletedCountVisibilityGetValue = ViewDataBinding.safeUnbox(itemNotCompletedCountVisibility != null ? (Integer) itemNotCompletedCountVisibility.getValue() : null);
            } else {
                itemNotCompletedCountVisibilityGetValue = 0;
            }
            if ((private_dirtyFlags & 0x49000000L) != 0) {
                StateFlow itemVotingColor;
                if (private_item != null) {
                    itemVotingColor = private_item.getVotingColor();
                } else {
                    itemVotingColor = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 24, itemVotingColor);
                itemVotingColorGetValue = ViewDataBinding.safeUnbox(itemVotingColor != null ? (Integer) itemVotingColor.getValue() : null);
            } else {
                itemVotingColorGetValue = 0;
            }
            // Field 25 is absent from this run of ids because it belongs to the translation state
            // and is read after this section.
            if ((private_dirtyFlags & 0x4c000000L) != 0) {
                StateFlow itemCompletedCountRes;
                if (private_item != null) {
                    itemCompletedCountRes = private_item.getCompletedCountRes();
                } else {
                    itemCompletedCountRes = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 26, itemCompletedCountRes);
                itemCompletedCountResGetValue = ViewDataBinding.safeUnbox(itemCompletedCountRes != null ? (Integer) itemCompletedCountRes.getValue() : null);
            } else {
                itemCompletedCountResGetValue = 0;
            }
        } else {
            // None of these defaults reach a view: every write below that uses them is guarded by
            // a mask inside 0x4dfeffff, which is zero on this path. They exist only so each local
            // is definitely assigned.
            itemCompletedCountResGetValue = 0;
            itemMoreVisibleGetValue = false;
            itemNotCompletedCountMoreResGetValue = 0;
            itemClassNameGetValue = null;
            itemCompletedCountVisibilityGetValue = 0;
            itemContentGetValue = null;
            itemExpireTimeGetValue = null;
            itemNotCompletedCountMoreVisibilityGetValue = 0;
            itemCompletedCountMoreVisibilityGetValue = 0;
            itemExpireTimeStyleGetValue = 0;
            itemPollDetailInfoVisibleGetValue = false;
            itemCompletedCountGetValue = null;
            itemNotCompletedCountVisibilityGetValue = 0;
            itemNotCompletedCountLeftResGetValue = 0;
            itemMultipleSelectVisibleGetValue = false;
            itemImportantVisibleGetValue = false;
            itemExpireTimeVisibleGetValue = false;
            itemExpireTimeColorGetValue = 0;
            itemSubjectGetValue = null;
            itemVotingGetValue = null;
            itemVotingColorGetValue = 0;
            itemVotingBackgroundGetValue = 0;
            itemNotCompletedCountGetValue = null;
            itemNotCompletedCountColorGetValue = 0;
            itemVotingVisibleGetValue = false;
        }
        // 0x62000000 joins bit 25 (the root-visible flow), bit 29 (translateItem) and bit 30 (full
        // rebind); it is computed once and reused by the read here and the write below.
        long translateRootDirtyFlags = private_dirtyFlags & 0x62000000L;
        boolean translateItemLayoutRootVisibleGetValue;
        if (translateRootDirtyFlags != 0) {
            StateFlow translateItemLayoutRootVisible;
            if (translateItem != null) {
                translateItemLayoutRootVisible = translateItem.getLayoutRootVisible();
            } else {
                translateItemLayoutRootVisible = null;
            }
            // Field 25 is registered from the translation state, so a new translateItem moves the
            // observation to the new state's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 25, translateItemLayoutRootVisible);
            translateItemLayoutRootVisibleGetValue = ViewDataBinding.safeUnbox(translateItemLayoutRootVisible != null ? (Boolean) translateItemLayoutRootVisible.getValue() : null);
        } else {
            translateItemLayoutRootVisibleGetValue = false;
        }
        // Each write is guarded by the same mask used when its value was read, so a value is
        // written only when it was freshly read in this pass.
        if ((private_dirtyFlags & 0x48000010L) != 0) {
            this.ivCompletedCountMore.setVisibility(itemCompletedCountMoreVisibilityGetValue);
        }
        if ((private_dirtyFlags & 0x48001000L) != 0) {
            BindingsKt.setVisibleIf(this.ivMore, itemMoreVisibleGetValue);
        }
        if ((private_dirtyFlags & 0x48000400L) != 0) {
            BindingsKt.setImageResource(this.ivNotCompletedCountMore, itemNotCompletedCountMoreResGetValue);
        }
        if ((private_dirtyFlags & 0x48000020L) != 0) {
            this.ivNotCompletedCountMore.setVisibility(itemNotCompletedCountMoreVisibilityGetValue);
        }
        if ((private_dirtyFlags & 0x48000001L) != 0) {
            BindingsKt.setVisibleIf(this.layoutPollDetailInfo, itemPollDetailInfoVisibleGetValue);
        }
        // The visibility of the include's root is set from here, apart from the include's own
        // bindings.
        if (translateRootDirtyFlags != 0) {
            BindingsKt.setVisibleIf(this.layoutTranslate.getRoot(), translateItemLayoutRootVisibleGetValue);
        }
        // 0x60000000 is the translateItem bit plus the full-rebind bit; the include receives the
        // state only when it changed or on a full rebind.
        if ((private_dirtyFlags & 0x60000000L) != 0) {
            this.layoutTranslate.setItem(translateItem);
        }
        if ((private_dirtyFlags & 0x48040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassName, itemClassNameGetValue);
        }
        if ((private_dirtyFlags & 0x48000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompletedCount, itemCompletedCountGetValue);
        }
        if ((private_dirtyFlags & 0x48100000L) != 0) {
            this.tvCompletedCount.setVisibility(itemCompletedCountVisibilityGetValue);
        }
        // 0x4c000000 is bit 26 plus the item and full bits; it guards the left drawable of
        // tvCompletedCount.
        if ((private_dirtyFlags & 0x4c000000L) != 0) {
            BindingsKt.setDrawableLeftResource(this.tvCompletedCount, itemCompletedCountResGetValue);
        }
        if ((private_dirtyFlags & 0x48000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, itemContentGetValue);
        }
        // Tests the full-rebind bit alone, so the auto-link mask is set on tvContent only after
        // invalidateAll, not when the content text or the item changes.
        if ((private_dirtyFlags & 0x40000000L) != 0) {
            AutoLinkHelper.setAutoLinkMaskOnContent(this.tvContent, 15);
        }
        if ((private_dirtyFlags & 0x48000080L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpireTime, itemExpireTimeGetValue);
        }
        // TextView.setTextAppearance(int) exists from API 23, so devices below that skip this
        // call.
        if ((private_dirtyFlags & 0x48000004L) != 0 && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.tvExpireTime.setTextAppearance(itemExpireTimeStyleGetValue);
        }
        if ((private_dirtyFlags & 0x48020000L) != 0) {
            BindingsKt.setTextColorRes(this.tvExpireTime, itemExpireTimeColorGetValue);
        }
        if ((private_dirtyFlags & 0x48200000L) != 0) {
            BindingsKt.setVisibleIf(this.tvExpireTime, itemExpireTimeVisibleGetValue);
        }
        if ((private_dirtyFlags & 0x48008000L) != 0) {
            BindingsKt.setVisibleIf(this.tvImportant, itemImportantVisibleGetValue);
        }
        if ((private_dirtyFlags & 0x48000100L) != 0) {
            BindingsKt.setVisibleIf(this.tvMultipleSelectionMsg, itemMultipleSelectVisibleGetValue);
        }
        if ((private_dirtyFlags & 0x48000008L) != 0) {
            BindingsKt.setTextColorRes(this.tvNotCompletedCount, itemNotCompletedCountColorGetValue);
        }
        if ((private_dirtyFlags & 0x48400000L) != 0) {
            BindingsKt.setDrawableLeftResource(this.tvNotCompletedCount, itemNotCompletedCountLeftResGetValue);
        }
        if ((private_dirtyFlags & 0x48000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvNotCompletedCount, itemNotCompletedCountGetValue);
        }
        if ((private_dirtyFlags & 0x48800000L) != 0) {
            this.tvNotCompletedCount.setVisibility(itemNotCompletedCountVisibilityGetValue);
        }
        if ((private_dirtyFlags & 0x48002000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubject, itemSubjectGetValue);
        }
        if ((private_dirtyFlags & 0x48080000L) != 0) {
            TextViewBindingAdapter.setText(this.tvVoting, itemVotingGetValue);
        }
        if ((private_dirtyFlags & 0x49000000L) != 0) {
            BindingsKt.setTextColorRes(this.tvVoting, itemVotingColorGetValue);
        }
        if ((private_dirtyFlags & 0x48004000L) != 0) {
            BindingsKt.setBackgroundResource(this.tvVoting, itemVotingBackgroundGetValue);
        }
        if ((private_dirtyFlags & 0x48000040L) != 0) {
            BindingsKt.setVisibleIf(this.tvVoting, itemVotingVisibleGetValue);
        }
        // Runs the include's pending bindings last, after it received its item above, so it binds
        // with the new state in this same pass.
        executeBindingsOn(this.layoutTranslate);
    }
}
