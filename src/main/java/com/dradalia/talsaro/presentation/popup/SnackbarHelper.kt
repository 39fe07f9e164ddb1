package com.dradalia.talsaro.presentation.popup

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * @brief Helper class for displaying Snackbars within CoordinatorLayouts.
 *
 * The companion provides a convenient method to show a Snackbar with customizable
 * styling, including text color, icon (optional), gravity, and an optional action.
 */
class SnackbarHelper {

    /**
     * Stateless factory. All styling is applied per call to the Snackbar's own text view.
     */
    companion object {
        /**
         * Internal helper to construct and style a Snackbar instance.
         * Does not show the Snackbar immediately.
         *
         * @param coordinatorLayout The CoordinatorLayout to anchor the Snackbar.
         * @param strMsg The message to display.
         * @param textColor ARGB color that should apply to the message text.
         * @param iconRes Drawable resource to display before the text (ignored when not positive).
         * @param actionText Optional action button label.
         * @param gravity Text gravity to apply (e.g., Gravity.CENTER_HORIZONTAL); 0 leaves it unchanged.
         * @param listener Click listener for the action button.
         * @return A configured [Snackbar] instance ready to be displayed.
         */
        private fun makeSnackbar(
            coordinatorLayout: CoordinatorLayout,
            strMsg: String,
            @androidx.annotation.ColorInt textColor: Int,
            @androidx.annotation.DrawableRes iconRes: Int,
            actionText: String?,
            gravity: Int,
            listener: View.OnClickListener?
        ): Snackbar {
            // Padding in pixels between the icon and the message text. It applies only when an
            // icon is set.
            val spacing = 18
            // The Snackbar is always built with LENGTH_LONG. Callers cannot pick another duration.
            val snackBar: Snackbar = Snackbar.make(coordinatorLayout, strMsg, Snackbar.LENGTH_LONG)
            val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
            // A null result leaves the Snackbar with its default text styling instead of failing.
            val txtView: TextView? = snackBarLayout.findViewById(com.google.android.material.R.id.snackbar_text)
            txtView?.apply {
                setTextColor(textColor)
                // Non-positive values mean "no icon". The default of -1 skips this block, so the
                // message shows without a drawable.
                if (iconRes > 0) {
                    setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
                    compoundDrawablePadding = spacing
                }
                // Zero keeps the TextView's existing gravity, so default callers do not override
                // the layout's alignment.
                if (gravity != 0) {
                    setGravity(gravity)
                }
            }
            // The action button is added only when a listener is given. An actionText passed
            // without a listener is silently dropped.
            if (listener != null)
                snackBar.setAction(actionText, listener)
            return snackBar
        }

        /**
         * Shows a Snackbar with the given message and optional styling/action.
         *
         * @param coordinatorLayout The CoordinatorLayout to anchor the Snackbar to.
         * @param strMsg The message content.
         * @param textColor Message text color (default: White).
         * @param iconRes Optional icon drawable resource.
         * @param actionText Optional action button text.
         * @param gravity Text gravity flag (default: none).
         * @param listener Optional click listener for the action button.
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            coordinatorLayout: CoordinatorLayout,
            strMsg: String,
            @androidx.annotation.ColorInt textColor: Int = -1,
            @androidx.annotation.DrawableRes iconRes: Int = -1,
            actionText: String? = null,
            gravity: Int = 0,
            listener: View.OnClickListener? = null
        ) {
            // Every call builds a new Snackbar. Nothing is kept, so a later call cannot reach an
            // earlier instance.
            makeSnackbar(
                coordinatorLayout,
                strMsg,
                textColor,
                iconRes,
                actionText,
                gravity,
                listener
            ).show()
        }

        fun dismiss() {

        }
    }
}
