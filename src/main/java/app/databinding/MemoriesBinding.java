/*
 * Wraps a memories layout whose root is a LinearLayoutCompat holding two cards, one for an album
 * and one for a report. Each card has its own image, title and count text. inflate creates the
 * layout and passes its root to bind. bind looks up all eight children by id and keeps them, with
 * the root, in final public fields. If any child is absent, bind throws a NullPointerException
 * naming the first missing id in its lookup order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class MemoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvMemorialAlbum;

  @NonNull
  public final CardView cvMemorialReport;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final AppCompatTextView tvMemorialAlbumCount;

  @NonNull
  public final AppCompatTextView tvMemorialAlbumTitle;

  @NonNull
  public final AppCompatTextView tvMemorialReportCount;

  @NonNull
  public final AppCompatTextView tvMemorialReportTitle;

  private MemoriesBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cvMemorialAlbum,
      @NonNull CardView cvMemorialReport, @NonNull ImageView ivAlbum, @NonNull ImageView ivReport,
      @NonNull AppCompatTextView tvMemorialAlbumCount,
      @NonNull AppCompatTextView tvMemorialAlbumTitle,
      @NonNull AppCompatTextView tvMemorialReportCount,
      @NonNull AppCompatTextView tvMemorialReportTitle) {
    this.rootView = rootView;
    this.cvMemorialAlbum = cvMemorialAlbum;
    this.cvMemorialReport = cvMemorialReport;
    this.ivAlbum = ivAlbum;
    this.ivReport = ivReport;
    this.tvMemorialAlbumCount = tvMemorialAlbumCount;
    this.tvMemorialAlbumTitle = tvMemorialAlbumTitle;
    this.tvMemorialReportCount = tvMemorialReportCount;
    this.tvMemorialReportTitle = tvMemorialReportTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root to the parent when attachToParent is true.
    // That case needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(LayoutIds.view_memories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id pointing at the failed
    // view. The lookup order decides which id is reported when several are missing. Example: with
    // both cards present and iv_album and iv_report both missing, the loop stops at iv_album, and
    // only that name appears in the message.
    missingId: {
      id = ViewIdConstants.cv_memorial_album;
      CardView cvMemorialAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cvMemorialAlbum == null) {
        break missingId;
      }

      id = ViewIdConstants.cv_memorial_report;
      CardView cvMemorialReport = ViewBindings.findChildViewById(rootView, id);
      if (cvMemorialReport == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The count views and the title views use differently styled resource ids. Each constant
      // here must match the id in the layout.
      id = ViewIdConstants.tvMemorialAlbumCount;
      AppCompatTextView tvMemorialAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorialAlbumCount == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_memorial_album_title;
      AppCompatTextView tvMemorialAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorialAlbumTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.tvMemorialReportCount;
      AppCompatTextView tvMemorialReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorialReportCount == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_memorial_report_title;
      AppCompatTextView tvMemorialReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorialReportTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a LinearLayoutCompat, or the
      // cast throws ClassCastException.
      return new MemoriesBinding((LinearLayoutCompat) rootView, cvMemorialAlbum, cvMemorialReport,
          ivAlbum, ivReport, tvMemorialAlbumCount, tvMemorialAlbumTitle, tvMemorialReportCount,
          tvMemorialReportTitle);
    }
    // Turns the numeric id into its resource name for the message. This runs only after a break
    // out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
