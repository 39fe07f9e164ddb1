/*
 * Builds and shows toast messages, mostly with a custom view inflated from ToastBinding, plus
 * plain platform toasts and a small marker toast placed at a screen point. Most show paths first
 * resolve the message text, either given directly or read from a string resource with an optional
 * format argument. They then call inflateToastView, which stores the view in the shared binding
 * field and a new Toast in currentToast. An optional apply helper then adjusts background, font or
 * gravity, and finally show() is called. The apply helpers read binding and currentToast, so they
 * must run after inflateToastView. makeText builds its toast without touching the shared fields
 * and returns it unshown.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources.getDrawable

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.presentation.core.ToastMessage
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil

import app.databinding.ToastBinding

import kotlin.math.roundToInt

class ToastPopup {
	companion object {
		/**
		 * TOAST_POPUP_ICON_NONE hides the icon, and TOAST_POPUP_ICON_ERROR also switches the
		 * background to toast_bg2.
		 */
		const val TOAST_POPUP_ICON_NONE = 0
		const val TOAST_POPUP_ICON_OK = 1
		const val TOAST_POPUP_ICON_ALERT = 2
		const val TOAST_POPUP_ICON_ERROR = 3

		/**
		 * Each inflateToastView call replaces this binding. Because it is lateinit, calling either
		 * apply helper before any inflate throws UninitializedPropertyAccessException.
		 */
		private lateinit var binding: ToastBinding
		/**
		 * Holds only the toast built by the last inflateToastView call. Toasts from makeText,
		 * showPoint and the platform paths are not stored here, so cancel() never reaches them.
		 */
		private var currentToast: Toast? = null

		private fun inflateToastView(context: Context, msg: String, type: Int, duration: Int, iconRes: Int) {
			binding = ToastBinding.inflate(LayoutInflater.from(context))
			if (type == TOAST_POPUP_ICON_ERROR) {
				binding.layoutBg.setBackgroundResource(DrawableResources.toast_bg2)
			}
			// The alpha is applied to whichever background is current, including toast_bg2 for
			// errors. 221 out of 255 is about 87% opaque.
			binding.layoutBg.background.alpha = 221
			// A positive iconRes takes priority over type. The default of -1, or 0, falls through
			// to the type-based icon.
			if (iconRes > 0) {
				binding.imgIcon.setImageResource(iconRes)
			} else {
				when (type) {
					TOAST_POPUP_ICON_OK -> binding.imgIcon.setImageResource(DrawableResources.toast_popup_ok)
					TOAST_POPUP_ICON_ALERT -> binding.imgIcon.setImageResource(DrawableResources.toast_popup_alert)
					TOAST_POPUP_ICON_ERROR -> binding.imgIcon.setImageResource(DrawableResources.toast_popup_error)
					else -> binding.imgIcon.visibility = android.view.View.GONE
				}
			}
			binding.lblMessage.text = msg
			// These calls run after the text is assigned, so they act on the final message.
			CenterTermManager.getInstance().changeTextChildToMember(binding.lblMessage)
			CenterTermManager.getInstance().changeTextNurseryToFacility(binding.lblMessage)

			// Cancelling first means only one tracked toast is visible at a time.
			if (currentToast != null) cancel()

			currentToast = Toast(context)
			currentToast!!.setGravity(Gravity.CENTER, 0, 0)
			// By default, a visible icon gives a long toast and a hidden icon gives a short one.
			// For example, type OK with duration -1 gives LENGTH_LONG. Any duration other than -1
			// overrides this default.
			currentToast!!.duration = if (binding.imgIcon.visibility == android.view.View.VISIBLE) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
			if (duration != -1) {
				currentToast!!.duration = duration
			}
			currentToast!!.view = binding.root
		}

		/**
		 * Runs after inflateToastView. The gravity given here replaces the CENTER gravity set
		 * during inflate, with zero offsets.
		 */
		private fun applyRoundBackground(context: Context, bgColor: Int?, gravity: Int) {
			ViewBackgroundUtil.drawRoundBackground(
				binding.layoutBg,
				bgColor ?: ColorResources.gray_10,
				SizeUtil.convertDpToPx(context, 8.0),
			)
			currentToast?.setGravity(gravity, 0, 0)
		}

		private fun applyCustomPosition(context: Context, bgRes: Int?, posY: Int, fontSize: Int?) {
			if (bgRes != null && bgRes > 0) {
				binding.layoutBg.setBackgroundResource(bgRes)
			}
			if (fontSize != null && fontSize > 0) {
				binding.lblMessage.textSize = fontSize.toFloat()
			}
			// The toast is anchored to the top, 12dp above posY. For example, posY 300 on a device
			// where 12dp is 24px gives a y offset of 276.
			currentToast?.setGravity(Gravity.TOP, 0, posY - SizeUtil.convertDpToPx(context, 12.0))
		}

		/**
		 * makeText repeats the view setup but uses a local binding. It skips the CenterTermManager
		 * pass and gravity, and never updates currentToast, so the caller must call show() and
		 * cancel it. A duration of -1 keeps the Toast default.
		 */
		fun makeText(
			context: Context,
			msg: String,
			duration: Int = Toast.LENGTH_SHORT,
			type: Int = TOAST_POPUP_ICON_NONE,
			iconRes: Int = -1
		): Toast {
			val binding = ToastBinding.inflate(LayoutInflater.from(context))
			if (type == TOAST_POPUP_ICON_ERROR) {
				binding.layoutBg.setBackgroundResource(DrawableResources.toast_bg2)
			}
			binding.layoutBg.background.alpha = 221

			if (iconRes > 0) {
				binding.imgIcon.setImageResource(iconRes)
			} else {
				when (type) {
					TOAST_POPUP_ICON_OK -> binding.imgIcon.setImageResource(DrawableResources.toast_popup_ok)
					TOAST_POPUP_ICON_ALERT -> binding.imgIcon.setImageResource(DrawableResources.toast_popup_alert)
					TOAST_POPUP_ICON_ERROR -> binding.imgIcon.setImageResource(DrawableResources.toast_popup_error)
					else -> binding.imgIcon.visibility = android.view.View.GONE
				}
			}

			binding.lblMessage.text = msg

			val toast = Toast(context)
			if (duration != -1) {
				toast.duration = duration
			}
			toast.view = binding.root
			return toast
		}

		@JvmStatic
		fun cancel() {
			currentToast?.cancel()
		}

		fun showAlert(context: Context, resMsg: Int) {
			val msg = context.getString(resMsg)
			showAlert(context, ToastMessage.Alert(msg))
		}

		fun showError(context: Context, data: ToastMessage.Error) {
			// A literal msg wins. Otherwise resMsg is read, with arg used as a format argument
			// when it is present.
			val msg = data.msg ?: if (data.arg != null) context.getString(data.resMsg, data.arg) else context.getString(data.resMsg)
			show(context, msg, data.whichIcon, data.length, data.customIcon)
		}

		fun showPlatform(context: Context, data: ToastMessage.Platform) {
			val msg = data.msg ?: if (data.arg != null) context.getString(data.resMsg, data.arg) else context.getString(data.resMsg)
			// Platform toasts use the system's own view and bypass currentToast.
			Toast.makeText(context, msg, data.length).show()
		}

		fun showPlatformLong(context: Context, data: ToastMessage.PlatformLong) {
			val msg = data.msg ?: if (data.arg != null) context.getString(data.resMsg, data.arg) else context.getString(data.resMsg)
			Toast.makeText(context, msg, data.length).show()
		}

		fun showPoint(context: Context, x: Int, y: Int, duration: Int = Toast.LENGTH_SHORT) {
			// The marker is 20dp square, converted to pixels with the device density. Its image
			// view is shrunk by half of that size. For example, at density 3, size is 60px,
			// moveDelta is 30 and the image is 30x30px.
			val sizeDp = 12 + 8
			val size = (sizeDp * DeviceUtil.density).roundToInt()
			val moveDelta = size / 2
			val _x = x
			// Only y is shifted, moved up by the status bar height. With START|TOP gravity, both
			// offsets are measured from the top-left corner.
			val _y = y - DeviceUtil.getStatusBarHeight()

			val dynamicLayout = LinearLayout(context)
			dynamicLayout.orientation = LinearLayout.VERTICAL
			dynamicLayout.layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)

			val imageView = ImageView(context)
			val drawable = getDrawable(context, DrawableResources.button_round_transparent)
			imageView.setImageDrawable(drawable)
			imageView.layoutParams = ViewGroup.LayoutParams(size - moveDelta, size - moveDelta)

			dynamicLayout.addView(imageView)

			val toast = Toast(context)
			toast.setGravity(Gravity.START or Gravity.TOP, _x, _y)
			toast.duration = duration
			toast.view = dynamicLayout
			toast.show()
		}

		fun showAlert(context: Context, msg: String) {
			showAlert(context, ToastMessage.Alert(msg))
		}

		fun showAlert(context: Context, data: ToastMessage.Alert) {
			val msg = data.msg ?: if (data.arg != null) context.getString(data.resMsg, data.arg) else context.getString(data.resMsg)
			show(context, msg, data.whichIcon, data.length, data.customIcon)
		}

		fun showCustomPosition(context: Context, data: ToastMessage.CustomFont) {
			val msg = data.msg ?: if (data.arg != null) context.getString(data.resMsg, data.arg) else context.getString(data.resMsg)
			showCustomPosition(context, msg, data.resBg, data.posY, data.fontSize, data.whichIcon, data.length)
		}

		/**
		 * Always passes LENGTH_LONG, so the icon-based default never applies here.
		 */
		@JvmStatic
		@JvmOverloads
		fun showLong(context: Context, resMsg: Int, type: Int = TOAST_POPUP_ICON_NONE) {
			val msg = context.getString(resMsg)
			show(context, msg, type, Toast.LENGTH_LONG, -1)
		}

		@JvmStatic
		@JvmOverloads
		fun showLong(context: Context, msg: String, type: Int = TOAST_POPUP_ICON_NONE) {
			show(context, msg, type, Toast.LENGTH_LONG, -1)
		}

		fun showLong(context: Context, data: ToastMessage.Long) {
			val msg = data.msg ?: if (data.arg != null) context.getString(data.resMsg, data.arg) else context.getString(data.resMsg)
			show(context, msg, data.whichIcon, data.length, data.customIcon)
		}

		@JvmStatic
		@JvmOverloads
		fun show(context: Context, msg: String, type: Int = TOAST_POPUP_ICON_NONE, duration: Int = -1, iconRes: Int = -1) {
			inflateToastView(context, msg, type, duration, iconRes)
			currentToast?.show()
		}

		/**
		 * ToastMessage 종류에 따라 알맞은 표시 방식으로 분기 처리.
		 */
		fun show(context: Context, data: ToastMessage) {
			// The when is exhaustive without else only if ToastMessage is sealed; adding a subtype then
			// needs a branch here.
			when (data) {
				is ToastMessage.Normal -> show(context, data)
				is ToastMessage.Long -> showLong(context, data)
				is ToastMessage.Alert -> showAlert(context, data)
				is ToastMessage.Error -> showError(context, data)
				is ToastMessage.Custom -> showCustom(context, data)
				is ToastMessage.CustomFont -> showCustomPosition(context, data)
				is ToastMessage.Platform -> showPlatform(context, data)
				is ToastMessage.PlatformLong -> showPlatformLong(context, data)
			}
		}

		fun showCustom(context: Context, data: ToastMessage.Custom) {
			val msg = data.msg ?: if (data.arg != null) context.getString(data.resMsg, data.arg) else context.getString(data.resMsg)
			showCustom(context, msg, data.whichIcon, data.length, data.resBg, data.gravity)
		}

		@JvmStatic
		@JvmOverloads
		fun showCustom(
			context: Context,
			resMsg: Int,
			type: Int,
			duration: Int = 0,
			bgRes: Int? = null,
			gravity: Int = Gravity.CENTER,
		) {
			val msg = context.getString(resMsg)
			showCustom(context, msg, type, duration, bgRes, gravity)
		}

		/**
		 * The default duration of 0 equals LENGTH_SHORT, so a visible icon does not lengthen these
		 * toasts unless the caller passes a duration.
		 */
		@JvmStatic
		@JvmOverloads
		fun showCustom(
			context: Context,
			msg: String,
			type: Int,
			duration: Int = 0,
			bgRes: Int? = null,
			gravity: Int = Gravity.CENTER,
		) {
			inflateToastView(context, msg, type, duration, -1)
			applyRoundBackground(context, bgRes, gravity)
			currentToast?.show()
		}

		@JvmStatic
		@JvmOverloads
		fun showCustomPosition(
			context: Context,
			msg: String,
			bgRes: Int?,
			posY: Int,
			fontSize: Int?,
			whichIcon: Int = TOAST_POPUP_ICON_NONE,
			length: Int = Toast.LENGTH_SHORT,
		) {
			inflateToastView(context, msg, whichIcon, length, -1)
			// Must follow inflateToastView because it reads binding and currentToast. A bgRes that
			// is null or not positive keeps the inflate background.
			applyCustomPosition(context, bgRes, posY, fontSize)
			currentToast?.show()
		}

		fun show(context: Context, data: ToastMessage.Normal) {
			val msg = data.msg ?: if (data.arg != null) context.getString(data.resMsg, data.arg) else context.getString(data.resMsg)
			show(context, msg, data.whichIcon, data.length, data.customIcon)
		}

		@JvmStatic
		@JvmOverloads
		fun show(context: Context, resMsg: Int, type: Int = TOAST_POPUP_ICON_NONE, duration: Int = -1, iconRes: Int = -1) {
			val msg = context.getString(resMsg)
			// Resolves the resource, then follows the same path as the String overload.
			show(context, msg, type, duration, iconRes)
		}
	}
}
