/*
 * View binding for widget_setting_layout, holding the LinearLayout root, an icon, an inner
 * LinearLayout and two text views. inflate inflates the layout, optionally adds it to the parent,
 * and hands the root to bind. bind looks up the four children by id and returns the binding, or
 * throws a NullPointerException naming the first id it could not find. The root must be a
 * LinearLayout for the cast in bind to succeed.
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

/**
 * A view binding class for the XML layout file "widget_setting_layout.xml".<br>
 * This class implements {@link ViewBinding} interface for use with view binding.
 */
public final class SettingWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private SettingWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightIcon,
            @NonNull LinearLayout layoutRoot, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivRightIcon = ivRightIcon;
        this.layoutRoot = layoutRoot;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates with attachToRoot false and adds the view afterwards, so the value returned and
        // passed to bind is always the layout's own root. If attachToParent is true and parent is
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.widget_setting_layout, parent, false);

        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static SettingWidgetBinding bind(@NonNull View view) {

        // id always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was missing.
        int id;
        // The children are checked in a fixed order, and the first null lookup breaks out of this
        // block to the throw below. Success returns from inside the block, so the throw runs only
        // when a view is missing.
        missingId: {

            // View iv_right_icon
            id = ViewIdConstants.iv_right_icon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(view, id);

            if (ivRightIcon == null)

                break missingId;

            // View layout_root
            id = ViewIdConstants.layout_root;
            LinearLayout layoutRoot = ViewBindings.findChildViewById(view, id);

            if (layoutRoot == null)

                break missingId;

            // View tv_sub_title
            id = ViewIdConstants.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(view, id);

            if (tvSubTitle == null)

                break missingId;

            // View tv_title
            id = ViewIdConstants.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);

            if (tvTitle == null)

                break missingId;

            // Casting view to LinearLayout throws ClassCastException if the root has any other
            // type.
            return new SettingWidgetBinding((LinearLayout)view, ivRightIcon, layoutRoot, tvSubTitle,
                    tvTitle);
        }

        // Turns the numeric id into its resource name for the exception message.
        String missingId2 = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
