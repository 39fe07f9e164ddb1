/*
 * Collects a name, a phone number with a country dial code, and an email address, checks them as
 * the user types, and passes the result to the hosting JoinActivity and the shared JoinInfoHolder.
 * Dial codes come from a bundled asset. If the asset yields no list, the activity's api_dialcode
 * call is used instead, and its result arrives back through apiDataChanged. Edits go through
 * onValidate and afterTextChanged, which run the per-field checks and updateUI_next to animate the
 * Next label in or out. Pressing Next copies the fields into userModel, shows a confirmation
 * popup, and on confirmation submitInfo hands the model on.
 */
package com.dradalia.talsaro.join;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.dradalia.talsaro.DataChangeListener;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.fragment.BaseFragment;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.invite.InviteModel;
import com.dradalia.talsaro.network.model.join.DialcodeList;
import com.dradalia.talsaro.network.model.join.DialcodeModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.presentation.popup.ChildSelectListener;
import com.dradalia.talsaro.presentation.popup.SelectCountryDialog;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.PermissionUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The edit fields register this fragment through setMyCanCelEventListener, so their text, focus
 * and validation callbacks land here, as do this fragment's own clicks.
 */
public class JoinDefaultInfoFragment extends BaseFragment implements View.OnClickListener, CancelAvailableEditText.CancelEventListener, DataChangeListener {

    @BindView(R.id.edt_name)
    public CancelAvailableEditText edtName;
    @BindView(R.id.layout_edtName)
    public TextInputLayout layoutEdtName;
    @BindView(R.id.edt_phone_number)
    public CancelAvailableEditText edtPhoneNumber;
    @BindView(R.id.layout_phoneNumber)
    public TextInputLayout layoutPhoneNumber;
    @BindView(R.id.lbl_countryCode)
    public AppCompatTextView lblCountryCode;
    @BindView(R.id.layout_countryCode)
    public LinearLayout layoutCountryCode;
    @BindView(R.id.edt_emailAddress)
    public CancelAvailableEditText edtEmailAddress;
    @BindView(R.id.layout_emailAddress)
    public TextInputLayout layoutEmailAddress;
    @BindView(R.id.lbl_next)
    public TextView lblNext;
    @BindView(R.id.lbl_phoneNumberHint)
    public TextView lblPhoneNumberHint;
    @BindView(R.id.layout_emailDomain)
    public LinearLayout layoutEmailDomain;
    @BindView(R.id.lbl_emailDomain)
    public AppCompatTextView lblEmailDomain;
    @BindView(R.id.layout_root)
    public RelativeLayout layoutRoot;
    @BindView(R.id.scrollview)
    public ScrollView scrollview;

    /**
     * Dial code entries shown in the country dialog and scanned by updateUI_Phone. The list is
     * created empty on a fresh start, replaced by the asset list, appended to by apiDataChanged,
     * and saved and restored as JSON.
     */
    private ArrayList<DialcodeModel> dialcodeList;

    private View rootView;

    private JoinActivity activity;


    /**
     * Filled by setParameter and saved under "mJoinItem" so it survives recreation.
     */
    private UserModel userModel;
    /**
     * Shared holder taken in both onCreate paths; submitInfo sends the final country code, phone
     * and email to it.
     */
    private JoinInfoHolder infoHolder;
    /**
     * Domain picked in the popup, kept with its leading "@" so updateUI_Phone can put it back on
     * the label.
     */
    private String emailDomain;
    /**
     * Country the user picked; once set, it wins over the locale-based default in updateUI_Phone.
     */
    private DialcodeModel selectedDialcode;

    public static JoinDefaultInfoFragment newInstance() {
        return new JoinDefaultInfoFragment();
    }


    /**
     * Any edit can change whether the form is complete, so Next visibility is re-evaluated.
     */
    @Override
    public void afterTextChanged(View v, Editable s) {
        updateUI_next();
    }

    @Override
    public void apiDataChanged(Object obj) {
        // Fallback path from initDialCodeList: server dial codes are appended, then the country
        // label and Next state are refreshed with them.
        if (obj instanceof DialcodeList) {
            final DialcodeList mCast = (DialcodeList) obj;

            dialcodeList.addAll(mCast.results);
            updateUI_Phone();
            updateUI_next();
        }
    }

    public String getPhoneNumber() {
        // Label text and typed number joined by one space, e.g. label "+1" and "5551234567" give
        // "+1 5551234567"; used only in the confirmation message.
        return lblCountryCode.getText().toString() + " " + edtPhoneNumber.getText().toString();
    }

    /**
     * Removes every occurrence of the current dial code label text from a device-reported number,
     * or, if that text is absent, every "+". For example, "+15551234567" with label "+1" becomes
     * "5551234567". Input rejected by StringUtil.isNotNull yields "".
     */
    public String getValidePhoneNumber(final String phoneNumber) {
        String validePhoneNumber = "";
        if (StringUtil.isNotNull(phoneNumber)) {
            validePhoneNumber = phoneNumber;

            final String countryCode = lblCountryCode.getText().toString();

            if (validePhoneNumber.contains(countryCode)) {
                validePhoneNumber = validePhoneNumber.replace(countryCode, "");
            } else if (validePhoneNumber.contains("+")) {
                validePhoneNumber = validePhoneNumber.replace("+", "");
            }
        }

        return validePhoneNumber;
    }

    /**
     * Reads the "dialcode" asset whole, decodes it as UTF-8 and parses it into a DialcodeList.
     * Only a non-null results list replaces dialcodeList.
     */
    public void initDialCodeList() {
		/* Get asset dialcodeList */
        try {
            final InputStream is = MyApp.get().getAssets().open("dialcode");

            final int size = is.available();
            final byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            final String dialcodeJson = new String(buffer, StandardCharsets.UTF_8);

            if (StringUtil.isNotNull(dialcodeJson)) {
                final DialcodeList tmpDialcodeList = CommonClass.fromJSon(DialcodeList.class, dialcodeJson);
                if (tmpDialcodeList != null && tmpDialcodeList.results != null) {
                    dialcodeList = tmpDialcodeList.results;
                }
            }

        } catch (final IOException e) {
            e.printStackTrace();
        }

        // dialcodeList can only be null here if neither onCreate nor the asset produced a list.
        // The API request then refills it later through apiDataChanged; otherwise the UI is
        // refreshed right away.
        if (dialcodeList == null && activity != null) { //if 'dialcode' file was broken.
            activity.api_dialcode();
        } else {
            updateUI_Phone();
            updateUI_next();
        }
    }

    /**
     * For country tag "KR", the number must be 010, 011, 016, 017, 018, 019, 050 or 070 followed
     * by 3 or 4 digits and then 4 digits, so "01012345678" passes. Other countries need only a
     * length of 10 to 15 characters, with no digit check.
     */
    public boolean isPhoneNumber(String phoneNumber) {
        if (StringUtil.isNull(phoneNumber)) return false;
        if ("KR".equalsIgnoreCase((String) lblCountryCode.getTag())) {
            return phoneNumber.matches("^(01[016789]{1}|050|070)[0-9]{3,4}[0-9]{4}$");
        } else {
            return phoneNumber.length() >= 10 && phoneNumber.length() <= 15;
        }
    }

    /**
     * Fills the phone field with the device number as reported, without the dial-code stripping
     * done in updateUI_Phone, then validates it.
     */
    @Override
    public void notifyDataChanged() {

        final String phoneNumberFromDevice = DeviceUtil.getPhoneNumber(getContext());

        if (StringUtil.isNotNull(phoneNumberFromDevice)) {
            edtPhoneNumber.setText(phoneNumberFromDevice);
            edtPhoneNumber.requestValidate();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * The cast assumes any Activity host is a JoinActivity. The fragment then registers itself
     * with the activity through setOnEventListener.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {

            activity = (JoinActivity) context;

            activity.setOnEventListener(this);
        }
    }

    /**
     * Dispatches by view identity: the country views open the dial code dialog, the domain views
     * open the domain popup, and Next validates and asks for confirmation.
     */
    @OnClick({R.id.layout_countryCode, R.id.lbl_countryCode, R.id.lbl_emailDomain, R.id.layout_emailDomain, R.id.lbl_next})
    @Override
    public void onClick(final View arg0) {
        if (arg0 == layoutCountryCode || arg0 == lblCountryCode) {
            showCountryCodeDialog();
        } else if (arg0 == layoutEmailDomain || arg0 == lblEmailDomain) {

            String lblEmailDomain_text = "";
            // The tag is a Boolean, set false in onViewCreated and true once a domain is chosen,
            // so only a real choice is passed as the preselected item.
            if ((Boolean) lblEmailDomain.getTag()) {
                lblEmailDomain_text = this.lblEmailDomain.getText().toString();
            }
            int arrayRes;

            // The domain list depends on the country tag: "KR", "JP", or the general list for
            // everything else.
            if ("KR".equalsIgnoreCase((String) lblCountryCode.getTag())) {
                arrayRes = R.array.email_domain;
            } else if ("JP".equalsIgnoreCase((String) lblCountryCode.getTag())) {
                arrayRes = R.array.email_domain_jp;
            } else {
                arrayRes = R.array.email_domain_row;
            }

            PopupHelper.showDialog_radio(activity, R.string.select_email_domain, arrayRes, lblEmailDomain_text, 1, new PopupHelper.ConfirmCallback() {
                @Override
                public void onCompleted(String emailAddress) {
                    // Strips every "@" and trims, then prefixes a single "@". For example, "
                    // example.com" becomes "@example.com"; a blank choice stays "".
                    String domain = emailAddress.replaceAll("\\@", "").trim();
                    if (StringUtil.isNotNull(domain)) domain = "@" + domain;

                    emailDomain = domain;

                    lblEmailDomain.setText(domain);
                    lblEmailDomain.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    lblEmailDomain.setTag(true);

                    // Re-checks the email against the new domain and moves focus back onto the
                    // email field before updating Next.
                    edtEmailAddress.requestValidate();
                    edtEmailAddress.clearFocus();
                    edtEmailAddress.requestFocus();
                    updateUI_next();
                }

                @Override
                public void onCancelled(boolean isCanceled) {

                }
            });

        } else if (arg0 == lblNext) {
            // Re-checks the whole form on press; an invalid form just returns with no message.
            if (!validateValues()) {
                return;
            }
            setParameter();

            String msg = getString(R.string.confirm_number, getPhoneNumber());

            // country_code was just set from the label tag by setParameter. For any country other
            // than "KR", the confirmation shows the email instead of the phone number.
            if (userModel != null && !"KR".equalsIgnoreCase(userModel.country_code)) {
                msg = getString(R.string.confirm_email, userModel.email);
            }

            // Confirming calls onSubmitRequested; the other button is labelled to return to
            // editing.
            PopupHelper.showSimpleConfirmDialog(activity, getString(R.string.confirmation), msg, R.string.edit, R.string.confirmation, this::onSubmitRequested);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh start creates empty state. A restore rebuilds the user model and dial codes from
        // the JSON that onSaveInstanceState wrote. Both paths take the shared infoHolder.
        if (savedInstanceState == null) {
            dialcodeList = new ArrayList<>();
            userModel = new UserModel();
            infoHolder = JoinInfoHolder.getInstance();
        } else {
            infoHolder = JoinInfoHolder.getInstance();

            // The user model JSON written by onSaveInstanceState is read back here.
            final String dial_code_string = savedInstanceState.getString("mJoinItem");
            userModel = CommonClass.fromJSon(UserModel.class, dial_code_string);

            ArrayList<DialcodeModel> dialcodeList_tmp;
            final String save_dial_code_string = savedInstanceState.getString("mDialCodeList");
            // A TypeToken carries the generic element type so the JSON array is parsed back into
            // DialcodeModel objects.
            dialcodeList_tmp = (ArrayList<DialcodeModel>) CommonClass.fromArrayJson(new TypeToken<ArrayList<DialcodeModel>>() {
            }.getType(), save_dial_code_string);
            dialcodeList = dialcodeList_tmp;
        }

        // activity is set only if onAttach already ran with an Activity context.
        if (this.activity != null) {
            this.activity.reportGaEvent("join", "view", "basicInfo", 0L);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Binding here fills the view fields before onViewCreated reads them.
        rootView = inflater.inflate(R.layout.fragment_join_default_info, container, false);

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {

        if (view == edtEmailAddress && hasFocus) {
            // Scroll down so the email field stays visible above the keyboard
            scrollview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // scrollTo takes (x, y), so layoutRoot's top is passed as x and its bottom as
                    // the vertical offset.
                    scrollview.scrollTo(layoutRoot.getTop(), layoutRoot.getBottom());
                }
            }, 100);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each field shows its errors in its TextInputLayout and re-validates on every text change
        // through this fragment's callbacks.
        layoutEdtName.setErrorEnabled(true);
        edtName.setMyCanCelEventListener(this);
        edtName.setTextChangedValidateCheck(true);


        layoutPhoneNumber.setHintEnabled(false);
        layoutPhoneNumber.setErrorEnabled(true);
        edtPhoneNumber.setMyCanCelEventListener(this);
        edtPhoneNumber.setTextChangedValidateCheck(true);

        // Must be set before validateEmail or onClick cast this tag to Boolean; false means no
        // domain has been picked yet.
        lblEmailDomain.setTag(false);
        edtEmailAddress.setMyCanCelEventListener(this);
        edtEmailAddress.setTextChangedValidateCheck(true);


        InputFilter[] phoneFilterArray = new InputFilter[1];

        // 15 characters matches the upper length limit that isPhoneNumber enforces outside "KR".
        phoneFilterArray[0] = new InputFilter.LengthFilter(15);
        edtPhoneNumber.setFilters(phoneFilterArray);

        InputFilter[] nameFilterArray = new InputFilter[1];

        nameFilterArray[0] = new InputFilter.LengthFilter(50);
        edtName.setFilters(nameFilterArray);


        // Only on recreation does the activity re-initialize its fragment manager.
        if (savedInstanceState != null && activity != null) {
            activity.initFragmentManager();
        }

        // When the list loads, initDialCodeList already refreshes the phone and Next UI, so these
        // two calls can run twice.
        initDialCodeList();

        updateUI_Phone();
        updateUI_next();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {

        // Written under the keys that the restore branch of onCreate reads back.
        final String dial_code_string = CommonClass.toArrayJson(dialcodeList);

        outState.putString("mDialCodeList", dial_code_string);

        outState.putString("mJoinItem", userModel.toJson());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTextChanged(final View arg0, final CharSequence s, final int start, final int before, final int count) {

        // While the email is edited and the whole form is valid, the same delayed scroll as in
        // onFocusChange keeps the lower part in view.
        if (arg0 == edtEmailAddress && validateValues()) {
            scrollview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollview.scrollTo(layoutRoot.getTop(), layoutRoot.getBottom());
                }
            }, 100);
        }
    }

    /**
     * Routes to the check for the field that changed; any other view counts as valid. Next
     * visibility is always refreshed afterwards.
     */
    @Override
    public boolean onValidate(View targetView, boolean forcedValidate) {

        boolean validate = true;

        if (targetView == edtName) {
            validate = validateName();
        } else if (targetView == edtPhoneNumber) {
            validate = validatePhoneNumber();
        } else if (targetView == edtEmailAddress) {
            validate = validateEmail();
        }

        updateUI_next();

        return validate;
    }

    public void setParameter() {

        userModel.phone = edtPhoneNumber.getText().toString().trim();
        userModel.name = edtName.getText().toString().trim();

        if (StringUtil.isNotNull(userModel.phone)) {
            userModel.phone = userModel.phone.replace("+", "");
        }

        if (lblCountryCode.getTag() != null) {
            userModel.country_code = (String) lblCountryCode.getTag();
        }

        if (StringUtil.isNotNull(edtEmailAddress.getText().toString()) && StringUtil.isNotNull(lblEmailDomain.getText().toString())) {
            final String protectEmail = edtEmailAddress.getText().toString();
            final String domain = lblEmailDomain.getText().toString();

            final String inputEmail = protectEmail + domain;
            userModel.email = inputEmail;
        }
    }

    public void showCountryCodeDialog() {

        final String countryCodeFromPhone = DeviceUtil.getLocaleCountryCode();
        SelectCountryDialog.Companion.show(activity, R.string.my_countries, dialcodeList, new ChildSelectListener<DialcodeModel>() {

            @Override
            public void onCancelled() {

            }

            @Override
            public void onCompleted(DialcodeModel model) {

                // The tag holds the country code that isPhoneNumber, onClick and setParameter
                // compare against, e.g. "KR".
                lblCountryCode.setText(model.getDialCode());
                lblCountryCode.setTag(model.code);
                selectedDialcode = model;

                // An empty number field gets focus. Otherwise the field's focus-lost handler is
                // called directly, as if the user had left it.
                if (edtPhoneNumber.getText().toString().length() < 1) {
                    edtPhoneNumber.requestFocus();
                } else {
                    edtPhoneNumber.getFocusListener().onFocusChange(edtPhoneNumber, false);
                }

                updateUI_next();
            }
        });


    }

    /**
     * Applies the locale country only until the user picks one, taking the first list entry whose
     * code matches. It then pre-fills the device number if the CALL_PHONE permission is granted,
     * or requests it with request code 0. An "inviteInfo" extra then overrides the phone, with
     * dashes removed, and fills the name. Finally it restores a chosen email domain.
     */
    public void updateUI_Phone() {

        final String countryCodeFromPhone = DeviceUtil.getLocaleCountryCode();

        if (StringUtil.isNotNull(countryCodeFromPhone) && selectedDialcode == null) {
            for (int i = 0; i < dialcodeList.size(); i++) {
                if (dialcodeList.get(i).code.equalsIgnoreCase(countryCodeFromPhone)) {
                    lblCountryCode.setText(dialcodeList.get(i).getDialCode());
                    lblCountryCode.setTag(dialcodeList.get(i).code);
                    break;
                }
            }
        }
        if (selectedDialcode != null) {
            lblCountryCode.setText(selectedDialcode.getDialCode());
            lblCountryCode.setTag(selectedDialcode.code);
        }


            if (PermissionUtil.isCheckPermission(activity, Manifest.permission.CALL_PHONE)) {
                final String phoneNumberFromDevice = DeviceUtil.getPhoneNumber(getContext());

                if (StringUtil.isNotNull(phoneNumberFromDevice)) {
                    edtPhoneNumber.setText(getValidePhoneNumber(phoneNumberFromDevice));
                    edtPhoneNumber.requestValidate();
                }
            } else {
                PermissionUtil.checkPermissionAndRequestPermission(activity, 0, Manifest.permission.CALL_PHONE);
            }
            final String intentString = getActivity().getIntent().getStringExtra("inviteInfo");
            if (StringUtil.isNotNull(intentString)) {
                final InviteModel model = CommonClass.fromJSon(InviteModel.class, intentString);
                if (model != null) {
                    edtPhoneNumber.setText(model.phone.replace("-", ""));
                    edtName.setText(InfoManager.getMyName());
                }
            }

        if(StringUtil.isNotNull(emailDomain)) {
            lblEmailDomain.setText(emailDomain);
            lblEmailDomain.setTag(true);

        }
    }

    public void updateUI_next() {
        // The isShown checks stop the enter or exit animation from replaying when the state has
        // not changed.
        if (validateValues()) {
            if (lblNext.isShown()) return;
            Animation rightInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_enter);
            rightInAnimation.setDuration(500);
            lblNext.startAnimation(rightInAnimation);
            lblNext.setVisibility(View.VISIBLE);
        } else {
            if (!lblNext.isShown()) return;
            Animation rightInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_exit);
            rightInAnimation.setDuration(500);
            lblNext.startAnimation(rightInAnimation);
            lblNext.setVisibility(View.GONE);
        }
    }

    /**
     * The first failing rule sets the error and returns. The local part must be non-empty, a
     * domain must be picked (tag true), and the joined address must pass the pattern check.
     * Passing clears the error.
     */
    public boolean validateEmail() {
        boolean validate = true;
        final String protectEmail = edtEmailAddress.getText().toString();
        final String domain = lblEmailDomain.getText().toString();

        final String inputEmail = protectEmail + domain;

        if (protectEmail.length() < 1) {
            validate = false;
            DisplayUtil.setErrorOnTextInputLayout(layoutEmailAddress, getString(R.string.msg_warn_input_user_email));
            return validate;
        } else if (domain.length() < 1 || !(Boolean) lblEmailDomain.getTag()) {
            validate = false;
            DisplayUtil.setErrorOnTextInputLayout(layoutEmailAddress, getString(R.string.msg_warn_input_user_email));
            return validate;
        } else if (!StringUtil.isValidateEmailPattern(inputEmail)) {
            validate = false;
            DisplayUtil.setErrorOnTextInputLayout(layoutEmailAddress, getString(R.string.msg_err_email_pattern));
            return validate;
        }

        DisplayUtil.setErrorOnTextInputLayout(layoutEmailAddress, null);

        return validate;
    }

    /**
     * Only a name that is empty after trimming fails.
     */
    public boolean validateName() {
        boolean validate = true;
        final String name = edtName.getText().toString().trim();

        if (name.length() < 1) {
            validate = false;
            DisplayUtil.setErrorOnTextInputLayout(layoutEdtName, getString(R.string.msg_err_nodata_user_name));
            return validate;
        }

        DisplayUtil.setErrorOnTextInputLayout(layoutEdtName, null);

        return validate;
    }

    /**
     * No country tag means no dial code yet, which is rejected before the number itself is
     * checked.
     */
    public boolean validatePhoneNumber() {
        boolean validate = true;
        final String phoneNumber = edtPhoneNumber.getText().toString();

        if (lblCountryCode.getTag() == null) {

            validate = false;
            DisplayUtil.setErrorOnTextInputLayout(layoutPhoneNumber, getString(R.string.msg_err_phone_number));
            return validate;

        } else if (!isPhoneNumber(phoneNumber)) {
            validate = false;
            DisplayUtil.setErrorOnTextInputLayout(layoutPhoneNumber, getString(R.string.msg_err_wrong_phone_number));
            return validate;
        }

        DisplayUtil.setErrorOnTextInputLayout(layoutPhoneNumber, null);

        return validate;
    }

    public boolean validateValues() {

        boolean validateValues = true;

        if (!edtName.isValidate() || !edtPhoneNumber.isValidate() || !edtEmailAddress.isValidate()) {
            validateValues = false;
        } else if (lblEmailDomain.getText().length() <= 3) {  //ex ) @a.cc
            validateValues = false;
        }


        return validateValues;
    }

    public void onSubmitRequested(String phoneNumber) {
        submitInfo(phoneNumber);
    }

    /**
     * Re-reads the fields so the model matches what was on screen at confirmation, then hands it
     * to the activity and the shared holder.
     */
    private void submitInfo(String phoneNumber) {

        setParameter();

        if (activity != null) {
            activity.setParameter(userModel);
        }

        infoHolder.submitJoinInfo(userModel.country_code,userModel.phone,userModel.email);
    }

}
