/*
 * Binds the views of a PhotoDetailActivity layout to fields on that activity and sends clicks on
 * eleven of them to its single onClick method. The constructor looks up every view by numeric id
 * under a root view and casts some of them to a concrete widget type. It puts a debounced click
 * listener on each clickable view and keeps its own reference to it. Later, unbind clears those
 * listeners and nulls every bound field on the activity, and it may run only once per binding.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.ImageViewTouchViewPager;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private PhotoDetailActivity target;
    /**
     * These eleven fields hold the clickable views apart from the activity's fields, so unbind can
     * still remove their listeners after the activity fields are nulled.
     */
    private View lblSingleDownloadView;
    private View lblMultiDownloadView;
    private View lblSetWallpaperView;
    private View lblShareView;
    private View btnDownloadView;
    private View btnShareView;
    private View imgArrowLeftView;
    private View imgArrowRightView;
    private View imgEventView;
    private View btnBackView;
    private View layoutPopupsView;

    /**
     * Searches the whole window from its decor view. The content view must already be set, or the
     * required lookups fail.
     */
    public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root for every id lookup. Each lookup is required, so a missing view or wrong
     * type makes the constructor throw before the remaining fields are bound.
     */
    public PhotoDetailActivity_ViewBinding(final PhotoDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. The quoted text only
        // feeds the error message when the view is missing or has the wrong type.
        target.pager1 = Utils.findRequiredViewAsType(source, 2131364059, "field 'pager1'", ImageViewTouchViewPager.class);
        target.progress1 = Utils.findRequiredViewAsType(source, 2131364126, "field 'progress1'", ProgressBar.class);
        target.lblCount = Utils.findRequiredViewAsType(source, 2131363452, "field 'lblCount'", TextView.class);
        // Clickable views are first fetched as a plain View, because the same object serves the
        // typed activity field, the listener and the local field.
        view = Utils.findRequiredView(source, 2131363757, "field 'lblSingleDownload' and method 'onClick'");
        target.lblSingleDownload = Utils.castView(view, 2131363757, "field 'lblSingleDownload'", TextView.class);
        this.lblSingleDownloadView = view;
        // Every listener forwards to the same target.onClick, so the activity must tell views
        // apart by the View argument. The debouncing base class suppresses repeated clicks in
        // quick succession, across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the final constructor parameter, not the field, so clicks still
                // reach the activity until unbind removes this listener.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131363633, "field 'lblMultiDownload' and method 'onClick'");
        target.lblMultiDownload = Utils.castView(view, 2131363633, "field 'lblMultiDownload'", TextView.class);
        this.lblMultiDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131363751, "field 'lblSetWallpaper' and method 'onClick'");
        target.lblSetWallpaper = Utils.castView(view, 2131363751, "field 'lblSetWallpaper'", TextView.class);
        this.lblSetWallpaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131363752, "field 'lblShare' and method 'onClick'");
        target.lblShare = Utils.castView(view, 2131363752, "field 'lblShare'", TextView.class);
        this.lblShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view is only stored: it gets no listener and no local copy.
        target.layoutToolbar = Utils.findRequiredViewAsType(source, 2131363262, "field 'layoutToolbar'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131362031, "field 'btnDownload' and method 'onClick'");
        // Stored without a cast, so any View type is accepted here.
        target.btnDownload = view;
        this.btnDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131362124, "field 'btnShare' and method 'onClick'");
        target.btnShare = view;
        this.btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131362577, "field 'imgArrowLeft' and method 'onClick'");
        target.imgArrowLeft = Utils.castView(view, 2131362577, "field 'imgArrowLeft'", ImageView.class);
        this.imgArrowLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131362578, "field 'imgArrowRight' and method 'onClick'");
        target.imgArrowRight = Utils.castView(view, 2131362578, "field 'imgArrowRight'", ImageView.class);
        this.imgArrowRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131362628, "field 'imgEvent' and method 'onClick'");
        target.imgEvent = Utils.castView(view, 2131362628, "field 'imgEvent'", ImageView.class);
        this.imgEventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131362008, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, 2131362008, "field 'btnBack'", Button.class);
        this.btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewLine = Utils.findRequiredView(source, 2131364505, "field 'viewLine'");
        target.layoutBottom = Utils.findRequiredView(source, 2131362934, "field 'layoutBottom'");
        target.layoutEventPopup = Utils.findRequiredView(source, 2131363023, "field 'layoutEventPopup'");
        view = Utils.findRequiredView(source, 2131363149, "field 'layoutPopups' and method 'onClick'");
        target.layoutPopups = view;
        this.layoutPopupsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like viewLine and layoutBottom, these are only stored, so unbind just nulls them.
        target.layoutDownloadsBox = Utils.findRequiredView(source, 2131363001, "field 'layoutDownloadsBox'");
        target.layoutShareBox = Utils.findRequiredView(source, 2131363210, "field 'layoutShareBox'");
    }

    /**
     * Releases references in two passes: first the activity's view fields, then the listeners
     * reached through this binding's own view fields.
     */
    @Override
    public void unbind() {
        PhotoDetailActivity target = this.target;
        // A second call throws here, because this.target is nulled on the next line, before the
        // view fields below are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, code on the activity that reads these fields sees null.
        target.pager1 = null;
        target.progress1 = null;
        target.lblCount = null;
        target.lblSingleDownload = null;
        target.lblMultiDownload = null;
        target.lblSetWallpaper = null;
        target.lblShare = null;
        target.layoutToolbar = null;
        target.btnDownload = null;
        target.btnShare = null;
        target.imgArrowLeft = null;
        target.imgArrowRight = null;
        target.imgEvent = null;
        target.btnBack = null;
        target.viewLine = null;
        target.layoutBottom = null;
        target.layoutEventPopup = null;
        target.layoutPopups = null;
        target.layoutDownloadsBox = null;
        target.layoutShareBox = null;

        // Removing each listener drops the anonymous class that captures the activity, so the
        // views no longer keep the activity reachable.
        this.lblSingleDownloadView.setOnClickListener(null);
        this.lblSingleDownloadView = null;
        this.lblMultiDownloadView.setOnClickListener(null);
        this.lblMultiDownloadView = null;
        this.lblSetWallpaperView.setOnClickListener(null);
        this.lblSetWallpaperView = null;
        this.lblShareView.setOnClickListener(null);
        this.lblShareView = null;
        this.btnDownloadView.setOnClickListener(null);
        this.btnDownloadView = null;
        this.btnShareView.setOnClickListener(null);
        this.btnShareView = null;
        this.imgArrowLeftView.setOnClickListener(null);
        this.imgArrowLeftView = null;
        this.imgArrowRightView.setOnClickListener(null);
        this.imgArrowRightView = null;
        this.imgEventView.setOnClickListener(null);
        this.imgEventView = null;
        this.btnBackView.setOnClickListener(null);
        this.btnBackView = null;
        this.layoutPopupsView.setOnClickListener(null);
        this.layoutPopupsView = null;
    }
}
