/*
 * Shows the user's photo purchases as one ListView, with current purchases first and expired ones
 * below, and turns view-model events into list refreshes or screen changes. uiEventCollect
 * collects the view model's event flow. An UpdateListAdapter event hands the fetched FileExport
 * list to the inner adapter, which rebuilds its typed rows and refreshes the list. Other events
 * open the detail, send-link or buy screens. listAdapter is a lateinit assigned in onCreate, so
 * list updates must arrive after that assignment. Results coming back from the detail screen
 * either drop one item or reload the purchase info.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ActivityPhotoPurchaseHistoryBinding
import app.databinding.ItemPhotoPurchaseHistoryEmptyBinding
import app.databinding.ItemExpiredPurchaseBinding
import app.databinding.ItemPhotoPurchaseHistoryItemPurchaseBinding
import app.databinding.PhotoPurchaseExpiredSectionBinding
import com.dradalia.talsaro.network.model.records.FileExport
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateHelper
import kotlin.math.roundToInt

@AndroidEntryPoint
class PhotoPurchaseHistoryActivity : PhotoPurchaseHistoryActivityBase() {
    /**
     * Row view types. ListView requires getItemViewType to return values from 0 up to
     * getViewTypeCount minus one, so TYPE_MAX must stay one above the largest type.
     */
    companion object {
        const val TYPE_SECTION_EXPIRED = 0
        const val TYPE_EMPTY_PURCHASED= 1
        const val TYPE_ITEM_PURCHASED = 2
        const val TYPE_ITEM_EXPIRED = 3
        const val TYPE_MAX = 4
    }

    override val viewModel: PhotoPurchaseHistoryViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityPhotoPurchaseHistoryBinding get() = ActivityPhotoPurchaseHistoryBinding::inflate

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter : PhotoPurchaseHistoryAdapter


    /**
     * collect suspends for as long as the flow keeps emitting, and each event maps to exactly one
     * action.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event -> when (event) {
            is PhotoPurchaseHistoryViewModel.UpdateListAdapter -> { showPurchaseFiles(event.files) }
            is PhotoPurchaseHistoryViewModel.GoStart -> { openBuySelectChildActivity() }
            is PhotoPurchaseHistoryViewModel.GoSendLink -> { openSendLinkActivity(event.itemId) }
            is PhotoPurchaseHistoryViewModel.GoPurchaseDetail -> { openDetailActivity(event.model) }
        }
        }
    }

    /**
     * The model travels as a JSON string under this extra key. The screen is started for a result
     * so that onActivityResult gets its result code.
     */
    private fun openDetailActivity(model: FileExportModel) {
        val intent = Intent(this, PhotoPurchaseDetailActivity::class.java)
        intent.putExtra("jsonFileExportViewModel", model.toJson())
        startActivityForResult(intent, 0)
    }

    /**
     * finish closes the history screen, so going back from the buy screen does not return here.
     */
    private fun openBuySelectChildActivity() {
        val intent = Intent(this, PhotoPurchaseBuySelectChildActivity::class.java)
        startActivity(intent)
        finish()
    }


    /**
     * The event's itemId is sent under the "order_id" key.
     */
    private fun openSendLinkActivity(orderId: Long) {
        val intent = Intent(this, PhotoPurchaseSendLinkActivity::class.java)
        intent?.putExtra("order_id", orderId)
        startActivity(intent)
    }

    /**
     * init replaces every row, and notifyDataSetChanged is needed because BaseAdapter does not
     * watch its own lists. The refresh spinner is stopped only if it is running.
     */
    private fun showPurchaseFiles(list: List<FileExport>) {
        listAdapter.init(list)
        listAdapter.notifyDataSetChanged()
        if (binding?.swipeRefresh?.isRefreshing == true) {
            binding?.swipeRefresh?.isRefreshing = false
        }

    }

    /**
     * Only resultCode is checked and requestCode is ignored. Any other code just goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            303 -> { //반환된 항목을 목록에서 삭제
                // If the extra is absent, getLongExtra returns -1 and that value is still passed
                // to removeItem.
                data?.getLongExtra("wr_id", -1L)?.run {
                    viewModel.removeItem(this)
                }
            }
            304 -> { //구매 정보를 다시 불러옴
                viewModel.apiGetPurchaseInfo()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the layout's data-binding expressions the view model.
        binding?.viewModel = viewModel
        binding?.run {
            updateUIToolbar(includedToolbar.toolbar, toCapWords(StringResourceIds.purchase_history), ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml)
            // The adapter keeps the ListView so the empty row can match its height.
            listAdapter = PhotoPurchaseHistoryAdapter(listView)
            listView.adapter = listAdapter
        }


        viewModel.initialize()

    }



    /**
     * Flattens the FileExport list into TypedItem rows and binds each row type to its own layout.
     * dataList keeps the raw input, and items holds what is shown.
     */
    inner class PhotoPurchaseHistoryAdapter (private val listView: ListView) : BaseAdapter() {
        private val items = ArrayList<TypedItem>()
        private val dataList = arrayListOf<FileExport>()
        /**
         * Glide.with(activity) ties image loads to this activity's lifecycle.
         */
        private val glideRequestManager : RequestManager = Glide.with(this@PhotoPurchaseHistoryActivity)



        /**
         * Input order is kept within each group. Example: A current and B, C expired give
         * [PURCHASED A, SECTION 2, EXPIRED B, EXPIRED C]. An empty input gives just [EMPTY], so
         * after init there is always at least one row.
         */
        fun init(exports: List<FileExport>) {
            // One date string is read once and shared by isExpired and every FileExportModel, so
            // all rows are judged against the same day.
            val today = DateHelper.getDateToday("yyyy-MM-dd")
            dataList.clear()
            dataList.addAll(exports)

            items.clear()
            val purchasedItems = arrayListOf<FileExportModel>()
            val expiredItems = arrayListOf<FileExportModel>()

            if (dataList.isNotEmpty())
            {
                for (export in dataList){
                    if (export.isExpired(today)) {
                        expiredItems.add(FileExportModel(export, today))
                    } else {
                        purchasedItems.add(FileExportModel(export, today))
                    }
                }
            }

            if (purchasedItems.isNotEmpty()) {
                items.addAll(purchasedItems.map { TypedItem(TYPE_ITEM_PURCHASED, it) })
            } else {
                // The placeholder stands in for current purchases only, so expired rows can still
                // follow it.
                items.add(TypedItem(TYPE_EMPTY_PURCHASED, null))
            }

            if (expiredItems.isNotEmpty()) {
                // The header row's payload is the expired count, which getSectionExpiredView reads
                // back as an Int.
                items.add(TypedItem(TYPE_SECTION_EXPIRED, expiredItems.size))
                items.addAll(expiredItems.map{TypedItem(TYPE_ITEM_EXPIRED, it)})
            }

        }

        /**
         * Returns the row payload: a FileExportModel, the Int count for the header, or null for
         * the placeholder. Positions at or past count return null.
         */
        override fun getItem(position: Int): Any? {
            return if (position < count) {
                items[position].`object`
            } else null
        }

        /**
         * Every row reports id 0, so the adapter has no distinct row ids.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getViewTypeCount(): Int {
            return TYPE_MAX
        }

        /**
         * items is empty only before the first init. In that state count is 0, so no row is asked
         * for.
         */
        override fun getItemViewType(position: Int): Int {
            return if (items.isEmpty()) super.getItemViewType(position) else items[position].type
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // ListView only passes a convertView made for the same view type, which is what lets
            // each helper cast convertView.tag to its own binding class.
            val view = when (getItemViewType(position)) {
                TYPE_SECTION_EXPIRED -> {
                   getSectionExpiredView(convertView, parent, getItem(position))}
                TYPE_EMPTY_PURCHASED -> {getEmptyView(convertView, parent)}
                TYPE_ITEM_PURCHASED -> {
                    getPurchasedItemView(convertView, parent, getItem(position))
                }

                TYPE_ITEM_EXPIRED -> {
                    getExpiredItemView(convertView, parent, getItem(position))
                }

                else -> {convertView}
            }


            return view!!
        }

        private fun getSectionExpiredView(convertView: View?,
                                              parent: ViewGroup?,
                                              item: Any?
        ): View {
            val itemBinding: PhotoPurchaseExpiredSectionBinding
            val view: View
            // On first inflation the binding is stored in the root's tag, so recycled views skip
            // findViewById and inflation.
            if (convertView == null) {
                itemBinding = PhotoPurchaseExpiredSectionBinding.inflate(layoutInflater, parent, false)
                itemBinding.root.tag = itemBinding
                view = itemBinding.root
            }else {
                itemBinding = convertView.tag as PhotoPurchaseExpiredSectionBinding
                view = convertView
            }

            // A missing payload shows a count of 0.
            val count : Int = if(item != null) item as Int else 0
            itemBinding.lblSectionExpire.text = getString(StringResourceIds.purchase_history_list_section_expire, count)

            return view
        }

        private fun getEmptyView (
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val itemBinding: ItemPhotoPurchaseHistoryEmptyBinding
            val view: View
            if (convertView == null) {
                itemBinding = ItemPhotoPurchaseHistoryEmptyBinding.inflate(layoutInflater, parent, false)
                itemBinding.root.tag = itemBinding
                view = itemBinding.root

            } else {
                itemBinding = convertView.tag as ItemPhotoPurchaseHistoryEmptyBinding
                view = convertView
            }

            itemBinding.viewModel = viewModel

            // count 1 means the placeholder is the only row, with no expired section, so it fills
            // the whole list height. With expired rows after it, it wraps its content instead.
            val paramHeight = if (count == 1) listView.height else ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = view.layoutParams.apply {
                this.height = paramHeight
            }
            return view
        }


        private fun getPurchasedItemView(convertView: View?, parent: ViewGroup?, item: Any?
        ): View {
            val itemBinding: ItemPhotoPurchaseHistoryItemPurchaseBinding
            val view: View
            if (convertView == null) {
                itemBinding = ItemPhotoPurchaseHistoryItemPurchaseBinding.inflate(layoutInflater, parent, false)
                itemBinding.root.tag = itemBinding
                view = itemBinding.root
            }else {
                itemBinding = convertView.tag as ItemPhotoPurchaseHistoryItemPurchaseBinding
                view = convertView
            }

            itemBinding.viewModel = this@PhotoPurchaseHistoryActivity.viewModel
            // Both clickable views carry this row's payload as their tag. The tags are set on
            // every bind because the view may have shown another row before.
            itemBinding.layoutPurchaseItem.tag = item
            itemBinding.lblResend.tag = item

            // If the payload is not a model, the recycled view keeps whatever text and image it
            // showed before.
            val model : FileExportModel? = if (item is FileExportModel) item  else null
            model?.run {
                itemBinding.lblChildName.text = model.childName
                glideRequestManager
                    .load(model.profileUrl)
                    .apply(ImageRequestOptions.getDIOThumbChild())
                    .into(itemBinding.imgKidPhoto)
                itemBinding.lblDetail.text = model.detailMonthCount
                // Both branches set the same properties, covering the term icon visibility, texts,
                // colours and resend background. This stops a recycled row from keeping the other
                // state's styling.
                if ( model.isCompleted) {
                    itemBinding.imgTerm.visibility = View.VISIBLE
                    itemBinding.lblTerm.text = getString(StringResourceIds.purchase_history_list_item_terms,model.validityDayCount)
                    itemBinding.lblTerm.setTextColor(getCompatColor(ColorResources.kidsnotered_light1))

                    itemBinding.lblResend.text = getString(StringResourceIds.purchase_history_list_item_resend)
                    itemBinding.lblResend.setTextColor(getCompatColor(ColorResources.kidsnotered_light1))
                    itemBinding.lblResend.setBackgroundResource(DrawableResources.button_rounded_transparent_border_kidsnotered_l1)

                }else {
                    itemBinding.imgTerm.visibility = View.GONE
                    itemBinding.lblTerm.text = getString(StringResourceIds.purchase_history_list_item_wait)
                    itemBinding.lblTerm.setTextColor(getCompatColor(ColorResources.kidsnoteblue))

                    itemBinding.lblResend.text = getString(StringResourceIds.purchase_history_list_item_waiting)
                    itemBinding.lblResend.setTextColor(getCompatColor(ColorResources.gray_6))
                    itemBinding.lblResend.setBackgroundResource(DrawableResources.button_rounded_transparent_border_gray6)
                }
            }

            // Padding is set again after setBackgroundResource, because setting a background
            // drawable can replace the view's padding with the drawable's own.
            with(SizeUtil) {
                val p = dp2px(6)
                itemBinding.lblResend.setPadding(p,p,p,p)
            }

            return view
        }

        private fun getExpiredItemView(convertView: View?, parent: ViewGroup?,item: Any?
        ): View {
            val itemBinding: ItemExpiredPurchaseBinding
            val view: View
            if (convertView == null) {
                itemBinding = ItemExpiredPurchaseBinding.inflate(layoutInflater, parent, false)
                itemBinding.root.tag = itemBinding
                view = itemBinding.root
            }else {
                itemBinding = convertView.tag as ItemExpiredPurchaseBinding
                view = convertView
            }

            itemBinding.viewModel = viewModel

            val model : FileExportModel? = if(item is FileExportModel) item else null
            model?.run {
                // Unlike purchased rows, the tag is set here only when the payload is a model.
                itemBinding.layoutExpiredItem.tag = model
                itemBinding.lblChildName.text = model.childName
                glideRequestManager
                    .load(model.profileUrl)
                    .apply(ImageRequestOptions.getDIOThumbChild())
                    .into(itemBinding.imgKidPhoto)

                itemBinding.lblDetail.text = model.detailMonthCount
                // A null validityDate clears the label, so a recycled row does not keep an old
                // date.
                itemBinding.lblTerm.text = model.validityDate ?: ""
            }


            return view
        }
    }

}
