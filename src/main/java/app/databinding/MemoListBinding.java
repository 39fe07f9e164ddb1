/*
 * Holds typed references to the views of one list layout. These are a RecyclerView inside a
 * CustomSwipeRefreshLayout, an AppBarLayout with a header, previous and next month controls, a
 * floating action button, banner containers, an empty-state group and nested bindings for three
 * included layouts. No bindable variable is declared and nothing is observed here, so the code
 * using this binding fills the list and toggles views through these fields. Static factories
 * inflate the layout or attach to an inflated view, and the data binding library provides the
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.BannerScrollLayout;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public abstract class MemoListBinding extends ViewDataBinding {
    @NonNull
    public final TopBannerContainer bannerContainer;
    @NonNull
    public final FloatingActionButton fltWrite;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references at
     * once.
     */
    @NonNull
    public final Group groupMemories;
    /**
     * Nested binding of an included layout, so the toolbar's views are reached through it;
     * layoutDateFilter and layoutUploadFailedList work the same way.
     */
    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final ImageView ivEmptyNoArticle;
    @NonNull
    public final AppBarLayout layoutAppbar;
    @NonNull
    public final BannerScrollLayout layoutBanner;
    @NonNull
    public final LinearLayout layoutControlMonth;
    @NonNull
    public final LayoutListDataFilterBinding layoutDateFilter;
    @NonNull
    public final LinearLayout layoutDateMonth;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final EtiquetteModeLayout layoutEtiquette;
    @NonNull
    public final BannerScrollLayout layoutFloating;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutNextMonth;
    @NonNull
    public final LinearLayout layoutPrevMonth;
    @NonNull
    public final LinearLayout layoutScrollUp;
    @NonNull
    public final UploadFailedPopupBinding layoutUploadFailedList;
    @NonNull
    public final RelativeLayout layoutWriteUploadlist;
    @NonNull
    public final TextView lblNextMonth;
    @NonNull
    public final TextView lblPrevMonth;
    /**
     * The list itself; this binding sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final CoordinatorLayout reportCoordinatorLayout;
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvAllView;
    @NonNull
    public final TextView tvEmptyAllView;
    @NonNull
    public final TextView tvEmptyDateMonth;
    @NonNull
    public final TextView tvEmptyNoArticleTitle;
    @NonNull
    public final TextView tvGoMemories;
    @NonNull
    public final TextView tvMemoriesContents;

    /**
     * Takes every view already resolved by the concrete subclass, in field order, and only stores
     * it; the included-layout bindings arrive already built.
     */
    protected MemoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopBannerContainer bannerContainer, FloatingActionButton fltWrite, Group groupMemories,
        IncludedToolbarBinding includedToolbar, ImageView ivEmptyNoArticle, AppBarLayout layoutAppbar,
        BannerScrollLayout layoutBanner, LinearLayout layoutControlMonth, LayoutListDataFilterBinding layoutDateFilter,
        LinearLayout layoutDateMonth, ConstraintLayout layoutEmpty, EtiquetteModeLayout layoutEtiquette,
        BannerScrollLayout layoutFloating, ConstraintLayout layoutHeader, LinearLayout layoutNextMonth,
        LinearLayout layoutPrevMonth, LinearLayout layoutScrollUp, UploadFailedPopupBinding layoutUploadFailedList,
        RelativeLayout layoutWriteUploadlist, TextView lblNextMonth, TextView lblPrevMonth,
        RecyclerView recyclerview, CoordinatorLayout reportCoordinatorLayout, CustomSwipeRefreshLayout swipeRefresh,
        TextView tvAllView, TextView tvEmptyAllView, TextView tvEmptyDateMonth, TextView tvEmptyNoArticleTitle,
        TextView tvGoMemories, TextView tvMemoriesContents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.fltWrite = fltWrite;
        this.groupMemories = groupMemories;
        this.includedToolbar = includedToolbar;
        this.ivEmptyNoArticle = ivEmptyNoArticle;
        this.layoutAppbar = layoutAppbar;
        this.layoutBanner = layoutBanner;
        this.layoutControlMonth = layoutControlMonth;
        this.layoutDateFilter = layoutDateFilter;
        this.layoutDateMonth = layoutDateMonth;
        this.layoutEmpty = layoutEmpty;
        this.layoutEtiquette = layoutEtiquette;
        this.layoutFloating = layoutFloating;
        this.layoutHeader = layoutHeader;
        this.layoutNextMonth = layoutNextMonth;
        this.layoutPrevMonth = layoutPrevMonth;
        this.layoutScrollUp = layoutScrollUp;
        this.layoutUploadFailedList = layoutUploadFailedList;
        this.layoutWriteUploadlist = layoutWriteUploadlist;
        this.lblNextMonth = lblNextMonth;
        this.lblPrevMonth = lblPrevMonth;
        this.recyclerview = recyclerview;
        this.reportCoordinatorLayout = reportCoordinatorLayout;
        this.swipeRefresh = swipeRefresh;
        this.tvAllView = tvAllView;
        this.tvEmptyAllView = tvEmptyAllView;
        this.tvEmptyDateMonth = tvEmptyDateMonth;
        this.tvEmptyNoArticleTitle = tvEmptyNoArticleTitle;
        this.tvGoMemories = tvGoMemories;
        this.tvMemoriesContents = tvMemoriesContents;
    }

    @NonNull
    public static MemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MemoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root, for example with setContentView.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static MemoListBinding bind(@NonNull View view) {
        // Builds the binding over an existing view tree of this layout instead of inflating a new
        // one.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static MemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding the library creates
        // for it; the cast holds only if that binding class extends this one.
        return (MemoListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_memo_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes parent null and attachToRoot false, so no parent's layout parameters are applied
        // to the inflated root.
        return (MemoListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_memo_list, null, false, component);
    }
    @Nullable
    @Deprecated
    public static MemoListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout.
        return (MemoListBinding)bind(component, view, LayoutIds.activity_memo_list);
    }
}
