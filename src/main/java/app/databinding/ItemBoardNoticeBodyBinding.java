/*
 * Gives typed access to the views of the board notice body layout and declares three binding
 * variables: a notice detail state, a Linkify value and a translation state. A concrete subclass
 * must implement the setters for those variables. Callers get an instance through inflate or bind.
 * The short overloads forward to the deprecated ones, which pass the layout id to ViewDataBinding
 * and cast the returned binding to this type. View references are fixed at construction, while the
 * three variables can be replaced at any time and read back through the getters.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemBoardNoticeBodyBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCompletedCountMore;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNotCompletedCountMore;
    @NonNull
    public final LinearLayout layoutBoard;
    @NonNull
    public final LinearLayout layoutClassType;
    @NonNull
    public final ConstraintLayout layoutPollDetailInfo;
    @NonNull
    public final LinearLayout layoutTitleTag;
    /**
     * This is the binding of an included translate layout, not a plain view, so that layout's own
     * views are reached through this object.
     */
    @NonNull
    public final TranslateViewBinding layoutTranslate;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvCompletedCount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvExpireTime;
    @NonNull
    public final TextView tvImportant;
    @NonNull
    public final TextView tvMultipleSelectionMsg;
    @NonNull
    public final TextView tvNotCompletedCount;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvVoting;
    /**
     * These fields are protected so the concrete subclass can write them in its setters; each
     * holds null until a value is set.
     */
    @Bindable
    protected com.dradalia.talsaro.presentation.notice.NoticeDetailState item;
    @Bindable
    protected android.text.util.Linkify linkify;
    @Bindable
    protected com.dradalia.talsaro.presentation.widget.TranslationState translateItem;

    /**
     * Receives every view already located by the subclass, plus the local field count that
     * ViewDataBinding uses to size its tracking of observable objects. The views are stored as
     * given and, being final, never change.
     */
    protected ItemBoardNoticeBodyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , androidx.appcompat.widget.AppCompatImageView ivCompletedCountMore
        , ImageView ivMore
        , androidx.appcompat.widget.AppCompatImageView ivNotCompletedCountMore
        , LinearLayout layoutBoard
        , LinearLayout layoutClassType
        , ConstraintLayout layoutPollDetailInfo
        , LinearLayout layoutTitleTag
        , TranslateViewBinding layoutTranslate
        , TextView tvClassName
        , TextView tvCompletedCount
        , TextView tvContent
        , TextView tvExpireTime
        , TextView tvImportant
        , TextView tvMultipleSelectionMsg
        , TextView tvNotCompletedCount
        , TextView tvSubject
        , TextView tvVoting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivCompletedCountMore = ivCompletedCountMore;
        this.ivMore = ivMore;
        this.ivNotCompletedCountMore = ivNotCompletedCountMore;
        this.layoutBoard = layoutBoard;
        this.layoutClassType = layoutClassType;
        this.layoutPollDetailInfo = layoutPollDetailInfo;
        this.layoutTitleTag = layoutTitleTag;
        this.layoutTranslate = layoutTranslate;
        this.tvClassName = tvClassName;
        this.tvCompletedCount = tvCompletedCount;
        this.tvContent = tvContent;
        this.tvExpireTime = tvExpireTime;
        this.tvImportant = tvImportant;
        this.tvMultipleSelectionMsg = tvMultipleSelectionMsg;
        this.tvNotCompletedCount = tvNotCompletedCount;
        this.tvSubject = tvSubject;
        this.tvVoting = tvVoting;
    }

    /**
     * Abstract, so the concrete subclass decides how a new item is stored and when the views are
     * refreshed; null is accepted.
     */
    public abstract void setItem(@Nullable com.dradalia.talsaro.presentation.notice.NoticeDetailState Item);

    @Nullable
    public com.dradalia.talsaro.presentation.notice.NoticeDetailState getItem() {
        return item;
    }
    public abstract void setLinkify(@Nullable android.text.util.Linkify Linkify);

    @Nullable
    public android.text.util.Linkify getLinkify() {
        return linkify;
    }
    public abstract void setTranslateItem(@Nullable com.dradalia.talsaro.presentation.widget.TranslationState TranslateItem);

    @Nullable
    public com.dradalia.talsaro.presentation.widget.TranslationState getTranslateItem() {
        return translateItem;
    }
    @NonNull
    public static ItemBoardNoticeBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemBoardNoticeBodyBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemBoardNoticeBodyBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ItemBoardNoticeBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates the layout with this id and returns the binding for it; the
        // component may be null.
        return ViewDataBinding.<ItemBoardNoticeBodyBinding>inflateInternal(inflater, LayoutIds.item_board_notice_body, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemBoardNoticeBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBoardNoticeBodyBinding>inflateInternal(inflater, LayoutIds.item_board_notice_body, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemBoardNoticeBodyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (ItemBoardNoticeBodyBinding)bind(component, view, LayoutIds.item_board_notice_body);
    }
}
