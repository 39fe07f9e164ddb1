/*
 * Binds the photo mall tab layout, whose NestedScrollView root is exposed twice, as getRoot() and
 * as nestedScrollView. inflate builds the layout unattached, optionally adds it to the parent, and
 * passes it to bind. bind casts the root, then looks up twenty-four child views in a fixed order
 * inside a labeled block. The first null lookup breaks out to a NullPointerException naming that
 * id, and the binding is built only when all are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.dradalia.talsaro.widget.layout.InfiniteRotationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

/**
 * Typed handles to the views of the photo mall tab: its banners, product rows, lists and help texts.
 */
public final class MainPhotoMallBinding implements ViewBinding {
    /**
     * This is the same object as nestedScrollView, since bind passes rootView for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final InfiniteRotationView infiniteRotationViewTop;

    @NonNull
    public final InfiniteRotationView infiniteRotationViewOperation;

    @NonNull
    public final LinearLayout layoutRecommendedProduct;

    @NonNull
    public final TextView tvRecommendedProduct;

    @NonNull
    public final ImageView imgRecommendedProduct1;

    @NonNull
    public final ImageView imgRecommendedProduct2;

    @NonNull
    public final LinearLayout layoutPhotoCalendar;

    @NonNull
    public final TextView tvPhotoCalendar;

    @NonNull
    public final ImageView imgPhotoCalendar;

    @NonNull
    public final TextView tvPromotionTitle;

    @NonNull
    public final RecyclerView rvPromotionBanner;

    @NonNull
    public final RecyclerView rvPod;

    @NonNull
    public final TextView tvGridTitle;

    @NonNull
    public final ImageView imgGrid;

    @NonNull
    public final FrameLayout flReviewTitle;

    @NonNull
    public final TextView tvReviewTitle;

    @NonNull
    public final TextView tvAllShowReview;

    @NonNull
    public final RecyclerView rvReview;

    @NonNull
    public final TextView tvKnbTitle;

    @NonNull
    public final ImageView imgTalkBanner;

    @NonNull
    public final ImageView imgPhoneBanner;

    @NonNull
    public final TextView tvHelpTitle;

    @NonNull
    public final ImageView imgGuideBanner;

    @NonNull
    public final TextView tvContact;

    private MainPhotoMallBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView nestedScrollView, @NonNull InfiniteRotationView infiniteRotationViewTop, @NonNull InfiniteRotationView infiniteRotationViewOperation, @NonNull LinearLayout layoutRecommendedProduct, @NonNull TextView tvRecommendedProduct, @NonNull ImageView imgRecommendedProduct1, @NonNull ImageView imgRecommendedProduct2, @NonNull LinearLayout layoutPhotoCalendar, @NonNull TextView tvPhotoCalendar, @NonNull ImageView imgPhotoCalendar, @NonNull TextView tvPromotionTitle, @NonNull RecyclerView rvPromotionBanner, @NonNull RecyclerView rvPod, @NonNull TextView tvGridTitle, @NonNull ImageView imgGrid, @NonNull FrameLayout flReviewTitle, @NonNull TextView tvReviewTitle, @NonNull TextView tvAllShowReview, @NonNull RecyclerView rvReview, @NonNull TextView tvKnbTitle, @NonNull ImageView imgTalkBanner, @NonNull ImageView imgPhoneBanner, @NonNull TextView tvHelpTitle, @NonNull ImageView imgGuideBanner, @NonNull TextView tvContact) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.infiniteRotationViewTop = infiniteRotationViewTop;
        this.infiniteRotationViewOperation = infiniteRotationViewOperation;
        this.layoutRecommendedProduct = layoutRecommendedProduct;
        this.tvRecommendedProduct = tvRecommendedProduct;
        this.imgRecommendedProduct1 = imgRecommendedProduct1;
        this.imgRecommendedProduct2 = imgRecommendedProduct2;
        this.layoutPhotoCalendar = layoutPhotoCalendar;
        this.tvPhotoCalendar = tvPhotoCalendar;
        this.imgPhotoCalendar = imgPhotoCalendar;
        this.tvPromotionTitle = tvPromotionTitle;
        this.rvPromotionBanner = rvPromotionBanner;
        this.rvPod = rvPod;
        this.tvGridTitle = tvGridTitle;
        this.imgGrid = imgGrid;
        this.flReviewTitle = flReviewTitle;
        this.tvReviewTitle = tvReviewTitle;
        this.tvAllShowReview = tvAllShowReview;
        this.rvReview = rvReview;
        this.tvKnbTitle = tvKnbTitle;
        this.imgTalkBanner = imgTalkBanner;
        this.imgPhoneBanner = imgPhoneBanner;
        this.tvHelpTitle = tvHelpTitle;
        this.imgGuideBanner = imgGuideBanner;
        this.tvContact = tvContact;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree; the caller adds getRoot() to a container when it needs one.
     */
    @NonNull
    public static MainPhotoMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPhotoMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own NestedScrollView for bind. A
        // null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.main_photo_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPhotoMallBinding bind(@NonNull View rootView) {
        // Left unassigned here because every break comes after an assignment, which is enough for
        // the compiler to accept its use after the block.
        int id;
        missingId: {
            // The root itself is the scroll view, and it is cast before any lookup. A root of
            // another type therefore throws ClassCastException instead of reaching the missing-id
            // path.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;
            // Each step stores the id before searching, so a break leaves id naming the missing
            // view. Views are checked in a fixed order, so when several are missing the message
            // names only the first; for example, rvPod is reported ahead of rvReview.
            id = R.id.infiniteRotationViewTop;
            // The generic return is cast to the declared type here. A view with this id but a
            // different class throws ClassCastException rather than being treated as missing.
            InfiniteRotationView infiniteRotationViewTop = ViewBindings.findChildViewById(rootView, id);
            if (infiniteRotationViewTop == null) {
                break missingId;
            }

            id = R.id.infiniteRotationViewOperation;
            InfiniteRotationView infiniteRotationViewOperation = ViewBindings.findChildViewById(rootView, id);
            if (infiniteRotationViewOperation == null) {
                break missingId;
            }

            // The container, the title and both images are each required. A layout that lacks
            // imgRecommendedProduct2 fails at this group even though the first image was found.
            id = R.id.layoutRecommendedProduct;
            LinearLayout layoutRecommendedProduct = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommendedProduct == null) {
                break missingId;
            }

            id = R.id.tvRecommendedProduct;
            TextView tvRecommendedProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendedProduct == null) {
                break missingId;
            }

            id = R.id.imgRecommendedProduct1;
            ImageView imgRecommendedProduct1 = ViewBindings.findChildViewById(rootView, id);
            if (imgRecommendedProduct1 == null) {
                break missingId;
            }

            id = R.id.imgRecommendedProduct2;
            ImageView imgRecommendedProduct2 = ViewBindings.findChildViewById(rootView, id);
            if (imgRecommendedProduct2 == null) {
                break missingId;
            }

            // The container, text and image of the photo calendar are checked as a run of three
            // lookups. A miss here stops the search before the promotion views are reached.
            id = R.id.layoutPhotoCalendar;
            LinearLayout layoutPhotoCalendar = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhotoCalendar == null) {
                break missingId;
            }

            id = R.id.tvPhotoCalendar;
            TextView tvPhotoCalendar = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoCalendar == null) {
                break missingId;
            }

            id = R.id.imgPhotoCalendar;
            ImageView imgPhotoCalendar = ViewBindings.findChildViewById(rootView, id);
            if (imgPhotoCalendar == null) {
                break missingId;
            }

            // The promotion title and rvPromotionBanner are required views. bind checks only that
            // they exist, not what the list holds.
            id = R.id.tvPromotionTitle;
            TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionTitle == null) {
                break missingId;
            }

            id = R.id.rvPromotionBanner;
            RecyclerView rvPromotionBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvPromotionBanner == null) {
                break missingId;
            }

            // rvPod comes before the grid title and image, so it is the one reported if both it
            // and a grid view are absent.
            id = R.id.rvPod;
            RecyclerView rvPod = ViewBindings.findChildViewById(rootView, id);
            if (rvPod == null) {
                break missingId;
            }

            id = R.id.tvGridTitle;
            TextView tvGridTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGridTitle == null) {
                break missingId;
            }

            id = R.id.imgGrid;
            ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
            if (imgGrid == null) {
                break missingId;
            }

            // The review header FrameLayout and its two TextViews are looked up before rvReview,
            // which is the third RecyclerView in the order.
            id = R.id.flReviewTitle;
            FrameLayout flReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (flReviewTitle == null) {
                break missingId;
            }

            id = R.id.tvReviewTitle;
            TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewTitle == null) {
                break missingId;
            }

            id = R.id.tvAllShowReview;
            TextView tvAllShowReview = ViewBindings.findChildViewById(rootView, id);
            if (tvAllShowReview == null) {
                break missingId;
            }

            id = R.id.rvReview;
            RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
            if (rvReview == null) {
                break missingId;
            }

            // tvKnbTitle begins the final run of six lookups: three TextViews and three
            // ImageViews.
            id = R.id.tvKnbTitle;
            TextView tvKnbTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvKnbTitle == null) {
                break missingId;
            }

            id = R.id.imgTalkBanner;
            ImageView imgTalkBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgTalkBanner == null) {
                break missingId;
            }

            id = R.id.imgPhoneBanner;
            ImageView imgPhoneBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoneBanner == null) {
                break missingId;
            }

            id = R.id.tvHelpTitle;
            TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpTitle == null) {
                break missingId;
            }

            id = R.id.imgGuideBanner;
            ImageView imgGuideBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgGuideBanner == null) {
                break missingId;
            }

            // tvContact is the last id checked, so an error naming it means the twenty-three
            // earlier lookups all succeeded.
            id = R.id.tvContact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            // Reached only after all twenty-four lookups succeed. rootView is passed twice, once
            // as the binding's root and once as nestedScrollView. The arguments must follow the
            // constructor's parameter order, because several neighbours share a type and a swap
            // would not be caught by the compiler.
            return new MainPhotoMallBinding((NestedScrollView) rootView, nestedScrollView, infiniteRotationViewTop, infiniteRotationViewOperation, layoutRecommendedProduct, tvRecommendedProduct, imgRecommendedProduct1, imgRecommendedProduct2, layoutPhotoCalendar, tvPhotoCalendar, imgPhotoCalendar, tvPromotionTitle, rvPromotionBanner, rvPod, tvGridTitle, imgGrid, flReviewTitle, tvReviewTitle, tvAllShowReview, rvReview, tvKnbTitle, imgTalkBanner, imgPhoneBanner, tvHelpTitle, imgGuideBanner, tvContact);
        }
        // Resolves the numeric id to its package:type/entry resource name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
