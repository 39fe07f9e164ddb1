/*
 * Toggle row with a switch icon, a name label and a description label. The checked state lives
 * only in imgToggle's tag, which isChecked reads and applyChecked writes. Starting values come
 * from XML attributes in init. After that, setChecked, setTextOn, setTextOff and clicks all go
 * through applyChecked, which swaps the icon and picks the on or off description. The view is its
 * own click listener: when processChecked is set it flips the state, and it then forwards the
 * click to any listener given through setOnClickListener.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.ViewIdConstants

/**
 * 토글형 버튼. on 일때는 스위치 on 아이콘과 on 일때의 설명 글로, off 일때는 스위치 off 아이콘과 off 일때의 설명 글로
 * 표시됨
 */
class ToggleMenuButton : LinearLayout, View.OnClickListener {
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * imgToggle's tag holds the checked state as a Boolean, and a null tag reads as unchecked.
     */
    private lateinit var imgToggle: ImageView
    private lateinit var lblName: TextView
    private lateinit var lblDesc: TextView
    private lateinit var strTextOff: String
    private lateinit var strTextOn: String

    private var clickListener: OnClickListener? = null

    // default;
    private var processChecked = true
    private fun init(context: Context, attrs: AttributeSet?) {
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleMenuButton)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating into this returns this, so layout is the ToggleMenuButton itself.
        val layout = layoutInflater.inflate(LayoutIds.widget_button_toggle_menu, this) as LinearLayout
        imgToggle = layout.findViewById(ViewIdConstants.imgToggle) as ImageView
        lblName = layout.findViewById(ViewIdConstants.lblName) as TextView
        lblDesc = layout.findViewById(ViewIdConstants.lblDesc) as TextView
        // Both strings must hold a value before setChecked below, because applyChecked may read
        // them and an unset lateinit field would throw.
        strTextOn = ""
        strTextOff = ""
        var textName: CharSequence? = null
        var textOff: CharSequence? = null
        var textOn: CharSequence? = null
        try {
            // The tag is still null here, so this call always applies and leaves a Boolean in the
            // tag, even when the attribute is false.
            setChecked(a.getBoolean(StyleableIds.ToggleMenuButton_checked, false))
            textName = a.getText(StyleableIds.ToggleMenuButton_name)
            textOff = a.getText(StyleableIds.ToggleMenuButton_textOff)
            textOn = a.getText(StyleableIds.ToggleMenuButton_textOn)
            processChecked = a.getBoolean(StyleableIds.ToggleMenuButton_process_checked, true)
        } finally {
            a.recycle()
        }
        // The trim predicate it <= ' ' strips spaces and control characters, so a name such as "
        // \n" counts as blank and hides the label.
        if (textName != null && textName.toString().trim { it <= ' ' }.length > 0) {
            lblName.setText(textName)
        } else {
            lblName.setVisibility(View.GONE)
        }
        // Only textOff decides whether lblDesc starts visible. If textOn is set but textOff is
        // blank, lblDesc stays GONE until a text setter is called.
        if (textOff != null && textOff.toString().trim { it <= ' ' }.length > 0) {
            this.strTextOff = textOff.toString()
            lblDesc.setText(this.strTextOff)
            lblDesc.setVisibility(View.VISIBLE)
        } else {
            lblDesc.setVisibility(View.GONE)
        }
        if (textOn != null && textOn.toString().trim { it <= ' ' }.length > 0) {
            this.strTextOn = textOn.toString()
        }
        // setChecked ran before the texts were read, so this forced reapply puts the on or off
        // text into lblDesc now.
        applyChecked(isChecked(), true)
        setClickable(true)
        // The call goes to super because the overridden setOnClickListener only stores the outside
        // listener, and this view must stay its own listener.
        super.setOnClickListener(this)
    }

    fun setProcessChecked(processChecked: Boolean) {
        this.processChecked = processChecked
    }

    /**
     * Without force, this returns early when the tag already equals checked. The tag is always
     * updated, but the icon changes only when imgToggle is visible and the text only when lblDesc
     * is visible. When checked and the on text is blank, the off text is shown instead: with on ""
     * and off "Off", "Off" shows in both states.
     */
    private fun applyChecked(checked: Boolean, force: Boolean) {
        if (!force) {
            if (null != imgToggle.tag) {
                if (checked == imgToggle.tag as Boolean) {
                    return
                }
            }
        }

        imgToggle.tag = checked
        if (imgToggle.visibility == View.VISIBLE) {
            if (checked) {
                // img_switch_on
                imgToggle.setImageResource(DrawableResources.img_switch_on)
            } else {
                // img_switch_off;
                imgToggle.setImageResource(DrawableResources.img_switch_off)
            }
        }
        if (lblDesc.visibility == View.VISIBLE) {
            if (checked) {
                if (strTextOn.trim { it <= ' ' }.length > 0) {
                    lblDesc.setText(strTextOn)
                    return
                }
            }
            lblDesc.setText(strTextOff)
        }
    }

    fun isChecked(): Boolean {
        return if (null != imgToggle.tag) {
            imgToggle.tag as Boolean
        } else false
    }

    fun setChecked(checked: Boolean) {
        applyChecked(checked, false)
    }

    fun isProcessChecked(): Boolean {
        return processChecked
    }

    override fun onClick(v: View) {
        if (this === v) {
            // When processChecked is set, the state flips before the listener runs, so isChecked
            // inside the listener returns the new value. Otherwise the state is left to the
            // listener.
            if (processChecked) {
                setChecked(!isChecked())
            }
            if (null != clickListener) {
                clickListener!!.onClick(v)
            }
        }
    }

    /**
     * set name
     * 
     * @param res_id
     * R.string.xxxxx;
     */
    fun setName(res_id: Int) {
        var name: String? = null
        // A zero or negative id gives null, which setName treats as clearing the text. A positive
        // id that is not a string resource makes getString throw.
        if (0 < res_id) {
            name = getContext().getString(res_id)
        }
        setName(name)
    }

    fun setTextOff(res_id: Int) {
        // A non-positive id yields an empty off text.
        var name: String = ""
        if (0 < res_id) {
            name = getContext().getString(res_id)
        }
        setTextOff(name)
    }

    fun setTextOn(res_id: Int) {
        var name: String = ""
        if (0 < res_id) {
            name = getContext().getString(res_id)
        }
        setTextOn(name)
    }

    /**
     * set name
     * 
     * @param name
     * null이거나 공백뿐이면 빈 문자열로 표시.;
     */
    fun setName(name: String?) {
        // Blank input empties the text but leaves the visibility as it is. Only non-blank input
        // makes the label visible again.
        if (name == null || name.trim { it <= ' ' }.length <= 0) {
            lblName.setText("")
        } else {
            lblName.setText(name)
            lblName.setVisibility(View.VISIBLE)
        }
    }

    fun setTextOff(textOff: String) {
        strTextOff = textOff
        // These text setters can show lblDesc but never hide it. The forced applyChecked then
        // shows the text for the current state.
        if (textOff.trim { it <= ' ' }.length > 0) {
            lblDesc.setVisibility(View.VISIBLE)
        }
        applyChecked(isChecked(), true)
    }

    fun setTextOn(textOn: String) {
        strTextOn = textOn
        if (textOn.trim { it <= ' ' }.length > 0) {
            lblDesc.setVisibility(View.VISIBLE)
        }
        applyChecked(isChecked(), true)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Passing null stops the forwarding, but clicks still toggle the state through onClick.
        clickListener = l
    }
}
