/*
 * Binds a video thumbnail item. A VideoItemState exposes six StateFlows that control the
 * visibility of the background, play and download icons, the play icon's image resource, the
 * thumbnail's visibility, and the thumbnail URL. The URL is loaded through the supplied Glide
 * RequestManager. Setters and flow emissions set bits in dirtyFlags and schedule a rebind.
 * executeBindings snapshots the bits, re-reads and re-registers only the flows whose masks match,
 * then applies the values to the four ImageViews.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.presentation.widget.VideoItemState;

import kotlinx.coroutines.flow.StateFlow;

public class MediaThumbnailBinding extends BoardAttachedVideoBinding {

    /**
     * With no included layouts and no id-only views, mapBindings gets no extra tables for this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout frameRoot;
    /**
     * Bits 0x1–0x20 are flow slots 0–5, 0x80 is the item, 0x100 the request manager and 0x200 a
     * full invalidation; -1 lasts only until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    public MediaThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private MediaThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six observable local fields, one per StateFlow slot in onFieldChange; binding
        // slot 0 is the FrameLayout root and slots 1–4 are the ImageViews.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2], (ImageView) bindings[4]
            , (ImageView) bindings[3], (ImageView) bindings[1]
            );
        this.ivBackground.setTag(null);
        this.ivDownload.setTag(null);
        this.ivPlay.setTag(null);
        this.kageThumbnail.setTag(null);
        // The root FrameLayout comes from binding slot 0 and is kept here rather than in the
        // parent class.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings, so the next pass reads all six flows
            // and updates every view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 9 and 16 map to imageOption, item and requestManager; any other id returns false.
        if (7 == variableId) {
            setImageOption((BindingImageType) variable);
        }
        else if (9 == variableId) {
            setItem((VideoItemState) variable);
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
    public void setImageOption(@Nullable BindingImageType ImageOption) {
        this.mImageOption = ImageOption;
    }
    @Override
    public void setItem(@Nullable VideoItemState Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x80 is in every per-flow mask, so a new item re-reads and re-registers all six
            // flows.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRequestManager(@Nullable RequestManager RequestManager) {
        this.mRequestManager = RequestManager;
        synchronized(this) {
            // 0x100 appears only in 0x390 and the outer mask, so a new RequestManager re-reads
            // thumbnailUrl and reloads the thumbnail without touching any visibility.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 backgroundVisible, 1
        // playVisible, 2 thumbnailVisible, 3 playRes, 4 thumbnailUrl, 5 downloadVisible.
        switch (localFieldId) {
            case 0 :
                return onBackgroundVisibleChanged((StateFlow) object, fieldId);
            case 1 :
                return onPlayVisibleChanged((StateFlow) object, fieldId);
            case 2 :
                return onThumbnailVisibleChanged((StateFlow) object, fieldId);
            case 3 :
                return onPlayResChanged((StateFlow) object, fieldId);
            case 4 :
                return onThumbnailUrlChanged((StateFlow) object, fieldId);
            case 5 :
                return onDownloadVisibleChanged((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onBackgroundVisibleChanged(StateFlow<Boolean> LbackgroundVisible, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true, which makes ViewDataBinding
        // schedule a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayVisibleChanged(StateFlow<Boolean> LplayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThumbnailVisibleChanged(StateFlow<Boolean> LthumbnailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayResChanged(StateFlow<Integer> LplayRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onThumbnailUrlChanged(StateFlow<String> LthumbnailUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDownloadVisibleChanged(StateFlow<Boolean> LdownloadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so emissions that arrive during this pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoItemState item = this.mItem;
        boolean itemBackgroundVisibleValue = false;
        StateFlow<Boolean> itemBackgroundVisible = null;
        boolean itemPlayVisibleValue = false;
        StateFlow<Boolean> itemPlayVisible = null;
        boolean itemThumbnailVisibleValue = false;
        StateFlow<Boolean> itemThumbnailVisible = null;
        int itemPlayResValue = 0;
        StateFlow<Integer> itemPlayRes = null;
        java.lang.String itemThumbnailUrlValue = null;
        StateFlow<String> itemThumbnailUrl = null;
        boolean itemDownloadVisibleValue = false;
        StateFlow<Boolean> itemDownloadVisible = null;
        RequestManager requestManager = this.mRequestManager;

        // 0x3bf is the union of every per-flow mask, so the pass skips all reads when no relevant
        // bit is set.
        if ((dirtyFlags & 0x3bfL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {

                if (item != null) {
                    // read item.backgroundVisible
                    itemBackgroundVisible = item.getBackgroundVisible();
                }
                // Re-pointing slot 0 at the current flow drops the listener on a replaced item's
                // flow. With a null item the slot is cleared and the value stays false, since
                // safeUnbox also maps a null Boolean to false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemBackgroundVisible);


                if (itemBackgroundVisible != null) {
                    // read item.backgroundVisible.getValue()
                    itemBackgroundVisibleValue = ViewDataBinding.safeUnbox(itemBackgroundVisible.getValue());
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                if (item != null) {
                    // read item.playVisible
                    itemPlayVisible = item.getPlayVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemPlayVisible);


                if (itemPlayVisible != null) {
                    // read item.playVisible.getValue()
                    itemPlayVisibleValue = ViewDataBinding.safeUnbox(itemPlayVisible.getValue());
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                if (item != null) {
                    // read item.thumbnailVisible
                    itemThumbnailVisible = item.getThumbnailVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemThumbnailVisible);


                if (itemThumbnailVisible != null) {
                    // read item.thumbnailVisible.getValue()
                    itemThumbnailVisibleValue = ViewDataBinding.safeUnbox(itemThumbnailVisible.getValue());
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                if (item != null) {
                    // read item.playRes
                    itemPlayRes = item.getPlayRes();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemPlayRes);


                // safeUnbox maps a null Integer to 0, and a missing item or flow also leaves 0;
                // that 0 is then passed to setImageResource.
                if (itemPlayRes != null) {
                    // read item.playRes.getValue()
                    itemPlayResValue = ViewDataBinding.safeUnbox(itemPlayRes.getValue());
                }
            }
            // Example: setRequestManager alone leaves the flags at 0x100. Then 0x3bf and 0x390
            // match but 0x281–0x2a0 do not, so only the URL is read and setGlideImage runs again.
            if ((dirtyFlags & 0x390L) != 0) {

                if (item != null) {
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemThumbnailUrl);


                if (itemThumbnailUrl != null) {
                    // read item.thumbnailUrl.getValue()
                    itemThumbnailUrlValue = itemThumbnailUrl.getValue();
                }
            }
            // Download visibility follows 0x2a0: a full invalidation, a new item, or an emission
            // in slot 5.
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (item != null) {
                    // read item.downloadVisible
                    itemDownloadVisible = item.getDownloadVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemDownloadVisible);


                if (itemDownloadVisible != null) {
                    // read item.downloadVisible.getValue()
                    itemDownloadVisibleValue = ViewDataBinding.safeUnbox(itemDownloadVisible.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.ivBackground, itemBackgroundVisibleValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.ivDownload, itemDownloadVisibleValue);
        }
        // The play icon's resource is set before its visibility; both blocks share 0x200 and 0x80
        // but react to different flow bits (0x8 for the resource, 0x2 for visibility).
        if ((dirtyFlags & 0x288L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setImageResource(this.ivPlay, itemPlayResValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.ivPlay, itemPlayVisibleValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.kageThumbnail, itemThumbnailVisibleValue);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            // Reloads the thumbnail with the current requestManager and URL; either may be null if
            // its variable or flow is absent.
            com.dradalia.talsaro.extension.bindings.GlideBindings.setGlideImage(this.kageThumbnail, requestManager, 1, itemThumbnailUrlValue);
        }
    }

}
