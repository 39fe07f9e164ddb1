/*
 * Lets a staff user build a list of invitation rows and send them in one API call; each row holds
 * a phone number (for centers whose country is "kr") or an email, plus a target class or activity.
 * onCreate reads the "mode" extra to choose the invitation type and screen texts, then adds the
 * first empty row through onClick(layoutPlus). Each row caches its child views as tags keyed by
 * their own ids, and is itself the tag of its clickable and focusable children, so the shared
 * click and focus handlers can find their row. Contact picking records the row in pickerRow before
 * launching the picker, and onActivityResult later fills that row. On send, collectInvites
 * rebuilds the invites list from the rows, hasDuplicateEntries checks it, and http_API_Request
 * posts it; on success the rows are reset and one fresh row is added.
 */
package com.dradalia.talsaro;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.PermissionUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class InviteUserActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Values of the "mode" intent extra; onCreate finishes the screen for any other value,
     * including the -1 default.
     */
    public static final int MODE_INVITE_TEACHER = 0;
    public static final int MODE_INVITE_PARENT = 1;
    public static final int MODE_INVITE_INSTRUCTOR = 2;

    @BindView(2131361988)
    public Button btnBack;
    @BindView(2131361894)
    public LinearLayout layoutInviteAction;
    @BindView(2131362023)
    public LinearLayout layoutPlus;
    @BindView(2131362096)
    public LinearLayout layoutUserList;

    @BindView(2131363189)
    public TextView lblTitle;

    @BindView(2131363399)
    public ScrollView scroll_view;
    // 목록에서 반(활동)을 선택했는지 여부
    private boolean hasSelection;
    /**
     * True when the center country equals "kr", ignoring case. It decides, for every row, whether
     * the contact is a phone number or an email, and it drives input type, validation, the contact
     * query and the error texts.
     */
    private boolean useKoreanFormat;
    private int mode;
    /**
     * Set to "teacher", "parent" or "instructor" from mode. Comparisons with "instructor" switch
     * the target lists and names from classes to activities.
     */
    private String invitationType;
    /**
     * Row that the most recent contact picker was started from; onActivityResult does nothing
     * while it is null.
     */
    private ViewGroup pickerRow;
    /**
     * Cleared and refilled by collectInvites on every send attempt; this is the list posted to the
     * server and counted for rewards.
     */
    private ArrayList<InviteModel> invites;
    private int stampCount;
    /**
     * Activity id taken from the "jsonActivityModel" extra in instructor mode; it stays 0
     * otherwise, so new rows then start with no target.
     */
    private long activityId;

    /**
     * Inflates one row and appends it to layoutUserList. A non-null invite fills the row with its
     * phone or email and its class id. A null invite produces an empty row whose target is
     * activityId when that is positive.
     */
    private void addInviteRow(InviteModel invite) {
        String inputText = null;
        long targetId;
        if (invite != null) {
            inputText = useKoreanFormat ? invite.phone : invite.email;
            targetId = invite.cls;
        } else {
            // Example: activityId 42 gives the new row target 42, while activityId 0 gives -1, the
            // "no target" marker.
            targetId = activityId > 0 ? activityId : -1;
        }
        if (inputText != null) {
            inputText = inputText.trim();
        }

        ViewGroup group = (ViewGroup) View.inflate(this, R.layout.row_invite_user, null);
        // Caching each child under its own id lets every other method reach a row's views through
        // rowGroup.getTag(id) without searching the layout again.
        group.setTag(R.id.layout_user_view, group.findViewById(R.id.layout_user_view));
        group.setTag(R.id.layout_user_edit, group.findViewById(R.id.layout_user_edit));
        group.setTag(R.id.layout_contact_plus, group.findViewById(R.id.layout_contact_plus));
        group.setTag(R.id.layout_remove_user, group.findViewById(R.id.layout_remove_user));
        group.setTag(R.id.lbl_name, group.findViewById(R.id.lbl_name));
        group.setTag(R.id.edit_contact, group.findViewById(R.id.edit_contact));
        group.setTag(R.id.btn_contact, group.findViewById(R.id.btn_contact));
        group.setTag(R.id.btn_class, group.findViewById(R.id.btn_class));

        LinearLayout layout_user_view = (LinearLayout) group.getTag(R.id.layout_user_view);
        LinearLayout layout_user_edit = (LinearLayout) group.getTag(R.id.layout_user_edit);

        // The code treats a visible layout_user_view as the input state and a visible
        // layout_user_edit as the finished state that shows lbl_name; each new row starts in the
        // input state.
        layout_user_view.setVisibility(View.VISIBLE);
        layout_user_edit.setVisibility(View.GONE);

        LinearLayout layout_contact_plus = (LinearLayout) group.getTag(R.id.layout_contact_plus);
        // Storing the row as the tag of each clickable child is how onClick and onFocusChange
        // learn which row fired.
        layout_contact_plus.setTag(group);
        layout_contact_plus.setOnClickListener(this);

        Button btn_contact = (Button) group.getTag(R.id.btn_contact);
        // Stays hidden until a contact has been picked; a later tap on it reopens the picker with
        // request code 1.
        btn_contact.setVisibility(View.GONE);
        btn_contact.setOnClickListener(this);
        btn_contact.setTag(group);

        LinearLayout layout_remove_user = (LinearLayout) group.getTag(R.id.layout_remove_user);
        layout_remove_user.setTag(group);
        layout_remove_user.setOnClickListener(this);

        EditText edit_contact = (EditText) group.getTag(R.id.edit_contact);
        edit_contact.setTag(group);
        edit_contact.setVisibility(View.VISIBLE);
        edit_contact.setOnFocusChangeListener(this);
        // The Done key copies the typed text into the label and switches the row to its finished
        // state.
        edit_contact.setOnEditorActionListener((view, actionId, event) -> onEditorAction(layout_user_view, layout_user_edit, group, view, actionId, event));

        TextView lbl_name = (TextView) group.getTag(R.id.lbl_name);
        lbl_name.setTag(group);
        // Making the label focusable lets a tap give it focus, which onFocusChange uses to turn
        // the row back into input mode.
        lbl_name.setFocusable(true);
        lbl_name.setFocusableInTouchMode(true);
        lbl_name.setClickable(true);
        lbl_name.setOnFocusChangeListener(this);

        if (useKoreanFormat) {
            edit_contact.setHint(R.string.phone_format_korea);
            edit_contact.setInputType(InputType.TYPE_CLASS_PHONE);
            // Caps the input at 11 characters, which is the upper bound isValidPhoneNumber
            // accepts.
            edit_contact.setFilters(new InputFilter[]{DeviceUtil.filterNumOnly, new InputFilter.LengthFilter(11)});
        } else {
            edit_contact.setHint(R.string.email);
            edit_contact.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);// 이메일 입력을 쉽게 하기 위한 타입(@문자가 버튼에 따로 있다.)
            edit_contact.setPrivateImeOptions("defaultInputmode=english;");// 영문모드로 시작
            edit_contact.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }

        if (inputText != null) {
            edit_contact.setText(inputText);
        }

        Button btn_class = (Button) group.getTag(R.id.btn_class);
        btn_class.setOnClickListener(this);
        // -1L is the "no target" marker. It must be a boxed Long because hasUnsavedEntries and
        // collectInvites cast this tag to Long before comparing it.
        btn_class.setTag(-1L);
        if (targetId != -1) {
            String activityName = getTargetName(targetId);
            btn_class.setText(activityName);
            btn_class.setTag(targetId);
        }


        layoutUserList.addView(group);
    }

    /**
     * Looks up the display name of a target id in the activity list for instructor invitations, or
     * in the class list otherwise.
     */
    private String getTargetName(long targetId) {
        String activityName;
        if ("instructor".equals(invitationType)) {
            activityName = InfoManager.getActivityName(targetId);
        } else {
            activityName = InfoManager.getNewClassName(targetId);
        }
        return activityName;
    }

    /**
     * Reports whether any row still holds input that leaving the screen would discard. That means
     * trimmed contact text, or a target picked from the dialog. Because of the hasSelection guard,
     * a target prefilled from activityId does not count on its own. Example: one empty row with
     * target 42 from the intent gives false, but after the user picks a class it gives true.
     */
    private boolean hasUnsavedEntries() {
        boolean flag = false;
        for (int i = 0; i < layoutUserList.getChildCount(); i++) {
            ViewGroup rowGroup = (ViewGroup) layoutUserList.getChildAt(i);
            EditText edit_contact = (EditText) rowGroup.getTag(R.id.edit_contact);
            Button btn_class = (Button) rowGroup.getTag(R.id.btn_class);
            String inputText = edit_contact.getText().toString().trim();
            Long groupId = (Long) btn_class.getTag();
            if (StringUtil.isNotNull(inputText) || (hasSelection && groupId != -1)) {
                flag = true;
                break;
            }
        }

        return flag;
    }

    /**
     * Compares every pair of collected invites, i against each later j, by contact text joined
     * with the target id. Example: phone "01012345678" with class 7 yields "010123456787" for both
     * entries, so the method returns true.
     */
    private boolean hasDuplicateEntries() {
        // 같은 반(활동)에 같은 전화번호나 이메일이 있는지 확인
        long target1, target2;
        String field1, field2;
        String concatPhone;
        String concatEmail;
        String otherPhone;
        String otherEmail;
        for (int i = 0; i < invites.size(); i++) {
            InviteModel invited1 = invites.get(i);
            field1 = invited1.phone;
            field2 = invited1.email;
            // Instructor invitations are keyed by activity, all other modes by class.
            target1 = mode == MODE_INVITE_INSTRUCTOR ? invited1.activity : invited1.cls;
            concatPhone = field1 + Long.toString(target1);
            concatEmail = field2 + Long.toString(target1);

            for (int j = i + 1; j < invites.size(); j++) {
                InviteModel invited2 = invites.get(j);
                field1 = invited2.phone;
                field2 = invited2.email;
                target2 = mode == MODE_INVITE_INSTRUCTOR ? invited2.activity : invited2.cls;
                otherPhone = field1 + Long.toString(target2);
                otherEmail = field2 + Long.toString(target2);

                // Only the field that collectInvites fills for the current format is compared.
                if (useKoreanFormat) {
                    if (StringUtil.isNotNull(concatPhone) && StringUtil.isNotNull(otherPhone) && concatPhone.equals(otherPhone)) {
                        return true;
                    }
                } else {
                    if (StringUtil.isNotNull(concatEmail) && StringUtil.isNotNull(otherEmail) && concatEmail.equals(otherEmail)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Accepts only 10 or 11 characters. Example: "0212345678" passes and "010123" fails. The
     * caller strips dashes before calling.
     */
    private boolean isValidPhoneNumber(String number) {
        return !StringUtil.isNull(number) && number.length() >= 10 && number.length() <= 11;
    }

    /**
     * Runs for the Done action only, and only when the text is non-empty. It returns false, so the
     * editor's default action handling still runs afterwards.
     */
    private boolean onEditorAction(LinearLayout layout_user_view, LinearLayout layout_user_edit, ViewGroup group, TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String name = view.getText().toString();
            if (name.length() > 0) {
                layout_user_view.setVisibility(View.GONE);
                layout_user_edit.setVisibility(View.VISIBLE);
                TextView lbl_name = (TextView) group.getTag(R.id.lbl_name);
                lbl_name.setText(name);
                MyApp.hideSoftKeyboard(this);
            }
        }
        return false;
    }

    /**
     * Called when the user picks one entry from the dialog shown for a contact with several
     * numbers or emails. requestCode 0 means the picker was opened from the row's plus area, so
     * the row switches to its finished state with the contact button in place of the text field.
     * requestCode 1 means the picker came from btn_contact, and the row is only relabelled.
     */
    private void onContactNumberChosen(int requestCode, String name, ArrayList phoneNumbers, DialogInterface dialog, int which) {
        dialog.dismiss();

        // 전화번호를 선택했으니 이름이 출력되어야 한다.
        Button btn_contact = (Button) pickerRow.getTag(R.id.btn_contact);
        EditText edit_contact = (EditText) pickerRow.getTag(R.id.edit_contact);
        TextView lbl_name = (TextView) pickerRow.getTag(R.id.lbl_name);

        if (requestCode == 0) {
            LinearLayout layout_user_view = (LinearLayout) pickerRow.getTag(R.id.layout_user_view);
            LinearLayout layout_user_edit = (LinearLayout) pickerRow.getTag(R.id.layout_user_edit);

            layout_user_view.setVisibility(View.GONE);
            layout_user_edit.setVisibility(View.VISIBLE);
            edit_contact.setVisibility(View.GONE);
            btn_contact.setVisibility(View.VISIBLE);
        }

        // Both the label and the contact button show the contact's name, while edit_contact keeps
        // the chosen number or address that collectInvites reads.
        lbl_name.setText(name);
        btn_contact.setText(name);

        edit_contact.setText((CharSequence) phoneNumbers.get(which));

        if (useKoreanFormat) {
            edit_contact.setText(StringUtil.removeNonDigits((String) phoneNumbers.get(which)));
        } else {
            edit_contact.setText((CharSequence) phoneNumbers.get(which));
        }
    }

    /**
     * Runs from a delayed post in onClick, so the scroll happens after the new row has been added
     * to the list.
     */
    private void scrollToEnd() {
        scroll_view.fullScroll(View.FOCUS_DOWN);
        focusFirstEmptyField();
    }

    /**
     * which is an index into the dialog array. That array comes from the same lists read here, so
     * both must keep the same order. The chosen id and name are written onto the tapped class
     * button, which collectInvites reads later.
     */
    private void onActivityChosen(View v, DialogInterface dialog, int which) {
        // Marks that the user picked a target, so hasUnsavedEntries starts counting targets.
        hasSelection = true;

        String targetName = "";
        long targetId = -1;
        if ("instructor".equals(invitationType)) {
            final ArrayList<ActivityModel> activities = InfoManager.mActivityModelList;
            // With no activity list, the button gets an empty name and the -1 marker, as if
            // nothing had been chosen.
            if (activities != null) {
                ActivityModel activity = activities.get(which);
                targetId = activity.id;
                targetName = activity.name;
            }
        } else {
            ClassModel cls = InfoManager.mNewClassList.get(which);
            targetId = cls.id;
            targetName = cls.name;
        }

        TextView view = (TextView) v;
        view.setText(targetName);
        view.setTag(targetId);
    }

    /**
     * Focuses the first row that is in the input state and has empty trimmed text; if there is
     * none, focus stays where it is.
     */
    private void focusFirstEmptyField() {
        for (int i = 0; i < layoutUserList.getChildCount(); i++) {
            ViewGroup rowGroup = (ViewGroup) layoutUserList.getChildAt(i);

            LinearLayout layout_user_view = (LinearLayout) rowGroup.getTag(R.id.layout_user_view);
            EditText edit_contact = (EditText) rowGroup.getTag(R.id.edit_contact);
            if (layout_user_view.getVisibility() == View.VISIBLE) {
                String contact = edit_contact.getText().toString().trim();
                if (StringUtil.isNull(contact)) {
                    edit_contact.requestFocus();
                    return;
                }
            }
        }
    }

    /**
     * Rebuilds all rows from invites. With an empty list it just clears the screen, so callers add
     * a blank row afterwards.
     */
    private void refreshRows() {
        layoutUserList.removeAllViews();
        for (final InviteModel invite : invites) {
            addInviteRow(invite);
        }
    }

    /**
     * Returns "" on success and otherwise a message, leaving invites with the entries collected so
     * far. Rows with neither text nor target are skipped. Text without a target gives the
     * select-class error. A target without text is an error only on the first row; later rows like
     * that are silently skipped. Example: row 0 "01012345678" with class 3 and row 1 empty with
     * class 5 gives one invite and no error.
     */
    private String collectInvites() {
        String error = "";
        invites.clear();

        for (int i = 0; i < layoutUserList.getChildCount(); i++) {
            ViewGroup rowGroup = (ViewGroup) layoutUserList.getChildAt(i);
            EditText edit_contact = (EditText) rowGroup.getTag(R.id.edit_contact);
            Button btn_contact = (Button) rowGroup.getTag(R.id.btn_contact);
            Button btn_class = (Button) rowGroup.getTag(R.id.btn_class);
            String inputText = edit_contact.getText().toString().trim();
            Long groupId = (Long) btn_class.getTag();
            // Holds btn_contact's text, which the contact pickers set to the picked contact's
            // name; it is empty for typed entries.
            String activityName = btn_contact.getText().toString();

            if (StringUtil.isNull(inputText) && groupId == -1) {
                continue;
            }
            if (groupId == -1) {
                error = getString(R.string.please_select_classsss);
                break;
            }
            if (StringUtil.isNull(inputText)) {
                if (i < 1) {
                    if (useKoreanFormat) {
                        error = getString(R.string.please_enter_phonenumber);
                    } else {
                        error = getString(R.string.please_enter_email);
                    }
                    break;
                }
            } else {
                if (!useKoreanFormat && !StringUtil.isValidateEmailPattern(inputText)) {
                    error = getString(R.string.please_check_your_email_again);
                    break;
                }
                InviteModel invite = new InviteModel();
                invite.invitation_type = invitationType;
                invite.center = InfoManager.getCenterNo();
                invite.setClass(invitationType, groupId, activityName);

                if (useKoreanFormat) {
                    if (StringUtil.isNotNull(inputText)) {
                        // Dashes are removed before validation. Example: "010-1234-5678" becomes
                        // "01012345678", which has 11 characters and passes.
                        inputText = inputText.replace("-", "");
                        // An invalid number puts its row back into input mode and focuses it, so
                        // the user sees which entry failed.
                        if (!isValidPhoneNumber(inputText)) {
                            ((View) rowGroup.getTag(R.id.layout_user_view)).setVisibility(View.VISIBLE);
                            ((View) rowGroup.getTag(R.id.layout_user_edit)).setVisibility(View.GONE);
                            ((EditText) rowGroup.getTag(R.id.edit_contact)).requestFocus();
                            error = getString(R.string.please_check_your_phone_number);
                            break;
                        } else {
                            invite.phone = inputText;
                        }
                    }
                } else {
                    invite.email = inputText;
                }

                AppLog.i(TAG, "invite=" + invite.toJson());
                invites.add(invite);
            }
        }
        // If no row produced an invite and nothing failed, one of two format-specific messages is
        // returned, so the caller never sends an empty list.
        if (StringUtil.isNull(error) && invites.isEmpty()) {
            error = getString(useKoreanFormat ? 2131821403 : 2131821385);
        }
        return error;
    }

    /**
     * Request code 1201 is the only one that sends; it posts every collected invite with the
     * invitation type in a single call. On success the reward count grows by the number sent, the
     * list and rows are reset, RESULT_OK is set for the caller, and one blank row is added.
     */
    public void http_API_Request(final int method) {
        query_popup(method);
        if (method == 1201) {
            MyApp.mApiService.invite_create(invites, invitationType).enqueue(new ApiCallback<ArrayList<InviteModel>>(this) {
                @Override
                public boolean onFailure(ApiResponse<ArrayList<InviteModel>> response) {
                    if (mProgress != null) PopupHelper.closeProgress(mProgress);
                    return false;
                }

                @Override
                public boolean onSuccess(ArrayList<InviteModel> result, Response<ArrayList<InviteModel>> response, Call<ArrayList<InviteModel>> call) {

                    PopupHelper.showToast(InviteUserActivity.this, R.string.sms_has_been_completed, 1);
                    reportGaEvent("Invite_" + invitationType, "send_sms", "mb_1:" + InfoManager.whoAmI() + "|ns_no:" + InfoManager.getCenterNo() + "|ns_name:" + InfoManager.getMyCenterName(), invites.size());
                    // invites.size() must be read here and in the event above before the list is
                    // cleared below. Example: a stored count of 3 plus 2 invites stores 5.
                    stampCount = AppPreferences.getInstance().getInt("InviteStampCount", 0) + invites.size(); // 초대 문자 발송하면서 보상 카운트 올리기
                    AppPreferences.getInstance().putInt("InviteStampCount", stampCount);
                    AppPreferences.getInstance().commit();
                    invites.clear();
                    refreshRows();

                    hasSelection = false;

                    if (mProgress != null) PopupHelper.closeProgress(mProgress);

                    setResult(RESULT_OK);

                    // refreshRows on the now-empty list leaves no rows, so this adds the blank row
                    // for the next invite.
                    onClick(layoutPlus);// 초대하기 시 바로 + 눌리도록
                    return false;
                }
            });
        }
    }

    /**
     * Handles results from the contact pickers: code 0 from the plus area and code 1 from
     * btn_contact. It reads the contact's id and name, then loads its phone numbers (Korean
     * format) or emails. A single distinct value is written straight into pickerRow; several
     * values open a choice dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0 || requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (pickerRow == null) {
                    return;
                }

                // The permission is checked again, because request code 1 is started without a
                // permission check.
                if (!PermissionUtil.isCheckPermission(this, Manifest.permission.READ_CONTACTS))
                    return;

                Uri contactData = data.getData();
                if (contactData == null) {
                    return;
                }
                Cursor c = getContentResolver().query(contactData, null, null, null, null);
                // An empty or missing cursor shows a read error instead of failing on the reads
                // below.
                if (c == null || !c.moveToFirst()) {
                    PopupHelper.showToast(InviteUserActivity.this, R.string.contact_read_error, 3);
                    if (c != null) {
                        c.close();
                    }
                    return;
                }

                // 주소록에서 이름을, 아이디(ID) 추출한다.
                int column1 = c.getColumnIndex(ContactsContract.Contacts._ID);
                int column2 = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                if (column1 == -1 || column2 == -1) return;
                String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                c.close();

                Cursor cursor = null;

                // 전화번호를 조회해서 한개면 선택하고 끝낸다.
                // 한개를 넘으면 선택하도록 다이얼로그를 표시한다.
                if (useKoreanFormat) {
                    cursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.Data.CONTACT_ID
                            + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", new String[]{id, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, null);
                } else {
                    cursor = getContentResolver().query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);
                }
                try {
                    if (cursor.moveToFirst()) {
                        // DATA1 and DATA2 are the generic data columns shared by phone and email
                        // rows, so the same indices serve both queries: DATA1 holds the number or
                        // address, and DATA2 the type.
                        int dataColumn = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DATA2);
                        int phoneColumn = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DATA1);

                        ArrayList phoneNumbers = new ArrayList();
                        do {
                            int type = cursor.getInt(dataColumn);
                            String number = cursor.getString(phoneColumn);
                            // Drops repeats, so a number saved twice still counts as one and goes
                            // down the single-value path.
                            if (!phoneNumbers.contains(number)) {
                                phoneNumbers.add(number);
                            }
                            AppLog.d(TAG, "type:" + type + " number:" + number);
                        } while (cursor.moveToNext());

                        if (phoneNumbers.size() == 1) {
                            EditText edit_contact = (EditText) pickerRow.getTag(R.id.edit_contact);
                            Button btn_contact = (Button) pickerRow.getTag(R.id.btn_contact);
                            TextView lbl_name = (TextView) pickerRow.getTag(R.id.lbl_name);

                            // A first pick (code 0) moves the row to its finished state; unlike
                            // the dialog path, edit_contact stays visible here next to the contact
                            // button.
                            if (requestCode == 0) {
                                LinearLayout layout_user_view = (LinearLayout) pickerRow.getTag(R.id.layout_user_view);
                                LinearLayout layout_user_edit = (LinearLayout) pickerRow.getTag(R.id.layout_user_edit);
                                layout_user_view.setVisibility(View.GONE);
                                layout_user_edit.setVisibility(View.VISIBLE);
                                edit_contact.setVisibility(View.VISIBLE);
                                btn_contact.setVisibility(View.VISIBLE);
                            }
                            lbl_name.setText(name);
                            btn_contact.setText(name);
                            edit_contact.setText(useKoreanFormat ? StringUtil.removeNonDigits((String) phoneNumbers.get(0)) : (CharSequence) phoneNumbers.get(0));
                        } else {
                            AlertDialog.Builder builder = new ThemedDialogBuilder(this);
                            builder.setTitle(name);
                            // The dialog index which matches positions in phoneNumbers, because
                            // the array is built from that list in the same order.
                            builder.setSingleChoiceItems((CharSequence[]) phoneNumbers.toArray(new String[0]), -1, (dialog, which) -> onContactNumberChosen(requestCode, name, phoneNumbers, dialog, which));
                            builder.show();
                        }
                    } else {
                        PopupHelper.showToast(InviteUserActivity.this, useKoreanFormat ? R.string.no_phone_data : R.string.no_email_data, 2);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only while some row holds unsent input; otherwise the screen
        // closes at once.
        if (hasUnsavedEntries()) {
            PopupHelper.showSimpleConfirmDialog(this, lblTitle.getText().toString(), getString(R.string.quit_invite), R.string.yes, R.string.no, new PopupHelper.ConfirmCallback() {
                @Override
                public void onCompleted(String message) {
                    // The qualified super call skips this override; calling onBackPressed here
                    // would show the dialog again.
                    InviteUserActivity.super.onBackPressed();
                }

                @Override
                public void onCancelled(boolean isCancelled) {

                }
            }, true, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Single entry point for the bound header views and for every row's plus area, contact button,
     * class button and remove area. Bound views are matched by identity; row children are matched
     * by view id.
     */
    @OnClick({2131361988, 2131362023, 2131361894})
    @Override
    public void onClick(View v) {
        if (v == btnBack) {
            onBackPressed();
        } else if (v == layoutInviteAction) {
            String errorMsg = "";
            // 초대시에는 전화번호가 필수이다.
            if (InfoManager.getMyNurseryTel().replaceAll("[^0-9]", "").length() == 0) {
                errorMsg = getString(R.string.phone_number_is_required);
            } else {
                // 초대 설정을 한다.
                errorMsg = collectInvites();
                // The duplicate check runs only when collectInvites returned no error, so it
                // always sees a complete list.
                if (!StringUtil.isNotNull(errorMsg) && hasDuplicateEntries()) {
                    errorMsg = getString(R.string.duplicated_info_parent_teacher);
                }
            }

            if (StringUtil.isNotNull(errorMsg)) {
                PopupHelper.showToast(this, errorMsg, 2);
                return;
            } else {
                // Records once that the user has sent invitations; later sends leave the flag as
                // it is.
                if (!AppPreferences.getInstance().getBoolean("hadInvited", false)) {
                    AppPreferences.getInstance().putBoolean("hadInvited", true);
                    AppPreferences.getInstance().commit();
                }
            }

            http_API_Request(1201);

        } else if (v == layoutPlus) {
            // 입력이 끝난 행은 보기 모드로 바꾼다.
            for (int i = 0; i < layoutUserList.getChildCount(); i++) {
                ViewGroup childLayout = (ViewGroup) layoutUserList.getChildAt(i);
                LinearLayout layout_user_view = (LinearLayout) childLayout.getTag(R.id.layout_user_view);
                LinearLayout layout_user_edit = (LinearLayout) childLayout.getTag(R.id.layout_user_edit);
                EditText edit_contact = (EditText) childLayout.getTag(R.id.edit_contact);

                // isShown is true only when the view and all its ancestors are visible, so only
                // rows still in input mode with text are switched to finished.
                if (layout_user_view != null && edit_contact != null && layout_user_view.isShown()) {
                    if (edit_contact.getText().toString().length() > 0) {
                        layout_user_view.setVisibility(View.GONE);
                        layout_user_edit.setVisibility(View.VISIBLE);
                    }
                }
            }

            addInviteRow(null);

            scroll_view.postDelayed(() -> InviteUserActivity.this.scrollToEnd(), 500);

        } else if (v.getId() == R.id.layout_contact_plus) {
            // 연락처에서 가져오기 버튼을 누른 경우
            pickerRow = (ViewGroup) v.getTag();

            // Without the permission, request code 2 asks for it, and onRequestPermissionsResult
            // then opens the picker with code 0. pickerRow has already been set by then.
            if (PermissionUtil.isCheckPermission(this, Manifest.permission.READ_CONTACTS)) {
                try {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                PermissionUtil.checkPermissionAndRequestPermission(this, 2, Manifest.permission.READ_CONTACTS);
            }
        } else if (v.getId() == R.id.btn_contact) {
            // Re-picking from a filled row does not check the permission here; onActivityResult
            // checks it before reading contacts.
            pickerRow = (ViewGroup) v.getTag();

            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.btn_class) {
            //반 선택

            String[] array;
            if ("instructor".equals(invitationType)) {
                array = InfoManager.getActivityNameArray();
            } else {
                array = InfoManager.getClassNameArray();
            }
            // A null name array means there is nothing to choose, so no dialog is shown.
            if (array == null) {
                PopupHelper.showToast(this, R.string.there_is_no_new_class, 2);
                return;
            }

            final int titleId = mode == MODE_INVITE_INSTRUCTOR ? R.string.please_set_the_activity : R.string.please_set_the_new_class;
            AlertDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setTitle(titleId);
            // v is captured so that onActivityChosen writes the choice onto the button of the row
            // that was tapped.
            builder.setItems(array, (dialog, which) -> onActivityChosen(v, dialog, which));
            builder.show();

        } else if (v.getId() == R.id.layout_remove_user) {
            ViewGroup rowGroup = (ViewGroup) v.getTag();
            // Only the view is removed; invites needs no change because collectInvites rebuilds it
            // on every send.
            layoutUserList.removeView(rowGroup);
        }
    }

    /**
     * Sets up the screen for one of the three modes and finishes at once for any other.
     * invitationType and the first blank row are set up only after a valid mode is known.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_invite_main);

        ButterKnife.bind(this);

        // Fixed for the life of the screen; every row and validation step depends on it.
        useKoreanFormat = InfoManager.getMyNurseryCountry().equalsIgnoreCase("kr");

        btnBack.setBackgroundResource(R.drawable.header_back);
        layoutInviteAction.setVisibility(View.VISIBLE);

        mode = getIntent().getIntExtra("mode", -1);
        if (mode == MODE_INVITE_TEACHER) {
            lblTitle.setText(StringUtil.toCapWords(R.string.invite_member));
            ((TextView) findViewById(R.id.inviteHelper)).setText(R.string.invite_helper_kor);
            ((TextView) findViewById(R.id.lbl_title_group)).setText(R.string.invite_teacher);
            ((TextView) findViewById(R.id.lbl_desc_group)).setText(R.string.invite_teacher_desc);
        } else if (mode == MODE_INVITE_INSTRUCTOR) {
            findViewById(R.id.tab).setBackgroundColor(getCompatColor(R.color.white_ff));
            lblTitle.setText(StringUtil.toCapWords(R.string.invite_instructor));
            ((TextView) findViewById(R.id.inviteHelper)).setText(R.string.invite_instructor_description);
            findViewById(R.id.lbl_title_group).setVisibility(View.GONE);
            TextView lbl_desc_group = (TextView) findViewById(R.id.lbl_desc_group);
            lbl_desc_group.setText(R.string.invite_instructor_desc);
            lbl_desc_group.setGravity(Gravity.CENTER);

            // In instructor mode an activity passed in as JSON becomes the preset target of each
            // new row.
            String json = getIntent().getStringExtra("jsonActivityModel");
            if (StringUtil.isNotNull(json)) {
                ActivityModel activityModel = CommonClass.fromJSon(ActivityModel.class, json);
                if (activityModel != null && activityModel.id != null) {
                    activityId = activityModel.id;
                }
            }
        } else if (mode == MODE_INVITE_PARENT) {
            lblTitle.setText(StringUtil.toCapWords(R.string.title_invite_parent));
            ((TextView) findViewById(R.id.inviteHelper)).setText(R.string.invite_helper_parent);
            ((TextView) findViewById(R.id.lbl_title_group)).setText(2131821761);
            ((TextView) findViewById(R.id.lbl_desc_group)).setText(R.string.invite_parent_desc);
        } else {
            finish();
            return;
        }

        // Created before refreshRows, which iterates it. Being empty, it just clears the list, and
        // the onClick call below adds the first row.
        invites = new ArrayList<>();

        // No default branch is needed, because any other mode has already returned above.
        switch (mode) {
            case MODE_INVITE_TEACHER:
                invitationType = "teacher";
                break;
            case MODE_INVITE_PARENT:
                invitationType = "parent";
                break;
            case MODE_INVITE_INSTRUCTOR:
                invitationType = "instructor";
                break;
        }
        TextView lbl_month = (TextView) findViewById(R.id.lbl_month);
        lbl_month.setText(useKoreanFormat ? R.string.label_cell_phone : R.string.label_email);
        refreshRows();
        onClick(layoutPlus);
    }

    @Override
    protected void onDestroy() {
        // Cancels any progress popup still tied to this screen before it is destroyed.
        PopupHelper.cancelProgress(this.mProgress);
        super.onDestroy();
    }

    /**
     * Shared by every row's edit_contact and lbl_name; the row comes from the view's tag. When the
     * field loses focus with text, the row switches to finished and shows the typed text as its
     * label. When the label gains focus, the row returns to input only if the label equals the
     * field text. A picked contact, whose label is a name rather than the number, therefore stays
     * as it is.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int resId = v.getId();
        ViewGroup rowGroup = (ViewGroup) v.getTag();

        LinearLayout layout_user_view = (LinearLayout) rowGroup.getTag(R.id.layout_user_view);
        LinearLayout layout_user_edit = (LinearLayout) rowGroup.getTag(R.id.layout_user_edit);
        EditText edit_contact = (EditText) rowGroup.getTag(R.id.edit_contact);
        TextView lbl_name = (TextView) rowGroup.getTag(R.id.lbl_name);

        if (resId == R.id.edit_contact) {
            if (!hasFocus) {
                String contact = edit_contact.getText().toString().trim();
                // Writing the trimmed text back keeps the field equal to the label set below, so
                // the equality test on label focus holds.
                edit_contact.setText(contact);
                if (contact.length() > 0) {
                    layout_user_view.setVisibility(View.GONE);
                    layout_user_edit.setVisibility(View.VISIBLE);
                    lbl_name.setText(contact);
                }
            }
        }

        if (resId == R.id.lbl_name) {
            // edit모드가 되도록
            if (hasFocus) {
                String name = lbl_name.getText().toString();
                if (StringUtil.isNotNull(name)) {
                    if (name.equals(edit_contact.getText().toString())) {
                        layout_user_view.setVisibility(View.VISIBLE);
                        layout_user_edit.setVisibility(View.GONE);
                        edit_contact.requestFocus();
                        // Puts the cursor at the end of the existing text.
                        edit_contact.setSelection(name.length());
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 is the one used when the plus area asks for the contacts permission; when
        // it is granted, the picker opens as a first pick with code 0.
        if (requestCode == 2) {
            PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionUtil.PermissionCallback() {
                @Override
                public void allowed() {
                    //Can read contact
                    try {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void denied() {

                }
            });
        }
    }

    /**
     * Adds no state of its own; a recreated screen rebuilds its fields from the intent in
     * onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
