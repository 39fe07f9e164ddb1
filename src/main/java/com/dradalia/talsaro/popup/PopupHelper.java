package com.dradalia.talsaro.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.manager.KDownloadManager;
import com.dradalia.talsaro.presentation.popup.ToastPopup;
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.presentation.popup.ChildSelectCallback;
import com.dradalia.talsaro.presentation.popup.KidSelectAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog;
import com.dradalia.talsaro.presentation.popup.GraduationPreCationsDialog;
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * The app's shared popups: confirm dialogs that answer through a ConfirmCallback, simple message
 * dialogs, and the progress dialog that screens keep in their mProgress field.
 */
public final class PopupHelper {

    private PopupHelper() {
    }

    /**
     * The answer of a confirm dialog: onCompleted for the confirming button, onCancelled for the
     * other button (false) or for back / a touch outside (true).
     */
    public interface ConfirmCallback {
        void onCompleted(String value);

        default void onCancelled(boolean cancelByBackBtn) {
        }
    }

    /** Told when a list finished loading (the older splash's partner list). */
    public interface PartnersCallback {
        void onCompleted();
    }

    /** The answer of a dialog that picks one item: the item, or a cancel (ignored unless overridden). */
    public interface ChildSelectListener<T> {
        void onCompleted(T item);

        default void onCancelled() {
        }
    }

    /**
     * The no-Wi-Fi confirm of the older screens (WifiAlertDialog with the confirm button's text):
     * confirming answers onCompleted, the cancel button or back answers onCancelled.
     */
    public static void showNoWifiDialog(String gaType, Activity activity, int confirmTextRes, ConfirmCallback callback) {
        WifiAlertDialog.Companion.show(activity, confirmTextRes, result -> {
            if ("success".equals(result)) {
                callback.onCompleted(result);
            } else {
                callback.onCancelled(false);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The no-Wi-Fi confirm with a message and the size to download (WifiAlertDialog): confirming
     * answers onCompleted.
     */
    public static void showNoWifiDialog(Activity activity, String message, double fileSize, int confirmTextRes, ConfirmCallback callback) {
        WifiAlertDialog.Companion.show(activity, message, fileSize, confirmTextRes, () -> {
            callback.onCompleted("success");
            return Unit.INSTANCE;
        });
    }

    private static CharSequence text(Context context, int resId) {
        return resId > 0 ? context.getText(resId) : null;
    }

    public static AlertDialog showSimpleConfirmDialog(Context context, int titleRes, int messageRes,
                                                      int positiveRes, int negativeRes, ConfirmCallback callback) {
        return showSimpleConfirmDialog(context, titleRes, messageRes, positiveRes, negativeRes, callback, true, true);
    }

    public static AlertDialog showSimpleConfirmDialog(Context context, int titleRes, int messageRes,
                                                      int positiveRes, int negativeRes, ConfirmCallback callback,
                                                      boolean cancelable, boolean canceledOnTouchOutside) {
        return showSimpleConfirmDialog(context, text(context, titleRes), text(context, messageRes),
                positiveRes, negativeRes, callback, cancelable, canceledOnTouchOutside);
    }

    public static AlertDialog showSimpleConfirmDialog(Context context, CharSequence title, CharSequence message,
                                                      int positiveRes, int negativeRes, ConfirmCallback callback) {
        return showSimpleConfirmDialog(context, title, message, positiveRes, negativeRes, callback, true, true);
    }

    public static AlertDialog showSimpleConfirmDialog(Context context, CharSequence title, CharSequence message,
                                                      int positiveRes, int negativeRes, ConfirmCallback callback,
                                                      boolean cancelable, boolean canceledOnTouchOutside) {
        CharSequence positive = text(context, positiveRes);
        CharSequence negative = text(context, negativeRes);
        return showSimpleConfirmDialog(context, title, message,
                positive == null ? null : positive.toString(), negative == null ? null : negative.toString(),
                callback, cancelable, canceledOnTouchOutside, -1, -1);
    }

    /**
     * The fullest form. A dialog with one button only (the other text null or empty) treats that
     * button as the confirming one, as the one-button callers (-1, OK) expect.
     */
    public static AlertDialog showSimpleConfirmDialog(Context context, CharSequence title, CharSequence message,
                                                      String positiveText, String negativeText,
                                                      final ConfirmCallback callback, boolean cancelable,
                                                      boolean canceledOnTouchOutside, int positiveColorRes,
                                                      int negativeColorRes) {
        if (TextUtils.isEmpty(positiveText)) {
            positiveText = negativeText;
            negativeText = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        // a button press and a cancel each answer once
        final boolean[] answered = {false};
        builder.setPositiveButton(TextUtils.isEmpty(positiveText) ? context.getText(android.R.string.ok) : positiveText,
                (dialog, which) -> {
                    answered[0] = true;
                    if (callback != null) {
                        callback.onCompleted("");
                    }
                });
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                answered[0] = true;
                if (callback != null) {
                    callback.onCancelled(false);
                }
            });
        }
        builder.setOnCancelListener(dialog -> {
            if (!answered[0] && callback != null) {
                answered[0] = true;
                callback.onCancelled(true);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        if (positiveColorRes > 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, positiveColorRes));
        }
        if (negativeColorRes > 0 && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, negativeColorRes));
        }
        return dialog;
    }

    /** A message with one OK button; a title id of -1 shows no title. */
    public static AlertDialog showDialog(Context context, int titleRes, String message) {
        return showSimpleConfirmDialog(context, text(context, titleRes), message, null, null, null, true, true, -1, -1);
    }

    public static AlertDialog showDialog(Context context, int titleRes, int messageRes) {
        return showDialog(context, titleRes, messageRes > 0 ? context.getString(messageRes) : null);
    }

    /** Shows the progress dialog with the given message (-1: the loading message); keep it to close it. */
    public static CustomProgressDialog showProgress(Context context, int messageRes, boolean cancelable) {
        CustomProgressDialog progress = CustomProgressDialog.newInstance(context);
        progress.setData(messageRes, cancelable);
        progress.show();
        return progress;
    }

    public static boolean isProgressShowing(CustomProgressDialog progress) {
        return progress != null && progress.isShowing();
    }

    public static void closeProgress(CustomProgressDialog progress) {
        if (progress != null) {
            progress.hide(false);
        }
    }

    /** Closes the progress dialog as cancelled, so its cancel listener runs. */
    public static void cancelProgress(CustomProgressDialog progress) {
        if (progress != null) {
            progress.hide(true);
        }
    }

    /** A confirm that warns: the cancel text's button answers onCancelled, the confirm text's onCompleted. */
    public static AlertDialog showWarningConfirmDialog(Context context, CharSequence title, CharSequence message,
                                                       String cancelText, String confirmText, ConfirmCallback callback,
                                                       boolean cancelable, boolean canceledOnTouchOutside) {
        return showSimpleConfirmDialog(context, title, message, confirmText, cancelText, callback, cancelable,
                canceledOnTouchOutside, -1, -1);
    }

    /** A snackbar in layout: the message with an icon (-1: none), an action (with its listener) and the text's gravity. */
    public static void showSnackBar(Context context, CoordinatorLayout layout, String message, int iconRes, String actionText,
                                    int gravity, View.OnClickListener listener) {
        com.dradalia.talsaro.presentation.popup.SnackbarHelper.show(layout, message, -1, iconRes, actionText, gravity, listener);
    }

    /** A toast with the message; type is ToastPopup's icon (0 none, 1 ok, 2 alert, 3 error). */
    public static void showToast(Context context, String message, int type) {
        ToastPopup.show(context, message, type);
    }

    public static void showToast(Context context, int messageRes, int type) {
        showToast(context, context.getString(messageRes), type);
    }

    /** A toast with the message and no icon. */
    public static void showToast(Context context, String message) {
        showToast(context, message, 0);
    }

    /** A message with up to two buttons, each with its own listener; an empty text shows no button. */
    public static AlertDialog showDialog(Context context, String title, String message, String positiveText,
                                         DialogInterface.OnClickListener positiveListener, String negativeText,
                                         DialogInterface.OnClickListener negativeListener) {
        return showDialog(context, title, message, positiveText, positiveListener, negativeText, negativeListener, true);
    }

    public static AlertDialog showDialog(Context context, String title, String message, String positiveText,
                                         DialogInterface.OnClickListener positiveListener, String negativeText,
                                         DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * A single-choice list of the string array, the item equal to selected checked; a tap closes it
     * and answers onCompleted with the item (type 1, the only form the older screens use), a cancel
     * answers onCancelled.
     */
    public static AlertDialog showDialog_radio(Context context, int titleRes, int arrayRes, String selected, int type,
                                               final ConfirmCallback callback) {
        final String[] items = context.getResources().getStringArray(arrayRes);
        int checked = java.util.Arrays.asList(items).indexOf(selected);
        return new AlertDialog.Builder(context).setTitle(titleRes)
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) callback.onCompleted(items[which]);
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) callback.onCancelled(false);
                })
                .show();
    }

    /** The precautions before a child leaves the centre; its one button answers onCompleted. */
    public static void showGraduationPopupPreCaptions(Context context, ConfirmCallback callback) {
        GraduationPreCationsDialog.show(context, value -> callback.onCompleted(value));
    }

    /** The older more-menu's photo store notice to a member who is not a parent: the store is the parents'. */
    public static AlertDialog showDialog_notifyPhotoStore(Activity activity) {
        return showDialog(activity, R.string.photostore, R.string.photostore_parents_only);
    }

    /** Asks whether the child leaves the centre: yes answers onCompleted, no onCancelled. */
    public static AlertDialog showGraduationConfirmPopup(Context context, ConfirmCallback callback) {
        return showSimpleConfirmDialog(context, StringResourceIds.leave_child, StringResourceIds.graduation_precautions_confirm,
                StringResourceIds.confirm_yes, StringResourceIds.cancel_no, callback);
    }

    /**
     * Asks whether a photo smaller than the print needs is picked all the same: confirming answers
     * onCompleted, the cancel button or back onCancelled.
     */
    public static AlertDialog showLowResolutionImageSelectingPopup(Activity activity, ConfirmCallback callback) {
        return showSimpleConfirmDialog(activity, -1, R.string.popup_low_resolution_image, R.string.yes, R.string.no, callback);
    }

    /**
     * Asks whether a print photo is edited again from its original (its crop, rotation and filter
     * are dropped): confirming answers onCompleted, the cancel button or back onCancelled.
     */
    public static AlertDialog showPhotoPrintReEditingPopup(Activity activity, ConfirmCallback callback) {
        return showSimpleConfirmDialog(activity, -1, R.string.popup_photoprint_re_editing, R.string.yes, R.string.no, callback);
    }

    /** A short message at the bottom of the screen's coordinator layout. */
    public static void showSnackBar(Context context, CoordinatorLayout layout, String message) {
        Snackbar.make(layout, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The review prompt of the list screens (after enough logins): the store's page of the app, or
     * later. Both choices are logged; leaving for the store keeps it from being asked again.
     */
    public static void showDialog_rateApp(com.dradalia.talsaro.TemplateAppCompatActivity activity) {
        View view = View.inflate(activity, R.layout.dialog_rate_app, null);
        com.dradalia.talsaro.presentation.core.TouchTrackingDialog dlg =
                new com.dradalia.talsaro.presentation.core.TouchTrackingDialog(activity, R.style.Theme_Dialog_Fixedwidth_Alert);
        android.widget.TextView tvTitle = view.findViewById(R.id.tv_title);
        android.widget.TextView tvMessage = view.findViewById(R.id.tv_message);
        android.widget.TextView btnOK = view.findViewById(R.id.btnOk);
        android.widget.TextView btnCancel = view.findViewById(R.id.btnCancel);
        boolean parent = com.dradalia.talsaro.manager.InfoManager.amIParent();
        String component = parent ? "리뷰유도팝업B2C" : "리뷰유도팝업B2B";
        String screen = activity.getTrackScreenName();
        btnOK.setOnClickListener(v -> {
            if (activity.isFinishing()) return;
            com.dradalia.talsaro.analytics.AnalyticsTrackers.reportEvent(screen, screen + "_" + component + "_리뷰남기기", "click");
            dlg.dismiss();
            try {
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW)
                        .setData(android.net.Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName())));
            } catch (Exception e) {
                activity.finish();
            }
            com.dradalia.talsaro.data.KidsPreferences.getInstance().putBoolean("rateApp", true).commit();
        });
        btnCancel.setOnClickListener(v -> {
            if (activity.isFinishing()) return;
            com.dradalia.talsaro.analytics.AnalyticsTrackers.reportEvent(screen, screen + "_" + component + "_나중에", "click");
            dlg.dismiss();
        });
        tvTitle.setText(parent ? R.string.request_review_popup_title_b2c : R.string.request_review_popup_title_b2b);
        tvMessage.setText(parent ? R.string.request_review_popup_description_b2c : R.string.request_review_popup_description_b2b);
        btnOK.setText(parent ? R.string.request_review_popup_primary_action_b2c : R.string.request_review_popup_primary_action_b2b);
        btnCancel.setText(parent ? R.string.request_review_popup_secondary_action_b2c : R.string.request_review_popup_secondary_action_b2b);
        dlg.setContentView(view);
        dlg.setCancelable(false);
        dlg.show();
    }

    /**
     * The older read screens' offer for a file that no installed app opens (such as "hwp"):
     * confirming opens the store's search for a viewer of that extension, the other button
     * downloads the file as it is.
     */
    public static void showDialog_appLink(Activity activity, String ext, String url, String fileName) {
        showSimpleConfirmDialog(activity, null, activity.getString(R.string.msg_viewer_app_needed, ext),
                R.string.label_find_viewer, R.string.label_download, new ConfirmCallback() {
                    @Override
                    public void onCompleted(String value) {
                        try {
                            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                                    android.net.Uri.parse("market://search?q=" + ext)));
                        } catch (android.content.ActivityNotFoundException ignored) {
                        }
                    }

                    @Override
                    public void onCancelled(boolean cancelByBackBtn) {
                        if (!cancelByBackBtn)
                            KDownloadManager.INSTANCE.download(activity, url, fileName, ".download", 0);
                    }
                });
    }

    /** A confirm with the message, the confirm and cancel buttons and no title. */
    public static AlertDialog showSimpleConfirmDialog(Context context, int messageRes, ConfirmCallback callback) {
        return showSimpleConfirmDialog(context, -1, messageRes, callback);
    }

    /** A confirm with the title (-1: none), the message, the confirm and cancel buttons. */
    public static AlertDialog showSimpleConfirmDialog(Context context, int titleRes, int messageRes, ConfirmCallback callback) {
        return showSimpleConfirmDialog(context, titleRes, messageRes, R.string.confirm, R.string.cancel, callback);
    }

    /** The delete confirm of the older screens: the delete button answers onDelete, cancel onCancel (either may be null). */
    public static AlertDialog showDialogDeleteConfirm(Context context, String title, String message,
                                                      DialogInterface.OnClickListener onDelete,
                                                      DialogInterface.OnClickListener onCancel) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.delete, onDelete).setNegativeButton(R.string.cancel, onCancel).show();
    }

    /** The "poll sent" popup; its confirm button closes it and answers onCompleted. */
    public static AlertDialog showCompleteSurvey(Context context, ConfirmCallback callback) {
        app.databinding.LayoutCompleteSurveyPopupBinding binding =
                app.databinding.LayoutCompleteSurveyPopupBinding.inflate(android.view.LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).show();
        binding.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCompleted(null);
        });
        return dialog;
    }

    /** Over the current screen, the work-time notice for a parent during the centre's working hours. */
    public static void showDialog_workTime_ifNecessary() {
        Activity activity = com.dradalia.talsaro.MyApp.getMyApp().getLatestActivity();
        if (activity != null && com.dradalia.talsaro.manager.InfoManager.amIParent()
                && com.dradalia.talsaro.manager.InfoManager.isWorkTime()) {
            com.dradalia.talsaro.presentation.popup.WorkTimeDialog.show(activity, R.string.real_message_for_parents);
        }
    }

    /**
     * The older rollbook's pick of the class's children to add to the month's book (select-all
     * header): OK with a pick answers the picked child ids, the cancel button onCancelled(true),
     * back onCancelled(false).
     */
    public static Dialog showRollbookAddMemberPopup(Activity activity, String className, ArrayList<EnrollmentModel> initList,
                                                    ArrayList<Long> selectedIds, ChildSelectCallback callback, int month) {
        View popupView = activity.getLayoutInflater().inflate(R.layout.dialog_teacher_select_child, null);
        KidSelectAdapter adapter = new KidSelectAdapter(activity, false);
        adapter.setData(initList, selectedIds, null, true);
        View header = activity.getLayoutInflater().inflate(R.layout.item_expandablelist_rollbook_header, null);
        header.findViewById(R.id.imgExpanded).setVisibility(View.GONE);
        ((TextView) header.findViewById(R.id.lblHeaderTitle)).setText(activity.getString(
                R.string.rollbook_select_child_popup_title, new DateFormatSymbols().getMonths()[month]));
        ((TextView) header.findViewById(R.id.lblClass)).setText(R.string.select_all);
        ((TextView) popupView.findViewById(R.id.lblTitle)).setText(className);
        ImageView imgCheck = header.findViewById(R.id.imgCheck);
        header.findViewById(R.id.btnMore).setOnClickListener(v -> {
            adapter.setCheckedAll(!imgCheck.isSelected());
            imgCheck.setSelected(!imgCheck.isSelected());
        });
        ListView lv = popupView.findViewById(R.id.list1);
        lv.addHeaderView(header);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) -> {
            adapter.onClick(position - 1);
            imgCheck.setSelected(adapter.isCheckedAll());
        });
        Dialog dialog = new Dialog(activity, R.style.Theme_Dialog_Nude);
        dialog.setContentView(popupView);
        dialog.setOnCancelListener(d -> callback.onCancelled(false));
        popupView.findViewById(R.id.btnOk).setOnClickListener(v -> {
            if (adapter.getSelectedCount() == 0) return;
            dialog.dismiss();
            callback.onCompleted(adapter.getSelectedIdList());
        });
        popupView.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCancelled(true);
        });
        dialog.show();
        return dialog;
    }

    /** The answer of the older rollbook's status pick: the picked item and its position, or a cancel. */
    public interface StatusCheckCallback {
        void onCompleted(int position, int originPosition, AttendanceMenu item);

        void onCancelled();
    }

    /** The attendance statuses of the centre's menu, looked up by their key. */
    public static class AttendanceMenuLoader {
        private final Context context;

        public AttendanceMenuLoader(Context context) {
            this.context = context;
        }

        public ArrayList<AttendanceMenu> getItems() {
            return AttendanceMenu.Companion.getAttendanceMenu();
        }

        public AttendanceMenu getItemByValue(int key) {
            for (AttendanceMenu item : getItems()) {
                if (item.getKey() == key) return item;
            }
            return null;
        }
    }

    /**
     * The older rollbook's status pick: the menu's statuses with the current one checked; a pick
     * answers its position, the current one's position and the item, back answers onCancelled.
     */
    public static AlertDialog showRollbookAttendanceCheckPopup(Activity activity, int currentKey,
                                                              StatusCheckCallback callback, AttendanceMenuLoader loader) {
        ArrayList<AttendanceMenu> items = loader.getItems();
        CharSequence[] labels = new CharSequence[items.size()];
        int origin = -1;
        for (int i = 0; i < items.size(); i++) {
            labels[i] = activity.getString(items.get(i).getStringResId());
            if (items.get(i).getKey() == currentKey) origin = i;
        }
        final int originPosition = origin;
        return new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, originPosition, (dialog, which) -> {
                    dialog.dismiss();
                    callback.onCompleted(which, originPosition, items.get(which));
                })
                .setOnCancelListener(dialog -> callback.onCancelled())
                .show();
    }

    /** The older rollbook day's offer to load the last filled day: confirm answers onCompleted, cancel onCancelled. */
    public static Dialog showLoadLastestRollBookPopup(Activity activity, ConfirmCallback callback) {
        View view = View.inflate(activity, R.layout.layout_rollbook_load_recent_popup, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.lblConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCompleted(null);
        });
        view.findViewById(R.id.lblCancel).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCancelled(false);
        });
        dialog.show();
        return dialog;
    }

    /** The notice before asking the parents: type 1 the in/out times, else the signatures. */
    public static AlertDialog showRollbookInOutNonSignConfirmPopup(Activity activity, int type, ConfirmCallback callback) {
        return type == 1
                ? showSimpleConfirmDialog(activity, StringResourceIds.rollbook_request_in_out_title, StringResourceIds.rollbook_alarm_in_out_time_desc, callback)
                : showSimpleConfirmDialog(activity, StringResourceIds.rollbook_request_parent_sign_title, StringResourceIds.rollbook_alarm_non_sign_desc, callback);
    }

    /** The older rollbook main's first visit to today's book: its confirm answers onCompleted. */
    public static Dialog showRollBookTodayPopup(Activity activity, ConfirmCallback callback) {
        View view = View.inflate(activity, R.layout.layout_rollbook_today_popup, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.lblConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCompleted(null);
        });
        dialog.show();
        return dialog;
    }
}
