/*
 * Binds one attached photo cell: a photo image inside a frame, plus a progress bar found by id.
 * The item's photoUrl StateFlow is registered under local field 0, so each emission sets bit 0x1.
 * A new item (0x8), a new request manager (0x4) or full invalidation (0x10) set the other bits.
 * Any of these four bits makes executeBindings re-read the url and pass it, with the current
 * request manager, to the Glide image binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.extension.bindings.GlideBindings;
import com.dradalia.talsaro.presentation.widget.PhotoGridState;

public class PhotoItemBinding extends ItemBoardAttachedPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new SparseIntArray();
        // The progress bar is found by view id into slot 2; the frame and image fill slots 0 and
        // 1.
        viewIdsSparse.put(ViewIdConstants.progress1, 2);
    }

    // bit set of the bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;
    public PhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: frame 0, image 1, progress bar 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdsSparse));
    }
    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the photoUrl flow.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[2]
        );
        // Clears the tags on the frame and image; the progress bar is left as it is.
        this.ivPhoto.setTag(null);
        this.layoutPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is in mask 0x1d, so a full invalidation reloads the image.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 7, 16 and 9 select imageOption, requestManager and item; any other id returns
            // false.
            if (7 == variableId) {
                setImageOption((BindingImageType) variable);
            }
            else if (16 == variableId) {
                setRequestManager((RequestManager) variable);
            }
            else if (9 == variableId) {
                setItem((PhotoGridState.PhotoItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setImageOption(@Nullable BindingImageType ImageOption) {
        this.imageOption = ImageOption;
    }
    @Override
    public void setRequestManager(@Nullable RequestManager RequestManager) {
        // Bit 0x4 is in 0x1d, so swapping the request manager reloads the current url through it
        // even when the url has not changed.
        this.requestManager = RequestManager;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PhotoGridState.PhotoItem Item) {
        // Bit 0x8 makes the next pass read the new item's photoUrl flow and move the registration
        // to it.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onItemPhotoUrlChanged((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onItemPhotoUrlChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> photoUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so an emission during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RequestManager requestManager = this.requestManager;
        PhotoGridState.PhotoItem item = this.item;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> photoUrl = null;
        java.lang.String photoUrlValue = null;

        // 0x1d = 0x10 | 0x8 | 0x4 | 0x1. For example, an emission alone sets 0x1, and 0x1 & 0x1d =
        // 0x1, so the url is re-read and the image reloaded.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (item != null) {
                    // read item.photoUrl
                    photoUrl = item.getPhotoUrl();
                }
                // A null item passes null here, dropping the listener on the previous item's flow,
                // and photoUrlValue stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, photoUrl);

                if (photoUrl != null) {
                    // read item.photoUrl.value
                    photoUrlValue = photoUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Uses the locals read above, so the manager and the url both come from the same pass.
            GlideBindings.setGlideImage(this.ivPhoto, requestManager, 1, photoUrlValue);
        }
    }

}
