/*
 * Lets the user pick one of their children before moving on to month selection in the photo
 * purchase flow. onCreate sets up a single-choice list with a header row that cannot be selected,
 * then asks the view model to initialize. The view model's events fill the list, refresh the Next
 * button, or jump straight to month selection. The chosen child is wrapped in a DummyBuyItemModel,
 * sent as JSON to PhotoPurchaseBuySelectMonthActivity with request code 3, and that screen's
 * result decides whether this one closes too.
 */
package com.dradalia.talsaro.photopurchase

import adapter.BaseBindingAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.StringRes
import app.databinding.PhotoPurchaseBuySelectChildBinding
import app.databinding.PhotoPurchaseChildBinding
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM
import com.dradalia.talsaro.util.ImageRequestOptions

class PhotoPurchaseBuySelectChildActivity : TemplateAppCompatActivityBVM<PhotoPurchaseBuySelectChildBinding>() {
    override val viewModel: PhotoPurchaseBuySelectChildViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> PhotoPurchaseBuySelectChildBinding
        get() = PhotoPurchaseBuySelectChildBinding::inflate

    private val listAdapter: ChildListAdapter by lazy {
        ChildListAdapter()
    }

    // ----------------------------------------------_life - cycle
    // ----------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 3 is the request code openSelectMonth uses, so only returns from month selection are
        // handled here. Result code 2 is passed back to this activity's caller before closing. Any
        // other result closes the screen only when it was skipped for a sole child, since its list
        // was never shown.
        if (requestCode == 3) {
            if (resultCode == 2) {
                setResult(resultCode)
                finish()
            } else if (viewModel.isSkipSelectChild()) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            viewModel = this@PhotoPurchaseBuySelectChildActivity.viewModel

            val toolbar = includedToolbar.toolbar
            updateUIToolbar(
                toolbar, toCapWords(StringRes.purchase_buy_select_child),
                ColorRes.tool_bar_font_common,
                ColorRes.tool_bar_background1,
                DrawableRes.btn_title_back_xml
            )

            lblNext.setOnClickListener(this@PhotoPurchaseBuySelectChildActivity::onNextClicked)

            // The header is added before the adapter is assigned, because older Android versions
            // of ListView only accept header views added before setAdapter.
            this@PhotoPurchaseBuySelectChildActivity.addListHeader()
            listView.adapter = this@PhotoPurchaseBuySelectChildActivity.listAdapter
            listView.onItemClickListener = AdapterView.OnItemClickListener(this@PhotoPurchaseBuySelectChildActivity::onItemSelected)
            // Single-choice mode makes checkedItemPosition follow the tapped row, which
            // selectedChild reads.
            listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE

            // Runs after the list is fully set up, so the events it fires can fill the list and
            // update the button.
            this@PhotoPurchaseBuySelectChildActivity.viewModel.initialize()
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when(event) {
                is PhotoPurchaseBuySelectChildViewModel.UpdateListAdapter -> { showChildren(event.list) }

                is PhotoPurchaseBuySelectChildViewModel.RefreshUi -> updateUI()

                is PhotoPurchaseBuySelectChildViewModel.MoveNextStep -> {
                    openSelectMonth(event.childModel)
                }
            }
        }
    }

    private fun addListHeader() {
        // The header is inflated without a parent, so its layout parameters come from the list
        // when it is added.
        val headerView = layoutInflater.inflate(LayoutRes.item_photopurchasebuyselectchild_header, null)
        headerView.isClickable = true
        headerView.setOnTouchListener(this::onHeaderTouch)

        binding.listView.addHeaderView(headerView)
    }

    // Consumes every touch so the header row cannot be selected.
    private fun onHeaderTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    private val selectedChild : ChildModel?
        get() {
            // checkedItemPosition counts the header row, so the header count is subtracted to get
            // an adapter index. For example, with one header and list position 3 checked, the
            // child at adapter index 2 is read.
            val position = binding.listView.checkedItemPosition - binding.listView.headerViewsCount
            return listAdapter.getItem(position) as ChildModel?
        }

    private fun openSelectMonth(childModel: ChildModel) {
        val intent = Intent(this, PhotoPurchaseBuySelectMonthActivity::class.java)
        val dummyModel = DummyBuyItemModel()
        dummyModel.childModel = childModel
        // The month screen receives the child through this JSON extra key, not as a separate
        // extra.
        intent.putExtra("jsonDummyBuyItemModel", dummyModel.toJson())
        startActivityForResult(intent, 3)
    }

    // ----------------------------------------------_Ui
    // ----------------------------------------------
    private fun onNextClicked(view: View) {
        // Does nothing when no row maps to a child; updateUI keeps Next disabled in that case.
        selectedChild?.let {
            openSelectMonth(it)
        }
    }

    private fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Re-evaluates whether Next is enabled after a row is checked.
        updateUI()
    }

    private fun showChildren(list : List<ChildModel>) {
        listAdapter.apply {
            // The list is replaced and the ListView is told to redraw every row.
            setItems(list)
            notifyDataSetChanged()
        }
    }

    private fun updateUI() {
        val isEnabled = (selectedChild != null)

        binding.lblNext.isEnabled = isEnabled
    }

    inner class ChildListAdapter : BaseBindingAdapter<PhotoPurchaseChildBinding, ChildModel>() {
        /**
         * This Glide request manager is tied to the activity, so thumbnail loads follow the
         * activity's lifecycle.
         */
        private val requestManager: RequestManager = Glide.with(this@PhotoPurchaseBuySelectChildActivity)
        override fun setupViewBinding(): PhotoPurchaseChildBinding {
            return PhotoPurchaseChildBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: PhotoPurchaseChildBinding, item: ChildModel?, position: Int) {
            val child = getItem(position) as ChildModel?
            child?.let {
                // Rows whose position yields no child are left unbound.
                binding.lblName.text = child.name

                requestManager.load(child.picture?.thumbnailUrl)
                    .apply(ImageRequestOptions.getDIOThumbChild())
                    .into(binding.imgKidPhoto)
            }

        }


    }
}
