/*
 * Shows the details of one photo purchase. The activity sets up the toolbar, asks its view model
 * to initialize, then collects the view model's UI events to bind data, open the send-link screen,
 * or finish with a result. Binding turns each "month|count|countOther" string into a month row
 * plus running totals. The delete menu item is visible only when the loaded data is expired, and
 * choosing it passes a coloured confirmation message to the view model.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.StringUtil
import app.databinding.ItemPhotopurchaseDetailInfoMonthBinding
import app.databinding.PhotoPurchaseDetailBinding
import app.date.DateHelper
import functions.BindingInflater

class PhotoPurchaseDetailActivity : PhotoPurchaseDetailActivityBase<PhotoPurchaseDetailViewModel, PhotoPurchaseDetailBinding>() {

    override val viewModel: PhotoPurchaseDetailViewModel by viewModels()

    override val bindingInflater: BindingInflater<PhotoPurchaseDetailBinding>
        get() = PhotoPurchaseDetailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model before initialize() runs, so the layout's expressions
        // already point at it when the first data arrives.
        binding.viewModel = viewModel

        val includedToolbar = binding.includedToolbar
        val toolbar = includedToolbar.toolbar
        updateUIToolbar(
            toolbar, toCapWords(R.string.purchase_detail), R.color.tool_bar_font_common,
            R.color.tool_bar_background1, R.drawable.btn_title_back_xml
        )
        viewModel.initialize()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_photo_purchase_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The item is visible only when data is loaded and expired. A null item or null data
        // leaves it hidden. The check runs again whenever bindData calls invalidateOptionsMenu.
        menu.findItem(R.id.menu_delete)?.let { item ->
            item.isVisible = viewModel.data?.isExpired ?: false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> confirmDeletePurchase()
            else -> return super.selectOptionsItem(item)
        }

        return true
    }

    private fun confirmDeletePurchase() {
        val msg = getString(R.string.purchase_detail_delete)
        // The message is wrapped in font markup with the colour R.color.r500, and legacy-mode
        // parsing turns it into styled text for the view model's confirmation.
        val html = StringUtil.makeHtmlFont(this, msg, R.color.r500)
        viewModel.deletePurchaseItem(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when (it) {
                is PhotoPurchaseDetailViewModel.UpdateUiEvent -> bindData(it.data)

                is PhotoPurchaseDetailViewModel.GoSendLinkEvent -> openSendLinkScreen(it.itemId)
                is PhotoPurchaseDetailViewModel.FinishEvent -> finishWithResult(it.itemId)
            }
        }
    }

    private fun bindData(item: FileExportModel?) {
        // While the activity is finishing, the content is hidden and nothing is bound.
        if (isFinishing) {
            binding.swipeRefresh.visibility = View.GONE
            return
        }
        item?.also {
            Glide.with(this).load(item.profileUrl).apply(ImageRequestOptions.getDIOThumbChild()).into(binding.imgKidPhoto)
        } ?: run {
            binding.swipeRefresh.visibility = View.GONE
            return
        }
        // Forces onPrepareOptionsMenu to run again so the delete item matches the new expiry
        // state.
        invalidateOptionsMenu()

        // Clears old rows so that rebinding does not duplicate months.
        binding.layoutInfoMonth.removeAllViews()
        var countTotal = 0
        var countTotalOther = 0
        var countMonth = 0
        for (entries in item.infos) {
            if (entries == null || entries.trim { it <= ' ' }.isEmpty()) {
                continue
            }
            // Entries are expected as three fields, for example "202403|5|2", which adds a March
            // row with counts 5 and 2 and raises the totals by those amounts. Any other field
            // count skips the entry.
            val infos = entries.split("|").toTypedArray()
            if (infos.size != 3) {
                continue
            }
            val count = Integer.parseInt(infos[1])
            val countOther = Integer.parseInt(infos[2])
            // "202401|0|0" is skipped. A row is kept when either count is positive, and both
            // values still go into the totals.
            if (count <= 0 && countOther <= 0) {
                continue
            }
            countMonth++
            countTotal += count
            countTotalOther += countOther
            addMonthInfoRow(binding.layoutInfoMonth, infos[0], count, countOther)
        }

        binding.lblInfoMonth.text = getString(R.string.purchase_detail_info_month, countMonth)
        binding.lblInfoCountTotal.text = getString(R.string.purchase_detail_info_count_total, countTotal, countTotalOther)
    }

    private fun addMonthInfoRow(parent: ViewGroup?, entry: String?, count: Int, countOther: Int) {
        entry ?: return
        parent ?: return
        if (entry.trim { it <= ' ' }.isNotEmpty() && (count != 0 || countOther != 0)) {
            // show monthly result
            val bindingItem = ItemPhotopurchaseDetailInfoMonthBinding.inflate(layoutInflater)

            // Converts the yyyyMM key into the display pattern taken from the date_long_yM
            // resource.
            val date = DateHelper.format(entry, "yyyyMM", getString(R.string.date_long_yM))
            bindingItem.lblDate.text = date

            bindingItem.lblCount.text = getString(
                R.string.purchase_detail_info_count_monthly,
                count, countOther
            )
            parent.addView(bindingItem.root)
        }
    }

    private fun finishWithResult(itemId: Long) {
        val resultIntent = Intent()
        resultIntent.putExtra("wr_id", itemId)
        // The caller receives result code 303 with the item id under "wr_id".
        setResult(303, resultIntent)
        finish()
    }

    private fun openSendLinkScreen(itemId: Long) {
        val intent = Intent(this, PhotoPurchaseSendLinkActivity::class.java)
        intent.putExtra("order_id", itemId)
        startActivity(intent)
        // Finishing right after the launch removes this screen, so going back does not return to
        // it.
        finish()
    }
}
