/*
 * Builds the list of classes for a center before the center is created on the server. Each row is
 * inflated by addClassRow and has two states: an editing section with a text field and confirm
 * button, and a display section with a label plus edit and remove icons. Confirming a row through
 * commitClassRow stores a ClassModel as the row's plain (unkeyed) tag, and that tag is what marks
 * the row as committed. Pressing OK runs updateGatheringData to fill center.initial_classes from
 * the rows, then sends request 201; on success, request 101 reloads account info and opens the
 * next screen. When started for a nursery that has an id, request 202 first pre-fills committed
 * rows from the server's class names.
 */
package com.dradalia.talsaro;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.presentation.popup.ChildDuplicationPopup;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.error.ErrorModel;
import com.dradalia.talsaro.network.model.join.PortalCenterDetail;
import com.dradalia.talsaro.network.model.login.LoginModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.InfoManager;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import com.dradalia.talsaro.api.ApiResponse;

/**
 * Implementing View.OnClickListener lets one onClick serve both the ButterKnife-bound views and
 * the per-row buttons wired in addClassRow, which tell them apart by reference or by view id.
 */
public class JoinRegisterClassActivity extends BaseActivity implements View.OnClickListener{

	@BindView( 2131363275     ) public LinearLayout layoutUserAdd;
	@BindView( 2131363419     ) public TextView lblCentername;
	/**
	 * Holds one inflated row per class. Its child count decides whether OK is enabled, and it is
	 * the only place rows are stored, so gathering walks its children.
	 */
	@BindView( 2131363075    ) public ViewGroup layoutList;
	@BindView( 2131362097       ) public Button btnOk;
	@BindView( R.id.toolbar     ) public Toolbar toolbar;
	@BindView( 2131363061 ) public LinearLayout layoutJoinClass;
	@BindView( 2131364183  ) public ScrollView  scroll_view;

	/**
	 * Created only on a fresh start with no saved state, which is also the only path that issues
	 * request 202 and fills it.
	 */
	private ArrayList<String> classNames;     //all items in center
	/**
	 * Model sent by the create request; updateGatheringData replaces its initial_classes, and
	 * onSaveInstanceState stores it as JSON under "mCenterItem".
	 */
	private CenterModel center;
    /**
     * Set to the last row taken out of layoutList by the remove icon.
     */
    private View pendingRemovalView;

    /**
     * The classname argument is used only as the field's hint, and the add button passes null. The
     * row starts in the editing state with an empty label and is appended at the end of
     * layoutList.
     */
    private void addClassRow(final String classname) {
        final ViewGroup layout;
        layout = (ViewGroup) View.inflate( this, 2131558912, null );
        // Child views are cached as keyed tags so later code can reach them with getTag(id). The
        // row's plain tag stays free for the committed ClassModel.
        layout.setTag( 2131361983, layout.findViewById( 2131361983 ) );
        layout.setTag( 2131363053, layout.findViewById( 2131363053 ) );
        layout.setTag( 2131362333, layout.findViewById( 2131362333 ) );
        layout.setTag( 2131363437, layout.findViewById( 2131363437 ) );
        layout.setTag( 2131363098, layout.findViewById( 2131363098 ) );
        layout.setTag( 2131363097, layout.findViewById( 2131363097 ) );
        layout.setTag( 2131362986, layout.findViewById( 2131362986 ) );
        layout.setTag( 2131363266, layout.findViewById( 2131363266 ) );
        layout.setOnClickListener( this );

        TextView lblName = (TextView) layout.getTag(2131363437);     //class name
        // The label stays empty until commitClassRow or the 202 handler writes the committed name.
        lblName.setText(null);

        Button btnOk = (Button) layout.getTag(2131361983);
        // The confirm button's tag points back to its row, so onClick can find the row to commit
        // through view.getTag().
        btnOk.setTag(layout);
        btnOk.setOnClickListener(this);

        final Button okButton = btnOk;
        // Enables the row's confirm button only while the field holds text: typing "A" enables it,
        // and deleting that character disables it again.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() > 0) {
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        final EditText class_name = (EditText) layout.getTag(2131362333);
        class_name.setTag(layout);
        class_name.setHint(classname);
        class_name.addTextChangedListener(watcher);
        // The Done key commits the row through onClick with the row's own confirm button, the same
        // path as tapping it. Returning false leaves the default IME handling in place.
        class_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    JoinRegisterClassActivity.this.onClick((View) layout.getTag(2131361983));
                    MyApp.hideSoftKeyboard( JoinRegisterClassActivity.this );
                }
                return false;
            }
        });
        // Losing focus also commits the row, with isManual true, so the empty-name and duplicate
        // toasts can appear here. The isShown check skips fields no longer on screen.
        class_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (class_name.isShown()) {
                        JoinRegisterClassActivity.this.onClick(okButton);
                    }
                }
            }
        });

        // The count is checked before addView, so zero means this is the first row. After 500 ms
        // the view scrolls to the bottom, focuses the field and shows the keyboard if the field is
        // visible.
        if (layoutList.getChildCount() == 0) {
            scroll_view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroll_view.fullScroll( ScrollView.FOCUS_DOWN);

                    class_name.requestFocus();
                    if (class_name.isShown()) {
                        MyApp.mIMM.showSoftInput(class_name, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }, 500);
        }

        ((LinearLayout) layout.getTag( 2131363053)).setVisibility(View.VISIBLE);
        ((LinearLayout) layout.getTag( 2131363098)).setVisibility(View.GONE);

        /** edit and delete buttons **/
        ImageView btnEditRow = (ImageView) layout.getTag(2131363097);
        // The edit and remove icons also carry the row as their tag, which is how onClick finds
        // the row to change.
        btnEditRow.setTag(layout);
        btnEditRow.setOnClickListener(this);

        ImageView btnRemoveRow = (ImageView) layout.getTag(2131362986);
        btnRemoveRow.setTag(layout);
        btnRemoveRow.setOnClickListener(this);

        // Rows are always appended, and the 202 handler depends on this: when the list starts
        // empty, the i-th row added is child i.
        layoutList.addView(layout);
    }

    /**
     * Returns the row's ClassModel, or null when nothing was committed. On null the row stays in
     * its editing state. isManual marks a user action; when it is false, gathering calls this
     * silently with no toasts and no duplicate check.
     */
    private ClassModel commitClassRow(ViewGroup layout, boolean isManual) {

        final EditText class_name = (EditText) layout.getTag( 2131362333);
        final String _name = class_name.getText().toString();
        // A non-null plain tag means the row was committed before, so this commit is a rename
        // rather than a new class.
        ClassModel editClass = (ClassModel) layout.getTag();

        if (StringUtil.isNotNull(_name)) {
            if (editClass != null) {
                // For a rename, the first child whose committed name equals the old name (ignoring
                // case) is updated: the label gets the new text and the row's model takes the new
                // name.
                for (int i = 0; i < layoutList.getChildCount(); i++) {
                    final View child = layoutList.getChildAt(i);
                    final ClassModel item = (ClassModel) child.getTag();

                    if (item == null)
                        continue;
                    if (item.name.equalsIgnoreCase(editClass.name)) {
                        TextView lblName = (TextView) layout.getTag(2131363437);     //class name
                        lblName.setText(_name);
                        item.requestInit();
                        editClass.name = _name;
                        child.setTag(editClass);
                        break;
                    }
                }
            } else {
                ClassModel classItem;
                // A new name typed by hand is rejected if it equals any committed row's name
                // ignoring case. For example, with "Rose" already present, entering "rose" shows a
                // toast and returns null.
                for (int i = 0; i < layoutList.getChildCount(); i++) {
                    classItem = (ClassModel) layoutList.getChildAt(i).getTag();
                    if (classItem != null && isManual) {
                        if (classItem.name.equalsIgnoreCase(_name)) {
                            PopupHelper.showToast(this, 2131821082, 2);
                            return null;
                        }
                    }
                }

                TextView lblName = (TextView) layout.getTag(2131363437);     //class name
                lblName.setText(_name);

                // A fresh model becomes the row's plain tag, which is what marks the row as
                // committed.
                editClass = new ClassModel();
                editClass.name = _name;
                layout.setTag(editClass);
            }

            /** change row to update state **/
            (layout.findViewById( 2131363053)).setVisibility(View.GONE);
            layout.findViewById( 2131363098).setVisibility(View.VISIBLE);

            MyApp.mIMM.hideSoftInputFromWindow(class_name.getWindowToken(), 0);
        }else{
            if(isManual) {
                PopupHelper.showToast(this, 2131821703, 2);
            }
            // An empty name gives null and leaves the row untouched; a toast appears only for a
            // manual commit.
            return null;
        }

        return editClass;
    }

    /**
     * ButterKnife routes the add view and OK here. Row listeners call this method directly with
     * their own views.
     */
    @OnClick({
            2131363275,
            2131362097
    })
    @Override
    public void onClick(View view) {
        // Ignores clicks while the activity is finishing or a progress dialog is up, such as a
        // second OK tap during the create request.
        if(isFinishing() || PopupHelper.isProgressShowing(mProgress) )    return;
        if (view == layoutUserAdd) {
            addClassRow(null);
            scroll_view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroll_view.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 500);
        }
        else if ((view.getId() == 2131361983)) {
            commitClassRow((ViewGroup) view.getTag(), true);
        }

        else if (view == btnOk) {
            // With no rows at all, a dialog is shown instead of sending anything.
            if (layoutList.getChildCount() == 0) {
                PopupHelper.showDialog(this, DialogInterface.BUTTON_POSITIVE, 2131822934);
                return;
            }

            updateGatheringData();

            // Gathering can leave the list empty even when rows exist, for example when every row
            // is blank. In that case a toast appears and no request is sent.
            if (center.initial_classes.isEmpty() ) {
                PopupHelper.showToast(this, 2131821704,  3);
                return;
            }
            else {
                http_API_Request(201);
            }

        }
        else if ((view.getId() == 2131363097)) {        // edit row
            ViewGroup layout = (ViewGroup) view.getTag();

            ClassModel classItem = (ClassModel) layout.getTag();
            ((LinearLayout) layout.getTag( 2131363053)).setVisibility(View.VISIBLE);
            ((LinearLayout) layout.getTag( 2131363098)).setVisibility(View.GONE);

            final EditText class_name = (EditText) layout.getTag(2131362333);
            class_name.setText(classItem.name);
            class_name.requestFocus();
            MyApp.mIMM.showSoftInput(class_name, InputMethodManager.SHOW_IMPLICIT);
        }
        else if ((view.getId() == 2131362986)) {
            // Removal happens right away, with no confirmation.
            pendingRemovalView = (ViewGroup) view.getTag();
            layoutList.removeView(pendingRemovalView);
        }

        // Runs after every click that is not stopped by an early return, so OK follows the current
        // row count.
        refreshOkButton();
    }

    private void refreshOkButton() {
        // Only counts rows, so OK is enabled even if no row has been committed yet; gathering
        // sorts that out later.
        btnOk.setEnabled(layoutList.getChildCount() == 0 ? false : true);
        CenterTermManager.getInstance().changeTextNurseryToFacility(btnOk);
    }

    /**
     * Rebuilds initial_classes from scratch each time. Uncommitted rows are committed silently,
     * and rows still in editing keep their previous model if recommitting fails. For example, with
     * rows committed "A", editing-with-empty-text that was "B", and a blank new row, the result is
     * [A, B].
     */
    private void updateGatheringData() {
        center.initial_classes = new ArrayList<>();
        for (int i = 0; i < layoutList.getChildCount(); i++) {

            ViewGroup layout = (ViewGroup) layoutList.getChildAt(i);
            ClassModel classItem = (ClassModel) layout.getTag();

            if (classItem == null) {
                classItem = commitClassRow(layout, false);
            } else if (((View) layout.getTag(2131363053)).getVisibility() == View.VISIBLE) {
                ClassModel edited = commitClassRow(layout, false);
                if (edited != null) classItem = edited;
            }
            if (classItem != null ) {
                if( StringUtil.isNotNull(classItem.name) ) {
                    center.initial_classes.add(classItem);
                }
            }
        }
    }

    /**
     * Dispatches on the request code: 201 creates the center, 202 fetches the center's class
     * names, and 101 reloads account info. A successful 201 chains into 101.
     */
    public void http_API_Request( int requestHTTP ){
        query_popup( requestHTTP );

        AppLog.i( TAG, "mJoinCENER=" + center.toJson() );

        if (requestHTTP == 201) {
            MyApp.mApiService.center_create( center ).enqueue(new ApiCallback<CenterModel>(this) {
                @Override
                public boolean onFailure(ApiResponse<CenterModel> _api) {
                    if( mProgress != null )   PopupHelper.closeProgress( mProgress );

                    // Only HTTP 400 is handled here. If the error body parses into an ErrorModel,
                    // a duplication popup is shown with the center name and the error extras,
                    // pressing its button closes this screen, and true is returned. Otherwise a
                    // toast is shown.
                    if( _api.getCode() == HttpURLConnection.HTTP_BAD_REQUEST ){
                        String msg = _api.getErrorbody();

                        try {
                            if (StringUtil.isNotNull(msg)) {

                                ErrorModel errorModel = CommonClass.fromJSon(ErrorModel.class, msg);
                                if (errorModel != null) {
                                    ChildDuplicationPopup.show(lblCentername.getText().toString().trim(),
                                            null, null,
                                            JoinRegisterClassActivity.this,
                                            errorModel.extras, null,  new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                                    return true;
                                }
                            }

                            PopupHelper.showToast(JoinRegisterClassActivity.this, 2131821437, 3);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            PopupHelper.showToast(JoinRegisterClassActivity.this, 2131821437, 3);
                        }
                    }
                    // Other status codes, and 400 bodies that fall through, return false after
                    // closing the progress dialog.
                    return false;
                }
                @Override
                public boolean onSuccess(CenterModel result, Response<CenterModel> _api, Call<CenterModel> call) {
                    // The progress dialog is not closed here. It stays up through request 101,
                    // which either finishes the activity or closes it on failure.
                    http_API_Request( 101 );
                    return false;
                }
            });
        }
        else if (requestHTTP == 202) {
            MyApp.mApiService.join_center_detail(center.id).enqueue(new ApiCallback<PortalCenterDetail>(this) {
                             @Override
                             public boolean onFailure(ApiResponse<PortalCenterDetail> _api) {
                                 if( mProgress != null )   PopupHelper.closeProgress( mProgress );
                                 return false;
                             }
                             @Override
                             public boolean onSuccess(PortalCenterDetail result, Response<PortalCenterDetail> _api, Call<PortalCenterDetail> call) {
                                 if( mProgress != null )   PopupHelper.closeProgress( mProgress );

                                 // Each returned name becomes a row already in the committed
                                 // state.
                                 classNames.addAll(result.classes);

                                 String classname;
                                 for (int i = 0; i < classNames.size(); i++) {
                                     classname = classNames.get(i);
                                     addClassRow(classname);

                                     // Index i matches the row just added only because addClassRow
                                     // appends and the list starts empty on this path.
                                     ViewGroup layout = (ViewGroup) layoutList.getChildAt(i);
                                     TextView lblName = (TextView) layout.getTag(2131363437);    //class name
                                     lblName.setText(classname);

                                     ClassModel classitem = new ClassModel();
                                     classitem.name = classname;
                                     // Tagging the row with a model makes gathering and editing
                                     // treat it as committed.
                                     layoutList.getChildAt(i).setTag(classitem);

                                     (layout.findViewById( 2131363053)).setVisibility(View.GONE);
                                     layout.findViewById( 2131363098).setVisibility(View.VISIBLE);
                                 }

                                 refreshOkButton();
                                 return false;
                             }
                         }
            );
        }
        else if (requestHTTP == 101) {
            // On success, the target activity chosen by LoginModel is started, result code 201 is
            // set, and this screen finishes; on failure, only the progress dialog is closed. The
            // lambda returns Unit.INSTANCE because the callback is a Kotlin function type.
            LoginModel.getAllInfo(true, false, false, ok -> {
                if (ok) {
                    startActivity(LoginModel.processingTargetActivity(this));

                    setResult(201);
                    finish();
                } else if( mProgress != null )   PopupHelper.closeProgress( mProgress );
                return kotlin.Unit.INSTANCE;
            } );
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private void updateUI_init(  ) {
        // The content view must be set before ButterKnife.bind so the bound views exist.
        setContentView(2131558515);

        setStatusBarColor(2131099898);
        ButterKnife.bind(this);

        updateUI_toolbar(toolbar, 2131820667, R.color.white,  2131099904);

        InfoManager.getMyNurseryCountry().equalsIgnoreCase( "kr" );
        btnOk.setVisibility(View.VISIBLE);
        // OK starts disabled and is enabled by refreshOkButton once a row exists.
        btnOk.setEnabled(false);
    }


    /*********************************************
     * Lift-Cycle
     *******************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateUI_init();
        if (savedInstanceState == null) {

            ClassModel classModel = new ClassModel();
            classNames = new ArrayList<String>();

            // On a fresh start the center comes from the intent's JSON. Request 202 runs only when
            // the intent's "kind" is "nursery" (ignoring case) and the center has an id. Without
            // JSON, the stored current center is used.
            String json = getIntent().getStringExtra( "mCenterItem" );
            if( StringUtil.isNotNull( json ) ) {
               center = CommonClass.fromJSon(CenterModel.class, json);
               if ("nursery".equalsIgnoreCase( getIntent().getStringExtra( "kind" ) ) ) {
                    if ( center != null && center.id != null) {
                        http_API_Request( 202 );
                    }
                }
            }else{
               center = InfoManager.getMyCenter();
            }

        } else {
            // After recreation only the center is restored, from the JSON saved in
            // onSaveInstanceState.
            String json = savedInstanceState.getString( "mCenterItem" );
            if( StringUtil.isNotNull( json ) ) {
                center = CommonClass.fromJSon(CenterModel.class, json);
            }
        }

        if( center != null && StringUtil.isNotNull( center.name )) {
            lblCentername.setText(center.name);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any open progress dialog before the window goes away.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        if(center != null){
            // Uses the same key that onCreate reads on both the intent path and the restore path.
            savedInstanceState.putString("mCenterItem", center.toJson() );
        }
        super.onSaveInstanceState(savedInstanceState);
    }
}
