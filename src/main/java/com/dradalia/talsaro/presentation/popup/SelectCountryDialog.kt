/*
 * SelectCountryDialog shows a searchable list of dial codes inside a CustomAlertDialog and reports
 * the chosen entry to a callback. The constructor and setup methods are private, so the companion
 * show() is the only way in: it creates the dialog, sets the title, loads the list, sets the
 * callback and shows it, in that order. Typing in the filter field rebuilds the adapter's visible
 * list. Tapping a row passes that row's model to the callback and dismisses, while cancelling
 * calls onCancelled. The adapter keeps a full list and a filtered list, and every position refers
 * to the filtered one.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.network.model.join.DialcodeModel
import app.databinding.DialogCountryListBinding
import app.databinding.ItemCountryListBinding
import logging.AppLog

class SelectCountryDialog private constructor(private val context: Context) {
    val dialog: AlertDialog
    private val adapter: CountryAdapter
    val binding: DialogCountryListBinding

    private var selectedPosition = 0

    private var callback: ChildSelectListener<DialcodeModel>? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DialogCountryListBinding.inflate(layoutInflater)

        adapter = CountryAdapter(context)
        binding.listView.adapter = adapter
        binding.listView.divider =
            ColorDrawable(ContextCompat.getColor(context, ColorResources.list_divider))
        // dividerHeight is in pixels, so the divider is one pixel tall.
        binding.listView.dividerHeight = 1
        dialog = CustomAlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        dialog.setCancelable(true)
        // Runs after Builder.create(), which turned outside-touch cancel on. This turns it back
        // off, so only back-key cancel reaches onCancel.
        dialog.setCanceledOnTouchOutside(false)

        binding.listView.setOnItemClickListener { parent, view, position, id ->
            onItemClick(
                parent,
                view,
                position,
                id
            )
        }

        dialog.setOnCancelListener {
            onCancel(it)
        }

        val edt = binding.edtFilter
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                adapter.filter(s.toString())
            }
        })
    }

    private fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        AppLog.d("SelectCountryDialog", "pos=$position")
        selectedPosition = position
        // ListView passes -1 when the clicked view is not a list row. That case is ignored.
        if (selectedPosition == -1) {
            return
        }

        adapter.let {
            // The position indexes the filtered list, so after typing "de", position 0 is the
            // first match, not the first country.
            val item = it.getItem(selectedPosition)
            item?.let { dialCode ->
                callback?.onCompleted(dialCode)
                // dismiss() does not fire the cancel listener, so a successful pick never also
                // reports onCancelled.
                dialog.dismiss()
            }
        }
    }

    private fun onCancel(dialogInterface: DialogInterface?) {

        callback?.onCancelled()
    }

    private fun setCallback(callback: ChildSelectListener<DialcodeModel>?) {
        this.callback = callback
    }

    private fun setTitleRes(@StringRes titleRes: Int) {
        dialog.setTitle(titleRes)
    }

    private fun updateList(list: ArrayList<DialcodeModel>) {
        adapter.setItems(list)
        adapter.notifyDataSetChanged()
    }

    private fun showDialog() {
        dialog.show()
    }

    inner class CountryAdapter(private val context: Context) : BaseAdapter() {

        /**
         * items holds every loaded entry and filterItems the visible subset. getItem, getCount and
         * getView all read filterItems.
         */
        private val items: ArrayList<DialcodeModel> = arrayListOf()
        private val filterItems: ArrayList<DialcodeModel> = arrayListOf()

        override fun getItem(position: Int): DialcodeModel? {
            return filterItems[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return filterItems.size
        }

        /**
         * The binding is stored as the row's tag on first inflation and read back from recycled
         * rows, so each row is inflated only once.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val adapter = this

            val viewHolder: ItemCountryListBinding
            if (convertView == null) {
                val layoutInflater = LayoutInflater.from(context)
                viewHolder = ItemCountryListBinding.inflate(layoutInflater)
            } else {
                viewHolder = convertView.tag as ItemCountryListBinding
            }

            val view = if (convertView == null) {
                viewHolder.root.apply {
                    tag = viewHolder
                }
            } else {
                convertView
            }

            val model = adapter.getItem(position)

            viewHolder.lblCountry.text = model?.name ?: ""
            viewHolder.lblLangCode.text = "+" + model?.dial_code
            return view
        }

        /**
         * Appends to both lists and does not reapply any filter text already typed. show() calls
         * it once, before the dialog appears.
         */
        fun setItems(items: List<DialcodeModel>) {
            this.items.addAll(items)
            filterItems.addAll(this.items)
        }

        /**
         * Matching is case-insensitive on name, then code, then dial_code. The else-if chain adds
         * each entry at most once even if several fields match. An empty string restores the full
         * list.
         */
        fun filter(searchString: String) {
            filterItems.clear()
            if (searchString.isEmpty()) {
                filterItems.addAll(items)
            } else {
                val filterList = mutableListOf<DialcodeModel>()
                for (m in items) {
                    if (m.name.contains(searchString, true)) {
                        filterList.add(m)
                    } else if (m.code.contains(searchString, true)) {
                        filterList.add(m)
                    } else if (m.dial_code.contains(searchString, true)) {
                        filterList.add(m)
                    }
                }
                filterItems.addAll(filterList)
            }
            notifyDataSetChanged()
        }
    }

    companion object {
        fun show(
            activity: Activity,
            @StringRes titleRes: Int,
            dialList: ArrayList<DialcodeModel>,
            callback: ChildSelectListener<DialcodeModel>?
        ) {
            val dialog = SelectCountryDialog(activity)
            dialog.setTitleRes(titleRes)
            dialog.updateList(dialList)
            dialog.setCallback(callback)
            dialog.showDialog()
        }
    }
}
