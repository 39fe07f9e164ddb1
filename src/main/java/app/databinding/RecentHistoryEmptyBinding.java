/*
 * Binds the view_recent_history_empty layout and exposes its LinearLayout and AppCompatTextView.
 * The binding holds two variables, a CallListTeacherViewModel and an Integer position. The
 * subclass implements each setter, and each getter only returns the matching protected field. Each
 * overload without a component calls DataBindingUtil.getDefaultComponent() and then forwards null
 * to the full overload. The full overload passes the fixed layout id to ViewDataBinding and casts
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

@SuppressWarnings("deprecation")
public abstract class RecentHistoryEmptyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutEmptyRecentHistory;
    @NonNull
    public final AppCompatTextView tvRecentEmpty;

    /**
     * Null until something assigns it. getViewModel returns it as is.
     */
    @Nullable
    protected CallListTeacherViewModel mViewModel;
    /**
     * Boxed as Integer, so null, meaning no position set, stays distinct from position 0.
     */
    @Nullable
    protected Integer mPosition;

    /**
     * Both views are stored in final fields and never reassigned.
     */
    protected RecentHistoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutEmptyRecentHistory, AppCompatTextView tvRecentEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmptyRecentHistory = layoutEmptyRecentHistory;
        this.tvRecentEmpty = tvRecentEmpty;
    }

    /**
     * The subclass supplies the body. getPosition returns only what is in mPosition, and it may be
     * null.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * The subclass supplies the body. getViewModel reads only the mViewModel field.
     */
    public abstract void setViewModel(@Nullable CallListTeacherViewModel viewModel);

    @Nullable
    public CallListTeacherViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RecentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The component forwarded is null, not the value fetched on the line above.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static RecentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With a null root it gets no
        // parent layout params.
        return (RecentHistoryEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recent_history_empty, root, attachToRoot, component);
    }
    @NonNull
    public static RecentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes no parent, so the returned root is detached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static RecentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RecentHistoryEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recent_history_empty, null, false, component);
    }
    public static RecentHistoryEmptyBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view of this layout with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static RecentHistoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecentHistoryEmptyBinding) ViewDataBinding.bind(component, view, R.layout.view_recent_history_empty);
    }
}
