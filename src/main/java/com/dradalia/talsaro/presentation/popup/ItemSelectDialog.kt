/*
 * Shows a full-screen dialog that lists strings as radio rows, each with an optional detail line,
 * and passes the chosen index to the listener when OK is tapped. The selection lives in the
 * adapter's checkedItem, which starts at the index the caller gives and changes on each row tap.
 * The companion functions build and show the dialog. showOpenBoard also retitles it and reveals an
 * info block after show(), since onCreate, which creates the binding, runs during show. Cancel and
 * back cancel without calling the listener.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import app.databinding.ItemCommonListRadioBinding
import app.databinding.TeacherSelectChildDialogBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.presentation.core.TouchTrackingAppCompatDialog
import com.dradalia.talsaro.util.StringUtil

/**
 * mChecked is the initially selected index. A value outside the items range marks no row, and OK
 * then reports that value unchanged.
 */
class ItemSelectDialog(context: Context, theme: Int, private val items: Array<String>, private val mDetailInfo: Array<String>?, private val mChecked: Int, private val listener: ((Int) -> Unit)?) : TouchTrackingAppCompatDialog(context, theme) {

	private lateinit var binding: TeacherSelectChildDialogBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = TeacherSelectChildDialogBinding.inflate(LayoutInflater.from(context))
		val view = binding.root
		setContentView(view)
		val listAdapter = RadioListAdapter(items, mDetailInfo, mChecked)
		// This default title is overwritten afterwards by bindOpenBoardInfo when the dialog is
		// opened through showOpenBoard.
		binding.lblTitle.text = StringUtil.toCapWords(StringResourceIds.select_class)
		binding.list1.divider = ColorDrawable(ContextCompat.getColor(context, ColorResources.list_divider))
		binding.list1.dividerHeight = 1
		binding.list1.adapter = listAdapter
		binding.btnOk.setOnClickListener { v -> onOkClicked(listAdapter, v) }
		binding.btnCancel.setOnClickListener { v -> onCancelClicked(v) }

		// The back key cancels, but touches outside the dialog do not.
		setCancelable(true)
		setCanceledOnTouchOutside(false)
		val window = window
		// The window is stretched to match the parent in both directions and flagged fullscreen,
		// so the list covers the whole screen.
		val lpWindow = window!!.attributes
		lpWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
		lpWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
		getWindow()?.setAttributes(lpWindow)
		getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
	}

	private fun onOkClicked(listAdapter: RadioListAdapter, v: View) {
		// If no row was tapped, this passes the original mChecked.
		listener?.invoke(listAdapter.checkedItem)
		dismiss()
	}

	private fun onCancelClicked(v: View) {
		cancel()
	}

	/**
	 * This must run only after onCreate has created the lateinit binding, which is why
	 * showOpenBoard calls it after show(). Calling it earlier throws.
	 */
	private fun bindOpenBoardInfo() {
		binding.lblTitle.text = StringUtil.toCapWords(StringResourceIds.open_board_select_receiver)
		binding.openBoardInfo.visibility = View.VISIBLE
		binding.openBoardInfoLine.visibility = View.VISIBLE
		binding.tvOpenBoardInfo.setText(StringResourceIds.open_board_select_receiver_info)
	}

	private inner class RadioListAdapter(private val items: Array<String>, private val details: Array<String>?, var checkedItem: Int) : BaseAdapter() {
		override fun getCount(): Int {
			return items.size
		}

		override fun getItem(position: Int): String {
			return items[position]
		}

		override fun getItemId(position: Int): Long {
			return position.toLong()
		}

		override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
			// Reused rows keep their binding in the view tag, so inflation happens only for new
			// rows.
			var convertView: View? = convertView
			var binding: ItemCommonListRadioBinding
			if (convertView == null) {
				binding = ItemCommonListRadioBinding.inflate(LayoutInflater.from(context))
				convertView = binding.root
				convertView.tag = binding
			} else {
				binding = convertView.tag as ItemCommonListRadioBinding
			}
			binding.lblName.text = items[position]
			// Details are read by the same position as items, so a non-null details array must be
			// at least as long as items. When details is null, the detail label keeps its layout
			// default.
			if (null != details) {
				binding.lblDetail.visibility = View.VISIBLE
				binding.lblDetail.text = details[position]
			}
			binding.imgRadio.isSelected = checkedItem == position
			// Each row's position is stored on its layout, so the shared click handler can tell
			// which row was tapped.
			binding.layoutItem.tag = position
			binding.layoutItem.setOnClickListener { onItemClicked(it) }
			return convertView!!
		}

		private fun onItemClicked(v: View) {
			// A full redraw moves the radio mark. For example, tapping row 2 while row 0 is
			// checked sets checkedItem to 2, and getView then selects only row 2.
			checkedItem = v.tag as Int
			notifyDataSetChanged()
		}
	}

	companion object {
		fun showOpenBoard(activity: Activity, items: Array<String>, itemsDetail: Array<String>?, checked: Int, listener: ((Int) -> Unit)?) {
			val d = ItemSelectDialog(activity, StyleIds.Theme_Dialog_Nude, items, itemsDetail, checked, listener)
			d.show()
			d.bindOpenBoardInfo()
		}

		/**
		 * This builds the dialog with no detail lines and keeps the default title.
		 */
		fun showPoll(activity: Activity, items: Array<String>, checked: Int, listener: ((Int) -> Unit)?) {
			ItemSelectDialog(activity, StyleIds.Theme_Dialog_Nude, items, null, checked, listener).show()
		}

		/**
		 * This is the same as showPoll: no details and the default title.
		 */
		fun showNotice(activity: Activity, items: Array<String>, checked: Int, listener: ((Int) -> Unit)?) {
			ItemSelectDialog(activity, StyleIds.Theme_Dialog_Nude, items, null, checked, listener).show()
		}
	}
}
