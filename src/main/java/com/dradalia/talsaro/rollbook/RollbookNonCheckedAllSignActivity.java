/*
 * Shows a list of attendance records passed in as JSON, lets the user draw one signature for all
 * of them, and returns that signature to the caller. onCreate parses the "data" extra into
 * RecordAdapter. Tapping layoutSign opens DrawSignActivity with request code 0, and
 * onActivityResult moves the saved sign.png to a timestamped file and stores it as an ImageInfo in
 * layoutSign's tag. That tag is the only place the current signature is kept: getSignInfo,
 * hasSignFile and refreshSignView read it, and setSignInfo writes it. btnAction wraps the
 * signature in an Attendance and finishes with RESULT_OK, or shows a toast if nothing has been
 * signed.
 */
package com.dradalia.talsaro.rollbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.android.volley.customtoolbox.NetworkImageView;
import com.google.gson.reflect.TypeToken;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.DrawSignActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.data.Constants;
import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.io.File;
import java.util.ArrayList;

public class RollbookNonCheckedAllSignActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(2131362008)
    public Button btnBack;
    @BindView(2131363794)
    public TextView lblTitle;
    @BindView(2131361979)
    public Button btnAction;
    @BindView(2131363452)
    public TextView lblCount;
    @BindView(2131363924)
	public ListView listview;
    @BindView(2131363215)
    public LinearLayout layoutSign;
    @BindView(2131363755)
    public TextView lblSignHint;
    @BindView(2131363216)
    public LinearLayout layoutSigned;
    @BindView(2131362679)
    public NetworkImageView imgPhoto;
    @BindView(2131363704)
    public TextView lblRequestName;

    /**
     * Created in onCreate before showRecords runs. showRecords would throw a NullPointerException
     * if it were called earlier.
     */
    private RecordAdapter adapter;

    /**
     * Only the signature goes back to the caller: a new Attendance carries it, serialized under
     * the "jsonAttendance" extra, and the listed records are not included. With no signature, a
     * toast is shown and the screen stays open.
     */
    private void returnSignedResult() 
    {
        ImageInfo sign = this.getSignInfo();
        if (sign == null) {
            PopupHelper.showToast(this, 2131823042, 0);
        } else {
            Intent intent = new Intent();
            Attendance att = new Attendance();
            att.setSignatureAndSignedBy(sign);
            intent.putExtra("jsonAttendance", att.toJson());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * layoutSign's tag holds the current signature. The cast relies on setSignInfo being the only
     * writer of that tag.
     */
    private ImageInfo getSignInfo() {
        return layoutSign.getTag() == null ? null : (ImageInfo) layoutSign.getTag();        
    }

    /**
     * If records is null, the adapter counts 0 and the count label shows zero. refreshSignView
     * then sets whether the hint or the signed preview is visible.
     */
    private void showRecords(ArrayList<AttendanceRecord> records) 
    {
        adapter.setData(records);
        adapter.notifyDataSetChanged();
        lblCount.setText(getString(2131822752, adapter.getCount()));
        this.refreshSignView();
    }

    /**
     * True only when the signature has a local file that still exists on disk. A signature known
     * only by access_key gives false.
     */
    private boolean hasSignFile() 
    {
        FileBase signInfo = this.getSignInfo();
        return signInfo != null
                && signInfo.file != null
                && signInfo.file.exists();
    }

    /**
     * Shows a progress dialog before launching. onClick ignores taps while it shows, and
     * onActivityResult closes it, so the drawing screen cannot be opened twice at once. An
     * existing signature file's path goes along under signedFilePath.
     */
    private void startDrawSign(int requestCode) 
    {
        mProgress = PopupHelper.showProgress(this, -1, false);
        Intent intent = new Intent(this, DrawSignActivity.class);
        if (hasSignFile()) {
            intent.putExtra("signedFilePath", getSignInfo().file.getAbsolutePath());
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Passing null deletes the old file and clears the signature. Setting an ImageInfo with the
     * same path as the current one keeps the file.
     */
    private void setSignInfo(ImageInfo imageinfo)
    {
        // delete the previous sign file unless it is the one being set
        if (hasSignFile()) {
            FileBase before = this.getSignInfo();
            String beforePath = "";
            if (imageinfo != null && imageinfo.file != null)
                beforePath = imageinfo.file.getAbsolutePath();
            // Example: if the old file is sign_100.png and the new one is sign_200.png, the paths
            // differ and sign_100.png is deleted before the tag switches.
            if (!before.file.getAbsolutePath().equals(beforePath))
                before.file.delete();
        }
        layoutSign.setTag(imageinfo);
        this.refreshSignView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the progress from startDrawSign for every result, including a cancel, so the
        // screen accepts taps again.
        PopupHelper.closeProgress(mProgress);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // After a successful draw, the fixed sign.png is moved to sign_<millis>.png. A
                // later drawing that writes sign.png then cannot overwrite the file this screen
                // still holds.
                File savedFile = new File(Constants.PATH_TALSARO_SIGN + "sign.png");
                if (savedFile.exists()) {
                    File newFile = new File(String.format("%ssign_%s.png", Constants.PATH_TALSARO_SIGN, Long.toString(System.currentTimeMillis())));
                    newFile = FileUtil.getUniqueFile(newFile);
                    // A null unique name leaves savedFile null, and a failed rename sets it to
                    // null. Only a successful rename keeps a file.
                    if (newFile == null || savedFile.renameTo(newFile)) {
                        savedFile = newFile;
                    } else
                        savedFile = null;
                } else 
                	savedFile = null;

                // One error toast covers three cases: a missing sign.png, a null unique name and a
                // failed rename.
                if (savedFile == null || !savedFile.exists()) {
                    PopupHelper.showToast(this, 2131821542, 0);
                } else {
                	ImageInfo image = new ImageInfo();
                	image.file = savedFile;
                	this.setSignInfo(image);
                    this.refreshSignView();
                }

            } else if (resultCode == 306) {
                PopupHelper.showToast(this, 2131821542, 0);
            }
        }
    }

    /**
     * Switches between the hint and the signed preview according to hasSignFile. The preview uses
     * the server URL when access_key is set and yields a non-empty URL; otherwise it loads the
     * local file and shows the user's nickname. The URL branch leaves lblRequestName unchanged.
     */
    private void refreshSignView() 
    {
        layoutSign.setVisibility(View.VISIBLE);
        if (this.hasSignFile()) {
            layoutSigned.setVisibility(View.VISIBLE);
            lblSignHint.setVisibility(View.GONE);
            ImageInfo signInfo = this.getSignInfo();
            if (signInfo == null)
                return;
            String imageUrl = null;
            if (signInfo.access_key != null)
            	imageUrl = signInfo.getOriginalImageUrl();
            if (StringUtil.isNotNull(imageUrl)) {
                imgPhoto.setImageUrl(imageUrl, MyApp.mDIOThumbEmpty);
            } else {
                if (signInfo.file != null && signInfo.file.exists()) {
                    imgPhoto.setImageFile(signInfo.file);
                    lblRequestName.setText(InfoManager.getUserNickname5());
                } else {
                    imgPhoto.setImageResource(0);
                    lblRequestName.setText("");
                }
            }
        } else {
            layoutSigned.setVisibility(View.GONE);
            lblSignHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached through ButterKnife's debounced listeners. Taps are ignored while the activity is
     * finishing or while the draw-sign progress is showing. The signAll event is reported after
     * returnSignedResult, including the case where only the toast appeared.
     */
    @Override
    @OnClick
    public void onClick(View view) 
    {
        if (isFinishing())
            return;

        if (PopupHelper.isProgressShowing(mProgress))
            return;

        if (view == btnBack) {
            onBackPressed();
        } else if (view == btnAction) {
        	returnSignedResult();
            reportGaEvent("signAll", "confirm", "sendSignAll", 0L);
        } else if (view == layoutSign) {
        	startDrawSign(0);
        }
    }

    /**
     * Holds the caller's list by reference, not a copy. Callers must call notifyDataSetChanged
     * after setData, as showRecords does.
     */
    public class RecordAdapter extends BaseAdapter {
        public ArrayList<AttendanceRecord> records;

        public void setData(ArrayList<AttendanceRecord> data) {
            records = data;
        }

        @Override
        public int getCount() {
            return records == null ? 0 : records.size();
        }

        @Override
        public AttendanceRecord getItem(int position) {
            // Assumes position is below getCount. A null list returns null instead of throwing.
            return records == null ? null : records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row caches its name and photo views in tags keyed by view id, so a recycled
            // row skips findViewById. The row layout must contain both ids, and imgPhoto must be a
            // NetworkCustomRoundedImageView or the cast below fails.
            if (convertView == null) {
            	convertView = getLayoutInflater().inflate(2131558922, parent, false);
                convertView.setTag(R.id.lblName, convertView.findViewById(R.id.lblName));
                convertView.setTag(R.id.imgPhoto, convertView.findViewById(R.id.imgPhoto));
            }
            AttendanceRecord item = this.getItem(position);
            NetworkCustomRoundedImageView imageView = (NetworkCustomRoundedImageView) convertView.getTag(R.id.imgPhoto);
            // A row with no record or no child gets an empty name and a null image URL. A recycled
            // row therefore never keeps an earlier child's name or photo.
            if (item != null 
            		&& item.child != null) {
                ((TextView) convertView.getTag(R.id.lblName)).setText(item.child.name);
            	if (item.child.picture != null) {
                    imageView.setImageUrl(item.child.picture.getThumbnailUrl(), MyApp.mDIOThumbChild3);
            	} else {
                    imageView.setImageUrl(null, MyApp.mDIOThumbChild3);
            	}
            } else {
                ((TextView) convertView.getTag(R.id.lblName)).setText("");
                imageView.setImageUrl(null, MyApp.mDIOThumbChild3);
            }
            return convertView;
        }
    }

    /**
     * Order matters here: setContentView must run before ButterKnife.bind, bind before any field
     * is used, and the adapter must be set before showRecords.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // set layout
        setContentView(2131558587);
        setStatusBarColor(2131100421);
        // inject views
        ButterKnife.bind(this);

        lblTitle.setText(StringUtil.toCapWords(2131822791));
        btnBack.setBackgroundResource(2131230974);
        btnBack.setText(2131820980);
        btnAction.setText(2131821165);
        btnAction.setVisibility(View.VISIBLE);
        
        adapter = new RecordAdapter();
        listview.setAdapter(adapter);
        
        // The "data" extra holds a JSON array of AttendanceRecord. The TypeToken supplies the
        // generic list type that Gson needs to build the ArrayList.
        ArrayList<AttendanceRecord> records = (ArrayList<AttendanceRecord>) CommonClass.fromArrayJson(
                new TypeToken<ArrayList<AttendanceRecord>>() {
                }.getType(), getIntent().getStringExtra("data"));
        showRecords(records);
    }
}
