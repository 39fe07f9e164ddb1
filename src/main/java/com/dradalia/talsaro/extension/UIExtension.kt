/*
 * Collects Android view and window helpers: color and drawable lookups through ContextCompat for
 * activities, fragments and views, EditText reading, and recursive teardown or enabling of view
 * trees. It also hides system bars, branching at API 30 between the WindowInsetsController and the
 * older systemUiVisibility flags. The receiver-style extensions are paired at the end with
 * plain-argument overloads given distinct JVM names.
 */
package com.dradalia.talsaro.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout

object UIExtension {

    @JvmStatic
    fun AppCompatActivity.getCompatColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(this, colorId)
    }

    @JvmStatic
    fun AppCompatActivity.getCompatDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(this, drawableId)
    }

    @JvmStatic
    fun EditText.getString(trim: Boolean = false): String {
        if (trim) {
            // The trim predicate strips leading and trailing characters at or below the space
            // character, control characters included; a null text gives "" in both branches.
            return text?.toString()?.trim { it <= ' ' } ?: ""
        } else {
            return text?.toString() ?: ""
        }
    }

    /**
     * Walks the tree depth-first, clearing each background and recycling every child before its
     * parent detaches them, so no subtree is skipped.
     */
    @JvmStatic
    fun recursiveRecycle(view: View?) {

        // Base case, if its null then stop
        if (view == null) {
            return
        }

        // If the view contains a background, remove it
        view.setBackgroundResource(0)


        // When its actually a ViewGroup and not a widget, loop on all its children and recycle
        if (view is ViewGroup) {
            val viewCollection = view

            for (pos in 0 until viewCollection.childCount) {
                recursiveRecycle(viewCollection.getChildAt(pos))
            }

            // After going all the way top bottom using recursive already, remove pointers to children
            try {
                // Prevent the stack trace and log as the call will fail on an AdapterView
                // (Being a ViewGroup but not supporting this method)
                if (view !is AdapterView<*>) {
                    viewCollection.removeAllViews()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // If the view is an ImageView, remove its image drawable
        if (view is ImageView) {
            view.setImageDrawable(null)
        }
    }

    @JvmStatic
    fun setErrorText(layout: TextInputLayout?, s: String?) {
        if (layout == null) return
        // The error is cleared and error display disabled before the new text is set; a null s
        // leaves the layout cleared and disabled, while a non-null s turns error display back on
        // through TextInputLayout's setter.
        layout.error = null
        layout.isErrorEnabled = false
        layout.error = s
    }

    /***
     * View 하위 viewgroup 컨트롤 하기 위해 활용
     */
    @JvmStatic
    fun setRecursiveEnable(v: View?, enable: Boolean, showError: Boolean) {
        // isActivated carries showError for state-based styling; both flags go to v and every
        // descendant, so a form root disabled with showError true disables and activates every
        // field inside it.
        if (v == null) return
        v.isEnabled = enable
        v.isActivated = showError

        if (v is ViewGroup) {
            v.children.filter {
                true
            }.forEach {
                setRecursiveEnable(it, enable, showError)
            }
        }
    }

    /**
     * Disabled views are dimmed to half alpha; enabling always restores full opacity, whatever
     * alpha was set before.
     */
    fun View.enableView(enable: Boolean) {
        isEnabled = enable
        if (enable) {
            alpha = 1.0f
        } else {
            alpha = 0.5f
        }
    }

    fun AppCompatActivity.fullScreen(hideSystemBars: Boolean = true) {
        // On API 30 and above the action bar is hidden and content is laid out behind the system
        // bars; with hideSystemBars false only the status bar is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            supportActionBar?.hide()
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.hide(if (hideSystemBars) {
                WindowInsets.Type.systemBars()
            } else {
                WindowInsets.Type.statusBars()
            })
        } else {
            // These flags replace the decor view's whole systemUiVisibility; the false branch
            // leaves out the navigation-hiding flags so the navigation bar stays, and this path
            // does not hide the action bar.
            val flags = if (hideSystemBars) {
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            window.decorView.systemUiVisibility = flags
        }
    }

    fun Context.getActionBarHeight(): Int {
        val tv = TypedValue()
        // Reads actionBarSize from the theme, returns 0 when it does not resolve to a dimension,
        // and recycles the TypedArray before returning.
        val attr = intArrayOf(android.R.attr.actionBarSize)
        val ta = obtainStyledAttributes(tv.data, attr)
        val height = ta.getDimensionPixelSize(0, 0)
        ta.recycle()
        return height
    }

    fun AppCompatActivity.hideStatusBar() {
        // Unlike fullScreen, this leaves the window's decor-fits-system-windows setting as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            supportActionBar?.hide()
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    @JvmStatic
    fun Fragment.getCompatColor(@ColorRes colorId: Int): Int {
        // requireContext throws if the fragment is not attached, so these fragment variants may
        // only be called while it is attached.
        return ContextCompat.getColor(requireContext(), colorId)
    }

    @JvmStatic
    fun Fragment.getCompatDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), drawableId)
    }

    @JvmStatic
    fun View.getCompatColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    @JvmStatic
    fun View.getCompatDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableId)
    }

    // The extensions above with the receiver as the first argument, the form that Kotlin callers
    // write as UIExtension.getCompatColor(this, id). JVM names differ from the extensions' static
    // methods, which have the same parameter types.
    @JvmStatic @JvmName("compatColorOf")
    fun getCompatColor(fragment: Fragment, @ColorRes colorId: Int): Int = fragment.getCompatColor(colorId)

    @JvmStatic @JvmName("compatColorOf")
    fun getCompatColor(activity: AppCompatActivity, @ColorRes colorId: Int): Int = activity.getCompatColor(colorId)

    @JvmStatic @JvmName("compatDrawableOf")
    fun getCompatDrawable(fragment: Fragment, @DrawableRes drawableId: Int): Drawable? = fragment.getCompatDrawable(drawableId)

    @JvmStatic @JvmName("compatDrawableOf")
    fun getCompatDrawable(activity: AppCompatActivity, @DrawableRes drawableId: Int): Drawable? = activity.getCompatDrawable(drawableId)

    @JvmName("enableViewOf")
    fun enableView(view: View, enable: Boolean) = view.enableView(enable)

    @JvmName("hideStatusBarOf")
    fun hideStatusBar(activity: AppCompatActivity) = activity.hideStatusBar()
}
