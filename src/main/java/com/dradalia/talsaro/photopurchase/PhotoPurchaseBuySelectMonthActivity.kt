/*
 * Shows the months that can be bought as a checkable list, with a select-all header, and reports
 * selection changes to the view model after a short debounce. The view model drives the screen
 * through uiEvent: list events rebuild the adapter, price events fill the price bar, and
 * navigation events open the detail or preview screen for a result. The adapter keeps a flat list
 * of typed rows and an allChecked flag, which it recomputes whenever a month is toggled. Check
 * state is written straight onto the PostsInfoModel objects received in UpdateListAdapter. Results
 * from detail or preview either pass a JSON model back to the view model or close this screen.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.databinding.ActivityPhotoPurchaseBuySelectMonthBinding
import app.databinding.ItemDetailcommonSeparatorBinding
import app.databinding.SelectAllHeaderBinding
import app.databinding.ItemPhotoPurchaseBuySelectMonthMonthBinding
import app.databinding.ItemPhotoPurchaseHistoryEmptyBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.WebviewPopupActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import kotlinx.coroutines.Job

class PhotoPurchaseBuySelectMonthActivity : BaseBindingActivity<ActivityPhotoPurchaseBuySelectMonthBinding>() {

    override val viewModel: PhotoPurchaseBuySelectMonthViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityPhotoPurchaseBuySelectMonthBinding
        get() = ActivityPhotoPurchaseBuySelectMonthBinding::inflate

    /**
     * Row view types used by BuySelectAdapter. TYPE_MAX is returned from getViewTypeCount, so
     * every other type must stay below it for ListView recycling to work.
     */
    companion object {
        const val TYPE_EMPTY_POSTSINFOS = 0
        const val TYPE_ITEM_HEADER = 1
        const val TYPE_ITEM_MONTH = 2
        const val TYPE_ITEM_DUMMY = 3
        const val TYPE_MAX = 4
    }

    // price update is debounced so that quick toggling triggers a single recalculation
    private val listAdapter by lazy {
        // Each change cancels any pending job and schedules a new one 500 ms later. For example,
        // three toggles 100 ms apart produce a single updatePrice call, 500 ms after the last
        // toggle.
        BuySelectAdapter(binding.listView) {
            if(delayJob?.isActive == true) {
                delayJob?.cancel()
            }
            delayJob = delayOnLifecycle(500) {
                viewModel.updatePrice()
            }
        }
    }
    /**
     * Pending debounced price update. It is null until the first selection change.
     */
    private var delayJob: Job? = null

    inner class BuySelectAdapter(private val listView: ListView, private val onChangeListener: () -> Unit): BaseAdapter() {

        /**
         * Rows in display order: either one empty row, or a header, then one row per month, then a
         * trailing separator.
         */
        private val items = mutableListOf<TypedItem>()

        /**
         * True only when every month row is checked. The header's select-all button and label
         * colour read it.
         */
        private var allChecked = false

        override fun getCount(): Int = items.size

        /**
         * Returns null past the end and for rows whose object is null, which is every row except
         * month rows.
         */
        override fun getItem(position: Int): Any? = if(position < count) { items[position].`object` } else null

        override fun getItemId(position: Int): Long = 0

        /**
         * When items is empty this falls back to BaseAdapter's default, but getView is not called
         * then because getCount is zero.
         */
        override fun getItemViewType(position: Int): Int = if(items.isNotEmpty()) items[position].type else super.getItemViewType(position)

        override fun getViewTypeCount(): Int = TYPE_MAX

        /**
         * Every row builder uses the view-holder pattern: the binding is stored in the root's tag.
         * A recycled convertView can be cast back because ListView only passes views of the same
         * view type.
         */
        private fun getSeparatorView(converView: View?, parent: ViewGroup?): View {
            val binding = if(converView == null) {
                ItemDetailcommonSeparatorBinding.inflate(layoutInflater, parent, false).also { it.root.tag = it }
            } else {
                (converView.tag as ItemDetailcommonSeparatorBinding)
            }

            binding.apply {
                root.setBackgroundColor(getCompatColor(ColorResources.transparent))
                // Gives the trailing separator a fixed 40dp height, so it acts as a spacer below
                // the last month.
                val height = this@PhotoPurchaseBuySelectMonthActivity.dp2px(40)
                root.layoutParams = root.layoutParams.apply {
                    this.height = height
                }
            }

            return binding.root
        }

        private fun getEmptyView(converView: View?, parent: ViewGroup?): View {
            val binding = if(converView == null) {
                ItemPhotoPurchaseHistoryEmptyBinding.inflate(layoutInflater, parent, false).also { it.root.tag = it }
            } else {
                (converView.tag as ItemPhotoPurchaseHistoryEmptyBinding)
            }

            binding.apply {
                lblStart.visibility = View.GONE
                lblMessage.setText(StringResourceIds.purchase_buy_select_month_empty_posts)
                CenterTermManager.getInstance().changeTextChildToMember(lblMessage)

                // init adds only one row in the empty case, so count is 1 here and the message
                // fills the whole list height instead of wrapping.
                val height = if(count == 1) listView.height else ViewGroup.LayoutParams.WRAP_CONTENT
                root.layoutParams = root.layoutParams.also { it.height = height }
            }

            return binding.root
        }

        /**
         * Copies the button's current checked state onto every month and the allChecked flag. It
         * then redraws all rows and triggers the debounced price update.
         */
        private fun onSelectAllClick(binding: SelectAllHeaderBinding, adapter: BuySelectAdapter, view: View) {
            adapter.setAllChecked(binding.btnSelectAll.isChecked)
            adapter.notifyDataSetChanged()
            onChangeListener.invoke()
        }

        /**
         * Logs the analytics event, then opens WebviewPopupActivity with a title and a URL as
         * extras.
         */
        private fun onHelpClick(activity: PhotoPurchaseBuySelectMonthActivity, view: View) {
            AnalyticsTrackers.trackEvent("downloadMoments", "click", "selectMonth|price")
            Intent(activity.applicationContext, WebviewPopupActivity::class.java).also {
                it.putExtra("title", activity.getString(StringResourceIds.purchase_buy_select_month_help_price))
                it.putExtra("url", "https://links.example/price-help")
                activity.startActivity(it)
            }
        }

        private fun getHeaderView(converView: View?, parent: ViewGroup?): View {
            val binding = if(converView == null) {
                SelectAllHeaderBinding.inflate(layoutInflater, parent, false).also { it.root.tag = it }
            } else {
                (converView.tag as SelectAllHeaderBinding)
            }

            binding.apply {
                // Listeners are set again on every bind because header views are recycled.
                btnSelectAll.setOnClickListener {
                    onSelectAllClick(this, this@BuySelectAdapter, it)
                }
                // The header mirrors allChecked: when checked, the label gets the highlight
                // colour, otherwise gray.
                btnSelectAll.isChecked = this@BuySelectAdapter.allChecked
                if(allChecked) {
                    lblSelectAll.setTextColor(getCompatColor(ColorResources.kidsnotered_light1))
                } else {
                    lblSelectAll.setTextColor(getCompatColor(ColorResources.gray_5))
                }
                imgHelp.setOnClickListener {
                    onHelpClick(this@PhotoPurchaseBuySelectMonthActivity, it)
                }
            }

            return binding.root
        }

        /**
         * Flips the row's checkbox and writes the new value into the model. allChecked is then
         * recomputed so the header redraws correctly after notifyDataSetChanged.
         */
        private fun onMonthItemClick(binding: ItemPhotoPurchaseBuySelectMonthMonthBinding, month: PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel,adapter: BuySelectAdapter, view: View) {
            binding.btnSelect.isChecked = !binding.btnSelect.isChecked
            month.isChecked = binding.btnSelect.isChecked
            // allcheck
            adapter.updateAllChecked()
            adapter.notifyDataSetChanged()
            onChangeListener.invoke()
        }

        private fun getMonthView(converView: View?, parent: ViewGroup?, item: Any?): View {
            val binding = if(converView == null) {
                ItemPhotoPurchaseBuySelectMonthMonthBinding.inflate(layoutInflater, parent, false).also { it.root.tag = it }
            } else {
                (converView.tag as ItemPhotoPurchaseBuySelectMonthMonthBinding)
            }

            // A safe cast. When it yields null, the recycled view keeps whatever it showed before.
            val month = item as? PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel

            binding.apply {
                if(month != null) {
                    layoutMonthItem.setOnClickListener {
                        onMonthItemClick(this, month,this@BuySelectAdapter, it)
                    }

                    btnSelect.isChecked = month.isChecked

                    val postsInfo = month.data

                    // Only the last two digits are shown, zero-padded: 202403 % 100 = 3, which is
                    // shown as "03".
                    lblMonth.setText(String.format("%02d", postsInfo.year_month%100))
                    // INVISIBLE rather than GONE keeps the row layout stable whether or not the
                    // label shows.
                    lblPaid.visibility = if(postsInfo.downloadable) View.VISIBLE else View.INVISIBLE

                    // Photo and video counts add album and report figures, for example 5 album
                    // images plus 2 report images shows "7".
                    lblCountPhoto.setText((postsInfo.album_image_count + postsInfo.report_image_count).toString())
                    lblCountVideo.setText((postsInfo.album_video_count + postsInfo.report_video_count).toString())

                }
            }

            return binding.root
        }

        /**
         * Sends each position to the builder for its row type.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            return when(getItemViewType(position)) {
                TYPE_EMPTY_POSTSINFOS -> {
                    getEmptyView(convertView, parent)
                }
                TYPE_ITEM_DUMMY -> {
                    getSeparatorView(convertView, parent)
                }
                TYPE_ITEM_HEADER -> {
                    getHeaderView(convertView, parent)
                }
                TYPE_ITEM_MONTH -> {
                    getMonthView(convertView, parent, getItem(position))
                }
                else -> convertView!!
            }
        }

        /**
         * Only touches month rows, then stores the flag so the header re-renders with it.
         */
        private fun setAllChecked(checked: Boolean) {
            items.forEach csv@ {
                if(it.type != TYPE_ITEM_MONTH) return@csv
                val month = (it.`object` as PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel?)
                month?.isChecked = checked
            }
            allChecked = checked
        }

        /**
         * Starts from true and clears it on the first unchecked month. return@csv only skips to
         * the next item, and nothing sets the flag back to true. For example, checked, unchecked,
         * checked gives false.
         */
        private fun updateAllChecked() {
            allChecked = true
            items.forEach csv@ {
                if(it.type != TYPE_ITEM_MONTH) return@csv
                val month = (it.`object` as PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel?)
                if(month != null && !month.isChecked) {
                    allChecked = false
                    return@csv
                }
            }
        }

        /**
         * Rebuilds all rows from scratch. A null or empty list yields a single empty row and
         * leaves allChecked true. Three months yield five rows: the header, three months and the
         * separator, with allChecked true only if all three are checked.
         */
        fun init(monthItems: List<PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel>?) {
            items.clear()

            allChecked = true
            if(!monthItems.isNullOrEmpty()) {

                items.add(TypedItem(TYPE_ITEM_HEADER, null))

                monthItems.forEach {
                    items.add(TypedItem(TYPE_ITEM_MONTH, it))
                    if(!it.isChecked) {
                        allChecked = false
                    }
                }

                items.add(TypedItem(TYPE_ITEM_DUMMY, null))

            } else {
                items.add(TypedItem(TYPE_EMPTY_POSTSINFOS, null))
            }
        }

    }

    /**
     * A count of zero or less changes nothing. Counts from 1 to 12 show the formatted price, and
     * 13 or more show the unable_to_purchase text instead.
     */
    private fun initLayoutPrice(count: Int, price: String) {
        if(count > 0) {
            binding.includedItem.lblSelectedMonthCount.setText("" + count)

            if(count < 13) {
                binding.includedItem.lblPaymentPrice.text = getString(StringResourceIds.purchase_buy_select_month_price, price)
            } else {
                binding.includedItem.lblPaymentPrice.setText(StringResourceIds.unable_to_purchase)
            }

            // The slide-in runs only while layoutPrice is not VISIBLE. It moves up from 52dp below
            // its place over 400 ms.
            if(binding.layoutPrice.visibility != View.VISIBLE) {
                binding.layoutPrice.clearAnimation()
                this.apply {
                    val yShift = dp2px(52)
                    val animation = TranslateAnimation(0f, 0f, yShift.toFloat(), 0f).also {
                        it.duration = 400
                    }
                    binding.layoutPrice.startAnimation(animation)
                }
            }
        }
    }

    private fun showMonthList(items: List<PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel>?) {
        // Skips the rebuild once the activity is finishing.
        if(isFinishing) return

        listAdapter.init(items)
        listAdapter.notifyDataSetChanged()
    }

    /**
     * The model travels as a JSON string extra, and a null model sends a null extra. Request code
     * 5 is matched in onActivityResult.
     */
    private fun openBuyDetail(buyItemModel: DummyBuyItemModel?) {
        val intent = Intent(this, PhotoPurchaseBuyDetailActivity::class.java).also {
            it.putExtra("jsonDummyBuyItemModel", buyItemModel?.toJson())
        }
        startActivityForResult(intent, 5)
    }

    /**
     * Same extra key as openBuyDetail, with request code 4.
     */
    private fun openSelectPreview(buyItemModel: DummyBuyItemModel?) {
        val intent = Intent(this, PhotoPurchaseBuySelectPreviewActivity::class.java).also {
            it.putExtra("jsonDummyBuyItemModel", buyItemModel?.toJson())
        }
        startActivityForResult(intent, 4)
    }

    /**
     * Maps each view model event to one of the screen actions above.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when(it) {
                is PhotoPurchaseBuySelectMonthViewModel.UpdateListAdapter -> showMonthList(it.list)
                is PhotoPurchaseBuySelectMonthViewModel.UpdatePrice -> initLayoutPrice(it.selectedMonthCount, it.billingPrice)
                is PhotoPurchaseBuySelectMonthViewModel.GoPhotoPurchaseBuyDetail -> openBuyDetail(it.buyItemModel)
                is PhotoPurchaseBuySelectMonthViewModel.GoPhotoPurchaseBuyPreview -> openSelectPreview(it.buyItemModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel

        val toolbar = findViewById<Toolbar>(ViewIdConstants.toolbar)
        updateUIToolbar(
            toolbar,
            this.toCapWords(StringResourceIds.purchase_buy_select_month),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )

        // Reading listAdapter here creates it lazily, now that binding exists after
        // super.onCreate.
        binding.listView.also {
            it.adapter = listAdapter
            it.divider = null
        }

        viewModel.initialize()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // results of the detail (5) and preview (4) screens
        when(requestCode) {
            5, 4 -> {
                when(resultCode) {
                    // A non-blank JSON extra is passed to the view model. The trim drops spaces
                    // and control characters, so a whitespace-only extra is ignored, as is a
                    // missing one.
                    304 -> {
                        data?.getStringExtra("jsonDummyBuyItemModel")?.let {
                            if(it.trim { c -> c <= ' ' }.isNotEmpty()) { viewModel.onActivityResult(it) }
                        }
                    }
                    // Passes the same result code on to this screen's caller and closes it.
                    2 -> {
                        setResult(resultCode)
                        finish()
                    }
                }
            }
        }
        // super runs for every request code, including ones not handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The billing module is released before the activity's own teardown.
        viewModel.releaseBillingModule()
        super.onDestroy()
    }

}
