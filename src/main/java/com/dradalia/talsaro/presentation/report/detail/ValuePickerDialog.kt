/*
 * A dialog that hosts an inflated layout of up to three input views, found by the view1, view2 and
 * view3 ids, and passes their values to a two- or three-value callback. With the layoutId
 * constructor, the caller seeds the views through initViews or setValue, sets a callback and calls
 * show. show attaches a positive-button handler that checks for missing input, calls each set
 * callback and dismisses. The six-argument constructor takes a title, two starting values and a
 * two-value callback up front. getValue converts each supported view type into a plain value.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.widget.CustomNumberPicker
import com.dradalia.talsaro.widget.CustomTimePicker
import java.util.Calendar

class ValuePickerDialog : AlertDialog {

    private var firstView: View? = null
    private var secondView: View? = null
    private var thirdView: View? = null
    private var twoValuesCallback: TwoValuesCallback? = null
    private var threeValuesCallback: ThreeValuesCallback? = null

    interface TwoValuesCallback {
        fun onValuesSet(value1: Any?, value2: Any?)
    }

    interface ThreeValuesCallback {
        fun onValuesSet(value1: Any?, value2: Any?, value3: Any?)
    }

    /**
     * Buttons get no listeners here; the positive one is wired in show, and the negative one just
     * closes the dialog.
     */
    constructor(context: Context, layoutId: Int) : super(context, 0) {
        setupViews(layoutId)
    }

    constructor(context: Context,
                titleId: Int,
                layoutId: Int,
                curVal1: Int,
                curVal2: Int,
                callback: TwoValuesCallback?) : super(context, 0) {
        this.twoValuesCallback = callback

        // Views absent from the layout leave firstView or secondView null, and setValue then skips
        // them.
        val layoutView = View.inflate(context, layoutId, null)
        this.setView(layoutView)

        layoutView.findViewById<TextView>(ViewIdConstants.lblTitle)
            .setText(context.resources.getText(titleId))
        this.firstView = layoutView.findViewById(ViewIdConstants.view1)
        this.secondView = layoutView.findViewById(ViewIdConstants.view2)
        setValue(this.firstView, curVal1)
        setValue(this.secondView, curVal2)

        setButton(
            DialogInterface.BUTTON_NEGATIVE,
            MyApp.get().getString(StringResourceIds.cancel)
        )  { dialog: DialogInterface?, id: Int ->
            onCancelClicked(dialog) }

        setButton(
            DialogInterface.BUTTON_POSITIVE,
            MyApp.get().getString(StringResourceIds.confirm_yes)
        ) { dialog: DialogInterface?, id: Int ->
            onConfirmClicked(
                this, dialog)}

    }


    private fun onCancelClicked(dialog: DialogInterface?) {

    }

    /**
     * Passes the first two view values to the two-value callback, if one is set; the third view is
     * not read.
     */
    private fun onConfirmClicked(dialog: ValuePickerDialog, dialogInterface: DialogInterface?) {
        if (dialog.twoValuesCallback != null) {
            dialog.twoValuesCallback?.onValuesSet(
                dialog.getValue(dialog.firstView),
                dialog.getValue(dialog.secondView)
            )
        }
    }

    private fun setupViews(layoutId: Int) {
        this.setButton(
            BUTTON_POSITIVE,
            MyApp.get().getString(StringResourceIds.confirm_yes),
            null as DialogInterface.OnClickListener?
        )
        this.setButton(
            BUTTON_NEGATIVE,
            MyApp.get().getString(StringResourceIds.cancel_no),
            null as DialogInterface.OnClickListener?
        )

        val inflater: LayoutInflater = this.layoutInflater
        val layoutView = inflater.inflate(layoutId, null)
        this.setView(layoutView)

        //Getting views
        this.firstView = layoutView.findViewById(ViewIdConstants.view1)
        this.secondView = layoutView.findViewById(ViewIdConstants.view2)
        this.thirdView = layoutView.findViewById(ViewIdConstants.view3)

    }

    override fun show() {
        super.show()

        // Runs after super.show() because the button exists only once the dialog is shown;
        // replacing its listener also stops the automatic dismiss, so a failed check keeps the
        // dialog open.
        val positiveButton = this.getButton(BUTTON_POSITIVE)
        positiveButton.setOnClickListener { view: View? ->
            onConfirmButtonClick(
                this,
                view
            )
        }

        if (this.window != null) {
            // Resizes the dialog when the keyboard opens so edit fields stay visible.
            this.window!!.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
    }

    private fun onConfirmButtonClick(dialog: ValuePickerDialog, view: View?) {
        // Only the first two views are checked; the third is passed on without a check.
        val noInput1 = dialog.checkHasToFillValue(dialog.firstView)
        val noInput2 = dialog.checkHasToFillValue(dialog.secondView)

        if (noInput1 || noInput2) {
            // Shows the enter-content message and leaves the dialog open so the user can correct
            // the input.
            ToastPopup.show(
                dialog.context,
                StringResourceIds.enter_content,
                2
            )
        } else {
            if (dialog.twoValuesCallback != null) {
                dialog.twoValuesCallback?.onValuesSet(
                    dialog.getValue(dialog.firstView),
                    dialog.getValue(dialog.secondView)
                )
            }

            // Both callbacks run when both are set, each with values read again from the views.
            if (dialog.threeValuesCallback != null) {
                dialog.threeValuesCallback?.onValuesSet(
                    dialog.getValue(dialog.firstView),
                    dialog.getValue(dialog.secondView),
                    dialog.getValue(dialog.thirdView)
                )
            }

            dialog.dismiss()
        }
    }

    /**
     * True only for a blank EditText or a RadioGroup with no checked button; pickers, other views
     * and null count as filled.
     */
    fun checkHasToFillValue(view: View?) : Boolean {
        var noInput = false

        if (view is EditText) {
            val value = getValue(view).toString()

            if (value.trim { it <= ' ' }.isEmpty()) {
                noInput = true
            }

        } else if (view is RadioGroup) {
            noInput = view.checkedRadioButtonId == -1
        }

        return noInput
    }

    /**
     * Returns a value for every input. For a time picker it gives a Calendar for now with the hour
     * and minute taken from the picker, keeping today's date and the current seconds. For a radio
     * group it gives the checked button's text, or an empty string. For null or an unsupported
     * view it gives -1.
     */
    fun getValue(view: View?): Any {
        when (view) {
            is CustomNumberPicker -> return view.getValue()
            is CustomTimePicker -> {
                val cal = Calendar.getInstance()
                cal.set(Calendar.HOUR_OF_DAY, view.currentHour)
                cal.set(Calendar.MINUTE, view.currentMinute)
                return cal
            }
            is EditText -> return view.text.toString()
            is RadioGroup -> {
                val rb = view.children.firstOrNull { it.id == view.checkedRadioButtonId }
                val strValue = if (rb != null) {
                    (rb as RadioButton).text ?: ""
                } else {
                    ""
                }
                return strValue
            }
            else -> return -1
        }
    }

    /**
     * Both time pickers are switched to ten-minute steps. curTime seeds a time picker in the first
     * view and must then be a non-null Calendar. curValue must match the second view's type: a
     * Calendar for a time picker, a String for an edit field, an Int for a number picker or radio
     * group; a mismatched String or Int is ignored.
     */
    fun initViews(curTime: Calendar?, curValue: Any?) {
        when (firstView) {
            is CustomTimePicker -> {
                (firstView as CustomTimePicker).setTenMinuteInterval()
                (firstView as CustomTimePicker).currentHour = (curTime as Calendar).get(Calendar.HOUR_OF_DAY)
                (firstView as CustomTimePicker).currentMinute = curTime.get(Calendar.MINUTE)
            }
        }

        when (secondView) {
            is CustomTimePicker -> {
                (secondView as CustomTimePicker).setTenMinuteInterval()
                (secondView as CustomTimePicker).currentHour = (curValue as Calendar).get(Calendar.HOUR_OF_DAY)
                (secondView as CustomTimePicker).currentMinute = curValue.get(Calendar.MINUTE)
            }
            is EditText -> {
                if (curValue is String) {
                    (secondView as EditText).setText(curValue)
                }
            }
            is CustomNumberPicker -> {
                if (curValue is Int) {
                    (secondView as CustomNumberPicker).setValue(curValue)
                }
            }
            is RadioGroup -> {
                (secondView as RadioGroup).clearCheck()
                
                // For a radio group, curValue is the index of the child to check and -1 leaves it
                // cleared; e.g. 2 checks the third child.
                if ((curValue as Int) != -1) {
                    val rb = (secondView as RadioGroup).getChildAt(curValue) as RadioButton
                    rb.isChecked = true
                }
            }
        }
    }

    /**
     * Also sets the third view when it is a number picker; any other third view is left alone.
     */
    fun initViews(curTime: Calendar?, curValue: Int, curValue2: Int) {
        initViews(curTime, curValue)
        (thirdView as? CustomNumberPicker)?.setValue(curValue2)
    }

    /**
     * Passes a step of 10 and the unit text to the third view's number picker; does nothing when
     * there is no third view.
     */
    fun setLastValue10Step(strUnit: String?) {
        (thirdView as CustomNumberPicker?)?.setStep( 10,  strUnit)
    }

    /**
     * Handles number pickers with an Int, time pickers with a Calendar (hour and minute only) and
     * edit fields with a String; any other view or null is skipped.
     */
    fun setValue(view: View?, value: Any) {
        when (view) {
            is CustomNumberPicker -> {
                (view as CustomNumberPicker?)?.setValue(value as Int)
            }
            is CustomTimePicker -> {
                (view as CustomTimePicker?)?.currentHour = (value as Calendar).get(Calendar.HOUR_OF_DAY)
                (view as CustomTimePicker?)?.currentMinute = (value as Calendar).get(Calendar.MINUTE)
            }
            is EditText -> {
                (view as EditText?)?.setText((value as String?))
            }
        }
    }

    /**
     * The two callbacks are stored separately; setting one does not clear the other, and
     * confirming calls every one that is set.
     */
    fun setThreeValuesCallback(callback: ThreeValuesCallback?) {
        this.threeValuesCallback = callback
    }

    fun setTwoValuesCallback(callback: TwoValuesCallback?) {
        this.twoValuesCallback = callback
    }
}
