/*
 * Shows a progress dialog over an activity with a message and an optional cancel button. Callers
 * build it with the Context constructor, may pick a message through queryMessage or setData, then
 * call show and later hide. The fragment tag is the resolved message string, so hide looks the
 * fragment up by the current message and removes it, or dismisses itself if no match is found.
 * showRequested covers the time between committing the add and isAdded turning true, so a second
 * show does not add it again.
 */
package com.dradalia.talsaro.presentation.progress

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.databinding.CustomProgressDialogBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class CustomProgressDialog() : DialogFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(context: Context): CustomProgressDialog {
            return CustomProgressDialog(context)
        }
    }

    private lateinit var binding: CustomProgressDialogBinding

    private lateinit var uiContext: Context
    private lateinit var TAG: String
    private var showCancel = false
    private var cancelListener: (() -> Unit)? = null
    private var showRequested = false
    private var mResMsg: Int = StringResourceIds.progress_loading
    private lateinit var manager: FragmentManager

    /**
     * Only this constructor sets uiContext, TAG and manager; the context must be an
     * AppCompatActivity or the cast throws ClassCastException.
     */
    constructor (uiContext: Context) : this() {
        this.uiContext = uiContext
        this.TAG = uiContext.javaClass.getSimpleName() + "_Progress"
        this.manager = (uiContext as AppCompatActivity).supportFragmentManager
    }


    fun hide(isCancel : Boolean = false) {
        AppLog.d(TAG, "hide : isAdded=$isAdded, isShow=$showRequested, isCancel=$isCancel")
        if(isAdded || showRequested) {
            if(mResMsg <= 0) {
                mResMsg = StringResourceIds.progress_loading
            }
            val tag = uiContext.getString(mResMsg)
            val oldProgress : CustomProgressDialog? = manager.findFragmentByTag(tag) as? CustomProgressDialog
            // The lookup uses the current message as the tag, so if the message changed after
            // show, no fragment matches and dismissAllowingStateLoss runs instead.
            oldProgress?.let { manager.beginTransaction().remove(it).commitAllowingStateLoss() } ?: run { dismissAllowingStateLoss() }
            // The listener runs only when hide gets isCancel true, as the cancel button passes,
            // and only if the dialog was added or requested.
            if(isCancel) {
                cancelListener?.invoke()
            }
            showRequested = false
        }
    }

    fun isShowing() : Boolean {
        return (isAdded || showRequested)
    }

    override fun onClick(v: View?) {
        if(v == binding.btnCancel) {
            hide(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        setStyle(STYLE_NO_TITLE, com.dradalia.talsaro.StyleIds.Theme_Dialog_Nude)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling off, back presses and outside touches do not close the dialog, so only
        // hide removes it.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        binding = CustomProgressDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener(this)

        if(mResMsg <= 0) {
            mResMsg = StringResourceIds.progress_loading
        }
        binding.lblMessage.setText(mResMsg)
        binding.btnCancel.visibility = if(showCancel) View.VISIBLE else View.GONE
    }

    @JvmOverloads
    fun queryMessage(requestId : Int, isCancel : Boolean? = null) {
        var msg = -1
        var ncancel = true
        when (requestId) {
            200, 502,
            900, 1000, 1001, 1003, 1202,
            1301, 1304, 1401, 1407,
            1502, 1503, 1601, 1602,
            1701, 1702, 1802, 1804,
            1805, 1901, 1904, 2101,
            2102, 2201, 2204, 2206,
            2301, 2304, 3101, 9999 -> msg = StringResourceIds.progress_sending

            201, 401, 403, 601 -> msg = StringResourceIds.progress_progressing

            2202, 10006 -> msg = StringResourceIds.progress_searching

            100 -> msg = StringResourceIds.progress_login

            10000 -> msg = StringResourceIds.progress_checking_version

            10004 -> {
                msg = StringResourceIds.progress_converting_picture
                ncancel = false
            }
            504, 1303, 1403, 1504, 1603, 1703, 1803, 1903, 2103, 2207, 2302, 2305 -> msg = StringResourceIds.progress_deleting
        }
        setData(msg, isCancel ?: ncancel)
    }

    fun setCancelListener(listener : () -> Unit) {
        cancelListener = listener
    }

    fun setData(msg: Int, cancel: Boolean?) {
        // The block is posted to the main thread, not run inline. A show called right after
        // setData on the main thread therefore still builds its tag from the previous message.
        CoroutineScope(Dispatchers.Main).launch {
            mResMsg = msg
            if (mResMsg <= 0) {
                mResMsg = StringResourceIds.progress_loading
            }
            AppLog.d(TAG, "setData" + " : msg >> " + uiContext.getString(mResMsg))


            // Before onCreateView runs the binding does not exist, so only the fields change and
            // onViewCreated applies them later.
            if (::binding.isInitialized) {
                if (mResMsg <= 0) {
                    mResMsg = StringResourceIds.progress_loading
                }
                binding.lblMessage.setText(mResMsg)
            }

            // A null cancel keeps the earlier button visibility.
            cancel?.let { showCancel = it }

            if (::binding.isInitialized) {
                binding.btnCancel.visibility = if (showCancel) View.VISIBLE else View.GONE
            }

        }
    }

    fun show() {
        AppLog.d(TAG, "show 1 : isAdded=$isAdded : isShow:$showRequested")
        if(!isAdded && !showRequested) {
            if(mResMsg <= 0) {
                mResMsg = StringResourceIds.progress_loading
            }
            val tag = uiContext.getString(mResMsg)
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            if(ft.isAddToBackStackAllowed) {
                // This branch runs the add at once. The other branch queues it, so isAdded stays
                // false until the transaction executes.
                ft.commitNowAllowingStateLoss()
            } else {
                ft.commitAllowingStateLoss()
            }
            // Set after either commit so that isShowing, hide and a repeated show see the dialog
            // as requested before isAdded becomes true.
            showRequested = true
        }
    }
}
