/*
 * Wraps BaseFullScreenDialog behind a Builder whose named arguments all have defaults, so callers
 * set only the parts they need. Calling build copies the builder's values into this object, which
 * then creates exactly one dialog during construction. Afterwards it only forwards show, dismiss
 * and cancelability to that dialog, and can restyle its status bar.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * build passes the builder's own theme, which defaults to -1.
 */
class BaseFullScreenDialogExt constructor(builder: Builder, private val theme: Int)
{
    val context: Context = builder.context
    private val header: String = builder.header
    private val headerDate: String = builder.headerDate
    private val message: String = builder.message
    private val imageUrl: String = builder.imageUrl
    private val imageRes: Int = builder.imageRes
    private val profileThumb: String? = builder.profileThumb
    private val bottomDesc: String = builder.bottomDesc
    private val confirm: String = builder.confirm
    private val cancel: String = builder.cancel
    private var onPositiveClick: (BaseFullScreenDialog) -> Unit = builder.onPositiveClick
    private var onNegativeClick: (BaseFullScreenDialog) -> Unit = builder.onNegativeClick
    private var inflateResourceId: Int = builder.inflateResourceId

    fun dismiss() {
        dialog.dismiss()
    }

    fun setCancelable(isCancelable: Boolean) {
        dialog.setCancelable(isCancelable)
    }

    /**
     * Gives the dialog window a white status bar with dark icons.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
     * statusBarColor to take effect.
     */
    fun setStatusBarTheme() {
        this.dialog.window?.run {

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            statusBarColor = Color.WHITE

            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }
    }

    fun show() {
        dialog.show()
    }

    class Builder constructor(
        internal val context: Context,
        internal val theme: Int = -1,
        internal val header: String = "",
        internal val headerDate: String = "",
        internal val message: String = "",
        internal val imageUrl: String = "",
        internal val imageRes: Int = -1,
        internal val profileThumb: String? = null,
        internal val bottomDesc: String = "",
        internal val confirm: String = "",
        internal val cancel: String = "",
        internal val inflateResourceId: Int = -1,
        internal val onPositiveClick: (BaseFullScreenDialog) -> Unit = {},
        internal val onNegativeClick: (BaseFullScreenDialog) -> Unit = {},
    ) {
        fun build() = BaseFullScreenDialogExt(this, theme)
    }

    /**
     * Property initialisers run top to bottom, so this must stay below the fields it reads; moved
     * above them, createDialog would pass uninitialised values.
     */
    private val dialog: BaseFullScreenDialog = createDialog()

    private fun createDialog(): BaseFullScreenDialog {
        return BaseFullScreenDialog(context, theme, header, headerDate, message, imageUrl, imageRes, profileThumb, bottomDesc, confirm, onPositiveClick, cancel, onNegativeClick, inflateResourceId)
    }

}
