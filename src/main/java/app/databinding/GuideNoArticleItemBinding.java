/*
 * Binds the item_guide_no_article layout, a LinearLayout that holds an image and a text label.
 * bind looks up the image and the label by ID and throws a NullPointerException naming the first
 * one missing. layoutGuide is never looked up, because it is the root itself, so getRoot and
 * layoutGuide refer to the same LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class GuideNoArticleItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgGuideNoArticle;
    /**
     * Same object as rootView and getRoot, not a separate child.
     */
    public final LinearLayout layoutGuide;
    public final TextView lblGuideNoArticle;

    private GuideNoArticleItemBinding(LinearLayout rootView,
            ImageView imgGuideNoArticle,
            LinearLayout layoutGuide,
            TextView lblGuideNoArticle) {
        this.rootView = rootView;
        this.imgGuideNoArticle = imgGuideNoArticle;
        this.layoutGuide = layoutGuide;
        this.lblGuideNoArticle = lblGuideNoArticle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GuideNoArticleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuideNoArticleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_guide_no_article, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static GuideNoArticleItemBinding bind(View rootView) {
        // Tracks the ID being looked up, so the error after a failed check names that view.
        int id;
        id = R.id.imgGuideNoArticle;
        ImageView imgGuideNoArticle = ViewBindings.findChildViewById(rootView, id);
        if (imgGuideNoArticle != null) {
      // Cast directly instead of found by ID; if the root is not a LinearLayout this throws
      // ClassCastException before the label lookup runs.
      LinearLayout layoutGuide = (LinearLayout) rootView;
      id = R.id.lblGuideNoArticle;
      TextView lblGuideNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (lblGuideNoArticle != null) {
        return new GuideNoArticleItemBinding((LinearLayout) rootView,
                imgGuideNoArticle,
                layoutGuide,
                lblGuideNoArticle);
      }
        }
        // Reached only if the image or label lookup returned null; id still holds that view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
