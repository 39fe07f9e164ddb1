/*
 * Builds a list of invitation rows and sends them in one API request, each row holding a phone
 * number when the country code matches "kr" and an email address otherwise. createUserRow inflates
 * each row into layoutUserList and stores the row's input field, contact button and remove button
 * as view tags, so the other methods reach them through getTag without searching. isInputValid
 * recomputes the invite button's activated state whenever text, focus or the row count changes. On
 * send, collectInvites copies the rows into inviteModels, validateValues checks that list, and
 * api_invite_create posts it and empties the form on success. Picking a contact goes from
 * pickContact through the contacts permission and the system picker to onActivityResult, which
 * fills the row saved in pendingRow.
 */
package com.dradalia.talsaro;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.CenterStrings;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.PermissionUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so one onClick serves both the bound toolbar-area views and the
 * contact and remove buttons inside each row.
 */
public class InviteNurseryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Dispatches on view identity for the bound views and on view id for the row buttons.
     * collectInvites must run before validateValues, because validateValues reads the inviteModels
     * list that collectInvites rebuilds.
     */
    @OnClick({R.id.btnInvite,
    R.id.layoutPlus})
    @Override
    public void onClick(View v) {
        Long mStartTime = 0L;

        if(v == btnInvite) {
            // The button is only activated while isInputValid holds, so this stops the send before
            // any row is read.
            if(!btnInvite.isActivated()) {
                PopupHelper.showToast(InviteNurseryActivity.this, getString(usePhoneNumber ? 2131821392 : 2131821381), 2);
                return;
            }
            if(!collectInvites()) {
                return;
            }

            boolean valid = validateValues();
            if (!valid) return;;

            // The flag is written and committed only the first time, so repeat sends skip the
            // preference write.
            if(!AppPreferences.getInstance().getBoolean("hadInvited", false)) {
                AppPreferences.getInstance().putBoolean("hadInvited", true);
                AppPreferences.getInstance().commit();
            }
            query_popup(1201);

            api_invite_create();
            reportGaEventCustom("inviteNursery", "click", "sendInvitation", mStartTime);
        }
        else if(v == layoutPlus) {
            showAddMenu();
            reportGaEventCustom("inviteNursery", "click", "addInvitation", mStartTime);
        }
        else if(v.getId() == R.id.btnContact) {
            // The contact button's tag is its own row, set in createUserRow, so the picked contact
            // fills that row.
            pickContact((ViewGroup) v.getTag());
        }
        else if(v.getId() == R.id.btnRemove) {
            ViewGroup row = (ViewGroup) v.getTag();
            // Once the row is removed, isInputValid no longer scans it. Removing the last row
            // leaves zero children, so the button is deactivated.
            layoutUserList.removeView(row);
            btnInvite.setActivated(isInputValid());
        }
    }

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.btnInvite)
    public Button btnInvite;
    @BindView(R.id.layoutUserList)
    public LinearLayout layoutUserList;
    @BindView(R.id.layoutPlus)
    public LinearLayout layoutPlus;
    @BindView(R.id.scroll1)
    public ScrollView scroll1;

    /**
     * Rebuilt by collectInvites on each send and cleared after a successful request.
     * refreshUserList creates one row per entry.
     */
    private ArrayList<InviteModel> inviteModels;

    /**
     * The row that the next contact pick fills. pickContact sets it before the picker or the
     * permission request starts, and onActivityResult and its choice dialog read it.
     */
    private ViewGroup pendingRow;
    /**
     * Set once in onCreate. It decides each row's input type and filters, the validation rules,
     * and which contacts table is queried.
     */
    private boolean usePhoneNumber;

    /**
     * Inflates one row, appends it to layoutUserList and returns it. When i is given, its phone or
     * email, chosen by mode, becomes the initial text. Tags keyed by child id let every other
     * method fetch the row's children with getTag.
     */
    private ViewGroup createUserRow(final InviteModel i) {
        String initText = null;
        if(i != null) {
            initText = usePhoneNumber ? i.phone : i.email;
        }
        ViewGroup row = (ViewGroup) View.inflate(InviteNurseryActivity.this, 2131558849, null);
        row.setTag(R.id.etInput, row.findViewById(R.id.etInput));
        row.setTag(R.id.btnContact, row.findViewById(R.id.btnContact));
        row.setTag(R.id.btnRemove, row.findViewById(R.id.btnRemove));

        // Both buttons carry the row as their tag so onClick knows which row to fill or remove.
        final Button btnContact = (Button) row.getTag(R.id.btnContact);
        btnContact.setOnClickListener(this);
        btnContact.setTag(row);

        Button btnRemove = (Button) row.getTag(R.id.btnRemove);
        btnRemove.setTag(row);
        btnRemove.setOnClickListener(this);

        final EditText et = ((EditText)row.getTag(R.id.etInput));
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the button tracks validity while the user types.
                btnInvite.setActivated(isInputValid());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Phone mode allows at most 11 characters while isInputValid needs at least 10, so only
        // 10- or 11-character entries activate the button.
        if(usePhoneNumber) {
            btnContact.setHint(2131822066);
            et.setHint(2131822066);
            et.setInputType(InputType.TYPE_CLASS_PHONE);
            InputFilter[] filter = new InputFilter[2];
            filter[0] = DeviceUtil.filterNumOnly;
            filter[1] = new InputFilter.LengthFilter(11); // Set the maximum permissible number of characters of the input phone number
            et.setFilters(filter);
        } else {
            btnContact.setHint(2131821355);
            et.setHint(2131821355);
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            et.setPrivateImeOptions("defaultInputmode=english;");
            InputFilter[] filter = new InputFilter[1];
            filter[0] = new InputFilter.LengthFilter(100); // Set the maximum permissible number of characters of the input email
            et.setFilters(filter);
        }
        // Text is set after the filters and the watcher are installed, so the prefill passes
        // through the filters and updates the button state.
        if (initText != null) {
            et.setText(initText);
        }

            et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    btnInvite.setActivated(isInputValid());
                }
            });

        layoutUserList.addView(row);

        // The 500 ms delay gives the new row time to be laid out before the list scrolls to the
        // bottom, focuses the field and asks for the soft keyboard.
        scroll1.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll1.fullScroll(View.FOCUS_DOWN);
                et.requestFocus();
                MyApp.mIMM.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);

        return row;
    }

   /**
    * Returns true only when at least one row exists and every row passes. Phone rows need at least
    * 10 trimmed characters and email rows must match StringUtil.isValidateEmailPattern. For
    * example, rows "0101234567" and "" give false, because the empty row has length 0.
    */
   private boolean isInputValid() {
        boolean value = true;
        int len = layoutUserList.getChildCount();
        if(len == 0) return false;

        for(int i = 0; i < len; i++) {
            ViewGroup row = (ViewGroup) layoutUserList.getChildAt(i);
            EditText et = ((EditText)row.getTag(R.id.etInput));
            String text = et.getText().toString().trim();
            if(usePhoneNumber) {
                if (text.length() < 10) {
                    value = false;
                    break;
                }
            }
            else {
                if (!StringUtil.isValidateEmailPattern(text)) {
                    value = false;
                    break;
                }
            }
        }

        return value;
    }

    /**
     * Returns "" for valid or empty text, since the isNotNull guard skips blanks, and a message
     * otherwise. Phone text must be 10 or 11 characters, so a 9-digit entry gets the error.
     */
    private String getInputError(String text) {
        String err = "";
        if(usePhoneNumber) {
            if (StringUtil.isNotNull(text) && (text.length() < 10 || text.length() > 11)) {
                err = getString(2131821793);
            }
        }
        else {
            if (StringUtil.isNotNull(text) && !StringUtil.isValidateEmailPattern(text)) {
                err = getString(2131823295);
            }
        }

        return err;
    }

    /**
     * Shows the text field and hides the contact button, preparing a row for typed entry. A null
     * row is ignored.
     */
    private void resetRow(ViewGroup row) {
        if(row != null) {
            EditText et = ((EditText)row.getTag(R.id.etInput));
            Button btn = ((Button) row.getTag(R.id.btnContact));
            et.setVisibility(View.VISIBLE);
            btn.setVisibility(View.GONE);
        }
    }
    /**
     * pendingRow is saved first so the result can still find the row after a permission round
     * trip. With the permission, the picker starts with request code 1. Without it, code 2 is
     * requested and onRequestPermissionsResult handles it. A missing picker is only logged, and
     * the row stays as created.
     */
    private void pickContact(ViewGroup row) {
        if(row == null) {
            return;
        }
        pendingRow = row;
        if (PermissionUtil.isCheckPermission(InviteNurseryActivity.this, Manifest.permission.READ_CONTACTS)) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        } else {
            PermissionUtil.checkPermissionAndRequestPermission(this, 2, Manifest.permission.READ_CONTACTS);
        }
    }
    /**
     * Item 0 adds a row and opens the contact picker for it, and item 1 adds a row set up for
     * typing. Dismissing the dialog by touching outside adds no row.
     */
    private void showAddMenu() {
        final String[] items = new String[] {
            getString(2131822944),
            getString(2131821216) };
            AlertDialog.Builder builder = new ThemedDialogBuilder(InviteNurseryActivity.this);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    switch(item) {
                        case 0:
                            pickContact(createUserRow(null));
                            break;
                        case 1:
                            resetRow(createUserRow(null));
                            break;
                        default:
                            break;
                    }
                }
            });
            AlertDialog dlg = builder.create();
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
    }

    /**
     * Clears and refills inviteModels from the rows and returns false after showing a toast on any
     * error. Blank rows are skipped, and the first invalid row stops the loop with its error. If
     * every row was blank, count stays 0 and an empty-list error is used. The name comes from the
     * contact button's text, which onActivityResult sets to the picked display name.
     */
    private boolean collectInvites() {
        inviteModels.clear();
        String err = "";
        int count = 0;
        int len = layoutUserList.getChildCount();
        for(int i = 0; i < len; i++) {
            ViewGroup row = (ViewGroup) layoutUserList.getChildAt(i);
            EditText et = ((EditText)row.getTag(R.id.etInput));
            Button btnContact = (Button)row.getTag(R.id.btnContact);
            String text = et.getText().toString().trim();
            String hint = btnContact.getText().toString();
            InviteModel model = new InviteModel();
            if (usePhoneNumber) {
                // Dashes are removed before validation, so "010-1234-5678" (13 characters) becomes
                // "01012345678" (11) and passes.
                text = text.replace("-", "");
                model.phone = text;
            }
            else  model.email = text;

            // A blank row's model is dropped without being added.
            if (StringUtil.isNull(text)) continue;

            // 입력값 검사
            err = getInputError(text);
            if (StringUtil.isNotNull(err)) {
                break;
            }

            model.name = hint;
            inviteModels.add(model);
            count++;
        }


        // 입력값 content가 없는 경우
        if(count < 1) {
            // Reached only when no non-blank row was accepted. This replaces any earlier value of
            // err.
            if(usePhoneNumber)
                err = getString(2131821793);
            else
                err = getString(2131821380);
        }

        // err is non-empty either from the row that broke the loop or from the empty-list case
        // above.
        if(StringUtil.isNotNull(err)) {
            PopupHelper.showToast(this, err, 2);
            return false;
        }

        return true;
    }

    /**
     * Rebuilds the rows from inviteModels. The button is deactivated first because an empty list
     * creates no rows and so fires no text watcher. Both callers pass an empty list here, in
     * onCreate and after a successful send, which leaves the form empty.
     */
    private void refreshUserList() {
        layoutUserList.removeAllViews();
        btnInvite.setActivated(false);
        for(InviteModel model : inviteModels) {
            createUserRow(model);
        }
    }

    // <editor-fold desc="Network">
    public void api_invite_create() {
        query_popup();
        // Posts the collected list. Both callbacks close mProgress when it is set and return
        // false.
        MyApp.mApiService.recommendations_create(inviteModels).enqueue(new ApiCallback<ResponseBody>(InviteNurseryActivity.this) {

            @Override
            public boolean onFailure(ApiResponse<ResponseBody> response) {
                if(mProgress != null) { PopupHelper.closeProgress(mProgress); }

                return false;
            }

            @Override
            public boolean onSuccess(ResponseBody resp, Response<ResponseBody> response, Call<ResponseBody> originalCall) {
                if(mProgress != null) { PopupHelper.closeProgress(mProgress); }
                // The list is cleared before refreshUserList so the rebuild leaves no rows.
                inviteModels.clear();
                refreshUserList();
                PopupHelper.showToast(InviteNurseryActivity.this, 2131822994, 1);
                return false;
            }
        });
    }
    // </editor-fold>

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 2, from pickContact, is handled. On grant it opens the picker with code 1,
        // just as pickContact does, and pendingRow is already set. A denial does nothing.
        switch (requestCode) {
            case 2:
                PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void allowed() {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
                    }

                    @Override
                    public void denied() {

                    }
                });
                break;

            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 0 || requestCode ==1){
            if(resultCode == Activity.RESULT_OK && pendingRow != null) {
                // The permission is checked again before the contacts provider is queried.
                if(!PermissionUtil.isCheckPermission(InviteNurseryActivity.this, Manifest.permission.READ_CONTACTS)) {
                    return;
                }
                Uri contactR = data.getData();
                if (contactR == null) {
                    return;
                }
                Cursor c_name = getContentResolver().query(contactR, null, null, null, null);
                if(c_name != null && c_name.moveToFirst()) {
                    int idColumn = c_name.getColumnIndex(ContactsContract.Contacts._ID);
                    int displayNameColumn = c_name.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    // Stops if the cursor lacks either column, since getColumnIndex returns -1 for
                    // a missing column.
                    if(idColumn == -1 || displayNameColumn == -1) return;
                    String idStr = c_name.getString(idColumn);
                    final String displayName = c_name.getString(displayNameColumn);
                    c_name.close();


                    Cursor c = null;
                    if(usePhoneNumber) {
                        c = getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                                new String[]{idStr, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE},
                                null);
                    }
                    else {
                        c = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                                new String[]{idStr},
                                null);
                    }

                    try {
                        if (c.moveToFirst()) {
                            final int DataKind, CommonDataKind;
                            // Phone.TYPE and Phone.NUMBER name the generic data2 and data1
                            // columns, which email rows also use for type and address, so the same
                            // indexes serve both queries.
                            DataKind = c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE);
                            CommonDataKind = c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            final ArrayList<String> ar_number = new ArrayList<>();
                            do {

                                int type = c.getInt(DataKind);
                                final String number = c.getString(CommonDataKind);
                                // Duplicates are dropped in order, so a number stored twice is
                                // offered once and a single distinct value skips the dialog.
                                if (!ar_number.contains(number)) {
                                    ar_number.add(number);
                                }
                                AppLog.d(TAG, "type:" + type + " number:" + number);
                            } while (c.moveToNext());


                            if(ar_number.size() == 1) {
                                final Button btnContact = (Button) pendingRow.getTag(R.id.btnContact);
                                final EditText et = ((EditText)pendingRow.getTag(R.id.etInput));
                                // For request code 0 the contact button replaces the text field.
                                // For code 1 the field stays visible holding the value.
                                if(requestCode == 0) {
                                    et.setVisibility(View.GONE);
                                    btnContact.setVisibility(View.VISIBLE);
                                }
                                btnContact.setText(displayName);
                                if (usePhoneNumber) {
                                    // Phone values are reduced to digits to fit the row's digit
                                    // filter. setText also fires the watcher, which updates the
                                    // invite button.
                                    et.setText(StringUtil.removeNonDigits(ar_number.get(0)));
                                }
                                else {
                                    et.setText(ar_number.get(0));
                                }
                            }
                            else {
                                AlertDialog.Builder builder;
                                builder = new ThemedDialogBuilder(InviteNurseryActivity.this);
                                builder.setTitle(displayName);
                                // Nothing is preselected (-1). A choice dismisses the dialog and
                                // fills pendingRow as the single-value branch does, using the row
                                // as it is at click time.
                                builder.setSingleChoiceItems(ar_number.toArray(new String[0]), -1,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                final Button btnContact = (Button) pendingRow.getTag(R.id.btnContact);
                                                final EditText et = ((EditText) pendingRow.getTag(R.id.etInput));
                                                if (requestCode == 0) {
                                                    et.setVisibility(View.GONE);
                                                    btnContact.setVisibility(View.VISIBLE);
                                                }
                                                btnContact.setText(displayName);
                                                if (usePhoneNumber) {
                                                    et.setText(StringUtil.removeNonDigits(ar_number.get(which)));
                                                } else {
                                                    et.setText(ar_number.get(which));
                                                }
                                            }
                                        });
                                builder.show();
                            }

                        } else {
                            // The contact has no phone or email of the needed kind, so the row
                            // goes back to a visible text field and a toast explains.
                            final EditText et = ((EditText)pendingRow.getTag(R.id.etInput));
                            final Button btnContact = (Button) pendingRow.getTag(R.id.btnContact);
                            et.setVisibility(View.VISIBLE);
                            btnContact.setVisibility(View.GONE);
                            PopupHelper.showToast(this, usePhoneNumber ? 2131822253 : 2131822216, 2);
                        }
                    }
                    finally {
                        // The second cursor is closed on every path through the try, including the
                        // dialog branch.
                        c.close();
                    }
                }
                else {
                    // The picked URI gave a null cursor or no row, so a toast is shown and any
                    // cursor is closed.
                    PopupHelper.showToast(this, 2131821000, 3);
                    if (c_name != null) {
                        c_name.close();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancels any progress dialog still held in mProgress before the activity is torn down.
        PopupHelper.cancelProgress(mProgress);

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isFinishing()) return;
        setContentView(2131558508);
        setStatusBarColor(2131099898);

        ButterKnife.bind(this);

        updateUI_toolbar(toolbar, 2131822608, R.color.white, 2131099904);

        usePhoneNumber = (InfoManager.isEqualCountryCode("kr"));

        btnInvite.setVisibility(View.VISIBLE);
        btnInvite.setText(CenterStrings.getStringSA(2131821743, 2131821744));
        final TextView textView2 = (TextView) findViewById(R.id.textView2);
        // The explanatory text, with part of it in bold, depends on whether the center type is
        // school.
        if(InfoManager.isCenterTypeSchool()) {
            textView2.setText(StringUtil.makeSpannableString(getString(2131821747), Typeface.BOLD, getString(2131821748)));
        }
        else {
            textView2.setText(StringUtil.makeSpannableString(getString(2131821745), Typeface.BOLD, getString(2131821746)));
        }

        inviteModels = new ArrayList<>();
        refreshUserList();
    }

    /**
     * Fails with a toast when there are no rows or when collectInvites accepted no entries.
     * Otherwise returns true.
     */
    public boolean validateValues() {
        String errorMsg = "";
        if (layoutUserList.getChildCount() == 0 || inviteModels.isEmpty()) {
            errorMsg = getString(usePhoneNumber ? 2131821392 : 2131821381);
        }

        if (errorMsg.length() > 0) {
            PopupHelper.showToast(this, errorMsg, 2);
            return false;
        }

        return true;
    }
}
