/*
 * Declares the abstract data-binding shape of a daily meal card: title and description text views
 * for five meal slots, barriers between them, a content container, an image RecyclerView and an
 * optional included header binding. It also carries one bindable Linkify variable whose setter a
 * subclass supplies. The static factories inflate or bind the card's single layout through the
 * data binding runtime. The runtime creates the concrete subclass and passes the located views
 * into the protected constructor.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMealDailyBinding extends ViewDataBinding {

    /**
     * Barrier fields are exposed like the other views; a ConstraintLayout Barrier sits at the
     * outermost edge of the views it references.
     */
    @NonNull
    public final Barrier barrierAfternoonSnak;

    @NonNull
    public final Barrier barrierBreakfast;

    @NonNull
    public final Barrier barrierLunch;

    @NonNull
    public final Barrier barrierMeal;

    @NonNull
    public final Barrier barrierMorningSnak;

    @NonNull
    public final ConstraintLayout layoutContentText;

    /**
     * The only nullable field, so callers must check it before use because the header binding may
     * be absent.
     */
    @Nullable
    public final MealListHeaderBinding layoutHeader;

    @NonNull
    public final RecyclerView recyclerviewImage;

    @NonNull
    public final TextView tvDescriptionAfternoonSnak;

    @NonNull
    public final TextView tvDescriptionBreakfast;

    @NonNull
    public final TextView tvDescriptionDinner;

    @NonNull
    public final TextView tvDescriptionLunch;

    @NonNull
    public final TextView tvDescriptionMorningSnak;

    @NonNull
    public final TextView tvTitleAfternoonSnak;

    @NonNull
    public final TextView tvTitleBreakfast;

    @NonNull
    public final TextView tvTitleDinner;

    @NonNull
    public final TextView tvTitleLunch;

    @NonNull
    public final TextView tvTitleMorningSnak;


    /**
     * Backing field for the bindable linkify variable; getLinkify reads it, and the subclass's
     * setLinkify implementation writes it.
     */
    @Bindable
    protected Linkify linkify;

    /**
     * Abstract, so the concrete subclass decides how a new Linkify value is stored and applied.
     */
    public abstract void setLinkify(@Nullable Linkify linkify);

    public Linkify getLinkify() {
        return linkify;
    }

    /**
     * Each parameter is a view the concrete subclass has already located. The constructor stores
     * them after the base class records the component, root and observed-field count.
     */
    protected ItemMealDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Barrier barrierAfternoonSnak, Barrier barrierBreakfast, Barrier barrierLunch,
                                   Barrier barrierMeal, Barrier barrierMorningSnak, ConstraintLayout layoutContentText,
                                   MealListHeaderBinding layoutHeader, RecyclerView recyclerviewImage, TextView tvDescriptionAfternoonSnak,
                                   TextView tvDescriptionBreakfast, TextView tvDescriptionDinner, TextView tvDescriptionLunch,
                                   TextView tvDescriptionMorningSnak, TextView tvTitleAfternoonSnak, TextView tvTitleBreakfast,
                                   TextView tvTitleDinner, TextView tvTitleLunch, TextView tvTitleMorningSnak) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierAfternoonSnak = barrierAfternoonSnak;
        this.barrierBreakfast = barrierBreakfast;
        this.barrierLunch = barrierLunch;
        this.barrierMeal = barrierMeal;
        this.barrierMorningSnak = barrierMorningSnak;
        this.layoutContentText = layoutContentText;
        this.layoutHeader = layoutHeader;
        this.recyclerviewImage = recyclerviewImage;
        this.tvDescriptionAfternoonSnak = tvDescriptionAfternoonSnak;
        this.tvDescriptionBreakfast = tvDescriptionBreakfast;
        this.tvDescriptionDinner = tvDescriptionDinner;
        this.tvDescriptionLunch = tvDescriptionLunch;
        this.tvDescriptionMorningSnak = tvDescriptionMorningSnak;
        this.tvTitleAfternoonSnak = tvTitleAfternoonSnak;
        this.tvTitleBreakfast = tvTitleBreakfast;
        this.tvTitleDinner = tvTitleDinner;
        this.tvTitleLunch = tvTitleLunch;
        this.tvTitleMorningSnak = tvTitleMorningSnak;
    }

    @NonNull
    public static ItemMealDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload with a null component, so the card is
        // inflated with no parent and is not attached.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemMealDailyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        // Same delegation but with a parent; attachToRoot decides whether the inflated card is
        // added to root.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMealDailyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (ItemMealDailyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.item_meal_daily,
                null, false, component);
    }

    @Deprecated
    public static ItemMealDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // The runtime chooses the binding class by layout id, and the cast assumes it is a
        // subclass of this type.
        return (ItemMealDailyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.item_meal_daily,
                root, attachToRoot, component);
    }

    public static ItemMealDailyBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemMealDailyBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        // Binding an existing view relies on that view having been inflated from this card's
        // layout id.
        return (ItemMealDailyBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dradalia.talsaro.LayoutIds.item_meal_daily);
    }
}
