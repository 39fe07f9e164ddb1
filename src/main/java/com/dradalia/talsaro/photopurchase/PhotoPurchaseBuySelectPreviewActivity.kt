/*
 * Shows the months picked for a photo purchase with a running price summary, and either returns
 * the choice to the caller or forwards it to a detail screen. The view model drives the screen
 * through uiEvent: list events refill the BuyItemAdapter, price events fill the month summary and
 * enable the confirm label, and navigation events open the detail screen or finish. Tapping a
 * month row asks the view model to remove that month, then schedules one debounced price
 * recalculation. Whenever the list is non-empty, the adapter puts a separator row ahead of the
 * month rows.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.activity.viewModels
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.TemplateAppCompatActivity
import app.databinding.PhotoPurchaseBuySelectPreviewBinding
import app.databinding.ItemDetailcommonSeparatorBinding
import app.databinding.PhotoPurchaseMonthPreviewBinding
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.network.model.records.PostsInfo
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import kotlinx.coroutines.Job

class PhotoPurchaseBuySelectPreviewActivity : BasePhotoPurchaseActivity<PhotoPurchaseBuySelectPreviewBinding>(),
    TemplateAppCompatActivity.BottomSlideTransitionActivity {

    private val viewModelDelegate = viewModels<PhotoPurchaseBuySelectPreviewViewModel>()
    override val viewModel by viewModelDelegate

    override val bindingInflater: (LayoutInflater) -> PhotoPurchaseBuySelectPreviewBinding
        get() = PhotoPurchaseBuySelectPreviewBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        binding.apply {

            binding.listView.apply {
                // Reading listAdapter here is what first creates the lazy BuyItemAdapter, so the
                // adapter exists before initialize() below runs.
                adapter = listAdapter
                divider = null
            }


        }

        viewModel.initialize()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result of 2 from the detail screen, which was opened with request code 5, is
        // passed on to this screen's caller and closes this screen; any other result keeps it
        // open.
        if (requestCode == 5 && resultCode == 2) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back hands the view model's current model to finishWithResult rather than just closing.
        finishWithResult(viewModel.dummyBuyItemModel)
    }

    override fun onDestroy() {
        // The billing module is released before the base class tears the activity down.
        viewModel.releaseBillingModule()
        super.onDestroy()
    }


    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when(it) {
                is PhotoPurchaseBuySelectPreviewViewModel.UpdateListAdapter -> updateList(it.list)
                is PhotoPurchaseBuySelectPreviewViewModel.GoPhotoPurchaseBuyDetail -> openBuyDetail(it.buyItemModel)
                is PhotoPurchaseBuySelectPreviewViewModel.Close -> finishWithResult(it.buyItemModel)
                is PhotoPurchaseBuySelectPreviewViewModel.UpdatePrice -> updateMonthSummary(it.selectedMonthCount, it.billingPrice)
            }
        }
    }

    /**
     * For example, a count of 3 shows "3", and the price string is inserted into the month price
     * format; within this activity the confirm label is enabled only here.
     */
    private fun updateMonthSummary(selectedMonthCount:Int, billingPrice: String?) {
        binding.also {
            it.includedMonthLayout.lblSelectedMonthCount.text = "$selectedMonthCount"
            it.includedMonthLayout.lblPaymentPrice.text =
                getString(StringRes.purchase_buy_select_month_price, billingPrice)
            it.lblConfirm.isEnabled = true
        }
    }

    /**
     * A non-null model is returned with result code 304 and its JSON under
     * "jsonDummyBuyItemModel"; with null no result is set. It calls super.onBackPressed because
     * calling onBackPressed would re-enter this class's override and recurse.
     */
    private fun finishWithResult(dummyBuyItemModel: DummyBuyItemModel?) {
        dummyBuyItemModel?.let {
            Intent().apply {
                putExtra("jsonDummyBuyItemModel", dummyBuyItemModel.toJson())
            }.also {
                setResult(304, it)
            }
        }
        super.onBackPressed()
    }

    private fun openBuyDetail(dummyBuyItemModel: DummyBuyItemModel?) {
        Intent(this, PhotoPurchaseBuyDetailActivity::class.java).apply {
            // A null model still puts the extra, with a null value; request code 5 matches the
            // check in onActivityResult.
            putExtra("jsonDummyBuyItemModel", dummyBuyItemModel?.toJson())
        }.also {
            startActivityForResult(it, 5)
        }
    }

    /**
     * Holds the pending price recalculation so that a newer tap can cancel it.
     */
    private var delayJob: Job? = null

    /**
     * The item is removed immediately, but updatePrice is debounced: each tap cancels any
     * still-active job and schedules a new one, so two taps in quick succession leave only the
     * second job to run updatePrice.
     */
    private val listAdapterDelegate:BuyItemAdapter  by lazy {  BuyItemAdapter {
        viewModel.removeItem(it)
        if (delayJob?.isActive == true) {
            delayJob?.cancel()
        }
        delayJob = delayOnLifecycle(100) {
            viewModel.updatePrice()
        }
    } }
    private val listAdapter: BuyItemAdapter
    get() = listAdapterDelegate

    private fun updateList(list: List<PostsInfo>?) {

        // Events that arrive while the activity is finishing are ignored, and a null list leaves
        // the current rows unchanged.
        if(isFinishing) {
            return
        }

        list?.let {
            listAdapter.apply {
                init(it)
                notifyDataSetChanged()
            }
        }
    }

    inner class BuyItemAdapter(
        private val onChangeListener: (PostsInfo) -> Unit
    ) : BaseAdapter() {

        private val items = ArrayList<TypedItem>()
        private val postsList = ArrayList<PostsInfo>()

        /**
         * Replaces all rows. An empty list yields zero rows and no separator; a list of three
         * yields four rows, the separator at position 0 and the months at 1 to 3.
         */
        fun init(list: List<PostsInfo>) {

            this@BuyItemAdapter.postsList.clear()
            this@BuyItemAdapter.postsList.addAll(list)

            items.clear()
            if (list.isNotEmpty()) {
                items.add(
                    TypedItem(
                        TYPE_ITEM_DUMMY,
                        null
                    )
                )

                list.forEach {
                    items.add(
                        TypedItem(
                            TYPE_ITEM_MONTH,
                            it
                        )
                    )
                }
            }
        }

        /**
         * Returns the adapter's own ArrayList, not a copy, so it reflects later init calls.
         */
        val dataList: List<PostsInfo> get() = postsList

        override fun getViewTypeCount(): Int {
            // ListView recycles views only within the same type, and every type value (0 and 1)
            // must be below this count.
            return TYPE_MAX
        }

        override fun getItemViewType(position: Int): Int {
            // When items is empty, getCount is 0, so the fallback is reached only if a caller asks
            // for a position anyway.
            return if (items.isNotEmpty())
                items[position].type
            else
                super.getItemViewType(position)
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any? {
            // Month rows return their PostsInfo and the separator row returns null.
            return if (position < count) {
                items[position].`object`
            } else null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            val type = getItemViewType(position)
            when (type) {
                TYPE_ITEM_MONTH -> {
                   convertView = bindMonthView(convertView, parent, getItem(position))
                }
                TYPE_ITEM_DUMMY -> {
                    convertView = bindSeparatorView(convertView, parent)
                }
            }
            // The assertion holds because init only ever adds the two handled types, and each bind
            // function returns a non-null view.
            return convertView!!
        }

        private fun bindMonthView(convertView: View?, parent: ViewGroup?, item: Any?): View {

            // The binding is stored in the root's tag on inflation so that a recycled view reuses
            // it instead of inflating again. An item that is not a PostsInfo leaves the recycled
            // content as it was.
            val viewBinding = if (convertView == null) {
                PhotoPurchaseMonthPreviewBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).also {
                    it.root.tag = it
                }
            } else {
                convertView.tag as PhotoPurchaseMonthPreviewBinding
            }

            val context = this@PhotoPurchaseBuySelectPreviewActivity
            (item as? PostsInfo)?.let { postsInfo ->

                viewBinding.apply {

                    // The listener is reassigned on every bind, so a recycled view reports the
                    // month it currently shows rather than the one it showed before.
                    layoutMonthItem.setOnClickListener {
                        onMonthItemClicked(this@BuyItemAdapter, postsInfo, it)
                    }


                    // year_month holds the year times 100 plus the month: 123407 shows month "07"
                    // and year "1234".
                    lblMonth.text = String.format("%02d", postsInfo.year_month % 100)
                    lblYear.text = String.format("%04d", postsInfo.year_month / 100)


                    // INVISIBLE rather than GONE keeps the label's space, so rows stay aligned.
                    lblPaid.visibility = if(postsInfo.downloadable) View.VISIBLE else View.INVISIBLE

                    // The report and album counts share one format string, each filled with an
                    // image count and then a video count.
                    lblCountReportItem.text = context.getString(
                        StringRes.purchase_detail_info_count_monthly,
                        postsInfo.report_image_count,
                        postsInfo.report_video_count
                    )


                    lblCountAlbumItem.text = context.getString(
                        StringRes.purchase_detail_info_count_monthly,
                        postsInfo.album_image_count,
                        postsInfo.album_video_count
                    )
                }
            }

            return viewBinding.root
        }


        private fun bindSeparatorView(convertView: View?, parent: ViewGroup?): View {

            val viewBinding = if (convertView == null) {
                ItemDetailcommonSeparatorBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).also {
                    it.root.tag = it
                }
            } else {
                convertView.tag as ItemDetailcommonSeparatorBinding
            }

            val context = this@PhotoPurchaseBuySelectPreviewActivity

            viewBinding.apply {
                // The separator is a transparent 10 dp gap, and it is restyled on every bind.
                root.setBackgroundColor(context.getCompatColor(ColorRes.transparent))

                val separatorHeight = context.dp2px(10)
                // The params are set back through the setter so that the height change is applied
                // to the view.
                root.layoutParams = root.layoutParams.also {
                    it.height = separatorHeight
                }
            }

            return viewBinding.root
        }

        private fun onMonthItemClicked(adapter: BuyItemAdapter, item: PostsInfo, it: View) {
            // Forwards only the tapped month to the listener given to the adapter.
            adapter.onChangeListener.invoke(item)
        }
    }

    companion object {
        /**
         * These values double as the row types returned by getItemViewType, so they must stay
         * within 0 to TYPE_MAX - 1.
         */
        const val TYPE_ITEM_MONTH = 0
        const val TYPE_ITEM_DUMMY = 1
        const val TYPE_MAX = 2
    }
}
