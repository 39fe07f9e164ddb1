/*
 * Presents a bottom-sheet signature pad and reports the outcome through a confirm callback as a
 * request code and a result code. The init block inflates the layout and adds a DrawPanel whose
 * drawing events enable the confirm button. On show it forces the sheet fully expanded, and
 * SheetCallback reacts to drags while a stroke is in progress. Callers set callbacks, the request
 * code and optionally a saved signature image before showing; confirming either overlays new
 * strokes onto that image or saves a fresh drawing, giving RESULT_CODE_SIGNED_PASS or 306.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.widget.DrawPanel
import app.databinding.DialogSignBottomSheetBinding

class SignatureDialog @JvmOverloads constructor(
    context: Context,
    themeResID: Int = StyleIds.BottomSheet_Dialog
) : TouchTrackingBottomSheetDialog(context, themeResID) {

    companion object {
        /**
         * Result code handed to onConfirm when signing succeeded; 306 is used otherwise.
         */
        const val RESULT_CODE_SIGNED_PASS = 0
    }

    class SheetCallback(
        private val dialog: SignatureDialog,
        private val behavior: BottomSheetBehavior<*>,
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheetView: View, newState: Int) {
            when (newState) {
                // While the user is mid-stroke on the panel, a drag pins the sheet expanded so
                // drawing gestures do not pull the sheet down.
                BottomSheetBehavior.STATE_DRAGGING -> {
                    dialog.signView?.let {
                        if (it.isDrawing) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            behavior.isDraggable = false
                        }
                    }
                }

                BottomSheetBehavior.STATE_HIDDEN -> {
                    // Swiping the sheet fully away dismisses the dialog.
                    dialog.dismiss()
                }
            }
            behavior.isDraggable = true
        }

        override fun onSlide(bottomSheetView: View, slideOffset: Float) { }
    }

    /**
     * Returned unchanged as the first argument of onConfirm so the caller can tell which request
     * finished.
     */
    private var requestCode: Int = 0

    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    /**
     * Reset to RESULT_CODE_SIGNED_PASS on every confirm click and lowered to 306 only by the
     * failure checks there.
     */
    private var resultCode: Int = 0

    private var onReset: (() -> Unit)? = null

    private var onCancel: (() -> Unit)? = null

    fun setOnCancel(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    private var onConfirm: ((Int, Int) -> Unit)? = null // requestCode, resultCode

    fun setOnConfirm(onConfirm: (Int, Int) -> Unit) {
        this.onConfirm = onConfirm
    }

    private var signedImagePath: String? = null

    /**
     * Stores the path for the confirm step; a non-null path also loads the preview, while null
     * only clears the stored path and leaves the preview as it is.
     */
    fun setSignedImage(path: String?) {
        signedImagePath = path

        path?.let {
            loadSignedImage(it)
        }
    }

    private val binding: DialogSignBottomSheetBinding

    private var signView: DrawPanel? = null

    init {
        window?.run {
            // 배경 어둡게 하는 함수
            setDimAmount(0.54f)
        }

        binding = DialogSignBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Black anti-aliased stroke, 12 px wide, with round joins and caps so lines look
        // continuous.
        val paint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 12.0f
        }

        signView = DrawPanel(
            context = context,
            basePaint = paint,
            listener = object : DrawPanel.DrawPanelListener {
                override fun onDrawStart() { }
                // Confirm is enabled exactly when the panel reports that something is drawn.
                override fun onDrawing(drawn: Boolean) {
                    updateConfirmButton(drawn)
                }
            }
        )

        binding.layoutSignView.addView(signView)

        // On show, the sheet is forced fully expanded, and skipCollapsed means a downward drag
        // goes to hidden instead of stopping at a peek height.
        setOnShowListener { dialog ->
            run {
                (dialog as BottomSheetDialog)?.run {
                    // 다이얼로그를 완전히
                    val bottomSheet =
                        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    behavior.skipCollapsed = true

                    // Installed after the behavior is fetched because SheetCallback needs it to
                    // change state and draggability.
                    behavior.setBottomSheetCallback(SheetCallback(this@SignatureDialog, behavior))
                }
            }
        }

        binding.tvReset.setOnClickListener {
            // Clearing hides the earlier saved signature, so the next confirm takes the
            // fresh-drawing path.
            hideSignedImage()
            signView?.clear()
            onReset?.invoke()
        }

        binding.tvCancel.setOnClickListener {
            // onCancel runs before dismiss; onConfirm is not called on this path.
            onCancel?.invoke()
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            resultCode = RESULT_CODE_SIGNED_PASS

            // A visible preview means a saved signature was loaded: it is reloaded from
            // signedImagePath, the new strokes are overlaid and saved, and the result stays
            // RESULT_CODE_SIGNED_PASS on this path.
            if (binding.ivDrawPanelSigned.isVisible) {
                signView?.loadFromFile(signedImagePath)?.let {
                    signView?.overlayAndSaveToFile(it)
                }
            } else {
                // 306: no usable signature was drawn or saved
                if (signView?.isDirty != true) {
                    resultCode = 306
                }

                // Saving is attempted even for an empty panel; a failed save shows a toast when
                // the context is a TemplateAppCompatActivity.
                if (signView?.saveToFile() != true) {
                    (context as? TemplateAppCompatActivity)?.showAlertToast(StringRes.failed_to_save_signature)

                    resultCode = 306
                }
            }

            // The caller gets both codes before the dialog closes.
            onConfirm?.invoke(requestCode, resultCode)
            dismiss()
        }

        // Confirm starts disabled until something is drawn or a saved image loads.
        updateConfirmButton(false)
    }

    private fun hideSignedImage() {
        binding.ivDrawPanelSigned.isVisible = false

    }

    private fun updateConfirmButton(enabled: Boolean) {
        run {
            // Alpha 137 of 255 (about 54%) dims the disabled button.
            binding.tvConfirm.background.alpha = if (enabled) 255 else 137
            binding.tvConfirm.isEnabled = enabled
            // The "please sign" hint shows only while confirm is disabled.
            binding.tvSignInputRecommend.setVisibleIf(!enabled)
        }
    }

    private fun loadSignedImage(imagePath: String)
    {
        // A null bitmap from loadFromFile hides the preview and disables confirm; a loaded bitmap
        // is shown and enables confirm.
        signView?.loadFromFile(imagePath)?.let {
            binding.ivDrawPanelSigned.setImageBitmap(it)
            binding.ivDrawPanelSigned.isVisible = true
            updateConfirmButton(true)
        } ?: run {
            hideSignedImage()
            updateConfirmButton(false)
        }
    }

    fun setCancelText(strId: Int) {
        binding.tvCancel.text = strId.getString()
    }

    fun setConfirmText(strId: Int) {
        binding.tvConfirm.text = strId.getString()
    }

    fun useRollBookSignDescription() {
        // The kindergarten roll-book wording is chosen only when the center is both Korean and a
        // kindergarten.
        binding.tvSignDescription.text =
            if (InfoManager.isKoreaCenter() && InfoManager.isCenterTypeKindergarten())
                StringRes.sign_input_description_kindergarten_rollbook.getString()
            else
                StringRes.sign_input_description.getString()
    }
}
