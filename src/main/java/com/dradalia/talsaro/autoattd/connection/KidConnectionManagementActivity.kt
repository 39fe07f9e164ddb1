/*
 * Manages the links between childcare support system children and this app's children. The list is
 * a KidConnectionAdapter whose size, row types and row data all come from the view model. The view
 * model drives the screen through uiEvent: DispatchUpdates applies a prepared DiffUtil result,
 * ConnectAction opens TalsaroChildrenActivity, and three guide events show one-button dialogs.
 * When a connection is made, the screen marks its own result as OK and lets the view model apply
 * the change.
 */
package com.dradalia.talsaro.autoattd.connection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityKidConnectionManagementBinding
import app.databinding.ViewKidConnectionBinding
import app.databinding.TalsaroChildGuideBinding
import app.databinding.ViewCenterSupportSystemChildGuideBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

/**
 * 아이 연결 관리: connects each child of the childcare support system (by its unique key) with a
 * child of this app. The rows and the two guide rows are bound to the view model by position;
 * choosing a row opens the app's children (TalsaroChildrenActivity) to pick the one to connect.
 */
class KidConnectionManagementActivity : HiltKidConnectionManagementActivity() {

    override val viewModel: KidConnectionManagementViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityKidConnectionManagementBinding
        get() = ActivityKidConnectionManagementBinding::inflate

    private val views: ActivityKidConnectionManagementBinding
        get() = binding as ActivityKidConnectionManagementBinding

    /**
     * The launcher is registered at construction; a cancelled children screen changes nothing.
     */
    private val connectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The settings screen reloads its counts whenever a connection changed.
            if (it.resultCode == RESULT_OK) {
                // The result is set before finishing, so the settings menu's kidConnectionLauncher
                // receives true and reloads its counts.
                setResult(RESULT_OK)
                viewModel.applyResult()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views.setViewModel(viewModel)
        updateUIToolbar(
            views.includedToolbar.toolbar,
            StringResourceIds.kid_connection_management_title,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableRes.btn_title_back_xml
        )
        with(views.kidConnectionRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = KidConnectionAdapter(viewModel)
        }
    }

    /**
     * Shows a one-button dialog; onConfirm is optional, and among the shown events only GuidePopup
     * passes one.
     */
    private fun showGuide(title: Int, content: Int, onConfirm: (() -> Unit)? = null) {
        ConfirmDialog.Builder()
            .with(this)
            .title(title)
            .content(content)
            .confirm(StringResourceIds.confirm) { onConfirm?.invoke() }
            .build()
            .show()
    }

    /**
     * The diff result goes to whatever adapter is attached, and unhandled events fall to else and
     * are ignored.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is KidConnectionManagementViewModel.DispatchUpdates ->
                    views.kidConnectionRecyclerView.adapter?.let { event.diffResult.dispatchUpdatesTo(it) }

                is KidConnectionManagementViewModel.ConnectAction ->
                    connectLauncher.launch(Intent(this, TalsaroChildrenActivity::class.java))

                is KidConnectionManagementViewModel.GuidePopup ->
                    showGuide(StringResourceIds.kids_connection_guide_title, StringResourceIds.kids_connection_guide_content1) {
                        // The guide counter is set to 1 only from the confirm callback.
                        viewModel.setShownGuidePopupCount(1)
                    }

                is KidConnectionManagementViewModel.CenterSupportSystemChildrenGuide ->
                    showGuide(StringResourceIds.kid_connection_guide_title, StringResourceIds.kid_connection_guide_description)

                is KidConnectionManagementViewModel.TalsaroChildrenGuideDialog ->
                    showGuide(StringResourceIds.talsaro_children_check_guide_title, StringResourceIds.talsaro_children_check_guide_content)

                else -> {}
            }
        }
    }

    /** One row per support-system child, then the two guide rows; each row reads the view model. */
    private class KidConnectionAdapter(
        private val viewModel: KidConnectionManagementViewModel
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The count, the types and the rows all come from the view model, so the adapter holds no
         * list of its own.
         */
        override fun getItemCount() = viewModel.itemCount

        /**
         * The enum ordinal is the view type, and onCreateViewHolder maps it back with
         * values()[viewType]: 2 becomes TALSARO_CHILDREN_GUIDE.
         */
        override fun getItemViewType(position: Int) = viewModel.getItemViewType(position).ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = when (AdapterItem.ViewType.values()[viewType]) {
                // Each binding receives the view model once, at creation, because recycled rows
                // keep showing the same view model.
                AdapterItem.ViewType.KID_CONNECTION ->
                    ViewKidConnectionBinding.inflate(inflater, parent, false).also { it.setViewModel(viewModel) }.root
                AdapterItem.ViewType.CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE ->
                    ViewCenterSupportSystemChildGuideBinding.inflate(inflater, parent, false).also { it.setViewModel(viewModel) }.root
                AdapterItem.ViewType.TALSARO_CHILDREN_GUIDE ->
                    TalsaroChildGuideBinding.inflate(inflater, parent, false).also { it.setViewModel(viewModel) }.root
            }
            // The holder is an anonymous subclass; the binding is found again later from itemView.
            return object : RecyclerView.ViewHolder(root) {}
        }

        /**
         * Only kid rows need a position. A guide row's binding fails the cast, so row is null and
         * nothing is done. The position comes from holder.bindingAdapterPosition, and
         * executePendingBindings applies it before a recycled row is drawn.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView) as? ViewKidConnectionBinding
            row?.setPosition(holder.bindingAdapterPosition)
            row?.executePendingBindings()
        }
    }
}
