/*
 * Wraps the inflated see-all button layout, whose root is a ChCardView that serves both as the
 * root and as the single public field. Inflation never attaches through the inflater: it adds the
 * view to the parent only when asked, then hands it to bind.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradalia.talsaro.R;

import io.channel.plugin.android.view.base.ChCardView;

import androidx.viewbinding.ViewBinding;

public final class ChViewUnreadNotificationsSeeAllButtonBinding implements ViewBinding {

    private final ChCardView rootView;

    public final ChCardView chCardUnreadNotificationsSeeAll;

    private ChViewUnreadNotificationsSeeAllButtonBinding(ChCardView chCardView, ChCardView chCardView2) {
        this.rootView = chCardView;
        this.chCardUnreadNotificationsSeeAll = chCardView2;
    }

    @Override
    public ChCardView getRoot() {
        return this.rootView;
    }

    public static ChViewUnreadNotificationsSeeAllButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChViewUnreadNotificationsSeeAllButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null. The one-argument inflate passes false, so a
        // null parent is never touched.
        View inflate = layoutInflater.inflate(R.layout.ch_view_unread_notifications_see_all_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ChViewUnreadNotificationsSeeAllButtonBinding bind(View view) {
        if (view != null) {
            // The root card is also the only bound view
            return new ChViewUnreadNotificationsSeeAllButtonBinding((ChCardView) view, (ChCardView) view);
        }
        // A null view fails with the fixed message rootView; no resource name is looked up.
        throw new NullPointerException("rootView");
    }
}
