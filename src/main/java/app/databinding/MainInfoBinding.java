/*
 * Binds the home page's info layout: four cards, each with an ImageView and a TextView, under a
 * LinearLayout root. inflate builds the layout unattached, adds it to the parent if asked, and
 * passes it to bind. bind looks up all twelve views in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws with the name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

/**
 * Typed handles to the four information buttons of the home page (each a card with an icon and a title).
 */
public final class MainInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvFirst;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final CardView cvSecond;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final CardView cvThird;

    @NonNull
    public final ImageView ivThird;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final CardView cvFourth;

    @NonNull
    public final ImageView ivFourth;

    @NonNull
    public final TextView tvFourth;

    private MainInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFirst, @NonNull ImageView ivFirst, @NonNull TextView tvFirst, @NonNull CardView cvSecond, @NonNull ImageView ivSecond, @NonNull TextView tvSecond, @NonNull CardView cvThird, @NonNull ImageView ivThird, @NonNull TextView tvThird, @NonNull CardView cvFourth, @NonNull ImageView ivFourth, @NonNull TextView tvFourth) {
        this.rootView = rootView;
        this.cvFirst = cvFirst;
        this.ivFirst = ivFirst;
        this.tvFirst = tvFirst;
        this.cvSecond = cvSecond;
        this.ivSecond = ivSecond;
        this.tvSecond = tvSecond;
        this.cvThird = cvThird;
        this.ivThird = ivThird;
        this.tvThird = tvThird;
        this.cvFourth = cvFourth;
        this.ivFourth = ivFourth;
        this.tvFourth = tvFourth;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached view tree; the caller must add getRoot() to a container.
     */
    @NonNull
    public static MainInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the LinearLayout itself, which bind casts. A
        // null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.main_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainInfoBinding bind(@NonNull View rootView) {
        int id = 0;
        // The labeled block lets each failed lookup break to the single error path below. id is
        // set before each lookup, so at the break it names the missing view. For example, if
        // cvFirst, ivFirst and tvFirst are found but cvSecond is not, id holds R.id.cvSecond and
        // the later eight views are never searched.
        missingId: {
            id = R.id.cvFirst;
            // findChildViewById's result is cast to the declared type. A view with this id but
            // another class throws ClassCastException instead of taking the missing-id path.
            CardView cvFirst = ViewBindings.findChildViewById(rootView, id);
            if (cvFirst == null) {
                break missingId;
            }

            id = R.id.ivFirst;
            ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.tvFirst;
            TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.cvSecond;
            CardView cvSecond = ViewBindings.findChildViewById(rootView, id);
            if (cvSecond == null) {
                break missingId;
            }

            id = R.id.ivSecond;
            ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.cvThird;
            CardView cvThird = ViewBindings.findChildViewById(rootView, id);
            if (cvThird == null) {
                break missingId;
            }

            id = R.id.ivThird;
            ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
            if (ivThird == null) {
                break missingId;
            }

            id = R.id.tvThird;
            TextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.cvFourth;
            CardView cvFourth = ViewBindings.findChildViewById(rootView, id);
            if (cvFourth == null) {
                break missingId;
            }

            id = R.id.ivFourth;
            ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
            if (ivFourth == null) {
                break missingId;
            }

            id = R.id.tvFourth;
            TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
            if (tvFourth == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null. The root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new MainInfoBinding((LinearLayout) rootView, cvFirst, ivFirst, tvFirst, cvSecond, ivSecond, tvSecond, cvThird, ivThird, tvThird, cvFourth, ivFourth, tvFourth);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
