/*
 * Shows a swipeable, zoomable gallery of images that arrive as a JSON list in the launching
 * intent, with toolbar actions to go back, download and share. onCreate parses the list, attaches
 * a pager adapter that builds one zoomable view per page and loads its bitmap asynchronously, then
 * jumps to the requested index. Each page change runs onPageSelected, which refreshes the arrows
 * and counter and sends analytics events. The click handler sends toolbar and popup taps to
 * KDownloadManager with an action code: -1 from the plain download labels, 1 from the wallpaper
 * label and 2 from the share label. The overlay visibility is shared state that
 * showDownloadsPopups, showSharePopups, onBackPressed and onClick all read or change.
 */
package com.dradalia.talsaro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.KDownloadManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.PermissionUtil;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ImageViewTouchViewPager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PhotoDetailActivity extends BaseActivity implements View.OnClickListener, ImageViewTouchViewPager.OnPageSelectedListener
{
	/**
	 * Parsed once in onCreate and never replaced; pager positions index straight into this list
	 * for the adapter, the counter and every download path.
	 */
	private	ArrayList<ImageInfo> imageInfos;
	
	@BindView(2131364059)
	public	ImageViewTouchViewPager	pager1;
	@BindView(2131364126)
	public	ProgressBar progress1;
	@BindView(2131362008)
	public	Button btnBack;
	@BindView(2131362031)
	public	View btnDownload;
	@BindView(2131362124)
	public	View btnShare;
	@BindView(2131364505)
	public	View viewLine;
	@BindView(2131363452)
	public	TextView lblCount;
	
	@BindView(2131363752)
	public	TextView lblShare;
	@BindView(2131363751)
	public	TextView lblSetWallpaper;
	@BindView(2131363757)
	public	TextView lblSingleDownload;
	@BindView(2131363633)
	public	TextView lblMultiDownload;
	@BindView(2131362577)
	public	ImageView imgArrowLeft;
	@BindView(2131362578)
	public	ImageView imgArrowRight;
	@BindView(2131362934)
	public	View layoutBottom;
	@BindView(2131363149)
	public	View layoutPopups;
	@BindView(2131363210)
	public	View layoutShareBox;
	@BindView(2131363001)
	public	View layoutDownloadsBox;
	
	@BindView(2131363023)
	public	View layoutEventPopup;
	@BindView(2131362628)
	public	ImageView imgEvent;
	@BindView(2131363262)
	public	LinearLayout layoutToolbar;
	
	/**
	 * Taken from the "GA_MENU_NAME" extra; when it is null or empty, the reports guarded by
	 * isNotNull are skipped, but onDestroy and reportGAEvent still build their labels from it.
	 */
	private String	gaMenuName;
	/**
	 * Stays true until the first onPageSelected that has a menu name, so only the first page shown
	 * is reported as "view".
	 */
	private boolean	firstPageReport = true;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_detail);
		ButterKnife.bind(this);

		// Drops the system-bar background and lays content under the status bar;
		// applyStatusBarPadding then sizes a spacer so the toolbar is not drawn beneath it.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		applyStatusBarPadding();

		Intent i = getIntent();
		String urlListJSON = i.getStringExtra("urlList");
		
		Type listType = new TypeToken<List<ImageInfo>>() {}.getType();
		// The TypeToken keeps the generic element type at runtime, so the parser yields ImageInfo
		// elements rather than untyped maps.
		imageInfos = (ArrayList<ImageInfo>) CommonClass.fromArrayJson(listType, urlListJSON);
		
		int index = i.getIntExtra("index", 0);
		// Clamps an index past the end to the last page; for example, index 7 with 5 images
		// becomes 4.
		if (index > imageInfos.size() - 1)
			index = imageInfos.size() - 1;
		gaMenuName = i.getStringExtra("GA_MENU_NAME");	
		
				
		lblSingleDownload.setText(getString(R.string.single_download));
		lblMultiDownload.setText(getString(R.string.txt_download_all, imageInfos.size()));
		lblSetWallpaper.setText(getString(R.string.set_as_wallpaper));
		
		pager1.setAdapter(new PhotoPagerAdapter());
		pager1.setOnPageSelectedListener(this);
		
		// For "jp" the share button and the divider next to it are both hidden.
		if (InfoManager.isEqualCountryCode("jp"))
		{
			btnShare.setVisibility(View.GONE);
			viewLine.setVisibility(View.GONE);
		}
		
		
		// Without storage permission, both download and share are hidden and request code 1 is
		// issued; a later grant restores only the download button.
		if (PermissionUtil.isCheckPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
		{
			if (InfoManager.isDownloadPhotoVideo())
				btnDownload.setVisibility(View.VISIBLE);
			else
				btnDownload.setVisibility(View.GONE);
		}
		else
		{
			btnDownload.setVisibility(View.GONE);
			btnShare.setVisibility(View.GONE);
			
			PermissionUtil.checkPermissionAndRequestPermission(this, 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		pager1.setCurrentItem(index);
		// The manual call also makes sure the arrows, the counter and the first "view" report are
		// set for page 0.
		if (index == 0)
		{
			// onPageSelected() will not being called by system in the case of in current item
			onPageSelected(index);
		}
		
		setToolbarVisible(true);

		
		// The "profile" extra defaults to false, which leaves the bottom bar and counter visible.
		boolean profileMode = i.getBooleanExtra("profile", false);
		updateUI_profileMode(profileMode);
	}

	/**
	 * Reads the platform's "status_bar_height" dimension; if it cannot be found, it falls back to
	 * 25dp rounded up to pixels, e.g. density 2.75 gives 68.75, so 69.
	 */
	private int getStatusBarHeight(Context ctx)
	{
		int result = 0;
		Resources r = ctx.getResources();
		int id = r.getIdentifier("status_bar_height", "dimen", "android");
		if (id > 0)
			result = r.getDimensionPixelSize(id);
		else
			result = (int) Math.ceil(25 * r.getDisplayMetrics().density);
		return result;
	}

	private void applyStatusBarPadding()
	{
		View statusBarSpacer = findViewById(R.id.status_bar);
		int statusBarHeight = getStatusBarHeight(this);
		if (statusBarHeight > 0)
		{
			ViewGroup.LayoutParams params = statusBarSpacer.getLayoutParams();
			params.height = statusBarHeight;
			statusBarSpacer.setLayoutParams(params);
		}
	}

	/**
	 * Couples the toolbar with the window's fullscreen flag, so hiding the toolbar also hides the
	 * status bar; single taps on an image toggle it.
	 */
	private void setToolbarVisible(boolean visible)
	{
		int vis = visible ? View.VISIBLE : View.GONE;
		layoutToolbar.setVisibility(vis);
		if (vis == View.GONE)
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	@Override
	protected void onDestroy()
	{
		PopupHelper.cancelProgress(mProgress);
		
		// The page number is 1-based, so leaving on the third of five images reports "photoDetail
		// 3|5" with action "exit".
		int		pageNo = pager1.getCurrentItem() + 1;
		reportGaEvent("photoDetail " + pageNo + "|" + imageInfos.size(), "exit", gaMenuName + "|" + InfoManager.whoAmI(), 0);
		
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed()
	{
		// Back first closes whichever popup box is open (both hide calls are safe when a box is
		// already hidden); only a back press with no overlay leaves the screen.
		if (layoutPopups.isShown())
		{
			showDownloadsPopups(false);
			showSharePopups(false);
		}
		else
		{
			super.onBackPressed();
		}
	}

	@OnClick
	@Override
	public void onClick(View v)
	{
		// Ignores taps while the activity is finishing or while the progress dialog is shown.
		if (isFinishing())
			return;
		if (PopupHelper.isProgressShowing(mProgress))
			return;

		if (v == btnBack)
		{
			onBackPressed();

		} else if(v == imgEvent)
		{
			// The banner link comes from InfoManager; the "click" report is sent only when it
			// resolves to an intent that is actually started.
			Intent intent = SchemeUtil.getIntentByTalsaroMainScheme(this, Uri.parse(InfoManager.getPhotoDetailBannerLink()));
			if (intent != null)
			{
				startActivity(intent);
				
				reportGAEvent("click");
			}

		} else if (v == lblSingleDownload)
		{
			if (StringUtil.isNotNull(gaMenuName)) {
				reportGaEvent("photo", "download", String.format("%s|one|mb_1:%s", gaMenuName, InfoManager.whoAmI()), 0);
			}
			
			singleDownloadImageAndAction(-1);
			showDownloadsPopups(false);

		} else if (v == lblMultiDownload)
		{
			// Downloading all only applies to more than one image; with one image it falls back to
			// the single download of the current page.
			if (imageInfos.size() > 1) {
				if (StringUtil.isNotNull(gaMenuName)) {
					reportGaEvent("photo", "download", String.format("%s|all|mb_1:%s", gaMenuName, InfoManager.whoAmI()), 0);
				}
				
				ArrayList<String> urls = new ArrayList<String>();
				ArrayList<String> filenames = new ArrayList<String>();
				double totalSize = 0;
				
				String url = null;
				String filename = null;
				// Pairs are added only when both the URL and the file name exist, so urls and
				// filenames stay the same length and aligned by index, and totalSize counts only
				// those items.
				for (ImageInfo imageInfo : imageInfos)
				{
					url = null;
					if (imageInfo.access_key != null)
						url = imageInfo.getOriginalUrlForDownload();
					filename = imageInfo.original_file_name;

					if (url != null && filename != null)
					{
						totalSize += imageInfo.file_size;
						urls.add(url);
						filenames.add(filename);
					}
				}
				
				double sdcardFree = DeviceUtil.getSDCardFreeSpace();
				// Requires 20% headroom; a 50 MB total needs more than 60 MB free, and because the
				// test is <=, exactly 60 MB is refused. The message converts bytes to MB with two
				// decimals.
				double needFree = totalSize * 1.2;
				if (sdcardFree <= needFree)
				{
					String needSpace = String.format("%.2f", (needFree / 1024 / 1024));
					String title = this.getString(R.string.lack_disk_space_warning, needSpace);
					PopupHelper.showToast(this, getString(R.string.not_enough_disk_space) + "\n" + title);
					// This early return leaves the downloads popup open; every other path through
					// this branch closes it at the end.
					return;
				}
				
				// WiFi 가 Off 에서 Alert 이 On 으로 세팅된 상태라면
				// [Warning] 현재 모바일 네트워크. 다운로드 하시겠습니까? (N Mbyte)
				if (DeviceUtil.getConnectionType() != ConnectivityManager.TYPE_WIFI
						&& AppPreferences.getInstance().getBoolean("WifiAlertOn", true))
				{
					// Off Wi-Fi with the "WifiAlertOn" preference on (default true), the batch
					// starts only when the dialog is confirmed; cancelling does nothing.
					final double paramTotalSize = totalSize;
					
					int titleId = R.string.wifi_alert_photo_message;
					PopupHelper.showNoWifiDialog(this, getString(titleId), paramTotalSize, R.string.label_download, new PopupHelper.ConfirmCallback()
					{
						@Override
						public void onCompleted(String result)
						{
							KDownloadManager.INSTANCE.download(PhotoDetailActivity.this, urls.toArray(new String[0]), filenames.toArray(new String[0]), ".download", -1);
						}
						
						@Override
						public void onCancelled(boolean negative)
						{}
					});
				}
				else
				{
					KDownloadManager.INSTANCE.download(this, urls.toArray(new String[0]), filenames.toArray(new String[0]), ".download",
							-1);
				}
			} else
			{
				singleDownloadImageAndAction(-1);
			}

			showDownloadsPopups(false);
			
		} else if (v == lblSetWallpaper)
		{
			// Downloads the current page's original with action 1 and then closes the share
			// overlay.
			singleDownloadImageAndAction(1);
			showSharePopups(false);

		} else if (v == btnDownload)
		{
			if (StringUtil.isNotNull(gaMenuName)) {
				reportGaEvent("photo", "download", String.format("%s|mb_1:%s", gaMenuName, InfoManager.whoAmI()), 0);
			}
			
			// With one image the download starts at once; with more images the choice between one
			// and all is offered in the popup.
			if (imageInfos.size() == 1)
			{
				singleDownloadImageAndAction(-1);
			} else
			{
				showDownloadsPopups(true);
			}

		} else if (v == btnShare)
		{
			showSharePopups(true);

		} else if (v == lblShare)
		{
			// Sharing uses getImageUrlForDownload rather than the original URL and passes action
			// 2; the share report is sent whenever access_key is set, even if the file name is
			// empty.
			int position = pager1.getCurrentItem();
			ImageInfo imageInfo = imageInfos.get(position);
			if (imageInfo.access_key != null)
			{
				String url = imageInfo.getImageUrlForDownload();
				String filename = imageInfo.original_file_name;
				if (StringUtil.isNotNull(filename))
				{
					KDownloadManager.INSTANCE.download(this, url, filename, ".download", 2);
				}
				
				if (StringUtil.isNotNull(gaMenuName)) {
					reportGaEvent("photo", "share", String.format("%s|mb_1:%s", gaMenuName, InfoManager.whoAmI()), 0);
				}
			}
			showSharePopups(false);

		} else if (v == imgArrowLeft)
		{
			// The arrows step one page with animation; updateArrowsAndCount hides each arrow at
			// its end of the list.
			pager1.setCurrentItem(pager1.getCurrentItem() - 1, true);

		} else if (v == imgArrowRight)
		{
			pager1.setCurrentItem(pager1.getCurrentItem() + 1, true);

		} else if (v == layoutPopups && layoutPopups.isShown())
		{
			showSharePopups(false);
			showDownloadsPopups(false);
			layoutPopups.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onPageSelected(int pos)
	{
		AppLog.d(TAG, "onPageSelected() pos:" + pos);

		int	pageNo = pos + 1;
		updateArrowsAndCount();
		if (StringUtil.isNotNull(gaMenuName))
		{
			// With 4 images opened on page 2: that page reports "view" with "2|4", moving to page
			// 3 reports "swipe", and reaching page 4 reports "swipeDone" with "4|4".
			if (firstPageReport)
			{
				reportGaEvent("photoDetail " + pageNo + "|" + imageInfos.size(), "view", gaMenuName + "|" + InfoManager.whoAmI(), 0);
				firstPageReport = false;
			}
			else if (imageInfos.size() > 1
					&& pageNo == imageInfos.size())
			{
				reportGaEvent("photoDetail " + pageNo + "|" + imageInfos.size(), "swipeDone", gaMenuName + "|" + InfoManager.whoAmI(), 0);
			}
			else
			{
				reportGaEvent("photoDetail", "swipe", gaMenuName + "|" + InfoManager.whoAmI(), 0);
			}
		}
	}

	@Override
	public void onSwipeOutAtEnd()
	{}

	@Override
	public void onSwipeOutAtStart()
	{}

	/**
	 * Reads the pager's current item rather than a parameter; with one image the arrows keep their
	 * layout default and the counter reads "1 / 1".
	 */
	private void updateArrowsAndCount()
	{
		int position = pager1.getCurrentItem();
		
		if (imageInfos.size() > 1)
		{
			if (position == 0)
			{
				imgArrowLeft.setVisibility(View.GONE);
				imgArrowRight.setVisibility(View.VISIBLE);

			} else if (position == imageInfos.size() - 1)
			{
				imgArrowLeft.setVisibility(View.VISIBLE);
				imgArrowRight.setVisibility(View.GONE);

			} else
			{
				imgArrowLeft.setVisibility(View.VISIBLE);
				imgArrowRight.setVisibility(View.VISIBLE);
			}
		}

		lblCount.setText((position + 1) + " / " + imageInfos.size());
	}
	
	/**
	 * Creates one zoomable view per page when the pager asks for it and removes it in destroyItem;
	 * the returned view is also the key that isViewFromObject compares against.
	 */
	private class PhotoPagerAdapter extends PagerAdapter
	{
		@Override
		public int getCount()
		{
			if (imageInfos == null)
				return 0;
			return imageInfos.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}

		@Override
		public void startUpdate(View container)
		{
		}

		@Override
		public Object instantiateItem(View view, int position)
		{
			ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			// A confirmed single tap flips the toolbar and fullscreen state through
			// setToolbarVisible.
			final ImageViewTouch imageView = new ImageViewTouch(PhotoDetailActivity.this, null);
			imageView.setLayoutParams(imageParams);
			imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
			imageView.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener()
			{
				@Override
				public void onSingleTapConfirmed()
				{
					setToolbarVisible(layoutToolbar.getVisibility() == View.GONE);
				}
			});
			

			
			ImageInfo imageInfo = imageInfos.get(position);
			// Items without access_key get an empty zoom view with no load started.
			if (imageInfo.access_key != null)
			{
				String url = imageInfo.getImageUrl();

				// progress1 is a single spinner shared by all pages, so a neighbouring page
				// loading off-screen also shows and hides it; it is hidden on completion only when
				// a bitmap arrived.
				ImageLoader.getInstance().loadImage(url, MyApp.mDIOThumbPhoto, new SimpleImageLoadingListener()
				{
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						progress1.setVisibility(View.VISIBLE);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason)
					{
						progress1.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if (loadedImage != null)
						{
							imageView.setImageBitmap(loadedImage);
							progress1.setVisibility(View.GONE);
						}
					}
				});
			}

			((ViewPager) view).addView(imageView, 0);

			return imageView;
		}

		@Override
		public void destroyItem(View container, int position, Object object)
		{
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public void finishUpdate(View container)
		{
		}

		@Override
		public Parcelable saveState()
		{
			// Returning null means the pager keeps no adapter state across recreation.
			return null;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader)
		{
		}
	}
	
	/**
	 * Reports banner events under the label gaMenuName plus "Detail"; a null or empty action sends
	 * nothing.
	 */
	public void reportGAEvent(String action)
	{
		if (StringUtil.isNotNull(action))
			reportGaEvent("banner", action, gaMenuName + "Detail", 0);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Only request code 1 matches the request made in onCreate; on grant the download button
		// follows the photo/video download setting again, while share stays hidden, and denial
		// changes nothing.
		switch (requestCode)
		{
			case 1:
				PermissionUtil.onRequestPermissionsResult(this, 1, permissions, grantResults, new PermissionUtil.PermissionCallback()
				{
					@Override
					public void allowed()
					{
						if (InfoManager.isDownloadPhotoVideo())
							btnDownload.setVisibility(View.VISIBLE);
						else
							btnDownload.setVisibility(View.GONE);
					}

					@Override
					public void denied()
					{
					}
				});
		}
	}
	
	/**
	 * Showing slides up the downloads box inside the shared overlay; hiding clears the overlay,
	 * the box and the banner, so either hide method closes the whole overlay.
	 */
	public void showDownloadsPopups(boolean show)
	{
		if (show)
		{	
			layoutPopups.setVisibility(View.VISIBLE);
			layoutDownloadsBox.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up_and_down));

			layoutDownloadsBox.setVisibility(View.VISIBLE);
			
			// 이벤트 배너 표시 조건: 부모이고 한국 인 상태.
			if (InfoManager.isEqualCountryCode("kr")
					&& InfoManager.amIParent())
			{
				// The banner image is loaded again and "view" is reported each time the popup
				// opens, only for "kr" parents.
				Glide.with(this)
					.load(InfoManager.getPhotoDetailBannerUrl())
					.apply(new RequestOptions().diskCacheStrategy (DiskCacheStrategy.AUTOMATIC))
					.into(imgEvent);

				layoutEventPopup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down_and_up));
				layoutEventPopup.setVisibility(View.VISIBLE);
				
				reportGAEvent("view");
			}
		}
		else
		{
			layoutPopups.setVisibility(View.GONE);
			layoutDownloadsBox.setVisibility(View.GONE);
			layoutEventPopup.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Mirrors showDownloadsPopups for the share box, with the same banner rule and the same hide
	 * behaviour.
	 */
	public void showSharePopups(boolean show)
	{
		if (show)
		{
			layoutPopups.setVisibility(View.VISIBLE);
			layoutShareBox.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up_and_down));
			layoutShareBox.setVisibility(View.VISIBLE);
			
			if (
					InfoManager.isEqualCountryCode("kr") 
					&& InfoManager.amIParent()
			)
			{
				Glide.with(this)
					.load(InfoManager.getPhotoDetailBannerUrl())
					.apply(new RequestOptions().diskCacheStrategy (DiskCacheStrategy.AUTOMATIC))
					.into(imgEvent);

				layoutEventPopup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down_and_up));
				layoutEventPopup.setVisibility(View.VISIBLE);
				
				reportGAEvent("view");
			}
		}
		else
		{
			layoutPopups.setVisibility(View.GONE);
			layoutShareBox.setVisibility(View.GONE);
			layoutEventPopup.setVisibility(View.GONE);
		}
	}

	/**
	 * Takes the current page's original URL and forwards the action code; nothing is downloaded
	 * when access_key is null or the file name is empty.
	 */
	public void singleDownloadImageAndAction(int action)
	{
		int position = pager1.getCurrentItem();
		
		ImageInfo imageInfo = imageInfos.get(position);
		
		if (imageInfo.access_key != null)
		{
			String url = imageInfo.getOriginalUrlForDownload();
			String filename = imageInfo.original_file_name;
			if (StringUtil.isNotNull(filename))
			{
				KDownloadManager.INSTANCE.download(this, url, filename, ".download", action);
			}
		}
	}

	/**
	 * Only hides the bottom bar and counter; false leaves them as they are and never shows them
	 * again.
	 */
	public void updateUI_profileMode(boolean profileMode)
	{
		if (profileMode)
		{
			layoutBottom.setVisibility(View.GONE);
			lblCount.setVisibility(View.GONE);
		}
	}
}
