/*
 * View binding for a LinearLayout-rooted stat detail layout containing one ImageView and two
 * LinearLayout containers. inflate builds the view tree and calls bind, which finds each child by
 * id in field order. The first lookup that returns null jumps out of the labelled block and is
 * reported by resource name in a NullPointerException. A successful bind returns a holder whose
 * fields never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class LayoutRwStatDetailBowelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgStatShitShadow;

    @NonNull
    public final LinearLayout layoutAddStatShit;

    @NonNull
    public final LinearLayout layoutStatShitList;

    /**
     * Private, so bind is the only way to create an instance; every argument has already passed
     * its null check there.
     */
    private LayoutRwStatDetailBowelBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgStatShitShadow,
            @NonNull LinearLayout layoutAddStatShit,
            @NonNull LinearLayout layoutStatShitList) {
        this.rootView = rootView;
        this.imgStatShitShadow = imgStatShitShadow;
        this.layoutAddStatShit = layoutAddStatShit;
        this.layoutStatShitList = layoutStatShitList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRwStatDetailBowelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRwStatDetailBowelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent is used only for layout params; the add happens below.
        View root = inflater.inflate(LayoutIds.layout_rw_stat_detail_bowel, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRwStatDetailBowelBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several views are missing the error names the
            // first: imgStatShitShadow, then layoutAddStatShit, then layoutStatShitList.
            id = ViewIdConstants.imgStatShitShadow;
            ImageView imgStatShitShadow = ViewBindings.findChildViewById(rootView, id);
            if (imgStatShitShadow == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutAddStatShit;
            LinearLayout layoutAddStatShit = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddStatShit == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutStatShitList;
            LinearLayout layoutStatShitList = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatShitList == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LayoutRwStatDetailBowelBinding((LinearLayout) rootView, imgStatShitShadow,
                    layoutAddStatShit, layoutStatShitList);
        }
        // Here id is the constant of the failed lookup, converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
