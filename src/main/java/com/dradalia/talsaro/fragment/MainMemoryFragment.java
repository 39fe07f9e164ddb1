/*
 * Shows a parent's memory page: the child's name, round photo and birthday banner, a summary of
 * past months with report and album counts, server and debug labels, and entry points to the
 * report and album lists, a guide, the photo mall and account switching. The role comes from the
 * fragment arguments or saved state in onActivityCreated, or from InfoManager.myRole in
 * notifyDataChanged. Its role number drives both the get_memory request and the list intents.
 * onCreateView must run before the update methods, since it binds the views and creates
 * eventChildrenBirthday, and the three update methods each return early when the view is not
 * attached.
 */
package com.dradalia.talsaro.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.album.AlbumListActivity;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.logic.EventChildrenBirthday;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.records.PostsInfo;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.presentation.popup.ConfirmDialog;
import com.dradalia.talsaro.presentation.report.ReportListActivity;
import com.dradalia.talsaro.role.ParentRole;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.role.RoleManager;
import com.dradalia.talsaro.role.User;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.ActivityUtil;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import app.di.AppComponent;
import dagger.hilt.EntryPoints;

/**
 * Memory view pager item page.
 */
public class MainMemoryFragment extends MainBaseFragment implements MainActivity.MainPageListener, View.OnClickListener {
  /**
   * These fields are filled by MainMemoryFragment_ViewBinding during onCreateView and set back to
   * null by its unbind, so they are only usable while the view exists.
   */
  @BindView(R.id.scrollView)
  public NestedScrollView scrollView;

  @BindView(R.id.layoutPhotoMall)
  public LinearLayout layoutPhotoMall;
  @BindView(R.id.imgProfile)
  public ImageView imgProfile;


  @BindView(R.id.layoutChildBirthday)
  public FrameLayout layoutChildBirthday;
  @BindView(R.id.lblChildName)
  public TextView lblChildName;
  @BindView(R.id.lblPeriod)
  public TextView lblPeriod;
  @BindView(R.id.imgQuestion)
  public LinearLayout imgQuestion;
  @BindView(R.id.imgBottomBg) //백그라운드 이미지
  public ImageView imgBottomBg;
  @BindView(R.id.layoutPastReport)
  public LinearLayout layoutPastReport;
  @BindView(R.id.layoutPastAlbum)
  public LinearLayout layoutPastAlbum;
  @BindView(R.id.lblNumberOfPastReport)
  public TextView lblNumberOfPastReport;
  @BindView(R.id.lblNumberOfPastAlbum)
  public TextView lblNumberOfPastAlbum;
  @BindView(R.id.lblServer)
  public TextView lblServer;
  @BindView(R.id.lblDebug)
  public TextView lblDebug;
  @BindView(R.id.imgChangeAccount)
  public ImageView imgChangeAccount;

  /**
   * Serialized to JSON under "role" in onSaveInstanceState and rebuilt from it in
   * onActivityCreated; its role number is the key for the memory request and for the child_id
   * extra.
   */
  public ParentRole role;

  /**
   * Built in onCreate with disk caching, EXIF handling, exact scaling, 32-bit ARGB pixels and a
   * drawable that is shown for an empty URI.
   */
  public DisplayImageOptions mDIOBackground;

  /**
   * The server label shows MyApp.mHostAddr only when the domain repository says the API is not the
   * real service one, and the debug label follows MyApp.mDebugMode.
   */
  private void updateServerInfo() {
    if (!isAttachedView()) return;
    lblServer.setText(MyApp.mHostAddr);
    int visible = EntryPoints.get(requireContext().getApplicationContext(), AppComponent.class).getDomainRepository()
        .isRealServiceApi() ? View.INVISIBLE : View.VISIBLE;
    lblServer.setVisibility(visible);

    visible = (MyApp.mDebugMode) ? View.VISIBLE : View.INVISIBLE;
    lblDebug.setVisibility(visible);

    // Applied last, so a trial session hides the server label whatever the API check chose.
    if (InfoManager.isTrial()) lblServer.setVisibility(View.INVISIBLE);
  }

  /**
   * Created in onCreateView; updateUI_profile refreshes and queries it, and a click on the
   * birthday banner asks it to show its dialog.
   */
  public EventChildrenBirthday eventChildrenBirthday;

  /**
   * Treats the first entry as the start month and the last as the end, so the period depends on
   * the order the list arrives in rather than on comparing dates. Counts are summed over all
   * entries: reports 2 and 3 with albums 1 and 0 give totals of 5 and 1. A null or empty list
   * hides the period and shows both counts as 0.
   */
  private void updatePastSummary(ArrayList<PostsInfo> ter) {
    if (!isAttachedView()) return;

    String period = null;
    int totalRecord = 0;
    int totalAlbum = 0;
    if (ter != null && !ter.isEmpty()) {
      // Both dates are formatted before the loop, so if either format call throws, period stays
      // null and both totals stay 0.
      try {
        String minDate = DateUtil.format(String.valueOf(ter.get(0).year_month), getString(2131821238), getString(2131821234));
        String maxDate = DateUtil.format(String.valueOf(ter.get(ter.size() - 1).year_month), getString(2131821238), getString(2131821234));
        for (PostsInfo info : ter) {
          totalRecord += info.report_count;
          totalAlbum += info.album_count;
        }

        // Joins the two formatted months as "start ~ end".
        period = String.format("%s ~ %s", minDate, maxDate);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (StringUtil.isNotNull(period)) {
      lblPeriod.setText(period);
      lblPeriod.setVisibility(View.VISIBLE);
    } else {
      lblPeriod.setVisibility(View.GONE);
    }

    // The totals are passed as format arguments to the two count string resources.
    lblNumberOfPastReport.setText(getString(2131822324, totalRecord));
    lblNumberOfPastAlbum.setText(getString(2131822323, totalAlbum));
  }

  /**
   * Starts from a default name string and a null image URL. When a child is present, its thumbnail
   * URL is used and its name is placed before the default text with a space. Without a role or
   * child, the birthday banner's visibility is left as it was.
   */
  private void updateUI_profile() {
    if (!isAttachedView()) return;

    String url = null;
    String name = getString(2131823254);
    if (role != null && role.getChild() != null) {
      ChildModel model = role.getChild();
      ImageInfo pic = model.picture;
      url = (pic != null) ? pic.getThumbnailUrl() : null;
      if (StringUtil.isNotNull(model.name)) {
        name = String.format("%s %s", model.name, name);
      }

      //check ChildBirthDay
      eventChildrenBirthday.checkChildrenBirthday(MyApp.roleManager.getRoleHeaderList());
      if (eventChildrenBirthday.isTodayBirthday(model.id)) {
        if (!InfoManager.isTrial()) {
          layoutChildBirthday.setVisibility(View.VISIBLE);
        } else {
          layoutChildBirthday.setVisibility(View.GONE);
        }
      } else {
        layoutChildBirthday.setVisibility(View.GONE);
      }

    }

    if (StringUtil.isNotNull(name)) {
      lblChildName.setText(name);
      lblChildName.setVisibility(View.VISIBLE);
    } else {
      lblChildName.setVisibility(View.INVISIBLE);
    }

    // The placeholder depends on whether the user is a parent, and Glide shows it when url is
    // null; the image is cropped to a circle.
    int res = (InfoManager.amIParent()) ? 2131232008 : 2131232007;
    Glide.with(mainActivity)
        .load(url)
        .apply(RequestOptions.circleCropTransform().placeholder(res))
        .into(imgProfile);
  }

  /**
   * Enqueues get_memory for the current role number, so role must already be set. The result
   * arrives later through ApiCallback, and each callback returns a boolean to it: false on failure
   * or when the view is detached, true after the summary is drawn.
   */
  public void api_memory() {
    MyApp.mApiService.get_memory(role.getRoleNo())
        .enqueue(new ApiCallback<ArrayList<PostsInfo>>(getContext()) {
          @Override
          public boolean onFailure(ApiResponse<ArrayList<PostsInfo>> response) {
            // Passing null clears the summary to a hidden period and zero counts instead of
            // leaving earlier values on screen.
            MainMemoryFragment.this.updatePastSummary(null);

            return false;
          }

          @Override
          public boolean onSuccess(ArrayList<PostsInfo> value, Response<ArrayList<PostsInfo>> response, Call<ArrayList<PostsInfo>> originalCall) {
            if (!isAttachedView()) return false;
            MainMemoryFragment.this.updatePastSummary(value);

            return true;
          }
        });
  }

  /**
   * This method is Activity's listener. We should handle immediately what is want to be changed depending
   */
  @Override
  public void notifyDataChanged() {
    if (!isAttachedView()) return;
    // Only a parent role can drive this page. Such a role is adopted and all three parts are
    // refreshed, while any other role restarts the application.
    if (InfoManager.myRole instanceof ParentRole) {
      this.role = (ParentRole) InfoManager.myRole;
      api_memory();
      this.updateUI_profile();
      this.updateServerInfo();
    } else {
      ActivityUtil.restartTalsaroApplication(mainActivity);
    }


  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The arguments may carry a role as JSON under "toBundle"; a role that parses is turned into a
    // ParentRole through RoleManager.
    String role = null;
    if (getArguments() != null) {
      role = getArguments().getString("toBundle");
      if (StringUtil.isNotNull(role)) {
        Role modelRole = CommonClass.fromJSon(Role.class, role);
        if (modelRole != null) this.role = RoleManager.getInstance().createParent(modelRole);
      }
    }

    // On a fresh start with no usable argument, the page falls back to an empty ParentRole. With
    // saved state, a role parsed from the "role" entry replaces the argument role; if parsing
    // yields null, the argument role stays.
    if (savedInstanceState == null) {
      if (this.role == null) this.role = new ParentRole();
    } else {
      role = savedInstanceState.getString("role");
      Role modelRole = CommonClass.fromJSon(Role.class, role);
      if (modelRole != null) this.role = RoleManager.getInstance().createParent(modelRole);
    }

    // The role is settled by this point, so the request and both UI refreshes use it.
    api_memory();

    this.updateUI_profile();

    updateServerInfo();

    // 국내에만 주화면의 굿즈 상품 사용
    layoutPhotoMall.setVisibility(View.GONE);

    if(InfoManager.isEqualCountryCode("kr")){
      layoutPhotoMall.setVisibility(View.VISIBLE);
    }

    // The account switch button is shown only when the id table has at least two rows and the
    // session is not a trial. This code never hides it, so otherwise it keeps the visibility set
    // in the layout.
    ArrayList<Bundle> idTable = DbHelper.get().TblId_getTable();
    if (idTable != null && idTable.size() > 1 && !InfoManager.isTrial()) {
      imgChangeAccount.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mDIOBackground = new DisplayImageOptions.Builder()
        .cacheOnDisk(true)
        .considerExifParams(true)
        .imageScaleType(ImageScaleType.EXACTLY)
        .bitmapConfig(Bitmap.Config.ARGB_8888)
        .cacheOnDisk(true)
        .showImageForEmptyUri(2131231804)
        .build();

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // The layout is inflated into rootView, which ButterKnife binds before the birthday helper is
    // created; both must exist before onActivityCreated calls the update methods.
    rootView = inflater.inflate(2131558744, container, false);

    ButterKnife.bind(this, rootView);

    eventChildrenBirthday = new EventChildrenBirthday();

    return rootView;
  }

  @Override
  public boolean onMainBackPressed() {
    if (isAttachedView()) {

    }
    // Always returns false, so the back press is never consumed here.
    return false;
  }

  // Keeps the bottom background aligned with the collapsing app bar.
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    super.onOffsetChanged(appBarLayout, verticalOffset);
    if (!isAttachedView()) return;

    // The margin equals the app bar's remaining scroll distance. With a total range of 300, an
    // expanded bar (offset 0) gives 300 and a fully collapsed one (offset -300) gives 0. The cast
    // requires imgBottomBg to sit in a RelativeLayout.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgBottomBg.getLayoutParams();
    params.bottomMargin = appBarLayout.getTotalScrollRange() + verticalOffset;
    imgBottomBg.setLayoutParams(params);
    imgBottomBg.invalidate();
  }

  @Override
  public void setMenuVisibility(boolean menuVisible) {
    super.setMenuVisibility(menuVisible);

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Written here and read back in onActivityCreated, where a role that parses overrides the
    // argument role.
    outState.putString("role", role.toJson());
  }

  @Override
  @OnClick
  public void onClick(View v) {
    // Report and album clicks share one path. A remote-config emergency flag blocks both with a
    // dialog before anything else runs.
    if (v == this.layoutPastReport || v == this.layoutPastAlbum) {
      if (RemoteConfigManager.getInstance().enableDefconLevel3()) {
        ConfirmDialog.showDefconAlertMessage(getActivity(), "data_emergency_defcon_3");
        return;
      }

      User role = this.role;
      if (role != null) {
        // If this page's role is known to RoleManager and differs from InfoManager.myRole, it
        // becomes the selected role before the list opens.
        Role rollerModel = RoleManager.getInstance().findRole(role.getRoleNo());
        if (RoleManager.getInstance().getRoleCount() >= 1 && rollerModel != null && rollerModel.getRoleNo() != InfoManager.myRole.getRoleNo()) {
          InfoManager.setSelectedRoll(rollerModel);
        }

        // Defaults to the report list with the "pastReport" flag; an album click switches both to
        // the album list and "pastAlbum". The flag name also labels the analytics event, and the
        // result comes back with request code 12.
        Class<?> target = ReportListActivity.class;
        String extra = "pastReport";

        if (v == this.layoutPastAlbum) {
          target = AlbumListActivity.class;
          extra = "pastAlbum";
        }

        Intent intent = new Intent(getActivity(), target);
        intent.putExtra(extra, true);
        intent.putExtra("child_id", role.getRoleNo());
        startActivityForResult(intent, 12);
        mainActivity.reportGaEvent(extra, "Click", InfoManager.whoAmI(), 0L);
      } else {
        // Without a role, only a toast from a string resource is shown.
        PopupHelper.showToast(getActivity(), 2131821837, 2);
      }
    } else if (v == this.imgQuestion) {
      mainActivity.showViewMemoriesGuide();
    } else if (v == this.layoutPhotoMall) {
      mainActivity.moveFragment(MainActivity.PAGE_POD);
    } else if (v == this.layoutChildBirthday) {
      // The birthday dialog is requested only when the selected child is not empty.
      ChildModel child = InfoManager.getSelectedChild();
      if (!child.isEmpty()) {
        eventChildrenBirthday.showTodayDialogIfNeedWhenSkinAreaClicked(getActivity());
      }
    } else if (v == this.imgChangeAccount) {
      // Logs the click, then opens the logout-account dialog with true.
      mainActivity.reportGaEvent("button", "click", "changeUserid",  Long.valueOf(0));
      mainActivity.showLogoutAccountDialog(true);
    }
  }

}
