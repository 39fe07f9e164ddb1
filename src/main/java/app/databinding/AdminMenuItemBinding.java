/*
 * Gives typed access to the views of one admin menu row by looking each one up in an inflated
 * layout. inflate loads the row layout, optionally adds it to a parent, and hands the root to
 * bind. bind resolves thirteen required children in a fixed order and builds the binding only when
 * all are found. If a lookup fails, bind throws with the resource name of the first missing id, so
 * a layout that lacks a view never yields a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

/**
 * Typed handles to a row of the admin menu: its icon, titles and descriptions, the arrow or switch, and the overlay shown over a disabled row.
 */
public final class AdminMenuItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is declared to return FrameLayout, so
     * callers get the concrete root type without casting.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout viewAlphaWrapper;

    @NonNull
    public final ConstraintLayout clItemClickArea;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final Group groupDesc2;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final FrameLayout layoutSwitchClickArea;

    @NonNull
    public final SwitchCompat switchMenu;

    @NonNull
    public final View viewOptionDivider;

    @NonNull
    public final TextView tvOverlay;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private AdminMenuItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout viewAlphaWrapper, @NonNull ConstraintLayout clItemClickArea, @NonNull ImageView ivMenu, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvDesc, @NonNull Group groupDesc2, @NonNull TextView tvDesc2, @NonNull ImageView ivArrow, @NonNull FrameLayout layoutSwitchClickArea, @NonNull SwitchCompat switchMenu, @NonNull View viewOptionDivider, @NonNull TextView tvOverlay) {
        this.rootView = rootView;
        this.viewAlphaWrapper = viewAlphaWrapper;
        this.clItemClickArea = clItemClickArea;
        this.ivMenu = ivMenu;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvDesc = tvDesc;
        this.groupDesc2 = groupDesc2;
        this.tvDesc2 = tvDesc2;
        this.ivArrow = ivArrow;
        this.layoutSwitchClickArea = layoutSwitchClickArea;
        this.switchMenu = switchMenu;
        this.viewOptionDivider = viewOptionDivider;
        this.tvOverlay = tvOverlay;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdminMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdminMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and handled below, so inflate returns the row
        // root rather than the parent. Passing true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.admin_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdminMenuItemBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, so on failure id holds exactly the id that
        // was not found.
        int id = 0;
        missingId: {
            // Lookups run in the order the constructor takes its arguments. The first null stops
            // the rest, so only one missing view is reported even when several are absent.
            id = R.id.viewAlphaWrapper;
            ConstraintLayout viewAlphaWrapper = ViewBindings.findChildViewById(rootView, id);
            if (viewAlphaWrapper == null) {
                break missingId;
            }

            id = R.id.clItemClickArea;
            ConstraintLayout clItemClickArea = ViewBindings.findChildViewById(rootView, id);
            if (clItemClickArea == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // A Group is a constraint helper rather than a drawn view, yet it is looked up and
            // required the same way as the others.
            id = R.id.groupDesc2;
            Group groupDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (groupDesc2 == null) {
                break missingId;
            }

            id = R.id.tvDesc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.layoutSwitchClickArea;
            FrameLayout layoutSwitchClickArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutSwitchClickArea == null) {
                break missingId;
            }

            id = R.id.switchMenu;
            SwitchCompat switchMenu = ViewBindings.findChildViewById(rootView, id);
            if (switchMenu == null) {
                break missingId;
            }

            id = R.id.viewOptionDivider;
            View viewOptionDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewOptionDivider == null) {
                break missingId;
            }

            id = R.id.tvOverlay;
            TextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
            if (tvOverlay == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a FrameLayout. Binding a view of
            // another type throws ClassCastException here, after every child lookup has already
            // passed.
            return new AdminMenuItemBinding((FrameLayout) rootView, viewAlphaWrapper, clItemClickArea, ivMenu, tvTitle, tvSubTitle, tvDesc, groupDesc2, tvDesc2, ivArrow, layoutSwitchClickArea, switchMenu, viewOptionDivider, tvOverlay);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. An
        // id with no such resource would make it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
