/*
 * Binds MainMemoryFragment's fields to the views of its inflated layout and routes clicks on six
 * of them to the fragment's onClick. Each required view is found by id, checked against its
 * declared type and stored on the target. The clickable views are also kept here so that unbind
 * can detach their listeners after the fragment's fields are cleared. Construction binds once;
 * unbind may then be called once, and a second call throws.
 */
package com.dradalia.talsaro.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class MainMemoryFragment_ViewBinding implements Unbinder {
  private MainMemoryFragment target;

  /**
   * Kept apart from the target's fields because unbind nulls those before it removes the
   * listeners.
   */
  private View photoMallView;
  private View childBirthdayView;
  private View imgQuestionView;
  private View pastReportView;
  private View pastAlbumView;
  private View changeAccountView;

  /**
   * A missing id or a view of another type makes the lookup throw, with the quoted field and
   * method names in its message, so the layout and the fields must stay in step.
   */
  public MainMemoryFragment_ViewBinding(final MainMemoryFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);

    View layoutPhotoMall = Utils.findRequiredView(source, R.id.layoutPhotoMall, "field 'layoutPhotoMall' and method 'onClick'");
    target.layoutPhotoMall = Utils.castView(layoutPhotoMall, R.id.layoutPhotoMall, "field 'layoutPhotoMall'", LinearLayout.class);
    photoMallView = layoutPhotoMall;
    // DebouncingOnClickListener lets one click through and drops further clicks on any such
    // listener until the main thread has run again, so a double tap reaches onClick once.
    layoutPhotoMall.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same onClick, which tells the views apart by identity.
        target.onClick(v);
      }
    });

    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);

    View childBirthdayLayer = Utils.findRequiredView(source, R.id.layoutChildBirthday, "field 'layoutChildBirthday' and method 'onClick'");
    target.layoutChildBirthday = Utils.castView(childBirthdayLayer, R.id.layoutChildBirthday, "field 'layoutChildBirthday'", FrameLayout.class);
    childBirthdayView = childBirthdayLayer;
    childBirthdayLayer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.lblChildName = Utils.findRequiredViewAsType(source, R.id.lblChildName, "field 'lblChildName'", TextView.class);

    target.lblPeriod = Utils.findRequiredViewAsType(source, R.id.lblPeriod, "field 'lblPeriod'", TextView.class);

    View imgQuestion = Utils.findRequiredView(source, R.id.imgQuestion, "field 'imgQuestion' and method 'onClick'");
    target.imgQuestion = Utils.castView(imgQuestion, R.id.imgQuestion, "field 'imgQuestion'", LinearLayout.class);
    imgQuestionView = imgQuestion;
    imgQuestion.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.imgBottomBg = Utils.findRequiredViewAsType(source, R.id.imgBottomBg, "field 'imgBottomBg'", ImageView.class);

    View layoutPastReport = Utils.findRequiredView(source, R.id.layoutPastReport, "field 'layoutPastReport' and method 'onClick'");
    target.layoutPastReport = Utils.castView(layoutPastReport, R.id.layoutPastReport, "field 'layoutPastReport'", LinearLayout.class);
    pastReportView = layoutPastReport;
    layoutPastReport.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View layoutPastAlbum = Utils.findRequiredView(source, R.id.layoutPastAlbum, "field 'layoutPastAlbum' and method 'onClick'");
    target.layoutPastAlbum = Utils.castView(layoutPastAlbum, R.id.layoutPastAlbum, "field 'layoutPastAlbum'", LinearLayout.class);
    pastAlbumView = layoutPastAlbum;
    layoutPastAlbum.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.lblNumberOfPastReport = Utils.findRequiredViewAsType(source, R.id.lblNumberOfPastReport, "field 'lblNumberOfPastReport'", TextView.class);

    target.lblNumberOfPastAlbum = Utils.findRequiredViewAsType(source, R.id.lblNumberOfPastAlbum, "field 'lblNumberOfPastAlbum'", TextView.class);

    target.lblServer = Utils.findRequiredViewAsType(source, R.id.lblServer, "field 'lblServer'", TextView.class);

    target.lblDebug = Utils.findRequiredViewAsType(source, R.id.lblDebug, "field 'lblDebug'", TextView.class);

    View imgChangeAccount = Utils.findRequiredView(source, R.id.imgChangeAccount, "field 'imgChangeAccount' and method 'onClick'");
    target.imgChangeAccount = Utils.castView(imgChangeAccount, R.id.imgChangeAccount, "field 'imgChangeAccount'", ImageView.class);
    changeAccountView = imgChangeAccount;
    imgChangeAccount.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainMemoryFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.layoutPhotoMall = null;
    target.imgProfile = null;
    target.layoutChildBirthday = null;
    target.lblChildName = null;
    target.lblPeriod = null;
    target.imgQuestion = null;
    target.imgBottomBg = null;
    target.layoutPastReport = null;
    target.layoutPastAlbum = null;
    target.lblNumberOfPastReport = null;
    target.lblNumberOfPastAlbum = null;
    target.lblServer = null;
    target.lblDebug = null;
    target.imgChangeAccount = null;

    // Removing the listeners drops their hold on the fragment, since each anonymous listener
    // captured target.
    photoMallView.setOnClickListener(null);
    photoMallView = null;
    childBirthdayView.setOnClickListener(null);
    childBirthdayView = null;
    imgQuestionView.setOnClickListener(null);
    imgQuestionView = null;
    pastReportView.setOnClickListener(null);
    pastReportView = null;
    pastAlbumView.setOnClickListener(null);
    pastAlbumView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;
  }
}
