/*
 * Gives typed access to the views of a notice list row. These are its icons, thumbnail, several
 * constraint and linear containers, labels for title, content, date, type and counts, a bottom
 * divider and the binding of an included shimmer preload layout. No binding variables are
 * declared, so callers fill the views directly. Every inflate and bind overload ends in
 * ViewDataBinding with the item_notice_list layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemNoticeListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final ImageView imgComment;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView imgSent;
    @NonNull
    public final ImageView imgThumb;
    /**
     * This is the binding of the included preload shimmer layout, so its views are reached through
     * this nested object rather than as fields here.
     */
    @NonNull
    public final ItemNoticePreloadShimmerBinding includedNoticePreloadLayout;
    @NonNull
    public final ConstraintLayout layoutNoticeType;
    @NonNull
    public final ConstraintLayout layoutOptions;
    @NonNull
    public final ConstraintLayout layoutThumb;
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final LinearLayout layoutcontents;
    @NonNull
    public final TextView lblAttchedFile;
    @NonNull
    public final TextView lblCommentCount;
    @NonNull
    public final TextView lblContent;
    @NonNull
    public final TextView lblDate;
    @NonNull
    public final TextView lblExpireTime;
    @NonNull
    public final TextView lblNoticeType;
    @NonNull
    public final TextView lblPinType;
    @NonNull
    public final TextView lblSurveyType;
    @NonNull
    public final TextView lblTitle;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Declared as a plain View, so callers can use only View methods on the divider.
     */
    @NonNull
    public final View vDividerBottom;

    /**
     * The 22 view arguments come in the same order as the fields and are stored unchanged. The
     * local field count goes to ViewDataBinding for tracking observable objects.
     */
    protected ItemNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnMore
        , ImageView imgComment
        , ImageView imgPlay
        , ImageView imgSent
        , ImageView imgThumb
        , ItemNoticePreloadShimmerBinding includedNoticePreloadLayout
        , ConstraintLayout layoutNoticeType
        , ConstraintLayout layoutOptions
        , ConstraintLayout layoutThumb
        , ConstraintLayout layoutTitle
        , LinearLayout layoutcontents
        , TextView lblAttchedFile
        , TextView lblCommentCount
        , TextView lblContent
        , TextView lblDate
        , TextView lblExpireTime
        , TextView lblNoticeType
        , TextView lblPinType
        , TextView lblSurveyType
        , TextView lblTitle
        , LinearLayout linearLayout
        , View vDividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.imgComment = imgComment;
        this.imgPlay = imgPlay;
        this.imgSent = imgSent;
        this.imgThumb = imgThumb;
        this.includedNoticePreloadLayout = includedNoticePreloadLayout;
        this.layoutNoticeType = layoutNoticeType;
        this.layoutOptions = layoutOptions;
        this.layoutThumb = layoutThumb;
        this.layoutTitle = layoutTitle;
        this.layoutcontents = layoutcontents;
        this.lblAttchedFile = lblAttchedFile;
        this.lblCommentCount = lblCommentCount;
        this.lblContent = lblContent;
        this.lblDate = lblDate;
        this.lblExpireTime = lblExpireTime;
        this.lblNoticeType = lblNoticeType;
        this.lblPinType = lblPinType;
        this.lblSurveyType = lblSurveyType;
        this.lblTitle = lblTitle;
        this.linearLayout = linearLayout;
        this.vDividerBottom = vDividerBottom;
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemNoticeListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates the layout for this id and returns the binding tied to its
        // views.
        return ViewDataBinding.<ItemNoticeListBinding>inflateInternal(inflater, LayoutIds.item_notice_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNoticeListBinding>inflateInternal(inflater, LayoutIds.item_notice_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_notice_list.
        return (ItemNoticeListBinding)bind(component, view, LayoutIds.item_notice_list);
    }
}
