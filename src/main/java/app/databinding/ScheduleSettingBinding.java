/*
 * Wraps the schedule-setting layout, exposing its root ConstraintLayout and twenty-one child views
 * as final fields. inflate builds the tree from layout_schedule_setting and passes it to bind,
 * which looks up every child by id in a fixed order and constructs the binding only when all are
 * present. A missing child aborts bind with a NullPointerException naming that child's resource,
 * so a returned instance never holds a null field. The private constructor only stores references;
 * nothing here changes view state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ScheduleSettingBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind takes it from the view argument itself rather
     * than by lookup.
     */
    private final ConstraintLayout rootView;
    /**
     * Looked up first in bind, so when an entirely different layout is passed in, this is the id
     * the error names.
     */
    public final ImageButton buttonQuestionMark;
    /**
     * img0 through img3, layout0 through layout3, lblDate0 through lblDate3 and lblTitle0 through
     * lblTitle3 form four parallel groups indexed 0 to 3; each member is handled separately, so
     * adding a fifth needs a new field, constructor parameter and lookup.
     */
    public final ImageView img0;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final LinearLayout layout0;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final ConstraintLayout layoutBody;
    public final LinearLayout layoutCustomInput;
    public final TextView lblDate0;
    public final TextView lblDate1;
    public final TextView lblDate2;
    public final TextView lblDate3;
    public final TextView lblSelectDateTime;
    public final TextView lblTitle0;
    public final TextView lblTitle1;
    public final TextView lblTitle2;
    public final TextView lblTitle3;
    public final TextView textViewDelayMessage;

    /**
     * Private, so bind is the only caller and every argument has already been null-checked;
     * parameter order must match the call in bind, since many neighbours share a type and a swap
     * would still compile.
     */
    private ScheduleSettingBinding(final ConstraintLayout rootView, final ImageButton buttonQuestionMark, final ImageView img0, final ImageView img1, final ImageView img2, final ImageView img3, final LinearLayout layout0, final LinearLayout layout1, final LinearLayout layout2, final LinearLayout layout3, final ConstraintLayout layoutBody, final LinearLayout layoutCustomInput, final TextView lblDate0, final TextView lblDate1, final TextView lblDate2, final TextView lblDate3, final TextView lblSelectDateTime, final TextView lblTitle0, final TextView lblTitle1, final TextView lblTitle2, final TextView lblTitle3, final TextView textViewDelayMessage) {
        this.rootView = rootView;
        this.buttonQuestionMark = buttonQuestionMark;
        this.img0 = img0;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.layout0 = layout0;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutBody = layoutBody;
        this.layoutCustomInput = layoutCustomInput;
        this.lblDate0 = lblDate0;
        this.lblDate1 = lblDate1;
        this.lblDate2 = lblDate2;
        this.lblDate3 = lblDate3;
        this.lblSelectDateTime = lblSelectDateTime;
        this.lblTitle0 = lblTitle0;
        this.lblTitle1 = lblTitle1;
        this.lblTitle2 = lblTitle2;
        this.lblTitle3 = lblTitle3;
        this.textViewDelayMessage = textViewDelayMessage;
    }

    /**
     * Looks up each child below view with ViewBindings.findChildViewById, in field order, going
     * one nesting level deeper per found view. The first lookup that returns null falls out of
     * every enclosing if to the error path, with id still naming that view. Example: if both img1
     * and lbl_date2 are absent, the chain stops at img1, lbl_date2 is never searched, and the
     * message names img1.
     */
    public static ScheduleSettingBinding bind(final View view) {
        // holds the id of the view looked up last, so a missing one is reported by its own id
        int id = ViewIdConstants.button_question_mark;
        // The cast throws ClassCastException, not the missing-view error, when a view with this id
        // exists but is of another type.
        final ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = ViewIdConstants.img0;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ViewIdConstants.img1;
                final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = ViewIdConstants.img2;
                    final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = ViewIdConstants.img3;
                        final ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            id = ViewIdConstants.layout0;
                            final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = ViewIdConstants.layout1;
                                final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = ViewIdConstants.layout2;
                                    final LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                    if (linearLayout3 != null) {
                                        id = ViewIdConstants.layout3;
                                        final LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                        if (linearLayout4 != null) {
                                            id = ViewIdConstants.layout_body;
                                            // layout_body is searched among view's children, so it
                                            // is a separate view from the root ConstraintLayout
                                            // that becomes rootView.
                                            final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout != null) {
                                                id = ViewIdConstants.layout_custom_input;
                                                final LinearLayout linearLayout5 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                if (linearLayout5 != null) {
                                                    // The lbl_date lookups come before
                                                    // lbl_select_date_time and the lbl_title group,
                                                    // matching the constructor's parameter order.
                                                    id = ViewIdConstants.lbl_date0;
                                                    final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (textView != null) {
                                                        id = ViewIdConstants.lbl_date1;
                                                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                                        if (textView2 != null) {
                                                            id = ViewIdConstants.lbl_date2;
                                                            final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (textView3 != null) {
                                                                id = ViewIdConstants.lbl_date3;
                                                                final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if (textView4 != null) {
                                                                    id = ViewIdConstants.lbl_select_date_time;
                                                                    final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (textView5 != null) {
                                                                        id = ViewIdConstants.lbl_title0;
                                                                        final TextView textView6 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if (textView6 != null) {
                                                                            id = ViewIdConstants.lbl_title1;
                                                                            final TextView textView7 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                            if (textView7 != null) {
                                                                                id = ViewIdConstants.lbl_title2;
                                                                                final TextView textView8 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                if (textView8 != null) {
                                                                                    id = ViewIdConstants.lbl_title3;
                                                                                    final TextView textView9 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                    if (textView9 != null) {
                                                                                        id = ViewIdConstants.textView_delay_message;
                                                                                        final TextView textView10 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                        if (textView10 != null) {
                                                                                            // view itself becomes the root, so it must be a
                                                                                            // ConstraintLayout, or this cast throws
                                                                                            // ClassCastException even after all twenty-one
                                                                                            // lookups succeeded.
                                                                                            return new ScheduleSettingBinding((ConstraintLayout)view, imageButton, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, linearLayout4, constraintLayout, linearLayout5, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
                }
            }
        }
        // Reached only from a failed lookup; getResourceName turns the id into its resource name
        // for the message and would itself throw Resources.NotFoundException if the id had no
        // resource.
        final String resourceName = view.getResources().getResourceName(id);
        // The exception type is NullPointerException even though no dereference failed, so callers
        // catching by type must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
     * attached anywhere.
     */
    public static ScheduleSettingBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ScheduleSettingBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflating with attach false returns the layout's own root rather than viewGroup, which
        // bind needs; viewGroup still supplies the layout parameters.
        final View inflate = layoutInflater.inflate(LayoutIds.layout_schedule_setting, viewGroup, false);
        // Attaching is done by hand afterwards; with b true, a null viewGroup throws
        // NullPointerException here.
        if (b) {
            viewGroup.addView(inflate);
        }
        // A missing child makes bind throw after the root may already have been added to
        // viewGroup.
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
