/*
 * Declares the typed fields and factories for the fragment_open_board_read binding. It holds a
 * content RecyclerView, a comment-write layout, a nested BottomButtonsBinding and a single
 * OpenBoardReadViewModel variable. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on as the component, not null. The inflate overloads end
 * in inflateInternal and the bind overloads in ViewDataBinding.bind, each with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel;
import com.dradalia.talsaro.widget.comment.CommentWriteLayout;

public abstract class OpenBoardReadBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierBottomViews;
    @NonNull
    public final CommentWriteLayout layoutCommentWrite;
    /**
     * A binding object rather than a view, so the buttons inside are reached through its own
     * fields.
     */
    @NonNull
    public final BottomButtonsBinding layoutScheduleEdit;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final View viewEditLayoutShadow;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until set.
     */
    protected OpenBoardReadViewModel viewModel;

    protected OpenBoardReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierBottomViews, CommentWriteLayout layoutCommentWrite,
        BottomButtonsBinding layoutScheduleEdit, RecyclerView rvContent, View viewEditLayoutShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottomViews = barrierBottomViews;
        this.layoutCommentWrite = layoutCommentWrite;
        this.layoutScheduleEdit = layoutScheduleEdit;
        this.rvContent = rvContent;
        this.viewEditLayoutShadow = viewEditLayoutShadow;
    }

    public abstract void setViewModel(@Nullable OpenBoardReadViewModel viewModel);

    @Nullable
    public OpenBoardReadViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static OpenBoardReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fetches the default binding component and passes it on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenBoardReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not an
        // OpenBoardReadBinding.
        return (OpenBoardReadBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_open_board_read, root, attachToRoot, component);
    }

    @NonNull
    public static OpenBoardReadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaves the result detached, and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OpenBoardReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (OpenBoardReadBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_open_board_read, null, false, component);
    }

    public static OpenBoardReadBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OpenBoardReadBinding bind(@NonNull View view, @Nullable Object component) {
        return (OpenBoardReadBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_open_board_read);
    }
}
