/*
 * Binds the main screen layout to typed fields. inflate turns the layout resource into a view
 * tree, can add it to a parent, and hands it to bind. bind looks up each required child by id and
 * builds a holder through the private constructor. Lookups run in a fixed sequence and stop at the
 * first id not found, which is reported by resource name in a NullPointerException. The root view
 * must be a DrawerLayout and is stored both as the root and as layoutDrawer. Every field is final
 * and non-null once a binding exists, so callers need no null checks on them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.KViewPager;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a binding holds references to the views of one inflated tree and does not create or change them.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree; the same object as layoutDrawer, and the value getRoot returns.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppCompatImageView alarmCenterImageView;

    @NonNull
    public final CardView cvTrialExit;

    @NonNull
    public final CardView cvTrialJoin;

    @NonNull
    public final LinearLayout drawer;

    @NonNull
    public final AppBarLayout layoutAppbar;

    /**
     * Not looked up by id: bind fills this field by casting the root view itself.
     */
    @NonNull
    public final DrawerLayout layoutDrawer;

    @NonNull
    public final CoordinatorLayout layoutMainContent;

    @NonNull
    public final NavigationView layoutNavigationView;

    @NonNull
    public final TabLayout layoutTab;

    @NonNull
    public final LinearLayoutCompat layoutTrial;

    @NonNull
    public final PinnedHeaderListView listDrawer;

    @NonNull
    public final ConstraintLayout mainBottomConstraintLayout;

    @NonNull
    public final AppCompatImageView switchAccountImageView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Guideline toolbarTitleIconDividerGuideline;

    @NonNull
    public final AppCompatTextView toolbarTitleTextView;

    @NonNull
    public final AppCompatTextView tvTrialExit;

    @NonNull
    public final AppCompatTextView tvTrialJoin;

    @NonNull
    public final KViewPager viewPager;

    /**
     * Only stores references; bind has already checked every view before this runs, so no argument
     * is null here.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppCompatImageView alarmCenterImageView,
            @NonNull CardView cvTrialExit, @NonNull CardView cvTrialJoin, @NonNull LinearLayout drawer,
            @NonNull AppBarLayout layoutAppbar, @NonNull DrawerLayout layoutDrawer,
            @NonNull CoordinatorLayout layoutMainContent, @NonNull NavigationView layoutNavigationView,
            @NonNull TabLayout layoutTab, @NonNull LinearLayoutCompat layoutTrial,
            @NonNull PinnedHeaderListView listDrawer, @NonNull ConstraintLayout mainBottomConstraintLayout,
            @NonNull AppCompatImageView switchAccountImageView, @NonNull Toolbar toolbar,
            @NonNull Guideline toolbarTitleIconDividerGuideline, @NonNull AppCompatTextView toolbarTitleTextView,
            @NonNull AppCompatTextView tvTrialExit, @NonNull AppCompatTextView tvTrialJoin,
            @NonNull KViewPager viewPager) {
        this.rootView = rootView;
        this.alarmCenterImageView = alarmCenterImageView;
        this.cvTrialExit = cvTrialExit;
        this.cvTrialJoin = cvTrialJoin;
        this.drawer = drawer;
        this.layoutAppbar = layoutAppbar;
        this.layoutDrawer = layoutDrawer;
        this.layoutMainContent = layoutMainContent;
        this.layoutNavigationView = layoutNavigationView;
        this.layoutTab = layoutTab;
        this.layoutTrial = layoutTrial;
        this.listDrawer = listDrawer;
        this.mainBottomConstraintLayout = mainBottomConstraintLayout;
        this.switchAccountImageView = switchAccountImageView;
        this.toolbar = toolbar;
        this.toolbarTitleIconDividerGuideline = toolbarTitleIconDividerGuideline;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.tvTrialExit = tvTrialExit;
        this.tvTrialJoin = tvTrialJoin;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater and attaches separately below, so the inflater
        // returns the layout's own root rather than the parent; a given parent is still used to
        // create matching layout parameters.
        View root = inflater.inflate(LayoutIds.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that after a break it still holds the id that
        // failed; moving an assignment after its lookup would report the wrong view.
        missingId: {
            id = ViewIdConstants.alarm_center_image_view;
            AppCompatImageView alarmCenterImageView = ViewBindings.findChildViewById(rootView, id);
            if (alarmCenterImageView == null) {
                break missingId;
            }

            id = ViewIdConstants.cv_trial_exit;
            CardView cvTrialExit = ViewBindings.findChildViewById(rootView, id);
            if (cvTrialExit == null) {
                break missingId;
            }

            id = ViewIdConstants.cv_trial_join;
            CardView cvTrialJoin = ViewBindings.findChildViewById(rootView, id);
            if (cvTrialJoin == null) {
                break missingId;
            }

            id = ViewIdConstants.drawer;
            LinearLayout drawer = ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutAppbar;
            AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a DrawerLayout. Because this runs
            // before the lookups that follow, a wrong root type is reported this way rather than
            // as a missing id.
            DrawerLayout layoutDrawer = (DrawerLayout) rootView;

            id = ViewIdConstants.layoutMainContent;
            CoordinatorLayout layoutMainContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainContent == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutNavigationView;
            NavigationView layoutNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (layoutNavigationView == null) {
                break missingId;
            }

            id = ViewIdConstants.layoutTab;
            TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            id = ViewIdConstants.layout_trial;
            LinearLayoutCompat layoutTrial = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrial == null) {
                break missingId;
            }

            id = ViewIdConstants.list_drawer;
            PinnedHeaderListView listDrawer = ViewBindings.findChildViewById(rootView, id);
            if (listDrawer == null) {
                break missingId;
            }

            id = ViewIdConstants.main_bottom_constraint_layout;
            ConstraintLayout mainBottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomConstraintLayout == null) {
                break missingId;
            }

            id = ViewIdConstants.switch_account_image_view;
            AppCompatImageView switchAccountImageView = ViewBindings.findChildViewById(rootView, id);
            if (switchAccountImageView == null) {
                break missingId;
            }

            id = ViewIdConstants.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIdConstants.toolbar_title_icon_divider_guideline;
            Guideline toolbarTitleIconDividerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleIconDividerGuideline == null) {
                break missingId;
            }

            id = ViewIdConstants.toolbar_title_text_view;
            AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTextView == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_trial_exit;
            AppCompatTextView tvTrialExit = ViewBindings.findChildViewById(rootView, id);
            if (tvTrialExit == null) {
                break missingId;
            }

            id = ViewIdConstants.tv_trial_join;
            AppCompatTextView tvTrialJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvTrialJoin == null) {
                break missingId;
            }

            id = ViewIdConstants.viewPager;
            KViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new ActivityMainBinding((DrawerLayout) rootView, alarmCenterImageView, cvTrialExit, cvTrialJoin,
                    drawer, layoutAppbar, layoutDrawer, layoutMainContent, layoutNavigationView, layoutTab,
                    layoutTrial, listDrawer, mainBottomConstraintLayout, switchAccountImageView, toolbar,
                    toolbarTitleIconDividerGuideline, toolbarTitleTextView, tvTrialExit, tvTrialJoin, viewPager);
        }
        // Reached only after a break; converts the numeric id into its resource name so the
        // message names the layout entry that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
