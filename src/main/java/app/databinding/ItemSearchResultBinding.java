/*
 * Binds a search result row that has a date and a title text view. It declares two binding
 * variables: the row position and a search notice view model. inflate and bind reach
 * ViewDataBinding with the item_search_result layout id. The concrete subclass implements the
 * abstract setters that store those variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * A boxed Integer, so the position can be null before it is set, unlike a primitive int.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel mViewModel;

    protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvDate
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract; the concrete subclass stores the position. Null is accepted, and getPosition then
     * returns null.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Abstract like setPosition; together the two setters supply the variables the row layout
     * binds against.
     */
    public abstract void setViewModel(@Nullable com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel ViewModel);

    @Nullable
    public com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, LayoutIds.item_search_result, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, LayoutIds.item_search_result, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type assumes the view's layout is item_search_result.
        return (ItemSearchResultBinding)bind(component, view, LayoutIds.item_search_result);
    }
}
