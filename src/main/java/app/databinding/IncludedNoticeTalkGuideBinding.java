/*
 * Wraps a layout whose root is a LinearLayout and binds no child views, so the root is all it
 * holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;

public final class IncludedNoticeTalkGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private IncludedNoticeTalkGuideBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncludedNoticeTalkGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedNoticeTalkGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is a separate addView step, and parent must be
        // non-null whenever attachToParent is true or that call throws NullPointerException.
        View root = inflater.inflate(LayoutIds.layout_notice_talk_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedNoticeTalkGuideBinding bind(@NonNull View rootView) {
        // Without this check a null would pass the cast and yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new IncludedNoticeTalkGuideBinding((LinearLayout) rootView);
    }
}
