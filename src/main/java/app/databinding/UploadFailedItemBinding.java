/*
 * Drives one row of the failed upload list from an UploadInfo item and an
 * UploadFailedListViewModel. executeBindings copies the item's title, start time, thumbnail path
 * and progress values into the views, and sets the visibility of the edit, retry and stop icons
 * from its success flag. The constructor creates four ClickListenerAdapter listeners once, each
 * built with this binding as its ClickCallback and a source id. _internalCallbackOnClick switches
 * on that id, reads the current vm and item, and calls edit, checkErrorAndRetry, stop or delete.
 * Nothing is observed, so the item is re-read only after setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.DrawableRes;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.service.UploadFailedListViewModel;
import com.dradalia.talsaro.service.UploadInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callback.ClickListenerAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class UploadFailedItemBinding extends ItemUploadFailListBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView startTimeText;
    @NonNull
    private final TextView titleText;
    /**
     * Bits: 0x1 means the item was set, 0x2 means vm was set, and 0x4 means full invalidation. The
     * initial -1 has all bits set, so the first pass runs every branch.
     */
    private long mDirtyFlags = -1L;

    public UploadFailedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, all used by the constructor; with sViewsWithIds null, no extra id-to-slot
        // entries are supplied.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm and item are read at click time, so the listener uses whatever was set most
                // recently; with vm null the click does nothing, while a null item is still handed
                // to vm.
                UploadFailedListViewModel vm = this.vm;
                UploadInfo item = this.item;

                if (vm != null) {
                    vm.edit(item);
                }
                break;
            }
            case 2: {
                UploadFailedListViewModel vm = this.vm;
                UploadInfo item = this.item;

                if (vm != null) {
                    vm.checkErrorAndRetry(item);
                }
                break;
            }
            case 3: {
                UploadFailedListViewModel vm = this.vm;
                UploadInfo item = this.item;

                if (vm != null) {
                    vm.stop(item);
                }
                break;
            }
            case 4: {
                UploadFailedListViewModel vm = this.vm;
                UploadInfo item = this.item;

                if (vm != null) {
                    vm.delete(item);
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the flags in one locked step means a setter that runs during
            // the view updates leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSuccess = false;
        UploadInfo item = this.item;
        java.lang.String itemGetThumbnailPath = null;
        java.lang.String itemTitle = null;
        int itemProgressMax = 0;
        boolean itemIsProgressAnimation = false;
        boolean notSuccess = false;
        int itemProgress = 0;
        java.lang.String itemGetStartTimeString = null;

        // 0x5 is 0x1|0x4, so a new item or a full invalidation re-reads the item. The vm bit 0x2
        // is in no mask, so setVm changes no view and only takes effect when a click reads
        // this.vm.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every value keeps its default: success is false so notSuccess
                // is true, the texts and path are null, max and progress are 0, and the bar is not
                // indeterminate.
                if (item != null) {
                    // read item.progressMax
                    itemProgressMax = (int) item.getProgressMax();
                    // read item.thumbnailPath
                    itemGetThumbnailPath = item.getThumbnailPath();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.progressAnimation
                    itemIsProgressAnimation = item.isProgressAnimation();
                    // read item.uploadedBytes
                    itemProgress = (int) item.getUploadedBytes();
                    // read item.success
                    itemIsSuccess = item.isSuccess();
                    // read item.startTimeString
                    itemGetStartTimeString = item.getStartTimeString();
                }

                // read !item.success
                notSuccess = !itemIsSuccess;
        }
        // The listeners are final and never change, so they are set only on full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgDelete.setOnClickListener(mCallback6);
            this.imgEdit.setOnClickListener(mCallback4);
            this.imgRetry.setOnClickListener(mCallback5);
            this.imgStop.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, a failed item (success false) passes true for edit and retry and false
            // for stop; a succeeded item passes the reverse.
            BindingsKt.setVisibleIf(this.imgEdit, notSuccess);
            BindingsKt.setVisibleIf(this.imgRetry, notSuccess);
            BindingsKt.setVisibleIf(this.imgStop, itemIsSuccess);
            // The thumbnail path goes to setImage together with two drawables loaded through the
            // image view's context.
            BindingsKt.setImage(this.imgThumb, itemGetThumbnailPath,
                AppCompatResources.getDrawable(this.imgThumb.getContext(),
                    DrawableRes.ic_empty),
                AppCompatResources.getDrawable(this.imgThumb.getContext(),
                    DrawableRes.ic_fail));
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.startTimeText, itemGetStartTimeString);
            // Max is set before progress because ProgressBar clamps progress to the current max;
            // in the other order, an uploaded count above the old max would be cut down.
            this.progressBar.setMax(itemProgressMax);
            this.progressBar.setProgress(itemProgress);
            this.progressBar.setIndeterminate(itemIsProgressAnimation);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing; since 0x4 is in both masks, every branch still runs.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setItem and id 22 to setVm; any other id returns false.
        if (9 == variableId) {
            setItem((UploadInfo) variable);
        }
        else if (22 == variableId) {
            setVm((UploadFailedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UploadInfo Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable UploadFailedListViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered for observation, so no local field change is ever reported.
        return false;
    }

    private UploadFailedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[8]
            );

        this.imgDelete.setTag(null);
        this.imgEdit.setTag(null);
        this.imgRetry.setTag(null);
        this.imgStop.setTag(null);
        this.imgThumb.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.startTimeText = (TextView) bindings[3];
        this.startTimeText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);

        // source ids: 1 edit, 2 retry, 3 stop, 4 delete
        this.mCallback6 = new ClickListenerAdapter(this, 4);
        this.mCallback5 = new ClickListenerAdapter(this, 2);
        this.mCallback7 = new ClickListenerAdapter(this, 3);
        this.mCallback4 = new ClickListenerAdapter(this, 1);
        // The listeners are created before invalidateAll, so they exist by the time the pass that
        // attaches them runs.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
