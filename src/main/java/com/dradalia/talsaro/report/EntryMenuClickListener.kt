/*
 * Reacts to a choice in the long-press menu built for one comment. The menu holds only labels, so
 * the chosen label is compared against string resources to pick an action. The actions copy the
 * view's text, open the comment editor for a result, ask for delete confirmation through
 * DeleteConfirmListener, or send the text for translation with the reply handled by
 * TranslateCallback. The activity, label list, target view and comment come from
 * ReportNormalReadActivity.onLongClick.
 */
package com.dradalia.talsaro.report

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.SomethingWriteActivity
import com.dradalia.talsaro.data.AppPreferences
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.StringUtil

internal class EntryMenuClickListener(
    val activity: ReportNormalReadActivity,
    val menuList: ArrayList<String>,
    val targetView: View?,
    val comment: CommentModel
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // `which` is the tapped position, so menuList must keep the same order as the items handed
        // to the dialog.
        val name = menuList.get(which)
        if (name == activity.getString(2131821124)) {
            // targetView is cast to TextView here and in the other text branches, so the
            // long-pressed view must be a TextView.
            MyApp.copyToClipboard(activity, (targetView as TextView).text.toString())
        } else if (name == activity.getString(2131821130)) {
            val intent = Intent(activity, SomethingWriteActivity::class.java)
            intent.putExtra("title", activity.getString(2131821130))
            intent.putExtra("comment", comment.toJson())
            intent.putExtra("wr_id", activity.reportItem.id.toLong())
            intent.putExtra("cmt_id", comment.id!!)
            intent.putExtra("content", (targetView as TextView).text.toString())
            // Request code 1 routes the result to the activity's onActivityResult, which sends the
            // edited text when the result code is 302.
            activity.startActivityForResult(intent, 1)
        } else if (name == activity.getString(2131821126)) {
            PopupHelper.showSimpleConfirmDialog(
                activity,
                StringUtil.toCapWords(2131821261),
                activity.getString(2131821127),
                2131820980,
                2131821261,
                DeleteConfirmListener(this), true, true)
        } else if (name == activity.getString(2131821141)) {
            // A stored translateLang preference, when not empty, overrides the device language as
            // the translation target.
            var lang = InfoManager.getDeviceLanguage()
            if (StringUtil.isNotNull(AppPreferences.getInstance().getString("translateLang", ""))) {
                lang = AppPreferences.getInstance().getString("translateLang", "")
            }

            val targetText = (targetView as TextView).text.toString()
            val param: MutableMap<String?, String?> = HashMap<String?, String?>()
            param.put("target", lang)
            MyApp.mApiService.translate_text(TranslateRequest(targetText), param)
                .enqueue(TranslateCallback(this, activity))
        }
    }
}
