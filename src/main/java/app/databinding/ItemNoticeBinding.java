/*
 * Binds a NoticeWriterInfo item and a Glide RequestManager to a notice header row: writer
 * thumbnail, writer name, date text and colour, and a delivered-count area with a "more" image.
 * Each of the item's eight values is a StateFlow. executeBindings registers each flow under a
 * local field id from 0 to 7, so a new value reaches onFieldChange, which sets the matching dirty
 * bit and returns true to get a rebind. The item and request-manager setters and invalidateAll set
 * the higher bits. executeBindings recomputes only the values whose masks overlap the flags and
 * updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.extension.bindings.GlideBindings;
import com.dradalia.talsaro.presentation.notice.NoticeWriterInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

public class ItemNoticeBinding extends NoticeHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Accessed under synchronized(this) everywhere except the constructor's first assignment.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Only the delivered-count text view is found by id, into slot 6; mapBindings fills the
        // other slots from the layout's other bound views.
        viewIdMap.put(ViewIdConstants.tv_delivered_count, 6);
    }

    public ItemNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ItemNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 8 matches the eight flow registrations, slots 0 to 7, made in
        // executeBindings.
        super(bindingComponent, root, 8, (ImageView)bindings[5], (ImageView)bindings[1], (LinearLayout)bindings[4], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.ivDeliveredMore.setTag(null);
        this.ivWriterThumb.setTag(null);
        this.layoutDeliveredCount.setTag(null);
        // The root layout is kept here because the parent constructor does not take slot 0.
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvWriterName.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x400 and requests the first pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        boolean deliveredCountClickableValue = false;
        StateFlow deliveredCountClickable = null;
        StateFlow writerThumbUrl = null;
        StateFlow thumbImageOption = null;
        StateFlow imgDeliveredMoreVisible = null;
        StateFlow date = null;
        StateFlow dateColor = null;
        StateFlow deliveredCountVisible = null;
        StateFlow writerName = null;
        String writerThumbUrlValue = null;
        int thumbImageOptionValue = 0;
        boolean imgDeliveredMoreVisibleValue = false;
        String dateValue = null;
        int dateColorValue = 0;
        String writerNameValue = null;
        boolean deliveredCountVisibleValue = false;
        long dirtyFlags;
        // Copying and zeroing under the lock means a flow change during this pass sets a fresh bit
        // and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Reading each variable once makes the whole pass use the same item and request manager.
        NoticeWriterInfo item = this.item;
        RequestManager requestManager = this.requestManager;

        // Bits 0-7 track the item's flows, 0x100 the item, 0x200 the request manager, 0x400 a full rebind.
        if ((2047L & dirtyFlags) != 0L) {
            // 1281 is 0x400 | 0x100 | 0x1, so clickability is recomputed on a full rebind, a new
            // item or a change to its own flow. Each later mask is built the same way from its own
            // bit.
            if ((dirtyFlags & 1281L) != 0L) {
                if (item != null) {
                    deliveredCountClickable = item.getDeliveredCountClickable();
                } else {
                    deliveredCountClickable = null;
                }
                // Registration moves slot 0 to the current flow, so after an item swap, emissions
                // from the old item's flow no longer mark this binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, deliveredCountClickable);
                // safeUnbox turns a null Boolean into false, so with no item or flow the area is
                // not clickable.
                deliveredCountClickableValue = safeUnbox(deliveredCountClickable != null ? (Boolean) deliveredCountClickable.getValue() : null);
            }

            // 1802 is 0x400 | 0x200 | 0x100 | 0x8 | 0x2, so the thumbnail also depends on the
            // request manager. Setting only a new request manager gives 0x200, which overlaps 1802
            // and none of the other masks, so only the thumbnail reloads.
            if ((dirtyFlags & 1802L) != 0L) {
                if (item != null) {
                    writerThumbUrl = item.getWriterThumbUrl();
                    thumbImageOption = item.getThumbImageOption();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, writerThumbUrl);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, thumbImageOption);
                writerThumbUrlValue = writerThumbUrl != null ? (String)writerThumbUrl.getValue() : null;
                // A null option unboxes to 0.
                thumbImageOptionValue = safeUnbox(thumbImageOption != null ? (Integer) thumbImageOption.getValue() : null);
            }

            if ((dirtyFlags & 1284L) != 0L) {
                if (item != null) {
                    imgDeliveredMoreVisible = item.getImgDeliveredMoreVisible();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, imgDeliveredMoreVisible);
                imgDeliveredMoreVisibleValue = safeUnbox(imgDeliveredMoreVisible != null ? (Boolean) imgDeliveredMoreVisible.getValue() : null);
            }

            if ((dirtyFlags & 1296L) != 0L) {
                if (item != null) {
                    date = item.getDate();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, date);
                dateValue = date != null ? (String)date.getValue() : null;
            }


            if ((dirtyFlags & 1312L) != 0L) {
                if (item != null) {
                    dateColor = item.getDateColor();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, dateColor);
                // A missing colour unboxes to 0 before it is passed to setTextColorRes.
                dateColorValue = safeUnbox(dateColor != null ? (Integer) dateColor.getValue() : null);
            }

            if ((dirtyFlags & 1344L) != 0L) {
                if (item != null) {
                    deliveredCountVisible = item.getDeliveredCountVisible();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, deliveredCountVisible);
                deliveredCountVisibleValue = safeUnbox(deliveredCountVisible != null ? (Boolean) deliveredCountVisible.getValue() : null);
            }

            if ((dirtyFlags & 1408L) != 0L) {
                if (item != null) {
                    writerName = item.getWriterName();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, writerName);
                writerNameValue = writerName != null ? (String)writerName.getValue() : null;
            }
        }

        // View updates run after all values are computed, each behind the same mask as its value,
        // so a view is touched only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 1284L) != 0L) {
            BindingsKt.setVisibleIf(this.ivDeliveredMore, imgDeliveredMoreVisibleValue);
        }

        if ((dirtyFlags & 1802L) != 0L) {
            GlideBindings.setGlideImage(this.ivWriterThumb, requestManager, thumbImageOptionValue, writerThumbUrlValue);
        }

        if ((dirtyFlags & 1281L) != 0L) {
            // The delivered-count layout takes clickability from bit 0 and visibility from bit 6,
            // so the two are updated independently.
            this.layoutDeliveredCount.setClickable(deliveredCountClickableValue);
        }

        if ((dirtyFlags & 1344L) != 0L) {
            BindingsKt.setVisibleIf(this.layoutDeliveredCount, deliveredCountVisibleValue);
        }

        if ((dirtyFlags & 1296L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDate, dateValue);
        }

        if ((dirtyFlags & 1312L) != 0L) {
            // The date view's text and colour use separate bits 0x10 and 0x20, so a colour change
            // alone does not reset the text.
            BindingsKt.setTextColorRes(this.tvDate, dateColorValue);
        }

        if ((dirtyFlags & 1408L) != 0L) {
            TextViewBindingAdapter.setText(this.tvWriterName, writerNameValue);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x400 is enough, because every mask in executeBindings includes it, so
            // every value and view is redone.
            this.dirtyFlags = 1024L;
        }

        requestRebind();
    }

    @Override
    public void setItem(NoticeWriterInfo Item) {
        this.item = Item;
        synchronized(this) {
            this.dirtyFlags |= 256L;
        }

        // 9 is the id that setVariable routes to setItem; notifying it informs property-change
        // listeners of the new item.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setRequestManager(RequestManager RequestManager) {
        this.requestManager = RequestManager;
        synchronized(this) {
            this.dirtyFlags |= 512L;
        }

        // 16 is the id that setVariable routes to setRequestManager.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.setItem((NoticeWriterInfo)variable);
        } else if (16 == variableId) {
            this.setRequestManager((RequestManager)variable);
        } else {
            // Any other id returns false and stores nothing.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: for example, slot 3 is
        // the thumb image option flow.
        switch(localFieldId) {
            case 0:
                return this.onDeliveredCountClickableChanged((StateFlow)object, fieldId);
            case 1:
                return this.onWriterThumbUrlChanged((StateFlow) object, fieldId);
            case 2:
                return this.onImgDeliveredMoreVisibleChanged((StateFlow) object, fieldId);
            case 3:
                return this.onThumbImageOptionChanged((StateFlow) object, fieldId);
            case 4:
                return this.onDateChanged((StateFlow) object, fieldId);
            case 5:
                return this.onDateColorChanged((StateFlow) object, fieldId);
            case 6:
                return this.onDeliveredCountVisibleChanged((StateFlow) object, fieldId);
            case 7:
                return this.onWriterNameChanged((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 is handled, by setting bit 0 and returning true so that a rebind follows.
     * Slot n always sets bit 1 << n in the handlers below.
     */
    private boolean onDeliveredCountClickableChanged(StateFlow object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onWriterThumbUrlChanged(StateFlow object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onImgDeliveredMoreVisibleChanged(StateFlow object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3 sets 8, which lies in mask 1802, so a new option reloads the thumbnail.
     */
    private boolean onThumbImageOptionChanged(StateFlow object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 8L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onDateChanged(StateFlow object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 16L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onDateColorChanged(StateFlow object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 32L;
                }

                return true;
            default:
                return false;
        }
    }

    private boolean onDeliveredCountVisibleChanged(StateFlow object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 64L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 7 sets 128, which lies only in mask 1408, so a new name rewrites just the writer name
     * text.
     */
    private boolean onWriterNameChanged(StateFlow object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 128L;
                }

                return true;
            default:
                return false;
        }
    }
}
