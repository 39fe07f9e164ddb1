/*
 * Holds direct references to the views of the injection item layout: a constraint layout with four
 * guidelines, a barrier, a photo, three labels and an included preload layout. inflate creates the
 * view without attaching it, adds it to the parent itself when asked, and then calls bind. bind
 * looks up each child by id in a fixed order. If a lookup fails it throws a NullPointerException
 * naming that id, so the layout and this class must keep the same ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInjectionBinding implements ViewBinding {
    /**
     * Private and returned by getRoot with its concrete ConstraintLayout type.
     */
    private final ConstraintLayout rootView;
    public final Guideline contentBottomGuideline;
    public final Guideline contentEndGuideline;
    public final Guideline contentStartGuideline;
    public final Guideline contentTopGuideline;
    public final Barrier dateAndCheckStartBarrier;
    public final ImageView imgKidPhoto;
    /**
     * A child binding for the included layout, built from the included view rather than stored as
     * a plain view.
     */
    public final PreloadLayoutBinding includedPreloadLayout;
    public final TextView lblCheck;
    public final TextView lblClassName;
    public final TextView lblName;

    private ItemInjectionBinding(ConstraintLayout rootView, Guideline contentBottomGuideline, Guideline contentEndGuideline, Guideline contentStartGuideline, Guideline contentTopGuideline, Barrier dateAndCheckStartBarrier, ImageView imgKidPhoto, PreloadLayoutBinding includedPreloadLayout, TextView lblCheck, TextView lblClassName, TextView lblName) {
        this.rootView = rootView;
        this.contentBottomGuideline = contentBottomGuideline;
        this.contentEndGuideline = contentEndGuideline;
        this.contentStartGuideline = contentStartGuideline;
        this.contentTopGuideline = contentTopGuideline;
        this.dateAndCheckStartBarrier = dateAndCheckStartBarrier;
        this.imgKidPhoto = imgKidPhoto;
        this.includedPreloadLayout = includedPreloadLayout;
        this.lblCheck = lblCheck;
        this.lblClassName = lblClassName;
        this.lblName = lblName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemInjectionBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the layout params declared on the root
        // element.
        return inflate(inflater, null, false);
    }

    public static ItemInjectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, but passes the parent so
        // its layout params are applied. The view is then added by hand; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(LayoutIds.item_injection, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Each step sets id before searching, so when a lookup returns null, id still holds the
     * missing view's id for the message at the end. For example, if lblCheck is absent, the chain
     * falls through with id equal to ViewIdConstants.lblCheck.
     */
    public static ItemInjectionBinding bind(View rootView) {
        int id = ViewIdConstants.content_bottom_guideline;
        Guideline contentBottomGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
        if (contentBottomGuideline != null) {
            id = ViewIdConstants.content_end_guideline;
            Guideline contentEndGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
            if (contentEndGuideline != null) {
                id = ViewIdConstants.content_start_guideline;
                Guideline contentStartGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
                if (contentStartGuideline != null) {
                    id = ViewIdConstants.content_top_guideline;
                    Guideline contentTopGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
                    if (contentTopGuideline != null) {
                        id = ViewIdConstants.date_and_check_start_barrier;
                        Barrier dateAndCheckStartBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
                        if (dateAndCheckStartBarrier != null) {
                            id = ViewIdConstants.imgKidPhoto;
                            ImageView imgKidPhoto = (ImageView)ViewBindings.findChildViewById(rootView, id);
                            if (imgKidPhoto != null) {
                                id = ViewIdConstants.included_preload_layout;
                                // The included layout is found as a plain View and wrapped by
                                // PreloadLayoutBinding.bind, which checks that layout's own
                                // children.
                                View includedPreloadLayout = ViewBindings.findChildViewById(rootView, id);
                                if (includedPreloadLayout != null) {
                                    PreloadLayoutBinding includedPreloadLayoutBinding = PreloadLayoutBinding.bind(includedPreloadLayout);
                                    id = ViewIdConstants.lblCheck;
                                    TextView lblCheck = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (lblCheck != null) {
                                        id = ViewIdConstants.lblClassName;
                                        TextView lblClassName = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (lblClassName != null) {
                                            id = ViewIdConstants.lblName;
                                            TextView lblName = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (lblName != null) {
                                                // The root is cast to ConstraintLayout, so passing a
                                                // view of another type throws ClassCastException.
                                                return new ItemInjectionBinding((ConstraintLayout)rootView, contentBottomGuideline, contentEndGuideline, contentStartGuideline, contentTopGuideline, dateAndCheckStartBarrier, imgKidPhoto, includedPreloadLayoutBinding, lblCheck, lblClassName, lblName);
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

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
