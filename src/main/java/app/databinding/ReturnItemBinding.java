/*
 * Binds one return-list row built on a ConstraintLayout. Besides the photo and four labels, it
 * exposes four guidelines, a barrier and a nested PreloadLayoutBinding for an included sub-layout.
 * The inflate overloads create item_return and hand it to bind, which checks eleven children in
 * field order. bind builds the nested binding as soon as the included view is found. If any child
 * is absent, bind throws an exception naming its id, and the top view itself becomes getRoot
 * through a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ReturnItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Guideline contentBottomGuideline;

    @NonNull
    public final Guideline contentEndGuideline;

    @NonNull
    public final Guideline contentStartGuideline;

    @NonNull
    public final Guideline contentTopGuideline;

    @NonNull
    public final Barrier dateAndCheckStartBarrier;

    @NonNull
    public final ImageView imgKidPhoto;

    /**
     * Holds a binding object, not a view: it is built by passing the view found under
     * included_preload_layout to PreloadLayoutBinding.bind.
     */
    @NonNull
    public final PreloadLayoutBinding includedPreloadLayout;

    @NonNull
    public final TextView lblCheck;

    @NonNull
    public final TextView lblClassName;

    @NonNull
    public final TextView lblDate;

    @NonNull
    public final TextView lblName;

    /**
     * Private, so bind is the only way to get an instance. The argument order must match the call
     * in bind, where the nested binding goes in eighth place between imgKidPhoto and lblCheck.
     */
    private ReturnItemBinding(@NonNull final ConstraintLayout root, @NonNull final Guideline contentBottomGuideline,
                              @NonNull final Guideline contentEndGuideline,
                              @NonNull final Guideline contentStartGuideline,
                              @NonNull final Guideline contentTopGuideline,
                              @NonNull final Barrier dateAndCheckStartBarrier, @NonNull final ImageView imgKidPhoto,
                              @NonNull final PreloadLayoutBinding includedPreloadLayout,
                              @NonNull final TextView lblCheck, @NonNull final TextView lblClassName,
                              @NonNull final TextView lblDate, @NonNull final TextView lblName) {
        this.root = root;
        this.contentBottomGuideline = contentBottomGuideline;
        this.contentEndGuideline = contentEndGuideline;
        this.contentStartGuideline = contentStartGuideline;
        this.contentTopGuideline = contentTopGuideline;
        this.dateAndCheckStartBarrier = dateAndCheckStartBarrier;
        this.imgKidPhoto = imgKidPhoto;
        this.includedPreloadLayout = includedPreloadLayout;
        this.lblCheck = lblCheck;
        this.lblClassName = lblClassName;
        this.lblDate = lblDate;
        this.lblName = lblName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReturnItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives attach false and parent only supplies layout parameters; when
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ReturnItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                            final boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.item_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the four guidelines, the barrier, the photo, the included view and then the four
     * labels, in that order. The id variable keeps the last id tried, which lets the error name
     * the first view that could not be found. Each cast assumes the class used in the layout, so a
     * mismatch raises ClassCastException instead.
     */
    @NonNull
    public static ReturnItemBinding bind(@NonNull final View rootView) {
        int id;

        id = ViewIdConstants.content_bottom_guideline;
        Guideline contentBottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (contentBottomGuideline != null) {
            id = ViewIdConstants.content_end_guideline;
            Guideline contentEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (contentEndGuideline != null) {
                id = ViewIdConstants.content_start_guideline;
                Guideline contentStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (contentStartGuideline != null) {
                    id = ViewIdConstants.content_top_guideline;
                    Guideline contentTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (contentTopGuideline != null) {
                        id = ViewIdConstants.date_and_check_start_barrier;
                        Barrier dateAndCheckStartBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                        if (dateAndCheckStartBarrier != null) {
                            id = ViewIdConstants.imgKidPhoto;
                            ImageView imgKidPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgKidPhoto != null) {
                                id = ViewIdConstants.included_preload_layout;
                                // Fetched as a plain View and not cast, because only
                                // PreloadLayoutBinding.bind below interprets the included subtree.
                                final View includedPreloadLayout = ViewBindings.findChildViewById(rootView, id);
                                if (includedPreloadLayout != null) {
                                    // Called immediately, before lblCheck and the later labels are
                                    // looked up, so if this call throws, it does so ahead of any
                                    // error for an absent label.
                                    final PreloadLayoutBinding binding_includedPreloadLayout = PreloadLayoutBinding.bind(includedPreloadLayout);
                                    id = ViewIdConstants.lblCheck;
                                    TextView lblCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (lblCheck != null) {
                                        id = ViewIdConstants.lblClassName;
                                        TextView lblClassName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (lblClassName != null) {
                                            id = ViewIdConstants.lblDate;
                                            TextView lblDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (lblDate != null) {
                                                id = ViewIdConstants.lblName;
                                                TextView lblName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (lblName != null) {
                                                    // The top view is cast only here, after all eleven
                                                    // lookups succeed, so a top view that is not a
                                                    // ConstraintLayout fails at this point.
                                                    return new ReturnItemBinding((ConstraintLayout) rootView, contentBottomGuideline, contentEndGuideline, contentStartGuideline, contentTopGuideline, dateAndCheckStartBarrier, imgKidPhoto, binding_includedPreloadLayout, lblCheck, lblClassName, lblDate, lblName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through lblCheck is found but lblClassName is not, id holds
        // lblClassName and the message names it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
