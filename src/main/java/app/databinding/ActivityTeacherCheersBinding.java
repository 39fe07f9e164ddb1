/*
 * Abstract data-binding class for the teacher cheers layout. Its constructor forwards the
 * component, root and local field count to ViewDataBinding and stores each view with an id in a
 * public final field. The static inflate and bind factories resolve against the
 * activity_teacher_cheers layout id and use a null component when none is given. Two fields,
 * includedToolbar and splash, are child bindings for included layouts rather than plain views. The
 * TeacherCheersViewModel lives in the protected mViewModel field, which only a subclass's
 * setViewModel writes.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel;

public abstract class ActivityTeacherCheersBinding extends ViewDataBinding {

    public final TextView btnSpellCheck;

    public final AppCompatEditText edtLoadingMsg;

    public final AppCompatEditText edtWriterMsg;

    public final ImageView imgPreview;

    /**
     * Child binding for the included toolbar layout. Its views are reached through
     * includedToolbar's own fields, not directly on this class.
     */
    public final IncludedToolbarBinding includedToolbar;

    public final RelativeLayout layoutContent;

    public final LinearLayout layoutPreview;

    public final CoordinatorLayout layoutRoot;

    public final TextView lblPreview;

    public final TextInputLayout loadingTextLayout;

    /**
     * Child binding for the included splash message layout. Like includedToolbar, it is stored
     * exactly as passed in.
     */
    public final LayoutSplashMessageBinding splash;

    public final TextInputLayout writerTextLayout;

    /**
     * Backing field for getViewModel. It is null until a subclass's setViewModel stores a model.
     */
    protected TeacherCheersViewModel mViewModel;

    /**
     * Each argument is assigned unchanged after ViewDataBinding's constructor runs, and nothing
     * here checks for null.
     */
    protected ActivityTeacherCheersBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, TextView btnSpellCheck,
                                           AppCompatEditText edtLoadingMsg, AppCompatEditText edtWriterMsg,
                                           ImageView imgPreview, IncludedToolbarBinding includedToolbar,
                                           RelativeLayout layoutContent, LinearLayout layoutPreview,
                                           CoordinatorLayout layoutRoot, TextView lblPreview,
                                           TextInputLayout loadingTextLayout, LayoutSplashMessageBinding splash,
                                           TextInputLayout writerTextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSpellCheck = btnSpellCheck;
        this.edtLoadingMsg = edtLoadingMsg;
        this.edtWriterMsg = edtWriterMsg;
        this.imgPreview = imgPreview;
        this.includedToolbar = includedToolbar;
        this.layoutContent = layoutContent;
        this.layoutPreview = layoutPreview;
        this.layoutRoot = layoutRoot;
        this.lblPreview = lblPreview;
        this.loadingTextLayout = loadingTextLayout;
        this.splash = splash;
        this.writerTextLayout = writerTextLayout;
    }

    /**
     * Abstract, so the concrete subclass controls how a new model marks the bindings dirty and
     * triggers a rebind. Passing null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable TeacherCheersViewModel viewModel);

    @Nullable
    public TeacherCheersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // The result of getDefaultComponent is unused here. The call then falls through to the
        // overload with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityTeacherCheersBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The deprecated overloads accept an explicit binding component. The plain overloads reach
     * them with null.
     */
    @Deprecated
    @NonNull
    public static ActivityTeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        // Inflates activity_teacher_cheers under root, attaching the view only when attachToRoot
        // is true, and returns the binding built for it.
        return ViewDataBinding.<ActivityTeacherCheersBinding>inflateInternal(inflater,
                com.dradalia.talsaro.LayoutIds.activity_teacher_cheers, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityTeacherCheersBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Has no parent and never attaches, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityTeacherCheersBinding>inflateInternal(inflater,
                com.dradalia.talsaro.LayoutIds.activity_teacher_cheers, null,
                false, bindingComponent);
    }

    @NonNull
    public static ActivityTeacherCheersBinding bind(@NonNull View view) {
        // Same pattern as inflate: the default component is fetched and ignored, then the
        // two-argument bind runs with null.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityTeacherCheersBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // Binds an already inflated view. The cast assumes that view came from
        // activity_teacher_cheers.
        return (ActivityTeacherCheersBinding) bind(bindingComponent, view, com.dradalia.talsaro.LayoutIds.activity_teacher_cheers);
    }
}
