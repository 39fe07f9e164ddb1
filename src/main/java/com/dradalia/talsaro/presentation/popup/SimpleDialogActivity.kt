/*
 * Lets any Context queue simple confirm dialogs that are shown inside this activity.
 * SimpleDialogBuilder fills a DialogModel, and its show fills in a default confirm label and the
 * callback. startActivity then pushes the model onto a static deque and launches the activity. The
 * activity pops one model at a time and shows it as a ConfirmDialog. DialogCallback passes the
 * result to the model's callback, then pops the next model, and the activity finishes once the
 * deque is empty. dialogShowing stops a new intent from opening a second dialog over one that is
 * already open.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.dradalia.talsaro.StringResourceIds
import java.util.ArrayDeque
import java.util.Deque
import logging.AppLog

class SimpleDialogActivity : AppCompatActivity() {
    /**
     * The model's callback runs before the next dialog is built, so a callback that queues another
     * dialog has it shown right after.
     */
    class DialogCallback internal constructor(
        private val model: DialogModel,
        private val dialogActivity: SimpleDialogActivity
    ) :
        PopupResultListener {
        override fun onCancelled(cancelled: Boolean) {
            model.callback?.onCancelled(cancelled)
            dialogActivity.showNextDialog()
        }

        override fun onCompleted(result: String) {
            model.callback?.onCompleted(result)
            dialogActivity.showNextDialog()
        }
    }

    /**
     * A mutable holder passed unchanged to ConfirmDialog.Builder. A color of -1 means none was
     * set. An empty flags list selects the default launch flags.
     */
    class DialogModel {
        var title: CharSequence? = null
        var contents: CharSequence? = null
        var cancel: String? = null
        var confirm: String? = null
        var callback: PopupResultListener? = null
        var cancelable = true
        var cancelOnTouchOutside = true
        var resColorTitle = -1
        var resColorConfirm = -1
        var flags: MutableList<Int> = ArrayList()
    }

    class SimpleDialogBuilder(private val context: Context) {
        private val model = DialogModel()
        fun addFlags(flag: Int): SimpleDialogBuilder {
            model.flags.add(flag)
            return this
        }

        fun setCancel(cancel: String?): SimpleDialogBuilder {
            model.cancel = cancel
            return this
        }

        fun setCancelOnTouchOutside(cancelOnTouchOutside: Boolean): SimpleDialogBuilder {
            model.cancelOnTouchOutside = cancelOnTouchOutside
            return this
        }

        fun setCancelable(cancelable: Boolean): SimpleDialogBuilder {
            model.cancelable = cancelable
            return this
        }

        fun setConfirm(confirm: String?): SimpleDialogBuilder {
            model.confirm = confirm
            return this
        }

        fun setContents(contents: CharSequence?): SimpleDialogBuilder {
            model.contents = contents
            return this
        }

        /**
         * The resource is resolved at once with the builder's context, not when the dialog is
         * shown.
         */
        fun setContents(resId: Int): SimpleDialogBuilder {
            model.contents = context.getString(resId)
            return this
        }

        fun setResColorConfirm(@ColorRes colorRes: Int): SimpleDialogBuilder {
            model.resColorConfirm = colorRes
            return this
        }

        fun setResColorTitle(@ColorRes colorRes: Int): SimpleDialogBuilder {
            model.resColorTitle = colorRes
            return this
        }

        fun setTitle(title: CharSequence?): SimpleDialogBuilder {
            model.title = title
            return this
        }

        fun setTitle(resId: Int): SimpleDialogBuilder {
            model.title = context.getString(resId)
            return this
        }

        /**
         * A missing confirm label falls back to the shared confirm string. A null cancel label is
         * passed through as null.
         */
        fun show(callback: PopupResultListener?) {
            if (model.confirm == null) {
                model.confirm = context.getString(StringResourceIds.confirm)
            }
            model.callback = callback
            startActivity(context, model)
        }
    }

    companion object {
        /**
         * Static and shared by every instance. push and pop both work at the head, so the newest
         * model comes out first: with A then B pending, B is shown, then A.
         */
        private val callbackQueue: Deque<DialogModel> = ArrayDeque()
        fun startActivity(context: Context, dialogModel: DialogModel) {
            callbackQueue.push(dialogModel)
            var intent = Intent(context, SimpleDialogActivity::class.java)
            // With no caller flags, the activity starts in a new, cleared task, which also lets a
            // non-activity Context start it. Any caller flag replaces all three defaults; for
            // example, adding only FLAG_ACTIVITY_SINGLE_TOP drops NEW_TASK.
            if (dialogModel.flags.isEmpty()) {
                intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent = intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent = intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
            } else {
                for (flag in dialogModel.flags) {
                    intent = intent.addFlags(flag)
                }
            }
            AppLog.d(
                "SimpleDialogActivity",
                "startActivity, callbackDequeSize:" + callbackQueue.size + ", callbackDeque:" + callbackQueue.toString()
            )
            // The model is pushed before launch, so onCreate or onNewIntent finds it waiting.
            context.startActivity(intent)
        }
    }

    /**
     * Set on each pop and cleared only when the deque is found empty. It stays true between
     * chained dialogs, because the callback pops the next one right away.
     */
    private var dialogShowing = false

    private fun showNextDialog() {
        // The queue is polled on create, on each new intent while no dialog is open and after each
        // dialog closes; once it is empty the activity finishes.
        if (!callbackQueue.isEmpty()) {
            val model = callbackQueue.pop()
            dialogShowing = true
            val activityListener = DialogCallback(model, this)

            // Each dialog gets a new DialogCallback bound to its own model, which ties its close
            // to the next pop.
            val builder = ConfirmDialog.Builder()
                .with(this)
                .title(model.title)
                .content(model.contents)
                .cancel(model.cancel)
                .confirm(model.confirm)
                .listener(activityListener)
                .cancelable(model.cancelable)
                .cancelOnTouchOutside(model.cancelOnTouchOutside)
                .colorTitle(model.resColorTitle)
                .colorConfirm(model.resColorConfirm)

            builder.build().show()
        } else {
            dialogShowing = false
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // 종료 애니메이션 제거
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 시작 애니메이션 제거
        overridePendingTransition(0, 0)

        // The transition is overridden before super.onCreate so the activity opens without
        // animation.
        super.onCreate(savedInstanceState)
        // If the deque is already empty here, the activity finishes at once without showing
        // anything.
        showNextDialog()
    }

    /**
     * With an existing instance, a new request arrives here instead of onCreate, so the queued
     * dialog is shown from here unless one is already open.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent returning the latest request.
        setIntent(intent)
        if (!dialogShowing) {
            showNextDialog()
        }
    }
}
