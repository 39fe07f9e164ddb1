/*
 * Builds a fixed list of partner rows, shows them in a swipe-menu list, and routes taps either to
 * a web page or to a board list. onCreate fills partnerItems by calling LoadGoverment,
 * LoadPartners and LoadItem in that order, so that order fixes every row position. The same list
 * instance is handed to PartnerAdapter, so a position in any click callback indexes both the list
 * and the adapter. Each row's menuType picks its behavior: 0 is a blank spacer, 2 is a board row
 * that opens CustomListActivity on tap and gets no swipe menu, and every other type opens its
 * swipe menu on tap, with buttons built by createSwipeMenu from the row's MenuItem list.
 */
package com.dradalia.talsaro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.partner.PartnersItemModel;
import com.dradalia.talsaro.network.model.partner.PartnersModel;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenu;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuCreator;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuItem;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists partner entries as rows whose swipe menu holds one button per MenuItem; tapping a button
 * opens its URL in WebviewActivity.
 */
public class PartnerActivity extends BaseActivity {

	/**
	 * Rows in display order. It is shared by reference with the adapter, so whatever is appended
	 * here before setAdapter is exactly what the list shows.
	 */
	private List<PartnerItem> partnerItems;
	/**
	 * Reused by both click listeners; it only ever holds the most recently built intent.
	 */
	private Intent launchIntent = null;
	@BindView(R.id.listView) public SwipeMenuListView mSwipeMenuListView;
	private PartnerAdapter adapter;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	private final int menuColorRed = R.color.partner_swipe_menuitem_red;
	private final int menuColorOrange = R.color.partner_swipe_menuitem_orange;
	private final int menuColorYellow = R.color.partner_swipe_menuitem_yellow;

	@Override
	protected void onCreate( final Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_partner );
		setStatusBarColor(R.color.talsaro_notification);
		ButterKnife.bind( this );

		updateUI_toolbar( toolbar, R.string.talsaro_partner, R.color.white, R.color.kidsnoteblue_light1 );

		// Must exist before the Load methods run, since each of them appends to this list.
		partnerItems = new ArrayList<>();
		adapter = new PartnerAdapter( this, partnerItems );
		mSwipeMenuListView.setMinimumHeight( DisplayUtil.PixelFromDP( 90 ) );

		// The call order fixes row positions: first the two type-3 rows and a spacer, then one
		// type-2 row per enabled partner board, then the type-1 rows.
		LoadGoverment();
		LoadPartners();
		LoadItem();

		// Set only after loading, so the first layout already sees the filled list.
		mSwipeMenuListView.setAdapter( adapter );
		mSwipeMenuListView.invalidateViews();

		// Invoked per row by the list view; createSwipeMenu decides whether that row gets any
		// buttons.
		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create( SwipeMenu menu, int position ) {
				createSwipeMenu( menu, position );
			}
		};
		mSwipeMenuListView.setMenuCreator( creator );

		// listener item click event
		mSwipeMenuListView.setOnMenuItemClickListener( new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick( int position, SwipeMenu menu, int index ) {
				// position and index follow partnerItems and the item's menu list, since
				// createSwipeMenu adds one button per MenuItem in list order.
				PartnerItem item = partnerItems.get( position );
				// Example: tapping the second button (index 1) on the first row (position 0) opens
				// the second MenuItem that LoadGoverment put on the first row.
				String url = item.getmArrayList().get( index ).getmUrl();
				String title = item.getmArrayList().get( index ).getmTitle();
				launchIntent = new Intent( getApplicationContext(), WebviewActivity.class );
				launchIntent.putExtra( "title", title );
				launchIntent.putExtra( "url", url );
				startActivity( launchIntent );
				// The tap is reported only after the web page has been launched.
				reportItemClick( item, index );
				return false;
			}
		} );

		mSwipeMenuListView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			public void onItemClick( AdapterView<?> adapterView, View view, int i, long l ) {
				// Guards against taps arriving while the list is empty.
				if ( partnerItems == null || partnerItems.size() <= 0 ) {
					return;
				}
				PartnerItem partnerItem = partnerItems.get( i );
				// For board rows, the first MenuItem carries the board code in its url field
				// rather than a link. That code must be a decimal integer string, because
				// Integer.parseInt throws NumberFormatException otherwise.
				if ( partnerItem.getmMenuType() == 2 ) {
					String con_no = partnerItem.getmArrayList().get( 0 ).getmUrl();
					String con_name = partnerItem.getmArrayList().get( 0 ).getmTitle();
					launchIntent = new Intent( PartnerActivity.this, CustomListActivity.class );
					launchIntent.putExtra( "con_no", Integer.parseInt( con_no ) );
					launchIntent.putExtra( "con_name", con_name );
					startActivity( launchIntent );
				} else {
					// Every other row, the spacer included, opens its swipe menu instead of
					// navigating. The spacer's menu stays empty because createSwipeMenu adds
					// nothing when the menu list is null.
					mSwipeMenuListView.smoothOpenMenu( i );
				}
			}
		} );

		// When this activity is started with a con_no other than -1 and a con_name that
		// StringUtil.isNotNull accepts, it forwards straight to that board list. wr_id is passed
		// through, defaulting to -1 when absent, and this activity stays underneath in the back
		// stack because it is not finished.
		if ( !isFinishing() ) {
			int con_no = getIntent().getIntExtra( "con_no", -1 );
			String con_name = getIntent().getStringExtra( "con_name" );
			if ( StringUtil.isNotNull( con_name ) && con_no != -1 ) {
				Intent launchIntent = new Intent( this, CustomListActivity.class );
				launchIntent.putExtra( "con_no", con_no );
				launchIntent.putExtra( "con_name", con_name );
				launchIntent.putExtra( "wr_id", getIntent().getIntExtra( "wr_id", -1 ) );
				startActivity( launchIntent );
			}
		}
	}

	/**
	 * Adds one 90dp square button per MenuItem, in list order, which is what lets onMenuItemClick
	 * map a button index back to its MenuItem. No buttons are added for a null menu, a negative
	 * position, a menu view type of 2, or a row whose list is null or empty.
	 */
	private void createSwipeMenu( SwipeMenu menu, int position ) {
		if ( menu == null || position < 0 || menu.getViewType() == 2 ) {
			return;
		}
		PartnerItem item = partnerItems.get( position );
		ArrayList<MenuItem> itemList = item.getmArrayList();
		int maxLines = 1;
		// The educare button labels contain line breaks, so that row's titles get two lines; every
		// other row gets one.
		if ( "educare".equalsIgnoreCase( item.getTag() ) ) {
			maxLines = 2;
		}

		if ( itemList == null || itemList.size() < 1 ) {
			return;
		}

		for ( MenuItem menuItem : itemList ) {
			// create "open" item
			SwipeMenuItem openItem = new SwipeMenuItem( this );
			// set item background
			openItem.setBackground( new ColorDrawable( menuItem.getmIconBgColor() ) );
			// set item width
			openItem.setWidth( dpToPx( 90 ) );
			openItem.setHeight( dpToPx( 90 ) );
			// set item icon
			openItem.setIcon( menuItem.getmIconResId() );
			openItem.setTitleColor( Color.WHITE );
			// set item title
			openItem.setTitle( menuItem.getmMenuName() );
			// set max line
			openItem.setTitleLines( maxLines );
			// add to menu
			menu.addMenuItem( openItem );
		}
	}

	/**
	 * Turns a color resource id into its ARGB value for MenuItem.
	 */
	private int resolveColor(int color) {
		return getResources().getColor( color );
	}

	/**
	 * Appends two type-3 rows, which the adapter shows with a badge, each with a fixed set of web
	 * menu buttons. It then appends a type-0 spacer whose icon, titles and menu list are all null;
	 * neither the adapter nor createSwipeMenu reads those nulls for a spacer.
	 */
	public void LoadGoverment() {
		ArrayList<MenuItem> e_itemList = new ArrayList<>();
		e_itemList.add( new MenuItem( "e-통신원", "e-평가인증 통신원", "http://blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=53", R.drawable.icon_partner_evaluate, resolveColor( R.color.partner_swipe_menuitem_red ) ) );
		e_itemList.add( new MenuItem( "교육영상", "교육영상", "http://blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=30&parentCategoryNo=30", R.drawable.icon_partner_play, resolveColor( R.color.partner_swipe_menuitem_orange ) ) );
		e_itemList.add( new MenuItem( "공지사항", "공지사항", "http://blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=44", R.drawable.img_partner_news, resolveColor( R.color.partner_swipe_menuitem_yellow ) ) );

		partnerItems.add( new PartnerItem( "childcare", 3, getResources().getDrawable( R.drawable.img_partner_kcpi ), "(재)한국보육진흥원", "아이들을 위한 따뜻한 세상", e_itemList ) );

		ArrayList<MenuItem> teachers_pension_itemList = new ArrayList<>();
		teachers_pension_itemList.add( new MenuItem( "소식", "사학연금", "http://hi-tp.tistory.com", R.drawable.img_partner_news, resolveColor( R.color.partner_swipe_menuitem_red ) ) );

		partnerItems.add( new PartnerItem( "teacherspension", 3, getResources().getDrawable( R.drawable.img_partner_tp ), "사학연금", "유치원 교직원을 위한", teachers_pension_itemList ) );
		partnerItems.add( new PartnerItem( "", 0, null, null, null, null ) );
	}

	/**
	 * Adds one type-2 row for each entry in InfoManager.mPartnersInfo whose partner is non-null
	 * and has use_board set, and skips all other entries. The row's single MenuItem stores the
	 * partner code in its url slot, which onItemClick later parses as the board number. The
	 * for-each loop dereferences InfoManager.mPartnersInfo, so it must be non-null by the time
	 * this runs.
	 */
	public void LoadPartners() {
		for (PartnersItemModel item : InfoManager.mPartnersInfo) {
			PartnersModel partnersModel = item.partner;
			if ( partnersModel != null ) {
				if ( partnersModel.use_board ) {
					String partnerName = partnersModel.name;
					String boardCode = partnersModel.code;
					ArrayList<MenuItem> partner_itemList = new ArrayList<>();
					partner_itemList.add( new MenuItem( partnerName, partnerName, boardCode, R.drawable.img_partner_news, resolveColor( R.color.partner_swipe_menuitem_orange ) ) );
					partnerItems.add( new PartnerItem( partnerName, 2, getResources().getDrawable( R.drawable.img_partner ), partnerName, "with our service", partner_itemList ) );
				}
			}
		}
	}

	/**
	 * Appends the fixed type-1 rows. The order of each MenuItem list is the button index order
	 * that onMenuItemClick relies on.
	 */
	public void LoadItem() {

		ArrayList<MenuItem> gymboree_itemList = new ArrayList<>();
		gymboree_itemList.add( new MenuItem( "쇼핑", "쇼핑", "http://m.gymboreeshop.co.kr", R.drawable.img_partner_shopping, resolveColor( R.color.partner_swipe_menuitem_yellow ) ) );
		gymboree_itemList.add( new MenuItem( "뉴스", "뉴스", "http://goo.gl/mjvu1a", R.drawable.img_partner_news, resolveColor( R.color.partner_swipe_menuitem_orange ) ) );
		gymboree_itemList.add( new MenuItem( "홈페이지", "홈페이지", "http://m.gymboree.co.kr", R.drawable.img_partner_homepage, resolveColor( R.color.partner_swipe_menuitem_red ) ) );

		partnerItems.add( new PartnerItem( "gymboree", 1, getResources().getDrawable( R.drawable.img_partner_gymboree ), "짐보리", "영유아 놀이교육 프로그램", gymboree_itemList ) );

		ArrayList<MenuItem> babynews_itemList = new ArrayList<>();
		babynews_itemList.add( new MenuItem( "베이비뉴스", "베이비뉴스", "http://m.ibabynews.com", R.drawable.img_partner_news, resolveColor( R.color.partner_swipe_menuitem_orange ) ) );
		partnerItems.add( new PartnerItem( "babynews", 1, getResources().getDrawable( R.drawable.img_partner_babynews ), "베이비뉴스", "대한민국 최초 육아신문", babynews_itemList ) );

		ArrayList<MenuItem> educare_itemList = new ArrayList<>();
		educare_itemList.add( new MenuItem( "보수교육\n안내", "보수교육 안내", "http://educare.ac/talsaro/image.asp?no=1&_C_=30", R.drawable.btn_partner_padnote, resolveColor( R.color.partner_swipe_menuitem_red ) ) );
		educare_itemList.add( new MenuItem( "이벤트", "이벤트", "http://educare.ac/talsaro/image.asp?no=2&_C_=31", R.drawable.btn_partner_event, resolveColor( R.color.partner_swipe_menuitem_orange ) ) );
		educare_itemList.add( new MenuItem( "교사의무\n교육", "교사의무 교육", "http://educare.ac/talsaro/image.asp?no=3&_C_=32", R.drawable.img_partner_news, resolveColor( R.color.partner_swipe_menuitem_yellow ) ) );

		partnerItems.add( new PartnerItem( "educare", 1, getResources().getDrawable( R.drawable.img_edu ), "에듀케어 아카데미", "보육교직원 온라인 보수교육", educare_itemList ) );
	}

	/**
	 * Row model. menuType drives the layout, the swipe menu and the tap action; tag names the row
	 * in analytics and selects the two-line button title style.
	 */
	private class PartnerItem {

		private Drawable icon;
		private String partnerTitle;
		private String partnerSubTitle;

		private ArrayList<MenuItem> menuItems;
		private int menuType;

		private String tag;

		public PartnerItem( String tag, int menuType, Drawable icon, String partnerTitle, String partnerSubTitle, ArrayList<MenuItem> arrayList ) {
			this.icon = icon;
			this.partnerTitle = partnerTitle;
			this.partnerSubTitle = partnerSubTitle;
			this.menuItems = arrayList;
			this.menuType = menuType;
			this.tag = tag;
		}

		public Drawable getmIcon() {
			return icon;
		}

		public String getmPartnerTitle() {
			return partnerTitle;
		}

		public String getmPartnerSubTitle() {
			return partnerSubTitle;
		}

		public ArrayList<MenuItem> getmArrayList() {
			return menuItems;
		}

		public int getmMenuType() {
			return menuType;
		}

		public String getTag() {
			return tag;
		}
	}

	/**
	 * One swipe button. menuName is the button label, title is the page title passed to
	 * WebviewActivity, and url is either the link or, on type-2 rows, the board code. iconBgColor
	 * is an ARGB value.
	 */
	private class MenuItem {
		private int iconBgColor;
		private String title;
		private String menuName;
		private String url;
		private int iconResId;

		public MenuItem( String menuName, String title, String url, int iconRes, int iconBgColor ) {
			this.menuName = menuName;
			this.title = title;
			this.url = url;
			this.iconResId = iconRes;
			this.iconBgColor = iconBgColor;
		}

		public String getmMenuName() {
			return menuName;
		}

		public void setmMenuName( String menuName ) {
			this.menuName = menuName;
		}

		public String getmTitle() {
			return title;
		}

		public void setmTitle( String title ) {
			this.title = title;
		}

		public String getmUrl() {
			return url;
		}

		public void setmUrl( String url ) {
			this.url = url;
		}

		public int getmIconResId() {
			return iconResId;
		}

		public void setmIconResId( int iconRes ) {
			this.iconResId = iconRes;
		}

		public int getmIconBgColor() {
			return iconBgColor;
		}

		public void setmIconBgColor( int iconBgColor ) {
			this.iconBgColor = iconBgColor;
		}
	}


	private class PartnerAdapter extends BaseAdapter {

		private Context context;
		private List<PartnerItem> items;

		public PartnerAdapter( Context context, List<PartnerItem> items ) {
			this.context = context;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public PartnerItem getItem( int position ) {
			return items.get( position );
		}

		@Override
		public long getItemId( int position ) {
			return position;
		}

		/*
		* 여기서부터 아이템 타입 오버라이드
		* */
		@Override
		public int getViewTypeCount() {
			return items.size();
		}

		@Override
		public int getItemViewType( int position ) {
			// The row's menuType doubles as its view type, so the list view recycles a view only
			// into rows of the same type.
			return items.get( position ).getmMenuType();
		}

		/*
		* getView함수에서 아이템타입에 맞춰서 레이아웃을 변경 가능하게 만들어주는 것
		* */
		public View getView( int position, View convertView, ViewGroup parent ) {
			PartnerItem item = getItem( position );

			if ( convertView == null ) {
				// On first inflation, each child view is cached as a tag keyed by its own id, so
				// later binds skip findViewById.
				convertView = getLayoutInflater().inflate( R.layout.item_swipemenu, null );
				convertView.setMinimumHeight( DisplayUtil.PixelFromDP( 90 ) );
				convertView.setTag( R.id.imgPartner, convertView.findViewById( R.id.imgPartner ) );
				convertView.setTag( R.id.lblTitle, convertView.findViewById( R.id.lblTitle ) );
				convertView.setTag( R.id.lblSubTitle, convertView.findViewById( R.id.lblSubTitle ) );
				convertView.setTag( R.id.imgBadge, convertView.findViewById( R.id.imgBadge ) );
				convertView.setTag( R.id.layoutRootView, convertView.findViewById( R.id.layoutRootView ) );
				convertView.setTag( R.id.imgPartnerAdd, convertView.findViewById( R.id.imgPartnerAdd ) );
			}

			// The untagged slot holds the current row's item; the keyed tags set above are stored
			// separately and are kept.
			convertView.setTag( item );

			View imgBadge = (View) convertView.getTag( R.id.imgBadge );
			ImageView imgPartner = (ImageView) convertView.getTag( R.id.imgPartner );
			TextView lblTitle = (TextView) convertView.getTag( R.id.lblTitle );
			TextView lblSubTitle = (TextView) convertView.getTag( R.id.lblSubTitle );
			ImageView imgPartnerAdd = (ImageView) convertView.getTag( R.id.imgPartnerAdd );

			// Spacer rows shrink to 15dp, become transparent and hide every child.
			if ( item.getmMenuType() == 0 ) {
				convertView.setMinimumHeight( DisplayUtil.PixelFromDP( 15 ) );
				convertView.setBackgroundColor( 0 );
				imgBadge.setVisibility( View.GONE );
				imgPartner.setVisibility( View.GONE );
				lblTitle.setVisibility( View.GONE );
				lblSubTitle.setVisibility( View.GONE );
				imgPartnerAdd.setVisibility( View.GONE );
			} else {
				convertView.setBackgroundColor( Color.WHITE );
				imgPartner.setVisibility( View.VISIBLE );
				lblTitle.setVisibility( View.VISIBLE );
				lblSubTitle.setVisibility( View.VISIBLE );
				imgPartnerAdd.setVisibility( View.VISIBLE );

				// Only type-3 rows show the badge. INVISIBLE keeps its space, so titles stay
				// aligned with the badged rows.
				if ( item.getmMenuType() == 3 ) {
					imgBadge.setVisibility( View.VISIBLE );
				} else {
					imgBadge.setVisibility( View.INVISIBLE );
				}

				imgPartner.setImageDrawable( item.getmIcon() );
				lblTitle.setText( item.getmPartnerTitle() );
				lblSubTitle.setText( item.getmPartnerSubTitle() );

			}

			return convertView;
		}
	}

	/**
	 * Sends the label as tag, underscore, one-based button number. For example, tag "gymboree"
	 * with index 2 gives "gymboree_3".
	 */
	private void reportItemClick( PartnerItem item, int index ) {
		if ( item != null ) {
			reportGaEventCustom( "partnerList", "click", (item.getTag() + "_" + (index + 1)), 0 );
		}
	}

	/**
	 * Converts density-independent pixels to pixels for the current screen, truncating toward
	 * zero. For example, at a density of 2.0, 90dp gives 180px.
	 */
	private int dpToPx( int dp ) {
		return (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics() );
	}
}
