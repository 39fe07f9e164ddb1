/*
 * Holds typed, non-null references to the views of the layout
 * LayoutIds.layout_new_kids_check_guide under a ConstraintLayout root. These are a button, two
 * guidelines, five divider views, three images, a scroll view, eleven text views and a nested
 * binding for an included title bar. The inflate overloads create the hierarchy and hand its root
 * to bind. bind looks up each id in a fixed order and binds the included layout through
 * ItemActivityTitlebarBinding. It then either builds the object or throws a NullPointerException
 * naming the first missing id. Once built, an instance does not change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class NewKidsCheckGuideBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to ConstraintLayout, so the layout's top
   * element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChildCare;

  /**
   * Guidelines are looked up and required like any other child, so deleting one from the XML makes
   * bind throw.
   */
  @NonNull
  public final Guideline contentEndGuideLine;

  @NonNull
  public final Guideline contentStartGuideLine;

  /**
   * The divider entries are typed as plain View, so any widget can stand at these ids without a
   * cast failing in bind.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgStep3;

  /**
   * Holds a nested binding, not a raw view. bind passes the view found at
   * ViewIdConstants.includedLayout to ItemActivityTitlebarBinding.bind and stores what that call
   * returns.
   */
  @NonNull
  public final ItemActivityTitlebarBinding includedLayout;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Desc;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Desc;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep31Desc;

  @NonNull
  public final TextView tvStep3Desc;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStep4Desc;

  /**
   * Reached only from bind after all lookups succeeded. The argument order must match the call in
   * bind, where the includedLayout slot receives the nested binding.
   */
  private NewKidsCheckGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChildCare,
      @NonNull Guideline contentEndGuideLine, @NonNull Guideline contentStartGuideLine,
      @NonNull View div, @NonNull View div1, @NonNull View div2, @NonNull View div3,
      @NonNull View div4, @NonNull ImageView imgAnswer, @NonNull ImageView imgQuestion,
      @NonNull ImageView imgStep3, @NonNull ItemActivityTitlebarBinding includedLayout,
      @NonNull ScrollView layoutScroll, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion,
      @NonNull TextView tvStep1, @NonNull TextView tvStep1Desc, @NonNull TextView tvStep2,
      @NonNull TextView tvStep2Desc, @NonNull TextView tvStep3, @NonNull TextView tvStep31Desc,
      @NonNull TextView tvStep3Desc, @NonNull TextView tvStep4, @NonNull TextView tvStep4Desc) {
    this.rootView = rootView;
    this.btnChildCare = btnChildCare;
    this.contentEndGuideLine = contentEndGuideLine;
    this.contentStartGuideLine = contentStartGuideLine;
    this.div = div;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.imgAnswer = imgAnswer;
    this.imgQuestion = imgQuestion;
    this.imgStep3 = imgStep3;
    this.includedLayout = includedLayout;
    this.layoutScroll = layoutScroll;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvStep1 = tvStep1;
    this.tvStep1Desc = tvStep1Desc;
    this.tvStep2 = tvStep2;
    this.tvStep2Desc = tvStep2Desc;
    this.tvStep3 = tvStep3;
    this.tvStep31Desc = tvStep31Desc;
    this.tvStep3Desc = tvStep3Desc;
    this.tvStep4 = tvStep4;
    this.tvStep4Desc = tvStep4Desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewKidsCheckGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewKidsCheckGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params, and bind gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(LayoutIds.layout_new_kids_check_guide, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewKidsCheckGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run top to bottom and the first failure wins. With both div2 and tv_step4 absent, id
    // still holds div2 when the break leaves the block, and only div2 is reported.
    missingId: {
      // The ids here mix snake case with the camel-case field names: btn_child_care feeds
      // btnChildCare, and tv_step3_1_desc further down feeds tvStep31Desc.
      id = ViewIdConstants.btn_child_care;
      // findChildViewById is generic, so assigning to Button carries a cast. A view of another
      // type at this id throws ClassCastException instead of counting as missing.
      Button btnChildCare = ViewBindings.findChildViewById(rootView, id);
      if (btnChildCare == null) {
        break missingId;
      }

      id = ViewIdConstants.contentEndGuideLine;
      Guideline contentEndGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (contentEndGuideLine == null) {
        break missingId;
      }

      id = ViewIdConstants.contentStartGuideLine;
      Guideline contentStartGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (contentStartGuideLine == null) {
        break missingId;
      }

      id = ViewIdConstants.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = ViewIdConstants.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = ViewIdConstants.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = ViewIdConstants.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = ViewIdConstants.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = ViewIdConstants.img_answer;
      ImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = ViewIdConstants.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = ViewIdConstants.img_step3;
      ImageView imgStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = ViewIdConstants.includedLayout;
      // Looked up as a plain View because it only serves as the root handed to the nested binding.
      // The null check tells only whether that root exists.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The included root is bound right away, before the remaining lookups. Anything this call
      // throws therefore surfaces ahead of a missing id later in the list.
      ItemActivityTitlebarBinding binding_includedLayout = ItemActivityTitlebarBinding.bind(includedLayout);

      id = ViewIdConstants.layoutScroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_step1_desc;
      TextView tvStep1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Desc == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_step2_desc;
      TextView tvStep2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Desc == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // tv_step3_1_desc is checked before tv_step3_desc, so when both are absent the message names
      // tv_step3_1_desc.
      id = ViewIdConstants.tv_step3_1_desc;
      TextView tvStep31Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep31Desc == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_step3_desc;
      TextView tvStep3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Desc == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_step4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_step4_desc;
      TextView tvStep4Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Desc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The arguments follow the
      // constructor's parameter order, with binding_includedLayout in the includedLayout slot.
      return new NewKidsCheckGuideBinding((ConstraintLayout) rootView, btnChildCare,
          contentEndGuideLine, contentStartGuideLine, div, div1, div2, div3, div4, imgAnswer,
          imgQuestion, imgStep3, binding_includedLayout, layoutScroll, tvAnswer, tvQuestion,
          tvStep1, tvStep1Desc, tvStep2, tvStep2Desc, tvStep3, tvStep31Desc, tvStep3Desc, tvStep4,
          tvStep4Desc);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
