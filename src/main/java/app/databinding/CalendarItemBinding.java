/*
 * Wraps one inflated calendar-entry row so callers reach its views through nineteen typed final
 * fields instead of repeated id lookups. The static inflate overloads turn the item_calendar
 * layout into a view tree and hand its top view to bind. bind looks up each required child by id
 * and calls the private constructor only after every lookup succeeds, so an instance never holds a
 * null view. A child that cannot be found stops bind with an exception naming that child's
 * resource id. Instances keep no other state, and all fields are fixed at construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * Only holds references to views and never changes them, so setting text, images or listeners
 * through the fields is left to the caller.
 */
public final class CalendarItemBinding implements ViewBinding {
    /**
     * The row's top ConstraintLayout, returned by getRoot; bind stores the same object in
     * layoutRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView imgKidPhoto;

    @NonNull
    public final ImageView imgSticker;

    @NonNull
    public final ConstraintLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final ConstraintLayout layoutDate;

    @NonNull
    public final LinearLayout layoutDelete;

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final LinearLayout layoutModify;

    @NonNull
    public final ConstraintLayout layoutOverlay;

    /**
     * The same object as root: bind fills it by casting the row's top view, not by an id lookup,
     * so this field and getRoot() always refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutSave;

    @NonNull
    public final AppCompatTextView lblAddress;

    @NonNull
    public final TextView lblContent;

    @NonNull
    public final TextView lblDateDayOfMonth;

    @NonNull
    public final TextView lblDateDayOfWeek;

    @NonNull
    public final TextView lblKidName;

    @NonNull
    public final TextView lblSubTitle;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final TextView lblWriter;

    /**
     * Private, so bind is the only way to get an instance and every argument has already passed
     * its null check. The parameter order must match the call in bind, which passes the top view
     * both first, as root, and eleventh, as layoutRoot.
     */
    private CalendarItemBinding(@NonNull final ConstraintLayout root, @NonNull final ImageView imgKidPhoto,
                                @NonNull final ImageView imgSticker, @NonNull final ConstraintLayout layoutAddress,
                                @NonNull final LinearLayout layoutButtons, @NonNull final ConstraintLayout layoutDate,
                                @NonNull final LinearLayout layoutDelete, @NonNull final ConstraintLayout layoutItem,
                                @NonNull final LinearLayout layoutModify, @NonNull final ConstraintLayout layoutOverlay,
                                @NonNull final ConstraintLayout layoutRoot, @NonNull final LinearLayout layoutSave,
                                @NonNull final AppCompatTextView lblAddress, @NonNull final TextView lblContent,
                                @NonNull final TextView lblDateDayOfMonth, @NonNull final TextView lblDateDayOfWeek,
                                @NonNull final TextView lblKidName, @NonNull final TextView lblSubTitle,
                                @NonNull final TextView lblTitle, @NonNull final TextView lblWriter) {
        this.root = root;
        this.imgKidPhoto = imgKidPhoto;
        this.imgSticker = imgSticker;
        this.layoutAddress = layoutAddress;
        this.layoutButtons = layoutButtons;
        this.layoutDate = layoutDate;
        this.layoutDelete = layoutDelete;
        this.layoutItem = layoutItem;
        this.layoutModify = layoutModify;
        this.layoutOverlay = layoutOverlay;
        this.layoutRoot = layoutRoot;
        this.layoutSave = layoutSave;
        this.lblAddress = lblAddress;
        this.lblContent = lblContent;
        this.lblDateDayOfMonth = lblDateDayOfMonth;
        this.lblDateDayOfWeek = lblDateDayOfWeek;
        this.lblKidName = lblKidName;
        this.lblSubTitle = lblSubTitle;
        this.lblTitle = lblTitle;
        this.lblWriter = lblWriter;
    }

    /**
     * Implements the ViewBinding contract by returning the row's top view, which the caller must
     * add to the screen itself when inflate was called without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater cannot build layout parameters for the top view, so its layout_
     * attributes from the XML are dropped.
     */
    @NonNull
    public static CalendarItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives attach false, so parent only supplies layout parameters for the
     * top view; when attachToParent is true the view is added with addView. In that case parent
     * must be non-null, since addView is called on it directly.
     */
    @NonNull
    public static CalendarItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.item_calendar, parent, false);
        // Adding the view before bind runs means that if bind then throws, the incomplete row is
        // already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView for each required child in field order, with one nested null check
     * per view. The binding is built only when all eighteen lookups and the cast of the top view
     * succeed. Each cast is unchecked against the layout's real classes, so a view of a different
     * type under a matching id raises ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static CalendarItemBinding bind(@NonNull final View rootView) {
        // Declared outside the nested blocks so that, when a lookup returns null, it still holds
        // that view's id for the error message at the end.
        int id;

        id = ViewIdConstants.img_kid_photo;
        ImageView imgKidPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgKidPhoto != null) {
            id = ViewIdConstants.img_sticker;
            ImageView imgSticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSticker != null) {
                id = ViewIdConstants.layout_address;
                ConstraintLayout layoutAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutAddress != null) {
                    id = ViewIdConstants.layout_buttons;
                    LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutButtons != null) {
                        id = ViewIdConstants.layout_date;
                        ConstraintLayout layoutDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutDate != null) {
                            id = ViewIdConstants.layout_delete;
                            LinearLayout layoutDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutDelete != null) {
                                id = ViewIdConstants.layout_item;
                                ConstraintLayout layoutItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutItem != null) {
                                    id = ViewIdConstants.layout_modify;
                                    LinearLayout layoutModify = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutModify != null) {
                                        id = ViewIdConstants.layout_overlay;
                                        ConstraintLayout layoutOverlay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (layoutOverlay != null) {
                                            // findChildViewById searches only below rootView, so
                                            // the top view cannot be found by id and is cast
                                            // directly. A top view of another type throws
                                            // ClassCastException here, after the first nine
                                            // children were already found.
                                            final ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
                                            id = ViewIdConstants.layout_save;
                                            LinearLayout layoutSave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutSave != null) {
                                                id = ViewIdConstants.lbl_address;
                                                AppCompatTextView lblAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (lblAddress != null) {
                                                    id = ViewIdConstants.lbl_content;
                                                    TextView lblContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (lblContent != null) {
                                                        id = ViewIdConstants.lbl_date_day_of_month;
                                                        TextView lblDateDayOfMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (lblDateDayOfMonth != null) {
                                                            id = ViewIdConstants.lbl_date_day_of_week;
                                                            TextView lblDateDayOfWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (lblDateDayOfWeek != null) {
                                                                id = ViewIdConstants.lbl_kid_name;
                                                                TextView lblKidName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (lblKidName != null) {
                                                                    id = ViewIdConstants.lbl_sub_title;
                                                                    TextView lblSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (lblSubTitle != null) {
                                                                        id = ViewIdConstants.lbl_title;
                                                                        TextView lblTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (lblTitle != null) {
                                                                            id = ViewIdConstants.lbl_writer;
                                                                            TextView lblWriter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (lblWriter != null) {
                                                                                // layoutRoot is passed twice, filling both the root
                                                                                // parameter and the layoutRoot parameter.
                                                                                return new CalendarItemBinding(layoutRoot, imgKidPhoto, imgSticker, layoutAddress, layoutButtons, layoutDate, layoutDelete, layoutItem, layoutModify, layoutOverlay, layoutRoot, layoutSave, lblAddress, lblContent, lblDateDayOfMonth, lblDateDayOfWeek, lblKidName, lblSubTitle, lblTitle, lblWriter);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds the id of the first absent
        // view in lookup order. For example, if every view up to lbl_address is found but
        // lbl_content is absent, id was last set to lbl_content and the message names it.
        // getResourceName returns the full package:type/entry name and throws
        // Resources.NotFoundException for an unknown id.
        final String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so inflate needs no try block and the failure shows
        // up at bind time rather than later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
