/*
 * Binds the memories section layout, which nests a separate memories layout along with a
 * photo-mall card and a guide text. inflate creates the root detached and passes it to bind, which
 * looks up six required children in turn and throws naming the first one missing. The included
 * layout is wrapped in its own MemoriesBinding, so its children are reached through
 * includedViewMemories rather than as fields here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MemoriesViewBinding implements ViewBinding {
  @NotNull
  private final LinearLayoutCompat rootView;

  @NotNull
  public final ConstraintLayout clPhotoMall;

  @NotNull
  public final CardView cvPhotoMall;

  /**
   * A nested binding rather than a view; its root is the included layout's root view.
   */
  @NotNull
  public final MemoriesBinding includedViewMemories;

  @NotNull
  public final ImageView ivPhotoBook;

  @NotNull
  public final LinearLayout llPhotoMall;

  @NotNull
  public final TextView tvMemoriesGuide;

  private MemoriesViewBinding(@NotNull LinearLayoutCompat rootView,
      @NotNull ConstraintLayout clPhotoMall, @NotNull CardView cvPhotoMall,
      @NotNull MemoriesBinding includedViewMemories, @NotNull ImageView ivPhotoBook,
      @NotNull LinearLayout llPhotoMall, @NotNull TextView tvMemoriesGuide) {
    this.rootView = rootView;
    this.clPhotoMall = clPhotoMall;
    this.cvPhotoMall = cvPhotoMall;
    this.includedViewMemories = includedViewMemories;
    this.ivPhotoBook = ivPhotoBook;
    this.llPhotoMall = llPhotoMall;
    this.tvMemoriesGuide = tvMemoriesGuide;
  }

  @Override
  @NotNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NotNull
  public static MemoriesViewBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static MemoriesViewBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.main_memories_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static MemoriesViewBinding bind(@NotNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break reports exactly that view; for
    // example, a missing tv_memories_guide yields the "Missing required view with ID: " text
    // followed by its resource name.
    missingId: {
      id = ViewIdConstants.cl_photo_mall;
      ConstraintLayout clPhotoMall = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoMall == null) {
        break missingId;
      }

      id = ViewIdConstants.cv_photo_mall;
      CardView cvPhotoMall = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoMall == null) {
        break missingId;
      }

      id = ViewIdConstants.included_view_memories;
      // The included root is found as a plain View; a null result breaks out before
      // MemoriesBinding.bind is called.
      View includedViewMemories = ViewBindings.findChildViewById(rootView, id);
      if (includedViewMemories == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any failure it raises
      // surfaces ahead of the checks for iv_photo_book, ll_photo_mall and tv_memories_guide.
      MemoriesBinding binding_includedViewMemories = MemoriesBinding.bind(includedViewMemories);

      id = ViewIdConstants.iv_photo_book;
      ImageView ivPhotoBook = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBook == null) {
        break missingId;
      }

      id = ViewIdConstants.ll_photo_mall;
      LinearLayout llPhotoMall = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoMall == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_memories_guide;
      TextView tvMemoriesGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoriesGuide == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, the layout's expected root type.
      return new MemoriesViewBinding((LinearLayoutCompat) rootView, clPhotoMall, cvPhotoMall,
          binding_includedViewMemories, ivPhotoBook, llPhotoMall, tvMemoriesGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
