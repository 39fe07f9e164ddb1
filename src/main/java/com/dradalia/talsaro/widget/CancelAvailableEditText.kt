/*
 * Extends an app-compat edit text with an end icon that switches among a cancel, default and error
 * drawable, plus an optional start drawable, all read from styled attributes in init. A text
 * watcher and a focus listener, both registered by init, choose currentIcon from the text length,
 * the focus state and an optional CancelEventListener's verdict, then call setDrawableIcon to
 * repaint. Touch handling hit-tests the icon bounds on ACTION_DOWN, clears the text when the
 * cancel icon is tapped, and forwards taps to the click callbacks. Validity is held in isValidate
 * and can also be forced from outside.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StyleableIds

class CancelAvailableEditText : AppCompatEditText {
	private var typedArray: TypedArray? = null
	/**
	 * Drawable painted at the end position; onTouchEvent compares it by identity with cancelIcon
	 * to decide whether a tap clears the text.
	 */
	private var currentIcon: Drawable? = null
	private var defaultIcon: Drawable? = null
	private var errorIcon: Drawable? = null
	private var cancelIcon: Drawable? = null
	private var leftIcon: Drawable? = null
	var isShownIcon = false
	/**
	 * Callbacks receive this view; a Boolean return becomes the touch result.
	 */
	var drawableLeftClickListener: ((Any?) -> Any?)? = null
	var drawableRightClickListener: ((Any?) -> Any?)? = null
	var isCancelable = false
	/**
	 * Last focus state seen by focusListener; gates text clearing and requestValidateHasNotFocus.
	 */
	private var focused = false
	var color_status_on = 0
	var color_status_off = 0
	var color_status_dimmed = 0
	/**
	 * isAlwaysLeftIcon keeps leftIcon painted at start, and isAlwaysRightIcon makes every
	 * setDrawableIcon call replace currentIcon with defaultIcon.
	 */
	var isAlwaysLeftIcon = false
	var isAlwaysRightIcon = false
	var isValidate = false
		private set
	/**
	 * When true, each text change reruns validation; with no listener isValidate becomes false.
	 */
	private var textChangedValidateCheck = false
	var onCancelEventListener: CancelEventListener? = null

	/**
	 * On gaining focus the cancel icon shows only if there is text: "ab" gives cancelIcon, ""
	 * gives null. On losing focus the listener validates with focused false and the icon becomes
	 * defaultIcon or errorIcon; without a listener the icon is cleared.
	 */
	var focusListener: View.OnFocusChangeListener =
		View.OnFocusChangeListener { v, hasFocus ->
			if (hasFocus) {
				currentIcon =
					if (getText() != null) {
						if (getText()!!.length != 0) cancelIcon else null
					} else {
						cancelIcon
					}
				if (onCancelEventListener != null) {
					onCancelEventListener!!.onFocusChange(v, true)
				}
			} else {
				if (onCancelEventListener != null) {
					if (onCancelEventListener != null) {
						onCancelEventListener!!.onFocusChange(v, false)
					}
					isValidate = if (onCancelEventListener != null) {
						onCancelEventListener!!.onValidate(v, false)
					} else {
						true
					}
					currentIcon = if (isValidate) defaultIcon else errorIcon
				} else {
					currentIcon = null
				}
			}
			focused = hasFocus
			setDrawableIcon()
		}

	fun setOnDrawableLeftClickListener(
		listener: ((Any?) -> Any?)?
	) {
		drawableLeftClickListener = listener
	}

	fun setOnDrawableRightClickListener(
		listener: ((Any?) -> Any?)?
	) {
		drawableRightClickListener = listener
	}

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init(context, attrs)
	}

	/**
	 * defaultIcon falls back to the icon attribute, itself defaulting to a vector resource, when
	 * no pngIcon drawable is given. Cancel and error icons stay null when their attribute is
	 * missing, since an id of 0 is filtered out.
	 */
	fun init(context: Context, attrs: AttributeSet?) {
		typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CancelAvailableEditText)
		leftIcon = typedArray?.getDrawable(StyleableIds.CancelAvailableEditText_drawableLeft)
		color_status_on = typedArray?.getInt(StyleableIds.CancelAvailableEditText_color_status_on, 0)
			?: 0
		color_status_off =
			typedArray?.getInt(StyleableIds.CancelAvailableEditText_color_status_off, 0) ?: 0
		color_status_dimmed =
			typedArray?.getInt(StyleableIds.CancelAvailableEditText_color_status_dimmed, 0) ?: 0
		isAlwaysLeftIcon = typedArray?.getBoolean(
			StyleableIds.CancelAvailableEditText_isAlwaysLeftIcon, false
		) ?: false
		isAlwaysRightIcon = typedArray?.getBoolean(
			StyleableIds.CancelAvailableEditText_isAlwaysRightIcon, false
		) ?: false
		defaultIcon = typedArray?.getDrawable(StyleableIds.CancelAvailableEditText_pngIcon)
		// Default Icon Define
		if (defaultIcon == null) {
			typedArray?.getResourceId(StyleableIds.CancelAvailableEditText_icon, DrawableResources.vic_cancel_verylightgray)
				?.takeIf { it != 0 }
				?.let {
					defaultIcon = VectorDrawableCompat.create(
						resources, it, null
					)
				}
		}
		typedArray?.getResourceId(StyleableIds.CancelAvailableEditText_cancel_icon, 0)
			?.takeIf { it != 0 }
			?.let {
				cancelIcon = VectorDrawableCompat.create(resources, it, null)
			}
		typedArray?.getResourceId(StyleableIds.CancelAvailableEditText_error_icon, 0)
			?.takeIf { it != 0 }
			?.let {
				errorIcon = VectorDrawableCompat.create(resources, it, null)
			}
		// Set unconditionally, so a tap on the cancel icon clears text unless changed later.
		isCancelable = true
		setDrawableIcon()
		addTextChangedListener(watcher)
		// Listeners are attached after the first repaint, so building the view fires neither.
		onFocusChangeListener = focusListener
	}

	override fun onTouchEvent(event: MotionEvent?): Boolean {
		if (event == null || event.getAction() != MotionEvent.ACTION_DOWN) {
			return super.onTouchEvent(event)
		}
		// Kept in public fields so the last press position stays readable after the event.
		actionX = event.x.toInt()
		actionY = event.y.toInt()
		// Right icon: tapping the cancel icon while focused clears the text
		if (currentIcon != null) {
			val bounds = if (currentIcon != null) currentIcon!!.bounds else null
			// Worked case: width 400 and x 370 give 400 - 420 = -20, which is tested as 30; a y of
			// 30 gives -20, so the raw 30 is tested instead.
			val x = width - (actionX + 50)
			val y = actionY - 50
			if (bounds != null && bounds.contains(if (x > 0) x else x + 50, if (y > 0) y else actionY)) {
				// setText("") fires the watcher, which removes the icon for empty text and may
				// recompute isValidate when textChangedValidateCheck is set.
				if (focused && currentIcon === cancelIcon) {
					if (isCancelable) {
						event.action = MotionEvent.ACTION_CANCEL
						isValidate = false
						setText("")
					}
				}
				// The listener's result is cast to Boolean and becomes the touch result. A
				// non-Boolean return counts as handled.
				return if (drawableRightClickListener != null) (drawableRightClickListener!!.invoke(this) as? Boolean ?: true) else super.onTouchEvent(
					event
				)
			}
		}
		// Reached only when no end icon is shown or the press missed it.
		if (leftIcon != null) {
			val bounds = if (leftIcon != null) leftIcon!!.bounds else null
			// The left hit-test measures from the view's own left edge, so the tested point does
			// not depend on where the view is laid out.
			val x = 0 - actionX
			val y = actionY
			if (bounds != null && bounds.contains(if (x > 0) x else x + 50, if (y > 0) y else actionY)) {
				event.action = MotionEvent.ACTION_CANCEL
				return if (drawableLeftClickListener != null) (drawableLeftClickListener!!.invoke(this) as? Boolean ?: true) else super.onTouchEvent(
					event
				)
			}
		}
		return super.onTouchEvent(event)
	}

	/**
	 * Sets validity without asking the listener and repaints.
	 */
	fun requestForceValidate(validateValue: Boolean) {
		isValidate = validateValue
		currentIcon = if (isValidate) defaultIcon else errorIcon
		setDrawableIcon()
	}

	/**
	 * Runs the focus branch as if focus had changed, which also updates focused.
	 */
	fun requestValidate(hasFocus: Boolean) {
		focusListener.onFocusChange(this, hasFocus)
	}

	/**
	 * With no listener only a repaint happens; icon and isValidate keep their values.
	 */
	fun requestValidate() {
		if (onCancelEventListener != null) {
			isValidate =
				if (onCancelEventListener != null) onCancelEventListener!!.onValidate(
					this, false
				) else true
			currentIcon = if (isValidate) defaultIcon else errorIcon
		}
		setDrawableIcon()
	}

	fun setTextChangedValidateCheck(textChangedValidateCheck: Boolean) {
		this.textChangedValidateCheck = textChangedValidateCheck
	}

	fun requestValidateHasNotFocus() {
		if (!focused) {
			requestValidate()
		}
	}

	/**
	 * Does not repaint; the new icon shows on the next setDrawableIcon call.
	 */
	fun setIcon(defaultIcon: Drawable?) {
		this.defaultIcon = defaultIcon
	}

	fun setMyCanCelEventListener(onCancelEventListener: CancelEventListener?) {
		this.onCancelEventListener = onCancelEventListener
	}

	fun setTextWithoutCancelBtn(text: String?) {
		// super.setText fires the watcher, which paints its own end icon first; this line then
		// removes it.
		super.setText(text)
		setCompoundDrawable(if (isAlwaysLeftIcon) leftIcon else null, null, null, null)
	}

	fun setCompoundDrawable(
		start: Drawable?,
		top: Drawable?,
		end: Drawable?,
		bottom: Drawable?,
	) {

		setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)

	}

	fun setDrawableIcon() {
		if(isAlwaysRightIcon) {
			currentIcon = defaultIcon
		}
		// The end slot shows currentIcon only while isShowRightIcon is true.
		setCompoundDrawable(if (isAlwaysLeftIcon) leftIcon else null, null, if (isShowRightIcon) currentIcon else null, null)
	}

	interface CancelEventListener {
		fun afterTextChanged(view: View, editable: Editable?)
		fun onTextChanged(
			view: View,
			charSequence: CharSequence?,
			start: Int,
			before: Int,
			count: Int,
		)

		/**
		 * The returned verdict selects defaultIcon when true and errorIcon when false.
		 */
		fun onValidate(view: View, focused: Boolean): Boolean
		fun onFocusChange(v: View, focused: Boolean)
	}

	var actionX = 0

	var actionY = 0

	/**
	 * Initialized before the secondary constructor body calls init, so init can register it.
	 */
	var watcher: TextWatcher = object : TextWatcher {
		override fun afterTextChanged(editable: Editable?) {
			if (textChangedValidateCheck) {
				isValidate = if (onCancelEventListener != null) {
					onCancelEventListener!!.onValidate(this@CancelAvailableEditText, focused)
				} else {
					false
				}
			}
			if (onCancelEventListener != null) {
				onCancelEventListener!!.afterTextChanged(this@CancelAvailableEditText, editable)
			}
			// Any error icon is replaced on each edit: empty text shows nothing, other text shows
			// cancelIcon.
			currentIcon = if (editable.toString().length == 0) null else cancelIcon
			setDrawableIcon()
		}

		override fun beforeTextChanged(
			charSequence: CharSequence?, start: Int, count: Int, after: Int,
		) {
		}

		override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
			if (onCancelEventListener != null) {
				onCancelEventListener!!.onTextChanged(
					this@CancelAvailableEditText, charSequence, start, before, count
				)
			}
		}
	}

	var isShowRightIcon = true
}
