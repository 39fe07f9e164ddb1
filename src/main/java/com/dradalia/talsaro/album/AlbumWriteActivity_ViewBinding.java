/*
 * Binds the views of an AlbumWriteActivity layout to the activity's fields and sends clicks on
 * nine of them to the activity's single onClick(View) method, which tells them apart by the View
 * it receives. The constructor looks up each id under a root view and assigns it to the target
 * field. For a clickable view it also keeps its own reference, so unbind can detach the listener
 * later. unbind may run only once after construction, and it drops every view and listener
 * reference the binding created.
 */
package com.dradalia.talsaro.album;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkCustomRoundedImageView;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;
import com.dradalia.talsaro.widget.button.TabButton;
import com.dradalia.talsaro.widget.button.TabButtonHompage;

public class AlbumWriteActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private AlbumWriteActivity target;

  /**
   * Each view* field holds a clickable view apart from the activity's own field, so unbind can
   * remove its listener after the activity's fields are nulled or reassigned.
   */
  private View viewBtnBack;

  private View viewBtnWrite;

  private View viewBtnAddPhoto;

  private View viewBtnAddVideo;

  private View viewBtnCopy;

  private View viewBtnSpellCheck;

  private View viewLayoutSelectKid;

  private View viewLayoutDeleteFile;

  private View viewBtnHomepage;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below find nothing and throw.
   */
  public AlbumWriteActivity_ViewBinding(AlbumWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException carrying the quoted
   * description, and castView throws when the view is not of the requested class, so the layout
   * must supply every id below.
   */
  public AlbumWriteActivity_ViewBinding(final AlbumWriteActivity target, View source) {
    this.target = target;

    View view;
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    // For clickable views the plain View is fetched first, so the same object can be cast for the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts after a
    // click has run, so a rapid double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id btnAction fills the btnWrite field and viewBtnWrite, so onClick sees this
    // button under R.id.btnAction.
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnWrite' and method 'onClick'");
    target.btnWrite = Utils.castView(view, R.id.btnAction, "field 'btnWrite'", Button.class);
    viewBtnWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mProgressWaitAction = Utils.findRequiredViewAsType(source, R.id.progressWaitAction, "field 'mProgressWaitAction'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnAddPhoto, "field 'btnAddPhoto' and method 'onClick'");
    target.btnAddPhoto = Utils.castView(view, R.id.btnAddPhoto, "field 'btnAddPhoto'", TabButton.class);
    viewBtnAddPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddVideo, "field 'btnAddVideo' and method 'onClick'");
    target.btnAddVideo = Utils.castView(view, R.id.btnAddVideo, "field 'btnAddVideo'", TabButton.class);
    viewBtnAddVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopy, "field 'btnCopy' and method 'onClick'");
    target.btnCopy = Utils.castView(view, R.id.btnCopy, "field 'btnCopy'", TabButton.class);
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSpellCheck, "field 'btnSpellCheck' and method 'onClick'");
    target.btnSpellCheck = Utils.castView(view, R.id.btnSpellCheck, "field 'btnSpellCheck'", TabButton.class);
    viewBtnSpellCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutSelectKid is kept as a plain View with no cast, so any view type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.layoutSelectKid, "field 'layoutSelectKid' and method 'onClick'");
    target.layoutSelectKid = view;
    viewLayoutSelectKid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblSelectedKids = Utils.findRequiredViewAsType(source, R.id.lblSelectedKids, "field 'lblSelectedKids'", TextView.class);
    target.lblAttCount = Utils.findRequiredViewAsType(source, R.id.lblAttCount, "field 'lblAttCount'", TextView.class);
    target.imgKidPhoto = Utils.findRequiredViewAsType(source, R.id.imgKidPhoto, "field 'imgKidPhoto'", NetworkCustomRoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutDeleteFile, "field 'layoutDeleteFile' and method 'onClick'");
    target.layoutDeleteFile = view;
    viewLayoutDeleteFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgDeleteFile = Utils.findRequiredViewAsType(source, R.id.imgDeleteFile, "field 'imgDeleteFile'", ImageView.class);
    // The id is spelled R.id.btnHompage while the field is btnHomepage; onClick must compare
    // against the id as spelled here.
    view = Utils.findRequiredView(source, R.id.btnHompage, "field 'btnHomepage' and method 'onClick'");
    target.btnHomepage = Utils.castView(view, R.id.btnHompage, "field 'btnHomepage'", TabButtonHompage.class);
    viewBtnHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtSubject = Utils.findRequiredViewAsType(source, R.id.edtSubject, "field 'edtSubject'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.layoutAddView = Utils.findRequiredViewAsType(source, R.id.layoutAddView, "field 'layoutAddView'", LinearLayout.class);
    target.grid1 = Utils.findRequiredViewAsType(source, R.id.grid1, "field 'grid1'", ExpandableHeightGridView.class);
    // layoutThumbnails is also an uncast View, and it gets no listener.
    target.layoutThumbnails = Utils.findRequiredView(source, R.id.layoutThumbnails, "field 'layoutThumbnails'");
    target.imgSelectKid = Utils.findRequiredViewAsType(source, R.id.imgSelectKid, "field 'imgSelectKid'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity while a repeated unbind finds null and throws.
    AlbumWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, including those without listeners; activity code that touches these
    // fields after unbind gets a NullPointerException.
    target.lblTitle = null;
    target.btnBack = null;
    target.btnWrite = null;
    target.mProgressWaitAction = null;
    target.btnAddPhoto = null;
    target.btnAddVideo = null;
    target.btnCopy = null;
    target.btnSpellCheck = null;
    target.layoutSelectKid = null;
    target.lblSelectedKids = null;
    target.lblAttCount = null;
    target.imgKidPhoto = null;
    target.layoutDeleteFile = null;
    target.imgDeleteFile = null;
    target.btnHomepage = null;
    target.edtSubject = null;
    target.edtContent = null;
    target.layoutAddView = null;
    target.grid1 = null;
    target.layoutThumbnails = null;
    target.imgSelectKid = null;

    // Listeners are removed through the stored views because the activity fields are already null;
    // each anonymous listener captures target, so leaving one attached would keep the activity
    // reachable from its view.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnWrite.setOnClickListener(null);
    viewBtnWrite = null;
    viewBtnAddPhoto.setOnClickListener(null);
    viewBtnAddPhoto = null;
    viewBtnAddVideo.setOnClickListener(null);
    viewBtnAddVideo = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnSpellCheck.setOnClickListener(null);
    viewBtnSpellCheck = null;
    viewLayoutSelectKid.setOnClickListener(null);
    viewLayoutSelectKid = null;
    viewLayoutDeleteFile.setOnClickListener(null);
    viewLayoutDeleteFile = null;
    viewBtnHomepage.setOnClickListener(null);
    viewBtnHomepage = null;
  }
}
