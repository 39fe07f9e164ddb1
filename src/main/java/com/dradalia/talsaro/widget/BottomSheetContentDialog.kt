/*
 * Shows a bottom sheet dialog whose inflated binding holds a title header, sub header, hint and a
 * content container, all filled through the nested builder. The builder creates the dialog at once
 * and each of its calls changes that dialog right away, so the calls must come before show() to
 * apply when it opens. Content views are appended to layoutContent, so repeated content calls
 * stack up. The extendTotalContainer flag set by the builder is read only in the show listener,
 * where the container may be stretched to the screen height minus TOP_MARGIN dp.
 */
package com.dradalia.talsaro.widget

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SizeUtil
import app.databinding.CustomCallBottomSheetBinding
import kotlin.math.roundToInt

/**
 * Bottom sheet dialog with a title header and a content area, configured through [BottomSheetBuilder].
 */
open class BottomSheetContentDialog(context: Context): TouchTrackingBottomSheetDialog(context, StyleIds.BottomSheet_Dialog) {
	/**
	 * PEEK_HEIGHT and TOP_MARGIN are in dp; the code multiplies TOP_MARGIN by DeviceUtil.density
	 * or passes both to SizeUtil.convertDpToPx before use as pixels.
	 */
	companion object {
		const val PEEK_HEIGHT = 300.0
		const val TOP_MARGIN = 40.0
	}

	var binding: CustomCallBottomSheetBinding
	private var extendTotalContainer: Boolean = false

	init {
		// The root is set through super, so a subclass override of setContentView does not handle
		// it; a click on vTopMargin dismisses the dialog.
		binding = CustomCallBottomSheetBinding.inflate(layoutInflater)
		super.setContentView(binding.root)
		addOnShowListener { di -> handleShow(di) }
		binding.vTopMargin.setOnClickListener { view -> handleTopMarginClick(view) }
	}

	private fun handleShow(di: DialogInterface) {
		// The flag must be set before show() for the stretch to happen.
		if (!extendTotalContainer) return
		adjustContainerHeight()
	}

	private fun handleTopMarginClick(view: View) {
		dismiss()
	}

	/** Grows the total container to the screen height minus the top margin when it is shorter. */
	private fun adjustContainerHeight() {
		val b = binding
		val measuredHeight = b.layoutTotalContainer.measuredHeight
		// For example, with a screen height of 2000 px and density 2.5, the target is 2000 - 100 =
		// 1900 px; a container measured at 1200 px is raised to 1900 px, and one measured at 1900
		// px or more is left alone.
		val targetHeight = DeviceUtil.mScreenHeight - (TOP_MARGIN.toFloat() * DeviceUtil.density).roundToInt()
		if (measuredHeight < targetHeight) {
			val layoutParams = b.layoutTotalContainer.layoutParams
			layoutParams.height = targetHeight
			b.layoutTotalContainer.layoutParams = layoutParams
		}
	}

	fun addContentView(view: View?) {
		// A null view adds nothing and passes false to setVisibleIf for layoutContent.
		binding.layoutContent.setVisibleIf(view != null)
		if (view != null) binding.layoutContent.addView(view)
	}

	fun allRemoveContentView() {
		binding.layoutContent.removeAllViews()
	}

	/**
	 * Percentages outside 0..100 fall back to 100; the multiply comes before the divide, so
	 * integer truncation happens only once.
	 */
	fun calculateBottomSheetHeight(peekHeightPercent: Int): Int {
		val scaledPercent = if (peekHeightPercent in 0 until 101) peekHeightPercent else null
		// For example, 50% of 2000 px gives 1000 px; minus 40 dp at density 2.5 (100 px) the
		// result is 900 px; 150% counts as 100%, giving 1900 px.
		val scaledHeight = (scaledPercent ?: 100) * DeviceUtil.mScreenHeight / 100
		return scaledHeight - (TOP_MARGIN.toFloat() * DeviceUtil.density).roundToInt()
	}

	/**
	 * Builder for BottomSheetContentDialog.
	 */
	class BottomSheetBuilder(context: Context) {
		/**
		 * The dialog is built when the builder is made, and every builder method works on this one
		 * instance.
		 */
		val bottomSheetDialog = BottomSheetContentDialog(context)

		fun addContentView(view: View): BottomSheetBuilder {
			bottomSheetDialog.addContentView(view)
			return this
		}

		fun allRemoveContentView(): BottomSheetBuilder {
			bottomSheetDialog.allRemoveContentView()
			return this
		}

		fun dismiss() {
			try { bottomSheetDialog.dismiss() } catch (e: Exception) {}
		}

		/** Stretches the total container to the screen height minus the top margin when the dialog is shown, if it is shorter */
		fun extendTotalContainerToViewport(): BottomSheetBuilder {
			bottomSheetDialog.extendTotalContainer = true
			return this
		}

		fun noTitle(): BottomSheetBuilder {
			bottomSheetDialog.binding.layoutTitleHeader.visibility = View.GONE
			return this
		}

		/**
		 * The state is written straight to the sheet behavior, so it takes the values that
		 * behavior accepts.
		 */
		fun setBehaviorState(state: Int): BottomSheetBuilder {
			bottomSheetDialog.behavior.state = state
			return this
		}

		fun setContentGridView(
			adapter: SingleChoiceAdapter<*>,
			animate: Boolean,
			onItemClickListener: AdapterView.OnItemClickListener?
		): BottomSheetBuilder {
			val gridView = InterceptingGridView(bottomSheetDialog.context).apply {
				// Two columns with 12 dp gaps; clipToPadding false lets items scroll through the
				// 16 dp side and 8 dp vertical padding.
				numColumns = 2
				selector = StateListDrawable()
				clipToPadding = false
				horizontalSpacing = SizeUtil.convertDpToPx(bottomSheetDialog.context, 12.0)
				verticalSpacing = SizeUtil.convertDpToPx(bottomSheetDialog.context, 12.0)
				val paddingSide = SizeUtil.convertDpToPx(bottomSheetDialog.context, 16.0)
				val paddingVertical = SizeUtil.convertDpToPx(bottomSheetDialog.context, 8.0)
				setPadding(paddingSide, paddingVertical, paddingSide, SizeUtil.convertDpToPx(bottomSheetDialog.context, 8.0))
				this.adapter = adapter
				setOnItemClickListener { parent, view, position, id ->
					adapter.setSelectedIndex(position)
					onItemClickListener?.onItemClick(parent, view, position, id)
				}
			}
			bottomSheetDialog.addContentView(gridView)
			return this
		}

		fun setContentLayoutMaxHeight(activity: Activity, contentLimit: Double = BottomSheetContentDialog.PEEK_HEIGHT): BottomSheetBuilder {
			val b = bottomSheetDialog.binding
			// INVISIBLE keeps the divider's space in the layout, unlike GONE.
			b.ivTopTitleDivider.visibility = View.INVISIBLE
			// The height is written into the existing layout params without assigning them back;
			// the default is PEEK_HEIGHT, 300 dp.
			b.layoutTotalContainer.layoutParams.height = SizeUtil.convertDpToPx(activity, contentLimit)
			return this
		}

		fun setContentView(
			adapter: SingleChoiceAdapter<*>,
			drawDivider: Boolean,
			onItemClickListener: AdapterView.OnItemClickListener?
		): BottomSheetBuilder {
			val listView = ScrollAwareListView(bottomSheetDialog.context).apply {
				clipToPadding = false
				setPadding(0, SizeUtil.convertDpToPx(bottomSheetDialog.context, 8.0), 0, SizeUtil.convertDpToPx(bottomSheetDialog.context, 8.0))
				if (drawDivider) {
					// With drawDivider false the list has no divider drawable.
					divider = ContextCompat.getDrawable(bottomSheetDialog.context, DrawableResources.line_divider_gray1)
				} else {
					divider = null
				}
				this.adapter = adapter
				setOnItemClickListener { parent, view, position, id ->
					adapter.setSelectedIndex(position)
					onItemClickListener?.onItemClick(parent, view, position, id)
				}
			}
			bottomSheetDialog.addContentView(listView)
			return this
		}

		fun setHint(resId: Int, formatResId: Int = 0): BottomSheetBuilder {
			val hint = bottomSheetDialog.context.getString(resId)
			// The hint view stays hidden when the string resource resolves to empty.
			bottomSheetDialog.binding.tvHint.setVisibleIf(!hint.isNullOrEmpty())
			bottomSheetDialog.binding.tvHint.text = bottomSheetDialog.context.getString(resId)
			return this
		}

		fun setPeekHeight(activity: Activity, contentLimit: Double = BottomSheetContentDialog.PEEK_HEIGHT): BottomSheetBuilder {
			// The content limit is rounded before TOP_MARGIN is added, so 300.0 dp becomes 340 dp
			// before it is converted to pixels.
			bottomSheetDialog.behavior.setPeekHeight(SizeUtil.convertDpToPx(activity, contentLimit.roundToInt() + BottomSheetContentDialog.TOP_MARGIN))
			return this
		}

		fun setPeekHeightPercent(peekHeightPercent: Int = 100): BottomSheetBuilder {
			// Adding the top margin back cancels the subtraction in calculateBottomSheetHeight, so
			// the peek height is the plain percentage of the screen height, for example 1000 px
			// for 50% of 2000 px.
			val height = bottomSheetDialog.calculateBottomSheetHeight(peekHeightPercent) + (BottomSheetContentDialog.TOP_MARGIN.toFloat() * DeviceUtil.density).roundToInt()
			bottomSheetDialog.behavior.setPeekHeight(height)
			return this
		}

		fun setSkipCollapsed(skip: Boolean): BottomSheetBuilder {
			bottomSheetDialog.behavior.setSkipCollapsed(skip)
			// Passing false leaves the hideable setting as it was.
			if (skip) bottomSheetDialog.behavior.setHideable(skip)
			return this
		}

		fun setSubTitle(resId: Int, formatResId: Int = 0): BottomSheetBuilder {
			val subtitle = bottomSheetDialog.context.getString(resId)
			bottomSheetDialog.binding.layoutTitleSubHeader.setVisibleIf(!subtitle.isNullOrEmpty())
			bottomSheetDialog.binding.tvSubTitle.text = bottomSheetDialog.context.getString(resId)
			return this
		}

		fun setTitle(resId: Int, formatResId: Int = 0): BottomSheetBuilder {
			val title = bottomSheetDialog.context.getString(resId)
			bottomSheetDialog.binding.tvTitle.setVisibleIf(!title.isNullOrEmpty())
			bottomSheetDialog.binding.tvTitle.text = bottomSheetDialog.context.getString(resId)
			return this
		}

		/**
		 * 바텀시트 타이틀 헤더의 아이콘 설정
		 */
		fun setTitleImage(resId: Int): BottomSheetBuilder {
			// A resource id of zero or below hides the icon.
			if (resId > 0) {
				bottomSheetDialog.binding.ivTitle.setImageResource(resId)
				bottomSheetDialog.binding.ivTitle.visibility = View.VISIBLE
			} else {
				bottomSheetDialog.binding.ivTitle.visibility = View.GONE
			}
			return this
		}

		fun show(): BottomSheetContentDialog {
			// Any exception from show() is caught, and the dialog is returned either way.
			try { bottomSheetDialog.show() } catch (e: Exception) {}
			return bottomSheetDialog
		}

		fun showTitleTopDivider(show: Boolean): BottomSheetBuilder {
			bottomSheetDialog.binding.layoutTitleSubHeader.setVisibleIf(show)
			return this
		}

		fun setHint(hint: CharSequence? = "", formatResId: Int = 0): BottomSheetBuilder {
			// A null or empty hint hides the hint view.
			bottomSheetDialog.binding.tvHint.setVisibleIf(!hint.isNullOrEmpty())
			bottomSheetDialog.binding.tvHint.text = hint
			return this
		}

		fun setSubTitle(
			subtitle: CharSequence? = "",
			formatResId: Int = 0,
			onSubTitleClick: ((BottomSheetContentDialog) -> Unit)?
		): BottomSheetBuilder {
			val b = bottomSheetDialog.binding
			// The whole sub header row is hidden when the subtitle is null or empty, and a click
			// handler is attached only if one is given.
			b.layoutTitleSubHeader.setVisibleIf(!subtitle.isNullOrEmpty())
			b.tvSubTitle.text = subtitle
			if (onSubTitleClick != null) {
				b.tvSubTitle.setOnClickListener { onSubTitleClick(bottomSheetDialog) }
			}
			return this
		}

		fun setTitle(title: CharSequence?, formatResId: Int = 0): BottomSheetBuilder {
			bottomSheetDialog.binding.tvTitle.setVisibleIf(!title.isNullOrEmpty())
			bottomSheetDialog.binding.tvTitle.text = title
			return this
		}
	}
}
