/*
 * Abstract data-binding holder for a recent-search row with a remove icon, a contents text and a
 * date text. It also has two bindable variables: a row position and a SearchNoticeViewModel. The
 * getters only read the protected fields, while both setters are abstract. Storing a value and
 * refreshing the bound views therefore belong to the concrete binding the runtime creates from
 * LayoutIds.item_recent_search.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;

@SuppressWarnings("all")
public abstract class ItemRecentSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRecentRemove;

    @NonNull
    public final AppCompatTextView tvRecentContents;

    @NonNull
    public final AppCompatTextView tvRecentDate;

    /**
     * Boxed Integer, so null is a valid value and getPosition can return it; callers that unbox it
     * need to check first.
     */
    @Bindable
    protected Integer position;

    /**
     * Starts null by Java default; getViewModel returns whatever is held here.
     */
    @Bindable
    protected SearchNoticeViewModel viewModel;

    protected ItemRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRecentRemove, AppCompatTextView tvRecentContents,
            AppCompatTextView tvRecentDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecentRemove = ivRecentRemove;
        this.tvRecentContents = tvRecentContents;
        this.tvRecentDate = tvRecentDate;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    /**
     * Abstract, so nothing in this class writes position; the field changes only if the
     * implementing class assigns it.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public SearchNoticeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SearchNoticeViewModel viewModel);

    @NonNull
    public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent and no attach, so the caller adds the returned root to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_recent_search, null, false, component);
    }

    @NonNull
    public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_recent_search, parent, attachToParent, component);
    }

    @NonNull
    public static ItemRecentSearchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemRecentSearchBinding bind(@NonNull View view, Object component) {
        // The view must come from this layout for the runtime to return a binding of this type for
        // the cast.
        return (ItemRecentSearchBinding)ViewDataBinding.bind(component, view, LayoutIds.item_recent_search);
    }
}
