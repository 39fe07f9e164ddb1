/*
 * Declares the typed fields and factories for the item_board_notice_header binding, which carries
 * two variables: a NoticeWriterInfo item and a Glide RequestManager. The setters are abstract, so
 * a concrete subclass stores the values in the protected fields that the getters return. The
 * inflate and bind overloads all resolve to that layout through ViewDataBinding. Those without a
 * component fetch the default component, ignore it and pass null.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.notice.NoticeWriterInfo;

public abstract class NoticeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDeliveredMore;
    @NonNull
    public final ImageView ivWriterThumb;
    @NonNull
    public final LinearLayout layoutDeliveredCount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDeliveredCount;
    @NonNull
    public final TextView tvWriterName;
    /**
     * Written by the subclass's setItem. Being an uninitialized reference field, it is null until
     * assigned.
     */
    protected NoticeWriterInfo item;
    /**
     * Written by the subclass's setRequestManager and read back by getRequestManager. It is null
     * until assigned.
     */
    protected RequestManager requestManager;

    protected NoticeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDeliveredMore, ImageView ivWriterThumb, LinearLayout layoutDeliveredCount,
        TextView tvDate, TextView tvDeliveredCount, TextView tvWriterName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeliveredMore = ivDeliveredMore;
        this.ivWriterThumb = ivWriterThumb;
        this.layoutDeliveredCount = layoutDeliveredCount;
        this.tvDate = tvDate;
        this.tvDeliveredCount = tvDeliveredCount;
        this.tvWriterName = tvWriterName;
    }

    public abstract void setItem(@Nullable NoticeWriterInfo item);

    public abstract void setRequestManager(@Nullable RequestManager requestManager);

    @Nullable
    public NoticeWriterInfo getItem() {
        return item;
    }

    @Nullable
    public RequestManager getRequestManager() {
        return requestManager;
    }

    @NonNull
    public static NoticeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The default component is fetched and discarded, so null is the component inflateInternal
        // receives.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static NoticeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is not a NoticeHeaderBinding.
        return (NoticeHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_board_notice_header, root, attachToRoot, component);
    }

    @NonNull
    public static NoticeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and leaves the result detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static NoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (NoticeHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_board_notice_header, null, false, component);
    }

    public static NoticeHeaderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static NoticeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree instead of inflating a new one.
        return (NoticeHeaderBinding)ViewDataBinding.bind(component, view, LayoutIds.item_board_notice_header);
    }
}
