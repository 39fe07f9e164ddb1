/*
 * Abstract data-binding holder for a placeholder open-board list row wrapped in a
 * ShimmerFrameLayout. It holds twelve final view references, set once in the constructor, and
 * declares no bindable variables. The inflate overloads reach ViewDataBinding.inflateInternal and
 * the bind overloads reach ViewDataBinding.bind, each with
 * LayoutIds.item_open_board_preload_shimmer, so the runtime picks the concrete class for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.dradalia.talsaro.LayoutIds;

@SuppressWarnings("all")
public abstract class ItemOpenBoardPreloadShimmerBinding extends ViewDataBinding {
    @NonNull
    public final View div;

    /**
     * Container from the Facebook shimmer library that draws the shimmer effect over its children.
     */
    @NonNull
    public final ShimmerFrameLayout layoutShimmer;

    @NonNull
    public final ConstraintLayout layoutShimmerOpenBoardItem;

    /**
     * The count, image and attached-file placeholders are plain Views with no typed API, while the
     * content, date, type and title placeholders are TextViews.
     */
    @NonNull
    public final View viewShimmerCommentCount;

    @NonNull
    public final View viewShimmerImgSent;

    @NonNull
    public final View viewShimmerImgThumb;

    @NonNull
    public final View viewShimmerLblAttachedFile;

    @NonNull
    public final TextView viewShimmerLblContent;

    @NonNull
    public final TextView viewShimmerLblDate;

    @NonNull
    public final TextView viewShimmerLblOpenBoardType;

    @NonNull
    public final TextView viewShimmerLblSurveyType;

    @NonNull
    public final TextView viewShimmerLblTitle;

    /**
     * A subclass must pass the twelve views in exactly this order. Adjacent arguments of the same
     * type, such as viewShimmerImgSent and viewShimmerImgThumb, would swap silently if reordered.
     */
    protected ItemOpenBoardPreloadShimmerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View div, ShimmerFrameLayout layoutShimmer,
            ConstraintLayout layoutShimmerOpenBoardItem, View viewShimmerCommentCount,
            View viewShimmerImgSent, View viewShimmerImgThumb, View viewShimmerLblAttachedFile,
            TextView viewShimmerLblContent, TextView viewShimmerLblDate,
            TextView viewShimmerLblOpenBoardType, TextView viewShimmerLblSurveyType,
            TextView viewShimmerLblTitle) {
        // ViewDataBinding keeps the root and sizes its observer tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.div = div;
        this.layoutShimmer = layoutShimmer;
        this.layoutShimmerOpenBoardItem = layoutShimmerOpenBoardItem;
        this.viewShimmerCommentCount = viewShimmerCommentCount;
        this.viewShimmerImgSent = viewShimmerImgSent;
        this.viewShimmerImgThumb = viewShimmerImgThumb;
        this.viewShimmerLblAttachedFile = viewShimmerLblAttachedFile;
        this.viewShimmerLblContent = viewShimmerLblContent;
        this.viewShimmerLblDate = viewShimmerLblDate;
        this.viewShimmerLblOpenBoardType = viewShimmerLblOpenBoardType;
        this.viewShimmerLblSurveyType = viewShimmerLblSurveyType;
        this.viewShimmerLblTitle = viewShimmerLblTitle;
    }

    @NonNull
    public static ItemOpenBoardPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component with no parent, so the returned root is detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemOpenBoardPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_open_board_preload_shimmer, null, false, component);
    }

    @NonNull
    public static ItemOpenBoardPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards the parent and attach flag unchanged with a null component.
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static ItemOpenBoardPreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, Object component) {
        // attachToParent true adds the root to parent during inflation; false only uses parent, if
        // non-null, for the root's layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_open_board_preload_shimmer, parent, attachToParent, component);
    }

    @NonNull
    public static ItemOpenBoardPreloadShimmerBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemOpenBoardPreloadShimmerBinding bind(@NonNull View view, Object component) {
        // The cast depends on the runtime mapping this layout id to a subclass of this class.
        return (ItemOpenBoardPreloadShimmerBinding)ViewDataBinding.bind(component, view, LayoutIds.item_open_board_preload_shimmer);
    }
}
