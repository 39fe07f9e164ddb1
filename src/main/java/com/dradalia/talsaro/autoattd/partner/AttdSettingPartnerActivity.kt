/*
 * Shows partners as a single-choice radio list and lets the user confirm one. onCreate builds the
 * toolbar, the RecyclerView and a hint label, then asks the view model to load, passing the
 * intent's partner id or -1 when that extra is absent. The view model answers through uiEvent:
 * partner lists go to the adapter, confirm-enable changes are stored and applied by rebuilding the
 * options menu, and a finish event closes the screen with an optional OK result. A row tap moves
 * the adapter's selection and reports the partner to viewModel.onChooseItem, while the confirm
 * menu item sends the adapter's current selection to viewModel.onClickConfirm.
 */
package com.dradalia.talsaro.autoattd.partner

import com.dradalia.talsaro.extension.UIExtension.getCompatDrawable
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityAttdSettingPartnerBinding
import app.databinding.AttdSettingPartnerListItemBinding
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.network.model.attendance.electronic.Partner
import logging.AppLog

/**
 * 파트너 설정 페이지
 */
class AttdSettingPartnerActivity : HiltAttdSettingPartnerActivity<ActivityAttdSettingPartnerBinding, AttdSettingPartnerViewModel>() {

    companion object {
        const val ARGUMENT_CURRENT_PARTNER_ID = "CURRENT_PARTNER_ID"
    }

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var partnerAdapter: PartnerAdapter

    /**
     * Holds the last enabled flag from the view model; onPrepareOptionsMenu reads it, so it must
     * be set before invalidateOptionsMenu runs.
     */
    private var confirmEnabled = false
    override val viewModel: AttdSettingPartnerViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityAttdSettingPartnerBinding
        // The inflater is declared on the layout's abstract binding; the data binding mapper
        // creates this concrete class for the layout.
        get() = { app.databinding.AttdSettingPartnerBinding.inflate(it) as ActivityAttdSettingPartnerBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //*** Layout
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            toCapWords(StringResourceIds.attd_setting_partner_title),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )

        //*** Init
        confirmEnabled = false

        // Kept as a field because the scroll listener asks it for the first visible position.
        linearLayoutManager = LinearLayoutManager(this)
        // The position argument is ignored; only the chosen partner goes to the view model.
        partnerAdapter = PartnerAdapter(onItemClick = { position: Int, item: Partner ->
            viewModel.onChooseItem(item)
        })

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = partnerAdapter
        binding.lblHint.setText(StringResourceIds.attd_select_partner_desc)

        //***  setup RecyclerView
        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be resolved, the decorator keeps its default divider.
        val drawable = getCompatDrawable(DrawableResources.line_divider_gray1)
        if (drawable != null) {
            itemDecorator.setDrawable(drawable)
        }
        binding.recyclerView.addItemDecoration(itemDecorator)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Despite its name, this is the index of the first visible row, not a count; it is
                // -1 when nothing is laid out, which matches neither branch below.
                val visibleItemCount = linearLayoutManager.findFirstVisibleItemPosition()
                // Hide the hint once the list scrolls past the first row; the isShown checks keep
                // the animation from restarting on every scroll callback.
                if (visibleItemCount > 0 && binding.lblHint.isShown) {
                    binding.lblHint.visibility = View.GONE
                    binding.lblHint.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@AttdSettingPartnerActivity,
                            AnimRes.slide_out_to_bottom
                        )
                    )
                } else if (visibleItemCount == 0 && binding.lblHint.isShown == false) {
                    // Back at the top with the hint hidden, show it again with the opposite slide.
                    binding.lblHint.visibility = View.VISIBLE
                    binding.lblHint.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@AttdSettingPartnerActivity,
                            AnimRes.slide_in_from_bottom
                        )
                    )
                }
            }
        })

        //*** Load Model
        viewModel.load(intent.getLongExtra(ARGUMENT_CURRENT_PARTNER_ID, -1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_attd_setting_partner, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs again after each invalidateOptionsMenu, so the confirm item's enabled state and text
     * color follow confirmEnabled.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(ViewIdConstants.menu_confirm)
        if (item != null) {
            item.isEnabled = confirmEnabled
            setMenuItemTextColor(
                item,
                if (confirmEnabled) ColorResources.tool_bar_font_common else ColorResources.tool_bar_font_common_disable
            )
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        //*** set confirm button
        when (item.itemId) {
            ViewIdConstants.menu_confirm -> {
                // The selection is null when no row is chosen, and it is passed on as is.
                viewModel.onClickConfirm(partnerAdapter.getSelectedItem())
                return true
            }
            else -> {
                return super.selectOptionsItem(item)
            }
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when (it) {
                is AttdSettingPartnerViewModel.ChangeConfirmButton -> {
                    setConfirmEnabled(it.enabled)
                }

                is AttdSettingPartnerViewModel.UpdatePartner -> {
                    showPartners(it.partners, it.currentPartner)
                }

                is AttdSettingPartnerViewModel.Finish -> {
                    finishWithResult(it.isResultOk)
                }
            }
        }
    }
    private fun setConfirmEnabled(enabled: Boolean) {
        confirmEnabled = enabled
        // Makes the menu be prepared again so the new flag reaches the confirm item.
        invalidateOptionsMenu()
    }

    private fun finishWithResult(isResultOk: Boolean) {
        // Without OK the result is left unset, which the caller receives as RESULT_CANCELED.
        if (isResultOk) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    private fun showPartners(partners: List<Partner>?, currentPartner: Partner?) {
        //*** Change data
        partnerAdapter.setListData(partners, currentPartner)
    }

    /**
     * Keeps the partner rows and a position-keyed selection map; tap handling moves the selection
     * so that one position at a time is marked.
     */
    inner class PartnerAdapter(
        val onItemClick: ((Int, Partner) -> Unit)? = null
    ): androidx.recyclerview.widget.RecyclerView.Adapter<PartnerAdapter.PartnerViewHolder>() {

        /**
         * Partner rows in display order; an index here is the adapter position and the key used in
         * selectedPositions.
         */
        private val itemIds: ArrayList<Partner> = arrayListOf<Partner>()
        /**
         * Keys are adapter positions; a missing key reads as false.
         */
        private val selectedPositions = SparseBooleanArray()

        /**
         * Returns the smallest key whose value is true, or -1 when there is none; for example {3:
         * true} gives 3.
         */
        private fun getSelectedPosition(): Int {
            val index = selectedPositions.indexOfValue(true)
            return if (index >= 0) selectedPositions.keyAt(index) else index
        }
        private fun unselectPosition(position: Int) {
            selectedPositions.delete(position) // 0이 기본값이다
            notifyItemChanged(position)
        }

        override fun getItemCount(): Int {
            return itemIds.size
        }

        /**
         * Re-checks the flag at that position and returns null when nothing is selected.
         */
        fun getSelectedItem(): Partner? {
            val position = getSelectedPosition()
            return if (position > -1 && selectedPositions.get(position)) {
                itemIds[position]
            } else null
        }

        override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
            val item = itemIds.get(position)
            holder.onBind(item, position)
        }

        /**
         * Replaces rows and selection together, marking each row whose id equals selectedItem's
         * id; ids [5, 7, 9] with selected id 7 mark position 1. A null list leaves the adapter
         * empty, and a null selectedItem leaves nothing marked.
         */
        fun setListData(list: List<Partner>?, selectedItem: Partner?) {
            itemIds.clear()
            selectedPositions.clear()

            if(list != null) {
                for((index, item) in list.withIndex()) {
                    if(selectedItem != null && selectedItem.id == item.id) {
                        selectedPositions.put(index, true)
                    }
                    itemIds.add(item)
                }
            }
            // A full refresh, because both the rows and the selection may have changed.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder {
            val binding = AttdSettingPartnerListItemBinding.inflate(layoutInflater, parent, false)
            // The old selection is always cleared first; a tap on a different row then selects it
            // and reports it, so with row 1 selected a tap on row 3 redraws rows 1 and 3 and calls
            // onItemClick(3, partner). A tap on the row already selected only clears it, and no
            // callback fires.
            return PartnerViewHolder(binding, onItemClick = { position ->
                val oldPosition = getSelectedPosition()
                if (oldPosition >= 0) {
                    unselectPosition(oldPosition)
                }
                if (position != oldPosition) {
                    // 이전 selection 해제, indexPath focusing 처리한다.
                    val item = itemIds.get(position)
                    selectedPositions.put(position, true)
                    notifyItemChanged(position)

                    onItemClick?.invoke(position, item)
                }
            })
        }

        inner class PartnerViewHolder(val binding: AttdSettingPartnerListItemBinding, val onItemClick: ((Int) -> Unit)? = null)
            : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

            /**
             * Stores the bound position; click handling uses bindingAdapterPosition instead.
             */
            private var position: Int = 0

            init {
                binding.root.setOnClickListener { root ->
                    handleItemClick(this@AttdSettingPartnerActivity, this, root)
                }
            }

            private fun handleItemClick(activity: AttdSettingPartnerActivity, viewHolder: PartnerAdapter.PartnerViewHolder, root: View) {
                AppLog.debug(activity.TAG, "setOnClickListener : " +viewHolder.bindingAdapterPosition)
                // Hands the adapter position at the time of the tap to the adapter's handler,
                // which updates the selection.
                onItemClick?.invoke(viewHolder.bindingAdapterPosition)
            }

            fun onBind(partner: Partner?, position: Int) {
                this.position = position
                // Read from the adapter's map, so a holder redrawn through notifyItemChanged shows
                // the new state.
                val selected = selectedPositions.get(position)

                if(partner != null) {
                    binding.lblName.setText(partner.toString())
                    binding.imageRadio.setImageResource(
                        if (selected) DrawableResources.vic_radio_button_checked_kidsnotered
                        else DrawableResources.vic_radio_button_unchecked_gray10
                    )
                    // Selected rows get bold text and a checked radio image, others normal text
                    // and an unchecked one.
                    binding.lblName.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)

                    // The activated state of the row layout follows the same selection flag.
                    binding.layoutItem.isActivated = selected
                }
            }
        }
    }
}
