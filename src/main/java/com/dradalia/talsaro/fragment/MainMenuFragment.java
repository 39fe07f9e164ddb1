/*
 * Builds the home screen of a role-based main menu: a header with center name, class, profile
 * picture and a partner or seasonal background, plus a four-column grid of menu items chosen by
 * the user's role, approval state, country and center options. onViewCreated and notifyDataChanged
 * both run the same four refresh steps (server labels, header, profile, menu list), and the header
 * must run before the profile because it sets hasCustomBg, which the skin colour helpers read. A
 * tap on a grid cell carries an integer key from the cell view's tag into doClick, which checks
 * permission and remote-config emergency levels and then opens the matching screen. When a center
 * has several education partners, their items go into a separate list shown in a single-choice
 * dialog, and doClick resolves positions against that list instead of the grid list. Most data is
 * read from static InfoManager state at refresh time.
 */
package com.dradalia.talsaro.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.customtoolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dradalia.talsaro.AdminActivity;
import com.dradalia.talsaro.AdminBabyActivity;
import com.dradalia.talsaro.TemplateAppCompatActivity;
import com.dradalia.talsaro.KBrowserActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.adapter.MainMenuGridAdapter;
import com.dradalia.talsaro.presentation.album.AlbumListActivity;
import app.di.AppComponent;
import dagger.hilt.EntryPoints;
import com.dradalia.talsaro.calendar.CalendarListActivity;
import com.dradalia.talsaro.data.MenuItem;
import com.dradalia.talsaro.logic.EventChildrenBirthday;
import com.dradalia.talsaro.meal.MealListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationListActivity;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.center.CenterOptionModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.classes.ClassModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.menu.ExtraMenu;
import com.dradalia.talsaro.network.model.menu.MenuBadgeMultiLang;
import com.dradalia.talsaro.network.model.partner.PartnersItemModel;
import com.dradalia.talsaro.network.model.partner.PartnersModel;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog;
import com.dradalia.talsaro.report.ReportListActivity;
import com.dradalia.talsaro.returnhome.ReturnListActivity;
import com.dradalia.talsaro.role.InstructorRole;
import com.dradalia.talsaro.rollbook.RollBookMainActivity;
import com.dradalia.talsaro.rollbook.RollBookSelectClassActivity;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.presentation.popup.ConfirmDialog;
import com.dradalia.talsaro.manager.AttendanceCache;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.specialactivity.ActivityListActivity;
import com.dradalia.talsaro.specialactivity.ActivityReportListActivity;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivity;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.AbsentReasonDialog;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;
import com.dradalia.talsaro.widget.SingleChoiceAdapter;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.widget.effect.CherryBlossomEffect;
import com.dradalia.talsaro.widget.effect.SeasonalEffect;
import com.dradalia.talsaro.widget.effect.WinterEffect;

import java.util.ArrayList;
import java.util.Calendar;

public class MainMenuFragment extends MainBaseFragment implements View.OnClickListener
{
	/**
	 * Grid items in display order, rebuilt from scratch by buildMenuItems and padded with key-104
	 * filler cells to a multiple of four. Positions passed to doClick for key 1003, and for key 7
	 * with a single partner, index into this list.
	 */
	public ArrayList<MenuItem> mMenuList = new ArrayList<>();
	/**
	 * Partner items for the choice dialog, filled only when more than one partner qualifies; while
	 * non-empty, doClick reads key-7 positions from it instead of mMenuList.
	 */
	public ArrayList<MenuItem> mMenuEduList = new ArrayList<>();

	private static final String logTag = "MainMenuFragment";

	/**
	 * Running cherry-blossom or winter animation over layoutHomeScreen, or null; released and
	 * cleared in onDestroyView, onDestroy and when the winter effect is disabled.
	 */
	private SeasonalEffect seasonalEffect;
	/**
	 * True when a partner background URL was picked for this device, which makes the skin helpers
	 * drop the winter look; reset at the start of each header refresh and on a failed background
	 * load.
	 */
	private boolean hasCustomBg;

	@BindView(R.id.gridMenu)
	public ExpandableHeightGridView gridMenu;
	/**
	 * Created per view in onCreateView and fed by buildMenuItems through setData.
	 */
	public MainMenuGridAdapter menuAdapter;

	@BindView(R.id.layoutRoot)
	public NetworkImageView layoutRoot;
	@BindView(R.id.scrollView)
	public NestedScrollView scrollView;
	@BindView(R.id.lblServer)
	public TextView lblServer;
	@BindView(R.id.lblCenterName)
	public TextView lblCenterName;
	@BindView(R.id.lblMenuClassName)
	public TextView lblMenuClassName;
	@BindView(R.id.lblProfileName)
	public TextView lblProfileName;
	@BindView(R.id.lblDebug)
	public TextView lblDebug;

	/**
	 * Grid click handler: ignores taps while finishing or while the progress dialog is up, reads
	 * the cell key from the view tag and sends it to doClick, except that the partner key opens
	 * the choice dialog when one exists.
	 */
	private class RoleMainMenuOnItemClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			if (isFinishing() ||
					PopupHelper.isProgressShowing(getProgressBar()))
			{
				return;
			}
			// The tag must be an Integer holding the MenuItem key; the cast unboxes it directly.
			int key = (int) view.getTag();
			if (key == 7)
			{
				// several partners: let the user pick one from the dialog
				if (eduDialog != null)
				{
					// The dialog skips doClick until an item is picked, so the activity's
					// permission check for the key runs here first.
					if (mainActivity.assertDoClick(key))
					{
						eduDialog.show();
					}
				}
				else
				{
					// Single partner: position points into mMenuList, which doClick uses because
					// mMenuEduList is empty in this case.
					doClick(key, position);
				}
			}
			else
			{
				doClick(key, position);
			}
		}
	}

	@BindView(R.id.layoutTrial)
	public LinearLayout layoutTrial;
	@BindView(R.id.layoutWaiting)
	public LinearLayout layoutWaiting;
	@BindView(R.id.layoutHomeScreen)
	public RelativeLayout layoutHomeScreen;
	@BindView(R.id.layoutTitleBar)
	public View layoutTitleBar;
	@BindView(R.id.lblTrial)
	public TextView lblTrial;
	@BindView(R.id.imgCenterName)
	public NetworkImageView imgCenterName;
	@BindView(R.id.imgTrialOn)
	public ImageView imgTrialOn;
	@BindView(R.id.imgProfile)
	public ImageView imgProfile;
	@BindView(R.id.imgChangeAccount)
	public ImageView imgChangeAccount;
	@BindView(R.id.layoutChildBirthday)
	public FrameLayout layoutChildBirthday;

	/**
	 * Choice dialog for multiple partners, or null; buildMenuItems dismisses and drops the old one
	 * before building a new list.
	 */
	private Dialog eduDialog;
	/**
	 * Options for the partner background: disk cache, exact scaling, full-colour bitmaps and a
	 * placeholder drawable when the URL is empty.
	 */
	private final DisplayImageOptions mDIOPartnerBg = new DisplayImageOptions.Builder()
			.cacheOnDisk(true)
			.considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.ARGB_8888)
			.showImageForEmptyUri(R.drawable.noimage400)
			.build();
	/**
	 * Created in onCreateView; used by updateUI_profile for the birthday banner and by onClick for
	 * the birthday dialog.
	 */
	public EventChildrenBirthday eventChildrenBirthday;

	/**
	 * Collects the partners to show for the given center from InfoManager.mPartnersInfo. Entries
	 * that are null, have no partner or are not flagged for the main menu are skipped; an entry
	 * with a null center_id matches every center, otherwise its center_id must equal centerId.
	 * Returns an empty list, never null, when nothing matches.
	 */
	private ArrayList<PartnersItemModel> getPartnersByCenter(final long centerId)
	{
		ArrayList<PartnersItemModel> list = new ArrayList<>();

		if (InfoManager.mPartnersInfo != null)
		{
			for (PartnersItemModel partnersItemModel : InfoManager.mPartnersInfo)
			{
				if (partnersItemModel == null || partnersItemModel.partner == null || !partnersItemModel.partner.show_main_menu)
				{
					continue;
				}
				// center_id is unboxed for the comparison, so its null check has to come first.
				if (partnersItemModel.center_id != null && partnersItemModel.center_id != centerId)
				{
					continue;
				}

				list.add(partnersItemModel);
			}
		}

		return list;
	}

	/**
	 * Runs a seasonal animation only for kr or jp. Cherry blossom starts whenever its season is
	 * on, whatever the disable flag; winter starts only when disable is false and is released when
	 * it is true, which happens when a partner background is in use. An existing effect is reused
	 * rather than created again.
	 */
	private void applySeasonalEffect(final boolean disable)
	{
		if (InfoManager.isEqualCountryCode("kr") || InfoManager.isEqualCountryCode("jp"))
		{
			if (InfoManager.isSessionCherryBlossom())
			{
				if (seasonalEffect == null)
				{
					seasonalEffect = new CherryBlossomEffect(getActivity(), layoutHomeScreen);
				}
			}
			else if (InfoManager.isWinter())
			{
				if (!disable)
				{
					if (seasonalEffect == null)
					{
						seasonalEffect = new WinterEffect(getActivity(), layoutHomeScreen);
					}
				}
				else
				{
					if (seasonalEffect != null)
					{
						seasonalEffect.release();
						seasonalEffect = null;
					}
				}
			}

			// Restarts whichever effect survived the checks above, including one created on an
			// earlier refresh.
			if (seasonalEffect != null)
			{
				seasonalEffect.animation(true);
			}
		}
	}

	/**
	 * Click handler for the partner dialog: closes the dialog and sends the chosen item's key,
	 * with its position in mMenuEduList, to doClick.
	 */
	private class EduMenuItemClickListener implements AdapterView.OnItemClickListener
	{
		private final SingleChoiceAdapter<MenuItem> _adapter;
		private final AbsentReasonDialog _dialog;
		EduMenuItemClickListener(AbsentReasonDialog dlg, SingleChoiceAdapter<MenuItem> adpter)
		{
			_dialog = dlg;
			_adapter = adpter;
		}
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			if (isFinishing() ||
					PopupHelper.isProgressShowing(mainActivity.getProgress()))
			{
				return;
			}
			_dialog.dismiss();
			// position indexes the dialog list, which lines up with mMenuEduList because
			// createEduListDialog built the adapter from it.
			doClick(_adapter.getItem(position).key, position);
		}
	}

	/**
	 * Row renderer and equality rule for the partner dialog's SingleChoiceAdapter.
	 */
	private class EduItemListProvider implements SingleChoiceAdapter.SelectionCallback<MenuItem>
	{
		@Override
		public View getView(View convertView, ViewGroup parent, boolean isSelectedItem, MenuItem item)
		{
			// A new row view is inflated once and keeps its label and icon views as tags keyed by
			// their ids, so recycled rows skip findViewById.
			if (convertView == null)
			{
				convertView = LayoutInflater.from(getContext())
						.inflate(R.layout.dlg_main_menu_item, null);
				convertView.setTag(R.id.lblMenuName, convertView.findViewById(R.id.lblMenuName));
				convertView.setTag(R.id.imgMenuIcon, convertView.findViewById(R.id.imgMenuIcon));
			}
			TextView label = (TextView) convertView.getTag(R.id.lblMenuName);
			ImageView icon = (ImageView) convertView.getTag(R.id.imgMenuIcon);
			if (item != null)
			{
				String iconUrl = item.icon_url;
				// A remote icon URL wins; otherwise the item's drawable resource id is shown.
				if (StringUtil.isNotNull(iconUrl))
				{
					Glide.with(convertView.getContext())
							.load(iconUrl)
							.apply(new RequestOptions().
									diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
							.into(icon);
				}
				else
				{
					icon.setImageResource(item.icon);
				}

				label.setText(item.label);
			}
			return convertView;
		}

		@Override
		public boolean isEquals(MenuItem item1, MenuItem item2)
		{
			// Two items count as the same partner when both are non-null and their con_no values
			// compare equal with ==.
			return item1 != null && item2 != null && item1.con_no == item2.con_no;
		}
	}

	/**
	 * Builds the partner choice dialog over an array copy of mMenuEduList and returns null when
	 * the fragment has no context. buildMenuItems calls it only after that list has items.
	 */
	private Dialog createEduListDialog()
	{
		Context context = getContext();
		if (context == null)
		{
			return null;
		}
		AbsentReasonDialog dialog = new AbsentReasonDialog(context);
		SingleChoiceAdapter<MenuItem> adapter = new SingleChoiceAdapter<>(
				new EduItemListProvider(),
				mMenuEduList.toArray(new MenuItem[0]),
				null);
		EduMenuItemClickListener listener = new EduMenuItemClickListener(dialog, adapter);
		dialog.setContentView(adapter, listener);
		dialog.setTitle(R.string.title_edu_alliance);
		dialog.setHint(null);

		return dialog;
	}

	/**
	 * Sets up the header for one of three states: trial, approved user, or not yet approved. Trial
	 * and unapproved users get the default or winter skin; approved users may get a partner
	 * background and logo loaded asynchronously, and the header switches back to the skin if the
	 * background fails. It ends by starting or stopping the seasonal effect according to
	 * hasCustomBg.
	 */
	private void refreshHeaderUI()
	{
		if (!isAttachedView())
		{
			return;
		}

		String centerName = InfoManager.getMyCenterName();
		String className = InfoManager.getMyClassName();
		boolean isUserApproved = InfoManager.isUserApproved();

		// Must be cleared before any skin helper below runs, since they read it to choose between
		// the winter and normal look.
		hasCustomBg = false;

		// Trial view: a role-specific badge text and icon, and the partner logo hidden.
		if (InfoManager.isTrial())
		{
			layoutTrial.setVisibility(View.VISIBLE);

			if (InfoManager.amINursery())
			{
				lblTrial.setText(R.string.nursery_trial_now);
				imgTrialOn.setBackgroundResource(R.drawable.ico_try_kg);
			}
			else if (InfoManager.amITeacher())
			{
				lblTrial.setText(R.string.instructor_trial_now);
				imgTrialOn.setBackgroundResource(R.drawable.ico_try_instructor);
			}
			else if (InfoManager.amIParent())
			{
				lblTrial.setText(R.string.parent_trial_now);
				imgTrialOn.setBackgroundResource(R.drawable.ico_try_parent);
			}

			lblTrial.setVisibility(View.VISIBLE);
			imgTrialOn.setVisibility(View.VISIBLE);

			imgCenterName.setVisibility(View.GONE);

			lblCenterName.setText(centerName);
			lblMenuClassName.setText(className);

			layoutRoot.setImageResource(getBackgroundSkin());
			layoutTitleBar.setBackgroundResource(getTitleColorBySkin());
			lblCenterName.setTextColor(getTextColorBySkin(R.color.main_title_color));
			lblMenuClassName.setTextColor(getTextColorBySkin(R.color.main_title_color));
		}
		else
		{
			// Hides the trial and waiting panels left from an earlier refresh; the waiting panel
			// comes back below only for an unapproved user who is waiting.
			layoutWaiting.setVisibility(View.GONE);
			layoutTrial.setVisibility(View.GONE);
			layoutRoot.setVisibility(View.VISIBLE);

			lblCenterName.setText(centerName);
			lblCenterName.setVisibility(View.VISIBLE);
			lblMenuClassName.setVisibility(View.VISIBLE);
			lblMenuClassName.setText(className);

			if (isUserApproved)
			{
				// The partner whose skin is used is looked up by the current center number.
				PartnersItemModel partnersItemModel = InfoManager.getPartnersInfoForSkin(InfoManager.getCenterNo());

				PartnersModel partner = null;
				if (partnersItemModel != null)
				{
					partner = partnersItemModel.partner;
				}

				String bgUrl = "";
				// Picks one density bucket: density up to 2.0 uses xhdpi and above 2.0 uses
				// xxhdpi, with no fallback to the other. For example, density 3.0 with only xhdpi
				// set leaves bgUrl empty, so the default skin is used and hasCustomBg stays false.
				if (partner != null && partner.bg != null)
				{
					if (DeviceUtil.mDispMetrics.density <= 2.0f && StringUtil.isNotNull(partner.bg.xhdpi))
					{
						bgUrl = partner.bg.xhdpi;
					}
					if (DeviceUtil.mDispMetrics.density > 2.0f && StringUtil.isNotNull(partner.bg.xxhdpi))
					{
						bgUrl = partner.bg.xxhdpi;
					}
					hasCustomBg = StringUtil.isNotNull(bgUrl);
				}

				if (StringUtil.isNotNull(bgUrl))
				{
					AppLog.v(logTag, "layoutRoot, url:" + bgUrl);
					// The view is hidden while loading so the default skin doesn't flash before
					// the partner image appears.
					layoutRoot.setImageUrl(bgUrl, mDIOPartnerBg, null, new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view)
						{
							layoutRoot.setVisibility(View.INVISIBLE);
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason)
						{
							// The load finishes asynchronously and the view may already be gone by
							// then.
							if (!isAttachedView()) return;
							AppLog.v(logTag, "onLoadingFailed");
							// Falls back to the skin; hasCustomBg is cleared first so the helpers
							// can choose the winter look again.
							hasCustomBg = false;
							layoutRoot.setVisibility(View.VISIBLE);
							layoutRoot.setImageResource(getBackgroundSkin());
							layoutTitleBar.setBackgroundResource(getTitleColorBySkin());
							lblCenterName.setTextColor(getTextColorBySkin(R.color.main_title_color));
							lblMenuClassName.setTextColor(getTextColorBySkin(R.color.main_title_color));
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
						{
							if (!isAttachedView()) return;
							AppLog.v(logTag, "onLoadingComplete, layoutRoot");
							layoutRoot.setVisibility(View.VISIBLE);
							// A partner background always gets the plain title colour, not the
							// skin's night or day variant.
							layoutTitleBar.setBackgroundResource(R.color.color_home_top_bg);

							// getTextColorBySkin calls requireContext, so it is skipped once the
							// fragment has no host.
							if (getHost() != null)
							{
								lblCenterName.setTextColor(getTextColorBySkin(R.color.main_title_color));
								lblMenuClassName.setTextColor(getTextColorBySkin(R.color.main_title_color));
							}
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view)
						{
						}
					});
				}
				else
				{
					layoutRoot.setImageResource(getBackgroundSkin());
					layoutTitleBar.setBackgroundResource(getTitleColorBySkin());
					lblCenterName.setTextColor(getTextColorBySkin(R.color.main_title_color));
					lblMenuClassName.setTextColor(getTextColorBySkin(R.color.main_title_color));
				}

				// The logo URL is chosen by the same density rule as the background and can also
				// stay empty.
				if (partner != null && partner.logo != null)
				{
					String imgUrl = "";
					if (DeviceUtil.mDispMetrics.density <= 2.0f && StringUtil.isNotNull(partner.logo.xhdpi))
					{
						imgUrl = partner.logo.xhdpi;
					}
					if (DeviceUtil.mDispMetrics.density > 2.0f && StringUtil.isNotNull(partner.logo.xxhdpi))
					{
						imgUrl = partner.logo.xxhdpi;
					}

					AppLog.v(logTag, "imgCenterName, url:" + imgUrl);
					// Scale factor matching the chosen bucket: 2 for xhdpi, 3 for xxhdpi.
					float multiplier = (DeviceUtil.mDispMetrics.density <= 2.0f) ? 2.0f : 3.0f;
					imgCenterName.setImageUrl(imgUrl, multiplier, new ImageLoadingListener()
					{
						@Override
						public void onLoadingStarted(String imageUri, View view)
						{
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason)
						{
							// The logo becomes visible only after a successful load and is hidden
							// on failure.
							if (isFinishing())
							{
								return;
							}
							imgCenterName.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
						{
							if (isFinishing())
							{
								return;
							}
							AppLog.v(logTag, "onLoadingComplete, imgCenterName");
							imgCenterName.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view)
						{

						}
					});
				}
				else
				{
					imgCenterName.setVisibility(View.GONE);
				}
			}
			else
			{
				// Not approved: default skin, with the labels and logo hidden; a waiting user gets
				// the labels back together with the waiting panel.
				layoutRoot.setImageResource(getBackgroundSkin());
				layoutTitleBar.setBackgroundResource(getTitleColorBySkin());

				lblCenterName.setVisibility(View.GONE);
				lblMenuClassName.setVisibility(View.GONE);
				imgCenterName.setVisibility(View.GONE);

				lblCenterName.setTextColor(getTextColorBySkin(R.color.main_title_color));
				lblMenuClassName.setTextColor(getTextColorBySkin(R.color.main_title_color));

				if (InfoManager.isUserWaiting())
				{
					lblCenterName.setVisibility(View.VISIBLE);
					lblMenuClassName.setVisibility(View.VISIBLE);
					layoutWaiting.setVisibility(View.VISIBLE);
				}
			}
		}

		// Called on every path, trial included, so a winter effect is stopped as soon as
		// hasCustomBg turns true.
		applySeasonalEffect(hasCustomBg);
	}

	/**
	 * Shows the API host label on non-production servers and the debug label in debug mode; trial
	 * always hides the host label.
	 */
	private void refreshServerLabels()
	{
		if (!isAttachedView())
		{
			return;
		}
		lblServer.setText(MyApp.mHostAddr);
		// Looks up the domain repository through the Hilt entry point on the application context.
		lblServer.setVisibility(EntryPoints.get(requireContext().getApplicationContext(), AppComponent.class).getDomainRepository()
				.isRealServiceApi() ? View.INVISIBLE : View.VISIBLE);
		lblDebug.setVisibility(MyApp.mDebugMode ? View.VISIBLE : View.INVISIBLE);

		if (InfoManager.isTrial())
		{
			lblServer.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Redraws the grid from the current list; used by onResume and one second after an extra menu
	 * is opened.
	 */
	private void notifyMenuAdapter()
	{
		menuAdapter.notifyDataSetChanged();
	}

	/**
	 * Rebuilds the whole menu grid from role and center state. Instructors get only the activity
	 * item. Other roles start with report, notice and album; approved users then get an item for
	 * each center option that is on, the partner items and a jp-only emergency item. Settings, kr
	 * parent extra menus and the school filter follow, then filler cells. Any open partner dialog
	 * is closed first because it shows the old list.
	 */
	private void buildMenuItems()
	{
		if (!isAttachedView())
		{
			return;
		}

		mMenuList.clear();
		mMenuEduList.clear();

		if (eduDialog != null)
		{
			if (eduDialog.isShowing())
			{
				eduDialog.dismiss();
			}
			eduDialog = null;
		}

		// Instructor menu: a single activity item, labelled for kindergartens or for sports clubs.
		if (InfoManager.amIInstructor())
		{
			String actName;
			if(CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(InfoManager.getMyNurseryKind()))
				actName = getString(R.string.menu_activity_report_activity);
			else
				actName = getString(R.string.menu_activity_report_sportsclub);

			MenuItem item = new MenuItem();
			item.setKey(8);
			item.setIcon(R.drawable.ico_main_action);
			item.setLabel(actName);
			mMenuList.add(item);
		}
		else
		{
			MenuItem item = new MenuItem();
			item.setKey(0);
			// Role type -2 gets the activity-report label and icon in place of the daily report.
			if (InfoManager.myRole != null && InfoManager.myRole.getRoleType() == -2)
			{
				item.setIcon(R.drawable.ico_main_activity_teacher);
				item.setLabel(getString(R.string.activity_report));
			}
			else
			{
				if (InfoManager.isSessionTeachersDay(null) && InfoManager.isUserApproved())
				{
					item.setIcon(R.drawable.ico_main_report_teacher);
				}
				else
				{
					item.setIcon(R.drawable.ico_main_activity_teacher);
				}
				item.setLabel(getString(R.string.daily_report));
			}
			mMenuList.add(item);

			item = new MenuItem();
			item.setKey(1);
			item.setIcon(R.drawable.ico_main_notice_circle);
			item.setLabel(getString(R.string.menu_notice));
			mMenuList.add(item);

			item = new MenuItem();
			item.setKey(2);
			item.setIcon(R.drawable.ico_main_album_teacher);
			item.setLabel(getString(R.string.menu_album));
			if (InfoManager.myRole != null && InfoManager.myRole.getRoleType() == -2)
			{
				item.setLabel(getString(R.string.album));
			}
			mMenuList.add(item);

			// Unapproved parent: index 1 is the notice item just added, which leaves report and
			// album. An unapproved teacher keeps all three base items and gets no extras.
			if (InfoManager.amIParent() && !InfoManager.isUserApproved())
			{
				mMenuList.remove(1);
			}
			else if (InfoManager.amITeacher() && !InfoManager.isUserApproved())
			{
			}
			else
			{
				// Approved users need a center for any extra items; without one only the base
				// items remain.
				CenterModel centerModel = InfoManager.getMyCenter();
				if (centerModel != null)
				{
					CenterOptionModel option = centerModel.option;
					if (option != null)
					{
						// jp, or kr kindergartens: drop the report menu when the report option is off
						if (InfoManager.isEqualCountryCode("jp") || (InfoManager.isEqualCountryCode("kr") && CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(InfoManager.getMyNurseryKind())))
						{
							if (!option.getReport())
							{
								// Index 0 is still the report item here, since nothing has been
								// removed or inserted ahead of it on this path.
								mMenuList.remove(0);
							}
						}

						// Each enabled center option appends one item in this fixed order:
						// calendar 3, meal 4, medication 100, return home 101, attendance 102,
						// activity 8, school bus 10.
						if (option.isCalenderOn())
						{
							item = new MenuItem();
							item.setKey(3);
							item.setIcon(R.drawable.ico_main_calendar);
							item.setLabel(getString(R.string.cal));
							mMenuList.add(item);
						}

						if (option.isMenuOn())
						{
							item = new MenuItem();
							item.setKey(4);
							item.setIcon(R.drawable.ico_main_food);
							item.setLabel(getString(R.string.meal));
							mMenuList.add(item);
						}

						if (option.getMedication())
						{
							item = new MenuItem();
							item.setKey(100);
							item.setIcon(R.drawable.ico_main_medicine);
							item.setLabel(getString(R.string.title_send_medication));
							mMenuList.add(item);
						}

						if (option.getReturnHome())
						{
							item = new MenuItem();
							item.setKey(101);
							item.setIcon(R.drawable.ico_main_return);
							item.setLabel(getString(R.string.title_return_home));
							mMenuList.add(item);
						}

						if (option.getAttendance())
						{
							item = new MenuItem();
							item.setKey(102);
							item.setIcon(R.drawable.ico_main_attendance);
							item.setLabel(getString(R.string.title_teacher_attendance_management));
							mMenuList.add(item);
						}

						if (option.getActivity())
						{
							item = new MenuItem();
							item.setKey(8);
							item.setIcon(R.drawable.ico_main_action);
							if(CenterModel.CENTER_TYPE_KINDERGARTEN.equalsIgnoreCase(InfoManager.getMyNurseryKind()))
								item.setLabel(getString(R.string.menu_activity_report_activity));
							else
								item.setLabel(getString(R.string.menu_activity_report_sportsclub));
							mMenuList.add(item);
						}

						if (option.getUseBus())
						{

							item = new MenuItem();
							item.setKey(10);
							item.setIcon(R.drawable.ico_learn_score);
							item.setLabel(getString(R.string.school_bus));
							mMenuList.add(item);
						}
					}

					// Any qualifying partner adds one grid item with key 7; with exactly one
					// partner, that item carries the partner's code, name and link directly.
					ArrayList<PartnersItemModel> partnersItemModelList = getPartnersByCenter(InfoManager.getCenterNo());
					if (!partnersItemModelList.isEmpty())
					{
						item = new MenuItem();
						item.setKey(7);
						item.setIcon(R.drawable.ico_main_learn);
						item.setLabel(getString(R.string.title_edu_alliance));
						mMenuList.add(item);

						if (partnersItemModelList.size() == 1)
						{
							PartnersItemModel currentPartnerItemModel = partnersItemModelList.get(0);
							PartnersModel partner = currentPartnerItemModel.partner;
							item.setCon_no(partner.code);
							item.setCon_name(partner.name);
							if (StringUtil.isNotNull(partner.main_menu_link_url))
							{
								item.setMain_menu_icon_link(partner.main_menu_link_url);
							}
						}
						else
						{
							// Several partners: each non-null partner becomes a dialog item with
							// its own icon, label and link, and the grid item only opens the
							// dialog.
							for (PartnersItemModel partnersItemModel : partnersItemModelList)
							{
								PartnersModel partner = null;
								if (partnersItemModel != null)
								{
									partner = partnersItemModel.partner;
								}
								if (partner != null)
								{
									MenuItem menuItem = new MenuItem();
									menuItem.setKey(7);
									menuItem.setIcon_url(partner.menu.xhdpi);
									menuItem.setLabel(partner.main_menu_label);
									menuItem.setCon_no(partner.code);
									menuItem.setCon_name(partner.name);
									if (StringUtil.isNotNull(partner.main_menu_link_url))
									{
										menuItem.setMain_menu_icon_link(partner.main_menu_link_url);
									}
									mMenuEduList.add(menuItem);
								}
							}
							// The dialog exists only when at least one item was built; otherwise
							// eduDialog stays null and a tap goes straight to doClick with the
							// grid position.
							if (!mMenuEduList.isEmpty())
							{
								eduDialog = createEduListDialog();
							}
						}
					}
					option = centerModel.option;
					if (option != null)
					{
						// Emergency item: only for non-parents in jp centers that have alerts on.
						if (option.getUseAlert() && !InfoManager.amIParent())
						{
							if (InfoManager.isEqualCountryCode("jp"))
							{
								item = new MenuItem();
								item.setKey(9);
								item.setIcon(R.drawable.ico_main_warn);
								item.setLabel(getString(R.string.emergency));
								mMenuList.add(item);
							}
						}
					}
				}
			}
		}

		// Settings item for nursery and teacher roles, whose label CenterTermManager may replace.
		// A teacher with no employment entries loses it right after it is added.
		if (InfoManager.amINursery() || InfoManager.amITeacher())
		{
			MenuItem item = new MenuItem();
			item.setKey(1001);
			item.setIcon(R.drawable.ico_main_setting);
			item.setLabel(getString(R.string.setting));

			CenterTermManager.getInstance().setMenuLabel(item);

			mMenuList.add(item);
			if (InfoManager.amITeacher() && InfoManager.mEmploymentList.isEmpty())
			{
				mMenuList.remove(item);
			}
		}

		// kr parents get one item per extra menu that is within its available time; a badge is
		// copied only while the badge's own time window is open.
		if (InfoManager.hasExtraMenu() && InfoManager.isEqualCountryCode("kr")
				&& InfoManager.amIParent())
		{
			for (ExtraMenu extraMenu : InfoManager.mSettingModel.tab_contents_home.extra_menus)
			{
				if (extraMenu.isAvailableTime())
				{
					MenuItem menuItem = new MenuItem();
					menuItem.setKey(1003);
					menuItem.setIcon_url(extraMenu.icon.getBgToMatchesDevice());
					menuItem.setLabel(extraMenu.getTextForLocalize());
					menuItem.setMain_menu_icon_link(extraMenu.link);
					menuItem.setSlug(extraMenu.slug);

					MenuBadgeMultiLang menuBadge = extraMenu.badge;
					if (menuBadge != null && menuBadge.isAvailableTime())
					{
						menuItem.setBadgeText(extraMenu.badge.getTextForLocalize());
						menuItem.setBadgeColor(extraMenu.badge.color);
					}

					mMenuList.add(menuItem);
				}
			}
		}

		// schools only keep report, notice, album, attendance and settings
		if (InfoManager.isCenterTypeSchool())
		{
			ArrayList<MenuItem> tempList = new ArrayList<>();
			// Keeps the surviving items in their original order and relabels the report as class
			// diary and settings as department settings.
			for (MenuItem menuItem : mMenuList)
			{
				if (menuItem.key != 0 && menuItem.key != 1 && menuItem.key != 2 &&
						menuItem.key != 102 && menuItem.key != 1001)
				{
					continue;
				}
				if (menuItem.key == 1001)
				{
					menuItem.setLabel(getString(R.string.department_setting));
				}
				else if (menuItem.key == 0)
				{
					menuItem.setLabel(getString(R.string.class_diary));
				}
				tempList.add(menuItem);
			}
			mMenuList.clear();
			mMenuList.addAll(tempList);
		}

		// fill the last grid row with empty cells
		int shareEmptyCellCnt = mMenuList.size() % 4;
		// Pads with key-104 cells, for which doClick has no branch. For example, 6 items give 6 %
		// 4 = 2, so the loop adds 2 cells for 8 in total; 8 items get none.
		if (shareEmptyCellCnt != 0)
		{
			while (shareEmptyCellCnt < 4)
			{
				shareEmptyCellCnt++;
				MenuItem item2 = new MenuItem();
				item2.setKey(104);
				mMenuList.add(item2);
			}
		}

		menuAdapter.setData(mMenuList);
		menuAdapter.notifyDataSetChanged();
	}

	/**
	 * Shows the profile name and round picture and toggles the birthday banner. Parents see the
	 * selected child's thumbnail and, outside trial, the banner when today is that child's
	 * birthday; other roles see their own member picture and never the banner. The text colour
	 * comes from the skin, so this has to run after refreshHeaderUI sets hasCustomBg.
	 */
	private void updateUI_profile()
	{
		if (!isAttachedView())
		{
			return;
		}
		String imgUrl = null;
		if (InfoManager.amIParent())
		{
			ChildModel temp = InfoManager.getSelectedChild();
			// A thumbnail is requested only when the picture has an access key; otherwise imgUrl
			// stays null.
			if (temp.picture != null && temp.picture.access_key != null)
			{
				imgUrl = temp.picture.getThumbnailUrl();
			}

			if (!InfoManager.isTrial())
			{
				// Birthday data is recomputed from the role header list on every refresh before
				// the selected child is checked.
				eventChildrenBirthday.checkChildrenBirthday(MyApp.roleManager.getRoleHeaderList());
				if (eventChildrenBirthday.isTodayBirthday(temp.id))
				{
					layoutChildBirthday.setVisibility(View.VISIBLE);
				}
				else
				{
					layoutChildBirthday.setVisibility(View.GONE);
				}
			}
			else
			{
				layoutChildBirthday.setVisibility(View.GONE);
			}
		}
		else
		{

			if (InfoManager.mNewMemberInfo.picture != null)
			{
				imgUrl = InfoManager.mNewMemberInfo.picture.getThumbnailUrl();
			}
			layoutChildBirthday.setVisibility(View.GONE);
		}

		lblProfileName.setText(InfoManager.getUserNickname4());
		lblProfileName.setTextColor(getTextColorBySkin(R.color.user_name_color));
		// The placeholder differs for parents and other roles, and the image is cropped to a
		// circle.
		Glide.with(mainActivity).load(imgUrl)
				.apply(RequestOptions.circleCropTransform()
						.placeholder(InfoManager.amIParent() ? R.drawable.ico_default_profile : R.drawable.ico_default_profile2))
				.into(imgProfile);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Kept across configuration changes, so fields such as the menu lists survive while the
		// view is rebuilt.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
							 final ViewGroup container,
							 final Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		// Views have to be bound before the adapter and click listener are set on gridMenu.
		rootView = inflater.inflate(R.layout.fragment_common_main_menu, container, false);
		ButterKnife.bind(this, rootView);
		menuAdapter = new MainMenuGridAdapter(getContext());
		gridMenu.setAdapter(menuAdapter);
		gridMenu.setOnItemClickListener(new RoleMainMenuOnItemClickListener());

		// Created here, before onViewCreated calls updateUI_profile, which uses it.
		eventChildrenBirthday = new EventChildrenBirthday();

		return rootView;
	}

	/**
	 * onDestroyView and onDestroy both release the effect; nulling it makes the second release a
	 * no-op.
	 */
	@Override
	public void onDestroyView()
	{
		if (seasonalEffect != null)
		{
			seasonalEffect.release();
			seasonalEffect = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		if (seasonalEffect != null)
		{
			seasonalEffect.release();
			seasonalEffect = null;
		}
		super.onDestroy();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Redraws the cells on return from another screen without rebuilding the list.
		notifyMenuAdapter();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Order matters: refreshHeaderUI sets hasCustomBg before updateUI_profile reads the skin
		// colour.
		refreshServerLabels();
		refreshHeaderUI();
		updateUI_profile();
		buildMenuItems();

		// The account switch icon appears only when more than one stored id row exists and the
		// user is not on trial; nothing here hides it again.
		ArrayList<Bundle> list = DbHelper.get().TblId_getTable();
		if (list != null && list.size() > 1 && !InfoManager.isTrial())
		{
			imgChangeAccount.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setMenuVisibility(final boolean visible)
	{
		super.setMenuVisibility(visible);
		// When the page becomes visible, its arguments go to the activity's badge timestamp
		// update.
		if (visible && mainActivity != null)
		{
			mainActivity.updateBadgeTimeStamp(getArguments());
		}
	}

	/**
	 * Full refresh from the current InfoManager state; the header still runs before the profile so
	 * the skin colours match.
	 */
	@Override
	public void notifyDataChanged()
	{
		if (!isAttachedView())
		{
			return;
		}
		refreshHeaderUI();
		buildMenuItems();
		updateUI_profile();
		refreshServerLabels();
	}

	@OnClick
	@Override
	public void onClick(View v)
	{
		// A tap on the birthday banner opens the dialog only when a child is actually selected.
		if (v == layoutChildBirthday)
		{
			ChildModel child = InfoManager.getSelectedChild();
			if (!child.isEmpty())
			{
				eventChildrenBirthday.showTodayDialogIfNeedWhenSkinAreaClicked(getActivity());
			}
		}
		else if (v == imgChangeAccount)
		{
			mainActivity.reportGaEvent("button", "click", "changeUserid", 0);
			// Account change: logs an analytics event and opens the logout dialog.
			mainActivity.showLogoutAccountDialog(true);
		}
	}

	@Override
	public boolean onMainBackPressed()
	{
		// Never consumes the back press, leaving it to the caller.
		return false;
	}

	/**
	 * Only the hour is checked, so 18:00 through 06:59 counts as night: hour 6 is night and hour 7
	 * is day.
	 */
	public boolean isNight()
	{
		Calendar calendar = Calendar.getInstance();
		int hhmm = calendar.get(Calendar.HOUR_OF_DAY);

		return hhmm >= 18 || hhmm <= 6;
	}

	/**
	 * The winter background is used only in winter, without a partner background, and for kr or
	 * jp; every other case gets the normal background.
	 */
	public int getBackgroundSkin()
	{
		boolean isSkinWinter = InfoManager.isWinter() && !hasCustomBg;
		boolean isCountry = (InfoManager.isEqualCountryCode("kr") || InfoManager.isEqualCountryCode("jp"));

		int id = isSkinWinter && isCountry ? R.drawable.bg_winter : R.drawable.bg_normal;

		return id;
	}

	/**
	 * Returns a resolved colour int, not a resource id: white under the winter skin, otherwise the
	 * given colour. It needs an attached context because of requireContext.
	 */
	public int getTextColorBySkin(final int id)
	{
		boolean isSkinWinter = InfoManager.isWinter() && !hasCustomBg;
		boolean isCountry = (InfoManager.isEqualCountryCode("kr") || InfoManager.isEqualCountryCode("jp"));

		int colorId = isSkinWinter && isCountry ? R.color.white : id;

		return ContextCompat.getColor(requireContext(), colorId);
	}

	/**
	 * Returns a colour resource id: the default title colour, or under the winter skin a night or
	 * day variant chosen by isNight.
	 */
	public int getTitleColorBySkin()
	{
		boolean isNight = isNight();
		boolean isSkinWinter = InfoManager.isWinter() && !hasCustomBg;
		boolean isCountry = (InfoManager.isEqualCountryCode("kr") || InfoManager.isEqualCountryCode("jp"));

		int id = R.color.color_home_top_bg;
		if (isSkinWinter && isCountry)
		{
			if (isNight)
			{
				id = R.color.color_home_top_bg_skin_night;
			}
			else
			{
				id = R.color.color_home_top_bg_skin;
			}
		}

		return id;
	}

	/**
	 * Clicks without a position pass -1, so the partner key only logs and stops.
	 */
	public void doClick(int key)
	{
		doClick(key, -1);
	}

	/**
	 * Dispatches clicks by key. It stops when the activity refuses the key, when a parent without
	 * a confirmed child opens notice, calendar or meal, or when an emergency level blocks report,
	 * notice or album. Otherwise it opens the matching screen, sets a one-time flag for keys 1000
	 * and 1001 and closes the progress dialog.
	 */
	public void doClick(int key, int position)
	{
		if (!mainActivity.assertDoClick(key))
		{
			return;
		}
		if ((key == 1 || key == 4 || key == 3) &&
				InfoManager.amIParent() && !InfoManager.isSelectedBabyConfirmed())
		{
			String guide = getString(R.string.main_menu_none_child_guide);
			String centerName = InfoManager.getMyCenterName();
			if (StringUtil.isNotNull(centerName))
			{
				guide = getString(R.string.main_menu_none_child_guide2, centerName);
			}
			PopupHelper.showToast(getActivity(), guide, 3);
			return;
		}

		// Level 1 is checked first and blocks keys 0, 1 and 2; level 2 blocks only 0 and 2. With
		// both levels on, the level 1 message is shown.
		if ((key == 0 || key == 1 || key == 2)
				&& RemoteConfigManager.getInstance().enableDefconLevel1())
		{
			ConfirmDialog.showDefconAlertMessage(getActivity(), "data_emergency_defcon_1");
			return;
		}
		if ((key == 0 || key == 2)
				&& RemoteConfigManager.getInstance().enableDefconLevel2())
		{
			ConfirmDialog.showDefconAlertMessage(getActivity(), "data_emergency_defcon_2");
			return;
		}

		if (key == 0)
		{
			// The favourite program list is cleared before the report list opens, as it is for
			// activity key 8.
			if (InfoManager.mFavoriteProgramList != null)
			{
				InfoManager.mFavoriteProgramList.clear();
			}
			Intent intent = new Intent(getActivity(), ReportListActivity.class);
			intent.putExtra("isFromMainMenu", true);
			// Request code 12 is shared by the report, notice and album screens.
			startActivityForResult(intent, 12);
		}
		else if (key == 1)
		{
			if (InfoManager.isCenterTypeSchool())
			{
				startActivityForResult(new Intent(getActivity(), NoticeListActivity.class), 12);
			}
			else
			{
				startActivityForResult(new Intent(getActivity(), NoticeListActivity.class), 12);
			}
		}
		else if (key == 2)
		{
			startActivityForResult(new Intent(getActivity(), AlbumListActivity.class), 12);
		}
		else if (key == 3)
		{
			startActivity(new Intent(getActivity(), CalendarListActivity.class));
		}
		else if (key == 4)
		{
			startActivity(new Intent(getActivity(), MealListActivity.class));
		}
		else if (key == 100)
		{
			startActivity(new Intent(getActivity(), MedicationListActivity.class));
		}
		else if (key == 101)
		{
			startActivity(new Intent(getActivity(), ReturnListActivity.class));
		}
		else if (key == 102)
		{
			// Nursery attendance depends on the class count: several classes open the class
			// picker, a single class with an id opens its roll book directly, and no class shows a
			// toast.
			if (InfoManager.amINursery())
			{
				if (InfoManager.mNewClassList.size() > 1)
				{
					startActivity(new Intent(getActivity(), RollBookSelectClassActivity.class));
				}
				else if (InfoManager.mNewClassList.size() == 1)
				{
					ClassModel tempClass = InfoManager.mNewClassList.get(0);
					if (tempClass.id == null)
					{
						PopupHelper.showToast(getActivity(), getString(R.string.teacher_attendance_no_class));
						return;
					}
					Intent intent = new Intent(getActivity(), RollBookMainActivity.class);
					intent.putExtra("cls", tempClass.id);
					// The attendance caches are cleared before any roll book opens.
					AttendanceCache.clearCheckAttendanceMap();
					AttendanceCache.clearAttendanceMemberMap();
					startActivity(intent);
				}
				else
				{
					PopupHelper.showToast(getActivity(), getString(R.string.teacher_attendance_no_class));
				}
			}
			else
			{
				AttendanceCache.clearCheckAttendanceMap();
				AttendanceCache.clearAttendanceMemberMap();
				startActivity(new Intent(getActivity(), RollBookMainActivity.class));
			}
		}
		else if (key == 1001)
		{
			mainActivity.reportGaEvent("main", "click", "adminSetting|mb_1:" + InfoManager.whoAmI(), 0);
			// Academy teachers go to AdminBabyActivity and everyone else to AdminActivity, both
			// with request code 2.
			if (InfoManager.amITeacher() && InfoManager.getMyNurseryKind().equals(CenterModel.CENTER_TYPE_ACADEMY))
			{
				startActivityForResult(new Intent(mainActivity, AdminBabyActivity.class), 2);
			}
			else
			{
				startActivityForResult(new Intent(mainActivity, AdminActivity.class), 2);
			}
		}
		else if (key == 7)
		{
			if (position < 0)
			{
				AppLog.w(logTag, "position missing");
				return;
			}
			// With partner dialog items, position indexes mMenuEduList; otherwise it indexes
			// mMenuList. For example, a single partner in grid cell 5 reads mMenuList.get(5).
			final ArrayList<MenuItem> menuList = mMenuEduList == null || mMenuEduList.isEmpty() ?
					mMenuList : mMenuEduList;
			MenuItem item = menuList.get(position);
			String main_menu_icon_link = item.main_menu_icon_link;
			// An item without a link does nothing; otherwise the link opens with ACTION_VIEW and
			// carries the partner's code and name as extras.
			if (StringUtil.isNotNull(main_menu_icon_link))
			{
				mainActivity.reportGaEvent("mainMenu", "click", "consBoardList", 0);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(main_menu_icon_link));
				intent.putExtra("con_no", item.con_no);
				intent.putExtra("con_name", item.con_name);
				startActivity(intent);
			}

		}
		else if (key == 8)
		{
			if (InfoManager.mFavoriteProgramList != null)
			{
				InfoManager.mFavoriteProgramList.clear();
			}
			// Instructors need the center's activity option; when it is missing or false a toast
			// appears, with a different message for unapproved users. An instructor with an
			// activity model opens its report list with the model passed as JSON. This path
			// returns without reaching the shared code at the end.
			if (InfoManager.amIInstructor())
			{
				Boolean hasActivity = Boolean.FALSE;
				if (InfoManager.isUserApproved())
				{
					CenterModel centerModel = InfoManager.getMyCenter();
					if (centerModel != null)
					{
						CenterOptionModel option = centerModel.option;
						if (option != null)
						{
							if (option.activity != null)
							{
								hasActivity = option.activity;
							}
						}
					}
				}

				if (!hasActivity)
				{
					PopupHelper.showToast(getActivity(),
							InfoManager.isUserApproved() ? R.string.err_no_activity : R.string.no_class_message, 3);
					PopupHelper.closeProgress(getProgressBar());
					return;
				}

				if (InfoManager.myRole instanceof InstructorRole)
				{
					ActivityModel activityModel = ((InstructorRole) InfoManager.myRole).getActivityModel();
					if (activityModel != null)
					{
						mainActivity.reportGaEvent("ActivityDetail", "Click", InfoManager.whoAmI(), 0);
						Intent intent = new Intent(getActivity(), ActivityReportListActivity.class);
						intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel));
						startActivity(intent);
					}
				}
				return;
			}
			else
			{
				mainActivity.reportGaEvent("ActivityList", "Click", InfoManager.whoAmI(), 0);
				startActivity(new Intent(getActivity(), ActivityListActivity.class));
			}
		}
		else if (key == 9)
		{
			startActivity(new Intent(getActivity(), UrgentNoticeActivity.class));
			mainActivity.reportGaEvent("emergency", "Click", InfoManager.whoAmI(), 0);
		}
		else if (key == 10)
		{
			// makeIntent can return null, and then nothing opens.
			Intent intent = KBrowserActivity.makeIntent(getActivity(), InfoManager.getSchoolBusUrl(), "sbus", true, "talsaro");
			if (intent != null)
			{
				startActivity(intent);
			}
		}
		else if (key == 1003)
		{
			// position indexes mMenuList here, and a position beyond its end is ignored.
			if (mMenuList != null && mMenuList.size() > position)
			{
				MenuItem menuItem = mMenuList.get(position);
				if (menuItem != null)
				{
					String link = menuItem.main_menu_icon_link;
					Intent intent = SchemeUtil.getIntentByTalsaroScheme(mainActivity, Uri.parse(link), null, false);
					startActivity(intent);
					// Records the slug as shown, then redraws the grid one second later through a
					// Handler bound to the calling thread's looper.
					if (!InfoManager.mExtraMenuShown.containsKey(menuItem.slug))
					{
						InfoManager.mExtraMenuShown.put(menuItem.slug, Boolean.TRUE);
					}
					new Handler().postDelayed(this::notifyMenuAdapter, 1000);

					mainActivity.reportGaEvent("main", "click", "menu|" + menuItem.getSlug(), 0);
				}
			}
		}

		// Each flag in the showcase preferences is written once, the first time its key is
		// clicked.
		if (key == 1000 || key == 1001)
		{
			SharedPreferences prefs = mainActivity.getSharedPreferences("showcase_internal", Context.MODE_PRIVATE);
			if (key == 1000)
			{
				if (!prefs.getBoolean("hasShot_selectkid", false))
				{
					prefs.edit().putBoolean("hasShot_selectkid", true).apply();
				}
			}
			else if (key == 1001)
			{
				if (!prefs.getBoolean("hasShot_admin", false))
				{
					prefs.edit().putBoolean("hasShot_admin", true).apply();
				}
			}
		}
		// Every branch that doesn't return early ends here, so the progress dialog is closed after
		// a normal click.
		PopupHelper.closeProgress(getProgressBar());
	}

	/**
	 * Progress dialog from the host activity, or a new one on the fragment's context when
	 * mainActivity is null.
	 */
	public CustomProgressDialog getProgressBar()
	{
		TemplateAppCompatActivity activity = mainActivity;
		if (activity == null)
		{
			return new CustomProgressDialog(getContext());
		}
		return activity.getProgress();
	}
}
