/*
 * Holds typed references to the views of the nickname selection layout, rooted at a LinearLayout.
 * The inflate overloads inflate the layout without attaching, optionally add the root to the
 * parent, and pass it to bind. bind finds each required view by ID in turn and builds the binding,
 * or throws an exception naming the first missing ID. The toolbar's root is found as a plain view
 * and wrapped in IncludedToolbarBinding, so its children are reached through includedToolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, so a binding exists only when all six views were found.
 */
public final class SelectNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvExampleNickName;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final TextView lblExamNickname;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private SelectNicknameBinding(@NonNull LinearLayout rootView, @NonNull CardView cvExampleNickName,
      @NonNull AppCompatImageView imgPhoto, @NonNull IncludedToolbarBinding includedToolbar,
      @NonNull TextView lblExamNickname, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.cvExampleNickName = cvExampleNickName;
    this.imgPhoto = imgPhoto;
    this.includedToolbar = includedToolbar;
    this.lblExamNickname = lblExamNickname;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, which must be a LinearLayout for bind to have succeeded.
    return rootView;
  }

  @NonNull
  public static SelectNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout root; attaching then
    // happens through addView and needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_select_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNicknameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break carries that ID to the error message
    // after the block.
    missingId: {
      id = ViewIdConstants.cvExampleNickName;
      CardView cvExampleNickName = ViewBindings.findChildViewById(rootView, id);
      if (cvExampleNickName == null) {
        break missingId;
      }

      id = ViewIdConstants.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // IncludedToolbarBinding.bind runs before lblExamNickname is looked up; an exception from it
      // goes to the caller uncaught instead of through the missing-ID path.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = ViewIdConstants.lblExamNickname;
      TextView lblExamNickname = ViewBindings.findChildViewById(rootView, id);
      if (lblExamNickname == null) {
        break missingId;
      }

      id = ViewIdConstants.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIdConstants.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new SelectNicknameBinding((LinearLayout) rootView, cvExampleNickName, imgPhoto,
          binding_includedToolbar, lblExamNickname, recyclerView, scrollView);
    }
    // Example: without a scrollView child, the first five lookups succeed, id ends as
    // ViewIdConstants.scrollView, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
