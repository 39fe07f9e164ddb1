/*
 * Binds a board header state to a writer row. Flows from the item drive the date text, the date
 * text color and the writer name, and a URL flow plus an image-option flow drive a Glide thumbnail
 * load that also uses a RequestManager. Setters store a value, set a dirty bit and request a
 * rebind, and flow emissions set per-flow bits through onFieldChange. executeBindings clears the
 * bits under the lock, then re-reads and re-registers only the flows in dirty groups and updates
 * only the views fed by them.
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
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.extension.bindings.GlideBindings;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.openboard.OpenBoardHeaderState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

public class ItemBoardDateWriterBinding extends OpenBoardHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, mapBindings fills all four slots from tagged views alone.
        sViewsWithIds = null;
    }

    private final LinearLayout layoutWriter;
    // Bits: 1 date, 2 dateColor, 4 writerThumbUrl, 8 thumbImageOption, 16 writerName,
    // 64 requestManager, 128 item, 256 invalidate all
    private long dirtyFlags = -1L;

    public ItemBoardDateWriterBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Ids 7, 16 and 9 select the image option, request manager and item; any other id returns
        // false.
        boolean applicable = true;
        if (7 == variableId) {
            setImageOption((BindingImageType) object);
        }
        else if (16 == variableId) {
            setRequestManager((RequestManager) object);
        }
        else if (9 == variableId) {
            setItem((OpenBoardHeaderState) object);
        }
        else {
            applicable = false;
        }
        return applicable;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int flags) {
        // Field ids 0 to 4 must match the indices passed to updateStateFlowRegistration in
        // executeBindings; an unknown id reports no change.
        switch (fieldId) {
            case 0:
                return onChangeDate((StateFlow<String>) object, flags);
            case 1:
                return onChangeDateColor((StateFlow<Integer>) object, flags);
            case 2:
                return onChangeWriterThumbUrl((StateFlow<String>) object, flags);
            case 3:
                return onChangeThumbImageOption((StateFlow<Integer>) object, flags);
            case 4:
                return onChangeWriterName((StateFlow<String>) object, flags);
        }
        return false;
    }

    private boolean onChangeDate(StateFlow<String> item, int flags) {
        // Only a change reported with flags 0 sets the date bit; other flags return false. The
        // handlers below follow the same rule, each with its own bit.
        if (0 != flags) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeDateColor(StateFlow<Integer> item, int flags) {
        if (0 != flags) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeWriterThumbUrl(StateFlow<String> item, int flags) {
        if (0 != flags) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onChangeThumbImageOption(StateFlow<Integer> item, int flags) {
        if (0 != flags) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 8L;
            return true;
        }
    }

    private boolean onChangeWriterName(StateFlow<String> item, int flags) {
        if (0 != flags) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 16L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RequestManager requestManager = this.requestManager;
        OpenBoardHeaderState item = this.item;
        StateFlow<String> writerThumbUrl = null;
        StateFlow<Integer> thumbImageOption = null;
        String writerThumbUrlValue = null;
        StateFlow<String> date = null;
        String dateValue = null;
        StateFlow<Integer> dateColor = null;
        int dateColorValue = 0;
        StateFlow<String> writerName = null;
        String writerNameValue = null;
        String writerThumbUrlValue1;
        int thumbImageOptionValue1;
        String dateValue1;
        int dateColorValue1;
        String writerNameValue1;
        // Mask 479 is every bit except 32, so a pass with no relevant bit skips all flow reads and
        // uses the defaults in the else branch.
        if ((dirtyFlags & 479L) != 0L) {
            // 385 is invalidate-all (256), item (128) and date (1). Each group mask adds its own
            // bits to 384, so a new item or a full invalidate refreshes every view. For example, a
            // date emission alone leaves 1, which passes only this check and the date text update
            // at the end.
            if ((dirtyFlags & 385L) != 0L) {
                if (item != null) {
                    date = item.getDate();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, date);
                if (date != null) {
                    dateValue = date.getValue();
                }
            }

            if ((dirtyFlags & 386L) != 0L) {
                if (item != null) {
                    dateColor = item.getDateColor();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dateColor);
                // A null item or a null value unboxes to 0 for the color resource.
                dateColorValue = ViewDataBinding.safeUnbox(dateColor != null ? dateColor.getValue() : null);
            }

            // The thumbnail needs the URL and the option together, so both are read here
            if ((dirtyFlags & 460L) != 0L) {
                // 460 is 384 plus request manager (64), option (8) and URL (4), so swapping only
                // the RequestManager still re-reads both flows and reloads the image.
                if (item != null) {
                    writerThumbUrl = item.getWriterThumbUrl();
                    thumbImageOption = item.getThumbImageOption();
                }
                // Each call replaces the registration at its index, so after a new item the
                // previous item's flows no longer mark this binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, writerThumbUrl);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, thumbImageOption);
                if (writerThumbUrl != null) {
                    writerThumbUrlValue = writerThumbUrl.getValue();
                }
                writerThumbUrlValue1 = writerThumbUrlValue;
                thumbImageOptionValue1 = ViewDataBinding.safeUnbox(thumbImageOption != null ? thumbImageOption.getValue() : null);
            }
            else {
                writerThumbUrlValue1 = null;
                thumbImageOptionValue1 = 0;
            }

            if ((dirtyFlags & 400L) != 0L) {
                if (item != null) {
                    writerName = item.getWriterName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, writerName);
                if (writerName != null) {
                    writerNameValue = writerName.getValue();
                }
            }
            // Groups that did not run leave null or 0 here, but the view updates below skip those
            // same groups.
            dateValue1 = dateValue;
            dateColorValue1 = dateColorValue;
            writerNameValue1 = writerNameValue;
        }
        else {
            writerNameValue1 = null;
            dateValue1 = null;
            writerThumbUrlValue1 = null;
            thumbImageOptionValue1 = 0;
            dateColorValue1 = 0;
        }

        // Each view update repeats its group's mask, so views whose inputs are clean are not
        // touched.
        if ((dirtyFlags & 460L) != 0L) {
            GlideBindings.setGlideImage(this.ivWriterThumb, requestManager, thumbImageOptionValue1, writerThumbUrlValue1);
        }
        if ((dirtyFlags & 385L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDate, dateValue1);
        }
        if ((dirtyFlags & 386L) != 0L) {
            BindingsKt.setTextColorRes(this.tvDate, dateColorValue1);
        }
        if ((dirtyFlags & 400L) != 0L) {
            TextViewBindingAdapter.setText(this.tvWriterName, writerNameValue1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    private ItemBoardDateWriterBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The five local fields match the five flows registered in executeBindings.
        super(component, view, 5
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.ivWriterThumb.setTag(null);
        this.layoutWriter = (LinearLayout) bindings[0];
        this.layoutWriter.setTag(null);
        this.tvDate.setTag(null);
        this.tvWriterName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setImageOption(BindingImageType imageOption) {
        this.imageOption = imageOption;
    }

    @Override
    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
        synchronized (this) {
            // Bit 64 is only part of mask 460, so a new RequestManager only reloads the thumbnail.
            dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItem(OpenBoardHeaderState item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }
}
