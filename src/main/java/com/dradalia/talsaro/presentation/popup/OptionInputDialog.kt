/*
 * Shows a dialog where the user either picks one preset string, drawn with radio icons from a
 * string-array resource, or types a custom value into a length-limited text field. selectedIndex
 * ties the two together: a row index means a preset is chosen and -1 means the text field is. The
 * companion show() is the only way in and calls the setters in a fixed order, with items before
 * setValue because setValue looks the value up among them, then shows the dialog. Confirm passes
 * the chosen preset or typed text to the listener, cancel reports cancellation, and both hide the
 * soft keyboard.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.DialogEmailItemBinding
import app.databinding.DialogRadioListBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.widget.CancelAvailableEditText
import java.util.regex.Pattern

class OptionInputDialog private constructor(private val context: Context) {

    val binding = DialogRadioListBinding.inflate(LayoutInflater.from(context))
    val dialog: AlertDialog
    private var adapter: OptionAdapter? = null
    /**
     * -1 selects the text field; any other value is a row in adapter, which getView draws with the
     * highlighted radio icon.
     */
    private var selectedIndex = -1

    private var listener: PopupResultListener? = null

    private var pendingText: String? = null

    /**
     * Nothing is reported when the chosen value is empty, e.g. confirming with no row picked and a
     * blank field, yet the button still closes the dialog.
     */
    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        val value = if (selectedIndex == -1) {
            binding.edtCustom.text.toString()
        } else {
            adapter?.getItem(selectedIndex)
        }
        value?.takeIf { it.isNotEmpty() }?.let {
            listener?.onCompleted(it)
        }
        binding.edtCustom.hideSoftInput()
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        listener?.onCancelled(true)
        binding.edtCustom.hideSoftInput()
    }

    /**
     * Setting selectedIndex before clearing the text matters: the empty text reaches
     * afterTextChanged, which only resets the selection for non-empty text, so the row choice
     * survives.
     */
    private fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedIndex = position
        adapter?.notifyDataSetChanged()
        binding.edtCustom.clearFocus()
        binding.edtCustom.setText("")
        binding.edtCustom.hideSoftInput()
    }

    inner class OptionAdapter(private val context: Context) : BaseAdapter() {

        private val items = arrayListOf<String>()

        override fun getCount() = items.size

        /**
         * Unlike indexOf, this throws for a position outside items.
         */
        override fun getItem(position: Int) = items[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // inflate
            val view = if (convertView == null) {
                val b = DialogEmailItemBinding.inflate(LayoutInflater.from(context))
                b.root
            } else {
                convertView
            }
            val label = view as TextView
            label.text = items[position]
            // setCompoundDrawables uses the drawable's bounds as given, so they are set to the
            // intrinsic size first.
            val icon = ContextCompat.getDrawable(context, if (position == selectedIndex) R.drawable.vic_radio_on_color_highlight else R.drawable.vic_radio_off)
            if (icon != null) {
                icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                label.setCompoundDrawables(icon, null, null, null)
            }
            return view
        }

        /**
         * Appends, so repeated calls accumulate rows.
         */
        fun setItems(items: List<String>) {
            this.items.addAll(items)
        }

        fun indexOf(value: String?) = items.indexOf(value)
    }

    private fun setValue(value: String?) {
        pendingText = value
        // A value matching a preset selects that row and empties the field; any other value, null
        // included, goes into the field with focus and no row selected.
        val index = adapter?.indexOf(value) ?: -1
        selectedIndex = index
        if (-1 < index) {
            binding.edtCustom.setText("")
        } else {
            binding.edtCustom.setText(pendingText)
            binding.edtCustom.requestFocus()
        }
    }

    private fun setInputType(inputType: Int) {
        binding.edtCustom.inputType = inputType
    }

    private fun setItemsFromResource(resId: Int) {
        val items = context.resources.getStringArray(resId).toList()
        adapter?.setItems(items)
        adapter?.notifyDataSetChanged()
    }

    private fun setListener(listener: PopupResultListener?) {
        this.listener = listener
    }

    private fun setTitle(resId: Int) {
        binding.lblTitle.setText(resId)
    }

    private fun showDialog() {
        dialog.show()
    }

    companion object {
        fun show(activity: Activity, titleRes: Int, itemsRes: Int, value: String?, inputType: Int, listener: PopupResultListener?) {
            OptionInputDialog(activity).apply {
                setTitle(titleRes)
                setItemsFromResource(itemsRes)
                setValue(value)
                setInputType(inputType)
                setListener(listener)
                showDialog()
            }
        }
    }

    init {
        val mailLimitLength = context.resources.getInteger(R.integer.limit_len_return_method)
        binding.edtCustom.setTextChangedValidateCheck(true)
        binding.edtCustom.setMyCanCelEventListener(object : CancelAvailableEditText.CancelEventListener {

            override fun afterTextChanged(view: View, s: Editable?) {
                // Typing anything clears a radio selection, so only one source is active when
                // confirming.
                if (0 < s.toString().length) {
                    if (selectedIndex != -1) {
                        selectedIndex = -1
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onTextChanged(view: View, s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onValidate(view: View, flag: Boolean): Boolean {
                // The whole text must match; for instance "abc.de" does, as a letter-or-digit run
                // is followed by a dot and two or three letters.
                val email = Pattern.compile("^[0-9a-zA-Z]([-_\\.]?[0-9a-zA-Z])*\\.[a-zA-Z]{2,3}\\Z")
                return email.matcher(binding.edtCustom.text.toString()).matches()
            }

            override fun onFocusChange(view: View, hasFocus: Boolean) {

            }
        })
        binding.edtCustom.filters = arrayOf(InputFilter.LengthFilter(mailLimitLength))
        binding.edtCustom.imeOptions = EditorInfo.IME_ACTION_DONE

        adapter = OptionAdapter(context)
        binding.listView.run {
            divider = null
            // Qualified with this@OptionInputDialog because inside run the bare name would be the
            // ListView's own adapter.
            adapter = this@OptionInputDialog.adapter
            dividerHeight = 1
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> onItemClick(parent, view, position, id) }
        }
        dialog = CustomAlertDialog
                .Builder(context)
                .setView(binding.root)
                .setPositiveButton(R.string.confirm) { dialog, which -> onPositiveClick(dialog, which) }
                .setNegativeButton(R.string.cancel) { dialog, which -> onNegativeClick(dialog, which) }
                .create()
        // Back press can still close the dialog, but no cancel listener is set, so that path
        // neither calls the listener nor hides the keyboard.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
    }
}
