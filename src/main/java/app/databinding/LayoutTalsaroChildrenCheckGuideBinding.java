/*
 * Gives typed access to the views of the layout_talsaro_childeren_check_guide screen. inflate
 * builds the view tree without attaching it, adds it to the parent on request, and passes it to
 * bind. bind looks up each child id in a fixed order, stops at the first one not found, and throws
 * with that id's resource name. The included title bar is bound through
 * ItemActivityTitlebarBinding.bind, and its result is stored in place of the raw view. After
 * construction every field is fixed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for layout_talsaro_childeren_check_guide. Fourteen child views plus the root are
 * required. The title bar comes from an included layout and gets its own nested binding.
 */
public final class LayoutTalsaroChildrenCheckGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout used under the btn_admin_baby id, not a Button subclass.
   */
  @NonNull
  public final ConstraintLayout btnAdminBaby;

  @NonNull
  public final Guideline contentEndGuideLine;

  @NonNull
  public final Guideline contentStartGuideLine;

  @NonNull
  public final View div;

  @NonNull
  public final View div1;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final ImageView imgQuestion;

  /**
   * Holds the nested binding built from the included view, not the included view itself.
   */
  @NonNull
  public final ItemActivityTitlebarBinding includedLayout;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvGuidanceContent;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final ImageView tvStep1Desc;

  private LayoutTalsaroChildrenCheckGuideBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout btnAdminBaby, @NonNull Guideline contentEndGuideLine,
      @NonNull Guideline contentStartGuideLine, @NonNull View div, @NonNull View div1,
      @NonNull ImageView imgAnswer, @NonNull ImageView imgQuestion,
      @NonNull ItemActivityTitlebarBinding includedLayout, @NonNull ScrollView layoutScroll,
      @NonNull TextView tvAnswer, @NonNull TextView tvGuidanceContent, @NonNull TextView tvQuestion,
      @NonNull TextView tvStep1, @NonNull ImageView tvStep1Desc) {
    this.root = root;
    this.btnAdminBaby = btnAdminBaby;
    this.contentEndGuideLine = contentEndGuideLine;
    this.contentStartGuideLine = contentStartGuideLine;
    this.div = div;
    this.div1 = div1;
    this.imgAnswer = imgAnswer;
    this.imgQuestion = imgQuestion;
    this.includedLayout = includedLayout;
    this.layoutScroll = layoutScroll;
    this.tvAnswer = tvAnswer;
    this.tvGuidanceContent = tvGuidanceContent;
    this.tvQuestion = tvQuestion;
    this.tvStep1 = tvStep1;
    this.tvStep1Desc = tvStep1Desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTalsaroChildrenCheckGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTalsaroChildrenCheckGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params only; the addView below is what attaches
    // the view, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_talsaro_childeren_check_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTalsaroChildrenCheckGuideBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id set to the id just searched. Because the checks run
    // in field order, the reported id is the earliest missing one. For example, if both div and
    // tv_answer are absent, the message names div.
    missingId: {
      id = ViewIdConstants.btn_admin_baby;
      ConstraintLayout btnAdminBaby = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAdminBaby == null) {
        break missingId;
      }

      id = ViewIdConstants.contentEndGuideLine;
      Guideline contentEndGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (contentEndGuideLine == null) {
        break missingId;
      }

      id = ViewIdConstants.contentStartGuideLine;
      Guideline contentStartGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (contentStartGuideLine == null) {
        break missingId;
      }

      id = ViewIdConstants.div;
      // div and div1 are found as plain View with no cast, so any view type under these ids is
      // accepted.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = ViewIdConstants.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = ViewIdConstants.img_answer;
      ImageView imgAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = ViewIdConstants.img_question;
      ImageView imgQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = ViewIdConstants.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws comes ahead of
      // the checks on layoutScroll and the views after it.
      ItemActivityTitlebarBinding binding_includedLayout = ItemActivityTitlebarBinding.bind(includedLayout);

      id = ViewIdConstants.layoutScroll;
      ScrollView layoutScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_answer;
      TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_guidance_content;
      TextView tvGuidanceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuidanceContent == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_question;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_step1;
      TextView tvStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_step1_desc;
      // The view under tv_step1_desc is cast to ImageView, so it has to be an image view in the
      // layout.
      ImageView tvStep1Desc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Desc == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails this cast.
      return new LayoutTalsaroChildrenCheckGuideBinding((ConstraintLayout) rootView, btnAdminBaby,
          contentEndGuideLine, contentStartGuideLine, div, div1, imgAnswer, imgQuestion,
          binding_includedLayout, layoutScroll, tvAnswer, tvGuidanceContent, tvQuestion, tvStep1,
          tvStep1Desc);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
