/*
 * Shows the list of registered attendance readers and lets the user add one through a bottom sheet
 * and a QR scanner screen. The view model drives the screen: onCreate wires the views and calls
 * reload, and uiEventCollect turns each emitted event into a list update, an empty state, a bottom
 * sheet move, a scanner launch, a popup or a finish. A scan is started with request code 0, and
 * its result comes back through onActivityResult, which passes the scanned code to insertReader.
 * ReaderAdapter owns the rows and keeps one expanded row at a time, tracked by position in
 * expandedStates and selectedPosition.
 */
package com.dradalia.talsaro.autoattd.reader

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.style.UnderlineSpan
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DimensionIds
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.IntegerResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity
import app.databinding.ActivityAttdManReaderBinding
import app.databinding.AttdManReaderItemBinding
import app.databinding.PopupUncertifiedBinding
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.electronic.Reader
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout
import java.util.Locale
import java.util.regex.Pattern

class AttdManReaderActivity : AttdManReaderHiltActivity() {
    companion object {
        /**
         * Extra key under which the scanner's result Intent carries the scanned reader code, read
         * in onActivityResult.
         */
        const val ARGUMENT_READER_CODE = "READER_CODE"
    }

    override val viewModel: AttdManReaderViewModel by viewModels()
    /**
     * Both length bounds are read from integer resources on first use and handed to the view model
     * in onCreate; inputTextMax also caps the field through createInputFilters.
     */
    private val inputTextMin: Int by lazy { resources.getInteger(IntegerResourceIds.min_len_attd_reader_located) }
    private val inputTextMax: Int by lazy { resources.getInteger(IntegerResourceIds.limit_len_attd_reader_located) }

    private lateinit var readerAdapter: ReaderAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override val bindingInflater: (LayoutInflater) -> ActivityAttdManReaderBinding
        get() {
        return ActivityAttdManReaderBinding::inflate
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the one openQrScanner uses, so only scanner results are handled here.
        when (requestCode) {
            0 -> {
                // With no Intent the code is an empty string; getStringExtra can still return null
                // when the extra is missing, and the ?.let below then skips the insert.
                val readerCode = if (data != null) data.getStringExtra(ARGUMENT_READER_CODE) else ""
                // On success the sheet is collapsed before the code goes to insertReader; result
                // code 191 only clears the reader description, and any other result is ignored.
                if (resultCode == RESULT_OK) {
                    collapseBottomSheet()
                    readerCode?.let { viewModel.insertReader(it) }
                } else if (resultCode == 191) {
                    viewModel.clearReaderDescription()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readerAdapter = ReaderAdapter(this, viewModel)

        // The view model receives the length bounds before the binding exposes it to the layout
        // and before reload runs.
        viewModel.inputTextMin = inputTextMin
        viewModel.inputTextMax = inputTextMax

        binding.viewModel = viewModel

        binding.edtLocatedReader.filters = createInputFilters()

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            toCapWords(StringResourceIds.attd_man_reader_title),
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml,
        )

        // Plain text without suggestions, and the keyboard's action key shows Next.
        binding.edtLocatedReader.apply {
            inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            imeOptions = EditorInfo.IME_ACTION_NEXT
        }

        binding.layoutBottomSheet.apply {
            // Only the transition to expanded is reported to the view model; collapsing is ignored
            // here.
            setOnExpendedListener {
                if (it) {
                    viewModel.checkExpandedBottomSheet()
                }
            }
            // The listener's result is the view model's answer while the sheet is collapsed, and
            // false otherwise.
            setOnHeaderClickListener {
                if (binding.layoutBottomSheet.isCollapsed) {
                    viewModel.checkCollapsedBottomSheet()
                } else {
                    false
                }
            }
            setChangeStatusByClickHeader(true)
            // Keyboard show and hide requests from the sheet are routed to controlSoftKeyboard.
            controlSoftKeyboardByState(
                this@AttdManReaderActivity,
                object : CommonBottomSheetLinearLayout.KeyboardListener {
                    override fun keyboardHide() {
                        controlSoftKeyboard(false)
                    }

                    override fun keyboardShow() {
                        controlSoftKeyboard(true)
                    }
                },
            )
        }
        binding.layoutBottomSheet.setBackgroundShadow(binding.viewShadow)
        // The manager is kept in a field because row clicks query its fully visible range to
        // decide whether to scroll.
        linearLayoutManager = LinearLayoutManager(this@AttdManReaderActivity)
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = readerAdapter
        }

        binding.edtLocatedReader.setFilters(this.createInputFilters())

        // Loads the readers; the outcome arrives as UpdateReaderList or HideReaderList in
        // uiEventCollect.
        viewModel.reload()
    }

    private fun createInputFilters(): Array<InputFilter> {
        val filters = mutableListOf<InputFilter>()
        // Caps the field at inputTextMax characters; longer input is cut to fit.
        filters.add(InputFilter.LengthFilter(inputTextMax))
        // Rejects whitespace-only input at the start of the field
        filters.add(
            InputFilter { source, start, end, dest, dstart, dend ->
                if (dstart == 0 && Pattern.matches("^\\s+", source)) "" else null
            },
        )
        // For the whitespace filter: typing a space into an empty field is dropped, because dstart
        // is 0 and the whole source matches. Pasting " a" at the start is kept, because
        // Pattern.matches needs the entire source to be whitespace. A space typed after existing
        // text passes, because dstart is not 0.
        return filters.toTypedArray()
    }

    private fun collapseBottomSheet() {
        binding.layoutBottomSheet.doCollapse()
    }

    private fun expandBottomSheet() {
        binding.layoutBottomSheet.doExpend()
    }

    /**
     * Only success sets RESULT_OK; otherwise the caller gets the activity's default result,
     * RESULT_CANCELED.
     */
    private fun finishWithResult(isSuccess: Boolean) {
        if (isSuccess) {
            setResult(RESULT_OK)
        }
        finish()
    }

    /**
     * Request code 0 links this launch to onActivityResult, and the description travels as the
     * READER_DESCRIPTION extra.
     */
    private fun openQrScanner(description: String) {
        val intent = Intent(this@AttdManReaderActivity, QRScanReaderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("READER_DESCRIPTION", description)
        startActivityForResult(intent, 0)
    }

    @SuppressLint("InflateParams")
    private fun showUncertifiedPopup() {
        val popupBinding = PopupUncertifiedBinding.inflate(layoutInflater)

        // Closing through the X and cancelling both reload the list before dismissing. Back
        // cancels the dialog, but touches outside it do not.
        val dialog = TouchTrackingDialog(
            this@AttdManReaderActivity,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
        ).apply {
            with(popupBinding) {
                // The message is formatted with the office number from InfoManager.
                lblResult.text = getString(
                    StringResourceIds.attd_man_reader_popup_uncertified_message,
                    InfoManager.getTalsaroOfficeNumber(),
                )
                imgClose.setOnClickListener {
                    viewModel.reload()
                    dismiss()
                }
            }
            setOnCancelListener {
                viewModel.reload()
                dismiss()
            }
            setContentView(popupBinding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }
        dialog.show()
    }

    private fun showReaders(readers: List<Reader>) {
        // Hides the empty-state view and shows the list once the adapter holds the new data.
        readerAdapter.setListData(readers)
        binding.layoutReaderNone.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        // Places the empty view a third of the way down the frame, so a 900 px frame gives a 300
        // px top margin. Before the frame is laid out its height is 0, which gives no margin. The
        // cast requires a FrameLayout parent.
        val lp = binding.layoutReaderNone.layoutParams
        (lp as FrameLayout.LayoutParams).topMargin = binding.layoutFrame.height / 3
        binding.layoutReaderNone.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun controlSoftKeyboard(visible: Boolean) {
        if (visible) {
            // The field is enabled before the keyboard is shown for it.
            binding.edtLocatedReader.apply {
                isEnabled = true
                showSoftInput()
            }
        } else {
            // Focus moves to the root so that the field does not keep focus after the keyboard
            // hides.
            binding.edtLocatedReader.clearFocus()
            binding.layoutRoot.requestFocus()
            hideSoftInput()
        }
    }

    override suspend fun uiEventCollect() {
        // Each event maps to one UI action: ReaderListShown collapses the sheet and
        // EmptyStateShown expands it.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is AttdManReaderViewModel.UpdateReaderList -> {
                    showReaders(event.readers)
                }

                is AttdManReaderViewModel.HideReaderList -> {
                    showEmptyState()
                }

                is AttdManReaderViewModel.ReaderListShown -> {
                    collapseBottomSheet()
                }

                is AttdManReaderViewModel.EmptyStateShown -> {
                    expandBottomSheet()
                }

                is AttdManReaderViewModel.MoveQRScanReader -> {
                    openQrScanner(event.description)
                }

                is AttdManReaderViewModel.CertifiedWarning -> {
                    showUncertifiedPopup()
                }

                is AttdManReaderViewModel.Finish -> {
                    finishWithResult(event.isSuccess)
                }
            }
        }
    }

    /**
     * Keeps its own copy of the readers. expandedStates maps an adapter position to expanded, and
     * selectedPosition is the last clicked row, or -1 for none. Both are keyed by position, so
     * they have to be reset whenever the list is replaced.
     */
    inner class ReaderAdapter(val context: Context, val viewModel: AttdManReaderViewModel) : RecyclerView.Adapter<ReaderAdapter.ItemViewHolder>() {
        private val listData = mutableListOf<Reader>()
        private val expandedStates = SparseBooleanArray()
        private var selectedPosition = -1

        @SuppressLint("NotifyDataSetChanged")
        fun clearSelectedPosition() {
            // Acts only when a row is selected and expanded; a selected but collapsed row keeps
            // its selectedPosition.
            if (selectedPosition > -1 && expandedStates[selectedPosition]) {
                expandedStates.delete(selectedPosition)
                notifyItemChanged(selectedPosition)
                selectedPosition = -1
            }
        }

        override fun getItemCount(): Int = listData.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.onBind(listData[position], position)
        }

        fun setListData(readers: List<Reader>) {
            // Expansion is cleared first so that an expanded index does not carry over to a
            // different reader in the new list.
            clearSelectedPosition()
            listData.clear()
            readers.forEach { item -> listData.add(item) }
            // The whole list is redrawn, since the new data may differ in any row.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = AttdManReaderItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ItemViewHolder(binding, viewModel)
        }

        inner class ItemViewHolder(
            private val itemBinding: AttdManReaderItemBinding,
            private val viewModel: AttdManReaderViewModel,
        ) : RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * Pixel height the detail panel grows to, read once per holder.
             */
            private val expandedHeight = context.resources.getDimensionPixelSize(DimensionIds.attd_man_reader_recyclerview_item_extened_height)

            private fun animateExpansion(expand: Boolean, height: Int) {
                // Animates the detail panel's height over 300 ms, from 0 to height when expanding
                // or from height to 0 when collapsing, and sets the panel's visibility on each
                // frame.
                val animator = if (expand) ValueAnimator.ofInt(0, height) else ValueAnimator.ofInt(height, 0)
                animator.duration = 300
                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    itemBinding.layoutExpanded.layoutParams.height = value
                    itemBinding.layoutExpanded.requestLayout()
                    itemBinding.layoutExpanded.visibility = if (expand) View.VISIBLE else View.GONE
                }
                animator.start()
                // The header swap happens at once rather than with the animation.
                if (expand) {
                    itemBinding.layoutHeaderExpanded.visibility = View.VISIBLE
                    itemBinding.txtLocationCollapsed.visibility = View.GONE
                    itemBinding.imgBtnExpend.visibility = View.GONE
                } else {
                    itemBinding.layoutHeaderExpanded.visibility = View.GONE
                    itemBinding.txtLocationCollapsed.visibility = View.VISIBLE
                    itemBinding.imgBtnExpend.visibility = View.VISIBLE
                }
            }

            fun onBind(data: Reader, position: Int) {
                // Tapping an expanded row collapses it. Tapping any other row first clears the
                // previous selection, so only one row stays open.
                itemBinding.layoutItem.setOnClickListener {
                    if (expandedStates[position]) {
                        expandedStates.delete(position)
                    } else {
                        // Deleting a missing key, including -1, does nothing.
                        expandedStates.delete(selectedPosition)
                        expandedStates.put(position, true)
                    }
                    // Both the old and the new row are rebound, which replays their animations
                    // from the updated expandedStates.
                    if (selectedPosition != -1) {
                        notifyItemChanged(selectedPosition)
                    }
                    notifyItemChanged(position)
                    // selectedPosition becomes this row even when the row was just collapsed.
                    selectedPosition = position
                    // After 500 ms, which outlasts the 300 ms animation, the list scrolls to the
                    // row unless it lies strictly inside the fully visible range. With rows 2 to 6
                    // fully visible, position 4 stays put, while 2 or 6 is scrolled to. The
                    // position used is the one captured at bind time.
                    delayOnLifecycle(500) {
                        val firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        val lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                        if (firstVisible >= position || lastVisible <= position) {
                            binding.recyclerView.smoothScrollToPosition(position)
                        }
                    }
                }
                itemBinding.txtBtnDelete.setOnClickListener {
                    viewModel.onClickDeleteReader(data)
                }
                itemBinding.txtCertified.setOnClickListener {
                    viewModel.onClickCertified(data)
                }
                // One-based index padded to two digits: position 0 shows 01, position 9 shows 10,
                // and position 99 shows 100.
                itemBinding.txtPosition.text = String.format(Locale.getDefault(), "%02d", position + 1)
                // Certified readers get plain gray text, and uncertified ones get red text
                // underlined across its whole length; tapping the label calls onClickCertified in
                // both cases.
                if (data.isCertified()) {
                    val text = context.getString(StringResourceIds.attd_man_reader_item_lbl_certified)
                    itemBinding.txtCertified.text = StringUtil.makeSpannableString(
                        context,
                        text,
                        ColorResources.gray_6,
                        ColorResources.transparent,
                        text,
                    )
                } else {
                    val text = context.getString(StringResourceIds.attd_man_reader_item_lbl_uncertified)
                    val spannable = StringUtil.makeSpannableString(
                        context,
                        text,
                        ColorResources.kidsnotered,
                        ColorResources.transparent,
                        text,
                    )
                    // makeSpannableString may return null; in that case no underline is set and
                    // null text is assigned.
                    spannable?.setSpan(UnderlineSpan(), 0, spannable.length, 0)
                    itemBinding.txtCertified.text = spannable
                }
                itemBinding.txtLocationCollapsed.text = data.getDescription()
                itemBinding.txtLocationFull.text = data.getDescription()
                itemBinding.txtDeviceCode.text = data.getCode()
                // Visibility is set from the stored state before animating, so a recycled view
                // shows its own row's state. The animation then runs on every bind, so collapsed
                // rows also run the height-to-0 animation.
                val isExpanded = expandedStates[position]
                itemBinding.layoutHeaderExpanded.visibility = if (isExpanded) View.VISIBLE else View.GONE
                itemBinding.txtLocationCollapsed.visibility = if (isExpanded) View.GONE else View.VISIBLE
                itemBinding.imgBtnExpend.visibility = if (isExpanded) View.GONE else View.VISIBLE
                animateExpansion(expandedStates[position], expandedHeight)
            }
        }
    }
}
