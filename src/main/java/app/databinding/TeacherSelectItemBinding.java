/*
 * Abstract data-binding base for the teacher-selection item layout. It holds six typed views of
 * the row and offers static factories that inflate or bind item_datacall_consult_teacher_select.
 * Each non-deprecated inflate and bind overload delegates to a deprecated overload with a null
 * binding component. The deprecated overloads call ViewDataBinding, which creates the concrete
 * binding registered for that layout id. Subclasses supply the binding logic and receive the views
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class TeacherSelectItemBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierNoSelect;

    @NonNull
    public final AppCompatImageView imgKidPhoto;

    @NonNull
    public final AppCompatImageView imgNoSelect;

    @NonNull
    public final LinearLayout layoutNoSelect;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvSelect;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size the observable fields the
     * subclass tracks. Java requires the super call to come first, so the view fields are still
     * unassigned while the base constructor runs.
     */
    protected TeacherSelectItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
                                       @NonNull final Barrier barrierNoSelect, @NonNull final AppCompatImageView imgKidPhoto,
                                       @NonNull final AppCompatImageView imgNoSelect, @NonNull final LinearLayout layoutNoSelect,
                                       @NonNull final AppCompatTextView tvName, @NonNull final AppCompatTextView tvSelect) {
        super(bindingComponent, root, localFieldCount);
        this.barrierNoSelect = barrierNoSelect;
        this.imgKidPhoto = imgKidPhoto;
        this.imgNoSelect = imgNoSelect;
        this.layoutNoSelect = layoutNoSelect;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    /**
     * Unlike the single-argument overload, this one requires a parent; attachToRoot decides
     * whether the new view is added to it. It delegates to the four-argument overload with a null
     * component.
     */
    @NonNull
    public static TeacherSelectItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @NonNull final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TeacherSelectItemBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root,
                                                   final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it; the result
        // type is inferred from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_datacall_consult_teacher_select, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Delegates with a null component, and from there to inflateInternal with a null parent and
     * attach false, so the top view's layout_ attributes from the XML are dropped.
     */
    @NonNull
    public static TeacherSelectItemBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TeacherSelectItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_datacall_consult_teacher_select, null, false, bindingComponent);
    }

    /**
     * Delegates to the two-argument overload with a null component.
     */
    @NonNull
    public static TeacherSelectItemBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TeacherSelectItemBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // ViewDataBinding.bind creates the binding for the given layout id, and this cast succeeds
        // only if that binding is a TeacherSelectItemBinding. It assumes view was inflated from
        // this same layout.
        return (TeacherSelectItemBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_datacall_consult_teacher_select);
    }
}
