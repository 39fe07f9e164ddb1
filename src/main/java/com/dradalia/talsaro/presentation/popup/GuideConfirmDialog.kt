/*
 * Builds and shows a modal confirm dialog with a title, a description, an optional guide box of
 * indented lines, and cancel and confirm buttons laid out in one row or stacked. Builder collects
 * the settings, and build() checks the required ones before passing everything to the private
 * constructor. The init block then creates a TouchTrackingDialog, inflates the layout, fills and
 * sizes the views, and posts a height adjustment that runs after the first layout pass. show()
 * displays the dialog, and either button runs its callback before dismissing it. with(context)
 * must come before any setter that takes a string resource id.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.textview.IndentTextView
import app.databinding.DialogUserGuideBinding
import kotlin.math.roundToInt

/**
 * Every value is fixed at construction. The background colors and the guide title color are
 * resolved here as color resource ids, while guideContentsTextColor is handed to IndentTextView
 * unchanged.
 */
class GuideConfirmDialog private constructor(
    private val context: Context,
    private val title: CharSequence?,
    private val centerTitle: Boolean,
    private val description: CharSequence?,
    private val centerDescription: Boolean,
    private val guideLayoutBackgroundColor: Int,
    private val guideTitleTextColor: Int,
    private val guideTitle: CharSequence?,
    private val guideContentsTextColor: Int,
    private val guideContents: ArrayList<CharSequence>?,
    private val cancelText: CharSequence?,
    private val onCancel: (() -> Unit)?,
    private val confirmText: CharSequence?,
    private val confirmBackgroundColor: Int,
    private val onConfirm: (() -> Unit)?,
    private val buttonHorizontal: Boolean,
    private val useDim: Boolean
) {
    /**
     * Assigned early in init, before bindButtons and the posted height adjustment read it.
     */
    private lateinit var binding: DialogUserGuideBinding
    /**
     * Set only at the end of init, so show() and the click handlers reach it through safe calls.
     */
    private var dialog: TouchTrackingDialog? = null

    init {
        TouchTrackingDialog(context, StyleIds.customDialog).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background means only the inflated layout draws the dialog's
            // shape.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With useDim false the dim amount is 0, so the content behind the dialog keeps its
            // full brightness.
            dialog.window?.setDimAmount(if (useDim) 0.54f else 0f)

            binding = DialogUserGuideBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(binding.root)

            binding.tvTitle.text = title
            binding.tvTitle.setTextCentered(centerTitle)

            binding.tvDescription.text = description
            binding.tvDescription.setTextCentered(centerDescription)

            // Applied as a tint on the guide box background, so the layout's own background shape
            // is kept.
            binding.layoutGuide.backgroundTintList = dialog.context.getColorStateList(guideLayoutBackgroundColor)

            // Needs binding assigned above, since it picks between the horizontal and vertical
            // button views.
            bindButtons()

            // When guideTitle is null, tvGuideTitle keeps whatever text and color the layout gives
            // it.
            if (guideTitle != null) {
                binding.tvGuideTitle.setTextColor(
                    ContextCompat.getColor(dialog.context, guideTitleTextColor)
                )
                binding.tvGuideTitle.text = guideTitle
            }

            // The guide box is shown only for a non-null, non-empty list. Each entry is appended
            // after the box's existing children, in list order.
            if (!guideContents.isNullOrEmpty()) {
                binding.layoutGuide.visibility = View.VISIBLE
                guideContents.forEach { guideContent ->
                    binding.layoutGuide.addView(
                        IndentTextView(dialog.context).apply {
                            setText(content = guideContent)
                            setTextSize(14)
                            setTextColor(guideContentsTextColor)
                            // 14 is multiplied by DeviceUtil.density and rounded, then used as the
                            // left and right margins.
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(
                                    (14 * DeviceUtil.density).roundToInt(),
                                    0,
                                    (14 * DeviceUtil.density).roundToInt(),
                                    0
                                )
                            }
                        }
                    )
                }
            } else {
                binding.layoutGuide.visibility = View.GONE
            }

            // Eighty percent of mDeviceWidth, truncated toward zero.
            val deviceWidth = DeviceUtil.mDeviceWidth.times(0.8f).toInt()

            val maxWidth = (330 * DeviceUtil.density).roundToInt()
            // The smaller of the two widths is used. For example, with mDeviceWidth 1440 and
            // density 3, 1152 is compared with 990, and the width is 990.
            val width = if (deviceWidth > maxWidth) maxWidth else deviceWidth
            val layoutParams: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            binding.layoutRoot.layoutParams = layoutParams

            // Posting defers the work until after layout, so scrollView.measuredHeight holds a
            // real value. The same width is passed on so the replacement params keep it.
            binding.layoutRoot.post {
                adjustLayoutHeight(width)
            }

            this.dialog = dialog
        }
    }

    // Height of the button area plus the bottom padding, in pixels.
    private val footerHeight: Int
        get() {
            // Recomputed on every read from buttonHorizontal and cancelText, so it follows the
            // same choice bindButtons makes.
            val buttonsHeight = if (buttonHorizontal) {
                (48 * DeviceUtil.density).roundToInt()
            } else {
                // In the vertical layout, 108 dp leaves room for two stacked buttons. 48 dp is
                // used when the cancel text is null or empty.
                val height = if (cancelText.isNullOrEmpty()) 48 else 108
                (height * DeviceUtil.density).roundToInt()
            }
            // This is only the bottom padding. It shadows the property's name inside the getter.
            val footerHeight = (24 * DeviceUtil.density).roundToInt()

            return buttonsHeight + footerHeight
        }

    // Caps the dialog height once measured and shrinks the scroll area to fit the rest.
    private fun adjustLayoutHeight(width: Int) {
        val maxHeight = (480 * DeviceUtil.density).roundToInt()

        val normalButtonHeight = (48 * DeviceUtil.density).roundToInt()
        val footerHeight = this.footerHeight

        // The scroll view's measured height plus the footer, plus one more 48-based height. For
        // example, at density 2 in horizontal mode, a scroll height of 800 gives 800 + 144 + 96 =
        // 1040.
        val contentHeight: Int = binding.scrollView.measuredHeight + footerHeight + normalButtonHeight
        val isOverMaxHeight = contentHeight > maxHeight
        // Continuing that example, the cap is 960, so the height is 960 and isOverMaxHeight is
        // true.
        val height = if (isOverMaxHeight) maxHeight else contentHeight

        binding.layoutRoot.layoutParams =
            FrameLayout.LayoutParams(width, height)

        // The scroll view is resized only when capped. Here that is 960 - 96 - 144 = 720, so the
        // buttons and footer stay on screen while the text scrolls. Otherwise it keeps its own
        // params.
        if (isOverMaxHeight) {
            binding.scrollView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height - normalButtonHeight - footerHeight
            )
        }
    }

    /**
     * Replaces the whole gravity, so any vertical gravity set in the layout is dropped either way.
     */
    private fun TextView.setTextCentered(centered: Boolean) {
        gravity = if (centered) {
            Gravity.CENTER_HORIZONTAL
        } else {
            Gravity.NO_GRAVITY
        }
    }

    private fun bindButtons() {
        // Exactly one of the two button rows is visible at a time.
        binding.layoutButtonHorizontal.visibility = if (buttonHorizontal) View.VISIBLE else View.GONE
        binding.layoutButtonVertical.visibility = if (!buttonHorizontal) View.VISIBLE else View.GONE

        // The cancel view is made visible and wired only for non-empty text. Otherwise it keeps
        // its layout visibility and has no listener.
        cancelText?.takeIf { it.isNotEmpty() }?.let {
            val cancelView: TextView = if (buttonHorizontal) binding.tvCancelHorizontal else binding.tvCancelVertical
            cancelView.apply {
                visibility = View.VISIBLE
                text = cancelText
                setOnClickListener(::onCancelClicked)
            }
        }

        // The confirm view is always bound, and its visibility is left to the layout. build()
        // guarantees confirmText is non-empty.
        val confirmView: TextView = if (buttonHorizontal) binding.tvConfirmHorizontal else binding.tvConfirmVertical
        confirmView.apply {
            text = confirmText
            backgroundTintList = ContextCompat.getColorStateList(context, confirmBackgroundColor)
            setOnClickListener(::onConfirmClicked)
        }
    }

    /**
     * The callback runs before dismissal, and the clicked view is not used.
     */
    private fun onCancelClicked(view: View) {
        onCancel?.invoke()
        dialog?.dismiss()
    }

    private fun onConfirmClicked(view: View) {
        onConfirm?.invoke()
        dialog?.dismiss()
    }

    /**
     * Does nothing if dialog is still null.
     */
    fun show() {
        this.dialog?.show()
    }

    /**
     * Collects dialog settings through chained calls. Setters that take a resource id throw a
     * plain Exception unless with(context) was called first.
     */
    class Builder {
        private var context: Context? = null

        private var title: CharSequence? = null
        /**
         * Defaults: the title is centered and the description is not.
         */
        private var centerTitle: Boolean = true

        private var description: CharSequence? = null
        private var centerDescription: Boolean = false

        /**
         * Default color resources, used until the matching setter replaces them.
         */
        private var guideLayoutBackgroundColor: Int = ColorResources.n20
        private var guideTitleTextColor: Int = ColorResources.r500
        private var guideTitle: CharSequence? = null
        private var guideContentsTextColor: Int = ColorResources.n200
        private var guideContents: ArrayList<CharSequence>? = null

        private var cancelText: CharSequence? = null
        private var onCancel: (() -> Unit)? = null

        private var confirmText: CharSequence? = null
        private var confirmBackgroundColor: Int = ColorResources.color_highlight
        private var onConfirm: (() -> Unit)? = null

        /**
         * Defaults: buttons share one row, and the background is dimmed.
         */
        private var buttonHorizontal: Boolean = true
        private var useDim: Boolean = true

        /**
         * Throws when the context is missing, or when the title, description or confirm text is
         * null or empty. Empty text therefore counts as missing. The cancel text, guide parts and
         * callbacks are optional.
         */
        fun build(): GuideConfirmDialog {
            return GuideConfirmDialog(
                context = context ?: throw Exception("context is null. call with(context) function before build()"),
                title = title?.takeIf { it.isNotEmpty() }
                    ?: throw Exception("title is null. call title(title) function before build()"),
                centerTitle = centerTitle,
                description = description?.takeIf { it.isNotEmpty() }
                    ?: throw Exception("description is null. call description(description) function before build()"),
                centerDescription = centerDescription,
                guideLayoutBackgroundColor = guideLayoutBackgroundColor,
                guideTitleTextColor = guideTitleTextColor,
                guideTitle = guideTitle,
                guideContentsTextColor = guideContentsTextColor,
                guideContents = guideContents,
                cancelText = cancelText,
                onCancel = onCancel,
                confirmText = confirmText?.takeIf { it.isNotEmpty() }
                    ?: throw Exception("confirmText is null. call confirmText(confirmText) function before build()"),
                confirmBackgroundColor = confirmBackgroundColor,
                onConfirm = onConfirm,
                buttonHorizontal = buttonHorizontal,
                useDim = useDim
            )
        }

        @JvmOverloads
        fun cancel(@StringRes id: Int, onCancel: (() -> Unit)? = null): Builder {
            val context = context ?: throw Exception("context is null. call with(context) function before build()")
            cancel(if (id > 0) context.getString(id) else null, onCancel)
            return this
        }

        fun cancel(cancelText: CharSequence?, onCancel: (() -> Unit)? = null): Builder {
            this.cancelText = cancelText
            this.onCancel = onCancel
            return this
        }

        /**
         * An id of zero or less stores null confirm text, which makes build() throw.
         */
        fun confirm(@StringRes id: Int, onConfirm: (() -> Unit)?): Builder {
            val context = context ?: throw Exception("context is null. call with(context) function before build()")
            confirm(if (id > 0) context.getString(id) else null, onConfirm)
            return this
        }

        /**
         * Both text and callback are replaced together, so a later call without a callback clears
         * the earlier one.
         */
        fun confirm(confirmText: CharSequence?, onConfirm: (() -> Unit)? = null): Builder {
            this.confirmText = confirmText
            this.onConfirm = onConfirm
            return this
        }

        /**
         * Unlike title(id), there is no check for ids of zero or less.
         */
        fun description(@StringRes id: Int): Builder {
            val context = context ?: throw Exception("context is null. call with(context) function before build()")
            this.description = context.getString(id)
            return this
        }

        fun description(description: CharSequence): Builder {
            this.description = description
            return this
        }

        /**
         * The context is checked before any id is resolved. The result replaces any earlier list,
         * and an empty vararg leaves an empty list that keeps the guide box hidden.
         */
        @Throws(Exception::class)
        fun guideContent(@StringRes vararg guideContents: Int): Builder {
            context ?: throw Exception("context is null. call with(context) function before build()")

            val arrayList = ArrayList<CharSequence>()
            guideContents.forEach { id ->
                context?.getString(id)?.let {
                    arrayList.add(it)
                }
            }

            this.guideContents = arrayList

            return this
        }

        /**
         * Copies the vararg into a new list, replacing any earlier guide contents.
         */
        fun guideContent(vararg guideContents: CharSequence): Builder {
            val arrayList = ArrayList<CharSequence>()
            arrayList.addAll(guideContents)

            this.guideContents = arrayList

            return this
        }

        fun guideTitle(@StringRes id: Int): Builder {
            val context = context ?: throw Exception("context is null. call with(context) function before build()")
            this.guideTitle = context.getString(id)
            return this
        }

        fun guideTitle(guideTitle: CharSequence): Builder {
            this.guideTitle = guideTitle
            return this
        }

        /**
         * An id of zero or less stores null, so build() will throw unless a later call sets a
         * title.
         */
        fun title(@StringRes id: Int): Builder {
            val context = context ?: throw Exception("context is null. call with(context) function before build()")
            this.title = if (id > 0) context.getString(id) else null
            return this
        }

        fun title(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun buttonHorizontal(buttonHorizontal: Boolean): Builder {
            this.buttonHorizontal = buttonHorizontal
            return this
        }

        fun confirmBackgroundColor(confirmBackgroundColor: Int): Builder {
            // Values of zero or less are ignored, and the previous or default color stays.
            if (confirmBackgroundColor > 0) this.confirmBackgroundColor = confirmBackgroundColor
            return this
        }

        /**
         * Stored as given with no range check, unlike confirmBackgroundColor.
         */
        fun guideContentsTextColor(guideContentsTextColor: Int): Builder {
            this.guideContentsTextColor = guideContentsTextColor
            return this
        }

        fun guideLayoutBackgroundColor(guideLayoutBackgroundColor: Int): Builder {
            this.guideLayoutBackgroundColor = guideLayoutBackgroundColor
            return this
        }

        fun guideTitleTextColor(guideTitleTextColor: Int): Builder {
            this.guideTitleTextColor = guideTitleTextColor
            return this
        }

        fun setCenterDescriptionGravity(centerDescription: Boolean): Builder {
            this.centerDescription = centerDescription
            return this
        }

        fun setCenterTitleGravity(centerTitle: Boolean): Builder {
            this.centerTitle = centerTitle
            return this
        }

        fun useDim(useDim: Boolean): Builder {
            this.useDim = useDim
            return this
        }

        /**
         * Needed before build() and before every id-based setter.
         */
        fun with(context: Context): Builder {
            this.context = context
            return this
        }
    }
}
