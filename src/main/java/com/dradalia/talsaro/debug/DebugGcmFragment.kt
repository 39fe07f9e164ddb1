/*
 * A debug fragment that hides its layout and, on a click, compares a stored "test" preference with
 * this device's id. It logs only when the two differ.
 */
package com.dradalia.talsaro.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import app.debug.HiltGcmFragmentBase
import com.dradalia.talsaro.data.KidsPreferences
import app.databinding.DebugGcmBinding
import com.dradalia.talsaro.util.DeviceUtil
import image.resize.TaskCompletedListener
import logging.AppLog

class DebugGcmFragment : HiltGcmFragmentBase<DebugGcmBinding>(), View.OnClickListener,
    TaskCompletedListener {
    /**
     * Created once in init when the fragment is constructed.
     */
    private val helper: NotificationCompat.InboxStyle

    companion object {
        fun newInstance(position: Int): DebugGcmFragment {
            val f = DebugGcmFragment()
            val args = Bundle()
            args.putInt("position", position)
            f.setArguments(args)
            return f
        }
    }

    init {
        helper = NotificationCompat.InboxStyle()
    }

    fun updateUIRegister() {
    }

    /**
     * Returns quietly when the stored value is missing, blank or equal to the device id; only a
     * different non-blank value reaches the log.
     */
    override fun onClick(v: View) {
        val msCardPrefs = KidsPreferences.getInstance()
        val orig = msCardPrefs.getString("test", "") ?: return
        // Characters up to and including space count as whitespace here, so "  \t" is treated as
        // empty.
        if (orig.trim { it <= ' ' }.isEmpty()) {
            return
        }

        // For example, if the preference holds this device's own id, nothing is logged.
        if (orig == DeviceUtil.getDeviceId(requireActivity())) {
            return
        }

        AppLog.i("not dup", "notdup orig=$orig desc=${DeviceUtil.getDeviceId(requireActivity())}")
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DebugGcmBinding
        get() {
        return DebugGcmBinding::inflate
    }

    override fun initializeViews() {
        // The layout is hidden, so onClick runs only if a listener is attached somewhere.
        binding.root.visibility = View.GONE
    }

    /**
     * Completion callbacks are received and ignored.
     */
    override fun onTaskCompleted(param: Int, rspBundle: Bundle) {
    }
}
