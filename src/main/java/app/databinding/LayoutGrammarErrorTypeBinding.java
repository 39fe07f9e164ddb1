/*
 * View binding for a grammar error-type chip: a LinearLayout root containing a badge image, two
 * nested LinearLayouts and an error-type label. Inflation goes through bind, which finds four
 * children by id in order and throws NullPointerException naming the first absent one. No field
 * other than rootLayout is the root itself; all four come from descendant lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

@SuppressWarnings("all")
public final class LayoutGrammarErrorTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView imgBadge;

    @NonNull
    public final LinearLayout layoutErrorRounded;

    /**
     * Found by lookup among descendants, so it is a separate view from rootLayout even though both
     * are LinearLayouts.
     */
    @NonNull
    public final LinearLayout layoutErrorType;

    @NonNull
    public final TextView lblErrorType;

    private LayoutGrammarErrorTypeBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView imgBadge, @NonNull LinearLayout layoutErrorRounded,
            @NonNull LinearLayout layoutErrorType, @NonNull TextView lblErrorType) {
        this.rootLayout = rootLayout;
        this.imgBadge = imgBadge;
        this.layoutErrorRounded = layoutErrorRounded;
        this.layoutErrorType = layoutErrorType;
        this.lblErrorType = lblErrorType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutGrammarErrorTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGrammarErrorTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only provides layout params; attaching happens in the
        // addView step.
        View root = inflater.inflate(LayoutIds.layout_grammar_error_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGrammarErrorTypeBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // Order is imgBadge, layoutErrorRounded, layoutErrorType, lblErrorType; with the last
        // three absent, the exception names layoutErrorRounded.
        missingId: {
            id = ViewIdConstants.imgBadge;
            ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
            if (imgBadge == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutErrorRounded;
            // findChildViewById searches below the root only, so a root carrying this id would not
            // satisfy the lookup.
            LinearLayout layoutErrorRounded = ViewBindings.findChildViewById(rootView, id);
            if (layoutErrorRounded == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutErrorType;
            LinearLayout layoutErrorType = ViewBindings.findChildViewById(rootView, id);
            if (layoutErrorType == null) {
                break missingId;
            }

            id = ViewIdConstants.lblErrorType;
            TextView lblErrorType = ViewBindings.findChildViewById(rootView, id);
            if (lblErrorType == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout root is not a LinearLayout.
            return new LayoutGrammarErrorTypeBinding((LinearLayout) rootView, imgBadge,
                    layoutErrorRounded, layoutErrorType, lblErrorType);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
