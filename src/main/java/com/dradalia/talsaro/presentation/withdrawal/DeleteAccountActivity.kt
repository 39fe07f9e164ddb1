/*
 * Shows the delete-account screen. It supplies the view model and the binding inflater that the
 * base class asks for. After the base onCreate returns, it colors the status bar white and sets
 * the toolbar's title, colors and back icon.
 */
package com.dradalia.talsaro.presentation.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import app.databinding.DeleteAccountBinding

class DeleteAccountActivity : HiltDeleteAccountActivityBase() {
    /**
     * viewModels() creates the view model lazily, scoped to this activity.
     */
    override val viewModel: DeleteAccountViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> DeleteAccountBinding
        get() = DeleteAccountBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast gives typed access to this layout's toolbar.
        with (binding as DeleteAccountBinding) {
            setStatusBarColor(ColorRes.white)

            updateUIToolbar(
                toolbar,
                StringRes.delete_account,
                ColorRes.tool_bar_font3,
                ColorRes.tool_bar_background3,
                DrawableRes.vic_back_toolbar3
            )
        }
    }
}
