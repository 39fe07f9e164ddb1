/*
 * Base for layouts that show a row of tab buttons acting as a single-choice group the user can
 * also clear. Subclasses fill checkedList and valueList in matching order and set VIEW_NAME. Every
 * click reaches selectTab through onClick, which updates the checked states, tags and
 * selectedString and reports the change through the listener. The get helpers read values stored
 * in Bundle tags of AddDeleteLayout buttons, and getParameter is where subclasses write the
 * selection into a ReportModel.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import com.dradalia.talsaro.widget.button.TabButtonRectangle
import java.util.Calendar

open class TabSelectLayout : LinearLayout, ParameterSource, View.OnClickListener  {

    protected var selectedString: String? = null
    protected var VIEW_NAME : String = ""
    protected val checkedList: MutableList<TabButtonRectangle> = ArrayList<TabButtonRectangle>()
    protected val valueList: MutableList<String> = ArrayList<String>()
    private var selectedItemListener: Function2<String, Boolean, Unit>? = null
    protected lateinit var dlg: ValuePickerDialog

    constructor(context: Context) : super(context)

    /**
     * Returns now with the minute rounded down to a multiple of ten, e.g. 14:37 becomes 14:30;
     * seconds and milliseconds are kept as they are.
     */
    private val currentTime10Step: Calendar
        get() {
            val time: Calendar = Calendar.getInstance()
            val min: Int = time.get(Calendar.MINUTE)
            time.set(Calendar.MINUTE, min - min % 10)
            return time
        }

    protected fun selectTab(clickedView: View): Boolean {
        var selected: Boolean = false
        var pos: Int = -1

        // Finds the clicked button's position; a view that is not in checkedList makes the method
        // return false and change nothing.
        for (i in 0 until this.checkedList.size) {
            if (clickedView === this.checkedList[i]) {
                pos = i
                selected = true
                break
            }
        }

        if (selected) {
            for (i in 0 until this.checkedList.size) {
                // True when this button is currently unchecked. Example: with B checked, clicking
                // C checks C, tags it with its value and notifies true, while B is cleared;
                // clicking C again unchecks it and notifies false.
                val checked: Boolean = !this.checkedList[i].isChecked

                if (pos == i && checked) {
                    this.checkedList[i].isChecked = true
                    this.checkedList[i].tag = this.valueList[i]
                    this.selectedString = this.valueList[i]
                    setCheckItem(true)
                } else if (pos == i) {
                    this.checkedList[i].isChecked = false
                    this.checkedList[i].tag = null
                    setCheckItem(false)
                } else if (this.checkedList[i].isChecked) {
                    this.checkedList[i].isChecked = false
                    this.checkedList[i].tag = null
                } else {
                    this.checkedList[i].isChecked = false
                    this.checkedList[i].tag = null
                }
            }
        }

        return selected
    }

    fun getDesc(button: AddDeleteLayout?, attr: String?): String {
        val tag: Any? = button?.tag
        var tagMap: Bundle? = null

        if (tag is Bundle) {
            tagMap = tag
        }

        // Returns an empty string when the tag is not a Bundle or holds no entry for attr.
        return tagMap?.getString(attr)?.trim() ?: ""
    }

    fun getInt(button: AddDeleteLayout?, attr: String?, defValue: Int): Int {
        return if (button != null) (button.tag as Bundle).getInt(attr) else defValue
    }

    /**
     * Falls back to the rounded current time when there is no button or no stored value for attr.
     */
    fun getTime(button: AddDeleteLayout?, attr: String?): Calendar {
        return if (button != null && (button.tag as Bundle).getSerializable(attr)!= null)
            (button.tag as Bundle?)!!.getSerializable(attr) as Calendar
        else
            currentTime10Step
    }

    open fun getParameter(info: ReportModel?) {

    }

    override fun getParameter(parameter: Any?) {
        getParameter(parameter as ReportModel?)
    }

    override fun onClick(v: View) {
        selectTab(v)
    }

    protected var onSelectItemListener: Function2<String, Boolean, Unit>?
        get() = selectedItemListener
        set(listener) {
            selectedItemListener = listener
        }

    /**
     * Does nothing until a listener has been set through onSelectItemListener.
     */
    fun setCheckItem(isChecked: Boolean) {
        if (selectedItemListener != null) {
            selectedItemListener!!.invoke(VIEW_NAME, isChecked)
        }
    }



}
