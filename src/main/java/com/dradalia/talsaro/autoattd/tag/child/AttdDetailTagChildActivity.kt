/*
 * Shows one child's tags as a numbered list with a delete button on each row, above a circular
 * profile image, and drives everything from events sent by the view model. onCreate connects each
 * row's delete callback to viewModel.onClickDeleteTag, sets up the toolbar and list, and then
 * calls viewModel.init. uiEventCollect turns UpdateUI, MoveRegChildTag and Finish events into a
 * screen refresh, a launch of the QR scanner, or closing the screen. The scanner is started with
 * request code 0, and onActivityResult handles its outcome by reporting an added tag or asking for
 * a reload.
 */
package com.dradalia.talsaro.autoattd.tag.child

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity
import app.databinding.AttdManTagChildBinding
import app.databinding.ItemAttdManTagChildBinding
import com.dradalia.talsaro.network.model.attendance.electronic.Tag
import java.util.Locale

class AttdDetailTagChildActivity : AttdDetailTagChildHiltActivity() {

    companion object {}

    override val viewModel: AttdDetailTagChildViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> AttdManTagChildBinding
        get() = AttdManTagChildBinding::inflate

    private lateinit var tagAdapter: TagAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is created before viewModel.init is called, because updateProfileAndTags
        // reads this lateinit field.
        tagAdapter = TagAdapter { viewModel.onClickDeleteTag(it) }

        binding.viewModel = viewModel

        binding.includedToolbar.toolbar.run {
            updateUIToolbar(
                this,
                toCapWords(StringRes.attd_man_tag_child_title),
                ColorRes.tool_bar_font_common,
                ColorRes.tool_bar_background1,
                DrawableRes.btn_title_back_xml,
            )
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@AttdDetailTagChildActivity)
            adapter = tagAdapter
        }

        viewModel.init()
        AnalyticsTrackers.trackEvent("childTag", "view", "childTagSetting")
    }

    /**
     * super is not called, so the default back behaviour is skipped and closing the screen is left
     * to the view model, for example through a Finish event.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private inner class TagAdapter(
        private val onItemClick: (Tag) -> Unit,
    ) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

        /**
         * Holds only non-null tags, and setListData rebuilds it completely on each call.
         */
        private val listData = arrayListOf<Tag>()

        /**
         * Null entries are dropped, so [A, null, B] becomes two rows numbered 01 and 02.
         * notifyDataSetChanged redraws every row.
         */
        fun setListData(tags: List<Tag?>) {
            this.listData.clear()
            for (item in tags) {
                item?.let {
                    this.listData.add(it)
                }
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = listData.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
            return TagViewHolder(ItemAttdManTagChildBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            holder.onBind(listData[position], position)
        }

        inner class TagViewHolder(val binding: ItemAttdManTagChildBinding) : RecyclerView.ViewHolder(binding.root) {
            fun onBind(data: Tag, position: Int) {
                binding.run {
                    // position starts at zero, so row 0 shows "01". %02d pads to at least two
                    // digits, so position 9 shows "10" and position 99 shows "100".
                    txtPosition.text = String.format(Locale.getDefault(), "%02d", position + 1)
                    txtTagCode.text = data.code
                    // The listener is set again on every bind, so a recycled row deletes the tag
                    // it currently shows.
                    txtBtnDelete.setOnClickListener {
                        onItemClick(data)
                    }
                }
            }
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { uiEvent ->
            when (uiEvent) {
                is AttdDetailTagChildViewModel.UpdateUI -> {
                    updateProfileAndTags(uiEvent.thumbnailUrl, uiEvent.tags)
                }
                is AttdDetailTagChildViewModel.MoveRegChildTag -> {
                    openAddTagScanner(uiEvent.childId)
                }
                is AttdDetailTagChildViewModel.Finish -> finishWithResult(uiEvent.isSuccess)
            }
        }
    }

    /**
     * When success is false, no result is set, which leaves the caller with the default
     * RESULT_CANCELED.
     */
    private fun finishWithResult(success: Boolean) {
        if (success) {
            setResult(RESULT_OK)
        }
        finish()
    }

    private fun updateProfileAndTags(thumbnailUrl: String?, tags: List<Tag?>){
        binding.run {
            // A URL that is null, empty or only whitespace loads the placeholder drawable
            // directly, while any other URL uses that drawable as a placeholder while loading. All
            // three cases are circle-cropped.
            thumbnailUrl?.let { url ->
                if (url.trim().isNotEmpty()) {
                    Glide.with(this@AttdDetailTagChildActivity)
                        .load(url)
                        .apply(RequestOptions.circleCropTransform().placeholder(DrawableRes.img_none_profile))
                        .into(imgProfile)
                } else {
                    Glide.with(this@AttdDetailTagChildActivity)
                        .load(DrawableRes.img_none_profile)
                        .apply(RequestOptions.circleCropTransform())
                        .into(imgProfile)
                }
            }?:run {
                Glide.with(this@AttdDetailTagChildActivity)
                    .load(DrawableRes.img_none_profile)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgProfile)
            }
        }
        // The tag list is refreshed whichever branch chose the image.
        tagAdapter.setListData(tags)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Matches the request code passed in openAddTagScanner. Any other request code is
            // ignored here.
            0 -> {
                // On success, a toast is shown and the view model is told a tag was added. Any
                // other result code, including a cancel, triggers a reload instead.
                if (resultCode == RESULT_OK) {
                    showToast(StringRes.message_tag_added, 1)
                    viewModel.onResultTagAdd()
                } else {
                    viewModel.reload()
                }
            }
        }
    }

    private fun openAddTagScanner(childId: Long) {
        Intent(this, QRScanTagActivity::class.java).apply {
            putExtra("REG_TYPE", "ADD_ONE")
            putExtra("child_id", childId)
            // If the scanner is already in the task, the activities above it are cleared instead
            // of a second copy being stacked.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.run {
            startActivityForResult(this, 0)
        }
    }
}
