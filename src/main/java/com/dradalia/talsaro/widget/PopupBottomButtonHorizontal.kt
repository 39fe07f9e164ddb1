/*
 * A row of two text buttons whose labels, vertical padding and second-button colour can come from
 * XML attributes or from the setters. Both constructors call initViews, which inflates the layout,
 * binds btn1 and btn2, and then applies the styled attributes. The setters can be called again
 * later to override those values, and a button whose label is null or empty is hidden.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.util.DeviceUtil
import kotlin.math.roundToInt

class PopupBottomButtonHorizontal : LinearLayout {

    lateinit var btn1: TextView
    lateinit var btn2: TextView

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?){
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val rootView: LinearLayout = inflater.inflate(LayoutIds.popup_bottom_buttons_horizontal, this) as LinearLayout
        btn1 = rootView.findViewById(ViewIdConstants.lblButton1)
        btn2 = rootView.findViewById(ViewIdConstants.lblButton2)

        val ta = context.obtainStyledAttributes(attrs, StyleableIds.PopupBottomButtonHorizontal)
        // The try/finally block recycles the TypedArray even when one of the setters throws.
        try{
            val text1 = ta.getString(StyleableIds.PopupBottomButtonHorizontal_popup_button_text_1)
            val text2 = ta.getString(StyleableIds.PopupBottomButtonHorizontal_popup_button_text_2)
            // The padding is read as a plain float in dp, and 13 is used when the attribute is
            // absent. setButtonPadding converts it to pixels.
            val padding = ta.getFloat(StyleableIds.PopupBottomButtonHorizontal_popup_button_padding, 13F)
            val textColor = ta.getResourceId(
                StyleableIds.PopupBottomButtonHorizontal_popup_button_text_2_color,
                ColorResources.gray_9
            )
            setButtonText(text1, text2)
            setButton2TextColor(textColor)
            setButtonPadding(padding)

        }finally {
            ta.recycle()
        }
    }

    fun setButton1TextColor(id: Int){
        btn1.setTextColor(ContextCompat.getColor(context, id))
    }

    fun setButton2TextColor(id: Int){
        btn2.setTextColor(ContextCompat.getColor(context, id))
    }

    @JvmOverloads
    fun setButtonOnClickListener(listener1: OnClickListener, listener2: OnClickListener? = null){
        btn1.setOnClickListener(listener1)
        btn2.setOnClickListener(listener2)
    }

    /**
     * The padding is scaled by screen density and rounded, and it is applied to the top and bottom
     * only. For example, 13 at a density of 2.0 gives 26 px, while left and right padding are set
     * to zero.
     */
    fun setButtonPadding(padding: Float){
        val padding = (padding * DeviceUtil.density).roundToInt()

        btn1.setPadding(0, padding, 0, padding)
        btn2.setPadding(0, padding, 0, padding)
    }

    /**
     * Any id that is zero or less counts as no text, which hides that button. For example,
     * setButtonText(id, 0) shows only button 1.
     */
    fun setButtonText(text1Res: Int, text2Res: Int) {
        setButtonText(
            if (text1Res > 0) context.getString(text1Res) else null,
            if (text2Res > 0) context.getString(text2Res) else null
        )
    }

    /**
     * A hidden button keeps its old text and only changes to GONE. Passing a non-empty string
     * later shows it again.
     */
    fun setButtonText(text1: String?, text2: String?) {
        if (!text1.isNullOrEmpty()) {
            btn1.text = text1
            btn1.visibility = View.VISIBLE
        } else {
            btn1.visibility = View.GONE
        }

        if (!text2.isNullOrEmpty()) {
            btn2.text = text2
            btn2.visibility = View.VISIBLE
        } else {
            btn2.visibility = View.GONE
        }
    }
}
