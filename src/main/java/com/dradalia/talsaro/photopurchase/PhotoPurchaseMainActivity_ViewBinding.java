/*
 * Binds the views of the photo-purchase main screen to fields of PhotoPurchaseMainActivity through
 * the ButterKnife Unbinder contract. The two-argument constructor looks up each required view
 * under a root view and stores it in the activity's fields. Five of those views also get a
 * debouncing click listener that forwards to the activity's single onClick(View). The binding
 * keeps its own references to those five views so that unbind() can detach their listeners after
 * it has cleared the activity's fields. unbind() may run only once for each binding.
 */
package com.dradalia.talsaro.photopurchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class PhotoPurchaseMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind() sets it to null and uses that as the sign that the bindings
     * are already cleared.
     */
    private PhotoPurchaseMainActivity target;
    /**
     * The five fields below are the views that received click listeners, kept separately so their
     * listeners can still be removed after the activity's own fields are nulled.
     */
    private View viewImgQuestion;
    private View viewLayoutMenuFaq;
    private View viewLayoutMenuGuide;
    private View viewLayoutMenuHistory;
    private View viewLblStart;

    public PhotoPurchaseMainActivity_ViewBinding(PhotoPurchaseMainActivity photoPurchaseMainActivity) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set; otherwise the required lookups below throw.
        this(photoPurchaseMainActivity, photoPurchaseMainActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PhotoPurchaseMainActivity photoPurchaseMainActivity = this.target;
        if (photoPurchaseMainActivity != null) {
            this.target = null;
            // Clears every bound field on the activity so it no longer references views after
            // unbinding.
            photoPurchaseMainActivity.toolbar = null;
            photoPurchaseMainActivity.lblMenuHistoryCount = null;
            photoPurchaseMainActivity.lblMessage = null;
            photoPurchaseMainActivity.lblStart = null;
            photoPurchaseMainActivity.layoutMenuHistory = null;
            photoPurchaseMainActivity.layoutMenuFaq = null;
            photoPurchaseMainActivity.layoutMenuGuide = null;
            photoPurchaseMainActivity.swipeRefresh = null;
            photoPurchaseMainActivity.imgPhoto = null;
            photoPurchaseMainActivity.imgPhotoBg = null;
            photoPurchaseMainActivity.imgQuestion = null;
            photoPurchaseMainActivity.layoutMenuHistoryCount = null;
            // Detaching the listeners breaks the link from each view back to the activity that the
            // listener closures capture.
            this.viewLayoutMenuHistory.setOnClickListener(null);
            this.viewLayoutMenuHistory = null;
            this.viewLayoutMenuFaq.setOnClickListener(null);
            this.viewLayoutMenuFaq = null;
            this.viewLayoutMenuGuide.setOnClickListener(null);
            this.viewLayoutMenuGuide = null;
            this.viewLblStart.setOnClickListener(null);
            this.viewLblStart = null;
            this.viewImgQuestion.setOnClickListener(null);
            this.viewImgQuestion = null;
            return;
        }
        // A second unbind() call lands here because target was nulled by the first.
        throw new IllegalStateException("Bindings already cleared.");
    }

    public PhotoPurchaseMainActivity_ViewBinding(final PhotoPurchaseMainActivity photoPurchaseMainActivity, View view) {
        this.target = photoPurchaseMainActivity;
        photoPurchaseMainActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        photoPurchaseMainActivity.lblMenuHistoryCount = Utils.findRequiredViewAsType(view, R.id.lblMenuHistoryCount, "field 'lblMenuHistoryCount'", TextView.class);
        photoPurchaseMainActivity.lblMessage = Utils.findRequiredViewAsType(view, R.id.lblMessage, "field 'lblMessage'", TextView.class);
        // Looked up once as a plain View, then cast for the typed field, so the same instance
        // serves both the field and the listener registration below.
        View lblStart = Utils.findRequiredView(view, R.id.lblStart, "field 'lblStart' and method 'onClick'");
        photoPurchaseMainActivity.lblStart = Utils.castView(lblStart, R.id.lblStart, "field 'lblStart'", TextView.class);
        this.viewLblStart = lblStart;
        // All five clickable views forward to the same activity onClick(View), so the activity
        // must tell them apart by the view it receives; the debouncing base class drops repeat
        // clicks that arrive in quick succession.
        lblStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                photoPurchaseMainActivity.onClick(view2);
            }
        });
        View layoutMenuHistory = Utils.findRequiredView(view, R.id.layoutMenuHistory, "field 'layoutMenuHistory' and method 'onClick'");
        // The field takes the raw View with no cast, unlike lblStart and imgQuestion.
        photoPurchaseMainActivity.layoutMenuHistory = layoutMenuHistory;
        this.viewLayoutMenuHistory = layoutMenuHistory;
        layoutMenuHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                photoPurchaseMainActivity.onClick(view2);
            }
        });
        View layoutMenuFaq = Utils.findRequiredView(view, R.id.layoutMenuFaq, "field 'layoutMenuFaq' and method 'onClick'");
        photoPurchaseMainActivity.layoutMenuFaq = layoutMenuFaq;
        this.viewLayoutMenuFaq = layoutMenuFaq;
        layoutMenuFaq.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                photoPurchaseMainActivity.onClick(view2);
            }
        });
        View layoutMenuGuide = Utils.findRequiredView(view, R.id.layoutMenuGuide, "field 'layoutMenuGuide' and method 'onClick'");
        photoPurchaseMainActivity.layoutMenuGuide = layoutMenuGuide;
        this.viewLayoutMenuGuide = layoutMenuGuide;
        layoutMenuGuide.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                photoPurchaseMainActivity.onClick(view2);
            }
        });
        photoPurchaseMainActivity.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipeRefresh, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
        photoPurchaseMainActivity.imgPhoto = Utils.findRequiredViewAsType(view, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
        photoPurchaseMainActivity.imgPhotoBg = Utils.findRequiredViewAsType(view, R.id.imgPhotoBg, "field 'imgPhotoBg'", ImageView.class);
        View imgQuestion = Utils.findRequiredView(view, R.id.imgQuestion, "field 'imgQuestion' and method 'onClick'");
        photoPurchaseMainActivity.imgQuestion = Utils.castView(imgQuestion, R.id.imgQuestion, "field 'imgQuestion'", ImageView.class);
        this.viewImgQuestion = imgQuestion;
        imgQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                photoPurchaseMainActivity.onClick(view2);
            }
        });
        // Bound as a plain View with no cast and no listener, so unbind() only needs to null the
        // field.
        photoPurchaseMainActivity.layoutMenuHistoryCount = Utils.findRequiredView(view, R.id.layoutMenuHistoryCount, "field 'layoutMenuHistoryCount'");
    }
}
