/*
 * Shows a fixed list of partner organisations in a swipe-menu list, where each swipe button on a
 * row opens a web page in WebviewActivity. initPartners fills mItem once in onCreate. That same
 * list backs both PartnerAdapter, which draws the rows, and addSwipeMenuItem, which builds one
 * button per PartnerSub of a row. A button click maps the row position and button index back into
 * mItem to find the title and URL, starts the page, and reports the click as an analytics event
 * labelled with the partner tag. Row type constants decide how a row is drawn and whether it gets
 * a menu.
 */
package com.dradalia.talsaro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.databinding.PartnerActivityBinding
import app.databinding.ItemSwipeMenuBinding
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenu
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuCreator
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuItem
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView.OnMenuItemClickListener
import kotlin.math.roundToInt

class PartnersActivity : TemplateAppCompatActivityB<PartnerActivityBinding>() {
    override val bindingInflater: (LayoutInflater) -> PartnerActivityBinding
        get() = PartnerActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.includedToolbar.toolbar


        updateUIToolbar(toolbar, R.string.talsaro_partner, R.color.tool_bar_font_common, R.color.tool_bar_background2)

        // This must run before the adapter and the menu creator are set up, since both read mItem
        // by position; an empty list would give no rows and no menus.
        initPartners()
        val adapter = PartnerAdapter(this, mItem)
        binding.listView.adapter = adapter
        // The creator is called for each row position and hands off to addSwipeMenuItem, which
        // adds nothing for fixed rows or for partners without sub-items.
        binding.listView.setMenuCreator(object : SwipeMenuCreator {
            override fun create(swipeMenu: SwipeMenu?, position: Int) {
                addSwipeMenuItem(swipeMenu, position)
            }
        })

        binding.listView.setOnMenuItemClickListener(object : OnMenuItemClickListener {
            override fun onMenuItemClick(position: Int, menu: SwipeMenu, index: Int): Boolean {
                if (position < mItem.size) {
                    val item = mItem[position]
                    // index is the button's place within the menu, which matches subItems order
                    // because addSwipeMenuItem adds one button per sub-item in list order; for
                    // example, index 1 on the second row (hansol) picks that partner's second
                    // sub-item.
                    if (index < item.subItems.size) {
                        val title = item.subItems.get(index).title

                        val url = item.subItems.get(index).url
                        val intent = Intent(applicationContext, WebviewActivity::class.java)
                        intent.putExtra("title", title)
                        intent.putExtra("url", url)
                        startActivity(intent)

                        // Report Click
                        reportPartnerClick(item, index)
                    }
                }

                return false
            }
        })

        // Tapping a row opens its swipe menu, except for fixed rows
        binding.listView.setOnItemClickListener { parent, view, position, id ->
            if (position < mItem.size) {
                val item = mItem[position]
                if (item.menuType != TYPE_FIXED) {
                    binding.listView.smoothOpenMenu(position)
                }
            }
        }
    }

    /**
     * Builds the event label from the partner tag and the 1-based button number, so index 0 on the
     * goodtree row gives "goodtree_1". Category and action are fixed and the value is always 0. A
     * null partner sends nothing.
     */
    private fun reportPartnerClick(item: Partner?, index: Int) {
        if (item == null) {
            return
        }
        val category = "partnerList"
        val action = "click"

        val postfix = "_" + (index + 1)
        val label = item.tag + postfix

        val value = 0L

        reportGaEventCustom(category, action, label, value)
    }

    /**
     * Adds one button per sub-item in subItems order, so a button's index equals its sub-item
     * index in the click handler. Nothing is added for a null menu, a negative position, a menu
     * whose viewType is TYPE_FIXED, or a partner with no sub-items. The position is used directly
     * as an index into mItem.
     */
    fun addSwipeMenuItem(swipeMenu: SwipeMenu?, position: Int) {
        if (swipeMenu == null || position < 0) {
            return
        }
        var item: SwipeMenuItem

        if (swipeMenu.viewType == TYPE_FIXED) {
            return
        }

        val partner = mItem.get(position)
        if (partner.subItems.size < 1) {
            return
        }
        for (subItem in partner.subItems) {
            item = SwipeMenuItem(this)
            item.setBackground(ColorDrawable(subItem.iconBgColor))
            // Width and height both come from MENU_ITEM_WIDTH_DP (90 dp) converted to pixels, so
            // the buttons are square.
            item.setWidth(dp2px(MENU_ITEM_WIDTH_DP))
            item.setHeight(dp2px(MENU_ITEM_WIDTH_DP))
            item.setIcon(subItem.iconResId)
            item.setTitleColor(Color.WHITE)
            item.setTitle(subItem.menuName)
            item.setTitleLines(1)
            swipeMenu.addMenuItem(item)
        }
    }

    /**
     * Filled once by initPartners, and the list order is the row order, so position 0 is the first
     * partner added. The list is shared with PartnerAdapter and with both click handlers.
     */
    private val mItem = ArrayList<Partner>()

    /**
     * Appends four partners: the first is TYPE_BADGE and the rest are TYPE_NORMAL, each with one
     * to three sub-items. The three menu colours are resolved once and reused. The title, subtitle
     * and sub-item variables are overwritten for each partner after their values have gone into a
     * new Partner.
     */
    private fun initPartners() {
        val MENU_COLOR_RED = getCompatColor(R.color.partner_swipe_menuitem_red)
        val MENU_COLOR_ORANGE = getCompatColor(R.color.partner_swipe_menuitem_orange)
        val MENU_COLOR_YELLOW = getCompatColor(R.color.partner_swipe_menuitem_yellow)

        var iconBg = getCompatDrawable(R.drawable.img_partner_kcpi)
        var title = "(재)한국보육진흥원"
        var subtitle = "아이들을 위한 따뜻한 세상"
        var subitem = arrayOf(PartnerSub("e-통신원", "e-평가인증 통신원", "https://m.blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=53", R.drawable.icon_partner_evaluate, MENU_COLOR_RED)
                , PartnerSub("교육영상", "교육영상", "https://m.blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=30&parentCategoryNo=30", R.drawable.icon_partner_play, MENU_COLOR_ORANGE)
                , PartnerSub("공지사항", "공지사항", "https://m.blog.naver.com/PostList.nhn?blogId=kcpiorkr&from=postList&categoryNo=44", R.drawable.img_partner_news, MENU_COLOR_YELLOW))
        // Spreads the array into a new ArrayList, which is the type Partner.subItems takes.
        var list = arrayListOf(*subitem)
        mItem.add(Partner("childcare", TYPE_BADGE, iconBg, title, subtitle, list))

        iconBg = getCompatDrawable(R.drawable.img_partner_hansol)
        title = "한솔어린이보육재단"
        subtitle = "별을 닮은 행복한 어린이"
        subitem = arrayOf(PartnerSub("소식", "소식", "https://m.blog.naver.com/PostList.nhn?blogId=hansolhope&from=postList&categoryNo=7&parentCategoryNo=7", R.drawable.img_partner_news, MENU_COLOR_RED)
                , PartnerSub("교육영상", "교육영상", "https://www.youtube.com/channel/UCsd0dtgUb0NweA4CFAWmkvA?view_as=subscriber", R.drawable.icon_partner_play, MENU_COLOR_ORANGE))
        list = arrayListOf(*subitem)
        mItem.add(Partner("hansol", TYPE_NORMAL, iconBg, title, subtitle, list))

        iconBg = getCompatDrawable(R.drawable.img_partner_babynews)
        title = "베이비뉴스"
        subtitle = "대한민국 최초 육아신문"
        subitem = arrayOf(PartnerSub("베이비뉴스", "베이비뉴스", "http://m.ibabynews.com", R.drawable.img_partner_news, MENU_COLOR_ORANGE))
        list = arrayListOf(*subitem)
        mItem.add(Partner("babynews", TYPE_NORMAL, iconBg, title, subtitle, list))

        iconBg = getCompatDrawable(R.drawable.img_partner_namu)
        title = "좋은나무성품학교"
        subtitle = "특허 받은 No.1 성품교육"
        subitem = arrayOf(PartnerSub("홈페이지", "홈페이지", "http://www.goodtree.or.kr", R.drawable.img_partner_homepage, MENU_COLOR_RED)
                , PartnerSub("교육영상", "교육영상", "https://www.youtube.com/user/goodtree1004", R.drawable.icon_partner_play, MENU_COLOR_ORANGE)
                , PartnerSub("쇼핑", "쇼핑", "https://smartstore.naver.com/goodtreeshop", R.drawable.img_partner_shopping, MENU_COLOR_YELLOW))
        list = arrayListOf(*subitem)
        mItem.add(Partner("goodtree", TYPE_NORMAL, iconBg, title, subtitle, list))
    }

    /**
     * One row of the list: tag feeds analytics labels, menuType is one of the companion TYPE_
     * constants, and subItems drive the swipe buttons.
     */
    data class Partner(val tag: String = "", val menuType: Int = 0, val icon: Drawable? = null, val partnerTitle: String? = null, val partnerSubTitle: String? = null, val subItems: ArrayList<PartnerSub> = ArrayList<PartnerSub>())

    /**
     * menuName is the button caption, and title and url are passed to the web page screen.
     * iconBgColor is an already resolved colour int used as the button background.
     */
    data class PartnerSub(val menuName: String, val title: String, val url: String, val iconResId: Int, val iconBgColor: Int)

    class PartnerAdapter constructor(val context: Context, val item: List<Partner> = listOf()) : BaseAdapter() {
        /**
         * Inflates a new row layout on each call. Header rows hide all content, stay transparent
         * and get a minimum height of HEADER_HEIGHT_DP times DeviceUtil.density, rounded, so 15 ×
         * 2.0 gives 30 px. Other rows are white and show the icon and both texts. When a row has
         * no badge, the badge is set INVISIBLE rather than GONE, so it still takes up its space in
         * the layout.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var binding = ItemSwipeMenuBinding.inflate(LayoutInflater.from(context))

            val item = getItem(position) as Partner

            if (item.menuType == TYPE_HEADER) {
                binding.root.minimumHeight = (HEADER_HEIGHT_DP * DeviceUtil.density).roundToInt()
                binding.root.setBackgroundColor(Color.TRANSPARENT)
                binding.imgBadge.visibility = View.GONE
                binding.imgPartner.visibility = View.GONE
                binding.lblTitle.visibility = View.GONE
                binding.lblSubTitle.visibility = View.GONE
                binding.imgPartnerAdd.visibility = View.GONE

            } else {
                binding.root.setBackgroundColor(Color.WHITE)
                binding.imgPartner.visibility = View.VISIBLE
                binding.lblTitle.visibility = View.VISIBLE
                binding.lblSubTitle.visibility = View.VISIBLE
                binding.imgPartnerAdd.visibility = View.VISIBLE
                if (item.menuType == TYPE_BADGE) {
                    binding.imgBadge.visibility = View.VISIBLE
                } else {
                    binding.imgBadge.visibility = View.INVISIBLE
                }

                // Set Content
                binding.imgPartner.setImageDrawable(item.icon)
                binding.lblTitle.setText(item.partnerTitle)
                binding.lblSubTitle.setText(item.partnerSubTitle)
            }

            return binding.root
        }

        /**
         * Returns the Partner at this position, which getView casts back to Partner.
         */
        override fun getItem(position: Int): Any {
            return item[position]
        }

        /**
         * The row position doubles as the item id.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return item.size
        }


    }

    /**
     * TYPE_ values are compared with Partner.menuType and with the swipe menu's viewType. HEADER
     * draws a spacer row, FIXED gets no menu and no tap-to-open, BADGE shows the badge image, and
     * NORMAL is a plain row.
     */
    companion object {
        private const val MENU_ITEM_WIDTH_DP = 90
        private const val HEADER_HEIGHT_DP = 15

        private const val TYPE_HEADER = 0
        private const val TYPE_NORMAL = 1
        private const val TYPE_FIXED = 2
        private const val TYPE_BADGE = 3
    }
}
