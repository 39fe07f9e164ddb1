/*
 * Binds the photo detail layout to a PhotoDetailViewModel and keeps its views in step with
 * fourteen StateFlows read from that model. mDirtyFlags holds one bit for each flow, plus bits for
 * the position, the view model and a full rebind. A flow emission reaches onFieldChange, which
 * uses the registration slot to pick a handler that sets that flow's bit. setPosition and
 * setViewModel set their own bits and request a rebind. executeBindings later takes and clears the
 * flags under the lock, re-reads and re-registers each flow whose bit is set, and writes
 * visibility and text onto the matching views. Seven click listeners go through
 * _internalCallbackOnClick, which calls the view model with the position current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;
import com.dradalia.talsaro.ads.views.container.DefaultPopupContainer;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel;
import com.dradalia.talsaro.widget.ImageViewTouchViewPager;

import kotlinx.coroutines.flow.StateFlow;

public class PhotoDetailBindingImpl extends ActivityPhotoDetailBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layout_screen, 13);
        sViewsWithIds.put(ViewIdConstants.pager1, 14);
        sViewsWithIds.put(ViewIdConstants.status_bar, 15);
        sViewsWithIds.put(ViewIdConstants.btn_back, 16);
        sViewsWithIds.put(ViewIdConstants.divider, 17);
        sViewsWithIds.put(ViewIdConstants.tv_download, 18);
        sViewsWithIds.put(ViewIdConstants.banner_container, 19);
        sViewsWithIds.put(ViewIdConstants.back_flow_popup_container, 20);
        sViewsWithIds.put(ViewIdConstants.last_swipe_popup_container, 21);
        sViewsWithIds.put(ViewIdConstants.img_event, 22);
    }

    /**
     * Each listener field is a ClickListenerAdapter carrying a source id from 1 to 7, and each id
     * must match a case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener btnExpandClickListener;
    @Nullable
    private final View.OnClickListener btnShareClickListener;
    // One bit per observed flow (0x1..0x2000), 0x4000 position, 0x8000 view model, 0x10000 full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener multiDownloadClickListener;
    @Nullable
    private final View.OnClickListener popupsClickListener;
    /**
     * The root FrameLayout, taken from binding slot 0. It is kept here because the superclass
     * constructor does not receive it.
     */
    @NonNull
    private final FrameLayout rootFrame;
    @Nullable
    private final View.OnClickListener shareClickListener;
    @Nullable
    private final View.OnClickListener singleDownloadClickListener;
    @Nullable
    private final View.OnClickListener wallpaperClickListener;

    public PhotoDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 23 slots, one for every slot index used in the
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PhotoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 14 is the number of observable local fields, which matches registration slots
        // 0 to 13 in executeBindings and onFieldChange. The casts must follow the slot order set
        // by the layout and sViewsWithIds, or the wrong view lands in a field.
        super(bindingComponent, root, 14,
            (DefaultPopupContainer) bindings[20], (DefaultBannerContainer) bindings[19], (Button) bindings[16],
            (LinearLayout) bindings[5], (Button) bindings[3], (Button) bindings[4],
            (View) bindings[17], (ImageView) bindings[22], (DefaultPopupContainer) bindings[21],
            (LinearLayout) bindings[12], (LinearLayout) bindings[7], (ConstraintLayout) bindings[6],
            (LinearLayout) bindings[13], (LinearLayout) bindings[1], (ImageViewTouchViewPager) bindings[14],
            (View) bindings[15], (TextView) bindings[2], (TextView) bindings[18],
            (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10],
            (TextView) bindings[8]);
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // layout binding tags.
        this.btnDownload.setTag(null);
        this.btnExpand.setTag(null);
        this.btnShare.setTag(null);
        this.layoutEventPopup.setTag(null);
        this.layoutMenuBox.setTag(null);
        this.layoutPopups.setTag(null);
        this.layoutToolbar.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvCount.setTag(null);
        this.tvMultiDownload.setTag(null);
        this.tvSetWallpaper.setTag(null);
        this.tvShare.setTag(null);
        this.tvSingleDownload.setTag(null);
        // Stores this binding on the root view so that later lookups from that view can find it.
        setRootTag(root);
        // Each listener's source id picks the view model call made in _internalCallbackOnClick.
        // For example, id 6 leads to onClickShare with the position.
        this.shareClickListener = new ClickListenerAdapter(this, 6);
        this.btnExpandClickListener = new ClickListenerAdapter(this, 1);
        this.wallpaperClickListener = new ClickListenerAdapter(this, 7);
        this.singleDownloadClickListener = new ClickListenerAdapter(this, 4);
        this.popupsClickListener = new ClickListenerAdapter(this, 3);
        this.multiDownloadClickListener = new ClickListenerAdapter(this, 5);
        this.btnShareClickListener = new ClickListenerAdapter(this, 2);
        // Replaces the initial -1 with only the full-rebind bit, 0x10000. Every update mask in
        // executeBindings includes that bit, so the first pass reads all flows, writes every view
        // and attaches the listeners.
        invalidateAll();
    }

    /**
     * Handles slot 6. Only fieldId 0, meaning the flow's value changed, marks the binding dirty,
     * and any other id returns false so no rebind is scheduled. Each handler sets bit 1 << slot,
     * so here 64 = 1 << 6.
     */
    private boolean onCurrentPhotoIndexChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 1 sets bit 2 = 1 << 1, which drives the multi-download text.
     */
    private boolean onPhotoCountChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 10 sets bit 1024 = 1 << 10, which drives btnDownload visibility.
     */
    private boolean onVisibleBtnDownloadChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 13 sets bit 8192 = 1 << 13, the highest flow bit.
     */
    private boolean onVisibleBtnExpandChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 3 sets bit 8 = 1 << 3.
     */
    private boolean onVisibleBtnShareChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 11 sets bit 2048 = 1 << 11.
     */
    private boolean onVisibleEventPopupChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 9 sets bit 512 = 1 << 9.
     */
    private boolean onVisibleLayoutMenuBoxChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 0 sets bit 1.
     */
    private boolean onVisibleLayoutPopupChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 7 sets bit 128 = 1 << 7.
     */
    private boolean onVisibleLayoutToolbarChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 12 sets bit 4096 = 1 << 12.
     */
    private boolean onVisibleMenuMultiDownloadChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 2 sets bit 4 = 1 << 2.
     */
    private boolean onVisibleMenuShareChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 4 sets bit 16 = 1 << 4.
     */
    private boolean onVisibleMenuSingleDownloadChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 sets bit 32 = 1 << 5.
     */
    private boolean onVisibleMenuWallPaperChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 8 sets bit 256 = 1 << 8, which controls tvCount visibility and not its text.
     */
    private boolean onVisibleToolbarPhotoCountChanged(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        Integer callbackArg_0;
        switch (sourceId) {
            case 1:
                Integer integer = this.position;
                PhotoDetailViewModel photoDetailViewModel = this.viewModel;
                if (photoDetailViewModel != null) {
                    photoDetailViewModel.onClickBtnExpand(integer);
                    return;
                }
                return;
            case 2:
                PhotoDetailViewModel photoDetailViewModel2 = this.viewModel;
                if (photoDetailViewModel2 != null) {
                    photoDetailViewModel2.onClickBtnShare();
                    return;
                }
                return;
            case 3:
                PhotoDetailViewModel photoDetailViewModel3 = this.viewModel;
                if (photoDetailViewModel3 != null) {
                    photoDetailViewModel3.onClickLayoutPopups();
                    return;
                }
                return;
            case 4:
                callbackArg_0 = this.position;
                PhotoDetailViewModel photoDetailViewModel4 = this.viewModel;
                if (photoDetailViewModel4 != null) {
                    photoDetailViewModel4.onClickSingleDownload(callbackArg_0);
                    return;
                }
                return;
            case 5:
                PhotoDetailViewModel photoDetailViewModel5 = this.viewModel;
                if (photoDetailViewModel5 != null) {
                    photoDetailViewModel5.onClickMultiDownload();
                    return;
                }
                return;
            case 6:
                Integer integer2 = this.position;
                PhotoDetailViewModel photoDetailViewModel6 = this.viewModel;
                if (photoDetailViewModel6 != null) {
                    photoDetailViewModel6.onClickShare(integer2);
                    return;
                }
                return;
            case 7:
                Integer integer3 = this.position;
                PhotoDetailViewModel photoDetailViewModel7 = this.viewModel;
                if (photoDetailViewModel7 != null) {
                    photoDetailViewModel7.onClickSetWallPaper(integer3);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the position bit, even though no view write
        // tests that bit.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long rawDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            rawDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhotoDetailViewModel viewModel = this.viewModel;
        boolean visibleLayoutPopup;
        boolean visibleBtnShare;
        boolean visibleLayoutToolbar;
        boolean visibleLayoutMenuBox;
        boolean visibleBtnExpand;
        String tvCount;
        boolean visibleMenuMultiDownload;
        boolean visibleEventPopup;
        boolean visibleMenuWallPaper;
        boolean visibleBtnDownload;
        String tvMultiDownLoad;
        boolean visibleToolbarPhotoCount;
        boolean visibleMenuSingleDownload;
        boolean visibleMenuShare;
        // 114687 is 0x1BFFF, which covers the full-rebind bit, the view-model bit and all fourteen
        // flow bits but leaves out 0x4000. So a change to the position alone skips this whole
        // block.
        if ((rawDirtyFlags & 114687) != 0) {
            // Each inner mask is 0x10000 | 0x8000 | the flow's bit. For example, 98305 = 65536 +
            // 32768 + 1 for slot 0, so the flow is read again after a full rebind, after a new
            // view model is set, or after this flow emits.
            if ((rawDirtyFlags & 98305) != 0) {
                StateFlow visibleLayoutPopupFlow;
                if (viewModel != null) {
                    visibleLayoutPopupFlow = viewModel.getVisibleLayoutPopup();
                } else {
                    visibleLayoutPopupFlow = null;
                }
                // Points slot 0 at the current view model's flow, or at nothing when the flow is
                // null, so later emissions reach onFieldChange with localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, visibleLayoutPopupFlow);
                // safeUnbox turns a missing flow or a null value into false, so the view is hidden
                // when there is no view model.
                visibleLayoutPopup = ViewDataBinding.safeUnbox(visibleLayoutPopupFlow != null ? (Boolean) visibleLayoutPopupFlow.getValue() : null);
            } else {
                visibleLayoutPopup = false;
            }
            if ((rawDirtyFlags & 98306) != 0) {
                StateFlow photoCount;
                if (viewModel != null) {
                    photoCount = viewModel.getPhotoCount();
                } else {
                    photoCount = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, photoCount);
                // Formats save_all_photo with the current photo count as its one argument. The
                // argument is null when there is no view model.
                tvMultiDownLoad = this.tvMultiDownload.getResources().getString(StringResourceIds.save_all_photo, new Object[]{photoCount != null ? (Integer) photoCount.getValue() : null});
            } else {
                tvMultiDownLoad = null;
            }
            if ((rawDirtyFlags & 98308) != 0) {
                StateFlow visibleMenuShareFlow;
                if (viewModel != null) {
                    visibleMenuShareFlow = viewModel.getVisibleMenuShare();
                } else {
                    visibleMenuShareFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, visibleMenuShareFlow);
                visibleMenuShare = ViewDataBinding.safeUnbox(visibleMenuShareFlow != null ? (Boolean) visibleMenuShareFlow.getValue() : null);
            } else {
                visibleMenuShare = false;
            }
            if ((rawDirtyFlags & 98312) != 0) {
                StateFlow visibleBtnShareFlow;
                if (viewModel != null) {
                    visibleBtnShareFlow = viewModel.getVisibleBtnShare();
                } else {
                    visibleBtnShareFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, visibleBtnShareFlow);
                visibleBtnShare = ViewDataBinding.safeUnbox(visibleBtnShareFlow != null ? (Boolean) visibleBtnShareFlow.getValue() : null);
            } else {
                visibleBtnShare = false;
            }
            if ((rawDirtyFlags & 98320) != 0) {
                StateFlow visibleMenuSingleDownloadFlow;
                if (viewModel != null) {
                    visibleMenuSingleDownloadFlow = viewModel.getVisibleMenuSingleDownload();
                } else {
                    visibleMenuSingleDownloadFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, visibleMenuSingleDownloadFlow);
                visibleMenuSingleDownload = ViewDataBinding.safeUnbox(visibleMenuSingleDownloadFlow != null ? (Boolean) visibleMenuSingleDownloadFlow.getValue() : null);
            } else {
                visibleMenuSingleDownload = false;
            }
            if ((rawDirtyFlags & 98336) != 0) {
                StateFlow visibleMenuWallPaperFlow;
                if (viewModel != null) {
                    visibleMenuWallPaperFlow = viewModel.getVisibleMenuWallPaper();
                } else {
                    visibleMenuWallPaperFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, visibleMenuWallPaperFlow);
                visibleMenuWallPaper = ViewDataBinding.safeUnbox(visibleMenuWallPaperFlow != null ? (Boolean) visibleMenuWallPaperFlow.getValue() : null);
            } else {
                visibleMenuWallPaper = false;
            }
            // 98368 = 65536 + 32768 + 64 covers slot 6, the flow whose value becomes tvCount's
            // text.
            if ((rawDirtyFlags & 98368) != 0) {
                StateFlow currentPhotoIndex;
                if (viewModel != null) {
                    currentPhotoIndex = viewModel.getCurrentPhotoIndex();
                } else {
                    currentPhotoIndex = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, currentPhotoIndex);
                // The flow's value is cast to String and used directly as the counter text.
                tvCount = currentPhotoIndex != null ? (String) currentPhotoIndex.getValue() : null;
            } else {
                tvCount = null;
            }
            if ((rawDirtyFlags & 98432) != 0) {
                StateFlow visibleLayoutToolbarFlow;
                if (viewModel != null) {
                    visibleLayoutToolbarFlow = viewModel.getVisibleLayoutToolbar();
                } else {
                    visibleLayoutToolbarFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, visibleLayoutToolbarFlow);
                visibleLayoutToolbar = ViewDataBinding.safeUnbox(visibleLayoutToolbarFlow != null ? (Boolean) visibleLayoutToolbarFlow.getValue() : null);
            } else {
                visibleLayoutToolbar = false;
            }
            // 98560 = 65536 + 32768 + 256 covers slot 8. tvCount's visibility comes from this
            // flow, separate from its text.
            if ((rawDirtyFlags & 98560) != 0) {
                StateFlow visibleToolbarPhotoCountFlow;
                if (viewModel != null) {
                    visibleToolbarPhotoCountFlow = viewModel.getVisibleToolbarPhotoCount();
                } else {
                    visibleToolbarPhotoCountFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, visibleToolbarPhotoCountFlow);
                visibleToolbarPhotoCount = ViewDataBinding.safeUnbox(visibleToolbarPhotoCountFlow != null ? (Boolean) visibleToolbarPhotoCountFlow.getValue() : null);
            } else {
                visibleToolbarPhotoCount = false;
            }
            if ((rawDirtyFlags & 98816) != 0) {
                StateFlow visibleLayoutMenuBoxFlow;
                if (viewModel != null) {
                    visibleLayoutMenuBoxFlow = viewModel.getVisibleLayoutMenuBox();
                } else {
                    visibleLayoutMenuBoxFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, visibleLayoutMenuBoxFlow);
                visibleLayoutMenuBox = ViewDataBinding.safeUnbox(visibleLayoutMenuBoxFlow != null ? (Boolean) visibleLayoutMenuBoxFlow.getValue() : null);
            } else {
                visibleLayoutMenuBox = false;
            }
            if ((rawDirtyFlags & 99328) != 0) {
                StateFlow visibleBtnDownloadFlow;
                if (viewModel != null) {
                    visibleBtnDownloadFlow = viewModel.getVisibleBtnDownload();
                } else {
                    visibleBtnDownloadFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, visibleBtnDownloadFlow);
                visibleBtnDownload = ViewDataBinding.safeUnbox(visibleBtnDownloadFlow != null ? (Boolean) visibleBtnDownloadFlow.getValue() : null);
            } else {
                visibleBtnDownload = false;
            }
            if ((rawDirtyFlags & 100352) != 0) {
                StateFlow visibleEventPopupFlow;
                if (viewModel != null) {
                    visibleEventPopupFlow = viewModel.getVisibleEventPopup();
                } else {
                    visibleEventPopupFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, visibleEventPopupFlow);
                visibleEventPopup = ViewDataBinding.safeUnbox(visibleEventPopupFlow != null ? (Boolean) visibleEventPopupFlow.getValue() : null);
            } else {
                visibleEventPopup = false;
            }
            if ((rawDirtyFlags & 102400) != 0) {
                StateFlow visibleMenuMultiDownloadFlow;
                if (viewModel != null) {
                    visibleMenuMultiDownloadFlow = viewModel.getVisibleMenuMultiDownload();
                } else {
                    visibleMenuMultiDownloadFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, visibleMenuMultiDownloadFlow);
                visibleMenuMultiDownload = ViewDataBinding.safeUnbox(visibleMenuMultiDownloadFlow != null ? (Boolean) visibleMenuMultiDownloadFlow.getValue() : null);
            } else {
                visibleMenuMultiDownload = false;
            }
            // 106496 = 65536 + 32768 + 8192 covers slot 13, the last flow.
            if ((rawDirtyFlags & 106496) != 0) {
                StateFlow visibleBtnExpandFlow;
                if (viewModel != null) {
                    visibleBtnExpandFlow = viewModel.getVisibleBtnExpand();
                } else {
                    visibleBtnExpandFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, visibleBtnExpandFlow);
                visibleBtnExpand = ViewDataBinding.safeUnbox(visibleBtnExpandFlow != null ? (Boolean) visibleBtnExpandFlow.getValue() : null);
            } else {
                visibleBtnExpand = false;
            }
        } else {
            // This branch runs only when none of the bits in 0x1BFFF is set. Every write below
            // tests a mask inside that set, so none of them runs and these defaults are never
            // applied to a view.
            visibleBtnExpand = false;
            visibleEventPopup = false;
            visibleLayoutMenuBox = false;
            visibleLayoutPopup = false;
            visibleBtnDownload = false;
            visibleToolbarPhotoCount = false;
            visibleMenuMultiDownload = false;
            visibleBtnShare = false;
            visibleMenuWallPaper = false;
            visibleMenuShare = false;
            visibleLayoutToolbar = false;
            tvMultiDownLoad = null;
            tvCount = null;
            visibleMenuSingleDownload = false;
        }
        // Each view write tests the same mask as the read that produced its value, so a view is
        // touched only when its value was just computed.
        if ((rawDirtyFlags & 99328) != 0) {
            BindingsKt.setVisibleIf(this.btnDownload, visibleBtnDownload);
        }
        if ((rawDirtyFlags & 106496) != 0) {
            BindingsKt.setVisibleIf(this.btnExpand, visibleBtnExpand);
        }
        // Listeners are attached only on a full rebind, which is the first pass after
        // invalidateAll, and they stay attached after that. btnDownload gets only visibility here
        // and no listener.
        if ((rawDirtyFlags & 65536) != 0) {
            this.btnExpand.setOnClickListener(this.btnExpandClickListener);
            this.btnShare.setOnClickListener(this.btnShareClickListener);
            this.layoutPopups.setOnClickListener(this.popupsClickListener);
            this.tvMultiDownload.setOnClickListener(this.multiDownloadClickListener);
            this.tvSetWallpaper.setOnClickListener(this.wallpaperClickListener);
            this.tvShare.setOnClickListener(this.shareClickListener);
            this.tvSingleDownload.setOnClickListener(this.singleDownloadClickListener);
        }
        if ((rawDirtyFlags & 98312) != 0) {
            BindingsKt.setVisibleIf(this.btnShare, visibleBtnShare);
        }
        if ((rawDirtyFlags & 100352) != 0) {
            BindingsKt.setVisibleIf(this.layoutEventPopup, visibleEventPopup);
        }
        if ((rawDirtyFlags & 98816) != 0) {
            BindingsKt.setVisibleIf(this.layoutMenuBox, visibleLayoutMenuBox);
        }
        if ((rawDirtyFlags & 98305) != 0) {
            BindingsKt.setVisibleIf(this.layoutPopups, visibleLayoutPopup);
        }
        if ((rawDirtyFlags & 98432) != 0) {
            BindingsKt.setVisibleIf(this.layoutToolbar, visibleLayoutToolbar);
        }
        // tvCount takes its text from slot 6 and its visibility from slot 8, and each is updated
        // independently.
        if ((rawDirtyFlags & 98368) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, tvCount);
        }
        if ((rawDirtyFlags & 98560) != 0) {
            BindingsKt.setVisibleIf(this.tvCount, visibleToolbarPhotoCount);
        }
        // 98306 covers slot 1, so the save-all text refreshes whenever the photo count emits.
        if ((rawDirtyFlags & 98306) != 0) {
            TextViewBindingAdapter.setText(this.tvMultiDownload, tvMultiDownLoad);
        }
        if ((rawDirtyFlags & 102400) != 0) {
            BindingsKt.setVisibleIf(this.tvMultiDownload, visibleMenuMultiDownload);
        }
        if ((rawDirtyFlags & 98336) != 0) {
            BindingsKt.setVisibleIf(this.tvSetWallpaper, visibleMenuWallPaper);
        }
        if ((rawDirtyFlags & 98308) != 0) {
            BindingsKt.setVisibleIf(this.tvShare, visibleMenuShare);
        }
        if ((rawDirtyFlags & 98320) != 0) {
            BindingsKt.setVisibleIf(this.tvSingleDownload, visibleMenuSingleDownload);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536;
        }
        requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        // Uses the same id, 15, that setVariable matches for the position.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (15 == variableId) {
            setPosition((Integer) variable);
        } else if (20 != variableId) {
            return false;
        } else {
            setViewModel((PhotoDetailViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PhotoDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisibleLayoutPopupChanged((StateFlow) object, fieldId);
            case 1:
                return onPhotoCountChanged((StateFlow) object, fieldId);
            case 2:
                return onVisibleMenuShareChanged((StateFlow) object, fieldId);
            case 3:
                return onVisibleBtnShareChanged((StateFlow) object, fieldId);
            case 4:
                return onVisibleMenuSingleDownloadChanged((StateFlow) object, fieldId);
            case 5:
                return onVisibleMenuWallPaperChanged((StateFlow) object, fieldId);
            case 6:
                return onCurrentPhotoIndexChanged((StateFlow) object, fieldId);
            case 7:
                return onVisibleLayoutToolbarChanged((StateFlow) object, fieldId);
            case 8:
                return onVisibleToolbarPhotoCountChanged((StateFlow) object, fieldId);
            case 9:
                return onVisibleLayoutMenuBoxChanged((StateFlow) object, fieldId);
            case 10:
                return onVisibleBtnDownloadChanged((StateFlow) object, fieldId);
            case 11:
                return onVisibleEventPopupChanged((StateFlow) object, fieldId);
            case 12:
                return onVisibleMenuMultiDownloadChanged((StateFlow) object, fieldId);
            case 13:
                return onVisibleBtnExpandChanged((StateFlow) object, fieldId);
            default:
                return false;
        }
    }
}
